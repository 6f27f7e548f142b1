/*
 * Measures and draws one formula symbol: either text taken from a token, with numbers formatted by
 * the context, or a vector shape such as a bracket, operator, summation, product or integral sign.
 * invalidateLayout calls computeSizes, which picks the font size, builds the text and stroke
 * paints, reads the line thickness and sets padding and fixed sizes for the current type.
 * onMeasure clamps the text size into those limits, and onDraw derives the content bounds from the
 * padding and calls the draw method matching the type, if any. Paints start unset and are created
 * only in computeSizes, so invalidateLayout must run before measuring or drawing.
 */
package casio.formula.layout;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextPaint;
import android.view.View;

import casio.engine.format.ExpressionFormatter;
import casio.engine.format.TextStyle;
import casio.formula.display.box.style.FontProvider;
import casio.engine.format.FormatContext;
import casio.engine.format.LayoutKey;
import casio.expr.tokens.variable.Constant;
import casio.expr.tokens.NumberToken;
import casio.expr.syntax.Token;

/**
 * Box with symbol or text inside.
 * Simple box that is able to draw extensible symbols.
 *
 */
public class SymbolBox extends LayoutBox {
    /**
     * Scratch path shared by the path-based draw methods; each one resets it before building its
     * shape.
     */
    private final Path path = new Path();
    /**
     * Content rectangle inside the padding, recomputed at the start of every onDraw, so the
     * in-place shift done by the parenthesis methods does not carry over to the next draw.
     */
    private final RectF bounds = new RectF();
    /**
     * Oval reused for each arc of the integral sign.
     */
    private final RectF arcBounds = new RectF();
    /**
     * Line thickness for the current baseline; it is the stroke width and the unit for most symbol
     * geometry.
     */
    private int thickness = 0;
    private String text = "";
    private SymbolType type = SymbolType.TEXT;
    private TextPaint textPaint;
    /**
     * Height and width limits default to no limit; setMinHeight and setWidth set both ends of a
     * pair, which fixes that size.
     */
    private int maxHeight = Integer.MAX_VALUE;
    private int minHeight = 0;
    private int maxWidth = Integer.MAX_VALUE;
    private int minWidth = 0;
    /**
     * When non-null, getLayoutKind returns it as is instead of the height-derived value.
     */
    private Integer explicitWidth;
    private Token node;
    /**
     * Stroke paint for the vector symbols; several draw methods change its width, style or alpha,
     * and onDraw restores only the width.
     */
    private Paint strokePaint;

    public SymbolBox(FormatContext context) {
        super(context);
    }

    public SymbolBox(FormatContext context, SymbolType type) {
        super(context);
        setType(type);
    }

    /**
     * Numbers are formatted through the context; any other token shows its own symbol, and a null
     * token leaves the text empty.
     */
    public SymbolBox(FormatContext context, Token node) {
        super(context);
        this.node = node;
        if (node != null) {
            this.text = node instanceof NumberToken ?
                    ExpressionFormatter.formatNumber((NumberToken) node, context) :
                    node.getSymbol();
        }
        setType(SymbolType.TEXT);
    }

    private int getBottomPadding() {
        return getPaddingBottom();
    }

    private int getTopPadding() {
        return getPaddingTop();
    }

