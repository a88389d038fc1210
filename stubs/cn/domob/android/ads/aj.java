/*
 * Stand-in for the Domob SDK's interstitial callbacks (cn.domob.android.ads.aj).
 */
package cn.domob.android.ads;

public interface aj {

	/** Ad ready. */
	void a();

	/** Ad clicked. */
	void a(ai ad);

	/** Load failed. */
	void a(e reason);

	/** Ad shown. */
	void b();

	/** Ad dismissed. */
	void c();

	/** Landing page opened. */
	void d();

	/** Landing page closed. */
	void e();

	/** User left the app. */
	void f();
}
