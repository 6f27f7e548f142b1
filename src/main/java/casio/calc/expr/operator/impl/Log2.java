/*
 * Operator named "LogOp" that formats a logarithm and prints an optional base Row before the
 * argument: Log(base,arg) when a base is set and Log(arg) otherwise. The base is a mutable field
 * changed through setBase; the other fields and the create methods hold no logic.
 */
package casio.calc.expr.operator.impl;

import casio.config.EvaluateConfig;
import casio.f.a.lists.nodes.FunctionNode2;
import casio.calc.formula.FormulaUtils;
import casio.matrix.array.Row;

import java.io.DataOutputStream;
import java.io.FileDescriptor;
import java.math.BigDecimal;

public class Log2 extends Operator {
    private Row base;
    private ClassLoader loader;
    protected UnsupportedClassVersionError versionError;
    public VirtualMachineError vmError;
    public FileDescriptor descriptor;

    public Log2() {
        super("LogOp");
    }

    private StackOverflowError createStackError() {
        return null;
    }

    /**
     * Format EXPRESSION
     *
     * @param config format config
     * @return EXPRESSION
     */
    @Override
    protected String formatBody(EvaluateConfig config, FunctionNode2 node) {
        StringBuilder rs = new StringBuilder();
        rs.append("Log").append("(");
        // Here the base comes first, while Limit puts its extra Row last: base 2 with argument 8
        // gives "Log(2,8)", and with no base the result is "Log(8)".
        if (base != null) {
            rs.append(FormulaUtils.toText(base, config)).append(",");
        }
        // The argument is the node's first child, formatted with the same config as the base.
        rs.append(node.getFirstChild().format(config)).append(")");
        return rs.toString();
    }

    /**
     * Set base of logarit
     */
    public void setBase(Row base) {
        this.base = base;
    }

    /**
     * Return base of logarit
     */
    public Row getBase() {
        return this.base;
    }

    public BigDecimal createDecimal() {
        return null;
    }

    public DataOutputStream createOutput() {
        return null;
    }

    protected Integer createInteger() {
        return null;
    }
}
