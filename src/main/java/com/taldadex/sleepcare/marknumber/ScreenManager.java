/*
 * Singleton that starts the one-pixel activity and later finishes it. The activity reports itself
 * through setActivity, and the manager holds it only weakly. finishActivity closes whatever is
 * still referenced and then forgets it.
 */
package com.taldadex.sleepcare.marknumber;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.lang.ref.WeakReference;

/**
 * Keeps the process in the foreground while the screen is off: startActivity shows a one-pixel
 * activity, finishActivity closes it again.
 */
public class ScreenManager {

	private static ScreenManager instance;

	private Context context;
	private WeakReference<Activity> activityRef;

	public static ScreenManager getInstance(Context context) {
		if (instance == null) {
			instance = new ScreenManager();
		}
		// The stored context is replaced with the application context on every call, so
		// startActivity never uses an activity context.
		instance.context = context.getApplicationContext();
		return instance;
	}

	/** Called by the one-pixel activity once it is created. */
	void setActivity(Activity activity) {
		activityRef = new WeakReference<Activity>(activity);
	}

	public void startActivity() {
		Intent intent = new Intent(context, SinglePixelActivity.class);
		// NEW_TASK is needed to start an activity from a non-activity context.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	public void finishActivity() {
		Activity activity = activityRef == null ? null : activityRef.get();
		if (activity != null) {
			activity.finish();
		}
		// Cleared even if the activity was already collected, so a second call does nothing.
		activityRef = null;
	}
}
