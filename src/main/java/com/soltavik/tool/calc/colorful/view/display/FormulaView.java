/*
 * Shows a token `Row` as a tree of layout boxes and draws a text cursor over it. `insertToken`
 * saves the expression and copies the number-format settings into the renderer. It then turns the
 * expression into components, wraps them in an `EquationRowLayout` root and stores that root in
 * `formulaView`. Android's measure, layout and draw passes then drive that root: `onMeasure` sizes
 * the view around it, `onLayout` places it at the origin, and `onDraw2` shifts by the padding,
 * draws it and then the cursor. The cursor's place comes from a recursive walk that finds the
 * symbol whose token index matches the cursor index. A `StackOverflowError` from a deeply nested
 * tree is caught in each pass and shown as a toast instead of crashing.
 */
package com.soltavik.tool.calc.colorful.view.display;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import casio.engine.format.ExpressionFormatter;
import casio.formula.layout.EquationRowLayout;
import casio.formula.layout.LayoutBox;
import casio.formula.layout.Container;
import casio.formula.layout.SymbolBox;
import casio.formula.display.render.style.FormatOptions;
import casio.formula.display.box.style.FontProvider;
import casio.expr.syntax.TokenType;
import casio.expr.syntax.Token;
import casio.calc.formula.ExpressionUtils;
import casio.matrix.array.Row;
import casio.view.Scrollable;
import casio.r.cursor.Cursor;

import com.soltavik.common.debug.DebugLog;
import com.soltavik.common.utils.DialogUtils;

import java.util.ArrayList;
import com.soltavik.tool.calc.colorful.R;

/**
 * View that displays a math formula.
 */
public class FormulaView extends BaseDisplayView {
    private static final boolean isDebugging = false;
    private static final String logTag = "class_ZeGPxcuwbTPROGtvzfQErrfZ_MmGEx";

    /**
     * Root layout of the expression now shown; null when nothing is shown, and every layout, draw
     * and cursor method checks for that.
     */
    protected Container formulaView = null;


    public FormulaView(Context context) {
        super(context);
    }

    public FormulaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FormulaView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    /**
     * Recomputes the baseline and drops the cached layout of the existing root, so the next
     * measure pass uses new font metrics without rebuilding the tree from the expression.
     */
    private void refreshFormula() {
        if (formulaView != null) {
            try {
                formulaView.setBaseline(0);
                formulaView.computeBaseline();
                formulaView.invalidateLayout();
                requestLayout();
                invalidate();
            } catch (StackOverflowError e) {
                DialogUtils.showToast(getContext(), R.string.message_copy_failed, 1);
            }
        }
    }

