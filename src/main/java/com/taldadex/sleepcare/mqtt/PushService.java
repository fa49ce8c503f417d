/*
 * Long-running service holding one MQTT connection for the stored user. Each start command reloads
 * the config and reads the user name; when one is present it drops any earlier client and connects
 * anew. The callback subscribes to the user's topic after every connect or reconnect. Arriving
 * messages are decoded on the client's thread and posted to the main thread, where showMessage
 * raises a notification and sends two broadcasts. onDestroy closes the client, and client is
 * volatile because stop, connect and the callbacks run on different threads.
 */
package com.taldadex.sleepcare.mqtt;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.taldadex.sleepcare.util.ConfigUtil;
import com.taldadex.sleepcareIII.MyApplication;
import com.taldadex.sleepcareIII.main.AlertsActivity;
import com.taldadex.sleepcareIII.main.R;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.nio.charset.Charset;
import java.util.Locale;

/**
 * MQTT 推送服务：连接 config.xml 中 push 地址的服务器，订阅 "sleepcare/用户名"，
 * 收到消息后发通知（点开进入提醒列表）并广播提醒更新
 */
public class PushService extends Service {
	private static final String TAG = "PushService";
	private static final String CHANNEL_ID = "push";

	/**
	 * Main-thread handler, so messageArrived's notifications and broadcasts do not run on the MQTT
	 * thread.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());
	private volatile MqttAsyncClient client;
	private String topic;
	/**
	 * Incremented for each message, so every notification gets its own id and earlier ones stay
	 * visible.
	 */
	private int notifyId = 0;

	public static void actionStart(Context ctx) {
		// Calling this again makes a changed user name take effect, since onStartCommand rebuilds
		// the connection.
		ctx.startService(new Intent(ctx, PushService.class));
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		ConfigUtil.loadConfig(this);
		// An empty name means there is no user; the current connection, if any, is then left as it
		// is.
		String userName = getSharedPreferences(TAG, MODE_PRIVATE).getString("userName", "");
		if (userName.length() > 0) {
			// 用户变更时换用新的连接
			stop();
			// Upper-cased with the English locale, so the topic does not depend on the device
			// language.
			topic = "sleepcare/" + userName.toUpperCase(Locale.ENGLISH);
			connect();
		}
		// START_STICKY asks the system to recreate the service after it is killed. The intent may
		// then be null, which this method never reads.
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		stop();
		super.onDestroy();
	}

	private void connect() {
		try {
			// Uses in-memory persistence and a freshly generated client id for every connection.
			client = new MqttAsyncClient(ConfigUtil.getPushUrl(), MqttAsyncClient.generateClientId(),
					new MemoryPersistence());
			client.setCallback(callback);
			MqttConnectOptions options = new MqttConnectOptions();
			// With automatic reconnect the client reconnects by itself after connectionLost.
			// connectComplete then runs again with reconnect set to true, which is why it
			// subscribes each time.
			options.setAutomaticReconnect(true);
			// Asynchronous: returns at once, and a successful connection is reported through
			// connectComplete.
			client.connect(options);
		} catch (MqttException e) {
			Log.e(TAG, "连接推送服务器失败", e);
		}
	}

	private void stop() {
		if (client != null) {
			try {
				// Waits 0 ms for in-flight work and up to 1000 ms for the disconnect. Failures are
				// ignored because the client is closed and dropped anyway.
				client.disconnectForcibly(0, 1000);
			} catch (MqttException e) {
			}
			try {
				// close(true) forces the close even if the client did not fully disconnect.
				client.close(true);
			} catch (MqttException e) {
			}
			client = null;
		}
	}

	private final MqttCallbackExtended callback = new MqttCallbackExtended() {
		@Override
		public void connectComplete(boolean reconnect, String serverURI) {
			// 重连后会话已清空，需重新订阅
			MqttAsyncClient c = client;
			// Read into a local so a concurrent stop() that nulls the field cannot break the
			// subscribe call.
			if (c == null) {
				return;
			}
			try {
				// Subscribes at QoS 1. On success the isStarted flag is written synchronously with
				// commit.
				c.subscribe(topic, 1, null, new IMqttActionListener() {
					@Override
					public void onSuccess(IMqttToken token) {
						getSharedPreferences(TAG, MODE_PRIVATE).edit().putBoolean("isStarted", true).commit();
					}

					@Override
					public void onFailure(IMqttToken token, Throwable e) {
						Log.w(TAG, "订阅失败: " + e);
					}
				});
			} catch (MqttException e) {
				Log.e(TAG, "订阅失败", e);
			}
		}

		@Override
		public void connectionLost(Throwable cause) {
			Log.w(TAG, "推送连接断开: " + cause);
		}

		@Override
		public void messageArrived(String t, MqttMessage message) {
			// Decoded as UTF-8. The topic t is not read, since only one topic is subscribed.
			final String text = new String(message.getPayload(), Charset.forName("UTF-8"));
			handler.post(new Runnable() {
				@Override
				public void run() {
					showMessage(text);
				}
			});
		}

		@Override
		public void deliveryComplete(IMqttDeliveryToken token) {
		}
	};

	/**
	 * 与 MyReceiver 处理推送消息相同：通知栏提示，点开进入 AlertsActivity，并广播刷新
	 */
	private void showMessage(String text) {
		NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// Channels exist only from Android O on; the same channel id is passed on every
			// message.
			manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "提醒",
					NotificationManager.IMPORTANCE_HIGH));
		}
		Intent i = new Intent(this, AlertsActivity.class);
		i.putExtra("flag", "1");
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
		// Request code 0 with FLAG_UPDATE_CURRENT makes all notifications share one PendingIntent.
		// FLAG_IMMUTABLE is added only from API 23, where it exists.
		PendingIntent pi = PendingIntent.getActivity(this, 0, i, PendingIntent.FLAG_UPDATE_CURRENT
				| (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0));
		NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
				.setSmallIcon(android.R.drawable.stat_notify_chat)
				.setContentTitle(getString(R.string.app_name))
				.setContentText(text)
				.setDefaults(NotificationCompat.DEFAULT_ALL)
				.setAutoCancel(true)
				.setContentIntent(pi);
		// Pre-increment, so the first notification has id 1.
		manager.notify(++notifyId, builder.build());

		// Two broadcasts are sent, "action.change" and the application's alert-update action, so
		// receivers of either refresh.
		sendBroadcast(new Intent("action.change"));
		sendBroadcast(new Intent(MyApplication.BROADCAST_ALERT_UPDATE));
	}
}
