/*
 * Venue-name lookups on the venues table; init always yields null, as no model is built.
 */
package com.dralatix.conference.venues.dao;

import com.dralatix.quickstart.dao.QPDAO;

public class VenueDAO extends QPDAO<Void> {
	public VenueDAO() {
		super("venues", cursor -> null);
	}
}
