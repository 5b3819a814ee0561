/*
 * Serializable holder for a position as string longitude and latitude plus a LatLng, with no
 * accessors.
 */
package com.dalnonor.car.model;

import com.amap.api.maps.model.LatLng;

import java.io.Serializable;

public class FiexdModel implements Serializable {

	private String longitude;
	private String latitude;
	private LatLng latLng;
}
