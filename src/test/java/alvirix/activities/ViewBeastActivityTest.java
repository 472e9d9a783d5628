/*
 * Checks the read-only beast screen for UK100001: the values it shows and that its edit views stay
 * hidden. It also checks that a changed row appears after the screen resumes and that the notes
 * button forwards the eartag. The last test checks that the peer keeps references until they are
 * cleared.
 */
package alvirix.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import AlviRix.HerdDatabase;
import alvirix.alvirix.R;

@RunWith (RobolectricTestRunner.class)
public class ViewBeastActivityTest
{
	HerdDatabase herd;
	ActivityController<ViewBeastActivity> screen;

	@Before
	public void open ()
	{
		herd = Herd.twoBeasts ();
		// The controller is kept so a test can pause and resume the same screen.
		screen = Robolectric.buildActivity (ViewBeastActivity.class, Herd.open (ViewBeastActivity.class, "UK100001")).setup ();
	}

	@After
	public void close ()
	{
		herd.close ();
	}

	String text (int id)
	{
		return ((TextView) screen.get ().findViewById (id)).getText ().toString ();
	}

	@Test
	public void showsTheBeastAndItsNewValuesOnResume ()
	{
		assertEquals ("UK100001", text (R.id.eartagUKData));
		assertEquals ("01/03/2024", text (R.id.movedOntoDateData));
		assertEquals ("Hill Farm", text (R.id.movedOntoFromData));
		assertEquals ("J Smith", text (R.id.movedOntoByData));
		assertEquals ("Lame", text (R.id.notesData));
		CheckBox notify = screen.get ().findViewById (R.id.movedOntoNotifyCheckbox);
		// Notify is 1 for UK100001, so the box is ticked; it is disabled because it only displays
		// the flag.
		assertTrue (notify.isChecked ());
		assertFalse (notify.isEnabled ());
		// The managed ViewBeastActivity changes no visibility, so this checks the layout's own
		// hidden state for the edit views.
		for (int id : new int[] { R.id.movedOntoDateButton, R.id.movedOntoFromEdit, R.id.movedOntoByEdit, R.id.notesEdit, R.id.updateRecordButton })
			assertEquals (View.GONE, screen.get ().findViewById (id).getVisibility ());

		ContentValues values = new ContentValues ();
		values.put ("notes", "Sold");
		values.put ("movedOntoNotify", 0);
		// Written through the test's own helper on the same herd.db, not through the screen.
		herd.update ("UK100001", values);
		// Resuming runs OnResume again, which rereads the row. The same checkbox object now shows
		// the stored 0 as unticked.
		screen.pause ().resume ();
		assertEquals ("Sold", text (R.id.notesData));
		assertFalse (notify.isChecked ());
	}

	@Test
	public void updateNotesButtonStartsUpdateNotesForTheBeast ()
	{
		screen.get ().findViewById (R.id.updateNotesButton).performClick ();
		// The screen starts the notes screen without asking for a result.
		Intent started = shadowOf (screen.get ()).getNextStartedActivity ();
		assertEquals (UpdateNotesActivity.class.getName (), started.getComponent ().getClassName ());
		assertEquals ("UK100001", started.getStringExtra ("eartagUK"));
	}

	@Test
	public void peerKeepsReferencesUntilCleared ()
	{
		ViewBeastActivity peer = screen.get ();
		Object kept = new Object ();
		peer.monodroidAddReference (kept);
		// The list exists after the first add and holds exactly the added object.
		assertEquals (List.of (kept), peer.refList);
		peer.monodroidClearReferences ();
		// Clearing empties the list but keeps it, so it is empty rather than null.
		assertTrue (peer.refList.isEmpty ());
	}
}
