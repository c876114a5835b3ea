/*
 * Lets a FramedView tell its host that an active game has ended.
 */
package ua.org.dalvorio.games.common;

public interface PlayGroundCallback {

	public void onGameEnd();

}
