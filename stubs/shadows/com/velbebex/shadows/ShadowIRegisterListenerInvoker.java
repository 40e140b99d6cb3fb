// Part of the managed-runtime stand-in: binds the peer's native method, handing each call to it.
package com.velbebex.shadows;

import dratarel.IRegisterListenerInvoker;
import mono.android.Runtime;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(IRegisterListenerInvoker.class)
public class ShadowIRegisterListenerInvoker {
	@RealObject
	private IRegisterListenerInvoker realObject;

	@Implementation
	protected void n_onFinished() {
		Runtime.deliver(IRegisterListenerInvoker.class, realObject, "n_onFinished");
	}
}
