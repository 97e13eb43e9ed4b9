/*
 * Binds the six views of an ArticleConsultAdapter.ViewHolder from the item view by id and releases
 * them on unbind. Five are checked to be a TextView or ImageView, while viewSelected is fetched as
 * a plain View, so any view type is accepted for that id. Nulling the stored holder on unbind
 * makes a second call throw.
 */
package com.zenmerix.mvp.adapter.article;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class ArticleConsultAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ArticleConsultAdapter.ViewHolder holder;

  @UiThread
  public ArticleConsultAdapter$ViewHolder_ViewBinding(ArticleConsultAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.tvArticleTitle = Utils.findRequiredViewAsType(source, R.id.tv_article_title, "field 'tvArticleTitle'", TextView.class);
    holder.tvArticleDesc = Utils.findRequiredViewAsType(source, R.id.tv_article_desc, "field 'tvArticleDesc'", TextView.class);
    holder.viewSelected = Utils.findRequiredView(source, R.id.view_selected, "field 'viewSelected'");
    holder.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    holder.tvArticleTime = Utils.findRequiredViewAsType(source, R.id.tv_article_time, "field 'tvArticleTime'", TextView.class);
    holder.tvArticleOption = Utils.findRequiredViewAsType(source, R.id.tv_article_option, "field 'tvArticleOption'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleConsultAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling this before the fields means the guard above trips on any later call.
    this.holder = null;

    holder.tvArticleTitle = null;
    holder.tvArticleDesc = null;
    holder.viewSelected = null;
    holder.imgIcon = null;
    holder.tvArticleTime = null;
    holder.tvArticleOption = null;
  }
}
