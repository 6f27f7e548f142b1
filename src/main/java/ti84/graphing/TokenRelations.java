/*
 * Builds one list of Symja delayed-assignment rules, each mapping a MathFunctions token applied to
 * pattern arguments onto the Symja expression that computes it. ISetDelayed keeps the right side
 * unevaluated, so a rule's body is rebuilt from the matched arguments on every call, and the
 * random tokens draw fresh values each time. Several tokens carry two rules that differ only in
 * argument count, such as randInt with two or three arguments and normalpdf with one or three. A
 * call with any other count matches none of them. Degree and gradian forms scale the radian form
 * by 180/Pi or 200/Pi, or scale the angle by Pi/180 or Pi/200 first.
 */
package ti84.graphing;

import ti84.mathfunc.MathFunctions;
import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IExpr;

/**
 * Rewrite rules for the TI-84 function tokens of MathFunctions, in the calculator's argument
 * order. Angle variants convert with 180 or 200 like FunctionDefinitions; the distribution
 * functions take the mean 0 and deviation 1 when those are left out, and the geometric
 * functions count trials from 1.
 */
public interface TokenRelations {

    /**
     * As an interface field it is implicitly public, static and final, and it is built once when
     * the interface is initialised. Worked cases: angle in degrees of i is Arg(i) = Pi/2 times
     * 180/Pi = 90. Degree-to-radian of 90 is 90·(1/180)·Pi = Pi/2. binompdf(3, p) without x tables
     * k = 0..3, giving four values. geometpdf(p, 1) asks the distribution for 0, because x is
     * shifted by −1. fMin takes the last element of NMinimize's result, its rule list, and
     * substitutes it into the variable. rowSwap reads both rows from the unchanged matrix, so they
     * trade places instead of one overwriting the other.
     */
    org.matheclipse.core.interfaces.IAST relations = F.List(
            // remainder(dividend, divisor)
            F.ISetDelayed(F.function(MathFunctions.remainderToken, F.x_, F.y_), F.Mod(F.x, F.y)),

            // angle(z) in radians, degrees and gradians
            F.ISetDelayed(F.function(MathFunctions.angleToken, F.z_), F.Arg(F.z)),
            F.ISetDelayed(F.function(MathFunctions.angleDegreeToken, F.z_),
                    F.Times(F.Arg(F.z), F.ZZ(180L), F.Power(F.Pi, F.CN1))),
            F.ISetDelayed(F.function(MathFunctions.angleGradianToken, F.z_),
                    F.Times(F.Arg(F.z), F.ZZ(200L), F.Power(F.Pi, F.CN1))),

            // randInt(lower, upper[, count]), randIntNoRep(lower, upper), randM(rows, cols)
            F.ISetDelayed(F.function(MathFunctions.randIntToken, F.a_, F.b_),
                    MathFunctions.randInt(F.List(F.a, F.b))),
            F.ISetDelayed(F.function(MathFunctions.randIntToken, F.a_, F.b_, F.n_),
                    MathFunctions.randIntBounded(F.List(F.a, F.b), F.n)),
            F.ISetDelayed(F.function(MathFunctions.randIntNoRepToken, F.a_, F.b_),
                    MathFunctions.randSample(F.Range(F.a, F.b))),
            F.ISetDelayed(F.function(MathFunctions.randMToken, F.r_, F.c_),
                    MathFunctions.randIntBounded(F.List(F.ZZ(-9L), F.ZZ(9L)), F.List(F.r, F.c))),

            // angle unit conversions
            F.ISetDelayed(F.function(MathFunctions.radianToDegreeToken, F.x_),
                    F.Times(F.x, F.ZZ(180L), F.Power(F.Pi, F.CN1))),
            F.ISetDelayed(F.function(MathFunctions.radianToGradianToken, F.x_),
                    F.Times(F.x, F.ZZ(200L), F.Power(F.Pi, F.CN1))),
            F.ISetDelayed(F.function(MathFunctions.degreeToRadianToken, F.x_),
                    F.Times(F.x, F.QQ(1L, 180L), F.Pi)),
            F.ISetDelayed(F.function(MathFunctions.gradianToRadianToken, F.x_),
                    F.Times(F.x, F.QQ(1L, 200L), F.Pi)),

            // R>Pr(x, y), R>Ptheta(x, y), P>Rx(r, theta), P>Ry(r, theta)
            F.ISetDelayed(F.function(MathFunctions.rectToPolarRToken, F.x_, F.y_),
                    F.Sqrt(F.Plus(F.Sqr(F.x), F.Sqr(F.y)))),
            F.ISetDelayed(F.function(MathFunctions.rectToPolarThetaToken, F.x_, F.y_), F.ArcTan(F.x, F.y)),
            F.ISetDelayed(F.function(MathFunctions.rectToPolarThetaDegreeToken, F.x_, F.y_),
                    F.Times(F.ArcTan(F.x, F.y), F.ZZ(180L), F.Power(F.Pi, F.CN1))),
            F.ISetDelayed(F.function(MathFunctions.rectToPolarThetaGradianToken, F.x_, F.y_),
                    F.Times(F.ArcTan(F.x, F.y), F.ZZ(200L), F.Power(F.Pi, F.CN1))),
            F.ISetDelayed(F.function(MathFunctions.polarToRectXToken, F.r_, F.t_), F.Times(F.r, F.Cos(F.t))),
            F.ISetDelayed(F.function(MathFunctions.polarToRectXDegreeToken, F.r_, F.t_),
                    F.Times(F.r, F.Cos(F.Times(F.t, F.QQ(1L, 180L), F.Pi)))),
            F.ISetDelayed(F.function(MathFunctions.polarToRectXGradianToken, F.r_, F.t_),
                    F.Times(F.r, F.Cos(F.Times(F.t, F.QQ(1L, 200L), F.Pi)))),
            F.ISetDelayed(F.function(MathFunctions.polarToRectYToken, F.r_, F.t_), F.Times(F.r, F.Sin(F.t))),
            F.ISetDelayed(F.function(MathFunctions.polarToRectYDegreeToken, F.r_, F.t_),
                    F.Times(F.r, F.Sin(F.Times(F.t, F.QQ(1L, 180L), F.Pi)))),
            F.ISetDelayed(F.function(MathFunctions.polarToRectYGradianToken, F.r_, F.t_),
                    F.Times(F.r, F.Sin(F.Times(F.t, F.QQ(1L, 200L), F.Pi)))),

            // fMin/fMax(expression, variable, lower, upper): the variable's value at the extremum
            F.ISetDelayed(F.function(MathFunctions.fMinToken, F.e_, F.v_, F.a_, F.b_),
                    F.ReplaceAll(F.v, F.Last(F.function(F.NMinimize,
                            F.List(F.e, F.LessEqual(F.a, F.v, F.b)), F.List(F.v))))),
            F.ISetDelayed(F.function(MathFunctions.fMaxToken, F.e_, F.v_, F.a_, F.b_),
                    F.ReplaceAll(F.v, F.Last(F.function(F.NMaximize,
                            F.List(F.e, F.LessEqual(F.a, F.v, F.b)), F.List(F.v))))),

            // list and matrix functions
            F.ISetDelayed(F.function(MathFunctions.listSequenceToken, F.e_, F.v_, F.a_, F.b_),
                    F.Table(F.e, F.List(F.v, F.a, F.b))),
            F.ISetDelayed(F.function(MathFunctions.listSequenceToken, F.e_, F.v_, F.a_, F.b_, F.s_),
                    F.Table(F.e, F.List(F.v, F.a, F.b, F.s))),
            F.ISetDelayed(F.function(MathFunctions.augmentToken, F.a_, F.b_),
                    F.If(MathFunctions.matrixQ(F.a), F.function(F.Join, F.a, F.b, F.C2), F.Join(F.a, F.b))),
            F.ISetDelayed(F.function(MathFunctions.minListToken, F.l_), F.Min(F.l)),
            F.ISetDelayed(F.function(MathFunctions.maxListToken, F.l_), F.Max(F.l)),
            F.ISetDelayed(F.function(MathFunctions.cumSumToken, F.l_), F.function(F.Accumulate, F.l)),
            F.ISetDelayed(F.function(MathFunctions.rrefToken, F.m_), F.RowReduce(F.m)),
            // rowSwap(matrix, row1, row2)
            F.ISetDelayed(F.function(MathFunctions.rowSwapToken, F.m_, F.i_, F.j_),
                    F.ReplacePart(F.m, F.List(F.Rule(F.i, F.Part(F.m, F.j)), F.Rule(F.j, F.Part(F.m, F.i))))),
            // row+(matrix, row1, row2): row1 added to row2
            F.ISetDelayed(F.function(MathFunctions.rowPlusToken, F.m_, F.i_, F.j_),
                    F.ReplacePart(F.m, F.Rule(F.j, F.Plus(F.Part(F.m, F.i), F.Part(F.m, F.j))))),
            // *row(value, matrix, row)
            F.ISetDelayed(F.function(MathFunctions.rowMultiplyToken, F.k_, F.m_, F.i_),
                    F.ReplacePart(F.m, F.Rule(F.i, F.Times(F.k, F.Part(F.m, F.i))))),
            // *row+(value, matrix, row1, row2): value times row1 added to row2
            F.ISetDelayed(F.function(MathFunctions.rowMultiplyPlusToken, F.k_, F.m_, F.i_, F.j_),
                    F.ReplacePart(F.m, F.Rule(F.j, F.Plus(F.Times(F.k, F.Part(F.m, F.i)), F.Part(F.m, F.j))))),

            // normal distribution: normalpdf(x[, mean, deviation]), normalcdf(lower, upper[, mean,
            // deviation]), invNorm(area[, mean, deviation])
            F.ISetDelayed(F.function(MathFunctions.normalPdfToken, F.x_),
                    F.PDF(F.NormalDistribution(F.C0, F.C1), F.x)),
            F.ISetDelayed(F.function(MathFunctions.normalPdfToken, F.x_, F.m_, F.s_),
                    F.PDF(F.NormalDistribution(F.m, F.s), F.x)),
            F.ISetDelayed(F.function(MathFunctions.normalCdfToken, F.a_, F.b_),
                    F.Subtract(F.CDF(F.NormalDistribution(F.C0, F.C1), F.b), F.CDF(F.NormalDistribution(F.C0, F.C1), F.a))),
            F.ISetDelayed(F.function(MathFunctions.normalCdfToken, F.a_, F.b_, F.m_, F.s_),
                    F.Subtract(F.CDF(F.NormalDistribution(F.m, F.s), F.b), F.CDF(F.NormalDistribution(F.m, F.s), F.a))),
            F.ISetDelayed(F.function(MathFunctions.invNormToken, F.p_),
                    MathFunctions.inverseCdf(F.NormalDistribution(F.C0, F.C1), F.p)),
            F.ISetDelayed(F.function(MathFunctions.invNormToken, F.p_, F.m_, F.s_),
                    MathFunctions.inverseCdf(F.NormalDistribution(F.m, F.s), F.p)),

            // Student t: invT(area, df), tpdf(x, df), tcdf(lower, upper, df)
            F.ISetDelayed(F.function(MathFunctions.invtToken, F.p_, F.d_),
                    MathFunctions.inverseCdf(F.StudentTDistribution(F.d), F.p)),
            F.ISetDelayed(F.function(MathFunctions.tpdfToken, F.x_, F.d_),
                    F.PDF(F.StudentTDistribution(F.d), F.x)),
            F.ISetDelayed(F.function(MathFunctions.tcdfToken, F.a_, F.b_, F.d_),
                    F.Subtract(F.CDF(F.StudentTDistribution(F.d), F.b), F.CDF(F.StudentTDistribution(F.d), F.a))),

            // chi-square: pdf(x, df), cdf(lower, upper, df)
            F.ISetDelayed(F.function(MathFunctions.chiSquarePdfToken, F.x_, F.d_),
                    F.PDF(MathFunctions.chiSquareDistribution(F.d), F.x)),
            F.ISetDelayed(F.function(MathFunctions.chiSquareCdfToken, F.a_, F.b_, F.d_),
                    F.Subtract(F.CDF(MathFunctions.chiSquareDistribution(F.d), F.b),
                            F.CDF(MathFunctions.chiSquareDistribution(F.d), F.a))),

            // F distribution: Fpdf(x, n, d), Fcdf(lower, upper, n, d)
            F.ISetDelayed(F.function(MathFunctions.fPdfToken, F.x_, F.n_, F.d_),
                    F.PDF(MathFunctions.fRatioDistribution(F.n, F.d), F.x)),
            F.ISetDelayed(F.function(MathFunctions.fCdfToken, F.a_, F.b_, F.n_, F.d_),
                    F.Subtract(F.CDF(MathFunctions.fRatioDistribution(F.n, F.d), F.b),
                            F.CDF(MathFunctions.fRatioDistribution(F.n, F.d), F.a))),

            // binomial: binompdf(trials, p[, x]), binomcdf(trials, p[, x]); without x the list
            // for x = 0..trials
            F.ISetDelayed(F.function(MathFunctions.binomPdfToken, F.n_, F.p_, F.x_),
                    F.PDF(MathFunctions.binomialDistribution(F.n, F.p), F.x)),
            F.ISetDelayed(F.function(MathFunctions.binomPdfToken, F.n_, F.p_),
                    F.Table(F.PDF(MathFunctions.binomialDistribution(F.n, F.p), F.k), F.List(F.k, F.C0, F.n))),
            F.ISetDelayed(F.function(MathFunctions.binomCdfToken, F.n_, F.p_, F.x_),
                    F.CDF(MathFunctions.binomialDistribution(F.n, F.p), F.x)),
            F.ISetDelayed(F.function(MathFunctions.binomCdfToken, F.n_, F.p_),
                    F.Table(F.CDF(MathFunctions.binomialDistribution(F.n, F.p), F.k), F.List(F.k, F.C0, F.n))),

            // Poisson: poissonpdf(mean, x), poissoncdf(mean, x)
            F.ISetDelayed(F.function(MathFunctions.poissonPdfToken, F.m_, F.x_),
                    F.PDF(MathFunctions.poissonDistribution(F.m), F.x)),
            F.ISetDelayed(F.function(MathFunctions.poissonCdfToken, F.m_, F.x_),
                    F.CDF(MathFunctions.poissonDistribution(F.m), F.x)),

            // geometric: geometpdf(p, x), geometcdf(p, x), x counted from the first trial
            F.ISetDelayed(F.function(MathFunctions.geometPdfToken, F.p_, F.x_),
                    F.PDF(MathFunctions.geometricDistribution(F.p), F.Plus(F.x, F.CN1))),
            F.ISetDelayed(F.function(MathFunctions.geometCdfToken, F.p_, F.x_),
                    F.CDF(MathFunctions.geometricDistribution(F.p), F.Plus(F.x, F.CN1)))
    );
}
