/*
 * Checks MainActivity's daily bonus through its instance and static methods. A second claim on the
 * same day returns -1, the next day offers 1 again, and a claim survives relaunching the activity.
 * Days are expected to be compared as whole 86,400-second buckets.
 */
package com.Quaviro.Football;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DailyBonusTest {
	/**
	 * In seconds, matching the Unix-second timestamps the static bonus methods take.
	 */
	private static final long DAY = 24 * 60 * 60;
	private MainActivity activity;

	@Before
	public void launch() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@Test
	public void bonusComesOncePerDayAndIsKept() {
		assertEquals(0, activity.internalGetBonusCount());
		activity.internalSetBonusCount();
		assertEquals(0, activity.internalGetBonusAlreadyGet());
		activity.internalSetBonusCount();
		assertEquals(-1, activity.internalGetBonusCount());
		assertEquals(0, activity.internalGetBonusAlreadyGet());
		long tomorrow = System.currentTimeMillis() / 1000 + DAY;
		assertEquals(1, MainActivity.GetBonusCount(tomorrow));
		MainActivity.SetBonusCount(tomorrow);
		launch();
		assertEquals(1, MainActivity.GetBonusAlreadyGot());
		assertEquals(-1, MainActivity.GetBonusCount(tomorrow));
	}

	@Test
	public void daysAreCountedInWholeBuckets() {
		// 10·DAY−1 lies in day 9 and 10·DAY in day 10, so one second later already counts as a new
		// day.
		MainActivity.SetBonusCount(10 * DAY - 1);
		assertEquals(1, MainActivity.GetBonusCount(10 * DAY));
		MainActivity.SetBonusCount(10 * DAY);
		assertEquals(-1, MainActivity.GetBonusCount(11 * DAY - 1));
		assertEquals(-1, MainActivity.GetBonusCount(0));
		MainActivity.SetBonusCount(0);
		assertEquals(1, MainActivity.GetBonusAlreadyGot());
	}
}
