/*
 * Base Android view for a frame-driven game: it holds the active and paused flags, runs a Timer
 * that requests a redraw every framePeriod milliseconds, and forwards user input to the subclass's
 * rules while not paused. startGame, stopGame, pauseGame and continueGame move between these
 * states, and only continueGame starts the timer. retrievePausedState and restorePausedState move
 * game data out and back in through the subclass's getState and setState.
 */
package ua.org.dalvorio.games.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.Timer;
import java.util.TimerTask;

import ua.org.dalvorio.common.AudioClip;

public abstract class FramedView extends LinearLayout {
    private Timer frameTimer = null;
    /**
     * A 40 ms period gives 1000 / 40 = 25 frames per second. A new period from setUpdatePeriod
     * applies only when startFrameTimer next runs.
     */
    private long framePeriod = 40L;  // milliseconds = 25fps

    protected boolean gamePaused;
    protected boolean gameActive;

    protected PlayGroundCallback playGroundCallback = null;

    public FramedView(Context context) {
        super(context);

        initFramedView();

    }

    public FramedView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initFramedView();

    }

    private void initFramedView() {

        gameActive = false;
        gamePaused = true;

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        super.onLayout(changed, l, t, r, b);

        // Every layout pass where runGameOnLayout is true builds a fresh game with no options and
        // restarts it. Any exception is only printed.
        if (runGameOnLayout()) {
            try {
                constructGame(null);
                startGame();
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    protected void startFrameTimer() {

        if (gameHasTimer()) {
            // Cancelling the old timer first keeps at most one timer ticking. When gameHasTimer is
            // false, neither this method nor stopFrameTimer touches a timer.
            stopFrameTimer();
            frameTimer = new Timer();
            frameTimer.schedule(new FrameTimerTask(), 0L, framePeriod);
        }

    }

    protected void stopFrameTimer() {

        if (gameHasTimer() && frameTimer != null) {
            frameTimer.cancel();
            frameTimer.purge();
            frameTimer = null;
        }

    }

    public void setUpdatePeriod(long period) {
        this.framePeriod = period;
    }

    protected Bitmap getImage(int imageID) {

        return BitmapFactory.decodeResource(getContext().getResources(), imageID);

    }

    protected AudioClip getAudioClip(int audioID) {

        return new AudioClip(getContext(), audioID);

    }

    public boolean isGameActive() {
        return gameActive;
    }

    public boolean isGamePaused() {
        return gamePaused;
    }

    protected void setState(DataPack state) {
    }

    protected DataPack getState() {

        return new DataPack();

    }

    /**
     * Returns null when no game is active. Otherwise the game is paused first, so getState reads a
     * frozen game.
     */
    public final DataPack retrievePausedState() {

        DataPack state = null;

        if (gameActive) {
            pauseGame();
            state = getState();
        }

        return state;
    }

    public final void restorePausedState(DataPack newState) {

        // The game is left paused in both cases. A null state means no game, and continueGame must
        // be called to resume a restored one.
        pauseGame();

        if (newState != null) {
            gameActive = true;
            setState(newState);
        }
        else
            gameActive = false;

    }

    public void startGame() {

        stopGame();

        // setState(null) is the subclass's signal to reset, so overrides must accept null.
        // stopGame has just set gamePaused, so continueGame below unpauses and starts the timer.
        setState(null);

        gameActive = true;

        continueGame();

    }

    public void stopGame() {

        pauseGame();
        gameActive = false;

    }

    public void endGame() {

        // Only an active game is stopped and reported, so repeated calls notify the callback once.
        if (gameActive) {
            stopGame();

            if (playGroundCallback != null)
                playGroundCallback.onGameEnd();
        }

    }

    public void pauseGame() {

        gamePaused = true;

        stopFrameTimer();

    }

    public void continueGame() {

        if (gameActive && gamePaused) {
            gamePaused = false;

            startFrameTimer();
        }

    }

    //	getFramedView methods

    public void userActionLeft() {
        // Input is dropped while paused, including before any game starts, since gamePaused begins
        // true.
        if (!gamePaused)
            getRules().userActionLeft();

    }

    public void userActionRight() {
        if (!gamePaused)
            getRules().userActionRight();

    }

    public void userActionUp() {
        if (!gamePaused)
            getRules().userActionUp();

    }

    public void userActionDown() {
        if (!gamePaused)
            getRules().userActionDown();

    }

    public void userActionCenter() {
        if (!gamePaused)
            getRules().userActionCenter();

    }

    public void userAction(int actionID) {
        if (!gamePaused)
            getRules().userAction(actionID);

    }

    // abstract methods

    public abstract boolean runGameOnLayout();

    public abstract boolean gameHasTimer();

    public abstract void constructGame(DataPack playOptions);

    public abstract Game2DRules getRules();

    public abstract void updateGameOptions(DataPack options);


    private class FrameTimerTask extends TimerTask {

        @Override
        public void run() {

            // This runs on the Timer's own thread, so postInvalidate queues the redraw on the UI
            // thread instead of drawing here.
            FramedView.this.postInvalidate();

        }

    }

}
