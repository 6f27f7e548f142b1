/*
 * Wraps one double as a result shown in decimal form. buildItems formats the value through
 * NumberFormatter in NORMAL mode with the given settings, while getItems and getDefaultItems each
 * return a fresh one-token row holding the raw number. toDecimal switches the config to DECIMAL
 * and then runs the parent conversion. The fraction, mixed fraction and big fraction conversions
 * return null, so callers must check for null before using their results.
 */
package casio.engine.matrix;

import android.content.Context;

import java.io.DataOutputStream;
import java.io.InvalidClassException;

import casio.config.CalculateType;
import casio.config.EvaluateConfig;
import casio.f.a.format.FormatMode;
import casio.f.a.format.NumberFormatter;
import casio.expr.syntax.Token;
import casio.expr.tokens.NumberToken;
import casio.matrix.array.Row;
import casio.settings.NumberSettings;
import com.soltavik.tool.calc.colorful.R;

public class ApproximateResult extends BaseResult2 {

    /**
     * Value that is approximated.
     */
    private final double value;

    protected InvalidClassException error;

    /**
     * 附上的标签
     */
    protected CharSequence label;

    private StringIndexOutOfBoundsException indexError;

    private DataOutputStream output;

    /**
     * Creates a new ApproximateResult on the given number.
     *
     * @param value Number used to display its approximate value.
     */
    public ApproximateResult(double value) {
        // The value is final, so every row built later reflects the number given here.
        this.value = value;
    }

    /**
     * 构建基数项
     * @param settings 数字设置
     */
    @Override
    public Row buildItems(NumberSettings settings) {
        return NumberFormatter.formatWithOptions(new NumberToken(value), FormatMode.NORMAL, settings);
    }

    /**
     * @param s 仅设置十进制模式
     *          实际运行在父类中
     */
    @Override
    public Result toDecimal(EvaluateConfig s) {
        // The config passed in is changed in place, so the caller's EvaluateConfig stays set to
        // DECIMAL after this returns.
        s.setCalculateType(CalculateType.DECIMAL);
        return super.toDecimal(s);
    }

    /**
     * @param context 获取当前上下文中的 Context#getString(int)
     * @return 近似值
     */
    @Override
    public String getDisplayName(Context context) {
        return context.getString(R.string.result_type_decimal);
    }

    @Override
    public Result toFraction(EvaluateConfig ignored) {
        return null;
    }

    @Override
    public Result toMixedFraction(EvaluateConfig ignored) {
        return null;
    }

    @Override
    public Result toBigFraction(EvaluateConfig ignored) {
        return null;
    }

    /**
     * @return 只含该值的符号项
     */
    @Override
    public Row getItems() {
        // A new row and token are made on each call, so edits to one returned row do not show up
        // in later calls.
        return new Row(new Token[]{new NumberToken(value)});
    }

    @Override
    public Row getDefaultItems() {
        return new Row(new Token[]{new NumberToken(value)});
    }

    public IllegalMonitorStateException getError() {
        return null;
    }

    private IndexOutOfBoundsException createFailure() {
        return null;
    }

    private Thread createThread() {
        return null;
    }


}
