/*
 * Pads only the right side of a box by the scaled horizontal symbol padding, clearing the other
 * sides.
 */
package casio.formula.layout;

import casio.engine.format.LayoutKey;

final class RightPaddingListener implements LayoutListener {

	@Override
	public void apply(LayoutBox model) {
		model.setPadding(0, 0, model.getContext().getDimension(LayoutKey.HOR_SYMBOL_PADDING, model.getScale()), 0);
	}
}
