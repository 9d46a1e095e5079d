/*
 * Speaker queries over the speakers table; init yields an empty QPSpeaker per found row.
 */
package com.dralatix.conference.speakers.dao;

import com.dralatix.conference.speakers.model.QPSpeaker;
import com.dralatix.quickstart.dao.QPDAO;

public class SpeakerDAO extends QPDAO<QPSpeaker> {
	public SpeakerDAO() {
		super("speakers", cursor -> new QPSpeaker());
	}
}
