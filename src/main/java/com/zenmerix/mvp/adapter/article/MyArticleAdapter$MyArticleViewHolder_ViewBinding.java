/*
 * Binds the seven views of a user's own article row into a MyArticleAdapter.MyArticleViewHolder
 * and releases them on unbind. ButterKnife.bind, called from the holder's constructor, reaches
 * this class, which fills the holder's public fields from the row's root view. unbind nulls those
 * fields and the stored target.
 */
package com.zenmerix.mvp.adapter.article;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.CircleImageView;

public class MyArticleAdapter$MyArticleViewHolder_ViewBinding implements Unbinder {
  public MyArticleAdapter.MyArticleViewHolder target;

  @UiThread
  public MyArticleAdapter$MyArticleViewHolder_ViewBinding(
      MyArticleAdapter.MyArticleViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, with the field name in the
    // message, so the layout must define all seven ids.
    target.tvArticleTitle = Utils.findRequiredViewAsType(source, R.id.tv_article_title, "field 'tvArticleTitle'", TextView.class);
    target.tvArticleDesc = Utils.findRequiredViewAsType(source, R.id.tv_article_desc, "field 'tvArticleDesc'", TextView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", CircleImageView.class);
    target.tvArticleTime = Utils.findRequiredViewAsType(source, R.id.tv_article_time, "field 'tvArticleTime'", TextView.class);
    target.tvArticleOption = Utils.findRequiredViewAsType(source, R.id.tv_article_option, "field 'tvArticleOption'", TextView.class);
    target.tvArticleStatus = Utils.findRequiredViewAsType(source, R.id.tv_article_status, "field 'tvArticleStatus'", TextView.class);
    target.tvAudio = Utils.findRequiredViewAsType(source, R.id.tv_audio, "field 'tvAudio'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyArticleAdapter.MyArticleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a repeated unbind hits the null check above and
    // throws.
    this.target = null;

    target.tvArticleTitle = null;
    target.tvArticleDesc = null;
    target.imgIcon = null;
    target.tvArticleTime = null;
    target.tvArticleOption = null;
    target.tvArticleStatus = null;
    target.tvAudio = null;
  }
}
