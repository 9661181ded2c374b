/*
 * Reports whether any of the given permissions is not yet granted, stopping at the first such
 * permission. With no permissions passed it returns false.
 */
package com.zalbenex.www.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 检查权限是否已授予
 */
public class PermissionsChecker {
    private final Context mContext;

    public PermissionsChecker(Context context) {
        // Keeps the application context, not the context passed in.
        mContext = context.getApplicationContext();
    }

    public boolean lacksPermissions(String... permissions) {
        for (String permission : permissions) {
            if (mContext.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }
}
