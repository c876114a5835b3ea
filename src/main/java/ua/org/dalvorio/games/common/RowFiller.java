/*
 * Writes rows and borders of Dot2D cells into a DotSpace's grid, indexed dots[column][row]. One
 * shared instance serves every caller. getInstance recomputes the inner column range and the
 * border dot only when it is handed a different DotSpace.
 */
package ua.org.dalvorio.games.common;

import android.graphics.Color;

public class RowFiller {

	private DotSpace dotSpace;

	private Dot2D emptyDot = null;
	private Dot2D borderDot = null;

	private int firstColumn;
	private int lastColumn;

	/*	singleton pattern
	*/
	private static RowFiller rowFiller = null;

	public static RowFiller getInstance(DotSpace dotSpace) {

		if (rowFiller == null) {
			rowFiller = new RowFiller();
			rowFiller.dotSpace = null;
		}

		// The DotSpace is compared by reference. With a side border and 12 columns the range
		// becomes 1 to 10; without one it is 0 to 11.
		if (rowFiller.dotSpace != dotSpace) {
			rowFiller.dotSpace = dotSpace;

			rowFiller.firstColumn = 0;
			rowFiller.lastColumn = dotSpace.getTotalColumns() - 1;

			if (dotSpace.isSideBorder()) {
				rowFiller.firstColumn++;
				rowFiller.lastColumn--;
			}

			// All border cells share this one Dot2D instance.
			rowFiller.borderDot = getNewBorderDot(dotSpace.getDotWidth(), dotSpace.getDotHeight());

		}

		return rowFiller;
	}


	private static Dot2D getNewBorderDot(int dotWidth, int dotHeight) {

		DotPainter dotPainter = new DotPainter(dotWidth, dotHeight, Color.GREEN);

		return new Dot2D(true, dotPainter, null);
	}

	private static Dot2D getNewEmptyDot(int dotWidth, int dotHeight) {

		DotPainter dotPainter = new DotPainter(dotWidth, dotHeight, Color.GRAY);

		return new Dot2D(false, dotPainter, null);
	}

	public void fillEmptyRow(int row) {

		// Writes the emptyDot field into every inner column of the row, leaving side border cells
		// untouched.
		for (int column = firstColumn; column <= lastColumn; column++)
			dotSpace.getDots()[column][row] = emptyDot;

	}

	public void fillEmptyRows(int firstRow, int lastRow) {

		for (int row = firstRow; row <= lastRow; row++)
			fillEmptyRow(row);

	}

	public void fillSideBorders() {

		// With 20 rows this covers rows 0 to 18, leaving row 19 for fillBottomBorder.
		int bottomRow = dotSpace.getTotalRows() - 2; // not including bottom border
		int rightColumn = dotSpace.getTotalColumns() - 1;

		for (int row = 0; row <= bottomRow; row++) {
			dotSpace.getDots()[0][row] = borderDot;
			dotSpace.getDots()[rightColumn][row] = borderDot;
		}

	}

	public void fillBottomBorder() {

		int lastRow = dotSpace.getTotalRows() - 1;
		int rightColumn = dotSpace.getTotalColumns() - 1;

		for (int column = 0; column <= rightColumn; column++)
			dotSpace.getDots()[column][lastRow] = borderDot;

	}

}
