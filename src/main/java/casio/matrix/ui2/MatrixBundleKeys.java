/*
 * Bundle keys shared by MatrixDisplayFragment's save and restore; each of the seven values written
 * in onSaveInstanceState is read back under the same key in onViewCreated.
 */
package casio.matrix.ui2;

class MatrixBundleKeys {
    static final String selectedIndexKey = "matrix_selected_index";
    static final String matrixDataKey = "matrix_data";
    static final String matrixNameKey = "matrix_name";
    static final String isInEditorKey = "is_in_editor";
    static final String matrixInputDataKey = "matrix_input_data";
    static final String matrixInputCursorPositionKey = "matrix_input_cursor_position";
    static final String matrixInputCursorEnableKey = "matrix_input_cursor_enable";
}
