// Stand-in for Mono for Android's runtime, which cannot run here: activates the managed object
// of a Java peer. The managed type is the Java class named before the first comma of the type
// name, built with its one constructor on the peer.
package mono.android;

import java.util.Map;
import java.util.WeakHashMap;

public class TypeManager
{
	static final Map<Object, Object> managed = new WeakHashMap<> ();

	public static void Activate (String typeName, String sig, Object peer, Object[] args)
	{
		try {
			Class<?> type = Class.forName (typeName.substring (0, typeName.indexOf (',')), true, peer.getClass ().getClassLoader ());
			managed.put (peer, type.getConstructors () [0].newInstance (peer));
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException ("Cannot activate " + typeName, e);
		}
	}
}
