/*
 * Decimal-form result that hands its initial and decimal rows to ChangeRequest. It adds only a
 * display name: a fixed key when no Context is given, otherwise the localized decimal resource
 * string.
 */
package casio.engine.matrix;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.NotActiveException;

import casio.matrix.array.Row;
import com.soltavik.tool.calc.colorful.R;

public class DecimalResult extends ChangeRequest {

    private Short value;

    protected NotActiveException reader;

    public ByteArrayInputStream stream;

    private LinkageError linkageError;

    public DecimalResult(Row initial, Row decimal) {
        super(initial, decimal);
    }

    @Override
    public String getDisplayName(Context context) {
        // Without a Context, a plain key string is returned instead of a resource lookup.
        if (context == null) {
            return "output_format_decimal";
        }
        return context.getString(R.string.result_type_decimal);
    }

    public Math getMath(){
        return null;
    }

    protected ClassNotFoundException getFailure(){
        return null;
    }

    public Comparable getComparable(){return null;}
}
