package com.dalnonor.car.callbacks;

/**
 * The main screen's advert view: asked to load its adverts, and told whether the area has any.
 */
public interface ToggleListener {
    void loadAdverts();
    void onAdvertsLoaded(boolean hasAdverts);
}
