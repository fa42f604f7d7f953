// Stand-in for the ads helper library's listener: the library is not served here.
package com.doodlemobile.helper;

import android.app.Activity;

public interface DoodleAdsListener {
	Activity getActivity();

	BannerConfig[] getAdmobBannerConfigs();

	DAdsConfig[] getInterstitialConfigs();

	void onInterstitialAdLoaded();

	void onInterstitialAdClosed();

	DAdsConfig[] getVideoAdsConfigs();

	void onVideoAdsReady(AdsType adsVideoType);

	void onVideoAdsSkipped(AdsType adsVideoType);

	void onVideoAdsClosed(AdsType adsVideoType);

	void onVideoShowStart(AdsType type);
}
