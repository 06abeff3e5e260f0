/*
 * Checks both outcomes of the licence check using the ArmService binder. A refusal leaves
 * armPassed false and shows an alert whose OK button ends the game. A RemoteException from
 * executeArm leaves armPassed false and shows no dialog.
 */
package com.rentevo.OA00034370;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.RemoteException;
import android.os.Looper;

import com.rentevo.nexus2.NexusGLActivity;
import com.skt.arm.ArmService;
import com.skt.arm.aidl.IArmService;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The licence (ARM) check; the test plays the system's part of connecting the service. */
public class LicenceTest extends GameTest {

	@Test
	public void refusalShowsItsAlertWhoseOkEndsTheGame() {
		// Calls the connection callback directly, as the system would once binding succeeds. The
		// ArmService binder always answers NOT_INSTALLED.
		launcher.new ArmServiceConnection().onServiceConnected(null, new ArmService().onBind(null));

		assertFalse(SkeletonLauncher.armPassed);
		AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(alert.isShowing());
		assertTrue(((ShadowAlertDialog) shadowOf(alert)).getMessage().toString().endsWith("(14)"));

		alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs whatever the click queued on the main looper before the finish is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(launcher.isFinishing());
		assertNull(NexusGLActivity.myActivity);
	}

	@Test
	public void remoteFailureShowsNothing() {
		// A binder whose executeArm always throws, so the connection sees a failed remote call.
		IArmService.Stub failing = new IArmService.Stub() {
			public int executeArm(String aid) throws RemoteException {
				throw new RemoteException();
			}
		};
		launcher.new ArmServiceConnection().onServiceConnected(null, failing);

		assertFalse(SkeletonLauncher.armPassed);
		assertNull(ShadowDialog.getLatestDialog());
	}
}
