package ua.org.dalvorio.common;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * sound resource played through MediaPlayer
 */
public class AudioClip {

	private final MediaPlayer player;

	public AudioClip(Context context, int audioID) {
		player = MediaPlayer.create(context, audioID);
	}

	public void play() {
		player.start();
	}

	public void stop() {
		player.stop();
	}

	public void release() {
		player.release();
	}

}
