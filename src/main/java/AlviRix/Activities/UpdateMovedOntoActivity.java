/*
 * Edits the moved-onto date, source, mover and notify flag of one beast on the shared beast
 * layout, and writes them only after a confirmation screen answers. OnCreate loads the row into
 * the edit views and wires the date and save buttons. OnCreateDialog builds the date picker, which
 * writes back into the date view. OnActivityResult reads whatever the views hold when the answer
 * arrives and updates that one row. The date view's text, in dd/MM/yyyy form, is the state the
 * dialog and the save share.
 */
package AlviRix.Activities;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import AlviRix.HerdDatabase;
import alvirix.alvirix.R;

/**
 * Managed type of alvirix.activities.UpdateMovedOntoActivity: edits the moved-onto details of the
 * beast named by the "eartagUK" extra, saving them once the confirmation screen answers yes.
 */
public class UpdateMovedOntoActivity
{
	/**
	 * Day comes first, with a two-digit month, so 1 March 2024 reads "01/03/2024". OnCreateDialog
	 * parses with this format and the picker listener formats with it, so saved dates keep that
	 * form.
	 */
	static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat ("dd/MM/yyyy", Locale.UK);
	static final int DATE_DIALOG = 1, CONFIRM_SAVE = 1;

	final Activity peer;
	String eartagUK;
	TextView date;
	EditText from, by;
	CheckBox notify;

	public UpdateMovedOntoActivity (Activity peer)
	{
		this.peer = peer;
	}

	public void OnCreate (Bundle bundle)
	{
		eartagUK = peer.getIntent ().getStringExtra ("eartagUK");
		peer.setContentView (R.layout.beastlayout);
		// Hides the read-only moved-onto values, the notes frame and the button that opens this
		// screen. It then shows the edit views and the save button on the same layout.
		for (int id : new int[] { R.id.notesFrame, R.id.movedOntoFromData, R.id.movedOntoByData, R.id.updateMovedOntoButton })
			peer.findViewById (id).setVisibility (View.GONE);
		for (int id : new int[] { R.id.movedOntoDateButton, R.id.movedOntoFromEdit, R.id.movedOntoByEdit, R.id.updateRecordButton })
			peer.findViewById (id).setVisibility (View.VISIBLE);

		date = peer.findViewById (R.id.movedOntoDateData);
		from = peer.findViewById (R.id.movedOntoFromEdit);
		by = peer.findViewById (R.id.movedOntoByEdit);
		notify = peer.findViewById (R.id.movedOntoNotifyCheckbox);
		// The helper closes when the block ends. A tag with no row gives empty values, so each
		// view is set to null and shows nothing.
		try (HerdDatabase herd = new HerdDatabase (peer)) {
			ContentValues row = herd.beast (eartagUK);
			((TextView) peer.findViewById (R.id.eartagUKData)).setText (row.getAsString ("eartagUK"));
			date.setText (row.getAsString ("movedOntoDate"));
			from.setText (row.getAsString ("movedOntoFrom"));
			by.setText (row.getAsString ("movedOntoBy"));
			// Ticked only when the stored flag reads "1"; a null or 0 leaves it clear.
			notify.setChecked ("1".equals (row.getAsString ("movedOntoNotify")));
		}
		peer.findViewById (R.id.movedOntoDateButton).setOnClickListener (v -> peer.showDialog (DATE_DIALOG));
		peer.findViewById (R.id.updateRecordButton).setOnClickListener (v -> peer.startActivityForResult (
				new Intent (peer, alvirix.activities.ConfirmationActivity.class).putExtra ("confirmationText", "Save the moved-onto details?"), CONFIRM_SAVE));
	}

	/**
	 * The date dialog, opened on the shown date or, when none is shown yet, on today.
	 */
	public Dialog OnCreateDialog (int id)
	{
		// Starts at the current time; parsing a shown "01/03/2024" moves it to 1 March 2024.
		Calendar shown = Calendar.getInstance ();
		try {
			shown.setTime (DATE_FORMAT.parse (date.getText ().toString ()));
		} catch (ParseException e) {
			// No date yet: today stays.
		}
		return new DatePickerDialog (peer, (picker, year, month, day) -> {
			// DatePicker months start at 0, as Calendar's do. So picking 15 January 2025 arrives
			// as (2025, 0, 15) and is shown as "15/01/2025".
			shown.set (year, month, day);
			date.setText (DATE_FORMAT.format (shown.getTime ()));
		}, shown.get (Calendar.YEAR), shown.get (Calendar.MONTH), shown.get (Calendar.DAY_OF_MONTH));
	}

	/**
	 * Saves the shown values once the confirmation screen answers yes; any other answer keeps the
	 * edits on screen unsaved.
	 */
	public void OnActivityResult (int requestCode, int resultCode, Intent data)
	{
		// Only a yes answer saves. The values are read from the views now, so the text on screen
		// when the answer arrives is what is stored.
		if (resultCode != Activity.RESULT_OK)
			return;
		ContentValues values = new ContentValues ();
		values.put ("movedOntoDate", date.getText ().toString ());
		values.put ("movedOntoFrom", from.getText ().toString ());
		values.put ("movedOntoBy", by.getText ().toString ());
		// Stored as 1 or 0, the form that the "1" check in OnCreate reads back.
		values.put ("movedOntoNotify", notify.isChecked () ? 1 : 0);
		try (HerdDatabase herd = new HerdDatabase (peer)) {
			// Only the row whose eartagUK matches is changed. An unknown tag changes no row, and
			// the screen still closes.
			herd.update (eartagUK, values);
		}
		peer.finish ();
	}
}
