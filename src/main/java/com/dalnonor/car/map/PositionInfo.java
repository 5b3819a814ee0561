/*
 * Serializable, publicly writable record of a location: its coordinates, a text label, a
 * description and a city code. It is created once and later refreshed in place through updateSelf.
 */
package com.dalnonor.car.map;

import java.io.Serializable;

public class PositionInfo implements Serializable{

	private static final long serialVersionUID = -1664473219863861725L;
	
	public double longitude;//经度
	public double latitude;//纬度
	public String locationStr;//位置描述
	public String description;
	public String cityCode;
	
	/**
	 * 位置信息包括
	 * @param longitude
	 * @param latitude
	 * @param locationStr
	 * @param cityCode
	 */
	
	public PositionInfo(double latitude,double longitude,String locationStr, String cityCode){
		// The constructor takes latitude before longitude and leaves description null until
		// updateSelf sets it.
		this.longitude = longitude;//经度
		this.latitude = latitude;//纬度
		this.locationStr = locationStr;//位置描述
		this.cityCode=cityCode;
	}
	
	/**
	 * Overwrites every field, description included, and takes its arguments latitude first, in the
	 * same order as the constructor.
	 */
	public void updateSelf(double latitude,double longitude,String locationStr, String description,String cityCode){
		this.longitude = longitude;//经度
		this.latitude = latitude;//纬度
		this.locationStr = locationStr;//位置描述
		this.description = description;
		this.cityCode = cityCode;
	}

	public double getLongitude() {
		return longitude;
	}

	public double getLatitude() {
		return latitude;
	}

	public String getLocationStr() {
		return locationStr;
	}

	
}
