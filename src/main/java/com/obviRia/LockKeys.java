/*
 * Stores and reads the "KeysAreLocked" string in the private "BabyPhone" preferences file. Both
 * methods wrap that file in ObscuredSharedPreferences, so values written by one are read back
 * through the same wrapper. Callers write "true" or "false".
 */
package com.obviRia;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class LockKeys 
{
		
	
	 public static final String MY_PREFS_FILE_NAME = "BabyPhone";	
	 
	
	 
	 public void SetLockKeys(String _lockKeys, Context _context)
	 {
			try 
			{
				SharedPreferences preferences = new ObscuredSharedPreferences(_context, _context.getSharedPreferences(MY_PREFS_FILE_NAME, Context.MODE_PRIVATE));
				
				SharedPreferences.Editor prefEdit = preferences.edit();
				prefEdit.putString("KeysAreLocked", _lockKeys);
				// commit writes synchronously, so a read made right after returns the new value.
				// Any exception in this block is silently swallowed.
				prefEdit.commit();		
				
				Log.v("KeysAreLocked",_lockKeys);
		 }
			catch(Exception e)
			{
				
		 }	
	 }
	 
	 public String getIfKeysAreLocked(Context _context)
	 	{			
			Log.v("getIfKeysAreLocked","");
		 	// Stays empty if reading throws, so a caller parsing it with Boolean.valueOf gets
		 	// false.
		 	String val="";
		 	try
		 	{
		 		SharedPreferences preferences = new ObscuredSharedPreferences(_context, _context.getSharedPreferences(MY_PREFS_FILE_NAME, Context.MODE_PRIVATE));
				
				Log.v("getIfKeysAreLocked----------------------",preferences.getString("KeysAreLocked", null));
				val = preferences.getString("KeysAreLocked", null);
		 		
		 	}catch (Exception ex)
		 	{
		 		
		 	}
		 	return val;
	 	}
	 
	 
	 
	 
	
	
	
	
}
