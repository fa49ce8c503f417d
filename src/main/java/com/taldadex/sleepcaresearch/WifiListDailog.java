/*
 * Builds a title-less dialog listing the SSIDs of the given scan results, plus one button. create
 * lets OneButtonDailog.bind set the layout, title and button, then fills the list view with one
 * SSID per ScanResult in the same order, so a clicked position is also the index into the list
 * passed to setWifiList.
 */
package com.taldadex.sleepcaresearch;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.wifi.ScanResult;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.taldadex.sleepcareIII.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 列出扫描到的WiFi（设备）供选择的对话框，列表位置与传入的ScanResult列表一一对应。
 */
public class WifiListDailog extends Dialog {

	public WifiListDailog(Context context) {
		super(context);
	}

	public static class Builder {
		private final Context context;
		private String title;
		/**
		 * Empty by default, so create still works when setWifiList is never called; setWifiList
		 * keeps the caller's list itself, not a copy.
		 */
		private List<ScanResult> wifiList = new ArrayList<ScanResult>();
		private AdapterView.OnItemClickListener listListener;
		private String positiveButtonText;
		private DialogInterface.OnClickListener positiveButtonClickListener;

		public Builder(Context context) {
			this.context = context;
		}

		public Builder setTitle(String title) {
			this.title = title;
			return this;
		}

		public Builder setWifiList(List<ScanResult> wifiList) {
			this.wifiList = wifiList;
			return this;
		}

		public Builder setListListener(AdapterView.OnItemClickListener listener) {
			this.listListener = listener;
			return this;
		}

		public Builder setPositiveButton(String positiveButtonText,
				DialogInterface.OnClickListener listener) {
			this.positiveButtonText = positiveButtonText;
			this.positiveButtonClickListener = listener;
			return this;
		}

		public WifiListDailog create() {
			WifiListDailog dialog = new WifiListDailog(context);
			// Runs first because it sets the content view that findViewById below searches.
			OneButtonDailog.bind(dialog, R.layout.dialog_list_layout, title, positiveButtonText, positiveButtonClickListener);
			// Names are neither deduplicated nor filtered, unlike in WifiListAndEditActivity, so
			// repeated SSIDs repeat and hidden networks give empty rows; this keeps positions
			// aligned with the ScanResult list.
			List<String> names = new ArrayList<String>();
			for (ScanResult result : wifiList) {
				names.add(result.SSID);
			}
			ListView list = (ListView) dialog.findViewById(R.id.list_wifi);
			list.setAdapter(new ArrayAdapter<String>(context, R.layout.wifi_list_item, names));
			// The listener receives the row position; clicking a row doesn't dismiss the dialog.
			list.setOnItemClickListener(listListener);
			return dialog;
		}
	}
}
