/*
 * Event list adapter: rows show the name, then a detail line of the date, if enabled, and the
 * venue name read by venue_id; filtering can also match an event type.
 */
package com.dralatix.conference.events.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.View;

import com.dralatix.conference.events.dao.EventDAO;
import com.dralatix.conference.venues.dao.VenueDAO;
import com.dralatix.core.view.adapter.QPRowCursorAdapter;
import com.dralatix.qmstylesheet.QPStyleSheet;

public class EventRowCursorAdapter extends QPRowCursorAdapter {
	private final VenueDAO venueDAO;
	/**
	 * 0, the default, searches names only; other values also match the type column.
	 */
	private int searchType;
	private boolean showDate;

	public EventRowCursorAdapter(Context context, QPStyleSheet styleSheet, EventDAO eventDAO, VenueDAO venueDAO, Cursor cursor, int layout) {
		super(context, styleSheet, eventDAO, cursor, layout);
		this.venueDAO = venueDAO;
	}

	public void setSearchType(int searchType) {
		this.searchType = searchType;
	}

	public void setShowDate(boolean showDate) {
		this.showDate = showDate;
	}

	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		super.bindView(view, context, cursor);
		// Costs one venue query per bind; with dates off, text2 is just the venue name, such as
		// "Hall", or null when there is none.
		setDetails(view, showDate ? cursor.getString(cursor.getColumnIndexOrThrow("date")) : null, venueDAO == null ? null : venueDAO.getName(cursor.getLong(cursor.getColumnIndexOrThrow("venue_id"))));
	}

	@Override
	public Cursor runQueryOnBackgroundThread(CharSequence constraint) {
		return ((EventDAO) dao).search(constraint.toString(), searchType);
	}
}
