package com.taldadex.sleepcareIII.http;

import android.content.Context;
import android.util.Log;

import org.apache.http.message.BasicNameValuePair;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 同步的表单POST请求。服务器的会话cookie（如JSESSIONID）在进程内保留，
 * 之后的请求都带上它，不带用户参数的action靠登录时打开的会话识别用户。
 */
public class GalHttpRequest {

    private static final String TAG = "GalHttpRequest";
    private static final int CONNECT_TIMEOUT = 10000;
    private static final int READ_TIMEOUT = 20000;

    /** 服务器设置的cookie，名字到值 */
    private static final Map<String, String> cookies = new LinkedHashMap<String, String>();

    private final GalURL galurl;
    private final BasicNameValuePair[] params;

    private GalHttpRequest(String url, BasicNameValuePair[] params) {
        this.galurl = new GalURL(url);
        this.params = params;
    }

    public static GalHttpRequest requestWithURL(Context context, String url, BasicNameValuePair... params) {
        return new GalHttpRequest(url, params);
    }

    public GalURL getGalurl() {
        return galurl;
    }

    /**
     * 发送请求并返回应答正文；请求失败或状态码不是200时返回null
     */
    public String startSyncRequestString() {
        HttpURLConnection conn = null;
        try {
            byte[] body = formBody().getBytes("UTF-8");
            conn = (HttpURLConnection) new URL(galurl.getUrl()).openConnection();
            conn.setConnectTimeout(CONNECT_TIMEOUT);
            conn.setReadTimeout(READ_TIMEOUT);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            String cookie = cookieHeader();
            if (cookie != null) {
                conn.setRequestProperty("Cookie", cookie);
            }
            conn.setFixedLengthStreamingMode(body.length);
            OutputStream out = conn.getOutputStream();
            out.write(body);
            out.close();

            int status = conn.getResponseCode();
            keepCookies(conn.getHeaderFields());
            if (status != HttpURLConnection.HTTP_OK) {
                Log.w(TAG, galurl.getUrl() + " -> " + status);
                return null;
            }
            return readAll(conn.getInputStream());
        } catch (IOException e) {
            Log.w(TAG, galurl.getUrl() + " failed: " + e);
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private String formBody() throws IOException {
        StringBuilder sb = new StringBuilder();
        if (params != null) {
            for (BasicNameValuePair pair : params) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(pair.getName(), "UTF-8")).append('=');
                if (pair.getValue() != null) {
                    sb.append(URLEncoder.encode(pair.getValue(), "UTF-8"));
                }
            }
        }
        return sb.toString();
    }

    private static String cookieHeader() {
        synchronized (cookies) {
            if (cookies.isEmpty()) {
                return null;
            }
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> e : cookies.entrySet()) {
                if (sb.length() > 0) {
                    sb.append("; ");
                }
                sb.append(e.getKey()).append('=').append(e.getValue());
            }
            return sb.toString();
        }
    }

    /** 记下Set-Cookie中的 名字=值（忽略Path等属性） */
    private static void keepCookies(Map<String, List<String>> headers) {
        for (Map.Entry<String, List<String>> header : headers.entrySet()) {
            if (header.getKey() == null || !header.getKey().equalsIgnoreCase("Set-Cookie")) {
                continue;
            }
            for (String value : header.getValue()) {
                String pair = value.split(";", 2)[0];
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    synchronized (cookies) {
                        cookies.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
                    }
                }
            }
        }
    }

    private static String readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            int n;
            while ((n = in.read(b)) != -1) {
                buf.write(b, 0, n);
            }
            return buf.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}
