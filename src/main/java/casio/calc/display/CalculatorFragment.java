/*
 * Base fragment for the calculator display. It inflates the display layout, binds the labels and
 * buttons of the hosting activity, and forwards cursor, content and progress calls from the
 * Presenter to an ExpressionEditor. onViewCreated loads AppSettings first and then runs bindViews,
 * moveUp, restoreCursorState and reset in that order. The presenter arrives later through
 * setPresenter, and listeners read it when clicked, not when attached. The cursor index and
 * enabled flag survive recreation through two Bundle keys.
 */
package casio.calc.display;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import casio.matrix.CalculatorView;
import casio.matrix.DocumentView;
import casio.matrix.Presenter;
import casio.keyboard.KeyboardPresenter;
import casio.modes.ModeItem;
import casio.matrix.ui.ResultPopup;
import casio.config.CalculateType;
import casio.engine.matrix.ListedResult;
import casio.engine.matrix.Result;
import casio.matrix.array.Row;
import casio.settings.AppSettings;
import casio.util.HelpUtils;
import casio.view.Scrollable;
import casio.r.cursor.ExpressionEditor;

import com.soltavik.common.utils.DialogUtils;
import com.soltavik.tool.calc.colorful.R;
import com.soltavik.tool.calc.colorful.formulas.FormulasActivity;
import com.soltavik.tool.calc.colorful.premium.PremiumFeaturesActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

public abstract class CalculatorFragment extends Fragment implements CalculatorView {
    /* for saving */
    public static final String CURSOR_INDEX_KEY = "KEY_CURSOR_INDEX";
    public static final String CURSOR_ENABLE_KEY = "KEY_CURSOR_ENABLE";

    /**
     * Set in restoreCursorState from the fragment layout and stays null when no expression_editor
     * exists; getHistory returns it as is.
     */
    @Nullable
    protected ExpressionEditor editor;
    private TextView resultView;
    private TextView modeView;
    /* for delay and using UI */
    protected final Handler handler = new Handler();
    protected ProgressBar progressBar;
    /**
     * Assigned only by setPresenter; every listener reads it at click time, so presenters set
     * after binding still take effect.
     */
    protected Presenter callbacks;
    @Nullable
    public Scrollable scrollView;
    protected View hintView;
    /**
     * Loaded in onViewCreated before any listener is attached; refresh and both label updates use
     * it without a null check.
     */
    protected AppSettings settings;
    //click show result preview
    protected final View.OnClickListener resultClickListener = new View.OnClickListener() {

        @Override
        public void onClick(@NonNull View v) {
            // With a stored result, shows it under the clicked view; with none, asks the document
            // view to select the evaluate menu item instead.
            if (callbacks == null) return;
            DocumentView documentView = callbacks.getDocumentView();
            KeyboardPresenter current = documentView.getCurrentDocument();
            Result result = current.getSettings();
            if (result != null) {
                showResultPopup(result, v);
            } else {
                documentView.selectIndex(R.id.menu_evaluate);
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        Presenter callbacks = this.callbacks;
        // Resumes the current document only when a presenter, its document view and a current
        // document all exist.
        if (callbacks != null && callbacks.getDocumentView() != null) {
            KeyboardPresenter current = this.callbacks.getDocumentView().getCurrentDocument();
            if (current != null) {
                current.onResume();
            }
        }
    }

    /**
     * Hooks for displays that keep their input between runs; this base keeps nothing of its own.
     */
    public void saveState() {
    }

    public void restoreState() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_calculator, container, false);
    }

    @Override
    public void refresh() {
        if (this.editor != null) {
            editor.setTextSize(settings.getFontSize());
        }
        updateResultLabel();
        updateModeLabel();
        if (getActivity() != null) {
            View viewById = getActivity().findViewById(R.id.display_settings_view);
            if (viewById != null) {
                viewById.setVisibility(settings.isShowLabels() ? View.VISIBLE : View.GONE);
            }
        }
    }

