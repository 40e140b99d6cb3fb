/*
 * Runs kernels of a RenderScript script over Android bitmaps to flip, mirror, rotate and crop
 * them. Every method builds its own script instance, passes it the source image, its size and any
 * extra parameters through setters, launches one kernel and copies the output allocation into a
 * bitmap. Flip, Mirror, Rotate180CW and Rotate overwrite and return the caller's bitmap, while
 * Rotate90CW, Rotate270CW and Crop recycle the input and return a new bitmap. No state is shared
 * between calls.
 */
package com.velbebex.renderscript;

import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.RenderScript;
import android.renderscript.Script;

public class ImageProcessing {

	public static Bitmap Flip(Bitmap bitmap, RenderScript rs) {

		// The output allocation reuses the input's type, so it has the same width, height and
		// element format, which lets copyTo write the result straight back into the same bitmap.
		Allocation inputAllocation = Allocation.createFromBitmap(rs, bitmap);
		Allocation outputAllocation = Allocation.createTyped(rs, inputAllocation.getType());

		final ScriptC_imageutils imageUtils = new ScriptC_imageutils(rs);
		imageUtils.set_inWidth(bitmap.getWidth());
		imageUtils.set_inHeight(bitmap.getHeight());
		imageUtils.set_inImage(inputAllocation);

		// Besides being the launch input, the allocation is also set as inImage, so the script has
		// the whole source image and not just the current cell.
		imageUtils.forEach_flip(inputAllocation, outputAllocation);
		// Writing back into the argument changes the caller's bitmap in place, and the returned
		// reference is that same object.
		outputAllocation.copyTo(bitmap);

		return bitmap;
	}

	public static Bitmap Mirror(Bitmap bitmap, RenderScript rs) {

		Allocation inputAllocation = Allocation.createFromBitmap(rs, bitmap);
		Allocation outputAllocation = Allocation.createTyped(rs, inputAllocation.getType());

		final ScriptC_imageutils imageUtils = new ScriptC_imageutils(rs);
		imageUtils.set_inWidth(bitmap.getWidth());
		imageUtils.set_inHeight(bitmap.getHeight());
		imageUtils.set_inImage(inputAllocation);

		imageUtils.forEach_mirror(inputAllocation, outputAllocation);
		outputAllocation.copyTo(bitmap);

		return bitmap;
	}

	public static Bitmap Rotate90CW(Bitmap bitmapIn, RenderScript rs) {
		ScriptC_imageutils imageUtils = new ScriptC_imageutils(rs);

		imageUtils.set_inWidth(bitmapIn.getWidth());
		imageUtils.set_inHeight(bitmapIn.getHeight());

		Allocation inputAllocation = Allocation.createFromBitmap(rs, bitmapIn, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);

		// release memory from old bitmap
		bitmapIn.recycle();

		imageUtils.set_inImage(inputAllocation);

		// Width and height are swapped for the quarter turn, so a 640 by 480 input gives a 480 by
		// 640 output bitmap in the same pixel config.
		Bitmap bitmapOut = Bitmap.createBitmap(bitmapIn.getHeight(), bitmapIn.getWidth(), bitmapIn.getConfig());

		Allocation outputAllocation = Allocation.createFromBitmap(rs, bitmapOut, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);

		// The kernel is launched over the output allocation, so it iterates over destination
		// coordinates; source pixels reach the script only through the inImage set above.
		imageUtils.forEach_rotate90cw(outputAllocation, outputAllocation);

		outputAllocation.copyTo(bitmapOut);

		return bitmapOut;
	}

	public static Bitmap Rotate180CW(Bitmap bitmap, RenderScript rs) {

		Allocation inputAllocation = Allocation.createFromBitmap(rs, bitmap);
		Allocation outputAllocation = Allocation.createTyped(rs, inputAllocation.getType());

		final ScriptC_imageutils imageUtils = new ScriptC_imageutils(rs);
		imageUtils.set_inWidth(bitmap.getWidth());
		imageUtils.set_inHeight(bitmap.getHeight());
		imageUtils.set_inImage(inputAllocation);

		imageUtils.forEach_rotate180cw(outputAllocation, outputAllocation);
		outputAllocation.copyTo(bitmap);

		return bitmap;
	}

	public static Bitmap Rotate270CW(Bitmap bitmapIn, RenderScript rs) {
		ScriptC_imageutils imageUtils = new ScriptC_imageutils(rs);

		imageUtils.set_inWidth(bitmapIn.getWidth());
		imageUtils.set_inHeight(bitmapIn.getHeight());

		Allocation inputAllocation = Allocation.createFromBitmap(rs, bitmapIn, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);

		// release memory from old bitmap
		bitmapIn.recycle();

		imageUtils.set_inImage(inputAllocation);

		Bitmap bitmapOut = Bitmap.createBitmap(bitmapIn.getHeight(), bitmapIn.getWidth(), bitmapIn.getConfig());

		Allocation outputAllocation = Allocation.createFromBitmap(rs, bitmapOut, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);

		imageUtils.forEach_rotate270cw(outputAllocation, outputAllocation);

		outputAllocation.copyTo(bitmapOut);

		return bitmapOut;
	}

	public static Bitmap Rotate(Bitmap bitmapIn, float angle, int bgColor, RenderScript rs) {
		Allocation inputAllocation = Allocation.createFromBitmap(rs, bitmapIn);
		Allocation outputAllocation = Allocation.createTyped(rs, inputAllocation.getType());

		final ScriptC_imageutils imageUtils = new ScriptC_imageutils(rs);
		imageUtils.set_inWidth(bitmapIn.getWidth());
		imageUtils.set_inHeight(bitmapIn.getHeight());
		imageUtils.set_inImage(inputAllocation);
		imageUtils.set_angle(angle);
		imageUtils.set_bgColor(bgColor);

		imageUtils.forEach_rotate(inputAllocation, outputAllocation);
		outputAllocation.copyTo(bitmapIn);

		return bitmapIn;
	}


	public static Bitmap Crop(Bitmap bitmapIn, int startX, int startY, int width, int height, RenderScript rs) {

		// The config is read before bitmapIn is recycled so that the output bitmap can reuse it.
		Bitmap.Config oldBitmapConfig = bitmapIn.getConfig();

		ScriptC_imageutils imageUtils = new ScriptC_imageutils(rs);
		Allocation inputAllocation = Allocation.createFromBitmap(rs, bitmapIn, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);

		// release memory from old bitmap
		bitmapIn.recycle();
		// pass the allocation to the renderscript
		imageUtils.set_inImage(inputAllocation);

		// create an empty bitmap destination, because we want the size to be different that the input bitmap
		Bitmap bitmapOut = Bitmap.createBitmap(width, height, oldBitmapConfig);
		Allocation outputAllocation = Allocation.createFromBitmap(rs, bitmapOut, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);

		imageUtils.set_xStart(startX);
		imageUtils.set_yStart(startY);
		// The output goes to the script as a global rather than as a launch argument, because it
		// is width by height and does not match the shape of the input allocation used for the
		// launch.
		imageUtils.set_outCroppedImage(outputAllocation);

		Script.LaunchOptions options = new Script.LaunchOptions();
		// Launch ranges are start inclusive and end exclusive, so startX 10 with width 100 visits
		// columns 10 through 109 of the input only.
		options.setX(startX, (width + startX));
		options.setY(startY, (height + startY));

		imageUtils.forEach_crop(inputAllocation, options);

		// copy the data from the allocation to the desired destination bitmap
		outputAllocation.copyTo(bitmapOut);

		return bitmapOut;
	}
	
	
}
