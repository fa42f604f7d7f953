// Stand-in for the ads helper library: the library is not served here and no ad network is
// reached. It keeps the listener's configs, counts an ad kind as ready once a config of that kind
// was handed in, keeps the banner's state in bannerShown, and logs under the tag "DoodleAds".
package com.doodlemobile.helper;

import android.app.Activity;
import android.util.Log;

public class DoodleAds {
	private static final String TAG = "DoodleAds";
	public static int IMMERSIVE_MODE = 0;
	public static boolean bannerShown = false;
	private static DoodleAdsListener listener;
	private static BannerConfig[] banners = {};
	private static DAdsConfig[] interstitials = {};
	private static DAdsConfig[] videos = {};

	public static void onCreate(Activity activity, DoodleAdsListener adsListener) {
		listener = adsListener;
		banners = adsListener.getAdmobBannerConfigs();
		interstitials = adsListener.getInterstitialConfigs();
		videos = adsListener.getVideoAdsConfigs();
		bannerShown = false;
		if (isVideoAdsReady()) {
			listener.onVideoAdsReady(videos[0].type);
		}
	}

	public static void showBanner(boolean visible) {
		bannerShown = visible && banners.length > 0;
	}

	public static boolean hasInterstitialAdsReady() {
		return interstitials.length > 0;
	}

	public static void showInterstitial() {
		if (hasInterstitialAdsReady()) {
			Log.i(TAG, "showInterstitial " + interstitials[0].type);
			listener.onInterstitialAdClosed();
		}
	}

	public static boolean isVideoAdsReady() {
		return videos.length > 0;
	}

	public static void showVideoAds() {
		if (isVideoAdsReady()) {
			listener.onVideoShowStart(videos[0].type);
			listener.onVideoAdsClosed(videos[0].type);
		}
	}

	public static void onPause() {
		Log.i(TAG, "onPause");
	}

	public static void onResume() {
		Log.i(TAG, "onResume");
	}

	public static void onDestroy() {
		Log.i(TAG, "onDestroy");
	}
}