    private void computeSizes(int baseline) {
        final int baseSize;

        // Summation, product and integral use the enlarged big-symbol size; every other type uses
        // the plain font size.
        switch (type) {
            case SUMMATION:
            case PRODUCT:
            case INTEGRAL:
                baseSize = context.getFontProvider().getScaledFontSize(LayoutKey.BIG_SYMBOL_SIZE, baseline);
                break;

            default:
                baseSize = context.getFontProvider().getFontSize(baseline);
        }

        initPaints(baseSize);

        thickness = context.getLineThickness(baseline);

        // Summation, product, empty and text return here, keeping whatever padding the box already
        // has.
        switch (type) {
            case SUMMATION:
            case PRODUCT:
            case EMPTY:
            case TEXT:
                return;

            case INTEGRAL:
                final int horPadInt = context.getDimension(LayoutKey.HOR_SYMBOL_PADDING, getBaseline());
                setPadding(horPadInt, 0, horPadInt, 0);
                // Fixes the integral at 20 thicknesses wide and 30 high: for thickness 2,
                // onMeasure clamps the width to 40 and measureHeight clamps the height to 60,
                // before their final max with the offset values.
                setWidth(thickness * 20);
                setMinHeight(thickness * 30);
                return;

            case HORIZONTAL_LINE:
                setPadding(0, 0, 0, 0);
                // A horizontal line has no padding and a fixed height of 3 thicknesses, with its
                // 1-thickness stroke drawn along the centre.
                setMinHeight(thickness * 3);
                return;

            case LEFT_PARENTHESES:
            case RIGHT_PARENTHESES:
            case LEFT_SQR_BRACKET:
            case RIGHT_SQR_BRACKET:
                // Brackets and parentheses get the bracket padding; slash gets none; every
                // remaining type, EMPTY_BLOCK included, falls to the symbol padding below.
                final int horPadBrace = context.getDimension(LayoutKey.HOR_BRACKET_PADDING, getBaseline());
                setPadding(horPadBrace, 0, horPadBrace, 0);
                return;

            case SLASH:
                setPadding(0, 0, 0, 0);
                return;

            default:
                final int horPad = context.getDimension(LayoutKey.HOR_SYMBOL_PADDING, getBaseline());
                setPadding(horPad, 0, horPad, 0);
        }
    }

    /**
     * Outlines the full width, inset by two line thicknesses at top and bottom; alpha 200 and
     * STROKE style stay set on strokePaint afterwards.
     */
    private void drawEmptyBlock(Canvas canvas) {
        final int gapHeight = context.getLineThickness(getBaseline()) * 2;

        strokePaint.setAlpha(200);
        strokePaint.setStyle(Paint.Style.STROKE);

        path.reset();

        path.moveTo(bounds.left, bounds.top + gapHeight);
        path.lineTo(bounds.right, bounds.top + gapHeight);
        path.lineTo(bounds.right, bounds.bottom - gapHeight);
        path.lineTo(bounds.left, bounds.bottom - gapHeight);
        path.close();

        canvas.drawPath(path, strokePaint);
    }

    /**
     * Constants get the constant text style; tokens with an error get the error text paint and
     * error stroke paint; everything else, including a null token, gets normal paints.
     */
    private void initPaints(int baseSize) {
        final FontProvider provider = context.getFontProvider();
        final TextStyle textStyle;

        if (node instanceof Constant) {
            if (node.hasError()) {
                textStyle = TextStyle.CONSTANT;
                this.textPaint = provider.getErrorTextPaint(baseSize, textStyle);
                this.strokePaint = provider.getPaint(TextStyle.ERROR);
            } else {
                textStyle = TextStyle.CONSTANT;
                this.textPaint = provider.getTextPaint(baseSize, textStyle);
                this.strokePaint = provider.getPaint(TextStyle.NORMAL);
            }

        } else if (node != null && node.hasError()) {
            textStyle = TextStyle.NORMAL;
            this.textPaint = provider.getErrorTextPaint(baseSize, textStyle);
            this.strokePaint = provider.getPaint(TextStyle.ERROR);

        } else {
            textStyle = TextStyle.NORMAL;

            this.textPaint = provider.getTextPaint(baseSize, textStyle);
            this.strokePaint = provider.getPaint(TextStyle.NORMAL);
        }
    }

    private void drawMultiply(Canvas canvas) {
        // The cross spans the full width but only as much height as the shorter side allows:
        // bounds 20 wide and 10 high give maxSize 5, so each diagonal runs from centerY - 5 on one
        // edge to centerY + 5 on the other.
        final float maxSize = Math.min(bounds.width(), bounds.height()) / 2;

        path.reset();
        path.moveTo(bounds.left, bounds.centerY() - maxSize);
        path.lineTo(bounds.right, bounds.centerY() + maxSize);
        path.moveTo(bounds.right, bounds.centerY() - maxSize);
        path.lineTo(bounds.left, bounds.centerY() + maxSize);

        canvas.drawPath(path, strokePaint);
    }

