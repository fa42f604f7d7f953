// Stand-in for the ads helper library's interstitial and video config: the library is not served
// here.
package com.doodlemobile.helper;

public class DAdsConfig {
	public final AdsType type;
	public final String[] ids;

	public DAdsConfig(AdsType type, String... ids) {
		this.type = type;
		this.ids = ids;
	}
}
