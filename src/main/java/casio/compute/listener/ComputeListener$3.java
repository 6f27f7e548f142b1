/*
 * Forwards a size chosen in the size picker to the owner's setSize, rows first, then columns.
 */
package casio.compute.listener;

import casio.matrix.ui2.SizePickedListener;

class ComputeListener$3 implements SizePickedListener {
	final ComputeListener owner;

	ComputeListener$3(ComputeListener owner) {
		this.owner = owner;
	}

	@Override
	public void onSizePicked(int rows, int columns) {
		this.owner.setSize(rows, columns);
	}
}
