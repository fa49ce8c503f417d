/*
 * Sends one form-encoded POST per instance on the calling thread and returns the response body.
 * The static cookie links all instances in the process: every response that sets a cookie replaces
 * it and every later request sends it, so a login must complete before calls that rely on its
 * session. Failures of any kind come back only as null plus a warning log, never as an exception.
 */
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

/**
 * 同步的表单POST请求。服务器的会话cookie（如JSESSIONID）在进程内保留，
 * 之后的请求都带上它，不带用户参数的action靠登录时打开的会话识别用户。
 */
public class GalHttpRequest {

    private static final String TAG = "GalHttpRequest";
    /**
     * Timeouts in milliseconds: 10 s to connect and 20 s for each read of the response.
     */
    private static final int CONNECT_TIMEOUT = 10000;
    private static final int READ_TIMEOUT = 20000;

    /** 服务器最近设置的cookie（名字=值） */
    private static volatile String cookie;

    private final GalURL galurl;
    private final BasicNameValuePair[] params;

    private GalHttpRequest(String url, BasicNameValuePair[] params) {
        this.galurl = new GalURL(url);
        this.params = params;
    }

    /**
     * The context is not used.
     */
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
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(galurl.getUrl()).openConnection();
            conn.setConnectTimeout(CONNECT_TIMEOUT);
            conn.setReadTimeout(READ_TIMEOUT);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            // Sent on every request once any response has set it, whatever the URL.
            if (cookie != null) {
                conn.setRequestProperty("Cookie", cookie);
            }
            // The body must be written before getResponseCode, which sends the request; after that
            // the output stream can no longer be opened.
            OutputStream out = conn.getOutputStream();
            out.write(formBody().getBytes("UTF-8"));
            out.close();

            int status = conn.getResponseCode();
            // Read before the status check, so even a non-200 answer can replace the stored
            // session cookie; if several Set-Cookie headers arrive, only the one getHeaderField
            // returns is kept.
            String setCookie = conn.getHeaderField("Set-Cookie");
            if (setCookie != null) {
                // Keeps the part before the first semicolon and drops the attributes, e.g.
                // "JSESSIONID=abc; Path=/; HttpOnly" becomes "JSESSIONID=abc".
                cookie = setCookie.split(";", 2)[0];
            }
            if (status != HttpURLConnection.HTTP_OK) {
                Log.w(TAG, galurl.getUrl() + " -> " + status);
                return null;
            }
            return readAll(conn.getInputStream());
        } catch (IOException e) {
            Log.w(TAG, galurl.getUrl() + " failed: " + e);
            return null;
        }
    }

    /**
     * Joins the pairs with '&' as name=value, both URL-encoded in UTF-8; a null value leaves
     * "name=" with nothing after it. Example: name "a b" and value "x&y" give "a+b=x%26y", and no
     * pairs give an empty body.
     */
    private String formBody() throws IOException {
        StringBuilder sb = new StringBuilder();
        for (BasicNameValuePair pair : params) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(URLEncoder.encode(pair.getName(), "UTF-8")).append('=');
            if (pair.getValue() != null) {
                sb.append(URLEncoder.encode(pair.getValue(), "UTF-8"));
            }
        }
        return sb.toString();
    }

    /**
     * Copies the stream in 4 KB chunks until end of stream and decodes the whole buffer only at
     * the end, so a multi-byte UTF-8 character split between two reads still decodes correctly;
     * the stream is closed even when a read fails.
     */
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
