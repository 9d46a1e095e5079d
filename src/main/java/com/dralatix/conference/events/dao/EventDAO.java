/*
 * Event queries: search by name, optionally restricted to one type.
 */
package com.dralatix.conference.events.dao;

import android.database.Cursor;

import com.dralatix.conference.events.model.QPEvent;
import com.dralatix.quickstart.dao.QPDAO;

public class EventDAO extends QPDAO<QPEvent> {
	public EventDAO() {
		super("events", QPEvent::new);
	}

	public Cursor search(String text, int type) {
		// Type 0 means any type; otherwise both the name pattern and the type must match.
		return type == 0 ? search(text) : query("name LIKE ? AND type = ?", "%" + text + "%", String.valueOf(type));
	}
}
