package casio.engine.matrix;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.LineNumberReader;

import casio.config.EvaluateConfig;
import casio.f.a.lists.ElementConverter;
import casio.f.d.bracket.BracketFactory;
import casio.expr.operator.InfixOperator;
import casio.expr.operator.OperatorFactory2;
import casio.matrix.array.Row;
import casio.settings.NumberSettings;
import com.soltavik.tool.calc.colorful.R;

/**
 * Shows a radius and an angle joined by the polar operator; all three rows are copied in the
 * constructor.
 */
public class PolarResult extends BaseResult2 {

    private final Row radiusItems;
    private final Row angleItems;


    /**
     * Input Expression with which this PolarConversionResult was generated
     */
    private final Row input;

    protected BufferedInputStream stream;

    private FileReader reader;

    public LineNumberReader lineReader;

    /**
     * Creates a PolarConversionResult with items containing calculator displayed input and output and actual radius
     * and angle result values.
     *
     * @param input        用户输入的表达式
     * @param radiusResult 半径的表达式结果
     * @param angleResult  角度的表达式结果
     */
    public PolarResult(Row input, Row radiusResult, Row angleResult) {
        this.input = new Row(input);
        this.radiusItems = new Row(radiusResult);
        this.angleItems = new Row(angleResult);
    }

    /**
     * @return Getter method for radiusResult.
     */
    public Row getRadiusItems() {
        return radiusItems;
    }

    /**
     * @return Getter method for angleResult.
     */
    public Row getAngleItems() {
        return angleItems;
    }

    @Override
    public Row buildItems(NumberSettings settings) {

        Row numbers = new Row();
        Row radius = formatRow(radiusItems, settings);
        Row angle = formatRow(angleItems, settings);

        numbers.addAll(radius);
        // The operator token comes after the radius and before the angle.
        InfixOperator polar = OperatorFactory2.polarOperator();

        numbers.add(polar);

        // 1+i -> (1+i) 解决括号问题
        try {
            // 角度的优先级不高于极坐标运算符时加括号
            if (ElementConverter.buildTree(angleItems).getPrecedence() <= polar.getPrecedence()) {
                numbers.add(BracketFactory.parenthesesOpen());
                numbers.addAll(angle);
                numbers.add(BracketFactory.parenthesesClose());
            } else {
                numbers.addAll(angle);
            }
        } catch (Exception e) {
            numbers.addAll(angle);
        }

        return numbers;
    }

    /**
     * @return Returns itself since any format will be a polar conversion.
     */
    @Override
    public Result toDecimal(EvaluateConfig settings) {
        // A polar result stays polar, so decimal conversion returns it unchanged and the config is
        // not touched.
        return this;
    }

    /**
     * Gets the display name of the PolarConversionResult.
     *
     * @param context context to get string
     * @return The PolarConversionResult's display name.
     */
    @Override
    public String getDisplayName(Context context) {
        // Without a context the resource key name is returned.
        if (context == null) {
            return "output_format_polar";
        }
        return context.getString(R.string.result_type_polar);
    }

    /**
     * @return The Expression that the PolarConversionResult was generated with.
     */
    @Override
    public Row getItems() {
        return input;
    }

    @Override
    public Row getDefaultItems() {
        // Builds a fresh, default-formatted row on each call.
        return buildItems((NumberSettings) null);
    }

    @Override
    public String toString() {
        return "PolarResult{" +
                "radiusResult=" + radiusItems +
                ", angleResult=" + angleItems +
                ", input=" + input +
                '}';
    }


    /**
     * Always returns null.
     */
    public FileNotFoundException createException(){
        return null;
    }
}
