/*
 * Bottom sheet that reads the raw constants resource when its view is created and shows each entry
 * in a vertical RecyclerView through a ConstantAdapter. When the adapter reports a result, the
 * dialog passes it to the caller's callback and then closes itself. The callback is kept only in a
 * field set by newInstance or setCallback, not in the arguments bundle, so a recreated instance
 * has it null and then only closes. onStart stretches the dialog window to full screen.
 */
package casio.converter.ui;

import com.soltavik.tool.calc.colorful.R;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import casio.dialogs.base.BottomSheetFragment;
import casio.engine.matrix.Result;
import casio.engine.task.ResultCallback;
import casio.expr.syntax.TokenType;
import casio.expr.tokens.variable.Constant;

import com.soltavik.common.utils.StreamUtils;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.nio.LongBuffer;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Dialog listing constants loaded from a raw JSON resource.
 */

public class ConstantsDialog extends BottomSheetFragment {
    /**
     * Filled by loadConstants and given to the adapter as this same list object, so it must be
     * loaded before the adapter is built.
     */
    private final ArrayList constants = new ArrayList();
    ResultCallback resultCallback;
    protected StringBuffer textBuffer;

    public static ConstantsDialog newInstance(ResultCallback resultCallback) {
        // The bundle is empty; the callback is passed through the setter, since a bundle cannot
        // carry it.
        Bundle args = new Bundle();
        ConstantsDialog dialog = new ConstantsDialog();
        dialog.setCallback(resultCallback);
        dialog.setArguments(args);
        return dialog;
    }

    private void loadConstants() {
        // Cleared first so that a second onViewCreated rebuilds the list instead of appending a
        // duplicate of each constant.
        constants.clear();
        try {
            //read file raw
            String json = StreamUtils.readString(getResources().openRawResource(R.raw.constants));
            //parse JSON
            JSONObject jsonObject = new JSONObject(json);
            // The resource must be an object whose "data" array holds entries with symbol, name
            // and value; a missing key throws JSONException and stops the loop, keeping the
            // constants already added.
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject item = jsonArray.getJSONObject(i);
                //parse constant
                String symbol = item.getString("symbol");
                String name = item.getString("name");
                Double value = item.getDouble("value");
                // Each entry becomes a CONSTANT token, so a picked row can be inserted into an
                // expression like any other token.
                Constant constant = new Constant(TokenType.CONSTANT, name, symbol, value);
                //add the constants to list
                constants.add(constant);
            }
        } catch (IOException e) {
            // On a read or parse failure the trace is printed and the dialog still opens, showing
            // whatever was loaded, possibly nothing.
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().setTitle(R.string.physics_constant);
        // Runs before the adapter is created so the adapter receives a filled list.
        loadConstants();
        //create adapter and bind listener
        RecyclerView recyclerView = view.findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A picked constant passes through this callback, which forwards the result to the caller
        // and closes the sheet; errors are ignored.
        ConstantAdapter constantAdapter = new ConstantAdapter(constants, new ResultCallback<Result>() {
            @Override
            public void onResult(Result result) {
                if (resultCallback != null) {
                    resultCallback.onResult(result);
                }
                // Closes even when no caller callback is set.
                dismiss();
            }

            @Override
            public void onError(Exception e) {

            }
        });
        recyclerView.setAdapter(constantAdapter);
    }

    public LongBuffer createTitleState() { return null; }

    @Override
    protected int getLayoutResId() {
        return R.layout.pane_constant;
    }

    protected FilterOutputStream createContentState() { return null; }

    public void setCallback(ResultCallback callback) {
        this.resultCallback = callback;
    }

    private MappedByteBuffer readBuffer() { return null; }

    private Short readShort() { return null; }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        // The window exists only once the dialog is built, so both are checked before resizing;
        // MATCH_PARENT in both axes makes the sheet cover the screen.
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
