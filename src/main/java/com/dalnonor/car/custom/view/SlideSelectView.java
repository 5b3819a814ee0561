/*
 * Draws a horizontal line with num evenly spaced dots and a bitmap slider, and lets the user pick
 * a dot by dragging the slider or tapping near a dot. The constructor reads styled attributes and
 * measures once to get an early dot spacing. onSizeChanged rebuilds circleDistance and the slider
 * centre from the real size, and onDraw paints from those values. On release, touch handling
 * starts a ValueAnimator whose update and end listeners receive this view, and further touches are
 * ignored while isAnimating is true. select jumps straight to a position and reports it to the
 * OnPositionSelectedListener.
 */
package com.dalnonor.car.custom.view;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.dalnonor.car.R;

/**
 * 滑动选择条
 */

public class SlideSelectView extends View {

    /** Paint 画笔 */
    private Paint mPaint;
    /**
     * 选中位置的监听
     */
    OnPositionSelectedListener selectListener;


    /** 小圆圈的半径 */
    private int smallCircle_radius;
    /** 横线的宽度 */
    private int lineWidth;
    /** 滑动物的大小 */
    private int objectSize;
    /** 滑动物图片 */
    private Bitmap slideObject;
    /** 横线左右两端的边距 */
    private int line_margin;
    /** 小圆的个数，也就是滑条上option的个数 */
    private int num;
    /** 颜色 */
    private int color;
    /**
     * This is the index of the selected dot, from 0 to num - 1. It is package-private, so other
     * classes in this package can reach it.
     */
    int currentPosition;
    /** 圆点之间的距离 */
    private float circleDistance;
    /** 滑动块中心的Y坐标 */
    private int slideObjectY;
    /** 滑动块当前的位置 */
    int slideObjectX;
    /** 滑块重画位置的矩形对象 */
    private Rect dst;
    /** 滑块重画内容的矩形对象 */
    private Rect src;
    private Context context;

    public SlideSelectView(Context context) {
        this(context, null);
    }


