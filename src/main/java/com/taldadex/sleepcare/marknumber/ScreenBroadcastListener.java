package com.taldadex.sleepcare.marknumber;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/** Tells its listener when the screen turns on or off. */
public class ScreenBroadcastListener {

	public interface ScreenStateListener {
		void onScreenOn();

		void onScreenOff();
	}

	private Context context;
	private ScreenStateListener listener;

	private BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
				listener.onScreenOn();
			} else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
				listener.onScreenOff();
			}
		}
	};

	public ScreenBroadcastListener(Context context) {
		this.context = context.getApplicationContext();
	}

	/** Registered with the application, so it outlives the screen that asked. */
	public void registerListener(ScreenStateListener listener) {
		this.listener = listener;
		IntentFilter filter = new IntentFilter();
		filter.addAction(Intent.ACTION_SCREEN_ON);
		filter.addAction(Intent.ACTION_SCREEN_OFF);
		context.registerReceiver(receiver, filter);
	}
}
