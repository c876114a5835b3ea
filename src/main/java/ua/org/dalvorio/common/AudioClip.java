package ua.org.dalvorio.common;

import android.content.Context;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * sound resource played through MediaPlayer
 */
public class AudioClip {

	private final MediaPlayer player;

	public AudioClip(Context context, int audioID) {
		// create hands back a player that is already prepared, so play() can call start() at once
		// without a prepare step.
		player = MediaPlayer.create(context, audioID);
	}

	public void play() {
		player.start();
	}

	public void stop() {
		player.stop();
		// a stopped player plays again only once prepared
		try {
			player.prepare();
		}
		catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void release() {
		player.release();
	}

}
