// Stand-in for MMKV (com.tencent.mmkv). The registry serves it, but its engine is a native
// library that cannot load on this JVM host, so this keeps each store in the app's
// SharedPreferences file "mmkv_<id>" instead. Like MMKV it is a SharedPreferences and its own
// Editor: every put is written at once.
package com.tencent.mmkv;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import java.util.Map;
import java.util.Set;

public class MMKV implements SharedPreferences, SharedPreferences.Editor {
  private final SharedPreferences prefs;

  private MMKV(SharedPreferences prefs) {
    this.prefs = prefs;
  }

  /**
   * Needs no MMKV.initialize in this stub: the store is the running application's
   * SharedPreferences file, found through ActivityThread on each call, whereas MMKV throws
   * IllegalStateException until initialize has been called.
   */
  public static MMKV mmkvWithID(String mmapID) {
    return new MMKV(application().getSharedPreferences("mmkv_" + mmapID, Context.MODE_PRIVATE));
  }

  @SuppressLint("PrivateApi")
  private static Application application() {
    try {
      Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
      if (app != null) {
        return (Application) app;
      }
    } catch (ReflectiveOperationException ignored) {
    }
    throw new IllegalStateException("MMKV: no application is running");
  }

  public void clearAll() {
    prefs.edit().clear().commit();
  }

  // SharedPreferences
  @Override
  public Map<String, ?> getAll() {
    // Gives every entry, where MMKV throws UnsupportedOperationException and offers allKeys
    // instead.
    return prefs.getAll();
  }

  @Nullable
  @Override
  public String getString(String key, @Nullable String defValue) {
    return prefs.getString(key, defValue);
  }

  @Nullable
  @Override
  public Set<String> getStringSet(String key, @Nullable Set<String> defValues) {
    return prefs.getStringSet(key, defValues);
  }

  @Override
  public int getInt(String key, int defValue) {
    return prefs.getInt(key, defValue);
  }

  @Override
  public long getLong(String key, long defValue) {
    return prefs.getLong(key, defValue);
  }

  @Override
  public float getFloat(String key, float defValue) {
    return prefs.getFloat(key, defValue);
  }

  @Override
  public boolean getBoolean(String key, boolean defValue) {
    return prefs.getBoolean(key, defValue);
  }

  @Override
  public boolean contains(String key) {
    return prefs.contains(key);
  }

  @Override
  public Editor edit() {
    return this;
  }

  @Override
  public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
    // Listeners go to SharedPreferences and fire on changes here; MMKV does not support them and
    // throws UnsupportedOperationException.
    prefs.registerOnSharedPreferenceChangeListener(listener);
  }

  @Override
  public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
    prefs.unregisterOnSharedPreferenceChangeListener(listener);
  }

  // Editor: each change is committed at once
  @Override
  public Editor putString(String key, @Nullable String value) {
    prefs.edit().putString(key, value).commit();
    return this;
  }

  @Override
  public Editor putStringSet(String key, @Nullable Set<String> values) {
    prefs.edit().putStringSet(key, values).commit();
    return this;
  }

  @Override
  public Editor putInt(String key, int value) {
    prefs.edit().putInt(key, value).commit();
    return this;
  }

  @Override
  public Editor putLong(String key, long value) {
    prefs.edit().putLong(key, value).commit();
    return this;
  }

  @Override
  public Editor putFloat(String key, float value) {
    prefs.edit().putFloat(key, value).commit();
    return this;
  }

  @Override
  public Editor putBoolean(String key, boolean value) {
    prefs.edit().putBoolean(key, value).commit();
    return this;
  }

  @Override
  public Editor remove(String key) {
    prefs.edit().remove(key).commit();
    return this;
  }

  @Override
  public Editor clear() {
    clearAll();
    return this;
  }

  @Override
  public boolean commit() {
    return true;
  }

  @Override
  public void apply() {
  }
}
