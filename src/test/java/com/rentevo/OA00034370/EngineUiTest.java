/*
 * Checks the path from the engine to the UI through ShadowNatives. A status change from the engine
 * is only recorded and is applied on the renderer's next frame. The edit statuses place, show,
 * hide and clear the text field, and the exit status finishes the activity. Renderer calls reach
 * the engine, and the start tells the engine whether the handset model is a Nexus One. Each test
 * starts from a freshly launched activity set up by GameTest.
 */
package com.rentevo.OA00034370;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import com.rentevo.engine.ShadowNatives;
import com.rentevo.nexus2.NexusGLActivity;
import com.rentevo.nexus2.NexusGLRenderer;
import com.rentevo.nexus2.ui.UIArea;
import com.rentevo.nexus2.ui.UIEditText;
import com.rentevo.zenonia3.ui.ZenoniaUIControllerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowBuild;

/** The engine drives the UI; the test calls the renderer as the GL thread. */
public class EngineUiTest extends GameTest {

	private UIEditText text() {
		return launcher.findViewById(R.id.text_edit);
	}

	private void assertTextAt(int visibility, int leftMargin, int topMargin) {
		// Runs the tasks queued on the main looper first, so any layout or visibility change
		// posted there is in place before the field is read.
		shadowOf(Looper.getMainLooper()).idle();
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) text().getLayoutParams();
		assertEquals(visibility, text().getVisibility());
		assertEquals(leftMargin, params.leftMargin);
		assertEquals(topMargin, params.topMargin);
	}

	@Test
	public void statusChangeHidesAllAndTheNextFrameShowsFullTouch() {
		// Element 0 is the only area added at start; StartTest checks that the count is 1.
		UIArea fullTouch = (UIArea) ui.subViews.getElement(0);
		changeStatus(ZenoniaUIControllerView.UI_STATUS_FULLTOUCH);
		assertFalse(fullTouch.mIsHidden);

		// Sending a status hides every area at once and only sets the flag. The areas stay hidden
		// until a frame runs.
		ShadowNatives.listener.OnUIStatusChange(ZenoniaUIControllerView.UI_STATUS_FULLTOUCH);
		assertTrue(fullTouch.mIsHidden);
		assertTrue(ui.isStatusChanging);
		// A null GL argument is accepted because onDrawFrame never reads it. It clears
		// isStatusChanging before calling setUIState.
		NexusGLRenderer.m_renderer.onDrawFrame(null);
		assertFalse(fullTouch.mIsHidden);
		assertFalse(ui.isStatusChanging);
	}

	@Test
	public void editStatusesPlaceShowAndHideTheTextField() {
		// The expected margins follow half the display width read in NexusGLActivity.onCreate. For
		// example, a 480-pixel display puts the first field at left margin 240 and the team field
		// at 190.
		int half = NexusGLActivity.displayWidth / 2;
		changeStatus(ZenoniaUIControllerView.UI_STATUS_EDIT_MY_INPUT_VISIBLE);
		assertTextAt(View.VISIBLE, half, 138);
		InputMethodManager keyboard = (InputMethodManager) launcher.getSystemService(Context.INPUT_METHOD_SERVICE);
		assertTrue(shadowOf(keyboard).isSoftInputVisible());

		changeStatus(ZenoniaUIControllerView.UI_STATUS_EDIT_TEAM_INPUT_VISIBLE);
		assertTextAt(View.VISIBLE, half - 50, 167);

		// setText triggers UIEditText.onTextChanged, which hands the whole text to NativeSetText,
		// so the engine's copy follows each change.
		text().setText("hero");
		assertEquals("hero", ShadowNatives.text);
		// The invisible status keeps the last position. Clearing the text goes through
		// onTextChanged too, so the engine also receives the empty string.
		changeStatus(ZenoniaUIControllerView.UI_STATUS_EDIT_INPUT_INVISIBLE);
		assertTextAt(View.INVISIBLE, half - 50, 167);
		assertEquals("", text().getText().toString());
		assertEquals("", ShadowNatives.text);
	}

	@Test
	public void exitStatusEndsTheGame() {
		changeStatus(ZenoniaUIControllerView.UI_STATUS_EXIT);

		// Both asserts match what NexusGLActivity.finishApp does: it clears myActivity and then
		// calls finish.
		assertTrue(launcher.isFinishing());
		assertNull(NexusGLActivity.myActivity);
	}

	@Test
	public void rendererHandsTheSurfaceAndFramesToTheEngine() {
		// Calls the renderer in the order the GL thread uses: create, then resize, then draw.
		NexusGLRenderer.m_renderer.onSurfaceCreated(null, null);
		NexusGLRenderer.m_renderer.onSurfaceChanged(null, 800, 480);
		NexusGLRenderer.m_renderer.onDrawFrame(null);

		assertTrue(ShadowNatives.surfaceCreated);
		assertEquals(800, ShadowNatives.surfaceWidth);
		assertEquals(480, ShadowNatives.surfaceHeight);
		// One onDrawFrame call makes exactly one NativeRender call.
		assertEquals(1, ShadowNatives.frames);
	}

	@Test
	public void handsetCheckTellsTheEngineItsModel() throws Exception {
		// reset leaves null, and a null Boolean here would fail on unboxing. This passing
		// therefore shows that the launch in setup already told the engine false for the default
		// model.
		assertFalse(ShadowNatives.isNexusOne);

		ShadowBuild.setModel("Nexus One");
		// startBlock's loop holds the main looper until the game ends, so the game is ended from
		// another thread once the engine has been told.
		Thread ender = new Thread(() -> {
			long deadline = System.currentTimeMillis() + 10000;
			// Boolean.TRUE.equals copes with the null that reset leaves. The loop gives up after
			// 10 seconds, so finishApp runs even if the engine is never told, and the blocked
			// setup call can return.
			while (!Boolean.TRUE.equals(ShadowNatives.isNexusOne) && System.currentTimeMillis() < deadline) {
				Thread.yield();
			}
			NexusGLActivity.myActivity.finishApp();
		});
		ender.start();
		Robolectric.buildActivity(SkeletonLauncher.class).setup();
		// join makes sure finishApp has run before the asserts read its effects.
		ender.join();

		assertTrue(ShadowNatives.isNexusOne);
		assertNull(NexusGLActivity.myActivity);
	}
}
