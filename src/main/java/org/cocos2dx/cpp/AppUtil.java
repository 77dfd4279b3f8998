/*
 * Returns the installed package's versionCode widened to long, or 0 when the package lookup
 * throws.
 */
package org.cocos2dx.cpp;

import android.content.Context;

public class AppUtil {

    public static long getAppVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }
}
