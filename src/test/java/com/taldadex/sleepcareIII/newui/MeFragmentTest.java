/*
 * Tests MainActivity's Me tab against a SleepCareServer seeded with one user and three reminders.
 * The tab is opened fresh before every test by openMeTab, after a real login. Each test follows a
 * link or action: the profile and unread count, the settings and alerts screens, rereads after
 * alerts are read, a name change, an avatar pick and crop, and logging out. Results are read from
 * the tab's views, from the intents it starts, from preferences, or back from the server through
 * LoginService.
 */
package com.taldadex.sleepcareIII.newui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.taldadex.sleepcare.service.LoginService;
import com.taldadex.sleepcare.vo.SimpleResultVoBean;
import com.taldadex.sleepcare.vo.UserSleepRemindListVoBean;
import com.taldadex.sleepcareIII.main.AlertsActivity;
import com.taldadex.sleepcareIII.main.ChangeNameActivity;
import com.taldadex.sleepcareIII.main.LoginActivity;
import com.taldadex.sleepcareIII.main.MainActivity;
import com.taldadex.sleepcareIII.main.R;
import com.taldadex.sleepcareIII.main.SettingActivity;
import com.taldadex.testsupport.TestServer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import standin.SleepCareServer;

/** The Me tab's user, unread count, name change, avatar, settings and alerts links, log-out. */
@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {
	private SleepCareServer server;
	private MainActivity main;

	@Before
	public void startServer() throws Exception {
		// Two reminders have rea_flg 0 and one has 1, so the unread count shown is 2, while the
		// alerts screen gets all three.
		server = TestServer.start("users.json", "[{\"loginName\":\"demo\",\"password\":\"123456\",\"ids\":[\"1001\"],"
				+ "\"nickname\":\"Grandpa\",\"age\":\"72\",\"sex\":\"M\",\"weight\":\"65\"}]",
				"reminders.json", "{\"1001\":[{\"regId\":11,\"title\":\"apnea\",\"rea_flg\":0},"
						+ "{\"regId\":12,\"title\":\"out of bed\",\"rea_flg\":0},{\"regId\":13,\"title\":\"report\",\"rea_flg\":1}]}");
		openMeTab();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/**
	 * Only the name and auto-login are saved here, with no password. The idle after the tab click
	 * lets the fragment transaction commit before its views are looked up.
	 */
	private void openMeTab() {
		TestServer.login(RuntimeEnvironment.getApplication(), "demo", "123456");
		RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit()
				.putString("USER_NAME", "DEMO").putBoolean("IS_AUTO_LOGIN", true).commit();
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.bottom_me_btn).performClick();
		shadowOf(main.getMainLooper()).idle();
	}

	@Test
	public void showsTheUserAndUnreadCountAndLinksToSettingsAndAlerts() {
		assertEquals("Grandpa", text(R.id.name_text));
		assertEquals("1001", text(R.id.tel_id));
		// Age, sex and weight are in separate views, joined here with spaces. The age and weight
		// views carry their own unit suffixes.
		assertEquals("72岁 M 65kg", text(R.id.age_text) + " " + text(R.id.gender_text) + " " + text(R.id.weight_text));
		// The unread count arrives from a background fetch, and its view becomes visible only once
		// the fetch returns.
		TestServer.waitFor(() -> main.findViewById(R.id.alert_num_text).getVisibility() == View.VISIBLE);
		assertEquals("2", text(R.id.alert_num_text));

		main.findViewById(R.id.setting_btn).performClick();
		assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		main.findViewById(R.id.alert_btn).performClick();
		Intent alerts = shadowOf(main).getNextStartedActivity();
		assertEquals(AlertsActivity.class.getName(), alerts.getComponent().getClassName());
		// The alerts intent carries flag "2" and the full reminder list, including the one already
		// read.
		assertEquals("2", alerts.getStringExtra("flag"));
		assertEquals(3, ((UserSleepRemindListVoBean) alerts.getSerializableExtra("listvo")).getRemainList().size());
	}

	@Test
	public void eachReadAlertRefetchesOnceAndAFetchFailingAfterTheTabIsLeftIsReported() {
		TestServer.waitFor(() -> main.findViewById(R.id.alert_num_text).getVisibility() == View.VISIBLE);
		// The executor override queues the tasks instead of running them, so the list counts
		// fetches. Two reread broadcasts with n=1 must start exactly two fetches.
		List<Runnable> fetches = new ArrayList<Runnable>();
		ShadowPausedAsyncTask.overrideExecutor(fetches::add);
		for (int i = 0; i < 2; i++) {
			main.sendBroadcast(new Intent("com.taldadex.sleepcare.alert_reread").putExtra("n", 1));
			shadowOf(main.getMainLooper()).idle();
		}
		assertEquals(2, fetches.size());

		// The held fetches run only after the server is stopped and another tab is selected. The
		// failure toast must still appear even though the Me tab is no longer showing.
		server.stop();
		main.findViewById(R.id.bottom_now_btn).performClick();
		shadowOf(main.getMainLooper()).idle();
		// The list is copied first, so any task queued while the held ones run doesn't change the
		// list being iterated.
		new ArrayList<Runnable>(fetches).forEach(Runnable::run);
		shadowOf(main.getMainLooper()).idle();
		assertEquals("连接失败，请检查网络", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void changedNameReachesTheServerAndTheTab() {
		main.findViewById(R.id.name_view).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		ChangeNameActivity change = Robolectric.buildActivity(ChangeNameActivity.class, intent).setup().get();
		EditText name = (EditText) change.findViewById(R.id.name_edittext);
		assertEquals("Grandpa", name.getText().toString());
		View confirm = change.getActionBar().getCustomView().findViewById(R.id.confirm_btn);

		// An empty name is rejected with a toast before any request is made.
		name.setText("");
		confirm.performClick();
		assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());

		name.setText("Grandad");
		confirm.performClick();
		TestServer.waitFor(change::isFinishing);
		assertEquals("更改用户成功", ShadowToast.getTextOfLatestToast());
		// Idling lets MainActivity apply the new name to both the Me tab's name_text and the name
		// view.
		shadowOf(main.getMainLooper()).idle();
		assertEquals("Grandad", text(R.id.name_text));
		assertEquals("Grandad", text(R.id.name));
		// Logging in again reads the nickname back from the server, which shows the change was
		// stored there and not only on screen.
		SimpleResultVoBean login = (SimpleResultVoBean) new LoginService("demo", "123456", main).execute();
		assertEquals("Grandad", login.getNickname());
	}

	@Test
	public void pickedAvatarIsSavedForTheTab() {
		// The portrait opens a chooser. Its picked URI must be passed on unchanged to the crop
		// intent, and the cropped 200x200 bitmap must be written to the file path saved under
		// "picPath".
		main.findViewById(R.id.portrait).performClick();
		Intent pick = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, pick.getAction());
		shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/7")));
		Intent crop = shadowOf(main).getNextStartedActivity();
		assertEquals("content://media/7", crop.getData().toString());
		shadowOf(main).receiveResult(crop, Activity.RESULT_OK,
				new Intent().putExtra("data", Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)));
		String picPath = main.getSharedPreferences("com.taldadex.sleepcare", 0).getString("picPath", "");
		// The path is the assertion message, so a failure shows which file was empty or missing.
		assertTrue(picPath, new File(picPath).length() > 0);
	}

	@Test
	public void logOutForgetsTheSavedLogin() {
		// Confirming the dialog clears USER_NAME to "" and turns off auto-login before
		// LoginActivity opens and MainActivity finishes.
		main.findViewById(R.id.logout_btn).performClick();
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(main.getMainLooper()).idle();
		SharedPreferences saved = main.getSharedPreferences("userInfo", 0);
		assertFalse(saved.getBoolean("IS_AUTO_LOGIN", true));
		assertEquals("", saved.getString("USER_NAME", null));
		assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		assertTrue(main.isFinishing());
	}

	/**
	 * Reads a view's text from the Me tab.
	 */
	private String text(int id) {
		return ((TextView) main.findViewById(id)).getText().toString();
	}
}
