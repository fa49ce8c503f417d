/*
 * Builds per-day records for one device relative to today, plus a second login with one night of
 * its own, and starts the server once for the whole class. The tests open the History tab, check
 * the rates shown for the default day, pick a day in CalendarActivity and check that both pages
 * follow it, leave the tab while replies are held back, and move the calendar to the previous
 * month. Because MyApplication keeps the picked date and state in static fields, they are reset
 * after every test.
 */
package com.taldadex.sleepcareIII.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taldadex.sleepcareIII.MyApplication;
import com.taldadex.sleepcareIII.newui.NowFragment;
import com.taldadex.testsupport.TestServer;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import standin.SleepCareServer;

/** The History tab's two pages, their rates, and the calendar that picks their date. */
@RunWith(RobolectricTestRunner.class)
public class HistoryCalendarTest {
	/**
	 * Dates are relative to now so that TODAY and OTHER always fall in the month the calendar
	 * opens on.
	 */
	private static final LocalDate TODAY = LocalDate.now(), YESTERDAY = TODAY.minusDays(1);
	/** another day of this month, with data but no alarm */
	private static final LocalDate OTHER = TODAY.getDayOfMonth() == 1 ? TODAY.plusDays(1) : TODAY.withDayOfMonth(1);
	/**
	 * The 15th exists in every month, so the previous month always has this cell.
	 */
	private static final LocalDate LAST_MONTH = TODAY.minusMonths(1).withDayOfMonth(15);
	private static SleepCareServer server;
	/**
	 * Keyed by ISO date, then action; put fills it before startServer serialises it.
	 */
	private static final JsonObject RECORDS = new JsonObject();

	/**
	 * Creates the day's object on first use; a second put for the same day and action replaces the
	 * body.
	 */
	private static void put(LocalDate date, String action, String json) {
		if (!RECORDS.has(date.toString())) {
			RECORDS.add(date.toString(), new JsonObject());
		}
		RECORDS.getAsJsonObject(date.toString()).add(action, JsonParser.parseString(json));
	}

	/**
	 * The breath series reuses the heart times, so both curves share their timestamps; every
	 * report carries the same one-entry no-breathing list.
	 */
	private static String report(String heartTimes, String hearts, String breaths) {
		return "{\"heartInfo\":{\"heartPictureDataList\":[{\"heartTimeList\":" + heartTimes + ",\"heartCountList\":" + hearts + "}]},"
				+ "\"breathInfo\":{\"noBreathingTimeList\":[\"23:01\"],\"breathPictureDataList\":[{\"breathTimeList\":"
				+ heartTimes + ",\"breathCountList\":" + breaths + "}]}}";
	}

