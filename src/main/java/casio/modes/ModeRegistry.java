/*
 * Holds the mode catalogue as static items: seven CalcMode values, equations and systems for 2 to
 * 4, twelve inequalities of degree 2 to 4, a unit converter and a TI84 legacy entry. getAll builds
 * one list of 26 items on its first call and returns that same list afterwards. findByName scans
 * that list by mode name and falls back to TI84, which the list leaves out.
 */
package casio.modes;

import android.content.Context;

import java.io.DataOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import com.soltavik.tool.calc.colorful.R;

public class ModeRegistry {
    private DataOutputStream dataOut;

    private PrintWriter writer;
    public StringBuffer buffer;

    private OutputStreamWriter getWriter() {
        return null;
    }

    /**
     * Inequality mode names join degree and operator, so this one is SolveInequalityMode3>=. Items
     * built without a third argument have rank 0.
     */
    public static final SolveInequalityItem GREATER_EQUAL_3 = new SolveInequalityItem(3, ">=");
    public IllegalMonitorStateException error;
    public static final SolveInequalityItem LESS_EQUAL_3 = new SolveInequalityItem(3, "<=");
    public static final SolveInequalityItem LESS_2 = new SolveInequalityItem(2, "<");
    /**
     * The int after the degree is stored as the rank; EQUATION_4, SYSTEM_3 and the other
     * one-argument items keep rank 0.
     */
    public static final SolveEquationItem EQUATION_3 = new SolveEquationItem(3, R.string.equation_degree_3);
    public static final SolveInequalityItem GREATER_EQUAL_2 = new SolveInequalityItem(2, ">=");
    public static final SolveInequalityItem GREATER_3 = new SolveInequalityItem(3, ">");
    public static final SolveEquationItem EQUATION_4 = new SolveEquationItem(4);
    public static final SolveInequalityItem GREATER_EQUAL_4 = new SolveInequalityItem(4, ">=");
    public static final SolveInequalityItem GREATER_2 = new SolveInequalityItem(2, ">", R.string.inequality_degree_2);
    /**
     * Anonymous item named UnitConverter with rank 0, showing the same string resource as both
     * label and description.
     */
    public static final ModeItem UNIT_CONVERTER = new ModeItem() {
        @Override
        public String getModeName() {
            return "UnitConverter";
        }

        @Override
        public int getRank() {
            return 0;
        }

        @Override
        public CharSequence getDescription(Context context) {
            return context.getString(R.string.mode_unit_converter);
        }

        @Override
        public CharSequence getLabel(Context context) {
            return context.getString(R.string.mode_unit_converter);
        }
    };
    public static final SolveInequalityItem LESS_3 = new SolveInequalityItem(3, "<");
    public static final SolveInequalityItem LESS_4 = new SolveInequalityItem(4, "<");
    public static final SolveEquationItem EQUATION_2 = new SolveEquationItem(2, R.string.equation_degree_2);
    public static final SolveInequalityItem LESS_EQUAL_2 = new SolveInequalityItem(2, "<=");
    public static final SolveInequalityItem LESS_EQUAL_4 = new SolveInequalityItem(4, "<=");
    public static final SolveInequalityItem GREATER_4 = new SolveInequalityItem(4, ">");
    /**
     * Legacy item named ti84 with rank 0, using one string resource for both label and
     * description.
     */
    public static final ModeItem TI84 = new LegacyMode(R.string.mode_ti84, R.string.mode_ti84, "ti84", 0);
    public static final SolveSystemItem SYSTEM_3 = new SolveSystemItem(3);
    public static final SolveSystemItem SYSTEM_4 = new SolveSystemItem(4);
    public static final SolveSystemItem SYSTEM_2 = new SolveSystemItem(2, R.string.system_2_unknowns);
    public static final int NONE = 0;
    /**
     * Null until getAll first runs, then the list that every later call returns.
     */
    private static ArrayList cachedModes;

    /**
     * Returns the first listed item whose name matches exactly, else TI84 when the name is ti84,
     * else null. CalcMode entries match on constant names such as BASE_N.
     */
    public static ModeItem findByName(String s) {
        for (ModeItem item : (ArrayList<ModeItem>) getAll()) {
            if (item.getModeName().contentEquals(s)) {
                return item;
            }
        }
        // TI84 is looked up by name but not listed among the modes
        if (TI84.getModeName().equals(s)) {
            return TI84;
        }
        return null;
    }

    public static ArrayList getAll() {
        ArrayList modes = cachedModes;
        if (modes != null) {
            return modes;
        }
        // Built once on first use, then cached
        cachedModes = new ArrayList<>();
        // List order is 7 CalcMode values, 3 equations, 3 systems, 12 inequalities grouped by
        // degree, then the unit converter, 26 items in all. Callers receive this cached list
        // itself, so any change they make to it shows up in every later lookup.
        cachedModes.addAll(Arrays.asList(CalcMode.values()));
        cachedModes.addAll(Arrays.asList(new SolveEquationItem[]{EQUATION_2, EQUATION_3, EQUATION_4}));
        cachedModes.addAll(Arrays.asList(new SolveSystemItem[]{SYSTEM_2, SYSTEM_3, SYSTEM_4}));
        cachedModes.addAll(Arrays.asList(new SolveInequalityItem[]{GREATER_2, LESS_2, GREATER_EQUAL_2, LESS_EQUAL_2}));
        cachedModes.addAll(Arrays.asList(new SolveInequalityItem[]{GREATER_3, LESS_3, GREATER_EQUAL_3, LESS_EQUAL_3}));
        cachedModes.addAll(Arrays.asList(new SolveInequalityItem[]{GREATER_4, LESS_4, GREATER_EQUAL_4, LESS_EQUAL_4}));
        cachedModes.add(UNIT_CONVERTER);
        return cachedModes;
    }
}
