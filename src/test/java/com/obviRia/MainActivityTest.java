/*
 * Robolectric tests that click MainActivity's buttons, check the key lock with Back on both
 * screens, and check on which launch the rate prompt appears. Started intents are read through the
 * activity's shadow. The fields build one activity per test and the expected store intent.
 */
package com.obviRia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
	MainActivity a = Robolectric.setupActivity(MainActivity.class);
	/**
	 * Compared with filterEquals, which matches action, data and categories but not extras.
	 */
	Intent store = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://play.google.com/store/apps/details?id=com.obviRia"));

	/**
	 * Each call takes the next started intent off the shadow's queue, so the reads must follow the
	 * order of the clicks.
	 */
	Intent next()
	{
		return shadowOf(a).getNextStartedActivity();
	}

	/**
	 * Sends a full press and release of Back and reports whether the activity began finishing,
	 * meaning Back was let through.
	 */
	boolean back(android.app.Activity activity)
	{
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		return activity.isFinishing();
	}

	@Test
	public void buttonsOpenTheirScreens()
	{
		// Children are picked by index under the lock button's parent: 0 opens CallScr, 3 opens
		// the store page and 4 finishes and goes home.
		android.view.ViewGroup table = (android.view.ViewGroup) a.findViewById(R.id.lock_button).getParent();
		table.getChildAt(0).performClick();
		assertEquals(CallScr.class.getName(), next().getComponent().getClassName());
		table.getChildAt(3).performClick();
		assertTrue(store.filterEquals(next()));
		table.getChildAt(4).performClick();
		assertTrue(a.isFinishing());
		assertTrue(next().hasCategory(Intent.CATEGORY_HOME));
	}

	@Test
	public void lockHoldsBackOnBothScreens()
	{
		a.findViewById(R.id.lock_button).performClick();
		assertEquals("true", new LockKeys().getIfKeysAreLocked(a));
		// No raw stored value equals "true", so the lock flag is kept encoded.
		assertFalse(a.getSharedPreferences(LockKeys.MY_PREFS_FILE_NAME, 0).getAll().containsValue("true"));
		assertFalse(back(a));
		CallScr call = Robolectric.setupActivity(CallScr.class);
		assertFalse(back(call));
		a.findViewById(R.id.lock_button).performClick();
		assertTrue(back(a));
		// Clearing the file drops the flag, so CallScr no longer sees "true" and Back finishes it.
		a.getSharedPreferences(LockKeys.MY_PREFS_FILE_NAME, 0).edit().clear().commit();
		assertTrue(back(call));
	}

	@Test
	public void ratePromptComesAtItsLaunchOnly()
	{
		// The field's activity is launch 1, so this is launch 2 with no dialog, and the next
		// setup, launch 3, shows it.
		Robolectric.setupActivity(MainActivity.class);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		Robolectric.setupActivity(MainActivity.class);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Runs the queued click work so the store intent is started before next() reads it.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertTrue(store.filterEquals(next()));
		Robolectric.setupActivity(MainActivity.class);
		// The same dialog is still the latest, so the launch after Rate showed no new one.
		assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
	}
}
