package com.zenmerix.doctor.utils;

import android.app.Activity;
import android.content.Intent;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.zenmerix.doctor.models.Constants;

/**
 * Puts a shortcut on the home screen that opens the given screen directly.
 */
public class ShortCutUtil {

    /**
     * A shortcut named name to the activity's own screen, marked as opened from the shortcut.
     */
    public static void addShortCut(Activity activity, String name) {
        if (!ShortcutManagerCompat.isRequestPinShortcutSupported(activity)) {
            return;
        }
        Intent intent = new Intent(activity, activity.getClass());
        intent.setAction(Intent.ACTION_VIEW);
        intent.putExtra(Constants.PARAM_SHORT_CUT, true);
        ShortcutInfoCompat info = new ShortcutInfoCompat.Builder(activity, activity.getClass().getSimpleName())
                .setShortLabel(name)
                .setIcon(IconCompat.createWithResource(activity, activity.getApplicationInfo().icon))
                .setIntent(intent)
                .build();
        ShortcutManagerCompat.requestPinShortcut(activity, info, null);
    }
}
