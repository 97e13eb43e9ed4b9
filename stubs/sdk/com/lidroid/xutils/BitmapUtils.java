// Stand-in for xUtils 2 (com.lidroid.xutils, not served by the registry):
// loads an image from a url into a view through Glide: into an ImageView's picture, or into any
// other view's background.
package com.lidroid.xutils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lidroid.xutils.bitmap.BitmapDisplayConfig;

public class BitmapUtils {
  private final Context context;

  public BitmapUtils(Context context) {
    this.context = context;
  }

  public <T extends View> void display(T container, String uri, BitmapDisplayConfig config) {
    // Loading and caching are left to Glide in this stub, unlike xUtils 2, which decodes images
    // into its own memory and disk cache.
    RequestBuilder<Drawable> request = Glide.with(context).load(uri);
    if (config != null) {
      request = request.placeholder(config.getLoadingDrawable()).error(config.getLoadFailedDrawable());
    }
    if (container instanceof ImageView) {
      request.into((ImageView) container);
      return;
    }
    request.into(new CustomViewTarget<View, Drawable>(container) {
      @Override
      protected void onResourceCleared(@Nullable Drawable placeholder) {
        getView().setBackground(placeholder);
      }

      @Override
      protected void onResourceLoading(@Nullable Drawable placeholder) {
        getView().setBackground(placeholder);
      }

      @Override
      public void onLoadFailed(@Nullable Drawable errorDrawable) {
        getView().setBackground(errorDrawable);
      }

      @Override
      public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        getView().setBackground(resource);
      }
    });
  }
}
