package com.taldadex.sleepcare.marknumber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MarkNumberTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void screenOffStartsTheOnePixelActivityAndScreenOnFinishesIt() {
        final ScreenManager manager = ScreenManager.getInstance(app);
        new ScreenBroadcastListener(app).registerListener(new ScreenBroadcastListener.ScreenStateListener() {
            @Override
            public void onScreenOn() {
                manager.finishActivity();
            }

            @Override
            public void onScreenOff() {
                manager.startActivity();
            }
        });

        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SinglePixelActivity.class.getName(), started.getComponent().getClassName());

        SinglePixelActivity pixel = Robolectric.buildActivity(SinglePixelActivity.class, started).setup().get();
        assertEquals(1, pixel.getWindow().getAttributes().width);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(pixel.isFinishing());
    }
}
