package com.obviRia;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class LockKeys 
{
		
	
	 public static final String MY_PREFS_FILE_NAME = "BabyPhone";	
	 
	
	 
	 public void SetLockKeys(String _lockKeys, Context _contex)
	 {
			try 
			{
				SharedPreferences ListOfBooksPreferences = new ObscuredSharedPreferences(_contex, _contex.getSharedPreferences(MY_PREFS_FILE_NAME, Context.MODE_PRIVATE));
				
				SharedPreferences.Editor prefEdit = ListOfBooksPreferences.edit();
				prefEdit.putString("KeysAreLocked", _lockKeys);
				prefEdit.commit();		
				
				Log.v("KeysAreLocked",_lockKeys);
		 }
			catch(Exception e)
			{
				
		 }	
	 }
	 
	 public String getIfKeysAreLocked(Context _contex)
	 	{			
			Log.v("getIfKeysAreLocked","");
		 	String val="";
		 	try
		 	{
		 		SharedPreferences ListOfBooksPreferences = new ObscuredSharedPreferences(_contex, _contex.getSharedPreferences(MY_PREFS_FILE_NAME, Context.MODE_PRIVATE));
				
				Log.v("getIfKeysAreLocked----------------------",ListOfBooksPreferences.getString("KeysAreLocked", null));
				val = ListOfBooksPreferences.getString("KeysAreLocked", null);
		 		
		 	}catch (Exception ex)
		 	{
		 		
		 	}
		 	return val;
	 	}
	 
	 
	 
	 
	
	
	
	
}
