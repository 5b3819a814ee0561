package com.dalnonor.car.utils;

public interface OnRatingListener {
    /** rating counts the lit stars, from 1 to 5. */
    void onRating(Object sender, int rating);
}
