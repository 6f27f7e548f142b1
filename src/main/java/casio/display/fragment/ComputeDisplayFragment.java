/*
 * Shows a calculator's input and result, keeping the current expression and result in two Row
 * fields that outlive the views. When the view is created it binds the result and input views and
 * applies the text size. It then restores the rows from a JSON argument, the saved Bundle or the
 * serial database, in that priority. onSaveInstanceState writes both rows to the Bundle, and
 * onDestroy writes them to the database, under the same overridable mode and result labels.
 * isBusy, also reached from showProgress, swaps in a freshly created display inside the container
 * and reloads state after its first layout.
 */
package casio.display.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.ViewTreeObserver;

import casio.storage.SerialDatabase;
import casio.token.io.BundleStorage;
import casio.token.io.TokenParser;
import casio.matrix.array.Row;
import casio.matrix.array.JsonCodec;
import casio.matrix.array.JsonException;
import casio.calc.display.CalculatorFragment;
import casio.keyboard.KeyboardPresenter;
import casio.view.Scrollable;
import casio.r.cursor.ExpressionEditor;

import com.soltavik.common.debug.DebugLog;
import com.soltavik.common.premium.LicenseChecker;
import com.soltavik.tool.calc.colorful.view.DisplayContainer;
import com.soltavik.tool.calc.colorful.view.display.FormattedNumberView;

import java.util.List;
import com.soltavik.tool.calc.colorful.R;

public class ComputeDisplayFragment extends CalculatorFragment {
    public static final String TAG = "ComputeDisplayFragment";

    protected FormattedNumberView displayView;
    protected DisplayContainer inputView;

    /**
     * Both rows are final and changed only in place through replaceWith or replaceWithList.
     * expressionList tracks the input and resultList the shown result, and both are what
     * onSaveInstanceState and onDestroy persist.
     */
    protected final casio.matrix.array.Row expressionList = new casio.matrix.array.Row();
    protected final casio.matrix.array.Row resultList = new casio.matrix.array.Row();

