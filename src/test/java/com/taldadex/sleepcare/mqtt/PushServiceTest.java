/*
 * Integration test of PushService against a real mosquitto broker on a free port. The @Before
 * points ConfigUtil's push address at the broker. The test stores a user name, starts the service
 * from the intent that actionStart queues, and publishes to two users' topics. It then checks that
 * only the matching one becomes a notification opening AlertsActivity, and that an alert_update
 * broadcast went out.
 */
package com.taldadex.sleepcare.mqtt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.taldadex.sleepcare.util.ConfigUtil;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class PushServiceTest {
	private Process broker;
	private String url;
	private ServiceController<PushService> service;

	@Before
	@SuppressWarnings("unchecked")
	public void startBroker() throws Exception {
		int port;
		// Binding port 0 picks a free port, which is released again before the broker binds it, so
		// another process could take it in between.
		try (ServerSocket s = new ServerSocket(0)) {
			port = s.getLocalPort();
		}
		broker = new ProcessBuilder("/usr/sbin/mosquitto", "-p", "" + port)
				.redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
		url = "tcp://127.0.0.1:" + port;
		// Polls until the broker accepts a connection, pausing 50 ms between tries and rethrowing
		// the last connect error after about 5 s.
		for (int i = 0; ; i++) {
			try (Socket probe = new Socket("127.0.0.1", port)) {
				break;
			} catch (java.io.IOException e) {
				if (i > 100) throw e;
				Thread.sleep(50);
			}
		}
		// Loads the config first so the map exists, then overwrites its push entry in memory, so
		// the push address read afterwards is the test broker's.
		ConfigUtil.loadConfig(RuntimeEnvironment.getApplication());
		Field ipList = ConfigUtil.class.getDeclaredField("ipList");
		ipList.setAccessible(true);
		((Map<String, String>) ipList.get(null)).put("push", url);
	}

	@After
	public void stopBroker() throws Exception {
		// The service is destroyed while its broker still runs; waiting for the broker process
		// keeps its port from being reused too early.
		if (service != null) service.destroy();
		broker.destroy();
		broker.waitFor();
	}

	/**
	 * Alternates draining the main looper and sleeping 50 ms, for up to 200 rounds (about 10 s),
	 * so work posted from the MQTT client's threads gets run; then asserts the condition, failing
	 * the test on timeout.
	 */
	private static void waitFor(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(50);
		}
		assertTrue(done.getAsBoolean());
	}

	@Test
	public void messageOnUsersTopicNotifiesAndBroadcastsAlertUpdate() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		SharedPreferences prefs = app.getSharedPreferences("PushService", 0);
		// Stored in lower case, while the matching topic below uses the upper-cased name.
		prefs.edit().putString("userName", "alice").commit();
		// Under Robolectric this only records the start intent; the next line builds the service
		// from it.
		PushService.actionStart(app);
		Intent started = shadowOf(app).getNextStartedService();
		service = Robolectric.buildService(PushService.class, started).create().startCommand(0, 1);
		// Publishing waits for isStarted, because a non-retained message published before the
		// subscription exists is not delivered.
		waitFor(() -> prefs.getBoolean("isStarted", false));

		// Memory persistence leaves no files behind.
		MqttClient publisher = new MqttClient(url, "test-publisher", new MemoryPersistence());
		publisher.connect();
		// The other user's topic goes first; had the service taken it, there would be two
		// notifications.
		publisher.publish("sleepcare/BOB", "别人的提醒".getBytes("UTF-8"), 1, false);
		publisher.publish("sleepcare/ALICE", "呼吸暂停提醒".getBytes("UTF-8"), 1, false);
		publisher.disconnect();
		publisher.close();

		NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		// Waits for the first notification only; the size check then requires it to be the single
		// one.
		waitFor(() -> !shadowOf(nm).getAllNotifications().isEmpty());
		List<Notification> all = shadowOf(nm).getAllNotifications();
		assertEquals(1, all.size());
		assertEquals("呼吸暂停提醒", all.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		// The content intent's saved Intent must name AlertsActivity.
		assertEquals("com.taldadex.sleepcareIII.main.AlertsActivity",
				shadowOf(all.get(0).contentIntent).getSavedIntent().getComponent().getClassName());
		// Any broadcast with this action passes; its extras aren't checked.
		assertTrue(shadowOf(app).getBroadcastIntents().stream()
				.anyMatch(i -> "com.taldadex.sleepcare.alert_update".equals(i.getAction())));
	}
}
