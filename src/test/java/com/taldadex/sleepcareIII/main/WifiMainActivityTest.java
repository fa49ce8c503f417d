/*
 * Tests WifiMainActivity's WiFi set-up flow against a MonitorDevice listening on port 333. Every
 * test starts from the same fake scan with two networks: an open one whose name marks it as the
 * device, and a WPA2 home network. One test picks the home network through WifiListAndEditActivity
 * and checks the frames the device receives. The others check scanning once WiFi turns on, and the
 * status shown after the device can't be reached.
 */
package com.taldadex.sleepcareIII.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.taldadex.testsupport.TestServer;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowScanResult;

import standin.MonitorDevice;

/** The monitor's WiFi set-up screen against the device stand-in on 127.0.0.1:333 (config.xml "device"). */
@RunWith(RobolectricTestRunner.class)
public class WifiMainActivityTest {

	@Before
	public void scanFindsTheDeviceAndHomeWifi() {
		// The scan results are set before any activity is created, so the activity's first scan
		// already sees both networks.
		WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
		shadowOf(wifi).setScanResults(Arrays.asList(
				ShadowScanResult.newInstance("SC300-0042", "02:00:00:00:00:01", "[ESS]", -40, 2412),
				ShadowScanResult.newInstance("HomeNet", "02:00:00:00:00:02", "[WPA2-PSK-CCMP][ESS]", -50, 2437)));
	}

	@Test
	public void pickedHomeWifiAndPasswordReachTheDevice() throws Exception {
		// The device is closed in finally so that later tests find nothing listening on the port.
		MonitorDevice device = new MonitorDevice(333).start();
		try {
			WifiMainActivity activity = Robolectric.setupActivity(WifiMainActivity.class);
			// the only SC300 network in the scan is chosen as the device
			assertEquals("SC300-0042", ((TextView) activity.findViewById(R.id.device_select)).getText().toString());

			// the home WiFi is picked on the list screen, whose result comes back to onActivityResult
			activity.findViewById(R.id.wifi_select).performClick();
			// Robolectric doesn't deliver the list screen's result by itself. The test builds that
			// screen from the started intent, clicks position 1 (expected to be the home network),
			// and hands the result back with receiveResult.
			ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
			WifiListAndEditActivity list = Robolectric.buildActivity(WifiListAndEditActivity.class, started.intent).setup().get();
			shadowOf((ListView) list.findViewById(R.id.wifi_list)).performItemClick(1);
			shadowOf(activity).receiveResult(started.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
			assertEquals("HomeNet", ((TextView) activity.findViewById(R.id.wifi_select)).getText().toString());

			// connecting to the device sends the frame once connected; the send button sends it again
			((EditText) activity.findViewById(R.id.editText)).setText("device88");
			((EditText) activity.findViewById(R.id.editText2)).setText("home1234");
			activity.findViewById(R.id.connect_device_btn).performClick();
			TestServer.waitFor(() -> device.lastFrame() != null);
			// The frame carries the picked SSID, the second password field and security value 2
			// for the home network's WPA2-PSK entry. The first field's text does not appear in the
			// frame.
			assertEquals("ssid=HomeNet password=home1234 security=2", device.lastFrame().toString());

			((EditText) activity.findViewById(R.id.editText2)).setText("home5678");
			activity.findViewById(R.id.set_pwd_btn).performClick();
			// Only the password changes, so waiting for it shows that the send button produced a
			// new frame rather than the one from the first connection.
			TestServer.waitFor(() -> device.lastFrame().password.equals("home5678"));
			assertEquals("设置Wifi成功", ((TextView) activity.findViewById(R.id.editText3)).getText().toString());
		} finally {
			device.close();
		}
	}

	@Test
	public void wifiSwitchedOnAtStartScansOnceItIsOn() {
		WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
		// With WiFi off at creation, no device is chosen. The enabled-state broadcast alone must
		// trigger the scan that fills in the device name.
		wifi.setWifiEnabled(false);
		WifiMainActivity activity = Robolectric.setupActivity(WifiMainActivity.class);
		TextView device = activity.findViewById(R.id.device_select);
		assertEquals("", device.getText().toString());
		activity.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_ENABLED));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("SC300-0042", device.getText().toString());
	}

	@Test
	public void unreachableDeviceIsRetriedThenTheFailureIsShown() {
		// nothing listens on 333: each failed connection (291) connects again, the fifth one is shown
		WifiMainActivity activity = Robolectric.setupActivity(WifiMainActivity.class);
		((TextView) activity.findViewById(R.id.wifi_select)).setText("HomeNet");
		activity.findViewById(R.id.connect_device_btn).performClick();
		TextView status = activity.findViewById(R.id.editText3);
		// waitFor allows about 200 rounds of 25 ms, so all the retries before the failure text
		// appears must fit in roughly five seconds.
		TestServer.waitFor(() -> status.getText().toString().equals("连接设备失败，请确认手机已连接设备的WiFi"));
	}
}
