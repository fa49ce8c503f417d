/*
 * Handles a server error code. On a session timeout or an access violation it shows a re-login
 * toast, opens the login screen and finishes the caller, so the context must be an Activity.
 */
package com.taldadex.sleepcare.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.taldadex.sleepcareIII.main.LoginActivity;

public class AccessCheckUtil {
    public static void checkAccess(int errCode, Context context) {
        if (errCode == StatusCode.SERVER_SESSION_TIMEOUT || errCode == StatusCode.ACCESS_VIOLATION) {
            Toast.makeText(context, "您长时间未作任何操作，请重新登录", Toast.LENGTH_SHORT).show();
            context.startActivity(new Intent(context, LoginActivity.class));
            ((Activity) context).finish();
        }
    }
}
