/*
 * Registers the "sponsors" component name with a new SponsorDAO, which getSponsorDAO returns cast
 * back to its type.
 */
package com.dralatix.conference.sponsors;

import com.dralatix.conference.sponsors.dao.SponsorDAO;
import com.dralatix.quickstart.configuration.QPComponent;

public class QPSponsorsComponent extends QPComponent {
	public QPSponsorsComponent() {
		super(new SponsorDAO());
	}

	public static String getComponentName() {
		return "sponsors";
	}

	public SponsorDAO getSponsorDAO() {
		return (SponsorDAO) getDAO();
	}
}
