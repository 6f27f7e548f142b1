/*
 * Measures and places a row of expression boxes around a shared baseline, with extra rules for
 * children whose Alignment ties them to a neighbour. onMeasure calls measureContent, which
 * measures each visible child, sums the widths and tracks the largest extents above and below the
 * baseline. It then fixes the row size, gives BELOW_THE_NEXT children the height left under their
 * neighbour and re-measures children that stretch in height. getLayoutKind works out the row's
 * baseline by the same rules. onLayout uses that baseline to place children left to right, then
 * moves TOP_OF_NEXT and BELOW_THE_NEXT children against their next sibling.
 */
package casio.formula.layout;

import android.graphics.Rect;
import android.view.Gravity;

import casio.engine.format.FormatContext;

import java.util.ArrayList;

/**
 * Lays out expression children in a single row with vertical alignment hints.
 * <p>
 * Each child that is a {@link Container} may declare an {@link Alignment}
 * that places it relative to the previous or the next child.
 */
public class EquationRowLayout extends Container {

	public EquationRowLayout(FormatContext context) {
		this(context, new ArrayList<>());
	}

	public EquationRowLayout(FormatContext context, ArrayList<LayoutBox> children) {
		super(context, children);
	}

	/**
	 * Re-measures children whose height stretches (-1) against this row's
	 * measured height; symbol children also get {@code stretchWidth}.
	 *
	 * @param count Number of children
	 */
	private void stretchChildren(int count, int widthMeasureSpec, int stretchWidth) {
		// The row height already stored by setMeasuredDimension becomes an exact height here, so
		// this method must run after the row itself is measured.
		final int heightMeasureSpec = MeasureSpec.makeSpec(getMeasuredHeight(), 1073741824);
		for (int i = 0; i < count; i++) {
			final LayoutBox child = childAt(i);
			// 8 marks a hidden child
			if (child == null || child.getSpacing() == 8)
				continue;
			final LayoutParams lp = (LayoutParams) child.getLayoutParamsValue();
			if (lp.mode == -1) {
				// The width is swapped for the measured width only for this call, so the
				// re-measure keeps the width from the first pass. It is then restored so the next
				// measure starts from the original params.
				final int orig = lp.width;
				lp.width = child.getMeasuredWidth();
				measureChild(child, widthMeasureSpec, 0,
						heightMeasureSpec, 0);
				lp.width = orig;
				if (child instanceof SymbolBox symbolBox) {
					// measureContent passes the row's largest extent above the baseline as this
					// width.
					symbolBox.setExplicitWidth(stretchWidth);
				}
			}
		}
	}

	/**
	 * Returns the child's baseline, raised by however much its height minus its baseline exceeds
	 * prevBaseline. Baseline 10, height 30 and prevBaseline 12 give 10 + 8 = 18; with prevBaseline
	 * 25 the excess is 0 and the result is 10.
	 */
	private int computeOffset(int childBaseline, int childHeight, int prevBaseline) {
		return childBaseline + Math.max(0, childHeight - childBaseline - prevBaseline);
	}

	/**
	 * Plain boxes carry no alignment, so only Container children can attach to a neighbour.
	 */
	private Alignment getAlignment(final LayoutBox child) {
		if (child instanceof Container container) {
			return container.alignment;
		}
		return Alignment.NONE;
	}

