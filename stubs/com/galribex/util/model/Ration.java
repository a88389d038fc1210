/* Stand-in for the ad layer's core: one ad network to try, named by its adapter
 * type, with the ids the network is asked for. */
package com.galribex.util.model;

public class Ration {

	public final int type;
	public final String name, appId, placementId;

	public Ration(int type, String name, String appId, String placementId) {
		this.type = type;
		this.name = name;
		this.appId = appId;
		this.placementId = placementId;
	}
}
