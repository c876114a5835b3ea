/*
 * Tracks which screen the game body shows and keeps the pause and menu button labels in step with
 * it. After construction, only switchViewState changes viewState. Game states hide the menu and
 * show the game view; every other state shows the menu, with labels chosen by whether a game is
 * active. userPauseAction and userMenuAction move between these states, pausing or continuing the
 * FramedView alongside.
 */
package ua.org.dalvorio.games.common.playground;

import android.view.View;
import android.widget.Button;

import ua.org.dalvorio.games.RoTris.R;
import ua.org.dalvorio.games.common.FramedView;

public class StateController implements View.OnClickListener {

	public static final int STATE_GAME_ACTIVE = 0;
	public static final int STATE_GAME_PAUSED = 1;
	public static final int STATE_NEW = 2;

	public static final int STATE_OPTIONS = 3;
	public static final int STATE_HISCORE = 4;

	public static final int STATE_HELP = 5;
	public static final int STATE_DONATE = 6;

	private int viewState;

	private final PlayGround playGround = PlayGround.getInstance();

	public int getViewState() {
		return viewState;
	}

	private final Button pauseButton;
	private final Button menuButton;

	public StateController() {

		// init variables

		viewState = -1; // unknown state;

		pauseButton = playGround.getMainView().findViewById(R.id.button_pause);
		menuButton = playGround.getMainView().findViewById(R.id.button_menu);

		// set listeners

		pauseButton.setOnClickListener(this);
		menuButton.setOnClickListener(this);

		// viewState stays at -1 until this call, so the screen always opens on STATE_NEW.
		switchViewState(STATE_NEW);

	}

	private FramedView getFramedView() {

		return playGround.getFramedView();

	}

	@Override
	public void onClick(View v) {

		if (v.getId() == R.id.button_pause)
			userPauseAction();
		else if (v.getId() == R.id.button_menu)
			userMenuAction();

	}

	public void userPauseAction() {
		// An active game is paused. A paused game has its screen switched before it continues. On
		// any menu screen the button reads start or restart, so it goes to userStartGameAction,
		// which first asks for confirmation if a game is active.
		if (viewState == STATE_GAME_ACTIVE) {
			getFramedView().pauseGame();
			switchViewState(STATE_GAME_PAUSED);
		}
		else if (viewState == STATE_GAME_PAUSED) {
			switchViewState(STATE_GAME_ACTIVE);
			getFramedView().continueGame();
		}
		else
			playGround.userStartGameAction();
	}

	public void userMenuAction() {
		// During play this pauses the game and opens options. From a menu screen it returns to an
		// active game, and with no game it does nothing.
		if (viewState == STATE_GAME_ACTIVE || viewState == STATE_GAME_PAUSED) {
			getFramedView().pauseGame();
			switchViewState(STATE_OPTIONS);
		}
		else
			if (getFramedView().isGameActive()) {
				switchViewState(STATE_GAME_ACTIVE);
				getFramedView().continueGame();
			}
	}

	public void switchViewState(int newState) {

		int viewID = -1;

		if (newState == STATE_GAME_ACTIVE || newState == STATE_GAME_PAUSED) {
			viewID = R.id.view_body_game;
			playGround.getMenuController().setMenuVisible(false);
			if (newState == STATE_GAME_ACTIVE)
				pauseButton.setText(R.string.button_pause_text);
			else
				pauseButton.setText(R.string.button_continue_text);
			menuButton.setText(R.string.button_menu_text);
		}
		else {
			switch (newState) {
				case STATE_NEW:
					viewID = R.id.view_body_new;
					break;
				case STATE_OPTIONS:
					viewID = R.id.view_body_options;
					break;
				case STATE_HISCORE:
					viewID = R.id.view_body_hiscore;
					break;
				case STATE_HELP:
					viewID = R.id.view_body_help;
					break;
				case STATE_DONATE:
					viewID = R.id.view_body_donate;
					break;

			}
			Button optionsButton = playGround.getMenuController().optionsButton;

			// With an active game behind the menu, the buttons read restart, continue and options;
			// otherwise they read start, menu and custom.
			if (getFramedView().isGameActive()) {

				pauseButton.setText(R.string.button_restart_text);
				menuButton.setText(R.string.button_continue_text);
				optionsButton.setText(R.string.button_options_text);
			}
			else {

				pauseButton.setText(R.string.button_start_text);
				menuButton.setText(R.string.button_menu_text);
				optionsButton.setText(R.string.button_custom_text);
			}

			playGround.getMenuController().setMenuVisible(true);
		}

		// A state not listed above leaves viewID at -1, which is passed on unchanged.
		playGround.getBodySwitcher().showViewById(viewID);

		viewState = newState;
	}

}
