/*
 * Tests the Report tab's list, which pages through report days from newest to oldest against a
 * SleepCareServer whose records the class builds once. Refreshing happens by dragging the
 * list_view: pulling up at the end loads the next page, and pulling down at the top reloads the
 * first page. Read marks must survive into a new MainActivity. Two tests stop the shared server
 * and start it again in finally, so that later tests in any order still find it running.
 */
package com.taldadex.sleepcareIII.newui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.taldadex.sleepcareIII.main.MainActivity;
import com.taldadex.sleepcareIII.main.R;
import com.taldadex.sleepcareIII.main.ReportDetailActivityTwo;
import com.taldadex.testsupport.TestServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.SleepCareServer;

/** The Report tab's paged list, its pull refreshes, its unread marks and its items. */
@RunWith(RobolectricTestRunner.class)
public class ReportFragmentTest {
	private static SleepCareServer server;

	@BeforeClass
	public static void startServer() throws Exception {
		// twelve report days, May 20 to 31; the 30th has records but no report
		StringBuilder days = new StringBuilder();
		// Day values 20 to 31 give twelve entries. Every day except 30 has a health report whose
		// total sleep time is the day number followed by "h". Day 30 has only sleep-range data.
		for (int d = 20; d <= 31; d++) {
			days.append(d > 20 ? "," : "").append("\"2025-05-").append(d).append("\":")
					.append(d == 30 ? "{\"getSleepRange\":{}}"
							: "{\"getHealthReport2\":{\"monitorInfo\":{\"totalSleepTime\":\"" + d + "h\"}}}");
		}
		server = TestServer.start("users.json", "[{\"loginName\":\"demo\",\"password\":\"123456\",\"ids\":[\"1001\"],"
				+ "\"nickname\":\"Grandpa\",\"age\":\"72\",\"sex\":\"M\",\"weight\":\"65\"}]",
				"records.json", "{\"1001\":{" + days + "}}");
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

	@Test
	public void listPagesNewestFirstOpensReportsAndKeepsReadMarks() throws Exception {
		TestServer.login(RuntimeEnvironment.getApplication(), "demo", "123456");
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView list = reportTab(main);
		// The first page holds ten rows, newest first. Day 30 sits at position 1, and its missing
		// report shows as "--".
		TestServer.waitFor(() -> list.getCount() == 10);
		assertEquals("2025-05-31 31h", row(list, 0));
		assertEquals("2025-05-30 --", row(list, 1));

		// pulling up at the end loads the next page after the ten shown
		View pull = main.findViewById(R.id.list_view);
		// Pulling up loads more only when the last row is visible, so the list is scrolled until
		// it is.
		while (list.getLastVisiblePosition() < list.getCount() - 1) {
			list.setSelection(list.getCount() - 1);
			shadowOf(main.getMainLooper()).idle();
		}
		// A drag from y 300 to 100 is an upward pull. The second page adds the two remaining days,
		// which makes twelve rows with the oldest last.
		drag(pull, 300, 100);
		TestServer.waitFor(() -> list.getCount() == 12);
		assertEquals("2025-05-20 20h", row(list, 11));

		// pulling down at the top starts over from the newest
		list.setSelection(0);
		shadowOf(main.getMainLooper()).idle();
		// A downward drag at the top reloads from the newest, so the count goes back to ten.
		drag(pull, 100, 300);
		TestServer.waitFor(() -> list.getCount() == 10);

		// a day without a report is not opened; a report day opens its detail and loses its "new" mark
		item(list, 1).performClick();
		assertEquals("评价数据缺省无法查看", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(main).getNextStartedActivity());
		assertEquals(View.VISIBLE, item(list, 0).findViewById(R.id.new_image).getVisibility());
		item(list, 0).performClick();
		Intent detail = shadowOf(main).getNextStartedActivity();
		assertEquals(ReportDetailActivityTwo.class.getName(), detail.getComponent().getClassName());
		assertEquals("2025-05-31", detail.getStringExtra("date"));

		// the read mark is kept: a fresh Report tab shows only the unopened days as new
		ListView list2 = reportTab(Robolectric.buildActivity(MainActivity.class).setup().get());
		TestServer.waitFor(() -> list2.getCount() == 10);
		assertEquals(View.INVISIBLE, item(list2, 0).findViewById(R.id.new_image).getVisibility());
		assertEquals(View.VISIBLE, item(list2, 2).findViewById(R.id.new_image).getVisibility());
	}

	@Test
	public void unreachableServerIsReported() throws Exception {
		TestServer.login(RuntimeEnvironment.getApplication(), "demo", "123456");
		server.stop();
		try {
			ListView list = reportTab(Robolectric.buildActivity(MainActivity.class).setup().get());
			TestServer.waitFor(() -> "连接失败，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
			assertEquals(0, list.getCount());
		} finally {
			// The class-wide server is started again on the same ports, because later tests reuse
			// it.
			server.start(5080, 80);
		}
	}

	@Test
	public void failedPullDownKeepsTheReportsShown() throws Exception {
		TestServer.login(RuntimeEnvironment.getApplication(), "demo", "123456");
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView list = reportTab(main);
		TestServer.waitFor(() -> list.getCount() == 10);
		server.stop();
		try {
			drag(main.findViewById(R.id.list_view), 100, 300);
			TestServer.waitFor(() -> "连接失败，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
			// After a failed refresh, the adapter keeps the ten rows it already had.
			assertEquals(10, list.getAdapter().getCount());
			assertEquals("2025-05-31 31h", row(list, 0));
		} finally {
			server.start(5080, 80);
		}
	}

	private static ListView reportTab(MainActivity main) {
		main.findViewById(R.id.bottom_report_btn).performClick();
		shadowOf(main.getMainLooper()).idle();
		return (ListView) main.findViewById(android.R.id.list);
	}

	/** The row the list's own adapter makes for a position. */
	private static View item(ListView list, int position) {
		// A null convertView makes the adapter build a fresh row, so this works even for positions
		// that are off screen, such as 11.
		return list.getAdapter().getView(position, null, list);
	}

	private static String row(ListView list, int position) {
		View item = item(list, position);
		return ((TextView) item.findViewById(R.id.item_title)).getText() + " "
				+ ((TextView) item.findViewById(R.id.item_content)).getText();
	}

	/**
	 * Sends a down event, five moves in equal steps 10 ms apart, and an up event at 60 ms. From y
	 * 300 to 100, the moves land at y 260, 220, 180, 140 and 100.
	 */
	private static void drag(View view, float fromY, float toY) {
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, fromY, 0));
		for (int i = 1; i <= 5; i++) {
			view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, 50, fromY + (toY - fromY) * i / 5, 0));
		}
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 50, toY, 0));
	}
}
