package alvirix.activities;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import AlviRix.HerdDatabase;

/** Two beasts in herd.db, and the intent that opens a screen for one of them. */
final class Herd
{
	static HerdDatabase twoBeasts ()
	{
		HerdDatabase herd = new HerdDatabase (RuntimeEnvironment.getApplication ());
		// UK100002 has null moved-onto values and notify 0, so the update tests start from empty
		// fields and an unticked box.
		herd.getWritableDatabase ().execSQL ("INSERT INTO beasts VALUES (?, ?, ?, ?, ?, ?), (?, ?, ?, ?, ?, ?)", new Object[] {
				"UK100001", "01/03/2024", "Hill Farm", "J Smith", 1, "Lame",
				"UK100002", null, null, null, 0, "Calm" });
		return herd;
	}

	static Intent open (Class<?> screen, String eartagUK)
	{
		return new Intent (RuntimeEnvironment.getApplication (), screen).putExtra ("eartagUK", eartagUK);
	}
}
