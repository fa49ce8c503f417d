/*
 * Fills a list from the Wi-Fi manager's scan results on creation, requests a new scan, and refills
 * the same list whenever a scan-results broadcast arrives while the screen is resumed. The
 * receiver, the adapter and the click handler all work on the one ssids list, so a clicked
 * position always indexes it.
 */
package com.taldadex.sleepcareIII.main;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * 列出扫描到的WiFi，点击一项后把它的ssid返回给WifiMainActivity（结果码RESULT_CODE）。
 */
public class WifiListAndEditActivity extends Activity {

	/**
	 * Returned as the result code in place of RESULT_OK, so the calling activity must compare
	 * against 101.
	 */
	private static final int RESULT_CODE = 101;
	private WifiManager wifi;
	private ArrayAdapter<String> adapter;
	/**
	 * Backs the adapter; showScanResults refills this same object in place because the adapter
	 * keeps the reference it got at creation.
	 */
	private final ArrayList<String> ssids = new ArrayList<String>();

	// 扫描完成后刷新列表
	private final BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			showScanResults();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wifi_list);
		setTitle("选择WiFi");
		wifi = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		adapter = new ArrayAdapter<String>(this, R.layout.wifi_list_item, ssids);
		ListView list = (ListView) findViewById(R.id.wifi_list);
		list.setAdapter(adapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent data = new Intent();
				data.putExtra("ssid", ssids.get(position));
				setResult(RESULT_CODE, data);
				finish();
			}
		});
		// Shows results the system already holds, so the list isn't empty while the new scan runs.
		showScanResults();
		// The result of startScan is ignored; if no scan starts, no broadcast comes and the list
		// keeps the earlier results.
		wifi.startScan();
	}

	// 同名的热点只列一次，隐藏的（无名）不列
	private void showScanResults() {
		// Example: results named A, A, an empty name and B give the list A, B, in scan order.
		ssids.clear();
		for (ScanResult result : wifi.getScanResults()) {
			if (result.SSID != null && result.SSID.length() > 0 && !ssids.contains(result.SSID)) {
				ssids.add(result.SSID);
			}
		}
		adapter.notifyDataSetChanged();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Registered only while resumed; results broadcast while paused are missed, and onResume
		// doesn't refresh the list by itself.
		registerReceiver(receiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
	}

	@Override
	protected void onPause() {
		// Must pair with the registration in onResume, since unregistering a receiver that isn't
		// registered throws.
		unregisterReceiver(receiver);
		super.onPause();
	}
}
