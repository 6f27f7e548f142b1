package ti84.graphing;

import casio.constants.FunctionIds;
import ti84.mathfunc.MathFunctions;
import org.h.c.f.ac;
import org.h.c.l.y;

/**
 * Rewrite rules that map calculator function identifiers onto built-in expressions. The
 * trigonometric entries convert degree or gradian arguments into radians before evaluating, and
 * they scale inverse results back out of radians.
 */
public interface FunctionDefinitions {
    /**
     * Index pair passed with FunctionIds.casio as the first entry of the rule list.
     */
    int[] variableIndices = new int[]{0, 1};

    /**
     * Rules are listed per function. Degree and gradian forms come in pairs that differ only in
     * 180 versus 200.
     */
    org.h.c.l.c_2 definitions = ac.g (
            ac.a(FunctionIds.casio, variableIndices),

            /*
                multiply[x_, y_]:
                    both vectors     x(x, y)
                    both matrices    E(x, y)
                    otherwise        bH(x, y)
             */
            ac.ar(
                    ac.a(FunctionIds.multiply, new y[]{ac.x_, ac.y_}),
                    ac.s(ac.a((y) FunctionIds.createVectorQ(ac.x_2), (y) FunctionIds.createVectorQ(ac.y_2)), ac.x (ac.x_2, ac.y_2),
                            ac.s(MathFunctions.matrixQ(ac.x_2), ac.s(MathFunctions.matrixQ(ac.y_2), ac.E(ac.x_2, ac.y_2), ac.bH(ac.x_2, ac.y_2)),
                                    ac.bH(ac.x_2, ac.y_2)))),

            /*
                nPr n, k              n! / (n-k)!
             */
            ac.ar(ac.a(FunctionIds.permutation, new y[]{ac.n_, ac.k_}),
                    ac.bH (
                            ac.at (ac.n_2),
                            ac.bf(
                                    ac.at(
                                            ac.aY(ac.bz (ac.k_2), ac.n_2)),
                                    ac.CN1))),


            /*
                matrix*matrix
             */
            ac.ar(ac.a(FunctionIds.matrixTimes, new y[]{ac.x_, ac.y_}),
                    ac.s(ac.a((y) MathFunctions.matrixQ(ac.x_2), (y) MathFunctions.matrixQ(ac.y_2)),
                            ac.E(ac.x_2, ac.y_2), ac.bH(ac.x_2, ac.y_2))),

            /*
                nullity[m_] -> dimension - rank
             */
            ac.ar(ac.a(FunctionIds.nullity, new y[]{ac.m_}),
                    ac.bE(ac.bf(ac.U(ac.m_2)), FunctionIds.createMatrixRank(ac.m_2))),

            /*
                surd[x_, y_]: x-th root of y
             */
            ac.ar(ac.a(FunctionIds.surd, new y[]{ac.x_, ac.y_}),
                    ac.bB(ac.y_2, ac.x_2)),

            /*
                maps the undefined integrate symbol to Integrate
             */
            ac.ar(FunctionIds.undefinedIntegrate,
                    ac.Integrate),

            /*
                Degree and gradian variants of the trigonometric functions are converted
                into their radian counterparts.
             */
            ac.ar(ac.a(FunctionIds.sinDegree, new y[]{ac.a("$x")}),
                    ac.ck
                            (ac.n (new y[]{FunctionIds.variableX, ac.b(1L, 180L), ac.Pi}))),
            ac.ar(ac.a(FunctionIds.sinGradian, new y[]{ac.a("$x")}),
                    ac.ck
                            (ac.n (new y[]{FunctionIds.variableX, ac.b(1L, 200L), ac.Pi}))),

            ac.ar(ac.a(FunctionIds.arcSinDegree, new y[]{ac.a("$x")}),
                    ac.n (new y[]{ac.o (FunctionIds.variableX),
                            ac.b(180L), ac.bf(ac.Pi, ac.CN1)})),
            ac.ar(ac.a(FunctionIds.arcSinGradian, new y[]{ac.a("$x")}),
                    ac.n (new y[]{ac.o (FunctionIds.variableX),
                            ac.b(200L), ac.bf(ac.Pi, ac.CN1)})),

            ac.ar(ac.a(FunctionIds.cosDegree, new y[]{ac.a("$x")}),
                    ac.J
                            (ac.n (new y[]{FunctionIds.variableX, ac.b(1L, 180L), ac.Pi}))),
            ac.ar(ac.a(FunctionIds.cosGradian, new y[]{ac.a("$x")}),
                    ac.J
                            (ac.n (new y[]{FunctionIds.variableX, ac.b(1L, 200L), ac.Pi}))),

            ac.ar(ac.a(FunctionIds.arcCosDegree, new y[]{ac.a("$x")}),
                    ac.n (new y[]{ac.g (FunctionIds.variableX),
                            ac.b(180L), ac.bf(ac.Pi, ac.CN1)})),
            ac.ar(ac.a(FunctionIds.arcCosGradian, new y[]{ac.a("$x")}),
                    ac.n (new y[]{ac.g (FunctionIds.variableX),
                            ac.b(200L), ac.bf(ac.Pi, ac.CN1)})),

            ac.ar(ac.a(FunctionIds.tanDegree, new y[]{ac.a("$x")}),
                    ac.cy
                            (ac.n (new y[]{FunctionIds.variableX, ac.b(1L, 180L), ac.Pi}))),
            ac.ar(ac.a(FunctionIds.tanGradian, new y[]{ac.a("$x")}),
                    ac.cy
                            (ac.n (new y[]{FunctionIds.variableX, ac.b(1L, 200L), ac.Pi}))),

            ac.ar(ac.a(FunctionIds.arcTanDegree, new y[]{ac.a("$x")}),
                    ac.n (new y[]{ac.q (FunctionIds.variableX),
                            ac.b(180L), ac.bf(ac.Pi, ac.CN1)})),
            ac.ar(ac.a(FunctionIds.arcTanGradian, new y[]{ac.a("$x")}),
                    ac.n (new y[]{ac.q (FunctionIds.variableX),
                            ac.b(200L), ac.bf(ac.Pi, ac.CN1)})),

            ac.ar(ac.a(FunctionIds.cotDegree, new y[]{ac.a("$x")}),
                    ac.N
                            (ac.n (new y[]{FunctionIds.variableX, ac.b(1L, 180L), ac.Pi}))),
            ac.ar(ac.a(FunctionIds.cotGradian, new y[]{ac.a("$x")}),
                    ac.N
                            (ac.n (new y[]{FunctionIds.variableX, ac.b(1L, 200L), ac.Pi}))),

            ac.ar(ac.a(FunctionIds.arcCotDegree, new y[]{ac.a("$x")}),
                    ac.n (new y[]{ac.i (FunctionIds.variableX),
                            ac.b(180L), ac.bf(ac.Pi, ac.CN1)})),
            ac.ar(ac.a(FunctionIds.arcCotGradian, new y[]{ac.a("$x")}),
                    ac.n (new y[]{ac.i (FunctionIds.variableX),
                            ac.b(200L), ac.bf(ac.Pi, ac.CN1)})),

            ac.ar(ac.a(FunctionIds.secDegree, new y[]{ac.a("$x")}),
                    ac.ce
                            (ac.n (new y[]{FunctionIds.variableX, ac.b(1L, 180L), ac.Pi}))),
            ac.ar(ac.a(FunctionIds.secGradian, new y[]{ac.a("$x")}),
                    ac.ce
                            (ac.n (new y[]{FunctionIds.variableX, ac.b(1L, 200L), ac.Pi}))),

            ac.ar(ac.a(FunctionIds.arcSecDegree, new y[]{ac.a("$x")}),
                    ac.n (new y[]{ac.m (FunctionIds.variableX),
                            ac.b(180L), ac.bf(ac.Pi, ac.CN1)})),
            ac.ar(ac.a(FunctionIds.arcSecGradian, new y[]{ac.a("$x")}),
                    ac.n (new y[]{ac.m (FunctionIds.variableX),
                            ac.b(200L), ac.bf(ac.Pi, ac.CN1)})),

            ac.ar(ac.a(FunctionIds.cscDegree, new y[]{ac.a("$x")}),
                    ac.P
                            (ac.n (new y[]{FunctionIds.variableX, ac.b(1L, 180L), ac.Pi}))),
            ac.ar(ac.a(FunctionIds.cscGradian, new y[]{ac.a("$x")}),
                    ac.P
                            (ac.n (new y[]{FunctionIds.variableX, ac.b(1L, 200L), ac.Pi}))),

            ac.ar(ac.a(FunctionIds.arcCscDegree, new y[]{ac.a("$x")}),
                    ac.n (new y[]{ac.k (FunctionIds.variableX),
                            ac.b(180L), ac.bf(ac.Pi, ac.CN1)})),
            ac.ar(ac.a(FunctionIds.arcCscGradian, new y[]{ac.a("$x")}),
                    ac.n (new y[]{ac.k (FunctionIds.variableX),
                            ac.b(200L), ac.bf(ac.Pi, ac.CN1)})),

            ac.ar(ac.a(FunctionIds.arcTanDegree, new y[]{ac.a("$x"), ac.a("$y")}),
                    ac.n (new y[]{ac.f (FunctionIds.variableX, FunctionIds.variableY),
                            ac.b(180L), ac.bf(ac.Pi, ac.CN1)})),
            ac.ar(ac.a(FunctionIds.arcTanGradian, new y[]{ac.a("$x"), ac.a("$y")}),
                    ac.n (new y[]{ac.f (FunctionIds.variableX, FunctionIds.variableY),
                            ac.b(200L), ac.bf(ac.Pi, ac.CN1)})),

            ac.ar(ac.a(FunctionIds.argDegree, new y[]{ac.a("$x")}),
                    ac.n (new y[]{ac.s (FunctionIds.variableX),
                            ac.b(180L), ac.bf(ac.Pi, ac.CN1)})),
            ac.ar(ac.a(FunctionIds.argGradian, new y[]{ac.a("$x")}),
                    ac.n (new y[]{ac.s (FunctionIds.variableX),
                            ac.b(200L), ac.bf(ac.Pi, ac.CN1)})),

            ac.ar(ac.a(FunctionIds.vectorAngleDegree, new y[]{ac.a("$x"), ac.a("$y")}),
                    ac.n (new y[]{FunctionIds.createVectorAngle(FunctionIds.variableX, FunctionIds.variableY),
                            ac.b(180L), ac.bf(ac.Pi, ac.CN1)})),
            ac.ar(ac.a(FunctionIds.vectorAngleGradian, new y[]{ac.a("$x"), ac.a("$y")}),
                    ac.n (new y[]{FunctionIds.createVectorAngle(FunctionIds.variableX, FunctionIds.variableY),
                            ac.b(200L), ac.bf(ac.Pi, ac.CN1)}))
    );
}
