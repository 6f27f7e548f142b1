/*
 * Builds one constant list of definitions for the engine's F expression builder. The first entry
 * is an init entry for FunctionIds.casio. The rest are delayed rules that rewrite calculator
 * function symbols into built-in operations such as Cross, Dot, Times, Factorial, Surd and
 * Integrate. The trigonometric, inverse trigonometric, Arg and vector-angle variants for degrees
 * and gradians are rewritten into radian forms by scaling with π over 180 or 200, or the reverse.
 * The list only holds expressions, and its rules act once the list is evaluated.
 */
package ti84.graphing;

import casio.constants.FunctionIds;
import ti84.mathfunc.MathFunctions;
import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IExpr;

/**
 * An interface that holds only constants, so its fields are implicitly public static final. The
 * definitions list is therefore built once, when the interface is first initialized, and every
 * reader shares that one instance.
 */
public interface FunctionDefinitions {
    /**
     * This two-entry array is read in only one place, the F.IInit entry at the head of
     * definitions, where it goes with FunctionIds.casio.
     */
    int[] variableIndices = new int[]{0, 1};

    /**
     * Each rule uses ISetDelayed, so its right side is evaluated again for each match. Examples:
     * permutation(5, 2) is 5!·(5−2)!^−1 = 120/6 = 20. The nullity of a 3×4 matrix of rank 2 is the
     * last dimension, 4, minus 2, which is 2. surd(3, 8) swaps its arguments into Surd(8, 3) = 2.
     * sinDegree(90) becomes Sin(90·π/180) = 1, and arcSinDegree(1) is (π/2)·180/π = 90; gradian
     * rules use 200 instead. arcTanDegree and arcTanGradian each get a one-argument and a
     * two-argument rule, told apart by arity.
     */
    org.matheclipse.core.interfaces.IAST definitions = F.List(
            F.IInit(FunctionIds.casio, variableIndices),

            /*
                multiply[x_, y_]:
                    both vectors     Cross(x, y)
                    both matrices    Dot(x, y)
                    otherwise        Times(x, y)
             */
            F.ISetDelayed(
                    F.function(FunctionIds.multiply, new IExpr[]{F.x_, F.y_}),
                    F.If(F.And((IExpr) FunctionIds.createVectorQ(F.x), (IExpr) FunctionIds.createVectorQ(F.y)), F.Cross(F.x, F.y),
                            F.If(MathFunctions.matrixQ(F.x), F.If(MathFunctions.matrixQ(F.y), F.Dot(F.x, F.y), F.Times(F.x, F.y)),
                                    F.Times(F.x, F.y)))),

            /*
                nPr n, k              n! / (n-k)!
             */
            F.ISetDelayed(F.function(FunctionIds.permutation, new IExpr[]{F.n_, F.k_}),
                    F.Times(
                            F.Factorial(F.n),
                            F.Power(
                                    F.Factorial(
                                            F.Plus(F.Negate(F.k), F.n)),
                                    F.CN1))),


            /*
                matrix*matrix
             */
            F.ISetDelayed(F.function(FunctionIds.matrixTimes, new IExpr[]{F.x_, F.y_}),
                    F.If(F.And((IExpr) MathFunctions.matrixQ(F.x), (IExpr) MathFunctions.matrixQ(F.y)),
                            F.Dot(F.x, F.y), F.Times(F.x, F.y))),

            /*
                nullity[m_] -> dimension - rank
             */
            F.ISetDelayed(F.function(FunctionIds.nullity, new IExpr[]{F.m_}),
                    F.Subtract(F.Last(F.Dimensions(F.m)), FunctionIds.createMatrixRank(F.m))),

            /*
                surd[x_, y_]: x-th root of y
             */
            F.ISetDelayed(F.function(FunctionIds.surd, new IExpr[]{F.x_, F.y_}),
                    F.Surd(F.y, F.x)),

            /*
                maps the undefined integrate symbol to Integrate
             */
            F.ISetDelayed(FunctionIds.undefinedIntegrate,
                    F.Integrate),

            /*
                Degree and gradian variants of the trigonometric functions are converted
                into their radian counterparts.
             */
            F.ISetDelayed(F.function(FunctionIds.sinDegree, new IExpr[]{F.$p("$x")}),
                    F.Sin(F.Times(new IExpr[]{FunctionIds.variableX, F.QQ(1L, 180L), F.Pi}))),
            F.ISetDelayed(F.function(FunctionIds.sinGradian, new IExpr[]{F.$p("$x")}),
                    F.Sin(F.Times(new IExpr[]{FunctionIds.variableX, F.QQ(1L, 200L), F.Pi}))),

            F.ISetDelayed(F.function(FunctionIds.arcSinDegree, new IExpr[]{F.$p("$x")}),
                    F.Times(new IExpr[]{F.ArcSin(FunctionIds.variableX),
                            F.ZZ(180L), F.Power(F.Pi, F.CN1)})),
            F.ISetDelayed(F.function(FunctionIds.arcSinGradian, new IExpr[]{F.$p("$x")}),
                    F.Times(new IExpr[]{F.ArcSin(FunctionIds.variableX),
                            F.ZZ(200L), F.Power(F.Pi, F.CN1)})),

            F.ISetDelayed(F.function(FunctionIds.cosDegree, new IExpr[]{F.$p("$x")}),
                    F.Cos(F.Times(new IExpr[]{FunctionIds.variableX, F.QQ(1L, 180L), F.Pi}))),
            F.ISetDelayed(F.function(FunctionIds.cosGradian, new IExpr[]{F.$p("$x")}),
                    F.Cos(F.Times(new IExpr[]{FunctionIds.variableX, F.QQ(1L, 200L), F.Pi}))),

            F.ISetDelayed(F.function(FunctionIds.arcCosDegree, new IExpr[]{F.$p("$x")}),
                    F.Times(new IExpr[]{F.ArcCos(FunctionIds.variableX),
                            F.ZZ(180L), F.Power(F.Pi, F.CN1)})),
            F.ISetDelayed(F.function(FunctionIds.arcCosGradian, new IExpr[]{F.$p("$x")}),
                    F.Times(new IExpr[]{F.ArcCos(FunctionIds.variableX),
                            F.ZZ(200L), F.Power(F.Pi, F.CN1)})),

            F.ISetDelayed(F.function(FunctionIds.tanDegree, new IExpr[]{F.$p("$x")}),
                    F.Tan(F.Times(new IExpr[]{FunctionIds.variableX, F.QQ(1L, 180L), F.Pi}))),
            F.ISetDelayed(F.function(FunctionIds.tanGradian, new IExpr[]{F.$p("$x")}),
                    F.Tan(F.Times(new IExpr[]{FunctionIds.variableX, F.QQ(1L, 200L), F.Pi}))),

            F.ISetDelayed(F.function(FunctionIds.arcTanDegree, new IExpr[]{F.$p("$x")}),
                    F.Times(new IExpr[]{F.ArcTan(FunctionIds.variableX),
                            F.ZZ(180L), F.Power(F.Pi, F.CN1)})),
            F.ISetDelayed(F.function(FunctionIds.arcTanGradian, new IExpr[]{F.$p("$x")}),
                    F.Times(new IExpr[]{F.ArcTan(FunctionIds.variableX),
                            F.ZZ(200L), F.Power(F.Pi, F.CN1)})),

            F.ISetDelayed(F.function(FunctionIds.cotDegree, new IExpr[]{F.$p("$x")}),
                    F.Cot(F.Times(new IExpr[]{FunctionIds.variableX, F.QQ(1L, 180L), F.Pi}))),
            F.ISetDelayed(F.function(FunctionIds.cotGradian, new IExpr[]{F.$p("$x")}),
                    F.Cot(F.Times(new IExpr[]{FunctionIds.variableX, F.QQ(1L, 200L), F.Pi}))),

            F.ISetDelayed(F.function(FunctionIds.arcCotDegree, new IExpr[]{F.$p("$x")}),
                    F.Times(new IExpr[]{F.ArcCot(FunctionIds.variableX),
                            F.ZZ(180L), F.Power(F.Pi, F.CN1)})),
            F.ISetDelayed(F.function(FunctionIds.arcCotGradian, new IExpr[]{F.$p("$x")}),
                    F.Times(new IExpr[]{F.ArcCot(FunctionIds.variableX),
                            F.ZZ(200L), F.Power(F.Pi, F.CN1)})),

            F.ISetDelayed(F.function(FunctionIds.secDegree, new IExpr[]{F.$p("$x")}),
                    F.Sec(F.Times(new IExpr[]{FunctionIds.variableX, F.QQ(1L, 180L), F.Pi}))),
            F.ISetDelayed(F.function(FunctionIds.secGradian, new IExpr[]{F.$p("$x")}),
                    F.Sec(F.Times(new IExpr[]{FunctionIds.variableX, F.QQ(1L, 200L), F.Pi}))),

            F.ISetDelayed(F.function(FunctionIds.arcSecDegree, new IExpr[]{F.$p("$x")}),
                    F.Times(new IExpr[]{F.ArcSec(FunctionIds.variableX),
                            F.ZZ(180L), F.Power(F.Pi, F.CN1)})),
            F.ISetDelayed(F.function(FunctionIds.arcSecGradian, new IExpr[]{F.$p("$x")}),
                    F.Times(new IExpr[]{F.ArcSec(FunctionIds.variableX),
                            F.ZZ(200L), F.Power(F.Pi, F.CN1)})),

            F.ISetDelayed(F.function(FunctionIds.cscDegree, new IExpr[]{F.$p("$x")}),
                    F.Csc(F.Times(new IExpr[]{FunctionIds.variableX, F.QQ(1L, 180L), F.Pi}))),
            F.ISetDelayed(F.function(FunctionIds.cscGradian, new IExpr[]{F.$p("$x")}),
                    F.Csc(F.Times(new IExpr[]{FunctionIds.variableX, F.QQ(1L, 200L), F.Pi}))),

            F.ISetDelayed(F.function(FunctionIds.arcCscDegree, new IExpr[]{F.$p("$x")}),
                    F.Times(new IExpr[]{F.ArcCsc(FunctionIds.variableX),
                            F.ZZ(180L), F.Power(F.Pi, F.CN1)})),
            F.ISetDelayed(F.function(FunctionIds.arcCscGradian, new IExpr[]{F.$p("$x")}),
                    F.Times(new IExpr[]{F.ArcCsc(FunctionIds.variableX),
                            F.ZZ(200L), F.Power(F.Pi, F.CN1)})),

            F.ISetDelayed(F.function(FunctionIds.arcTanDegree, new IExpr[]{F.$p("$x"), F.$p("$y")}),
                    F.Times(new IExpr[]{F.ArcTan(FunctionIds.variableX, FunctionIds.variableY),
                            F.ZZ(180L), F.Power(F.Pi, F.CN1)})),
            F.ISetDelayed(F.function(FunctionIds.arcTanGradian, new IExpr[]{F.$p("$x"), F.$p("$y")}),
                    F.Times(new IExpr[]{F.ArcTan(FunctionIds.variableX, FunctionIds.variableY),
                            F.ZZ(200L), F.Power(F.Pi, F.CN1)})),

            F.ISetDelayed(F.function(FunctionIds.argDegree, new IExpr[]{F.$p("$x")}),
                    F.Times(new IExpr[]{F.Arg(FunctionIds.variableX),
                            F.ZZ(180L), F.Power(F.Pi, F.CN1)})),
            F.ISetDelayed(F.function(FunctionIds.argGradian, new IExpr[]{F.$p("$x")}),
                    F.Times(new IExpr[]{F.Arg(FunctionIds.variableX),
                            F.ZZ(200L), F.Power(F.Pi, F.CN1)})),

            F.ISetDelayed(F.function(FunctionIds.vectorAngleDegree, new IExpr[]{F.$p("$x"), F.$p("$y")}),
                    F.Times(new IExpr[]{FunctionIds.createVectorAngle(FunctionIds.variableX, FunctionIds.variableY),
                            F.ZZ(180L), F.Power(F.Pi, F.CN1)})),
            F.ISetDelayed(F.function(FunctionIds.vectorAngleGradian, new IExpr[]{F.$p("$x"), F.$p("$y")}),
                    F.Times(new IExpr[]{FunctionIds.createVectorAngle(FunctionIds.variableX, FunctionIds.variableY),
                            F.ZZ(200L), F.Power(F.Pi, F.CN1)}))
    );
}
