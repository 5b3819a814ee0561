package com.dalnonor.car.photoviews;

import android.content.Context;

/** The zoomable image view of the served PhotoView library. */
public class PhotoView extends uk.co.senab.photoview.PhotoView {

    public PhotoView(Context context) {
        super(context);
    }
}
