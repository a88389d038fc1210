/*
 * Shared constants: a debug switch, the default page size and the string keys under which settings
 * are kept.
 */
package com.cc.config;

public class SettingKeys {
    
	public static final Boolean debugEnabled = false;
	/**
	 * Not final, so any code can change the page size seen by every reader.
	 */
	public static int pageSize = 20;
	public static String sysVersionKey = "sys_version";
	public static String androidIdKey = "android_id";
	public static String ignoreVersionCodeKey = "ignore_version_code";
	public static String isFirstKey="isFirst";
	public static String widthKey = "width";
	public static String heightKey = "height";
	public static String densityKey = "density";
	public static String networkModeKey="network_mode";
	public static String autoShareKey="auto_share";
	public static String userIdKey ="user_id";
	public static String userKey ="user";
	public static String psdKey ="psd";
	public static String inboxKey="inbox";
	public static String parcelKey="parcel";
	public static String disturbKey="disturb";
	public static String timeKey="time";	
	public static String noticeIdKey="noticeid";	
	public static String bannerKey="banner";	
	public static String skinKey = "skin";
	public static String lastVersionKey = "last_version";
}
