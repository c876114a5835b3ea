package ua.org.dalvorio.games.common;

import android.graphics.Canvas;

/**
 * two-dimensional dot
 * may draw itself correctly 
 * both standing on its own and attached to an engine
*/

public class Dot2D
{
	/**
	 * Only occupied dots count for overlaps and full rows. Unoccupied instances may still sit in
	 * the grid and be drawn.
	 */
	private boolean occupied;
	private DotPainter painter;
	private Engine2D engine;
	
	/**
	 * possible variants:
	 * --standing on it's own, separately from other dots
	 * 		don't has engine, coordinates get through parameters
	 * --belonging to some set of dots, which is engine coordinated
	 * 
	 * @param dotPainter
	 * @param dotEngine - may be null 
	 */

	public Dot2D(boolean occupied, DotPainter dotPainter, Engine2D dotEngine)
	{
		this.occupied = occupied;
		this.painter = dotPainter;
		engine = dotEngine;
	}

	/**
	 * draws at the engine's position, or at 0, 0 without engine
	 */
	
	public void draw(Canvas canvas)
	{
		if(engine!=null)
		{
			painter.draw(canvas, engine.getX(), engine.getY());
		}
		else
		{
			// Without an engine the dot is drawn at pixel 0,0.
			painter.draw(canvas, 0, 0);
		}
	}

	/**
	 * if there's engine, 
	 * coordinates are treated as relative to its engine's position
	 * @param canvas
	 * @param xRelative
	 * @param yRelative
	 */

	public void draw(Canvas canvas, int xRelative, int yRelative)
	{
		// With an engine the offsets are added to the engine's pixel position. Without one they
		// are used as absolute pixels.
		if(engine!=null)
		{
			xRelative += engine.getX();
			yRelative += engine.getY();
		}
		painter.draw(canvas, xRelative, yRelative);
	}

	public boolean isOccupied()
	{
		return occupied;
	}

	public void setOccupied(boolean occupied)
	{
		this.occupied = occupied;
	}

	public DotPainter getPainter()
	{
		return painter;
	}

	public void setPainter(DotPainter painter)
	{
		this.painter = painter;
	}

	public Engine2D getEngine()
	{
		return engine;
	}

	public void setEngine(Engine2D engine)
	{
		this.engine = engine;
	}

}
