package ti84.editor;

/**
 * Whether a selected entry is shown read-only or opened for typing.
 */
enum EditMode {
    VIEWING, //viewing matrix
    EDITING//editing matrix
}
