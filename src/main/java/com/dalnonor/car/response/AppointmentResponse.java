/*
 * Parses appointment_list, an array of inner arrays, into one flat list of TimeSlot objects in
 * order, and also reads service_time. Each slot's time string gets ":00" appended before DateUtil
 * parses it. A slot that fails to parse is logged and skipped.
 */
package com.dalnonor.car.response;

import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.carbase.util.DateUtil;
import com.dalnonor.car.choosetime.TimeSlot;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppointmentResponse extends ServerReturnData{
	public int serviceTime;
	public List appointments;
	
	@Override
	protected void parseData(JSONObject data) throws JSONException {
		serviceTime=data.optInt("service_time");
		JSONArray array=data.optJSONArray("appointment_list");
		appointments=new ArrayList();
		// A missing appointment_list leaves appointments as an empty list rather than null.
		for(int i=0;array!=null&&i<array.length();i++){
			JSONArray subArray=array.optJSONArray(i);
			if(subArray!=null){
				for(int j=0;j<subArray.length();j++){
					JSONObject object=subArray.getJSONObject(j);
					if(object!=null){
						String time = object.optString("time");
						Date date;
						try {
							date = DateUtil.parseShortDateTime(time+":00");
						} catch (ParseException e) {
							e.printStackTrace();
							continue;
						}
						// A missing state gives -1 instead of the usual default of 0.
						int isReservation = object.optInt("state",-1);
						TimeSlot model = new TimeSlot( date, time, isReservation);
						appointments.add(model);
					}
				}
			}
		}
		
	}
}
