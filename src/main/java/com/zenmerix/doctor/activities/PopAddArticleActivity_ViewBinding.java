/*
 * Connects PopAddArticleActivity's layout to its fields and click handler in the Butter Knife
 * style. The constructor looks up each view by id, casts it to the field's type and stores it on
 * the activity. It also attaches a debouncing listener that forwards clicks on the close icon and
 * the three action texts to onViewClicked. unbind reverses this by clearing the fields and
 * listeners, and it may be called only once.
 */
package com.zenmerix.doctor.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class PopAddArticleActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  public PopAddArticleActivity target;

  /**
   * The clickable views are kept here as well, so unbind can detach their listeners after the
   * activity's fields are nulled.
   */
  public View imgCloseView;

  public View tvArticleWriteView;

  public View tvArticleLinkView;

  public View tvArticleLibView;

  @UiThread
  public PopAddArticleActivity_ViewBinding(PopAddArticleActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PopAddArticleActivity_ViewBinding(final PopAddArticleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description string names
    // the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_article_write, "field 'tvArticleWrite' and method 'onViewClicked'");
    target.tvArticleWrite = Utils.castView(view, R.id.tv_article_write, "field 'tvArticleWrite'", TextView.class);
    tvArticleWriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_article_link, "field 'tvArticleLink' and method 'onViewClicked'");
    target.tvArticleLink = Utils.castView(view, R.id.tv_article_link, "field 'tvArticleLink'", TextView.class);
    tvArticleLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_article_lib, "field 'tvArticleLib' and method 'onViewClicked'");
    target.tvArticleLib = Utils.castView(view, R.id.tv_article_lib, "field 'tvArticleLib'", TextView.class);
    tvArticleLibView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The root layout has no click binding, so it is only looked up and cast in one step.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopAddArticleActivity target = this.target;
    // A second unbind fails here instead of touching references that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClose = null;
    target.tvArticleWrite = null;
    target.tvArticleLink = null;
    target.tvArticleLib = null;
    target.rootLayout = null;

    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    tvArticleWriteView.setOnClickListener(null);
    tvArticleWriteView = null;
    tvArticleLinkView.setOnClickListener(null);
    tvArticleLinkView = null;
    tvArticleLibView.setOnClickListener(null);
    tvArticleLibView = null;
  }
}
