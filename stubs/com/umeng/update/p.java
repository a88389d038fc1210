/* Stand-in for the update service's response: the newest version and where to get it. */
package com.umeng.update;

public class p {
	public final int versionCode;
	public final String versionName;
	public final String url;

	public p(int versionCode, String versionName, String url) {
		this.versionCode = versionCode;
		this.versionName = versionName;
		this.url = url;
	}
}
