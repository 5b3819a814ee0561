package com.dalnonor.car.model;

import android.content.Context;
import android.content.Intent;

/**
 * An advert under the other version's names; AdvertModel is one.
 */
public interface Advertisement {
    String getImageUrl();

    boolean requiresLogin();

    Intent createIntent(Context context);

    default boolean isNeedLogin() {
        return requiresLogin();
    }
}
