/*
 * Field character buffer with a write position, tied to its CsvParser; it starts at 50 chars,
 * position 0.
 */
package com.evdanor;

class FieldBuffer {

    final CsvParser owner;
    public char[] chars;
    public int position;

    public FieldBuffer(CsvParser csvParser) {
        owner = csvParser;
        chars = new char[50];
        position = 0;
    }
}
