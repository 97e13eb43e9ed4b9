/*
 * Stand-in for TUIVideoView of Tencent's TUICallEngine SDK, which the registry does not serve: the
 * view a call's local or remote video is drawn into. Here it is a plain FrameLayout that other
 * video views can be placed in.
 */
package com.tencent.qcloud.tuikit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TUIVideoView extends FrameLayout {
    public TUIVideoView(Context context) {
        super(context);
    }

    public TUIVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
