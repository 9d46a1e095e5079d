/*
 * Process-wide configuration built by the first getInstance: it opens conference.db, seeds a fresh
 * one from the bundled SQL script, and creates one component per row of the components table. The
 * database sits in a static field that DAOs, getSetting and the style sheet all query, so
 * getInstance must run before any of them.
 */
package com.dralatix.quickstart.configuration;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dralatix.akamaievents14.R;
import com.dralatix.conference.attendees.QPAttendeesComponent;
import com.dralatix.conference.events.QPEventsComponent;
import com.dralatix.conference.exhibitors.QPExhibitorsComponent;
import com.dralatix.conference.interactivemaps.QPInteractiveMapsComponent;
import com.dralatix.conference.speakers.QPSpeakersComponent;
import com.dralatix.conference.sponsors.QPSponsorsComponent;
import com.dralatix.conference.venues.QPVenuesComponent;
import com.dralatix.qmstylesheet.QPStyleSheet;

import java.util.*;
import java.util.function.Supplier;

public class QPQuickEvent {
	/**
	 * Names read from the components table map to constructors here; Map.of rejects duplicate keys
	 * when the class loads.
	 */
	private static final Map<String, Supplier<QPComponent>> KINDS = Map.of(
			QPEventsComponent.getComponentName(), QPEventsComponent::new,
			QPSpeakersComponent.getComponentName(), QPSpeakersComponent::new,
			QPAttendeesComponent.getComponentName(), QPAttendeesComponent::new,
			QPExhibitorsComponent.getComponentName(), QPExhibitorsComponent::new,
			QPSponsorsComponent.getComponentName(), QPSponsorsComponent::new,
			QPVenuesComponent.getComponentName(), QPVenuesComponent::new,
			QPInteractiveMapsComponent.getComponentName(), QPInteractiveMapsComponent::new);

	private static QPQuickEvent instance;
	private static SQLiteDatabase database;

	private final Map<String, QPComponent> components = new HashMap<>();

	public static QPQuickEvent getInstance(Context context) {
		if (instance == null) {
			instance = new QPQuickEvent(context.getApplicationContext());
		}
		return instance;
	}

	public static SQLiteDatabase getDatabase() {
		return database;
	}

	public static String getSetting(String key, String fallback) {
		try (Cursor cursor = database.rawQuery("SELECT value FROM settings WHERE key = ?", new String[] {key})) {
			// A missing key gives the fallback.
			return cursor.moveToFirst() ? cursor.getString(0) : fallback;
		}
	}

	private QPQuickEvent(Context context) {
		database = context.openOrCreateDatabase("conference.db", 0, null);
		// A new file reports version 0, so the script runs once; if a statement throws, the
		// version stays 0.
		if (database.getVersion() == 0) {
			// Statements split on a semicolon plus any whitespace, so none may hold a semicolon
			// inside a literal.
			Scanner statements = new Scanner(context.getResources().openRawResource(R.raw.conference)).useDelimiter(";\\s*");
			while (statements.hasNext()) {
				database.execSQL(statements.next());
			}
			database.setVersion(1);
		}
		try (Cursor cursor = database.rawQuery("SELECT name, title, visible FROM components", null)) {
			while (cursor.moveToNext()) {
				// Every row's name must be a KINDS key; an unknown one yields null here and the
				// call on it throws.
				QPComponent component = KINDS.get(cursor.getString(0)).get();
				component.name = cursor.getString(0);
				component.title = cursor.getString(1);
				component.visible = cursor.getInt(2) != 0;
				components.put(component.name, component);
			}
		}
	}

	public Map<String, QPComponent> getQPComponentsByName() {
		// The live map, including components marked not visible.
		return components;
	}

	public QPStyleSheet getStyleSheet() {
		// A new instance per call, each reading the text color setting afresh.
		return new QPStyleSheet();
	}
}
