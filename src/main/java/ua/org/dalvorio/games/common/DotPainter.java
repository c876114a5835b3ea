/*
 * Draws one grid cell as a rectangle. The fill is inset by one pixel, and the outline is stroked
 * over the full cell bounds, using the fill Paint and the border Paint it holds.
 */
package ua.org.dalvorio.games.common;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;

public class DotPainter 
{
	private Paint paint;
	private Paint borderPaint = new Paint();
	private int width;
	private int height;
	private int borderThickness;
	
	public DotPainter(int width, int height, int color)
	{
		this.width = width;
		this.height = height;
		borderThickness = 1;
		paint = new Paint();
		paint.setColor(color);
		// The outline is cyan here and black in the constructor that takes a Paint.
		borderPaint.setColor(Color.CYAN);
		borderPaint.setStyle(Style.STROKE);
		borderPaint.setStrokeWidth(borderThickness);
	}

	public DotPainter(int width, int height, Paint paint)
	{
		this.width = width;
		this.height = height;
		borderThickness = 1;
		// Stores the caller's Paint reference, so later changes to that Paint show in this
		// painter.
		this.paint = paint;
		borderPaint.setColor(Color.BLACK);
		borderPaint.setStyle(Style.STROKE);
		borderPaint.setStrokeWidth(borderThickness);
	}

	public void draw(Canvas canvas, int x, int y)
	{
		// Example: with x = 10 and width 8, the fill spans 11 to 17 and the border spans 10 to 18.
		canvas.drawRect(x+1, y+1, x+getWidth()-1, y+getHeight()-1, paint);
		
		canvas.drawRect(x, y, x+getWidth(), y+getHeight(), borderPaint);


	}

	public int getWidth()
	{
		return width;
	}

	public int getHeight()
	{
		return height;
	}
	
	public void setBorderThickness(int borderThickness)
	{
		this.borderThickness = borderThickness;
		// The stroke width is updated too, so the border drawn in draw follows the new thickness.
		borderPaint.setStrokeWidth(borderThickness);
	}

	public int getBorderThickness()
	{
		return borderThickness;
	}

	public Paint getPaint()
	{
		return paint;
	}

}
