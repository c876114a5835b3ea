/*
 * Tests the falling-brick game by drawing the body switcher into a canvas that records which grid
 * cells get white dots. Each frame becomes a set of cells, so a move, turn, drop or fall must
 * equal a shift or rotation that the helpers compute from an earlier frame. Drawing a frame also
 * advances the game, so most checks draw while paused. That way the brick does not fall between
 * two compared frames.
 */
package ua.org.dalvorio.games.RoTris;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoTrisGameTest {

	private ActivityController<RoTrisActivity> controller;
	private RoTrisActivity activity;
	private RoTrisView game;
	/**
	 * Side of one dot in pixels; launch takes it as a twelfth of the game view's width. The cell
	 * helpers divide by it.
	 */
	private int dot;

	/** records the cells of the white dots: the falling brick and the fixed ones */
	private class Cells extends Canvas {
		final Set<Point> cells = new HashSet<>();

		Cells() {
			// The bitmap is sized like the game view so that the whole view can be drawn onto this
			// canvas.
			super(Bitmap.createBitmap(game.getWidth(), game.getHeight(), Bitmap.Config.ARGB_8888));
		}

		@Override
		public void drawRect(float left, float top, float right, float bottom, Paint paint) {
			// Maps a white rect to its cell; the one pixel taken off first puts a rect at left = x
			// * dot + 1 onto column x. With dot 40, left 81 gives round(80 / 40) = 2.
			if (paint.getColor() == Color.WHITE)
				cells.add(new Point(Math.round((left - 1) / dot), Math.round((top - 1) / dot)));
		}
	}

	@Before
	public void launch() {
		controller = Robolectric.buildActivity(RoTrisActivity.class).setup();
		activity = controller.get();
		game = activity.findViewById(R.id.view_body_game);
		dot = game.getWidth() / 12;
	}

	@After
	public void stopTimer() {
		// Pausing the activity pauses the game, as the menu tests show.
		controller.pause();
	}

	/** a frame as the parent draws it: it asks the game view to draw only when the view has a background */
	private Set<Point> frame() {
		Cells canvas = new Cells();
		activity.findViewById(R.id.view_body_switcher).draw(canvas);
		return canvas.cells;
	}

	/** a frame drawn while paused, so that the brick does not fall */
	private Set<Point> pausedFrame() {
		// Pauses before drawing and unpauses afterwards, so the brick stays put for this frame and
		// the game runs on for the next step.
		key(KeyEvent.KEYCODE_P);
		Set<Point> cells = frame();
		key(KeyEvent.KEYCODE_P);
		return cells;
	}

	private void key(int keyCode) {
		activity.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
	}

	private boolean touch(float x, float y) {
		return game.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
	}

	private String text(int buttonID) {
		return ((Button) activity.findViewById(buttonID)).getText().toString();
	}

	private static Set<Point> shifted(Set<Point> cells, int dx, int dy) {
		Set<Point> result = new HashSet<>();
		for (Point p : cells)
			result.add(new Point(p.x + dx, p.y + dy));
		return result;
	}

	/** a new brick stands at column (columns / 2) and row -2 of its 4x4 grid; turned counter-clockwise there */
	private Set<Point> turnedCounterClockWise(Set<Point> cells) {
		// Column of the brick grid's left edge: the number of columns halved, so 12 columns give
		// 6.
		int gridX = game.getWidth() / dot / 2;
		Set<Point> result = new HashSet<>();
		for (Point p : cells)
			result.add(new Point(gridX + p.y + 2, -2 + 3 - (p.x - gridX)));
		return result;
	}

	private int lowestRow(Set<Point> cells) {
		// Starting at MIN_VALUE means an empty set yields MIN_VALUE.
		int row = Integer.MIN_VALUE;
		for (Point p : cells)
			row = Math.max(row, p.y);
		return row;
	}

	@Test
	public void startButtonStartsAGameWhoseBrickFallsEveryEighthFrame() throws InterruptedException {
		activity.findViewById(R.id.button_pause).performClick();

		assertTrue(game.isGameActive());
		assertEquals(View.VISIBLE, game.getVisibility());
		assertEquals("Pause", text(R.id.button_pause));

		// Clears the invalidate flag and lets 200 ms of real time pass for the frame timer. Idling
		// the main looper then runs whatever waits there before the check.
		shadowOf(game).clearWasInvalidated();
		Thread.sleep(200);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue("the frame timer invalidates the game view", shadowOf(game).wasInvalidated());

		Set<Point> first = frame();
		Set<Point> last = null;
		for (int i = 0; i < 8; i++)
			last = frame();
		// One falling brick and no fixed dots yet, so the first frame holds 4 cells. The eight
		// frames after it move the brick down exactly one row.
		assertEquals(4, first.size());
		assertEquals(shifted(first, 0, 1), last);
	}

	@Test
	public void keysMoveTurnAndDropTheBrick() {
		// R starts a game directly, without the Start button.
		key(KeyEvent.KEYCODE_R);
		assertTrue(game.isGameActive());
		Set<Point> start = pausedFrame();

		// Q steps left and DPAD_RIGHT steps back; W turns counter-clockwise and DPAD_DOWN turns
		// back, so each pair must restore the start frame.
		key(KeyEvent.KEYCODE_Q);
		assertEquals(shifted(start, -1, 0), pausedFrame());
		key(KeyEvent.KEYCODE_DPAD_RIGHT);
		assertEquals(start, pausedFrame());

		key(KeyEvent.KEYCODE_W);
		assertEquals(turnedCounterClockWise(start), pausedFrame());
		key(KeyEvent.KEYCODE_DPAD_DOWN);
		assertEquals(start, pausedFrame());

		// SPACE drops the brick to its lowest place. Its lowest cell ends one row above the view's
		// last dot row.
		key(KeyEvent.KEYCODE_SPACE);
		Set<Point> afterDrop = pausedFrame();
		assertEquals("the brick is fixed on the bottom border",
				game.getHeight() / dot - 2, lowestRow(afterDrop));
		// Four fixed dots plus the new brick's four give 8.
		assertEquals("and a new brick falls", 8, afterDrop.size());
	}

	@Test
	public void touchesMoveTurnAndDropTheBrick() {
		int width = game.getWidth();
		int height = game.getHeight();
		// Before any game has started, a touch on the game view is reported as unhandled.
		assertFalse("no game, no touch", touch(width / 2, height / 2));

		activity.findViewById(R.id.button_pause).performClick();
		Set<Point> start = pausedFrame();

		// A touch in the left sixth steps left, one in the right sixth steps right, one in the
		// middle turns the brick. One near the bottom drops it.
		assertTrue(touch(width / 6, height / 2));
		assertEquals(shifted(start, -1, 0), pausedFrame());
		touch(width * 5 / 6, height / 2);
		assertEquals(start, pausedFrame());
		touch(width / 2, height / 2);
		assertEquals(turnedCounterClockWise(start), pausedFrame());

		touch(width / 2, height * 9 / 10);
		assertEquals(game.getHeight() / dot - 2, lowestRow(pausedFrame()));
	}

	@Test
	public void aBrickFixedAboveTheTopEndsTheGameInTheHiscoreScreen() {
		key(KeyEvent.KEYCODE_R);
		// Drops until the game ends; the cap of 100 drops bounds the loop if it never does.
		for (int drops = 0; drops < 100 && game.isGameActive(); drops++)
			key(KeyEvent.KEYCODE_DPAD_CENTER);

		assertFalse(game.isGameActive());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.view_body_hiscore).getVisibility());
		assertEquals("Start", text(R.id.button_pause));

		// From the hiscore screen the Start button begins a new game.
		activity.findViewById(R.id.button_pause).performClick();
		assertTrue("a new game begins", game.isGameActive());
	}
}
