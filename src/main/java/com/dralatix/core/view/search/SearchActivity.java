/*
 * Base search screen with a text box, a result list and one radio filter per filter item, each
 * item bringing its own adapter. Subclasses supply the items, adapters and click listener;
 * checking a filter installs its adapter, typing filters that adapter, and cursors given to
 * manageCursor close on destroy.
 */
package com.dralatix.core.view.search;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.text.*;
import android.util.Log;
import android.widget.*;

import com.dralatix.akamaievents14.R;
import com.dralatix.core.view.search.adapter.QMSearchFilterItem;
import com.dralatix.quickstart.configuration.QPQuickEvent;

import java.util.ArrayList;
import java.util.List;

public abstract class SearchActivity extends Activity implements TextWatcher {
	protected EditText mSearchEditText;
	protected CursorAdapter mCurrentAdapter;
	protected final List<QMSearchFilterItem> mListOfFilterItems = new ArrayList<>();
	protected int mCurrentUniversalSearchState;
	protected QPQuickEvent qpQuickEvent;

	private final List<Cursor> mManagedCursors = new ArrayList<>();
	private ListView mListView;
	private RadioGroup mFilters;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search);
		// The subclass hooks must fill mListOfFilterItems and set mCurrentAdapter before
		// bindContents builds one button per item.
		setupActivity();
		setupAdapters();
		setupActionItems();
		bindContents();
		mListView.setAdapter(mCurrentAdapter);
		// Fires the matching button's listener, which installs its adapter and logs; with no
		// button of this id the subclass's adapter stays.
		mFilters.check(mCurrentUniversalSearchState);
	}

	protected void setupActivity() {
		mSearchEditText = findViewById(R.id.search_box);
		mListView = findViewById(R.id.list);
		mFilters = findViewById(R.id.filters);
	}

	protected abstract void setupAdapters();

	protected abstract void setupActionItems();

	public abstract AdapterView.OnItemClickListener getItemClickListener();

	public abstract String[] getAnalyticsParams();

	protected void bindContents() {
		for (QMSearchFilterItem item : mListOfFilterItems) {
			RadioButton button = new RadioButton(this);
			button.setId(item.id());
			button.setText(item.title());
			button.setOnCheckedChangeListener((view, checked) -> {
				// Checking a button unchecks the previous one, whose listener then runs with false
				// and is ignored.
				if (checked) {
					mCurrentUniversalSearchState = item.id();
					// Switching does not re-run the filter, so the new list ignores text already
					// typed.
					mCurrentAdapter = item.adapter();
					mListView.setAdapter(mCurrentAdapter);
					mSearchEditText.setHint(item.hint());
					// A stand-in for an analytics service: the report goes to the log.
					Log.i("Analytics", getClass().getSimpleName() + ": " + String.join(", ", getAnalyticsParams()));
				}
			});
			mFilters.addView(button);
		}
		mSearchEditText.addTextChangedListener(this);
		mListView.setOnItemClickListener(getItemClickListener());
	}

	@Override
	public void beforeTextChanged(CharSequence text, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence text, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable text) {
		// Queries on a worker thread and swaps in the result cursor afterwards.
		mCurrentAdapter.getFilter().filter(text);
	}

	public QPQuickEvent getQPQuickEvent() {
		// Also caches the singleton in qpQuickEvent, which stays null until this is first called.
		return qpQuickEvent = QPQuickEvent.getInstance(this);
	}

	protected void manageCursor(Cursor cursor, String name) {
		mManagedCursors.add(cursor);
	}

	@Override
	protected void onDestroy() {
		mManagedCursors.forEach(Cursor::close);
		super.onDestroy();
	}
}
