/*
 * The pager of the gallery's preview: the zoomable pictures' pager from basemodule, which drops
 * the pointer errors a finished pinch can leave.
 */
package com.zenmerix.galleryfinal.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.zenmerix.basemodule.widgets.ViewPagerFixed;

public class GFViewPager extends ViewPagerFixed {

    public GFViewPager(Context context) {
        super(context);
    }

    public GFViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
