/*
 * Asks the player to confirm dropping a running game before a new-game or restart action.
 * showAskGameCancelDialog records the action, pauses an active game and shows dialog 0. On Yes,
 * AskGameCancelRunnable carries out the recorded action on the UI thread; on No the game simply
 * stays paused.
 */
package ua.org.dalvorio.games.common.playground;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import ua.org.dalvorio.games.RoTris.R;

public class DialogsHandler {

	/**
	 * Both fields are read at construction, so PlayGround must set its instance and activity
	 * before creating this handler.
	 */
	private final PlayGround playGround = PlayGround.getInstance();
	private final Activity activity = playGround.getActivity();

	private int runnableAction;

	public static final int ACTION_NEWGAME = 0;
	public static final int ACTION_STARTGAME = 1;

	public Dialog onActivityCreateDialog(int id) {

		AlertDialog.Builder builder = new AlertDialog.Builder(playGround.getActivity());
		AlertDialog alert = null;

		switch (id) {
			case 0:
				builder.setMessage(
						activity.getResources().getString(R.string.dialog_cancelgame))

						.setCancelable(true)

						.setPositiveButton(activity.getResources().getString(R.string.yes),
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int id) {
										activity.runOnUiThread(
												new AskGameCancelRunnable());
									}
								})
						.setNegativeButton(activity.getResources().getString(R.string.no),
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int id) {
									}
								});
				alert = builder.create();
				break;
		}
		// Returns null for any id other than 0.
		return alert;
	}

	public void showAskGameCancelDialog(int action) {

		runnableAction = action;

		if (playGround.getStateController().getViewState() ==
				StateController.STATE_GAME_ACTIVE) {
			playGround.getFramedView().pauseGame();
			playGround.getStateController().switchViewState(
					StateController.STATE_GAME_PAUSED);

		}

		activity.showDialog(0);
	}

	private class AskGameCancelRunnable implements Runnable {
		@Override
		public void run() {
			// runnableAction is read when Yes is clicked, not when the dialog was built, so an
			// earlier-built dialog still follows the latest request. Any other value does nothing.
			if (runnableAction == ACTION_NEWGAME) {
				playGround.getFramedView().stopGame();
				playGround.getStateController().switchViewState(
						StateController.STATE_NEW);
			}
			else
			if (runnableAction == ACTION_STARTGAME) {
				playGround.getFramedView().startGame();
				playGround.getStateController().switchViewState(
						StateController.STATE_GAME_ACTIVE);
			}
		}
	}

}
