// Stand-in for Facebook's app events logger: facebook-core is served, but the Android support
// libraries it needs are not, so it cannot load here. It logs under the tag "Facebook".
package com.facebook.appevents;

import android.content.Context;
import android.util.Log;

public class AppEventsLogger {
	public static void activateApp(Context context) {
		Log.i("Facebook", "activateApp");
	}

	public static void deactivateApp(Context context) {
		Log.i("Facebook", "deactivateApp");
	}
}
