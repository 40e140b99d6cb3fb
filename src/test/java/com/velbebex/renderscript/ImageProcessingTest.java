/*
 * Checks ImageProcessing's transforms on bitmaps whose every pixel encodes its own coordinates, so
 * each expectation names the source position that a pixel must come from. Flip, Mirror,
 * Rotate180CW and Rotate must return the same bitmap changed in place, while the quarter turns and
 * Crop return a new one and leave the input recycled.
 */
package com.velbebex.renderscript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.renderscript.RenderScript;
import java.util.function.IntBinaryOperator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageProcessingTest {
	/**
	 * JUnit 4 makes a new instance per test, so each test gets its own RenderScript.
	 */
	private final RenderScript rs = RenderScript.create(RuntimeEnvironment.getApplication());

	private static int colour(int x, int y) {
		// Red holds x, green holds y and blue is fixed at 0x40: (2, 1) gives 0xFF020140, distinct
		// while both stay below 256.
		return 0xFF000000 | x << 16 | y << 8 | 0x40;
	}

	/** A mutable bitmap with a distinct colour in every pixel. */
	private static Bitmap bitmap(int width, int height) {
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				bitmap.setPixel(x, y, colour(x, y));
			}
		}
		return bitmap;
	}

	private static void assertPixels(Bitmap bitmap, int width, int height, IntBinaryOperator expected) {
		assertEquals(width, bitmap.getWidth());
		assertEquals(height, bitmap.getHeight());
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				assertEquals("pixel " + x + "," + y, expected.applyAsInt(x, y), bitmap.getPixel(x, y));
			}
		}
	}

	@Test
	public void flipTurnsUpsideDownInPlace() {
		Bitmap bitmap = bitmap(3, 2);
		assertSame(bitmap, ImageProcessing.Flip(bitmap, rs));
		assertPixels(bitmap, 3, 2, (x, y) -> colour(x, 1 - y));
	}

	@Test
	public void mirrorSwapsLeftAndRightInPlace() {
		Bitmap bitmap = bitmap(3, 2);
		assertSame(bitmap, ImageProcessing.Mirror(bitmap, rs));
		assertPixels(bitmap, 3, 2, (x, y) -> colour(2 - x, y));
	}

	@Test
	public void rotate90CWTurnsAQuarterClockwiseIntoANewBitmap() {
		Bitmap bitmap = bitmap(3, 2);
		// Output (0, 0) comes from source (0, 1), the bottom-left.
		assertPixels(ImageProcessing.Rotate90CW(bitmap, rs), 2, 3, (x, y) -> colour(y, 1 - x));
		assertTrue(bitmap.isRecycled());
	}

	@Test
	public void rotate180CWTurnsHalfInPlace() {
		Bitmap bitmap = bitmap(3, 2);
		assertSame(bitmap, ImageProcessing.Rotate180CW(bitmap, rs));
		assertPixels(bitmap, 3, 2, (x, y) -> colour(2 - x, 1 - y));
	}

	@Test
	public void rotate270CWTurnsAQuarterAnticlockwiseIntoANewBitmap() {
		Bitmap bitmap = bitmap(3, 2);
		// Output (0, 0) comes from source (2, 0), the top-right.
		assertPixels(ImageProcessing.Rotate270CW(bitmap, rs), 2, 3, (x, y) -> colour(2 - y, x));
		assertTrue(bitmap.isRecycled());
	}

	@Test
	public void rotateTurnsAboutTheCentreWithBackgroundOutside() {
		// Made from a separate bitmap, since Rotate90CW recycles its input.
		Bitmap quarter = ImageProcessing.Rotate90CW(bitmap(4, 4), rs);
		Bitmap bitmap = bitmap(4, 4);
		assertSame(bitmap, ImageProcessing.Rotate(bitmap, 90, 0xFFFF0000, rs));
		assertPixels(bitmap, 4, 4, quarter::getPixel);

		ImageProcessing.Rotate(bitmap = bitmap(5, 5), 45, 0xFFFF0000, rs);
		// With centre 2 and sin = cos ≈ 0.707, corner (0, 0) maps back to about (-0.83, 2), which
		// rounds outside the image, so it takes the background.
		for (int corner : new int[] { 0, 4 }) {
			assertEquals(0xFFFF0000, bitmap.getPixel(corner, 0));
			assertEquals(0xFFFF0000, bitmap.getPixel(corner, 4));
		}
		// Clockwise: the top-left diagonal comes up to the top middle.
		assertEquals(colour(1, 1), bitmap.getPixel(2, 0));
		// Both offsets from the centre are zero, so under the rotate kernel the centre maps to
		// itself at any angle.
		assertEquals(colour(2, 2), bitmap.getPixel(2, 2));
	}

	@Test
	public void cropReturnsTheWindow() {
		Bitmap bitmap = bitmap(4, 3);
		assertPixels(ImageProcessing.Crop(bitmap, 1, 1, 2, 2, rs), 2, 2, (x, y) -> colour(x + 1, y + 1));
		assertTrue(bitmap.isRecycled());
	}

	@Test
	public void cropOfZeroWidthThrowsFromCreateBitmap() {
		// Bitmap.createBitmap throws IllegalArgumentException for a width of 0.
		assertThrows(IllegalArgumentException.class, () -> ImageProcessing.Crop(bitmap(4, 3), 1, 1, 0, 2, rs));
	}
}
