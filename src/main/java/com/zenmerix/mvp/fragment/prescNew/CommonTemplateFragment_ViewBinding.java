/*
 * Binds the template screen in two layers: super first binds the shared views, colors and strings,
 * then this constructor attaches debounced click listeners to seven views found by number, touch
 * listeners to five edit fields, and reads one more color, a dimension and many strings into the
 * fragment. Every view that gets a listener is kept in a field so unbind() can detach it. unbind()
 * clears this level's state and listeners, then calls super.unbind() to release the shared view
 * fields.
 */
package com.zenmerix.mvp.fragment.prescNew;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

/**
 * Binds CommonTemplateFragment's annotated views, handlers and resources to an inflated layout;
 * unbind() detaches the handlers again.
 */
public class CommonTemplateFragment_ViewBinding extends BaseTemplateFragment_ViewBinding {
  /**
   * Set in addition to the base target because that field is typed BaseTemplateFragment and these
   * bindings need CommonTemplateFragment's members. Non-null from construction until unbind();
   * null marks this level as cleared.
   */
  public CommonTemplateFragment target2;

  /**
   * Each holds the view found by the number in its name, kept only so unbind() can remove its
   * click listener.
   */
  public View view2131296562;
  public View view2131298553;
  public View view2131298053;
  public View view2131297225;
  public View view2131297968;
  public View view2131297973;
  public View view2131298329;
  /**
   * These are found by the same ids the base binds into etDoctorAdvice and related fields, so they
   * are the same views, which now also carry touch listeners.
   */
  public View viewEtDoctorAdvice;
  public View viewEditPrescFee;
  public View viewEditConsultFee;
  public View viewEditSeeBeforeBuy;
  public View viewEditShowOnDetail;