    private int measureHeight() {
        // Text height plus vertical padding, clamped into minHeight..maxHeight and then raised to
        // at least getOffsetX(); with the default limits the clamp leaves the text height
        // unchanged.
        final int height = context.getFontProvider().getTextHeight(textPaint) + (getTopPadding() + getBottomPadding());

        return Math.max(Math.max(Math.min(height, maxHeight), minHeight), getOffsetX());
    }

    /**
     * Sets both limits, so the height becomes fixed rather than only bounded below.
     */
    private void setMinHeight(int height) {
        minHeight = height;
        maxHeight = height;
    }

    /**
     * Returns the right padding; onMeasure adds it to the text width.
     */
    private int invalidateCache() {
        return getPaddingRight();
    }

    private void drawText(Canvas canvas) {
        final Paint.FontMetrics metrics = context.getFontProvider().getFontMetrics(textPaint);
        // Puts the text baseline one descent above the bottom, so descenders end at the content
        // edge.
        final float baseLine = bounds.bottom - metrics.descent;

        canvas.drawText(text, 0, text.length(), bounds.left, baseLine, textPaint);
    }

    private void drawArrow(Canvas canvas) {
        // The arrowhead legs reach back and out by 3 thicknesses each: thickness 2 gives a 6-pixel
        // head at the right edge.
        final int margin = thickness * 3;

        path.reset();

        path.moveTo(bounds.left, bounds.centerY());
        path.lineTo(bounds.right, bounds.centerY());

        path.moveTo(bounds.right - margin, bounds.centerY() - margin);
        path.lineTo(bounds.right, bounds.centerY());
        path.lineTo(bounds.right - margin, bounds.centerY() + margin);

        canvas.drawPath(path, strokePaint);
    }

    /**
     * Hook for drawing on top of the symbol; currently draws nothing.
     */
    private void drawOverlay(Canvas canvas) {
    }

    private int getLeftPadding() {
        return getPaddingLeft();
    }

    /**
     * Draw left parenthesis.
     */
    private void drawLeftParenthesis(Canvas canvas) {
        // Shifts the oval right by 30% of its width, then draws its left half, sweeping clockwise
        // from the bottom (90 degrees) through the left to the top; a 10-wide box shifts by 3.
        bounds.offset(bounds.width() * 0.3f, 0);

        canvas.drawArc(bounds, 90, 180, false, strokePaint);
    }

    /**
     * Draw right parenthesis.
     */
    private void drawRightParenthesis(Canvas canvas) {
        // Mirror of the left parenthesis: shift left, then draw the right half, clockwise from the
        // top (-90 degrees) to the bottom.
        bounds.offset(-bounds.width() * 0.3f, 0);

        canvas.drawArc(bounds, -90, 180, false, strokePaint);
    }

    private void drawRightSqrBracket(Canvas canvas) {
        // Vertical stroke at the centre with short serifs pointing left at top and bottom; the
        // left bracket below points them right.
        canvas.drawLine(bounds.centerX(), bounds.top, bounds.centerX(), bounds.bottom, strokePaint);
        canvas.drawLine(bounds.centerX(), bounds.top, bounds.left, bounds.top, strokePaint);
        canvas.drawLine(bounds.centerX(), bounds.bottom, bounds.left, bounds.bottom, strokePaint);
    }

    private void drawLeftSqrBracket(Canvas canvas) {
        canvas.drawLine(bounds.centerX(), bounds.top, bounds.centerX(), bounds.bottom, strokePaint);
        canvas.drawLine(bounds.centerX(), bounds.top, bounds.right, bounds.top, strokePaint);
        canvas.drawLine(bounds.centerX(), bounds.bottom, bounds.right, bounds.bottom, strokePaint);
    }

    private void drawPlus(Canvas canvas) {
        // Both arms use half the width, so the plus stays square even when the box is taller than
        // it is wide.
        final float maxSize = bounds.width() / 2;

        canvas.drawLine(bounds.centerX() - maxSize, bounds.centerY(), bounds.centerX() + maxSize, bounds.centerY(), strokePaint);
        canvas.drawLine(bounds.centerX(), bounds.centerY() - maxSize, bounds.centerX(), bounds.centerY() + maxSize, strokePaint);
    }

    private void drawMinus(Canvas canvas) {
        canvas.drawLine(bounds.left, bounds.centerY(), bounds.right, bounds.centerY(), strokePaint);
    }

