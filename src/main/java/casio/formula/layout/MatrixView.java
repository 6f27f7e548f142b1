/*
 * Builds grid layouts for matrices and vectors. addMatrixElement dispatches by token type.
 * Function tokens go to addFunctionMatrix, which reads cells from the bracketed group that follows
 * in the token row. Variable tokens go to addVariableMatrix, which reads cells from the token's
 * stored Matrix, and any other token becomes a plain node. Both builders make each cell a padded
 * EquationRowLayout, gather cells into MatrixRow and MatrixBody, and append an EquationRowLayout
 * of left bracket, body and right bracket to the caller's list. computeBaseline adds vertical
 * padding after the baseline is known.
 */
package casio.formula.layout;

import casio.engine.format.ExpressionFormatter;
import casio.engine.format.NodeFactory;
import casio.engine.format.FormatContext;
import casio.engine.format.LayoutKey;
import casio.calc.formula.TokenSplitter;
import casio.expr.syntax.TokenType;
import casio.function.node.FunctionNode;
import casio.function.node.MatrixFunction;
import casio.matrix.array.Matrix;
import casio.matrix.array.Row;
import casio.matrix.token.MatrixBaseToken;
import casio.expr.syntax.StringToken;
import casio.expr.syntax.Token;

import java.util.ArrayList;
import java.util.List;

public class MatrixView extends EquationRowLayout {

    protected Exception exception;
    private UnsupportedClassVersionError unsupportedVersionError;

    public MatrixView(FormatContext formatContext, ArrayList arrayList) {
        super(formatContext, arrayList);
    }

