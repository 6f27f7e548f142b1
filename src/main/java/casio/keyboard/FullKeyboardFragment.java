/*
 * Hosts the calculator keypad. It routes key clicks to the current document (a KeyboardPresenter),
 * replaces that document when the calculator mode changes, and gives click feedback through sound
 * and vibration. applyMode builds a document for the chosen mode and hands it to setDocument;
 * setCurrentDocument wires it to the Presenter and delivers any row that arrived before a document
 * existed. Settings reach onSharedPreferenceChanged, which updateFromSettings also calls directly
 * at creation; the listener is registered in onStart and unregistered in onDestroy. The mode and
 * the document's state are saved in onSaveInstanceState and restored in onViewCreated.
 */
package casio.keyboard;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import casio.analytics.events.ModeAnalytics;
import casio.matrix.Presenter;
import casio.compute.listener.ComplexMenuFragment;
import casio.compute.listener.ComputeListener;
import casio.keyboard.adapter.GroupedAdapter;
import casio.matrix.menu.MatrixEditorFragment;
import casio.modes.CalcMode;
import casio.modes.EquationItem;
import casio.modes.ModeItem;
import casio.modes.ModeRegistry;
import casio.modes.SolveEquationItem;
import casio.modes.SolveInequalityItem;
import casio.modes.SolveSystemItem;
import casio.numbase.base.BaseConverterFragment;
import casio.calc.task.solver.SolvePresenter;
import casio.solver.step.ExtremaResultHandler;
import casio.solver.step.MultiResultHandler;
import casio.solver.step.ResultStringHandler;
import casio.solver.step.ThreeVariableStep;
import casio.solver.step.TwoVariableStep;
import casio.solver.step.VariableResultHandler;
import casio.stats.menu.StatsFragment;
import casio.ui.table.fragment.TableFragment;
import casio.ui.vector.VectorFragment;
import casio.converter.ui.list.UnitConverterFragment;
import casio.clipboard.ExpressionClipboardManager;
import casio.formula.export.PlainTextExporter;
import casio.expr.syntax.Token;
import casio.calc.formula.FormulaUtils;
import casio.matrix.array.Row;
import casio.platform.ClipboardReader;
import casio.view.button.MultiButton;
import casio.r.cursor.KeyListener;

import com.soltavik.common.debug.DebugLog;
import com.soltavik.common.utils.DialogUtils;
import com.soltavik.tool.calc.colorful.R;
import com.soltavik.tool.calc.colorful.main.CalculatorActivity;
import com.soltavik.tool.calc.colorful.view.calcbutton.AutofitCalcLabel;
import com.google.firebase.analytics.FirebaseAnalytics;

import ti84.editor2.KeyboardListener;

/**
 * Standard keyboard
 */