    private void drawDot(Canvas canvas) {
        // Widens the stroke to 4 thicknesses so the point shows as a dot; onDraw sets the width
        // back on the next draw.
        strokePaint.setStrokeWidth(thickness * 4);

        canvas.drawPoint(bounds.centerX(), bounds.centerY(), strokePaint);
    }

    private void drawHorizontalLine(Canvas canvas) {
        strokePaint.setStrokeWidth(thickness);

        path.reset();

        path.moveTo(bounds.left, bounds.centerY());
        path.lineTo(bounds.right, bounds.centerY());

        canvas.drawPath(path, strokePaint);
    }

    private void drawVerticalLine(Canvas canvas) {
        path.reset();

        path.moveTo(bounds.centerX(), bounds.top);
        path.lineTo(bounds.centerX(), bounds.bottom);

        canvas.drawPath(path, strokePaint);
    }

    private void drawSlash(Canvas canvas) {
        // The diagonal runs from bottom-left to top-right, inset by one thickness at each end.
        canvas.drawLine(bounds.left + thickness, bounds.bottom - thickness, bounds.right - thickness, bounds.top + thickness, strokePaint);
    }

    /**
     * Builds the sigma as one filled outline (stroke width 0, FILL_AND_STROKE). It runs from the
     * top-left corner down to the centre point and back to the bottom-left. Along the bottom it
     * reaches a tip raised 4 thicknesses at the right, then back along an inner edge 2 thicknesses
     * up and diagonally to just above centre. The inner top edge sits 1 thickness down and leads
     * out to the top tip. For thickness 2, the tips stand 8 pixels from the edges.
     */
    private void drawSummation(Canvas canvas) {
        final int spacing = thickness * 3;
        final int spacing2 = thickness * 2;
        final int spacing1 = thickness * 1;

        strokePaint.setStrokeWidth(0);
        strokePaint.setStyle(Paint.Style.FILL_AND_STROKE);

        path.reset();

        path.moveTo(bounds.left, bounds.top);
        path.lineTo(bounds.left, bounds.top + thickness);

        path.lineTo(bounds.centerX(), bounds.centerY());

        path.lineTo(bounds.left, bounds.bottom - thickness);
        path.lineTo(bounds.left, bounds.bottom);

        path.lineTo(bounds.right - thickness, bounds.bottom);
        path.lineTo(bounds.right, bounds.bottom - spacing2 * 2);
        path.lineTo(bounds.right - thickness / 2, bounds.bottom - spacing2 * 2 - thickness / 2);

        path.lineTo(bounds.right - spacing2, bounds.bottom - spacing2);
        path.lineTo(bounds.left + spacing2 + thickness / 2, bounds.bottom - spacing2);
        path.lineTo(bounds.centerX() + spacing2, bounds.centerY() - thickness);

        path.lineTo(bounds.left + spacing, bounds.top + spacing1);
        path.lineTo(bounds.right - spacing, bounds.top + spacing1);

        path.lineTo(bounds.right - thickness / 2, bounds.top + spacing2 * 2 + thickness / 2);
        path.lineTo(bounds.right, bounds.top + spacing2 * 2);
        path.lineTo(bounds.right - thickness, bounds.top);

        path.close();

        canvas.drawPath(path, strokePaint);
    }

