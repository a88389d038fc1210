/*
 * Immutable row of getRecords; count is parsed from count(*), so it is at least one for any class
 * that appears.
 */
package com.cc.model;

import java.io.Serializable;

/**
 * One class that holds favourites, with how many of its recipes are saved.
 */
public class FavoriteItem implements Serializable {
	private String classId;
	private String name;
	private int count;

	public FavoriteItem(String classId, String name, int count) {
		this.classId = classId;
		this.name = name;
		this.count = count;
	}
	public String getClassId() {
		return classId;
	}
	public String getName() {
		return name;
	}
	public int getCount() {
		return count;
	}
}