public class FullKeyboardFragment extends BaseKeyboardFragment
        implements SharedPreferences.OnSharedPreferenceChangeListener,
        View.OnClickListener, View.OnLongClickListener, View.OnTouchListener,
        KeyListener {
    /**
     * Bundle key under which onSaveInstanceState stores currentMode and onViewCreated reads it
     * back.
     */
    public static final String KEY_MODE = "KEY_MODE";
    /**
     * Argument key for the active flag; onViewCreated copies it into the active field.
     */
    public static final String EXTRA_ACTIVE = "EXTRA_ACTIVE";
    private static final String TAG = "FullKeyboardFragment";
    /**
     * The last group-menu dialog, kept so that showOptionsDialog can dismiss one that is still
     * showing before it opens another.
     */
    Dialog optionsDialog;
    /**
     * When false, onClick ignores every click and onViewCreated applies no mode.
     */
    private boolean active = true;

    /**
     * Receives mode display, cursor moves, the settings request and the converter request; it
     * stays null until setPresenter is called.
     */
    private Presenter presenter;
    private KeyboardPresenter keyboardPresenter;
    private ModeItem currentMode;
    /**
     * A row received by setExpressions while there was no document. Only the latest one is kept,
     * and setCurrentDocument delivers it and clears it.
     */
    private Row pendingRow;
    private Vibrator vibrator;
    private AudioManager audioManager;
    private SoundPool soundPool;
    /**
     * -1 means no click sample has been loaded yet; onSharedPreferenceChanged checks for it before
     * stopping a stream.
     */
    private int soundId = -1;
    /**
     * Set by the pool's load-complete listener; playSound plays nothing until it is true.
     */
    boolean soundReady = false;

    /**
     * Puts the active flag and the default mode name into the fragment arguments, so they are
     * available again when Android re-creates the fragment.
     */
    public static FullKeyboardFragment newInstance(boolean primary, String mode) {
        Bundle args = new Bundle();
        args.putBoolean(EXTRA_ACTIVE, primary);
        args.putString("FullKeyboardFragment.EXTRA_DEFAULT_MODE", mode);
        FullKeyboardFragment fragment = new FullKeyboardFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * fragmentCreated is true for a switch made after creation. Only such a switch logs analytics,
     * asks CalculatorActivity to prepare, and opens the unit converter as a separate page.
     * Restores from onViewCreated pass false.
     */
    void applyMode(ModeItem mode, boolean fragmentCreated) {
        if (getContext() != null && fragmentCreated) {
            // The event is logged before the same-mode check, so choosing the mode that is already
            // current still logs it.
            FirebaseAnalytics.getInstance(getContext())
                    .logEvent(ModeAnalytics.eventName(mode), new Bundle());
        }
        // currentMode is null on the first call, so the first mode is always applied.
        if (this.currentMode != null && this.currentMode.equals(mode)) {
            return;
        }
        if (fragmentCreated) {
            FragmentActivity activity = getActivity();
            if (activity instanceof CalculatorActivity) {
                ((CalculatorActivity) activity).prepareModeSwitch();
            }
        }
        // Every branch that replaces the document calls saveAndClearStack first, then setDocument,
        // then tells the Presenter which mode to show.
        if (CalcMode.COMPUTE.equals(mode)) {
            saveAndClearStack();
            setDocument(new ComputeListener());
            if (presenter != null) {
                presenter.showModeItem(mode);
            }

        } else if (CalcMode.COMPLEX.equals(mode)) {
            saveAndClearStack();
            setDocument(new ComplexMenuFragment());
            if (presenter != null) {
                presenter.showModeItem(mode);
            }

        } else if (CalcMode.STAT.equals(mode)) {
            saveAndClearStack();
            setDocument(new StatsFragment());
            if (presenter != null) {
                presenter.showModeItem(mode);
                // Tells the new statistics document about the statistics menu key; the boolean it
                // returns is ignored.
                getCurrentDocument().isViewPressed(getView().findViewById(R.id.menu_statistic));
            }

        } else if (CalcMode.BASE_N.equals(mode)) {
            saveAndClearStack();
            setDocument(new BaseConverterFragment());
            if (presenter != null) {
                presenter.showModeItem(CalcMode.BASE_N);
            }

        } else if (CalcMode.TABLE.equals(mode)) {
            saveAndClearStack();
            setDocument(new TableFragment());
            if (presenter != null) {
                presenter.showModeItem(CalcMode.TABLE);
            }

        } else if (CalcMode.MATRIX.equals(mode)) {
            saveAndClearStack();
            setDocument(new MatrixEditorFragment());
            if (presenter != null) {
                presenter.showModeItem(CalcMode.MATRIX);
                // The matrix document gets the matrix menu key in the same way, and the result is
                // not used.
                getCurrentDocument().isViewVisible(getView().findViewById(R.id.menu_matrix));
            }

        } else if (CalcMode.VECTOR.equals(mode)) {
            saveAndClearStack();
            setDocument(new VectorFragment());
            if (presenter != null) {
                presenter.showModeItem(CalcMode.VECTOR);
                // The vector document is passed the vector menu key, and its answer is ignored.
                getCurrentDocument().isViewEnabled(getView().findViewById(R.id.menu_vector));
            }

        } else if (mode instanceof SolveInequalityItem) {
            // Casting to EquationItem throws ClassCastException if the mode item is not an
            // EquationItem.
            SolvePresenter solver = new SolvePresenter((EquationItem) mode,
                    new ResultStringHandler());
            saveAndClearStack();
            setDocument(solver);
            if (presenter != null) {
                presenter.showModeItem(mode);
            }

        } else if (mode instanceof SolveEquationItem) {
            // A degree-2 equation gets ExtremaResultHandler; any other degree, for example 3, gets
            // MultiResultHandler.
            if (((SolveEquationItem) mode).getDegree() == 2) {
                SolvePresenter solver = new SolvePresenter((EquationItem) mode,
                        new ExtremaResultHandler());
                saveAndClearStack();
                setDocument(solver);
                if (presenter != null) {
                    presenter.showModeItem(mode);
                }

            } else {
                SolvePresenter solver = new SolvePresenter((EquationItem) mode,
                        new MultiResultHandler());
                saveAndClearStack();
                setDocument(solver);
                if (presenter != null) {
                    presenter.showModeItem(mode);
                }
            }
        } else if (mode instanceof SolveSystemItem) {
            // Counts 4, 3 and 2 each choose a step handler. Any other count leaves the document
            // unchanged, but currentMode still becomes this mode at the end.
            switch (((SolveSystemItem) mode).getCount()) {
                case 4: {
                    SolvePresenter solver = new SolvePresenter((EquationItem) mode,
                            new VariableResultHandler());
                    saveAndClearStack();
                    setDocument(solver);
                    if (presenter != null) {
                        presenter.showModeItem(mode);
                    }
                    break;
                }
                case 3:
                    SolvePresenter solver = new SolvePresenter((EquationItem) mode,
                            new ThreeVariableStep());
                    saveAndClearStack();
                    setDocument(solver);
                    if (presenter != null) {
                        presenter.showModeItem(mode);
                    }
                    break;
                case 2:
                    SolvePresenter solver2 = new SolvePresenter((EquationItem) mode,
                            new TwoVariableStep());
                    saveAndClearStack();
                    setDocument(solver2);
                    if (presenter != null) {
                        presenter.showModeItem(mode);
                    }
                    break;
            }
        } else if (mode.equals(ModeRegistry.UNIT_CONVERTER)) {
            // After creation the converter opens as its own page and the method returns before
            // currentMode is updated, so the keyboard keeps its previous mode. During a restore
            // the converter is embedded as the document instead.
            if (fragmentCreated) {//open in new page
                if (presenter != null) {
                    presenter.openUnitConverter();
                    return;
                }
            } else {
                saveAndClearStack();
                setDocument(new UnitConverterFragment());
                if (presenter != null) {
                    presenter.showModeItem(mode);
                }
            }
        } else if (mode.equals(ModeRegistry.TI84)) {
            saveAndClearStack();
            setDocument(new KeyboardListener());
            if (presenter != null) {
                presenter.showModeItem(ModeRegistry.TI84);
            }
        }

        // currentMode still holds the old mode here. Leaving BASE_N rebuilds the keyboard for the
        // base-class mode field, and entering BASE_N builds the BASE_N layout. Example: BASE_N to
        // COMPUTE takes the first branch; COMPUTE to BASE_N takes the second. These checks compare
        // references, not equals.
        if (currentMode == CalcMode.BASE_N) {
            KeyboardManager viewManager = new KeyboardManager(getContext());
            setPressListener(viewManager.createKeyboard(this, this.mode));
            setupButtons(getView());

        } else if (mode == CalcMode.BASE_N) {
            KeyboardManager viewManager = new KeyboardManager(getContext());
            setPressListener(viewManager.createKeyboard(this, CalcMode.BASE_N));
            setupButtons(getView());
        }
        // Assigned last so the BASE_N checks above can still see the previous mode.
        currentMode = mode;
    }

    private void initVibrator() {
        // Needs an attached context, so it is called from onViewCreated.
        vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
    }

    /**
     * On API 21 and later the pool uses sonification attributes and up to 10 streams; older
     * devices get a single notification stream. The click sample comes from the asset path in
     * settings. If loading fails, the stack trace is printed and soundId keeps its value, but
     * audioManager is still fetched afterwards.
     */
    private void initSound() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AudioAttributes aa = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            soundPool = new SoundPool.Builder()
                    .setAudioAttributes(aa)
                    .setMaxStreams(10)
                    .build();
        } else {
            soundPool = new SoundPool(1, AudioManager.STREAM_NOTIFICATION, 0);
        }
        // The flag is set when any sample finishes loading, whatever the status passed to the
        // listener.
        soundPool.setOnLoadCompleteListener((pool, sampleId, status) -> soundReady = true);
        try {
            String sound = settings.getClickSoundPath();
            AssetFileDescriptor afd = getContext().getAssets().openFd(sound);
            soundId = soundPool.load(afd, 1);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
    }


    /**
     * Stops the click stream and frees the pool. It is called from onDestroy, and the soundPool
     * field is not cleared.
     */
    private void releaseSound() {
        if (soundPool != null) {
            soundPool.stop(soundId);
            soundPool.release();
        }
    }

    /**
     * Plays the click at half the music stream's relative volume, and only when sound is enabled
     * and a sample has loaded.
     */
    private void playSound() {
        if (DebugLog.enabled) {
            DebugLog.d(TAG, "playSound() called");
        }
        if (!settings.isSoundEnabled()) {
            return;
        }
        int streamVolumeCurrent = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int streamVolumeMax = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Multiplying by 0.5f first turns the expression into float arithmetic, so the division is
        // not integer division. Example: volume 6 of 15 gives 0.5 × 6 / 15 = 0.2.
        float volume = 0.5f * streamVolumeCurrent / streamVolumeMax;
        if (soundReady && soundPool != null) {
            soundPool.play(soundId, volume, volume, 1, 0, 1);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The order matters: the pool must exist before updateFromSettings replays the sound key,
        // which reloads the sample into it.
        super.onViewCreated(view, savedInstanceState);
        // The settings key is bound to no command: onClick opens the settings for it.
        View settingsKey = view.findViewById(R.id.menu_settings);
        if (settingsKey != null) settingsKey.setOnClickListener(this);
        // The statistics menu key is answered by onClick.
        addButton((MultiButton) view.findViewById(R.id.menu_statistic));
        initVibrator();
        initSound();
        updateFromSettings();
        // Requires arguments, as set by newInstance; getArguments() returning null would throw
        // here.
        active = getArguments().getBoolean(EXTRA_ACTIVE);
        //if this is the active keyboard
        if (active) {
            if (savedInstanceState != null && savedInstanceState.containsKey(KEY_MODE)) {
                // The document built for the saved mode must be in place before restoreInstance,
                // so the saved state goes to the right document. Passing false skips analytics and
                // the activity's mode-switch preparation.
                applyMode((ModeItem) savedInstanceState.getSerializable(KEY_MODE), false);
                if (keyboardPresenter != null) {
                    keyboardPresenter.restoreInstance(savedInstanceState);
                }
            } else {
                // With no saved mode, the base-class mode field chooses the first document.
                applyMode(mode, false);
            }
        }
    }

    /**
     * set listener
     */
    @Override
    public void setPresenter(Presenter presenter) {
        // The Presenter and the document can arrive in either order. This call only attaches the
        // listener, while setCurrentDocument does the full wiring when it runs second.
        this.presenter = presenter;
        if (keyboardPresenter != null) {
            keyboardPresenter.setListener(presenter);
        }
    }

    @Override
    public void setExpressions(Row source) {
        if (getCurrentDocument() != null) {
            pendingRow = null;
            getCurrentDocument().onSourceSelected(source);
        } else {
            pendingRow = source;
        }
    }

    @Override
    public void copyResult() {
        if (getCurrentDocument() != null) {
            try {
                PlainTextExporter exporter = new PlainTextExporter();
                Row expr = getCurrentDocument().getExpression();
                String str = exporter.exportPlainText(expr);
                //copy plain text
                ExpressionClipboardManager.getInstance().copy(getContext(), expr, str);
                DialogUtils.showToast(getActivity(), R.string.copied, Toast.LENGTH_SHORT);
            } catch (Exception e) {
                DialogUtils.showToast(getActivity(), e.getMessage(), Toast.LENGTH_SHORT);
            }
        } else {
            DialogUtils.showToast(getActivity(), R.string.not_found_expression, Toast.LENGTH_SHORT);
        }
    }

    /**
     * If enable vibrator when press key
     */
    public void vibrate() {
        // Vibrates only when settings, the vibrator and the vibrate setting are all present. Any
        // exception from the vibrator is swallowed, so a key press never fails because of haptics.
        if (settings != null && vibrator != null &&
                settings.isVibrate()) {
            try {
                vibrator.vibrate(settings.getVibrateDuration());
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Press left
     */
    @Override
    public void pressLeft() {
        // Cursor keys go to the Presenter's view, and the vibration happens only when a Presenter
        // is set.
        if (presenter != null) {
            presenter.getView().pressLeft();
            vibrate();
        }
    }

    /**
     * Press right
     */
    @Override
    public void pressRight() {
        if (presenter != null) {
            presenter.getView().pressRight();
            vibrate();
        }
    }

    /**
     * Press up
     */
    @Override
    public void pressUp() {
        if (presenter != null) {
            presenter.getView().pressUp();
            vibrate();
        }
    }

    /**
     * Press down
     */
    @Override
    public void pressDown() {
        if (presenter != null) {
            presenter.getView().pressDown();
            vibrate();
        }
    }

    @Override
    public void onPageLeave() {

    }

    @Override
    public void onPageEnter() {

    }

    /**
     * release sound
     */
    @Override
    public void onDestroy() {
        // Releases the sound pool and removes the preference listener that onStart registered.
        releaseSound();
        PreferenceManager.getDefaultSharedPreferences(getContext())
                .unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy();
    }

    @Override
    public KeyboardPresenter getCurrentDocument() {
        return keyboardPresenter;
    }

    @Override
    public void setCurrentDocument(KeyboardPresenter document) {
        this.keyboardPresenter = document;
        if (document != null && presenter != null) {
            setButtonMode(document.getKeyboardModel());
            document.setListener(presenter);

            if (pendingRow != null) {
                document.onSourceSelected(pendingRow);
                pendingRow = null;
            }
        }
    }

    @Override
    public void updateFromSettings() {
        Log.d(TAG, "updateFromSettings() called");
        onSharedPreferenceChanged(null, getString(R.string.key_sound));
        onSharedPreferenceChanged(null, getString(R.string.key_gesture_enable));
        onSharedPreferenceChanged(null, getString(R.string.key_paging_enable));
        onSharedPreferenceChanged(null, getString(R.string.pref_key_keyboard_feedback));
    }

    /**
     * select the button with the given view id and
     * simulate a click in {@link View.OnClickListener#onClick(View)}
     *
     * @param index the view id
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void selectIndex(int index) {
        for (MultiButton view : buttonViews) {
            if (view instanceof View && view.getId() == index) {
                onClick((View) view);
                break;
            }

        }
    }

    @Override
    public void onSaveInstanceState(Bundle data) {
        super.onSaveInstanceState(data);
        if (currentMode != null) {
            data.putSerializable(KEY_MODE, currentMode);
        }
        if (keyboardPresenter != null) {
            keyboardPresenter.saveInstance(data);
        }
    }


    /**
     * Closes any open group-menu dialog and opens a fresh one that lists formula actions.
     */
    protected void showOptionsDialog(View anchor) {
        if (optionsDialog != null && optionsDialog.isShowing()) {
            optionsDialog.dismiss();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(R.layout.dialog_group_menu);
        optionsDialog = builder.create();
        DialogUtils.showDialog(getActivity(), optionsDialog);
        // The recycler view is looked up after showDialog because an AlertDialog's views exist
        // only once the dialog has been created.
        RecyclerView rv = optionsDialog.findViewById(R.id.recycler_view);
        rv.setHasFixedSize(false);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.addItemDecoration(new DividerItemDecoration(
                getContext(), LinearLayoutManager.VERTICAL));
        GroupedAdapter adapter = new GroupedAdapter(getContext());
        rv.setAdapter(adapter);
        // Selections in the list go to a FormulaActionListener built around this fragment.
        adapter.setListener(new FormulaActionListener(this));
    }


    @Override
    public void onPaste() {
        try {
            if (getContext() == null) return;
            Row row = ExpressionClipboardManager.getInstance().paste(getContext());
            if (row == null) {
                CharSequence text = ClipboardReader.readText(getContext());
                if (text != null) {
                    row = FormulaUtils.parse(text.toString());
                }
            }
            if (row != null) {
                if (getCurrentDocument() != null && presenter != null && presenter.getView() != null) {
                    getCurrentDocument().addTokens(
                            row.toArray(new Token[0]));
                }
            } else {
                DialogUtils.showToast(getActivity(), R.string.not_found_section_to_paste, Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            DialogUtils.showToast(getActivity(), R.string.error_when_pasting, Toast.LENGTH_SHORT);
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        PreferenceManager.getDefaultSharedPreferences(getContext())
                .registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        if (!active) {
            return;
        }
        DebugLog.trace(v);
        switch (v.getId()) {
            case R.id.switchPrevious:
                if (viewPager != null) {
                    // Page 0 is the previous page and page 1 the next; nothing happens without a
                    // pager.
                    viewPager.setCurrentItem(0);
                }
                break;
            case R.id.switchNext:
                if (viewPager != null) {
                    viewPager.setCurrentItem(1);
                }
                break;
            case R.id.button_options:
            case R.id.menu_change_mode:
                showOptionsDialog(v);
                break;
            case R.id.menu_settings:
                if (presenter != null) {
                    presenter.openSettings();
                }
                break;
            case R.id.menu_statistic:
                getCurrentDocument().isViewPressed(v);
                break;
            default:
                try {
                    // Exceptions from the document are reported only when DebugLog is enabled and
                    // are otherwise dropped.
                    getCurrentDocument().handleView(v);
                } catch (Exception ex) {
                    if (DebugLog.enabled) {
                        DebugLog.e(TAG, "onClick: ", ex);
                        DialogUtils.showToast(getActivity(), ex.getMessage(),
                                Toast.LENGTH_LONG);
                    }
                }
                break;
        }
    }

    @Override
    public boolean onLongClick(View v) {
        vibrate();
        selectIndex(R.id.btn_shift);
        onClick(v);
        return true;
    }


    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
                                          String key) {
        // Skips work until the fragment is added and has a context, since resources and assets are
        // read below; clear() reports a null key.
        if (!isAdded() || getContext() == null || key == null) {
            return;
        }
        if (key.equals(getString(R.string.key_sound))) {
            try {
                String sound = settings.getClickSoundPath();
                // The old stream is stopped before the new sample is loaded, but soundReady stays
                // true from the previous load.
                if (soundId != -1 && soundPool != null) {
                    soundPool.stop(soundId);
                }
                if (soundPool != null) {
                    AssetFileDescriptor afd = getContext().getAssets().openFd(sound);
                    soundId = soundPool.load(afd, 1);
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }

        } else if (key.equals(getString(R.string.key_gesture_enable))
                || key.equals(getString(R.string.key_paging_enable))) {
            boolean paging = settings.isPagingEnabled();
            // Gestures are enabled only when paging is off. Example: paging on and gestures on
            // gives paging true and gesture false.
            boolean gesture = !paging && settings.isGestureEnabled();

            if (viewPager != null) {
                viewPager.setPagingEnable(paging);
            }
            if (displayView != null) {
                displayView.setGestureEnable(gesture);
                displayView.setOnScrollListener(this);
            }
        } else if (key.equals(getString(R.string.key_decimal_mark))) {
            char decimalMark;
            // '.' when the dot decimal setting is on, otherwise ','. Every button with the decimal
            // id is updated, with no break.
            decimalMark = settings.isDotDecimal() ? '.' : ',';
            for (MultiButton button : buttonViews) {
                if (button instanceof TextView && button.getId() == R.id.buttonDecimal) {
                    ((TextView) button).setText(String.valueOf(decimalMark));
                }
            }
        } else if (key.equals(getString(R.string.key_angle_default))) {
            // Only the first angle-unit label that matches is updated, then the loop stops.
            for (MultiButton button : buttonViews) {
                if (button instanceof AutofitCalcLabel && button.getId() == R.id.menu_angle_unit) {
                    ((AutofitCalcLabel) button).setText(settings.getAngleLabel());
                    break;
                }
            }
        } else {
            // Any key not handled above is forwarded to the current document, if there is one.
            KeyboardPresenter document = getCurrentDocument();
            if (document != null) {
                document.onPreferenceKeyChanged(sharedPreferences, key);
            }
        }
    }

    /**
     * this method will get touch event from keyboard
     *
     * @param v     - keyboard view
     * @param event - touch event
     * @return false
     * plays the key sound and vibrates when a key is pressed down
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // A long press therefore vibrates twice: once here on touch down and again in onLongClick.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            playSound();
            vibrate();
        }
        // Returning false lets the view's own click and long-click detection run after the
        // feedback.
        return false;
    }

}
