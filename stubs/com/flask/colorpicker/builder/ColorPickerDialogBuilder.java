package com.flask.colorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.flask.colorpicker.ColorPickerView;

/**
 * Stand-in for the colour picker library's ColorPickerDialogBuilder (com.flask.colorpicker, an
 * outside library that is not served here), with only the members the app calls. Instead of a
 * colour wheel, the dialog it builds offers a simple list: the initial colour, then
 * {@link #density} hues spaced evenly around the colour circle at full saturation. The chosen
 * colour keeps the initial colour's alpha, as the wheel does. The positive button passes the
 * chosen colour to its {@link ColorPickerClickListener}; the negative button is the caller's.
 */
public class ColorPickerDialogBuilder {
    private final Context context;
    private CharSequence title;
    private int initialColor = Color.WHITE;
    private ColorPickerView.WHEEL_TYPE wheelType = ColorPickerView.WHEEL_TYPE.FLOWER;
    private boolean alphaSliderShown = true;
    private int density = 8;
    private CharSequence positiveText;
    private ColorPickerClickListener positiveListener;
    private CharSequence negativeText;
    private DialogInterface.OnClickListener negativeListener;
    private int selectedColor;

    private ColorPickerDialogBuilder(Context context) {
        this.context = context;
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setTitle(int titleId) {
        this.title = context.getString(titleId);
        return this;
    }

    public ColorPickerDialogBuilder initialColor(int initialColor) {
        this.initialColor = initialColor;
        return this;
    }

    /**
     * Kept for the caller; the list shows the same choices for either wheel type.
     */
    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE wheelType) {
        this.wheelType = wheelType;
        return this;
    }

    /**
     * Kept for the caller; the list has no slider, the alpha of the initial colour is kept.
     */
    public ColorPickerDialogBuilder showAlphaSlider(boolean showAlpha) {
        this.alphaSliderShown = showAlpha;
        return this;
    }

    /**
     * @param density number of hues offered besides the initial colour (at least 2)
     */
    public ColorPickerDialogBuilder density(int density) {
        this.density = Math.max(2, density);
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(int textId, ColorPickerClickListener listener) {
        this.positiveText = context.getString(textId);
        this.positiveListener = listener;
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        this.negativeText = context.getString(textId);
        this.negativeListener = listener;
        return this;
    }

    public AlertDialog build() {
        final int[] colors = new int[density + 1];
        CharSequence[] labels = new CharSequence[colors.length];
        int alpha = Color.alpha(initialColor);
        colors[0] = initialColor;
        for (int i = 1; i < colors.length; i++) {
            // The library picks a colour by touch on a wheel; here the hues step evenly from 0
            // degrees instead. With the default density 8 they are 0, 45, 90 and so on up to 315,
            // nine rows in all, the initial colour first.
            float hue = 360f * (i - 1) / density;
            colors[i] = Color.HSVToColor(alpha, new float[]{hue, 1f, 1f});
        }
        for (int i = 0; i < colors.length; i++) {
            String hex = String.format("#%08X", colors[i]);
            SpannableString label = new SpannableString("\u25A0  " + hex);
            label.setSpan(new ForegroundColorSpan(colors[i]), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            labels[i] = label;
        }
        selectedColor = initialColor;

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (title != null) {
            builder.setTitle(title);
        }
        builder.setSingleChoiceItems(labels, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                selectedColor = colors[which];
            }
        });
        if (positiveListener != null) {
            builder.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    positiveListener.onClick(dialog, selectedColor, new Integer[]{selectedColor});
                }
            });
        }
        if (negativeListener != null) {
            builder.setNegativeButton(negativeText, negativeListener);
        }
        return builder.create();
    }
}
