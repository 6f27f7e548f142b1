/*
 * Character buffer with a write position, tied to its CsvParser; it starts at 500 chars with
 * position 0.
 */
package com.evdanor;

class CharBuffer2 {

    final CsvParser owner;

    public char[] chars;
    public int position;


    public CharBuffer2(CsvParser csvParser) {
        owner = csvParser;
        chars = new char[500];
        position = 0;
    }
}
