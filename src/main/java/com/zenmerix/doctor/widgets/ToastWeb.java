package com.zenmerix.doctor.widgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A notice strip at the top of the prescribing screens whose content is a web page. It can be
 * hidden for a while (a suggestion list over it) and brought back as it was with showByPre.
 */
public class ToastWeb extends CustomWebView {
    private int visibilityBeforeHide;
    private boolean hidden;

    public ToastWeb(Context context) {
        this(context, null);
    }

    public ToastWeb(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Hides the strip for now, or brings it back to how it was before it was hidden. */
    public void showByPre(boolean show) {
        if (show) {
            if (hidden) {
                hidden = false;
                setVisibility(visibilityBeforeHide);
            }
        } else if (!hidden) {
            hidden = true;
            visibilityBeforeHide = getVisibility();
            setVisibility(GONE);
        }
    }
}
