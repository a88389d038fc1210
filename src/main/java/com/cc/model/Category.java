/*
 * Holds one recipe class as RecipeDao reads it: id, name, parent id and a drawable id that is 0
 * when no icon matched. Serializable, so it can be an Intent extra.
 */
package com.cc.model;

import java.io.Serializable;

public class Category implements Serializable{
	private String id;
	private String parentId;
	private String name;
	private int imageRes;
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setParentId(String parentId) {
		this.parentId = parentId;
	}
	public int getImageRes() {
		return imageRes;
	}
	public void setImageRes(int imageRes) {
		this.imageRes = imageRes;
	}
	
	
}
