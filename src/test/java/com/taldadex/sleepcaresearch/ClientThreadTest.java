package com.taldadex.sleepcaresearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.taldadex.sleepcareIII.main.WifiMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.util.ArrayList;

import standin.MonitorDevice;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ClientThreadTest {

	private final ArrayList<Message> ui = new ArrayList<Message>();
	private final Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			ui.add(Message.obtain(msg));
		}
	};

	private Message awaitUiMessage() throws InterruptedException {
		for (int i = 0; i < 500 && ui.isEmpty(); i++) {
			Thread.sleep(10);
			ShadowLooper.idleMainLooper();
		}
		return ui.get(0);
	}

	private static Object call(Object target, String name, Class<?> type, Object arg) throws Exception {
		Method m = target.getClass().getDeclaredMethod(name, type);
		m.setAccessible(true);
		return m.invoke(target, arg);
	}

	@Test
	public void frameReachesDeviceWhichAcceptsItsChecksum() throws Exception {
		MonitorDevice device = new MonitorDevice(0).start();
		ClientThread client = new ClientThread(handler, "127.0.0.1", device.getPort());
		new Thread(client).start();
		assertEquals(292, awaitUiMessage().what);

		// built as WifiMainActivity.setPwd builds it, with its own separator and checksum code
		WifiMainActivity activity = Robolectric.buildActivity(WifiMainActivity.class).get();
		String separator = (String) call(activity, "changeCode", byte[].class, new byte[] { 1 });
		String frame = "SVWW家里WiFi" + separator + "12345678" + separator + "2";
		frame = frame + call(activity, "getSum", String.class, frame);
		client.revHandler.sendMessage(Message.obtain(null, 837, frame));

		MonitorDevice.Frame got = device.lastFrame(5000);
		device.close();
		assertNotNull(got);
		assertEquals("家里WiFi", got.ssid);
		assertEquals("12345678", got.password);
		assertEquals("2", got.security);
	}

	@Test
	public void nothingListeningPosts291WithText() throws Exception {
		ServerSocket free = new ServerSocket(0);
		int port = free.getLocalPort();
		free.close();
		new Thread(new ClientThread(handler, "127.0.0.1", port)).start();
		Message msg = awaitUiMessage();
		assertEquals(291, msg.what);
		assertEquals("连接设备失败，请确认手机已连接设备的WiFi", msg.obj);
	}
}
