package casio.engine.matrix;

import android.content.Context;

import java.io.File;
import java.io.FilterReader;
import java.io.ObjectStreamField;
import java.nio.MappedByteBuffer;

import casio.matrix.array.Row;
import com.soltavik.tool.calc.colorful.R;

/**
 * 表示 带分数 表达式结果封装的类
 */
public class MixedFractionResult extends BaseResult2 {

    public FilterReader reader;

    /**
     * Input is the plain fraction; display is the mixed form, such as 7/3 shown as 2 1/3.
     */
    private OutOfMemoryError memoryError;

    private final Row fractionItems;
    private final Row mixedItems;

    private ObjectStreamField stream;

    /**
     * Constructs the MixedFractionResult with a fraction Expression and a mixed fraction Expression.
     *
     * @param fraction The fraction items.
     * @param mixed    The mixed fraction items.
     */
    MixedFractionResult(Row fraction, Row mixed) {
        this.fractionItems = fraction;
        this.mixedItems = mixed;
    }

    /**
     * Gets the display name of the MixedFractionResult.
     *
     * @param context 传入的上下文对象，访问其中的资源
     * @return The MixedFractionResult's display name.
     */
    @Override
    public String getDisplayName(Context context) {
        // Without a context the resource key name is returned.
        if (context == null) {
            return "output_format_mixed_fraction";
        }
        return context.getString(R.string.result_type_mixed_fraction);
    }

    /**
     * @return The fraction items.
     */
    @Override
    public Row getItems() {
        return fractionItems;
    }

    /**
     * @return The mixed fraction items.
     */
    @Override
    public Row getDefaultItems() {
        return mixedItems;
    }


    /**
     * Always returns null.
     */
    private MappedByteBuffer createBuffer(){
        return null;
    }

    /**
     * Always returns null.
     */
    protected File getFile(){
        return null;
    }
}
