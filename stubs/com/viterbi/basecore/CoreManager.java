// Stand-in for the maker's ad service (com.viterbi.basecore): no ad service is reached, so every call shows nothing.
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class CoreManager {
    private static final CoreManager INSTANCE = new CoreManager();

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    public void showInContainer(Activity activity, ViewGroup container) {
    }

    public void showInFrame(Activity activity, ViewGroup container) {
    }

    public void showOnResume(Activity activity, String pageKey) {
    }

    public void attachContainer(Activity activity, ViewGroup container) {
    }

    public void register(Activity activity) {
    }
}
