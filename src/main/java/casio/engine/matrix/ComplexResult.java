package casio.engine.matrix;

import android.content.Context;

import java.io.InputStreamReader;
import java.io.InvalidObjectException;

import casio.config.CalculateType;
import casio.config.EvaluateConfig;
import casio.f.a.format.FormatMode;
import casio.f.a.format.NumberFormatter;
import casio.expr.tokens.variable.ConstantFactory;
import casio.expr.tokens.NumberToken;
import casio.expr.operator.OperatorFactory2;
import casio.matrix.array.Row;
import casio.settings.NumberSettings;
import com.soltavik.tool.calc.colorful.R;

/**
 * 负责显示复数结果
 */
public class ComplexResult extends BaseResult2 {
    protected InputStreamReader reader;

    private InvalidObjectException objectError;

    /**
     * 实数
     */
    private final double real;

    /**
     * 虚数
     */
    private final double imaginary;

    /**
     * 输入的表达式
     */
    private final Row expression;

    /**
     * Creates a new ComplexResult on the given numbers.
     *
     * @param real      复数的实部
     * @param imaginary 复数的虚部
     */
    public ComplexResult(double real, double imaginary) {
        // Passing null makes the other constructor build the expression from the two parts.
        this(null, real, imaginary);
    }

    /**
     * Creates a new ComplexResult on the given numbers.
     *
     * @param data      输入的表达式，为 null 时由实部和虚部生成
     * @param real      复数的实部
     * @param imaginary 复数的虚部
     */
    public ComplexResult(Row data, double real, double imaginary) {

        // Builds the token sequence real + imaginary × i, so 3 and -2 give "3 + -2 × i" before any
        // display formatting.
        if (data == null) {
            data = new Row();
            data.add(new NumberToken(real));
            data.add(OperatorFactory2.plusOperator());
            data.add(new NumberToken(imaginary));
            data.add(OperatorFactory2.multiplyOperator());
            data.add(ConstantFactory.createImaginary());
        }

        // Copies the row, so later edits to the caller's row do not change this result.
        this.expression = new Row(data);
        this.real = real;
        this.imaginary = imaginary;
    }

    /**
     * 构建符号项
     *
     * @param settings 数字设置
     * @return 是复数的结果
     */
    @Override
    public Row buildItems(NumberSettings settings) {
        // Builds a fresh row on each call, so callers may modify it.
        Row row = new Row();

        Row result = NumberFormatter.formatWithOptions(new NumberToken(real), FormatMode.NORMAL, settings);
        row.addAll(result);

        // 虚部非负时补上加号
        if (imaginary >= 0) {
            // A negative part is expected to carry its own minus sign from formatting, so only the
            // non-negative case needs "+"; 3 and -2 show as "3-2i", 3 and 2 as "3+2i". Zero counts
            // as non-negative.
            row.add(OperatorFactory2.plusOperator());
        }
        Row resultImg = NumberFormatter.formatWithOptions(new NumberToken(imaginary), FormatMode.NORMAL, settings);

        row.addAll(resultImg);
        row.add(ConstantFactory.createImaginary());

        return row;
    }

    /**
     * Sets the decimal calculate type, then applies the parent's conversion.
     *
     * @param settings 只在这里修正了 calculateType 的类型
     */
    @Override
    public Result toDecimal(EvaluateConfig settings) {
        // This changes the caller's config object, so the decimal type remains set after this call
        // returns.
        settings.setCalculateType(CalculateType.DECIMAL);
        return super.toDecimal(settings);
    }

    /**
     * Gets the display name of the ComplexResult.
     *
     * @param context 上下文，用于获取资源
     * @return The ComplexResult's display name.
     */
    @Override
    public String getDisplayName(Context context) {
        // Without a context the resource key name is returned, which keeps this usable outside
        // Android.
        if (context == null) {
            return "output_format_numeric_complex";
        }
        return context.getString(R.string.result_type_complex);
    }

    /**
     * @return The Expression from which the ComplexResult was generated.
     */
    @Override
    public Row getItems() {
        return expression;
    }

    @Override
    public Row getDefaultItems() {
        // The default display is the formatted form, not the stored input expression.
        return buildItems((NumberSettings) null);
    }


}
