/*
 * Represents a falling brick: a BrickSet, the index of its current rotation, a grid position, and
 * one Dot2D per cell used for drawing. Every move method first changes the position or rotation,
 * then asks a DotSpace whether the new placement leaves the view or overlaps occupied cells. When
 * it does, the method reverts the change and returns a status code built from the POSITION
 * constants. getPositionOut and positionOverlaps split that code back into its out-of-view part
 * and its overlap flag.
 */
package ua.org.dalvorio.games.common;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class Brick extends Engine2D {
	public static final int	POSITION_OK	= 0x0000;

	/**
	 * The four out codes 4 to 7 all have bit 0x4 set, so that bit marks any out-of-view result and
	 * the low two bits tell the side.
	 */
	public static final int	POSITION_OUT_bit				= 0x0004;
	public static final int	POSITION_OUT_AT_LEFT	= 0x0004;
	public static final int	POSITION_OUT_AT_TOP	= 0x0005;
	public static final int	POSITION_OUT_AT_RIGHT	= 0x0006;
	public static final int	POSITION_OUT_AT_BOTTOM	= 0x0007;
	
	/**
	 * OR'ed onto an out code, so one status can report both, e.g. 0x6 | 0x8 = 0xE.
	 */
	public static final int POSITION_OVERLAPS_bit = 0x0008;

	/**
	 * Red, center-aligned paint that drawFrame uses to mark the rotation center.
	 */
	public static Paint paintForCenter = getPaintForCenter();

	private static Paint getPaintForCenter() {
		Paint p = new Paint();
		p.setColor(Color.RED);
		p.setTextAlign(Paint.Align.CENTER);
		return p;
	}

	private BrickSet brickSet;
	private DotSet dotSet;
	private int dotSetIndex;

	private int gridX;
	private int gridY;

	private Dot2D[] dots;

	public Brick(BrickSet brickSet, int dotSetIndex, DotPainter dotPainter) {
		// The engine box is four dots wide and four high, matching cell coordinates 0 to 3.
		super(0, 4 * dotPainter.getWidth(), 4 * dotPainter.getHeight());
		// setDotSet must run first, since the dots array is sized from the current dotSet.
		setDotSet(brickSet, dotSetIndex);
		// generate engines
		dots = new Dot2D[dotSet.getDots().length];

		// Every cell gets this one occupied Dot2D with no engine, so it draws at exactly the
		// coordinates it is given.
		setCommonDot(new Dot2D(true, dotPainter, null));

	}

	/**
	 * Puts the same Dot2D reference into every slot, so a later change to its painter or occupied
	 * flag affects all cells of this brick.
	 */
	public void setCommonDot(Dot2D commonDot) {
		for (int i = 0; i < dots.length; i++) {
			dots[i] = commonDot;
		}

	}

	public DotSet getDotSet() {
		return dotSet;
	}

	public void setDotSet(BrickSet brickSet, int dotSetIndex) {
		this.brickSet = brickSet;
		this.dotSetIndex = dotSetIndex;
		this.dotSet = brickSet.getDotSet(dotSetIndex);
	}

	/**
	 * Keeps the current BrickSet; only the rotation changes.
	 */
	public void setDotSetIndex(int dotSetIndex) {
		this.dotSetIndex = dotSetIndex;
		this.dotSet = brickSet.getDotSet(dotSetIndex);
	}

	public int getGridX() {
		return gridX;
	}

	public void setGridX(int gridX) {
		this.gridX = gridX;
	}

	public int getGridY() {
		return gridY;
	}

	public void setGridY(int gridY) {
		this.gridY = gridY;
	}

	public Dot2D[] getDots() {
		return dots;
	}

	// ----- engine methods -----

	public void drawFrame(Canvas canvas) {
		// The painter width scales both x and y, and cell i of the dot set is drawn with dots[i].
		int dotSize = dots[0].getPainter().getWidth();
		for (int i = 0; i < dotSet.getDots().length; i++) {
			int x = dotSize * (getGridX() + dotSet.getDots()[i].getX());
			int y = dotSize * (getGridY() + dotSet.getDots()[i].getY());
			dots[i].draw(canvas, x, y);
		}
		// draw center X
		int x = dotSize * (getGridX() + 2);
		int y = dotSize * (getGridY() + 2);
		canvas.drawCircle(x, y, 3, paintForCenter);
	}

	// -----Position codes-----

	public int getPositionOut(int positionStatus) {
		// Example: 0xE (right plus overlap) has bit 0x4 set, so the result is 0xE & 0x7 = 6,
		// OUT_AT_RIGHT; 0x8 alone gives 0.
		return ((positionStatus & POSITION_OUT_bit) == 0) ? 0 : positionStatus & (POSITION_OUT_AT_LEFT | POSITION_OUT_AT_TOP | POSITION_OUT_AT_RIGHT | POSITION_OUT_AT_BOTTOM);
	}

	public boolean positionOverlaps(int positionStatus) {
		return (positionStatus & POSITION_OVERLAPS_bit) != 0;
	}

	// -----brick moving-----

	public int tryToRotateClockWise(DotSpace screen) {
		// Saving the old index lets a rejected rotation be undone.
		int oldDotSetIndex = dotSetIndex;
		setDotSetIndex(brickSet.getNextDotSetIndex(dotSetIndex));

		int positionStatus = POSITION_OK;
		// Only one out code is kept, checked bottom, then left, then right; the top edge is not
		// checked.
		if (screen.outOfSpaceViewBottom(this)) {
			positionStatus = POSITION_OUT_AT_BOTTOM;
		} else if (screen.outOfSpaceViewLeft(this)) {
			positionStatus = POSITION_OUT_AT_LEFT;
		} else if (screen.outOfSpaceViewRight(this)) {
			positionStatus = POSITION_OUT_AT_RIGHT;
		}
		// Overlap is tested even when an out code is already set, and its bit is OR'ed in.
		if (screen.overlapsWith(this)) {
			positionStatus |= POSITION_OVERLAPS_bit;
		}
		// Any nonzero status restores the previous rotation, so a rejected turn leaves the brick
		// as it was.
		if (positionStatus != POSITION_OK) {
			setDotSetIndex(oldDotSetIndex);
		}
		return positionStatus;
	}

	/**
	 * Same checks and undo as tryToRotateClockWise, but it turns to the previous rotation index
	 * instead.
	 */
	public int tryToRotateCounterClockWise(DotSpace screen) {
		int oldDotSetIndex = dotSetIndex;
		setDotSetIndex(brickSet.getPreviousDotSetIndex(dotSetIndex));

		int positionStatus = POSITION_OK;
		if (screen.outOfSpaceViewBottom(this)) {
			positionStatus = POSITION_OUT_AT_BOTTOM;
		} else if (screen.outOfSpaceViewLeft(this)) {
			positionStatus = POSITION_OUT_AT_LEFT;
		} else if (screen.outOfSpaceViewRight(this)) {
			positionStatus = POSITION_OUT_AT_RIGHT;
		}
		if (screen.overlapsWith(this)) {
			positionStatus |= POSITION_OVERLAPS_bit;
		}

		if (positionStatus != POSITION_OK) {
			setDotSetIndex(oldDotSetIndex);
		}
		return positionStatus;
	}

	public int tryToStepLeft(DotSpace screen) {
		// The move is made first because the DotSpace checks read the brick's current gridX.
		gridX--;

		int positionStatus = POSITION_OK;
		if (screen.outOfSpaceViewLeft(this)) {
			positionStatus = POSITION_OUT_AT_LEFT;
		}
		if (screen.overlapsWith(this)) {
			positionStatus |= POSITION_OVERLAPS_bit;
		}
		if (positionStatus != POSITION_OK) {
			gridX++;
		}
		return positionStatus;
	}

	public int tryToStepRight(DotSpace screen) {
		gridX++;

		int positionStatus = POSITION_OK;
		if (screen.outOfSpaceViewRight(this)) {
			positionStatus = POSITION_OUT_AT_RIGHT;
		}
		if (screen.overlapsWith(this)) {
			positionStatus |= POSITION_OVERLAPS_bit;
		}
		if (positionStatus != POSITION_OK) {
			gridX--;
		}
		return positionStatus;
	}

	public int tryToStepDown(DotSpace screen) {
		gridY++;

		int positionStatus = POSITION_OK;
		if (screen.outOfSpaceViewBottom(this)) {
			positionStatus = POSITION_OUT_AT_BOTTOM;
		}
		if (screen.overlapsWith(this)) {
			positionStatus |= POSITION_OVERLAPS_bit;
		}
		if (positionStatus != POSITION_OK) {
			gridY--;
		}
		return positionStatus;
	}

	/**
	 * Steps down until a step is rejected; since each rejected step is undone, the brick ends on
	 * the last row it could reach.
	 */
	public void dropDown(DotSpace screen) {
		while (tryToStepDown(screen) == POSITION_OK);
	}

}
