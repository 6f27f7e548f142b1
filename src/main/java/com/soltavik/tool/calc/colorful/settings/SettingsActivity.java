/*
 * Hosts the settings pages in a tabbed ViewPager and tells the caller, through result code 31201,
 * whether a preference that affects the display changed. The theme value is read in onCreate and
 * read again in finish. Preference changes and results from child activities set the same code in
 * between, and the displayChanged flag stops a later ordinary result from replacing it. A language
 * change restarts the activity instead of passing the key on.
 */
package com.soltavik.tool.calc.colorful.settings;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.viewpager.widget.ViewPager;

import casio.settings.SettingsPagerAdapter;

import com.soltavik.tool.calc.colorful.BaseActivity;
import com.soltavik.tool.calc.colorful.R;
import com.google.android.material.tabs.TabLayout;

public class SettingsActivity extends BaseActivity {

    public static final String EXTRA_PAGE = "extra_page";
    /**
     * Theme value read in onCreate; when it is null, finish skips the comparison.
     */
    public String initialValue;

    private UnsupportedOperationException pendingError;

    /**
     * Sticky flag: once true, onActivityResult keeps answering 31201 whatever code a later child
     * returns.
     */
    private boolean displayChanged;

    public UnsatisfiedLinkError getLinkError() {
        return null;
    }

    protected Long getStubLong() {
        return null;
    }

    @Override
    public void finish() {
        // Reads under R.string.theme_key. The result is replaced only when both values exist and
        // differ; otherwise any result set earlier stands.
        String themeValue = PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.theme_key), null);
        if (initialValue != null && themeValue != null && !themeValue.contentEquals(initialValue)) {
            setResult(31201);
        }
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the child activity's result code, unless a 31201 has already been set.
        displayChanged |= resultCode == 31201;
        setResult(displayChanged ? 31201 : resultCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        setupToolbar();
        initialValue = PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.theme_key), null);

        ViewPager viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(SettingsPagerAdapter.create(this));

        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);

        // Without the extra the pager stays on its first page.
        if (getIntent().hasExtra(EXTRA_PAGE)) {
            viewPager.setCurrentItem(getIntent().getIntExtra(EXTRA_PAGE, 0));
        }
        onViewsReady();
    }


    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // clear() (the Alerts page's reset) reports a null key on Android 11 and later.
        if (key == null) return;
        if (key.equals(getString(R.string.key_language))) {
            setResult(31201);
            displayChanged = true;
            getIntent().putExtra(Intent.EXTRA_RETURN_RESULT, 31201);
            // Returning here skips the superclass handling of this key. Before the restart, 31201
            // is also written into the intent as EXTRA_RETURN_RESULT.
            restartActivity();
            return;
        } else {
            if (key.equals(getString(R.string.key_theme)) ||
                    key.equals(getString(R.string.key_black)) ||
                    key.equals(getString(R.string.key_wallpaper)) ||
                    key.equals(getString(R.string.key_wallpaper)) ||
                    key.equals(getString(R.string.key_right_to_left))) {
                setResult(31201);
                displayChanged = true;
            }
        }
        super.onSharedPreferenceChanged(sharedPreferences, key);
    }
}
