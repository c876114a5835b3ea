/*
 * Tests the glass rules on a DotSpace 6 columns wide and 8 rows deep, whose borders are filled by
 * RowFiller: removal of a full row, blocked steps and turns, a drop and four turns of each brick
 * set. Dots are indexed [column][row] with row 0 on top, so row 7 is the bottom border.
 */
package ua.org.dalvorio.games.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.Point;

import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ua.org.dalvorio.games.RoTris.TetrisClassicBricksKit;

@RunWith(RobolectricTestRunner.class)
public class GlassRulesTest {

	// a glass of 6 columns and 8 rows: columns 0 and 5 and row 7 are its borders
	private DotSpace space;
	private final DotPainter painter = new DotPainter(10, 10, Color.WHITE);
	private final TetrisClassicBricksKit kit = new TetrisClassicBricksKit();

	@Before
	public void buildGlass() {
		space = glass(true);
	}

	/**
	 * With sideBorder false, columns 0 and 5 stay free, so a brick can reach the left edge of the
	 * space.
	 */
	private static DotSpace glass(boolean sideBorder) {
		DotSpace glass = new DotSpace(6, 8, 10, 10, null);
		glass.setSideBorder(sideBorder);
		RowFiller rowFiller = RowFiller.getInstance(glass);
		if (sideBorder)
			rowFiller.fillSideBorders();
		rowFiller.fillBottomBorder();
		glass.setDotCleaner(new DotCleaner());
		return glass;
	}

	/** the horizontal I brick: its dots in row 2 of its grid, columns 0 to 3 */
	private Brick lineBrick(int gridX, int gridY) {
		Brick brick = new Brick(kit.getBrickSets()[1], 0, painter);
		brick.setGridX(gridX);
		brick.setGridY(gridY);
		return brick;
	}

	@Test
	public void aFullRowIsRemovedAndTheRowsAboveShiftDownWithinTheBorders() {
		Dot2D loose = new Dot2D(true, painter, null);
		// A loose dot at column 2 in row 5, just above the row the brick fills.
		space.getDots()[2][5] = loose;

		// With its grid at (1, 4), the brick's grid row 2 is glass row 6, covering columns 1 to 4;
		// with both borders that row is full.
		space.attachBrickAndCleanDotSpace(lineBrick(1, 4)); // fills row 6

		// Once row 6 is removed, row 5 shifts down onto it: the loose dot moves from row 5 to row
		// 6. Row 5 keeps only its two border dots, and the bottom border row 7 stays full.
		assertSame(loose, space.getDots()[2][6]);
		assertEquals(3, space.countBusyDotsOfRow(6)); // two borders and the loose dot
		assertEquals(2, space.countBusyDotsOfRow(5));
		for (int row = 0; row < 7; row++) {
			assertTrue(space.getDots()[0][row].isOccupied());
			assertTrue(space.getDots()[5][row].isOccupied());
		}
		assertEquals(6, space.countBusyDotsOfRow(7));
	}

	@Test
	public void blockedMovesAndTurnsLeaveTheBrickWhereItWas() {
		Brick brick = lineBrick(1, 0);
		DotSet dotSet = brick.getDotSet();

		// The dots sit in columns 1 to 4 with a border on each side, so both steps overlap and
		// gridX stays 1.
		assertTrue(brick.positionOverlaps(brick.tryToStepLeft(space)));
		assertTrue(brick.positionOverlaps(brick.tryToStepRight(space)));
		assertEquals(1, brick.getGridX());

		// A clockwise turn takes grid cell (gx, gy) to (3 - gy, gx). Row 2 becomes grid column 1,
		// which is glass column 2 in rows 0 to 3, so the dot at (2, 3) blocks it. The brick keeps
		// its old dot set.
		space.getDots()[2][3] = new Dot2D(true, painter, null);
		assertTrue(brick.positionOverlaps(brick.tryToRotateClockWise(space)));
		assertSame(dotSet, brick.getDotSet());

		DotSpace noSides = glass(false);
		Brick open = lineBrick(0, 0);
		// With no side border, stepping left from column 0 reports POSITION_OUT_AT_LEFT and leaves
		// gridX at 0.
		assertEquals(Brick.POSITION_OUT_AT_LEFT, open.tryToStepLeft(noSides));
		assertEquals(0, open.getGridX());

		open.dropDown(noSides);
		// The dots in grid row 2 land on row 6, above border row 7, so gridY becomes 6 - 2 = 4.
		assertEquals(4, open.getGridY()); // on the bottom border
	}

	private static Set<Point> cells(DotSet dotSet) {
		Set<Point> cells = new HashSet<>();
		for (Metric d : dotSet.getDots())
			cells.add(new Point(d.getX(), d.getY()));
		return cells;
	}

	@Test
	public void fourClockwiseTurnsOfEachBrickSetComeBackToTheFirst() {
		for (BrickSet brickSet : kit.getBrickSets()) {
			assertEquals(4, brickSet.getBricksNumber());
			for (int r = 0; r < 4; r++) {
				Set<Point> turned = new HashSet<>();
				for (Point p : cells(brickSet.getDotSet(r)))
					turned.add(new Point(3 - p.y, p.x)); // a quarter turn about the grid's centre
				assertEquals(cells(brickSet.getDotSet(brickSet.getNextDotSetIndex(r))), turned);
			}
		}
	}
}
