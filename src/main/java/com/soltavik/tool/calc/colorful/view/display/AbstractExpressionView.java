/*
 * Base class for views that show and edit a token row as an expression. It reads styling
 * attributes into four paints and hands them to a FormatContext renderer, while subclasses do the
 * drawing through onDraw2. Cursor movement works on an integer index into the row, which
 * adjustCursor clamps and shifts so it lands just after a token that accepts the cursor. A Handler
 * loop toggles cursor visibility once per blink period; the movement methods stop it, move, then
 * restart it, so the cursor stays solid while moving. Every change of the index or the expression
 * clears cachedCursor, and an actual index change also calls setNeedsScrollToCursor, which
 * subclasses can override.
 */
package com.soltavik.tool.calc.colorful.view.display;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.PopupMenu;

import casio.engine.format.FormatContext;
import casio.calc.format.render.text.SizeProvider;
import casio.calc.formula.FormulaUtils;
import casio.calc.formula.TokenSplitter;
import casio.expr.syntax.Token;
import casio.matrix.array.Row;
import casio.settings.AppSettings;
import casio.settings.DefaultSettings;
import casio.settings.SettingsStore;
import casio.r.cursor.Cursor;
import casio.r.cursor.EditorMenuHandler;
import casio.r.cursor.ExpressionEditor;

import com.soltavik.common.premium.LicenseChecker;
import com.soltavik.common.debug.DebugLog;
import com.soltavik.common.utils.DialogUtils;
import com.soltavik.tool.calc.colorful.R;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The ancestor Abstract class for views that display expression.
 */
public abstract class AbstractExpressionView extends View implements ExpressionEditor {
    /**
     * Log tag for debug messages, which are only written when DebugLog.DEBUG is set.
     */
    private static final String TAG = "class_ZeGPxcuwbTPROGtvzfQErrfZ_MmGEx";
    protected final Path path = new Path();
    /**
     * Whether gradient is enable
     */
    protected final AtomicBoolean gradientEnabled = new AtomicBoolean(false);
    /**
     * A no-argument Handler binds to the looper of the thread that builds the view, so the blink
     * runnable runs there; blinkRunnable is only ever posted to and removed from this handler.
     */
    protected final Handler handler = new Handler();
    //cursor
    protected final Cursor cursor = new Cursor();
    /**
     * Format renderer
     */
    protected FormatContext renderer;
    /**
     * Paint for draw text
     */
    protected TextPaint textPaint, highlightPaint, outlinePaint;
    protected Paint strokePaint;
    protected SettingsStore settings;
    /**
     * Text from the XML attribute, or the edit-mode sample, parsed into expression by
     * onFinishInflate; when null nothing is parsed.
     */
    protected String expressionText;
    /**
     * Reset to null by clearCachedCursor whenever the cursor index, cursor enablement or
     * expression changes.
     */
    protected Cursor cachedCursor;
    /**
     * Initialized with an empty expression.
     */
    protected final Row expression = new Row();
    protected int textColor = Color.WHITE, highlightColor = Color.RED,
            gradientStart = Color.WHITE, gradientEnd = Color.WHITE;
    /**
     * Index into expression: 0 is before the first token and expression.size() is after the last;
     * setCursorIndex does not clamp it, adjustCursor does.
     */
    protected int cursorIndex = 0;
    /**
     * Decides whether the paste-expression item is visible in the long-press menu.
     */
    protected boolean allowCopy = false;
    /**
     * When false, showMenu hides undo, redo, copy, paste and history.
     */
    protected boolean allowEdit = true;
    /**
     * Self-rescheduling blink loop: each run flips visibility, posts itself again one blink period
     * later and redraws; it only stops when removeCallbacks is called in stopBlink, startBlink,
     * setCursorEnable or onDetachedFromWindow.
     */
    private final Runnable blinkRunnable = new Runnable() {
        @Override
        public void run() {
            cursor.toggleVisible();
            handler.postDelayed(this, cursor.getBlinkPeriod());
            invalidate();
        }
    };

