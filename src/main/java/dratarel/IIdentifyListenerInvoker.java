/*
 * Java side of a listener whose callbacks are forwarded to managed code through a Mono runtime
 * bridge: each public callback calls a matching native method, and the static block registers
 * those natives with the runtime.
 */
package dratarel;

public class IIdentifyListenerInvoker
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.samsung.android.sdk.pass.SpassFingerprint.IdentifyListener
{
	public static final String __md_methods;
	static {
		// Each line pairs a native method name and its JNI signature, such as (I)V for one int
		// argument and no result, with the handler getter on the managed type.
		__md_methods = 
			"n_onFinished:(I)V:GetOnFinishedHandler:Com.Samsung.Android.Sdk.Pass.IIdentifyListenerInvoker, SamsungPass, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null\n" +
			"n_onReady:()V:GetOnReadyHandler:Com.Samsung.Android.Sdk.Pass.IIdentifyListenerInvoker, SamsungPass, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null\n" +
			"n_onStarted:()V:GetOnStartedHandler:Com.Samsung.Android.Sdk.Pass.IIdentifyListenerInvoker, SamsungPass, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null\n" +
			"n_onCompleted:()V:GetOnCompletedHandler:Com.Samsung.Android.Sdk.Pass.IIdentifyListenerInvoker, SamsungPass, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null\n" +
			"";
		mono.android.Runtime.register ("Com.Samsung.Android.Sdk.Pass.IIdentifyListenerInvoker, SamsungPass", IIdentifyListenerInvoker.class, __md_methods);
	}

	public IIdentifyListenerInvoker ()
	{
		super ();
		// Activation runs only when the exact class is constructed, so a subclass instance skips
		// this call here.
		if (getClass () == IIdentifyListenerInvoker.class)
			mono.android.TypeManager.Activate ("Com.Samsung.Android.Sdk.Pass.IIdentifyListenerInvoker, SamsungPass", "", this, new java.lang.Object[] {  });
	}


	public void onFinished (int eventStatus)
	{
		n_onFinished (eventStatus);
	}

	private native void n_onFinished (int eventStatus);


	public void onReady ()
	{
		n_onReady ();
	}

	private native void n_onReady ();


	public void onStarted ()
	{
		n_onStarted ();
	}

	private native void n_onStarted ();


	public void onCompleted ()
	{
		n_onCompleted ();
	}

	private native void n_onCompleted ();

	/**
	 * Lazily created list that holds references added by the runtime so they stay reachable until
	 * monodroidClearReferences empties it.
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
