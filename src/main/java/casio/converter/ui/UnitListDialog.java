/*
 * Bottom sheet that lists common units in a two-column grid and, through a button, opens the full
 * unit converter screen. newInstance turns an optional token row into JSON in the arguments
 * bundle, and the button handler parses it back into the converter's static initial expression
 * before starting that activity. Picking a unit reaches this dialog as a ResultCallback, which
 * closes the sheet and then forwards the result to the caller's callback.
 */
package casio.converter.ui;

import com.soltavik.tool.calc.colorful.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import casio.dialogs.base.BottomSheetFragment;
import casio.engine.matrix.Result;
import casio.engine.task.ResultCallback;
import casio.matrix.array.Attributes;
import casio.matrix.array.Row;
import casio.matrix.array.JsonCodec;
import casio.matrix.array.JsonException;
import casio.token.io.TokenParser;
import casio.token.io.TokenWriter;

import com.soltavik.tool.calc.colorful.conversion.UnitConverterActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.BufferedOutputStream;

/**
 * view list of common measure units
 */

public class UnitListDialog extends BottomSheetFragment implements ResultCallback<Result> {
    public BufferedOutputStream buffer;
    protected BufferedOutputStream stream;
    public CloneNotSupportedException error;
    protected StrictMath mathState;
    private ResultCallback callback;

    public static UnitListDialog newInstance(ResultCallback callback, Row tokens) {
        Bundle args = new Bundle();
        // With no tokens the bundle stays empty, and the converter opens without a preset
        // expression.
        if (tokens != null) {
            try {
                Attributes s = new Attributes();
                // Tokens are written into an Attributes object and then rendered as JSON text,
                // since the bundle can hold the string but not the Row itself.
                new TokenWriter().writeTokens(tokens, s);
                String json = new JsonCodec(s).toString();
                args.putString("EXTRA_EXPRESSION_STRING", json);
                // The type tag is checked when the converter opens, and only "JSON" is parsed
                // back.
                args.putString("EXTRA_EXPRESSION_TYPE", "JSON");
            } catch (Exception e) {
                // If writing fails, a key put before the failure may be present without its
                // partner, and the reader then skips both because it needs both.
                e.printStackTrace();
            }
        }
        UnitListDialog dialog = new UnitListDialog();
        dialog.setCallback(callback);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = view.findViewById(R.id.list);
        recyclerView.setHasFixedSize(false);
        // Two columns; the divider decoration is vertical, so it draws lines between rows, not
        // between columns.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        UnitAdapter unitAdapter = new UnitAdapter(getContext());
        // This dialog is the adapter's callback, so a tapped unit goes to onResult here.
        unitAdapter.setCallback(this);
        recyclerView.setAdapter(unitAdapter);

        //show full converter
        view.findViewById(R.id.convert_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentActivity activity = getActivity();
                // getActivity is null once the fragment is detached, and the click then does
                // nothing.
                if (activity != null) {
                    Bundle args = getArguments();
                    if (args != null) {
                        //load expression from arguments, if any
                        String type = args.getString("EXTRA_EXPRESSION_TYPE");
                        String expressionString = args.getString("EXTRA_EXPRESSION_STRING");
                        // Both keys must be present and the type must be "JSON"; otherwise
                        // initialExpression is left as it was, which may still hold an expression
                        // set earlier because the field is static.
                        if (type != null && expressionString != null) {
                            if (type.equals("JSON")) {
                                try {
                                    // Set before the activity starts, so the converter can read
                                    // the expression when it opens; a parse failure prints the
                                    // trace and the converter opens anyway.
                                    UnitConverterActivity.initialExpression = new TokenParser().parseTokens(new JsonCodec(expressionString).getAttributes());
                                } catch (JsonException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    FirebaseAnalytics.getInstance(activity).logEvent("open_unit_converter", new Bundle());
                    Intent converter = new Intent(activity, UnitConverterActivity.class);
                    // Request code 0, so the converter's result goes to the hosting activity's
                    // onActivityResult, not to this dialog.
                    activity.startActivityForResult(converter, 0);
                }
            }
        });
    }

    @Override
    public void onResult(Result result) {
        // The sheet closes before the caller sees the result, so the caller acts on a screen the
        // sheet no longer covers.
        dismiss();
        if (callback != null) {
            callback.onResult(result);
        }
    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.pane_unit_list;
    }

    public void setCallback(ResultCallback callback) {
        this.callback = callback;
    }
}
