/*
 * Supplies three pager pages, a calculator, a function list and a document list, creating a new
 * fragment for each position and a localized title from string resources. The key given at
 * construction is passed only to the function-list page.
 */
package casio.editor;

import com.soltavik.tool.calc.colorful.R;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import casio.document.view.DocumentListFragment;
import casio.editor.functions.FunctionFragment;
import casio.programming.ProgrammingFragment;

import java.io.BufferedWriter;

/**
 * Adapter view pager
 */
public class EditorPagerAdapter extends FragmentPagerAdapter {
    private final Context context;
    private final String key;
    private RuntimeException runtimeError;
    private IllegalMonitorStateException monitorError;
    private BufferedWriter writer;
    private Character marker;

    /**
     * Construct pager adapter
     *
     * @param fm      fragment manager
     * @param context context of application
     */
    public EditorPagerAdapter(FragmentManager fm, Context context, String key) {
        super(fm);
        this.context = context;
        this.key = key;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                // The cast fixes the argument type as String for the null value handed to
                // newInstance.
                return ProgrammingFragment.newInstance((String) null);
            case 1:
                return FunctionFragment.newInstance(key);
            case 2:
                return DocumentListFragment.newInstance();
            // Positions beyond 2 yield null; getCount keeps the pager within positions 0 to 2.
            default:
                return null;
        }

    }

    @Override
    public int getCount() {
        // Must match the cases in getItem and getPageTitle; raising it without adding cases makes
        // getItem return null for the new positions.
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return context.getString(R.string.calculator);
            case 1:
                return context.getString(R.string.function_list);
            case 2:
                return context.getString(R.string.documents);
            default:
                // Positions outside 0 to 2 fall back to the superclass title.
                return super.getPageTitle(position);
        }
    }
}
