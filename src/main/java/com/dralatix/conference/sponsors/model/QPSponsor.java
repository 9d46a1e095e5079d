/*
 * Empty sponsor model; SponsorDAO creates one per read row.
 */
package com.dralatix.conference.sponsors.model;

public class QPSponsor {
}
