/*
 * Checks the state right after launch and the in-app purchase path. The launcher is the current
 * activity and its UI view is handed to the engine. The text field starts hidden at its default
 * place, with one hidden area. Purchase results reach the engine as events through IAPLib's
 * listener.
 */
package com.rentevo.OA00034370;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.opengl.GLSurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import com.feelingk.iap.IAPLib;
import com.rentevo.engine.ShadowNatives;
import com.rentevo.nexus2.NexusGLActivity;
import com.rentevo.nexus2.ui.UIArea;

import org.junit.Test;

/** The start and the in-app purchase. */
public class StartTest extends GameTest {

	@Test
	public void startShowsTheGameScreenAndHandsTheUIToTheEngine() {
		assertSame(launcher, NexusGLActivity.myActivity);
		assertTrue(launcher.findViewById(R.id.SurfaceView01) instanceof GLSurfaceView);
		assertSame(ui, ShadowNatives.listener);
		assertEquals("1.0.0", NexusGLActivity.version);

		View text = launcher.findViewById(R.id.text_edit);
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) text.getLayoutParams();
		assertEquals(View.INVISIBLE, text.getVisibility());
		// The default left margin is half the display width minus 52. For example, a 480-pixel
		// display gives 188.
		assertEquals(NexusGLActivity.displayWidth / 2 - 52, params.leftMargin);
		assertEquals(168, params.topMargin);

		assertEquals(1, ui.subViews.getElemetsSize());
		assertTrue(((UIArea) ui.subViews.getElement(0)).mIsHidden);
	}

	@Test
	public void unpaidPurchaseReachesTheEngineAsAnErrorAndClearsThePendingItem() {
		// IAPLib answers within sendItemPurchaseRequest, so the error event and the cleared
		// pending item are already in place when the call returns.
		NexusGLActivity.myActivity.requestPurchase(3, "0000000003");

		// Type 33 carries the error code and the item index that was passed in.
		assertArrayEquals(new int[] {33, IAPLib.ERROR_UNPAID, 3}, lastEvent());
		assertEquals(-1, launcher.pIdIndex);
		assertNull(launcher.pID);
	}

	@Test
	public void completedPurchaseReachesTheEngineWithItsIndex() {
		// payNextPurchase covers only the next request; IAPLib clears it as soon as that request
		// is paid.
		IAPLib.payNextPurchase();
		NexusGLActivity.myActivity.requestPurchase(5, "0000000005");

		// Type 32 carries 1 and the index of the item that was bought.
		assertArrayEquals(new int[] {32, 1, 5}, lastEvent());
	}
}
