/*
 * Android activity passing onCreate and onResume to native methods backed by the Mono runtime;
 * both mappings are registered when the class loads, and each instance activates its managed
 * counterpart on construction.
 */
package alvirix.activities;

import android.app.Activity;

import mono.android.IGCUserPeer;

public class ViewBeastActivity extends Activity implements IGCUserPeer
{
	static final String __md_methods;
	static {
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"n_onResume:()V:GetOnResumeHandler\n" +
			"";
		mono.android.Runtime.register ("AlviRix.Activities.ViewBeastActivity, AlviRix, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", ViewBeastActivity.class, __md_methods);
	}

	public ViewBeastActivity ()
	{
		super ();
		if (getClass () == ViewBeastActivity.class)
			mono.android.TypeManager.Activate ("AlviRix.Activities.ViewBeastActivity, AlviRix, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}

	public void onCreate (android.os.Bundle p0)
	{
		n_onCreate (p0);
	}

	private native void n_onCreate (android.os.Bundle p0);


	/**
	 * Android calls this on every return to the foreground, not only after creation, so the native
	 * handler can run many times per instance.
	 */
	public void onResume ()
	{
		n_onResume ();
	}

	private native void n_onResume ();

	java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * Clearing empties the list but keeps it, and does nothing if no reference was ever added.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
