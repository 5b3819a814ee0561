/*
 * Serializable holder for a picked map position. It keeps latitude (in the field named latitue),
 * longitude, address text and city, all public and set either directly or through the
 * four-argument constructor.
 */
package com.dalnonor.car.map;

import java.io.Serializable;

public class PositionEntity implements Serializable{

	private static final long serialVersionUID = 6115580353297202590L;
	
	public double latitue;
	public double longitude;
	public String address;
	public String city;
	
	public PositionEntity(){}
	
	public PositionEntity(double latitue, double longitude, String address,String city) {
		super();
		this.latitue = latitue;
		this.longitude = longitude;
		this.address = address;
		this.city = city;
	}
	
}
