/*
 * Tests PixelMain in two ways. One test runs main on its own thread and drives the window with a
 * Robot mouse click and an Escape key press. The other calls update directly, with fixed
 * randomness, one pixel and two waves.
 */
import static org.junit.Assert.*;

import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

import org.junit.Test;
import org.lwjgl.opengl.Display;

public class PixelMainTest
{
	@Test(timeout = 60000)
	public void startClickAndEscape() throws Exception
	{
		// Resetting pixels to null makes the wait loop below wait for this run's main to fill the
		// list.
		PixelMain.pixels = null;
		Thread main = new Thread(() -> PixelMain.main(new String[0]));
		main.start();
		while(PixelMain.pixels == null || PixelMain.pixels.isEmpty()) Thread.sleep(100);
		Thread.sleep(1000);
		
		Robot robot = new Robot();
		robot.mouseMove(Display.getX() + 200, Display.getY() + 100);
		robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
		robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
		Thread.sleep(500);
		robot.keyPress(KeyEvent.VK_ESCAPE);
		Thread.sleep(300);
		robot.keyRelease(KeyEvent.VK_ESCAPE);
		main.join(10000);
		
		assertFalse(main.isAlive());
		boolean clicked = false;
		for(ColorObject co:PixelMain.objs) {
			// A click at window x 200, y 100 is expected as a Wave at x 200 and y SCREENHEIGHT -
			// 101, so y is counted from the bottom.
			clicked |= co instanceof Wave && co.x == 200 && co.y == PixelMain.SCREENHEIGHT - 101;
		}
		assertTrue(clicked);
	}
	
	@Test
	public void updateAddsWaveColoursAndRemovesDoneWaves()
	{
		// This stub returns bound - 1 on every call, so the random choices in update are fixed.
		PixelMain.random = new Random()
		{
			public int nextInt(int bound)
			{
				return bound - 1;
			}
		};
		PixelMain.objs = new ArrayList<ColorObject>();
		PixelMain.pixels = new ArrayList<Pixel>();
		Pixel p = new Pixel(90, 0, 15);
		PixelMain.pixels.add(p);
		Wave wave = new Wave(0, 0);
		wave.radius = 95;
		Wave done = new Wave(0, 0);
		// At radius 2500 this wave is expected to be removed by update, while the one at 95 stays.
		done.radius = 2500;
		PixelMain.objs.add(wave);
		PixelMain.objs.add(done);
		
		PixelMain.update();
		
		assertEquals(Arrays.asList(wave), PixelMain.objs);
		MyColor c = wave.getColors(97.5, 7.5);
		// The pixel colour must be non-zero and equal the wave's colour at (97.5, 7.5), so the
		// match is not just all zeros.
		assertTrue(c.r > 0);
		assertEquals(c.r, p.red, 1e-12);
		assertEquals(c.g, p.green, 1e-12);
		assertEquals(c.b, p.blue, 1e-12);
	}
}
