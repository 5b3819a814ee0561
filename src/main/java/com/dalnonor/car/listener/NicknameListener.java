package com.dalnonor.car.listener;

/**
 * The outcome of the nickname dialog.
 */
public interface NicknameListener {
    void onNicknameChanged(String nickname);

    void onNicknameDialogCancel();
}
