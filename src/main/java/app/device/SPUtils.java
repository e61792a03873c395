/*
 * Opens one named, private SharedPreferences file per instance. It gets the Application through
 * reflection on the ActivityThread class, so the caller never passes a Context.
 */
package app.device;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * <pre>
 *     desc   : SharedPreferences 工具类。
 * </pre>
 */
public final class SPUtils {
    public static final HashMap<String, SPUtils> cache = new HashMap<>();
    public SharedPreferences prefs;


    public SPUtils(String spName) {
        Application app;
        try {
            Class<?> atClass = Class.forName("android.app.ActivityThread");
            Method currentActivityThread = atClass.getMethod("currentActivityThread");
            // currentActivityThread is static, so it is invoked with a null receiver, and its
            // result becomes the receiver for getApplication.
            Object thread = currentActivityThread.invoke(null);
            Method getApplication = atClass.getMethod("getApplication");
            Object application = getApplication.invoke(thread);
            // A null Application is reported the same way as every reflection failure below.
            if (application == null) {
                throw new NullPointerException("u should init first");
            }
            app = (Application) application;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            throw new NullPointerException("u should init first");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            throw new NullPointerException("u should init first");
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            throw new NullPointerException("u should init first");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            throw new NullPointerException("u should init first");
        }
        // MODE_PRIVATE keeps the file private to this app, and the same spName always opens the
        // same file.
        this.prefs = app.getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

}
