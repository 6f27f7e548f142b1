/*
 * Answers clicks on the statistics popup by comparing the clicked item's title text with the
 * strings StatsMenuBuilder used, then calling the matching StatsView action. A click passes
 * through three checks in order. First come the regression type names, then the editing, fit and
 * plot entries, and last the regression entry plus the statistic symbols that insert tokens or
 * functions. The base MenuItemListener then receives the item as well, and its return value is
 * returned. Because matching is by text, a title equal to entries in more than one pass triggers
 * each of them.
 */
package casio.stats.menu;

import com.soltavik.tool.calc.colorful.R;
import android.view.MenuItem;
import android.view.View;

import casio.compute.listener.MenuItemListener;
import casio.stats.regression.RegressionType;
import casio.calc.expr.stat.StatConstants;
import casio.expr.syntax.Token;
import casio.util.HtmlUtils;

import java.io.DataOutputStream;

class StatsMenuListener extends MenuItemListener {
    /**
     * Held as a StatsView so its statistics-specific methods can be called; the same object is
     * passed to the base.
     */
    private final StatsView statView;

    StatsMenuListener(StatsView view, View viewClicked) {
        super(view, viewClicked);
        this.statView = view;
    }

    // Unused stub.
    protected DataOutputStream getOutputStub() {
        return null;
    }

    // Unused stub.
    public NullPointerException getExceptionStub() {
        return null;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Names are compared after the same HTML-to-text rendering the builder used; break stops
        // at the first matching constant, which is then applied.
        for (RegressionType element : RegressionType.values()) {
            String string = HtmlUtils.fromHtml(element.getDisplayName()).toString();
            if (string.equals(item.getTitle().toString())) {
                statView.applyStatType(element);
                break;
            }
        }
        // Each comparison fetches the localized string afresh, so matching follows the text
        // currently shown in the menu.
        String title = item.getTitle().toString();
        if (statView.getEditorHost().getString(R.string.stat_clear_data, new Object[0]).equals(title)) {
            statView.clearData();
        } else if (statView.getEditorHost().getString(R.string.stat_reset_stats, new Object[0]).equals(title)) {
            statView.resetStats();
        } else if (statView.getEditorHost().getString(R.string.stat_clear_result, new Object[0]).equals(title)) {
            statView.clearState();
        } else if (statView.getEditorHost().getString(R.string.stat_linear_regression, new Object[0]).equals(title)) {
            statView.fitLinearModel();
        } else if (statView.getEditorHost().getString(R.string.stat_quad_regression, new Object[0]).equals(title)) {
            statView.fitQuadraticModel();
        } else if (statView.getEditorHost().getString(R.string.statModeExponentialRegression, new Object[0]).equals(title)) {
            statView.fitExponentialModel();
        } else if (title.startsWith(statView.getListener().getString(R.string.plot_view_title, new Object[0]))) {
            statView.isHandled();
        }

        // The second chain runs after the first regardless of whether it matched.
        title = item.getTitle().toString();
        if (statView.getEditorHost().getString(R.string.statme_regression, new Object[0]).equals(title)) {
            // The regression entry reapplies the current type, reloading the data table in editing
            // mode.
            statView.applyStatType(statView.canAutoCalc());
        } else if ("\u2211x\u00b2".equals(title)) {
            statView.addTokens(new Token[]{StatConstants.sumXSquared()});
        } else if ("\u2211x".equals(title)) {
            statView.addTokens(new Token[]{StatConstants.sumX()});
        } else if ("\u2211y\u00b2".equals(title)) {
            statView.addTokens(new Token[]{StatConstants.sumYSquared()});
        } else if ("\u2211y".equals(title)) {
            statView.addTokens(new Token[]{StatConstants.sumY()});
        } else if ("\u2211xy".equals(title)) {
            statView.addTokens(new Token[]{StatConstants.sumXY()});
        } else if ("\u2211x\u00b3".equals(title)) {
            statView.addTokens(new Token[]{StatConstants.sumXCubed()});
        } else if ("\u2211x\u00b2y".equals(title)) {
            statView.addTokens(new Token[]{StatConstants.sumX2Y()});
        } else if ("\u2211x\u2074".equals(title)) {
            statView.addTokens(new Token[]{StatConstants.sumXFourth()});
        } else if ("n (Number of items)".equals(title)) {
            statView.addTokens(new Token[]{StatConstants.numberOfItems()});
        } else if ("Mean_x (Mean of x)".equals(title)) {
            statView.addTokens(new Token[]{StatConstants.meanX()});
        } else if ("\u03c3x (Population std dev)".equals(title)) {
            statView.addTokens(new Token[]{StatConstants.populationStdX()});
        } else if ("sx (Sample std dev)".equals(title)) {
            statView.addTokens(new Token[]{StatConstants.sampleStdX()});
        } else if ("Mean_y".equals(title)) {
            statView.addTokens(new Token[]{StatConstants.meanY()});
        } else if ("\u03c3y (Population std dev)".equals(title)) {
            statView.addTokens(new Token[]{StatConstants.populationStdY()});
        } else if ("sy (Sample std dev)".equals(title)) {
            statView.addTokens(new Token[]{StatConstants.sampleStdY()});
        } else if ("min(x)".equals(title)) {
            statView.addTokens(new Token[]{StatConstants.minX()});
        } else if ("max(x)".equals(title)) {
            statView.addTokens(new Token[]{StatConstants.maxX()});
        } else if ("min(y)".equals(title)) {
            statView.addTokens(new Token[]{StatConstants.minY()});
        } else if ("max(y)".equals(title)) {
            statView.addTokens(new Token[]{StatConstants.maxY()});
        } else if ("Median".equals(title)) {
            statView.addTokens(new Token[]{StatConstants.median()});
        } else if ("Q1".equals(title)) {
            statView.addTokens(new Token[]{StatConstants.quantile1()});
        } else if ("Q3".equals(title)) {
            statView.addTokens(new Token[]{StatConstants.quantile3()});
        } else if ("r Correlation".equals(title)) {
            statView.addTokens(new Token[]{StatConstants.correlationStat()});
        } else if ("A Coefficient".equals(title)) {
            statView.addTokens(new Token[]{StatConstants.coefficientAStat()});
        } else if ("B Coefficient".equals(title)) {
            statView.addTokens(new Token[]{StatConstants.coefficientBStat()});
        } else if ("C Coefficient".equals(title)) {
            statView.addTokens(new Token[]{StatConstants.coefficientCStat()});
        } else if ("x\u0302".equals(title)) {
            statView.addTokens(new Token[]{StatConstants.estimateX()});
        } else if ("y\u0302".equals(title)) {
            statView.addTokens(new Token[]{StatConstants.estimateY()});
        } else if ("Q".equals(title)) {
            // Q, P and R go through insertFunction, while the last entry and all the other symbols
            // are appended as single tokens.
            statView.insertFunction(StatConstants.cdfNormalQ());
        } else if ("P".equals(title)) {
            statView.insertFunction(StatConstants.cdfNormalP());
        } else if ("R".equals(title)) {
            statView.insertFunction(StatConstants.cdfNormalR());
        } else if ("\u21e8t".equals(title)) {
            statView.addTokens(new Token[]{StatConstants.normalizeVariate()});
        }

        // The base listener sees every click, including those already handled above.
        return super.onMenuItemClick(item);
    }
}
