/*
 * Draws a list of graph items over a movable window in value space and turns touch gestures into
 * panning, pinch zoom and marker placement. graphObjects holds the drawn items (axes, functions,
 * root items), and markers holds TouchHandler objects that see every touch event before the view
 * handles it. Conversions between pixels and values read the current window and the view's size,
 * so they give different results after layout or a pan. The toggle methods add or remove items and
 * markers through type checks and predicate filters, then request a redraw. Enabling trace or
 * derivative arms markerActive, and the next finger lift attaches one marker to the nearest
 * function.
 */
package com.soltavik.tool.calc.colorful.graph;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import casio.function.CartesianFunction;
import casio.function.FunctionRoot;
import casio.function.GraphFunction;
import casio.function.GraphItem;
import casio.function.GraphUtil;
import casio.function.ParametricFunction;
import casio.function.PointTrace;
import casio.function.PolarFunction;
import casio.function.TangentLine;
import casio.function.TouchHandler;
import casio.k.graph.axis.GridAxis;
import casio.k.graph.axis.PolarAxis;
import casio.graph.util.LightTheme;
import casio.graph.util.Theme;
import casio.settings.MathSettings;

import com.soltavik.common.collections.CollectionUtils;
import com.soltavik.common.debug.DebugLog;
import com.soltavik.common.utils.DialogUtils;

import java.util.ArrayList;
import java.util.Iterator;

public class GraphViewImpl extends View implements GraphView {
    /**
     * Shared by all instances: the static block sets these first, and each setupView call
     * overwrites them with density-converted sizes.
     */
    public static int textSize;
    public static int strokeWidth;
    private static final String TAG = "class_iPdiQXfcKFsHaWsUgtoQuYTcASa_Mw";
    /**
     * Painted over the whole canvas before any item; comes from the theme in setupView and
     * applySettings.
     */
    private int backgroundColor;
    private boolean derivativeEnabled;
    /**
     * Drawn in list order, so later items paint over earlier ones.
     */
    private ArrayList<GraphItem> graphObjects;
    /**
     * Pixel position of the previous pan event; panView moves the window by the distance from it.
     */
    private double lastTouchX;
    private double lastTouchY;
    /**
     * Set when trace or derivative is enabled and cleared on every finger lift, so each enable
     * attaches at most one marker.
     */
    private boolean markerActive;
    private ArrayList<TouchHandler> markers;
    private double maxX;
    private double maxY;
    private double minX;
    private double minY;
    /**
     * Finger spacing at the previous pinch event; zero means no baseline, so the first pinch move
     * only records it.
     */
    private double pinchDistance;
    private boolean traceEnabled;
    private Theme theme;
    private double xScale;
    private double yScale;
    private boolean wasPinching = false;
    private boolean isDragging = false;
    // true while the view is being panned or zoomed; passed on to the drawn items
    private boolean isMoving = false;

    /**
     * All three constructors set the same -3..3 by -5..5 window before setupView; with zero width
     * at that point setWindow keeps the given Y bounds.
     */
    public GraphViewImpl(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.minX = -3.0d;
        this.maxX = 3.0d;
        this.minY = -5.0d;
        this.maxY = 5.0d;
        this.xScale = 1.0d;
        this.yScale = 1.0d;
        this.graphObjects = new ArrayList<>();
        this.markers = new ArrayList<>();
        this.derivativeEnabled = false;
        this.traceEnabled = false;
        this.markerActive = false;
        this.backgroundColor = -16777216;
        this.theme = new LightTheme();
        setupView(context);
    }

    public GraphViewImpl(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.minX = -3.0d;
        this.maxX = 3.0d;
        this.minY = -5.0d;
        this.maxY = 5.0d;
        this.xScale = 1.0d;
        this.yScale = 1.0d;
        this.graphObjects = new ArrayList<>();
        this.markers = new ArrayList<>();
        this.derivativeEnabled = false;
        this.traceEnabled = false;
        this.markerActive = false;
        this.backgroundColor = -16777216;
        this.theme = new LightTheme();
        setupView(context);
    }

