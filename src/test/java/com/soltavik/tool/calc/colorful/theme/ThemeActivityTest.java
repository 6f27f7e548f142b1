/*
 * Tests the theme picker's Apply button under Robolectric. startWithFourPages clears ThemeHelper's
 * static theme list by reflection and restarts ThemeActivity until its pager has four pages.
 * Applying a free theme saves its label, finishes with code 31201, and a new CalculatorActivity
 * shows that theme's colorPrimary. Applying a pro theme shows a prompt instead, and the licence
 * and the saved theme stay as they were.
 */
package com.soltavik.tool.calc.colorful.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import casio.theme.ThemeHelper;
import casio.theme.ThemeInfo;

import com.soltavik.common.premium.LicenseChecker;
import com.soltavik.tool.calc.colorful.R;
import com.soltavik.tool.calc.colorful.main.CalculatorActivity;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/**
 * The theme picker. Without the marker class of the published build, ThemePagerAdapter's
 * integrity check cuts the theme list at random to "Default" and up to three more; the pages
 * past ThemeHelper.FREE_THEME_COUNT are pro. Each try starts from a fresh list, as a new process
 * does, until the pager shows four pages: two free ones after "Default" and a pro one.
 */
@RunWith(RobolectricTestRunner.class)
public class ThemeActivityTest {

    private static ThemeActivity startWithFourPages() throws Exception {
        // themes is a static field, so setting it to null with set(null, null) makes ThemeHelper
        // rebuild the list on the next start.
        Field themes = ThemeHelper.class.getDeclaredField("themes");
        themes.setAccessible(true);
        Robolectric.setupContentProvider(PicassoProvider.class);
        // Up to 60 fresh starts; a run that never reaches four pages fails with an AssertionError
        // rather than looping forever.
        for (int i = 0; i < 60; i++) {
            themes.set(null, null);
            ThemeActivity activity = Robolectric.buildActivity(ThemeActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            if (((ViewPager) activity.findViewById(R.id.view_pager)).getAdapter().getCount() == 4) {
                return activity;
            }
        }
        throw new AssertionError("the pager never showed four themes");
    }

    /**
     * resolveAttribute with resolveRefs true follows references, so data holds the final colour
     * value rather than a resource id.
     */
    private static int colorPrimary(Context context) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true);
        return value.data;
    }

    @Test
    public void freeThemeIsAppliedWhenTheMainScreenRestarts() throws Exception {
        ThemeActivity activity = startWithFourPages();
        // The static list that produced the four-page pager is still in place, so entry 1 is the
        // theme on pager page 1.
        ThemeInfo theme = ThemeHelper.getThemes(activity).get(1);

        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(1);
        activity.findViewById(R.id.btn_apply).performClick();

        assertTrue(activity.isFinishing());
        // 31201 is the result code the screen finishes with after a theme is applied.
        assertEquals(31201, shadowOf(activity).getResultCode());
        assertEquals(theme.getLabel(), ThemeHelper.getSavedThemeName(activity));
        CalculatorActivity main = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        // The colour is compared with the chosen theme's own resource id wrapped around the main
        // screen, not with a fixed colour value.
        assertEquals(colorPrimary(new ContextThemeWrapper(main, theme.getResId())), colorPrimary(main));
    }

    @Test
    public void proThemeIsRefusedWithThePrompt() throws Exception {
        ThemeActivity activity = startWithFourPages();
        // Recorded before the pick, so the last check can show that a refused pro theme leaves the
        // saved name unchanged.
        String saved = ThemeHelper.getSavedThemeName(activity);

        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(3);
        activity.findViewById(R.id.btn_apply).performClick();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        // Pressing the prompt's positive button neither licenses the app nor closes the picker.
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(LicenseChecker.isLicensed(activity));
        assertFalse(activity.isFinishing());
        assertEquals(saved, ThemeHelper.getSavedThemeName(activity));
    }
}