    /**
     * functionNode must be a MatrixFunction, since the row and column counts come from the cast; a
     * FUN_MATRIX or FUN_VECTOR token of another class fails the cast.
     */
    private static int addFunctionMatrix(FormatContext formatContext, Row row, ArrayList arrayList, FunctionNode functionNode, int startIndex) {
        ArrayList arrayList2 = new ArrayList();
        final MatrixFunction matrixFunction = (MatrixFunction) functionNode;
        // The cell group opens one token after the function token and is delimited by B_INT_OPEN
        // and B_INT_CLOSE.
        Row extractGroup = TokenSplitter.extractGroup((List) row, startIndex + 1, TokenType.B_INT_OPEN, TokenType.B_INT_CLOSE);
        // Despite its name this is a cursor into the group: it starts at 1 to skip the opening
        // token and after each row moves past that row plus one token; rows of 7 tokens start at 1
        // and 9.
        int rowCount = 1;
        for (int i = 0; i < matrixFunction.getRowCount(); i++) {
            Row extractGroup2 = TokenSplitter.extractGroup((List) extractGroup, rowCount, TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
            rowCount += extractGroup2.size() + 1;
            ArrayList arrayList3 = new ArrayList();
            // Same cursor scheme inside a row, stepping over each cell plus one token.
            int index = 1;
            for (int i2 = 0; i2 < matrixFunction.getColCount(); i2++) {
                Row extractGroup3 = TokenSplitter.extractGroup((List) extractGroup2, index, TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
                index += extractGroup3.size() + 1;
                EquationRowLayout equationRowLayout = new EquationRowLayout(formatContext, ExpressionFormatter.toComponents(formatContext, extractGroup3));
                equationRowLayout.setLayoutParams(new CellParams(-2, -2));
                // Both paddings depend on the baseline, so they are recomputed on every layout
                // change: column padding left and right, vertical term padding top and bottom.
                equationRowLayout.addListener(new LayoutListener() {
                    @Override
                    public void onLayoutChanged(final LayoutBox itemLayoutBox) {
                        final EquationRowLayout equationRowLayout;
                        final int paddingOf = (equationRowLayout = (EquationRowLayout) itemLayoutBox).getContext().paddingOf(LayoutKey.MATRIX_COLUMN_PADDING, itemLayoutBox.getBaseline());
                        final int paddingOf2 = equationRowLayout.getContext().paddingOf(LayoutKey.VERT_TERM_PADDING, itemLayoutBox.getBaseline());
                        equationRowLayout.setPadding(paddingOf, paddingOf2, paddingOf, paddingOf2);
                    }
                });
                arrayList3.add(equationRowLayout);
            }
            MatrixRow matrixRow = new MatrixRow(formatContext, arrayList3);
            matrixRow.setLayoutParams(new RowParams(-2, -2));
            arrayList2.add(matrixRow);
        }
        MatrixBody matrixBody = new MatrixBody(formatContext, arrayList2);
        ArrayList arrayList5 = new ArrayList();
        SymbolBox vectorLeft;
        // Only FUN_MATRIX and FUN_VECTOR reach past this check; any other type throws, so the
        // right-bracket branch below always adds a symbol.
        if (functionNode.getType() == TokenType.FUN_MATRIX) {
            // The left bracket is built from the group's opening token at element 0.
            vectorLeft = NodeFactory.createMatrixLeft(formatContext, (Token) extractGroup.get(0));
        } else if (functionNode.getType() == TokenType.FUN_VECTOR) {
            vectorLeft = NodeFactory.createVectorLeft(formatContext, (Token) extractGroup.get(0));
        } else {
            throw new RuntimeException("Can't create matrix view with type " + functionNode.getType());
        }
        arrayList5.add(vectorLeft);
        arrayList5.add(matrixBody);
        SymbolBox symbolBox;
        if (functionNode.getType() == TokenType.FUN_MATRIX) {
            symbolBox = NodeFactory.createMatrixRight(formatContext, (Token) extractGroup.get(extractGroup.size() - 1));
            arrayList5.add(symbolBox);
        } else if (functionNode.getType() == TokenType.FUN_VECTOR) {
            symbolBox = NodeFactory.createVectorRight(formatContext, (Token) extractGroup.get(extractGroup.size() - 1));
            arrayList5.add(symbolBox);
        }
        arrayList.add(new EquationRowLayout(formatContext, arrayList5));
        // The group begins at startIndex + 1, so this returns the index of its closing token.
        return startIndex + extractGroup.size();
    }

    /**
     * Returns the index of the last token consumed: a plain node or a variable consumes only its
     * own token and returns startIndex, while function tokens also consume the group after them.
     */
    public static int addMatrixElement(FormatContext formatContext, Row row, ArrayList layoutBoxs, Token token, int startIndex) {
        switch (token.getType()) {
            default:
                layoutBoxs.add(NodeFactory.create(formatContext, token));
                return startIndex;
            case FUN_VECTOR:
            case FUN_MATRIX:
                return addFunctionMatrix(formatContext, row, layoutBoxs, (FunctionNode) token, startIndex);
            case VAR_VECTOR:
            case VAR_MATRIX:
                return addVariableMatrix(formatContext, layoutBoxs, (MatrixBaseToken) token, startIndex);
        }
    }

    /**
     * Dimensions come from the token's row and column counts and each cell from
     * matrix.getRow(i)[j], a Row of tokens; the token row is never read, so startIndex is returned
     * unchanged.
     */
    private static int addVariableMatrix(FormatContext formatContext, ArrayList arrayList, MatrixBaseToken matrixBaseToken, int startIndex) {
        ArrayList arrayList2 = new ArrayList();
        Matrix matrix = matrixBaseToken.getMatrix();
        for (int i = 0; i < matrixBaseToken.getRowCount(); i++) {
            Row[] rowReferenced = matrix.getRow(i);
            ArrayList arrayList3 = new ArrayList();
            for (int j = 0; j < matrixBaseToken.getColumnCount(); j++) {
                EquationRowLayout equationRowLayout = new EquationRowLayout(formatContext, ExpressionFormatter.toComponents(formatContext, rowReferenced[j]));
                equationRowLayout.setLayoutParams(new CellParams(-2, -2));
                // Only non-empty cells get the padding listener, so empty cells get no padding
                // here.
                if (equationRowLayout.childCount() > 0) {
                    equationRowLayout.addListener(new LayoutListener() {
                        @Override
                        public void onLayoutChanged(final LayoutBox itemLayoutBox) {
                            final EquationRowLayout equationRowLayout;
                            final int paddingOf = (equationRowLayout = (EquationRowLayout) itemLayoutBox).getContext().paddingOf(LayoutKey.MATRIX_COLUMN_PADDING, itemLayoutBox.getBaseline());
                            final int paddingOf2 = equationRowLayout.getContext().paddingOf(LayoutKey.VERT_TERM_PADDING, itemLayoutBox.getBaseline());
                            equationRowLayout.setPadding(paddingOf, paddingOf2, paddingOf, paddingOf2);
                        }
                    });
                }
                arrayList3.add(equationRowLayout);
            }
            MatrixRow matrixRow = new MatrixRow(formatContext, arrayList3);
            matrixRow.setLayoutParams(new RowParams(-2, -2));
            arrayList2.add(matrixRow);
        }
        MatrixBody matrixBody = new MatrixBody(formatContext, arrayList2);
        ArrayList arrayList4 = new ArrayList();
        // Both brackets are built from new tokens, because no bracket tokens are read from the row
        // for a variable.
        arrayList4.add(NodeFactory.createMatrixLeft(formatContext, new StringToken("[")));
        arrayList4.add(matrixBody);
        arrayList4.add(NodeFactory.createMatrixRight(formatContext, new StringToken("[")));
        arrayList.add(new EquationRowLayout(formatContext, arrayList4));
        return startIndex;
    }

    protected java.lang.IllegalStateException emptyIllegalState() { return null; }

    protected java.lang.IllegalThreadStateException emptyThreadState() { return null; }

    /**
     * Padding is set after super.computeBaseline because it is derived from the new baseline; top
     * and bottom get the vertical term padding, left and right keep their values.
     */
    @Override
    public void computeBaseline() {
        super.computeBaseline();
        final int paddingOf = this.context.paddingOf(LayoutKey.VERT_TERM_PADDING, this.getBaseline());
        this.setPadding(this.getPaddingLeft(), paddingOf, this.getPaddingRight(), paddingOf);
    }
}
