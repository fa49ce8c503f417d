/*
 * Starts PlayService in Robolectric and checks that it plays a looping sound while running and
 * releases its MediaPlayer when destroyed.
 */
package com.taldadex.sleepcareIII.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class PlayServiceTest {
	@Test
	public void playsLoopingWhileRunningAndReleasesWhenStopped() {
		// Gives every data source a 300 ms duration and no preparation delay, so ShadowMediaPlayer
		// can prepare whatever source the service sets.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
		// startCommand passes flags 0 and start id 1.
		ServiceController<PlayService> service = Robolectric.buildService(PlayService.class).create().startCommand(0, 1);
		MediaPlayer player = service.get().player;
		assertTrue(player.isPlaying());
		assertTrue(player.isLooping());
		service.destroy();
		// END is the state ShadowMediaPlayer reaches after release.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
	}
}
