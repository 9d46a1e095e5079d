/*
 * Ties the "events" component name to a new EventDAO; getEventDAO casts the shared DAO back to
 * that type.
 */
package com.dralatix.conference.events;

import com.dralatix.conference.events.dao.EventDAO;
import com.dralatix.quickstart.configuration.QPComponent;

public class QPEventsComponent extends QPComponent {
	public QPEventsComponent() {
		super(new EventDAO());
	}

	public static String getComponentName() {
		return "events";
	}

	public EventDAO getEventDAO() {
		return (EventDAO) getDAO();
	}
}
