/*
 * Builds ShareSDK share parameters for four channels (QQ friend, QZone, WeChat friend, WeChat
 * Moments, coded 1 to 4) and sends them through that platform's client app. Every entry point
 * fills a Platform.ShareParams and picks the platform from the channel code. It then ends in
 * doShare, or in an equivalent inline block, which attaches a ShareResultListener and shares only
 * after isClientValid reports a usable client. On success the listener shows a toast and can post
 * order-refresh EventBus events. On a WeChat error it logs diagnostics and calls retryShare, which
 * resends a mini-program share once with the bundled default image. getWeChatOpenId uses the same
 * listener and client-check mechanism to authorize WeChat and publish the openid.
 */
package com.zenmerix.basemodule.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.aliyun.sls.android.producer.utils.ThreadUtils;
import com.zenmerix.basemodule.R;
import com.zenmerix.basemodule.bean.MessageEvent;
import com.zenmerix.basemodule.extension.GlobalKt;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The channel codes below are the values that every method here branches on. Any other value
 * leaves the platform null, which doShare and the bitmap share turn into a shareError toast, and
 * the listener's onError ignores it.
 */
public class ShareUtil {

    //QQ好友常量值
    public  static final  int QQTYPE=1;
    //QQ空间常量值
    public  static  final int QZONETYPE =2;
    //微信好友常量值
    public  static  final int WECHATTYPE =3;
    //微信朋友圈常量值
    public  static  final int MOMTYPE =4;

    /**
     * Entry used by the listener's WeChat error path; it forwards every argument unchanged to
     * retryShareAsMiniGram.
     */
    public static void retryShare(Activity activity, int shareType, String shareTxt, String orderType, Platform.ShareParams shareParams) {
        retryShareAsMiniGram(activity, shareType, shareTxt, orderType, shareParams);
    }

    /**
     * 小程序方式分享失败时，改用默认图片重新分享一次
     *
     * @param shareChannelType 1 qq好友；2 qq空间；3 微信好友;4 微信朋友圈
     * @param shareTxt   分享完成后的文字提示内容
     */
    public static void retryShareAsMiniGram(Activity activity, int shareChannelType, String shareTxt, String orderType, Platform.ShareParams shareParams) {
        //只有当使用小程序方式且带有图片链接时，才进行重试
        if (shareParams == null || TextUtils.isEmpty(shareParams.getImageUrl()) || shareParams.getShareType() != Platform.SHARE_WXMINIPROGRAM) {
            // A retry clears the image URL, and the rebuilt params carry only bitmap data, so a
            // failure of the retried share also returns here. A chain therefore retries at most
            // once. QQ shares and plain web or image shares always stop here too.
            return;
        }
        //小程序的方式分享失败时，用小程序默认图片的方式再分享一次
        String url = shareParams.getUrl();
        String title = shareParams.getTitle();
        String text = shareParams.getText();
        String wxUserName = shareParams.getWxUserName();
        String wxPath = shareParams.getWxPath();
        int miniProgramType = shareParams.getWxMiniProgramType();
        // The picture is decoded from the app's own drawable, so the retry does not depend on the
        // remote image URL that the failed share used.
        Resources resources = ApplicationKt.getApplication().getResources();
        Bitmap banner = BitmapFactory.decodeResource(resources, R.drawable.icon_share_default);
        //清除图片链接，改用默认图片
        shareParams.setImageUrl("");
        shareParams.setImageData(banner);
        // shareTxt and orderType are passed through, so a successful retry still shows the
        // completion toast and can post the order refresh events.
        shareMINIGramBm(shareTxt, activity, title, text, url,
                banner, shareChannelType, wxUserName, wxPath, miniProgramType, orderType);
        XLLog.dAndWrite("commonLog","微信分享异常shareAgain");
    }

    /**
     * 构建一个分享的回调监听
     */
    public static class ShareResultListener implements PlatformActionListener {

        /**
         * Used to run every callback's UI work through runOnUiThread and to read string resources.
         */
        public Activity activity;
        /**
         * Channel code 1 to 4; onError branches on it and it is forwarded to any retry.
         */
        public int shareChannelType;
        /**
         * Kept so onError can probe its URLs and hand the same object to retryShare; onError
         * checks it for null before probing.
         */
        public Platform.ShareParams shareParams;//分享的数据

