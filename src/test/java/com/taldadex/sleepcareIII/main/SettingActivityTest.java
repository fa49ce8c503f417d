/*
 * Drives SettingActivity and ChangePasswordActivity against a SleepCareServer seeded with one
 * user, and checks the push switch, the password-change checks and the manual and about links.
 * Each test gets a fresh server and a logged-in session from openSettings, and stopServer frees
 * the fixed ports for the next test's TestServer.start. Effects on the server are read back either
 * through a real LoginService call or by reflecting on the server's users list. Asynchronous
 * results are awaited with TestServer.waitFor.
 */
package com.taldadex.sleepcareIII.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.taldadex.sleepcare.service.LoginService;
import com.taldadex.sleepcare.vo.SimpleResultVoBean;
import com.taldadex.testsupport.TestServer;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import standin.SleepCareServer;

/** The push switch, password change, and the manual and about screens. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
	private SleepCareServer server;
	private SettingActivity settings;

	@Before
	public void openSettings() throws Exception {
		// The user is seeded with alarm "0", so the first waitFor in the push test passes only if
		// opening the screen sent "1".
		server = TestServer.start("users.json", "[{\"loginName\":\"demo\",\"password\":\"123456\",\"ids\":[\"1001\"],\"alarm\":\"0\"}]");
		// login fills MyApplication's session fields, and the preferences below copy what
		// LoginActivity saves, so both are in place before the activity is built.
		TestServer.login(RuntimeEnvironment.getApplication(), "demo", "123456");
		// LoginActivity saves the name upper-cased
		RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit()
				.putString("USER_NAME", "DEMO").putString("USER_PASSWORD", "123456").putBoolean("IS_AUTO_LOGIN", true).commit();
		// setup() runs create, start and resume, so whatever SettingActivity sends on opening is
		// already under way when a test begins.
		settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	@Test
	public void pushSwitchIsKeptAndSentToTheServer() {
		// opening sends the kept setting, on by default
		TestServer.waitFor(() -> "1".equals(serverAlarm()));
		// A single click turns push off, which shows in three places: the toast, the per-monitor
		// key built from id 1001, and the server's alarm value "0".
		settings.findViewById(R.id.push_switch).performClick();
		assertEquals("消息推送处于关闭状态", ShadowToast.getTextOfLatestToast());
		// The default is true, so this passes only if the key was written as false, not merely
		// left unset.
		assertFalse(settings.getSharedPreferences("notify", 0).getBoolean("1001isPushTurnOn", true));
		TestServer.waitFor(() -> "0".equals(serverAlarm()));

		settings.findViewById(R.id.ll_sheng).performClick();
		assertEquals("请到设置中开启/关闭系统声音", ShadowToast.getTextOfLatestToast());

		// Once the server is stopped, the next toggle's request fails, so the test waits for the
		// connection-failure toast instead of an alarm change.
		server.stop();
		settings.findViewById(R.id.push_switch).performClick();
		TestServer.waitFor(() -> "未连接上服务器，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void passwordChangeIsCheckedThenReachesTheServer() {
		settings.findViewById(R.id.change_passwd_view).performClick();
		// The intent that SettingActivity fired is replayed into a real ChangePasswordActivity so
		// that its own checks run.
		ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class,
				shadowOf(settings).getNextStartedActivity()).setup().get();

		// The attempts go through each check in turn: a three-character password fails the length
		// check, then a mismatch, then a wrong old password that only the server rejects, then
		// success.
		submit(change, "123456", "abc", "abc");
		assertEquals("密码格式错误，请输入6位字符", ShadowToast.getTextOfLatestToast());
		submit(change, "123456", "abc123", "abc124");
		assertEquals("您两次输入的密码不一样，请确认后重新输入", ShadowToast.getTextOfLatestToast());
		assertEquals("", ((EditText) change.findViewById(R.id.old_password_edit)).getText().toString());
		submit(change, "654321", "abc123", "abc123");
		TestServer.waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));

		// A successful change finishes the screen, turns off auto-login, blanks the saved password
		// and opens LoginActivity. The last call logs in with the new password and expects -1000,
		// the success code that TestServer.login also asserts.
		submit(change, "123456", "abc123", "abc123");
		TestServer.waitFor(change::isFinishing);
		assertEquals("更改密码成功，请重新登录", ShadowToast.getTextOfLatestToast());
		assertEquals(LoginActivity.class.getName(), shadowOf(change).getNextStartedActivity().getComponent().getClassName());
		SharedPreferences saved = change.getSharedPreferences("userInfo", 0);
		assertFalse(saved.getBoolean("IS_AUTO_LOGIN", true));
		assertEquals("", saved.getString("USER_PASSWORD", null));
		assertEquals(-1000, ((SimpleResultVoBean) new LoginService("demo", "abc123", change).execute()).getErrorCode());
	}

	@Test
	public void manualAndAboutScreensOpenAndClose() {
		assertTitle(R.id.describe_download_view, DescribeDownloadActivity.class, "说明书下载");
		assertTitle(R.id.about_us_view, AboutUsActivity.class, "关于我们");
	}

	/**
	 * Clicks a settings row, checks which screen its intent names, builds that screen, reads the
	 * title in its action-bar custom view, and checks that the back button finishes it.
	 */
	private void assertTitle(int row, Class<? extends Activity> screen, String title) {
		settings.findViewById(row).performClick();
		Intent intent = shadowOf(settings).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		Activity shown = Robolectric.buildActivity(screen, intent).setup().get();
		assertEquals(title, ((TextView) shown.getActionBar().getCustomView().findViewById(R.id.title_text)).getText().toString());
		shown.getActionBar().getCustomView().findViewById(R.id.back_btn).performClick();
		assertTrue(shown.isFinishing());
	}

	/**
	 * Fills the three password fields and presses confirm. Toasts and server effects are checked
	 * by the caller.
	 */
	private static void submit(Activity change, String old, String password, String again) {
		((EditText) change.findViewById(R.id.old_password_edit)).setText(old);
		((EditText) change.findViewById(R.id.new_password_edit)).setText(password);
		((EditText) change.findViewById(R.id.new_password_confirm_edit)).setText(again);
		change.findViewById(R.id.confirm_btn).performClick();
	}

	/** The alarm setting the stand-in holds for the user. */
	private String serverAlarm() {
		// The server's private "users" field is read by reflection. Index 0 is the only user
		// seeded in openSettings.
		List<JsonObject> users = ReflectionHelpers.getField(server, "users");
		return users.get(0).get("alarm").getAsString();
	}
}
