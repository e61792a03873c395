/*
 * Holds one lazily created shared instance, built under a class lock. Its soundPool starts as null
 * and its soundId as 0.
 */
package app.device;

import android.media.SoundPool;

public final class SoundPlayer {
    public SoundPool soundPool;
    public int soundId;

	public static SoundPlayer instance;

	public static SoundPlayer getInstance() {
		if (instance == null) {
			synchronized (SoundPlayer.class) {
				if (instance == null) {
					instance = new SoundPlayer();
				}
			}
		}
		return instance;
	}
}
