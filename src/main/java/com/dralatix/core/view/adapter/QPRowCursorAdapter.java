/*
 * Base list adapter: binds each row's name to text1, and optional details to text2, in the style
 * sheet's text color, so row layouts need those ids; filtering re-queries the DAO by name off the
 * main thread.
 */
package com.dralatix.core.view.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.ResourceCursorAdapter;
import android.widget.TextView;

import com.dralatix.qmstylesheet.QPStyleSheet;
import com.dralatix.quickstart.dao.QPDAO;

public class QPRowCursorAdapter extends ResourceCursorAdapter {
	private final QPStyleSheet styleSheet;
	protected final QPDAO<?> dao;

	public QPRowCursorAdapter(Context context, QPStyleSheet styleSheet, QPDAO<?> dao, Cursor cursor, int layout) {
		// Flags 0 means no auto-requery and no content observer on the cursor.
		super(context, layout, cursor, 0);
		this.styleSheet = styleSheet;
		this.dao = dao;
	}

	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		setText(view, android.R.id.text1, cursor.getString(cursor.getColumnIndexOrThrow("name")));
	}

	protected void setText(View row, int id, String text) {
		TextView view = row.findViewById(id);
		view.setText(text);
		view.setTextColor(styleSheet.getTextColor());
	}

	protected void setDetails(View row, String first, String second) {
		// Joins the non-null parts with ", ": ("B1", "Floor") gives "B1, Floor", ("B1", null)
		// gives "B1", and both null give null.
		setText(row, android.R.id.text2, first == null ? second : second == null ? first : first + ", " + second);
	}

	@Override
	public Cursor runQueryOnBackgroundThread(CharSequence constraint) {
		return dao.search(constraint.toString());
	}
}
