/*
 * Binds the patient-info form page to its layout. The constructor finds each required view under
 * source, casts it to the field's type and stores it on the target. It routes clicks on both sex
 * options to chooseSex, and it lets chooseArea handle touches on the address field. It then reads
 * the page's prompt and title strings from resources. The three views that carry listeners are
 * also kept on this binding, so unbind can detach those listeners after it clears the target's
 * fields. Base-class bindings are set first through super and released last.
 */
package com.zenmerix.mvp.view.consultForm;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.views.SameWidthViewGroup;
import com.zenmerix.mvp.widgets.FocusChangeEditText;

public class PagePatientInfoView_ViewBinding extends PageBaseView_ViewBinding {
  /**
   * Set by the constructor and cleared by unbind; null here means the binding has already been
   * released.
   */
  public PagePatientInfoView target;

  /**
   * Kept so unbind can still remove this view's click listener after target.tvMale has been set to
   * null.
   */
  public View viewMale;

  public View viewFemale;

  public View viewPatientAddress;

  /**
   * Binds against the target's own view tree, for a target that is itself the root view.
   */
  @UiThread
  public PagePatientInfoView_ViewBinding(PagePatientInfoView target) {
    this(target, target);
  }

  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public PagePatientInfoView_ViewBinding(final PagePatientInfoView target, View source) {
    // The base binding fills the fields it owns before this class fills the page-specific ones.
    super(target, source);

    this.target = target;

    View view;
    target.tvPageNum = Utils.findRequiredViewAsType(source, R.id.tv_page_num, "field 'tvPageNum'", TextView.class);
    target.tvPageTitle = Utils.findRequiredViewAsType(source, R.id.tv_page_title, "field 'tvPageTitle'", TextView.class);
    // findRequiredView throws with the quoted description in its message when the id is absent, so
    // a layout without this view fails at bind time instead of later.
    view = Utils.findRequiredView(source, R.id.tv_male, "field 'tvMale' and method 'chooseSex'");
    target.tvMale = Utils.castView(view, R.id.tv_male, "field 'tvMale'", TextView.class);
    viewMale = view;
    // The debouncing listener ignores repeat clicks that arrive before the previous one has been
    // handled, so a quick double tap calls chooseSex once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseSex(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_female, "field 'tvFemale' and method 'chooseSex'");
    target.tvFemale = Utils.castView(view, R.id.tv_female, "field 'tvFemale'", TextView.class);
    viewFemale = view;
    // Both sex options share one handler; chooseSex receives the clicked view itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseSex(v);
      }
    });
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.edAge = Utils.findRequiredViewAsType(source, R.id.ed_age, "field 'edAge'", EditText.class);
    target.edMonth = Utils.findRequiredViewAsType(source, R.id.ed_month, "field 'edMonth'", EditText.class);
    target.edHeight = Utils.findRequiredViewAsType(source, R.id.ed_height, "field 'edHeight'", EditText.class);
    target.edWeight = Utils.findRequiredViewAsType(source, R.id.ed_weight, "field 'edWeight'", EditText.class);
    target.edPatientName = Utils.findRequiredViewAsType(source, R.id.ed_patient_name, "field 'edPatientName'", FocusChangeEditText.class);
    view = Utils.findRequiredView(source, R.id.ed_patient_address, "field 'edPatientAddress' and method 'chooseArea'");
    target.edPatientAddress = Utils.castView(view, R.id.ed_patient_address, "field 'edPatientAddress'", FocusChangeEditText.class);
    viewPatientAddress = view;
    // chooseArea's boolean becomes the touch result: when it returns true the event is consumed
    // and the EditText's own onTouchEvent does not run for it.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.chooseArea(event);
      }
    });
    target.groupSpecial = Utils.findRequiredViewAsType(source, R.id.group_special, "field 'groupSpecial'", SameWidthViewGroup.class);
    target.tvSpecialTime = Utils.findRequiredViewAsType(source, R.id.tv_special_time, "field 'tvSpecialTime'", TextView.class);

    // Strings come from the source view's context, so they follow that context's locale and
    // configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.toastPagePatientName = res.getString(R.string.toastPagePatientName);
    target.toastPagePatientSex = res.getString(R.string.toastPagePatientSex);
    target.toastPagePatientAge = res.getString(R.string.toastPagePatientAge);
    target.toastPagePatientHeight = res.getString(R.string.toastPagePatientHeight);
    target.toastPagePatientWeight = res.getString(R.string.toastPagePatientWeight);
    target.toastPagePatientArea = res.getString(R.string.toastPagePatientArea);
    target.toastPagePatientSpecial = res.getString(R.string.toastPagePatientSpecial);
    target.titlePageInfo = res.getString(R.string.titlePageInfo);
    target.strCancel = res.getString(R.string.cancel);
    target.toastIncreaseVolume = res.getString(R.string.toastIncreaseVolume);
  }

  @Override
  public void unbind() {
    PagePatientInfoView target = this.target;
    // A second unbind call fails here instead of reaching listeners that were already removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPageNum = null;
    target.tvPageTitle = null;
    target.tvMale = null;
    target.tvFemale = null;
    target.tvMonth = null;
    target.edAge = null;
    target.edMonth = null;
    target.edHeight = null;
    target.edWeight = null;
    target.edPatientName = null;
    target.edPatientAddress = null;
    target.groupSpecial = null;
    target.tvSpecialTime = null;

    // Listeners are detached before the stored views are dropped, so these views no longer point
    // back to the target through their handlers.
    viewMale.setOnClickListener(null);
    viewMale = null;
    viewFemale.setOnClickListener(null);
    viewFemale = null;
    viewPatientAddress.setOnTouchListener(null);
    viewPatientAddress = null;

    // Runs after this class's cleanup, so the base binding releases its own fields last.
    super.unbind();
  }
}
