// Stand-in for the managed (Mono) runtime, a host program's: it keeps what each Java class
// registers, and delivers calls of registered native methods to the managed peers.
package mono.android;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Runtime {
	public record Registration(String managedType, String methods) {
	}

	/** A native call delivered to a connector of a managed type, on the instance's peer. */
	public record Call(TypeManager.Peer peer, String connector, String managedType, Object[] args) {
	}

	public static final Map<Class<?>, Registration> registered = new HashMap<>();
	public static final List<Call> calls = new ArrayList<>();

	public static void register(String managedType, Class nativeClass, String methods) {
		registered.put(nativeClass, new Registration(managedType, methods));
	}

	/** Looks nativeName up in the table that nativeClass registered: `n_name:signature:connector:managed type` lines. */
	public static void deliver(Class<?> nativeClass, Object instance, String nativeName, Object... args) {
		for (String line : registered.get(nativeClass).methods().split("\n")) {
			String[] fields = line.split(":", 4);
			if (fields[0].equals(nativeName)) {
				calls.add(new Call(TypeManager.peers.get(instance), fields[2], fields[3], args));
				return;
			}
		}
		throw new UnsatisfiedLinkError(nativeName);
	}
}
