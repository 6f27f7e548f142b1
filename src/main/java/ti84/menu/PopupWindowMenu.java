/*
 * A full-width popup, 400 dp tall, shows MenuSection tabs in a ViewPager linked to a TabLayout.
 * Tapping an item passes the clicked view and the item's detail to
 * KeyboardPresenter.handleViewWithOption and then closes the popup, while a long press shows the
 * item in a MenuPreview. The first page shown is initialPage when it is in range, or else, if
 * restoreLastPage is set, the page whose title is stored in default shared preferences, and that
 * stored title is rewritten on each page change. showAsDropDown registers the popup as an activity
 * lifecycle observer so that ON_PAUSE dismisses it, and dismiss unregisters it.
 */
package ti84.menu;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.viewpager.widget.ViewPager;

import casio.keyboard.KeyboardPresenter;
import casio.theme.ThemeHelper;

import com.soltavik.common.debug.DebugLog;
import com.soltavik.common.utils.DialogUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import ti84.menu.binding.MenuPreview;
import ti84.menu.model.MenuItem2;
import ti84.menu.model.MenuSection;
import com.soltavik.tool.calc.colorful.R;

public class PopupWindowMenu extends PopupWindow implements LifecycleObserver {
    private final AppCompatActivity activity;
    private final int initialPage;
    KeyboardPresenter clickHandler;
    MenuPreview keypad;
    /**
     * The same list object is handed to TabPagerAdapter, which stores the reference, so both see
     * the same tabs.
     */
    private ArrayList<MenuSection> tabs;
    private boolean restoreLastPage;

    public PopupWindowMenu(AppCompatActivity activity, KeyboardPresenter clickHandler, ArrayList<MenuSection> tabs,
                           boolean restoreLastPage, int initialPage) {
        super(activity);
        this.activity = activity;
        this.clickHandler = clickHandler;
        this.tabs = tabs;
        this.restoreLastPage = restoreLastPage;
        this.initialPage = initialPage;

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(DialogUtils.dpToPx(activity, 400));
        setFocusable(true);
        setOutsideTouchable(true);

        View view = inflateLayout(activity);
        setContentView(view);

        setUpTabs(view);
    }

    private View inflateLayout(Context context) {
        LayoutInflater inflater = ThemeHelper.getCurrentInflater(context);
        return inflater.inflate(R.layout.popup_window_menu, null, false);
    }

    private void setUpTabs(View view) {
        ViewFlipper flipper = view.findViewById(R.id.menu_flipper);
        // Resets the flipper to its first child each time the popup is built.
        flipper.setDisplayedChild(0);

        keypad = new MenuPreview(getContext());
        keypad.bindViews(view);

        ViewPager viewPager = view.findViewById(R.id.menu_pager);
        final TabPagerAdapter adapter = new TabPagerAdapter(getContext(), tabs);
        adapter.setListener(new MenuItemListener() {
            @Override
            public void onItemClick(MenuItem2 item, View view) {
                // An exception from the handler is only printed, and the popup still dismisses
                // after the catch.
                try {
                    clickHandler.handleViewWithOption(view, item.getDetail());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dismiss();
            }

            @Override
            public void onItemLongClick(MenuItem2 item, View view) {
                keypad.display(item);
            }
        });
        viewPager.setAdapter(adapter);

        TabLayout tabLayout = view.findViewById(R.id.menu_tabs);
        tabLayout.setupWithViewPager(viewPager);
        // An out-of-range initialPage turns this branch off. With three tabs, for example, both -1
        // and 3 fail the test and fall through to the stored-title lookup.
        if (initialPage >= 0 && initialPage < adapter.getCount()) {
            viewPager.setCurrentItem(initialPage);
        } else if (restoreLastPage) {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
            // This key is the same one written in onPageSelected below. If no title matches, the
            // pager stays on its first page.
            String lastPageTitle = preferences.getString("TabMenuFragment.KEY_LAST_SELECTED_PAGE_INDEX", "");

            for (int i = 0; i < adapter.getCount(); i++) {
                CharSequence pageTitle = adapter.getPageTitle(i);
                if (pageTitle != null && pageTitle.equals(lastPageTitle)) {
                    viewPager.setCurrentItem(i);
                    break;
                }
            }
        }
        // The listener is attached only after the starting page is chosen, so that choice does not
        // overwrite the stored title. Only later page changes save a title.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                CharSequence title = adapter.getPageTitle(position);
                if (title != null) {
                    PreferenceManager.getDefaultSharedPreferences(getContext())
                            .edit()
                            .putString("TabMenuFragment.KEY_LAST_SELECTED_PAGE_INDEX", title.toString())
                            .apply();
                }
            }
        });
    }

    /**
     * Returns the owning activity, which supplies the inflater, the preferences and the preview's
     * context.
     */
    public Context getContext() {
        return activity;
    }

    @Override
    public void dismiss() {
        // Removing the observer here covers item taps, onPause and any other call to dismiss, so a
        // closed popup is no longer notified of the activity's lifecycle.
        activity.getLifecycle().removeObserver(this);
        super.dismiss();
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        if (DebugLog.DEBUG)
            DebugLog.log("PopupWindowMenu", "onPause() called");
        dismiss();
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        // The observer is registered only in this single-argument overload, after the popup is
        // shown, so this is the show call that links the popup to the activity's pause.
        activity.getLifecycle().addObserver(this);
    }
}
