/*
 * Checks Wave's lit ring and its end using a wave at the origin, advanced by 40 updates with
 * seeded Random(1) so that its colour repeats.
 */
import static org.junit.Assert.*;

import java.util.Random;

import org.junit.Before;
import org.junit.Test;

public class WaveTest
{
	public Wave wave;
	
	@Before
	public void setUp()
	{
		PixelMain.random = new Random(1);
		wave = new Wave(0, 0);
		for(int i = 0; i < 40; i++) wave.update();
	}
	
	@Test
	public void ringIsLitBehindAndJustAheadOfTheFront()
	{
		// The points lie at distances 100, 210 and 1000 from the origin; the expected scale
		// factors are 2300/2500 times 100/200, 2300/2500 times 20/30, and zero.
		assertScaled(wave.getColors(60, 80), 2300/2500.0 * 100/200.0);
		assertScaled(wave.getColors(126, 168), 2300/2500.0 * 20/30.0);
		assertScaled(wave.getColors(600, 800), 0);
	}
	
	@Test
	public void updateSaysDoneOnlyPastRadius2500()
	{
		while(wave.radius < 2500) assertFalse(wave.update());
		assertTrue(wave.update());
	}
	
	/**
	 * Compares each channel with the wave's own colour times scalar, within 1e-9.
	 */
	public void assertScaled(MyColor c, double scalar)
	{
		assertEquals(wave.color.r * scalar, c.r, 1e-9);
		assertEquals(wave.color.g * scalar, c.g, 1e-9);
		assertEquals(wave.color.b * scalar, c.b, 1e-9);
	}
}
