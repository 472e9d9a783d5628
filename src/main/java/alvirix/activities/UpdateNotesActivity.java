/*
 * Android activity that passes only onCreate to a native method in the Mono runtime, registering
 * that one mapping when the class loads and activating its managed counterpart on construction.
 */
package alvirix.activities;

import android.app.Activity;

import mono.android.IGCUserPeer;

public class UpdateNotesActivity extends Activity implements IGCUserPeer
{
	static final String __md_methods;
	static {
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"";
		mono.android.Runtime.register ("AlviRix.Activities.UpdateNotesActivity, AlviRix, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", UpdateNotesActivity.class, __md_methods);
	}

	public UpdateNotesActivity ()
	{
		super ();
		if (getClass () == UpdateNotesActivity.class)
			mono.android.TypeManager.Activate ("AlviRix.Activities.UpdateNotesActivity, AlviRix, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}

	public void onCreate (android.os.Bundle p0)
	{
		n_onCreate (p0);
	}

	private native void n_onCreate (android.os.Bundle p0);

	java.util.ArrayList refList;
	/**
	 * The list is created on the first added reference, so an activity that never gets one
	 * allocates nothing; entries stay reachable until monodroidClearReferences runs.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
