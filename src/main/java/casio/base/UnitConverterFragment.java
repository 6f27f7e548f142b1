/*
 * Runs one category's converter page: it adds display and keyboard child fragments, builds a
 * ConverterFragment controller around them, binds two spinners to the category's units and
 * forwards unit changes to the controller. Lifecycle order matters: onCreateView creates the
 * controller and captures the spinners; onViewCreated first lets the base class restore state and
 * resolve the category, then attaches adapters, chooses both units in loadCategory and positions
 * the spinners. Units come from explicit initial codes, then stored preferences, then defaults.
 * onStop writes the chosen codes back, and saved state carries both units and the current value
 * across recreation.
 */
package casio.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import casio.conversion.model.Category;
import casio.conversion.model.ConversionUnit;
import casio.conversion.model.Direction;
import casio.converter.ui.list.ConverterDisplayFragment;
import casio.converter.ui.list.ConverterFragment;
import casio.core.prefs.PreferenceUtils;
import casio.keyboard.KeyboardPresenter;
import casio.keyboard.SimpleKeyboardFragment;
import casio.matrix.array.Row;
import casio.modes.ModeRegistry;
import casio.token.io.BundleStorage;

import com.soltavik.tool.calc.colorful.conversion.UnitConverterActivity;
import com.soltavik.tool.calc.colorful.R;

public abstract class UnitConverterFragment extends BaseUnitFragment {
    /**
     * Keys in the saved-state Bundle; the base class stores its category keys in the same Bundle.
     */
    private static final String SOURCE_UNIT_INFO_KEY = "KEY_SOURCE_UNIT_INFO";
    private static final String TARGET_UNIT_INFO_KEY = "KEY_TARGET_UNIT_INFO";
    private static final String INITIAL_SOURCE_VALUE_KEY = "KEY_INITIAL_SOURCE_VALUE";
    private ConversionUnit sourceUnit;
    private ConversionUnit targetUnit;
    private ConverterFragment converterController;
    /**
     * Codes and value set before the view exists, as FragmentFactory does; the codes take
     * precedence over stored preferences when units are resolved.
     */
    private String initialSourceCode;
    private String initialTargetCode;
    private Row initialValue;
    /**
     * Last-used unit codes, used to detect a changed selection.
     */
    private String lastSourceCode = "";
    /**
     * Both start empty, so the first unit set on each side counts as a change and updates its
     * symbol and the favorites menu.
     */
    private String lastTargetCode = "";

    /**
     * findChildView falls back to the activity before the root view is known; if no view is found
     * nothing happens, and any exception such as a failed cast is swallowed.
     */
    private void setTextView(int viewId, String text) {
        try {
            TextView textView = (TextView) findChildView(viewId);
            if (textView != null) {
                textView.setText(text);
            }
        } catch (Exception ignored) {
        }
    }

    // binds a unit spinner to the category units for the given direction
    private void setupSpinner(View parentView, int spinnerId, Direction direction) {
        Spinner spinner = parentView.findViewById(spinnerId);

        // The adapter gets this fragment so it can read the current source and target units when
        // marking the selected row.
        spinner.setAdapter(new UnitSpinnerAdapter(getContext(), getCategory(), this, direction));

        spinner.setOnItemSelectedListener(new SpinnerSelectionListener(this, direction));
    }

    private boolean hasSourceChanged() {
        // Needs sourceUnit to be non-null; the comparison is by code, so a different object with
        // the same code is not a change.
        return !lastSourceCode.equals(sourceUnit.getCode());
    }

    private boolean hasTargetChanged() {
        return !lastTargetCode.equals(targetUnit.getCode());
    }

    /**
     * Adds the display and keyboard child fragments, creates the controller
     * and wires the spinners and the swap button.
     */
    private void setupChildFragments(View root) {
        // An existing display fragment under this tag is reused, so its state survives recreation;
        // only when none exists is a new one built from initialValue.
        String displayTag = "UnitConverterDisplayFra";
        ConverterDisplayFragment converterDisplayFragment = (ConverterDisplayFragment) getChildFragmentManager()
                .findFragmentByTag(displayTag);
        if (converterDisplayFragment == null) {
            converterDisplayFragment = ConverterDisplayFragment.newInstance(initialValue);
        }
        getChildFragmentManager().beginTransaction().replace(R.id.converter_display_container, converterDisplayFragment, displayTag)
                .commit();
        // The keyboard is created anew every time and registered under the unit converter mode
        // name as its tag.
        SimpleKeyboardFragment keyboardFragment;
        keyboardFragment = SimpleKeyboardFragment.newInstance(true, ModeRegistry.UNIT_CONVERTER
                .getModeName());
        getChildFragmentManager().beginTransaction().replace(R.id.converter_keyboard_container, keyboardFragment, ModeRegistry.UNIT_CONVERTER.getModeName
                ()).commit();
        // Runs both committed transactions at once so the display and keyboard are attached before
        // the controller is built around them.
        getChildFragmentManager().executePendingTransactions();
        // create and setup controller
        converterController = new ConverterFragment((AppCompatActivity) getActivity(),
                converterDisplayFragment,
                keyboardFragment);
        // The fields are only captured here; adapters and listeners are attached later in
        // onViewCreated.
        sourceSpinner = root.findViewById(R.id.source_unit_spinner);
        targetSpinner = root.findViewById(R.id.target_unit_spinner);

        root.findViewById(R.id.btn_swap_units).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                swapUnits();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        // inflate layout
        View rootView = inflater.inflate(R.layout.fragment_unit_converter, container, false);

        // obtain converter controller
        setupChildFragments(rootView);
        return rootView;
    }

