/*
 * Speaker list adapter: rows show the name, filtering searches names, and the DAO comes from the
 * component, which must therefore be non-null.
 */
package com.dralatix.conference.speakers.adapter;

import android.content.Context;
import android.database.Cursor;

import com.dralatix.conference.speakers.QPSpeakersComponent;
import com.dralatix.core.view.adapter.QPRowCursorAdapter;
import com.dralatix.qmstylesheet.QPStyleSheet;

public class SpeakerRowCursorAdapter extends QPRowCursorAdapter {
	public SpeakerRowCursorAdapter(Context context, QPStyleSheet styleSheet, QPSpeakersComponent component, Cursor cursor, int layout) {
		super(context, styleSheet, component.getSpeakerDAO(), cursor, layout);
	}
}
