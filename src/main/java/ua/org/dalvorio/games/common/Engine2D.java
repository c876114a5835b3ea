package ua.org.dalvorio.games.common;

/**
 * Attempt to collect routines for engines that may be used for arbitrary graphic elements.
 * Most methods don't use Canvas data, so calc operations are quick
 * 
 * Not all of methods may be present in game objects, but may be used for debug and helper routines  
 *
 */

public abstract class Engine2D
{
	private int pixelParts = 1024;
	private int x;
	private int y;
	private int dX;
	private int dY;

	private int state;
	private int width;
	private int height;

	/**
	 * Constructor for engine state and sizes of element. 
	 * dX and dY should be defined separately
	 * @param state
	 * @param width
	 * @param height
	 */
	public Engine2D(int state, int width, int height)
	{
		this.state = state;
		this.width = width;
		this.height = height;
	}

	public int getState()
	{
		return state;
	}

	public void setState(int state)
	{
		this.state = state;
	}

	/**
	 * Standard call routine
	 *
	 */
	public void doFrameStep()
	{
		// Applies the delta without any bounds check.
		move();
	}

	public int getX()
	{
		return x;
	}

	public int getY()
	{
		return y;
	}

	public void setPosition(int x, int y)
	{
		this.x = x; 
		this.y = y;
	}

	public void setMovingDelta(int deltaX, int deltaY)
	{
		dX = deltaX; 
		dY = deltaY;
	}
	public void shift(int deltaX, int deltaY)
	{
		x += deltaX; 
		y += deltaY;
	}

	public void move()
	{
		x += dX;
		y += dY;
	}

	/**
	 * Clamps to the box edge and reverses the velocity on that axis. Example: x=95, width 10,
	 * x2=100, dX=3 gives x=90 and dX=-3.
	 */
	public void moveReflecting(int x1, int y1, int x2, int y2)
	{
		// first coordinate
		x += dX;
		if (x < x1)
		{
			x = x1;
			dX = -dX;
		}
		else if (x + width > x2)
		{
			x = x2 - width;
			dX = -dX;
		}

		y += dY;
		if (y < y1)
		{
			y = y1;
			dY = -dY;
		}
		else if (y + height > y2)
		{
			y = y2 - height;
			dY = -dY;
		}
	}

	public int getLeft()
	{
		return x;
	}

	public int getTop()
	{
		return y;
	}

	public int getRight()
	{
		// Inclusive last pixel. With x=0 and width 10 this returns 9.
		return x + getWidth() - 1;
	}

	public int getBottom()
	{
		return y + getHeight() - 1;
	}

	public int getWidth()
	{
		return width;
	}

	public int getHeight()
	{
		return height;
	}

	public int getHorizontalCenter()
	{
		return x + width / 2;
	}

	public int getVerticalCenter()
	{
		return y + height / 2;
	}

	public boolean includesPoint(int x0, int y0)
	{
		// Half-open box that includes the left and top edges but not the right and bottom.
		return x <= x0 && x0 < x + width && y <= y0 && y0 < y + height;
	}

}
