/*
 * Builds the statistics popup menu for an anchor view and attaches a StatsMenuListener to answer
 * clicks. The contents depend on the current regression type and on whether the display is editing
 * the data table. Items are added by title only, with no ids, so every title here must equal the
 * text the listener compares; regression type names are HTML-rendered on both sides.
 * Single-variable types get linear regression, power sums, one-variable items, normal-distribution
 * entries and quartiles. Paired types get quadratic and exponential regression, x and y sums,
 * coefficients and x and y extremes. While editing, the menu stops after the type, regression,
 * editing and fit entries.
 */
package casio.stats.menu;

import com.soltavik.tool.calc.colorful.R;
import android.text.Html;
import android.view.Menu;
import android.view.SubMenu;
import android.view.View;
import android.widget.PopupMenu;

import casio.matrix.ui2.MatrixDisplayHolder;
import casio.stats.regression.RegressionType;

import com.soltavik.common.premium.LicenseChecker;

import java.io.FileDescriptor;
import java.io.InputStreamReader;
import java.io.ObjectStreamField;
import java.util.ArrayList;

class StatsMenuBuilder {
    /**
     * Supplies the current type to the menu and receives clicks through the listener; context
     * provides strings, the activity and the display's editing state.
     */
    private final StatsView statView;
    private final MatrixDisplayHolder context;

    StatsMenuBuilder(StatsView statView, MatrixDisplayHolder context) {
        this.statView = statView;
        this.context = context;
    }

    /**
     * Items appear in the order added. The editing check runs twice: once to add the editing
     * submenu, and once to stop before the calculation submenus.
     */
    private void buildMenu(Menu menu) {
        RegressionType regressionType = statView.canAutoCalc();
        boolean isSingleVariableRegression = regressionType.isSingleVariable();
        SubMenu statTypeMenu = menu.addSubMenu(context.getString(R.string.stat_mode_select_stat_type, new Object[0]));
        // One entry per RegressionType constant; StatsMenuListener renders display names the same
        // way before comparing titles.
        for (RegressionType element : RegressionType.values()) {
            statTypeMenu.add(Html.fromHtml(element.getDisplayName()));
        }

        // Clicking this entry reapplies the current type, which rebuilds the data table.
        menu.add(context.getString(R.string.statme_regression, new Object[0]));
        if (context.getDisplay().isEditing()) {
            SubMenu subFile = menu.addSubMenu(R.string.tab_statistics);
            for (String name : new String[]{context.getString(R.string.stat_clear_data, new Object[0]),
                    context.getString(R.string.stat_reset_stats, new Object[0]),
                    context.getString(R.string.stat_clear_result, new Object[0])}) {
                subFile.add(name);
            }
        }

        if (isSingleVariableRegression) {
            menu.add(context.getString(R.string.stat_linear_regression, new Object[0]));
        } else {
            menu.add(context.getString(R.string.stat_quad_regression, new Object[0]));
            menu.add(context.getString(R.string.statModeExponentialRegression, new Object[0]));
            // The plot entry is marked as a paid feature when unlicensed
            if (!LicenseChecker.isLicensed(context.getActivity())) {
                // The title is the plot title plus a suffix; the listener matches with startsWith,
                // so the suffix still matches. Licensed users get no plot entry in this menu.
                menu.add(context.getString(R.string.plot_view_title, new Object[0]) + " [Pro]");
            }
        }
        // While editing the data table only the editing entries are offered
        if (context.getDisplay().isEditing()) {
            return;
        }

        String[] summation;
        if (isSingleVariableRegression) {
            // Single-variable types get four sum entries and paired types eight; each literal must
            // match one in StatsMenuListener exactly.
            summation = new String[]{"\u2211x\u00b2", "\u2211x", "\u2211x\u00b3", "\u2211x\u2074"};
        } else {
            summation = new String[]{"\u2211x\u00b2", "\u2211x", "\u2211y\u00b2", "\u2211y", "\u2211xy",
                    "\u2211x\u00b3", "\u2211x\u00b2y", "\u2211x\u2074"};
        }
        SubMenu subSummation = menu.addSubMenu(R.string.stat_summation_items);
        for (String item : summation) {
            subSummation.add(item);
        }

        String[] totalItems;
        if (isSingleVariableRegression) {
            // Four entries for single-variable types and seven for paired ones, which add the y
            // mean and deviations.
            totalItems = new String[]{"n (Number of items)", "Mean_x (Mean of x)",
                    "\u03c3x (Population std dev)", "sx (Sample std dev)"};
        } else {
            totalItems = new String[]{"n (Number of items)", "Mean_x (Mean of x)",
                    "\u03c3x (Population std dev)", "sx (Sample std dev)", "Mean_y",
                    "\u03c3y (Population std dev)", "sy (Sample std dev)"};
        }
        SubMenu subWhateverThatMean = menu.addSubMenu(R.string.stat_one_var_items);
        for (String item : totalItems) {
            subWhateverThatMean.add(item);
        }

        if (isSingleVariableRegression) {
            // P, Q and R are inserted by the listener as functions, the fourth entry as a plain
            // token.
            String[] dists = new String[]{"P", "Q", "R", "\u21e8t"};
            SubMenu distMenu = menu.addSubMenu(R.string.stat_distribution_normal);
            for (String item : dists) {
                distMenu.add(item);
            }
        } else {
            SubMenu calculationMenu = menu.addSubMenu(R.string.stat_two_var_items);
            ArrayList<String> values = new ArrayList<>();
            values.add("A Coefficient");
            values.add("B Coefficient");
            // Quadratic fits add the C coefficient and omit r; every other paired type gets A, B,
            // x̂, ŷ and r, so both lists hold five entries.
            if (regressionType == RegressionType.QUADRATIC_REG) {
                values.add("C Coefficient");
            }
            values.add("x\u0302");
            values.add("y\u0302");
            if (regressionType != RegressionType.QUADRATIC_REG) {
                values.add("r Correlation");
            }
            for (String item : values) {
                calculationMenu.add(item);
            }
        }
        String[] items;
        if (isSingleVariableRegression) {
            // Five entries for single-variable types and four for paired ones.
            items = new String[]{"min(x)", "max(x)", "Q1", "Median", "Q3"};
        } else {
            items = new String[]{"min(x)", "max(x)", "min(y)", "max(y)"};
        }
        SubMenu moreItems = menu.addSubMenu(R.string.stat_other_items);
        for (String item : items) {
            moreItems.add(item);
        }
    }

    /**
     * The activity is wrapped in the PopupMenu style so the popup uses that theme; a new menu and
     * listener are built on each call.
     */
    public void show(View anchor) {
        androidx.appcompat.view.ContextThemeWrapper contextThemeWrapper =
                new androidx.appcompat.view.ContextThemeWrapper(context.getActivity(), R.style.PopupMenu);
        PopupMenu popupMenu = new PopupMenu(contextThemeWrapper, anchor);
        Menu menu = popupMenu.getMenu();
        buildMenu(menu);
        popupMenu.setOnMenuItemClickListener(new StatsMenuListener(statView, anchor));
        popupMenu.show();
    }

    // Unused stub.
    private ObjectStreamField getFieldStub() {
        return null;
    }

    // Unused stub.
    public InputStreamReader getReaderStub() {
        return null;
    }

    // Unused stub.
    protected FileDescriptor getFileStub() {
        return null;
    }

}
