/*
 * Checks that each of the three constructors of both renderers activates a managed peer with its
 * own signature and arguments. It also checks that each class registers its managed type with an
 * empty method table.
 */
package telbetix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.util.AttributeSet;
import mono.android.Runtime;
import mono.android.TypeManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RendererTest {
	private static final String CONTEXT = "Android.Content.Context, Mono.Android";
	private static final String ATTRS = CONTEXT + ":Android.Util.IAttributeSet, Mono.Android";
	/**
	 * Each signature adds one managed parameter type, joined by a colon.
	 */
	private static final String DEF_STYLE = ATTRS + ":System.Int32, mscorlib";

	private final Context context = RuntimeEnvironment.getApplication();
	private final AttributeSet attrs = Robolectric.buildAttributeSet().build();

	/**
	 * The peer is looked up by instance identity, and the arguments are compared element by
	 * element with equals.
	 */
	private static void assertActivated(String managedType, Object view, String sig, Object... args) {
		TypeManager.Peer peer = TypeManager.peers.get(view);
		assertEquals(managedType, peer.typeName());
		assertEquals(sig, peer.sig());
		assertArrayEquals(args, peer.parameterList());
	}

	@Test
	public void extendedEntryRendererRegistersAndActivatesItsPeer() {
		String type = "NControl.Controls.Droid.ExtendedEntryRenderer, NControl.Controls.Droid";
		assertActivated(type, new ExtendedEntryRenderer(context), CONTEXT, context);
		assertActivated(type, new ExtendedEntryRenderer(context, attrs), ATTRS, context, attrs);
		// The 0 is boxed to an Integer, which must equal the stored parameter.
		assertActivated(type, new ExtendedEntryRenderer(context, attrs, 0), DEF_STYLE, context, attrs, 0);
		// An empty method string leaves no native methods for Runtime.deliver to find.
		assertEquals(new Runtime.Registration(type, ""), Runtime.registered.get(ExtendedEntryRenderer.class));
		// An anonymous subclass instance is expected to get no peer, so activation is tied to the
		// exact class.
		assertNull(TypeManager.peers.get(new ExtendedEntryRenderer(context) {}));
	}

	@Test
	public void fontAwareLabelRendererRegistersAndActivatesItsPeer() {
		String type = "NControl.Controls.Droid.FontAwareLabelRenderer, NControl.Controls.Droid";
		assertActivated(type, new FontAwareLabelRenderer(context), CONTEXT, context);
		assertActivated(type, new FontAwareLabelRenderer(context, attrs), ATTRS, context, attrs);
		assertActivated(type, new FontAwareLabelRenderer(context, attrs, 0), DEF_STYLE, context, attrs, 0);
		assertEquals(new Runtime.Registration(type, ""), Runtime.registered.get(FontAwareLabelRenderer.class));
		assertNull(TypeManager.peers.get(new FontAwareLabelRenderer(context) {}));
	}
}
