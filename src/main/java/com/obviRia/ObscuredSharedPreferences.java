/*
 * Wraps a SharedPreferences so that single strings are stored Base64-encoded and decoded on read,
 * while other types pass straight through. One object serves as both the preferences and its
 * editor. edit() must come before any put, remove, clear, commit or apply, because those calls use
 * the editor field that edit() fills.
 */
package com.obviRia;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.util.Set;

public class ObscuredSharedPreferences implements SharedPreferences, SharedPreferences.Editor
{
	SharedPreferences prefs;
	/**
	 * Set only by edit(), and each call replaces it with a fresh editor from the wrapped prefs, so
	 * chained writes go to the latest one.
	 */
	Editor editor;

	/**
	 * The context argument is not kept.
	 */
	public ObscuredSharedPreferences(Context context, SharedPreferences prefs) { this.prefs = prefs; }
	/**
	 * Checking contains first returns defValue for a missing key without decoding; stored text is
	 * decoded with the same DEFAULT flags used on write.
	 */
	public String getString(String key, String defValue) { return prefs.contains(key) ? new String(Base64.decode(prefs.getString(key, null), Base64.DEFAULT)) : defValue; }
	/**
	 * Stores the value's bytes as Base64 text and returns this, so calls chain as on a normal
	 * Editor.
	 */
	public Editor putString(String key, String value) { editor.putString(key, Base64.encodeToString(value.getBytes(), Base64.DEFAULT)); return this; }
	public Editor edit() { editor = prefs.edit(); return this; }
	/**
	 * Raw stored values are returned, so strings show in their encoded form.
	 */
	public java.util.Map<String, ?> getAll() { return prefs.getAll(); }
	/**
	 * String sets are passed through unencoded, unlike single strings.
	 */
	public Set<String> getStringSet(String key, Set<String> defValues) { return prefs.getStringSet(key, defValues); }
	public int getInt(String key, int defValue) { return prefs.getInt(key, defValue); }
	public long getLong(String key, long defValue) { return prefs.getLong(key, defValue); }
	public float getFloat(String key, float defValue) { return prefs.getFloat(key, defValue); }
	public boolean getBoolean(String key, boolean defValue) { return prefs.getBoolean(key, defValue); }
	public boolean contains(String key) { return prefs.contains(key); }
	public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) { prefs.registerOnSharedPreferenceChangeListener(listener); }
	public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) { prefs.unregisterOnSharedPreferenceChangeListener(listener); }
	public Editor putStringSet(String key, Set<String> values) { editor.putStringSet(key, values); return this; }
	public Editor putInt(String key, int value) { editor.putInt(key, value); return this; }
	public Editor putLong(String key, long value) { editor.putLong(key, value); return this; }
	public Editor putFloat(String key, float value) { editor.putFloat(key, value); return this; }
	public Editor putBoolean(String key, boolean value) { editor.putBoolean(key, value); return this; }
	public Editor remove(String key) { editor.remove(key); return this; }
	public Editor clear() { editor.clear(); return this; }
	public boolean commit() { return editor.commit(); }
	public void apply() { editor.apply(); }
}
