/*
 * Wires ArticleDetailActivity to its layout: it finds six required views and stores them in the
 * activity, routes clicks on five of them to the activity, and loads the icons and strings the
 * activity reads. The clickable views are also kept in this object's own fields so that unbind can
 * detach their listeners later. unbind must run once before the activity is dropped, and a second
 * call throws.
 */
package com.zenmerix.mvp.activity.article;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class ArticleDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind nulls it, and that is how a repeated unbind is
   * detected.
   */
  public ArticleDetailActivity activity;

  /**
   * The five view fields hold the clickable views apart from the activity's typed fields, so
   * unbind can still remove listeners after it clears those activity fields.
   */
  public View viewImgBack;

  public View viewTvShare;

  public View viewTvOption;

  public View viewImgOption;

  public View viewTvSend;

  @UiThread
  public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleDetailActivity_ViewBinding(final ArticleDetailActivity activity, View source) {
    this.activity = activity;

    View view;
    // findRequiredView throws an IllegalStateException naming the quoted field and method when the
    // id is absent, so a layout without img_back fails here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClick'");
    activity.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    // DebouncingOnClickListener drops rapid repeat taps. img_back, tv_share, tv_option and tv_send
    // all call onViewClick(v), so that handler must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClick'");
    activity.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    viewTvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_option, "field 'tvOption' and method 'onViewClick'");
    activity.tvOption = Utils.castView(view, R.id.tv_option, "field 'tvOption'", TextView.class);
    viewTvOption = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClick(v);
      }
    });
    // layout_toobar gets no listener, so it has no view field here and unbind only clears the
    // activity's reference.
    activity.layoutToobar = Utils.findRequiredViewAsType(source, R.id.layout_toobar, "field 'layoutToobar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClick'");
    activity.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    viewTvSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClick(v);
      }
    });
    // img_option calls onViewClicked with no argument, unlike the other four clickable views.
    view = Utils.findRequiredView(source, R.id.img_option, "field 'imgOption' and method 'onViewClicked'");
    activity.imgOption = Utils.castView(view, R.id.img_option, "field 'imgOption'", ImageView.class);
    viewImgOption = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked();
      }
    });
    // Drawables and strings are resolved once through the source view's context; unbind leaves
    // them on the activity.
    Context context = source.getContext();
    Resources res = context.getResources();
    activity.iconShare = ContextCompat.getDrawable(context, R.drawable.ic_home_share);
    activity.iconFavouriteFalse = ContextCompat.getDrawable(context, R.drawable.icon_favourite_false);
    activity.iconFavouriteTrue = ContextCompat.getDrawable(context, R.drawable.icon_favourite_true);
    activity.iconEdit = ContextCompat.getDrawable(context, R.drawable.icon_edit);
    activity.strEdit = res.getString(R.string.edit);
    activity.strAddToMyFavourite = res.getString(R.string.addToMyFavourite);
    activity.strAddedMyFavourite = res.getString(R.string.addedMyFavourite);
    activity.strCancel = res.getString(R.string.cancel);
    activity.strBackToEdit = res.getString(R.string.gotoModify);
    activity.strContentSensitiveEdit = res.getString(R.string.contentSensitiveEdit);
    activity.strContentSensitiveSend = res.getString(R.string.contentSensitiveSend);
    activity.strContentLackTitle = res.getString(R.string.contentLackTitle);
    activity.strContentLackContent = res.getString(R.string.contentLackContent);
    activity.strGetIt = res.getString(R.string.i_get_it);
    activity.sendDirect = res.getString(R.string.sendDirect);
    // This string comes from the im module's R class, not the app's.
    activity.updateContent = res.getString(com.zenmerix.im.R.string.updateContent);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleDetailActivity target = this.activity;
    // Because activity is cleared first, a second unbind throws here instead of touching view
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.imgBack = null;
    target.tvShare = null;
    target.tvOption = null;
    target.layoutToobar = null;
    target.tvSend = null;
    target.imgOption = null;

    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewTvShare.setOnClickListener(null);
    viewTvShare = null;
    viewTvOption.setOnClickListener(null);
    viewTvOption = null;
    viewTvSend.setOnClickListener(null);
    viewTvSend = null;
    viewImgOption.setOnClickListener(null);
    viewImgOption = null;
  }
}
