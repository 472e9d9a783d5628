package AlviRix.Activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import alvirix.alvirix.R;

/**
 * Managed type of alvirix.activities.ConfirmationActivity: asks the "confirmationText" question
 * and closes with RESULT_OK for yes, RESULT_CANCELED for no.
 */
public class ConfirmationActivity
{
	final Activity peer;

	public ConfirmationActivity (Activity peer)
	{
		this.peer = peer;
	}

	public void OnCreate (Bundle bundle)
	{
		peer.setContentView (R.layout.confirmationlayout);
		((TextView) peer.findViewById (R.id.confirmationTextDisplay)).setText (peer.getIntent ().getStringExtra ("confirmationText"));
		// Yes answers RESULT_OK; no and the back key both give RESULT_CANCELED.
		peer.findViewById (R.id.yesButton).setOnClickListener (v -> answer (Activity.RESULT_OK));
		peer.findViewById (R.id.noButton).setOnClickListener (v -> answer (Activity.RESULT_CANCELED));
	}

	/**
	 * setResult comes before finish because the result only reaches the caller once this screen
	 * finishes.
	 */
	void answer (int result)
	{
		peer.setResult (result);
		peer.finish ();
	}
}
