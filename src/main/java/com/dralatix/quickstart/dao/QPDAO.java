/*
 * Table access on the shared database: queries select all columns sorted by name, and single-row
 * reads map the first match by _id.
 */
package com.dralatix.quickstart.dao;

import android.database.Cursor;

import com.dralatix.quickstart.configuration.QPQuickEvent;

import java.util.function.Function;

public class QPDAO<T> {
	private final String table;
	private final Function<Cursor, T> model;

	public QPDAO(String table, Function<Cursor, T> model) {
		this.table = table;
		this.model = model;
	}

	public Cursor getListingData() {
		return search("");
	}

	public Cursor search(String text) {
		// Empty text gives "%%", matching every non-null name, which is how getListingData lists
		// all; % and _ in the text act as wildcards.
		return query("name LIKE ?", "%" + text + "%");
	}

	public String getName(long id) {
		return read(id, cursor -> cursor.getString(cursor.getColumnIndexOrThrow("name")));
	}

	public T init(long id) {
		return read(id, this::build);
	}

	protected T build(Cursor cursor) {
		return model.apply(cursor);
	}

	protected Cursor query(String selection, String... args) {
		return QPQuickEvent.getDatabase().query(table, null, selection, args, null, null, "name");
	}

	private <R> R read(long id, Function<Cursor, R> reader) {
		try (Cursor cursor = query("_id = ?", String.valueOf(id))) {
			// The reader runs before the cursor closes; no matching row gives null.
			return cursor.moveToFirst() ? reader.apply(cursor) : null;
		}
	}
}
