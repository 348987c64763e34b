/**
 * Expanding ring of light whose radius grows 5 per update, with removal requested past 2500.
 * getColors fades the colour linearly over 200 units inside the ring front and 30 outside, scaled
 * by the remaining radius; at radius 1250 and dif 100 the scalar is 0.25.
 */
public class Wave extends ColorObject
{
	public double radius;
	
	public Wave(double x, double y)
	{
		super(x, y, new MyColor(0.5 + PixelMain.random.nextDouble() / 2, 0.5 + PixelMain.random.nextDouble() / 2,
				0.5 + PixelMain.random.nextDouble() / 2));
		radius = 0;
	}
	
	@Override
	public boolean update()
	{
		radius += 5.0;
		if(radius > 2500) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public MyColor getColors(double px, double py) {
		double dist = MyMath.dist(px, py, this.x, this.y);
		double dif = radius - dist;
		
		if(dif > 0 && dif < 200) {
			double scalar = (2500 - radius)/2500.0 * (200-dif)/200.0;
			return new MyColor(this.color.r * scalar, this.color.g * scalar, this.color.b * scalar);
		} else if (dif <= 0 && dif > -30){
			double scalar = (2500 - radius)/2500.0 * (30 + dif)/30.0;
			return new MyColor(this.color.r * scalar, this.color.g * scalar, this.color.b * scalar);
		}else {
			return new MyColor(0.0,0.0,0.0);
		}
	}

}
