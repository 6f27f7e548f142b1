/*
 * Keyboard presenter contract that adds a boolean tokenBeforeCursor query.
 */
package casio.numbase.base;

import casio.keyboard.KeyboardPresenter;

interface BaseConverterView extends KeyboardPresenter {

	boolean tokenBeforeCursor();

}