    private void updateModeLabel() {
        if (modeView == null) return;
        // A true isDefaultTheme shows the SYMBOLIC symbol, and false shows the DECIMAL symbol.
        CalculateType mode = settings.isDefaultTheme() ? CalculateType.SYMBOLIC : CalculateType.DECIMAL;
        modeView.setText(mode.getSymbol());
    }

    private void updateResultLabel() {
        if (resultView != null) {
            // The result label shows the symbol of the current angle unit.
            resultView.setText(settings.getAngleUnit().getSymbol());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Settings load before anything else so later refreshes and clicks find them, and reset
        // runs last to hide the progress bar that bindViews looked up.
        this.settings = AppSettings.create(getContext());
        this.bindViews(view);
        this.moveUp();
        this.restoreCursorState(view, savedInstanceState);
        this.reset();
    }

    private void restoreCursorState(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Looked up here rather than in bindViews; cursor, zoom and gestures are switched on
        // before any saved state overrides the cursor flag below.
        editor = view.findViewById(R.id.expression_editor);
        if (editor != null) {
            editor.setCursorEnable(true);
            editor.setZoomEnable(true);
            editor.setEnableGestureDetector(true);
            ((View) editor).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callbacks == null) return;
                    DocumentView documentView = callbacks.getDocumentView();
                    if (documentView == null) return;
                    // A tap on the editor selects the delete menu item only when the current
                    // document has input.
                    KeyboardPresenter current = documentView.getCurrentDocument();
                    if (current.hasInput())
                        documentView.selectIndex(R.id.menu_delete);
                }
            });
            View dis = view.findViewById(R.id.display_scroll_view);
            // The scroll container is handed to the editor only when it implements Scrollable.
            if (dis instanceof Scrollable) {
                editor.setScrollView((Scrollable) dis);
            }
        }
        if (savedInstanceState != null && editor != null) {
            // Bundle getters return 0 and false for missing keys, so a bundle saved without an
            // editor restores the cursor at index 0, disabled.
            int mCursorIndex = savedInstanceState.getInt(CURSOR_INDEX_KEY);
            boolean mCursorEnable = savedInstanceState.getBoolean(CURSOR_ENABLE_KEY);
            editor.setCursorIndex(mCursorIndex);
            editor.setCursorEnable(mCursorEnable);
        }
    }

    /** bind views */
    private void bindViews(View view) {
        // The scroll view and hint come from the fragment's view, and the progress bar and both
        // labels from the activity layout; any that are missing stay null.
        scrollView = view.findViewById(R.id.list_dis);
        hintView = view.findViewById(R.id.hint_label);
        FragmentActivity activity = getActivity();
        progressBar = activity.findViewById(R.id.progress_bar);
        resultView = activity.findViewById(R.id.result_label);
        modeView = activity.findViewById(R.id.mode_label);
    }

    /** bind listener */
    private void moveUp() {
        if (getActivity() == null) return;
        View zoomInBtn = getActivity().findViewById(R.id.zoom_in);
        if (zoomInBtn != null) {
            zoomInBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Grows by at least one step: 9 times 1.1 is 9.9, which truncates to 9, so max
                    // picks 10; for 30, the product 33 beats 31.
                    settings.setFontSize(Math.max(settings.getFontSize() + 1, (int) (settings.getFontSize() * 1.1f)));
                    refresh();
                }
            });
        }

        View zoomOutBtn = getActivity().findViewById(R.id.zoom_out);
        if (zoomOutBtn != null) {
            zoomOutBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The cast truncates, so small sizes shrink fast, but never below 1. For example,
                    // 9 becomes 8.
                    settings.setFontSize(Math.max(1, (int) (settings.getFontSize() * 0.9f)));
                    refresh();
                }
            });
        }

        View plusBtn = getActivity().findViewById(R.id.premium_btn);
        if (plusBtn != null) {
            plusBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), PremiumFeaturesActivity.class);
                    startActivityForResult(intent, 0);
                }
            });
        }

        View settingBtn = getActivity().findViewById(R.id.settings_btn);
        if (settingBtn != null) {
            settingBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Delegates to whichever presenter is set at click time.
                    callbacks.openSettings();
                }
            });
        }
        View formulasBtn = getActivity().findViewById(R.id.formulas_btn);
        if (formulasBtn != null) {
            // Turns the button one full rotation after a 500 ms delay, each time the view is
            // created.
            formulasBtn.animate().rotation(360).setStartDelay(500).start();
            formulasBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), FormulasActivity.class);
                    startActivityForResult(intent, 0);
                }
            });
        }
        View unitBtn = getActivity().findViewById(R.id.unit_btn);
        if (unitBtn != null) {
            unitBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callbacks.openUnitConverter();
                }
            });
        }
    }

    @Override
    public void setPresenter(Presenter presenter) {
        this.callbacks = presenter;
    }

    /**
     * Returns early when isAdded() is false or there is no activity. Every label id must exist in the
     * activity layout, because findViewById results are used without null checks.
     */
    @Override
    public void showEntry(@NonNull DisplayOptions options) {
        if (!isAdded() || getActivity() == null) return;
        getActivity().findViewById(R.id.hint_indicator).setVisibility(options.isShowHint() ? View.VISIBLE : View.GONE);
        getActivity().findViewById(R.id.cursor_enable_label).setVisibility(options.isCursorEnable() ? View.VISIBLE : View.GONE);
        getActivity().findViewById(R.id.plug_in_label).setVisibility(options.isShowFormula() ? View.VISIBLE : View.GONE);
        getActivity().findViewById(R.id.symbol_label).setVisibility(options.isShowSymbolic() ? View.VISIBLE : View.GONE);
        getActivity().findViewById(R.id.result_preview_label).setVisibility(options.isShowResultPreview() ? View.VISIBLE : View.GONE);
        getActivity().findViewById(R.id.error_style_label).setVisibility(options.isShowError() ? View.VISIBLE : View.GONE);
        getActivity().findViewById(R.id.gesture_label).setVisibility(options.isAllowGesture() ? View.VISIBLE : View.GONE);
        //result format label
        updateResultLabel();
        // The format label is hidden when the helper returns an empty label, and shown with that
        // text otherwise.
        String symbol = HelpUtils.getFormatModeLabel(getContext(), settings.getNumberFormat());
        TextView viewById = getActivity().findViewById(R.id.format_label);
        viewById.setVisibility(symbol.isEmpty() ? View.GONE : View.VISIBLE);
        viewById.setText(symbol);
        ModeItem modeItem = options.getFormat();
        // Falls back to empty mode text when the options carry no format.
        String modeText = "";
        if (modeItem != null) {
            modeText = HelpUtils.getModeName(modeItem);
        }
        // This local shadows the modeView field; the call below still updates the field's
        // mode_label view, so both labels change.
        TextView modeView = getActivity().findViewById(R.id.display_mode_label);
        modeView.setText(modeText);
        updateModeLabel();
    }

    @Override
    public void showExpression(Row row) {
        // Inserts the row into the editor as a token, and does nothing when there is no editor.
        ExpressionEditor history = this.getHistory();
        if (history == null) {
            return;
        } else {
            history.insertToken(row);
        }
    }

    @Override
    public void showError(Result result) {
        // Errors are built with the presenter's settings and inserted into the editor, while
        // showWarning sends its row to displayExpression, which does nothing here unless a
        // subclass overrides it.
        Row row = result.buildItems(callbacks.getSettings());
        this.showExpression(row);
    }

    protected final void showResultPopup(@NonNull Result result, View v) {
        try {
            // Listed results go to the presenter's MathJax view. Other results open a popup under
            // the tapped view and log an analytics event with an empty bundle. Any exception is
            // printed and swallowed, so a failed popup leaves the display as it was.
            if (result instanceof ListedResult) {
                callbacks.showMathJax((ListedResult) result);
            } else {
                ResultPopup popup = new ResultPopup(getActivity(), result);
                popup.showAsDropDown(v);
                Bundle bundle = new Bundle();
                FirebaseAnalytics.getInstance(getActivity()).logEvent("click_show_result_format", bundle);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // This and the four cursor moves below do nothing when getHistory returns null.
        if (this.getHistory() == null) return;
        this.getHistory().setCursorEnable(enabled);
    }

    @Override
    public void pressLeft() {
        if (this.getHistory() == null) return;
        this.getHistory().moveCursorLeft();
    }

    @Override
    public void pressRight() {
        if (this.getHistory() == null) return;
        this.getHistory().moveCursorRight();
    }

    @Override
    public void pressUp() {
        if (this.getHistory() == null) return;
        this.getHistory().moveCursorUp();
    }

    @Override
    public void pressDown() {
        if (this.getHistory() == null) return;
        this.getHistory().moveCursorDown();
    }

    @Override
    public void onPageLeave() {
        // The runnable reads scrollView when it runs 200 ms later, so a view cleared in between is
        // skipped; entering a page scrolls at once with 33 instead of 130.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (scrollView != null) {
                    scrollView.scrollFully(130, -1);
                }
            }
        }, 200);
    }

    @Override
    public void onPageEnter() {
        if (scrollView != null) {
            scrollView.scrollFully(33, -1);
        }
    }

    @Override
    public void showMessageId(final int stringResId) {
        // Posting lets callers on any thread show the toast from the handler's thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                DialogUtils.showToast(CalculatorFragment.this.getActivity(), stringResId, 0);
            }
        });
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public int getCount() {
        ExpressionEditor history1 = this.getHistory();
        // Reports the editor's cursor index, or 0 when there is no editor.
        return history1 != null ? history1.getCursorIndex() : 0;
    }

    @Override
    public void setCursor(int index) {
        if (this.getHistory() == null) return;
        this.getHistory().setCursorIndex(index);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        ExpressionEditor mEtEquation = getHistory();
        // Keys are written only when an editor exists, which gives the defaults noted in
        // restoreCursorState.
        if (mEtEquation != null) {
            outState.putInt(CURSOR_INDEX_KEY, mEtEquation.getCursorIndex());
            outState.putBoolean(CURSOR_ENABLE_KEY, mEtEquation.isCursorEnable());
        }
    }

    @Override
    public void clear() {
        if (getHistory() != null) {
            // Only moves the cursor to index 0.
            getHistory().setCursorIndex(0);
        }
    }

    @Override
    public void lockInput() {
        if (progressBar != null) {
            // Shows an indeterminate spinner; reset hides it again with INVISIBLE, which keeps its
            // layout space, whereas hideProgress leaves the bar alone and only redraws the editor.
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setIndeterminate(true);
        }
    }

    @Override
    public void hideProgress() {
        if (this.getHistory() == null) return;
        this.getHistory().redraw();
    }

    @Override
    public void reset() {
        if (progressBar != null) {
            progressBar.setIndeterminate(false);
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public boolean isBusy() {
        // Always reports idle, so callers never wait on this base.
        return false;
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void setText2(final String text) {
        // Shows the text as a toast on the handler's thread, like showMessageId does with a
        // resource id.
        handler.post(new Runnable() {
            @Override
            public void run() {
                DialogUtils.showToast(CalculatorFragment.this.getActivity(), text, 0);
            }
        });
    }

    @Override
    public void displayExpression(Row row) {
    }

    @Override
    public void showWarning(Result result) {
        Row items = result.buildItems(callbacks.getSettings());
        displayExpression(items);
    }

    @Nullable
    @Override
    public ExpressionEditor getHistory() {
        // Every cursor, save and content method reaches the editor through this getter, so a
        // subclass that overrides it redirects them all.
        return editor;
    }

}
