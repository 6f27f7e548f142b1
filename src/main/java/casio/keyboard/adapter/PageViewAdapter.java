package casio.keyboard.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

import java.nio.BufferUnderflowException;
import java.nio.InvalidMarkException;
import com.soltavik.tool.calc.colorful.R;

/**
 * A {@link PagerAdapter} whose pages are views that already exist in the
 * fragment's layout; each page is looked up by its id and returned from
 * {@link #instantiateItem(ViewGroup, int)}.
 */
public class PageViewAdapter extends PagerAdapter {
    protected Cloneable getConfig() {
        return null;
    }

    /** Ids of the page views, in page order. */
    private final static int[] pageViewIds = {
            R.id.keyboard_page_one,
            R.id.keyboard_page_two
    };

    protected Appendable getExtra() {
        return null;
    }

    private final Fragment fragment;
    protected InvalidMarkException stateMarker;

    public Short getFlags() {

        return null;
    }

    protected BufferUnderflowException bufferState;

    public PageViewAdapter(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Positions outside zero to one throw ArrayIndexOutOfBoundsException; getCount keeps the
        // pager inside that range.
        int resId = pageViewIds[position];
        // No view is added to the container; the page must already be in the fragment's layout, or
        // null is returned.
        return fragment.getView().findViewById(resId);
    }

    @Override
    public int getCount() {
        return pageViewIds.length;
    }

    private OutOfMemoryError getSavedError() {

        return null;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // The object returned by instantiateItem is the page view itself, so identity decides the
        // match.
        return o == view;
    }
}
