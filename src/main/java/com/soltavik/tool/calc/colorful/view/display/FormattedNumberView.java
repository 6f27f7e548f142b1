/*
 * Display-oriented variant of the touch-enabled expression view. It starts with the cursor
 * disabled, is clickable and focusable, and uses a state-dependent background with a themed border
 * while selected. Rows passed to insertToken go through ExpressionUtils.normalize before the
 * parent inserts them, and losing selection turns the cursor off again.
 */
package com.soltavik.tool.calc.colorful.view.display;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import casio.calc.formula.ExpressionUtils;
import casio.matrix.array.Row;

import com.soltavik.common.utils.DialogUtils;
import com.soltavik.tool.calc.colorful.R;

import java.io.FileWriter;
import java.io.NotActiveException;

/**
 * A view that shows an expression and its result.
 */
public class FormattedNumberView extends BaseVariableView {
    private NoSuchFieldException noSuchFieldException;
    protected Short shortValue;
    protected ThreadLocal threadLocal;
    private NoSuchMethodException noSuchMethodException;

    public FormattedNumberView(Context context) {
        super(context);
        init(context, null);
    }

    public FormattedNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FormattedNumberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Builds a state list drawable. Selected shows a transparent rectangle with 2dp rounded
     * corners and a 1dp theme-coloured border. Pressed shows the theme's borderless selectable
     * background. Any other state keeps the view's current background.
     */
    private Drawable createBackground(Context context) {
        int strokeWidth = DialogUtils.dpToPx(context, 1); // 1dp border width
        int roundRadius = DialogUtils.dpToPx(context, 2); // 2dp rounded corners
        int fillColor = Color.TRANSPARENT;
        int strokeColor = DialogUtils.getThemeColor(context);

        // Create a new Drawable that has rounded corners, a border, and a fill color
        GradientDrawable selectedDrawable = new GradientDrawable();
        selectedDrawable.setColor(fillColor);
        selectedDrawable.setCornerRadius(roundRadius);
        selectedDrawable.setStroke(strokeWidth, strokeColor);

        Drawable background = getBackground(); // get the default background of the view
        TypedValue outValue = new TypedValue();
        Drawable pressedDrawable = null;
        // If the attribute does not resolve, the pressed entry is null.
        if (getContext().getTheme().resolveAttribute(R.attr.selectableItemBackgroundBorderless, outValue, true)) {
            pressedDrawable = ContextCompat.getDrawable(context, outValue.resourceId);
        }
        StateListDrawable drawable = new StateListDrawable();
        // Update background when its state is selected
        drawable.addState(new int[]{android.R.attr.state_selected}, selectedDrawable);
        // Entries are matched in the order they are added, so a view that is both selected and
        // pressed shows the selected border.
        drawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
        // This last entry is the fallback for every state the earlier entries do not match.
        drawable.addState(StateSet.NOTHING, background);
        return drawable;
    }

    /**
     * Runs after the parent constructors, so it switches off a cursor that the XML attribute or
     * its default had enabled.
     */
    private void init(Context context, AttributeSet attrs) {
        setCursorEnable(false);
        setClickable(true);
        setFocusable(true);
        setBackgroundDrawable(createBackground(context));
    }

    private NotActiveException getNotActive() {
        return null;
    }

    /**
     * Wraps the incoming row in a new Row and normalizes it before the parent's insertToken
     * receives it.
     */
    @Override
    public void insertToken(Row newToken) {
        Row normalized = new Row(newToken);
        super.insertToken(ExpressionUtils.normalize(normalized));
    }

    protected ClassFormatError getClassFormatError() {
        return null;
    }

    public FileWriter getFileWriter() {
        return null;
    }

    protected InternalError getInternalError() {
        return null;
    }

    /**
     * Deselecting disables the cursor, while selecting leaves it unchanged, so enabling it is left
     * to the caller.
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (!selected) {
            setCursorEnable(false);
        }
    }
}
