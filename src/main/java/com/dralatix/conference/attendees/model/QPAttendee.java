/*
 * Holds a callback that invalidate runs, such as dropping a cached entry.
 */
package com.dralatix.conference.attendees.model;

public class QPAttendee {
	private final Runnable invalidation;

	public QPAttendee(Runnable invalidation) {
		this.invalidation = invalidation;
	}

	public void invalidate() {
		invalidation.run();
	}
}
