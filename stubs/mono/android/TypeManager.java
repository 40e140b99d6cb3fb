// Stand-in for the managed (Mono) runtime's type manager, a host program's: it keeps a record of
// each managed peer that it activates.
package mono.android;

import java.util.IdentityHashMap;
import java.util.Map;

public class TypeManager {
	public record Peer(String typeName, String sig, Object[] parameterList) {
	}

	/** The managed peer activated for each Java instance. */
	public static final Map<Object, Peer> peers = new IdentityHashMap<>();

	public static void Activate(String typeName, String sig, Object instance, Object[] parameterList) {
		peers.put(instance, new Peer(typeName, sig, parameterList));
	}
}
