/*
 * Checks that each callback of the two listener peers is recorded in Runtime.calls, in call order,
 * with the connector, managed type and arguments from its registration line.
 */
package dratarel;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;
import mono.android.Runtime;
import mono.android.TypeManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListenerInvokerTest {
	/**
	 * Assembly suffix that follows the managed type in each recorded call.
	 */
	private static final String ASSEMBLY = ", SamsungPass, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null";

	/** The calls delivered to the listener's managed peer, after checking its activation. */
	private static List<String> callsOn(Object listener, String managedType) {
		TypeManager.Peer peer = TypeManager.peers.get(listener);
		// The activated type name carries only the assembly name, not the full suffix.
		assertEquals(managedType + ", SamsungPass", peer.typeName());
		// Calls are matched to this listener's peer by reference, so calls recorded for other
		// instances are dropped.
		return Runtime.calls.stream().filter(call -> call.peer() == peer)
			.map(call -> call.connector() + " " + call.managedType() + " " + Arrays.toString(call.args())).toList();
	}

	@Test
	public void identifyListenerCallbacksReachTheManagedPeer() {
		IIdentifyListenerInvoker listener = new IIdentifyListenerInvoker();
		listener.onReady();
		listener.onStarted();
		// 3 shows up as the argument list [3].
		listener.onFinished(3);
		listener.onCompleted();
		String type = "Com.Samsung.Android.Sdk.Pass.IIdentifyListenerInvoker";
		assertEquals(List.of("GetOnReadyHandler " + type + ASSEMBLY + " []",
				"GetOnStartedHandler " + type + ASSEMBLY + " []",
				"GetOnFinishedHandler " + type + ASSEMBLY + " [3]",
				"GetOnCompletedHandler " + type + ASSEMBLY + " []"),
			callsOn(listener, type));
	}

	@Test
	public void registerListenerCallbackReachesTheManagedPeer() {
		IRegisterListenerInvoker listener = new IRegisterListenerInvoker();
		listener.onFinished();
		String type = "Com.Samsung.Android.Sdk.Pass.IRegisterListenerInvoker";
		assertEquals(List.of("GetOnFinishedHandler " + type + ASSEMBLY + " []"), callsOn(listener, type));
	}
}
