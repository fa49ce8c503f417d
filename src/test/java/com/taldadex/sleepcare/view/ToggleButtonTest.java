/*
 * Sets the button on with toggleOn, clicks it twice, and records every state passed to the
 * listener. Expecting false and then true shows that each click flips the current state, starting
 * from the one toggleOn set, and reports the new state.
 */
package com.taldadex.sleepcare.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ToggleButtonTest {

    @Test
    public void clickFlipsFromTheSetStateAndTellsTheListener() {
        // Built with null attributes, so only the view's defaults apply.
        ToggleButton button = new ToggleButton(RuntimeEnvironment.getApplication(), null);
        final List<Boolean> heard = new ArrayList<>();
        // The method reference appends each reported state to heard, in the order reported.
        button.setOnToggleChanged(heard::add);
        button.toggleOn();
        button.performClick();
        button.performClick();
        assertEquals(Arrays.asList(false, true), heard);
    }
}
