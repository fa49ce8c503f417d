/*
 * Tests WelcomeActivity's splash timing, its choice between logging in with saved credentials and
 * opening LoginActivity, its launcher-badge reset and its screen-off one-pixel activity. A single
 * SleepCareServer serves the whole class. Each test that needs saved credentials writes them
 * through startWelcome before the activity is built. Background login results are awaited with
 * TestServer.waitFor.
 */
package com.taldadex.sleepcareIII.main;

import static com.taldadex.testsupport.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.taldadex.sleepcare.marknumber.SinglePixelActivity;
import com.taldadex.sleepcareIII.MyApplication;
import com.taldadex.testsupport.TestServer;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowBuild;

import standin.SleepCareServer;

/** The launcher screen: splash, then saved-credential login or the login screen; badge and keep-alive. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

	private static SleepCareServer server;
	private final Application app = RuntimeEnvironment.getApplication();

	@BeforeClass
	public static void startServer() throws Exception {
		// The one user owns monitor 1001 and has the nickname "Grandpa", which the main-screen
		// test reads back from MyApplication.
		server = TestServer.start("users.json", """
				[{"loginName":"anna","password":"123456","name":"Anna","phone":"13900000000","ids":["1001"],"nickname":"Grandpa"}]""");
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

	/**
	 * Writes preferences only when a name is given, so a null name leaves no saved login. Idling
	 * 1400 ms with nothing started, then 200 ms more, pins the splash delay to somewhere between
	 * 1400 and 1600 ms.
	 */
	private WelcomeActivity startWelcome(String name, String password) {
		if (name != null) {
			// as LoginActivity saves them after a login with "auto login" checked
			app.getSharedPreferences("userInfo", 0).edit().putString("USER_NAME", name)
					.putString("USER_PASSWORD", password).putBoolean("IS_AUTO_LOGIN", true).commit();
		}
		WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
		assertNull("splash still showing", shadowOf(app).peekNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		return welcome;
	}

	@Test
	public void withoutSavedCredentialsTheSplashLeadsToLogin() {
		WelcomeActivity welcome = startWelcome(null, null);
		assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		assertTrue(welcome.isFinishing());
	}

	@Test
	public void savedCredentialsLogInAndOpenMain() {
		// The name is saved upper-cased, as LoginActivity saves it. The test expects that name to
		// still log in the user seeded as "anna".
		WelcomeActivity welcome = startWelcome("ANNA", "123456");
		waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
		assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		// The monitor id and nickname from the login reply must be kept in MyApplication before
		// MainActivity opens.
		assertEquals("1001", MyApplication.getMtrId());
		assertEquals("Grandpa", MyApplication.getNickname());
		assertTrue(welcome.isFinishing());
	}

	@Test
	public void aSavedPasswordNoLongerValidIsToldAndLeadsToLogin() {
		WelcomeActivity welcome = startWelcome("ANNA", "654321");
		waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		assertTrue(welcome.isFinishing());
	}

	@Test
	public void startResetsTheBadgeAndScreenOffShowsTheOnePixelActivityThatScreenOnCloses() {
		// The badge broadcast checked below is expected only once the manufacturer is set. The
		// manufacturer must therefore be set before WelcomeActivity is built.
		ShadowBuild.setManufacturer("Xiaomi");
		Robolectric.buildActivity(WelcomeActivity.class).setup();
		Intent badge = shadowOf(app).getBroadcastIntents().get(0);
		assertEquals("android.intent.action.APPLICATION_MESSAGE_UPDATE", badge.getAction());
		assertEquals("", badge.getStringExtra("android.intent.extra.update_application_message_text"));

		// a second screen's call replaces the listener: one screen-off, one one-pixel activity
		Robolectric.buildActivity(LoginActivity.class).create();
		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		shadowOf(Looper.getMainLooper()).idle();
		Intent started = shadowOf(app).getNextStartedActivity();
		assertEquals(SinglePixelActivity.class.getName(), started.getComponent().getClassName());
		assertNull(shadowOf(app).getNextStartedActivity());

		SinglePixelActivity pixel = Robolectric.buildActivity(SinglePixelActivity.class, started).setup().get();
		// The one-pixel activity sizes its window to width 1.
		assertEquals(1, pixel.getWindow().getAttributes().width);
		// Screen-on must finish the one-pixel activity that screen-off started.
		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(pixel.isFinishing());
	}
}
