/*
 * Wraps a matrix token and its expression tree as a result. The input and default item rows are
 * two separate one-token rows that hold the same matrix token, and both are set once in the
 * constructor. buildItems only reads the stored matrix: it passes each cell through the inherited
 * formatCell and writes the result into a new matrix of the same size, then wraps that matrix in a
 * new token. The rows that getItems and getDefaultItems return therefore do not receive the
 * formatted cells.
 */
package casio.engine.matrix;

import java.io.FilterReader;
import java.io.StreamTokenizer;
import java.nio.IntBuffer;

import org.matheclipse.core.interfaces.IAST;

import casio.expr.syntax.Token;
import casio.matrix.token.MatrixBaseToken;
import casio.matrix.token.MatrixTokenFactory;
import casio.matrix.array.Matrix;
import casio.matrix.array.Row;
import casio.settings.NumberSettings;

public class MatrixResult extends BaseResult2 {

    protected IntBuffer buffer;

    protected StreamTokenizer tokenizer;

    /** 矩阵表达式结果 */
    private final MatrixBaseToken matrix;

    /** 输入项 */
    private final Row inputItems;

    /** 结果项 */
    private final Row resultItems;

    /**
     * 抽象语法树
     */
    private IAST ast;

    /**
     * @param matrix 矩阵结果，继承自 {@link MatrixBaseToken}
     * @param ast    抽象符号树
     */
    public MatrixResult(MatrixBaseToken matrix, IAST ast) {

        this.matrix = matrix;
        // Two distinct rows are built, so adding to one does not change the other, although both
        // hold the same token object.
        this.inputItems = new Row(new Token[]{matrix});
        this.resultItems = new Row(new Token[]{matrix});
        this.ast = ast;

    }

    @Override
    public Row buildItems(NumberSettings settings) {

        Matrix mat = matrix.getMatrix();

        // The copy keeps the source's dimensions. A 2x3 matrix yields a 2x3 copy, and the loops
        // below visit all 6 cells.
        Matrix newMatrix = new Matrix(mat.getRows(), mat.getCols());

        // 逐个单元格按设置格式化
        for (int x = 0; x < mat.getRows(); x++) {
            // x runs over row indexes and y over column indexes, matching the order that setCell
            // and get expect.
            for (int y = 0; y < mat.getCols(); y++) {
                newMatrix.setCell(x, y, formatCell(mat.get(x, y), settings));
            }
        }

        return new Row(new Token[]{MatrixTokenFactory.wrap(newMatrix)});
    }


    public MatrixBaseToken getMatrix() {
        return matrix;
    }

    @Override
    public Row getItems() {
        return inputItems;
    }

    @Override
    public Row getDefaultItems() {
        return resultItems;
    }

    @Override
    public String toString() {
        return "MatrixResult{" +
                "mMatrix=" + matrix +
                ", mResult=" + resultItems +
                ", ast=" + ast +
                ", mInput=" + inputItems +
                '}';
    }

    public FilterReader getReader(){
        return null;
    }

    protected String getLabel(){
        return null;
    }

}
