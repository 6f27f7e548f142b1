/*
 * Base fragment that implements CalculatorView for a Presenter handed in through setPresenter. It
 * shows results, messages, status labels and cursor moves. onCreate loads AppSettings.
 * onViewCreated binds the activity's progress bar and status labels, attaches the toolbar click
 * listeners and calls reset. showEntry and refresh then redraw the labels from those settings.
 * Cursor and expression calls go to the history returned by getHistory(). Toasts are posted
 * through one shared Handler, so they run on its looper after the current call returns.
 */
package ti84.editor;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import casio.config.CalculateType;
import casio.engine.matrix.ListedResult;
import casio.engine.matrix.Result;
import casio.matrix.array.Row;
import casio.matrix.CalculatorView;
import casio.matrix.Presenter;
import casio.calc.display.DisplayOptions;
import casio.keyboard.KeyboardPresenter;
import casio.modes.ModeItem;
import casio.matrix.ui.ResultPopup;
import casio.settings.AppSettings;
import casio.util.HelpUtils;

import com.soltavik.tool.calc.colorful.R;
import com.google.firebase.analytics.FirebaseAnalytics;

abstract class CalcFragment extends Fragment implements CalculatorView {
    protected ProgressBar progressBar;
    /**
     * Bound to the looper of the thread that constructs the fragment; showMessage and
     * showMessageId post their toast tasks through it.
     */
    protected final Handler handler = new Handler();
    /**
     * view that shows the angle unit
     */
    private TextView resultView;
    /**
     * view that shows the calculation type (symbolic or decimal)
     */
    private TextView modeView;
    /**
     * hold the preference of app
     */
    protected AppSettings settings;
    /**
     * One shared listener that shows the current document's result, or a message, when its view is
     * clicked.
     */
    final View.OnClickListener clickListener = new ResultClickListener(this);
    protected Presenter presenter;

