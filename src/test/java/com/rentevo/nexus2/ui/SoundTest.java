/*
 * Checks the engine's sound and vibration callbacks on the UI view. A non-looping request plays
 * through NexusSound's SoundPool, and a looping one plays as music through a MediaPlayer until
 * stopped. No effect plays after a change away from the start status, and vibration runs for the
 * given milliseconds.
 */
package com.rentevo.nexus2.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Vibrator;

import com.rentevo.OA00034370.GameTest;
import com.rentevo.OA00034370.R;
import com.rentevo.engine.ShadowNatives;
import com.rentevo.zenonia3.ui.ZenoniaUIControllerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;

/** The engine's sound and vibration requests, played through NexusSound. */
public class SoundTest extends GameTest {

	@Test
	public void effectPlaysThroughTheSoundPoolAtItsVolume() {
		ShadowNatives.listener.OnSoundPlay(2, 75, false);

		ShadowSoundPool pool = shadowOf(NexusSound.soundPool);
		assertTrue(pool.wasResourcePlayed(R.raw.s002));
		// A vol of 75 gives 0.7, not 0.75. This fits a level of 7 passed to NexusSound.setVolume,
		// which divides by 10.
		assertEquals(0.7f, pool.getResourcePlaybacks(R.raw.s002).get(0).leftVolume, 0.001f);
		// A non-looping, registered effect returns before any MediaPlayer is created, so bgm stays
		// null.
		assertNull(NexusSound.bgm);
	}

	@Test
	public void loopingSoundPlaysAsMusicUntilStopped() {
		// The host's part: Robolectric's MediaPlayer is told what each data source holds.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		ShadowNatives.listener.OnSoundPlay(10, 50, true);

		MediaPlayer music = NexusSound.bgm;
		// A looping request always takes the MediaPlayer path in NexusSound.playSound, even for a
		// registered effect.
		assertEquals(R.raw.s011, shadowOf(music).getSourceResId());
		assertTrue(music.isLooping());
		assertTrue(music.isPlaying());
		assertEquals(0.5f, shadowOf(music).getLeftVolume(), 0.001f);

		// The new looping request first runs stopBGMSound, which stops, releases and clears the
		// old player. Afterwards bgm is null.
		ShadowNatives.listener.OnSoundPlay(0, 0, true);
		assertFalse(shadowOf(music).isReallyPlaying());
		assertNull(NexusSound.bgm);

		ShadowNatives.listener.OnSoundPlay(10, 50, true);
		music = NexusSound.bgm;
		// OnStopSound also stops the player and clears bgm.
		ShadowNatives.listener.OnStopSound();
		assertFalse(shadowOf(music).isReallyPlaying());
		assertNull(NexusSound.bgm);
	}

	@Test
	public void nothingPlaysOutsideTheLogoStatus() {
		// After a change to the full-touch status, the same request that plays in the first test
		// plays nothing.
		ShadowNatives.listener.OnUIStatusChange(ZenoniaUIControllerView.UI_STATUS_FULLTOUCH);
		ShadowNatives.listener.OnSoundPlay(2, 75, false);

		assertFalse(shadowOf(NexusSound.soundPool).wasResourcePlayed(R.raw.s002));
	}

	@Test
	public void vibrateRunsTheVibratorForTheGivenTime() {
		ShadowNatives.listener.OnVibrate(200);

		Vibrator vibrator = (Vibrator) launcher.getSystemService(Context.VIBRATOR_SERVICE);
		// The vibrator receives exactly the milliseconds the engine asked for.
		assertEquals(200, shadowOf(vibrator).getMilliseconds());
	}
}
