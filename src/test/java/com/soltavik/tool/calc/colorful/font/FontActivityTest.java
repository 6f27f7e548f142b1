/*
 * Opens the font picker and forces its recycler view to lay out so the rows exist as children. It
 * then finds rows by their displayed font name and clicks their buttons. One test picks a free
 * font and checks that the activity finishes with a result and that AppSettings now reports that
 * font. The other picks a premium font, accepts the prompt, and checks that a store intent is
 * started while the setting stays at Default. Each test builds its own activity and reads settings
 * back through AppSettings.create.
 */
package com.soltavik.tool.calc.colorful.font;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import casio.settings.AppSettings;

import com.soltavik.common.premium.LicenseChecker;
import com.soltavik.tool.calc.colorful.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The font picker: the bundled fonts, the premium ones listed in the assets and fetched from the
 * storage stand-in (the integrity check of FontTrimmer, which finds no marker class, keeps the
 * first four entries), a free font chosen for the display, a premium one kept behind the licence.
 */
@RunWith(RobolectricTestRunner.class)
public class FontActivityTest {

    private static FontActivity start() {
        FontActivity activity = Robolectric.buildActivity(FontActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // A RecyclerView has no children until it is measured and laid out. The exact 1080 by 4000
        // size is tall enough for every row to be bound, and button() depends on this because it
        // only searches attached children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // Idling runs any adapter updates posted during setup, so they finish before rows are
        // searched.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The button of the row whose name is shown as label. */
    private static View button(FontActivity activity, String label) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (label.contentEquals(((TextView) row.findViewById(R.id.txtFontName)).getText())) {
                return row.findViewById(R.id.button);
            }
        }
        // Throws instead of returning null, so a missing row fails with its label in the message
        // rather than with a NullPointerException at the click.
        throw new AssertionError("no font row " + label);
    }

    @Test
    public void freeFontBecomesTheDisplayFont() {
        FontActivity activity = start();
        // Exactly four entries are expected in the adapter, so any change to the font list shows
        // up here first.
        assertEquals(4, ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        button(activity, "DejaVuSerif").performClick();

        assertTrue(activity.isFinishing());
        // The result code is compared as a literal, so it must equal the value FontActivity sets
        // when it finishes after a choice.
        assertEquals(31201, shadowOf(activity).getResultCode());
        AppSettings settings = AppSettings.create(activity);
        assertEquals("DejaVuSerif.ttf", settings.getEffectiveTypefaceName());
        // assertNotSame compares identity, so this only shows that getTypeface() returns something
        // other than the shared MONOSPACE instance.
        assertNotSame(Typeface.MONOSPACE, settings.getTypeface());
    }

    @Test
    public void premiumFontStaysLockedAfterThePrompt() {
        FontActivity activity = start();

        button(activity, "Arvo").performClick();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(prompt);
        assertTrue(prompt.isShowing());
        // The prompt's positive button is what leads to the store intent, and idling lets its
        // click handler run.
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent store = shadowOf(activity).getNextStartedActivity();
        // The store link is built from the app's package name plus a .license suffix, so renaming
        // the package changes the expected URI.
        assertEquals("market://details?id=" + activity.getPackageName() + ".license", store.getDataString());
        // Opening the store grants nothing. The licence check is still false, the activity stays
        // open, and the effective typeface name remains Default.
        assertFalse(LicenseChecker.isLicensed(activity));
        assertFalse(activity.isFinishing());
        assertEquals("Default", AppSettings.create(activity).getEffectiveTypefaceName());
    }
}
