/* Stand-in for the update service's answer callback: a(code, response) with 0 newer, 1 current, 2 no wifi, 3 not reachable. */
package com.umeng.update;

public interface l {
	void a(int code, p response);
}
