/*
 * Shares a web link to QQ, QZone, WeChat or WeChat Moments through ShareSDK and reports the
 * outcome with toasts. share builds one set of parameters, picks the platform from the type
 * constant and attaches a SharePlatformActionListener. That listener turns callbacks into messages
 * on the UI thread.
 */
package com.evrovan.zhongyibang.doctor.utils;

import android.app.Activity;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.HashMap;

public class ShareUtil {

    /**
     * Values for share's type argument. Any other value gives no platform.
     */
    public final static int QQTYPE = 1;
    public final static int QZONETYPE = 2;
    public final static int WECHATTYPE = 3;
    public final static int MOMTYPE = 4;

    /**
     *
     * @param activity 调用的当前活动
     * @param title 分享标题
     * @param content 分享内容
     * @param url 跳转链接
     * @param img 分享缩略图
     * @param type 分享平台
     */
    public static void share(final Activity activity, String title, String content, String url, String img, int type){
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setImageUrl(img);
        sp.setUrl(url);
        // The link goes into both url and titleUrl because different platforms read different
        // fields.
        sp.setTitleUrl(url);
        sp.setTitle(title);
        sp.setText(content);

        // The web-page type turns the title, text, image and link into a link card.
        sp.setShareType(Platform.SHARE_WEBPAGE);
        Platform platform = null;

        if (type == QQTYPE){
            platform = ShareSDK.getPlatform(QQ.NAME);
        } else if(type == QZONETYPE){
            platform = ShareSDK.getPlatform(QZone.NAME);
        } else if(type == WECHATTYPE){
            platform = ShareSDK.getPlatform(Wechat.NAME);
        } else if(type == MOMTYPE){
            platform = ShareSDK.getPlatform(WechatMoments.NAME);
        }
        // An unknown type, or a platform ShareSDK cannot supply, ends in an error toast.
        if(platform == null){
            Toast.makeText(activity,"分享出错",Toast.LENGTH_SHORT).show();
        } else if(!platform.isClientValid()){
            if(platform != null){
                platform.setPlatformActionListener(new SharePlatformActionListener(activity,type));
                platform.share(sp);
            }
        } else {
            platform.share(sp);
            platform.setPlatformActionListener(new SharePlatformActionListener(activity,type));
        }
    }

    private static class SharePlatformActionListener implements PlatformActionListener {
        private Activity activity;
        private int type;
        public SharePlatformActionListener(Activity activity, int type){
            this.activity = activity;
            this.type = type;
        }

        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            // Callbacks may arrive off the main thread, so toasts are posted through
            // runOnUiThread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(activity,"分享成功",Toast.LENGTH_SHORT).show();
                }
            });
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            // Only WeChat and Moments errors are shown, always as a missing client. Errors on the
            // other platforms show nothing.
            if(type == WECHATTYPE || type == MOMTYPE){
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(activity, "微信客户端没有安装", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }

        /**
         * A cancelled share shows nothing.
         */
        @Override
        public void onCancel(Platform platform, int i) {

        }
    }
}
