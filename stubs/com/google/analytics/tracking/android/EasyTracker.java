// Stand-in for Google Analytics v3, which no registry serves: it sends nothing.
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;

public class EasyTracker
{
	/**
	 * Returns a new tracker per call, unlike the library's singleton; sends nothing.
	 */
	public static EasyTracker getInstance(Context context) { return new EasyTracker(); }
	public void activityStart(Activity activity) {}
	public void activityStop(Activity activity) {}
}
