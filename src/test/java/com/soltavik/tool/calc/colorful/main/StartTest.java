/*
 * Checks two ways into the app's screens: SplashActivity forwarding straight to the calculator and
 * finishing itself, and the calculator drawer's history item starting HistoryActivity for a
 * result. Robolectric's shadow activity captures the intents instead of launching them.
 */
package com.soltavik.tool.calc.colorful.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;

import com.google.android.material.navigation.NavigationView;
import com.soltavik.tool.calc.colorful.R;
import com.soltavik.tool.calc.colorful.history.HistoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstLaunchOpensCalculatorAtOnce() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // The intent is read right after setup, with no looper idling, so on a first launch the
        // splash must start the calculator during its own creation.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(CalculatorActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void drawerHistoryItemOpensHistory() {
        CalculatorActivity activity = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        NavigationView navigationView = activity.findViewById(R.id.nav_view);
        navigationView.getMenu().performIdentifierAction(R.id.history, Menu.NONE);

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(started);
        assertEquals(HistoryActivity.class.getName(), started.intent.getComponent().getClassName());
        // The request code is compared as a literal, so it must equal the code the calculator
        // passes when it starts the history screen.
        assertEquals(1002, started.requestCode);
    }
}
