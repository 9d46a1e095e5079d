/*
 * Localized strings read from the settings table by key, falling back to the given default.
 */
package com.dralatix.quickstart.localization;

import com.dralatix.quickstart.configuration.QPQuickEvent;

public class L {
	public static final String LABEL_SEARCH = "label_search";

	public static String getString(String key, String fallback) {
		return QPQuickEvent.getSetting(key, fallback);
	}
}
