/*
 * Size helper of the floating window: dp to pixels with the display density.
 */
package com.alipay.mobile.artvc.utils.floating;

import android.content.res.Resources;

import com.alipay.mobile.artvc.utilities.ContextUtility;

public class Tool {
    public static int get_dp(float dp) {
        Resources resources = ContextUtility.getContext() != null
                ? ContextUtility.getContext().getResources() : Resources.getSystem();
        return Math.round(dp * resources.getDisplayMetrics().density);
    }
}
