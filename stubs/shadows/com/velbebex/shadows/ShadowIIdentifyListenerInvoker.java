// Part of the managed-runtime stand-in: binds the peer's native methods, handing each call to it.
package com.velbebex.shadows;

import dratarel.IIdentifyListenerInvoker;
import mono.android.Runtime;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(IIdentifyListenerInvoker.class)
public class ShadowIIdentifyListenerInvoker {
	@RealObject
	private IIdentifyListenerInvoker realObject;

	/**
	 * Unlike the real native method, which runs managed code, this only records the call.
	 */
	@Implementation
	protected void n_onFinished(int eventStatus) {
		Runtime.deliver(IIdentifyListenerInvoker.class, realObject, "n_onFinished", eventStatus);
	}

	@Implementation
	protected void n_onReady() {
		Runtime.deliver(IIdentifyListenerInvoker.class, realObject, "n_onReady");
	}

	@Implementation
	protected void n_onStarted() {
		Runtime.deliver(IIdentifyListenerInvoker.class, realObject, "n_onStarted");
	}

	@Implementation
	protected void n_onCompleted() {
		Runtime.deliver(IIdentifyListenerInvoker.class, realObject, "n_onCompleted");
	}
}
