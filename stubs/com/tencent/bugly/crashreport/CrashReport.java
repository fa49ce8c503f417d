// Stand-in for the crash-reporting SDK: this machine can't reach its service; nothing is reported.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {

	public static void initCrashReport(Context context, String appId, boolean debug) {
	}
}
