// Stand-in for xUtils 2 (com.lidroid.xutils, not served by the registry):
// what BitmapUtils shows while an image loads and when it fails.
package com.lidroid.xutils.bitmap;

import android.graphics.drawable.Drawable;

public class BitmapDisplayConfig {
  private Drawable loadingDrawable;
  private Drawable loadFailedDrawable;

  public Drawable getLoadingDrawable() {
    return loadingDrawable;
  }

  public void setLoadingDrawable(Drawable loadingDrawable) {
    this.loadingDrawable = loadingDrawable;
  }

  public Drawable getLoadFailedDrawable() {
    return loadFailedDrawable;
  }

  public void setLoadFailedDrawable(Drawable loadFailedDrawable) {
    this.loadFailedDrawable = loadFailedDrawable;
  }
}
