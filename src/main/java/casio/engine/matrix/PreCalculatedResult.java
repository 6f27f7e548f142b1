/*
 * Holds a symbolic row and a numeric row computed ahead of time, plus a flag that chooses which
 * one is current. getItems, getDefaultItems and buildItems all read the row the flag selects, and
 * buildItems passes it through the inherited formatRow. Switching form never recomputes anything:
 * toFraction and toNumeric each return a new instance over the same two rows with the flag set to
 * true or false. The remaining conversions return null.
 */
package casio.engine.matrix;

import android.content.Context;

import java.nio.MappedByteBuffer;

import casio.config.EvaluateConfig;
import casio.matrix.array.Row;
import casio.settings.NumberSettings;
import com.soltavik.tool.calc.colorful.R;

/**
 * 预先存储了 数字表达式、符号表达式，友好的转换 数字表达式 和 符号表达式
 */
public class PreCalculatedResult extends BaseResult2 {

    private Row numeric;
    private Row symbolic;

    public String text;

    public MappedByteBuffer mappedBuffer;


    /**
     * true selects the symbolic row and false selects the numeric row, for display, items and the
     * display name.
     */
    private boolean isSymbolic;

    /**
     * Constructor for PreCalculatedResult
     * 数字表达式，符号表达式，是否是符号表达式
     *
     * @param symbolic  计算得到的符号表达式
     * @param numeric   计算得到的数字表达式
     * @param isSymbolic 是否是符号表达式
     */
    public PreCalculatedResult(Row symbolic, Row numeric, boolean isSymbolic) {
        // The parameter order is symbolic then numeric. Swapping the arguments at a call site
        // would silently swap the two forms.
        this.numeric = numeric;
        this.symbolic = symbolic;

        this.isSymbolic = isSymbolic;
    }

    /**
     * @param settings 传入的规则
     * @return 根据传入的时 符号表达式 还是 数字表达式 显示
     */
    @Override
    public Row buildItems(NumberSettings settings) {

        // With the flag set to true, the symbolic row is formatted with the given settings;
        // otherwise the numeric row is.
        Row row = formatRow(isSymbolic ? symbolic : numeric, settings);


        return row;
    }

    @Override
    public Result toDecimal(EvaluateConfig s) {
        return null;
    }

    /**
     * Gets the display name of the PreCalculatedResult.
     *
     * @param context context to get string
     * @return The PreCalculatedResult's display name.
     */
    @Override
    public String getDisplayName(Context context) {
        if (context == null) {
            // With no Context, a plain "Symbolic" or "Numeric" label is returned. With a Context,
            // the exact or decimal resource string is returned instead.
            return isSymbolic ? "Symbolic" : "Numeric";
        }
        return context.getString(isSymbolic ? R.string.result_type_exact : R.string.result_type_decimal);
    }



    @Override
    public Result toFraction(EvaluateConfig s) {
        // The new instance shares the same row objects with this one and only flips the flag to
        // symbolic.
        return new PreCalculatedResult(symbolic, numeric, true);
    }

    /**
     * @return The current result.
     */
    @Override
    public Row getItems() {
        return isSymbolic ? symbolic : numeric;
    }


    @Override
    public Result toMixedFraction(EvaluateConfig settings) {
        return null;
    }

    @Override
    public Row getDefaultItems() {
        return isSymbolic ? symbolic : numeric;
    }


    @Override
    public boolean isSymbolic() {
        return false;
    }

    @Override
    public boolean isExact() {
        return false;
    }

    @Override
    public Result toBigFraction(EvaluateConfig settings) {
        return null;
    }

    @Override
    public Result toNumeric(EvaluateConfig s) {
        // The new instance shares the same row objects with this one and only flips the flag to
        // numeric.
        return new PreCalculatedResult(symbolic, numeric, false);
    }

    @Override
    public Result toAlternateFormat(EvaluateConfig settings) {
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Equality also requires the parent's equals to agree, in addition to the flag and both
        // rows compared below.
        if (!super.equals(o)) return false;

        PreCalculatedResult result = (PreCalculatedResult) o;

        if (isSymbolic != result.isSymbolic) return false;
        // Both rows must be non-null here and in hashCode, because their methods are called on
        // them directly.
        if (!numeric.equals(result.numeric)) return false;
        return symbolic.equals(result.symbolic);
    }

    @Override
    public int hashCode() {
        // The hash combines the same fields that equals compares, namely numeric, symbolic and the
        // flag, using a multiplier of 31. Equal objects therefore hash alike.
        int result = numeric.hashCode();
        result = 31 * result + symbolic.hashCode();
        result = 31 * result + (isSymbolic ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PreCalculatedResult{" +
                "numeric=" + numeric +
                ", symbolic=" + symbolic +
                ", isSymbolic=" + isSymbolic +
                '}';
    }

}
