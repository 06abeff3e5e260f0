package com.rentevo.OA00034370;

import com.rentevo.engine.ShadowNatives;
import com.rentevo.nexus2.NexusGLRenderer;
import com.rentevo.zenonia3.ui.ZenoniaUIControllerView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts SkeletonLauncher as the host does, with a fresh engine stand-in. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	protected SkeletonLauncher launcher;
	protected ZenoniaUIControllerView ui;

	@Before
	public void startLauncher() {
		ShadowNatives.reset();
		launcher = Robolectric.buildActivity(SkeletonLauncher.class).setup().get();
		ui = launcher.findViewById(R.id.UIView01);
	}

	/** The engine changes the UI status; the renderer's next frame applies it. */
	protected void changeStatus(int status) {
		ShadowNatives.listener.OnUIStatusChange(status);
		NexusGLRenderer.m_renderer.onDrawFrame(null);
	}

	protected int[] lastEvent() {
		return ShadowNatives.events.get(ShadowNatives.events.size() - 1);
	}
}
