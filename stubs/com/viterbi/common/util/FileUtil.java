// Replacement for the maker's com.viterbi.common library, written from this app's callers.
package com.viterbi.common.util;

import android.content.Context;

public class FileUtil {
    /** The app's own folder of that name on external storage (see the FileProvider's paths). */
    public static String getDirPath(Context context, String dirName) {
        return context.getExternalFilesDir(dirName).getAbsolutePath();
    }
}
