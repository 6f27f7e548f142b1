/*
 * Per-parser CSV settings with defaults: comma delimiter, double-quote quoting, '#' comments, one
 * line skipped, whitespace trimmed, line endings kept, empty lines and quotations ignored, nulls
 * as empty.
 */
package com.evdanor;

class CsvOptions {

    final CsvParser owner;

    public char quoteChar = '"';
    public boolean trimWhitespace = true;
    public boolean keepLineEndings = true;
    public char delimiter = ',';
    public char escapeChar = 0;
    public char commentChar = '#';
    public boolean strictQuotes = false;
    /**
     * Count of leading lines to skip; the default is one.
     */
    public int skipLines = 1;
    public boolean ignoreEmptyLines = true;
    public boolean ignoreQuotations = true;
    public boolean nullAsEmpty = true;


    public CsvOptions(CsvParser csvParser) {
        owner = csvParser;
    }
}
