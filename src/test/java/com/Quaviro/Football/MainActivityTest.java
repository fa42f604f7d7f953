/*
 * Drives MainActivity under Robolectric and checks what it does through the Android shadows and
 * the log tags that the ad, analytics and game libraries write to. Each test starts from an
 * activity built by launch, and restart builds another so that stored settings can be shown to
 * persist. idle drains the main looper before assertions, and ShadowLog gathers messages across
 * the whole test, so log counts are cumulative.
 */
package com.Quaviro.Football;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.doodlemobile.helper.AdsType;
import com.doodlemobile.helper.DAdsConfig;
import com.doodlemobile.helper.DoodleAds;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private ActivityController<MainActivity> controller;
	private MainActivity activity;

	@Before
	public void launch() {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
	}

	private void restart() {
		// Full teardown comes first, so values seen afterwards come from whatever outlives the old
		// instance, not from its fields.
		controller.pause().stop().destroy();
		launch();
	}

	private static void idle() {
		// Runs every task queued on the main looper, so anything the activity hands to the UI
		// thread has finished before the next assertion.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static List<String> logs(String tag) {
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	/**
	 * mdpi makes one dp one pixel, so the logo's expected size of 837×252 and margins of 121,387
	 * are pixel values on a 1080×1920 screen.
	 */
	@Test
	@Config(qualifiers = "w1080dp-h1920dp-mdpi")
	public void launchLaysTheLoadingScreenOverTheGameFullScreen() {
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof UnityPlayer);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.fake_loading).getVisibility());
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) activity
				.findViewById(R.id.logo).getLayoutParams();
		assertEquals(837, lp.width);
		assertEquals(252, lp.height);
		assertEquals(121, lp.leftMargin);
		assertEquals(387, lp.topMargin);
		assertTrue((activity.getWindow().getAttributes().flags
				& WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		// Cleared first, so the immersive flag seen after the focus change can only have been set
		// by that change.
		content.setSystemUiVisibility(0);
		controller.windowFocusChanged(true);
		assertTrue((content.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY) != 0);
		assertEquals(1, DoodleAds.IMMERSIVE_MODE);
	}

	@Test
	public void fakeLoadingCountsDownOneSecondAndHides() throws Exception {
		long left = activity.internalGetTimeLeft();
		assertTrue(left > 0 && left <= 1000);
		// Sleeping just past one second lets the countdown, which started during setup at no more
		// than 1000 ms, go negative.
		Thread.sleep(1001);
		assertTrue(activity.internalGetTimeLeft() < 0);
		activity.internalHideFakeLoading();
		idle();
		assertEquals(View.GONE, activity.findViewById(R.id.fake_loading).getVisibility());
	}

	@Test
	public void bannerShowsOnlyWhenAllowedAndNotAdsFree() {
		assertEquals(AdsType.Admob, activity.getAdmobBannerConfigs()[0].type);
		activity.internalShowAdsBanner();
		idle();
		assertFalse(DoodleAds.bannerShown);
		// The banner appears only after setCanShowBanner(true), and setAdsFree(true) stops a later
		// show request from turning it on.
		activity.setCanShowBanner(true);
		activity.internalShowAdsBanner();
		idle();
		assertTrue(DoodleAds.bannerShown);
		activity.internalHideAdsBanner();
		idle();
		assertFalse(DoodleAds.bannerShown);
		activity.setAdsFree(true);
		activity.internalShowAdsBanner();
		idle();
		assertFalse(DoodleAds.bannerShown);
	}

	@Test
	public void interstitialShowsUnlessAdsFree() {
		DAdsConfig[] configs = activity.getInterstitialConfigs();
		// There are six configs, and configs 4 and 5 carry entry 2 of the Facebook and AdMob id
		// lists.
		assertEquals(6, configs.length);
		assertEquals(AdsType.Facebook, configs[4].type);
		assertEquals(Var.FBInterstitials[2], configs[4].ids[0]);
		assertEquals(Var.AdmobInterstitials[2], configs[5].ids[0]);
		assertTrue(activity.internalShowInterstitialAdsReady());
		activity.internalShowAdsInterstitial();
		idle();
		assertEquals(1, logs("DoodleAds").stream().filter(m -> m.startsWith("showInterstitial")).count());
		activity.setAdsFree(true);
		assertFalse(activity.internalShowInterstitialAdsReady());
		activity.internalShowAdsInterstitial();
		idle();
		// The count is still one because the log list is cumulative: the show request made while
		// ads-free logged nothing new.
		assertEquals(1, logs("DoodleAds").stream().filter(m -> m.startsWith("showInterstitial")).count());
	}

	@Test
	public void varIsValidRejectsMissingAndFillerIds() {
		assertFalse(Var.IsValid(null));
		assertFalse(Var.IsValid(""));
		// A string made only of filler characters is rejected like a missing id, while the first
		// configured IronSource instance id passes.
		assertFalse(Var.IsValid("XXXXXXXXXXXXXX"));
		assertTrue(Var.IsValid(Var.IronSourceInstanceIds[0]));
	}

	@Test
	public void videoShowsEvenWhenAdsFreeAndCallsUnityBack() {
		DAdsConfig[] configs = activity.getVideoAdsConfigs();
		assertEquals(AdsType.UnityAds, configs[6].type);
		assertEquals("rewardedVideo", configs[6].ids[1]);
		activity.setAdsFree(true);
		assertTrue(activity.internalIsVideoAdsReady());
		activity.internalShowVideoAds();
		idle();
		activity.onVideoAdsSkipped(AdsType.Admob);
		List<String> unity = logs("UnityPlayer");
		// The ads helper reports ready and closed for the first video config, so configs[0] must
		// be Facebook, and the activity must forward both events to the Platform game object.
		assertTrue(unity.contains("Platform.VideoAdsReadyCallBack(Facebook)"));
		assertTrue(unity.contains("Platform.VideoAdsClosedCallBack(Facebook)"));
		assertTrue(unity.contains("Platform.VideoAdsSkipCallBack(Admob)"));
		assertTrue(logs("FlurryAgent").contains("logEvent VideoAds {show=Facebook}"));
	}

	@Test
	public void adsFreeIsKeptAcrossRestarts() {
		assertFalse(activity.internalIsAdsFree());
		activity.setAdsFree(true);
		restart();
		assertTrue(activity.internalIsAdsFree());
	}

	@Test
	public void notificationAlarmIsSetOnceAndShowsTheReminder() {
		ShadowAlarmManager alarms = shadowOf((AlarmManager) activity
				.getSystemService(Context.ALARM_SERVICE));
		// This first alarm, due in 60 seconds, must be replaced by the next call rather than kept
		// beside it.
		activity.setNotificationAlarm(false, 3, 60);
		// Taken before the call, so the real trigger is at least now + 172,800,000 + 30,000 ms,
		// and the 1000 ms window allows for the time in between.
		long due = System.currentTimeMillis() + 2 * AlarmManager.INTERVAL_DAY + 30000;
		activity.setNotificationAlarm(true, 2, 30);
		assertEquals(1, alarms.getScheduledAlarms().size());
		ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
		assertTrue(alarm.triggerAtTime >= due && alarm.triggerAtTime < due + 1000);

		// Firing delivers the broadcast to MyReceiver, which posts the reminder titled with the
		// app name.
		alarms.fireAlarm(alarm);
		idle();
		NotificationManager notifications = (NotificationManager) activity
				.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification shown = shadowOf(notifications).getAllNotifications().get(0);
		assertEquals("Football", shown.extras.getString(Notification.EXTRA_TITLE));
		assertEquals(MainActivity.class.getName(), shadowOf(shown.contentIntent)
				.getSavedIntent().getComponent().getClassName());

		activity.ClearNotification();
		assertTrue(alarms.getScheduledAlarms().isEmpty());
		assertEquals(0, shadowOf(notifications).size());

		// With reminders switched off and the setting reloaded by a restart, a further request
		// schedules nothing.
		activity.setNotificationStatus(false);
		restart();
		assertFalse(activity.isNotificationOn());
		activity.setNotificationAlarm(true, 1, 0);
		assertTrue(alarms.getScheduledAlarms().isEmpty());
	}

	@Test
	public void shareSendsTheImageOrFallsBackToText() throws Exception {
		File image = File.createTempFile("share", ".png");
		Files.write(image.toPath(), new byte[] {1, 2, 3});
		// With an existing file, the result is a chooser wrapping an image/png send whose stream
		// Uri resolves through the content resolver to the file's own bytes.
		activity.shareImage(image.getPath(), "Hi ", 42);
		idle();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("image/png", send.getType());
		Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
		try (InputStream in = activity.getContentResolver().openInputStream(stream)) {
			assertArrayEquals(new byte[] {1, 2, 3}, in.readAllBytes());
		}

		// A path that does not exist makes the share fall back to text built from the prefix, the
		// quoted app name, the score and a store link.
		activity.shareImage(image.getPath() + ".gone", "Hi ", 42);
		idle();
		send = shadowOf(activity).getNextStartedActivity()
				.getParcelableExtra(Intent.EXTRA_INTENT);
		String text = send.getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(text.startsWith("Hi \"Football\""));
		assertTrue(text.contains("My best score is 42,"));
		assertTrue(text.contains("details?id=com.Quaviro.Football&"));
	}

	@Test
	public void ratingOpensTheMarketOrToastsWhenThereIsNone() {
		activity.internalRating();
		idle();
		assertEquals("market://details?id=com.Quaviro.Football", shadowOf(activity)
				.getNextStartedActivity().getDataString());
		// From here on, startActivity throws when nothing handles the intent, which is how a
		// device without a market app is simulated.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		activity.internalRating();
		idle();
		assertEquals("Market Not Work", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void toastsShowTheirTextAndDropNull() {
		activity.showToastLong("long");
		idle();
		assertEquals("long", ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
		// Null text shows nothing, so only the earlier toast is counted.
		activity.showToastShort(null);
		idle();
		assertEquals(1, ShadowToast.shownToastCount());
	}

	@Test
	public void deviceFactsComeFromTheSystem() {
		ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
		// 1,610,612,736 bytes ÷ 1,048,576 = 1536, so getPhoneMemory reports mebibytes, and restart
		// gives a fresh activity once the memory info is set.
		memory.availMem = 1610612736L;
		shadowOf((ActivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
		restart();
		assertEquals(1536, activity.getPhoneMemory());
		assertEquals(Build.MODEL, activity.getModel());
		assertEquals(Build.VERSION.SDK_INT, activity.getAPILevel());
		assertTrue(activity.CheckNetworkAccess());
		shadowOf((ConnectivityManager) activity
				.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		assertFalse(activity.CheckNetworkAccess());
	}

	@Test
	public void analyticsFollowTheLifeCycle() {
		// The session starts during launch with the configured key, so it is the first Flurry
		// message.
		assertEquals("onStartSession YOUR_FLURRY_API_KEY", logs("FlurryAgent").get(0));
		assertTrue(logs("Facebook").contains("activateApp"));
		activity.flurryLogEvent("Goal");
		activity.flurryLogEventMap("Match", "result", "won");
		// Pause and stop end the analytics session and deactivate Facebook, and the two events
		// logged before must already be in the log.
		controller.pause().stop();
		assertTrue(logs("FlurryAgent").containsAll(List.of("logEvent Goal",
				"logEvent Match {result=won}", "onEndSession")));
		assertTrue(logs("Facebook").contains("deactivateApp"));
	}
}
