/**
 * Euclidean distance between two points, taken as the square root of the summed squared coordinate
 * differences.
 */
public class MyMath
{
	public static double dist(double x1, double y1, double x2, double y2)
	{
		return Math.sqrt((x1-x2)*(x1-x2) + (y1-y2)*(y1-y2));
	}
}
