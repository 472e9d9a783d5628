// Stand-in for Mono for Android's runtime, which cannot run here. register binds a peer's n_
// methods through JNI (libmonodroid) to call, which makes the Android base call on the peer and
// then calls the managed method that the handler names on the peer's managed object.
package mono.android;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class Runtime
{
	static {
		System.loadLibrary ("monodroid");
	}

	/** Handler of each bound method, by "peer class.n_name". */
	static final Map<String, String> handlers = new HashMap<> ();

	public static void register (String typeName, Class<?> peer, String methods)
	{
		for (String entry : methods.split ("\n")) {
			String[] parts = entry.split (":");
			handlers.put (peer.getName () + "." + parts [0], parts [2]);
			bind (peer, parts [0], parts [1]);
		}
	}

	private static native void bind (Class<?> peer, String name, String signature);

	/** Called by libmonodroid for every bound n_ method: ints first, then the object argument. */
	static Object call (Object peer, int i, int j, Object obj) throws Throwable
	{
		StackWalker.StackFrame frame = StackWalker.getInstance ().walk (frames -> frames
				.filter (f -> f.getMethodName ().startsWith ("n_")).findFirst ()).get ();
		Class<?> type = Class.forName (frame.getClassName (), false, peer.getClass ().getClassLoader ());
		Method bound = null;
		for (Method m : type.getDeclaredMethods ())
			if (m.getName ().equals (frame.getMethodName ()))
				bound = m;
		Class<?>[] params = bound.getParameterTypes ();
		Object[] args = new Object [params.length];
		int[] ints = { i, j };
		for (int k = 0, n = 0; k < params.length; k++)
			args [k] = params [k] == int.class ? ints [n++] : obj;

		String name = bound.getName ().substring (2);
		MethodHandles.privateLookupIn (type, MethodHandles.lookup ())
				.findSpecial (type.getSuperclass (), name, MethodType.methodType (bound.getReturnType (), params), type)
				.bindTo (peer).invokeWithArguments (args);

		String handler = handlers.get (type.getName () + "." + bound.getName ());
		Object target = TypeManager.managed.get (peer);
		try {
			return target.getClass ().getMethod (handler.substring (3).replaceFirst ("(_.*)?Handler$", ""), params).invoke (target, args);
		} catch (InvocationTargetException e) {
			throw e.getCause ();
		}
	}
}
