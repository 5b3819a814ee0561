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
        // Maps a letter to its section index, in the order the brands are sorted: "#" gives 0
        // and "C" gives 3.
        final String alphabeticalKey = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        final int len = alphabeticalKey.length();
        int key;
        for (key = 0; key < len; key++) {
            if (alphabeticalKey.charAt(key) == letter.charAt(0)) {
                break;
            }
        }

        int pos = activity.brandAdapter.getmIndexer().getPositionForSection(key);
        activity.brandListView.setSelection(pos);
    }
}
