/*
 * Shows a rear-camera preview on a SurfaceView, with CameraUtil's singleton doing the camera work.
 * Construction reads the display rotation once and registers the view as its own holder callback.
 * Surface creation then starts the preview, each surface change stops and restarts it, and
 * destruction releases the camera. A failed start whose message reports a refused camera service
 * connection is passed to the hosting Activity as a camera permission request.
 */
package com.zenmerix.mvp.widgets;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import com.zenmerix.mvp.interfaces.PermissionExceptionCallback;
import com.zenmerix.mvp.util.CameraUtil;

public class CameraSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
    public int rotation;
    public Context context;
    public SurfaceHolder holder;
    public PermissionExceptionCallback exceptionCallback;
    private void setExceptionCallback(PermissionExceptionCallback callback){
        exceptionCallback= callback;
    }
    public CameraSurfaceView(Context context) {
        this(context,null);
    }

    public CameraSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * The context must be an Activity that implements PermissionExceptionCallback, because both
     * the cast below and the one in initCamera throw ClassCastException otherwise.
     */
    public CameraSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        setExceptionCallback((PermissionExceptionCallback)context);
        initCamera();
    }
    public final void initCamera() {
        holder=getHolder();
        holder.addCallback(this);
        Activity activity= (Activity) context;
        WindowManager wm = activity.getWindowManager();
        Display display = wm.getDefaultDisplay();
        // Read only here, so every later start, including restarts from surfaceChanged, uses the
        // rotation the display had when the view was built.
        rotation=display.getRotation();
    }
    public void startPreview(){
        try {
            CameraUtil.getInstance().startPreviewBack(holder, 0, rotation);
        }catch (RuntimeException e){
            Log.e("surfaceView","startPreview failed",e);
            if(!TextUtils.isEmpty(e.getMessage())){
                // Only this exact message asks for the camera permission; every other
                // RuntimeException is only logged and no preview starts.
                switch (e.getMessage()){
                    case "Fail to connect to camera service":
                        exceptionCallback.requestPermisson(Manifest.permission.CAMERA);
                        break;
                }
            }
        }
    }
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Log.d("surfaceView","surfaceCreated");
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Log.d("surfaceView","surfaceChanged");
        // The running preview is stopped first so that startPreview begins a new one for the
        // changed surface.
        CameraUtil.getInstance().stopPreview();
        startPreview();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Log.d("surfaceView","surfaceDestroyed");
        // Releases the camera itself, not only the preview; a later surfaceCreated goes through
        // startPreview again.
        CameraUtil.getInstance().releaseCameraBack();
    }

}
