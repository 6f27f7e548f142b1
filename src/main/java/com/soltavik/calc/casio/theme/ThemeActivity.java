/*
 * Lets the user page through themes and apply one with a floating button. onCreate starts loading
 * an ad for non-premium users when consent allows, loads the theme list, finds the button, and
 * only then calls setupViewPager, which needs that button. On each page change the button shows a
 * premium icon or a check icon. A click goes through selectTheme, which applies the theme or opens
 * the upgrade screen. Applying sets RESULT_CHANGED and finishes, deferred until an ad closes if
 * one is shown.
 */
package com.soltavik.calc.casio.theme;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import core.ads.AdCallback;
import core.ads.AdConsent;
import core.theme.ThemeEntry;
import core.theme.ThemeManager;
import core.themepager.ThemePagerAdapter;

import com.soltavik.common.premium.PremiumChecker;
import com.soltavik.calc.casio.BaseActivity;
import com.soltavik.calc.casio.R;
import com.soltavik.calc.casio.settings.SettingsActivity;

import java.util.ArrayList;

/**
 * Screen to select color for the app
 */
public class ThemeActivity extends BaseActivity implements ViewPager.OnPageChangeListener,
        View.OnClickListener, ThemePagerAdapter.ThemeSelectListener {
    /**
     * selectTheme indexes this list by the pager's current item.
     */
    private ArrayList<ThemeEntry> themes;
    private ViewPager viewPager;
    private FloatingActionButton fabSelect;

    /**
     * Premium themes apply only for premium users; other themes always apply. For example, a
     * premium theme picked without premium goes to onLockedThemeSelected and the upgrade screen.
     */
    private void selectTheme(int position) {
        if (ThemeManager.isPremiumTheme(position)) {
            if (PremiumChecker.isPremium(this)) {
                onThemeSelected(themes.get(position));
            } else {
                onLockedThemeSelected();
            }
        } else {
            onThemeSelected(themes.get(position));
        }
    }


    private void setupViewPager() {
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        viewPager.a(this);

        viewPager.setAdapter(new ThemePagerAdapter(this, l()));
        // Keeps three pages on each side of the current one alive.
        viewPager.setOffscreenPageLimit(3);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        tabLayout.setupWithViewPager(viewPager);
        // Opens the pager on the currently applied theme, with a smooth scroll.
        int themeId = ThemeManager.getCurrentThemeIndex(this);
        viewPager.setCurrentItem(themeId, true);
        // fabSelect must already be assigned, which onCreate does before calling this method.
        fabSelect.setOnClickListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void a(final int state) {
        if (state == 1) {
            fabSelect.b();
        } else {
            fabSelect.a();
        }
    }

    @Override
    public void b(int position) {
        // Makes sure the button is visible whenever a new page is reported.
        if (!fabSelect.isShown()) {
            fabSelect.a();
        }
        // The premium icon appears only when the theme is premium and PremiumChecker reports that
        // an upgrade is needed; in every other case the check icon is shown.
        if (ThemeManager.isPremiumTheme(position) && PremiumChecker.needsUpgrade(this)) {
            fabSelect.setImageResource(R.drawable.ic_premium);
        } else {
            fabSelect.setImageResource(R.drawable.ic_check_white_24dp);
        }
    }

    @Override
    public void onThemeSelected(ThemeEntry theme) {
        // The theme and the result are set before any ad, so they hold even if the activity ends
        // during the ad.
        ThemeManager.applyTheme(this, theme.getId());
        setResult(SettingsActivity.RESULT_CHANGED);

        if (adManager.isReady()) {
            AdCallback callback = new AdCallback() {
                @Override
                public void onClosed() {
                    super.onClosed();
                    ThemeActivity.this.finish();
                }
            };
            // When show returns true, finish waits for the ad's onClosed; when it returns false,
            // or no ad is ready, finish runs at once below.
            if (adManager.show(callback)) {
                return;
            }
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Ads are only considered for non-premium users, and AdConsent.init runs before canShowAds
        // is asked.
        if (!PremiumChecker.isPremium(this)) {
            AdConsent.init();
            if (AdConsent.canShowAds(this)) {
                adManager.load();
            }
        }
        themes = ThemeManager.getThemes(this);
        // The layout must be set before the button and pager can be looked up.
        setContentView(R.layout.activity_theme);

        fabSelect = (FloatingActionButton) findViewById(R.id.fab_select);

        setupViewPager();
    }

    @Override
    public void onLockedThemeSelected() {
        showUpgradeScreen();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the select button is handled; clicks from other views do nothing.
            case R.id.fab_select:
                selectTheme(viewPager.getCurrentItem());
                break;
        }
    }
}
