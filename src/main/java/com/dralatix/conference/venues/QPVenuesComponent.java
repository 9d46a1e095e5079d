/*
 * Registers the "venues" component name with a new VenueDAO, which getVenueDAO returns cast back
 * to its type.
 */
package com.dralatix.conference.venues;

import com.dralatix.conference.venues.dao.VenueDAO;
import com.dralatix.quickstart.configuration.QPComponent;

public class QPVenuesComponent extends QPComponent {
	public QPVenuesComponent() {
		super(new VenueDAO());
	}

	public static String getComponentName() {
		return "venues";
	}

	public VenueDAO getVenueDAO() {
		return (VenueDAO) getDAO();
	}
}
