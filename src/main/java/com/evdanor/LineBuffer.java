/*
 * Line buffer of 1024 chars with an index plus line, column and field counters, all starting at 0.
 */
package com.evdanor;

class LineBuffer {

    final CsvParser owner;

    public char[] buffer = new char[1024];
    public int index = 0;
    public int lineNumber = 0;
    public int columnNumber = 0;
    public int fieldCount = 0;


    public LineBuffer(CsvParser csvParser) {
        owner = csvParser;
    }
}
