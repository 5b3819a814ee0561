/*
 * Lays children out left to right and starts a new row when the next child, with its horizontal
 * margins, would pass the width inside the padding. onMeasure measures each child and runs this
 * wrap rule to size the view from the widest row and the summed row heights. onLayout runs the
 * same rule again on the final width, fills the two row lists and places each child. A row's
 * height is its tallest child, including vertical margins.
 */
package com.dalnonor.car.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class LayoutFlow extends ViewGroup {
	/**
	 * Rows of child views, kept parallel with mLineHeight; both lists are rebuilt on every layout
	 * pass.
	 */
	private List mAllviews = new ArrayList();
	private List mLineHeight = new ArrayList();

	public LayoutFlow(Context context) {
		this(context, null);
	}

	public LayoutFlow(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public LayoutFlow(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * Gives XML children MarginLayoutParams, which both measure and layout cast to.
	 */
	@Override
	public LayoutParams generateLayoutParams(AttributeSet attrs) {
		return new MarginLayoutParams(getContext(), attrs);
	}

	@SuppressLint("DrawAllocation")
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// Clearing drops the rows from the previous pass, so row indices stay aligned with
		// mLineHeight.
		mAllviews.clear();
		mLineHeight.clear();
		// 当前ViewGroup的宽
		int width = getWidth();

		int lineWidth = 0;
		int liineHeight = 0;
		List lineViews = new ArrayList();
		int cCount = getChildCount();
		// 遍历所有的childview
		for (int i = 0; i < cCount; i++) {
			View childView = getChildAt(i);
			MarginLayoutParams mp = (MarginLayoutParams) childView.getLayoutParams();
			int childWidth = childView.getMeasuredWidth();
			int childHeight = childView.getMeasuredHeight();
			// A child wider than the available width still gets a row of its own; if it comes
			// first, an empty row of height 0 is recorded before it, and that row places nothing.
			if (childWidth + lineWidth + mp.rightMargin + mp.leftMargin > width - getPaddingLeft() - getPaddingRight()) {// 需要换行
				// 记录这一行的所有view,以及最大高度
				mLineHeight.add(liineHeight);
				mAllviews.add(lineViews);

				lineWidth = 0;// 重置宽
				liineHeight = childHeight + mp.topMargin + mp.bottomMargin;
				lineViews = new ArrayList();
			}
			lineWidth += childWidth + mp.leftMargin + mp.rightMargin;
			liineHeight = Math.max(liineHeight, childHeight + mp.topMargin + mp.bottomMargin);
			lineViews.add(childView);
		} // for end
		// 记录最后一行
		mLineHeight.add(liineHeight);
		// The last row is never closed inside the loop, so it is added here; with no children this
		// adds one empty row.
		mAllviews.add(lineViews);

		int left = getPaddingLeft();
		int top = getPaddingTop();

		int lineNum = mAllviews.size();

		for (int i = 0; i < lineNum; i++) {
			 lineViews = (List) mAllviews.get(i);
			 liineHeight = (Integer) mLineHeight.get(i);

			for (int j = 0; j < lineViews.size(); j++) {
				View child = (View) lineViews.get(j);
				// Gone children were still grouped into rows and counted toward wrapping above;
				// they are skipped only when placing.
				if (child.getVisibility() == View.GONE) {
					continue;
				}

				MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
				// Each child sits at the running x plus its left margin and at the row top plus
				// its top margin; x then advances by the child's width and both margins.
				int lw = lp.leftMargin + left;
				int lt = lp.topMargin + top;
				int rw = lw + child.getMeasuredWidth();
				int rt = lt + child.getMeasuredHeight();
				child.layout(lw, lt, rw, rt);
				left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
			}
			// 重置
			left = getPaddingLeft();
			// Example: with 10 px top padding, rows 40 and 30 px high start at y 10 and y 50.
			top += liineHeight;
		}
	}

	/**
	 * Example: with 300 px available and children 120, 120 and 100 px wide with no margins, the
	 * rows are 240 and 100 px wide, so the content width is 240 and the height is the two row
	 * heights added together.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);
		// 借助的宽高

		int width = 0;
		int height = 0;

		int cCount = getChildCount();
		int line_width = 0;
		int line_hight = 0;
		for (int i = 0; i < cCount; i++) {
			View childView = getChildAt(i);
			measureChild(childView, widthMeasureSpec, heightMeasureSpec);
			MarginLayoutParams mp = (MarginLayoutParams) childView.getLayoutParams();

			int childWith = childView.getMeasuredWidth() + mp.leftMargin + mp.rightMargin;
			int childhight = childView.getMeasuredHeight() + mp.topMargin + mp.bottomMargin;

			if (line_width + childWith > widthSize - getPaddingLeft() - getPaddingRight()) {// 换行
				// Closing a row records its width and height; the current child then starts the
				// next row.
				width = Math.max(width, line_width);// 对比得到宽 ，final 再对比一遍
				height += line_hight;
				line_width = childWith;
				line_hight = childhight;

			} else {// 未换行
				line_width += childWith;
				line_hight = Math.max(line_hight, childhight);
			}

			// The last row has no following child to close it, so it is added here; with no
			// children the result is only the padding.
			if (i == cCount - 1) {
				width = Math.max(line_width, width);
				height += line_hight;
			}
		}

		width = widthMode == MeasureSpec.EXACTLY ? widthSize : width + getPaddingLeft() + getPaddingRight();
		height = heightMode == MeasureSpec.EXACTLY ? heightSize : height + getPaddingBottom() + getPaddingTop();
		// super.onMeasure runs first, and setMeasuredDimension then replaces the size it stored.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		setMeasuredDimension(width, height);
	}
}
