/*
 * Lists, deletes and replaces the user's cars in the session database, wrapping each loaded entity
 * in a UserCarItem.
 */
package com.dalnonor.car.model;

import com.dalnonor.car.entity.UserCarEntity;
import com.dalnonor.car.entity.UserCarEntityDao;

import java.util.ArrayList;
import java.util.List;

public class UserCarManager
{
	@SuppressWarnings("rawtypes")
	private List cars;
	private UserCarEntityDao dao;

	public UserCarManager(UserSession session)
	{
		dao = session.getDaoSession().getUserCarEntityDao();
	}
	
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private List toCarItems(List list)
	{
		// Each call replaces the cached cars field with a new list sized to the input.
		cars = new ArrayList(list.size());
		for (Object object : list)
		{
			UserCarEntity entity  = (UserCarEntity) object;
			cars.add(new UserCarItem(dao, entity));
		}
		return cars;
	}

	@SuppressWarnings("rawtypes")
	public List loadCars()
	{
		return toCarItems(dao.loadAll());
	}
	
	public void deleteCar(long id)
	{
		dao.deleteByKey(id);
	}
	
	@SuppressWarnings("rawtypes")
	public void saveCars(List list)
	{
		// The table is cleared first, so the given list becomes the whole stored set. Each element
		// must be a UserCarEntity; if a cast fails part way, only the entries inserted so far
		// remain.
		if(dao != null)
		{
			dao.deleteAll();
		}
		
		for (Object object : list)
		{
			UserCarEntity entity = (UserCarEntity) object;
			dao.insertOrReplace(entity);
		}
	}
}
