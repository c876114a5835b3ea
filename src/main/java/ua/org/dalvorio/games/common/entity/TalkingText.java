/*
 * Draws a rectangle with centred text and plays an AudioClip when touched, relying on Engine2D for
 * position and state. reuseTalkingText swaps in new text and sound, releasing the old clip first.
 */
package ua.org.dalvorio.games.common.entity;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import ua.org.dalvorio.common.AudioClip;
import ua.org.dalvorio.games.common.Engine2D;

public class TalkingText extends Engine2D {

	public static final int TALKINGTEXT_STATE_DONTPLAYS = 0x0000;
	public static final int TALKINGTEXT_STATE_NORMAL = 0x8000;
	public static final int TALKINGTEXT_MASK_NEEDHELP = 0x10000;
	/**
	 * NEEDHELP is a separate flag bit, so STALLED is 0x10100 and WRONGWAY is 0x10200. Testing
	 * state & TALKINGTEXT_MASK_NEEDHELP catches both.
	 */
	public static final int TALKINGTEXT_STATE_STALLED = TALKINGTEXT_MASK_NEEDHELP | 0x0100;
	public static final int TALKINGTEXT_STATE_WRONGWAY = TALKINGTEXT_MASK_NEEDHELP | 0x0200;

	private final int textHeight = 40;

	private String text;
	private AudioClip audio;

	private Paint textPaint;
	private Paint borderPaint;

	public TalkingText(String text, AudioClip audio) {
		super(0, 60, 60);

		try {
			this.text = text;
			this.audio = audio;

			textPaint = new Paint();
			borderPaint = new Paint();

			initTalkingText();

		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Stops and releases the current clip before replacing it, so a non-null clip must already be
	 * held. The new clip is not played, and the state is reset to DONTPLAYS.
	 */
	public void reuseTalkingText(String text, AudioClip audio) {

		// recycle old info

		this.audio.stop();
		this.audio.release();

		// set new info

		this.audio = audio;
		this.text = text;

		// reinit paints

		initTalkingText();

	}

	private void initTalkingText() {

		textPaint.setARGB(255, 255, 255, 255);
		textPaint.setTextAlign(Paint.Align.CENTER);
		textPaint.setTextSize(textHeight);
		textPaint.setStyle(Paint.Style.STROKE);

		borderPaint.setARGB(255, 0, 0, 255);
		borderPaint.setStyle(Paint.Style.STROKE);

		setState(TALKINGTEXT_STATE_DONTPLAYS);

	}

	public void drawToCanvas(Canvas canvas) {

		canvas.drawRect(getLeft(), getTop(), getRight(), getBottom(), borderPaint);
		// drawText takes a baseline, so with textHeight 40 the text sits 40 / 2 - 5 = 15 pixels
		// below the vertical centre.
		canvas.drawText(text, getHorizontalCenter(), getVerticalCenter() + textHeight / 2 - 5,
						textPaint);

	}

	public void onTouchEvent(MotionEvent event) {

		playAudio();

	}

	public AudioClip getAudio() {
		return audio;
	}

	public void playAudio() {

		getAudio().play();

	}

}
