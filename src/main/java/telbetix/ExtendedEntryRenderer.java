/*
 * Android view that extends an entry renderer and is registered with the Mono runtime so that
 * instances created from Java are paired with a managed peer; apart from constructors it only
 * keeps references for the runtime.
 */
package telbetix;

public class ExtendedEntryRenderer
	extends crc643f46942d9dd1fff9.EntryRenderer
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("NControl.Controls.Droid.ExtendedEntryRenderer, NControl.Controls.Droid", ExtendedEntryRenderer.class, __md_methods);
	}


	public ExtendedEntryRenderer (android.content.Context context, android.util.AttributeSet attrs, int defStyle)
	{
		super (context, attrs, defStyle);
		// Activate gets the managed constructor's parameter types as a colon-separated list plus
		// the actual arguments, so the managed peer is built with the same context, attributes and
		// style.
		if (getClass () == ExtendedEntryRenderer.class)
			mono.android.TypeManager.Activate ("NControl.Controls.Droid.ExtendedEntryRenderer, NControl.Controls.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyle });
	}


	public ExtendedEntryRenderer (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
		// Each overload lists just the parameter types it received, so the managed side picks the
		// constructor of the same shape.
		if (getClass () == ExtendedEntryRenderer.class)
			mono.android.TypeManager.Activate ("NControl.Controls.Droid.ExtendedEntryRenderer, NControl.Controls.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
	}


	public ExtendedEntryRenderer (android.content.Context context)
	{
		super (context);
		if (getClass () == ExtendedEntryRenderer.class)
			mono.android.TypeManager.Activate ("NControl.Controls.Droid.ExtendedEntryRenderer, NControl.Controls.Droid", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
	}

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
