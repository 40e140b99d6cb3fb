/*
 * Forwards the single onFinished callback of a register listener to managed code through a native
 * method registered with the Mono runtime in the static block.
 */
package dratarel;

public class IRegisterListenerInvoker
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.samsung.android.sdk.pass.SpassFingerprint.RegisterListener
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onFinished:()V:GetOnFinishedHandler:Com.Samsung.Android.Sdk.Pass.IRegisterListenerInvoker, SamsungPass, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null\n" +
			"";
		mono.android.Runtime.register ("Com.Samsung.Android.Sdk.Pass.IRegisterListenerInvoker, SamsungPass", IRegisterListenerInvoker.class, __md_methods);
	}

	public IRegisterListenerInvoker ()
	{
		super ();
		// Only an exact instance of this class triggers managed activation; subclasses bypass it.
		if (getClass () == IRegisterListenerInvoker.class)
			mono.android.TypeManager.Activate ("Com.Samsung.Android.Sdk.Pass.IRegisterListenerInvoker, SamsungPass", "", this, new java.lang.Object[] {  });
	}


	public void onFinished ()
	{
		n_onFinished ();
	}

	private native void n_onFinished ();

	/**
	 * References kept alive for the runtime; the list is made on first add and is only emptied,
	 * never dropped.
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
