/*
 * Map-name lookups on the maps table; init always yields null, as no model is built.
 */
package com.dralatix.conference.interactivemaps.dao;

import com.dralatix.quickstart.dao.QPDAO;

public class QPMapDAO extends QPDAO<Void> {
	public QPMapDAO() {
		super("maps", cursor -> null);
	}
}
