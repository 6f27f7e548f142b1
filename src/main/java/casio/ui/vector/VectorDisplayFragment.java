/*
 * Creates vector-mode display fragments through newInstance, which attaches an empty argument
 * Bundle. All display behaviour comes from MatrixDisplayFragment, and lastValue and reader are
 * public fields not used here.
 */
package casio.ui.vector;

import android.os.Bundle;

import casio.matrix.ui2.MatrixDisplayFragment;

import java.io.FilterReader;

public class VectorDisplayFragment extends MatrixDisplayFragment {
    public static final String TAG = "VectorDisplayFragment";
    public Number lastValue;
    public FilterReader reader;

    public static VectorDisplayFragment newInstance() {
        Bundle args = new Bundle();
        VectorDisplayFragment fragment = new VectorDisplayFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
