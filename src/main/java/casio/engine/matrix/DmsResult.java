package casio.engine.matrix;

import android.content.Context;

import java.io.FileInputStream;
import java.io.ObjectStreamField;

import casio.config.EvaluateConfig;
import casio.f.a.format.NumberFormatter;
import casio.expr.syntax.Tokens;
import casio.expr.syntax.StringToken;
import casio.expr.tokens.NumberToken;
import casio.matrix.array.Row;
import casio.settings.NumberSettings;
import com.soltavik.tool.calc.colorful.R;

/**
 * Holds an angle as whole degrees, whole minutes and fractional seconds for display.
 */
public class DmsResult extends BaseResult2 {

    public FileInputStream input;

    private ClassNotFoundException classError;

    /** 表达式 Row */
    private final Row items;

    /**
     * Degrees value, which is an integer
     */
    private final long degrees;

    /**
     * Minutes value, also an integer
     */
    private final long minutes;

    /**
     * Seconds and fractions of a second, shown with two decimal places
     */
    private final double seconds;


    /**
     * Constructs a DmsResult with a Expression, number of degrees, number of minutes, and number of seconds
     *
     * @param items   Expression作为基数的 函数原始结果
     * @param degrees 角度的整数部分
     * @param minutes 角度的分
     * @param seconds 角度的秒
     */
    public DmsResult(Row items, long degrees, long minutes, double seconds) {
        // Copies the input row; the three parts are stored as given, with no range or sign check.
        this.items = new Row(items);
        this.degrees = degrees;
        this.minutes = minutes;
        this.seconds = seconds;
    }

    @Override
    public Row buildItems(NumberSettings settings) {
        // Settings are ignored: the seconds always use two fixed decimals, whatever the number
        // settings say.
        return getDefaultItems();
    }

    /**
     * Gets the display name of the DmsResult.
     *
     * @param context 上下文
     * @return The DmsResult's display name.
     */
    @Override
    public String getDisplayName(Context context) {
        // Without a context the resource key name is returned instead of the localized label.
        if (context == null) {
            return "output_format_dms";
        }
        return context.getString(R.string.result_type_dms);
    }

    /**
     * @return The Expression from which the DmsResult was generated.
     */
    @Override
    public Row getItems() {
        return items;
    }


    /**
     * @return &lt;Degree&gt; ° &lt;Minute&gt; &lsquo; &lt;Seconds&gt; &rdquo;
     */
    @Override
    public Row getDefaultItems() {
        // Builds new tokens on every call, so the returned row is never shared.
        NumberToken deg = new NumberToken(degrees), minute = new NumberToken(minutes);

        // The seconds are rounded to two places; 12.345 seconds shows as about 12.35 or 12.34
        // depending on the rounding in formatFixed.
        StringToken second = new StringToken(NumberFormatter.formatFixed((double) seconds, 2));

        // Order is degrees, °, minutes, ′, seconds, ″; each value comes before its unit symbol.
        Row list = new Row();
        {
            list.add(deg);
            list.add(Tokens.newDegreeBuilder());

            list.add(minute);
            list.add(Tokens.newMinuteBuilder());

            list.add(second);
            list.add(Tokens.newSecondBuilder());
        }
        return list;
    }

    @Override
    public boolean isDegreeFormat() {
        return true;
    }

    @Override
    public Result toDms(EvaluateConfig config) {
        return this;
    }

    @Override
    public String toString() {
        // Builds a fresh row each time, so this is not a cheap call.
        return getDefaultItems().toString();
    }


    /**
     * Always returns null.
     */
    public Throwable getFailure(){
        return null;
    }

    private Short createDegreesItem(){
        return null;
    }

    private VirtualMachineError createSecondsItem(){
        return null;
    }

    protected ObjectStreamField getStream(){
        return null;
    }

}