	private void measureContent(int widthMeasureSpec, int heightMeasureSpec) {
		// childGap is reset on every measure and then rebuilt from the spacing of the null slots.
		this.childGap = 0;
		int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
		int maxHeight = MeasureSpec.getSize(heightMeasureSpec);
		final int count = childCount();
		int childState = 0;
		// modes: 1073741824 is an exact size, Integer.MIN_VALUE an upper bound
		final int hMode = MeasureSpec.getMode(heightMeasureSpec);
		final int wMode = MeasureSpec.getMode(widthMeasureSpec);
		boolean needStretch = false;
		boolean hasBelowTheNext = false;
		// The first pass only measures; the extents are combined below once every visible child
		// has a size.
		for (int i = 0; i < count; i++) {
			final LayoutBox child = childAt(i);
			if (child == null) {
				this.childGap += spacingAt(i);
			} else if (child.getSpacing() != 8) {
				measureChildAt(child, i, widthMeasureSpec, 0, heightMeasureSpec, 0);
				childState = child.getMeasuredState() | childState;
			}
		}
		int down = 0, up = 0, width = 0;
		int prevUp = 0;
		int prevDown = 0;
		// In the second pass, up and down hold the largest extents above and below the shared
		// baseline. prevUp and prevDown hold the baseline and height of the last child measured in
		// the branch below.
		for (int i = 0; i < count; i++) {
			final LayoutBox child = getChild(i);
			Alignment alignment = getAlignment(child);
			if (child.getSpacing() == 8)
				continue;
			// BELOW_THE_NEXT children add neither width nor height; they are sized after the row
			// height is known.
			if (alignment == Alignment.BELOW_THE_NEXT) {
				hasBelowTheNext = true;
				continue;
			}
			final LayoutParams lp = (LayoutParams) child.getLayoutParamsValue();
			width += child.getMeasuredWidth() + lp.marginLeft + lp.marginRight;
			// Height-stretching children (mode -1) only count toward the extents under an exact
			// height spec; otherwise they are flagged for stretchChildren.
			if (hMode == 1073741824 || lp.mode != -1) {
				int anchorUp, anchorDown;
				int cu = child.getLayoutKind();
				int cd = child.getMeasuredHeight();
				if (alignment == Alignment.TOP_OF_PREVIOUS) {
					anchorUp = prevUp + computeOffset(cu, cd, prevUp);
					up = Math.max(up, anchorUp);
					anchorDown = cd - anchorUp;
					down = Math.max(down, anchorDown);
				} else if (alignment == Alignment.BELOW_THE_PREVIOUS) {
					// anchorUp is the smaller of the child's height and the previous child's
					// descent. A child of height 20 after a child with descent 8 gives up 8 and
					// down 8 + 20 - 8 = 20.
					anchorUp = clampGap(cd, cu, prevDown, prevUp);
					up = Math.max(up, anchorUp);
					down = Math.max(down, prevDown - prevUp + cd - anchorUp);
				} else if (alignment == Alignment.TOP_OF_NEXT && i + 1 < size()) {
					LayoutBox nextChild = getChild(i + 1);
					if (nextChild.getSpacing() != 8) {
						LayoutParams np = (LayoutParams) nextChild.getLayoutParamsValue();
						if (np.mode == -2) {
							int bu = nextChild.getLayoutKind();
							anchorUp = bu + computeOffset(cu, cd, bu);
							up = Math.max(up, anchorUp);
							anchorDown = cd - anchorUp;
							down = Math.max(down, anchorDown);
						}
					}
				} else {
					up = Math.max(up, cu);
					down = Math.max(down, cd - cu);
				}
				prevUp = cu;
				prevDown = cd;
			} else {
				needStretch = true;
			}
		}
		// Unless the height is exact, the wanted height is up + down + padding, and at least
		// getOffsetX(). An upper-bound spec caps it; any other mode takes it as it is.
		if (hMode != 1073741824) {
			final int desiredHeight = Math.max(up + down + getPaddingTop() + getPaddingBottom(), getOffsetX());
			if (hMode == Integer.MIN_VALUE) {
				maxHeight = Math.min(desiredHeight, maxHeight);
			} else {
				maxHeight = desiredHeight;
			}
		}
		if (wMode != 1073741824) {
			final int desiredWidth = Math.max(width + getPaddingLeft() + getPaddingRight(), getOffsetY());
			if (wMode == Integer.MIN_VALUE) {
				maxWidth = Math.min(desiredWidth, maxWidth);
			} else {
				maxWidth = desiredWidth;
			}
		}

		setMeasuredDimension(resolveSize(maxWidth, widthMeasureSpec,
						childState),
				resolveSize(maxHeight, heightMeasureSpec,
						childState << 16)
		);
		if (hasBelowTheNext) {
			for (int i = 0; i < count && i + 1 < count; i += 1) {
				LayoutBox windowView = getChild(i);
				LayoutBox nextView = getChild(i + 1);
				if (getAlignment(windowView) == Alignment.BELOW_THE_NEXT) {
					if (windowView.getSpacing() != 8 && nextView.getSpacing() != 8) {
						final LayoutParams np = (LayoutParams) nextView.getLayoutParamsValue();
						if (np.mode == -2) {
							LayoutParams lp = (LayoutParams) windowView.getLayoutParamsValue();
							// The BELOW_THE_NEXT child gets the height left under its next
							// sibling, and that sibling's width. A row height of 40 and a sibling
							// height of 25 give 15; with no room left, its params stay as they
							// were.
							int mode = maxHeight - nextView.getMeasuredHeight();
							if (mode > 0) {
								lp.mode = mode;
								lp.width = nextView.getMeasuredWidth();
							}
						}
					}
				}
			}
		}
		if (needStretch) {
			// This runs after setMeasuredDimension because stretchChildren reads this row's
			// measured height.
			stretchChildren(count, widthMeasureSpec, up);
		}
	}

