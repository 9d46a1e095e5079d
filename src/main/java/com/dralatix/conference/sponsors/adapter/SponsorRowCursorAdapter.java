/*
 * Sponsor list adapter: each row shows the name column in text1, and typed text filters the list
 * by name through the given SponsorDAO.
 */
package com.dralatix.conference.sponsors.adapter;

import android.content.Context;
import android.database.Cursor;

import com.dralatix.conference.sponsors.dao.SponsorDAO;
import com.dralatix.core.view.adapter.QPRowCursorAdapter;
import com.dralatix.qmstylesheet.QPStyleSheet;

public class SponsorRowCursorAdapter extends QPRowCursorAdapter {
	public SponsorRowCursorAdapter(Context context, QPStyleSheet styleSheet, SponsorDAO sponsorDAO, Cursor cursor, int layout, boolean flag, boolean secondFlag) {
		super(context, styleSheet, sponsorDAO, cursor, layout);
	}
}
