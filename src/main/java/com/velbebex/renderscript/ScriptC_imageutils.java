/*
 * Runs the imageutils transforms in plain Java: set_ methods store globals, each whole-image
 * forEach_ method picks a per-cell mapping, and launch evaluates that mapping over every output
 * cell and writes the array back. Pixels move as row-major ARGB ints, copied through temporary
 * ARGB_8888 bitmaps by cells and copyFrom. These kernels ignore ain, so inImage, inWidth and
 * inHeight must be set first, plus angle and bgColor for rotate. Crop instead reads ain and needs
 * outCroppedImage, xStart and yStart.
 */
package com.velbebex.renderscript;

import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.RenderScript;
import android.renderscript.Script;
import android.renderscript.Type;

/**
 * The imageutils script: its globals and kernels. Kernels read and write cells through the public
 * Allocation API; a launch covers the output's shape and takes source pixels from inImage.
 */
public class ScriptC_imageutils {

	/**
	 * Source size used in the index arithmetic; it must match inImage, since the kernels index the
	 * flat array with no bounds check of their own.
	 */
	private int inWidth;
	private int inHeight;
	private Allocation inImage;
	private float angle;
	private int bgColor;
	private int xStart;
	private int yStart;
	private Allocation outCroppedImage;

	public ScriptC_imageutils(RenderScript rs) {
	}

	public void set_inWidth(int v) { inWidth = v; }
	public void set_inHeight(int v) { inHeight = v; }
	public void set_inImage(Allocation v) { inImage = v; }
	public void set_angle(float v) { angle = v; }
	public void set_bgColor(int v) { bgColor = v; }
	public void set_xStart(int v) { xStart = v; }
	public void set_yStart(int v) { yStart = v; }
	public void set_outCroppedImage(Allocation v) { outCroppedImage = v; }

	private interface Kernel {
		int pixel(int[] in, int x, int y);
	}

	private void launch(Allocation aout, Kernel kernel) {
		int[] in = cells(inImage);
		int width = aout.getType().getX();
		// The output size comes from aout, not from inWidth and inHeight, so a quarter turn needs
		// an aout with its sides swapped.
		int[] out = new int[width * aout.getType().getY()];
		for (int i = 0; i < out.length; i++) {
			// Cells go row by row: with width 2, i = 3 gives x = 1, y = 1.
			out[i] = kernel.pixel(in, i % width, i / width);
		}
		copyFrom(aout, out);
	}

	public void forEach_flip(Allocation ain, Allocation aout) {
		launch(aout, (in, x, y) -> in[(inHeight - 1 - y) * inWidth + x]);
	}

	public void forEach_mirror(Allocation ain, Allocation aout) {
		launch(aout, (in, x, y) -> in[y * inWidth + inWidth - 1 - x]);
	}

	public void forEach_rotate90cw(Allocation ain, Allocation aout) {
		// Output (x, y) reads source column y of row inHeight - 1 - x; for a 3x2 source, output
		// (0, 0) takes index 3, the bottom-left.
		launch(aout, (in, x, y) -> in[(inHeight - 1 - x) * inWidth + y]);
	}

	public void forEach_rotate180cw(Allocation ain, Allocation aout) {
		launch(aout, (in, x, y) -> in[(inHeight - 1 - y) * inWidth + inWidth - 1 - x]);
	}

	public void forEach_rotate270cw(Allocation ain, Allocation aout) {
		launch(aout, (in, x, y) -> in[x * inWidth + inWidth - 1 - y]);
	}

	/** Clockwise by angle degrees about the centre; each cell takes its nearest source pixel. */
	public void forEach_rotate(Allocation ain, Allocation aout) {
		double sin = Math.sin(Math.toRadians(angle));
		double cos = Math.cos(Math.toRadians(angle));
		double cx = (inWidth - 1) / 2.0;
		double cy = (inHeight - 1) / 2.0;
		launch(aout, (in, x, y) -> {
			// Each output cell is turned back by angle to find its source, and Math.round picks
			// the nearest pixel; at 90 degrees in a 4x4 image, output (0, 0) reads source (0, 3).
			long sx = Math.round(cx + (x - cx) * cos + (y - cy) * sin);
			long sy = Math.round(cy - (x - cx) * sin + (y - cy) * cos);
			return sx < 0 || sy < 0 || sx >= inWidth || sy >= inHeight ? bgColor : in[(int) (sy * inWidth + sx)];
		});
	}

	/** Writes each cell of the window over ain to outCroppedImage at (x - xStart, y - yStart). */
	public void forEach_crop(Allocation ain, Script.LaunchOptions sc) {
		int[] in = cells(ain);
		// outCroppedImage is read first, so its cells outside the launch window keep their values.
		int[] out = cells(outCroppedImage);
		int width = ain.getType().getX();
		int outWidth = outCroppedImage.getType().getX();
		for (int y = sc.getYStart(); y < sc.getYEnd(); y++) {
			for (int x = sc.getXStart(); x < sc.getXEnd(); x++) {
				out[(y - yStart) * outWidth + x - xStart] = in[y * width + x];
			}
		}
		copyFrom(outCroppedImage, out);
	}

	private static int[] cells(Allocation allocation) {
		Type type = allocation.getType();
		Bitmap bitmap = Bitmap.createBitmap(type.getX(), type.getY(), Bitmap.Config.ARGB_8888);
		allocation.copyTo(bitmap);
		int[] pixels = new int[type.getX() * type.getY()];
		bitmap.getPixels(pixels, 0, type.getX(), 0, 0, type.getX(), type.getY());
		return pixels;
	}

	private static void copyFrom(Allocation allocation, int[] pixels) {
		Type type = allocation.getType();
		allocation.copyFrom(Bitmap.createBitmap(pixels, type.getX(), type.getY(), Bitmap.Config.ARGB_8888));
	}
}