    /**
     * Builds the pi sign as one filled outline: each leg lies between 1 and 3 thicknesses in from
     * its side, with a foot reaching 5 thicknesses in, under a top bar 1 thickness deep; for
     * thickness 2 the legs span 2 to 6 pixels and the feet reach 10.
     */
    private void drawProduct(Canvas canvas) {
        final int spacing = thickness * 3;
        final int spacing1 = thickness * 5;

        strokePaint.setStrokeWidth(0);
        strokePaint.setStyle(Paint.Style.FILL_AND_STROKE);

        path.reset();

        // outline of the product sign: left leg, top bar and right leg
        path.moveTo(bounds.left, bounds.top);
        path.lineTo(bounds.left + thickness * 1, bounds.top + thickness * 1);
        path.lineTo(bounds.left + thickness * 1, bounds.bottom - thickness * 1);
        path.lineTo(bounds.left, bounds.bottom);
        path.lineTo(bounds.left + spacing1, bounds.bottom);
        path.lineTo(bounds.left + spacing, bounds.bottom - thickness * 1);
        path.lineTo(bounds.left + spacing, bounds.top + thickness * 1);

        path.lineTo(bounds.right - spacing, bounds.top + thickness * 1);
        path.lineTo(bounds.right - spacing, bounds.bottom - thickness * 1);
        path.lineTo(bounds.right - spacing1, bounds.bottom);
        path.lineTo(bounds.right, bounds.bottom);

        path.lineTo(bounds.right - thickness * 1, bounds.bottom - thickness * 1);
        path.lineTo(bounds.right - thickness * 1, bounds.top + thickness * 1);
        path.lineTo(bounds.right, bounds.top);

        path.close();

        canvas.drawPath(path, strokePaint);
    }

    /**
     * The shape scales with the width through overlap, a tenth of it, while thickness only offsets
     * the stems; for a width of 40, overlap is 4, the upper stem climbs to top + 16 and the top
     * hook reaches centerX + 20.
     */
    private void drawIntegral(Canvas canvas) {
        final float spacing = thickness;
        final float overlap = bounds.width() / 10f;

        strokePaint.setStrokeWidth(0);
        strokePaint.setStyle(Paint.Style.FILL);

        path.reset();

        float toX = bounds.centerX() + overlap * 5;

        // Upper half: a stem from just left of centre up to the curve, an arc over to the hook, a
        // near-full 359-degree circle for the ball end, and an inner arc back to the right side of
        // the stem.
        path.moveTo(bounds.centerX() - spacing * 1.5f, bounds.centerY());
        path.lineTo(bounds.centerX(), bounds.top + overlap * 4);
        arcBounds.set(bounds.centerX() - spacing * 0.05f, bounds.top, toX + spacing * 1.2f, bounds.top + overlap * 10);
        path.arcTo(arcBounds, 200, 115);

        arcBounds.set(toX - overlap * 2, bounds.top + overlap * 0.9f, toX, bounds.top + overlap * 3);
        path.arcTo(arcBounds, 0, 359);

        arcBounds.set(bounds.centerX() + spacing * 3, bounds.top + spacing, toX - spacing * 0, bounds.top + overlap * 5);
        path.arcTo(arcBounds, -30, -140);

        path.lineTo(bounds.centerX() + spacing * 1.5f, bounds.centerY());

        // The lower half mirrors the upper one about the centre, with xLeft as the hook's far
        // edge.
        final float xLeft = bounds.centerX() - overlap * 5;

        path.lineTo(bounds.centerX(), bounds.bottom - overlap * 4);
        arcBounds.set(xLeft - spacing * 1.2f, bounds.bottom - overlap * 10, bounds.centerX() + spacing * 0.05f, bounds.bottom);
        path.arcTo(arcBounds, 20, 115);

        arcBounds.set(xLeft, bounds.bottom - overlap * 3, xLeft + overlap * 2, bounds.bottom - overlap * 0.9f);
        path.arcTo(arcBounds, 180, 359);

        arcBounds.set(xLeft + spacing * 0, bounds.bottom - overlap * 5, bounds.centerX() - spacing * 3, bounds.bottom - spacing);
        path.arcTo(arcBounds, 150, -140);

        path.close();

        canvas.drawPath(path, strokePaint);
    }

    public Token getNode() {
        return node;
    }

    public String getText() {
        return text;
    }

    /**
     * Returns explicitWidth when set; otherwise it halves the measured height minus bottom padding
     * plus top padding: height 40, top 4 and bottom 2 give (40 - 2 + 4) / 2 = 21.
     */
    @Override
    public int getLayoutKind() {
        return explicitWidth != null ? explicitWidth : (getMeasuredHeight() - getPaddingBottom() + getPaddingTop()) / 2;
    }