    @Override
    protected void onDraw2(Canvas canvas) {
        try {
            // Layout boxes use coordinates that start at zero, so shifting by the padding puts the
            // formula inside the padded area; the shift is undone after the cursor is drawn.
            canvas.translate(getPaddingLeft(), getPaddingTop());
            if (formulaView != null) {
                try {
                    formulaView.onDraw(canvas);
                } catch (StackOverflowError e) {
                    DialogUtils.showToast(getContext(), R.string.message_copy_failed, 1);
                    return;
                }
            }
            // The cursor is drawn after the formula so its line sits on top, in the same shifted
            // coordinates.
            drawCursor(canvas);
            canvas.translate(-getPaddingLeft(), -getPaddingTop());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void insertToken(Row expression) {
        try {
            setExpression(expression);
            // Settings are copied into the format options on each call, so separator, grouping,
            // precision or number-format changes made since the last insert take effect.
            final FormatOptions opts = renderer.getFormatOptions();
            opts.setDecimalSeparator(settings.getDecimalSeparator());
            opts.setThousandSeparator(settings.getThousandsSeparator());
            opts.setGroupingSize(settings.getGroupingSize());
            opts.setPrecision(settings.getPrecision());
            opts.setNumberFormat(settings.getNumberFormat());
            ArrayList components = ExpressionFormatter.toComponents(renderer, getExpression());
            Container root = new EquationRowLayout(renderer, components);
            // The same order as in `refreshFormula` applies: reset the baseline to 0, derive it
            // from the children, then drop any cached layout.
            root.setBaseline(0);
            root.computeBaseline();
            root.invalidateLayout();
            this.setFormula(root);


            // With the cursor enabled, each new expression puts the cursor after its last token
            // and restarts the blink.
            if (isCursorEnabled()) {
                moveCursorToEnd();
                restartCursorBlink();
                setNeedsScrollToCursor();
            }
            requestLayout();
            invalidate();
        } catch (Exception e) {
            Log.e(logTag, "display: ", e);
            DebugLog.logException(e);
            DialogUtils.showToast(getContext(), R.string.message_download_failed, 1);
        }
    }


    @Override
    public void getReader() {
        super.getReader();
        expression.clear();
        formulaView = null;
        requestLayout();
        invalidate();
    }


    @Override
    public void getFailure() {
        if (formulaView != null) {
            formulaView.clearLayout();
            invalidate();
        }
    }


    public Container getFormulaView() {
        return formulaView;
    }

    @Override
    public void setScrollView(Scrollable scrollView) {

    }

    /**
     * Does not request layout or redraw; callers follow it with `requestLayout` and `invalidate`,
     * as `insertToken` does.
     */
    public void setFormula(Container formula) {
        this.formulaView = formula;
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The formula receives bounds relative to the view, with its origin at zero; drawing
        // relies on the padding translate in onDraw2 for its offset.
        super.onLayout(changed, left, top, right, bottom);
        System.currentTimeMillis();

        if (formulaView != null) {
            try {
                // The root gets the view's full size with its origin at zero.
                formulaView.layout(0, 0, right - left, bottom - top);
            } catch (StackOverflowError e) {
                DialogUtils.showToast(getContext(), R.string.message_copy_failed, 1);
                return;
            }
        }
        System.currentTimeMillis();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        System.currentTimeMillis();
        if (formulaView != null) {
            try {
                // The root is measured first so its measured size is ready for the sizing below;
                // on overflow the default `View` measurement is used instead.
                formulaView.measure(widthMeasureSpec, heightMeasureSpec);
            } catch (StackOverflowError e) {
                DialogUtils.showToast(getContext(), R.string.message_copy_failed, 1);
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                return;
            }
        }
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);


        FontProvider textMeasure = renderer.getTextMeasure();


        // For non-exact widths the floor is one space's width plus padding, or the formula's width
        // plus padding if larger. `AT_MOST` caps this at the parent's limit, and `UNSPECIFIED`
        // takes it as is. Example: a 120 px formula with 4 px padding each side gives 128, and
        // `AT_MOST` 100 gives 100.
        if (widthMode != View.MeasureSpec.EXACTLY) {
            int minWidth = (int) (textMeasure.getTextPaint().measureText(" ") +
                    getPaddingLeft() + getPaddingRight());
            if (formulaView != null) {
                minWidth = Math.max(minWidth, formulaView.getMeasuredWidth() + getPaddingLeft() + getPaddingRight());
            }
            if (widthMode == View.MeasureSpec.AT_MOST) {
                widthSize = Math.min(minWidth, widthSize);
            } else {
                widthSize = minWidth;
            }
        }

        // Height follows the same rule, with one font height plus padding as the floor.
        if (heightMode != View.MeasureSpec.EXACTLY) {
            int minHeight = textMeasure.getFontHeight()
                    + getPaddingTop() + getPaddingBottom();

            if (formulaView != null) {
                minHeight = Math.max(minHeight, formulaView.getMeasuredHeight() + getPaddingTop() + getPaddingBottom());
            }


            if (heightMode == View.MeasureSpec.AT_MOST) {
                heightSize = Math.min(minHeight, heightSize);
            } else {
                heightSize = minHeight;
            }
        }
        setMeasuredDimension(widthSize, heightSize);
        System.currentTimeMillis();
    }

    /**
     * Walks the layout tree recursively. `scrollX` and `scrollY` add up each nested container's
     * offset, and `parentY` carries the parent's vertical offset. It returns null when the cursor
     * index falls outside this subtree, so the caller keeps searching later siblings.
     */
    private Cursor locateCursor(Container rootLayout, int scrollX, int scrollY, int parentY) {
        if (rootLayout == null || expression.isEmpty()) {
            return new Cursor(0, 0, renderer.getTextMeasure().getFontHeight());
        } else if (cachedCursor != null) {
            return cachedCursor;
        }

        // At index 0 the cursor is centred on the root's `centerY`: centre 30 with font height 20
        // gives top 20.
        if (cursorIndex == 0) { //cursor at begin
            int fontHeight = renderer.getTextMeasure().getFontHeight();
            int top = rootLayout.getCenterY();
            top = top - fontHeight / 2;
            return new Cursor(scrollX, top, fontHeight);
        }
        final int childCount = rootLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            LayoutBox view = rootLayout.getChildAt(i);
            if (view instanceof Container) {
                Container child = (Container) view;
                Cursor cursor = locateCursor(child, view.getLeft() + scrollX, view.getTop() + scrollY, scrollY);
                if (cursor != null) {
                    return cursor;
                }
            } else if (view instanceof SymbolBox) {
                Token node = ((SymbolBox) view).getNode();
                if (node != null) {
                    // Cursor index n means "after token n-1", so a symbol matches when its list
                    // index plus one equals the cursor index; `drawCursor` refreshes these indices
                    // first.
                    int index = node.getIndexInList() + 1;
                    if (index == getCursorIndex()) {
                        // After a closing superscript the cursor is centred on the enclosing
                        // container's `centerY` plus `parentY`, at full font height, so it returns
                        // to base-line level instead of the exponent's size.
                        if (node.getType() == TokenType.B_SUPERSCRIPT_CLOSE) { //super script
                            Container parents = rootLayout.getParent();
                            int parentTop = 0;
                            if (parents != null) {
                                parentTop = parents.getCenterY();
                            }
                            int top = parentTop;
                            int fontHeight = renderer.getTextMeasure().getFontHeight();
                            top = top + parentY - fontHeight / 2;
                            return new Cursor(scrollX + view.getRight(), top, fontHeight, view.getBaseline());
                        }
                        // Otherwise the cursor spans the symbol's own height at its right edge.
                        int top = view.getTop();
                        int baseHeight = view.getMeasuredHeight();
                        return new Cursor(scrollX + view.getRight(), top + scrollY, baseHeight, view.getBaseline());
                    }
                }
            }
        }
        return null;
    }

