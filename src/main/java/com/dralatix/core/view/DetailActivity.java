/*
 * Titles itself with one row's name, chosen by the COMPONENT extra (a loaded component's name) and
 * the long "ID" extra, default 0.
 */
package com.dralatix.core.view;

import android.app.Activity;
import android.os.Bundle;

import com.dralatix.quickstart.configuration.QPQuickEvent;

public class DetailActivity extends Activity {
	public static final String COMPONENT = "COMPONENT";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getName returns null for an id with no row, leaving the title null.
		setTitle(QPQuickEvent.getInstance(this).getQPComponentsByName().get(getIntent().getStringExtra(COMPONENT)).getDAO().getName(getIntent().getLongExtra("ID", 0)));
	}
}