  /**
   * Every numbered and named view below must exist in source. Utils.findRequiredView throws
   * IllegalStateException naming the handler method when one is missing, so such a layout fails
   * while binding.
   */
  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public CommonTemplateFragment_ViewBinding(final CommonTemplateFragment target, View source) {
    // Runs first so the fragment's shared view fields and resources are set before any listener
    // here can fire.
    super(target, source);

    this.target2 = target;

    View view;
    // One local is reused for every lookup. Only the field assigned after each lookup keeps the
    // view.
    view = Utils.findRequiredView(source, 2131296562, "method 'solveTextViewClick'");
    view2131296562 = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the main thread
    // re-enables clicks after an earlier one, so a rapid double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.solveTextViewClick(p0);
      }
    });
    // Six views share viewClick, so the handler must tell them apart by the view it receives.
    view = Utils.findRequiredView(source, 2131298553, "method 'viewClick'");
    view2131298553 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131298053, "method 'viewClick'");
    view2131298053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297225, "method 'viewClick'");
    view2131297225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297968, "method 'viewClick'");
    view2131297968 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297973, "method 'viewClick'");
    view2131297973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131298329, "method 'viewClick'");
    view2131298329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // The fragment's boolean is returned unchanged. True consumes the event, so the edit field's
    // own touch handling does not run for it.
    view = Utils.findRequiredView(source, com.zenmerix.doctor.R.id.et_doctor_advice, "method 'onTouch'");
    viewEtDoctorAdvice = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, com.zenmerix.doctor.R.id.edit_presc_fee, "method 'onTouch'");
    viewEditPrescFee = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, com.zenmerix.doctor.R.id.edit_consult_fee, "method 'onTouch'");
    viewEditConsultFee = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, com.zenmerix.doctor.R.id.edit_see_before_buy, "method 'onTouch'");
    viewEditSeeBeforeBuy = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, com.zenmerix.doctor.R.id.edit_show_on_detail, "method 'onTouch'");
    viewEditShowOnDetail = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });

    // Read once for the configuration current at bind time. unbind() leaves these values on the
    // fragment.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.colorCoolGrey = ContextCompat.getColor(context, com.zenmerix.im.R.color.cool_grey);
    // getDimensionPixelSize converts the dimension to whole pixels for the current display
    // density.
    target.x5 = res.getDimensionPixelSize(com.zenmerix.im.R.dimen.x5);
    target.clearHerbs = res.getString(com.zenmerix.doctor.R.string.clearHerbs);
    target.noClear = res.getString(com.zenmerix.doctor.R.string.noClear);
    target.clearAlert = res.getString(com.zenmerix.doctor.R.string.clearAlert);
    target.strToConfirm = res.getString(com.zenmerix.doctor.R.string.waitPatientConfirm);
    target.strContinueSend = res.getString(com.zenmerix.doctor.R.string.continueSend);
    target.strNoSend = res.getString(com.zenmerix.doctor.R.string.noSend);
    target.strReservistContent = res.getString(com.zenmerix.doctor.R.string.reservistContent);
    target.strIGet = res.getString(com.zenmerix.doctor.R.string.i_get_it);
    target.strSureSend = res.getString(com.zenmerix.doctor.R.string.sureSend);
    target.strReservistContentTwo = res.getString(com.zenmerix.doctor.R.string.reservistContentTwo);
    target.noSendAtMoment = res.getString(com.zenmerix.doctor.R.string.noSendAtMoment);
    target.sendPrescribe = res.getString(com.zenmerix.doctor.R.string.sendPrescribe);
    target.strGotoSetting = res.getString(com.zenmerix.doctor.R.string.gotoSetting);
    target.strDialogContentFollowup = res.getString(com.zenmerix.doctor.R.string.dialogContentFollowup);
    target.dialogContentFollowupExternal = res.getString(com.zenmerix.doctor.R.string.dialogContentFollowupExternal);
    target.strSureHerb = res.getString(com.zenmerix.doctor.R.string.sureHerb);
    target.strOk = res.getString(com.zenmerix.doctor.R.string.ok);
    target.strCancel = res.getString(com.zenmerix.doctor.R.string.cancel);
    target.strConsultFeeFail = res.getString(com.zenmerix.doctor.R.string.consultFeeFail);
    target.strModifyHerb = res.getString(com.zenmerix.doctor.R.string.modifyHerb);
    // The base constructor also reads R.string.IKnow into a field named strIKnow. This read runs
    // after that one.
    target.strIKnow = res.getString(com.zenmerix.doctor.R.string.IKnow);
    target.strSaveTplSuccess = res.getString(com.zenmerix.doctor.R.string.saveTemplateSuccess);
    // Read from R.string.rmb, a separate resource from the R.string.RMB that the base reads into
    // strRMB.
    target.strRmb = res.getString(com.zenmerix.doctor.R.string.rmb);
    target.strHerbExternalPrice = res.getString(com.zenmerix.doctor.R.string.herbExternalPrice);
    target.strHerbFormatPrice = res.getString(com.zenmerix.doctor.R.string.herbFormatPrice);
    target.tipTotal2 = res.getString(com.zenmerix.doctor.R.string.tipTotal2);
    target.tipTotal = res.getString(com.zenmerix.doctor.R.string.tipTotal);
    target.strCostVisible = res.getString(com.zenmerix.doctor.R.string.costVisible);
    target.strCostGone = res.getString(com.zenmerix.doctor.R.string.costGone);
    target.toastMinDailyNum = res.getString(com.zenmerix.doctor.R.string.toastMinDailyNum);
    target.toastMinGramNum = res.getString(com.zenmerix.doctor.R.string.toastMinGramNum);
    target.toastMinTime = res.getString(com.zenmerix.doctor.R.string.toastMinTime);
    target.toastMinTotalNum = res.getString(com.zenmerix.doctor.R.string.toastMinTotalNum);
    target.toastTake = res.getString(com.zenmerix.doctor.R.string.toastTake);
    target.toastWriteTotalNum = res.getString(com.zenmerix.doctor.R.string.toastWriteTotalNum);
    target.toastDailyGTTotal = res.getString(com.zenmerix.doctor.R.string.toastDailyGTTotal);
    target.toastWriteSpecialUsage = res.getString(com.zenmerix.doctor.R.string.toastWriteSpecialUsage);
    target.strDailyMinTotal = res.getString(com.zenmerix.doctor.R.string.dailyMinTotal);
    target.strCalculationPrescFee = res.getString(com.zenmerix.doctor.R.string.calculationPrescFee);
    target.toastAddHerb = res.getString(com.zenmerix.doctor.R.string.toastAddHerb);
  }

  /**
   * A second call throws at the target2 check. The views are not touched on that path, so it
   * cannot hit their already-null fields.
   */
  @Override
  public void unbind() {
    CommonTemplateFragment target = this.target2;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the listeners are removed, so any later call stops at the check above.
    this.target2 = null;
    // Removing each listener stops views that outlive this binding from calling the fragment
    // through the target captured in their listener.
    view2131296562.setOnClickListener(null);
    view2131296562 = null;
    view2131298553.setOnClickListener(null);
    view2131298553 = null;
    view2131298053.setOnClickListener(null);
    view2131298053 = null;
    view2131297225.setOnClickListener(null);
    view2131297225 = null;
    view2131297968.setOnClickListener(null);
    view2131297968 = null;
    view2131297973.setOnClickListener(null);
    view2131297973 = null;
    view2131298329.setOnClickListener(null);
    view2131298329 = null;
    // Touch listeners are removed with setOnTouchListener, since only those were set on these
    // views.
    viewEtDoctorAdvice.setOnTouchListener(null);
    viewEtDoctorAdvice = null;
    viewEditPrescFee.setOnTouchListener(null);
    viewEditPrescFee = null;
    viewEditConsultFee.setOnTouchListener(null);
    viewEditConsultFee = null;
    viewEditSeeBeforeBuy.setOnTouchListener(null);
    viewEditSeeBeforeBuy = null;
    viewEditShowOnDetail.setOnTouchListener(null);
    viewEditShowOnDetail = null;

    // Runs last. It clears the base target and the shared view fields; without it the fragment
    // would keep holding those views.
    super.unbind();
  }
}
