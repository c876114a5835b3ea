/*
 * Ends a finished game by switching the PlayGround's view state to the high-score screen; the
 * PlayGround is looked up once, when the callback is built.
 */
package ua.org.dalvorio.games.RoTris;

import ua.org.dalvorio.games.common.PlayGroundCallback;
import ua.org.dalvorio.games.common.playground.PlayGround;
import ua.org.dalvorio.games.common.playground.StateController;

public class RoTrisCallback implements PlayGroundCallback{

	private final PlayGround playGround = PlayGround.getInstance();
	
	@Override
	public void onGameEnd() {
		this.playGround.getStateController().switchViewState(StateController.STATE_HISCORE);
	}

}
