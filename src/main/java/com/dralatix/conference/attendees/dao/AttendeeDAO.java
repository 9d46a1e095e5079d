/*
 * Caches attendees by row id, and each attendee can drop its own cache entry through invalidate.
 */
package com.dralatix.conference.attendees.dao;

import android.database.Cursor;

import com.dralatix.conference.attendees.model.QPAttendee;
import com.dralatix.quickstart.dao.QPDAO;

import java.util.HashMap;
import java.util.Map;

public class AttendeeDAO extends QPDAO<QPAttendee> {
	private final Map<Long, QPAttendee> attendees = new HashMap<>();

	public AttendeeDAO() {
		super("attendees", null);
	}

	@Override
	public QPAttendee init(long id) {
		// super.init reads the row through the overridden build; when no row matches it returns
		// null, which computeIfAbsent does not store, so a later call queries again.
		return attendees.computeIfAbsent(id, super::init);
	}

	@Override
	protected QPAttendee build(Cursor cursor) {
		long id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
		return new QPAttendee(() -> attendees.remove(id));
	}
}
