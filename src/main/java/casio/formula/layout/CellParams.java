package casio.formula.layout;

import casio.formula.render.view.layout.GridBox.GridLayoutParams;
import casio.formula.layout.LayoutParams;

public class CellParams extends GridLayoutParams {

	/**
	 * Named slots of positions: 0 is the start offset, 1 is the free space.
	 */
	private static final int START_INDEX = 0;
	private static final int SIZE_INDEX = 1;

	/**
	 * Offset of the child inside its cell and the free space left beside it.
	 */
	int[] positions = new int[2];

	public CellParams() {
		// -1 is match parent for the width and -2 is wrap content for the height, as in the rest
		// of the layout code.
		super(-1, -2);
	}

	public CellParams(int width) {
		super(width);
	}

	public CellParams(int width, int height) {
		super(width, height);
	}

	public CellParams(int width, int height, float weight) {
		super(width, height, weight);
	}

	public CellParams(LayoutParams source) {
		super(source);
	}

}
