/*
 * Runs on a thread of its own: it connects with a 5 s timeout, then turns that thread into a
 * Looper thread, so writes queued through revHandler reach the socket one at a time and in order.
 * revHandler is null until message 292 arrives on the UI handler, so callers must wait for that
 * message before sending.
 */
package com.taldadex.sleepcaresearch;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * TCP client of the monitor device. Once connected it posts 292 to the UI handler and then
 * writes every 837 message's obj (UTF-8) to the device through {@link #revHandler}. Any failure
 * posts 291 with a text for the user in obj.
 */
public class ClientThread implements Runnable {

	private static final int CONNECT_TIMEOUT = 5000;

	private final Handler handler;
	private final String host;
	private final int port;
	/**
	 * Set only by this thread after a successful connect, and used only by revHandler, which runs
	 * on the same thread.
	 */
	private OutputStream os;
	// 接收UI线程的消息，在本线程中发送给设备
	public Handler revHandler;

	public ClientThread(Handler handler, String host, int port) {
		this.handler = handler;
		this.host = host;
		this.port = port;
	}

	@Override
	public void run() {
		Socket s = new Socket();
		try {
			// On failure the method returns before any looper exists, so revHandler stays null and
			// 292 is never sent.
			s.connect(new InetSocketAddress(host, port), CONNECT_TIMEOUT);
			os = s.getOutputStream();
		} catch (IOException e) {
			handler.sendMessage(handler.obtainMessage(291, "连接设备失败，请确认手机已连接设备的WiFi"));
			return;
		}
		// Must come before the Handler below, which binds to the current thread's Looper when
		// built without one.
		Looper.prepare();
		revHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				if (msg.what == 837) {
					try {
						// Messages with any other what are ignored; obj must be non-null for
						// toString.
						os.write(msg.obj.toString().getBytes("UTF-8"));
						os.flush();
					} catch (IOException e) {
						// The connection stays open after a failed write, and later 837 messages
						// are still tried.
						handler.sendMessage(handler.obtainMessage(291, "发送失败，请重试"));
					}
				}
			}
		};
		// Sent only once revHandler is assigned, so the UI can use it as soon as it gets 292.
		handler.sendEmptyMessage(292);
		// Blocks here, handling revHandler's messages on this thread, until the looper is quit.
		Looper.loop();
	}
}
