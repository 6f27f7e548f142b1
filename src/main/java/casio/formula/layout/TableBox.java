package casio.formula.layout;

import casio.engine.format.FormatContext;
import casio.formula.layout.LayoutParams;
import casio.formula.layout.MeasureSpec;

import java.util.ArrayList;

public class TableBox extends LinearLayout2 {

	private int[] columnWidths;

	private boolean[] expandable;
	/**
	 * Column flags used when the columns are wider than the available width.
	 */
	private boolean[] shrinkable;
	/**
	 * Column flags used when the columns are narrower than the available width.
	 */
	private boolean[] expandMask;

	private boolean stretch = false;
	private boolean shrink = false;

	public TableBox(FormatContext ctx, ArrayList<LayoutBox> children) {
		super(ctx, children);
		ensureFlagArrays();
	}

	/**
	 * fitToWidth reads the length of these arrays, so they must never be null.
	 */
	private void ensureFlagArrays() {
		if (expandable == null) {
			expandable = new boolean[0];
		}
		if (shrinkable == null) {
			shrinkable = new boolean[0];
		}
		if (expandMask == null) {
			expandMask = new boolean[0];
		}
	}

	/**
	 * Distributes the difference between the available and the measured width
	 * over the columns.
	 * 
	 * 
	 * @param mask
	 *            flags of the columns to adjust when {@code expand} is false
	 * @param expand
	 *            true to adjust every column, false to adjust the masked ones only
	 * @param widthSize
	 *            the allocated width size for the table box
	 * @param totalWidth
	 *            the total measured width of the table box
	 */
	private void distributeSpace(boolean[] mask, boolean expand, int widthSize, int totalWidth) {
		// Integer division truncates. With widthSize 100, totalWidth 107 and 3 columns, delta is
		// -2 and the remaining -1 is not assigned to any column.
		final int totalColumns = expand ? columnWidths.length : mask.length;
		// the delta size for each column
		final int delta = (widthSize - totalWidth) / totalColumns;

		final int count = getChildCount();
		for (int i = 0; i < count; i++) {
			LayoutBox cell = getChild(i);
			if (cell instanceof ColumnTable) {
				// no per-table adjustment
			}
		}
		if (!expand) {
			int shrinkCount = 0;
			// first pass, adjust the masked columns
			for (int i = 0; i < totalColumns; i++) {
				if (mask[i]) {
					if (i < columnWidths.length)
						columnWidths[i] += delta;
					else // masked index without a column
						shrinkCount++;
				}
			}
			// second pass, hand the share of the missing columns to the present ones
			if (shrinkCount > 0 && shrinkCount < totalColumns) {
				// Mask entries with no matching column give their share to the present masked
				// columns. With 4 entries, delta -6 and one missing column, collDelta is -6 * 1 /
				// 3 = -2.
				final int collDelta = (delta * shrinkCount) / (totalColumns - shrinkCount);
				for (int i = 0; i < totalColumns; i++) {
					if (mask[i] && (i < columnWidths.length)) {
						if (collDelta > columnWidths[i])
							columnWidths[i] = 0;
						else
							columnWidths[i] += collDelta;
					}
				}
			}
		} else
			// apply the delta to every column
			for (int i = 0; i < totalColumns; i++) {
				columnWidths[i] += delta;
			}
	}

	/**
	 * The first visible row sets the column count. Later rows add any extra columns and keep the
	 * widest value per column. For example, [10,20] followed by [15,5,30] gives [15,20,30].
	 */
	private void forceUniformWidth(int widthSize, int heightSize) {
		boolean first = true;
		final int count = getChildCount();
		// first, traverse child tables and take the widest column width for
		// each
		for (int i = 0; i < count; i++) {
			LayoutBox cell = getChild(i);
			// 8: gone
			if (cell.getSpacing() != 8 && cell instanceof ColumnTable) {
				// retrieve LayoutParams instance
				LayoutParams lprms = ((ColumnTable) cell).getLayoutParamsValue();
				// wrap content height
				lprms.mode = -2;
				final int[] widthArray = ((ColumnTable) cell).measureContent(widthSize, heightSize);
				int minlen = widthArray.length;
				if (first) {
					// The array is reused only when the length matches. Rows keep a reference to
					// it, not a copy.
					if ((columnWidths == null) || (columnWidths.length != minlen))
						columnWidths = new int[minlen];
					System.arraycopy(widthArray, 0, columnWidths, 0, minlen);
					first = false;
				} else {
					int variance = minlen - columnWidths.length;
					if (variance > 0) {
						int[] newColumnWidths = new int[minlen];
						System.arraycopy(columnWidths, 0, newColumnWidths, 0, columnWidths.length);
						System.arraycopy(widthArray, columnWidths.length, newColumnWidths, columnWidths.length, variance);
						columnWidths = newColumnWidths;
					}
					// update (re-calculate) columnWidths array to be uniform
					// with other columns, ie find the widest in each column
					minlen = Math.min(columnWidths.length, minlen);
					for (int j = 0; j < minlen; j++) {
						columnWidths[j] = Math.max(columnWidths[j], widthArray[j]);
					}
				}
			}
		}
	}

	private void fitToWidth(int widthSize) {
		// check for non-null array of columns
		if (columnWidths == null) {
			return;
		}
		// get sum of all columns
		int ln = 0;
		for (int i = 0; i < columnWidths.length; i++) {
			ln += columnWidths[i];
		}
		// widthSize is a measure spec, so its size is extracted first. When the sum equals the
		// space left, the widths are not changed.
		final int widthMeasure = MeasureSpec.getSize(widthSize) - paddingLeft - paddingRight;
		if (ln < widthMeasure) {
			if (stretch || expandMask.length > 0) {
				distributeSpace(expandMask, stretch, widthMeasure, ln);
			}
		} else if (ln > widthMeasure) {
			if (shrink || shrinkable.length > 0) {
				distributeSpace(shrinkable, shrink, widthMeasure, ln);
			}
		}
	}

	public boolean getStretch() {
		return stretch;
	}
	
	
	public boolean getShrink() {
		return shrink;
	}

	@Override
	public int getHalfHeight() {
		// Integer division, so an odd height rounds down.
		return getMeasuredHeight() / 2;
	}

	@Override
	public void measureChild(LayoutBox child, int parentWidthMeasureSpec, int totalPaddding,
			int parentHeightMeasureSpec, int totalHeightPadding, int childIndex) {
		// Rows receive the shared array itself. It must have at least as many entries as the row
		// has virtual children, or setColumnWidths throws.
		if (child instanceof ColumnTable) {
			((ColumnTable) child).setColumnWidths(columnWidths);
		}
		super.measureChild(child, parentWidthMeasureSpec, totalPaddding, parentHeightMeasureSpec, totalHeightPadding,
				childIndex);
	}

	public void setStretch(boolean stretch) {
		this.stretch = stretch;
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Widths must be unified and fitted before the rows are measured with them.
		forceUniformWidth(widthMeasureSpec, heightMeasureSpec);
		fitToWidth(widthMeasureSpec);
		measureVertical(widthMeasureSpec, heightMeasureSpec);
	}

	public void setShrink(boolean shrink) {
		this.shrink = shrink;
	}
}