	/**
	 * Returns the smaller of i and prevDown - prevUp, which is the previous child's descent. With
	 * a descent of 8, i = 20 gives 8 and i = 5 gives 5.
	 */
	private int clampGap(int i, int cu, int prevDown, int prevUp) {
		return i - Math.max(0, i - (prevDown - prevUp));
	}

	@Override
	public int getLayoutKind() {
		// The row's baseline is measured from its top, padding included, as the largest value over
		// the contributing children; it is -1 when no child contributes.
		int baseLine = -1;
		final int count = size();
		int prevUp = 0;
		for (int i = 0; i < count; i++) {
			final LayoutBox child = getChild(i);
			Alignment alignment = getAlignment(child);
			// Hidden children, children placed below a neighbour and children that report no
			// baseline (-1) add nothing.
			if (child.getSpacing() == 8
					|| alignment == Alignment.BELOW_THE_NEXT
					|| alignment == Alignment.BELOW_THE_PREVIOUS)
				continue;
			final int childBaseline = child.getLayoutKind();
			if (childBaseline == -1) {
				continue;
			}
			if (alignment == Alignment.TOP_OF_PREVIOUS) {
				final int offset = computeOffset(childBaseline
						, child.getMeasuredHeight(), prevUp);
				baseLine = Math.max(baseLine, offset + getPaddingTop() + prevUp);
			} else if (alignment == Alignment.TOP_OF_NEXT) {
				// A TOP_OF_NEXT child whose next sibling is hidden adds nothing; a TOP_OF_NEXT
				// child in last position falls back to its own baseline.
				if (i + 1 < size()) {
					final LayoutBox next = getChild(i + 1);
					if (next.getSpacing() != 8) {
						final int up = next.getLayoutKind();
						final int offset = computeOffset(childBaseline
								, child.getMeasuredHeight(), up);
						baseLine = Math.max(baseLine, offset + getPaddingTop() + up);
					}
				} else {
					baseLine = Math.max(baseLine, childBaseline + getPaddingTop());
				}
			} else {
				baseLine = Math.max(baseLine, childBaseline + getPaddingTop());
			}
			prevUp = childBaseline;
		}
		return baseLine;
	}

