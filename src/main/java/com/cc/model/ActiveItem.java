/*
 * Immutable, since both fields are set only in the constructor; getFavorites builds one per saved
 * recipe row.
 */
package com.cc.model;

import java.io.Serializable;

/**
 * A saved recipe: its id and name.
 */
public class ActiveItem implements Serializable {
	private String id;
	private String name;

	public ActiveItem(String id, String name) {
		this.id = id;
		this.name = name;
	}
	public String getId() {
		return id;
	}
	public String getName() {
		return name;
	}
}
