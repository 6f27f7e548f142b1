/*
 * Pages through the themes with tabs and acts on the Apply button for the page on screen. The page
 * index is used both for the pro check and as the index into ThemeHelper.getThemes, so the pager's
 * order and that list's order must match.
 */
package com.soltavik.tool.calc.colorful.theme;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import casio.theme.ThemeHelper;
import casio.theme.ThemeInfo;
import casio.theme.ThemePagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.soltavik.common.premium.LicenseChecker;
import com.soltavik.tool.calc.colorful.BaseActivity;
import com.soltavik.tool.calc.colorful.R;

/**
 * The theme picker: a page for each theme of ThemePagerAdapter. Applying a free theme, or any
 * theme with a licence, stores its name through ThemeHelper and has the caller rebuild its screen
 * in it; a pro theme without a licence brings up the upgrade offer instead.
 */
public class ThemeActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Read at each Apply tap to learn which theme is on screen.
     */
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme);
        setupActionBar();
        viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new ThemePagerAdapter(this, getSupportFragmentManager()));
        ((TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(viewPager);
        // Opens on the theme now in use.
        viewPager.setCurrentItem(ThemeHelper.getThemeIndex(this));
        findViewById(R.id.btn_apply).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int position = viewPager.getCurrentItem();
        // On this path the activity stays open, no result is set and the stored theme is
        // unchanged.
        if (ThemeHelper.isProTheme(position) && !LicenseChecker.isLicensed(this)) {
            showUpgradeDialog();
            return;
        }
        ThemeInfo theme = ThemeHelper.getThemes(this).get(position);
        ThemeHelper.saveThemeName(this, theme.getLabel());
        // This result code is what the caller receives on return, and only the apply path sets it.
        setResult(31201);
        finish();
    }
}
