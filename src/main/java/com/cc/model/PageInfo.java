/*
 * Serializable bean whose id and name each have two readers: getPageId reads what setId wrote, and
 * getPageName and getName return the same field.
 */
package com.cc.model;

import java.io.Serializable;

/**
 * A recipe row from yssl_content. List rows leave content empty; only a single-recipe read fills it.
 */
public class PageInfo implements Serializable {
	private String id;
	private String classId;
	private String name;
	/**
	 * Stays null unless set; getRecordsByClass never sets it.
	 */
	private String content;

	public String getPageId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getClassId() {
		return classId;
	}
	public void setClassId(String classId) {
		this.classId = classId;
	}
	public String getPageName() {
		return name;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
}
