package casio.settings;

import casio.graph.util.Theme;

/**
 * Graph window bounds and graph-view behaviour (axis lock, trace, zoom, animation, colour theme),
 * supplied by AppSettings.
 */
public interface MathSettings {

    double getMinX();

    double getMaxX();

    double getMinY();

    double getMaxY();

    boolean isUsingDefaultName();

    boolean isLockAxes();

    boolean isTraceEnabled();

    boolean isZoomEnabled();

    Theme getColorScheme();

    boolean isAnimationEnabled();
}
