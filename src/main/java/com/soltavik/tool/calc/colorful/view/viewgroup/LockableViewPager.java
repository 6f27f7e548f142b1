/*
 * Provides a ViewPager whose swipe paging can be switched off with setPagingEnable.
 */
package com.soltavik.tool.calc.colorful.view.viewgroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class LockableViewPager extends ViewPager {
    private boolean pagingEnabled = true;

    public LockableViewPager(Context context) {
        super(context);
    }

    public LockableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Short-circuiting skips super entirely when paging is disabled, so the pager tracks no
        // drag and never intercepts.
        return pagingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false also tells the parent the event was not consumed.
        return pagingEnabled && super.onTouchEvent(ev);
    }

    public void setPagingEnable(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }
}