    /**
     * show result in format
     *
     * @param result instance of result
     * @param anchor the anchor view of resultPopup
     */
    void showResult(Result result, View anchor) {
        // Any exception from the popup or the analytics call is printed and swallowed, so a
        // failure here shows nothing instead of ending the click.
        try {
            // A ListedResult is handed to the presenter for MathJax rendering; any other result
            // opens a popup anchored below the tapped view.
            if (result instanceof ListedResult) {
                presenter.showMathJax((ListedResult) result);
            } else {
                ResultPopup dialog = new ResultPopup(getActivity(), result);
                dialog.showAsDropDown(anchor);
                Bundle bundle = new Bundle();
                // The event is logged only on the popup path, with an empty parameter bundle.
                FirebaseAnalytics.getInstance(getActivity()).logEvent("click_show_result_format", bundle);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateModeText() {
        if (modeView == null)
            return;
        // The shown type is chosen from isDefaultTheme(): SYMBOLIC when it returns true, DECIMAL
        // otherwise.
        CalculateType type = settings.isDefaultTheme() ? CalculateType.SYMBOLIC : CalculateType.DECIMAL;
        modeView.setText(type.getSymbol());
    }

    private void updateResultText() {
        if (resultView == null) return;
        resultView.setText(settings.getAngleUnit().getSymbol());
    }

    private void bindViews(View root) {
        FragmentActivity activity = getActivity();
        // The views are looked up in the hosting activity, not in root. When the fragment is
        // detached all three stay null, and updateModeText, updateResultText, lockInput and reset
        // check for that.
        if (activity == null) return;
        progressBar = activity.findViewById(R.id.progress_bar);
        resultView = activity.findViewById(R.id.txt_state);
        modeView = activity.findViewById(R.id.txt_mode);
    }


    private void bindClickListeners() {
        // Each toolbar button is optional: an id that is absent from the current layout leaves
        // that button unbound instead of failing.
        if (getActivity() == null) return;

        View fontZoomIn = getActivity().findViewById(R.id.view_zoom_in);
        if (fontZoomIn != null)
            fontZoomIn.setOnClickListener(new FontZoomInListener(this));

        View fontZoomOut = getActivity().findViewById(R.id.view_zoom_out);
        if (fontZoomOut != null)
            fontZoomOut.setOnClickListener(new FontZoomOutListener(this));

        View premium = getActivity().findViewById(R.id.view_premium);
        if (premium != null)
            premium.setOnClickListener(new PremiumListener(this));

        View setting = getActivity().findViewById(R.id.view_settings);
        if (setting != null)
            setting.setOnClickListener(new SettingsListener(this));

        View formulas = getActivity().findViewById(R.id.view_formulas);
        if (formulas != null) {
            // Animates the formulas button to a rotation of 360 degrees after a 500 ms delay, each
            // time the click listeners are bound.
            formulas.animate().rotation(360).setStartDelay(500).start();
            formulas.setOnClickListener(new FormulasListener(this));
        }

        View unitConverter = getActivity().findViewById(R.id.view_unit_converter);
        if (unitConverter != null)
            unitConverter.setOnClickListener(new UnitConverterListener(this));
    }


    @Override
    public void onResume() {
        super.onResume();
        // Shows the document's expression again on each resume (clearAll redraws it and keeps
        // the input). Each link in the chain may be null.
        if (presenter != null && presenter.getDocumentView() != null) {
            KeyboardPresenter keyboard = presenter.getDocumentView().getCurrentDocument();
            if (keyboard != null) {
                keyboard.clearAll();
            }
        }
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The views must be bound before reset runs, or the progress bar would still be
        // null.
        bindViews(view);
        bindClickListeners();
        reset();
    }


    @Override
    public void setPresenter(Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showEntry(DisplayOptions displayOptions) {
        // Returns early unless isAdded() is true and getActivity() is non-null, because every panel is looked up
        // from getActivity().
        if (!isAdded()) return;

        if (getActivity() == null) return;

        // A panel whose flag is false is set to GONE, not INVISIBLE, so it gives up its layout
        // space.
        getActivity().findViewById(R.id.panelTabLeft).setVisibility(
                displayOptions.isShowHint() ? View.VISIBLE : View.GONE);

        getActivity().findViewById(R.id.panelChangeDisplay).setVisibility(
                displayOptions.isCursorEnable() ? View.VISIBLE : View.GONE);

        getActivity().findViewById(R.id.panelTabRight).setVisibility(
                displayOptions.isShowFormula() ? View.VISIBLE : View.GONE);

        getActivity().findViewById(R.id.panelTabTop).setVisibility(
                displayOptions.isShowSymbolic() ? View.VISIBLE : View.GONE);

        getActivity().findViewById(R.id.insertKeyboard).setVisibility(
                displayOptions.isShowResultPreview() ? View.VISIBLE : View.GONE);

        getActivity().findViewById(R.id.delete_keyboard).setVisibility(
                displayOptions.isShowError() ? View.VISIBLE : View.GONE);

        getActivity().findViewById(R.id.layoutEvaluateButton).setVisibility(
                displayOptions.isAllowGesture() ? View.VISIBLE : View.GONE);

        updateResultText();

        //update the view that displays the number format
        Context context = getContext();
        // An empty label hides the number-format view; otherwise the view shows the label.
        String numberFormat = HelpUtils.getFormatModeLabel(context, settings.getNumberFormat());
        TextView txtFormat = getActivity().findViewById(R.id.txtNumberFormat);
        txtFormat.setVisibility(numberFormat.isEmpty() ? View.GONE : View.VISIBLE);
        txtFormat.setText(numberFormat);

        ModeItem modeItem = displayOptions.getFormat();
        String modeString;
        // A null format gives an empty mode label, so text from an earlier entry is not left on
        // screen.
        if (modeItem != null)
            modeString = HelpUtils.getModeName(modeItem);
        else
            modeString = "";
        TextView txtMode = getActivity().findViewById(R.id.modeView);
        txtMode.setText(modeString);

        updateModeText();
    }


    @Override
    public void showExpression(Row tokens) {
        // Each history call in this class sits behind a null check on getHistory(), so these
        // methods do nothing when it returns null.
        if (getHistory() != null) {
            getHistory().insertToken(tokens);
        }
    }

    @Override
    public void showError(Result result) {
        // Errors take the same path as expressions: the result is turned into tokens with the
        // presenter's settings and inserted into the history.
        showExpression(result.buildItems(presenter.getSettings()));
    }

    @Override
    public void setEnabled(boolean visible) {
        // The flag is passed on as the history's cursor-enable state.
        if (getHistory() != null)
            getHistory().setCursorEnable(visible);
    }

    public Presenter getPresenter() {
        return presenter;
    }


    @Override
    public void pressLeft() {
        if (getHistory() != null)
            getHistory().moveCursorLeft();
    }

    @Override
    public void pressRight() {
        if (getHistory() != null)
            getHistory().moveCursorRight();
    }

    @Override
    public void pressUp() {
        if (getHistory() != null)
            getHistory().moveCursorUp();
    }

    @Override
    public void pressDown() {
        if (getHistory() != null)
            getHistory().moveCursorDown();
    }

    @Override
    public void onPageLeave() {
    }

    @Override
    public void onPageEnter() {
    }

    /**
     * Returns the history's cursor index, or 0 when there is no history.
     */
    @Override
    public int getCount() {
        if (getHistory() != null)
            return getHistory().getCursorIndex();
        else
            return 0;
    }

    @Override
    public void onCreate(Bundle outState) {
        super.onCreate(outState);
        // Settings are created here, before onViewCreated, showEntry and refresh read them;
        // Fragment calls onCreate before onViewCreated.
        settings = AppSettings.create(getContext());
    }


    @Override
    public void displayExpression(Row tokens) {
    }

    @Override
    public void showWarning(Result result) {
        // Converts the result and calls displayExpression(Row), which does nothing in this class.
        displayExpression(result.buildItems(presenter.getSettings()));
    }

    @Override
    public void setCursor(int index) {
        if (getHistory() != null)
            getHistory().setCursorIndex(index);
    }

    @Override
    public void showMessage(String message) {
        // Posting defers the toast; the task reads getActivity() only when it runs.
        handler.post(new ShowMessageTask(this, message));
    }

    @Override
    public boolean isBusy() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void showMessageId(int messageId) {
        handler.post(new ShowMessageIdTask(this, messageId));
    }

    @Override
    public void setText2(String message) {

    }

    @Override
    public void clear() {
        // Clearing here only calls setCursorIndex(0) on the history.
        if (getHistory() != null)
            getHistory().setCursorIndex(0);
    }

    @Override
    public void refresh() {
        if (getHistory() != null) {
            // The history takes the font size from settings first. The zoom listeners change that
            // size and then call refresh, so the new size appears at once.
            getHistory().setTextSize(settings.getFontSize());
        }
        updateResultText();
        updateModeText();


        if (getActivity() != null) {
            View definitionView = getActivity().findViewById(R.id.symbols_panels);
            if (definitionView != null)
                definitionView.setVisibility(settings.isShowLabels() ? View.VISIBLE : View.GONE);
        }
    }


    @Override
    public void hideProgress() {
        // Hiding progress moves the history cursor to the end; the progress bar itself is handled
        // by reset.
        if (getHistory() != null)
            getHistory().moveCursorToEnd();
    }

    @Override
    public void lockInput() {
        // lockInput and reset form a pair. lockInput shows the bar spinning indeterminately. reset
        // stops it and sets it to INVISIBLE, which keeps its layout space.
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setIndeterminate(true);
        }
    }

    @Override
    public void reset() {
        if (progressBar != null) {
            progressBar.setIndeterminate(false);
            progressBar.setVisibility(View.INVISIBLE);
        }
    }
}
