/*
 * Registers the "interactivemaps" component name with a new QPMapDAO, reachable typed through
 * getMapDAO; exhibitor rows can use it to name maps.
 */
package com.dralatix.conference.interactivemaps;

import com.dralatix.conference.interactivemaps.dao.QPMapDAO;
import com.dralatix.quickstart.configuration.QPComponent;

public class QPInteractiveMapsComponent extends QPComponent {
	public QPInteractiveMapsComponent() {
		super(new QPMapDAO());
	}

	public static String getComponentName() {
		return "interactivemaps";
	}

	public QPMapDAO getMapDAO() {
		return (QPMapDAO) getDAO();
	}
}
