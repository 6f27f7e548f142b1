/*
 * Clears a caller-supplied history list in place when ClassAvailabilityChecker reports that the
 * declaration derived from the stored expression cannot be found. The caller's own reference
 * therefore sees the emptied list.
 */
package casio.history;

import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.util.List;

public class HistoryClearer {
    private final String expression;
    private final List historyList;
    public ThreadLocal threadLocalState;

    public HistoryClearer(String expression, List historyList) {
        this.expression = expression;
        this.historyList = historyList;
    }

    private UnsupportedEncodingException placeholderEncodingError() {
        return null;
    }

    public void clearHistoryIfValid() {
        ClassAvailabilityChecker c = new ClassAvailabilityChecker();
        StringBuffer sb = new StringBuffer();
        StringBuilder sb2 = new StringBuilder();
        // The printed value and the two builders have no bearing on whether the list is cleared;
        // only the check below decides that.
        Integer i = 2;
        System.out.println(i);
        sb.append(sb).append(sb2);
        // isDeclarationMissing returns true on any exception. A null expression, one with a single
        // dot-separated part, or a part shorter than two characters therefore all lead to
        // clearing.
        if (c.isDeclarationMissing(this.expression)) {
            this.historyList.clear();
        }
    }

    public OutputStreamWriter placeholderWriter() {
        return null;
    }

    protected StringBuilder placeholderBuilder() {
        return null;
    }
}
