/*
 * Measures itself to the height of all its rows instead of a bounded viewport, so the list itself
 * has nothing left to scroll.
 */
package com.dalnonor.car.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 * 
 * @see 1.当需要这个listview不能滚动的时候 重写onMeasure()方法
 * 
 */
public class MyListView extends ListView {

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shifting right by 2 keeps the size within the 30 bits a MeasureSpec holds beside its two
     * mode bits.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 使用不同的MeasureSpec生成高度
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);

        // 重新计算控件的高宽
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
