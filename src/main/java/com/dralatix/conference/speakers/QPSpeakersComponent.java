/*
 * Registers the "speakers" component name with a new SpeakerDAO, which getSpeakerDAO returns cast
 * back to its type.
 */
package com.dralatix.conference.speakers;

import com.dralatix.conference.speakers.dao.SpeakerDAO;
import com.dralatix.quickstart.configuration.QPComponent;

public class QPSpeakersComponent extends QPComponent {
	public QPSpeakersComponent() {
		super(new SpeakerDAO());
	}

	public static String getComponentName() {
		return "speakers";
	}

	public SpeakerDAO getSpeakerDAO() {
		return (SpeakerDAO) getDAO();
	}
}
