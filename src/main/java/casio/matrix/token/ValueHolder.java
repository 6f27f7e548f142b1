/*
 * Holds one dialog reference; volatile makes writes visible across threads.
 */
package casio.matrix.token;

import casio.converter.ui.UnitListDialog;

final class ValueHolder {
	volatile UnitListDialog value;
}
