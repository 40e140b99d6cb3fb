// Stand-in for a device's RenderScript driver: each allocation gets an id of its own and keeps its
// cells, as ARGB pixels, so that what is copied in comes back.
package com.velbebex.shadows;

import android.graphics.Bitmap;
import android.renderscript.RenderScript;
import java.util.HashMap;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowRenderScript;

@Implements(RenderScript.class)
public class ShadowRenderScriptDriver extends ShadowRenderScript {
	private final Map<Long, int[]> cells = new HashMap<>();
	private long lastId;

	@Override
	@Implementation
	protected long rsnAllocationCreateTyped(long con, long type, int mip, int usage, long pointer) {
		return ++lastId;
	}

	@Override
	@Implementation
	protected long rsnAllocationCreateFromBitmap(long con, long type, int mip, Bitmap bmp, int usage) {
		rsnAllocationCopyFromBitmap(con, ++lastId, bmp);
		return lastId;
	}

	@Override
	@Implementation
	protected long rsnAllocationCreateBitmapBackedAllocation(long con, long type, int mip, Bitmap bmp, int usage) {
		// A real bitmap-backed allocation shares the bitmap's memory; this copies the pixels once,
		// so later writes to either side are not seen.
		return rsnAllocationCreateFromBitmap(con, type, mip, bmp, usage);
	}

	@Implementation
	protected void rsnAllocationCopyFromBitmap(long con, long alloc, Bitmap bmp) {
		int[] pixels = new int[bmp.getWidth() * bmp.getHeight()];
		bmp.getPixels(pixels, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
		cells.put(alloc, pixels);
	}

	@Implementation
	protected void rsnAllocationCopyToBitmap(long con, long alloc, Bitmap bmp) {
		int[] pixels = cells.getOrDefault(alloc, new int[bmp.getWidth() * bmp.getHeight()]);
		bmp.setPixels(pixels, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
	}
}
