/*
 * Shows one beast read-only on the shared beast layout and opens the notes or moved-onto update
 * screen for it. OnCreate only wires the view state and the buttons. The row is read in OnResume
 * on each resume, so values saved by an update screen appear without any result being passed back.
 */
package AlviRix.Activities;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.TextView;

import AlviRix.HerdDatabase;
import alvirix.alvirix.R;

/**
 * Managed type of alvirix.activities.ViewBeastActivity: shows the beast named by the "eartagUK"
 * extra, with a button to each update screen.
 */
public class ViewBeastActivity
{
	final Activity peer;

	public ViewBeastActivity (Activity peer)
	{
		this.peer = peer;
	}

	public void OnCreate (Bundle bundle)
	{
		peer.setContentView (R.layout.beastlayout);
		// The checkbox only displays the stored flag; disabling it stops a tap from changing it.
		peer.findViewById (R.id.movedOntoNotifyCheckbox).setEnabled (false);
		peer.findViewById (R.id.updateMovedOntoButton).setOnClickListener (v -> open (alvirix.activities.UpdateMovedOntoActivity.class));
		peer.findViewById (R.id.updateNotesButton).setOnClickListener (v -> open (alvirix.activities.UpdateNotesActivity.class));
	}

	void open (Class<? extends Activity> screen)
	{
		// Forwards this screen's own eartagUK extra, so the update screen opens on the same beast.
		peer.startActivity (new Intent (peer, screen).putExtra ("eartagUK", peer.getIntent ().getStringExtra ("eartagUK")));
	}

	/**
	 * Reads the row on every resume, so what an update screen saved shows on return.
	 */
	public void OnResume ()
	{
		// The row is copied out before the helper closes, and the views are then filled from that
		// copy.
		ContentValues row;
		try (HerdDatabase herd = new HerdDatabase (peer)) {
			row = herd.beast (peer.getIntent ().getStringExtra ("eartagUK"));
		}
		((TextView) peer.findViewById (R.id.eartagUKData)).setText (row.getAsString ("eartagUK"));
		((TextView) peer.findViewById (R.id.movedOntoDateData)).setText (row.getAsString ("movedOntoDate"));
		((TextView) peer.findViewById (R.id.movedOntoFromData)).setText (row.getAsString ("movedOntoFrom"));
		((TextView) peer.findViewById (R.id.movedOntoByData)).setText (row.getAsString ("movedOntoBy"));
		((CheckBox) peer.findViewById (R.id.movedOntoNotifyCheckbox)).setChecked ("1".equals (row.getAsString ("movedOntoNotify")));
		((TextView) peer.findViewById (R.id.notesData)).setText (row.getAsString ("notes"));
	}
}
