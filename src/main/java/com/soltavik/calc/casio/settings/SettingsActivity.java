/*
 * Hosts the settings screen as a ViewPager filled by SettingsPages and linked to a TabLayout, and
 * can open it at the page given in the EXTRA_PAGE int extra. onCreate records the
 * screen-orientation preference and finish compares it with the current value. Language or
 * keyboard-style changes also set RESULT_CHANGED, so the caller learns whether to refresh. Results
 * coming back from child activities are passed on as this activity's result.
 */
package com.soltavik.calc.casio.settings;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import core.settings.SettingsPages;

import com.soltavik.calc.casio.BaseActivity;
import com.soltavik.calc.casio.R;

/**
 * {@link SettingsActivity} the screen for user change config, keyboard layout
 */
public class SettingsActivity extends BaseActivity {
    /**
     * Result code the caller receives when a setting that affects the calling screen changed;
     * ThemeActivity reuses it after applying a theme.
     */
    public final static int RESULT_CHANGED = 31201;
    public static final String EXTRA_PAGE = "extra_page";
    /**
     * Orientation preference as it was in onCreate, or null if never stored; finish compares
     * against it.
     */
    public String initialOrientation;

    @Override
    public void finish() {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        final String newOrientation =
                defaultSharedPreferences.getString(getString(R.string.pref_key_screen_orientation), null);
        // Both values must be non-null, so going from unset to a first choice does not set
        // RESULT_CHANGED here; going from "portrait" to "landscape" does.
        if (initialOrientation != null && newOrientation != null
                && !newOrientation.contentEquals(initialOrientation)) {
            setResult(RESULT_CHANGED);
        }
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child's result code replaces any result set earlier; finish can still overwrite it
        // with RESULT_CHANGED afterwards.
        setResult(resultCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        initialOrientation =
                defaultSharedPreferences.getString(getString(R.string.pref_key_screen_orientation), null);


        ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        viewPager.setAdapter(SettingsPages.createAdapter(this));

        TabLayout mTabLayout = (TabLayout) findViewById(R.id.tab_layout);
        mTabLayout.setupWithViewPager(viewPager);

        // Without the extra the pager stays on its first page.
        if (getIntent().hasExtra(EXTRA_PAGE)) {
            viewPager.setCurrentItem(getIntent().getIntExtra(EXTRA_PAGE, 0));
        }
        initToolbar();
    }


    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        final String language = getString(R.string.key_pref_language);
        // For a language change the result is set and also stored in the intent's
        // EXTRA_RETURN_RESULT before restartActivity, and the early return skips the base class
        // handling for this key.
        if (key.equals(language)) {
            setResult(RESULT_CHANGED);
            getIntent().putExtra(Intent.EXTRA_RETURN_RESULT, RESULT_CHANGED);

            restartActivity();
            return;
        } else if (key.equals(getString(R.string.pref_key_keyboard_style))) {
            setResult(RESULT_CHANGED);
        }
        super.onSharedPreferenceChanged(sharedPreferences, key);
    }


}
