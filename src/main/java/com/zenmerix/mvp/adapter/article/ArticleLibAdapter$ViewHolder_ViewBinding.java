/*
 * Binds the six views of an ArticleLibAdapter.ViewHolder by id, checking each against its declared
 * type, including TagTextView and CircleImageView, and nulls them on unbind. The holder reference
 * is cleared first, so unbind can succeed only once.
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
import com.zenmerix.mvp.widgets.TagTextView;

public class ArticleLibAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ArticleLibAdapter.ViewHolder holder;

  @UiThread
  public ArticleLibAdapter$ViewHolder_ViewBinding(ArticleLibAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.tvArticleTitle = Utils.findRequiredViewAsType(source, R.id.tv_article_title, "field 'tvArticleTitle'", TextView.class);
    // A layout whose R.id.tagview is not a TagTextView fails here rather than at first use.
    holder.tagView = Utils.findRequiredViewAsType(source, R.id.tagview, "field 'tagView'", TagTextView.class);
    holder.tvArticleDesc = Utils.findRequiredViewAsType(source, R.id.tv_article_desc, "field 'tvArticleDesc'", TextView.class);
    holder.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", CircleImageView.class);
    holder.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    holder.tvReadNum = Utils.findRequiredViewAsType(source, R.id.tv_read_num, "field 'tvReadNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleLibAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tvArticleTitle = null;
    holder.tagView = null;
    holder.tvArticleDesc = null;
    holder.imgIcon = null;
    holder.tvAuthor = null;
    holder.tvReadNum = null;
  }
}
