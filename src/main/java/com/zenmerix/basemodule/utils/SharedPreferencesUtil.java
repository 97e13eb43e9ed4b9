/*
 * Reads and writes SharedPreferences in two files: one named by getPrefsName, which is UniqueUid
 * followed by assistantDocId, and one named by UniqueUid alone, chosen when isGourpUid is true.
 * Each lookup reopens the file by name, so a change to those BaseConfig values moves later calls
 * to another file. The static sp field is overwritten by every lookup and keeps whichever file was
 * resolved last; get() reuses it only when given no context. Writers use apply unless a commit flag asks for
 * the blocking commit.
 */
package com.zenmerix.basemodule.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenmerix.basemodule.config.BaseConfig;

import java.util.Map;
import java.util.Set;

public class SharedPreferencesUtil {

    /**
     * Holds the last file resolved by getSharedPreferences, getOwnSP or getSPCompatible. Once it
     * is non-null, get() reads through it when called without a context.
     */
    public static SharedPreferences sp;

    /**
     * @param key Sharedpreferences中此key所对应的value改为如何
     *                value
     */
    public static void editSharedPreference(final Context c, String key, String value) {
        // Always writes the default file, with asynchronous apply.
        editSharedPreference(c, key, value, false);
    }

    /**
     * 更新SP
     *
     * @param c            上下文对象
     * @param key          key
     * @param value        value
     * @param isCommitSync 是否立即同步
     */
    public static void editSharedPreference(final Context c, String key, String value, boolean isCommitSync) {
        // A null context makes this writer, like the others here, return without writing.
        if (c == null) {
            return;
        }
        SharedPreferences sp = getSharedPreferences(c);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        // commit blocks until the write is stored and returns a result, which is ignored here.
        // apply updates memory at once and writes to disk later.
        if (isCommitSync) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    /**
     * getSPCompatible picks the file; the write always uses apply.
     */
    public static void editIntSharedPreference(boolean isGourpUid, final Context c, String key, int value) {
        if (c == null) {
            return;
        }
        SharedPreferences sp = getSPCompatible(isGourpUid, c);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    /**
     * Returns -1 both for a missing key and for a null context, so neither can be told apart from
     * a stored -1.
     */
    public static int getIntElement(boolean isGourpUid, final Context c, String key) {
        if (c != null) {
            return getSPCompatible(isGourpUid, c).getInt(key, -1);
        }
        return -1;
    }

    /**
     * @param key Sharedpreferences中此key所对应的value改为如何
     *                value
     */
    public static void editSharedPreference(boolean isGourpUid, final Context c, String key, String value) {
        editSharedPreference(isGourpUid, c, key, value, false);
    }

    public static void editSharedPreference(boolean isGourpUid, final Context c, String key, String value, boolean isCommitSync) {
        if (c == null) {
            return;
        }
        SharedPreferences sp = getSPCompatible(isGourpUid, c);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        if (isCommitSync) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    /**
     * Object writes from this overload go to the file named by getPrefsName.
     */
    public static void editSharedPreference(final Context c, String key, Object value) {
        editSharedPreference(false, c, key, value);
    }

    /**
     * 按值的类型写入SP
     */
    public static void editSharedPreference(boolean isGourpUid, final Context c, String key, Object value) {
        if (c == null) {
            return;
        }
        SharedPreferences.Editor editor = getSPCompatible(isGourpUid, c).edit();
        // Values of any other type, including null, add nothing, but apply still runs with an
        // empty edit.
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Set) {
            // The cast is unchecked; the set is handed to putStringSet as is.
            editor.putStringSet(key, (Set<String>) value);
        }
        editor.apply();
    }

    /**
     * 批量更新SP
     *
     * @param c     上下文对象
     * @param array key和value对
     */
    public static void editSharedPreferences(final Context c, Map<String, String> array) {
        if (c == null) {
            return;
        }
        SharedPreferences sp = getSharedPreferences(c);
        SharedPreferences.Editor editor = sp.edit();
        // All pairs go into one editor and are written by a single apply, always to the default
        // file. The map must be non-null.
        for (Map.Entry<String, String> entry : array.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.apply();
    }

    /**
     * 获取Sharedpreferences对象中所存的指定参数的值
     *
     * @return Sharedpreferences中存的key，此方法适用于封装字符串方法
     */
    public static String getOneSharedElement(final Context c, String key) {
        return getOneSharedElement(false, c, key);
    }

    /**
     * The third String argument is used as the default value, not as a file selector; the default
     * file is read.
     */
    public static String getOneSharedElement(final Context c, String key, String isGourpUid) {
        return getOneSharedElement(false, c, key, isGourpUid);
    }

    public static String getOneSharedElement(boolean isGourpUid, final Context c, String key) {
        return getOneSharedElement(isGourpUid, c, key, "");
    }

    public static String getOneSharedElement(boolean isGourpUid, final Context c, String key, String defaultValue) {
        // A null context yields an empty string even when a different default was given.
        if (c == null) {
            return "";
        }
        SharedPreferences sp = getSPCompatible(isGourpUid, c);
        return sp.getString(key, defaultValue);
    }


    /**
     * @return Sharedpreferences中存的key，此方法适用于封装字符串方法
     * 此方法有各种不确定的返回值 慎用
     */
    public static Object get(Context context, String key, Object defaultObject) {
        // The default file is reopened whenever a context is given. Otherwise the read uses whichever
        // file sp last pointed to, which may be the UniqueUid-only file.
        SharedPreferences sp = context != null || SharedPreferencesUtil.sp == null
            ? getSharedPreferences(context) : SharedPreferencesUtil.sp;
        // The default's runtime type picks the getter. For example, a default of 0 reads with
        // getInt and returns an Integer. A null or unsupported default returns an empty string.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else if (defaultObject instanceof Set) {
            return sp.getStringSet(key, (Set<String>) defaultObject);
        }
        return "";
    }

    public static SharedPreferences getSPCompatible(boolean isGourpUid, final Context c) {
        SharedPreferences result;
        if (isGourpUid) {
            // Storing the choice in sp also changes which file later get() calls without a context read.
            sp = result = getOwnSP(c);
        } else {
            sp = result = getSharedPreferences(c);
        }
        return result;
    }

    public static void editBooleanSharedPreference(final Context c, String key, boolean value) {
        if (c == null) {
            return;
        }
        SharedPreferences sp = getSharedPreferences(c);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static void editBooleanSharedPreference(final Context c, String key, boolean value, boolean commitWithClick) {
        // true writes with a blocking commit; false defers to the apply variant above.
        if (commitWithClick) {
            if (c == null) {
                return;
            }
            SharedPreferences sp = getSharedPreferences(c);
            SharedPreferences.Editor editor = sp.edit();
            editor.putBoolean(key, value);
            editor.commit();
        } else {
            editBooleanSharedPreference(c, key, value);
        }
    }

    public static boolean getOneBooleanSharedElement(final Context c, String key, boolean isTrue) {
        return getOneBooleanSharedElement(false, c, key, isTrue);
    }

    public static boolean getOneBooleanSharedElement(boolean isGourpUid, final Context c, String key, boolean isTrue) {
        if (c != null) {
            SharedPreferences sp = getSPCompatible(isGourpUid, c);
            return sp.getBoolean(key, isTrue);
        }
        // A null context returns the default isTrue.
        return isTrue;
    }

    /**
     * @param c    上下文对象
     * @param keys 要获得的值
     * @return 用于大批量获得SharedPreferences中的值的方法
     */
    public static String[] getSharedElement(final Context c, String... keys) {
        String[] strings = new String[keys.length];
        if (c != null) {
            SharedPreferences sp = getSharedPreferences(c);
            for (int i = 0; i < keys.length; i++) {
                strings[i] = sp.getString(keys[i], "");
            }
            return strings;
        }
        // Returns null rather than an array when the context is null; missing keys come back as
        // empty strings.
        return null;
    }

    /**
     * 根据key移除SP中的值
     *
     * @param c
     * @param key
     */
    public static void remove(final Context c, String key) {
        if (c == null) {
            return;
        }
        // Removes the key only from the default file; the UniqueUid-only file is untouched.
        SharedPreferences sp = getSharedPreferences(c);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        editor.apply();
    }

    /**
     * 清空sp
     */
    public static void clean() {
        // Uses the application context, so no caller context is needed, and clears only the
        // default file.
        SharedPreferences sp = getSharedPreferences(ApplicationKt.getApplication().getApplicationContext());
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        editor.apply();
    }

    public static String getPrefsName() {
        // For example, UniqueUid u1 and assistantDocId d2 give a file named u1d2, so each doc id
        // under a uid gets its own file.
        return BaseConfig.UniqueUid.concat(BaseConfig.assistantDocId);
    }

    public static SharedPreferences getSharedPreferences(Context c) {
        // MODE_PRIVATE keeps the file private to this app.
        SharedPreferences result = c.getSharedPreferences(
            getPrefsName(),
            Context.MODE_PRIVATE);
        sp = result;
        return result;
    }

    public static SharedPreferences getOwnSP(Context c) {
        // Named by UniqueUid alone, so its values are shared across all assistantDocId values for
        // that uid.
        SharedPreferences result = c.getSharedPreferences(
            BaseConfig.UniqueUid,
            Context.MODE_PRIVATE);
        sp = result;
        return result;
    }

}
