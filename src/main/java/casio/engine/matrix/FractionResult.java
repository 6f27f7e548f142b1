package casio.engine.matrix;

import android.content.Context;

import java.math.BigInteger;

import org.hipparchus.fraction.BigFraction;
import org.matheclipse.core.interfaces.IRational;

import casio.config.EvaluateConfig;
import casio.calc.formula.ExpressionUtils;
import casio.expr.tokens.NumberToken;
import casio.expr.operator.OperatorFactory2;
import casio.matrix.array.Row;
import com.soltavik.tool.calc.colorful.R;

/**
 * 表示分数形式的结果
 */
public final class FractionResult extends BaseResult2 {
    /**
     * 分数的表达式，比如：1/2,
     */
    private final Row fraction;

    /**
     * 分数的原始值
     */
    private final BigFraction bigFraction;

    /**
     * Stays null when the absolute value is below one, which makes toMixedFraction return null.
     */
    private Row mixedFraction;


    /**
     * Constructs a FractionResult by converting a Decimal Fraction.
     *
     * 根据小数 初始化成 大浮点分数
     */
    public FractionResult(IRational decimal) {
        // Turns the decimal into an exact fraction first, then takes the fraction path.
        this(decimal.toBigFraction());
    }

    /**
     * Constructs a FractionResult by converting a BigFraction.
     */
    public FractionResult(BigFraction bigFraction) {

        // The display row and the mixed form are both derived once here; the fraction is treated
        // as unchanging afterwards.
        this.fraction = ExpressionUtils.fromRange(bigFraction);

        this.bigFraction = bigFraction;

        computeMixed(bigFraction);
    }


    private void computeMixed(BigFraction bigFraction) {

        // The sign is handled separately so that the integer division below works on a
        // non-negative value.
        boolean negative = bigFraction.compareTo(new BigFraction(new BigInteger("0"))) < 0;

        BigFraction mixed = negative ? bigFraction.negate() : bigFraction;

        BigInteger numerator = mixed.getNumerator();
        BigInteger denominator = mixed.getDenominator();

        // Integer part of the magnitude: 7/3 gives 2, 2/3 gives 0 and so no mixed form.
        BigInteger whole = numerator.divide(denominator);

        // 整数部分至少为 1 时才有带分数
        if (whole.compareTo(new BigInteger("1")) >= 0) {

            // Remainder numerator: 7 - 2×3 = 1, so 7/3 becomes 2 1/3, and -7/3 becomes -2 1/3.
            BigInteger reslt = numerator.subtract(whole.multiply(denominator));

            mixedFraction = new Row();

            if (negative) {
                mixedFraction.add(OperatorFactory2.subtractOperator());
            }

            mixedFraction.add(new NumberToken(whole));
            mixedFraction.addAll(ExpressionUtils.fromRange(new BigFraction(reslt, denominator)));
        }
    }

    /**
     * @param context 传入的上下文包含资源，provide context to get string
     * @return 分数格式的显示名称
     */
    @Override
    public String getDisplayName(Context context) {
        // Without a context the resource key name is returned.
        if (context == null) {
            return "output_format_fraction";
        }
        return context.getString(R.string.result_type_exact);
    }

    /**
     * Applies the fraction result format, returning itself since the displayed result is in a fraction format.
     *
     * @return The FractionResult.
     */
    @Override
    public Result toFraction(EvaluateConfig settings) {
        return this;
    }

    /**
     * @return The fractional representation of the calculated result.
     */
    @Override
    public Row getItems() {
        return fraction;
    }

    /**
     * If possible, converts the fraction result into a mixed fraction result.
     *
     * @return The fraction as a mixed fraction if possible, or else null.
     */
    @Override
    public Result toMixedFraction(EvaluateConfig settings) {
        // Null when the value has no whole part, so callers must check before using the result.
        if (mixedFraction != null) {
            return new MixedFractionResult(fraction, mixedFraction);
        }
        return null;
    }

    /**
     * @return The result in fraction format.
     */
    @Override
    public Row getDefaultItems() {
        return fraction;
    }

    /**
     * @return The result in BigFraction format.
     */
    @Override
    public Result toBigFraction(EvaluateConfig settings) {
        return new FractionResult(bigFraction);
    }

    @Override
    public String toString() {
        return "FractionResult{" +
                "fraction=" + fraction +
                ", bigFraction=" + bigFraction +
                ", mixedFraction=" + mixedFraction +
                '}';
    }

}
