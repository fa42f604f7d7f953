/*
 * Hosts the Unity game on Android and is the Java side of its platform bridge, covering ads,
 * analytics, a daily login bonus, sharing, rating, toasts and notification alarms. Public
 * internal* and helper methods are called from the game. Any that touch views or the ad SDK only
 * post a message to MyHandler, which does the work on the thread that built the activity. Ad SDK
 * callbacks go back to the game's "Platform" object through UnitySendMessage. The ads-free flag,
 * notification switch and bonus counters persist in SharedPreferences and are loaded in onCreate,
 * so they are ready before the game asks.
 */
package com.Quaviro.Football;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.doodlemobile.helper.AdsType;
import com.doodlemobile.helper.BannerConfig;
import com.doodlemobile.helper.DAdsConfig;
import com.doodlemobile.helper.DoodleAds;
import com.doodlemobile.helper.DoodleAdsListener;
import com.flurry.android.FlurryAgent;
import com.unity3d.player.UnityPlayer;

import java.io.File;
import java.util.HashMap;

public class MainActivity extends UnityPlayerActivityNew implements
		DoodleAdsListener {
	public static final int MSG_CALL_BILLING = 100001;

	// --- Ads related Start ---
	private final int HANDLER_FAKE_LOADING_HIDE = 1;
	/**
	 * Message codes for MyHandler. Each internal* request posts one of these instead of touching
	 * the UI directly.
	 */
	private final int HANDLER_ShowBanner = 2;
	private final int HANDLER_HideBanner = 3;
	private final int HANDLER_ShowInterstitial = 4;
	private final int HANDLER_ShowVideoAds = 5;
	private final int HANDLER_BILLING_CREATE = 8;
	private final int HANDLER_SHOW_TOAST_LONG = 9;
	private final int HANDLER_SHOW_TOAST_SHORT = 10;
	private final int HANDLER_MOREGAMES = 11;
	private final int HANDLER_RATING = 12;

	private RelativeLayout fakeLoading;
	private boolean adsFree;
	/**
	 * Wall-clock millisecond deadline for the fake loading screen, set to one second after
	 * onCreate builds the layout.
	 */
	private long endLoadingTime;

	// --- Daily Bonus related Start ---
	private static SharedPreferences preferences;
	/**
	 * In seconds, not milliseconds, because the bonus code receives epoch seconds
	 * (currentTimeMillis / 1000).
	 */
	private static final long XDAY = 24 * 60 * 60; // 1 day
	/**
	 * -1 means the bonus has never been claimed; 0 or more counts claims made on later days.
	 */
	private static int bonusCount = 0;
	private static long bonusTime = 0;
	/**
	 * Created during construction, so the no-argument Handler binds to the looper of the thread
	 * that builds the activity and runs every posted message there.
	 */
	private MyHandler myHandler = new MyHandler();
	public boolean IsCanFlurry;
	private int API_LEVEL = Build.VERSION_CODES.FROYO;
	private long phoneMemory = 0;
	private boolean isNotificationOn = true;

	// ---- adsfree related start ---
	private SharedPreferences prefs;
	/**
	 * Stays false until the game calls setCanShowBanner(true), so banner requests made before then
	 * are dropped.
	 */
	private boolean isCanShowBanner = false;

	@Override
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		try {
			// Read before super.onCreate so getPhoneMemory has a value as soon as the game starts.
			phoneMemory = _GetPhoneMemory(this);
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			API_LEVEL = Build.VERSION.SDK_INT;
		} catch (Exception e) {
			e.printStackTrace();
		}

		super.onCreate(savedInstanceState);
		try {
			HideBar();
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			getWindow()
					.setFlags(
							WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
							WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Both the ads-free flag and the notification switch live in the "adsFree" file;
		// setAdsFree and setNotificationStatus write back to it.
		prefs = getSharedPreferences("adsFree", MODE_PRIVATE);
		adsFree = prefs.getBoolean("adsFree", false);
		isNotificationOn = prefs.getBoolean("notification", true);

		// Loads the daily bonus state into the static fields. GetBonusCount and SetBonusCount read
		// `preferences` and must not run before this.
		init(this);

		View mainLayout = getLayoutInflater().inflate(R.layout.main, null);

		// 拉伸logo
		{
			DisplayMetrics metric = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getRealMetrics(metric);

			float logo_left = 0.5f;
			float logo_up = 0.2675f;

			// The logo is 372x112 at a 480x800 design size, scaled by the smaller axis ratio to
			// keep its aspect. On 1080x1920 the scale is min(2.25, 2.4) = 2.25, giving 837x252.
			float logo_width = 372 * Math.min(metric.widthPixels / 480.0F,
					metric.heightPixels / 800.0F);
			float logo_height = 112 * Math.min(metric.widthPixels / 480.0F,
					metric.heightPixels / 800.0F);

			ImageView imageView = mainLayout.findViewById(R.id.logo);
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
					imageView.getLayoutParams());
			// Margins centre the logo at 50% across and 26.75% down. For 1080x1920 that is 540 -
			// 418.5 = 121 and 513.6 - 126 = 387 pixels after int truncation.
			lp.setMargins((int) (metric.widthPixels * logo_left - 0.5F
					* (int) logo_width), (int) (metric.heightPixels * logo_up - 0.5F
					* (int) logo_height), 0, 0);
			lp.width = (int) logo_width;
			lp.height = (int) logo_height;
			imageView.setLayoutParams(lp);
		}

		addContentView(mainLayout, new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT));

		fakeLoading = findViewById(R.id.fake_loading);
		// The game reads the remaining time through internalGetTimeLeft.
		endLoadingTime = System.currentTimeMillis() + 1000;

		DoodleAds.onCreate(this, this);

		// -- for facebook analytics --
		try {
			if (API_LEVEL >= Build.VERSION_CODES.GINGERBREAD) {
				com.facebook.FacebookSdk
						.sdkInitialize(getApplicationContext());
				com.facebook.appevents.AppEventsLogger.activateApp(this);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// -- end facebook analytics
		// ---- Flurry ----
		try {
			// Flurry sessions and events are sent only when the running package name matches this
			// one; any other package name leaves IsCanFlurry false.
			if (getPackageName().equals("com.Quaviro.Football")) {
				IsCanFlurry = true;
			} else {
				IsCanFlurry = false;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// ---- Flurry End ----
	}

	@Override
	public Activity getActivity() {
		return this;
	}

	@Override
	public BannerConfig[] getAdmobBannerConfigs() {
		// One Admob banner unit; the banner is shown or hidden through DoodleAds.showBanner from
		// MyHandler.
		return new BannerConfig[] { new BannerConfig(AdsType.Admob,
				"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"), };
	}

	@Override
	public DAdsConfig[] getInterstitialConfigs() {
		// Alternates Facebook and Admob units at indices 0 to 2, so each Var interstitial array
		// needs at least three entries or this throws.
		return new DAdsConfig[] {
				new DAdsConfig(AdsType.Facebook, Var.FBInterstitials[0]),
				new DAdsConfig(AdsType.Admob, Var.AdmobInterstitials[0]),
				new DAdsConfig(AdsType.Facebook, Var.FBInterstitials[1]),
				new DAdsConfig(AdsType.Admob, Var.AdmobInterstitials[1]),
				new DAdsConfig(AdsType.Facebook, Var.FBInterstitials[2]),
				new DAdsConfig(AdsType.Admob, Var.AdmobInterstitials[2]), };
	}

	@Override
	public void onInterstitialAdLoaded() {
	}

	@Override
	public void onInterstitialAdClosed() {
	}

	public static String UnityPlatformObjName = "Platform";

	@Override
	public DAdsConfig[] getVideoAdsConfigs() {
		// Same alternation as the interstitials, with a Unity Ads rewardedVideo entry last; the
		// Var video arrays also need three entries each.
		return new DAdsConfig[] {
				new DAdsConfig(AdsType.Facebook, Var.FacebookVideoIds[0]),
				new DAdsConfig(AdsType.Admob, Var.AdmobVideoIds[0]),
				new DAdsConfig(AdsType.Facebook, Var.FacebookVideoIds[1]),
				new DAdsConfig(AdsType.Admob, Var.AdmobVideoIds[1]),
				new DAdsConfig(AdsType.Facebook, Var.FacebookVideoIds[2]),
				new DAdsConfig(AdsType.Admob, Var.AdmobVideoIds[2]),
				new DAdsConfig(AdsType.UnityAds, "YOUR_UNITY_GAME_ID", "rewardedVideo"), };
	}

	@Override
	public void onVideoAdsReady(AdsType adsVideoType) {
		try {
			// Built by string concatenation, so a null type still sends "null". The other
			// callbacks call toString(), where a null type throws and is caught.
			UnityPlayer.UnitySendMessage(UnityPlatformObjName,
					"VideoAdsReadyCallBack", "" + adsVideoType);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onVideoAdsSkipped(AdsType adsVideoType) {
		try {
			// The game gets the ad network name as the message argument and decides itself whether
			// to withhold the reward.
			UnityPlayer
					.UnitySendMessage(UnityPlatformObjName,
							"VideoAdsSkipCallBack", adsVideoType.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onVideoAdsClosed(AdsType adsVideoType) {
		try {
			UnityPlayer.UnitySendMessage(UnityPlatformObjName,
					"VideoAdsClosedCallBack", adsVideoType.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onVideoShowStart(AdsType type) {
		// 视频广告开始播放
		try {
			// Logged only when IsCanFlurry is true, as event "VideoAds" with one key "show"
			// holding the network name.
			flurryLogEventMap("VideoAds", "show", type.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent i) {
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Paired with onEndSession in onStop and keyed on the same flag, so a session is never
		// ended without having been started.
		if (IsCanFlurry) {
			// session
			FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// DoodleAds pause/resume and the Facebook deactivate/activate calls mirror each other
		// across onPause and onResume.
		DoodleAds.onPause();
		try {
			if (API_LEVEL >= Build.VERSION_CODES.GINGERBREAD) {
				com.facebook.appevents.AppEventsLogger
						.deactivateApp(MainActivity.this);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		DoodleAds.onResume();
		try {
			if (API_LEVEL >= Build.VERSION_CODES.GINGERBREAD) {
				com.facebook.appevents.AppEventsLogger
						.activateApp(MainActivity.this);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		if (IsCanFlurry) {
			// session
			FlurryAgent.onEndSession(this);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		DoodleAds.onDestroy();
	}

	public void internalCreateBilling(String productInfo) {
	}

	public void internalBilling(String productId) {
	}

	// --- Ads related Start ---
	public void internalShowAdsBanner() {
		// Needs both an active ads state and the game's permission. Hiding is always posted, so a
		// banner can still be removed after the player goes ads-free.
		if (!adsFree && isCanShowBanner) {
			myHandler.sendEmptyMessage(HANDLER_ShowBanner);
		}
	}

	public void internalHideAdsBanner() {
		myHandler.sendEmptyMessage(HANDLER_HideBanner);
	}

	public boolean internalShowInterstitialAdsReady() {
		// Reports false while ads-free, so the game can skip interstitials without asking the SDK.
		if (adsFree) {
			return false;
		}
		return DoodleAds.hasInterstitialAdsReady();
	}

	public void internalShowAdsInterstitial() {
		if (!adsFree) {
			myHandler.sendEmptyMessage(HANDLER_ShowInterstitial);
		}
	}

	/**
	 * Not gated by adsFree, unlike the banner and interstitial.
	 */
	public void internalShowVideoAds() {
		myHandler.sendEmptyMessage(HANDLER_ShowVideoAds);
	}

	public boolean internalIsVideoAdsReady() {
		return DoodleAds.isVideoAdsReady();
	}

	public boolean internalIsAdsFree() {
		return adsFree;
	}

	public long internalGetTimeLeft() {
		// Positive while the one-second loading window lasts and negative after it; the game hides
		// the overlay with internalHideFakeLoading.
		return endLoadingTime - System.currentTimeMillis();
	}

	public void internalHideFakeLoading() {
		myHandler.sendEmptyMessage(HANDLER_FAKE_LOADING_HIDE);
	}

	public long internalGetServerTime() {
		return 0;
	}

	public void internalMoreGames() {
		myHandler.sendEmptyMessage(HANDLER_MOREGAMES);
	}

	public void internalRating() {
		Log.i("tag", " rating game");
		myHandler.sendEmptyMessage(HANDLER_RATING);
	}

	public void flurryLogEvent(String eventName) {
		if (IsCanFlurry) {
			FlurryAgent.logEvent(eventName);
		}
	}

	public void flurryLogEventMap(String eventTitle, String name, String content) {
		if (IsCanFlurry) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put(name, content);
			FlurryAgent.logEvent(eventTitle, map);
		}
	}

	public int internalGetBonusCount() {
		// Passes epoch seconds, so day boundaries fall on multiples of 86400 seconds since the
		// epoch (UTC midnight).
		return GetBonusCount(System.currentTimeMillis() / 1000);
	}

	public int internalGetBonusAlreadyGet() {
		return GetBonusAlreadyGot();
	}

	public void internalSetBonusCount() {
		SetBonusCount(System.currentTimeMillis() / 1000);
	}

	// --- Daily Bonus related Start ---
	public static void init(Context context) {
		// The bonus uses its own ".dmgames_prefs" file, apart from the "adsFree" file, and stores
		// the state in static fields shared across activity instances.
		preferences = context.getSharedPreferences(".dmgames_prefs",
				Context.MODE_PRIVATE);
		InitDailyBonus();
	}

	private static void InitDailyBonus() {
		// A missing key gives -1 (never claimed) and a missing time gives 0, which the bonus
		// methods treat as "no previous claim".
		bonusCount = preferences.getInt("BonusCount", -1);
		bonusTime = preferences.getLong("BonusTime", 0);
	}

	public static int GetBonusAlreadyGot() {
		return bonusCount;
	}

	/**
	 * Returns -1 when nothing can be claimed, 0 on the first claim, or the next count once a new
	 * day starts. With bonusTime on day 10 and serverTime = 11 * 86400 + 100, dayDifference is 1,
	 * so this returns bonusCount + 1. A serverTime of 0 or less always gives -1.
	 */
	public static int GetBonusCount(long serverTime) {
		int result = -1;
		if (serverTime > 0) {
			// With no stored time, the current time is used, so dayDifference is 0.
			long tempTime = bonusTime == 0 ? serverTime : bonusTime;
			long dayDifference = (serverTime / XDAY - tempTime / XDAY);

			if (bonusCount == -1) {
				result = 0;
			} else {
				if (dayDifference >= 1) {
					result = bonusCount + 1;
				}
			}
		}
		return result;
	}

	/**
	 * Mirrors GetBonusCount's rules: the first call sets the count to 0, and later calls add one
	 * only when the calendar day has advanced. Within the same day it changes nothing, so repeated
	 * calls cannot add more than one a day.
	 */
	public static void SetBonusCount(long serverTime) {
		if (serverTime > 0) {
			long tempTime = bonusTime == 0 ? serverTime : bonusTime;
			long dayDifference = (serverTime / XDAY - tempTime / XDAY);
			if (bonusCount == -1) {
				bonusCount = 0;
				bonusTime = serverTime;
				// Each value is committed synchronously in its own edit, so the two writes are
				// separate.
				preferences.edit().putInt("BonusCount", bonusCount).commit();
				preferences.edit().putLong("BonusTime", bonusTime).commit();
			} else {
				if (dayDifference > 0) {
					bonusCount++;
					bonusTime = serverTime;
					preferences.edit().putInt("BonusCount", bonusCount)
							.commit();
					preferences.edit().putLong("BonusTime", bonusTime).commit();
				}
			}
		}
	}

	public String getModel() {
		return Build.MODEL; // MI-ONE 或 Samsung Note2
	}

	public void shareImage(final String imagePath, final String msg,
			final int bestScore) {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// Falls back to plain text when the path is null or empty, names no existing file,
				// or names a directory.
				boolean sendText = false;
				Intent shareIntent = new Intent(Intent.ACTION_SEND);
				if (imagePath == null || imagePath.equals("")) {
					sendText = true;
				} else {
					File shareFile = new File(imagePath);
					if (shareFile == null || !shareFile.exists()
							|| !shareFile.isFile()) {
						sendText = true;
					}
				}
				if (sendText) {
					shareIntent.setType("text/plain");
					shareIntent.putExtra(
							Intent.EXTRA_TEXT,
							msg
									+ "\""
									+ getString(R.string.app_name)
									+ "\" This game is so AWESOME！My best score is "
									+ bestScore
									+ ",come and beat me now！Download from Google Play! https://play.google.com/store/apps/details?id="
									+ getPackageName()
									+ "&referrer=utm_source%3Dshare");
				} else {
					shareIntent.setType("image/png");
					// The image goes out as a content URI with authority "<package>.share" and the
					// raw path as the URI path, so a provider under that authority must serve it.
					Uri uri = new Uri.Builder().scheme("content")
							.authority(getPackageName() + ".share").path(imagePath)
							.build();
					shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
				}

				shareIntent.putExtra(Intent.EXTRA_SUBJECT,
						getString(R.string.app_name));

				// Needed when the share target starts outside this activity's task.
				shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(Intent.createChooser(shareIntent,
						"Share image using"));

			}
		});
	}

	public void showToastLong(String toastString) {
		try {
			Message msg = myHandler.obtainMessage(HANDLER_SHOW_TOAST_LONG,
					toastString);
			myHandler.sendMessage(msg);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void showToastShort(String toastString) {
		try {
			Message msg = myHandler.obtainMessage(HANDLER_SHOW_TOAST_SHORT,
					toastString);
			myHandler.sendMessage(msg);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public int getAPILevel() {
		return API_LEVEL;
	}

	public long getPhoneMemory() {
		return phoneMemory;
	}

	public boolean isNotificationOn() {
		return isNotificationOn;
	}

	public void setNotificationStatus(boolean notificationOn) {
		isNotificationOn = notificationOn;
		try {
			// The in-memory flag changes even if the commit throws, so the switch holds for this
			// run regardless.
			prefs.edit().putBoolean("notification", notificationOn).commit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void ClearNotification() {
		MyReceiver.cancelAll(MainActivity.this);
	}

	public void setNotificationAlarm(boolean isNextDay, int day1, int randomTime) {
		// Always clears existing alarms first, so turning notifications off and then calling this
		// leaves none scheduled.
		MyReceiver.cancelAll(MainActivity.this);
		if (isNotificationOn)
			MyReceiver.add(MainActivity.this, isNextDay, day1, randomTime);
	}

	public long _GetPhoneMemory(Context activity) {
		// 剩余可用内存
		long phoneMemory = 0;
		try {

			ActivityManager am = (ActivityManager) activity
					.getSystemService(Context.ACTIVITY_SERVICE);
			ActivityManager.MemoryInfo outInfo = new ActivityManager.MemoryInfo();
			am.getMemoryInfo(outInfo);
			// Shifting right by 20 converts bytes to MiB: 1610612736 bytes gives 1536. Any failure
			// leaves 0.
			phoneMemory = outInfo.availMem >> 20;

		} catch (Exception e) {
			e.printStackTrace();
		}
		return phoneMemory;
	}

	public boolean CheckNetworkAccess() {
		boolean isNetworkViable = false;
		try {
			ConnectivityManager mConnectivity = (ConnectivityManager) this
					.getSystemService(CONNECTIVITY_SERVICE);
			// 检查网络连接，如果无网络可用，就不需要进行连网操作等
			NetworkInfo info = mConnectivity.getActiveNetworkInfo();
			// A null active network means no connection, which reports false.
			if (info != null) {
				isNetworkViable = info.isConnected();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isNetworkViable;
	}

	public void setAdsFree(boolean free) {
		// Writes only on an actual change, so repeated calls with the same value do not touch
		// storage.
		if (adsFree != free) {
			adsFree = free;
			try {
				prefs.edit().putBoolean("adsFree", free).commit();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void setCanShowBanner(boolean iscanshow) {
		isCanShowBanner = iscanshow;
	}

	private class MyHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			try {
				// Every case runs on the handler's thread, so view changes and SDK calls here stay
				// off the game's calling thread. Any exception is caught and printed, so one bad
				// message does not stop later ones.
				switch (msg.what) {
				case HANDLER_FAKE_LOADING_HIDE: {
					fakeLoading.setVisibility(View.GONE);
					break;
				}
				case HANDLER_ShowBanner: {
					DoodleAds.showBanner(true);
					break;
				}
				case HANDLER_HideBanner: {
					DoodleAds.showBanner(false);
					break;
				}
				case HANDLER_ShowInterstitial: {
					DoodleAds.showInterstitial();
					break;
				}
				case HANDLER_ShowVideoAds: {
					DoodleAds.showVideoAds();
					break;
				}
				case HANDLER_BILLING_CREATE: {
					break;
				}
				case HANDLER_SHOW_TOAST_LONG: {
					// Messages without a string are ignored, so a null toast text shows nothing.
					if (msg.obj != null)
						Toast.makeText(MainActivity.this, (String) msg.obj,
								Toast.LENGTH_LONG).show();
					break;
				}
				case HANDLER_SHOW_TOAST_SHORT: {
					if (msg.obj != null)
						Toast.makeText(MainActivity.this, (String) msg.obj,
								Toast.LENGTH_SHORT).show();
					break;
				}
				case HANDLER_MOREGAMES: {
					break;
				}
				case HANDLER_RATING: {
					Intent rateIntent = new Intent(Intent.ACTION_VIEW);
					rateIntent.setData(Uri.parse("market://details?id="
							+ getPackageName()));
					try {
						startActivity(rateIntent);
					} catch (Exception e) {
						Toast.makeText(MainActivity.this, "Market Not Work",
								Toast.LENGTH_LONG).show();
					}
					break;
				}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@SuppressLint("NewApi")
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Re-applies the immersive flags each time the window regains focus.
		if (hasFocus) {
			HideBar();
		}
	}

	@SuppressLint("NewApi")
	void HideBar() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			// Tells DoodleAds that immersive mode is in use before the flags are applied.
			DoodleAds.IMMERSIVE_MODE = 1;
			int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
					| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
					| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
					| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
					| View.SYSTEM_UI_FLAG_FULLSCREEN;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
			}
			// Needs the content view to exist, which is why onCreate calls this only after
			// super.onCreate.
			View v = this.findViewById(android.R.id.content);
			v.setSystemUiVisibility(uiOptions);

		}
	}

	void InitPurchase() {
	}

}
