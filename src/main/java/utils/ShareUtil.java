/*
 * Builds ShareSDK share parameters (title, text, link, image and, for mini-program shares, path,
 * type and user name) and sends them to QQ, QZone, WeChat friends or WeChat Moments, picked by the
 * int constants QQTYPE to MOMTYPE. Every entry point fills a Platform.ShareParams, maps shareType
 * to a Platform, then either shares inline or calls startShare. startShare toasts an error when no
 * platform matched, blocks WeChat shares when the client check fails, and attaches a
 * ShareActionListener that shows toasts for success and failure.
 */
package utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.zensatia.basemodule.R;

import java.util.HashMap;

/**
 * 分享帮助类
 */

public class ShareUtil {





    /**
     * Reads the default icon URL from the share_icon_url string resource and passes it as a
     * String, so the call resolves to the image-URL overload below.
     */
    public static  void share(Activity activity, String title, String content, String url, int type){
        String img=activity.getResources().getString(R.string.share_icon_url);
        share(activity,title,content,url,img,type);
    }
    /**
     * Same flow as startShare, written inline so the listener gets successMessage; onComplete then
     * toasts that message after a successful share.
     */
    public static  void share(String successMessage, Activity activity, String title, String content, String url, Bitmap drawable, int shareType){
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setImageData(drawable);
        sp.setUrl(url);
        // titleUrl是标题的网络链接
        sp.setTitleUrl(url);
        sp.setTitle(title);
        sp.setText(content);
        Platform plat=null;
        if (shareType==QQTYPE){
            // QQ分享
            plat = ShareSDK.getPlatform(QQ.NAME);
        }else if (shareType==QZONETYPE){
            // QQ空间分享
            plat = ShareSDK.getPlatform(QZone.NAME);
        }else if (shareType==WECHATTYPE){
            // 微信分享 微信好友
            plat = ShareSDK.getPlatform(Wechat.NAME);
            // The web-page share type is set only for the two WeChat targets; QQ and QZone shares
            // keep the SDK's default type.
            sp.setShareType(Platform.SHARE_WEBPAGE);
        }else if (shareType==MOMTYPE){
            // 微信分享 发现、朋友圈
            sp.setShareType(Platform.SHARE_WEBPAGE);
            plat = ShareSDK.getPlatform(WechatMoments.NAME);
        }

        // A shareType outside 1 to 4 leaves plat null, so the user sees shareError and nothing is
        // shared.
        if (plat==null){
            Toast.makeText(activity,activity.getString(R.string.shareError),Toast.LENGTH_SHORT).show();
        }else{
            // 分享成功后提示 successMessage
            plat.setPlatformActionListener(new ShareActionListener(activity,shareType,successMessage));
            // The client check applies only to WeChat targets; a missing QQ client is reported
            // later through onError, where showQQFailure looks for ClientNotExist.
            if (!plat.isClientValid()&&(shareType==WECHATTYPE||shareType==MOMTYPE)) {
                Toast.makeText(activity,activity.getString(R.string.noWXClient),Toast.LENGTH_SHORT).show();
                return;
            }
            plat.share(sp);
        }
    }

    /**
     * Shares a Bitmap as image data; the listener built in startShare has no text, so a successful
     * share shows no toast.
     */
    public static  void share(Activity activity, String title, String content, String url, Bitmap drawable, int shareType){
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setImageData(drawable);
        sp.setUrl(url);
        // titleUrl是标题的网络链接
        sp.setTitleUrl(url);
        sp.setTitle(title);
        sp.setText(content);
        Platform plat=null;
        if (shareType==QQTYPE){
            // QQ分享
            plat = ShareSDK.getPlatform(QQ.NAME);
        }else if (shareType==QZONETYPE){
            // QQ空间分享
            plat = ShareSDK.getPlatform(QZone.NAME);
        }else if (shareType==WECHATTYPE){
            // 微信分享 微信好友
            plat = ShareSDK.getPlatform(Wechat.NAME);
            sp.setShareType(Platform.SHARE_WEBPAGE);
        }else if (shareType==MOMTYPE){
            // 微信分享 发现、朋友圈
            sp.setShareType(Platform.SHARE_WEBPAGE);
            plat = ShareSDK.getPlatform(WechatMoments.NAME);
        }

        startShare(activity, shareType, sp, plat);
    }




