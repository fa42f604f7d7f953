// Stand-in for the ads helper library's banner config: the library is not served here.
package com.doodlemobile.helper;

public class BannerConfig {
	public final AdsType type;
	public final String id;

	public BannerConfig(AdsType type, String id) {
		this.type = type;
		this.id = id;
	}
}
