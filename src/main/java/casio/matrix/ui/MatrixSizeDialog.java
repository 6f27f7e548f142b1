/*
 * A dialog for choosing a new size for one of four vectors, picked by a var_A to var_D view id
 * passed in its arguments. On creation it shows that vector's title and preselects the spinner
 * entry for the vector's current second dimension. OK passes the chosen size and the id to the
 * registered listener and then closes; Cancel only closes. Spinner position and size differ by
 * two, so position 0 means size 2.
 */
package casio.matrix.ui;

import com.soltavik.tool.calc.colorful.R;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;

import casio.dialogs.base.BaseDialogFragment;
import casio.matrix.token.MatrixBaseToken;
import casio.expr.tokens.vector.VectorFactory;

import java.io.CharConversionException;
import java.io.StringReader;
import java.math.RoundingMode;

public class MatrixSizeDialog extends BaseDialogFragment implements View.OnClickListener {

    private static final String ARG_MATRIX_ID = "EXTRA_MATRIX_ID";

    private OnSizeSelectedListener sizeListener;
    private Spinner sizeSpinner;
    public CharConversionException fallbackError;
    private RoundingMode roundingMode;
    private StringReader reader;
    protected CharConversionException errorMessage;

    /**
     * Returns null whatever the dialog's state.
     */
    private Throwable getPendingError() {
        return null;
    }

    /**
     * The id is stored in the arguments bundle, so it is restored with the fragment; onViewCreated
     * and onClick both read it from there.
     */
    public static MatrixSizeDialog newInstance(int matrixId) {
        Bundle args = new Bundle();
        args.putInt(ARG_MATRIX_ID, matrixId);
        MatrixSizeDialog fragment = new MatrixSizeDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    private int[] getMatrixSize(int id) {
        MatrixBaseToken token;
        switch (id) {
            case R.id.var_A:
                token = VectorFactory.createVectorA();
                break;

            case R.id.var_B:
                token = VectorFactory.createVectorB();
                break;

            case R.id.var_C:
                token = VectorFactory.createVectorC();
                break;

            case R.id.var_D:
                token = VectorFactory.createVectorD();
                break;
            default:
                return null;
        }
        return token.getDimensions();
    }

    @Nullable
    private String getTitleFor(int id) {
        String title;
        switch (id) {
            case R.id.var_A:
                title = "Vector A";
                break;

            case R.id.var_B:
                title = "Vector B";
                break;

            case R.id.var_C:
                title = "Vector C";
                break;

            case R.id.var_D:
                title = "Vector D";
                break;
            default:
                return null;
        }
        return title;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((TextView) view.findViewById(R.id.positiveText)).setText(getTitleFor(getArguments().getInt(ARG_MATRIX_ID)));
        view.findViewById(R.id.ok_button).setOnClickListener(this);
        view.findViewById(R.id.cancel_button).setOnClickListener(this);

        sizeSpinner = view.findViewById(R.id.size_spinner);
        // getArguments() is not null here only because newInstance always sets a bundle.
        int[] size = getMatrixSize(getArguments().getInt(ARG_MATRIX_ID));
        // If the id is unknown, the default of 2 columns selects position 0.
        int column = 2;
        if (size != null) {
            column = size[1];
        }
        // Example: a vector with 3 columns gives position 3 - 2 = 1.
        sizeSpinner.setSelection(column - 2);
    }

    /**
     * Without a listener, OK still closes the dialog but reports nothing.
     */
    public void setSizeListener(OnSizeSelectedListener sizeListener) {
        this.sizeListener = sizeListener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_matrix_size;
    }


    /**
     * Returns null.
     */
    protected OutOfMemoryError createFallbackError() {
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ok_button:
                if (sizeListener != null) {
                    // Example: spinner position 2 gives size 2 + 2 = 4, the reverse of the offset
                    // used in onViewCreated.
                    int size = sizeSpinner.getSelectedItemPosition() + 2;
                    sizeListener.onSizeSelected(getArguments().getInt(ARG_MATRIX_ID), size);
                }
            // The OK case has no break, so control falls through here and the dialog closes after
            // the listener is told.
            case R.id.cancel_button:
                dismiss();
        }
    }
}
