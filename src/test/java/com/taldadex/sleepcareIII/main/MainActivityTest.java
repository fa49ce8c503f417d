/*
 * Starts a server holding two accounts and one day of records keyed by today's date. open logs in
 * through TestServer.login before MainActivity is built, so the screen opens already signed in.
 * shown idles the main looper before reading the fragment in fragment_content, so pending fragment
 * transactions have been committed first. The tests cover the bottom tabs and their icons, the
 * services the screen starts and stops, the Now tab's status and its popup list, the Week tab's
 * report, and an account that is off bed with no week data.
 */
package com.taldadex.sleepcareIII.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.taldadex.sleepcare.mqtt.PushService;
import com.taldadex.sleepcareIII.MyApplication;
import com.taldadex.sleepcareIII.newui.HistoryAllFragment;
import com.taldadex.sleepcareIII.newui.MeFragment;
import com.taldadex.sleepcareIII.newui.NowFragment;
import com.taldadex.sleepcareIII.newui.ReportFragment;
import com.taldadex.sleepcareIII.newui.WeekFragment;
import com.taldadex.testsupport.TestServer;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.android.controller.ActivityController;

import standin.SleepCareServer;

/** The main screen's tabs, the Now tab and the Week tab against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private static SleepCareServer server;

	@BeforeClass
	public static void startServer() throws Exception {
		// Records are keyed by the current day in yyyy-MM-dd form, because the tabs are expected
		// to read today's entry.
		String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		// The first row has heartbeat 0 and breath 15. The loop adds i = 1..11 at times
		// 08:11..08:21 with heartbeat "6" + i % 10 (61, 62, …, 69, 60, 61) and breath 16, for
		// twelve rows in all.
		StringBuilder rows = new StringBuilder("{\"time\":\"08:00\",\"heartbeat\":\"0\",\"breath\":\"15\",\"noBreathingTime\":\"3\"}");
		for (int i = 1; i < 12; i++) {
			rows.append(",{\"time\":\"08:").append(10 + i).append("\",\"heartbeat\":\"6").append(i % 10)
					.append("\",\"breath\":\"16\",\"noBreathingTime\":\"0\"}");
		}
		// %1$s is today's date and %2$s the rows, both filled by formatted below. Device 1001
		// answers three request names. Device 2001 answers only the current status, with isInBed
		// 0.
		server = TestServer.start("users.json", """
				[{"loginName":"anna","password":"123456","ids":["1001"],"nickname":"Grandpa","age":"70","sex":"M","weight":"60"},
				 {"loginName":"bob","password":"111111","ids":["2001"],"nickname":"Bob"}]""",
				"records.json", """
				{"1001":{"%1$s":{
				   "getCurrentSleepStatus":{"isInBed":1,"breath":25,"heartbeat":70},
				   "getLast20MinSleepStatusDetail":{"details":[%2$s]},
				   "getPeriodBodyStatus":{"monitorInfo":{"monitorDate":"%1$s","totalSleepTime":"7.5h","offBedCount":2},
				                          "heartInfo":{"avgHeartCount":"62"}}}},
				 "2001":{"%1$s":{"getCurrentSleepStatus":{"isInBed":0,"breath":15,"heartbeat":60}}}}"""
						.formatted(today, rows));
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

	/**
	 * Logging in first stores the account the activity reads when it is created.
	 */
	private static ActivityController<MainActivity> open(String user, String password) {
		TestServer.login(RuntimeEnvironment.getApplication(), user, password);
		return Robolectric.buildActivity(MainActivity.class).setup();
	}

	private static Fragment shown(MainActivity activity) {
		// Idling commits any fragment transaction queued by a tab click.
		shadowOf(Looper.getMainLooper()).idle();
		return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_content);
	}

	private static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	/** How many bottom-bar icons show their selected picture. */
	private static int selectedIcons(MainActivity activity) {
		// Four selected pictures exist for five buttons: both history buttons can show
		// bottom_history_sel.
		List<Integer> sel = Arrays.asList(R.drawable.bottom_now_sel, R.drawable.bottom_history_sel, R.drawable.bottom_report_sel, R.drawable.bottom_me_sel);
		int n = 0;
		for (int id : new int[] { R.id.bottom_now_btn, R.id.bottom_history_btn, R.id.bottom_report_btn, R.id.bottom_history_btn_week, R.id.bottom_me_btn }) {
			// A button counts when its drawable was created from one of the selected resources.
			n += sel.contains(shadowOf(((ImageButton) activity.findViewById(id)).getDrawable()).getCreatedFromResId()) ? 1 : 0;
		}
		return n;
	}

	@Test
	public void tabsShowTheirFragmentsWhilePlayServiceRunsAndPushServiceServesTheUser() {
		MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
		// each tab's requests answer before the next tab replaces it
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		ActivityController<MainActivity> controller = open("anna", "123456");
		MainActivity activity = controller.get();
		List<String> started = new ArrayList<String>();
		// Each call consumes one started-service intent, so the loop drains the queue.
		for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
			started.add(i.getComponent().getClassName());
		}
		assertTrue(started.contains(PlayService.class.getName()));
		assertTrue(started.contains(PushService.class.getName()));
		// Upper-casing makes the check independent of the case in which the name was stored.
		assertEquals("ANNA", app.getSharedPreferences("PushService", 0).getString("userName", "").toUpperCase());

		assertTrue(shown(activity) instanceof NowFragment);
		// Buttons and text labels are mixed, so both kinds of click target are exercised. Entry i
		// of tabs must show fragments[i]. The last entry returns to the Now tab.
		int[] tabs = { R.id.bottom_history_btn, R.id.bottom_report_text, R.id.bottom_history_text_week, R.id.bottom_me_btn, R.id.bottom_now_text };
		Class<?>[] fragments = { HistoryAllFragment.class, ReportFragment.class, WeekFragment.class, MeFragment.class, NowFragment.class };
		for (int i = 0; i < tabs.length; i++) {
			activity.findViewById(tabs[i]).performClick();
			Fragment f = shown(activity);
			assertEquals(fragments[i], f.getClass());
			assertTrue(f.isVisible());
			// After every switch, exactly one bottom icon shows its selected picture.
			assertEquals(1, selectedIcons(activity));
		}

		controller.pause().stop().destroy();
		// Destroying the screen must stop PlayService, and it is the first service stopped.
		assertEquals(PlayService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
	}

	@Test
	public void nowTabShowsInBedStatusAndItsPopupListsTheLastMinutes() {
		MainActivity activity = open("anna", "123456").get();
		View now = shown(activity).getView();
		// The status text changes only after the current-status reply. The values checked below
		// come from it: breath 25 and heartbeat 70.
		TestServer.waitFor(() -> text(now, R.id.state).equals("在床"));
		assertEquals("25", text(now, R.id.breathe_rate));
		assertEquals("偏快", text(now, R.id.breathe_stat_text));
		assertEquals("70", text(now, R.id.heartbeats_rate));
		assertEquals("正常", text(now, R.id.heartbeats_stat_text));

		now.findViewById(R.id.state).performClick();
		PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		ListView list = (ListView) popup.getContentView().findViewById(R.id.list_now);
		// The adapter is set only when the popup's list request answers.
		TestServer.waitFor(() -> list.getAdapter() != null);
		// twelve rows come back; ten are shown, and a row without heartbeat shows dashes
		assertEquals(10, list.getAdapter().getCount());
		// The 08:00 row has heartbeat 0. Its breath of 15 is still shown as a dash, along with the
		// apnea time of 3.
		View first = list.getAdapter().getView(0, null, list);
		assertEquals("08:00", text(first, R.id.current_tab_two_time));
		assertEquals("-", text(first, R.id.current_tab_two_breath));
		assertEquals("-", text(first, R.id.current_tab_two_breath_stop));
		// The second row is the 08:11 row, with heartbeat 60 + 1 % 10 = 61.
		View second = list.getAdapter().getView(1, null, list);
		assertEquals("61", text(second, R.id.current_tab_two_heart_beat));
		assertEquals("16", text(second, R.id.current_tab_two_breath));
	}

	@Test
	public void nowTabKeepsOneRefreshLoopAcrossAPauseAndFillsNoPopupBeforeItOpens() {
		List<Runnable> requests = new ArrayList<Runnable>();
		// Each request is recorded and then run inline, so the list counts every request made.
		ShadowPausedAsyncTask.overrideExecutor(r -> {
			requests.add(r);
			r.run();
		});
		ActivityController<MainActivity> controller = open("anna", "123456");
		NowFragment now = (NowFragment) shown(controller.get());
		// a pager showing the tab asks for the popup's list before the popup was ever opened
		now.setUserVisibleHint(true);
		shadowOf(Looper.getMainLooper()).idle();

		// A pause and resume must not leave a second refresh loop running.
		controller.pause().resume();
		shadowOf(Looper.getMainLooper()).idle();
		// Clearing drops the requests from startup and resume, so only the next 30 seconds are
		// counted.
		requests.clear();
		// Advancing the main looper clock by 30 seconds runs the posts due in that span. Two loops
		// would double the count.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
		assertEquals(1, requests.size());
	}

	@Test
	public void weekTabShowsTheUsersSevenDayReport() {
		MainActivity activity = open("anna", "123456").get();
		activity.findViewById(R.id.bottom_history_btn_week).performClick();
		View week = shown(activity).getView();
		// The other values are filled in the same update. 7.5h, 2 and 62 come from
		// getPeriodBodyStatus. The record has no efficiency, so that field shows "--".
		TestServer.waitFor(() -> text(week, R.id.week_text).contains("总睡眠时长"));
		String report = text(week, R.id.week_text);
		assertTrue(report, report.contains("总睡眠时长：7.5h"));
		assertTrue(report, report.contains("离床次数：2"));
		assertTrue(report, report.contains("平均心率：62"));
		assertTrue(report, report.contains("睡眠效率：--"));
	}

	@Test
	public void aCropResultWithoutAPictureSavesNothing() {
		MainActivity activity = open("anna", "123456").get();
		// The crop result carries only the crop extra and no picture data.
		activity.onActivityResult(MainActivity.PHOTO_RESULT, Activity.RESULT_OK, new Intent().putExtra("crop", "true"));
		// No picture means picPath is never written.
		assertNull(activity.getSharedPreferences("com.taldadex.sleepcare", 0).getString("picPath", null));
	}

	@Test
	public void userOffBedWithoutWeekDataSeesOffBedAndNoReport() {
		// The second account is not in bed and has no period record.
		MainActivity activity = open("bob", "111111").get();
		View now = shown(activity).getView();
		TestServer.waitFor(() -> text(now, R.id.state).equals("离床"));
		// Breath shows 00 although the record holds 15.
		assertEquals("00", text(now, R.id.breathe_rate));
		assertEquals(View.INVISIBLE, now.findViewById(R.id.breathe_stat_text).getVisibility());
		now.findViewById(R.id.state).performClick();
		// While off bed, a click on the status opens no popup.
		assertNull(shadowOf(activity.getApplication()).getLatestPopupWindow());

		activity.findViewById(R.id.bottom_history_text_week).performClick();
		View week = shown(activity).getView();
		TestServer.waitFor(() -> text(week, R.id.week_text).equals("暂无近7天的报告"));
	}
}
