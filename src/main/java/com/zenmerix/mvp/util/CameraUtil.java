/*
 * Drives the back camera through the legacy Camera API: it opens the camera lazily, sets display
 * orientation and resolution, shows a preview on a SurfaceHolder, handles tap-to-focus and rotates
 * captured bitmaps. The shared instance holds the open Camera; startPreviewBack opens it if
 * needed, then sets orientation and parameters before attaching the preview display and starting
 * it. releaseCameraBack stops and releases the camera and nulls the field, so the next start
 * reopens it. Resolution targets come from the static EXPECT_WIDTH and EXPECT_HEIGHT, shared by
 * every instance.
 */
package com.zenmerix.mvp.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;
import android.util.Log;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CameraUtil {

    public static CameraUtil instance;
    public Camera camera;
    /**
     * Static, so a raise through setExpectValue applies to every later setCameraParams call.
     */
    public static int EXPECT_WIDTH = 1080;
    public static int EXPECT_HEIGHT = 1920;

    public static CameraUtil getInstance() {
        if (null == instance) {
            instance = new CameraUtil();
        }
        return instance;
    }

    /**
     * 获取后置摄像头
     */
    public Camera getBackCamera() {
        if (null == camera) {
            camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK);
        }
        return camera;
    }

    /**
     * 打开后置摄像头
     */
    public void startPreviewBack(SurfaceHolder holder, int cameraId, int rotation) {
        try {
            // The camera opened here comes from getBackCamera; cameraId is only used to look up
            // orientation info.
            if(camera == null) getBackCamera();
            setCameraDisplayOrientation(camera, cameraId, rotation);
            setCameraParams(camera);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 停止预览
     */
    public void stopPreview(){
        if(camera != null) camera.stopPreview();
    }

    /**
     * 释放后置摄像头
     */
    public void releaseCameraBack() {
        if(camera != null){
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * 设置期望的尺寸（仅在宽高都更大时生效）
     * @param expectWidth 期望的宽度
     * @param expectHeight 期望的高度
     */
    public void setExpectValue(int expectWidth, int expectHeight){
        // Only a strictly larger pair is kept: (1440, 2560) replaces the defaults, while (1440,
        // 1080) or (1080, 2560) is ignored.
        if(expectWidth > EXPECT_WIDTH && expectHeight > EXPECT_HEIGHT){
            EXPECT_WIDTH = expectWidth;
            EXPECT_HEIGHT = expectHeight;
        }
    }

    /**
     * 设置摄像头角度
     */
    public final void setCameraDisplayOrientation(Camera camera, int cameraId, int displayRotation) {
        Camera.CameraInfo camInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, camInfo);
        int degrees = 0;
        // A rotation value outside the four cases leaves degrees at 0.
        switch (displayRotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }
        int result;
        if (camInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // Front camera: the display rotation is added to the sensor orientation and the result
            // is mirrored. Sensor 270 with ROTATION_90 gives (270+90)%360 = 0, then (360-0)%360 =
            // 0.
            result = (camInfo.orientation + degrees) % 360;
            result = (360 - result) % 360;
        } else {
            // Back camera: the display rotation is subtracted. Sensor 90 with ROTATION_0 gives
            // (90-0+360)%360 = 90.
            result = (camInfo.orientation - degrees + 360) % 360;
        }
        camera.setDisplayOrientation(result);
    }

    /**
     * 根据给出的宽高取得距离最近的Size
     */
    public Camera.Size calculateSize(List<Camera.Size> list, int expectHeight, int expectWidth){
        // Sorts the caller's list in place, tallest first, and starts from the tallest size; an
        // empty list throws on get(0).
        Collections.sort(list, new CameraSizeComparatorForHeightClass());
        Camera.Size size = list.get(0);
        // expectHeight is matched against each size's height and expectWidth against its width. An
        // exact match wins at once. Otherwise a candidate replaces the current pick only when it
        // matches one side and is closer on that side, or matches neither side and is closer on
        // both.
        for(int i = 0, len = list.size(); i < len; ++i){
            Camera.Size s = list.get(i);
            if(s.width == expectWidth && s.height == expectHeight){
                size = s;
                break;
            }
            else{
                if (s.height == expectHeight) {//只比较高度是不是一样的
                    if (Math.abs(size.height - expectHeight) > Math.abs(s.height - expectHeight)) {// 相减取最小值
                        size = s;
                    }
                } else if (s.width == expectWidth) {//只比较宽度
                    if (Math.abs(size.width - expectWidth) > Math.abs(s.width  - expectWidth)) {
                        size = s;
                    }
                }
                else {// 如果高度和宽度都不相等
                    // With expectHeight 1080, expectWidth 1920 and the current pick 4000x3000,
                    // 1280x960 replaces it because it is closer on both sides, but 4608x2592 does
                    // not because its width is farther.
                    if (Math.abs(size.width - expectWidth) > Math.abs(s.width  - expectWidth)
                            && Math.abs(size.height - expectHeight) > Math.abs(s.height - expectHeight)) {
                        size = s;
                    }
                }
            }
        }
        return size;
    }

    /**
     * 设置拍照角度
     */
    public Bitmap setTakePictureOrientation(int cameraId, Bitmap src) {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, cameraInfo);
        // Rotates by the sensor orientation only; the display rotation is not considered.
        return rotateBitmap(cameraId, cameraInfo.orientation, src);
    }

    /**
     * 处理位图
     */
    public final Bitmap rotateBitmap(int cameraId, int orientation, Bitmap src) {
        Matrix matrix = new Matrix();
        // Rotation comes first, so the mirror below for cameraId 1 flips the already rotated image
        // left to right.
        matrix.postRotate(orientation);
        // Invert mirror, but for frontal camera only
        if (cameraId == 1)
            matrix.postScale(-1f, 1f);
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }

    /**
     * 设置图片分辨率
     */
    public void setCameraParams(Camera camera){
        if(camera == null) throw new IllegalArgumentException("camera must be can't null");
        Camera.Parameters parameters = camera.getParameters();
        List<Camera.Size> picList = parameters.getSupportedPictureSizes();
        List<Camera.Size> preList = parameters.getSupportedPreviewSizes();

        // Preview and picture sizes are chosen independently, so they can differ in size and
        // aspect ratio.
        Camera.Size previewSize = calculateSize(preList, EXPECT_WIDTH, EXPECT_HEIGHT);
        Camera.Size pictureSize = calculateSize(picList, EXPECT_WIDTH, EXPECT_HEIGHT);

        parameters.setPictureSize(pictureSize.width, pictureSize.height);
        parameters.setPreviewSize(previewSize.width, previewSize.height);

        List<String> focusModes = parameters.getSupportedFocusModes();
        // The literal equals the value of FOCUS_MODE_CONTINUOUS_PICTURE; without support the
        // existing focus mode is kept.
        if (focusModes.contains("continuous-picture")){
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        camera.setParameters(parameters);
    }

    /**
     * 按高度降序排序
     */
    public class CameraSizeComparatorForHeightClass implements Comparator<Camera.Size> {

        @Override
        public int compare(Camera.Size lhs, Camera.Size rhs) {
            // Sorts by height, descending. Equal heights return 0, and Collections.sort is stable,
            // so such sizes keep their original order.
            if(lhs.height == rhs.height) return 0;
            else if(lhs.height > rhs.height) return -1;
            else return 1;
        }
    }

    /**
     * Requires an open camera; camera is null before getBackCamera and after releaseCameraBack.
     */
    public Camera.Size getPreviewSize(){
        return camera.getParameters().getPreviewSize();
    }

    public Camera.Size getPicSize(){
        return camera.getParameters().getPictureSize();
    }

    public void handleFocus(MotionEvent event, Camera camera, int width, int height) {
        //按下
        //定义手指开始触摸的坐标
        Rect focusRect = calculateTapArea(event.getX(), event.getY(), 1f ,width, height);
        // Cancels any autofocus in progress before the focus and metering areas are changed.
        camera.cancelAutoFocus();
        Camera.Parameters parameters = camera.getParameters();
        if(parameters.getMaxNumFocusAreas() > 0){
            List<Camera.Area> focusAreas = new ArrayList<>();
            // Weight 800 lies within the API's 1 to 1000 range; the area is set only when the
            // device supports focus areas.
            focusAreas.add(new Camera.Area(focusRect, 800));
            parameters.setFocusAreas(focusAreas);
        }
        // Saved before the switch to macro so the callback below can restore it.
        final String focusMode = parameters.getFocusMode();//获得原有对焦模式
        List<String> supportedFocusModes = parameters.getSupportedFocusModes();
        if (supportedFocusModes != null && supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_MACRO)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_MACRO);//设置聚焦模式
        }
        if(parameters.getMaxNumMeteringAreas() > 0){ // 支持测光区域
            List<Camera.Area> areaList=new ArrayList<>() ;
            areaList.add(new Camera.Area(focusRect, 800));// 设置测光区域大小
            parameters.setMeteringAreas(areaList);
        }
        camera.setParameters(parameters);
        //自动聚焦
        camera.autoFocus(new Camera.AutoFocusCallback() {//自动对焦
            @Override
            public void onAutoFocus(boolean success, Camera camera) {
                //重置为原有对焦模式
                Camera.Parameters parameters = camera.getParameters();
                // Runs when the focus attempt ends, whether it succeeded or not, and puts back the
                // mode saved before the tap.
                parameters.setFocusMode(focusMode);
                camera.setParameters(parameters);
            }
        });
    }

    /**
     * 将触摸点换算为 [-1000, 1000] 坐标系中的对焦区域
     */
    public static Rect calculateTapArea(float x, float y, float coefficient, int width, int height) {
        // Maps view coordinates to the camera's area space, so 0..width becomes -1000..1000. Width
        // 1080 and x 540 give centerX 0 and an area from -150 to 150. x 1080 gives centerX 1000,
        // left 850 and a right edge clamped from 1150 to 1000, so taps near the edge give smaller
        // areas.
        float focusAreaSize = 300f;
        int areaSize = Float.valueOf(focusAreaSize * coefficient).intValue();
        int centerX = (int) (x / width * 2000 - 1000);
        int centerY = (int) (y / height * 2000 - 1000);
        int left = clamp(centerX - areaSize / 2, -1000, 1000);
        int top = clamp(centerY - areaSize / 2, -1000, 1000);
        int right = clamp(centerX + areaSize / 2, -1000, 1000);
        int bottom = clamp(centerY + areaSize / 2, -1000, 1000);
        RectF rectF = new RectF(left, top, right, bottom);
        Log.d("calculateTapArea", "eventX:" + x);
        Log.d("calculateTapArea", "eventY:" + y);
        Log.d("calculateTapArea", "width:" + width);
        Log.d("calculateTapArea", "height:" + height);
        Log.d("calculateTapArea", "left:" + Math.round(rectF.left));
        Log.d("calculateTapArea", "top:" + Math.round(rectF.top));
        Log.d("calculateTapArea", "right:" + Math.round(rectF.right));
        Log.d("calculateTapArea", "bottom:" + Math.round(rectF.bottom));
        return new Rect(Math.round(rectF.left), Math.round(rectF.top), Math.round(rectF.right), Math.round(rectF.bottom));
    }

    public static int clamp(int x, int min, int max) {
        if (x > max) {
            return max;
        }
        if (x < min) {
            return min;
        }
        return x;
    }
}
