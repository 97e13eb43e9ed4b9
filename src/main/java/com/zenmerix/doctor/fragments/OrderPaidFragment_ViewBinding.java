/*
 * Connects an OrderPaidFragment to the views in its layout and later releases them. The
 * constructor looks up sixteen views in the given root view by resource id and stores each one,
 * cast to its declared class, in a field of the fragment. unbind sets all those fields back to
 * null and detaches from the fragment, so it can run only once per binding.
 */
package com.zenmerix.doctor.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.GridViewForScrollview;
import com.zenmerix.doctor.widgets.ListViewForScrollView;

public class OrderPaidFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind clears it and uses null to detect a second call.
   */
  public OrderPaidFragment fragment;

  /**
   * Must run on the UI thread. Every lookup is required: if an id is absent from source,
   * ButterKnife throws IllegalStateException with the quoted field description in its message. A
   * view of an incompatible class fails the cast, so the layout, these ids and these classes must
   * stay in step.
   */
  @UiThread
  public OrderPaidFragment_ViewBinding(OrderPaidFragment fragment, View source) {
    // Kept so that unbind knows which fragment's fields to clear.
    this.fragment = fragment;
    fragment.gridView =
        Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", GridViewForScrollview.class);
    fragment.scrollView =
        Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    fragment.tvPharmacyName =
        Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_name, "field 'tvPharmacyName'", TextView.class);
    fragment.tvDoctorPaid =
        Utils.findRequiredViewAsType(source, R.id.tv_doctor_paid, "field 'tvDoctorPaid'", TextView.class);
    fragment.tvReceiver =
        Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'tvReceiver'", TextView.class);
    fragment.tvOpenExpress =
        Utils.findRequiredViewAsType(source, R.id.tv_open_express, "field 'tvOpenExpress'", TextView.class);
    // flowLayout is looked up as a TextView, so the view with this id must be a TextView or a
    // subclass of it.
    fragment.flowLayout =
        Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flowLayout'", TextView.class);
    fragment.layoutAllFee =
        Utils.findRequiredViewAsType(source, R.id.layout_all_fee, "field 'layoutAllFee'", LinearLayout.class);
    fragment.layoutTransPics =
        Utils.findRequiredViewAsType(source, R.id.layout_trans_pics, "field 'layoutTransPics'", RelativeLayout.class);
    fragment.tvDeliverTitle =
        Utils.findRequiredViewAsType(source, R.id.tv_deliver_title, "field 'tvDeliverTitle'", TextView.class);
    fragment.imgTransPlan =
        Utils.findRequiredViewAsType(source, R.id.img_trans_plan, "field 'imgTransPlan'", ImageView.class);
    fragment.listViewHorizontal =
        Utils.findRequiredViewAsType(source, R.id.list_view_horizontal, "field 'listViewHorizontal'", RecyclerView.class);
    fragment.tvOpenPresc =
        Utils.findRequiredViewAsType(source, R.id.tv_open_presc, "field 'tvOpenPresc'", TextView.class);
    fragment.tvCodeMsg =
        Utils.findRequiredViewAsType(source, R.id.tv_code_msg, "field 'tvCodeMsg'", TextView.class);
    fragment.tvPhone =
        Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    fragment.listView =
        Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListViewForScrollView.class);
  }

  /**
   * Subclasses that override this must call it, as CallSuper marks. The field is read into a local
   * and nulled before any view is cleared, so a later call hits the exception instead of clearing
   * twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderPaidFragment target = fragment;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    fragment = null;

    // Dropping these references lets the views be collected once the fragment's view is gone. Any
    // later fragment access to these fields sees null.
    target.gridView = null;
    target.scrollView = null;
    target.tvPharmacyName = null;
    target.tvDoctorPaid = null;
    target.tvReceiver = null;
    target.tvOpenExpress = null;
    target.flowLayout = null;
    target.layoutAllFee = null;
    target.layoutTransPics = null;
    target.tvDeliverTitle = null;
    target.imgTransPlan = null;
    target.listViewHorizontal = null;
    target.tvOpenPresc = null;
    target.tvCodeMsg = null;
    target.tvPhone = null;
    target.listView = null;
  }
}
