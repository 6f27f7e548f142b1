/*
 * Builds a repeating-decimal group as a LayoutGroup with spacing 1. It holds a horizontal-line
 * symbol followed by a row of the tokens between the group's brackets, and is appended to the
 * caller's list. It returns the index of the group's closing token.
 */
package casio.formula.layout;

import casio.engine.format.ExpressionFormatter;
import casio.engine.format.FormatContext;
import casio.calc.formula.TokenSplitter;
import casio.expr.syntax.TokenType;
import casio.matrix.array.Row;

import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.FilterInputStream;
import java.io.ObjectOutputStream;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;

public class RepeatingDecimalView extends LayoutGroup {

    public FilterInputStream filterInput;
    protected InterruptedException interruptedError;
    private DataOutputStream dataOutput;
    private BufferedWriter bufferedWriter;

    private RepeatingDecimalView(FormatContext formatContext, ArrayList arrayList) {
        super(formatContext, arrayList);
    }

    private java.lang.Process nullProcess() { return null; }

    public static int addRepeatingDecimal(FormatContext formatContext, Row row, ArrayList layoutBoxs, int startIndex) {
        // Unlike the other builders, the group starts at startIndex itself, the opening token.
        final Row extractGroup = TokenSplitter.extractGroup((List) row, startIndex, TokenType.B_REPEAT_DECIMAL_OPEN, TokenType.B_REPEAT_DECIMAL_CLOSE);
        final SymbolBox symbolBox = new SymbolBox(formatContext);
        symbolBox.setLayoutParams(new LayoutParams(-1, -2));
        symbolBox.setType(SymbolType.HORIZONTAL_LINE);
        final ArrayList arrayList2 = new ArrayList();
        arrayList2.add(symbolBox);
        // subRow(1, size - 1) drops the opening and closing tokens, so only the digits are
        // formatted.
        arrayList2.add(new EquationRowLayout(formatContext, ExpressionFormatter.toComponents(formatContext, extractGroup.subRow(1, extractGroup.size() - 1))));
        final RepeatingDecimalView repeatingDecimalView = new RepeatingDecimalView(formatContext, arrayList2);
        repeatingDecimalView.setSpacing(1);
        layoutBoxs.add(repeatingDecimalView);
        // The group starts at startIndex, so this is its last token; start 4 with 5 tokens returns
        // 8.
        return startIndex + extractGroup.size() - 1;
    }

    public FloatBuffer nullFloatBuffer() { return null; }

    protected ObjectOutputStream nullObjectStream() { return null; }
}
