/*
 * Edits the notes of one beast on the shared beast layout and saves them as soon as the save
 * button is pressed, with no confirmation step. OnCreate loads the row into the edit. The click
 * handler writes the edit's text to that row and closes the screen.
 */
package AlviRix.Activities;

import android.app.Activity;
import android.content.ContentValues;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import AlviRix.HerdDatabase;
import alvirix.alvirix.R;

/**
 * Managed type of alvirix.activities.UpdateNotesActivity: edits the notes of the beast named by
 * the "eartagUK" extra.
 */
public class UpdateNotesActivity
{
	final Activity peer;

	public UpdateNotesActivity (Activity peer)
	{
		this.peer = peer;
	}

	public void OnCreate (Bundle bundle)
	{
		String eartagUK = peer.getIntent ().getStringExtra ("eartagUK");
		peer.setContentView (R.layout.beastlayout);
		// Hides the moved-onto frame, the read-only notes and the notes button, then shows the
		// notes edit and the save button.
		for (int id : new int[] { R.id.movedOntoFrame, R.id.notesData, R.id.updateNotesButton })
			peer.findViewById (id).setVisibility (View.GONE);
		for (int id : new int[] { R.id.notesEdit, R.id.updateRecordButton })
			peer.findViewById (id).setVisibility (View.VISIBLE);

		EditText notes = peer.findViewById (R.id.notesEdit);
		try (HerdDatabase herd = new HerdDatabase (peer)) {
			ContentValues row = herd.beast (eartagUK);
			((TextView) peer.findViewById (R.id.eartagUKData)).setText (row.getAsString ("eartagUK"));
			notes.setText (row.getAsString ("notes"));
		}
		peer.findViewById (R.id.updateRecordButton).setOnClickListener (v -> {
			ContentValues values = new ContentValues ();
			// Reads the text at click time. Only the notes column is sent, so the row's moved-onto
			// columns keep their values.
			values.put ("notes", notes.getText ().toString ());
			try (HerdDatabase herd = new HerdDatabase (peer)) {
				herd.update (eartagUK, values);
			}
			peer.finish ();
		});
	}
}
