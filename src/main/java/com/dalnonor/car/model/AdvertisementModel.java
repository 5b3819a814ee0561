package com.dalnonor.car.model;

import android.content.Context;
import android.content.Intent;

/**
 * An advert under the other version's names; AdvertModel is one.
 */
public interface AdvertisementModel {
    boolean requiresLogin();

    Intent createIntent(Context context);

    default boolean needsLogin() {
        return requiresLogin();
    }

    default Intent buildIntent(Context context) {
        return createIntent(context);
    }
}