	@Override
	public void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		int widthUsed = getPaddingLeft();
		final int count = size();
		final int childTop = getPaddingTop();
		final int childBottom = (b - t) - getPaddingBottom();
		// Children on the baseline get their top at this value minus their own baseline, so all
		// their baselines line up across the row.
		final int alignTop = this.getLayoutKind();
		final int alignBottom = alignTop;
		int whereUp = alignTop;
		int whereDown = alignBottom;
		boolean hasAlignTop = false;
		boolean hasBelowThe = false;
		int prevUp = 0;
		for (int i = 0; i < count; i++) {
			final LayoutBox child = getChild(i);
			Alignment alignment = getAlignment(child);
			if (child.getSpacing() == 8)
				continue;
			final LayoutParams lp = (LayoutParams) child.getLayoutParamsValue();
			final int cw = child.getMeasuredWidth();
			final int ch = child.getMeasuredHeight();
			// bounds and childBounds are scratch rectangles shared by all children, so each
			// child's values must be used by Gravity.apply and layout before the next child
			// overwrites them.
			bounds.left = widthUsed + lp.marginLeft;
			bounds.right = widthUsed + lp.marginLeft + cw + lp.marginRight;
			if (lp.mode != -1) {
				final int cu = child.getLayoutKind();
				if (alignment == Alignment.BELOW_THE_PREVIOUS) {
					// whereDown - whereUp is the previous child's height, so the gap is the
					// smaller of this child's height and the previous child's descent. A child at
					// least that tall therefore has its top on the previous child's baseline.
					final int gap = clampGap(ch, cu, whereDown - whereUp, prevUp);
					bounds.top = whereDown - gap;
					prevUp = cu;
				} else if (alignment == Alignment.BELOW_THE_NEXT) {
					hasBelowThe = true;
					// This bottom placement is provisional; the pass after the loop moves the
					// child under its next sibling.
					bounds.top = childBottom - ch;
				} else {
					if (alignment == Alignment.TOP_OF_PREVIOUS) {
						final int offset = computeOffset(cu, ch, prevUp);
						bounds.top = whereUp - offset - lp.marginTop;
						prevUp = cu;
					} else if (alignment == Alignment.TOP_OF_NEXT) {
						prevUp = cu;
						bounds.top = alignBottom - cu - lp.marginTop;
						// The child is placed on the baseline for now and raised in the
						// TOP_OF_NEXT pass once the next child's position is known.
						hasAlignTop = true;
					} else {
						bounds.top = alignBottom - cu - lp.marginTop;
						prevUp = cu;
					}
				}
				bounds.bottom = bounds.top + ch + lp.marginBottom;
			} else {
				// Stretching children span the full height between the top and bottom padding.
				bounds.top = childTop + lp.marginTop;
				bounds.bottom = childBottom - lp.marginBottom;
			}
			Gravity.apply(lp.gravity, cw, ch, bounds, childBounds);
			child.layout(childBounds.left, childBounds.top,
					childBounds.right, childBounds.bottom);
			// Children placed below their next sibling don't advance the running position, so they
			// share the next child's horizontal span.
			if (alignment != Alignment.BELOW_THE_NEXT) {
				whereUp = childBounds.top;
				whereDown = childBounds.bottom;
				widthUsed = bounds.right;
			}
		}
		if (hasAlignTop) {
			for (int i = 0; i < count && i + 1 < count; i += 1) {
				final LayoutBox child = getChild(i);
				final LayoutBox next = getChild(i + 1);
				final LayoutParams lp = (LayoutParams) child.getLayoutParamsValue();
				if (getAlignment(child) == Alignment.TOP_OF_NEXT) {
					if (child.getSpacing() != 8 && lp.mode == -2
							&& next.getSpacing() != 8) {
						final LayoutParams nlp = (LayoutParams) next.getLayoutParamsValue();
						if (nlp.mode == -2) {
							final int offset = computeOffset(child.getLayoutKind()
									, child.getMeasuredHeight(), next.getLayoutKind());
							int ch = child.getMeasuredHeight();
							bounds.left = child.getLeft();
							bounds.right = child.getRight();
							// The child is raised so that its computed offset reaches above the
							// next child's top.
							bounds.top = next.getTop() - offset - lp.marginTop;
							bounds.bottom = bounds.top + ch + lp.marginBottom;
							Gravity.apply(lp.gravity, child.getMeasuredWidth(), ch, bounds, childBounds);
							child.layout(childBounds.left, childBounds.top,
									childBounds.right, childBounds.bottom);
						}
					}
				}
			}
		}
		if (hasBelowThe) {
			for (int i = 0; i < count && i + 1 < count; i += 1) {
				final LayoutBox child = getChild(i);
				final LayoutBox next = getChild(i + 1);
				if (getAlignment(child) == Alignment.BELOW_THE_NEXT) {
					if (child.getSpacing() != 8 && next.getSpacing() != 8) {
						final LayoutParams nlp = (LayoutParams) next.getLayoutParamsValue();
						if (nlp.mode == -2) {
							// The child spans the next sibling's width, from that sibling's bottom
							// down to the row's bottom padding edge.
							childBounds.left = next.getLeft();
							childBounds.right = next.getRight();
							childBounds.top = next.getBottom();
							childBounds.bottom = childBottom;
							child.layout(childBounds.left, childBounds.top,
									childBounds.right, childBounds.bottom);
						}
					}
				}
			}
		}
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		measureContent(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	public void printName() {
		// Debug output: the simple class name, then each child's own printName output, then one
		// newline.
		System.out.print("+" + getClass().getSimpleName());
		for(int i = 0 ; i < size(); ++i){
			getChild(i).printName();
		}
		System.out.println();

	}


	private final Rect bounds = new Rect();
	private final Rect childBounds = new Rect();
}
