/*
 * Sets a symbol box's width to the scaled small symbol size; the cast throws for any other box
 * type.
 */
package casio.formula.layout;

import casio.engine.format.LayoutKey;

final class SmallSymbolSizeListener implements LayoutListener {

	@Override
	public void apply(LayoutBox model) {
		SymbolBox symbolBox = (SymbolBox)model;
		symbolBox.setWidth(symbolBox.getContext().getDimension(LayoutKey.SMALL_SYMBOL_SIZE, symbolBox.getScale()));
	}
}