    public GraphViewImpl(Context context) {
        super(context);
        this.minX = -3.0d;
        this.maxX = 3.0d;
        this.minY = -5.0d;
        this.maxY = 5.0d;
        this.xScale = 1.0d;
        this.yScale = 1.0d;
        this.graphObjects = new ArrayList<>();
        this.markers = new ArrayList<>();
        this.derivativeEnabled = false;
        this.traceEnabled = false;
        this.markerActive = false;
        this.backgroundColor = -16777216;
        this.theme = new LightTheme();
        setupView(context);
    }

    /**
     * Moves the window by the finger's travel scaled from pixels to values. Example: width 600 and
     * X range 6, a 100 px drag to the right gives x = -100 and deltaX = -1, so the window shifts
     * left and the content follows the finger.
     */
    private void panView(MotionEvent motionEvent) {
        try {
            double x = this.lastTouchX - motionEvent.getX();
            // Sign is the reverse of X because pixel Y grows downward while values grow upward.
            double y = motionEvent.getY() - this.lastTouchY;
            double deltaX = ((this.maxX - this.minX) * x) / getWidth();
            double deltaY = ((this.maxY - this.minY) * y) / getHeight();
            this.minX += deltaX;
            this.maxX += deltaX;
            this.minY += deltaY;
            this.maxY += deltaY;
            this.lastTouchX = motionEvent.getX();
            this.lastTouchY = motionEvent.getY();
            invalidate();
        } catch (Throwable ignored) {
        }
    }

    /**
     * Run on finger lift so the next gesture starts with no pinch baseline and no drag in
     * progress.
     */
    private void resetTouchState() {
        this.lastTouchX = 0.0d;
        this.lastTouchY = 0.0d;
        this.pinchDistance = 0.0d;
        this.isDragging = false;
        this.wasPinching = false;
        this.isMoving = false;
    }

    private void setupView(Context context) {
        DialogUtils.init(context);
        strokeWidth = DialogUtils.dpToPx(context, 3);
        textSize = DialogUtils.spToPx(context, 12);
        setLayerType(1, null);
        setWindow(-3.0d, -5.0d, 3.0d, 5.0d, 1.0d, 1.0d);
        // Each new view starts with one GridAxis until applySettings swaps it.
        this.graphObjects.add(new GridAxis(true, true, true));
        this.backgroundColor = this.theme.getBackgroundColor();
    }

    @Override
    public double pixelXToValue(float pixelX) {
        // Linear map across the width. Example: width 600, window -3..3, pixel 300 gives 0.5 * 6 -
        // 3 = 0.
        return (pixelX / getWidth()) * (this.maxX - this.minX) + this.minX;
    }

    @Override
    public void clearGraph() {
        if (DebugLog.DEBUG) {
            DebugLog.log(TAG, "makeBlankGraph() called");
        }
        // Removes the axis as well, so only the background is drawn until items are added again.
        this.graphObjects.clear();
        this.markers.clear();
        this.derivativeEnabled = false;
        this.traceEnabled = false;
        this.markerActive = false;
        postInvalidate();
    }

    @Override
    public void zoom(double factor) {
        // factor > 0 widens both ranges (zoom out) and factor < 0 narrows them, keeping the
        // centre. Example: X range 6 with factor 0.1 adds 0.3 on each side, giving -3.3..3.3.
        double rangeX = this.maxX - this.minX;
        double rangeY = this.maxY - this.minY;
        // Below a 1e-4 range further zoom-in is refused but zoom-out still goes through; above 1e6
        // further zoom-out is refused.
        if (Math.min(rangeX, rangeY) < 1.0E-4d) {
            if (factor < 0.0d) {
                invalidate();
                return;
            }
        } else if (Math.max(rangeX, rangeY) > 1000000.0d && factor > 0.0d) {
            invalidate();
            return;
        }
        this.maxX += (rangeX * factor) / 2.0d;
        this.minX -= (rangeX * factor) / 2.0d;
        // A factor below -1 would turn the range inside out, so the bounds are swapped back into
        // order.
        if (this.minX > this.maxX) {
            double temp = this.minX;
            this.minX = this.maxX;
            this.maxX = temp;
        }
        this.minY -= (rangeY * factor) / 2.0d;
        this.maxY += (rangeY * factor) / 2.0d;
        if (this.minY > this.maxY) {
            double temp = this.minY;
            this.minY = this.maxY;
            this.maxY = temp;
        }
        // Both scales are multiplied by (1 + factor).
        this.xScale += this.xScale * factor;
        this.yScale += factor * this.yScale;
        invalidate();
    }

