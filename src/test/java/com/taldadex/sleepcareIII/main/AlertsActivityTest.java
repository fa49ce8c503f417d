/*
 * Seeds three reminders for one device, two of them unread, logs in, opens the Me tab, waits for
 * its unread badge to read 2, then starts AlertsActivity from the intent that MainActivity fired.
 * The tests open a reminder, delete checked ones and delete one already removed on the server, and
 * each time confirm the list, the server's copy through GetRemindListService, and the Me tab's
 * badge. Server replies arrive asynchronously, so the checks poll with TestServer.waitFor; the
 * server is started before and stopped after every test.
 */
package com.taldadex.sleepcareIII.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.taldadex.sleepcare.service.DeleteRemindService;
import com.taldadex.sleepcare.service.GetRemindListService;
import com.taldadex.sleepcare.vo.UserSleepRemindListVoBean;
import com.taldadex.sleepcare.vo.UserSleepRemindVoBean;
import com.taldadex.testsupport.TestServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.SleepCareServer;

/** The reminder list opened from the Me tab, read marks, detail and delete. */
@RunWith(RobolectricTestRunner.class)
public class AlertsActivityTest {
	private SleepCareServer server;
	private MainActivity main;
	private AlertsActivity alerts;
	private ListView list;

	@Before
	public void openAlertsFromTheMeTab() throws Exception {
		// rea_flg 0 marks regIds 11 and 12 unread and 1 marks 13 read, so the badge expected is 2.
		server = TestServer.start("users.json", "[{\"loginName\":\"demo\",\"password\":\"123456\",\"ids\":[\"1001\"]}]",
				"reminders.json", "{\"1001\":[{\"regId\":11,\"title\":\"apnea\",\"content\":\"no breath 25 s\",\"rea_flg\":0},"
						+ "{\"regId\":12,\"title\":\"out of bed\",\"rea_flg\":0},{\"regId\":13,\"title\":\"report\",\"rea_flg\":1}]}");
		TestServer.login(RuntimeEnvironment.getApplication(), "demo", "123456");
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.bottom_me_btn).performClick();
		// The badge fills in only after the reminder list returns, so the test polls before going
		// on.
		TestServer.waitFor(() -> "2".equals(badge()));
		main.findViewById(R.id.alert_btn).performClick();
		// AlertsActivity is built from the exact intent MainActivity started, so it receives the
		// same extras.
		alerts = Robolectric.buildActivity(AlertsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
		list = (ListView) alerts.findViewById(R.id.list_view);
	}

	@After
	public void stopServer() {
		server.stop();
	}

	@Test
	public void openedReminderIsMarkedReadAndShown() {
		assertEquals(3, list.getCount());
		// The new marker is shown for unread rows and set INVISIBLE, not GONE, for read ones.
		assertEquals(View.VISIBLE, row(0).findViewById(R.id.new_image).getVisibility());
		assertEquals(View.INVISIBLE, row(2).findViewById(R.id.new_image).getVisibility());

		// Clicking an unread row both opens the detail and marks it read; the tests below check
		// both effects.
		row(0).performClick();
		Intent detail = shadowOf(alerts).getNextStartedActivity();
		Activity shown = Robolectric.buildActivity(AlertDetailActivity.class, detail).setup().get();
		assertEquals("apnea", ((TextView) shown.getActionBar().getCustomView().findViewById(R.id.title_text)).getText().toString());
		assertEquals("no breath 25 s", ((TextView) shown.findViewById(R.id.alert_text)).getText().toString());
		// the server keeps the read mark, and the Me tab's count follows it
		TestServer.waitFor(() -> "1".equals(badge()));
		// Read flags in server order: regId 11 now reads 1, 12 stays unread and 13 was already
		// read.
		assertEquals(Arrays.asList(1, 0, 1), serverList(false));
		assertEquals(View.INVISIBLE, row(0).findViewById(R.id.new_image).getVisibility());
	}

	@Test
	public void checkedRemindersAreDeletedOnTheServer() {
		// Edit mode shows the check boxes; deleting with none checked only raises the toast below.
		click(R.id.edit_btn);
		click(R.id.delete_btn);
		assertEquals("请选择您要删除的提醒", ShadowToast.getTextOfLatestToast());
		assertEquals(View.VISIBLE, row(1).findViewById(R.id.check_box).getVisibility());
		// In edit mode a row click checks that row instead of opening it, so rows 0 and 1 are
		// marked for deletion.
		row(0).performClick();
		row(1).performClick();
		click(R.id.delete_btn);
		TestServer.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(1, list.getCount());
		assertEquals("report", ((TextView) row(0).findViewById(R.id.item_title)).getText().toString());
		// Only regId 13 remains on the server after 11 and 12 are deleted.
		assertEquals(Arrays.asList(13), serverList(true));
		// the Me tab hears of it and, with no unread reminder left, hides its count
		TestServer.waitFor(() -> main.findViewById(R.id.alert_num_text).getVisibility() == View.INVISIBLE);
	}

	@Test
	public void deletingAReminderGoneFromTheServerSaysSo() {
		// Deletes reminder 11 straight on the server while the list still shows it, so the
		// activity's own delete of row 0 must fail.
		new DeleteRemindService(alerts, Arrays.asList(11)).execute();
		click(R.id.edit_btn);
		row(0).performClick();
		click(R.id.delete_btn);
		TestServer.waitFor(() -> "删除失败，提醒不存在".equals(ShadowToast.getTextOfLatestToast()));
		// After the failure all three rows remain.
		assertEquals(3, list.getCount());
	}

	private View row(int position) {
		// Passing a null convertView inflates a new row from the adapter's current data, so checks
		// do not depend on which rows the ListView has on screen.
		return list.getAdapter().getView(position, null, list);
	}

	private void click(int titleButton) {
		// The edit and delete buttons live in the action bar's custom view, not in the activity
		// layout.
		alerts.getActionBar().getCustomView().findViewById(titleButton).performClick();
	}

	private String badge() {
		TextView badge = (TextView) main.findViewById(R.id.alert_num_text);
		// Gives null while the badge is missing or hidden, so a wait for a number holds until it
		// is both shown and set.
		return badge != null && badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : null;
	}

	/** The server's reminders: their regIds, or their read flags. */
	private List<Integer> serverList(boolean ids) {
		List<Integer> out = new ArrayList<Integer>();
		// Fetches the list synchronously from the server, independent of the activity's adapter.
		for (UserSleepRemindVoBean r : ((UserSleepRemindListVoBean) new GetRemindListService(alerts, "1001").execute()).getRemainList()) {
			out.add(ids ? r.getRegId() : r.getRea_flg());
		}
		return out;
	}
}
