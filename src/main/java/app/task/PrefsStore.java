/*
 * Static wrapper over one SharedPreferences instance that writes synchronously with commit and
 * reads with fallbacks. The prefs field must be assigned before any call: the writers would throw
 * on null, while the getters catch that and return their default.
 */
package app.task;

import android.content.SharedPreferences;

public final class PrefsStore
{
    public static SharedPreferences prefs;
    synchronized public static void put(String key, Object value)
    {
        SharedPreferences.Editor editor = prefs.edit();
        // Only String values are written; a value of any other type leaves the editor empty, so
        // commit changes nothing.
        if (value instanceof String) editor.putString(key, (String)value);
        editor.commit();
    }
    
    synchronized public static void putBoolean(String key, boolean value)
    {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static void remove(String key)
    {
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key);
        editor.commit();
    }

    /**
     * Removes each listed session and profile key, one commit per key.
     */
    public static void clearAll()
    {
        remove("id");
        remove("phone");
        remove("isLogin");
        remove("GMAIL");
        remove("NICKNAME");
        remove("SESSION_ID");
        remove("HISTORY_SEARCH");
        remove("NICKNAME");
        remove("sex");
        remove("headimgurl");
        remove("headimgurl");
        remove("uid");
        remove("openid");
        remove("wxID");
        remove("memberStatus");
        remove("PNAME");
        remove("inviteCode");
        remove("point");
        remove("expireTime");
    }
    /**
     * SharedPreferences throws ClassCastException when the stored value has another type, so a key
     * saved as a String yields defaultValue here.
     */
    public static boolean getBoolean(String name, boolean defaultValue)
    {
        try
        {
            return prefs.getBoolean(name, defaultValue);
        } catch (Exception e)
        {
        }
        return defaultValue;
    }

    public static String getString(String name, String defaultValue)
    {
        try
        {
            return prefs.getString(name, defaultValue);
        } catch (Exception e)
        {
        }
        return defaultValue;
    }

    /**
     * A missing key and a read failure both give 0, so callers cannot tell them apart.
     */
    public static int getInt(String name)
    {
        try
        {
            return prefs.getInt(name, 0);
        } catch (Exception e)
        {
        }
        return 0;
    }
}
