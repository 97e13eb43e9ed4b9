/*
 * Wires an OnlineServiceFragment to its inflated layout. The constructor finds each required child
 * of the source view by id, casts it to the declared class, and stores it in a fragment field. It
 * then attaches one debounced click listener to the example view, which calls onViewClicked, and
 * reads one string resource onto the fragment. unbind reverses this by nulling every bound view
 * field and detaching the listener, and it may run only once per binding.
 */
package com.zenmerix.doctor.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

/**
 * Implements Unbinder so the fragment can release its views through this object when its view
 * hierarchy goes away.
 */
public class OnlineServiceFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while the binding is live; unbind clears it first and checks it to reject a repeat
   * call.
   */
  public OnlineServiceFragment fragment;

  /**
   * The only clickable view here, kept so unbind can remove its listener, since the fragment has
   * no field for it.
   */
  public View exampleView;

  /**
   * Must run after the layout is inflated into source. Any id below that is absent, or whose view
   * is not the requested class, makes findRequiredViewAsType throw with the quoted field name.
   */
  @UiThread
  public OnlineServiceFragment_ViewBinding(final OnlineServiceFragment fragment, View source) {
    this.fragment = fragment;

    fragment.txtInfoContent = Utils.findRequiredViewAsType(source, R.id.txt_info_content, "field 'txtInfoContent'", TextView.class);
    fragment.txtTuwen = Utils.findRequiredViewAsType(source, R.id.txt_tuwen, "field 'txtTuwen'", TextView.class);
    // Field names are used exactly as the fragment declares them, underscores included, and the
    // description string carries the same name into any failure message.
    fragment.txt_price_consult = Utils.findRequiredViewAsType(source, R.id.txt_price_consult, "field 'txt_price_consult'", TextView.class);
    fragment.layout_price = Utils.findRequiredViewAsType(source, R.id.layout_price, "field 'layout_price'", LinearLayout.class);
    fragment.txt_maxTime_consult = Utils.findRequiredViewAsType(source, R.id.txt_maxTime_consult, "field 'txt_maxTime_consult'", TextView.class);
    fragment.tvCallTitle = Utils.findRequiredViewAsType(source, R.id.tv_call_title, "field 'tvCallTitle'", TextView.class);
    fragment.tvServiceInfoCall = Utils.findRequiredViewAsType(source, R.id.tv_service_info_call, "field 'tvServiceInfoCall'", TextView.class);
    fragment.imgCall = Utils.findRequiredViewAsType(source, R.id.img_call, "field 'imgCall'", ImageView.class);
    fragment.tvCallPrice = Utils.findRequiredViewAsType(source, R.id.tv_call_price, "field 'tvCallPrice'", TextView.class);
    fragment.tvTimesCall = Utils.findRequiredViewAsType(source, R.id.tv_times_call, "field 'tvTimesCall'", TextView.class);
    fragment.tvServiceInfoPic = Utils.findRequiredViewAsType(source, R.id.tv_service_info_pic, "field 'tvServiceInfoPic'", TextView.class);
    fragment.imgPic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'imgPic'", ImageView.class);
    fragment.layoutCallPrice = Utils.findRequiredViewAsType(source, R.id.layout_call_price, "field 'layoutCallPrice'", LinearLayout.class);
    fragment.layoutCallLimit = Utils.findRequiredViewAsType(source, R.id.layout_call_limit, "field 'layoutCallLimit'", LinearLayout.class);
    fragment.tvCallHint = Utils.findRequiredViewAsType(source, R.id.tv_call_hint, "field 'tvCallHint'", TextView.class);
    fragment.tvConsultHint = Utils.findRequiredViewAsType(source, R.id.tv_consult_hint, "field 'tvConsultHint'", TextView.class);
    fragment.tvLabelPic = Utils.findRequiredViewAsType(source, R.id.tv_label_pic, "field 'tvLabelPic'", TextView.class);
    fragment.tvLabelPicReview = Utils.findRequiredViewAsType(source, R.id.tv_label_pic_review, "field 'tvLabelPicReview'", TextView.class);
    fragment.tvPicInstruction = Utils.findRequiredViewAsType(source, R.id.tv_pic_instruction, "field 'tvPicInstruction'", TextView.class);
    fragment.tvLimitLabelPic = Utils.findRequiredViewAsType(source, R.id.tv_limit_label_pic, "field 'tvLimitLabelPic'", TextView.class);
    fragment.tvLabelCall = Utils.findRequiredViewAsType(source, R.id.tv_label_call, "field 'tvLabelCall'", TextView.class);
    fragment.tvLabelCallReview = Utils.findRequiredViewAsType(source, R.id.tv_label_call_review, "field 'tvLabelCallReview'", TextView.class);
    fragment.tvCallInstruction = Utils.findRequiredViewAsType(source, R.id.tv_call_instruction, "field 'tvCallInstruction'", TextView.class);
    fragment.tvLimitLabelCall = Utils.findRequiredViewAsType(source, R.id.tv_limit_label_call, "field 'tvLimitLabelCall'", TextView.class);
    fragment.tvPicReviewPrice = Utils.findRequiredViewAsType(source, R.id.tv_pic_review_price, "field 'tvPicReviewPrice'", TextView.class);
    fragment.tvCallReviewPrice = Utils.findRequiredViewAsType(source, R.id.tv_call_review_price, "field 'tvCallReviewPrice'", TextView.class);
    fragment.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    fragment.tvLeftPic = Utils.findRequiredViewAsType(source, R.id.tv_left_pic, "field 'tvLeftPic'", TextView.class);
    fragment.tvLeftCall = Utils.findRequiredViewAsType(source, R.id.tv_left_call, "field 'tvLeftCall'", TextView.class);
    fragment.layoutNoExecute = Utils.findRequiredViewAsType(source, R.id.layout_noExecute, "field 'layoutNoExecute'", LinearLayout.class);
    fragment.txtHosTime = Utils.findRequiredViewAsType(source, R.id.txt_hos_time, "field 'txtHosTime'", TextView.class);
    fragment.layoutReviewPic = Utils.findRequiredViewAsType(source, R.id.layout_review_pic, "field 'layoutReviewPic'", LinearLayout.class);
    fragment.layoutCount = Utils.findRequiredViewAsType(source, R.id.layout_count, "field 'layoutCount'", LinearLayout.class);
    fragment.layoutReviewCall = Utils.findRequiredViewAsType(source, R.id.layout_review_call, "field 'layoutReviewCall'", LinearLayout.class);
    // The example view is looked up only for its click, so the description names the method and no
    // field is assigned.
    exampleView = Utils.findRequiredView(source, R.id.tv_example, "method 'onViewClicked'");
    exampleView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // onViewClicked takes no argument, so the listener ignores the view it receives; the
        // debouncing base class drops repeat taps until the main thread re-enables clicks.
        fragment.onViewClicked();
      }
    });

    // The string is read through the source view's context, matching the configuration the layout
    // was inflated with.
    Context context = source.getContext();
    Resources res = context.getResources();
    fragment.strCancel = res.getString(R.string.cancel);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the field into a local and nulling it before the rest means a second unbind throws
    // IllegalStateException instead of clearing fields again.
    OnlineServiceFragment target = fragment;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    fragment = null;


    // Only views are released; strCancel, set in the constructor, stays on the fragment.
    target.txtInfoContent = null;
    target.txtTuwen = null;
    target.txt_price_consult = null;
    target.layout_price = null;
    target.txt_maxTime_consult = null;
    target.tvCallTitle = null;
    target.tvServiceInfoCall = null;
    target.imgCall = null;
    target.tvCallPrice = null;
    target.tvTimesCall = null;
    target.tvServiceInfoPic = null;
    target.imgPic = null;
    target.layoutCallPrice = null;
    target.layoutCallLimit = null;
    target.tvCallHint = null;
    target.tvConsultHint = null;
    target.tvLabelPic = null;
    target.tvLabelPicReview = null;
    target.tvPicInstruction = null;
    target.tvLimitLabelPic = null;
    target.tvLabelCall = null;
    target.tvLabelCallReview = null;
    target.tvCallInstruction = null;
    target.tvLimitLabelCall = null;
    target.tvPicReviewPrice = null;
    target.tvCallReviewPrice = null;
    target.tvError = null;
    target.tvLeftPic = null;
    target.tvLeftCall = null;
    target.layoutNoExecute = null;
    target.txtHosTime = null;
    target.layoutReviewPic = null;
    target.layoutCount = null;
    target.layoutReviewCall = null;

    // The listener is removed first because it captures the fragment; dropping only the reference
    // would leave the fragment reachable from the view.
    exampleView.setOnClickListener(null);
    exampleView = null;
  }
}
