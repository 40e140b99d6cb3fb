/*
 * Android label view registered with the Mono runtime so that instances created from Java are
 * paired with a managed peer of the same shape; apart from constructors it only keeps references
 * for the runtime.
 */
package telbetix;

public class FontAwareLabelRenderer
	extends crc643f46942d9dd1fff9.LabelRenderer
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("NControl.Controls.Droid.FontAwareLabelRenderer, NControl.Controls.Droid", FontAwareLabelRenderer.class, __md_methods);
	}


	public FontAwareLabelRenderer (android.content.Context context, android.util.AttributeSet attrs, int defStyle)
	{
		super (context, attrs, defStyle);
		// Only the exact class activates here; the type list and the argument array line up
		// pairwise, so context, attrs and defStyle reach the matching managed constructor.
		if (getClass () == FontAwareLabelRenderer.class)
			mono.android.TypeManager.Activate ("NControl.Controls.Droid.FontAwareLabelRenderer, NControl.Controls.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyle });
	}


	public FontAwareLabelRenderer (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
		if (getClass () == FontAwareLabelRenderer.class)
			mono.android.TypeManager.Activate ("NControl.Controls.Droid.FontAwareLabelRenderer, NControl.Controls.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
	}


	public FontAwareLabelRenderer (android.content.Context context)
	{
		super (context);
		if (getClass () == FontAwareLabelRenderer.class)
			mono.android.TypeManager.Activate ("NControl.Controls.Droid.FontAwareLabelRenderer, NControl.Controls.Droid", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
	}

	/**
	 * Created on the first monodroidAddReference and emptied, not released, by
	 * monodroidClearReferences, so added objects stay reachable until then.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
