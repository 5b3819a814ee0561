package com.dalnonor.car.views.activitys;

import com.dalnonor.car.usercar.OnCarSelectListener;

public class CarModelLetterListener implements OnCarSelectListener {
    final CarModelActivity activity;

    public CarModelLetterListener(CarModelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onSelect(String letter) {
        // Maps a letter to its section index. "C" gives 2, and "#" gives 25, the same as "Z".
        final String alphabeticalKey = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        final int len = alphabeticalKey.length();
        int key;
        for (key = 0; key < len; key++) {
            if ("#".equals(letter)) {
                key = len - 1;
                break;
            } else if (alphabeticalKey.charAt(key) == letter.charAt(0)) {
                break;
            }
        }

        int pos = activity.brandAdapter.getmIndexer().getPositionForSection(key);
        activity.brandListView.setSelection(pos);
    }
}
