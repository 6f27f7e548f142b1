/*
 * Pads a box left and right by the scaled horizontal symbol padding; top and bottom stay zero.
 */
package casio.formula.layout;

import casio.engine.format.LayoutKey;

final class HorizontalPaddingListener implements LayoutListener {

	@Override
	public void apply(LayoutBox model) {
		int p = model.getContext().getDimension(LayoutKey.HOR_SYMBOL_PADDING, model.getScale());
		model.setPadding(p, 0, p, 0);
	}
}
