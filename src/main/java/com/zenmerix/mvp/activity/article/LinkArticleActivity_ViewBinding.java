/*
 * Binds LinkArticleActivity's views, click handlers and string resources into its public fields,
 * and unbind undoes the view and listener bindings. The constructor looks up each id in the source
 * view, casts it to the declared type, and routes clicks on preview, complete and clear to the
 * activity methods of the same names. The strings are read from resources once, at bind time.
 */
package com.zenmerix.mvp.activity.article;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.CustomWebView;
import com.zenmerix.mvp.widgets.FocusChangeEditText;
import com.zenmerix.mvp.widgets.XLToolbar;

public class LinkArticleActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses null to detect a second call.
   */
  public LinkArticleActivity target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners.
   */
  public View previewView;

  public View completeView;

  public View clearView;

  @UiThread
  public LinkArticleActivity_ViewBinding(LinkArticleActivity target) {
    // The one-argument form binds against the activity's whole window, using its decor view as the
    // source.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LinkArticleActivity_ViewBinding(final LinkArticleActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field if the id is missing from the
    // layout or has the wrong type, so a layout change that drops a view fails at bind time rather
    // than later.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", XLToolbar.class);
    target.editLink = Utils.findRequiredViewAsType(source, R.id.edit_link, "field 'editLink'", FocusChangeEditText.class);
    target.editTitle = Utils.findRequiredViewAsType(source, R.id.edit_title, "field 'editTitle'", FocusChangeEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_preview, "field 'tvPreview' and method 'preview'");
    target.tvPreview = Utils.castView(view, R.id.tv_preview, "field 'tvPreview'", TextView.class);
    previewView = view;
    // The debouncing listener drops clicks that come in quick succession, so a double tap on
    // preview or complete does not start two loads or two submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.preview();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'complete'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    completeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.complete();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_clear, "field 'imgClear' and method 'clear'");
    target.imgClear = Utils.castView(view, R.id.img_clear, "field 'imgClear'", ImageView.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clear();
      }
    });
    target.layoutPreview = Utils.findRequiredViewAsType(source, R.id.layout_preview, "field 'layoutPreview'", LinearLayout.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", CustomWebView.class);
    target.layoutAlert = Utils.findRequiredViewAsType(source, R.id.layout_alert, "field 'layoutAlert'", LinearLayout.class);
    target.progressBar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.progressR1 = Utils.findRequiredViewAsType(source, R.id.progress_r1, "field 'progressR1'", RelativeLayout.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.strGetIt = res.getString(R.string.i_get_it);
    target.strBackToEdit = res.getString(R.string.gotoModify);
    target.strTitleSensitiveContent = res.getString(R.string.titleSensitiveContent);
    target.strUrlSensitiveContent = res.getString(R.string.urlSensitiveContent);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinkArticleActivity target = this.target;
    // A second call to unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The string fields are left as they are; only the views and listeners are released.
    target.toolbar = null;
    target.editLink = null;
    target.editTitle = null;
    target.tvPreview = null;
    target.tvComplete = null;
    target.imgClear = null;
    target.layoutPreview = null;
    target.layoutEmpty = null;
    target.webView = null;
    target.layoutAlert = null;
    target.progressBar = null;
    target.progressR1 = null;

    // Removing the listeners drops the references that the anonymous click classes, held by the
    // views, keep to the activity.
    previewView.setOnClickListener(null);
    previewView = null;
    completeView.setOnClickListener(null);
    completeView = null;
    clearView.setOnClickListener(null);
    clearView = null;
  }
}
