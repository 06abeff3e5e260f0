package com.rentevo.nexus2.ui;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Vibrator;
import android.util.SparseIntArray;

/**
 * Plays the game's raw sounds: registered effects through a SoundPool, music and any looping sound
 * through a MediaPlayer.
 */
public class NexusSound {
	private static Context context;
	static SoundPool soundPool;
	/** SoundPool ids of the registered effects, by raw resource id. */
	private static final SparseIntArray effects = new SparseIntArray();
	static MediaPlayer bgm;
	private static float volume = 1f;

	/** Sets up for maxStreams simultaneous effects. */
	public static void initSounds(Context theContext, int maxStreams) {
		context = theContext;
		soundPool = new SoundPool(maxStreams, AudioManager.STREAM_MUSIC, 0);
		effects.clear();
	}

	/** Loads effect number index from raw resource resId; playSound names it by resId. */
	public static void addSFXSound(int index, int resId) {
		effects.put(resId, soundPool.load(context, resId, 1));
	}

	public static void playSound(int resId, boolean loop) {
		int soundId = effects.get(resId);
		if (soundId != 0 && !loop) {
			soundPool.play(soundId, volume, volume, 1, 0, 1f);
			return;
		}
		stopBGMSound();
		bgm = MediaPlayer.create(context, resId);
		if (bgm != null) {
			bgm.setLooping(loop);
			bgm.setVolume(volume, volume);
			bgm.start();
		}
	}

	/** The volume of later plays, level 0-10. */
	public static void setVolume(int level) {
		volume = level / 10f;
	}

	public static void stopBGMSound() {
		if (bgm != null) {
			bgm.stop();
			bgm.release();
			bgm = null;
		}
	}

	public static void stopAllSound() {
		stopBGMSound();
		soundPool.autoPause();
	}

	public static void Vibrator(int ms) {
		((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(ms);
	}
}
