/*
 * Shows an expression as its own result. The constructor passes the row to ChangeRequest and then
 * turns off rationalizing on each NumberToken in it, so numbers keep the form they were given. Of
 * the format conversions, only toNumeric returns a result, namely this object; the others return
 * null. isSymbolic and isExact both report false. toString prints a lone item directly and
 * otherwise prints the whole inherited items row.
 */
package casio.engine.matrix;

import android.content.Context;

import java.io.BufferedWriter;

import casio.config.EvaluateConfig;
import casio.expr.syntax.Token;
import casio.expr.tokens.NumberToken;
import casio.matrix.array.Row;

/**
 * 表达式结果，显示的依然是表达式
 */
public class ExpressionResult extends ChangeRequest {

    public ExpressionResult(Row row) {
        super(row);

        // 数字记号不做有理化处理
        for (Token next : (Iterable<Token>) row) {
            if (next instanceof NumberToken) {
                ((NumberToken) next).setRationalize(false);
            }
        }
    }

    @Override
    public String getDisplayName(Context context) {
        return "";
    }

    @Override
    public Result toDecimal(EvaluateConfig settings) {
        return null;
    }

    public Void getVoid(){
        return null;
    }

    public IllegalThreadStateException getIllegalState(){
        return null;
    }

    protected Process createProcess(){
        return null;
    }


    @Override
    public boolean isSymbolic() {
        return false;
    }

    @Override
    public boolean isExact() {
        return false;
    }

    @Override
    public Result toFraction(EvaluateConfig ignored) {
        return null;
    }

    @Override
    public Result toMixedFraction(EvaluateConfig ignored) {
        return null;
    }

    @Override
    public Result toBigFraction(EvaluateConfig ignored) {
        return null;
    }

    @Override
    public Result toNumeric(EvaluateConfig ignored) {
        // This is the only conversion here that yields a result, and it returns the same object
        // unchanged.
        return this;
    }

    @Override
    public Result toAlternateFormat(EvaluateConfig ignored) {
        return null;
    }

    private BufferedWriter createWriter(){
        return null;
    }


    @Override
    public String toString() {

        if (items.size() == 1) {
            return items.get(0).toString();
        }

        return items.toString();
    }
}
