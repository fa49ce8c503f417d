/*
 * Starts a LoginTask with either the credentials saved in the userInfo preferences or ones passed
 * in, with or without a callback for when login finishes. A null context makes every overload
 * return without doing anything.
 */
package com.taldadex.sleepcare.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.taldadex.sleepcare.callback.LoginCallBack;
import com.taldadex.sleepcare.service.LoginService;

public class LoginUtil {
    public static void login(Context context){
        if(context == null){
            return ;
        }

        SharedPreferences sharedPreferences = context.getSharedPreferences(
                "userInfo", Context.MODE_PRIVATE);
        // Missing saved values default to empty strings, which are still passed to LoginService.
        String username = sharedPreferences.getString("USER_NAME",
                "");
        String password = sharedPreferences.getString("USER_PASSWORD",
                "");

        //登录
        new LoginTask(context)
                .execute(new LoginService(username,password,context));
    }


    /**
     * Same as the one-argument form, but the callback's afterLogin runs once the user info has
     * been loaded.
     */
    public static void login(Context context,LoginCallBack callBack){
        if(context == null){
            return ;
        }

        SharedPreferences sharedPreferences = context.getSharedPreferences(
                "userInfo", Context.MODE_PRIVATE);
        String username = sharedPreferences.getString("USER_NAME",
                "");
        String password = sharedPreferences.getString("USER_PASSWORD",
                "");

        //登录
        new LoginTask(context,callBack)
                .execute(new LoginService(username,password,context));
    }

    /**
     * Uses the given credentials directly and reads nothing from preferences.
     */
    public static void login(Context context,String username,String password){
        if(context == null){
            return ;
        }
        //登录
        new LoginTask(context)
                .execute(new LoginService(username,password,context));
    }


    public static void login(Context context,String username,String password,LoginCallBack callBack){
        if(context == null){
            return ;
        }
        //登录
        new LoginTask(context,callBack)
                .execute(new LoginService(username,password,context));
    }
}
