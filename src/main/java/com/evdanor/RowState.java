/*
 * Per-row state for a CsvParser: values start null, count at 0, and an empty raw index map.
 */
package com.evdanor;

import java.util.HashMap;

class RowState {

    final CsvParser owner;
    public String[] values = null;
    public int count = 0;
    public HashMap indexMap = new HashMap();


    public RowState(CsvParser csvParser) {
        owner = csvParser;
    }
}
