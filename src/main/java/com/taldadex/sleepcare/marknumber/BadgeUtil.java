/*
 * Builds one broadcast per launcher family, with the action and extras that launcher reads, and
 * sends it from the given context. The package name and the launcher activity's class name are
 * looked up on every call.
 */
package com.taldadex.sleepcare.marknumber;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.taldadex.sleepcareIII.main.WelcomeActivity;

/**
 * Sets the number on the app's launcher icon. Each maker's launcher listens for its own broadcast,
 * naming this package, its launcher activity and the count.
 */
public class BadgeUtil {

	public enum Platform {
		mi, samsung, htc, lg, sony, vivo
	}

	/**
	 * Any platform not matched by a case falls to the default branch, which with the shown enum
	 * means only vivo.
	 */
	public static void setBadgeCount(Context context, int count, Platform platform) {
		String pkg = context.getPackageName();
		String cls = WelcomeActivity.getLauncherClassName(context);
		Intent intent;
		switch (platform) {
		case mi:
			intent = new Intent("android.intent.action.APPLICATION_MESSAGE_UPDATE");
			intent.putExtra("android.intent.extra.update_application_component_name", pkg + "/" + cls);
			// A count of 0 is sent as empty text instead of "0".
			intent.putExtra("android.intent.extra.update_application_message_text",
					count == 0 ? "" : String.valueOf(count));
			break;
		case samsung:
		// Samsung and LG share the same action and extras.
		case lg:
			intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
			intent.putExtra("badge_count", count);
			intent.putExtra("badge_count_package_name", pkg);
			intent.putExtra("badge_count_class_name", cls);
			break;
		case htc:
			intent = new Intent("com.htc.launcher.action.SET_NOTIFICATION");
			// flattenToShortString gives "package/class", shortening the class name when it lies
			// inside the package.
			intent.putExtra("com.htc.launcher.extra.COMPONENT", new ComponentName(pkg, cls).flattenToShortString());
			intent.putExtra("com.htc.launcher.extra.COUNT", count);
			break;
		case sony:
			intent = new Intent("com.sonyericsson.home.action.UPDATE_BADGE");
			intent.putExtra("com.sonyericsson.home.intent.extra.badge.ACTIVITY_NAME", cls);
			// SHOW_MESSAGE is false for a zero or negative count, while MESSAGE still carries the
			// number as text.
			intent.putExtra("com.sonyericsson.home.intent.extra.badge.SHOW_MESSAGE", count > 0);
			intent.putExtra("com.sonyericsson.home.intent.extra.badge.MESSAGE", String.valueOf(count));
			intent.putExtra("com.sonyericsson.home.intent.extra.badge.PACKAGE_NAME", pkg);
			break;
		default: // vivo
			intent = new Intent("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM");
			intent.putExtra("packageName", pkg);
			intent.putExtra("className", cls);
			intent.putExtra("notificationNum", count);
			break;
		}
		// Sent as an ordinary broadcast; nothing checks whether any launcher received it.
		context.sendBroadcast(intent);
	}
}
