package ua.org.dalvorio.games.common;

public class DotCleaner
{
	public void cleanDotSpace(DotSpace dotSpace, int row1, int row2)
	{
		// clamp invalid rows into the valid range
		int lastRow = dotSpace.getTotalRows() - 2;

		if (row1 < 0) row1 = 0;
		else if (row1 > lastRow) row1 = lastRow;
		if (row2 < 0) row2 = 0;
		else if (row2 > lastRow) row2 = lastRow;

		// ensure row2 will be below row1
		if (row1 > row2)
		{
			int t = row1;
			row1 = row2;
			row2 = t;
		}

		// remove full rows, going from top to bottom
		for (int r = row1; r <= row2; r++)
		{
			// A row is full only if every column is occupied, including wall columns.
			if (dotSpace.countBusyDotsOfRow(r) == dotSpace.getTotalColumns())
				dotSpace.removeRow(r);
		}
	}
	
}
