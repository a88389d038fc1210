/*
 * Declares the recipe operations callers depend on: saving and deleting favorites and notes,
 * listing records and history by class, class lookups, and fetching one recipe by id. Lists are
 * raw; saves and deletes return Boolean.
 */
package com.cc.dao;

import com.cc.model.PageInfo;

import java.util.List;

public interface RecipeService {
	public Boolean saveFavorite(String id);
	public Boolean saveNote(String id,String note);
	public Boolean saveFavorites(List ids);
	public List getFavorites();
	public Boolean deleteFavorite(String id);
	public Boolean deleteNote(String id,String note);
	public Boolean deleteFavorites(List ids);
	
	public List getRecords();
	public List getRecordsByClass(String classId);
	public List searchRecords(String classId,String name);
	public List getHistory();
	public List getHistoryByClass(String classId);
	
	public List getClasses();
	public List getClassesByParentId(String pid);
	
	public PageInfo getRecipeById(String id);
}
