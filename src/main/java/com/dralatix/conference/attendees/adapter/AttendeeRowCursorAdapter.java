/*
 * List adapter for attendee rows: each row shows only the name column in text1, and typed text
 * filters the list by name through the AttendeeDAO passed in here.
 */
package com.dralatix.conference.attendees.adapter;

import android.content.Context;
import android.database.Cursor;

import com.dralatix.conference.attendees.QPAttendeesComponent;
import com.dralatix.conference.attendees.dao.AttendeeDAO;
import com.dralatix.core.view.adapter.QPRowCursorAdapter;
import com.dralatix.qmstylesheet.QPStyleSheet;

public class AttendeeRowCursorAdapter extends QPRowCursorAdapter {
	public AttendeeRowCursorAdapter(Context context, AttendeeDAO attendeeDAO, QPStyleSheet styleSheet, QPAttendeesComponent component, Cursor cursor, int layout, boolean flag) {
		super(context, styleSheet, attendeeDAO, cursor, layout);
	}
}