        /**
         * Null when built with the three-argument constructor; emptied after its first display.
         */
        public String toastText;//分享成功后的提示
        /**
         * Only a value equal to the toSendUpdate string resource leads to the refresh events in
         * onComplete.
         */
        public String orderTip;//订单类型，用于判断分享完成后是否刷新订单

        public ShareResultListener(Activity activity, int code, String toastText, String orderType, Platform.ShareParams shareParams) {
            this.activity = activity;
            this.shareChannelType = code;
            this.toastText = toastText;
            this.orderTip = orderType;
            this.shareParams = shareParams;
        }

        /**
         * Leaves toastText and orderTip null, so a successful share shows no toast and posts no
         * events.
         */
        public ShareResultListener(Activity activity, int code, Platform.ShareParams shareParams) {
            this.activity = activity;
            this.shareChannelType = code;
            this.shareParams = shareParams;
        }

        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            // Toast and event work is wrapped in runOnUiThread, so it runs on the activity's main
            // thread whatever thread delivers the callback.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(toastText)) {
                        ToastUtil.ts(toastText);
                        //防止上次toast显示影响下一次的结果
                        toastText = "";
                    }
                    // The match is against the text of the toSendUpdate resource. An empty
                    // orderTip, or any other value, posts none of the three refresh events.
                    if (!TextUtils.isEmpty(orderTip) && orderTip.equals(ResKit.s(R.string.toSendUpdate))) {
                        EventBus.getDefault().post(new MessageEvent<>("update_order_detail", "ToSend"));
                        EventBus.getDefault().post(new MessageEvent<>("UPDATE_ORDER_LIST"));
                        EventBus.getDefault().post(new MessageEvent<>(ResKit.s(R.string.update_search_order)));
                    }
                }
            });
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            // Codes outside 1 to 4 match no case, so such an error gets no toast, no log and no
            // retry.
            switch (shareChannelType) {
                case QQTYPE:
                case QZONETYPE:
                    activity.runOnUiThread(() -> onQQFailed(throwable));
                    break;
                case WECHATTYPE:
                case MOMTYPE:
                    // The failure toast and the retry are posted to the UI thread. The logging and
                    // URL probes below run on the current thread.
                    activity.runOnUiThread(() -> onWeChatFailed(throwable));
                    // The try block keeps a failure in the diagnostic logging from skipping the
                    // storage check that follows.
                    try {
                        XLLog.dAndWrite("Exception: ","微信分享异常" + (throwable.getClass() != null ?
                            throwable.getClass().getName() : "") + "\n" + throwable.getMessage());
                        if (shareParams != null) {
                            // Both the image URL and the link are probed, so the log records a
                            // response code or a connection error for each.
                            isImageUrlAccessible("imageUrl", shareParams.getImageUrl());
                            isImageUrlAccessible("url", shareParams.getUrl());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    activity.runOnUiThread(() -> {
                        // A low-storage hint is added after the failure toast when StorageKit
                        // reports little free space.
                        if (StorageKit.INSTANCE.spaceLow()) {
                            ToastUtil.t("存储空间不足，请清理存储空间。");
                        }
                    });
                    break;
            }
        }

        @Override
        public void onCancel(Platform platform, int i) {
            // A cancel is acknowledged with an empty UI runnable; no toast or retry follows.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                }
            });
        }

        /**
         * QQ 分享失败时的提示
         */
        private void onQQFailed(Throwable throwable) {
            // A missing QQ client is detected by the exception class name containing
            // ClientNotExist, or failing that by its message. Either case shows the NotExist text
            // instead of the raw error.
            if (null != throwable && null != throwable.getClass() && -1 != throwable.getClass().getName().indexOf("ClientNotExist")) {
                ToastUtil.t(activity.getString(R.string.NotExist));
                return;
            }
            if (throwable != null && throwable.getMessage() != null) {
                if (-1 != throwable.getMessage().indexOf("ClientNotExist")) {
                    ToastUtil.t(activity.getString(R.string.NotExist));
                    return;
                }
            }
            // Any other QQ failure shows the QQFail text plus the exception class name, then the
            // message on a new line.
            String message = activity.getString(R.string.QQFail) + " " + (null != throwable
                ? throwable.getClass().getName() + "\n" + throwable.getMessage() : "");
            ToastUtil.t(message);
        }

        /**
         * 微信分享失败时的提示，并尝试重新分享
         */
        private void onWeChatFailed(Throwable throwable) {
            // Shows the raw error, then hands the same params, toast text and order type to
            // retryShare. That call only resends mini-program shares that still had an image URL.
            ToastUtil.t(activity.getString(R.string.WXFail) + " "
                + throwable.getClass().getName() + "\n" + throwable.getMessage());
            ShareUtil.retryShare(activity, shareChannelType, toastText, orderTip, shareParams);
        }
    }

    /**
     * Diagnostic only: returns nothing and just logs, under the given tag, whether the URL
     * answers. Empty or null URLs are skipped.
     */
    public static void isImageUrlAccessible(String tag, String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        // The connection work runs inside the Runnable handed to ThreadUtils.exec, not inline in
        // the caller.
        ThreadUtils.exec(() -> {
            HttpURLConnection connection = null;
            try {
                URL url = new URL(imageUrl);
                connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("GET");
                // Only the connect phase is limited, to 5000 ms. getResponseCode sends the GET and
                // reads the status, for example 200 or 404, which goes into the log line.
                connection.setConnectTimeout(5000);
                XLLog.dAndWrite("Exception: ",
                    "微信分享异常 " + tag + ": " + imageUrl + "  " + connection.getResponseCode());
            } catch (Exception exception) {
                // Malformed URLs, timeouts and refused connections all land here and log the
                // exception message in place of a status code.
                XLLog.dAndWrite("Exception: ", "微信分享异常 " + tag + ": " + imageUrl + "  " + exception.getMessage());
                exception.printStackTrace();
            } finally {
                // Disconnecting in finally releases the connection whether the probe succeeded or
                // threw.
                if (connection != null) {
                    connection.disconnect();
                }
            }
        });
    }

    /**
     * @param activity 上下文
     * @param title    标题
     * @param text     文本
     * @param url      链接
     * @param shareChannelType
     * 1 qq好友；2 qq空间；3 微信好友;4 微信朋友圈
     * 微信好友：Wechat.NAME，微信朋友圈：WechatMoments.NAME,QQ好友：QQ.NAME，QQ空间：QZone.NAME
     */
    public static void share(Activity activity, String title, String text, String url, int shareChannelType) {
        // Delegates to the image-URL overload, with the share_icon_url resource as the picture.
        share(activity, title, text, url,
            activity.getResources().getString(R.string.share_icon_url), shareChannelType);
    }

    /**
     * 分享mapUrl
     *
     * @param activity
     * @param mapUrl
     * @param shareChannelType
     * 1 qq好友；2 qq空间；3 微信好友;4 微信朋友圈
     * 微信好友：Wechat.NAME，微信朋友圈：WechatMoments.NAME,QQ好友：QQ.NAME，QQ空间：QZone.NAME
     */
    public static void sharePic(Activity activity, String mapUrl, int shareChannelType) {
        // An empty string is refused with a toast before any platform lookup.
        if (mapUrl.isEmpty()) {
            ToastUtil.t("图片链接为空");
            return;
        }
        // The URL goes through checkReplaceUrlHost before it is shared.
        String imagePath = GlobalKt.checkReplaceUrlHost(mapUrl);
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setImageUrl(imagePath);
        // Only WeChat friend and Moments are handled. For QQ or QZone codes the platform stays
        // null and doShare shows the shareError toast.
        Platform weChat = null;
        if (shareChannelType == WECHATTYPE) {
            weChat = ShareSDK.getPlatform(Wechat.NAME);
            shareParams.setShareType(Platform.SHARE_IMAGE);
        } else if (shareChannelType == MOMTYPE) {
            weChat = ShareSDK.getPlatform(WechatMoments.NAME);
            shareParams.setShareType(Platform.SHARE_IMAGE);
        }
        shareWithPlatform(activity, shareChannelType, shareParams, weChat);

    }

    /**
     * @param imagePath  要分享的图片
     * @param shareChannelType 1 qq好友；2 qq空间；3 微信好友;4 微信朋友圈
     *                   微信好友：Wechat.NAME，微信朋友圈：WechatMoments.NAME,QQ好友：QQ.NAME，QQ空间：QZone.NAME
     */
    public static void shareBitmapPic(Activity activity, Bitmap imagePath, int shareChannelType) {
        // A null bitmap is only logged; the user sees no message.
        if (imagePath == null) {
            XLLog.dd("shareBitmapPic bitmap is null");
            return;
        }

        Platform.ShareParams sp = new Platform.ShareParams();

        sp.setImageData(imagePath);
        // Stays null for the QQ codes, which sends the call to doShare's shareError branch.
        Platform platform = null;

        if (shareChannelType == WECHATTYPE) {
            platform = ShareSDK.getPlatform(Wechat.NAME);
            // 2-->纯图片 4-->链接分享
            sp.setShareType(Platform.SHARE_IMAGE);
        } else if (shareChannelType == MOMTYPE) {   //微信朋友圈
            platform = ShareSDK.getPlatform(WechatMoments.NAME);
            sp.setShareType(Platform.SHARE_IMAGE);
        }
        shareWithPlatform(activity, shareChannelType, sp, platform);
    }

    /**
     * 分享给微信好友的小程序（Wechat.NAME）
     * 分享给QQ好友（QQ.NAME)
     *
     * @param toastText        分享完成后的文字提示内容
     * @param activity         页面对象
     * @param shareChannelType 1 qq好友；2 qq空间；3 微信好友;4 微信朋友圈
     *                         微信好友：Wechat.NAME，微信朋友圈：WechatMoments.NAME,QQ好友：QQ.NAME，QQ空间：QZone.NAME
     * @param shareTitle       分享的标题。
     * @param shareText        分享的内容描述。
     * @param shareUrl         分享的跳转链接。
     * @param shareImageUrl    分享的图片链接。
     * @param wxUserName       分享小程序信息 小程序Id
     * @param wxPath           分享小程序信息 打开小程序的路径
     * @param miniProgramType  分享小程序信息 小程序版本类型
     * @param orderType        订单类型
     */
    public static void shareMINIGram(String toastText, Activity activity, String shareTitle, String shareText,
                                     String shareUrl, String shareImageUrl, int shareChannelType,
                                     String wxUserName, String wxPath, int miniProgramType, String orderType) {
        Platform platform = null;
        Platform.ShareParams miniParams = new Platform.ShareParams();
        // 分享的默认图片
        String imagePath = "";
        // Falls back to the share_icon_url resource both when the URL is empty and when it is the
        // literal text null.
        if (!TextUtils.isEmpty(shareImageUrl)) {
            imagePath = "null".equals(shareImageUrl) ? activity.getResources().getString(R.string.share_icon_url) : shareImageUrl;
        } else {
            imagePath = activity.getResources().getString(R.string.share_icon_url);
        }
        //统一处理分享图片链接的域名
        miniParams.setImageUrl(GlobalKt.checkReplaceUrlHost(imagePath));
        // A missing link or the value 0 is replaced by a fixed default link. Any other link is
        // host-rewritten and logged.
        if (TextUtils.isEmpty(shareUrl) || shareUrl.equals("0")) { //没有链接时传默认值
            miniParams.setUrl("https://share.example");
        } else {
            String newShareUrl = GlobalKt.checkReplaceUrlHost(shareUrl);
            miniParams.setUrl(newShareUrl);
            XLLog.dd("链接：" + newShareUrl);
        }
        miniParams.setTitle(shareTitle);
        miniParams.setText(shareText);
        // 微信好友：Wechat.NAME，微信朋友圈：WechatMoments.NAME,QQ好友：QQ.NAME，QQ空间：QZone.NAME
        miniParams.setWxPath(wxPath);
        miniParams.setWxMiniProgramType(miniProgramType);
        miniParams.setWxUserName(wxUserName);
        // Only the WeChat channels switch to SHARE_WXMINIPROGRAM. QQ and QZone get the same title,
        // text, link and image with the default share type, and the mini-program fields are set
        // but unchanged.
        if (shareChannelType == QQTYPE) {//QQ好友
            platform = ShareSDK.getPlatform(QQ.NAME);
        } else if (shareChannelType == QZONETYPE) {//QQ空间
            platform = ShareSDK.getPlatform(QZone.NAME);
        } else if (shareChannelType == WECHATTYPE) {//微信好友
            miniParams.setShareType(Platform.SHARE_WXMINIPROGRAM);
            platform = ShareSDK.getPlatform(Wechat.NAME);
        } else if (shareChannelType == MOMTYPE) {
            // 微信朋友圈
            miniParams.setShareType(Platform.SHARE_WXMINIPROGRAM);
            platform = ShareSDK.getPlatform(WechatMoments.NAME);
        }
        // toastText and orderType travel with the listener, so success handling and a WeChat retry
        // both keep them.
        shareWithPlatformTag(toastText, activity, shareChannelType, miniParams, platform, orderType);
    }

    /**
     * 分享给微信好友的小程序（Wechat.NAME）
     * 分享给QQ好友（QQ.NAME)
     *
     * @param activity        页面对象
     * @param shareTitle      分享的标题。
     * @param shareText       分享的内容描述。
     * @param shareUrl        分享的跳转链接。
     * @param shareImage      分享的图片。
     * @param type            1 qq好友；2 qq空间；3 微信好友;4 微信朋友圈
     *                        微信好友：Wechat.NAME，微信朋友圈：WechatMoments.NAME,QQ好友：QQ.NAME，QQ空间：QZone.NAME
     * @param wxUserName      分享小程序信息 小程序Id
     * @param wxPath          分享小程序信息 打开小程序的路径
     * @param miniProgramType 分享小程序信息 小程序版本类型
     */
    public static void shareMINIGramBm(Activity activity,
                                       String shareTitle, String shareText, String shareUrl, Bitmap shareImage, int type,
                                       String wxUserName, String wxPath, int miniProgramType) {

        // Overload with no completion toast and no order type, so success posts no refresh events.
        shareMINIGramBm("", activity, shareTitle, shareText, shareUrl,
            shareImage, type, wxUserName, wxPath, miniProgramType, "");
    }

    /**
     * 分享给微信好友的小程序（Wechat.NAME）
     * 分享给QQ好友（QQ.NAME)
     *
     * @param toastText        分享完成后的文字提示内容
     * @param activity         页面对象
     * @param shareTitle       分享的标题。
     * @param shareText        分享的内容描述。
     * @param shareUrl         分享的跳转链接。
     * @param shareImage       分享的图片。
     * @param shareChannelType 1 qq好友；2 qq空间；3 微信好友;4 微信朋友圈
     *                         微信好友：Wechat.NAME，微信朋友圈：WechatMoments.NAME,QQ好友：QQ.NAME，QQ空间：QZone.NAME
     * @param wxUserName       分享小程序信息 小程序Id
     * @param wxPath           分享小程序信息 打开小程序的路径
     * @param miniProgramType  分享小程序信息 小程序版本类型
     * @param orderType        订单类型
     */
    public static void shareMINIGramBm(String toastText, Activity activity, String shareTitle, String shareText,
                                       String shareUrl, Bitmap shareImage, int shareChannelType,
                                       String wxUserName, String wxPath, int miniProgramType, String orderType) {
        Platform platform = null;
        // This variant sets bitmap data and never an image URL, so a WeChat failure of it never
        // passes the retry guard in retryShareAsMiniGram.
        Platform.ShareParams miniParams = new Platform.ShareParams();
        // 设置分享小程序时的原生图片
        miniParams.setImageData(shareImage);
        if (TextUtils.isEmpty(shareUrl) || shareUrl.equals("0")) { //没有链接时传默认值
            miniParams.setUrl("https://share.example");
        } else {
            String newShareUrl = GlobalKt.checkReplaceUrlHost(shareUrl);
            miniParams.setUrl(newShareUrl);
            XLLog.dd("链接：" + newShareUrl);
        }
        miniParams.setTitle(shareTitle);
        miniParams.setText(shareText);
        // 微信好友：Wechat.NAME，微信朋友圈：WechatMoments.NAME,QQ好友：QQ.NAME，QQ空间：QZone.NAME
        miniParams.setWxPath(wxPath);
        miniParams.setWxMiniProgramType(miniProgramType);
        miniParams.setWxUserName(wxUserName);
        // The channel mapping is the same as in shareMINIGram: mini-program type only for the
        // WeChat codes.
        if (shareChannelType == QQTYPE) {//QQ好友
            platform = ShareSDK.getPlatform(QQ.NAME);
        } else if (shareChannelType == QZONETYPE) {//QQ空间
            platform = ShareSDK.getPlatform(QZone.NAME);
        } else if (shareChannelType == WECHATTYPE) {//微信好友
            miniParams.setShareType(Platform.SHARE_WXMINIPROGRAM);
            platform = ShareSDK.getPlatform(Wechat.NAME);
        } else if (shareChannelType == MOMTYPE) {
            // 微信朋友圈
            miniParams.setShareType(Platform.SHARE_WXMINIPROGRAM);
            platform = ShareSDK.getPlatform(WechatMoments.NAME);
        }
        shareWithPlatformTag(toastText, activity, shareChannelType, miniParams, platform, orderType);
    }

    /**
     * @param activity   上下文
     * @param title      标题
     * @param text       文本
     * @param url        链接
     * @param shareImage 图片
     * @param code       1 qq好友；2 qq空间；3 微信好友;4 微信朋友圈
     */
    public static void share(Activity activity, String title, String text, String url, Bitmap shareImage, int code) {

        // Builds and dispatches inline rather than through doShare, with a listener that has no
        // toast text or order type.
        Platform platform = null;
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setImageData(shareImage);
        String newShareUrl = GlobalKt.checkReplaceUrlHost(url);
        sp.setUrl(newShareUrl);
        sp.setTitleUrl(newShareUrl);  //QQ设置链接地址
        sp.setTitle(title);
        sp.setText(text);

        if (code == QQTYPE) {//QQ好友
            platform = ShareSDK.getPlatform(QQ.NAME);
        } else if (code == QZONETYPE) {//QQ空间
            platform = ShareSDK.getPlatform(QZone.NAME);
        } else if (code == WECHATTYPE) {   //微信好友
            platform = ShareSDK.getPlatform(Wechat.NAME);
            sp.setShareType(Platform.SHARE_WEBPAGE);
        } else if (code == MOMTYPE) {   //微信朋友圈
            sp.setShareType(Platform.SHARE_WEBPAGE);
            platform = ShareSDK.getPlatform(WechatMoments.NAME);
        }
        // Codes outside 1 to 4 leave the platform null and stop with the shareError toast.
        if (platform == null) {
            ToastUtil.ts(activity.getString(R.string.shareError));
            return;
        }
        ShareResultListener listener = new ShareResultListener(activity, code, sp);
        platform.setPlatformActionListener(listener);
        // An effectively final copy lets the lambda below use the platform.
        Platform finalPlatform = platform;
        // Shares only when the client is valid. For QQ codes an invalid client ends without any
        // message.
        platform.isClientValid(valid -> {
            if (valid) {
                finalPlatform.share(sp);
            } else {
                if (code == WECHATTYPE || code == MOMTYPE)
                    ToastUtil.ts(activity.getString(R.string.noWXClient));
            }
        });
    }

    /**
     * @param activity     页面对象
     * @param title        分享的标题
     * @param text         分享的文字
     * @param url          分享的链接
     * @param shareIamgUrl 分享的图片链接
     * @param shareChannelType   选知的分享渠道
     *                     1 qq好友；2 qq空间；3 微信好友;4 微信朋友圈
     *                     微信好友：Wechat.NAME，微信朋友圈：WechatMoments.NAME,QQ好友：QQ.NAME，QQ空间：QZone.NAME
     */
    public static void share(Activity activity, String title, String text, String url, String shareIamgUrl, int shareChannelType) {
        Platform.ShareParams sp = new Platform.ShareParams();

        // An empty image URL falls back to share_icon_url. Both the image URL and the link then go
        // through checkReplaceUrlHost.
        String imagePath = TextUtils.isEmpty(shareIamgUrl) ? activity.getResources().getString(R.string.share_icon_url) : shareIamgUrl;
        String newShareUrl = GlobalKt.checkReplaceUrlHost(url);
        imagePath = GlobalKt.checkReplaceUrlHost(imagePath);

        sp.setImageUrl(imagePath);
        // The same rewritten link is set as both url and titleUrl, so WeChat and QQ each find it
        // in their own field.
        sp.setUrl(newShareUrl);
        sp.setTitleUrl(newShareUrl);  //QQ设置链接地址
        sp.setTitle(title);
        sp.setText(text);
        Platform weChat = null;
        if (shareChannelType == QQTYPE) {//QQ好友
            weChat = ShareSDK.getPlatform(QQ.NAME);
        } else if (shareChannelType == QZONETYPE) {//QQ空间
            weChat = ShareSDK.getPlatform(QZone.NAME);
        } else if (shareChannelType == WECHATTYPE) {   //微信好友
            weChat = ShareSDK.getPlatform(Wechat.NAME);
            sp.setShareType(Platform.SHARE_WEBPAGE);
        } else if (shareChannelType == MOMTYPE) {   //微信朋友圈
            sp.setShareType(Platform.SHARE_WEBPAGE);
            weChat = ShareSDK.getPlatform(WechatMoments.NAME);
        }
        // A null platform here, for a code outside 1 to 4, ends in doShare's shareError toast.
        shareWithPlatform(activity, shareChannelType, sp, weChat);
    }

    /**
     * 获取微信 openid，成功后通过 EventBus 发送
     *
     * @param activity 上下文
     */
    public static void getWeChatOpenId(Context activity) {
        //Wechat.NAME
        Platform platform = ShareSDK.
            getPlatform(Wechat.NAME);
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // After authorization the platform's stored data is exported as a JSON string and
                // the openid field read from it. optString gives an empty string if the field is
                // absent, and that empty value is still posted.
                String str = platform.getDb().exportData();
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    String openId = jsonObject.optString("openid");
                    EventBus.getDefault().post(new MessageEvent<>("ACTION_GET_WECHAT_OPENID", openId));
                } catch (JSONException e) {
                    // A parse failure is rethrown as an unchecked exception from inside the SDK
                    // callback.
                    throw new RuntimeException(e);
                }

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                // Errors and cancels are only logged, so no openid event is posted and the caller
                // gets no signal.
                XLLog.dw("ShareUtil onError " + throwable.getMessage());
            }

            @Override
            public void onCancel(Platform platform, int i) {
                XLLog.dw("ShareUtil onCancel");
            }
        });
        // authorize runs only with a valid WeChat client. Otherwise a one-button dialog asks the
        // user to install and log in, and no event is posted.
        platform.isClientValid(valid -> {
            if (valid) {//判断用户是否下载登录微信客户端
                platform.authorize();
            } else {
                //弹窗提示
                new DialogBuilder(activity)
                    .setContent("检测到您未下载微信，请下载并登录后绑定")
                    .setRightStr("我知道了")
                    .setShowClosedBtn(true)
                    .setShowTitle(false)
                    .setCloseClickRight(true)
                    .setShowLeftBtn(false)
                    .create()
                    .show();
            }
        });
    }

    /**
     * @param toastText    分享完成后的文字提示内容
     * @param activity     上下文
     * @param shareChannelType   1 qq好友；2 qq空间；3 微信好友;4 微信朋友圈
     * @param shareParams  分享携带的数据
     * @param shareType    分享平台
     * @param orderType    订单类型
     */
    public static void shareWithPlatformTag(String toastText, Activity activity,
                                            int shareChannelType, Platform.ShareParams shareParams,
                                            Platform shareType, String orderType) {
        // Pure pass-through to doShare that keeps the toast text and order type.
        doShare(toastText, activity, shareChannelType, shareParams, shareType, orderType);
    }

    /**
     * @param activity    上下文
     * @param shareChannelType  1 qq好友；2 qq空间；3 微信好友;4 微信朋友圈
     * @param shareParams 分享携带的数据
     */

    public static void shareWithPlatform(Activity activity, int shareChannelType,
                                          Platform.ShareParams shareParams,
                                          Platform shareType) {
        // An empty toast and order type mean success shows nothing and posts no refresh events.
        doShare("", activity, shareChannelType, shareParams, shareType, "");
    }

    /**
     * Common end of most share paths. It attaches a new ShareResultListener that holds the params,
     * then shares once isClientValid confirms the client.
     */
    public static void doShare(String toastText, Activity activity, int shareChannelType,
                                Platform.ShareParams shareParams, Platform shareType, String orderType) {
        // A null platform means the channel code matched nothing for this kind of share.
        if (shareType == null) {
            ToastUtil.ts(activity.getString(R.string.shareError));
            return;
        }

        // The listener keeps shareParams so a WeChat error can probe its URLs and retry with it.
        ShareResultListener listener = new ShareResultListener(activity, shareChannelType,
            toastText, orderType, shareParams);

        shareType.setPlatformActionListener(listener);
        //判断用户是否下载登录微信客户端
        shareType.isClientValid(valid -> {
            // Only WeChat codes get the missing-client toast; QQ codes end silently.
            if (valid) {
                shareType.share(shareParams);  //客户端分享
            } else {
                //有些分享的渠道 是没有必要弹出弹框的
                if (shareChannelType == WECHATTYPE || shareChannelType == MOMTYPE) {
                    //如果没有下载
                    ToastUtil.ts(activity.getString(R.string.noWXClient));
                }
            }
        });
    }

}
