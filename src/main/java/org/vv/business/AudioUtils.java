/*
 * Raises or lowers the music stream's volume by one step through the system AudioManager, showing
 * the system volume panel, and logs that stream's maximum and current volume after construction
 * and after each change.
 */
package org.vv.business;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.util.Log;

public class AudioUtils {
	private AudioManager audioManager;

	public AudioUtils(Activity activity) {
		// The Activity is needed only to reach the audio system service, and the manager is kept
		// for later adjustments.
		audioManager = (AudioManager) activity
				.getSystemService(Context.AUDIO_SERVICE);
		int maxVolume = audioManager
				.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		int currentVolume = audioManager
				.getStreamVolume(AudioManager.STREAM_MUSIC);
		Log.d("MUSIC", "max : " + maxVolume + " current : " + currentVolume);
	}

	public void lowerAudio() {
		audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
				AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
		// The volume is read back after the adjustment, so the log shows the level that resulted.
		int maxVolume = audioManager
				.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		int currentVolume = audioManager
				.getStreamVolume(AudioManager.STREAM_MUSIC);
		Log.d("MUSIC", "max : " + maxVolume + " current : " + currentVolume);
	}

	public void raiseAudio() {
		audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
				AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
		int maxVolume = audioManager
				.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		int currentVolume = audioManager
				.getStreamVolume(AudioManager.STREAM_MUSIC);
		Log.d("MUSIC", "max : " + maxVolume + " current : " + currentVolume);
	}

}
