/*
 * Android-side Activity for the confirmation screen, which hands its work to
 * AlviRix.Activities.ConfirmationActivity. Loading the class registers n_onCreate with its handler
 * name. Construction activates the managed object, and onCreate reaches the managed OnCreate
 * through the native n_onCreate.
 */
package alvirix.activities;

import android.app.Activity;

import mono.android.IGCUserPeer;

public class ConfirmationActivity extends Activity implements IGCUserPeer
{
	static final String __md_methods;
	static {
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"";
		// Runtime.call later turns GetOnCreate_Landroid_os_Bundle_Handler into OnCreate by
		// dropping "Get" and everything from the first underscore on.
		mono.android.Runtime.register ("AlviRix.Activities.ConfirmationActivity, AlviRix, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", ConfirmationActivity.class, __md_methods);
	}

	public ConfirmationActivity ()
	{
		super ();
		// Only the exact class activates here. TypeManager builds the type named before the first
		// comma, with this peer as its one argument.
		if (getClass () == ConfirmationActivity.class)
			mono.android.TypeManager.Activate ("AlviRix.Activities.ConfirmationActivity, AlviRix, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}

	public void onCreate (android.os.Bundle p0)
	{
		n_onCreate (p0);
	}

	private native void n_onCreate (android.os.Bundle p0);

	java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created on the first add and only cleared afterwards, so once created it is
		// not null again.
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
