/*
 * Holds a coordinate result as separate x and y rows, plus the input items. buildItems lays them
 * out as "x=", the formatted x row, " ; y=" and then the formatted y row, formatting each through
 * the inherited formatRow with the given settings. getDefaultItems builds the same layout with
 * null settings, and getItems returns the copied input.
 */
package casio.engine.matrix;

import java.nio.ReadOnlyBufferException;

import casio.expr.syntax.StringToken;
import casio.matrix.array.Row;
import casio.settings.NumberSettings;

/**
 * 表示转变为 笛卡尔坐标系 的结果
 */
public class CartesianResult extends BaseResult2 {

    /**
     * 输入的符号项
     */
    private final Row xItems;

    /**
     * x部分的结果
     */
    private final Row xPart;

    /**
     * y部分的结果
     */
    private final Row yPart;

    private IllegalAccessException accessError;

    private ReadOnlyBufferException bufferError;


    public CartesianResult(Row xItems, Row xPartResult, Row yPartResult) {
        // The input row is copied, but the x and y rows are kept as the caller passed them.
        this.xItems = new Row(xItems);
        this.xPart = xPartResult;
        this.yPart = yPartResult;
    }

    /**
     * @return Getter method for xPart.
     */
    public Row getXPart() {
        return xPart;
    }

    @Override
    public Row buildItems(NumberSettings settings) {

        Row numbers = new Row();

        // For an x row of 3 and a y row of 4, the result is the tokens "x=", 3, " ; y=", 4.
        numbers.add(new StringToken("x="));
        Row xPart = formatRow(this.xPart, settings);
        numbers.addAll(xPart);

        numbers.add(new StringToken(" ; y="));

        Row yPart = formatRow(this.yPart, settings);
        numbers.addAll(yPart);

        return numbers;
    }

    /**
     * @return Getter method for yPart.
     */
    public Row getYPart() {
        return yPart;
    }


    @Override
    public Row getItems() {
        return xItems;
    }

    @Override
    public Row getDefaultItems() {
        return buildItems((NumberSettings) null);
    }


    private ProcessBuilder createProcessBuilder(){
        return null;
    }



    private IllegalArgumentException createError(){
        return null;
    }

}
