/*
 * Empty exhibitor model; ExhibitorDAO builds one per read row without using the cursor.
 */
package com.dralatix.conference.exhibitors.model;

public class QPExhibitor {
}
