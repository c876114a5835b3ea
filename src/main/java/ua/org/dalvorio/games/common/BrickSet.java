/*
 * Holds the rotations of one brick shape as a DotSet array and steps rotation indices forward and
 * backward in a cycle.
 */
package ua.org.dalvorio.games.common;

import ua.org.dalvorio.common.Tools;

public class BrickSet {
	private DotSet[] dotSets;

	public BrickSet(int numberOfRotate) {
		dotSets = new DotSet[numberOfRotate];
	}

	public int getBricksNumber() {
		return (dotSets == null) ? 0 : dotSets.length;
	}

	public DotSet[] getDotSets() {
		return dotSets;
	}

	public DotSet getDotSet(int dotSetNumber) {
		return getDotSets()[dotSetNumber];
	}

	public int getRandomDotSetIndex() {
		return Tools.getRandomInt(getBricksNumber());
	}
	
	public int getNextDotSetIndex(int dotSetIndex) {
		int n = getBricksNumber();
		return (dotSetIndex+1)%n;
	}
	
	public int getPreviousDotSetIndex(int dotSetIndex) {
		int n = getBricksNumber();
		// Adding n keeps the sum non-negative: with n = 4, the index before 0 is (0 + 3) % 4 = 3.
		return (dotSetIndex+n-1)%n;
	}
	
}
