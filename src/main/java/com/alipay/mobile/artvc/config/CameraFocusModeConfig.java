/*
 * Chooses the camera focus mode for the running device from three lists of device models
 * (continuous picture, continuous video, auto) loaded from JSON. getFocusMode first searches the
 * lists for Build.MODEL in that priority order. It then repeats the search for the
 * DEFAULT_FOCUS_MODE marker entry, and finally falls back to continuous picture. A failed parse
 * leaves only the marker in the continuous-picture list, which yields continuous picture on every
 * device.
 */
package com.alipay.mobile.artvc.config;

import android.hardware.Camera;
import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.artvc.log.Log;

import java.util.ArrayList;

public class CameraFocusModeConfig implements SubConfigInterface {
    public static final String alipayConfigKey = "MRTC_FocusMode";
    private static final String TAG = "CameraFocusModeConfig";
    /**
     * This marker string can sit in any list to set the mode for models listed nowhere else. It
     * differs from DEFAULT_FOCUS_MODE, which applies when no list holds the marker.
     */
    private static final String DEFAULT = "DEFAULT_FOCUS_MODE";
    private static final String DEFAULT_FOCUS_MODE = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE;

    private ArrayList<String> continue_pic_models = new ArrayList<>();
    private ArrayList<String> continue_video_models = new ArrayList<>();
    private ArrayList<String> auto_models = new ArrayList<>();
    public String getFocusMode() {
        String model = Build.MODEL;
        String defaultFocus = DEFAULT_FOCUS_MODE;
        boolean hasSetCameraFocusModel = false ;
        // Matching ignores case and the loop does not break, but every match sets the same mode,
        // so duplicate entries are harmless.
        for (String sn : continue_pic_models) {
            if (sn.equalsIgnoreCase(model)) {
                defaultFocus = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE;
                hasSetCameraFocusModel = true ;
            }
        }

        // Each pass runs only if an earlier one found nothing, so a model listed under both
        // continuous picture and continuous video gets continuous picture.
        if(!hasSetCameraFocusModel){
            for (String sn : continue_video_models) {
                if (sn.equalsIgnoreCase(model)) {
                    defaultFocus = Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO;
                    hasSetCameraFocusModel = true ;
                }
            }
        }

        if(!hasSetCameraFocusModel){
            for (String sn : auto_models) {
                if (sn.equalsIgnoreCase(model)) {
                    defaultFocus = Camera.Parameters.FOCUS_MODE_AUTO;
                    hasSetCameraFocusModel = true ;
                }
            }
        }

        //没有配置对应模式则走兜底策略
        if(!hasSetCameraFocusModel){
            // Example: with continue_video holding the marker and auto holding model X, device X
            // gets auto from the model passes, and any other device reaches this stage and gets
            // continuous video.
            for (String sn : continue_pic_models) {
                if (sn.equalsIgnoreCase(DEFAULT)) {
                    defaultFocus = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE;
                    hasSetCameraFocusModel = true ;
                }
            }
        }

        if(!hasSetCameraFocusModel){
            for (String sn : continue_video_models) {
                if (sn.equalsIgnoreCase(DEFAULT)) {
                    defaultFocus = Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO;
                    hasSetCameraFocusModel = true ;
                }
            }
        }

        if(!hasSetCameraFocusModel){
            // This final pass sets no flag because no later step checks it.
            for (String sn : auto_models) {
                if (sn.equalsIgnoreCase(DEFAULT)) {
                    defaultFocus = Camera.Parameters.FOCUS_MODE_AUTO;
                }
            }
        }

        // If no list names the model or the marker, the result is still continuous picture from
        // DEFAULT_FOCUS_MODE.
        return defaultFocus;
    }

    @Override
    public boolean parseConfig(String config) {
        try {
            // The lists are emptied first, so each config fully replaces earlier ones, and a
            // missing array key just leaves its list empty.
            continue_pic_models.clear();
            continue_video_models.clear();
            auto_models.clear();
            JSONObject jsonObject = JSON.parseObject(config);

            JSONArray continuePictures = jsonObject.getJSONArray("continue_picture");
            if(continuePictures != null){
                for(int i = 0;i< continuePictures.size();i++){
                    continue_pic_models.add(continuePictures.getString(i)) ;
                }
            }

            JSONArray continueVideo = jsonObject.getJSONArray("continue_video");
            if(continueVideo != null){
                for(int i = 0;i< continueVideo.size();i++){
                    continue_video_models.add(continueVideo.getString(i)) ;
                }
            }

            JSONArray auto = jsonObject.getJSONArray("auto");
            if(auto != null){
                for(int i = 0;i< auto.size();i++){
                    auto_models.add(auto.getString(i)) ;
                }
            }

            Log.I(TAG, "parseConfig, result = " + toString());
            return true;
        } catch (Exception e) {
            Log.E(TAG, "parseConfig failed, " + e.getMessage());
        }
        //解析异常情况下，配置兜底配置
        continue_pic_models.clear();
        // This is reached only through the catch, because the try block returns; it discards any
        // partly filled lists so that the marker alone decides the mode.
        continue_video_models.clear();
        auto_models.clear();
        continue_pic_models.add(DEFAULT) ;
        return false;
    }

    @Override
    public String toString() {
        return "CameraFocusModeConfig{" +
                "continue_pic_models=" + continue_pic_models +
                ", continue_video_models=" + continue_video_models +
                ", auto_models=" + auto_models +
                '}';
    }

    @Override
    public String getAlipayConfigKey() {
        return alipayConfigKey;
    }

    @Override
    public boolean updateFromRoom() {
        return false;
    }

}
