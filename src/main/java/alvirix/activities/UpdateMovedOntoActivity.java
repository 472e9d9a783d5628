/*
 * Android activity whose onCreate, onCreateDialog and onActivityResult callbacks are passed
 * straight to native methods served by the Mono runtime. The static block registers that method
 * table when the class loads, the constructor then activates the managed counterpart, and refList
 * keeps objects reachable for the managed side.
 */
package alvirix.activities;

import android.app.Activity;

import mono.android.IGCUserPeer;

public class UpdateMovedOntoActivity extends Activity implements IGCUserPeer
{
	static final String __md_methods;
	static {
		// Each newline-terminated entry pairs a native method name and its JNI signature with a
		// handler name; the trailing empty string adds no entry.
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"n_onCreateDialog:(I)Landroid/app/Dialog;:GetOnCreateDialog_IHandler\n" +
			"n_onActivityResult:(IILandroid/content/Intent;)V:GetOnActivityResult_IILandroid_content_Intent_Handler\n" +
			"";
		mono.android.Runtime.register ("AlviRix.Activities.UpdateMovedOntoActivity, AlviRix, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", UpdateMovedOntoActivity.class, __md_methods);
	}

	public UpdateMovedOntoActivity ()
	{
		super ();
		// Only an exact instance activates here, so a subclass must activate under its own type
		// name.
		if (getClass () == UpdateMovedOntoActivity.class)
			mono.android.TypeManager.Activate ("AlviRix.Activities.UpdateMovedOntoActivity, AlviRix, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}

	public void onCreate (android.os.Bundle p0)
	{
		n_onCreate (p0);
	}

	private native void n_onCreate (android.os.Bundle p0);


	public android.app.Dialog onCreateDialog (int p0)
	{
		return n_onCreateDialog (p0);
	}

	private native android.app.Dialog n_onCreateDialog (int p0);


	public void onActivityResult (int p0, int p1, android.content.Intent p2)
	{
		n_onActivityResult (p0, p1, p2);
	}

	private native void n_onActivityResult (int p0, int p1, android.content.Intent p2);

	java.util.ArrayList refList;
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
