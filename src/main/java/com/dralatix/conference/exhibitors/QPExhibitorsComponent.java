/*
 * Registers the "exhibitors" component name with a new ExhibitorDAO, which getExhibitorDAO returns
 * cast back to its own type.
 */
package com.dralatix.conference.exhibitors;

import com.dralatix.conference.exhibitors.dao.ExhibitorDAO;
import com.dralatix.quickstart.configuration.QPComponent;

public class QPExhibitorsComponent extends QPComponent {
	public QPExhibitorsComponent() {
		super(new ExhibitorDAO());
	}

	public static String getComponentName() {
		return "exhibitors";
	}

	public ExhibitorDAO getExhibitorDAO() {
		return (ExhibitorDAO) getDAO();
	}
}