    public AbstractExpressionView(Context context) {
        super(context);
        init(context, null);
    }

    public AbstractExpressionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AbstractExpressionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * @param context - the {@link Context} provide the settings to use
     * @param attrs   - the {@link AttributeSet} that defines the paint settings in XML
     *                attribute form
     */
    private void init(Context context, AttributeSet attrs) {
        // load settings
        if (isInEditMode()) {
            // Settings must exist before the attributes are read, because the default text size
            // and the typeface come from them; the layout editor preview uses the default settings
            // object instead of AppSettings.create.
            settings = new DefaultSettings();
        } else {
            settings = AppSettings.create(context);
        }
        //get attributes
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AbstractExpressionView);
        // The theme colour is the fallback for both the highlight colour and the outline colour.
        int themeColor = DialogUtils.getThemeColor(context);
        int defaultTextColor = a.getColor(0, Color.BLACK);
        highlightColor = a.getColor(11, themeColor);//highlightcolor
        float textShadowRadius = a.getFloat(6, 0);
        float textShadowDx = a.getFloat(4, 0);
        float textShadowDy = a.getFloat(5, 0);
        int textShadowColor = a.getColor(3, 0);

        // If the attribute at index 2 is unset, text colour falls back to the one at index 0, and
        // then to black.
        textColor = a.getColor(2, defaultTextColor);

        gradientStart = a.getColor(15, Color.WHITE);
        gradientEnd = a.getColor(14, Color.WHITE);
        // The gradient is turned on only when both ends are something other than white; for
        // example start red and end white leaves it off.
        if (gradientStart != Color.WHITE && gradientEnd != Color.WHITE) {
            gradientEnabled.set(true);
        }
        int outlineColor = a.getColor(9, themeColor);
        //textsize in pixel
        float textSize = a.getDimension(1, settings.getFontSize());
        Typeface typeface = settings.getTypeface();

        // create the stuff
        // create the paint for actual expression
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setTypeface(typeface);

        // The highlight paint starts from the text paint's settings (antialias, typeface) and only
        // changes the colour.
        highlightPaint = new TextPaint(textPaint);
        highlightPaint.setColor(highlightColor);

        // The stroke paint draws outlines rather than filled glyphs, with round caps and joins and
        // the text paint's stroke width.
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(textColor);
        strokePaint.setStrokeWidth(textPaint.getStrokeWidth());
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setTypeface(typeface);

        // The outline paint starts from the stroke paint's settings and is recoloured with the
        // outline colour.
        outlinePaint = new TextPaint(strokePaint);
        outlinePaint.setColor(outlineColor);
        outlinePaint.setStrokeWidth(textPaint.getStrokeWidth());

        // set shadow on paints
        if (textShadowColor != 0) {
            if (DebugLog.DEBUG) DebugLog.log(TAG, "setupPaints: set shadow color");
            // Under hardware acceleration, older platform versions draw shadow layers only on
            // text. The view therefore switches to a software layer before all four paints get the
            // same shadow.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            textPaint.setShadowLayer(textShadowRadius, textShadowDx, textShadowDy, textShadowColor);
            outlinePaint.setShadowLayer(textShadowRadius, textShadowDx, textShadowDy, textShadowColor);
            strokePaint.setShadowLayer(textShadowRadius, textShadowDx, textShadowDy, textShadowColor);
            highlightPaint.setShadowLayer(textShadowRadius, textShadowDx, textShadowDy, textShadowColor);
        }

        // The first gradient is as tall as the text size, and onLayout later replaces it with one
        // as tall as the view. renderer is still null at this point, so setShader skips the
        // painter refresh.
        if (gradientEnabled.get()) {
            LinearGradient shader =
                    new LinearGradient(0, 0, 0, textPaint.getTextSize(), gradientStart, gradientEnd, Shader.TileMode.CLAMP);
            setShader(shader);
        }

