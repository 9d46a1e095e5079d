/*
 * Sponsor queries over the sponsors table; init yields an empty QPSponsor per found row.
 */
package com.dralatix.conference.sponsors.dao;

import com.dralatix.conference.sponsors.model.QPSponsor;
import com.dralatix.quickstart.dao.QPDAO;

public class SponsorDAO extends QPDAO<QPSponsor> {
	public SponsorDAO() {
		super("sponsors", cursor -> new QPSponsor());
	}
}
