/*
 * Read-only view over a stored car entity; it passes the id, plate, area, color and models through
 * and builds a one-line summary.
 */
package com.dalnonor.car.model;

import com.dalnonor.car.entity.UserCarEntity;
import com.dalnonor.car.entity.UserCarEntityDao;

public class UserCarItem
{
	private UserCarEntity entity;
	private UserCarEntityDao dao;

	public UserCarItem(UserCarEntityDao dao, UserCarEntity entity)
	{
		this.dao = dao;
		this.entity = entity;
	}

	public String getSummary() 
	{
		// Joins plate number, color and models with three spaces between each; a null part prints
		// as "null".
		return getDisplayPlate() + "   " + getColor() 
				+ "   " + getModels();
	}

	public long getId() 
	{
		return entity.getId();
	}

	public String getColor()
	{
		return entity.getColor();
	}

	public String getDisplayPlate() 
	{
		// Shows the plate number only; the plate area is not included.
		return getPlateNum();
	}
	
	public String getPlateNum()
	{
		return entity.getPlate_num();
	}

	public String getPlateArea() 
	{
		return entity.getPlate_area();
	}

	public String getModels() {
		return entity.getModels();
	}

}
