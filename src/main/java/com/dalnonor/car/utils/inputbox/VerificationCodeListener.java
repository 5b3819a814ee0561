package com.dalnonor.car.utils.inputbox;

/**
 * 检测完成后的回调函数
 * 判断是否全部输入完，以及是否删除完
 */
public interface VerificationCodeListener {
    /**
     * 输入面板完全填充完时回调
     */
    void onInputFinished();

    /**
     * 输入内容完全删除时回调
     */
    void onInputCleared();
}