    /**
     * TextUtils.isEmpty treats both null and "" as empty, so either falls back to the
     * share_icon_url resource before the image URL is set.
     */
    public static void  share(Activity activity, String title, String content, String url, String imgurl, int shareType){
        Platform.ShareParams sp = new Platform.ShareParams();
        String showImgUrl=imgurl;
        if (TextUtils.isEmpty(imgurl)){
            showImgUrl=activity.getResources().getString(R.string.share_icon_url);
        }
        sp.setImageUrl(showImgUrl);
        sp.setUrl(url);
        // titleUrl是标题的网络链接
        sp.setTitleUrl(url);
        sp.setTitle(title);
        sp.setText(content);
        Platform plat=null;
        if (shareType==QQTYPE){
            // QQ分享
            plat = ShareSDK.getPlatform(QQ.NAME);
        }else if (shareType==QZONETYPE){
            // QQ空间分享
            plat = ShareSDK.getPlatform(QZone.NAME);
        }else if (shareType==WECHATTYPE){
            // 微信分享 微信好友
            plat = ShareSDK.getPlatform(Wechat.NAME);
            sp.setShareType(Platform.SHARE_WEBPAGE);
        }else if (shareType==MOMTYPE){
            // 微信分享 发现、朋友圈
            sp.setShareType(Platform.SHARE_WEBPAGE);

            plat = ShareSDK.getPlatform(WechatMoments.NAME);
        }
        startShare(activity,shareType,sp,plat);
    }


    /**
     * Image-only share supported only for WeChat friends and Moments; QQTYPE or QZONETYPE leaves
     * plat null and startShare shows shareError. An empty URL stops here with a centered toast
     * before any parameters are built.
     */
    public static void  sharePic(Activity activity, String shareImgUrl, int shareType){
        if (shareImgUrl.isEmpty()){
            ToastUtil.showCenter(activity,"图片链接为空");
            return;
        }
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setImageUrl(shareImgUrl);
        Platform plat=null;
        if (shareType==WECHATTYPE){
            plat = ShareSDK.getPlatform(Wechat.NAME);
            sp.setShareType(Platform.SHARE_IMAGE);

        }else if (shareType==MOMTYPE){
            sp.setShareType(Platform.SHARE_IMAGE);

            plat = ShareSDK.getPlatform(WechatMoments.NAME);
        }
        startShare(activity, shareType, sp, plat);
    }
    /**
     * Mini-program share with a Bitmap thumbnail; for WeChat targets the share type becomes
     * SHARE_WXMINIPROGRAM and the program is addressed by id, path and miniProgramType.
     */
    public static void  shareMINIGramBm(Activity activity, String title, String content, String url, Bitmap bitmap, int shareType,String id,String path,int miniProgramType){

        Platform.ShareParams sp = new Platform.ShareParams();


        sp.setImageData(bitmap);

        sp.setUrl("https://share.example");

        sp.setTitle(title);
        sp.setText(content);

        sp.setWxPath(path);

        sp.setWxMiniProgramType(miniProgramType);

        sp.setWxUserName(id);      // 小程序的原始ID

        Platform plat=null;
        // QQ and QZone receive the same parameters but no mini-program share type, so they use the
        // SDK's default handling.
        if (shareType==QQTYPE){
            // QQ分享
            plat = ShareSDK.getPlatform(QQ.NAME);

        }else if (shareType==QZONETYPE){
            // QQ空间分享
            plat = ShareSDK.getPlatform(QZone.NAME);
        }else if (shareType==WECHATTYPE){
            // 微信分享 微信好友
            sp.setShareType(Platform.SHARE_WXMINIPROGRAM);
            plat = ShareSDK.getPlatform(Wechat.NAME);
        }else if (shareType==MOMTYPE){
            // 微信分享 发现、朋友圈
            sp.setShareType(Platform.SHARE_WXMINIPROGRAM);
            plat = ShareSDK.getPlatform(WechatMoments.NAME);
        }

        startShare(activity, shareType, sp, plat);

    }
    /**
     * Same as shareMINIGramBm but takes an image URL, falling back to share_icon_url when img is
     * null or empty.
     */
    public static void  shareMINIGram(Activity activity, String title, String content, String url, String img, int shareType,String id,String path,int miniProgramType){

        Platform.ShareParams sp = new Platform.ShareParams();

        String showImgUrl=img;
        if (TextUtils.isEmpty(img)){
            showImgUrl=activity.getResources().getString(R.string.share_icon_url);
        }
        sp.setImageUrl(showImgUrl);
        sp.setUrl("https://share.example");

        sp.setTitle(title);
        sp.setText(content);

        sp.setWxPath(path);

        sp.setWxMiniProgramType(miniProgramType);

        sp.setWxUserName(id);      // 小程序的原始ID

        Platform plat=null;
        if (shareType==QQTYPE){
            // QQ分享
            plat = ShareSDK.getPlatform(QQ.NAME);

        }else if (shareType==QZONETYPE){
            // QQ空间分享
            plat = ShareSDK.getPlatform(QZone.NAME);
        }else if (shareType==WECHATTYPE){
            // 微信分享 微信好友
            sp.setShareType(Platform.SHARE_WXMINIPROGRAM);
            plat = ShareSDK.getPlatform(Wechat.NAME);
        }else if (shareType==MOMTYPE){
            // 微信分享 发现、朋友圈
            sp.setShareType(Platform.SHARE_WXMINIPROGRAM);
            plat = ShareSDK.getPlatform(WechatMoments.NAME);
        }

        startShare(activity, shareType, sp, plat);

    }

