/*
 * Abstract class with fields only: an entries collection, a volatile index map, a volatile dialog
 * owner and the last index error.
 */
package casio.ui.table.model;

import casio.dialogs.DialogOwner;

import java.util.AbstractCollection;
import java.util.AbstractMap;

abstract class TableCache {
    public AbstractCollection entries;
    volatile AbstractMap index;
    volatile DialogOwner progressDialog;
    private ArrayIndexOutOfBoundsException lastIndexError;
}
