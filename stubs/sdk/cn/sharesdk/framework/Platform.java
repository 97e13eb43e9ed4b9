// Stand-in for ShareSDK (cn.sharesdk / com.mob, not served by the registry; a share and sign-in service):
// one share target. It shares by handing the content to the target's app with a send intent when
// that app is installed, and reports ClientNotExistException to the listener when it isn't.
// Authorization needs the vendor's sign-in service, which this host has not: it is reported as an
// error. Listener calls arrive on the main thread.
package cn.sharesdk.framework;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.HashMap;

/**
 * Unlike ShareSDK, which shares and signs in through each platform's own SDK, this stub shares
 * only the title, text and link (url, else titleUrl) as one plain-text send intent to the target
 * app. It ignores shareType and the image and mini-program fields. authorize never signs in: it
 * reports UnsupportedOperationException to the listener if one is set.
 */
public abstract class Platform {
  public static final int SHARE_TEXT = 1;
  public static final int SHARE_IMAGE = 2;
  public static final int SHARE_WEBPAGE = 4;
  public static final int SHARE_VIDEO = 6;
  public static final int SHARE_WXMINIPROGRAM = 11;
  public static final int ACTION_AUTHORIZING = 1;
  public static final int ACTION_SHARE = 9;

  public static class ShareParams {
    private int shareType;
    private String title;
    private String titleUrl;
    private String text;
    private String url;
    private String imageUrl;
    private String imagePath;
    private Bitmap imageData;
    private String wxUserName;
    private String wxPath;
    private int wxMiniProgramType;

    public int getShareType() { return shareType; }
    public void setShareType(int shareType) { this.shareType = shareType; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getTitleUrl() { return titleUrl; }
    public void setTitleUrl(String titleUrl) { this.titleUrl = titleUrl; }
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getImageUrl() { return imageUrl; }
    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
    public String getImagePath() { return imagePath; }
    public void setImagePath(String imagePath) { this.imagePath = imagePath; }
    public Bitmap getImageData() { return imageData; }
    public void setImageData(Bitmap imageData) { this.imageData = imageData; }
    public String getWxUserName() { return wxUserName; }
    public void setWxUserName(String wxUserName) { this.wxUserName = wxUserName; }
    public String getWxPath() { return wxPath; }
    public void setWxPath(String wxPath) { this.wxPath = wxPath; }
    public int getWxMiniProgramType() { return wxMiniProgramType; }
    public void setWxMiniProgramType(int wxMiniProgramType) { this.wxMiniProgramType = wxMiniProgramType; }
  }

  protected final Context context;
  private final Handler main = new Handler(Looper.getMainLooper());
  private final PlatformDb db = new PlatformDb();
  private PlatformActionListener listener;

  protected Platform(Context context) {
    this.context = context;
  }

  public abstract String getName();

  /** The package of the app this platform shares through. */
  protected abstract String clientPackage();

  public PlatformDb getDb() {
    return db;
  }

  public void setPlatformActionListener(PlatformActionListener listener) {
    this.listener = listener;
  }

  public PlatformActionListener getPlatformActionListener() {
    return listener;
  }

  public boolean isClientValid() {
    try {
      context.getPackageManager().getPackageInfo(clientPackage(), 0);
      return true;
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }

  public void isClientValid(final ShareSDKCallback<Boolean> callback) {
    final boolean valid = isClientValid();
    main.post(() -> callback.onCallback(valid));
  }

  public void share(ShareParams sp) {
    if (!isClientValid()) {
      fail(ACTION_SHARE, new ClientNotExistException(getName() + " client is not installed"));
      return;
    }
    StringBuilder body = new StringBuilder();
    for (String part : new String[] {sp.getTitle(), sp.getText(), sp.getUrl() != null ? sp.getUrl() : sp.getTitleUrl()}) {
      if (!TextUtils.isEmpty(part)) {
        if (body.length() > 0) {
          body.append('\n');
        }
        body.append(part);
      }
    }
    Intent send = new Intent(Intent.ACTION_SEND)
        .setPackage(clientPackage())
        .setType("text/plain")
        .putExtra(Intent.EXTRA_SUBJECT, sp.getTitle())
        .putExtra(Intent.EXTRA_TEXT, body.toString())
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    try {
      context.startActivity(send);
    } catch (RuntimeException e) {
      fail(ACTION_SHARE, e);
      return;
    }
    final PlatformActionListener l = listener;
    if (l != null) {
      // Completion is reported, with an empty result map, as soon as the target app's activity
      // starts, not when the user finishes sharing there.
      main.post(() -> l.onComplete(this, ACTION_SHARE, new HashMap<String, Object>()));
    }
  }

  public void authorize() {
    fail(ACTION_AUTHORIZING, new UnsupportedOperationException(getName() + " sign-in is not available"));
  }

  private void fail(final int action, final Throwable t) {
    final PlatformActionListener l = listener;
    if (l != null) {
      main.post(() -> l.onError(this, action, t));
    }
  }
}