    /**
     * Shared last step of most entry points; plat may be null, and the listener is attached before
     * the WeChat client check so it is in place whenever share() runs.
     */
    public static void startShare(Activity activity, int shareType, Platform.ShareParams sp, Platform plat) {
        if (plat==null){
            Toast.makeText(activity,activity.getString(R.string.shareError),Toast.LENGTH_SHORT).show();
        }else{
            plat.setPlatformActionListener(new ShareActionListener(activity,shareType));
            if (!plat.isClientValid()&&(shareType==WECHATTYPE||shareType==MOMTYPE)) {
                Toast.makeText(activity,activity.getString(R.string.noWXClient),Toast.LENGTH_SHORT).show();
                return;
            }
            plat.share(sp);
        }
    }

    /**
     * Share target codes compared with == throughout; any other value selects no platform.
     */
    public static final int QQTYPE=1;
    public static final int QZONETYPE=2;
    public static final int WECHATTYPE=3;
    public static final int MOMTYPE=4;

    /**
     * Turns SDK share callbacks into toasts for the given activity; each callback that does UI
     * work runs it through runOnUiThread so toasts are created on the activity's UI thread.
     */
    public static class ShareActionListener implements PlatformActionListener {
        public Activity activity;
        public int shareType;
        /**
         * Success message; null when built with the two-argument constructor, in which case
         * onComplete shows nothing.
         */
        public String text;

        public ShareActionListener(Activity activity, int shareType) {
            this.activity = activity;
            this.shareType = shareType;
        }
        public ShareActionListener(Activity activity, int shareType,String text) {
            this.activity = activity;
            this.shareType = shareType;
            this.text=text;
        }

        @Override
        public void onComplete(final Platform platform, int i, HashMap<String, Object> hashMap) {
            activity.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // Text is cleared after the first toast, so a second onComplete on the same
                    // listener shows nothing; e.g. text "Shared" shows once, then "" is skipped by
                    // isEmpty.
                    if (!TextUtils.isEmpty(text)){
                        Toast.makeText(activity,text, Toast.LENGTH_SHORT).show();
                        text="";
                    }

                }
            });

        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            // Failure messages are split by target family: QQ and QZone share one handler, WeChat
            // friends and Moments share the other; any other shareType shows nothing.
            switch (shareType){
                case QQTYPE:
                case QZONETYPE:{
                    activity.runOnUiThread(()->showQQFailure(throwable));
                    break;
                }
                case WECHATTYPE:
                case MOMTYPE:{
                    activity.runOnUiThread(()->showWeChatFailure(throwable));
                    break;
                }
            }
        }

        private void showWeChatFailure(Throwable throwable) {
            // Shows the WXFail string followed by the exception class name and, on a new line, its
            // message.
            ToastUtil.showCenterLong(activity,activity.getString(R.string.WXFail)+" "+throwable.getClass().getName()+"\n"+throwable.getMessage());
        }

        private void showQQFailure(Throwable throwable) {
            // A missing QQ client is detected when either the exception class name or its message
            // contains "ClientNotExist"; both checks guard against null first.
            if ((throwable!=null&& throwable.getClass().getName()!=null&& throwable.getClass().getName().contains("ClientNotExist"))
                    ||(throwable!=null&& throwable.getMessage()!=null&& throwable.getMessage().contains("ClientNotExist"))){
                ToastUtil.showCenterLong(activity,activity.getString(R.string.NotExist));
            }else{
               // Any other QQ failure shows QQFail plus class name and message; with a null
               // throwable only QQFail and a trailing space are shown.
               ToastUtil.showCenterLong(activity,activity.getString(R.string.QQFail)+" "+(throwable!=null?(throwable.getClass().getName()+"\n"+throwable.getMessage()):""));
            }
        }

        @Override
        public void onCancel(Platform platform, int i) {
            // Cancellation posts an empty runnable, so the user sees no message when a share is
            // cancelled.
            activity.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                }
            });

        }
    }

}
