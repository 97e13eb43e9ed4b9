/*
 * Binds the views of a library-article row into a MyArticleAdapter.LibArticleViewHolder and later
 * releases them. The constructor looks up each view by id in the row's root and assigns it
 * directly to the holder's public fields. unbind clears those fields again and may run only once
 * for each binding.
 */
package com.zenmerix.mvp.adapter.article;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.CircleImageView;
import com.zenmerix.mvp.widgets.TagTextView;

public class MyArticleAdapter$LibArticleViewHolder_ViewBinding implements Unbinder {
  public MyArticleAdapter.LibArticleViewHolder target;

  @UiThread
  public MyArticleAdapter$LibArticleViewHolder_ViewBinding(
      MyArticleAdapter.LibArticleViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the inflated layout or the view is not of the
    // given class, and the quoted field name goes into that error message.
    target.tvArticleTitle = Utils.findRequiredViewAsType(source, R.id.tv_article_title, "field 'tvArticleTitle'", TextView.class);
    target.tagview = Utils.findRequiredViewAsType(source, R.id.tagview, "field 'tagview'", TagTextView.class);
    target.tvArticleDesc = Utils.findRequiredViewAsType(source, R.id.tv_article_desc, "field 'tvArticleDesc'", TextView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", CircleImageView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvReadNum = Utils.findRequiredViewAsType(source, R.id.tv_read_num, "field 'tvReadNum'", TextView.class);
    target.layoutSugg = Utils.findRequiredViewAsType(source, R.id.layout_sugg, "field 'layoutSugg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyArticleAdapter.LibArticleViewHolder target = this.target;
    // A second unbind finds target already null and throws here rather than returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is dropped before the holder's fields are nulled, so this binding keeps no
    // reference to the holder afterwards.
    this.target = null;

    target.tvArticleTitle = null;
    target.tagview = null;
    target.tvArticleDesc = null;
    target.imgIcon = null;
    target.tvAuthor = null;
    target.tvReadNum = null;
    target.layoutSugg = null;
  }
}
