package com.rentevo.nexus2;

import android.opengl.GLSurfaceView;

import com.rentevo.nexus2.ui.UIControllerView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Hands the GL surface and its frames to the engine; after each frame a pending UI status change
 * is applied.
 */
public class NexusGLRenderer implements GLSurfaceView.Renderer {
	public static NexusGLRenderer m_renderer;

	public NexusGLRenderer() {
		m_renderer = this;
	}

	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		Natives.NativeInit();
	}

	public void onSurfaceChanged(GL10 gl, int width, int height) {
		Natives.NativeResize(width, height);
	}

	public void onDrawFrame(GL10 gl) {
		Natives.NativeRender();
		UIControllerView ui = NexusGLActivity.uiViewControll;
		if (ui.isStatusChanging) {
			ui.isStatusChanging = false;
			ui.setUIState();
		}
	}

	public void setTouchEvent(int type, int x, int y) {
		Natives.handleCletEvent(type, x, y);
	}
}
