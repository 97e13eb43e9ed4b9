package com.zenmerix.im.view;

import android.annotation.TargetApi;
import android.view.View;

/**
 * Wrapper class for a few of the SDK 16 classes we want to use.
 */
@TargetApi(16)
public class SDK16 {
    /**
     * View.postOnAnimation exists from API 16. Call this only on devices running 16 or later.
     */
    public static void postOnAnimation(View view, Runnable runnable) {
        view.postOnAnimation(runnable);
    }
}
