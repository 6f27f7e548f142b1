package ti84.graphing;

import org.h.c.f.ac;
import org.h.c.l.y;

/**
 * Holds the rewrite rule for the two-argument ArcTan[x, y], with y the vertical and x the
 * horizontal component. Axis cases come first, so y / x is only formed when x is nonzero. The x <
 * 0 branches shift the principal value by Pi to land in the correct quadrant, for example x = -1,
 * y = 1 gives ArcTan[-1] + Pi = 3 Pi / 4.
 */
public interface InverseTrigRelations {
    /**
     * The origin yields Indeterminate rather than a number.
     */
    org.h.c.l.c_2 relations = ac.g(new y[]{
            /*
                ArcTan[x_, y_] ->
                    Indeterminate,      x == 0 && y == 0
                    Pi / 2,             x == 0 && y > 0
                    -(Pi / 2),          x == 0 && y < 0
                    ArcTan[y / x],      x > 0
                    ArcTan[y / x] + Pi, x < 0 && y >= 0
                    ArcTan[y / x] - Pi, x < 0 && y < 0
             */
            ac.ar(ac.f(ac.x_, ac.y_),
                    ac.s(ac.K(ac.x_2, ac.C0),
                            ac.s(ac.K(ac.y_2, ac.C0), ac.Indeterminate,
                                    ac.s(ac.ae(ac.y_2, ac.C0), ac.CPiHalf,
                                            ac.n(new y[]{
                                                    ac.CN1, ac.C1D2, ac.Pi}))),
                            ac.s(ac.ae(ac.x_2, ac.C0), ac.q(ac.bH(ac.bf(ac.x_2, ac.CN1), ac.y_2)),
                                    ac.s(ac.af(ac.y_2, ac.C0),
                                            ac.aY(ac.q(ac.bH(ac.bf(ac.x_2, ac.CN1), ac.y_2)), ac.Pi),
                                            ac.aY(ac.CNPi, ac.q(ac.bH(ac.bf(ac.x_2, ac.CN1), ac.y_2)))))))
    });
}
