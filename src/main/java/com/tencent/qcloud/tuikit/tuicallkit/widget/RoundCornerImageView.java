/*
 * The call kit's rounded picture (the user's avatar in the call views): TUICore's rounded image
 * view under the kit's own name, as its layouts use it.
 */
package com.tencent.qcloud.tuikit.tuicallkit.widget;

import android.content.Context;
import android.util.AttributeSet;

public class RoundCornerImageView extends com.tencent.qcloud.tuicore.component.RoundCornerImageView {
    public RoundCornerImageView(Context context) {
        super(context);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
