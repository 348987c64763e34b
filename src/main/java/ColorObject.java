/**
 * Base for anything that adds color to the grid; kept until update returns true.
 */
public abstract class ColorObject
{
	public double x,y;
	public MyColor color;
	
	public ColorObject(double x, double y, MyColor c)
	{
		this.x = x;
		this.y = y;
		this.color = c;
	}
	
	/**
	 * update the object.
	 * @return <b>true</b> if the object needs to be deleted
	 */
	public abstract boolean update();
	
	/**
	 * returns the color of a point
	 * don't include transparency here.
	 */
	public abstract MyColor getColors(double x, double y);
}
