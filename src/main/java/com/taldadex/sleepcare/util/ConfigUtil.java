/*
 * Reads the app's XML config resource once into static maps of named addresses and status-code
 * messages, which the static getters then serve. loadConfig must run before any getter, because
 * the maps stay null until then.
 */
package com.taldadex.sleepcare.util;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.taldadex.sleepcareIII.main.R;

import java.util.HashMap;
import java.util.Map;

public class ConfigUtil {

    private static Map<String,String> ipList;
    private static Map<Integer,String> statusCodeList;
    private static boolean isRead = false;


    public static void loadConfig(Context context){
            if(isRead){
                return;
            }

            ipList = new HashMap<String, String>();
            statusCodeList = new HashMap<Integer, String>();

            XmlResourceParser xmls = context.getResources().getXml(R.xml.config);
            try {
                while (xmls.getEventType() != XmlResourceParser.END_DOCUMENT) {
                    // Each ip element maps its first attribute to its second. Each status-code
                    // element maps its first attribute, parsed as an int, to its second. Other
                    // tags and text are skipped.
                    if (xmls.getEventType() == XmlResourceParser.START_TAG) {
                        String tag = xmls.getName();
                        if (tag.equals("ip")) {
                            ipList.put(xmls.getAttributeValue(0), xmls.getAttributeValue(1));
                        } else if (tag.equals("status-code")) {
                            statusCodeList.put(Integer.parseInt(xmls.getAttributeValue(0)), xmls.getAttributeValue(1));
                        }
                    } else if (xmls.getEventType() == XmlResourceParser.END_TAG) {

                    } else if (xmls.getEventType() == XmlResourceParser.TEXT) {

                    }
                    xmls.next();
                }
            }catch (Exception e){
                Log.e("Init app","Load config file failed!");
            }

            // Set even if parsing threw, so later calls keep whatever entries were read before the
            // error.
            isRead = true;
    }

    public static String getBaseUrl(){
        // A base entry of x gives x:5080/SleepCareIIServer/, and a missing base entry gives
        // null:5080/SleepCareIIServer/.
        return ipList.get("base") + ":5080/SleepCareIIServer/";
    }

    public static String getIpAddress(){
        return ipList.get("base") + "/";
    }

    public static String getPushUrl(){
        return ipList.get("push");
    }

    public static String getDeviceIp(){
        return ipList.get("device");
    }

    public static String getStatusTip(int statusCode){
        String tip = statusCodeList.get(statusCode);
        // Codes that are not in the config fall back to a fixed unknown-error text.
        return tip == null?"未知错误":tip;
    }
}