        // The size provider reads settings on every call, so a later font size change in settings
        // is picked up by the renderer.
        renderer = new FormatContext(new SizeProvider() {
            @Override
            public int getFontSize() {
                return settings.getFontSize();
            }

            @Override
            public int dpToPx(int dp) {
                return DialogUtils.dpToPx(getContext(), dp);
            }
        });
        // The painter receives these same paint objects, so later setShader calls on the paints
        // reach the renderer's drawing.
        renderer.getPainter().setPaints(textPaint, highlightPaint, strokePaint, outlinePaint);

        // Must come after the renderer is built, because setTextSize dereferences renderer.
        setTextSize(textSize);

        //obtain the cursor from attr
        boolean showCursor = a.getBoolean(10, true);
        // The cursor is enabled unless the attribute turns it off.
        cursor.setEnabled(showCursor);
        //get the text to show until it is synced with the model
        expressionText = a.getString(12);
        allowEdit = a.getBoolean(7, true);
        allowCopy = a.getBoolean(8, false);

        // Every attribute read has to happen before this recycle.
        a.recycle();

        // Clears the will-not-draw flag so that onDraw, and through it onDraw2, gets called.
        setWillNotDraw(false);

        // In the preview, a sample expression is shown when the layout supplies no text.
        if (isInEditMode() && expressionText == null) {
            expressionText = "1+3+Sqrt(3)+1/2+ISurd(3,2)";
        }
    }

    private void clearCachedCursor() {
        cachedCursor = null;
    }

    /**
     * Parses text into a row and passes it to insertToken. A null string is ignored, and a parse
     * failure is printed, so nothing is inserted.
     */
    private void setExpression(final String str) {
        if (DebugLog.DEBUG) {
            DebugLog.log(TAG, "setExpression() called with: " + "expression = [" + str + "]");
        }
        if (str != null) {
            try {
                Row parsed = FormulaUtils.parse(str);
                insertToken(parsed);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Subclasses draw here; onDraw calls this after View's own onDraw.
     */
    protected abstract void onDraw2(Canvas canvas);

    /**
     * First clamps the index to 0..size. It then walks right (moveRightOnly) or left past tokens
     * whose isCanPutCursorAfter is false. Example: size 3, index 2, token 1 refuses. Moving right
     * gives 3 if token 2 accepts. Moving left gives 1 if token 0 accepts.
     */
    protected void adjustCursor(boolean moveRightOnly) {
        setCursorIndex(Math.min(expression.size(), Math.max(cursorIndex, 0)));
        //if the expression contains nothing or the cursor has already been
        //at beginning of expression, then there is nothing to do
        if (expression.size() == 0 || getCursorIndex() == 0) return;

        if (moveRightOnly) {
            //move cursor right until finding a token that permits the cursor
            //after it
            while (getCursorIndex() - 1 < expression.size()) {
                Token token = expression.get(getCursorIndex() - 1);
                if (!token.isCanPutCursorAfter()) {
                    setCursorIndex(getCursorIndex() + 1);
                } else {
                    break;
                }
            }
            if (getCursorIndex() > expression.size()) {
                setCursorIndex(expression.size());
            }
        } else {
            //move the cursor to the left until the current token allows the
            //cursor after it
            while (getCursorIndex() > 0) {
                Token token = expression.get(getCursorIndex() - 1);
                if (!token.isCanPutCursorAfter()) {
                    setCursorIndex(cursorIndex - 1);
                } else {
                    break;
                }
            }
            //if the cursor moved to before the beginning of the expression,
            //force the position to 0
            if (getCursorIndex() < 0) {
                setCursorIndex(0);
            }
        }
    }

    @Override
    public boolean isCursorEnabled() {
        return cursor.isEnabled();
    }

    /**
     * Enables the cursor and steps one token right, then skips right past tokens that refuse the
     * cursor after them. At the end of the row it wraps to 0, where adjustCursor returns at once.
     */
    @Override
    public void moveCursorRight() {
        clearCachedCursor();
        getCursor().setEnabled(true);
        stopBlink();
        if (cursorIndex < expression.size()) {
            setCursorIndex(this.cursorIndex + 1);
            adjustCursor(true);
        } else if (cursorIndex == expression.size()) {
            setCursorIndex(0);
            adjustCursor(false);
        }
        startBlink();
        postInvalidate();
    }

    /**
     * Steps one left, or wraps from 0 to the end, then adjustCursor moves further left past
     * refusing tokens. Example: from 0 in a 4-token row whose last token refuses, the cursor lands
     * on 3.
     */
    @Override
    public void moveCursorLeft() {
        clearCachedCursor();
        getCursor().setEnabled(true);
        stopBlink();
        int old = this.cursorIndex;
        if (old > 0) {
            setCursorIndex(old - 1);
        } else {
            setCursorIndex(expression.size());
        }
        adjustCursor(false);
        startBlink();
        postInvalidate();
    }

    /**
     * Searches from the token before the cursor and uses a non-negative result as the new index
     * directly, without adjustCursor. An empty row or a negative result falls back to
     * moveCursorLeft, which can wrap to the end.
     */
    @Override
    public void moveToPreviousToken() {
        clearCachedCursor();
        getCursor().setEnabled(true);
        stopBlink();
        if (expression.size() > 0) {
            int i = TokenSplitter.indexOfPreviousToken(expression, this.cursorIndex - 1);
            if (i >= 0) {
                setCursorIndex(i);
                startBlink();
                postInvalidate();
                return;
            }
        }
        moveCursorLeft();
    }

    /**
     * Puts the cursor just after the index TokenSplitter finds from the cursor position. An empty
     * row or a negative result falls back to moveCursorRight, which wraps to 0 at the end.
     */
    @Override
    public void moveToNextToken() {
        clearCachedCursor();
        getCursor().setEnabled(true);
        stopBlink();
        if (expression.size() > 0) {
            int i = TokenSplitter.indexOfNextToken(expression, this.cursorIndex);
            if (i >= 0) {
                setCursorIndex(i + 1);
                startBlink();
                postInvalidate();
                return;
            }
        }
        moveCursorRight();
    }

    @Override
    public void moveCursorUp() {

    }

    @Override
    public void moveCursorDown() {

    }

    @Override
    public void refresh() {
        invalidate();
    }

    /**
     * Only drops the cached cursor; the index is left alone, so it can exceed a shorter new
     * expression until adjustCursor runs.
     */
    @Override
    public void onExpressionChanged() {
        clearCachedCursor();
    }

    /**
     * Cancels any pending blink and forces the cursor visible, so it shows solid during a move;
     * does nothing while the cursor is disabled.
     */
    protected void stopBlink() {
        if (cursor.isEnabled()) {
            handler.removeCallbacks(blinkRunnable);
            cursor.setVisible(true);
        }
    }

    /**
     * Schedules the first toggle one blink period out. With the show-toolbar setting off, nothing
     * is posted, so after stopBlink the cursor stays visible.
     */
    protected void startBlink() {
        if (cursor.isEnabled()) {
            handler.removeCallbacks(blinkRunnable);
            if (settings.isShowToolbar()) {
                handler.postDelayed(blinkRunnable, cursor.getBlinkPeriod());
            }
        }
    }

    /**
     * Only works for FormulaView instances; the cast passed to EditorMenuHandler below relies on
     * this check.
     */
    protected void showMenu() {
        if (!(this instanceof FormulaView)) return;

        // Wraps the context so the popup uses the popup overlay style.
        Context contextWrapper = new ContextThemeWrapper(getContext(), R.style.AppTheme_PopupOverlay);
        PopupMenu popup = new PopupMenu(contextWrapper, this);
        Menu menu = popup.getMenu();
        popup.getMenuInflater().inflate(R.menu.popup_editor, menu);

        if (!allowCopy) {
            menu.findItem(R.id.action_paste_expression).setVisible(false);
        }
        if (!allowEdit) {
            menu.findItem(R.id.action_undo).setVisible(false);
            menu.findItem(R.id.action_redo).setVisible(false);
            menu.findItem(R.id.action_copy).setVisible(false);
            menu.findItem(R.id.action_paste).setVisible(false);
            menu.findItem(R.id.action_history).setVisible(false);
        } else if (!LicenseChecker.isLicensed(getContext())) {
            menu.findItem(R.id.action_copy).setEnabled(false);
            menu.findItem(R.id.action_paste).setEnabled(false);
            menu.findItem(R.id.action_options).setEnabled(false);
        }
        popup.setOnMenuItemClickListener(new EditorMenuHandler((FormulaView) this));
        popup.show();
    }

    @Override
    public Cursor getCursor() {
        return cursor;
    }

    @Override
    public int getCursorIndex() {
        return cursorIndex;
    }

    public final Row getExpression() {
        return expression;
    }

    /**
     * Ends the blink loop so the handler keeps no pending runnable after the view is detached.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(blinkRunnable);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        onDraw2(canvas);
    }

    /**
     * Parses the attribute text once inflation has finished.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (expressionText != null) {
            setExpression(expressionText);
        }
    }

    /**
     * On a size or position change, rebuilds the gradient to cover the full view height, replacing
     * the text-size-high one set in init.
     */
    @SuppressLint("DrawAllocation")
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed && gradientEnabled.get()) {
            LinearGradient shader =
                    new LinearGradient(0, 0, 0, getHeight(), gradientStart, gradientEnd, Shader.TileMode.CLAMP);
            setShader(shader);
        }
    }

    /**
     * Does nothing when the state is unchanged. Disabling hides the cursor. Enabling hides it
     * first, then stopBlink makes it visible and startBlink restarts the blinking. In both cases
     * the cached cursor is cleared and a redraw is requested.
     */
    @Override
    public void setCursorEnable(boolean b) {
        if (b == cursor.isEnabled()) {
            return;
        }
        handler.removeCallbacks(blinkRunnable);
        cursor.setEnabled(b);
        clearCachedCursor();
        if (!b) {
            cursor.setVisible(false);
        } else {
            cursor.setVisible(false);
            stopBlink();
            startBlink();
        }
        invalidate();
    }

    /**
     * Only an actual change requests a scroll, but the cached cursor is cleared even for the same
     * index. There is no range check, so callers must keep the value within 0..size.
     */
    @Override
    public void setCursorIndex(int cursorIndex) {
        if (this.cursorIndex != cursorIndex) {
            setNeedsScrollToCursor();
        }
        clearCachedCursor();
        this.cursorIndex = cursorIndex;
    }

    /**
     * Replaces the contents of the same row object while holding its lock. onExpressionChanged
     * runs first, and cursorIndex is not reset.
     */
    public void setExpression(final Row p) {
        synchronized (expression) {
            onExpressionChanged();
            expression.replaceWith(p);
        }
    }

    /**
     * No-op here; BaseVariableView overrides it to schedule a scroll on the next draw.
     */
    @Override
    public void setNeedsScrollToCursor() {
    }

    /**
     * Applies one shader to all four paints and is skipped while textPaint is null. The painter
     * refresh only runs once renderer exists, which covers the call made from init before the
     * renderer is built.
     */
    protected void setShader(Shader sh) {
        if (textPaint != null) {
            textPaint.setShader(sh);
            outlinePaint.setShader(sh);
            strokePaint.setShader(sh);
            highlightPaint.setShader(sh);
            if (renderer != null && renderer.getPainter() != null) {
                renderer.getPainter().refresh();
            }
        }
    }

    /**
     * Truncates the float to whole pixels, so 42.7 becomes 42.
     */
    @Override
    public void setTextSize(float textSize) {
        this.renderer.setSize((int) textSize);
    }

    @Override
    public void setTypeface(Typeface type) {
        renderer.getPainter().setTypeface(type);
    }
}
