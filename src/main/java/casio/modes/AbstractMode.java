/*
 * Builds the display labels shared by equation, inequality and system items, and keeps a rank that
 * subclasses can set through the one-argument constructor. getLabel branches on the runtime
 * subclass, reading degree, operator or count from the subclass getters. Any other subclass gets
 * an empty label.
 */
package casio.modes;

import android.content.Context;
import android.text.SpannableStringBuilder;

import java.nio.Buffer;

import casio.util.HtmlUtils;

abstract class AbstractMode implements EquationItem {
    private Buffer buffer;
    private System systemRef;

    /**
     * Returned by getRank; stays 0 unless the one-argument constructor sets it.
     */
    private int rank;

    public AbstractMode() {
    }

    public AbstractMode(final int rank) {
        this.rank = rank;
    }

    @Override
    public int getRank() {
        return rank;
    }

    @Override
    public CharSequence getLabel(Context c) {
        final String[] vs = {"a", "b", "c", "d", "e", "f", "g"};
        final String[] xs = {"x", "y", "z", "t", "u", "v", "w"};

        if (this instanceof SolveInequalityItem || this instanceof SolveEquationItem) {
            // Polynomial in descending powers of x, followed by the relation and 0
            SpannableStringBuilder builder = new SpannableStringBuilder();
            int degree = getDegree();
            // The coefficient index counts up while degree counts down to 0, so degree 2 yields a
            // x², b x, c. Degree must be at most 6 because only seven letters exist, and a
            // negative degree adds no terms.
            for (int i0 = 0; degree >= 0; i0++) {
                StringBuilder x = new StringBuilder();
                x.append(vs[i0]);
                if (degree >= 1) {
                    x.append("<b>x</b>");
                }
                if (degree >= 2) {
                    x.append(String.format("<sup><small>%s</small></sup>", degree + ""));
                }
                builder.append(HtmlUtils.fromHtml(x.toString()));
                if (degree != 0) {
                    builder.append(" + ");
                }
                degree--;
            }
            String operator = getOperator();
            builder.append(" ");
            // Only >= and <= become the ≥ and ≤ symbols; = and < pass through unchanged, giving
            // e.g. a x² + b x + c = 0.
            switch (operator) {
                case ">=":
                    operator = "\u2265";
                    break;
                case "<=":
                    operator = "\u2264";
                    break;
            }
            builder.append(operator);
            builder.append(" 0");
            return builder;
        } else if (this instanceof SolveSystemItem) {
            int count = ((SolveSystemItem) this).getCount();
            SpannableStringBuilder builder = new SpannableStringBuilder();

            // Runs count+1 times, adding a coefficient with subscript n, then a variable on every
            // pass but the last, then a joiner; count 2 gives aₙx + bₙy = cₙ. Count must be at
            // most 6.
            for (int i = 0; i <= count; i++) {
                builder.append(vs[i]).append(HtmlUtils.fromHtml("<sub><small>n</small></sub>"));
                if (i != count)
                    builder.append(HtmlUtils.fromHtml("<b>" + xs[i] + "</b>"));
                if (i < count - 1) {
                    builder.append(" + ");
                } else if (i == count - 1) {
                    builder.append(" = ");
                }
            }
            return builder;
        } else {
            return "";
        }
    }
}
