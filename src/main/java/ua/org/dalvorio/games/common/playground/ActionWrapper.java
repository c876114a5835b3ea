package ua.org.dalvorio.games.common.playground;

import android.view.KeyEvent;

/**
 * Maps key presses to view input and playground actions.
 */
public class ActionWrapper {

	// wrapper methods

	public void userActionLeft() {
		playGround.getFramedView().userActionLeft();
	}

	public void userActionRight() {
		playGround.getFramedView().userActionRight();
	}

	public void userActionUp() {
		playGround.getFramedView().userActionUp();
	}

	public void userActionDown() {
		playGround.getFramedView().userActionDown();
	}

	public void userActionCenter() {
		playGround.getFramedView().userActionCenter();
	}

	public void userActionAction(int actionID) {
		playGround.getFramedView().userAction(actionID);
	}

	// main methods

	private final PlayGround playGround = PlayGround.getInstance();

	/*	onActivityKeyDown handles key pad input passed on from the Activity

		@param  keyCode	the key code of the key pressed
		@param  msg  the KeyEvent object
		@return  true if the key code is processed, false otherwise
	 */
	public boolean onActivityKeyDown(int keyCode, KeyEvent msg) {

		boolean result = true;

		switch (keyCode) {
			case KeyEvent.KEYCODE_DPAD_LEFT:
			// Each direction has a D-pad key and a letter key.
			case KeyEvent.KEYCODE_Q:
				userActionLeft();
				break;

			case KeyEvent.KEYCODE_DPAD_RIGHT:
			case KeyEvent.KEYCODE_O:
				userActionRight();
				break;

			case KeyEvent.KEYCODE_DPAD_UP:
			case KeyEvent.KEYCODE_W:
				userActionUp();
				break;

			case KeyEvent.KEYCODE_DPAD_DOWN:
			case KeyEvent.KEYCODE_I:
				userActionDown();
				break;

			case KeyEvent.KEYCODE_DPAD_CENTER:
			case KeyEvent.KEYCODE_SPACE:
				userActionCenter();
				break;

			case KeyEvent.KEYCODE_N:
				playGround.userNewGameAction();
				break;
			case KeyEvent.KEYCODE_R:
				playGround.userStartGameAction();
				break;

			case KeyEvent.KEYCODE_P:
				// Outside game views the key is consumed and nothing happens, whereas the pause
				// button would start a game.
				int viewState = playGround.getStateController().getViewState();
				if (viewState == StateController.STATE_GAME_ACTIVE ||
						viewState == StateController.STATE_GAME_PAUSED)
					playGround.getStateController().userPauseAction();
				break;

			case KeyEvent.KEYCODE_M:
			case KeyEvent.KEYCODE_MENU:
				playGround.getStateController().userMenuAction();
				break;
			case KeyEvent.KEYCODE_E:
				playGround.userExitAction();
				break;


			// Unhandled keys return false so the Activity can process them.
			default:
				result = false;
		}

		return result;
	}

	/*	onActivityKeyUp handles key pad input passed on from the Activity

		@param  keyCode	the key code of the key released
		@param  msg  the KeyEvent object
		@return  true if the key code is processed, false otherwise
	 */
	public boolean onActivityKeyUp(int keyCode, KeyEvent msg) {

		boolean result = true;

		switch (keyCode) {

			// Key-up is not handled, so every key reports false.
			default:
				result = false;
		}

		return result;
	}
}
