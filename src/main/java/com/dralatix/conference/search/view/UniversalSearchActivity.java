/*
 * Provides one search screen over events, speakers, attendees, exhibitors and sponsors, where each
 * filter wraps a cursor adapter built from that component's DAO listing. setupAdapters looks up
 * the components, builds an adapter for each one present and makes the events adapter current.
 * setupActionItems then adds a filter item, tagged with a SEARCH_ code, for each present and
 * visible component, reading the adapter fields that setupAdapters filled. bindContents picks the
 * starting filter from the launching intent, and the click listener uses that shared state,
 * mCurrentUniversalSearchState, to load the tapped row by id and open the matching component's
 * detail screen.
 */
package com.dralatix.conference.search.view;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.dralatix.akamaievents14.R;
import com.dralatix.common.QMBundleKeys;
import com.dralatix.conference.attendees.QPAttendeesComponent;
import com.dralatix.conference.attendees.adapter.AttendeeRowCursorAdapter;
import com.dralatix.conference.attendees.dao.AttendeeDAO;
import com.dralatix.conference.attendees.model.QPAttendee;
import com.dralatix.conference.events.QPEventsComponent;
import com.dralatix.conference.events.adapter.EventRowCursorAdapter;
import com.dralatix.conference.events.dao.EventDAO;
import com.dralatix.conference.events.model.QPEvent;
import com.dralatix.conference.exhibitors.QPExhibitorsComponent;
import com.dralatix.conference.exhibitors.adapter.ExhibitorRowCursorAdapter;
import com.dralatix.conference.exhibitors.dao.ExhibitorDAO;
import com.dralatix.conference.exhibitors.model.QPExhibitor;
import com.dralatix.conference.interactivemaps.QPInteractiveMapsComponent;
import com.dralatix.conference.interactivemaps.dao.QPMapDAO;
import com.dralatix.conference.speakers.QPSpeakersComponent;
import com.dralatix.conference.speakers.adapter.SpeakerRowCursorAdapter;
import com.dralatix.conference.speakers.model.QPSpeaker;
import com.dralatix.conference.sponsors.QPSponsorsComponent;
import com.dralatix.conference.sponsors.adapter.SponsorRowCursorAdapter;
import com.dralatix.conference.sponsors.dao.SponsorDAO;
import com.dralatix.conference.sponsors.model.QPSponsor;
import com.dralatix.conference.venues.QPVenuesComponent;
import com.dralatix.conference.venues.dao.VenueDAO;
import com.dralatix.core.view.search.SearchActivity;
import com.dralatix.core.view.search.adapter.QMSearchFilterItem;
import com.dralatix.qmstylesheet.QPStyleSheet;
import com.dralatix.quickstart.configuration.QPComponent;
import com.dralatix.quickstart.localization.L;

import java.util.Map;

public class UniversalSearchActivity extends SearchActivity{
	
    /**
     * Filter codes shared by the filter items, the SEARCH_INDEX intent extra, the click listener
     * and getAnalyticsParams, so a new filter needs a code here and a case in both switches.
     */
    private static final int SEARCH_EVENTS = 1 ;
    private static final int SEARCH_SPEAKERS = 2 ;
    private static final int SEARCH_ATTENDEES = 3 ;
    private static final int SEARCH_EXHIBITORS = 4 ;
    private static final int SEARCH_SPONSORS = 5 ;

    /**
     * Each component field is null when the event's component map has no entry for it;
     * initializeComponents fills them all.
     */
    private QPEventsComponent mQPEventsComponent;
    private QPSpeakersComponent mQPSpeakersComponent;
    private QPAttendeesComponent mQPAttendeesComponent;
    private QPExhibitorsComponent mQPExhibitorsComponent;
    private QPSponsorsComponent mQPSponsorsComponent;
    private QPVenuesComponent mQPVenuesComponent;

    /**
     * An adapter field stays null when its component is absent, because setupAdapters only builds
     * adapters inside the matching null checks.
     */
    protected EventRowCursorAdapter eventRowAdapter;
    protected SpeakerRowCursorAdapter speakerRowAdapter;
    protected AttendeeRowCursorAdapter attendeeRowAdapter;
    protected ExhibitorRowCursorAdapter exhibitorRowAdapter;
    protected SponsorRowCursorAdapter sponsorRowAdapter;

    /**
     * Stays null without an interactive maps component, and is handed to the exhibitor adapter
     * either way.
     */
    private  QPMapDAO mapDAO;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	// The component fields are set only after the base setup has run.
    	super.onCreate(savedInstanceState);

