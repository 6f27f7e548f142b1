/*
 * Builds the main screen and checks that the drawer's handwrite item is hidden. It then triggers
 * that item directly and checks that no activity is started for a result. Performing the item by
 * id ignores its visibility, so the second check covers the menu handler itself.
 */
package com.soltavik.tool.calc.colorful.handwrite;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Menu;

import com.google.android.material.navigation.NavigationView;
import com.soltavik.tool.calc.colorful.R;
import com.soltavik.tool.calc.colorful.main.CalculatorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Without the handwriting recognition SDK the drawer hides its item, and picking it opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class HandwriteItemTest {

    @Test
    public void handwriteItemHiddenWithoutRecognitionSdk() {
        CalculatorActivity activity = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        NavigationView navigationView = activity.findViewById(R.id.nav_view);
        assertFalse(navigationView.getMenu().findItem(R.id.handwrite).isVisible());
        navigationView.getMenu().performIdentifierAction(R.id.handwrite, Menu.NONE);
        // getNextStartedActivityForResult returns null when nothing was started, which is how the
        // absence of a launch is asserted.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }
}
