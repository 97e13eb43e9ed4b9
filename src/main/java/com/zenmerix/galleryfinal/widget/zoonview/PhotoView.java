/*
 * The zoomable picture of the gallery's preview and editor: basemodule's PhotoView.
 */
package com.zenmerix.galleryfinal.widget.zoonview;

import android.content.Context;
import android.util.AttributeSet;

public class PhotoView extends com.zenmerix.basemodule.widgets.scaleImgView.PhotoView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
