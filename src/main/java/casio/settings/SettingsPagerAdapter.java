/*
 * Feeds the nine settings fragments to a ViewPager through FragmentPagerAdapter, which calls
 * getItem when a page is first needed and getPageTitle for each tab caption. Instances come only
 * from create, which takes the activity's support FragmentManager and keeps the activity as the
 * Context for resolving titles.
 */
package casio.settings;

import com.soltavik.tool.calc.colorful.R;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import casio.settings.fragments.AboutFragment;
import casio.settings.fragments.AlertSettingsFragment;
import casio.settings.fragments.ClearWorkspacesFragment;
import casio.settings.fragments.CurrencySettingsFragment;
import casio.settings.fragments.GeneralSettingsFragment;
import casio.settings.fragments.InputSettingsFragment;
import casio.settings.fragments.MainSettingsFragment;
import casio.settings.fragments.ThemeSettingsFragment;

import java.io.CharArrayReader;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.FloatBuffer;

import ti84.settings.AngleUnitFragment;

/**
 * Supplies the nine settings pages. The switch in getItem(int) and the one in getPageTitle must keep the
 * same position order, and getCount must match the number of cases.
 */
public class SettingsPagerAdapter extends FragmentPagerAdapter {

    /**
     * Named positions for pages five to seven, used as case labels in both switches, so changing
     * one moves the page and its title together.
     */
    public static final int TAB_ITEM_5 = 5;
    public static final int TAB_ITEM_6 = 6;
    public static final int TAB_ITEM_7 = 7;

    protected CharArrayReader reader;
    protected String label;
    protected ThreadLocal threadLocal;
    private final Context context;

    /**
     * Private, so callers must go through create.
     */
    private SettingsPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    public static PagerAdapter create(AppCompatActivity activity) {
        return new SettingsPagerAdapter(activity.getSupportFragmentManager(), activity);
    }

    @Override
    public Fragment getItem(int position) {
        // Positions 0 to 8 each map to one fragment built by its static factory (newInstance or
        // stubBufferedStream); each call returns a new fragment.
        switch (position) {
            case 0:
                return MainSettingsFragment.newInstance();
            case 1:
                return AlertSettingsFragment.stubBufferedStream();
            case 2:
                return InputSettingsFragment.newInstance();
            case 3:
                return GeneralSettingsFragment.newInstance();
            case 4:
                return CurrencySettingsFragment.stubBufferedStream();
            case TAB_ITEM_5:
                return ThemeSettingsFragment.stubBufferedStream();
            case TAB_ITEM_6:
                return ClearWorkspacesFragment.newInstance();
            case TAB_ITEM_7:
                return AngleUnitFragment.stubBufferedStream();
            case 8:
                return AboutFragment.newInstance();
        }
        // A position outside 0..8 falls back to the input page instead of returning null.
        return InputSettingsFragment.newInstance();
    }

    @Override
    public int getCount() {
        // Must equal the number of cases above; any extra position would get the input page again
        // with an empty title.
        return 9;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Holds the string resource id for the tab, which is resolved through the Context only
        // after the switch.
        int abc_action_mode_close_content_description;
        switch (position) {
            case 0:
                abc_action_mode_close_content_description = R.string.tab_general;
                break;
            case 1:
                abc_action_mode_close_content_description = R.string.tab_alert;
                break;
            case 2:
                abc_action_mode_close_content_description = R.string.tab_input;
                break;
            case 3:
                abc_action_mode_close_content_description = R.string.tab_display;
                break;
            case 4:
                abc_action_mode_close_content_description = R.string.tab_currency;
                break;
            case TAB_ITEM_5:
                abc_action_mode_close_content_description = R.string.theme_tab_theme;
                break;
            case TAB_ITEM_6:
                abc_action_mode_close_content_description = R.string.clear_items;
                break;
            case TAB_ITEM_7:
                abc_action_mode_close_content_description = R.string.text_angle_unit;
                break;
            case 8:
                abc_action_mode_close_content_description = R.string.about;
                break;
            // Unknown positions get an empty title and no resource lookup.
            default:
                return "";
        }
        return context.getString(abc_action_mode_close_content_description);
    }

    @SuppressWarnings("unused")
    public IOException getIOError() {
        return null;
    }

    protected RandomAccessFile openFile() {
        return null;
    }

    @SuppressWarnings("unused")
    private FloatBuffer getFloatBuffer() {
        return null;
    }
}
