/*
 * Rotates a 3x2 bitmap a quarter turn clockwise and prints its pixels before and after. It then
 * creates a label renderer and an identify-listener peer, and prints the runtime's registration
 * and activation records and each callback delivered to the managed side.
 */
import android.graphics.Bitmap;
import android.renderscript.RenderScript;
import com.velbebex.renderscript.ImageProcessing;
import dratarel.IIdentifyListenerInvoker;
import java.util.Arrays;
import mono.android.Runtime;
import mono.android.TypeManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import telbetix.FontAwareLabelRenderer;

/** The README's example: does the host's part, then runs one helper, one renderer and one listener peer. */
@RunWith(RobolectricTestRunner.class)
public class Example {
	private static void print(String label, Bitmap bitmap) {
		int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
		bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
		System.out.printf("%s %dx%d:", label, bitmap.getWidth(), bitmap.getHeight());
		// Pixels print row by row as eight-digit ARGB hex.
		Arrays.stream(pixels).forEach(pixel -> System.out.printf(" %08X", pixel));
		System.out.println();
	}

	@Test
	public void run() {
		RenderScript rs = RenderScript.create(RuntimeEnvironment.getApplication());
		Bitmap bitmap = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
		// Row stride 3: red, green, blue is the top row, and white, grey, black the bottom.
		bitmap.setPixels(new int[] { 0xFFFF0000, 0xFF00FF00, 0xFF0000FF, 0xFFFFFFFF, 0xFF808080, 0xFF000000 }, 0, 3, 0, 0, 3, 2);
		print("before Rotate90CW", bitmap);
		// The result is 2x3 with rows FFFFFFFF FFFF0000, FF808080 FF00FF00, FF000000 FF0000FF: the
		// old bottom row becomes the left column.
		print("after Rotate90CW", ImageProcessing.Rotate90CW(bitmap, rs));

		FontAwareLabelRenderer label = new FontAwareLabelRenderer(RuntimeEnvironment.getApplication());
		System.out.println("renderer registered as " + Runtime.registered.get(FontAwareLabelRenderer.class).managedType()
			+ ", peer activated as " + TypeManager.peers.get(label).typeName());

		IIdentifyListenerInvoker listener = new IIdentifyListenerInvoker();
		listener.onReady();
		listener.onStarted();
		// The 0 event status appears as [0] in the printed call.
		listener.onFinished(0);
		listener.onCompleted();
		for (Runtime.Call call : Runtime.calls) {
			System.out.println("delivered " + call.connector() + Arrays.toString(call.args()) + " to " + call.managedType());
		}
	}
}
