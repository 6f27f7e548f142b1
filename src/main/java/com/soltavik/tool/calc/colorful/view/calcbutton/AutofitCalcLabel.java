/*
 * Shows a calculator key label that shrinks its text to fit and also acts as a multi-command
 * button. Each constructor runs applyStyle. That method picks a typeface, sets a 5 sp floor for
 * autofit, reparses the text as HTML, records a base text size and finally creates the
 * MultiButtonView that every MultiButton method forwards to. setTextSizeScale always scales from
 * that recorded base, so repeated calls do not compound.
 */
package com.soltavik.tool.calc.colorful.view.calcbutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import casio.fonts.FontLoader;
import casio.keyboard.KeyboardPresenter;
import casio.input.keys.ButtonLabel;
import casio.settings.AppSettings;
import casio.util.HtmlUtils;
import casio.view.button.ButtonDescriptor;
import casio.view.button.ButtonMode;
import casio.view.button.MultiButton;
import casio.view.button.MultiButtonView;

import com.soltavik.tool.calc.colorful.R;

import java.io.InvalidObjectException;
import java.util.ArrayList;

import me.grantland.widget.AutofitTextView;

public class AutofitCalcLabel extends AutofitTextView implements MultiButton {

    protected MultiButtonView commandHelper;
    public InvalidObjectException invalidObjectException;
    protected UnsupportedOperationException unsupportedOperationException;
    /**
     * Pixel size captured once in applyStyle; every scale factor is applied to this value, never
     * to the current size.
     */
    private float baseTextSize;

    public AutofitCalcLabel(Context context) {
        super(context);
        applyStyle(context, null);
    }

    public AutofitCalcLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyStyle(context, attrs);
    }

    public AutofitCalcLabel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyStyle(context, attrs);
    }

    private void applyStyle(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CasioxConfig);
        // Index 4 of the CasioxConfig attributes is read as a font path; when it is absent the
        // typeface comes from the app settings instead, or monospace in the layout editor.
        String fontPath = a.getString(4);

        Typeface font;
        if (fontPath == null) {
            // if no font specified, use preferences
            Typeface baseFont;
            if (isInEditMode()) {
                baseFont = Typeface.MONOSPACE;
            } else {
                baseFont = AppSettings.create(context).getTypeface();
            }

            TextPaint paint = getPaint();

            Typeface src = paint.getTypeface();
            // The style the paint already asks for (bold, italic) is kept so the settings font can
            // be recreated in that same style; a paint without a typeface counts as style 0.
            int style = src == null ? 0 : src.getStyle();

            font = Typeface.create(baseFont, style);
            // Bits the requested style wants but the created font lacks; e.g. style 3 (bold
            // italic) with a font of style 1 gives 3 & ~1 = 2, so only italic is faked, by skewing
            // the glyphs.
            int mismatch = style & ~font.getStyle();
            if ((mismatch & Typeface.BOLD) != 0) {
                paint.setFakeBoldText(true);
            }
            if ((mismatch & Typeface.ITALIC) != 0) {
                paint.setTextSkewX(-0.25f);
            }
        } else {
            font = FontLoader.load(context, fontPath);
        }
        setTypeface(font);
        // Recycled only after the font path has been read, since a typed array must not be used
        // after recycle.
        a.recycle();

        //set minTextSize to 5 sp, if text is too large
        setMinTextSize(TypedValue.COMPLEX_UNIT_SP, 5);
        setText(HtmlUtils.fromHtml(getText()));

        // Takes the smaller of the autofit helper's size and the view's own size, so later scaling
        // starts from a size no larger than either.
        baseTextSize = Math.min(getAutofitHelper().getTextSize(), getTextSize());

        // Created last; the command methods below depend on it, and it exists once any constructor
        // returns.
        commandHelper = new MultiButtonView(this);
    }

    @Override
    public void reset() {
        commandHelper.reset();
    }

    @Override
    public void selectMode(ButtonMode buttonMode) {
        commandHelper.selectMode(buttonMode);
    }

    @Override
    public void addCommands(ButtonDescriptor... commands) {
        commandHelper.addCommands(commands);
    }

    @Override
    public boolean handleKey(KeyboardPresenter keyboardPresenter) {
        return commandHelper.handleKey(keyboardPresenter);
    }

    @Override
    public void setLabel(ButtonLabel label) {
        //Label is set via text
    }

    @Override
    public void setTextSizeScale(float scale) {
        // Sizes are in pixels: a base of 40 px with scale 0.5 gives 20 px, and scale 1 restores
        // the base.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, baseTextSize * scale);
    }


    @Override
    public void setCommands(ArrayList commands) {
        commandHelper.setCommands(commands);
    }
}
