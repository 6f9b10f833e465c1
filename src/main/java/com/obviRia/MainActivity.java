/*
 * Start screen that keeps the display on and resets the stored lock flag to false each time it is
 * created. Its layout buttons start CallScr, exit to the home screen, open the store page or
 * toggle the lock. The lock state lives both in LockKeys preferences and in the static _LockedKeys
 * field. BtnLockClickHandler refreshes that field from preferences, and onKeyDown reads it to
 * decide what the back key does.
 */
package com.obviRia;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;

public class MainActivity extends Activity {

	private static final String TAG = "MainActivity";
	/**
	 * Cached copy of the stored flag, set only in onCreate and BtnLockClickHandler, so onKeyDown
	 * needs no preferences read.
	 */
	private static boolean _LockedKeys=false;
	private LockKeys oLockKeys ;
	
	
	
	
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {		
		
		setContentView(R.layout.fragment_main);		
		
		
		DisplayMetrics dm = new DisplayMetrics();
		getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
		// AppRater receives four fifths of the display width; for example, 1080 px gives 1080 -
		// 216 = 864.
		AppRater.app_launched(this,(dm.widthPixels-(dm.widthPixels/5)));
		
		
		oLockKeys = new LockKeys();
		// Each creation starts unlocked and overwrites any flag left from an earlier run.
		oLockKeys.SetLockKeys("false",this);
		_LockedKeys = false;	
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		super.onCreate(savedInstanceState);

	}
	
	 @Override
	 public void onStart() 
	 {
		 
		 super.onStart();			
	     EasyTracker.getInstance(this).activityStart(this);  
	 }
	  
	 @Override
	 public void onStop() 
	 {
	     super.onStop();
	     EasyTracker.getInstance(this).activityStop(this);
	 }
	
	
	
	public void StartBtnClickHandler(View V)
	{
		
		Intent i = new Intent(this,CallScr.class);
		startActivity(i);		
		this.onDestroy();
	}
	
	
	public void ExitBtnClickHandler(View V)
	{
	
		AppExit();
	}
	
	
	
	
	public void BtnRateMeClickHandler(View V)
	{
		String myUrl = "https://play.google.com/store/apps/details?id=com.obviRia";
	
		Intent startExternal = new Intent(android.content.Intent.ACTION_VIEW,Uri.parse(myUrl));
	
		
		startActivity(startExternal);
	
	}

	public void BtnLockClickHandler(View V)
	{
		// Boolean.valueOf returns true only for "true" in any case, so a missing or empty flag
		// counts as unlocked and this click locks.
		_LockedKeys = Boolean.valueOf(oLockKeys.getIfKeysAreLocked(this));
		
		if(_LockedKeys == true)
		{
			ImageButton imgBtn = findViewById(R.id.lock_button);
			imgBtn.setImageResource(R.drawable.unlock);
			oLockKeys.SetLockKeys("false",this);
			String messagetxt = "Buttons are un locked";
			int duration = Toast.LENGTH_SHORT;
			Toast toast = Toast.makeText(this, messagetxt, duration);
			toast.show();
		}
		else
		{
			ImageButton imgBtn = findViewById(R.id.lock_button);
			imgBtn.setImageResource(R.drawable.lock);
			oLockKeys.SetLockKeys("true",this);
			String messagetxt = "Buttons are locked";
			int duration = Toast.LENGTH_SHORT;
			Toast toast = Toast.makeText(this, messagetxt, duration);
			toast.show();
		}
		// Re-reads after writing so the cached field matches what preferences now hold.
		_LockedKeys = Boolean.valueOf(oLockKeys.getIfKeysAreLocked(this));
	}
	
	

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		
		// When locked, back or home goes to the empty onBackPressed. When unlocked, back leaves
		// through AppExit. Either way the event still reaches super.onKeyDown.
		if (_LockedKeys ==true )
		{			
			if (keyCode==KeyEvent.KEYCODE_BACK  || keyCode==KeyEvent.KEYCODE_HOME )
			{ 
				onBackPressed(); 
			}			
		}
		else
		{
			if (keyCode==KeyEvent.KEYCODE_BACK )
			{ 
				AppExit();
			}			
		}
      return super.onKeyDown(keyCode, event);
  
	}

	// Back navigation is intentionally swallowed
	@Override
	public void onBackPressed() {
	}

	public void AppExit()
	{
		// Finishes this activity, then sends a home intent in a new task, which brings up the
		// launcher.
		finish();
		
		Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
	}
	
	
	
	/**
	 * Inflates the same fragment_main layout that onCreate sets directly on the activity.
	 */
	public static class PlaceholderFragment extends Fragment {

		public PlaceholderFragment() {
		
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			View rootView = inflater.inflate(R.layout.fragment_main, container,
					false);		
			return rootView;
		}
	}


}
