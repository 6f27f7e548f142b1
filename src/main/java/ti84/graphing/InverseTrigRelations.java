/*
 * Adds a delayed rule for two-argument ArcTan that returns the angle of the point (x, y) in (−π,
 * π]. It checks x = 0 first, so it never divides by zero, and then uses the signs of x and y to
 * shift the one-argument ArcTan of y/x by π.
 */
package ti84.graphing;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IExpr;

/**
 * Holds constants only; the relations field is implicitly static final and is built once.
 */
public interface InverseTrigRelations {
    /**
     * Example: x = −1, y = 1 takes the x < 0, y ≥ 0 branch, giving ArcTan(−1) + π = 3π/4. x = −1,
     * y = −1 gives ArcTan(1) − π = −3π/4. x = −1, y = 0 gives π.
     */
    org.matheclipse.core.interfaces.IAST relations = F.List(new IExpr[]{
            /*
                ArcTan[x_, y_] ->
                    Indeterminate,      x == 0 && y == 0
                    Pi / 2,             x == 0 && y > 0
                    -(Pi / 2),          x == 0 && y < 0
                    ArcTan[y / x],      x > 0
                    ArcTan[y / x] + Pi, x < 0 && y >= 0
                    ArcTan[y / x] - Pi, x < 0 && y < 0
             */
            F.ISetDelayed(F.ArcTan(F.x_, F.y_),
                    F.If(F.Equal(F.x, F.C0),
                            F.If(F.Equal(F.y, F.C0), F.Indeterminate,
                                    F.If(F.Greater(F.y, F.C0), F.CPiHalf,
                                            F.Times(new IExpr[]{
                                                    F.CN1, F.C1D2, F.Pi}))),
                            F.If(F.Greater(F.x, F.C0), F.ArcTan(F.Times(F.Power(F.x, F.CN1), F.y)),
                                    F.If(F.GreaterEqual(F.y, F.C0),
                                            F.Plus(F.ArcTan(F.Times(F.Power(F.x, F.CN1), F.y)), F.Pi),
                                            F.Plus(F.CNPi, F.ArcTan(F.Times(F.Power(F.x, F.CN1), F.y)))))))
    });
}
