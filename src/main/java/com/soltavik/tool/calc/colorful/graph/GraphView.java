/*
 * Defines a graph surface. It maps between pixels and graph values over a window of minimum and
 * maximum X and Y, holds the list of drawable items, and switches trace, derivative, root and
 * intersection overlays on and off; GraphViewImpl is the implementation shown.
 */
package com.soltavik.tool.calc.colorful.graph;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import casio.function.GraphFunction;
import casio.function.GraphItem;
import casio.graph.util.Theme;
import casio.settings.MathSettings;

import java.util.ArrayList;

public interface GraphView {
    /**
     * In GraphViewImpl the Y conversions flip direction because pixel rows grow downward while
     * values grow upward.
     */
    double pixelXToValue(float pixelX);

    void clearGraph();

    void zoom(double factor);

    void drawGraph(Canvas canvas);

    void addGraphObject(GraphItem graphItem);

    void applySettings(MathSettings mathSettings);

    boolean hasTraceAt(GraphFunction graphFunction);

    boolean setTraceEnabled(boolean enabled);

    double pixelYToValue(float pixelY);

    int valueXToPixel(double x);

    boolean setDerivativeEnabled(boolean enabled);

    boolean hasDerivativeAt(GraphFunction graphFunction);

    boolean isTraceEnabled();

    int valueYToPixel(double y);

    boolean isDerivativeEnabled();

    /**
     * GraphViewImpl returns whether any root item was added when enabling, and true when
     * disabling.
     */
    boolean setDerivedCurves(boolean enabled);

    boolean hasCurves();

    boolean setPairedIntersections(boolean enabled);

    void setSquareWindow();

    boolean hasUnboundDerivatives();

    boolean hasBoundDerivatives();

    Bitmap getBitmap();

    ArrayList getGraphObjects();

    int getHeight();

    double getMaxX();

    double getMaxY();

    double getMinX();

    double getMinY();

    Theme getTheme();

    int getWidth();

    /**
     * GraphViewImpl returns a new six-element array ordered minX, maxX, minY, maxY, xScale,
     * yScale.
     */
    double[] getGraphWindow();

    void setParamBounds(double start, double end);

    void setPolarBounds(double start, double end);

    /**
     * Arguments come in the order minX, minY, maxX, maxY, which is not the order getGraphWindow
     * returns.
     */
    void setWindow(double minX, double minY, double maxX, double maxY, double xScale, double yScale);
}
