package com.rentevo.nexus2;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;

import com.feelingk.iap.IAPLib;
import com.rentevo.OA00034370.R;
import com.rentevo.nexus2.ui.NexusSound;
import com.rentevo.nexus2.ui.UIControllerView;

/**
 * Hosts the game screen (R.layout.main): the GL surface run by NexusGLRenderer and the UI view.
 */
public class NexusGLActivity extends Activity {
	public static NexusGLActivity myActivity;
	public static int displayWidth;
	public static int displayHeight;
	public static boolean isLargeScreen;
	public static UIControllerView uiViewControll;
	public static String version;

	/** The item being bought, -1 and null while no purchase is pending. */
	public int pIdIndex = -1;
	public String pID;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		myActivity = this;
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		displayWidth = metrics.widthPixels;
		displayHeight = metrics.heightPixels;
		isLargeScreen = displayWidth >= 800;

		setContentView(R.layout.main);
		((GLSurfaceView) findViewById(R.id.SurfaceView01)).setRenderer(new NexusGLRenderer());
		uiViewControll = findViewById(R.id.UIView01);
		uiViewControll.initialize();
	}

	/** Keys the launcher leaves to the default handling go to the game UI, then to Activity. */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return uiViewControll.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return uiViewControll.onKeyUp(keyCode, event) || super.onKeyUp(keyCode, event);
	}

	public void initializeIAPLib(IAPLib.OnClientListener listener, String appId, String bpIp, int bpPort) {
		IAPLib.init(listener, appId, bpIp, bpPort);
	}

	/** Called by the engine to buy the item at index, whose product id is productId. */
	public void requestPurchase(int index, String productId) {
		pIdIndex = index;
		pID = productId;
		IAPLib.sendItemPurchaseRequest(pID);
	}

	/** Ends the game: sounds stop, myActivity is cleared and the activity finishes. */
	public void finishApp() {
		NexusSound.stopAllSound();
		myActivity = null;
		finish();
	}
}
