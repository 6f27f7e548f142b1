/*
 * Dialog preference that keeps a string value and, once its view is bound, hooks the SeekBar in it
 * so that each progress change vibrates for the duration stored in CalcSettings. Both constructors
 * run the same init, which creates the settings object and looks up the vibrator service.
 */
package com.soltavik.calc.casio.settings.dialog;

import android.content.Context;
import android.os.Vibrator;
import android.support.v7.preference.DialogPreference;
import android.support.v7.preference.PreferenceViewHolder;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.soltavik.calc.casio.R;

import core.settings.CalcSettings;

public class VibratePreference extends DialogPreference {
    /**
     * May be null when the device provides no vibrator service, so it is checked before each use.
     */
    private Vibrator vibrator;
    private String value;
    private CalcSettings vibrateSettings;
    private SeekBar seekBar;

    public VibratePreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public VibratePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        vibrateSettings = new CalcSettings(P());
        vibrator = (Vibrator) P().getSystemService(Context.VIBRATOR_SERVICE);
        f(R.layout.dialog_vibrate);
        d(android.R.string.ok);
        e(android.R.string.cancel);
    }

    public String getValue() {
        return value;
    }

    /**
     * The value is kept in the field as well as passed on, so getValue returns exactly the last
     * string set, null included.
     */
    public void setValue(String value) {
        this.value = value;
        h(value);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder view) {
        super.onBindViewHolder(view);
        // The bound layout must contain R.id.seek_bar; otherwise findViewById returns null and
        // setting the listener throws.
        seekBar = (SeekBar) view.findViewById(R.id.seek_bar);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The duration comes from saved settings, not from progress, and fromUser is
                // ignored, so programmatic progress changes vibrate too.
                int milliSecond = vibrateSettings.getVibrationDuration();
                if (vibrator != null) {
                    // Any exception from vibrate is swallowed, so a failing vibrator cannot crash
                    // the dialog.
                    try {
                        vibrator.vibrate(milliSecond);
                    } catch (Exception ignored) {
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }
}
