/**
 * Mutable holder of red, green and blue components as doubles, with no range enforced.
 */
public class MyColor
{
	public double r,g,b;
	
	public MyColor(double r, double g, double b)
	{
		this.r = r;
		this.g = g;
		this.b = b;
	}
}
