/*
 * Plain mutable bean: every field starts null and changes only through its setter, and it is
 * Serializable so it can travel in a Bundle or Intent extra.
 */
package com.cc.model;

import java.io.Serializable;

/**
 * A recommended app: name, description, logo address and the page to open.
 */
public class AppInfo implements Serializable {
	private String name;
	private String desc;
	private String logoUrl;
	private String url;

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getDesc() {
		return desc;
	}
	public void setDesc(String desc) {
		this.desc = desc;
	}
	public String getLogoUrl() {
		return logoUrl;
	}
	public void setLogoUrl(String logoUrl) {
		this.logoUrl = logoUrl;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
}
