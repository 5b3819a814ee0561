/*
 * Record of an id, creation time, title, body, integer kind, label and a time value, which is
 * turned into a Date on request.
 */
package com.dalnonor.car.model;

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
	 * timeMillis holds the Unix seconds of the record.
	 */
	public Date getDate()
	{
		Date date = null;
		try
		{
			new Date();

			// Multiplying seconds by 1000 gives the milliseconds Date expects; for example, 90
			// becomes 90000 ms, one and a half minutes after the epoch.
			date = new Date(timeMillis * 1000);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			date = null;
		}

		return date;
	}
}
