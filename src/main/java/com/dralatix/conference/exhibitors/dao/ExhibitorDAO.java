/*
 * Exhibitor queries over the exhibitors table; the sorted listing is the full name search, ordered
 * by the name column.
 */
package com.dralatix.conference.exhibitors.dao;

import android.database.Cursor;

import com.dralatix.conference.exhibitors.model.QPExhibitor;
import com.dralatix.quickstart.dao.QPDAO;

public class ExhibitorDAO extends QPDAO<QPExhibitor> {
	public ExhibitorDAO() {
		super("exhibitors", cursor -> new QPExhibitor());
	}

	public Cursor getExhibitorsListSortedByCompany() {
		return getListingData();
	}
}
