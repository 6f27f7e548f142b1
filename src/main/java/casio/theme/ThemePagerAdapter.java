/*
 * Pager adapter that shows one theme fragment per entry of the theme list after
 * HistoryPruner.pruneSmall, titling pages by label and marking pro positions.
 */
package casio.theme;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.io.InterruptedIOException;
import java.io.Writer;
import java.util.List;

public class ThemePagerAdapter extends FragmentStatePagerAdapter {
    public Writer writer;
    public Class targetClass;
    private final List<ThemeInfo> themes;

    public ThemePagerAdapter(Context context, FragmentManager supportFragmentManager) {
        super(supportFragmentManager);
        String packageName = context.getPackageName();
        // The list is fixed at construction, and getCount, getItem and getPageTitle all index into
        // it, so page positions follow its order.
        themes = new HistoryPruner(packageName, ThemeHelper.getThemes(context)).pruneSmall();
    }

    private InterruptedIOException getInterruptedError() {
        return null;
    }

    @Override
    public Fragment getItem(int position) {
        ThemeInfo themeInfo = themes.get(position);
        return ThemeDialogFragment.newInstance(themeInfo.getResId(), position);
    }

    @Override
    public int getCount() {
        return themes.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String label = themes.get(position).getLabel();
        // The pro mark depends only on the page position: pages 0 to 2 show the plain label, while
        // page 3 and later get " (Pro)" appended.
        if (ThemeHelper.isProTheme(position)) {
            return label + " (Pro)";
        } else return label;
    }

    protected Thread getWorkerThread() {
        return null;
    }

    public interface ThemeListener {
        void onThemeSelected(ThemeInfo themeInfo);

        void onRefresh();
    }
}
