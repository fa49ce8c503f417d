/*
 * Wraps one broadcast receiver for screen on and off, registered on the application context. It
 * forwards each event to the listener given in registerListener. A static field remembers the last
 * registered instance, and a new registration first removes that instance's receiver. This keeps
 * at most one such receiver active across all instances.
 */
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

	/** The registered one: each screen registers anew, and only one listener may start the one-pixel activity. */
	private static ScreenBroadcastListener registered;

	private Context context;
	private ScreenStateListener listener;

	/**
	 * Reads listener on every event, so listener has to be set before registration, which
	 * registerListener does.
	 */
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

	/** Registered with the application, so it outlives the screen that asked; replaces an earlier one. */
	public void registerListener(ScreenStateListener listener) {
		// Set before registering, so the receiver never sees this instance's listener as null.
		this.listener = listener;
		if (registered != null) {
			try {
				// Unregisters through the earlier instance's own context and receiver. The
				// exception is swallowed when that receiver is already unregistered.
				registered.context.unregisterReceiver(registered.receiver);
			} catch (IllegalArgumentException alreadyGone) {
			}
		}
		registered = this;
		IntentFilter filter = new IntentFilter();
		filter.addAction(Intent.ACTION_SCREEN_ON);
		filter.addAction(Intent.ACTION_SCREEN_OFF);
		context.registerReceiver(receiver, filter);
	}
}
