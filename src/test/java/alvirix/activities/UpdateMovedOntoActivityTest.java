/*
 * Runs the moved-onto update screen and the confirmation screen under Robolectric against the
 * two-beast herd. Each test opens a screen through setup, drives its views, and checks the
 * database through the same helper the screens use. The save tests catch the question sent to the
 * confirmation screen and feed an answer straight back with receiveResult. The confirmation screen
 * itself is tested on its own.
 */
package alvirix.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import AlviRix.HerdDatabase;
import alvirix.alvirix.R;

@RunWith (RobolectricTestRunner.class)
public class UpdateMovedOntoActivityTest
{
	HerdDatabase herd;

	@Before
	public void fill ()
	{
		// A fresh pair of rows: UK100001 has every moved-onto value set, and UK100002 has none,
		// with notify 0.
		herd = Herd.twoBeasts ();
	}

	@After
	public void close ()
	{
		herd.close ();
	}

	UpdateMovedOntoActivity open (String eartagUK)
	{
		// setup takes the screen through create, start and resume, so the views already hold the
		// row.
		return Robolectric.buildActivity (UpdateMovedOntoActivity.class, Herd.open (UpdateMovedOntoActivity.class, eartagUK)).setup ().get ();
	}

	DatePickerDialog dateDialog (Activity screen)
	{
		screen.findViewById (R.id.movedOntoDateButton).performClick ();
		// The click opens the picker through showDialog, which makes it the latest dialog.
		return (DatePickerDialog) ShadowDialog.getLatestDialog ();
	}

	@Test
	public void dateDialogOpensOnTheShownDateAndShowsTheChosenOne ()
	{
		UpdateMovedOntoActivity screen = open ("UK100001");
		assertEquals (View.GONE, screen.findViewById (R.id.notesFrame).getVisibility ());
		DatePickerDialog dialog = dateDialog (screen);
		DatePicker picker = dialog.getDatePicker ();
		// "01/03/2024" parses to 1 March 2024. The picker's month is zero-based, hence
		// Calendar.MARCH.
		assertEquals (2024, picker.getYear ());
		assertEquals (Calendar.MARCH, picker.getMonth ());
		assertEquals (1, picker.getDayOfMonth ());

		dialog.updateDate (2025, Calendar.JANUARY, 15);
		dialog.getButton (DialogInterface.BUTTON_POSITIVE).performClick ();
		// Runs the work the button press left queued on the main looper before the date text is
		// checked.
		ShadowLooper.idleMainLooper ();
		assertEquals ("15/01/2025", ((TextView) screen.findViewById (R.id.movedOntoDateData)).getText ().toString ());
	}

	@Test
	public void dateDialogOpensOnTodayWithoutADate ()
	{
		DatePicker picker = dateDialog (open ("UK100002")).getDatePicker ();
		Calendar today = Calendar.getInstance ();
		// UK100002 has no date, so the picker opens on the current month and day.
		assertEquals (today.get (Calendar.MONTH), picker.getMonth ());
		assertEquals (today.get (Calendar.DAY_OF_MONTH), picker.getDayOfMonth ());
	}

	/** Fills the edit views of UK100002 and presses updateRecordButton; returns the question asked. */
	Intent editAndSave (Activity screen)
	{
		((TextView) screen.findViewById (R.id.movedOntoDateData)).setText ("02/04/2024");
		((TextView) screen.findViewById (R.id.movedOntoFromEdit)).setText ("Market");
		((TextView) screen.findViewById (R.id.movedOntoByEdit)).setText ("A Jones");
		// UK100002 starts unticked, so this click ticks the box and a save must store 1.
		screen.findViewById (R.id.movedOntoNotifyCheckbox).performClick ();
		screen.findViewById (R.id.updateRecordButton).performClick ();
		// Takes the intent that the save button started for a result. The check proves that save
		// asks the question first instead of writing at once.
		Intent question = shadowOf (screen).getNextStartedActivityForResult ().intent;
		assertEquals (ConfirmationActivity.class.getName (), question.getComponent ().getClassName ());
		return question;
	}

	@Test
	public void yesSavesAllFourValuesOfThatBeastOnlyAndFinishes ()
	{
		UpdateMovedOntoActivity screen = open ("UK100002");
		// Hands back RESULT_OK as if yes had been pressed, which runs OnActivityResult.
		shadowOf (screen).receiveResult (editAndSave (screen), Activity.RESULT_OK, null);
		ContentValues row = herd.beast ("UK100002");
		assertEquals ("02/04/2024", row.getAsString ("movedOntoDate"));
		assertEquals ("Market", row.getAsString ("movedOntoFrom"));
		assertEquals ("A Jones", row.getAsString ("movedOntoBy"));
		assertEquals ("1", row.getAsString ("movedOntoNotify"));
		// UK100001 keeps "Hill Farm", which shows the update matched one eartag only.
		assertEquals ("Hill Farm", herd.beast ("UK100001").getAsString ("movedOntoFrom"));
		assertTrue (screen.isFinishing ());
	}

	@Test
	public void cancelSavesNothingAndKeepsTheEdits ()
	{
		UpdateMovedOntoActivity screen = open ("UK100002");
		shadowOf (screen).receiveResult (editAndSave (screen), Activity.RESULT_CANCELED, null);
		// Only RESULT_OK writes, so the NULL inserted for UK100002 is still there and the edits
		// stay on screen.
		assertNull (herd.beast ("UK100002").getAsString ("movedOntoFrom"));
		assertEquals ("Market", ((TextView) screen.findViewById (R.id.movedOntoFromEdit)).getText ().toString ());
		assertFalse (screen.isFinishing ());
	}

	@Test
	public void confirmationAnswersOkForYesAndCanceledForNo ()
	{
		// The same question intent opens two screens, one for each button.
		Intent question = new Intent ().putExtra ("confirmationText", "Save?");
		ConfirmationActivity yes = Robolectric.buildActivity (ConfirmationActivity.class, question).setup ().get ();
		assertEquals ("Save?", ((TextView) yes.findViewById (R.id.confirmationTextDisplay)).getText ().toString ());
		yes.findViewById (R.id.yesButton).performClick ();
		assertEquals (Activity.RESULT_OK, shadowOf (yes).getResultCode ());
		assertTrue (yes.isFinishing ());

		ConfirmationActivity no = Robolectric.buildActivity (ConfirmationActivity.class, question).setup ().get ();
		no.findViewById (R.id.noButton).performClick ();
		assertEquals (Activity.RESULT_CANCELED, shadowOf (no).getResultCode ());
		assertTrue (no.isFinishing ());
	}
}
