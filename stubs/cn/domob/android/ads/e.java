/*
 * Stand-in for the Domob SDK's failure reason (cn.domob.android.ads.e).
 */
package cn.domob.android.ads;

public class e {

	public final String reason;

	public e(String reason) {
		this.reason = reason;
	}
}
