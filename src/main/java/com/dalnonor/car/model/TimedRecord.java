package com.dalnonor.car.model;

import com.dalnonor.car.carbase.util.DateUtil;

import java.util.Date;

public class TimedRecord
{
	private long id, createdAt;
	private String title, body;
	private int kind;
	private String label;
	private long timeMillis;

	public TimedRecord(long id, long createdAt, 
			String title, String body, int kind, String label, long timeMillis)
	{
		this.id = id;
		this.createdAt = createdAt;
		this.title = title;
		this.body = body;
		this.kind = kind;
		this.label = label;
		this.timeMillis = timeMillis;
	}
	
	public long getId()
	{
		return id;
	}

	public String getTitle(){
		return title;
	}
	
	public String getBody()
	{
		return body;
	}
	
	public int getKind() {
		return kind;
	}

	public String getLabel() {
		return label;
	}
	
	/**
	 * timeMillis is converted to an int through its decimal string. Values outside the int range
	 * throw NumberFormatException, which is caught, so the method returns null.
	 */
	public Date getDate()
	{
		Date date = null;
		try
		{
			new Date();

			date = DateUtil.timestampToDate(Integer.parseInt(timeMillis + ""));
		}
		catch (Exception e)
		{
			e.printStackTrace();
			date = null;
		}

		return date;
	}
}
