/*
 * Started, non-bindable service that loops the raw alert sound: onCreate prepares the looping
 * player, each start command plays it, and onDestroy stops and releases it.
 */
package com.taldadex.sleepcareIII.main;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

/**
 * 循环播放提示音，MainActivity 在收到播放广播时启动或停止本服务
 */
public class PlayService extends Service {
	MediaPlayer player;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		player = MediaPlayer.create(this, R.raw.alert);
		player.setLooping(true);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		player.start();
		// Sticky: if the process is killed, the system recreates the service and calls
		// onStartCommand again, which restarts playback; the intent, possibly null then, is never
		// read.
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		player.stop();
		player.release();
		super.onDestroy();
	}
}
