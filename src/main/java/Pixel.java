/*
 * Sums colour contributions into a square cell and draws it as one filled quad of side width from
 * its lower-left corner.
 */
import static org.lwjgl.opengl.GL11.*;

public class Pixel 
{
	public double x,y,width;
	public double red,green,blue;
	
	public Pixel(double x, double y, double width)
	{
		this.x = x;
		this.y = y;
		this.width = width;
	}
	
	public void update(MyColor c)
	{
		update(c.r, c.g, c.b);
	}
	
	public void update(double r,double g,double b)
	{
		red += r;
		green += g;
		blue += b;
	}
	
	public void render()
	{
		glBegin(GL_QUADS);
			glColor3d(red,green,blue);
			
			glVertex2d(x,y);
		
			glVertex2d(x+width,y);
		
			glVertex2d(x+width,y+width);
		
			glVertex2d(x,y+width);

		glEnd();
		
		// Reset after drawing so the next frame's sums start from zero.
		red = 0;
		green = 0;
		blue = 0;
	}
}
