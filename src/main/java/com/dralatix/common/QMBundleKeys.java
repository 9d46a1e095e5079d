/*
 * Intent extra keys: the search filter to open first, and an event's id.
 */
package com.dralatix.common;

public class QMBundleKeys {
	public static final String EVENT_ID = "EVENT_ID";
	public static final String SEARCH_INDEX = "SEARCH_INDEX";
}
