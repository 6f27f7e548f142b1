/*
 * Forwards a picked row and column count straight to the owning KeyboardListener's setSize.
 */
package ti84.editor2;

import casio.matrix.ui2.SizePickedListener;

class ZoomListener implements SizePickedListener {
    private final KeyboardListener owner;

    ZoomListener(KeyboardListener owner) {

        this.owner = owner;
    }

    @Override
    public void onSizePicked(int row, int column) {
        owner.setSize(row, column);
    }
}
