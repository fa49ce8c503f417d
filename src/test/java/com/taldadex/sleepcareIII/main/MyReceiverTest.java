/*
 * Sends broadcasts shaped like the push SDK's intents to the application and checks how the
 * manifest-registered MyReceiver hands them on. An opened notification must start AlertsActivity,
 * which then loads the account's reminders from a server. A custom message must produce an
 * action.change broadcast. Broadcasts are delivered on the main looper, so each test idles it
 * before checking.
 */
package com.taldadex.sleepcareIII.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.ListView;

import com.taldadex.testsupport.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.SleepCareServer;

/** The push SDK's intents reach MyReceiver through the manifest and are handed on. */
@RunWith(RobolectricTestRunner.class)
public class MyReceiverTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void openedNotificationShowsTheServersReminders() throws Exception {
		// Started inside this test only. The finally block stops it even when an assertion fails.
		SleepCareServer server = TestServer.start("users.json", "[{\"loginName\":\"demo\",\"password\":\"123456\",\"ids\":[\"1001\"]}]",
				"reminders.json", "{\"1001\":[{\"regId\":11,\"title\":\"apnea\",\"rea_flg\":0},{\"regId\":12,\"title\":\"out of bed\",\"rea_flg\":1}]}");
		try {
			TestServer.login(app, "demo", "123456");
			app.sendBroadcast(push("cn.jpush.android.intent.NOTIFICATION_OPENED").putExtra("cn.jpush.android.NOTIFICATION_ID", 5));
			shadowOf(app.getMainLooper()).idle();
			Intent opened = shadowOf(app).getNextStartedActivity();
			assertEquals(AlertsActivity.class.getName(), opened.getComponent().getClassName());
			// The flag extra and FLAG_ACTIVITY_NEW_TASK are checked together. Android requires the
			// NEW_TASK flag when an activity is started from a non-activity context such as a
			// receiver.
			assertEquals("1", opened.getStringExtra("flag"));
			assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
			ListView list = (ListView) Robolectric.buildActivity(AlertsActivity.class, opened).setup().get().findViewById(R.id.list_view);
			// The server lists two reminders for device 1001, so the list must reach a count of
			// two.
			TestServer.waitFor(() -> list.getAdapter() != null && list.getCount() == 2);
		} finally {
			server.stop();
		}
	}

	@Test
	public void customMessageAsksTheNowTabToRefresh() {
		app.sendBroadcast(push("cn.jpush.android.intent.MESSAGE_RECEIVED").putExtra("cn.jpush.android.MESSAGE", "status"));
		shadowOf(app.getMainLooper()).idle();
		// The recorded broadcasts include the test's own, so the check looks for any intent with
		// the action.change action.
		assertTrue(shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> "action.change".equals(i.getAction())));
	}

	/** An intent as the push SDK sends it to the app's own package. */
	private Intent push(String action) {
		// setPackage limits delivery to this app. The category matches a receiver that filters on
		// the package name.
		return new Intent(action).addCategory(app.getPackageName()).setPackage(app.getPackageName());
	}
}
