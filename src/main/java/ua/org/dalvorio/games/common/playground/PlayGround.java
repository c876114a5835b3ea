/*
 * Central hub of the game screen. It inflates the main layout, finds the game view, menu and body
 * switcher, and creates the controllers that the rest of the UI reaches through getInstance. It
 * also passes activity pause and resume on to the game view, and decides whether new-game and
 * start actions run at once or need confirmation.
 */
package ua.org.dalvorio.games.common.playground;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import ua.org.dalvorio.games.RoTris.R;
import ua.org.dalvorio.games.common.FramedView;

public class PlayGround {

	/**
	 * Set by the constructor. getInstance returns null until a PlayGround is built, and each later
	 * one replaces it.
	 */
	private static PlayGround instance;

	public final boolean hasAds;

	private final Activity activity;
	private final View mainView;
	private final View rootView;

	private final FramedView framedView;
	private final ActionWrapper actionWrapper;
	private final StateController stateController;
	private final MenuController menuController;
	private final BodySwitcher bodySwitcher;
	private final DialogsHandler dialogsHandler;

	private View customView;

	private View newView;
	private View optionsView;
	private View hiScoreView;
	private View hintsView;

	private View scoreView;
	private View liveScoreView;

	private String userName;

	private View adsView;

	public static PlayGround getInstance() {
		return instance;
	}

	public PlayGround(Activity callerActivity, Bundle savedInstanceState) {

		hasAds = true;

		// This must come first, because ActionWrapper, DialogsHandler and StateController read
		// getInstance in their field initialisers, and DialogsHandler also reads getActivity.
		instance = this;

		activity = callerActivity;

		// create subcontrollers

		actionWrapper = new ActionWrapper();
		dialogsHandler = new DialogsHandler();

		// set main view

		activity.setContentView(R.layout.main);

		mainView = activity.findViewById(R.id.view_main);
		rootView = mainView.getRootView();

		framedView = mainView.findViewById(R.id.view_body_game);
		menuController = mainView.findViewById(R.id.view_menu_switcher);
		bodySwitcher = mainView.findViewById(R.id.view_body_switcher);

		// initialize state controller

		mainView.setWillNotDraw(true);

		// Created last among the controllers, because its constructor finds buttons in mainView
		// and calls switchViewState, which uses the menu controller, body switcher and game view.
		stateController = new StateController();

		// initialize views

		framedView.setFocusable(true);
		framedView.setVisibility(View.VISIBLE);

		mainView.setVisibility(View.VISIBLE);

	}

	public void onActivityResume() {

		// continueGame does nothing unless a game is both active and paused.
		framedView.continueGame();

	}

	public void onActivityPause() {

		framedView.pauseGame();

	}

	public void userExitAction() {

		activity.finish();

	}

	public void userNewGameAction() {

		// With no active game the new-game screen opens straight away; otherwise the dialog asks
		// for confirmation before the game is dropped.
		if (!framedView.isGameActive())
			stateController.switchViewState(StateController.STATE_NEW);
		else
			dialogsHandler.showAskGameCancelDialog(DialogsHandler.ACTION_NEWGAME);

	}

	public void userStartGameAction() {

		if (!framedView.isGameActive()) {
			getFramedView().startGame();
			stateController.switchViewState(StateController.STATE_GAME_ACTIVE);
		}
		else
			dialogsHandler.showAskGameCancelDialog(DialogsHandler.ACTION_STARTGAME);

	}

	public Activity getActivity() {
		return activity;
	}

	public View getMainView() {
		return mainView;
	}

	public FramedView getFramedView() {
		return framedView;
	}

	public ActionWrapper getActionWrapper() {
		return actionWrapper;
	}

	public StateController getStateController() {
		return stateController;
	}

	public MenuController getMenuController() {
		return menuController;
	}

	public BodySwitcher getBodySwitcher() {
		return bodySwitcher;
	}

	public DialogsHandler getDialogsHandler() {
		return dialogsHandler;
	}

}
