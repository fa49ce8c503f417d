package com.taldadex.sleepcareIII.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WifiListAndEditActivityTest {

	private static ScanResult network(String ssid) {
		ScanResult r = new ScanResult();
		r.SSID = ssid;
		return r;
	}

	@Test
	public void pickedNetworkIsReturnedWithResultCode101() {
		ArrayList<ScanResult> scan = new ArrayList<ScanResult>();
		scan.add(network("home"));
		scan.add(network("home"));
		scan.add(network("office"));
		WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.WIFI_SERVICE);
		shadowOf(wifi).setScanResults(scan);

		WifiListAndEditActivity activity = Robolectric.buildActivity(WifiListAndEditActivity.class)
				.setup().get();
		ListView list = (ListView) activity.findViewById(R.id.wifi_list);
		assertEquals(2, list.getAdapter().getCount());
		list.performItemClick(null, 1, 1);

		ShadowActivity shadow = shadowOf(activity);
		assertEquals(101, shadow.getResultCode());
		assertEquals("office", shadow.getResultIntent().getStringExtra("ssid"));
		assertEquals(true, activity.isFinishing());
	}
}
