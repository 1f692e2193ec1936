// Replacement for the maker's com.viterbi.common library, written from this app's callers.
package com.viterbi.common.util;

import android.content.Context;

import com.blankj.utilcode.util.PermissionUtils;

public class PermissionUtil {

    public interface OnPermissionResult {
        void onResult(boolean granted);
    }

    /** Answers whether all the permissions are granted, asking the system for those that are not yet. */
    public static void requestPermissions(Context context, boolean showDialog, boolean force, String title, String message,
                                          boolean showPrompt, String prompt, OnPermissionResult result, String... permissions) {
        PermissionUtils.permission(permissions).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                result.onResult(true);
            }

            @Override
            public void onDenied() {
                result.onResult(false);
            }
        }).request();
    }
}