	@BeforeClass
	public static void startServer() throws Exception {
		// a 0 is no reading; a gap of more than five minutes splits the curve
		put(YESTERDAY, "getHealthReport2", report("[\"22:00\",\"22:01\",\"22:02\"]", "[60,0,64]", "[14,0,16]"));
		put(YESTERDAY, "getSleepRange", "{\"sleepRanges\":[{\"startTime\":\"22:10\",\"endTime\":\"23:00\",\"sleepStatus\":1}]}");
		// The 19-minute gap after 23:01 splits the curve; the values give max 78, min 70 and a
		// breath max of 20.
		put(TODAY, "getHealthReport2", report("[\"23:00\",\"23:01\",\"23:20\"]", "[70,74,78]", "[18,20,19]"));
		// Today holds this alarm record and is expected to show the yellow today marker, while
		// OTHER, with data and no alarm, is expected to be blue.
		put(TODAY, "getNoBreathingAlarmTime", "{\"alarm\":2}");
		put(TODAY, "getSleepActivityInfo", """
				{"goSleepTime":"22:30","wakeUpTime":"06:45","outBedNum":"1","efftime":"7.2","deepSleepTime_NEW":"30%",
				 "inBedTimeList":["22:30","06:45"],"sleepTimeList":["22:40"],
				 "inBedStatusList":[{"startTime":"22:30","endTime":"06:45","sleepStatus":2}]}""");
		put(TODAY, "getSleepRange", "{\"sleepRanges\":[{\"startTime\":\"22:40\",\"endTime\":\"23:50\",\"sleepStatus\":2}]}");
		put(OTHER, "getPhyAnalysis", "{\"doctor_recommend\":\"sleep on the side\"}");
		// An empty range list still counts as a record, and the previous month's cell is expected
		// to be marked blue.
		put(LAST_MONTH, "getSleepRange", "{\"sleepRanges\":[]}");
		JsonObject records = new JsonObject();
		records.add("1001", RECORDS);
		// ben's night starts with no reading, its rates average just above a whole number, and it
		// has no no-breathing list
		JsonObject night = new JsonObject();
		// Skipping the leading 0 gives hearts 67, 66, 66: max 67, min 66 and average 199 / 3 =
		// 66.33, shown as 66; breaths 15, 15, 16 average 15.33, shown as 15. The replace sets the
		// no-breathing list to null.
		night.add(YESTERDAY.toString(), JsonParser.parseString("{\"getHealthReport2\":"
				+ report("[\"22:00\",\"22:01\",\"22:02\",\"22:03\"]", "[0,67,66,66]", "[0,15,15,16]")
						.replace("[\"23:01\"]", "null") + "}"));
		records.add("1002", night);
		// Each login sees only its own device, so the second user gets only the night under device
		// 1002.
		server = TestServer.start("users.json", "[{\"loginName\":\"anna\",\"password\":\"123456\",\"ids\":[\"1001\"]},"
				+ "{\"loginName\":\"ben\",\"password\":\"123456\",\"ids\":[\"1002\"]}]",
				"records.json", records.toString());
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

	@After
	public void forgetPickedDate() {
		// These static fields outlive a test, so a picked date would otherwise leak into the next
		// one.
		MyApplication.state = -1;
		MyApplication.date = "2000-01-01";
	}

	private static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	private static int cellOf(ListAdapter days, LocalDate date) {
		for (int i = 0; i < days.getCount(); i++) {
			// The grid's items are java.util.Date; converting through java.sql.Date gives a
			// LocalDate in the default zone for comparison.
			if (new java.sql.Date(((Date) days.getItem(i)).getTime()).toLocalDate().equals(date)) {
				return i;
			}
		}
		// Fails the test when the grid does not show the requested date.
		throw new AssertionError(date + " not shown");
	}

	private static int background(GridView grid, LocalDate date) {
		View cell = grid.getAdapter().getView(cellOf(grid.getAdapter(), date), null, grid);
		// Returns 0 for a cell without a background, otherwise the drawable resource it came from;
		// the waits treat a nonzero value as the month's marks having loaded.
		return cell.getBackground() == null ? 0 : shadowOf(cell.getBackground()).getCreatedFromResId();
	}

	@Test
	public void historyShowsYesterdayThenTheDatePickedInTheCalendarOnBothPages() {
		TestServer.login(RuntimeEnvironment.getApplication(), "anna", "123456");
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.bottom_history_btn).performClick();
		// Idling the main looper runs the pending fragment transaction before views are looked up.
		shadowOf(Looper.getMainLooper()).idle();
		View history = main.findViewById(R.id.fragment_content);
		View day = ((ViewGroup) history.findViewById(R.id.view_pager)).getChildAt(0);
		TestServer.waitFor(() -> text(day, R.id.maxH).equals("64"));
		// The default date is written without zero padding, unlike the ISO text expected after a
		// pick.
		assertEquals(YESTERDAY.getYear() + "-" + YESTERDAY.getMonthValue() + "-" + YESTERDAY.getDayOfMonth(), text(day, R.id.date_text));
		assertEquals("60", text(day, R.id.minH));
		assertEquals("62", text(day, R.id.averH));
		assertEquals("15", text(day, R.id.averB));

		history.findViewById(R.id.calendar_btn).performClick();
		Intent open = shadowOf(main).getNextStartedActivity();
		assertEquals(CalendarActivity.class.getName(), open.getComponent().getClassName());
		CalendarActivity calendar = Robolectric.buildActivity(CalendarActivity.class, open).setup().get();
		GridView grid = (GridView) calendar.findViewById(R.id.calendar_gridview);
		TestServer.waitFor(() -> background(grid, TODAY) != 0);
		assertEquals(R.drawable.point_yellow_today, background(grid, TODAY));
		assertEquals(R.drawable.point_blue, background(grid, OTHER));

		int pick = cellOf(grid.getAdapter(), TODAY);
		// Picking a cell closes the calendar and stores the ISO date in MyApplication.date, which
		// the History pages then load.
		grid.performItemClick(grid.getAdapter().getView(pick, null, grid), pick, pick);
		assertTrue(calendar.isFinishing());
		assertEquals(TODAY.toString(), MyApplication.date);
		TestServer.waitFor(() -> text(day, R.id.maxH).equals("78"));
		assertEquals(TODAY.toString(), text(day, R.id.date_text));
		assertEquals("70", text(day, R.id.minH));
		assertEquals("20", text(day, R.id.maxB));

		// The second tab's page is the pager's child at index 1.
		history.findViewById(R.id.tab_sleep_vla).performClick();
		View sts = ((ViewGroup) history.findViewById(R.id.view_pager)).getChildAt(1);
		TestServer.waitFor(() -> text(sts, R.id.time_gobed).equals("22:30"));
		assertEquals(TODAY.toString(), text(sts, R.id.date_text_sts));
		assertEquals("06:45", text(sts, R.id.time_leavebed));
		assertEquals("30%", text(sts, R.id.deep_sleep_rate_sts));
		// Each chart container gains exactly one child once its reply has been drawn.
		TestServer.waitFor(() -> ((ViewGroup) sts.findViewById(R.id.sleep_sts_chart)).getChildCount() == 1);
		assertEquals(1, ((ViewGroup) sts.findViewById(R.id.stack_bar_view_sts)).getChildCount());
	}

