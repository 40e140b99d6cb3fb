// Stand-in for the managed (Mono) runtime's Java peer interface; the host app supplies the real one.
package mono.android;

public interface IGCUserPeer {
	void monodroidAddReference(Object obj);

	void monodroidClearReferences();
}
