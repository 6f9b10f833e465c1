/*
 * Screen that swallows Back while LockKeys returns "true"; other keys get the default handling.
 */
package com.obviRia;

import android.app.Activity;
import android.view.KeyEvent;

public class CallScr extends Activity
{
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		return (keyCode == KeyEvent.KEYCODE_BACK && Boolean.valueOf(new LockKeys().getIfKeysAreLocked(this))) || super.onKeyDown(keyCode, event);
	}
}
