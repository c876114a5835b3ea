/*
 * Drives a launched RoTris activity through its buttons, keys and lifecycle under Robolectric. It
 * checks which body of the switcher is visible, how the pause, menu and options buttons are
 * labelled, and whether the game view is active or paused. Each test gets a fresh activity from
 * launch and acts on it through the click and key helpers. The cancel-game confirmation is
 * answered through answerDialog.
 */
package ua.org.dalvorio.games.RoTris;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import ua.org.dalvorio.games.common.Game2DRules;

@RunWith(RobolectricTestRunner.class)
public class PlayGroundMenuTest {

	/**
	 * Every body the tests expect in the switcher; assertShown wants exactly one of them VISIBLE
	 * and each other one INVISIBLE rather than GONE.
	 */
	private static final int[] BODIES = {R.id.view_body_game, R.id.view_body_new, R.id.view_body_options,
			R.id.view_body_hiscore, R.id.view_body_help, R.id.view_body_donate};

	private ActivityController<RoTrisActivity> controller;
	private RoTrisActivity activity;
	private RoTrisView game;

	@Before
	public void launch() {
		controller = Robolectric.buildActivity(RoTrisActivity.class).setup();
		activity = controller.get();
		game = activity.findViewById(R.id.view_body_game);
	}

	/**
	 * Pauses the game after each test so that no running game goes on past the test's end.
	 */
	@After
	public void stopTimer() {
		game.pauseGame();
	}

	private void key(int keyCode) {
		// Calls onKeyDown directly, so only the activity's own key handling is exercised; its
		// boolean result is dropped here.
		activity.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
	}

	private void click(int viewID) {
		activity.findViewById(viewID).performClick();
	}

	private String text(int buttonID) {
		return ((Button) activity.findViewById(buttonID)).getText().toString();
	}

	private void assertShown(int bodyID) {
		for (int id : BODIES)
			assertEquals(id == bodyID ? View.VISIBLE : View.INVISIBLE, activity.findViewById(id).getVisibility());
	}

	/**
	 * Expects the newest dialog to be the showing cancel-game question and presses the given
	 * button. It then idles the main looper so that anything the click queued has run before the
	 * caller asserts.
	 */
	private void answerDialog(int button) {
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Cancel the current game?", shadowOf(dialog).getMessage().toString());
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void pauseButtonKeyAndActivityPauseContinueTheGame() {
		// A new activity shows the Start label, so the first click starts a game and the second
		// pauses it, which turns the label to Continue.
		click(R.id.button_pause);
		click(R.id.button_pause);
		assertTrue(game.isGamePaused());
		assertEquals("Continue", text(R.id.button_pause));

		// The P key toggles pause just as the button does, and the label follows.
		key(KeyEvent.KEYCODE_P);
		assertFalse(game.isGamePaused());
		assertEquals("Pause", text(R.id.button_pause));

		// Lifecycle pause and resume of the activity pause and continue the game too.
		controller.pause();
		assertTrue(game.isGamePaused());
		controller.resume();
		assertFalse(game.isGamePaused());
	}

	@Test
	public void menuPausesTheGameAndContinueGoesBackToIt() {
		click(R.id.button_menu);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.view_body_new).getVisibility());
		assertEquals("Start", text(R.id.button_pause));
		assertEquals("Menu", text(R.id.button_menu));
		assertEquals("Custom", text(R.id.button_options));

		// Starts a game and keeps its rules object, so the test can check later that Continue
		// returned to this same game and did not build a new one.
		click(R.id.button_pause);
		Game2DRules rules = game.getRules();
		// With a game running, MENU pauses it and shows the options body. The buttons read
		// Restart, Continue and Options instead of Start, Menu and Custom.
		key(KeyEvent.KEYCODE_MENU);
		assertTrue(game.isGamePaused());
		assertShown(R.id.view_body_options);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.view_menu).getVisibility());
		assertEquals("Restart", text(R.id.button_pause));
		assertEquals("Continue", text(R.id.button_menu));
		assertEquals("Options", text(R.id.button_options));

		// The menu button now reads Continue: it brings back the game body, unpaused, with the
		// same rules.
		click(R.id.button_menu);
		assertShown(R.id.view_body_game);
		assertFalse(game.isGamePaused());
		assertSame(rules, game.getRules());
		assertEquals("Pause", text(R.id.button_pause));
	}

	@Test
	public void menuButtonsShowTheirBodies() {
		// Pairs of a menu button and the body it is expected to show.
		int[][] buttonBodies = {{R.id.button_options, R.id.view_body_options}, {R.id.button_help, R.id.view_body_help},
				{R.id.button_hiscore, R.id.view_body_hiscore}, {R.id.button_donate, R.id.view_body_donate},
				{R.id.button_new, R.id.view_body_new}};
		for (int[] buttonBody : buttonBodies) {
			click(buttonBody[0]);
			assertShown(buttonBody[1]);
		}
		// H is not one of the activity's keys, so onKeyDown reports it as unhandled.
		assertFalse("not a RoTris key",
				activity.onKeyDown(KeyEvent.KEYCODE_H, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_H)));
	}

	@Test
	public void cancelGameDialogNoKeepsTheGameAndYesStopsOrRestartsIt() {
		// R starts a game and N asks to cancel it; the game stays paused while the question shows.
		key(KeyEvent.KEYCODE_R);
		key(KeyEvent.KEYCODE_N);
		assertTrue(game.isGamePaused());
		// Answering no keeps the game active and paused, on the game body.
		answerDialog(DialogInterface.BUTTON_NEGATIVE);
		assertTrue(game.isGameActive());
		assertTrue(game.isGamePaused());
		assertShown(R.id.view_body_game);

		Game2DRules rules = game.getRules();
		key(KeyEvent.KEYCODE_M);
		// Yes on Restart builds a fresh game, which is running: its rules object differs from the
		// kept one.
		click(R.id.button_pause); // Restart
		answerDialog(DialogInterface.BUTTON_POSITIVE);
		assertTrue(game.isGameActive());
		assertFalse(game.isGamePaused());
		assertNotSame("a fresh game", rules, game.getRules());
		assertShown(R.id.view_body_game);

		key(KeyEvent.KEYCODE_M);
		click(R.id.button_new);
		// Yes on New ends the game and goes back to the new-game body with the Start label.
		answerDialog(DialogInterface.BUTTON_POSITIVE);
		assertFalse(game.isGameActive());
		assertShown(R.id.view_body_new);
		assertEquals("Start", text(R.id.button_pause));
	}

	@Test
	public void exitButtonAndKeyFinishTheActivity() {
		click(R.id.button_exit);
		assertTrue(activity.isFinishing());

		// The first activity is already finishing, so a second one is set up to test the E key.
		RoTrisActivity other = Robolectric.setupActivity(RoTrisActivity.class);
		other.onKeyDown(KeyEvent.KEYCODE_E, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_E));
		assertTrue(other.isFinishing());
	}
}
