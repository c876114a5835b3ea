package ua.org.dalvorio.games.common;

/**
 * offset of a dot inside the 4x4 grid of a brick
 */
public class Metric
{
	private final int x;
	private final int y;

	public Metric(int x, int y)
	{
		this.x = x;
		this.y = y;
	}

	public int getX()
	{
		return x;
	}

	public int getY()
	{
		return y;
	}
}
