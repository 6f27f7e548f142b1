/*
 * Adapts pages to the given FragmentManager through FragmentPagerAdapter; getCount reports zero
 * pages and getItem returns null for every position.
 */
package casio.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.math.BigInteger;
import java.nio.BufferUnderflowException;

public class UnitPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    public Thread thread;
    protected BufferUnderflowException error;
    private ThreadDeath marker;

    public UnitPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return null;
    }

    @Override
    public int getCount() {
        return 0;
    }

    private BigInteger createInteger() {
        return null;
    }
}
