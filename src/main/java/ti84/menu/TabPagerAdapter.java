/*
 * Builds one ViewPager page for each MenuSection. Each page is an inflated layout holding a
 * vertical, divided RecyclerView backed by a MenuAdapter for that section. The page view itself is
 * the key object the pager tracks, added in instantiateItem and removed in destroyItem.
 */
package ti84.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import casio.theme.ThemeHelper;

import java.util.ArrayList;

import ti84.menu.catalog.MenuAdapter;
import ti84.menu.model.MenuSection;
import com.soltavik.tool.calc.colorful.R;

class TabPagerAdapter extends PagerAdapter {
    private final Context context;
    private final ArrayList<MenuSection> tabs;
    private MenuItemListener listener;

    TabPagerAdapter(Context context, ArrayList<MenuSection> tabs) {
        this.context = context;
        this.tabs = tabs;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        MenuSection menuSection = tabs.get(position);
        LayoutInflater inflater = ThemeHelper.getCurrentInflater(context);
        View pageView = inflater.inflate(R.layout.menu_tab_page, container, false);


        RecyclerView recyclerView = pageView.findViewById(R.id.menu_page_list);
        // Enables nested scrolling so the list scrolls together with a nested-scrolling parent.
        ViewCompat.setNestedScrollingEnabled(recyclerView, true);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new DividerItemDecoration(context,
                DividerItemDecoration.VERTICAL));
        MenuAdapter adapter = new MenuAdapter(context, menuSection);
        // The listener is read only when a page is created, so setListener must run before the
        // pager builds pages. Pages created earlier keep whatever listener, possibly null, was set
        // then.
        adapter.setListener(this.listener);
        recyclerView.setAdapter(adapter);
        container.addView(pageView);
        return pageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Casts back to View because instantiateItem returns the page view as its key.
        container.removeView((View) object);
    }

    public void setListener(MenuItemListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // An identity comparison is enough because the key object and the page view are the same
        // instance.
        return view == object;
    }

    @Override
    public int getCount() {
        return tabs.size();
    }


    @Override
    public CharSequence getPageTitle(int position) {
        // These section names label the tabs and are the titles PopupWindowMenu saves and matches
        // to restore a page.
        return tabs.get(position).getName();
    }
}