    private void setupSpinners(View rootView) {
        setupSpinner(rootView, R.id.source_unit_spinner, Direction.SOURCE);
        setupSpinner(rootView, R.id.target_unit_spinner, Direction.TARGET);
    }

    protected void setSpinnerSelection(Spinner spinner, ConversionUnit unit) {
        // The spinner position is the unit's rank, which UnitRepository sets to the unit's index
        // after sorting its category, so it matches the adapter's order; a unit with rank 3
        // selects the fourth row.
        int position = unit.getRank();
        spinner.setSelection(position, true);
    }

    /**
     * The value typed on this page: the expression of its keyboard's document.
     */
    public Row getSourceValue() {
        // When the keyboard has no current document, the value originally passed in is returned
        // instead.
        KeyboardPresenter document = converterController.getDocumentView().getCurrentDocument();
        return document != null ? document.getExpression() : initialValue;
    }

    public void setInitialValue(Row value) {
        initialValue = value;
    }

    public void setInitialSourceCode(String initialSourceCode) {
        this.initialSourceCode = initialSourceCode;
    }

    public void setInitialTargetCode(String initialTargetCode) {
        this.initialTargetCode = initialTargetCode;
    }

    @Override
    protected void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);

        if (savedInstanceState != null) {
            // Units restored here can survive loadCategory, which replaces them only when an
            // initial code, a stored preference or, for the target, a category suffix supplies a
            // code.
            targetUnit = (ConversionUnit) savedInstanceState.getSerializable(TARGET_UNIT_INFO_KEY);
            sourceUnit = (ConversionUnit) savedInstanceState.getSerializable(SOURCE_UNIT_INFO_KEY);
            Bundle bundle = savedInstanceState;
            // Read through BundleStorage under the same key that onSaveInstanceState writes.
            initialValue = (Row) new BundleStorage(getContext())
                    .readFromBundle(bundle, INITIAL_SOURCE_VALUE_KEY, Row.class, true);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The base call restores state, which reaches this class's restoreState, and resolves the
        // category that setupSpinners and loadCategory both need.
        super.onViewCreated(view, savedInstanceState);
        setupSpinners(view);

        loadCategory(category);

        // The spinners are positioned only after loadCategory has chosen both units.
        refreshSourceSpinner();
        refreshTargetSpinner();
    }

    protected void resolveSourceUnit(Category category) {
        // Order of choice: the explicit initial code, then the code onStop stored for this
        // category, and finally the category's first unit if sourceUnit is still null.
        String sourceUnitCode = initialSourceCode;

        String preference = null;
        if (sourceUnitCode == null) {
            Context context = getContext();
            if (context != null) {
                preference = PreferenceUtils.getStringValue(context, PreferenceKeys
                        .sourceUnitKey(category));
            }
            if (preference != null) {
                sourceUnitCode = preference;
            }
            if (sourceUnitCode != null) {
                // find unit with given code
                setSourceUnitOnly((ConversionUnit) category.findUnit(sourceUnitCode));
            }
        } else {
            // find unit with given code
            setSourceUnitOnly((ConversionUnit) category.findUnit(sourceUnitCode));
        }

        // Set the source unit to the first in the list if the source unit was not set
        if (sourceUnit == null) {
            // Reached whenever sourceUnit is still null here; loadCategory calls this only for a
            // category with at least one unit.
            setSourceUnitOnly(((ConversionUnit) category.getUnits().get(0)));
        }
    }

    protected void resolveTargetUnit(Category category) {
        String targetUnitCode = initialTargetCode;
        String preference = null;

        if (targetUnitCode == null) {
            Context context = getContext();

            if (context != null) {
                preference = PreferenceUtils.getStringValue(context, PreferenceKeys
                        .targetUnitKey(category));
            }
            if (preference != null) {
                targetUnitCode = preference;
            }

            // With neither an initial code nor a stored one, the category's suffix serves as the
            // target code; if that is null too, the target keeps its current value.
            if (targetUnitCode == null) {
                if (category.getSuffix() != null) {
                    targetUnitCode = category.getSuffix();
                    targetUnit = category.findUnit(targetUnitCode);
                }
            } else {
                targetUnit = category.findUnit(targetUnitCode);
            }
        } else {
            targetUnit = category.findUnit(targetUnitCode);
        }

        // Set the target unit to the second in the list if the target unit was not set
        if (targetUnit == null) {
            // The fallback takes the second unit so that source and target differ by default; a
            // category with one unit uses index 0 for both.
            targetUnit = (ConversionUnit) ((category.getUnits().size() > 1)
                    ? category.getUnits().get(1)
                    : category.getUnits().get(0));
        }
    }

    /**
     * Picks the source and target units of the category and applies the initial value.
     *
     * @param category the category
     */
    protected void loadCategory(Category category) {
        // An empty category skips unit resolution and the initial value entirely.
        if (category.getUnits().size() == 0) {
            return;
        }

        // restore last-selected units
        resolveSourceUnit(category);
        resolveTargetUnit(category);

        // restore the initial value
        applyInitialValue();
    }

    protected void applyInitialValue() {
        if (initialValue != null) {
            // Passes a value that was handed in or restored to the controller's handleResult;
            // nothing is sent when there is none.
            converterController.handleResult(initialValue);
        }
    }

    protected void refreshSourceSpinner() {
        setSpinnerSelection(sourceSpinner, sourceUnit);
    }

    /**
     * Sets the field only, with no update to the symbol, the favorites menu or the controller,
     * unlike setSourceUnit.
     */
    public void setSourceUnitOnly(ConversionUnit unit) {
        sourceUnit = unit;
    }

    protected void refreshTargetSpinner() {
        setSpinnerSelection(targetSpinner, targetUnit);
    }

    @Override
    public void setSourceUnit(ConversionUnit unit) {
        // Assigned before the check so that hasSourceChanged and the favorites lookup see the new
        // unit.
        sourceUnit = unit;
        if (hasSourceChanged()) {
            Context context = getContext();
            if (context != null) {
                setTextView(R.id.source_unit_symbol, unit.getSymbol(context));
            }
            lastSourceCode = unit.getCode();
            // The favorites menu is enabled only when the current source and target pair is in the
            // store; this needs both units to be set.
            boolean enabled = preferences.containsFavorite(
                    getCategoryCode(), getSourceUnit().getCode(), getTargetUnit().getCode());
            UnitConverterActivity converterActivity = (UnitConverterActivity) getActivity();
            if (converterActivity != null)
                converterActivity.getMenuHelper().setEnabled(enabled);
        }
        // The controller is told on every call, even when the code did not change.
        converterController.onSourceUnitChanged(sourceUnit);
    }

    @Override
    public ConversionUnit getSourceUnit() {
        return sourceUnit;
    }

    @Override
    public void setTargetUnit(ConversionUnit unit) {
        targetUnit = unit;
        // Mirrors setSourceUnit: the symbol and the favorites menu change only when the code
        // changes, while the controller is told every time.
        if (hasTargetChanged()) {
            Context context = getContext();
            if (context != null) {
                setTextView(R.id.target_unit_symbol, unit.getSymbol(context));
            }
            lastTargetCode = unit.getCode();
            boolean enabled = preferences.containsFavorite(
                    getCategoryCode(), getSourceUnit().getCode(), getTargetUnit().getCode());
            UnitConverterActivity converterActivity = (UnitConverterActivity) getActivity();
            if (converterActivity != null)
                converterActivity.getMenuHelper().setEnabled(enabled);
        }
        converterController.onTargetUnitChanged(unit);
    }

    public void swapUnits() {
        // Only the fields are exchanged; each spinner is then moved to its new unit's rank.
        ConversionUnit tempSource = sourceUnit;
        sourceUnit = targetUnit;
        targetUnit = tempSource;
        refreshSourceSpinner();
        refreshTargetSpinner();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putSerializable(SOURCE_UNIT_INFO_KEY, sourceUnit);
        outState.putSerializable(TARGET_UNIT_INFO_KEY, targetUnit);

        Bundle bundle = outState;
        // A null controller means the view was never created, so the unchanged initial value is
        // saved instead of reading the keyboard.
        Row currentValue = converterController != null ? getSourceValue() : initialValue;
        new BundleStorage(getContext()).writeToBundle(bundle, INITIAL_SOURCE_VALUE_KEY, currentValue);
    }

    @Override
    public ConversionUnit getTargetUnit() {
        return targetUnit;
    }

    @Override
    public void onStop() {
        // Stores the current unit codes under per-category keys, which resolveSourceUnit and
        // resolveTargetUnit read back when no initial code is given.
        if (getContext() != null) {
            PreferenceUtils.putStringValue(getContext(),
                    PreferenceKeys.sourceUnitKey(category),
                    sourceUnit.getCode());
            PreferenceUtils.putStringValue(getContext(),
                    PreferenceKeys.targetUnitKey(category),
                    targetUnit.getCode());
        }
        super.onStop();
    }
}
