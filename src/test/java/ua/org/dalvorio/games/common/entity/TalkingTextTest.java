/*
 * Tests TalkingText with clips played through Robolectric's shadow MediaPlayer. It checks how the
 * box and label are drawn, that a touch starts the clip and that reuse swaps both text and clip.
 * It also checks how moveReflecting bounces at an edge. Before each test both sound ids are
 * registered as fake media, and a create listener collects the shadow of every new player.
 */
package ua.org.dalvorio.games.common.entity;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

import ua.org.dalvorio.common.AudioClip;

@RunWith(RobolectricTestRunner.class)
public class TalkingTextTest {

	/**
	 * Resource ids that the shadow player resolves through the data sources registered in
	 * registerSounds.
	 */
	private static final int FIRST_SOUND = 1;
	private static final int SECOND_SOUND = 2;

	private final Context context = RuntimeEnvironment.getApplication();
	private final List<ShadowMediaPlayer> players = new ArrayList<>();

	/** records what a TalkingText draws */
	private static class Drawing extends Canvas {
		final List<String> calls = new ArrayList<>();

		@Override
		public void drawRect(float left, float top, float right, float bottom, Paint paint) {
			calls.add("rect " + (int) left + "," + (int) top + "," + (int) right + "," + (int) bottom);
		}

		@Override
		public void drawText(String text, float x, float y, Paint paint) {
			calls.add("text " + text + " " + (int) x + " " + paint.getTextAlign());
		}
	}

	@Before
	public void registerSounds() {
		for (int sound : new int[] {FIRST_SOUND, SECOND_SOUND})
			ShadowMediaPlayer.addMediaInfo(
					DataSource.toDataSource("android.resource://" + context.getPackageName() + "/" + sound),
					new ShadowMediaPlayer.MediaInfo(1000, 0));
		// Shadows are collected in creation order, so index 0 belongs to the first AudioClip a
		// test builds.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
	}

	private static void touch(TalkingText talkingText) {
		talkingText.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
	}

	@Test
	public void drawsItsTextPlaysItsClipAndReusePlaysTheNewOne() {
		TalkingText talkingText = new TalkingText("Hi", new AudioClip(context, FIRST_SOUND));
		talkingText.setPosition(10, 20);
		Drawing drawing = new Drawing();
		talkingText.drawToCanvas(drawing);
		// The box is 60 pixels square, from 10 to 69 across and 20 to 79 down. The label is
		// centred at 10 + 30 = 40.
		assertEquals("rect 10,20,69,79", drawing.calls.get(0));
		assertEquals("text Hi 40 CENTER", drawing.calls.get(1));

		touch(talkingText);
		ShadowMediaPlayer first = players.get(0);
		assertEquals(State.STARTED, first.getState());

		talkingText.reuseTalkingText("Bye", new AudioClip(context, SECOND_SOUND));
		// Reuse stops and releases the old player, leaving it in END.
		assertEquals("the old player is stopped and released", State.END, first.getState());
		touch(talkingText);
		assertEquals(State.STARTED, players.get(1).getState());
		assertEquals(SECOND_SOUND, players.get(1).getSourceResId());
	}

	@Test
	public void aStoppedClipPlaysAgainOnTheNextTouch() {
		TalkingText talkingText = new TalkingText("Hi", new AudioClip(context, FIRST_SOUND));
		// ASSERT makes start() on a stopped player fail. The second touch works only because
		// AudioClip.stop prepares the player again.
		players.get(0).setInvalidStateBehavior(InvalidStateBehavior.ASSERT); // as a device: start() when stopped throws
		touch(talkingText);
		talkingText.getAudio().stop();
		touch(talkingText);
		assertEquals(State.STARTED, players.get(0).getState());
	}

	@Test
	public void moveReflectingBouncesAtAnEdge() {
		TalkingText talkingText = new TalkingText("Hi", new AudioClip(context, FIRST_SOUND));
		talkingText.setPosition(85, 10); // 60 wide: its right edge at 145
		talkingText.setMovingDelta(10, -4);

		// x 85 + 10 = 95 would put the right edge at 155, 5 past 150, so x comes back 5 to 90. y
		// simply goes 10 - 4 = 6.
		talkingText.moveReflecting(0, 0, 150, 100);
		assertEquals(90, talkingText.getX());
		assertEquals(6, talkingText.getY());

		// After the bounce the horizontal delta is reversed: x is 90 - 10 = 80, and y is 6 - 4 =
		// 2.
		talkingText.moveReflecting(0, 0, 150, 100);
		assertEquals(80, talkingText.getX());
		assertEquals(2, talkingText.getY());
	}
}
