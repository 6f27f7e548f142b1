/*
 * Two calls in sequence. TeXParser.convert reads the LaTeX, and FormulaUtils.fromMarkup turns its
 * output into the token row. An exception from either call reaches the caller.
 */
package com.parser.latex;

import org.matheclipse.core.form.tex.TeXParser;

import casio.calc.formula.FormulaUtils;
import casio.matrix.array.Row;

/**
 * Reads a LaTeX formula (from the LaTeX editor or a scanned picture) into the token row the
 * calculator edits. The formula is read by the engine's TeX reader, then written as plain text and
 * parsed like typed input.
 */
public class LatexParser {

    /**
     * @param latex the LaTeX text, for example \frac{1}{2}+\sqrt{3}
     * @return the tokens of the formula; the engine's syntax error is thrown for text it cannot read
     */
    public Row parse(String latex) {
        return FormulaUtils.fromMarkup(TeXParser.convert(latex));
    }
}
