/*
 * Draws one step of a vertical progress strip. It shows a filled circle with a label between an
 * upper and a lower line, or only a grey line when showText is false. init sets the dp sizes and
 * the two paints, and onDraw reads the measured height on every draw. The setters only store
 * values and never call invalidate, so they take effect on the next redraw.
 */
package com.dalnonor.car.custom.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.dalnonor.car.carbase.util.ScreenUtils;

public class TransactionStateIndexView extends View {
	private boolean showText = true;
	private boolean showTopLine;
	private boolean showBottomLine;
	private String text = "1";
	private int height;
	private int radius;
	private int blueStroke;
	private int numberColor;
	private int blueColor;
	private int grayColor;
	private int indexTextSize;
	
	private Paint linePaint;
	private Paint numberPaint;

	public TransactionStateIndexView(Context context) {
		super(context);
		init(context);
	}

	public TransactionStateIndexView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public TransactionStateIndexView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public void init(Context context){
		radius = ScreenUtils.dpToPx(context, 12f);
		blueStroke = ScreenUtils.dpToPx(context, 2);
		numberColor = Color.WHITE;
		blueColor = Color.parseColor("#24aadd");
		grayColor = Color.parseColor("#f4f4f4");
		indexTextSize = ScreenUtils.dpToPx(context, 13);
		System.out.println(this);
		linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		linePaint.setColor(blueColor);
		linePaint.setStrokeWidth(blueStroke);
		numberPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		numberPaint.setColor(numberColor);
		numberPaint.setTextSize(indexTextSize);
		numberPaint.setTextAlign(Paint.Align.CENTER);
		
	}


	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Every draw overwrites this with the measured height, replacing any value passed to
		// setHeight.
		height = this.getMeasuredHeight();
		// 如果有文字
		if (showText) {
			// line
			linePaint.setColor(blueColor);
			if (showTopLine)
				canvas.drawLine(radius, 0, radius, height / 2 - radius,
						linePaint);
			linePaint.setStyle(Paint.Style.FILL);
			canvas.drawCircle(radius, height / 2, radius, linePaint);
			Paint.FontMetricsInt fontMetrics = numberPaint.getFontMetricsInt();
			// This centres the text on the circle. FontMetrics top is negative, so top -30 and
			// bottom 8 give -11, which puts the baseline 11 px below the circle centre.
			int baseline  = (fontMetrics.bottom + fontMetrics.top)/2;
			canvas.drawText(text, radius, height / 2 - baseline, numberPaint);

			// The lower line is drawn in blueColor only when showBottomLine is set and in
			// grayColor otherwise, while the upper line is drawn only when showTopLine is set.
			if (showBottomLine) {
				linePaint.setColor(blueColor);
			} else {
				linePaint.setColor(grayColor);
			}
			canvas.drawLine(radius, height / 2 + radius, radius, height,
					linePaint);
		} else {
			linePaint.setColor(grayColor);
			canvas.drawLine(radius, 0, radius, height, linePaint);
		}
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public void setShowText(boolean showText) {
		this.showText = showText;
	}

	public void setShowTopLine(boolean showTopLine) {
		this.showTopLine = showTopLine;
	}

	public void setShowBottomLine(boolean showBottomLine) {
		this.showBottomLine = showBottomLine;
	}

}
