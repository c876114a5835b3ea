/*
 * Holds the playfield as a column-major grid dots[x][y] of Dot2D cells, where null or unoccupied
 * means empty, plus a view window given by screenLeftColumn, screenTopRow and the screen totals.
 * Brick uses the outOfSpaceView and overlapsWith checks to accept or reject moves.
 * attachBrickAndCleanDotSpace copies a landed brick's Dot2D objects into the grid, then lets the
 * DotCleaner clear full rows through countBusyDotsOfRow and removeRow, which shifts cells down and
 * hands the top row to RowFiller.
 */
package ua.org.dalvorio.games.common;

import android.graphics.Canvas;

/**
 * Dot space is the area of game presentation.
 * It holds the actual set of dots, but only part of it may be presented on real screen 
 *
 */
 
public class DotSpace extends Engine2D
{
	private Dot2D[][] dots;
	private int totalColumns;
	private int totalRows;

	private int dotWidth;
	private int dotHeight;

	// symmetric walls on both sides 
	private boolean sideBorder = true;

	/**
	 * Default to 0; overlapsWith and attachBrickAndCleanDotSpace add them to the brick's grid
	 * position.
	 */
	private int screenLeftColumn;
	private int screenTopRow;

	private int screenTotalColumns;
	private int screenTotalRows;

	private DotCleaner dotCleaner;
	
	public DotSpace(int totalColumns, int totalRows, int dotWidth, int dotHeight, DotPainter emptyPainter)
	{
		super(0, totalColumns * dotWidth, totalRows * dotHeight);
		this.totalColumns = totalColumns;
		this.totalRows = totalRows;
		this.dotWidth = dotWidth;
		this.dotHeight = dotHeight;
		
		dots = new Dot2D[totalColumns][totalRows];// [x][y]

		// The view starts as the whole space.
		screenTotalColumns = totalColumns;
		screenTotalRows = totalRows;
	}

	public Dot2D[][] getDots() 
	{
		return dots;
	}

	public int getTotalColumns()
	{
		return totalColumns;
	}

	public int getTotalRows()
	{
		return totalRows;
	}

	public int getScreenLeftColumn()
	{
		return screenLeftColumn;
	}

	public int getScreenTopRow()
	{
		return screenTopRow;
	}

	public int getScreenTotalColumns()
	{
		return screenTotalColumns;
	}

	public int getScreenTotalRows()
	{
		return screenTotalRows;
	}

	public int getDotWidth()
	{
		return dotWidth;
	}

	public int getDotHeight()
	{
		return dotHeight;
	}
	
	public void setDotCleaner(DotCleaner dotCleaner)
	{
		this.dotCleaner = dotCleaner;
	}
	
	public DotCleaner getDotCleaner()
	{
		return dotCleaner;
	}
	
	public void setSideBorder(boolean withBorder)
	{
		sideBorder = withBorder;
	}
	public boolean isSideBorder()
	{
		return sideBorder;
	}
	
	// ----- engine methods -----

	public void drawFrame(Canvas canvas)
	{
		int ix, iy, xo, yo;
		int xWidth = getScreenTotalColumns();
		for (ix = 0; ix < xWidth; ix++)
		{
			// Pixel offsets are measured from the space origin, not from the view, because the
			// column index includes screenLeftColumn.
			xo = (getScreenLeftColumn() + ix) * dotWidth;// basic pixel in unknown canvas
			Dot2D[] dotColumn = dots[getScreenLeftColumn() + ix];// read column quickly
			int lastRow = getScreenTopRow() + getScreenTotalRows() - 1;
			iy = getScreenTopRow();
			yo = iy * dotHeight;
			while (iy <= lastRow)
			{
				// Null cells are skipped, so they draw nothing.
				if (dotColumn[iy] != null) dotColumn[iy].draw(canvas, xo, yo);
				iy++;
				yo += dotHeight;
			}
		}
	}