    public static ComputeDisplayFragment newInstance() {
        Bundle bundle = new Bundle();
        ComputeDisplayFragment fragment = new ComputeDisplayFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Uses one source per call: a JSON expression in the arguments returns early, otherwise a
     * non-null Bundle is used, and local storage only when the Bundle is null. The layout listener
     * in isBusy passes null, which skips the Bundle branch.
     */
    private void restoreState(Bundle savedInstanceState) {
        // Arguments from getArguments() take priority over both saved state and local storage.
        Bundle intentData = getArguments();

        //apply arguments
        if (intentData != null) {
            String extraType = intentData.getString("EXTRA_EXPRESSION_TYPE");
            String extraExpression = intentData.getString("EXTRA_EXPRESSION_STRING");
            // Both extras must be present, and only the type "JSON" is handled. Any other type
            // falls through to the Bundle or storage path below.
            if (extraType != null && extraExpression != null) {
                if (extraType.equals("JSON")) {
                    try {
                        TokenParser parser = new TokenParser();
                        JsonCodec reader = new JsonCodec(extraExpression);
                        Row expression = parser.read(reader.decode());
                        if (getHistory() != null) {
                            getHistory().setExpression(expression);
                            // Places the cursor after the last token; for example, a 5-token
                            // expression puts it at index 5.
                            getHistory().setCursorIndex(expression.size());
                        }
                        expressionList.replaceWith(expression);
                        // Returning here skips the Bundle and storage restore, so resultList keeps
                        // whatever it held.
                        return;
                    } catch (JsonException e) {
                        // A malformed JSON string is only printed, and control continues to the
                        // Bundle or storage restore below.
                        e.printStackTrace();
                    }
                }
            }
        }

        //restore from bundle
        if (savedInstanceState != null) {
            restoreSavedState(savedInstanceState);
        } else {
            restoreFromLocal();
        }
    }

    /**
     * Reads both rows from the serial database and pushes them to the result view, history and
     * document view. Nothing happens when the clear-on-start setting is on.
     */
    private void restoreFromLocal() {
        if (DebugLog.DEBUG) {
            DebugLog.debug(TAG, "restoreFromLocal() called");
        }
        if (!settings.isClearDisplayOnStart()) {
            try {
                SerialDatabase database = new SerialDatabase(getContext());
                // The expression is read before the result. If a read or cast throws, the catch
                // skips every later step, so expressionList may already be replaced while the
                // views are not yet updated.
                expressionList.replaceWith((casio.matrix.array.Row)
                        database.readObjectByName(updateModeLabel(), casio.matrix.array.Row.class));
                resultList.replaceWith((casio.matrix.array.Row)
                        database.readObjectByName(updateResultLabel(), casio.matrix.array.Row.class));
                if (getDisplayView() != null) {
                    getDisplayView().setResult(resultList);
                }
                if (getHistory() != null) {
                    getHistory().setExpression(expressionList);
                }
                if (callbacks != null) {
                    callbacks.getDocumentView().setExpressions(expressionList);
                    KeyboardPresenter presenter = callbacks.getDocumentView().getCurrentDocument();
                    if (presenter != null) {
                        presenter.clearAll();
                    }
                }
            } catch (Exception e) {
                // Any exception is logged only when debug logging is on, and the remaining updates
                // are skipped.
                if (DebugLog.DEBUG)
                    DebugLog.error(TAG, "restoreFromLocal: " + e.getMessage());
            }
        }
    }

    /**
     * Each row is read only if its label key is present, so a Bundle missing one key leaves that
     * row unchanged. History and the result view are refreshed from the rows even when reading
     * failed.
     */
    private void restoreSavedState(Bundle savedInstanceState) {
        if (DebugLog.DEBUG)
            DebugLog.debug(TAG, "onRestoreState() called with: savedInstanceState = [" + savedInstanceState + "]");
        // Without getContext() the storage helper cannot be built, so nothing is restored and views are not
        // refreshed.
        if (getContext() == null) return;
        try {
            BundleStorage bundleStorage = new BundleStorage(getContext());
            if (savedInstanceState.containsKey(updateModeLabel())) {
                Row expressionRow = (Row) bundleStorage.readFromBundle(
                        savedInstanceState, updateModeLabel(), casio.matrix.array.Row.class, true);
                expressionList.replaceWithList((List) expressionRow);
            }

            if (savedInstanceState.containsKey(updateResultLabel())) {
                Row resultRow = (Row) bundleStorage.readFromBundle(
                        savedInstanceState, updateResultLabel(), casio.matrix.array.Row.class, true);
                resultList.replaceWithList((List) resultRow);
            }
        } catch (Exception e) {
            // A read failure is printed but does not stop the view refresh below, which then shows
            // whatever the rows hold.
            e.printStackTrace();
        }
        if (getHistory() != null) {
            getHistory().setExpression(expressionList);
        }
        if (getDisplayView() != null) {
            getDisplayView().setResult(resultList);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the inflated view to the container to the fragment
        // system.
        return inflater.inflate(R.layout.fragment_compute_display, container, false);
    }

    /**
     * Returns quietly unless the new-display setting is on, the context is licensed and the
     * container exists. It then prepares the container and calls isBusy, which repeats those
     * checks and builds the new display; the boolean isBusy returns is discarded.
     */
    @Override
    public void showProgress() {
        if (!settings.isNewDisplayEnabled()) {
            return;
        }
        if (!LicenseChecker.isLicensed(getContext()))
            return;
        if (inputView == null) {
            return;
        }
        inputView.prepareNextDisplay();
        isBusy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        displayView = view.findViewById(R.id.compute_result_view);
        inputView = view.findViewById(R.id.compute_input_container);

        //set up the display view from layout
        setupDisplayView(displayView);

        // Views are bound and configured before refresh sets the text size and before restoreState
        // pushes restored rows into them, so the rows reach views that already exist.
        refresh();

        //restore all value
        restoreState(savedInstanceState);
    }

    /**
     * call this method when set expression to display.
     *
     * @param expression - the expression
     */
    @Override
    public void showExpression(casio.matrix.array.Row expression) {
        // The parent shows the expression first, and expressionList then records it so it is saved
        // with the state.
        super.showExpression(expression);
        expressionList.replaceWith(new casio.matrix.array.Row(expression));
    }

    /**
     * Makes the result view read-only by hiding and disabling its cursor and routing clicks to
     * resultClickListener. Runs for the view from the layout and again for each view isBusy
     * creates.
     */
    protected void setupDisplayView(final FormattedNumberView display) {
        display.getCursor().setVisible(false);
        display.setCursorEnable(false);
        display.setOnClickListener(resultClickListener);
    }

    /**
     * Key for the expression row in both the Bundle and the serial database; updateResultLabel
     * plays the same role for the result row. Subclasses can override both to keep their state
     * apart.
     */
    protected String updateModeLabel() {
        return "math_display_expression.class";
    }

    protected String updateResultLabel() {
        return "math_display_result.class";
    }

    public FormattedNumberView getDisplayView() {
        return displayView;
    }

    @Override
    public void onDestroy() {
        if (DebugLog.DEBUG)
            DebugLog.debug(TAG, "onDestroy() called");
        // Both rows are written before the parent teardown, and restoreFromLocal reads them back
        // under the same labels on a later start without saved state.
        SerialDatabase database = new SerialDatabase(getContext());
        database.writeVariable(updateModeLabel(), expressionList);
        database.writeVariable(updateResultLabel(), resultList);

        super.onDestroy();
    }

    @Override
    public void displayExpression(final casio.matrix.array.Row expressionRow) {
        // Nothing changes, not even resultList, unless isVisible() is true.
        if (!isVisible()) return;
        final FormattedNumberView display = getDisplayView();
        if (display != null) {
            ViewPropertyAnimator animator;
            AnimatorListenerAdapter listener;
            if (expressionRow.size() == 0) {
                // The running animation is cancelled before a new one starts, so only one fade is
                // in progress at a time.
                display.animate().cancel();
                animator = display.animate().alpha(0.0F);
                listener = new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        display.setResult(new casio.matrix.array.Row());
                    }
                };
            } else {
                display.animate().cancel();
                animator = display.animate().alpha(1.0F);
                listener = new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        display.setResult(expressionRow);
                    }
                };
            }
            animator.setListener(listener).start();
        }
        // resultList changes at once, before the fade ends, so a save during the animation already
        // holds the new result.
        resultList.replaceWith(new casio.matrix.array.Row(expressionRow));
    }

    @Override
    public void refresh() {
        // Reapplies the display text size to both views. Either view can still be null when this
        // runs before onViewCreated binds them.
        super.refresh();
        if (inputView != null) {
            inputView.setTextSize(settings.getDisplayTextSize());
        }
        if (displayView != null) {
            displayView.setTextSize(settings.getDisplayTextSize());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BundleStorage bundleStorage = new BundleStorage(getContext());
        // Writes both rows under the same labels that restoreSavedState looks for.
        bundleStorage.writeToBundle(outState, updateModeLabel(), expressionList);
        bundleStorage.writeToBundle(outState, updateResultLabel(), resultList);
    }

    /**
     * Builds a new display inside the container and makes it current, returning true. It returns
     * false without any change unless the new-display setting is on, the context is licensed and
     * the container exists.
     */
    @Override
    public boolean isBusy() {
        if (DebugLog.DEBUG)
            DebugLog.debug(TAG, "createNewDisplayView() called");
        //cannot create
        if (!settings.isNewDisplayEnabled()) {
            return false;
        }
        if (!LicenseChecker.isLicensed(getContext())) {
            return false;
        }
        if (inputView == null) {
            return false;
        }

        // The old editor and result view lose their ids, cursor and click listener, so only the
        // views created below answer to those ids and take input.
        if (editor != null) {
            ((View) editor).setId(View.NO_ID);
            editor.setCursorEnable(false);
        }
        if (displayView != null) {
            displayView.setId(View.NO_ID);
            displayView.setOnClickListener(null);
        }

        View contentView = inputView.createDisplayView();
        editor = contentView.findViewById(R.id.compute_editor);
        View scrollView = contentView.findViewById(R.id.compute_scroll_view);
        // The scroll view is attached to the editor only when it implements Scrollable and the
        // editor was found.
        if (scrollView instanceof Scrollable) {
            if (editor != null) {
                editor.setScrollView((Scrollable) scrollView);
            }
        }
        displayView = contentView.findViewById(R.id.compute_result_view);

        //setup display view
        setupDisplayView(displayView);
        // State is reloaded only after the new content's first layout, with a null Bundle, so
        // arguments or local storage fill the new views. The listener removes itself so this runs
        // once per new display.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                restoreState(null);
                ViewTreeObserver observer = contentView.getViewTreeObserver();
                // API levels below 16 only provide the older removeGlobalOnLayoutListener name.
                if (Build.VERSION.SDK_INT < 16) {
                    observer.removeGlobalOnLayoutListener(this);
                } else {
                    observer.removeOnGlobalLayoutListener(this);
                }
            }
        });
        return true;
    }
}
