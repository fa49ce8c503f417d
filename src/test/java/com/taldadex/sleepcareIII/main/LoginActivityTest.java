/*
 * Drives the login screen under Robolectric against an HTTP server started once per class from a
 * user list and a version text. Each test builds a fresh LoginActivity with startLogin, which
 * returns only after the update check's progress dialog has closed, so fields are never filled
 * while that check is still running. logIn types a name and password and clicks; its four-argument
 * form also waits for a toast with the expected prefix. Tests that restart the server reassign the
 * static field, so stopServer always stops the latest instance. The find-password tests build
 * FindPasswordActivity either from the intent the forget link fires or directly.
 */
package com.taldadex.sleepcareIII.main;

import static com.taldadex.testsupport.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.taldadex.sleepcare.service.IService;
import com.taldadex.sleepcare.util.LoginTask;
import com.taldadex.sleepcare.vo.SimpleResultVoBean;
import com.taldadex.testsupport.TestServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import standin.SleepCareServer;

/** The login screen: its update check, log in with its answers, and the find-password screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

	private static final String USERS = """
			[{"loginName":"anna","password":"123456","name":"Anna","phone":"13900000000","ids":["1001"]}]""";
	private static SleepCareServer server;
	private final Application app = RuntimeEnvironment.getApplication();

	@BeforeClass
	public static void startServer() throws Exception {
		// The version equals the one built into the app, so the check finds nothing newer and no
		// update dialog is raised.
		server = TestServer.start("users.json", USERS, "version.txt", "3.0.0"); // the manifest's versionName
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

	/** Starts the screen and waits out its update check. */
	private LoginActivity startLogin() {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		// The condition holds as soon as the latest dialog is not a showing ProgressDialog. That
		// includes the case where no dialog was shown at all.
		waitFor(() -> !(ShadowDialog.getLatestDialog() instanceof ProgressDialog && ShadowDialog.getLatestDialog().isShowing()));
		return login;
	}

	private void logIn(LoginActivity login, String name, String password) {
		((EditText) login.findViewById(R.id.user_edittext)).setText(name);
		((EditText) login.findViewById(R.id.password_edittext)).setText(password);
		login.findViewById(R.id.login_btn).performClick();
	}

	private void logIn(LoginActivity login, String name, String password, String answer) {
		logIn(login, name, password);
		// The latest toast persists between calls in one test. The wait ends on the new toast only
		// because each expected prefix differs from the previous one. Two identical prefixes in a
		// row would pass at once.
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith(answer));
	}

	@Test
	public void anEmptyFieldUnknownUserAndWrongPasswordAreToldAndTheScreenStays() {
		LoginActivity login = startLogin();
		logIn(login, "anna", "", "请输入相关信息");
		logIn(login, "nobody", "123456", "用户名不存在");
		logIn(login, "ANNA", "654321", "密码错误");
		// Null means none of the three attempts started another screen.
		assertNull(shadowOf(app).getNextStartedActivity());
		assertFalse(login.isFinishing());
	}

	@Test
	public void aLoginWithAutoLoginCheckedIsSavedAndTheNextStartLogsInByItself() {
		LoginActivity login = startLogin();
		// One click turns the checkbox on. The saved IS_AUTO_LOGIN flag below depends on this.
		login.findViewById(R.id.auto_login_checkbox).performClick();
		logIn(login, "anna", "123456");
		waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
		assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		assertTrue(login.isFinishing());
		SharedPreferences saved = app.getSharedPreferences("userInfo", 0);
		assertEquals("ANNA", saved.getString("USER_NAME", null));
		assertEquals("123456", saved.getString("USER_PASSWORD", null));
		assertTrue(saved.getBoolean("IS_AUTO_LOGIN", false));

		// This second screen reads the saved name, password and flag, and starts MainActivity
		// without any input.
		startLogin();
		waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
		assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void aLoginWithoutAutoLoginKeepsNoPassword() {
		logIn(startLogin(), "anna", "123456");
		waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
		// The key is written as an empty string, not left absent. With a null default, an absent
		// key would fail this check.
		assertEquals("", app.getSharedPreferences("userInfo", 0).getString("USER_PASSWORD", null));
	}

	@Test
	public void onlyANewerServerVersionIsOffered() throws Exception {
		// Offers must appear only for a greater version: 3.0.1 is newer, 2.9.9 is older, 3.0.0 is
		// equal, and the shorter 3.0 must not count as newer.
		for (String version : new String[] { "3.0.1", "2.9.9", "3.0.0", "3.0" }) {
			server.stop();
			server = TestServer.start("users.json", USERS, "version.txt", version);
			startLogin();
			Dialog shown = ShadowDialog.getLatestDialog();
			// When nothing is offered, the closed progress dialog remains the latest dialog. Any
			// other dialog counts as an offer.
			boolean offered = !(shown instanceof ProgressDialog);
			// The version string is the failure message, so a failing loop pass names its version.
			assertEquals(version, version.equals("3.0.1"), offered);
			if (offered) {
				assertEquals("有新版本3.0.1,要更新吗？", shadowOf((AlertDialog) shown).getMessage().toString());
			}
		}
	}

	@Test
	public void loginTaskClosesItsLoadingDialogOnAnyOtherErrorCode() throws Exception {
		// A plain Activity hosts the task, so only LoginTask's own dialog handling is exercised.
		Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
		// Each call returns only once the task's loading dialog stops showing. A code that leaves
		// the dialog open would keep waitFor from ending.
		loginAnswered(screen, -999);
		// logged in, but the server restarted since: the user list is asked for without a session
		server.stop();
		server = TestServer.start("users.json", USERS, "version.txt", "3.0.0");
		loginAnswered(screen, -1000);
	}

	/** Runs the login task on a login reply with this code and waits for its loading dialog to close. */
	private static void loginAnswered(Activity screen, int errorCode) {
		// IService is written as a lambda, so it has one abstract method. Here it returns a bean
		// parsed from JSON that carries nothing but the errorCode.
		new LoginTask(screen).execute((IService) () -> new Gson().fromJson("{\"errorCode\":" + errorCode + "}", SimpleResultVoBean.class));
		// Relies on the task's loading dialog being the latest dialog by the time the condition is
		// first checked.
		waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void findPasswordChecksThePhoneThenShowsThePasswordOfAMatchingUser() {
		startLogin().findViewById(R.id.forget_passwd).performClick();
		// Robolectric records started activities but does not launch them, so the intent is taken
		// and the screen is built from it.
		Intent find = shadowOf(app).getNextStartedActivity();
		FindPasswordActivity activity = Robolectric.buildActivity(FindPasswordActivity.class, find).setup().get();
		((EditText) activity.findViewById(R.id.user_account)).setText("anna");
		((EditText) activity.findViewById(R.id.user_name)).setText("Bob");
		((EditText) activity.findViewById(R.id.phone)).setText("1390000000");
		// The phone has ten digits and is rejected at once. The toast is asserted without waiting,
		// because no request is made.
		activity.findViewById(R.id.confirm_btn).performClick();
		assertEquals("手机号码输入错误", ShadowToast.getTextOfLatestToast());

		((EditText) activity.findViewById(R.id.phone)).setText("13900000000");
		activity.findViewById(R.id.confirm_btn).performClick();
		// Eleven digits pass the local check, but the name differs from the account's, so the
		// reply arrives asynchronously as a not-found toast.
		waitFor(() -> "输入信息不存在".equals(ShadowToast.getTextOfLatestToast()));

		((EditText) activity.findViewById(R.id.user_name)).setText("Anna");
		activity.findViewById(R.id.confirm_btn).performClick();
		// alert_text exists only once the reply's password dialog is shown.
		waitFor(() -> activity.findViewById(R.id.alert_text) != null);
		assertEquals("您的密码是：\n123456", ((TextView) activity.findViewById(R.id.alert_text)).getText().toString());
	}

	@Test
	public void findPasswordReplyWhileTheScreenIsAwayShowsOnReturnAndIsDroppedOnceItIsClosed() {
		List<Runnable> requests = new ArrayList<Runnable>();
		ShadowPausedAsyncTask.overrideExecutor(requests::add);
		List<ActivityController<FindPasswordActivity>> screens = new ArrayList<ActivityController<FindPasswordActivity>>();
		for (int i = 0; i < 2; i++) {
			ActivityController<FindPasswordActivity> screen = Robolectric.buildActivity(FindPasswordActivity.class).setup();
			((EditText) screen.get().findViewById(R.id.user_account)).setText("anna");
			((EditText) screen.get().findViewById(R.id.user_name)).setText("Anna");
			((EditText) screen.get().findViewById(R.id.phone)).setText("13900000000");
			screen.get().findViewById(R.id.confirm_btn).performClick();
			// Paused and stopped after sending, so the reply arrives while the screen is away.
			screens.add(screen.pause().stop());
		}
		// The second screen is destroyed before its reply arrives. Its reply must then be dropped
		// without error.
		screens.get(1).destroy();
		requests.forEach(Runnable::run);
		// Runs the posted result callbacks of both tasks on the main thread.
		shadowOf(Looper.getMainLooper()).idle();
		// Bringing the first screen back must show the reply it received while stopped.
		FindPasswordActivity hidden = screens.get(0).start().resume().get();
		assertEquals("您的密码是：\n123456", ((TextView) hidden.findViewById(R.id.alert_text)).getText().toString());
	}
}
