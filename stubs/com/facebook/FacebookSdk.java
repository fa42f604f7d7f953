// Stand-in for Facebook's SDK: facebook-core is served, but the Android support libraries it needs
// are not, so it cannot load here. It logs under the tag "Facebook".
package com.facebook;

import android.content.Context;
import android.util.Log;

public class FacebookSdk {
	public static void sdkInitialize(Context context) {
		Log.i("Facebook", "sdkInitialize");
	}
}
