/*
 * Tests the two premium entry points of CalculatorActivity. First, the drawer action opens
 * PremiumFeaturesActivity; its list is measured and laid out by hand so the first row's title and
 * its Picasso-loaded image can be checked. Second, DialogHelper's confirm prompt sends the user to
 * the store for the licence package, and the app stays unlicensed afterwards.
 */
package com.soltavik.tool.calc.colorful.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import casio.keyboard.BaseKeyboardFragment;
import casio.keyboard.dialog.DialogHelper;

import com.google.android.material.navigation.NavigationView;
import com.soltavik.common.premium.LicenseChecker;
import com.soltavik.tool.calc.colorful.R;
import com.soltavik.tool.calc.colorful.main.CalculatorActivity;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The premium screen opened from the drawer, with the pictures the storage stand-in serves, and
 * the upgrade prompt of the main screen, which leaves the app unlicensed.
 */
@RunWith(RobolectricTestRunner.class)
public class PremiumFeaturesActivityTest {

    private static CalculatorActivity startMain() {
        CalculatorActivity activity = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        // Runs whatever the main screen posted during setup before the tests touch its drawer or
        // fragments.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void drawerUpgradeListsTheFeaturesWithTheirPictures() throws Exception {
        // Registered before any activity starts, so Picasso already has its provider when the rows
        // begin loading pictures.
        Robolectric.setupContentProvider(PicassoProvider.class);
        CalculatorActivity main = startMain();
        NavigationView navigationView = main.findViewById(R.id.nav_view);
        // performIdentifierAction invokes the drawer menu's handler the same way a tap on that
        // item would.
        navigationView.getMenu().performIdentifierAction(R.id.action_buy_item, Menu.NONE);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PremiumFeaturesActivity.class.getName(), intent.getComponent().getClassName());

        PremiumFeaturesActivity screen = Robolectric.buildActivity(PremiumFeaturesActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // The list has no children until it is measured and laid out; with 1080×8000 exact bounds,
        // getChildAt(0) returns the first row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        assertEquals(11, list.getAdapter().getItemCount());
        View first = list.getChildAt(0);
        assertEquals("1. Remove ads", ((TextView) first.findViewById(R.id.title)).getText().toString());

        ImageView image = first.findViewById(R.id.image);
        // The picture arrives asynchronously. This uses the same sleep-and-idle loop as the scan
        // tests, bounded at 600 rounds.
        for (int i = 0; i < 600 && image.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertNotNull(image.getDrawable());
    }

    @Test
    public void lockedKeyboardPromptLeavesTheAppUnlicensed() {
        CalculatorActivity main = startMain();
        BaseKeyboardFragment keyboard = (BaseKeyboardFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_edit);

        // The keyboard fragment comes from R.id.fragment_edit, and the prompt is read back as the
        // latest dialog.
        DialogHelper.showConfirmDialog(keyboard);
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals("market://details?id=" + main.getPackageName() + ".license", store.getDataString());
        // Opening the store page does not change the licence state.
        assertFalse(LicenseChecker.isLicensed(main));
    }
}