	@Test
	public void historyRatesStartAtTheFirstReadingAndRoundTheAverageToTheNearest() {
		TestServer.login(RuntimeEnvironment.getApplication(), "ben", "123456");
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.bottom_history_btn).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		View day = ((ViewGroup) main.findViewById(R.id.view_pager)).getChildAt(0);
		TestServer.waitFor(() -> text(day, R.id.maxH).equals("67"));
		assertEquals("66", text(day, R.id.minH));
		assertEquals("66", text(day, R.id.averH));
		assertEquals("16", text(day, R.id.maxB));
		assertEquals("15", text(day, R.id.minB));
		assertEquals("15", text(day, R.id.averB));
	}

	@Test
	public void leavingHistoryBeforeItsRepliesArriveDropsThem() {
		TestServer.login(RuntimeEnvironment.getApplication(), "anna", "123456");
		List<Runnable> requests = new ArrayList<Runnable>();
		// Background tasks are collected instead of run, so every request is still pending when
		// the Now tab replaces History.
		ShadowPausedAsyncTask.overrideExecutor(requests::add);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.bottom_history_btn).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		main.findViewById(R.id.tab_sleep_vla).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		main.findViewById(R.id.bottom_now_btn).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Iterates over a copy, since a running task may queue more into requests.
		new ArrayList<Runnable>(requests).forEach(Runnable::run);
		shadowOf(Looper.getMainLooper()).idle();
		// The late replies must neither throw nor bring the History fragment back.
		assertEquals(NowFragment.class, main.getSupportFragmentManager().findFragmentById(R.id.fragment_content).getClass());
	}

	@Test
	public void calendarMarksTheMonthMovedToAndClosesWithoutPickingWhenTappedOutside() {
		TestServer.login(RuntimeEnvironment.getApplication(), "anna", "123456");
		// Opened without an intent, the calendar starts on the current month.
		CalendarActivity calendar = Robolectric.buildActivity(CalendarActivity.class).setup().get();
		GridView grid = (GridView) calendar.findViewById(R.id.calendar_gridview);
		TestServer.waitFor(() -> background(grid, TODAY) != 0);
		calendar.findViewById(R.id.calendar_left_arrow).performClick();
		// The left arrow moves to the previous month, whose marks load asynchronously.
		TestServer.waitFor(() -> background(grid, LAST_MONTH) != 0);
		assertEquals(R.drawable.point_blue, background(grid, LAST_MONTH));

		// Tapping total_id closes the calendar without a pick: state stays -1 and no date-changed
		// broadcast is sent.
		calendar.findViewById(R.id.total_id).performClick();
		assertTrue(calendar.isFinishing());
		assertEquals(-1, MyApplication.state);
		assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
				.filter(i -> MyApplication.BROADCAST_DATE_CHANGED.equals(i.getAction())).findFirst().orElse(null));
	}
}
