/*
 * Declares a FrameLayout video view type whose frame-capture, listener and scaling methods have no
 * behavior at this level: the getters return null and the setters do nothing. ARTVCViewHandler
 * hands out ARTVCViewImpl instances through this type.
 */
package com.alipay.mobile.artvc.client;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.alipay.mobile.artvc.utilities.Info;
import com.alipay.mobile.artvccore.api.enums.APScalingType;

import org.xwebrtc.EglRenderer;

public class ARTVCView extends FrameLayout {
    public ARTVCView(Context context) {
        super(context);
    }

    public ARTVCView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns null here, so callers must handle a null frame; the same holds for getBitmap.
     */
    public byte[] getFrameYUVData(Rect rect, boolean first) {
        return null;
    }

    public Bitmap getBitmap() {
        return null;
    }

    @Deprecated
    public void setOnYuvFrameListener(org.xwebrtc.EglRenderer.YuvFrameListener listener) {

    }

    @Info("目前仅支持外吐摄像头数据，远端数据暂不支持")
    public void setOnYuvFrameListener(org.xwebrtc.EglRenderer.YuvFrameListener listener, Handler handler) {
    }

    public void removeOnYuvFrameListener() {
    }

    public void setOnFrameListener(EglRenderer.FrameListener listener) {
    }

    public void removeOnFrameListenr(EglRenderer.FrameListener listener) {
    }

    /**
     * Overridden with an empty body, so click listeners set on this view are not passed on to
     * View.
     */
    @Override
    public void setOnClickListener(View.OnClickListener l) {
    }

    public void setZOrderMediaOverlay(boolean videoOnTop) {
    }

    public void setAPScalingType(APScalingType apScalingType) {
    }
}
