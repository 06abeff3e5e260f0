/*
 * Stand-in for the native game engine (not rebuilt): a Robolectric shadow of Natives that keeps
 * what the engine is handed and answers nothing by itself. Registered in robolectric.properties.
 */
package com.rentevo.engine;

import com.rentevo.nexus2.Natives;
import com.rentevo.nexus2.ui.UIControllerView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Natives.class)
public class ShadowNatives {
	public static UIControllerView listener;
	/** Each handleCletEvent call as {type, param1, param2}. */
	public static final List<int[]> events = new ArrayList<int[]>();
	public static Boolean isNexusOne;
	public static String text;
	public static boolean surfaceCreated;
	public static int surfaceWidth;
	public static int surfaceHeight;
	public static int frames;

	public static void reset() {
		listener = null;
		events.clear();
		isNexusOne = null;
		text = null;
		surfaceCreated = false;
		surfaceWidth = surfaceHeight = frames = 0;
	}

	@Implementation
	protected static void setUIListener(UIControllerView uiListener) {
		listener = uiListener;
	}

	@Implementation
	protected static void handleCletEvent(int type, int param1, int param2) {
		events.add(new int[] {type, param1, param2});
	}

	@Implementation
	protected static void NativeIsNexusOne(boolean nexusOne) {
		isNexusOne = nexusOne;
	}

	@Implementation
	protected static void NativeInit() {
		surfaceCreated = true;
	}

	@Implementation
	protected static void NativeResize(int width, int height) {
		surfaceWidth = width;
		surfaceHeight = height;
	}

	@Implementation
	protected static void NativeRender() {
		frames++;
	}

	@Implementation
	protected static void NativeSetText(String typed) {
		text = typed;
	}
}