    @Override
    public void drawGraph(Canvas canvas) {
        canvas.drawColor(this.backgroundColor);
        try {
            Iterator it = this.graphObjects.iterator();
            while (it.hasNext()) {
                ((GraphItem) it.next()).draw(this, canvas, this.isMoving);
            }
            // Markers are drawn after every graph item, so they sit on top.
            Iterator markerIt = this.markers.iterator();
            while (markerIt.hasNext()) {
                ((TouchHandler) markerIt.next()).draw(this, canvas, this.isMoving);
            }
        } catch (Exception e) {
            // An exception stops drawing the rest of this frame; items before it stay drawn.
            e.printStackTrace();
        }
    }

    @Override
    public void addGraphObject(GraphItem graphItem) {
        // Appended items draw after existing ones but before markers.
        this.graphObjects.add(graphItem);
        postInvalidate();
    }

    @Override
    public void applySettings(MathSettings mathSettings) {
        // Drops every axis item, then appends exactly one new axis, so after this the axis draws
        // after the functions.
        CollectionUtils.removeMatching(this.graphObjects, new ObjectTypeFilter(this));
        if (mathSettings.isUsingDefaultName()) {
            this.graphObjects.add(new GridAxis(mathSettings.isTraceEnabled(), mathSettings.isLockAxes(), mathSettings.isZoomEnabled()));
        } else {
            this.graphObjects.add(new PolarAxis(mathSettings.isTraceEnabled(), mathSettings.isLockAxes(), mathSettings.isZoomEnabled()));
        }
        this.theme = mathSettings.getColorScheme();
        this.backgroundColor = this.theme.getBackgroundColor();
        // The settings' Y bounds become the parametric t range and the X bounds the polar range;
        // only items already in the list get them.
        setParamBounds(mathSettings.getMinY(), mathSettings.getMaxY());
        setPolarBounds(mathSettings.getMinX(), mathSettings.getMaxX());
        postInvalidate();
    }

