package ti84.editor;

/**
 * Part of the matrix editor that takes input: the row count, the column count or one cell.
 */
enum SelectionMode {
    CELL,//editing/select cell
    ROW,//editing row
    COL//editing column
}
