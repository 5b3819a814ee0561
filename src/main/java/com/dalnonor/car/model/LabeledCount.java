/*
 * Mutable pair of an integer count and a text label, with plain getters and setters.
 */
package com.dalnonor.car.model;

public class LabeledCount
{
	private int count;
	private String label;
	
	public int getCount()
	{
		return count;
	}
	public void setCount(int count) {
		this.count = count;
	}
	public void setLabel(String label)
	{
		this.label = label;
	}
	public String getLabel()
	{
		return label;
	}
}
