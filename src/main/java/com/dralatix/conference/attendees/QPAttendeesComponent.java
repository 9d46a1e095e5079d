/*
 * Binds the "attendees" component name to a new AttendeeDAO; getQPAttendeeDAO casts the stored DAO
 * back to that type.
 */
package com.dralatix.conference.attendees;

import com.dralatix.conference.attendees.dao.AttendeeDAO;
import com.dralatix.quickstart.configuration.QPComponent;

public class QPAttendeesComponent extends QPComponent {
	public QPAttendeesComponent() {
		super(new AttendeeDAO());
	}

	public static String getComponentName() {
		return "attendees";
	}

	public AttendeeDAO getQPAttendeeDAO() {
		return (AttendeeDAO) getDAO();
	}
}
