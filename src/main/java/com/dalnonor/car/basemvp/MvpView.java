/*
 * Marker type with no methods, used as the kind of view a presenter attaches to.
 */
package com.dalnonor.car.basemvp;

public interface MvpView {
}