    /**
     * Set fixed width.
     */
    public void setWidth(int width) {
        minWidth = width;
        maxWidth = width;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        bounds.set(getPaddingLeft(), getPaddingTop(),
                getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom());

        // Restores the base stroke width on every draw, since drawDot and the filled symbols
        // change it; style and alpha are not restored here.
        strokePaint.setStrokeWidth(thickness);

        // EMPTY has no case, so nothing is drawn for it.
        switch (type) {
            case TEXT:
                drawText(canvas);
                break;

            case EMPTY_BLOCK:
                drawEmptyBlock(canvas);
                break;

            case RIGHT_ARROW:
                drawArrow(canvas);
                break;

            case PRODUCT:
                drawProduct(canvas);
                break;

            case SUMMATION:
                drawSummation(canvas);
                break;

            case DOT:
                drawDot(canvas);
                break;

            case MULTIPLY:
                drawMultiply(canvas);
                break;

            case MINUS:
                drawMinus(canvas);
                break;

            case PLUS:
                drawPlus(canvas);
                break;

            case HORIZONTAL_LINE:
                drawHorizontalLine(canvas);
                break;

            case VERTICAL_LINE:
                drawVerticalLine(canvas);
                break;

            case SLASH:
                drawSlash(canvas);
                break;

            case INTEGRAL:
                drawIntegral(canvas);
                break;

            case LEFT_PARENTHESES:
                drawLeftParenthesis(canvas);
                break;

            case LEFT_SQR_BRACKET:
                drawLeftSqrBracket(canvas);
                break;

            case RIGHT_PARENTHESES:
                drawRightParenthesis(canvas);
                break;

            case RIGHT_SQR_BRACKET:
                drawRightSqrBracket(canvas);
                break;
        }

        drawOverlay(canvas);
    }

    /**
     * Set symbol type
     */
    public void setType(SymbolType type) {
        // Only stores the type; paints, padding and sizes follow it after the next
        // invalidateLayout.
        this.type = type;
    }

    /**
     * Set explicit layout width of element.
     * <p/>
     * If explicit width is not set center-line will be used instead.
     */
    public void setExplicitWidth(Integer width) {
        // Passing null returns getLayoutKind to the height-derived value.
        explicitWidth = width;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        final int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        final int widthUsed = View.MeasureSpec.getSize(widthMeasureSpec);
        final int heightUsed = View.MeasureSpec.getSize(heightMeasureSpec);
        final int width, height;

        // EXACTLY takes the spec size as is. Otherwise, text width plus left and right padding is
        // clamped into minWidth..maxWidth, raised to getOffsetY(), and capped by the spec size
        // under AT_MOST. For example, text 30 with padding 4 and 4 gives 38, an integral's fixed
        // width turns that into 40, and AT_MOST 35 cuts it to 35.
        if (widthMode == View.MeasureSpec.EXACTLY) {
            width = widthUsed;

        } else {
            final int textWidth = (int) textPaint.measureText(text, 0, text.length()) + getLeftPadding() + invalidateCache();

            int resultWidth = Math.min(textWidth, maxWidth);

            resultWidth = Math.max(resultWidth, minWidth);
            resultWidth = Math.max(resultWidth, getOffsetY());
            resultWidth = (widthMode == View.MeasureSpec.AT_MOST) ? Math.min(widthUsed, resultWidth) : resultWidth;

            width = resultWidth;
        }

        if (heightMode == View.MeasureSpec.EXACTLY) {
            height = heightUsed;

        } else {
            // Height follows the same pattern through measureHeight, capped by the spec size under
            // AT_MOST.
            final int resultHeight = measureHeight();
            height = (heightMode == View.MeasureSpec.AT_MOST) ? Math.min(resultHeight, heightUsed) : resultHeight;
        }

        setMeasuredDimension(width, height);
    }

    public SymbolType getType() {
        return type;
    }

    @Override
    public void invalidateLayout() {
        super.invalidateLayout();
        // Rebuilds paints, thickness and padding for the current type and baseline.
        computeSizes(baseline);
    }

    @Override
    public void clearLayout() {
        super.clearLayout();
        // Runs the size computation again, so the box has fresh paints after being cleared.
        invalidateLayout();
    }

    @Override
    public String toString() {
        // Adds the token and its type only when a token is present.
        if (node != null) {
            return super.toString() + " type=" + type + " text=" + text + " " + node + " " + node.getType();
        } else {
            return super.toString() + " type=" + type + " text=" + text;
        }
    }
}
