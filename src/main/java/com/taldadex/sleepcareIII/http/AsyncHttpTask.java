/*
 * Runs the given IService calls one after another on the AsyncTask worker thread and hands the
 * last result to onPostExecute on the UI thread, which subclasses override to use it.
 */
package com.taldadex.sleepcareIII.http;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.taldadex.sleepcare.service.IService;

/**
 * 在后台执行IService请求，把解析后的结果交给onPostExecute(Object)；
 * 请求出错（如应答不是合法JSON）时结果为null，与连接失败一样处理。
 */
public class AsyncHttpTask extends AsyncTask<IService, Void, Object> {

    /**
     * The context is accepted but not stored.
     */
    public AsyncHttpTask(Context context) {
    }

    /**
     * 依次执行每个IService，返回最后一个的结果
     */
    @Override
    protected Object doInBackground(IService... services) {
        // Stays null when execute is called with no services.
        Object result = null;
        for (IService service : services) {
            try {
                result = service.execute();
            } catch (RuntimeException e) {
                Log.w("AsyncHttpTask", service.getClass().getSimpleName() + " failed", e);
                result = null;
            }
        }
        return result;
    }
}
