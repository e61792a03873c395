/*
 * Wraps one private SharedPreferences file, named by SP_NAME, behind static typed reads and
 * writes, and stores Java-serialized objects as Base64 text. init must run first because it fills
 * the shared static field that every other method reads. The typed getters turn any exception into
 * the caller's default, including a missing init or a type mismatch, while the put methods let
 * exceptions propagate. Writes are queued with apply, except setObject, which waits on commit.
 */
package com.welritix.cn.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.HashSet;
import java.util.Set;

public class SpUtils {
    public static final String SP_NAME = "cameraPreferences";

    /**
     * Null until init runs; it is public and static, so all callers share one instance and any
     * code can replace it.
     */
    public static SharedPreferences sharedPreferences;

    /**
     * The overload is chosen by the static type of defValue, and that type must match what was
     * stored: getPreferences(key, 0) calls getInt, so a value written with putPreferences(key, 5L)
     * makes getInt throw ClassCastException, which is caught and 0 is returned.
     */
    public static boolean getPreferences(String key, boolean defValue) {
        try {
            return sharedPreferences.getBoolean(key, defValue);
        }catch (Exception e){
            return defValue;
        }
    }

    public static int getPreferences(String key, int defValue) {
        try {
            return sharedPreferences.getInt(key, defValue);
        }catch (Exception e){
            return defValue;
        }
    }

    public static String getPreferences(String key, String defValue) {
        try {
            return sharedPreferences.getString(key, defValue);
        }catch (Exception e){
            return defValue;
        }
    }

    public static long getPreferences(String key, long defValue) {
        try {
            return sharedPreferences.getLong(key, defValue);
        }catch (Exception e){
            return defValue;
        }
    }

    public static float getPreferences(String key, float defValue) {
        try {
            return sharedPreferences.getFloat(key, defValue);
        }catch (Exception e){
            return defValue;
        }
    }

    public static Set<String> getPreferences(String key, Set<String> defValue) {
        try {
            return sharedPreferences.getStringSet(key, defValue);
        }catch (Exception e){
            return defValue;
        }
    }

    /**
     * 读取Object
     *
     * @param key  键
     */
    @SuppressWarnings("unchecked")
    public static <T> T getObject(String key) {
        // Returns null when the key is absent, when the stream header cannot be read, or when
        // readObject fails with an IOException or an unknown class. The value must be Base64 text
        // from setObject, because an exception from getString or Base64.decode is not caught here.
        if (sharedPreferences.contains(key)) {
            byte[] bytes = Base64.decode(sharedPreferences.getString(key, null), Base64.DEFAULT);
            ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
            ObjectInputStream ois = null;
            try {
                ois = new ObjectInputStream(bais);
            } catch (IOException e) {
                return null;
            }
            try {
                Object object = ois.readObject(); // 读取对象
                try {
                    bais.close();
                    ois.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The cast is unchecked and erased, so an object of the wrong class fails with
                // ClassCastException only where the caller assigns the result.
                return (T) object;
            } catch (StreamCorruptedException e) {
            } catch (IOException e) {
            } catch (ClassNotFoundException e) {
            }
            try {
                bais.close();
                if (ois != null) {
                    ois.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }


    /**
     * 写入键值对
     *
     * @param key
     * @param value
     */
    public static synchronized void putPreferences(String key, Object value) {
        // Only a String value is written; any other type, including null, leaves the key untouched
        // and applies an empty edit. The String setters in UserDataSp land here because there is
        // no String-typed overload.
        Editor editor = sharedPreferences.edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        }
        editor.apply();
    }

    public static synchronized void putPreferences(String key, boolean value) {
        Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static synchronized void putPreferences(String key, int value) {
        Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static synchronized void putPreferences(String key, long value) {
        Editor editor = sharedPreferences.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public static synchronized void putPreferences(String key, float value) {
        Editor editor = sharedPreferences.edit();
        editor.putFloat(key, value);
        editor.apply();
    }

    public static synchronized void putPreferences(String key, Set<String> value) {
        Editor editor = sharedPreferences.edit();
        editor.putStringSet(key, value);
        editor.apply();
        editor.clear();
    }

    //将键加入名为 set 的集合
    public static void putPreferencesSet(String key) {
        // Stores a copy of the set under the fixed key "set" with key added, because the set that
        // getStringSet returns must not be modified; a key already present writes nothing.
        Set<String> stringSet = sharedPreferences.getStringSet("set", new HashSet<String>());
        Set<String> mset = new HashSet<>(stringSet);
        if (!mset.contains(key)) {
            mset.add(key);
            Editor editor = sharedPreferences.edit();
            editor.putStringSet("set", mset);
            editor.apply();

        }
    }

    /**
     * 写入键值对
     *
     * @param key  键
     * @param obj  值
     */
    public static void setObject(String key, Object obj) {
        // A null object returns without writing, so any earlier value under key is kept rather
        // than removed.
        if (obj == null) {
            return;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // obj and everything it references must be Serializable; otherwise writeObject throws
            // NotSerializableException, which is an IOException, so the trace is printed and
            // nothing is stored.
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            try {
                oos.writeObject(obj);
                // Encoded with Base64.DEFAULT, and getObject decodes with the same flag, so the
                // two must change together.
                String base64 = new String(Base64.encode(
                        baos.toByteArray(), Base64.DEFAULT));
                Editor editor = sharedPreferences.edit();
                editor.putString(key, base64);
                // commit writes synchronously, and its boolean result is ignored.
                editor.commit();


                baos.close();
                oos.close();
            } catch (IOException e) {
                e.printStackTrace();
                baos.close();
                oos.close();
            } catch (Throwable e) {
                try {
                    baos.close();
                    oos.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
                throw e;
            }
        } catch (Throwable e) {
        }
    }

    public static void removePreferences(String key) {
        if (key == null) {
            return;
        }
        Editor editor = sharedPreferences.edit();
        editor.remove(key);
        editor.apply();
    }



    /**
     * Must run before any other method in this class; calling it again replaces the shared
     * instance with one for the same file.
     */
    public static void init(Context context) {
        sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }


}
