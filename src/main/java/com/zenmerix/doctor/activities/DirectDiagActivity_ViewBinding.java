/*
 * Connects DirectDiagActivity to its layout. The constructor looks up each required view in the
 * source view, stores it in the matching activity field, attaches a debouncing click listener to
 * three action views that calls clickPresc, and resolves three strings from the source's
 * resources. unbind undoes all of this: it clears the activity fields, detaches the click
 * listeners, and throws if it is called a second time.
 */
package com.zenmerix.doctor.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class DirectDiagActivity_ViewBinding implements Unbinder {
  private DirectDiagActivity target;

  /**
   * These three views are kept only so that unbind can remove their click listeners.
   */
  private View viewDiagFirst;

  private View viewPrescPhone;

  private View viewPhotoDirect;

  @UiThread
  public DirectDiagActivity_ViewBinding(DirectDiagActivity target) {
    // With no view given, the window's decor view is used as the source, so the whole activity
    // layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DirectDiagActivity_ViewBinding(final DirectDiagActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted description if the id is not in the source layout, or if
    // the view there has a different type.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSearchTitle = Utils.findRequiredViewAsType(source, R.id.tv_search_title, "field 'tvSearchTitle'", TextView.class);
    target.searchBar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'searchBar'", RelativeLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.imgCard = Utils.findRequiredViewAsType(source, R.id.img_card, "field 'imgCard'", ImageView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    target.listViewContacts = Utils.findRequiredViewAsType(source, R.id.listView_contacts, "field 'listViewContacts'", ListView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipelayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'layoutSearch'", LinearLayout.class);
    target.layoutNoWechat = Utils.findRequiredViewAsType(source, R.id.layout_no_wechat, "field 'layoutNoWechat'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_diag_first, "method 'clickPresc'");
    viewDiagFirst = view;
    // The debouncing listener drops a repeated click that arrives before the previous one has been
    // handled, so one tap cannot start two requests or screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPresc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_presc_phone, "method 'clickPresc'");
    viewPrescPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPresc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_photo_direct, "method 'clickPresc'");
    viewPhotoDirect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPresc(p0);
      }
    });
    // The strings are resolved through the source view's context, which is the activity when the
    // one-argument constructor is used.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.strCache = res.getString(R.string.contentPrescribeCache);
    target.strCancel = res.getString(R.string.cancel);
    target.strSure = res.getString(R.string.sure);
  }

  @Override
  @CallSuper
  public void unbind() {
    DirectDiagActivity target = this.target;
    // target is cleared before the fields are nulled, so a second call fails with this exception
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvSearchTitle = null;
    target.searchBar = null;
    target.coordinatorLayout = null;
    target.imgCard = null;
    target.layoutEmpty = null;
    target.listViewContacts = null;
    target.swipeRefreshLayout = null;
    target.layoutSearch = null;
    target.layoutNoWechat = null;

    // Removing the listeners breaks their references to the activity, which could otherwise keep
    // it in memory after it is unbound.
    viewDiagFirst.setOnClickListener(null);
    viewDiagFirst = null;
    viewPrescPhone.setOnClickListener(null);
    viewPrescPhone = null;
    viewPhotoDirect.setOnClickListener(null);
    viewPhotoDirect = null;
  }
}
