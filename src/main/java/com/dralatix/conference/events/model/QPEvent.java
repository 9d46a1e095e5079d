/*
 * Event model that copies the event_id column at construction, so the value outlives the cursor.
 */
package com.dralatix.conference.events.model;

import android.database.Cursor;

public class QPEvent {
	private final String eventId;

	public QPEvent(Cursor cursor) {
		eventId = cursor.getString(cursor.getColumnIndexOrThrow("event_id"));
	}

	public String getEventId() {
		return eventId;
	}
}
