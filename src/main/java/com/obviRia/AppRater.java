/*
 * Counts launches in a private preferences file and, from the third launch on, shows a rate dialog
 * unless Rate was pressed before, which sets the stop flag and calls the activity's rate handler.
 */
package com.obviRia;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

public class AppRater
{
	private static final int LAUNCHES_UNTIL_PROMPT = 3;

	public static void app_launched(MainActivity mContext, int width)
	{
		SharedPreferences prefs = mContext.getSharedPreferences("apprater", Context.MODE_PRIVATE);
		// The count is saved before the check, so launches 1 and 2 return early and launch 3 gets
		// past it.
		long launch_count = prefs.getLong("launch_count", 0) + 1;
		prefs.edit().putLong("launch_count", launch_count).commit();
		if (launch_count < LAUNCHES_UNTIL_PROMPT || prefs.getBoolean("dontshowagain", false))
		{
			return;
		}
		new AlertDialog.Builder(mContext).setMessage("Please rate BabyPhone.")
			.setPositiveButton("Rate", (dialog, which) -> {
				prefs.edit().putBoolean("dontshowagain", true).commit();
				mContext.BtnRateMeClickHandler(null);
			})
			.setNegativeButton("Later", null)
			.show().getWindow().setLayout(width, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
	}
}