    public SlideSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Attributes are read from R.styleable.SlideSelectView. The slider image (slideImage) has
        // no default. Without it the resource id is 0 and loading fails, and it must be a bitmap
        // drawable.
        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.SlideSelectView);
        smallCircle_radius = ta.getDimensionPixelSize(R.styleable.SlideSelectView_slideCircleRadius, 30);
        color = ta.getColor(R.styleable.SlideSelectView_slideColor, Color.WHITE);
        slideObject = ((BitmapDrawable)getResources().getDrawable(ta.getResourceId(R.styleable.SlideSelectView_slideImage, 0))).getBitmap();
        objectSize = ta.getDimensionPixelSize(R.styleable.SlideSelectView_slideImageSize, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics()));
        lineWidth = ta.getDimensionPixelSize(R.styleable.SlideSelectView_slideLineWidth, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()));
        num = ta.getInt(R.styleable.SlideSelectView_slideNum, 3);
        line_margin = ta.getDimensionPixelSize(R.styleable.SlideSelectView_slideMargin, (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics()));
        ta.recycle();
        mPaint = new Paint();
        src = new Rect(0, 0, slideObject.getWidth(), slideObject.getHeight());
        dst = new Rect();
        // Both specs are 0 (UNSPECIFIED), so onMeasure picks the screen width and objectSize as
        // the height, which gives a usable spacing before layout.
        this.measure(0, 0);
        // This is integer division. With width 1080, margin 150 and three dots, (1080 - 300) / 2
        // gives 390, and any remainder is dropped before the result is stored in the float.
        circleDistance = (getMeasuredWidth() - line_margin * 2) / (num - 1);
        slideObjectX = line_margin;
        slideObjectY = getMeasuredHeight() / 2;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The slider stays on the same dot after a resize because its x is rebuilt from
        // currentPosition. For example, position 1 with margin 150 and spacing 390 gives x = 540.
        circleDistance = (w - line_margin * 2) / (num - 1);
        slideObjectX = (int) (line_margin + currentPosition * circleDistance);
        slideObjectY = h / 2;
    }

    private static int[] getScreenSize (Activity activity){

        DisplayMetrics dm=new DisplayMetrics();

        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

        return new int[]{dm.widthPixels,dm.heightPixels};

    }

    /**
     * 重写onDraw
     */
    @Override
    protected void onDraw(Canvas canvas) {
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(lineWidth);//设置线的宽度
        canvas.drawLine(line_margin, getHeight() / 2, getWidth() - line_margin, getHeight() / 2, mPaint);//画普通线
        mPaint.reset();

        /***************** 画圆 ***************/

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(color);
        for (int i = 0; i < num; i++) {
            canvas.drawCircle(line_margin + i * circleDistance, getHeight() / 2, smallCircle_radius, mPaint);
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);// 设置抗锯齿
        dst.set(slideObjectX - objectSize / 2, slideObjectY - objectSize / 2, slideObjectX + objectSize / 2, slideObjectY + objectSize / 2);
        canvas.drawBitmap(slideObject, src, dst, mPaint);//画滑动物
    }

    /**
     * 重写onMeasure，宽度默认取屏幕宽度，高度默认取滑动物的大小
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The context is cast to Activity to read the screen size, so the view must be created
        // with an Activity context.
        int[] screenSize = getScreenSize((Activity) context);
        int width;
        int height;
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // EXACTLY uses the spec width. Otherwise the screen width is used, capped by the spec size
        // under AT_MOST. Height follows the same rule with objectSize as its default.
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else {
            width = screenSize[0];
            if (widthMode == MeasureSpec.AT_MOST) {
                width = Math.min(widthSize, width);
            }
        }

        int heighthSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heighthSize;
        } else {
            height = objectSize;
            if (heightMode == MeasureSpec.AT_MOST) {
                height = Math.min(heighthSize, height);
            }
        }
        setMeasuredDimension(width, height);
    }

    private float startX;
    private float startY;
    float startToAnimateX;// 手指松开后需要自动滑行的开始位置
    private boolean isSliding = false;
    private boolean isClicked = false;
    boolean isAnimating = false;
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch is ignored while isAnimating is true; it is set when an animation starts
        // below.
        if (!isAnimating) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    startX = slideObjectX;
                    startY = slideObjectY;
                    isSliding = false;
                    // A drag starts only if the press lands within objectSize / 2 of the slider
                    // centre on both axes.
                    if (Math.abs(event.getX() - slideObjectX) <= objectSize / 2 &&
                            Math.abs(event.getY() - slideObjectY) <= objectSize / 2)
                        isSliding = true;
                    break;
                case MotionEvent.ACTION_MOVE:

                    // DOWN and MOVE both break out to the block after the switch, which moves a
                    // grabbed slider to the finger's x and reports the nearest dot.
                    break;
                case MotionEvent.ACTION_UP:
                    if (isSliding) {
                        startToAnimateX = event.getX();
                        // This is the offset from the current dot to the release point. For
                        // example, with margin 150, spacing 390, position 1 and release at x =
                        // 700, it is 700 - 150 - 390 = 160. The animation then lasts 200 ms per
                        // dot spacing, which is about 82 ms here.
                        float endToAnimateX = (int) startToAnimateX - line_margin - currentPosition * circleDistance;
                        // No animation starts when the slider sits on the first dot and is
                        // released left of the left margin, or sits on the last dot and is
                        // released right of the right margin.
                        if (currentPosition != 0 || !(event.getX() < line_margin))
                        if (currentPosition != num - 1 || !(event.getX() > getWidth() - line_margin)){
                            ValueAnimator animator = ValueAnimator.ofFloat(endToAnimateX);
                            animator.setDuration((long) Math.abs(endToAnimateX / circleDistance * 200));
                            animator.addUpdateListener(new SlideValueUpdateListener(this));
                            animator.addListener(new SlideAnimatorListener(this));
                            animator.start();
                            isAnimating = true;
                        }
                        isSliding = false;
                        return true;
                    }
                    else {
                        // 点击位置就近对齐到某个圆点
                        int position = ((int) ((event.getX() - line_margin) * 2 / circleDistance) + 1) / 2;
                        startToAnimateX = line_margin + currentPosition * circleDistance;
                        if (position != currentPosition){
                            // The animation covers the distance from the old dot to the new one in
                            // 200 ms. currentPosition changes right after the start, while
                            // startToAnimateX still holds the old dot's x.
                            ValueAnimator animator = ValueAnimator.ofFloat((currentPosition - position) * circleDistance);
                            animator.setDuration(200);
                            animator.addUpdateListener(new SlideSelectValueUpdateListener(this));
                            animator.addListener(new SlideSelectAnimatorListener(this));
                            animator.start();
                            isAnimating = true;
                            currentPosition = position;
                        }
                        return true;
                    }
                default:
                    return true;
            }
            // Only x values strictly between the margins move the slider, and the reported
            // position uses the same nearest-dot rounding as a tap.
            if (isSliding && event.getX() > line_margin && event.getX() < getWidth() - line_margin) {
                slideObjectX = (int) event.getX();
                invalidate();
                currentPosition = ((int) ((event.getX() - line_margin) * 2 / circleDistance) + 1) / 2;
                if (selectListener != null)
                    selectListener.onPositionSelected(currentPosition);
            }
        }
        return true;
    }

    /**
     * This neither checks the range nor animates, and it tells the listener even when the position
     * is unchanged.
     */
    public void select(int currentPosition) {
        this.currentPosition = currentPosition;
        slideObjectX = (int) (line_margin + this.currentPosition * circleDistance);
        invalidate();
        if (selectListener != null) {
            selectListener.onPositionSelected(this.currentPosition);
        }
    }

    public void setLineMargin(int margin){
        line_margin = margin;
        this.measure(0, 0);
        circleDistance = (getMeasuredWidth() - line_margin * 2) / (num - 1);
    }
    public void setOnSelectListener(OnPositionSelectedListener selectListener) {
        this.selectListener = selectListener;
    }
    public void setSlideObject(int resourceId) {
        // Unlike the slideImage attribute, this decodes any bitmap resource. src is reset to the
        // new bitmap's size so the whole image is still scaled into dst.
        slideObject = BitmapFactory.decodeResource(getResources(), resourceId);
        src.set(0, 0, slideObject.getWidth(), slideObject.getHeight());
        invalidate();
    }
}
