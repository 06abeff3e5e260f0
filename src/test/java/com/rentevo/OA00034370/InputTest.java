/*
 * Checks the input paths. Touches on the shown full-touch area reach the engine scaled to 400 by
 * 240, and touches on a hidden area send nothing. Game keys reach the engine as handset codes on
 * press and on release. Back is consumed, volume keys change the music stream without any event,
 * and ShowToast shows a long toast.
 */
package com.rentevo.OA00034370;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.AudioManager;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Toast;

import com.rentevo.engine.ShadowNatives;
import com.rentevo.nexus2.ui.UIArea;
import com.rentevo.nexus2.ui.UIControllerView;
import com.rentevo.zenonia3.ui.ZenoniaUIControllerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Launcher keys, toast, touch and game keys. */
public class InputTest extends GameTest {

	private void touch(int action, int x, int y) {
		long now = SystemClock.uptimeMillis();
		// Builds the event with meta state 0 and sends it through the view's normal dispatch, as a
		// real touch would arrive.
		ui.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	@Test
	public void touchOnTheShownFullTouchAreaReachesTheEngineScaled() {
		// The area starts hidden, so it must be shown first or no touch reaches it.
		changeStatus(ZenoniaUIControllerView.UI_STATUS_FULLTOUCH);
		UIArea area = (UIArea) ui.subViews.getElement(0);
		int w = UIControllerView.width;
		int h = UIControllerView.height;
		// UIControllerView.width is recorded in onSizeChanged, so it equals the laid-out view
		// width.
		assertEquals(ui.getWidth(), w);

		touch(MotionEvent.ACTION_DOWN, w / 2, h / 4);
		assertEquals(1, area.mStatus);
		touch(MotionEvent.ACTION_MOVE, w / 4, h / 2);
		// The last pixel, w - 1, is still inside because contains excludes x equal to mX + mWidth.
		touch(MotionEvent.ACTION_UP, w - 1, h - 1);
		assertEquals(0, area.mStatus);

		assertEquals(3, ShadowNatives.events.size());
		// Press, move and release arrive as types 23, 25 and 24. Coordinates are multiplied before
		// the integer division. With w 480 and x 240, the scaled x is 240 * 400 / 480 = 200.
		assertArrayEquals(new int[] {23, w / 2 * 400 / w, h / 4 * 240 / h}, ShadowNatives.events.get(0));
		assertArrayEquals(new int[] {25, w / 4 * 400 / w, h / 2 * 240 / h}, ShadowNatives.events.get(1));
		assertArrayEquals(new int[] {24, (w - 1) * 400 / w, (h - 1) * 240 / h}, ShadowNatives.events.get(2));
	}

	@Test
	public void touchOnAHiddenAreaSendsNothing() {
		// At start the only area is hidden, so neither call reaches onAction.
		touch(MotionEvent.ACTION_DOWN, 10, 10);
		touch(MotionEvent.ACTION_UP, 10, 10);

		assertTrue(ShadowNatives.events.isEmpty());
	}

	@Test
	public void gameKeyReachesTheEngineOnceAsItsHandsetCode() {
		// Sent through the activity, whose onKeyDown and onKeyUp offer keys to the UI view before
		// Activity's own handling.
		launcher.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
		launcher.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_LEFT));
		launcher.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_7));

		assertEquals(3, ShadowNatives.events.size());
		// Type 2 is a press and type 3 a release. getHalKeyCode turns DPAD_LEFT into -3 and the
		// digit key 7 into the character '7'.
		assertArrayEquals(new int[] {2, -3, 0}, ShadowNatives.events.get(0));
		assertArrayEquals(new int[] {3, -3, 0}, ShadowNatives.events.get(1));
		assertArrayEquals(new int[] {2, '7', 0}, ShadowNatives.events.get(2));
		// A key with no mapping keeps its Android code.
		assertEquals(KeyEvent.KEYCODE_CAMERA, ui.getHalKeyCode(KeyEvent.KEYCODE_CAMERA));
	}

	@Test
	public void backReachesTheEngineAndIsConsumed() {
		// A true result and a non-finishing activity show that back goes to the engine as -8
		// instead of closing the game.
		assertTrue(launcher.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));

		assertEquals(1, ShadowNatives.events.size());
		assertArrayEquals(new int[] {2, -8, 0}, lastEvent());
		assertFalse(launcher.isFinishing());
	}

	@Test
	public void volumeKeysAdjustTheMusicStream() {
		AudioManager audio = (AudioManager) launcher.getSystemService(Context.AUDIO_SERVICE);
		// Starting at 5 makes a single step down and a single step up both visible.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);

		assertTrue(launcher.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
		assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertTrue(launcher.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
		assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		// Volume keys change the stream only; no event reaches the engine.
		assertTrue(ShadowNatives.events.isEmpty());
	}

	@Test
	public void showToastShowsALongToast() {
		launcher.ShowToast(launcher, "saved");

		assertEquals("saved", ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
	}
}