    private void drawCursor(Canvas canvas) {
        if (cursor.isVisible()) {
            // Indices are reassigned before the walk because `locateCursor` matches on
            // `getIndexInList`.
            ExpressionUtils.assignIndices(expression);
            setCursorChanged(false);
            Cursor located = locateCursor(formulaView, 0, 0, 0);
            Cursor cursor = getCursor();
            // When no symbol matched, the cursor keeps its earlier position and height.
            if (located != null) {
                cursor.setPosition(located.getColumn(), located.getRow());
                cursor.setHeight(located.getHeight());
                cursor.setScrollOffset(located.getScrollOffset());
            }
            path.reset();
            path.moveTo(cursor.getColumn(), cursor.getRow());
            path.lineTo(cursor.getColumn(), cursor.getRow() + cursor.getHeight());
            // The paint is chosen from the cursor's scroll offset, and the cursor is drawn as a
            // vertical line from its row down by its height.
            Paint paint = renderer.getTextMeasure().getCursorPaint(cursor.getScrollOffset());
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public void setTextSize(float size) {
        super.setTextSize(size);
        // The layout depends on font metrics, so a text-size change recomputes the tree's baseline
        // and layout.
        refreshFormula();
    }

    @Override
    public void setTypeface(Typeface typeface) {
        super.setTypeface(typeface);
        // A typeface change also alters font metrics, so the tree is refreshed the same way.
        refreshFormula();
    }


    @Override
    public void setZoomEnable(boolean enable) {
    }

    @Override
    public void setEnableGestureDetector(boolean isEnableGuesture) {
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (formulaView != null) {
            builder.append(formulaView.toString());
        } else {
            builder.append(super.toString());
        }
        return builder.toString();
    }


}
