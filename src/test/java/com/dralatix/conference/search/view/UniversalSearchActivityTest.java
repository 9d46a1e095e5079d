/*
 * Robolectric tests of the universal search screen over a seeded database: typing narrows the
 * checked filter's list, the SEARCH_INDEX extra picks the starting filter, clicks open detail
 * screens, and rows show their detail lines. Each write resets the QPQuickEvent singleton around
 * its SQL so the next activity rereads the component configuration.
 */
package com.dralatix.conference.search.view;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dralatix.akamaievents14.R;
import com.dralatix.common.QMBundleKeys;
import com.dralatix.core.view.DetailActivity;
import com.dralatix.quickstart.configuration.QPQuickEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.IntStream;

@RunWith(RobolectricTestRunner.class)
public class UniversalSearchActivityTest {
	@Before
	public void writeRecords() throws Exception {
		write("INSERT INTO venues VALUES (1, 'Hall')", "INSERT INTO maps VALUES (1, 'Floor')",
				"INSERT INTO events VALUES (1, 'Intro', 'E1', 1, 'May 4', 1), (2, 'Panel', 'E2', 2, 'May 5', 1)",
				"INSERT INTO speakers VALUES (1, 'Ada'), (2, 'Dan')", "INSERT INTO attendees VALUES (1, 'Eve'), (2, 'Ann')",
				"INSERT INTO exhibitors VALUES (1, 'Acme', 'B1', 1), (2, 'Hanson', 'B2', 1)", "INSERT INTO sponsors VALUES (1, 'Wayne'), (2, 'Lantern')");
	}

	private void write(String... statements) throws Exception {
		var instance = QPQuickEvent.class.getDeclaredField("instance");
		instance.setAccessible(true);
		// Clearing the singleton first makes getInstance open the database and create the schema
		// if needed.
		instance.set(null, null);
		QPQuickEvent.getInstance(RuntimeEnvironment.getApplication());
		for (String statement : statements) {
			QPQuickEvent.getDatabase().execSQL(statement);
		}
		// Cleared again so the next activity rebuilds its components from the updated table.
		instance.set(null, null);
	}

	private UniversalSearchActivity launch(int index) {
		return Robolectric.buildActivity(UniversalSearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), UniversalSearchActivity.class).putExtra(QMBundleKeys.SEARCH_INDEX, index)).setup().get();
	}

	private TextView box(Activity activity) {
		return activity.findViewById(R.id.search_box);
	}

	private List<String> column(Activity activity, int view) {
		ListView list = activity.findViewById(R.id.list);
		// Builds each row view through the adapter and reads the chosen TextView's text.
		return IntStream.range(0, list.getCount()).mapToObj(i -> ((TextView) list.getAdapter().getView(i, null, list).findViewById(view)).getText().toString()).toList();
	}

	/** Types the text, if any, and waits for the filter, which runs on its own thread. */
	private void assertNames(Activity activity, String text, String... names) throws InterruptedException {
		if (text != null) {
			box(activity).setText(text);
		}
		// Polls up to 100 times, 20 ms apart, about two seconds, idling the main looper so filter
		// results get delivered.
		for (int i = 0; i < 100 && !column(activity, android.R.id.text1).equals(List.of(names)); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(List.of(names), column(activity, android.R.id.text1));
	}

	private Intent click(Activity activity, long id) {
		((ListView) activity.findViewById(R.id.list)).performItemClick(null, 0, id);
		// The click used position 0 with the given row id; getNextStartedActivity is null when it
		// started nothing.
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void typingNarrowsTheCheckedKindAndAgainOnResume() throws Exception {
		var controller = Robolectric.buildActivity(UniversalSearchActivity.class).setup();
		assertNames(controller.get(), "an", "Panel");
		// View id 5 is the sponsors button; switching lists both sponsors unfiltered, and after
		// pause and resume the typed "an" narrows them to one.
		controller.get().findViewById(5).performClick();
		assertNames(controller.get(), null, "Lantern", "Wayne");
		controller.pause().resume();
		assertNames(controller.get(), null, "Lantern");
	}

	@Test
	public void opensOnTheSearchIndexAmongVisibleFiltersAndReportsEach() throws Exception {
		// Index 2 opens on speakers; that check is the first analytics report, and clicking button
		// 4 adds the exhibitors one.
		Activity speakers = launch(2);
		assertNames(speakers, null, "Ada", "Dan");
		assertEquals("Search", box(speakers).getHint());
		speakers.findViewById(4).performClick();
		assertEquals(List.of("UniversalSearchActivity: speakers", "UniversalSearchActivity: exhibitors"),
				ShadowLog.getLogsForTag("Analytics").stream().map(item -> item.msg).toList());
		// An index with no matching filter leaves the events list showing.
		assertNames(launch(9), null, "Intro", "Panel");
		write("UPDATE components SET visible = 0 WHERE name = 'attendees'", "INSERT INTO settings VALUES ('label_search', 'Find')");
		Activity activity = launch(1);
		ViewGroup filters = activity.findViewById(R.id.filters);
		// With attendees hidden only four filters remain, so exhibitors move to position 2 and the
		// hint comes from the label_search setting.
		assertEquals(4, filters.getChildCount());
		assertEquals("Exhibitors", ((TextView) filters.getChildAt(2)).getText());
		assertEquals("Find", box(activity).getHint());
	}

	@Test
	public void clickingARowOpensItsDetailScreen() {
		String[] names = {"Intro", "Ada", "Eve", "Acme", "Wayne"};
		for (int index = 1; index <= 5; index++) {
			// Indexes 1 to 5 are events, speakers, attendees, exhibitors and sponsors; row 1 of
			// each names its detail screen.
			assertEquals(names[index - 1], Robolectric.buildActivity(DetailActivity.class, click(launch(index), 1)).setup().get().getTitle());
		}
		// No row has id 99, so no screen opens.
		assertNull(click(launch(1), 99));
		// Event clicks also carry the event_id column value and showAddToSchedule set to false.
		Intent event = click(launch(9), 2);
		assertEquals("Panel", Robolectric.buildActivity(DetailActivity.class, event).setup().get().getTitle());
		assertEquals("E2", event.getStringExtra(QMBundleKeys.EVENT_ID));
		assertFalse(event.getBooleanExtra("showAddToSchedule", true));
	}

	@Test
	public void rowsShowDatesVenuesBoothsAndMaps() throws Exception {
		UniversalSearchActivity events = launch(1);
		assertEquals(List.of("May 4, Hall", "May 5, Hall"), column(events, android.R.id.text2));
		// With type 2, "n" matches both event names but only the second event has that type.
		events.eventRowAdapter.setSearchType(2);
		assertNames(events, "n", "Panel");
		assertEquals(List.of("B1, Floor", "B2, Floor"), column(launch(4), android.R.id.text2));
		// Without the maps component, the booth alone shows.
		write("DELETE FROM components WHERE name = 'interactivemaps'");
		assertEquals(List.of("B1", "B2"), column(launch(4), android.R.id.text2));
	}
}
