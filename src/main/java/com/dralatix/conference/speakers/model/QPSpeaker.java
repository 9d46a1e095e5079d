/*
 * Empty speaker model; SpeakerDAO creates one per read row.
 */
package com.dralatix.conference.speakers.model;

public class QPSpeaker {
}
