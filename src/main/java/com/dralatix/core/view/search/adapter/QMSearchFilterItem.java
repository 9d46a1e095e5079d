/*
 * A search filter: button title, box hint, an id serving as the button's view id and checked
 * state, and the adapter it installs.
 */
package com.dralatix.core.view.search.adapter;

import android.widget.CursorAdapter;

public record QMSearchFilterItem(String title, String hint, int icon, int id, CursorAdapter adapter) {
	public static QMSearchFilterItem buildSearchFilterItem(String title, String hint, int icon, int id, CursorAdapter adapter) {
		return new QMSearchFilterItem(title, hint, icon, id, adapter);
	}
}
