/*
 * Reads the text_color setting once when built, so the database must already be open.
 */
package com.dralatix.qmstylesheet;

import android.graphics.Color;

import com.dralatix.quickstart.configuration.QPQuickEvent;

public class QPStyleSheet {
	private final int textColor = Color.parseColor(QPQuickEvent.getSetting("text_color", "#212121"));

	public int getTextColor() {
		return textColor;
	}
}
