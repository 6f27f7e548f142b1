/*
 * Lays out one row of cells whose widths can be set from outside. When setColumnWidths has
 * supplied widths, layoutCell measures each child against the summed widths of the columns it
 * spans and stores in its CellParams the offset and free space that getCellStart and getCellSize
 * return. Without widths, layoutCell hands the work to the base class. measureContent reports each
 * single-span child's natural width plus margins, so a containing box can choose column widths
 * before this row is measured. invalidateLayout rebuilds the faint paint that onDraw uses for
 * vertical dividers between cells.
 */
package casio.formula.layout;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.Gravity;

import casio.engine.format.FormatContext;
import casio.engine.format.TextStyle;
import casio.formula.layout.MeasureSpec;

import java.util.ArrayList;

public class ColumnTable extends EquationRowLayout {

	/**
	 * Stays null until invalidateLayout runs, and onDraw draws no dividers while it is null.
	 */
	private Paint dividerPaint;

	/**
	 * Reused between measureContent calls and reallocated only when the virtual child count
	 * changes, so the returned array is overwritten by the next call.
	 */
	private int[] measuredWidths;
	/**
	 * While null, layoutCell keeps the base behaviour; getColumnWidth reads it directly.
	 */
	private int[] columnWidths;

	public ColumnTable(FormatContext ctx) {
		super(ctx);
		init();
	}

	public ColumnTable(FormatContext ctx, ArrayList<LayoutBox> children) {
		super(ctx, children);
		init();
	}

	private void init() {
	}

	@Override
	protected int getEndColumn(LayoutBox child, int endColumn) {
		// Derived from the cell's own span alone, so a span of 2 gives 1 whatever endColumn was
		// passed.
		return ((CellParams) child.getLayoutParamsValue()).columnSpan - 1;
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// do not draw dividers if dividerPaint not set/invalidated
		if(dividerPaint == null)
			return;
		// Starting at the second child rules a line at each cell's left edge, with none before the
		// first cell.
		for(int i = 1; i < getChildCount(); i++) {
			final LayoutBox child = getChild(i);
			final int x = child.getLeft();
			canvas.drawLine(x, 0, x, getHeight(), dividerPaint);
		}
	}

	@Override
	protected void layoutCell(LayoutBox child, int column, int row, int previousHeightSize, int parentWidthMeasureSpec,
			int parentHeightMeasureSpec) {
		if (columnWidths != null) {
			final CellParams lprms = (CellParams) child.getLayoutParamsValue();
			int align = 1073741824; // exact
			int maxsize = 0;
			final int span = lprms.columnSpan;
			// With widths {40, 30, 50}, column 1 and span 2, the cell gets 30 + 50 = 80.
			for (int j = 0; j < span; j++) {
				maxsize += columnWidths[column + j];
			}
			final int gravity = lprms.gravity;
			if (Gravity.isHorizontal(gravity)) {
				align = Integer.MIN_VALUE; // at most
			}
			// The width is the spanned space minus horizontal margins, clamped at 0; the height
			// comes from the parent spec less padding and vertical margins.
			child.measure(MeasureSpec.makeSpec(Math.max(0, maxsize - lprms.leftMargin - lprms.rightMargin), align),
					LayoutSpecs.getChildSpec(parentHeightMeasureSpec, paddingTop + paddingBottom + lprms.topMargin + lprms.bottomMargin,
							lprms.height));
			if (Gravity.isHorizontal(gravity)) {
				// free space left beside the child in its cell
				int delta = maxsize - child.getMeasuredWidth();
				lprms.positions[1] = delta;
				// 7: horizontal gravity bits
				switch (Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & 7) {
				case 1: // centered
					// Free space of 20 puts the child 10 in from the cell start.
					lprms.positions[0] = lprms.positions[1] / 2;
					break;
				case 3: // left
					break;
				case 5: // right
					// All free space goes before the child, pushing it to the cell's end.
					lprms.positions[0] = lprms.positions[1];
					break;
				}
			} else {
				// no offsets without horizontal gravity
				lprms.positions[0] = 0;
				lprms.positions[1] = 0;
			}
		} else {
			super.layoutCell(child, column, row, previousHeightSize, parentWidthMeasureSpec, parentHeightMeasureSpec);
		}
	}

	@Override
	protected int getCellStart(LayoutBox child) {
		return ((CellParams)child.getLayoutParamsValue()).positions[0];
	}

	@Override
	protected int getCellSize(LayoutBox child) {
		return ((CellParams)child.getLayoutParamsValue()).positions[1];
	}

	@Override
	protected int getColumnWidth(int column) {
		return columnWidths[column];
	}

	public void setColumnWidths(int[] colWidths) {
		// Requires at least one width per virtual child.
		if(colWidths == null || colWidths.length < getVirtualChildCount()) {
			throw new IllegalArgumentException("columnWidths should be >= getVirtualChildCount()");
		}
		columnWidths = colWidths;
	}

	public int[] measureContent(int parentWidthSpec, int parentHeightSpec) {
		final int count = getVirtualChildCount();
		if ((measuredWidths == null) || (count != measuredWidths.length)) {
			measuredWidths = new int[count];
		}
		for (int i = 0; i < count; i++) {
			final LayoutBox child = getChildAt(i);
			// 8: gone
			if (child == null || child.getSpacing() == 8) {
				measuredWidths[i] = 0;
				continue;
			}
			final CellParams lprms = (CellParams) child.getLayoutParamsValue();
			// A spanning cell reports 0 so it never widens a single column.
			if (lprms.columnSpan != 1) {
				// span expression doesn't effect column width
				measuredWidths[i] = 0;
				continue;
			}
			final int widthSpec;
			switch (lprms.width) {
			case -1:
				// match parent: use the size of the height spec, unconstrained
				widthSpec = MeasureSpec.makeSpec(MeasureSpec.getSize(parentHeightSpec), 0);
				break;
			case -2:
				// wrap content
				widthSpec = LayoutSpecs.getChildSpec(parentWidthSpec, 0, -2);
				break;
			default:
				// absolute width
				widthSpec = MeasureSpec.makeSpec(lprms.width, 1073741824);
				break;
			}
			child.measure(widthSpec, widthSpec);
			// Margins are added so the value is the full column space this cell needs.
			measuredWidths[i] = child.getMeasuredWidth() + lprms.leftMargin + lprms.rightMargin;
		}
		return measuredWidths;
	}
	
	@Override
	public void invalidateLayout() {
		super.invalidateLayout();
		// recreate and adjust divider paint
		dividerPaint = context.getPaints().createPaint(TextStyle.NORMAL);
		// The stroke width follows the baseline value converted to pixels.
		dividerPaint.setStrokeWidth(context.toPixels(baseline));
		// Alpha 50 out of 255 keeps the dividers faint.
		dividerPaint.setAlpha(50);
	}
	
}
