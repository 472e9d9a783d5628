package AlviRix;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The herd register, herd.db: one row of table beasts for each beast, keyed by its UK eartag.
 */
public class HerdDatabase extends SQLiteOpenHelper
{
	public HerdDatabase (Context context)
	{
		// Version 1. Raising it runs onUpgrade, which leaves the table as it is.
		super (context, "herd.db", null, 1);
	}

	public void onCreate (SQLiteDatabase db)
	{
		db.execSQL ("CREATE TABLE beasts (eartagUK TEXT PRIMARY KEY, movedOntoDate TEXT, movedOntoFrom TEXT, movedOntoBy TEXT, movedOntoNotify INTEGER, notes TEXT)");
	}

	public void onUpgrade (SQLiteDatabase db, int oldVersion, int newVersion)
	{
	}

	/**
	 * The beast's row, its columns by name; empty when the herd has no such beast.
	 */
	public ContentValues beast (String eartagUK)
	{
		ContentValues row = new ContentValues ();
		// eartagUK is the primary key, so at most one row matches. The eartag is bound as an
		// argument.
		try (Cursor cursor = getReadableDatabase ().query ("beasts", null, "eartagUK = ?", new String[] { eartagUK }, null, null, null)) {
			if (cursor.moveToFirst ())
				DatabaseUtils.cursorRowToContentValues (cursor, row);
		}
		return row;
	}

	public void update (String eartagUK, ContentValues values)
	{
		// Only the columns in values change. An unknown eartag updates no row and raises no error.
		getWritableDatabase ().update ("beasts", values, "eartagUK = ?", new String[] { eartagUK });
	}
}
