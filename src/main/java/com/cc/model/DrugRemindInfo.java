/*
 * Carries the user and drug names for one reminder; Serializable so it travels in the broadcast
 * Intent that DrugRemindAlarmreceiver reads.
 */
package com.cc.model;

import java.io.Serializable;

/**
 * 封装用户闹铃的数据
 */

public class DrugRemindInfo implements Serializable {
	// 用户名
	private String userName;
	// 药品名
	private String drugName;

	public String getUserName() {
		return userName;
	}

	public String getDrugName() {
		return drugName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setDrugName(String drugName) {
		this.drugName = drugName;
	}
	

}
