/*
 * Represents solving a polynomial equation of a given degree with operator "=", named
 * SolveEquationMode plus the degree, e.g. SolveEquationMode3. Its description formats the degree
 * into a string resource, its label comes from AbstractMode, and equality compares degree alone.
 */
package casio.modes;

import android.content.Context;
import com.soltavik.tool.calc.colorful.R;

public class SolveEquationItem extends AbstractMode implements EquationItem {

    private final int degree;
    /**
     * Separate from AbstractMode's private rank, which stays 0 here because no constructor calls
     * super(rank). getRank reads this field, which the one-argument constructor leaves at 0.
     */
    private int rank;

    public SolveEquationItem(int degree) {
        this.degree = degree;
    }

    public SolveEquationItem(int degree, int rank) {
        this.degree = degree;
        this.rank = rank;
    }

    @Override
    public String getModeName() {
        return "SolveEquationMode" + getDegree();
    }

    @Override
    public int getRank() {
        return rank;
    }

    @Override
    public int getDegree() {
        return degree;
    }

    @Override
    public CharSequence getDescription(Context c) {
        return c.getString(R.string.title_equation_degree, getDegree());
    }

    @Override
    public String getOperator() {
        return "=";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SolveEquationItem)) return false;

        SolveEquationItem that = (SolveEquationItem) o;
        return getDegree() == that.getDegree();
    }
}