	// ------Checking engine methods-----
	public boolean overlapsWith(Brick brick) 
	{
		// Brick coordinates are relative to the view, so the view offset is added to reach grid
		// indices.
		int x = screenLeftColumn + brick.getGridX();
		int y = screenTopRow + brick.getGridY();
		for (Metric d : brick.getDotSet().getDots())
		{
			try
			{
				// An index outside the grid throws and is caught, so cells beyond any edge never
				// count as overlapping.
				Dot2D screenDot = dots[x + d.getX()][y + d.getY()];
				if(screenDot!=null && screenDot.isOccupied())
				{
					return true;
				}
			}
			catch (ArrayIndexOutOfBoundsException e){}// dots outside the space don't overlap
		}
		return false;
	}

	/**
	 * dotCleaner must be set before this call; rows y to y+3 cover the four rows the brick's cells
	 * can reach, and the cleaner clamps them.
	 */
	public void attachBrickAndCleanDotSpace(Brick brick) {
		int x = screenLeftColumn + brick.getGridX();
		int y = screenTopRow + brick.getGridY();
		
		// attach block's dots to dot space
		Metric[] dotSetDots = brick.getDotSet().getDots();
		for (int i =0; i<dotSetDots.length; i++)
		{
			try
			{
				// The brick's own Dot2D objects are stored, not copies; cells that fall outside
				// the grid are dropped by the catch.
				dots[x + dotSetDots[i].getX()][y + dotSetDots[i].getY()] = brick.getDots()[i];
			}
			catch (ArrayIndexOutOfBoundsException e){}// dots outside the space are dropped
		}
		
		// check the rows the brick may occupy
		dotCleaner.cleanDotSpace(this, y, y+3);
		
	}

	/**
	 * The four view checks compare view-relative positions with 0 and the screen totals, without
	 * adding the view offset.
	 */
	public boolean outOfSpaceViewLeft(Brick brick)
	{
		for (Metric d : brick.getDotSet().getDots()) 
		{
			// Example: gridX = -1 with a cell at x = 0 gives -1, which is out; a cell at x = 1
			// gives 0, which is inside.
			if(brick.getGridX() + d.getX() < 0) return true; 
		}
		return false;
	}
	
	public boolean outOfSpaceViewRight(Brick brick) {
		for (Metric d : brick.getDotSet().getDots()) 
		{
			if(brick.getGridX() + d.getX() >= screenTotalColumns) return true; 
		}
		return false;
	}

	public boolean outOfSpaceViewBottom(Brick brick) {
		for (Metric d : brick.getDotSet().getDots()) 
		{
			if(brick.getGridY() + d.getY() >= screenTotalRows) return true; 
		}
		return false;
	}
	
	public boolean outOfSpaceViewTop(Brick brick) {
		for (Metric d : brick.getDotSet().getDots()) 
		{
			if(brick.getGridY() + d.getY() < 0) return true; 
		}
		return false;
	}

	
	// ------Cleaning engine methods-----

	public int countEmptyDotsOfRow(int row)
	{
		int countEmpty = 0;
		for (int c = 0; c < totalColumns; c++)
		{
			Dot2D d = dots[c][row];
			if (d == null || !d.isOccupied()) countEmpty++;
		}
		return countEmpty;

	}

	public int countBusyDotsOfRow(int row)
	{
		int countBusy = 0;
		// Every column is counted, side-border columns included.
		for (int c = 0; c < totalColumns; c++)
		{
			Dot2D d = dots[c][row];
			if (d != null && d.isOccupied()) countBusy++;
		}
		return countBusy;
	}
	
	public void removeRow(int row) 
	{
		int leftBound = 0;
		int rightBound = getTotalColumns() - 1;
		// With side borders the outer columns stay in place; for example, 12 columns shift only
		// columns 1 to 10.
		if(isSideBorder())
		{
			leftBound++;
			rightBound--;
		}
		for (int c = leftBound; c <= rightBound; c++)
		{
			Dot2D[] dotColumn = dots[c]; // read the column once
			// Copies each row above down by one, starting at the removed row, so row 0 keeps its
			// old reference until it is refilled.
			for (int r = row; r >0; r--)
			{
				dotColumn[r] = dotColumn[r - 1];
			}
		}
		
		// Row 0 is then handed to RowFiller for refilling.
		RowFiller.getInstance(this).fillEmptyRow(0);
	}

}