    @Override
    public boolean hasTraceAt(GraphFunction graphFunction) {
        // Looks for a TangentLine marker whose function equals the given one.
        Iterator it = this.markers.iterator();
        while (it.hasNext()) {
            TouchHandler touchHandler = (TouchHandler) it.next();
            if (touchHandler instanceof TangentLine) {
                TangentLine tangentLine = (TangentLine) touchHandler;
                if (tangentLine.getFunction().equals(graphFunction)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean setTraceEnabled(boolean enabled) {
        // Disabling removes every TangentLine marker; enabling keeps existing ones.
        if (!enabled) {
            Iterator it = this.markers.iterator();
            while (it.hasNext()) {
                if (((TouchHandler) it.next()) instanceof TangentLine) {
                    it.remove();
                }
            }
        }
        // Enabling only succeeds when at least one CartesianFunction is present; the return value
        // is the state actually set.
        if (!enabled || !hasCurves()) {
            enabled = false;
            this.traceEnabled = false;
        } else {
            enabled = true;
            this.traceEnabled = true;
            this.markerActive = true;
        }
        postInvalidate();
        return enabled;
    }

    @Override
    public double pixelYToValue(float pixelY) {
        // Example: height 1000 with window -5..5, pixel 0 gives 5 at the top edge and pixel 1000
        // gives -5 at the bottom.
        return (((getHeight() - pixelY) * (this.maxY - this.minY)) / getHeight()) + this.minY;
    }

    @Override
    public int valueXToPixel(double x) {
        // The int cast truncates toward zero.
        return (int) ((getWidth() * (x - this.minX)) / (this.maxX - this.minX));
    }

    @Override
    public boolean isTraceEnabled() {
        return this.traceEnabled;
    }

    @Override
    public boolean setDerivativeEnabled(boolean enabled) {
        if (!enabled) {
            // Disabling removes every PointTrace marker; enabling needs a CartesianFunction, as in
            // setTraceEnabled.
            Iterator it = this.markers.iterator();
            while (it.hasNext()) {
                if (((TouchHandler) it.next()) instanceof PointTrace) {
                    it.remove();
                }
            }
        }
        if (!enabled || !hasCurves()) {
            enabled = false;
            this.derivativeEnabled = false;
        } else {
            enabled = true;
            this.derivativeEnabled = true;
            this.markerActive = true;
        }
        postInvalidate();
        return enabled;
    }

    @Override
    public boolean hasDerivativeAt(GraphFunction graphFunction) {
        Iterator it = this.markers.iterator();
        while (it.hasNext()) {
            TouchHandler touchHandler = (TouchHandler) it.next();
            if (touchHandler instanceof PointTrace) {
                PointTrace pointTrace = (PointTrace) touchHandler;
                if (pointTrace.getFunction().equals(graphFunction)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int valueYToPixel(double y) {
        // Example: height 1000 with window -5..5, y = 5 gives pixel 0 and y = -5 gives pixel 1000.
        return (int) (getHeight() - ((getHeight() * (y - this.minY)) / (this.maxY - this.minY)));
    }

    @Override
    public boolean isDerivativeEnabled() {
        return this.derivativeEnabled;
    }

    @Override
    public boolean setDerivedCurves(boolean enabled) {
        if (enabled) {
            // The size is read before the loop so the roots appended below are not visited.
            int size = this.graphObjects.size();
            boolean added = false;
            for (int i = 0; i < size; i++) {
                GraphItem graphItem = (GraphItem) this.graphObjects.get(i);
                if (graphItem instanceof CartesianFunction) {
                    // A null second function makes an unbound root item, which UnboundObjectFilter
                    // later matches; nothing checks for existing roots, so each call with true
                    // appends another set.
                    this.graphObjects.add(new FunctionRoot((CartesianFunction) graphItem, (CartesianFunction) null));
                    added = true;
                }
            }
            postInvalidate();
            return added;
        }
        CollectionUtils.removeMatching(this.graphObjects, new UnboundObjectFilter(this));
        postInvalidate();
        return true;
    }

    @Override
    public boolean hasCurves() {
        Iterator it = this.graphObjects.iterator();
        while (it.hasNext()) {
            if (((GraphItem) it.next()) instanceof CartesianFunction) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setPairedIntersections(boolean enabled) {
        if (enabled) {
            // The size is read once, so newly added roots are never paired.
            int size = this.graphObjects.size();
            boolean added = false;
            for (int i = 0; i < size; i++) {
                if (this.graphObjects.get(i) instanceof CartesianFunction) {
                    // Each unordered pair is added once. Example: three functions A, B, C give AB,
                    // AC and BC.
                    for (int j = i + 1; j < size; j++) {
                        // A failure while building one pair is printed and the remaining pairs are
                        // still tried.
                        try {
                            if (this.graphObjects.get(j) instanceof CartesianFunction) {
                                this.graphObjects.add(new FunctionRoot((CartesianFunction) this.graphObjects.get(i), (CartesianFunction) this.graphObjects.get(j)));
                                added = true;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            postInvalidate();
            return added;
        }
        CollectionUtils.removeMatching(this.graphObjects, new BoundObjectFilter(this));
        postInvalidate();
        return true;
    }

    @Override
    public void setSquareWindow() {
        // X spans 8 units and Y is sized to the aspect ratio. Example: 800x1200 gives 12, so Y
        // runs from -6 to 6.
        double height = (8.0d / getWidth()) * getHeight();
        setWindow(-4.0d, (-height) / 2.0d, 4.0d, height / 2.0d, 1.0d, 1.0d);
        postInvalidate();
    }

    // every FunctionRoot in the list is inspected
    @Override
    public boolean hasUnboundDerivatives() {
        // Returns at the first root item with no second function.
        for (GraphItem graphItem : this.graphObjects) {
            if (graphItem instanceof FunctionRoot && ((FunctionRoot) graphItem).getOtherFunction() == null) {
                return true;
            }
        }
        return false;
    }

    // every FunctionRoot in the list is inspected
    @Override
    public boolean hasBoundDerivatives() {
        for (GraphItem graphItem : this.graphObjects) {
            if (graphItem instanceof FunctionRoot && ((FunctionRoot) graphItem).getOtherFunction() != null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Bitmap getBitmap() {
        // Renders the current items off-screen at the view's size; RGB_565 keeps no alpha, and a
        // zero width or height makes createBitmap throw.
        Bitmap createBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.RGB_565);
        drawGraph(new Canvas(createBitmap));
        return createBitmap;
    }

    @Override
    public ArrayList getGraphObjects() {
        // Returns the live list, so changes made by callers show on the next draw.
        return this.graphObjects;
    }

    @Override
    public double getMaxX() {
        return this.maxX;
    }

    @Override
    public double getMaxY() {
        return this.maxY;
    }

    @Override
    public double getMinX() {
        return this.minX;
    }

    @Override
    public double getMinY() {
        return this.minY;
    }

    @Override
    public Theme getTheme() {
        return this.theme;
    }

    @Override
    public double[] getGraphWindow() {
        // A new array each call, so writing to it does not move the window.
        return new double[]{this.minX, this.maxX, this.minY, this.maxY, this.xScale, this.yScale};
    }

    @Override // android.view.View
    protected void onDraw(Canvas canvas) {
        drawGraph(canvas);
    }

    @Override // android.view.View
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Reapplies the window so the Y range is rebuilt for the new aspect ratio, centred on
        // zero, which drops any vertical pan.
        setWindow(this.minX, this.minY, this.maxX, this.maxY, this.xScale, this.yScale);
    }

    @Override // android.view.View
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // A disabled view consumes nothing and markers get no events.
        if (!isEnabled()) {
            return false;
        }
        // Every marker sees each event first, whatever the view does with it next.
        if (!this.markers.isEmpty()) {
            Iterator it = this.markers.iterator();
            while (it.hasNext()) {
                ((TouchHandler) it.next()).onTouch(this, motionEvent);
            }
        }
        // Action codes checked here are MotionEvent's down (0), move (2) and up (1).
        if (motionEvent.getAction() == 0) {
            // While trace or derivative is on, touches place markers instead of panning or
            // zooming.
            if (this.derivativeEnabled || this.traceEnabled) {
                invalidate();
            } else if (motionEvent.getPointerCount() == 2) {
                this.pinchDistance = GraphUtil.fingerDistance(motionEvent);
                this.isDragging = false;
            } else {
                this.lastTouchX = motionEvent.getX();
                this.lastTouchY = motionEvent.getY();
                this.isDragging = true;
            }
            return true;
        }
        if (motionEvent.getAction() == 2) {
            // While a toggle is on, moves never pan; a redraw is requested only if no marker is
            // waiting to be attached.
            if (this.derivativeEnabled || this.traceEnabled) {
                this.isMoving = false;
                if (!this.markerActive) {
                    invalidate();
                }
            } else {
                if (motionEvent.getPointerCount() == 2) {
                    double fingerDistance = GraphUtil.fingerDistance(motionEvent);
                    if (this.pinchDistance != 0.0d) {
                        // Fingers moving apart make the factor negative, zooming in. Example:
                        // spacing 200 to 220 gives -0.1, so a range of 6 shrinks to 5.4.
                        zoom((this.pinchDistance - fingerDistance) / this.pinchDistance);
                    }
                    this.pinchDistance = fingerDistance;
                    this.isDragging = false;
                } else if (motionEvent.getPointerCount() == 1 && this.isDragging) {
                    panView(motionEvent);
                }
                // Drawn items receive this flag while the window is being moved.
                this.isMoving = true;
            }
            return true;
        }
        // Any other action code is not consumed.
        if (motionEvent.getAction() != 1) {
            return false;
        }
        resetTouchState();
        if (this.markerActive) {
            // attach the marker to the function whose value is closest to the touch point
            double pixelXToValue = pixelXToValue(motionEvent.getX());
            double pixelYToValue = pixelYToValue(motionEvent.getY());
            GraphFunction graphFunction = null;
            // Only GraphFunction items are candidates, measured by vertical distance |f(x) - y| at
            // the touched x. Example: at x = 1, y = 2, f1(1) = 1.5 and f2(1) = 3 give 0.5 and 1,
            // so f1 wins; with equal distances the earlier item is kept.
            double minDistance = Double.MAX_VALUE;
            for (GraphItem graphItem : this.graphObjects) {
                if (graphItem instanceof GraphFunction) {
                    GraphFunction candidate = (GraphFunction) graphItem;
                    double abs = Math.abs(candidate.evaluate(pixelXToValue) - pixelYToValue);
                    if (minDistance > abs) {
                        minDistance = abs;
                        graphFunction = candidate;
                    }
                }
            }
            if (graphFunction != null) {
                // A function already carrying a marker of the same kind does not get a second one.
                if (this.derivativeEnabled && !hasDerivativeAt(graphFunction)) {
                    PointTrace pointTrace = new PointTrace(graphFunction);
                    this.markers.add(pointTrace);
                    // The new marker gets the lifting event straight away.
                    pointTrace.onTouch(this, motionEvent);
                }
                if (this.traceEnabled && !hasTraceAt(graphFunction)) {
                    TangentLine tangentLine = new TangentLine(graphFunction);
                    this.markers.add(tangentLine);
                    tangentLine.onTouch(this, motionEvent);
                }
            }
        }
        // Cleared even when no function was found, so the toggle has to be enabled again to attach
        // another marker.
        this.markerActive = false;
        invalidate();
        return false;
    }

    @Override
    public void setParamBounds(double start, double end) {
        // Only parametric items present now are updated; ones added later keep their own range.
        for (GraphItem graphItem : this.graphObjects) {
            if (graphItem instanceof ParametricFunction) {
                ParametricFunction parametricFunction = (ParametricFunction) graphItem;
                parametricFunction.setStartT(start);
                parametricFunction.setEndT(end);
            }
        }
    }

    @Override
    public void setPolarBounds(double start, double end) {
        // Only polar items present now are updated.
        for (GraphItem graphItem : this.graphObjects) {
            if (graphItem instanceof PolarFunction) {
                PolarFunction polarFunction = (PolarFunction) graphItem;
                polarFunction.setStartPolar(start);
                polarFunction.setEndPolar(end);
            }
        }
    }

    @Override
    public void setWindow(double minX, double minY, double maxX, double maxY, double xScale, double yScale) {
        this.minX = minX;
        this.maxX = maxX;
        this.minY = minY;
        if (getWidth() > 0) {
            // y range is centred on zero and follows the view's aspect ratio
            double width = (maxX - minX) / getWidth();
            // The minY and maxY arguments are ignored here. Example: X -3..3 on a 600x1000 view
            // gives 0.01 per pixel, so Y spans 10 and runs from -5 to 5.
            double height = width * getHeight();
            this.maxY = height / 2.0d;
            this.minY = (-height) / 2.0d;
        } else {
            // Before layout the given Y bounds are kept as they are.
            this.maxY = maxY;
        }
        this.xScale = xScale;
        this.yScale = yScale;
        postInvalidate();
    }

    static {
        // Defaults in place before any view exists; setupView replaces them.
        strokeWidth = 5;
        textSize = 30;
    }
}
