/*
 * Reads the next value and the minimum and maximum poll intervals from the data object, each
 * defaulting to 0 when its key is missing; getters expose all three.
 */
package com.dalnonor.car.response;

import com.dalnonor.car.carbase.model.ServerReturnData;

import org.json.JSONObject;

public class PollConfigResponse extends ServerReturnData {
	private int next;
	private int intervalMin;
	private int intervalMax;
	
	public int getNext() {
		return next;
	}
	
	@Override
	protected void parseData(JSONObject data) {
		next=data.optInt("next");
		intervalMin=data.optInt("interval_min");
		intervalMax=data.optInt("interval_max");
	}

	public int getIntervalMin() {
		return intervalMin;
	}

	public int getIntervalMax() {
		return intervalMax;
	}
	
	
}
