/*
 * Per-row view cache for the note picture list: the image, delete button, caption and check mark,
 * plus left and right layouts, tied to their adapter.
 */
package com.dalnonor.car.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class NotePicHolder {
    public ImageView imageView;
    public ImageView deleteImage;
    TextView captionView;
    ImageView checkImage;
    final NotePicAdapter adapter;
    RelativeLayout leftLayout, rightLayout;

    NotePicHolder(NotePicAdapter adapter) {
        this.adapter = adapter;
    }
}
