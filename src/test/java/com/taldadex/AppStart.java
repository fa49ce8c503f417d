/*
 * Runs the whole app on the JVM for manual inspection. It starts the local SleepCareServer, plus a
 * MonitorDevice and a mosquitto broker when their ports are free, then builds the launcher
 * activity and each activity it starts in turn. For every screen it advances the main looper,
 * starts any queued services, and prints the visible texts, new toasts and latest alert dialog.
 * All started servers and processes are stopped in finally, even when a screen fails.
 */
package com.taldadex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import standin.MonitorDevice;
import standin.SleepCareServer;

/**
 * Starts the app (not a test; excluded from the normal run): the stand-ins, then the manifest's
 * launcher activity with MyApplication under Robolectric, following every activity it starts and
 * printing each screen's visible texts, toasts and dialogs.
 *   mvn -q test -Dtest=AppStart [-Dautologin=demo:123456]
 * -Dautologin saves name and password as LoginActivity does with "auto login" checked.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * How many toasts have been printed; getShownToasts keeps growing over the run, so print
	 * reports only the ones added since the previous screen.
	 */
	private int toastsShown;

	@Test
	public void start() throws Exception {
		SleepCareServer server = new SleepCareServer(new File("stubs/standin/data")).start(5080, 80);
		// When port 333 is busy, no device is started and the app talks to whatever already
		// listens there.
		MonitorDevice device = free(333) ? new MonitorDevice(333).start() : null;
		// Starts only if the binary exists and port 1883 is free; its output is discarded so
		// broker logs don't mix with the printed screens.
		Process broker = new File("/usr/sbin/mosquitto").canExecute() && free(1883)
				? new ProcessBuilder("/usr/sbin/mosquitto", "-p", "1883").redirectErrorStream(true)
						.redirectOutput(ProcessBuilder.Redirect.DISCARD).start()
				: null;
		System.out.println("stand-ins: server 127.0.0.1:5080 and :80 (stubs/standin/data, user demo / 123456), device "
				+ (device != null ? "127.0.0.1:333" : "port 333 busy") + ", mosquitto " + (broker != null ? "127.0.0.1:1883" : "not started"));
		String autologin = System.getProperty("autologin", "");
		// A value without a colon is ignored. The split is at the first colon, so "demo:123456"
		// stores name DEMO and password 123456; only the name is trimmed and upper-cased, and the
		// password keeps any later colons.
		if (autologin.contains(":")) {
			app.getSharedPreferences("userInfo", 0).edit()
					.putString("USER_NAME", autologin.substring(0, autologin.indexOf(':')).toUpperCase().trim())
					.putString("USER_PASSWORD", autologin.substring(autologin.indexOf(':') + 1))
					.putBoolean("IS_AUTO_LOGIN", true).commit();
		}
		// Gives every media source a 300 ms duration and no preparation delay, so the shadow
		// player accepts sounds such as the one PlayService loads.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
		try {
			Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
			// At most six screens, which also ends a run in which screens keep starting each
			// other.
			for (int screens = 0; next != null && screens < 6; screens++) {
				// setup drives the activity through create, start, resume and becoming visible;
				// the captured intent is passed so its extras reach the next screen.
				Activity activity = Robolectric.buildActivity(
						Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
				next = null;
				// run the looper (the clock moves past the splash delay) until it starts another activity or settles
				for (int i = 0; i < 40 && next == null; i++) {
					// 40 rounds of 100 ms give each screen up to 4 s of looper time, enough for
					// delayed posts such as a splash timer.
					shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
					// Real time for background threads, such as HTTP tasks and the device socket,
					// to finish and post back to the looper.
					Thread.sleep(50);
					// Checked every round, so services started from delayed posts or callbacks
					// during the wait also run.
					startServices();
					// Only one queued start is taken per check; any further ones stay queued and
					// are picked up in the next screen's first round.
					next = shadowOf(app).getNextStartedActivity();
				}
				// Printed after the wait, so text set by callbacks is included.
				print(activity);
				if (next != null) {
					System.out.println("  -> starts " + next.getComponent().getShortClassName());
				}
			}
		} finally {
			server.stop();
			if (device != null) {
				device.close();
			}
			if (broker != null) {
				broker.destroy();
			}
		}
	}

	/**
	 * Drains the queue of started services; each one is created and given one start command with
	 * startId 1, and is never destroyed. Error is caught too, so a service that fails to build or
	 * start can't end the run.
	 */
	private void startServices() {
		for (Intent s; (s = shadowOf(app).getNextStartedService()) != null;) {
			try {
				Robolectric.buildService(Class.forName(s.getComponent().getClassName()).asSubclass(Service.class), s)
						.create().startCommand(0, 1);
				System.out.println("  service started: " + s.getComponent().getShortClassName());
			} catch (Exception | Error e) {
				System.out.println("  service " + s.getComponent().getShortClassName() + " failed: " + e);
			}
		}
	}

	private void print(Activity activity) {
		// "(finished)" marks a screen that called finish, such as one that hands over to the next.
		System.out.println("=== " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finished)" : "") + " ===");
		texts(activity.getWindow().getDecorView());
		List<Toast> toasts = shadowOf(app).getShownToasts();
		for (; toastsShown < toasts.size(); toastsShown++) {
			// The toast's text is read from its shadow's text field by reflection.
			System.out.println("  toast: " + ReflectionHelpers.getField(Shadow.extract(toasts.get(toastsShown)), "text"));
		}
		// Only the latest dialog is checked and only AlertDialogs are printed, so dialogs like
		// OneButtonDailog show nothing here; a dialog still showing is printed again on later
		// screens.
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog instanceof AlertDialog && dialog.isShowing()) {
			System.out.println("  dialog: " + shadowOf((AlertDialog) dialog).getTitle() + ": " + shadowOf((AlertDialog) dialog).getMessage());
		}
	}

	/**
	 * Walks shown views depth first: an empty EditText prints its hint in brackets, any other
	 * TextView with text prints it on one line (buttons and filled EditTexts included), and groups
	 * recurse; empty TextViews print nothing.
	 */
	private static void texts(View view) {
		if (!view.isShown()) {
			return;
		}
		if (view instanceof EditText && ((EditText) view).getText().length() == 0) {
			System.out.println("  [" + ((EditText) view).getHint() + "]");
		} else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("  " + ((TextView) view).getText().toString().replace('\n', ' '));
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				texts(((ViewGroup) view).getChildAt(i));
			}
		}
	}

	/**
	 * Tests the port by binding and closing it at once; something can still take the port before
	 * the real start.
	 */
	private static boolean free(int port) {
		try (ServerSocket s = new ServerSocket(port)) {
			return true;
		} catch (Exception e) {
			return false;
		}
	}
}
