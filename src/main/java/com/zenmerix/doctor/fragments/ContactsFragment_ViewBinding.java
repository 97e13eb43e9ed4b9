/*
 * Wires ContactsFragment's views and strings from an inflated layout, and later undoes that
 * wiring. The constructor looks up each required view by resource ID and stores it in a field of
 * the target. It attaches a debounced click listener to the empty-results panel that calls the
 * fragment's reload, and copies two string resources. unbind is meant to follow the constructor
 * once: it clears the view fields and the listener, and a second call throws because target is
 * already null.
 */
package com.zenmerix.doctor.fragments;

import android.content.res.Resources;
import android.view.View;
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

public class ContactsFragment_ViewBinding implements Unbinder {
  public ContactsFragment target;

  /**
   * Kept apart from target.noContactsResults so that unbind can still detach the click listener
   * after the fragment's field has been cleared.
   */
  public View noContactsResultsView;

  @UiThread
  public ContactsFragment_ViewBinding(final ContactsFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an IllegalStateException naming the quoted field if the ID is absent from
    // source, so a layout lacking one of these views fails at binding time rather than later with
    // a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvInvitePatient = Utils.findRequiredViewAsType(source, R.id.tv_invite_patient, "field 'tvInvitePatient'", TextView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    target.listViewContacts = Utils.findRequiredViewAsType(source, R.id.listView_contacts, "field 'listViewContacts'", ListView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipelayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.imgCard = Utils.findRequiredViewAsType(source, R.id.img_card, "field 'imgCard'", ImageView.class);
    target.searchBar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'searchBar'", RelativeLayout.class);
    // Looked up first as a plain View so that one reference carries both the field and the reload
    // handler; castView then checks that it is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.noContactsResults, "field 'noContactsResults' and method 'reload'");
    target.noContactsResults = Utils.castView(view, R.id.noContactsResults, "field 'noContactsResults'", RelativeLayout.class);
    noContactsResultsView = view;
    // Taps that arrive before the previous click has been reset are dropped, so a quick double tap
    // does not fire reload twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reload();
      }
    });
    target.tvNoResult = Utils.findRequiredViewAsType(source, R.id.tv_no_result, "field 'tvNoResult'", TextView.class);

    // Resolved once from the source view's context; unbind leaves these strings in place.
    Resources res = source.getContext().getResources();
    target.strReload = res.getString(R.string.reload);
    target.strNoPatientContent = res.getString(R.string.noPatientContent);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactsFragment target = this.target;
    // target doubles as the bound flag, and nulling it first makes any further unbind call fail
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvInvitePatient = null;
    target.layoutEmpty = null;
    target.listViewContacts = null;
    target.coordinatorLayout = null;
    target.swipeRefreshLayout = null;
    target.imgCard = null;
    target.searchBar = null;
    target.noContactsResults = null;
    target.tvNoResult = null;

    noContactsResultsView.setOnClickListener(null);
    noContactsResultsView = null;
  }
}
