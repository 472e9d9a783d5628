/*
 * Opens the notes screen for UK100002 and checks that it hides the moved-onto and read-only notes
 * views and fills the edit with the stored "Calm". On save it must write only that beast's notes
 * and finish. UK100001 keeping "Lame" shows the update touched one row.
 */
package alvirix.activities;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import AlviRix.HerdDatabase;
import alvirix.alvirix.R;

@RunWith (RobolectricTestRunner.class)
public class UpdateNotesActivityTest
{
	@Test
	public void savesTheNotesOfThatBeastOnlyAndFinishes ()
	{
		HerdDatabase herd = Herd.twoBeasts ();
		UpdateNotesActivity screen = Robolectric.buildActivity (UpdateNotesActivity.class, Herd.open (UpdateNotesActivity.class, "UK100002")).setup ().get ();
		assertEquals (View.GONE, screen.findViewById (R.id.movedOntoFrame).getVisibility ());
		assertEquals (View.GONE, screen.findViewById (R.id.notesData).getVisibility ());
		EditText notes = screen.findViewById (R.id.notesEdit);
		assertEquals ("Calm", notes.getText ().toString ());

		notes.setText ("Hoof trimmed");
		screen.findViewById (R.id.updateRecordButton).performClick ();
		// Checked right after the click, since this screen saves without a confirmation step.
		assertEquals ("Hoof trimmed", herd.beast ("UK100002").getAsString ("notes"));
		assertEquals ("Lame", herd.beast ("UK100001").getAsString ("notes"));
		assertTrue (screen.isFinishing ());
		herd.close ();
	}
}
