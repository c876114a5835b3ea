/*
 * Wraps an array of Metric cell coordinates; the int constructor leaves each entry null.
 */
package ua.org.dalvorio.games.common;

public class DotSet
{
	private Metric[] dots;

	public DotSet(Metric[] dots)
	{
		this.dots = dots;
	}
	
	public DotSet(int dotsNumber)
	{
		dots = new Metric[dotsNumber];
	}

	public Metric[] getDots()
	{
		return dots;
	}
}
