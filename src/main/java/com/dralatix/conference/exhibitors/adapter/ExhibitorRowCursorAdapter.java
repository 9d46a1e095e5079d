/*
 * Exhibitor list adapter whose rows show the name and a detail line joining the booth with the
 * name of the map given by map_id.
 */
package com.dralatix.conference.exhibitors.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.View;

import com.dralatix.conference.exhibitors.dao.ExhibitorDAO;
import com.dralatix.conference.interactivemaps.dao.QPMapDAO;
import com.dralatix.core.view.adapter.QPRowCursorAdapter;
import com.dralatix.qmstylesheet.QPStyleSheet;

public class ExhibitorRowCursorAdapter extends QPRowCursorAdapter {
	private final QPMapDAO mapDAO;

	public ExhibitorRowCursorAdapter(Context context, ExhibitorDAO exhibitorDAO, QPMapDAO mapDAO, QPStyleSheet styleSheet, Cursor cursor, int layout, int number, boolean flag) {
		super(context, styleSheet, exhibitorDAO, cursor, layout);
		this.mapDAO = mapDAO;
	}

	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		super.bindView(view, context, cursor);
		// One map query per bind; with no QPMapDAO or no map row only the booth shows, e.g. "B1"
		// instead of "B1, Floor".
		setDetails(view, cursor.getString(cursor.getColumnIndexOrThrow("booth")), mapDAO == null ? null : mapDAO.getName(cursor.getLong(cursor.getColumnIndexOrThrow("map_id"))));
	}
}
