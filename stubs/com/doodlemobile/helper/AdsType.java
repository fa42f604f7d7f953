// Stand-in for the ads helper library's ad network types: the library is not served here.
package com.doodlemobile.helper;

public enum AdsType {
	Admob, Facebook, UnityAds
}
