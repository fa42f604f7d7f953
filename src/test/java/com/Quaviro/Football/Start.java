package com.Quaviro.Football;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start (README): launches MainActivity through Robolectric, its host, as Android does,
 * and prints the views on screen. Not named as a test, so the plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class)
				.setup().get();
		print(activity.findViewById(android.R.id.content), "");
	}

	private void print(View view, String indent) {
		ViewGroup.LayoutParams lp = view.getLayoutParams();
		String margins = lp instanceof ViewGroup.MarginLayoutParams ? " margins "
				+ ((ViewGroup.MarginLayoutParams) lp).leftMargin + ","
				+ ((ViewGroup.MarginLayoutParams) lp).topMargin : "";
		System.out.println(indent + view.getClass().getSimpleName()
				+ (view.getId() > 0 ? " " + view.getResources().getResourceEntryName(view.getId()) : "")
				+ (view.getVisibility() == View.VISIBLE ? " showing" : " hidden")
				+ " size " + lp.width + "x" + lp.height + margins);
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}
