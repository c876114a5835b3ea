package ua.org.dalvorio.games.RoTris;

import ua.org.dalvorio.games.common.PlayGroundCallback;
import ua.org.dalvorio.games.common.playground.PlayGround;

public class RoTrisCallback implements PlayGroundCallback{

	private final PlayGround playGround = PlayGround.getInstance();
	
	@Override
	public void onGameEnd() {
		this.playGround.getStateController().switchViewState(4);
	}

}
