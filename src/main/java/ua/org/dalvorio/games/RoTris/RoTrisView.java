/*
 * Draws a falling-block game over a field of falling coloured stars and turns screen taps into
 * game actions. constructGame creates the rules with this view and seeds the stars, and setState
 * repeats this after restoring state; until rules exist, onDraw paints nothing. Each onDraw first
 * moves and paints the stars, then lets the rules paint the board over them.
 */
package ua.org.dalvorio.games.RoTris;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import ua.org.dalvorio.games.common.DataPack;
import ua.org.dalvorio.games.common.FramedView;
import ua.org.dalvorio.games.common.Game2DRules;

public class RoTrisView extends FramedView {
    public int speed;
    private RoTrisRules rules;
    private final boolean hasTimer=true;
    private final boolean runOnLayout=false;
    boolean ingame=true;
    int mousex, mousey;
    int oldx, oldy;
    int dx=0, dy=0;
    long score;
    int x, y;
    public int[] starsX;
    public int[] starsY;
    public Paint[] starsC;
    public int xSize, ySize;
    /**
     * Size of the three parallel star arrays; initStars must run again for a change to take
     * effect.
     */
    public int numStars = 30;

    public RoTrisView(Context context) {
        super(context);
        this.speed = 6;
        this.initRoTrisView();
    }

    public RoTrisView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.speed = 6;
        this.initRoTrisView();
    }

    private void initRoTrisView() {
        this.playGroundCallback = new RoTrisCallback();
    }

	@Override
	protected void onDraw(Canvas canvas) {
		if (this.rules != null)
		    this.paintGameFrame(canvas);
	}
	
	@Override
	public boolean onTouchEvent(final MotionEvent event) {
		boolean handled = true;
		// The event is passed on, with false, when the game is paused or the view is not visible.
		if (!this.isGamePaused() && this.getVisibility()==VISIBLE) {
		// Only presses are used. The bottom fifth goes to the centre action, and the rest is split
		// by thirds of the width into left, right and the middle's up action; e.g. at 480x800 a
		// tap at y 700 hits the bottom zone and one at (100, 300) goes left.
		if (event.getAction()==MotionEvent.ACTION_DOWN) {
			// try to accept mouse pressing event
			if (event.getY()>rules.getRulesHeight()*4/5) {
				// bottom place
				userActionCenter();
			} else if (event.getX() < this.rules.getRulesWidth()/3) {
				// left place
				userActionLeft();
			} else if (event.getX() > this.rules.getRulesWidth()*2/3) {
				// right place
                userActionRight();
			} else {
				// center place
                userActionUp();
			}
		}
		}
		else
			handled=false;
		return handled;
	}

	@Override
	public void constructGame(DataPack gameOptions) {
		// The options are not used; a new rules object replaces any previous game.
		this.rules=new RoTrisRules(this); // create game rules
        this.initStars();
	}

    @Override
	protected void setState(DataPack newState) {
		super.setState(newState);
        // Rebuilds rules and stars, with no options, after the base class has applied the restored
        // state.
        this.constructGame(null);
	}

    @Override
	public void updateGameOptions(DataPack gameOptions) {
	}

    public void initStars() {
        // Uses the current size, so a view not yet laid out has width and height 0 and every star
        // starts at 0,0.
        xSize=this.getWidth();
        ySize=this.getHeight();
        this.starsX = new int[this.numStars];
        this.starsY = new int[this.numStars];
        this.starsC = new Paint[this.numStars];
        for (int i=0; i<this.numStars; i++) {
            this.starsX[i] = (int)(Math.random() * xSize);
            this.starsY[i] = (int)(Math.random() * ySize);
            this.starsC[i] = this.newColor();
        }
    }

    public Paint newColor() {
        int[] rgb = new int[3];
        for (int i=0; i<3; i++)
            rgb[i] = 0;
        int comp = (int)(Math.random() * 3.0);
        // One channel, picked at random, gets 128 to 255 (a random 1 to 128 plus 127) while the
        // others stay 0, so each star is a bright pure red, green or blue.
        rgb[comp] = (int)(Math.random() * 128.0+1.0) + 127;
        Paint ret = new Paint();
        ret.setARGB(255, rgb[0], rgb[1], rgb[2]);
        return ret;
    }

    public void paintGameFrame(Canvas canvas) {
        this.moveStars();
        for (int i=0; i<this.numStars; i++)
            canvas.drawRect(this.starsX[i], this.starsY[i], this.starsX[i]+2, this.starsY[i]+2, this.starsC[i]);
       // The rules paint after the stars so the board covers them.
       this.rules.paintFrame(canvas);
    }

    @Override
    public Game2DRules getRules() {
        return rules;
    }

    public void moveStars() {
        for (int i=0; i<this.numStars; i++)
            if (this.starsY[i]+1 > this.ySize-this.speed*2) {
                this.starsY[i] = 0;
                this.starsX[i] = (int)(Math.random() * xSize);
                this.starsC[i] = this.newColor();
            }
            else
                this.starsY[i] += this.speed;
    }

    @Override
    public boolean gameHasTimer() {
        // Both flags are final fields, so these answers never change while the view exists.
        return this.hasTimer;
    }

    @Override
    public boolean runGameOnLayout() {
        return this.runOnLayout;
    }

}
