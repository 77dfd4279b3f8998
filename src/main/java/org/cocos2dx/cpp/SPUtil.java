/*
 * Keeps single values in the private preferences file "sp": get returns the stored object, or the
 * given default when the key is absent, and callers cast it to the type put wrote.
 */
package org.cocos2dx.cpp;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtil {

    public static Object get(Context context, String key, Object defaultObject) {
        Object value = context.getSharedPreferences("sp", Context.MODE_PRIVATE).getAll().get(key);
        return value != null ? value : defaultObject;
    }

    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = context.getSharedPreferences("sp", Context.MODE_PRIVATE).edit();
        if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else {
            // Anything that is not a Boolean is cast to Long, so passing an Integer throws.
            editor.putLong(key, (Long) object);
        }
        editor.apply();
    }
}
