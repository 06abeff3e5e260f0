package com.rentevo.nexus2;

import com.rentevo.nexus2.ui.UIControllerView;

/**
 * Entry points of the native game engine. The engine calls back into the UI listener it is handed
 * and into NexusGLActivity.myActivity.
 */
public class Natives {
	static {
		System.loadLibrary("nexus");
	}

	public static native void setUIListener(UIControllerView listener);

	/** The engine's one event entry: touches, keys and purchase results. */
	public static native void handleCletEvent(int type, int param1, int param2);

	public static native void NativeIsNexusOne(boolean isNexusOne);

	public static native void NativeInit();

	public static native void NativeResize(int width, int height);

	public static native void NativeRender();

	/** The text typed into the text field. */
	public static native void NativeSetText(String text);
}
