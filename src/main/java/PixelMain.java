/*
 * Runs a full-screen animation in which a grid of square cells is lit by expanding waves started
 * by mouse clicks or at random. main builds the grid once, then each frame reads input, advances
 * and removes waves, sums every wave's colour into each cell, and draws the cells. The static list
 * and random generator are shared with Wave, so they must be set before any wave is made.
 */
import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.lwjgl.LWJGLException;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;

import static org.lwjgl.opengl.GL11.*;

public class PixelMain 
{
	public static int SCREENWIDTH;
	public static int SCREENHEIGHT;
	public static boolean willEnd;
	public static Random random;
	public static double offset;
	public static List<ColorObject> objs;
	public static List<Pixel> pixels;
	
	public static void main(String[] args) 
	{
		initScreen();
		
		willEnd = false;
		random = new Random();
		offset = 0.0;
		objs = new ArrayList<ColorObject>();
		pixels = new ArrayList<Pixel>();
		
		double pixelSize = 15;
		// Rounding means the grid can overhang or fall short of the screen: a height of 1036 gives
		// 69.07, so 69 rows cover 1035 pixels.
		int w = (int)Math.round(SCREENWIDTH/pixelSize);
		int h = (int)Math.round(SCREENHEIGHT/pixelSize);
		for(int i = 0; i < w; i++){
			for(int j = 0; j < h; j++){
				pixels.add(new Pixel(i*pixelSize,j*pixelSize,pixelSize));
			}
		}
		
		while (!Display.isCloseRequested() && !willEnd) 
		{
			// Clear the screen and depth buffer
			glClear(GL_COLOR_BUFFER_BIT | GL_DEPTH_BUFFER_BIT);	
			
			probeKeyboard();
			update();
			render();
			
			Display.sync(60);
			Display.update();
		}
		
		Display.destroy();
	}
	
	public static void initScreen()
	{
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		Dimension dim= toolkit.getScreenSize();
		SCREENWIDTH = dim.width;
		SCREENHEIGHT = dim.height - 44;			// TODO Change this to actual task bar size.
		
		Display.setTitle("Pixel Wave");
		// Initialize window
		try {
			Display.setDisplayMode(new DisplayMode(SCREENWIDTH,SCREENHEIGHT));
			Display.create();
			Display.setVSyncEnabled(true);
		} catch (LWJGLException ex) {
			System.err.println("Error");
		}
		
		// Now set up OpenGL
		glMatrixMode(GL_PROJECTION);
		glLoadIdentity();
		// Origin at bottom-left with one unit per screen pixel, matching the cell coordinates and
		// the mouse's bottom-up y.
		glOrtho(0,SCREENWIDTH,0,SCREENHEIGHT,-1,1);
		glMatrixMode(GL_MODELVIEW);
		glEnable(GL_BLEND);
		glBlendFunc(GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA);
	}
	
	public static void probeKeyboard()
	{
		if (Keyboard.isKeyDown(Keyboard.KEY_ESCAPE)) willEnd = true;
		
		// Drains all queued mouse events; each button press, not release, starts a wave at the
		// cursor.
		while(Mouse.next()) {
			if(Mouse.getEventButtonState()) {
				objs.add(new Wave(Mouse.getX(), Mouse.getY()));
			}
		}
	}
	
	public static void update()
	{
		offset += Math.PI/128;
		
		// Iterates backwards so removing a finished wave does not shift the indices still to be
		// visited.
		for(int n = objs.size()-1; n >= 0; n--) {
			if(objs.get(n).update()) {
				objs.remove(n);
			}
		}
		
		// Starts a random wave on about 5 of every 250 frames, roughly one every 50 frames or
		// under a second at 60 frames per second.
		if(random.nextInt(250) < 5) {
			objs.add(new Wave(random.nextInt(SCREENWIDTH), random.nextInt(SCREENHEIGHT)));
		}
		
		for(Pixel p:pixels) {
			double r = (Math.sin(p.x+p.y + offset))/5;
			double g = (Math.sin(p.x-p.y - offset))/5;
			double b = (Math.tan(p.x-p.y + offset))/100;
			
			for(ColorObject co:objs) {
				// Each wave is sampled at the cell's centre and the results add up, so overlapping
				// waves brighten a cell.
				MyColor c = co.getColors(p.x + p.width/2, p.y + p.width/2);
				p.update(c);
			}
		}
	}
	
	public static void render()
	{
		for(Pixel p:pixels) {
			p.render();
		}
	}
}
