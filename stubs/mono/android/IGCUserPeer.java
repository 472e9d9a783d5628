// Stand-in for Mono for Android's runtime, which cannot run here: the interface every Java peer
// implements so the managed side can keep Java objects alive through it.
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference (java.lang.Object obj);
	void monodroidClearReferences ();
}
