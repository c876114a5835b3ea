/*
 * Runs a falling-block game on a grid of square dots. The constructor sizes the grid from the
 * view, adds borders, clears the inside and spawns the first brick. Each paintFrame moves the
 * brick down on a frame count, lands it when it cannot step down, then draws grid, brick and any
 * status text. User actions move, rotate or drop the single reused brick, and landing either
 * spawns the next one or ends the game.
 */
package ua.org.dalvorio.games.RoTris;

import android.graphics.Canvas;
import android.graphics.Color;

import ua.org.dalvorio.games.common.Brick;
import ua.org.dalvorio.games.common.DotCleaner;
import ua.org.dalvorio.games.common.DotPainter;
import ua.org.dalvorio.games.common.DotSpace;
import ua.org.dalvorio.games.common.FramedView;
import ua.org.dalvorio.games.common.Game2DRules;
import ua.org.dalvorio.games.common.RowFiller;

public class RoTrisRules extends Game2DRules {
    DotPainter dotPainter;
	private DotSpace dotSpace;
    private RowFiller rowFiller;
	private static final int STEP_FRAMES=8;	
	/**
	 * Static, so the frame count is shared by every instance and carries over when a new game is
	 * built.
	 */
	private static int stepCounter=0;	
	private TetrisClassicBricksKit bricksKit;
	private Brick brick;
	private Brick[] bricksPool;
	/**
	 * 
	 * @param rulesView
	 * 			view, where rules implementation will be drawn
	 */
	public RoTrisRules(FramedView rulesView) {
		super(rulesView);
        // Twelve dots span the width; e.g. a 480x800 view gives 40-pixel dots, 12 columns and 20
        // rows.
        int dotsWidth=rulesWidth/12;
	    int totalColumns=rulesWidth/dotsWidth;
	    int totalRows=rulesHeight/dotsWidth;
	    this.bricksKit=new TetrisClassicBricksKit();
	    this.dotPainter=new DotPainter(dotsWidth, dotsWidth, Color.WHITE);
	    this.dotSpace=new DotSpace(totalColumns, totalRows, dotsWidth, dotsWidth, null);
        this.rowFiller=RowFiller.getInstance(dotSpace);
	    // add side border
		if (this.dotSpace.isSideBorder())
			this.rowFiller.fillSideBorders();
		// add bottom border
		this.rowFiller.fillBottomBorder();
		// void center of GameField
		this.rowFiller.fillEmptyRows(0, this.dotSpace.getTotalRows()-2);
		 // set Dot cleaner
	    this.dotSpace.setDotCleaner(new DotCleaner());
		initBricksPool();
		setNextBrick();
	}

	private void initBricksPool() {
			brick=this.bricksKit.createRandomBrick(dotPainter);	
	}

	/**
	 * Reuses the same brick object, re-randomised, rather than creating a new one; a y of -2
	 * starts it above the visible rows so it slides into view.
	 */
	private void setNextBrick() {
		this.bricksKit.randomizeBrick(brick);	
		// we put all new generated bricks in center of screen
		brick.setGridX(dotSpace.getScreenTotalColumns()/2);
		// we put new bricks above screen view
		brick.setGridY(-2);
	}

	public void paintFrame(Canvas canvas) {
		if (!this.rulesView.isGamePaused()){
		// The brick moves one row only on every eighth unpaused frame, when the counter reaches 8
		// and is reset to 0; paused frames do not advance the counter.
		if (++stepCounter==STEP_FRAMES) {
			stepCounter=0;
			// a non-zero result means the brick could not move down
			if (this.brick.tryToStepDown(dotSpace) != Brick.POSITION_OK)
				this.fixBrickAndSetNext(); 			
		}			
		}
		// Drawing happens even while paused or after game over, so the board stays visible under
		// the message; the brick is drawn after the grid so it sits on top.
		dotSpace.drawFrame(canvas);
		brick.drawFrame(canvas);
        if (!this.rulesView.isGameActive())
            canvas.drawText("G a m e   o v e r !", rulesWidth/2, rulesHeight/2, Brick.paintForCenter);
        else if (this.rulesView.isGamePaused())
            canvas.drawText("G a m e   i s   p a u s e d!", rulesWidth/2, rulesHeight/2, Brick.paintForCenter);
	}

	/**
	 * The brick is attached to the grid before the top check, which tests whether it landed partly
	 * above the view; only a game still running gets a new brick.
	 */
	private void fixBrickAndSetNext() {
		// draw Brick into DotSpace
        this.dotSpace.attachBrickAndCleanDotSpace(this.brick);
		// OutOfSpace check
		if (this.dotSpace.outOfSpaceViewTop(brick))
			this.rulesView.endGame();
        else        // if game is not over
			this.setNextBrick();
	}

	@Override
	public void userActionLeft() {
		this.brick.tryToStepLeft(this.dotSpace);
	}

	@Override
	public void userActionRight() {
		this.brick.tryToStepRight(this.dotSpace);
	}

	@Override
	public void userActionUp() {
		this.brick.tryToRotateCounterClockWise(this.dotSpace);
	}

	@Override
	public void userActionDown() {
		this.brick.tryToRotateClockWise(this.dotSpace);
		
	}

	@Override
	public void userActionCenter() {
		// Drop and landing happen in the same call, so the next brick spawns at once without
		// waiting for the frame counter.
		this.brick.dropDown(this.dotSpace);
		this.fixBrickAndSetNext();
	}

    @Override
    public void userAction(int actionCode) {
        // Codes above 4 drop the brick; any other code is ignored here.
        if (actionCode > 4)
            this.userActionCenter();
    }
}
