/*
 * Test helpers shared by the screen tests. start writes the data files and binds a SleepCareServer
 * to its fixed ports, waiting while another run holds them. login makes a real login request and
 * fills MyApplication the way the login screen does. waitFor pumps the main looper while
 * background tasks talk to the server.
 */
package com.taldadex.testsupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.taldadex.sleepcare.service.LoginService;
import com.taldadex.sleepcare.util.ConfigUtil;
import com.taldadex.sleepcare.vo.SimpleResultVoBean;
import com.taldadex.sleepcareIII.MyApplication;

import java.io.File;
import java.io.IOException;
import java.net.BindException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import standin.SleepCareServer;

/** The server stand-in on the app's fixed ports, fed from a data folder a test writes. */
public final class TestServer {
	private TestServer() {
	}

	/**
	 * Writes each (file name, JSON) pair into a fresh data folder and serves it, waiting up to
	 * two minutes for the fixed ports while another test run holds them.
	 */
	public static SleepCareServer start(String... nameAndJson) throws IOException, InterruptedException {
		// Every call gets its own temporary folder. The arguments alternate between a file name
		// and its JSON, so an odd count throws ArrayIndexOutOfBoundsException.
		File data = Files.createTempDirectory("sleepcare-data").toFile();
		for (int i = 0; i < nameAndJson.length; i += 2) {
			Files.write(new File(data, nameAndJson[i]).toPath(), nameAndJson[i + 1].getBytes(StandardCharsets.UTF_8));
		}
		// Every try uses a new server, which is stopped after a BindException. With tries 0 to 240
		// there are 241 attempts and 240 pauses of 500 ms, which makes 120 seconds before the last
		// BindException is rethrown.
		for (int tries = 0; ; tries++) {
			SleepCareServer server = new SleepCareServer(data);
			try {
				return server.start(5080, 80);
			} catch (BindException e) {
				server.stop();
				if (tries == 240) {
					throw e;
				}
				Thread.sleep(500);
			}
		}
	}

	/** Logs in at the stand-in and keeps what LoginActivity's LoginTask keeps after a login. */
	public static void login(Context app, String name, String password) {
		// The config is loaded before LoginService is built, so the request has the settings it
		// reads.
		ConfigUtil.loadConfig(app);
		SimpleResultVoBean bean = (SimpleResultVoBean) new LoginService(name, password, app).execute();
		// -1000 is the success code. Any other code fails the calling test right here, before any
		// session field is set.
		assertEquals(-1000, bean.getErrorCode());
		MyApplication.setName(name);
		MyApplication.setMtrId(bean.getMtrId());
		MyApplication.setAge(bean.getAge());
		((MyApplication) app).setNickname(bean.getNickname());
		((MyApplication) app).setSex(bean.getSex());
		((MyApplication) app).setWeight(bean.getWeight());
	}

	/** Runs the main looper until done holds (background tasks reach the server meanwhile). */
	public static void waitFor(BooleanSupplier done) {
		// The loop runs up to 200 rounds of idling plus a 25 ms sleep. The last check after the
		// loop lets a condition that became true during the final sleep still pass.
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(25);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		assertTrue(done.getAsBoolean());
	}
}
