/*
 * Supplies a fixed prompt explaining why storage permission is requested.
 */
package com.prilania.textreading.utils;

import android.content.Context;

public class VTBStringUtils {
    public static String getPersmissionsPrompt(Context context) {
        return "存储权限：用于保存和分享卡片图片";
    }
}