        /*
         *  Look up the components for reuse
         */
        initializeComponents();
    }

    @Override
    protected void onResume() {
        super.onResume();

       // Re-applies the typed query on return to this screen so the current list still matches the
       // box; with empty text the adapter is left as it was.
       String enteredText =  mSearchEditText.getText().toString();
        if(!TextUtils.isEmpty(enteredText)){
            mCurrentAdapter.getFilter().filter(enteredText);
        }
    }

    @Override
    protected void setupActivity() {
        super.setupActivity();

        // A missing maps entry makes the cast yield null, which the check below turns into leaving
        // mapDAO unset.
        QPInteractiveMapsComponent interactiveMapsComponent = (QPInteractiveMapsComponent) getQPQuickEvent().getQPComponentsByName().get(QPInteractiveMapsComponent.getComponentName());
        if(interactiveMapsComponent != null) {
            mapDAO = interactiveMapsComponent.getMapDAO();
        }

    }

    @Override    
    public void setupActionItems() {
    	
    	// Falls back to the bundled R.string.Search text when no localized label exists; every
    	// filter uses the same hint.
    	String hint = L.getString(L.LABEL_SEARCH, getString(R.string.Search) );

    	// A filter is offered only for a component that exists and is visible, so filters are
    	// added in the order events, speakers, attendees, exhibitors, sponsors, skipping the rest.
    	if(mQPEventsComponent!=null && mQPEventsComponent.isVisible()){
			QMSearchFilterItem filterByEvents = QMSearchFilterItem.buildSearchFilterItem(
					mQPEventsComponent.getTitle(),
					hint,
					0,
					SEARCH_EVENTS,
					eventRowAdapter
					);
			mListOfFilterItems.add(filterByEvents);
		}
    	
    	if(mQPSpeakersComponent!=null  && mQPSpeakersComponent.isVisible()){
			QMSearchFilterItem filterBySpeakers = QMSearchFilterItem.buildSearchFilterItem(
					mQPSpeakersComponent.getTitle(),
					hint,
					0,
					SEARCH_SPEAKERS,
					speakerRowAdapter
					);
			mListOfFilterItems.add(filterBySpeakers);
		}
    	
    	if(mQPAttendeesComponent!=null  && mQPAttendeesComponent.isVisible()){
			QMSearchFilterItem filterByAttendees = QMSearchFilterItem.buildSearchFilterItem(
					mQPAttendeesComponent.getTitle(),
					hint,
					0,
					SEARCH_ATTENDEES,
					attendeeRowAdapter
					);
			mListOfFilterItems.add(filterByAttendees);
		}
    	
    	if(mQPExhibitorsComponent!=null  && mQPExhibitorsComponent.isVisible()){
			QMSearchFilterItem filterByExhibitors = QMSearchFilterItem.buildSearchFilterItem(
					mQPExhibitorsComponent.getTitle(),
					hint,
					0,
					SEARCH_EXHIBITORS,
					exhibitorRowAdapter
					);
			mListOfFilterItems.add(filterByExhibitors);
		}

    	if(mQPSponsorsComponent!=null  && mQPSponsorsComponent.isVisible()){
			QMSearchFilterItem filterBySponsors = QMSearchFilterItem.buildSearchFilterItem(
					mQPSponsorsComponent.getTitle(),
					hint,
					0,
					SEARCH_SPONSORS,
					sponsorRowAdapter
					);
			mListOfFilterItems.add(filterBySponsors);
		}
    	
    }
    
    @Override
    public void setupAdapters(){    	
    	// Components are looked up again here so the null checks below see the current component
    	// map.
    	QPStyleSheet myStyleSheet = getQPQuickEvent().getStyleSheet();

        /*
         *  Look up the components for use later
         */
        initializeComponents();

        // With no venues component the events adapter is built with a null venue DAO.
        VenueDAO venueDAO = null;

    	if (mQPVenuesComponent != null) {
    	    venueDAO = mQPVenuesComponent.getVenueDAO();
        }

        // Search Events
        if(mQPEventsComponent != null) {
            EventDAO eventDao = mQPEventsComponent.getEventDAO();
            Cursor cursor = eventDao.getListingData();
            // Each cursor is passed to manageCursor under its own tag before the adapter wraps it.
            manageCursor(cursor, "EventSearch");
            eventRowAdapter = new EventRowCursorAdapter(this, myStyleSheet, eventDao, venueDAO, cursor, R.layout.events_row);
            eventRowAdapter.setSearchType(0);
            // Events rows in search show their date, with search type 0.
            eventRowAdapter.setShowDate(true);
        }

    	
    	//Search Speakers
    	if(mQPSpeakersComponent != null) {
	    	Cursor cursor = mQPSpeakersComponent.getSpeakerDAO().getListingData();
			manageCursor(cursor, "SpeakerSearch");
	    	speakerRowAdapter = new SpeakerRowCursorAdapter(this, myStyleSheet, mQPSpeakersComponent, cursor, R.layout.speakers_row);
	    }
    	
    	//Search Attendees
    	if(mQPAttendeesComponent != null) {
    	    AttendeeDAO attendeeDao = mQPAttendeesComponent.getQPAttendeeDAO();
	    	Cursor cursor = attendeeDao.getListingData();
			manageCursor(cursor, "AttendeeSearch");
	    	attendeeRowAdapter = new AttendeeRowCursorAdapter(this, attendeeDao, myStyleSheet, mQPAttendeesComponent, cursor, R.layout.attendees_row, true);
	    }
    	//Search Exhibitors
    	if(mQPExhibitorsComponent != null) {
    	    ExhibitorDAO exhibitorDAO = mQPExhibitorsComponent.getExhibitorDAO();
	    	// Exhibitors come sorted by company rather than from a generic listing query, and use
	    	// the row layout with a logo.
	    	Cursor cursor = exhibitorDAO.getExhibitorsListSortedByCompany();
			manageCursor(cursor, "ExhibitorSearch");
	    	// The last argument is whether qpQuickEvent's component map holds an exhibitors entry.
	    	exhibitorRowAdapter = new ExhibitorRowCursorAdapter(this, exhibitorDAO, mapDAO, myStyleSheet, cursor, R.layout.exhibitor_row_with_logo, 1, (qpQuickEvent.getQPComponentsByName().get(QPExhibitorsComponent.getComponentName()) != null));
	    }
    	//Search Sponsors
    	if(mQPSponsorsComponent != null) {
    	    SponsorDAO sponsorDAO = mQPSponsorsComponent.getSponsorDAO();
	    	Cursor cursor = sponsorDAO.getListingData();
			manageCursor(cursor, "SponsorSearch");
	    	sponsorRowAdapter = new SponsorRowCursorAdapter(this, myStyleSheet, sponsorDAO, cursor, R.layout.sponsors_row, true, true);
	    }

	    // Events is the starting adapter; with no events component mCurrentAdapter becomes null.
	    mCurrentAdapter = eventRowAdapter;
    }

    
    @Override
    public AdapterView.OnItemClickListener getItemClickListener() {
    	return new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View v, int pos,
					long id) {
				// Each case below loads the tapped row's entity by the adapter's row id and
				// quietly does nothing when that lookup or the component lookup returns null,
				// otherwise it starts the component's detail screen with the id under "ID".
				Map<String, QPComponent> componentMap = qpQuickEvent.getQPComponentsByName();

				switch(mCurrentUniversalSearchState){
				case SEARCH_EVENTS:
					EventDAO eventDao = mQPEventsComponent.getEventDAO();
					QPEvent event = eventDao.init(id);
					if(event == null) {
						break;
					}
					QPComponent eventComponent = componentMap.get(QPEventsComponent.getComponentName());
					if(eventComponent != null) {
						Intent intent = eventComponent.getDetailIntent(UniversalSearchActivity.this, null);
						intent.putExtra("ID", id);
						startActivity(intent);
					}
					break;

				case SEARCH_SPEAKERS:
					// Speakers take the component from the map here instead of the field.
					QPSpeakersComponent speakersComponent = (QPSpeakersComponent) componentMap.get(QPSpeakersComponent.getComponentName());
					if(speakersComponent == null) {
						break;
					}
					QPSpeaker speaker = speakersComponent.getSpeakerDAO().init(id);
					if(speaker == null) {
						break;
					}

					Intent speakerIntent = speakersComponent.getDetailIntent(UniversalSearchActivity.this, null);
					speakerIntent.putExtra("ID", id);
					startActivity(speakerIntent);
					break;

				case SEARCH_ATTENDEES:
					AttendeeDAO attendeeDao = mQPAttendeesComponent.getQPAttendeeDAO();
					QPAttendee attendee = attendeeDao.init(id);
					if(attendee == null) {
						break;
					}
					QPComponent attendeeComponent = componentMap.get(QPAttendeesComponent.getComponentName());
					if(attendeeComponent == null) {
						break;
					}
                    Intent attendeeIntent = attendeeComponent.getDetailIntent(UniversalSearchActivity.this, null);
					attendeeIntent.putExtra("ID", id);
					startActivity(attendeeIntent);
					// The attendee object loaded for the check is invalidated once its detail
					// screen has been started.
					attendee.invalidate();
					break;

				case SEARCH_EXHIBITORS:
					ExhibitorDAO exhibitorDAO = mQPExhibitorsComponent.getExhibitorDAO();
					QPExhibitor exhibitor = exhibitorDAO.init(id);
					if(exhibitor == null) {
						break;
					}
					QPComponent qpExhibitorComponent = componentMap.get(QPExhibitorsComponent.getComponentName());
					if(qpExhibitorComponent == null) {
						break;
					}
                    Intent exhibitorIntent = qpExhibitorComponent.getDetailIntent(UniversalSearchActivity.this, null);
					exhibitorIntent.putExtra("ID", id);
					startActivity(exhibitorIntent);
					break;

				case SEARCH_SPONSORS:
					SponsorDAO sponsorDAO = mQPSponsorsComponent.getSponsorDAO();
					QPSponsor sponsor = sponsorDAO.init(id);
					if(sponsor == null) {
						break;
					}
					QPComponent qpSponsorComponent = componentMap.get(QPSponsorsComponent.getComponentName());
					if(qpSponsorComponent == null) {
						break;
					}
                    Intent sponsorIntent = qpSponsorComponent.getDetailIntent(UniversalSearchActivity.this, null);
					sponsorIntent.putExtra("ID", id);
					startActivity(sponsorIntent);
					break;

				// Any state outside 1 to 5, for example an unknown SEARCH_INDEX value, opens an
				// event detail screen that also receives the event id and showAddToSchedule set to
				// false; the intent is built before the event lookup and dropped if that lookup
				// returns null.
				default:
					eventComponent =  componentMap.get(QPEventsComponent.getComponentName());
					if(eventComponent == null) {
						break;
					}
                    Intent defaultIntent = eventComponent.getDetailIntent(UniversalSearchActivity.this, null);
					EventDAO newEventDAO = mQPEventsComponent.getEventDAO();
					QPEvent newEvent = newEventDAO.init(id);
					if (newEvent == null) {
						break;
					}
					Bundle bundle = new Bundle();
					bundle.putLong("ID", id);
					bundle.putString(QMBundleKeys.EVENT_ID, newEvent.getEventId());
					bundle.putBoolean("showAddToSchedule", false);
					defaultIntent.putExtras(bundle);

					startActivity(defaultIntent);
					break;
				}
			}


    	};
    }

    /*
     *      Get the index of the filter and make it current
     */
    @Override
    protected void bindContents() {
        super.bindContents();
    	Bundle extras = getIntent().getExtras();
    	// The SEARCH_INDEX extra is taken as given, so a value such as 9 selects the default click
    	// case and an empty analytics name; without the extra the screen starts on events.
    	if(extras!=null && extras.containsKey(QMBundleKeys.SEARCH_INDEX)){
			mCurrentUniversalSearchState = extras.getInt(QMBundleKeys.SEARCH_INDEX);
    	}
    	else {
    		mCurrentUniversalSearchState = SEARCH_EVENTS;
    	}
    }
    
    /**
     * Name the current filter by mCurrentUniversalSearchState.
     * @return An array containing one string value - the name of the filter.
     */
    @Override
    public String[] getAnalyticsParams(){
    	// Stays empty for a state that matches no case, giving {""}.
    	String filter = "";
    	switch(mCurrentUniversalSearchState){
		case SEARCH_EVENTS:
			filter = "events";
			break;

		case SEARCH_SPEAKERS:
			filter = "speakers";
			break;

		case SEARCH_ATTENDEES:
			filter = "attendees";
			break;

		case SEARCH_EXHIBITORS:
			filter = "exhibitors";
			break;

		case SEARCH_SPONSORS:
			filter = "sponsors";
			break;
    	}
    	
    	return new String[]{filter};
    }

    private void initializeComponents(){
        // Missing map keys give null fields; the casts assume each name maps to its own component
        // class.
        Map<String, QPComponent> componentMap = getQPQuickEvent().getQPComponentsByName();
        mQPAttendeesComponent = (QPAttendeesComponent) componentMap.get(QPAttendeesComponent.getComponentName());
        mQPEventsComponent = (QPEventsComponent) componentMap.get(QPEventsComponent.getComponentName());
        mQPExhibitorsComponent = (QPExhibitorsComponent) componentMap.get(QPExhibitorsComponent.getComponentName());
        mQPSpeakersComponent = (QPSpeakersComponent) componentMap.get(QPSpeakersComponent.getComponentName());
        mQPSponsorsComponent = (QPSponsorsComponent) componentMap.get(QPSponsorsComponent.getComponentName());
        mQPVenuesComponent = (QPVenuesComponent) componentMap.get(QPVenuesComponent.getComponentName());
    }

}
