/*
 * Builds eight brick shapes, each as a BrickSet of four rotations, and hands out random bricks
 * from them. The constructor writes rotation 0 of every set from literal cell coordinates in the
 * range 0 to 3, then derives rotations 1 to 3 by turning the previous rotation a quarter turn
 * about the point (2, 2). getRandomBrickSet picks among the first brickSetsInUse sets, and
 * createRandomBrick and randomizeBrick combine that pick with a random rotation index from the
 * chosen set, either in a new Brick or in an existing one.
 */
package ua.org.dalvorio.games.RoTris;

import ua.org.dalvorio.common.Tools;
import ua.org.dalvorio.games.common.Brick;
import ua.org.dalvorio.games.common.BrickSet;
import ua.org.dalvorio.games.common.DotPainter;
import ua.org.dalvorio.games.common.DotSet;
import ua.org.dalvorio.games.common.Metric;

public class TetrisClassicBricksKit {
	private static final int brickSetsNumber = 8;
	private static final int dotSetsNumber = 4;
	private static final int dotsNumber = 4;

	/**
	 * Filled in declaration order by the constructor; slot i holds the i-th shape written there.
	 */
	private BrickSet[] brickSets = new BrickSet[brickSetsNumber];
	/**
	 * Starts at all eight sets; getRandomBrickSet passes it as the bound to Tools.getRandomInt.
	 */
	private int brickSetsInUse = brickSetsNumber;

	public TetrisClassicBricksKit() {
		int i = 0;

		BrickSet presentSet;

		// First shape: cells (1,1), (2,1), (2,2), (1,2) form a 2x2 square.
		presentSet = new BrickSet(dotSetsNumber);
		presentSet.getDotSets()[0] = new DotSet(new Metric[] { new Metric(1, 1),
				new Metric(2, 1), new Metric(2, 2), new Metric(1, 2) });
		brickSets[i++] = presentSet;

		// Second shape: four cells along row 2, columns 0 to 3.
		presentSet = new BrickSet(dotSetsNumber);
		presentSet.getDotSets()[0] = new DotSet(new Metric[] { new Metric(0, 2),
				new Metric(1, 2), new Metric(2, 2), new Metric(3, 2) });
		brickSets[i++] = presentSet;

		presentSet = new BrickSet(dotSetsNumber);
		presentSet.getDotSets()[0] = new DotSet(new Metric[] { new Metric(1, 0),
				new Metric(1, 1), new Metric(1, 2), new Metric(2, 2) });
		brickSets[i++] = presentSet;

		presentSet = new BrickSet(dotSetsNumber);
		presentSet.getDotSets()[0] = new DotSet(new Metric[] { new Metric(1, 1),
				new Metric(1, 2), new Metric(2, 2), new Metric(2, 3) });
		brickSets[i++] = presentSet;

		presentSet = new BrickSet(dotSetsNumber);
		presentSet.getDotSets()[0] = new DotSet(new Metric[] { new Metric(1, 1),
				new Metric(1, 2), new Metric(1, 3), new Metric(2, 2) });
		brickSets[i++] = presentSet;

		presentSet = new BrickSet(dotSetsNumber);
		presentSet.getDotSets()[0] = new DotSet(new Metric[] { new Metric(2, 0),
				new Metric(2, 1), new Metric(2, 2), new Metric(1, 2) });
		brickSets[i++] = presentSet;

		presentSet = new BrickSet(dotSetsNumber);
		presentSet.getDotSets()[0] = new DotSet(new Metric[] { new Metric(2, 1),
				new Metric(2, 2), new Metric(1, 2), new Metric(1, 3) });
		brickSets[i++] = presentSet;

		presentSet = new BrickSet(dotSetsNumber);
		presentSet.getDotSets()[0] = new DotSet(new Metric[] { new Metric(1, 0),
				new Metric(1, 1), new Metric(1, 2), new Metric(2, 1) });
		brickSets[i++] = presentSet;

		// fill the remaining rotations of each brick set
		for (int s = 0; s < brickSetsNumber; s++) {
			// Each rotation r is built from rotation r-1, so the loop must run upward from 1;
			// getBricksNumber here is the four slots made with dotSetsNumber.
			for (int r = 1; r < brickSets[s].getBricksNumber(); r++) {
				brickSets[s].getDotSets()[r] = getRotatedDotSet(brickSets[s]
						.getDotSets()[r - 1]);
			}
		}

	}// Constructor ends

	/**
	 * Returns a new DotSet in which each cell (x, y) becomes (1 - (y - 2), x), a quarter turn
	 * about (2, 2) followed by one column to the left.
	 */
	private DotSet getRotatedDotSet(DotSet dotSet) {
		// rotation at PI/2
		DotSet rotatedDotSet = new DotSet(dotSet.getDots().length);

		// Example: (1,1) gives dx = -1, dy = -1, so the new cell is (1 + 2 - 1, -1 + 2) = (2, 1);
		// (2,1) gives dx = 0, dy = -1 and becomes (2, 2).
		for (int i = 0; i < dotsNumber; i++) {
			Metric d = dotSet.getDots()[i];
			// normalizing coordinates
			// relative to central point (intersection of
			// diagonals)
			int dx = d.getX() - 2;
			int dy = d.getY() - 2;

			// rotating and setting normal position values again
			rotatedDotSet.getDots()[i] = new Metric(-dy + 2 - 1, dx + 2);
		}

		return rotatedDotSet;
	}

	public int getBrickSetsInUse() {
		return brickSetsInUse;
	}

	public void setBrickSetsInUse(int brickSetsInUse) {
		this.brickSetsInUse = brickSetsInUse;
	}

	public BrickSet getRandomBrickSet() {
		return getBrickSets()[Tools.getRandomInt(getBrickSetsInUse())];
	}

	public static int getBrickSetsNumber() {
		return brickSetsNumber;
	}

	public static int getDotsNumber() {
		return dotsNumber;
	}

	public BrickSet[] getBrickSets() {
		return brickSets;
	}

	public Brick createRandomBrick(DotPainter dotPainter) {
		BrickSet brickSet = getRandomBrickSet();
		int brickRotation = brickSet.getRandomDotSetIndex();

		return new Brick(brickSet, brickRotation, dotPainter);
	}

	/**
	 * Reuses the given Brick, replacing only its BrickSet and rotation; its grid position and dots
	 * stay as they were.
	 */
	public Brick randomizeBrick(Brick brick) {
		BrickSet brickSet = getRandomBrickSet();
		brick.setDotSet(brickSet, brickSet.getRandomDotSetIndex());
		return brick;
	}
}
