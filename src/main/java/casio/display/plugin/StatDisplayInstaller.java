/*
 * Attaches the statistics display, following the same lookup-or-create steps as the other
 * installers. It pairs a StatMatrixFragment with a StatPresenter rather than a
 * CalculatorPresenter. The four fields are not read by the shown methods.
 */
package casio.display.plugin;

import casio.keypad.MenuHost;
import casio.stat.display.StatMatrixFragment;
import casio.stat.display.StatPresenter;
import com.soltavik.tool.calc.colorful.main.CalculatorActivity;

public class StatDisplayInstaller implements MenuHost {
    protected NoSuchMethodException savedMethodError;
    public Short selectedShort;
    public Long lastLong;
    protected Runnable pendingAction;

    public void installStatDisplay(CalculatorActivity sc) {
        StatMatrixFragment cdf;
        // The tag is "StatDisplayFragment" in both the lookup and addFragment, so both calls must
        // change together.
        cdf = (StatMatrixFragment) sc.findFragment("StatDisplayFragment");
        if (cdf == null) {
            cdf = StatMatrixFragment.newInstance3();
        }
        sc.addPresenter(new StatPresenter(sc, cdf, sc.getDocumentView()));
        sc.addFragment(cdf, "StatDisplayFragment");
    }

    @Override
    public void configureCell(Object mainActivity) {
        installStatDisplay((CalculatorActivity) mainActivity);
    }
}
