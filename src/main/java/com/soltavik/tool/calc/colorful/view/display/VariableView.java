/*
 * A display view tied to a calculator variable, which is created when the view is built with its
 * view's hash code as its name. Each value setter stores the value in the variable and then
 * renders a row through the inherited `insertToken`. The background is a state list: selected
 * shows a transparent rounded outline in the accent colour, pressed shows a drawable resolved from
 * the theme, and any other state keeps the background the view already had.
 */
package com.soltavik.tool.calc.colorful.view.display;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.view.MotionEvent;

import androidx.core.content.ContextCompat;

import casio.engine.matrix.Result;
import casio.expr.tokens.variable.ArgumentFactory;
import casio.expr.tokens.variable.BaseExpression;
import casio.matrix.array.Row;

import com.soltavik.common.utils.DialogUtils;

import java.io.FileReader;
import java.io.NotSerializableException;

public class VariableView extends BaseVariableView {
    /**
     * Set by every constructor through `initVariable`; `setVariable` replaces it.
     */
    private BaseExpression variable;
    public NoSuchFieldError fieldError;
    public NotSerializableException serializationError;
    public String caption;
    protected FileReader reader;

    public VariableView(Context context) {
        super(context);
        initVariable();
        setBackgroundDrawable(createBackground(context));
    }

    public VariableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initVariable();
        setBackgroundDrawable(createBackground(context));
    }

    public VariableView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initVariable();
        setBackgroundDrawable(createBackground(context));
    }

    private Drawable createBackground(Context context) {
        int strokeWidth = DialogUtils.dpToPx(context, 1);

        int corner = DialogUtils.dpToPx(context, 2);
        GradientDrawable disableDrawable = new GradientDrawable();
        disableDrawable.setColor(Color.TRANSPARENT);
        disableDrawable.setCornerRadius(corner);
        disableDrawable.setStroke(strokeWidth, DialogUtils.getAccentColor(context));


        // Read before the constructor calls `setBackgroundDrawable`, so it is the background from
        // inflation or the superclass, and it is reused for the normal state.
        Drawable enableDrawable = getBackground();


        // drawable for the pressed state, resolved from the theme
        TypedValue typedvalueattr = new TypedValue();
        Drawable rippleDrawable = null;
        // If the theme lacks this attribute, the pressed state gets a null drawable.
        if (getContext().getTheme().resolveAttribute(2130969255, typedvalueattr, true)) {
            rippleDrawable = ContextCompat.getDrawable(context, typedvalueattr.resourceId);
        }

        StateListDrawable drawable = new StateListDrawable();
        // A state list uses the first entry whose states match, so a view that is both selected
        // and pressed shows the outline. `StateSet.NOTHING` matches every state and must stay
        // last.
        drawable.addState(new int[]{android.R.attr.state_selected}, disableDrawable);
        drawable.addState(new int[]{android.R.attr.state_pressed}, rippleDrawable);
        drawable.addState(StateSet.NOTHING, enableDrawable);
        return drawable;
    }

    private void initVariable() {
        // The name is the hash code as a decimal string; concatenating with `""` does the
        // conversion.
        variable = ArgumentFactory.createVariable("" + VariableView.this.hashCode());
    }

    public BaseExpression getVariable() {
        return variable;
    }

    protected UnsupportedClassVersionError createVersionError() {
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    public void setValue(Row row) {
        variable.setValue(row);
        insertToken(row);
    }

    /**
     * Stores every item of the result in the variable but displays only its default items.
     */
    public void setValue(Result result) {
        variable.setValue(result.getItems());
        insertToken(result.getDefaultItems());
    }

    public void setVariable(BaseExpression variable) {
        this.variable = variable;
        // The display shows the new variable's evaluated value, not its stored expression.
        Row row = variable.evaluate();
        insertToken(row);
    }

    private LinkageError createLinkageError() {
        return null;
    }

    private IllegalArgumentException createArgumentError() {
        return null;
    }
}
