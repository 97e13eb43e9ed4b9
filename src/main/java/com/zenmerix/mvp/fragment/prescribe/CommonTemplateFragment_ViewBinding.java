/*
 * Wires a CommonTemplateFragment to its inflated layout once the parent binding has done its own
 * part. Four views forward debounced clicks to the fragment's viewClick, and four forward every
 * touch event to its onTouch. Colour, dimension and string resources are then copied into the
 * fragment's fields. Each wired view is kept in a field so that unbind can detach its listener,
 * and target2 records whether the binding is still live, so the constructor and unbind must each
 * run exactly once, in that order.
 */
package com.zenmerix.mvp.fragment.prescribe;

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
   * Non-null from construction until unbind. unbind clears it first, so a second unbind throws
   * instead of touching views that were already released.
   */
  public CommonTemplateFragment target2;

  /**
   * Each field holds the view found under that id only so that unbind can remove its listener
   * later.
   */
  public View view2131298553;
  public View view2131298053;
  public View view2131297225;
  public View view2131297968;
  public View view2131296616;
  public View view2131296584;
  public View view2131296564;
  public View view2131296590;

  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public CommonTemplateFragment_ViewBinding(final CommonTemplateFragment target, View source) {
    // The parent binding runs first, so its views and handlers are in place before this class adds
    // its own. If the parent throws, none of the bindings below are made.
    super(target, source);

    this.target2 = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting the description string, when the
    // layout has no view with this id. A layout mismatch therefore fails while binding, not on a
    // later click.
    view = Utils.findRequiredView(source, 2131298553, "method 'viewClick'");
    view2131298553 = view;
    // A DebouncingOnClickListener drops any click that arrives before the re-enable posted by an
    // earlier click has run, and that gate is shared by all such listeners. A fast double tap,
    // even across two of these views, calls viewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four click views share viewClick, so the fragment can tell them apart only by the id
        // of p0.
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
    // Touch views get plain listeners with no debouncing, so every down, move and up event reaches
    // onTouch.
    view = Utils.findRequiredView(source, 2131296616, "method 'onTouch'");
    view2131296616 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        // Android's touch rules apply here: when the fragment returns true, the view's own
        // onTouchEvent is skipped for that event, which also suppresses its normal click and press
        // handling.
        return target.onTouch(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, 2131296584, "method 'onTouch'");
    view2131296584 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, 2131296564, "method 'onTouch'");
    view2131296564 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, 2131296590, "method 'onTouch'");
    view2131296590 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });

    // Resources are read once, through the source view's context, at bind time. The fields keep
    // these values until a new binding is made.
    Context context = source.getContext();
    Resources res = context.getResources();
    // The colour and dimension come from the im module's R class and the strings from the doctor
    // module's. ContextCompat.getColor resolves the colour against the context's theme where the
    // platform supports that.
    target.colorCoolGrey = ContextCompat.getColor(context, com.zenmerix.im.R.color.cool_grey);
    // getDimensionPixelSize rounds to whole pixels and turns any non-zero size into at least 1
    // pixel.
    target.x5 = res.getDimensionPixelSize(com.zenmerix.im.R.dimen.x5);
    // A string id missing from the resources makes getString throw Resources.NotFoundException,
    // and the construction fails with it.
    target.tipTotal = res.getString(com.zenmerix.doctor.R.string.tipTotal);
    target.tipTotal2 = res.getString(com.zenmerix.doctor.R.string.tipTotal2);
    target.noSupportSpecial = res.getString(com.zenmerix.doctor.R.string.noSupportSpecial);
    target.noSupportTime = res.getString(com.zenmerix.doctor.R.string.noSupportTime);
    target.strModifyHerb = res.getString(com.zenmerix.doctor.R.string.modifyHerb);
    target.strSureHerb = res.getString(com.zenmerix.doctor.R.string.sureHerb);
    target.strIKnow = res.getString(com.zenmerix.doctor.R.string.IKnow);
    target.strSaveTplSuccess = res.getString(com.zenmerix.doctor.R.string.saveTemplateSuccess);
    target.clearHerbs = res.getString(com.zenmerix.doctor.R.string.clearHerbs);
    target.clearAlert = res.getString(com.zenmerix.doctor.R.string.clearAlert);
    target.noClear = res.getString(com.zenmerix.doctor.R.string.noClear);
    target.strCancel = res.getString(com.zenmerix.doctor.R.string.cancel);
    target.strNoSend = res.getString(com.zenmerix.doctor.R.string.noSend);
    target.noSendAtMoment = res.getString(com.zenmerix.doctor.R.string.noSendAtMoment);
    target.sendPrescribe = res.getString(com.zenmerix.doctor.R.string.sendPrescribe);
    target.strContinueSend = res.getString(com.zenmerix.doctor.R.string.continueSend);
    target.strToConfirm = res.getString(com.zenmerix.doctor.R.string.waitPatientConfirm);
    target.strIGet = res.getString(com.zenmerix.doctor.R.string.i_get_it);
    target.strReservistContent = res.getString(com.zenmerix.doctor.R.string.reservistContent);
    target.strReservistContentTwo = res.getString(com.zenmerix.doctor.R.string.reservistContentTwo);
    target.strRmb = res.getString(com.zenmerix.doctor.R.string.rmb);
    target.strReUpload = res.getString(com.zenmerix.doctor.R.string.reUpload);
    target.strCostGone = res.getString(com.zenmerix.doctor.R.string.costGone);
    target.strCostVisible = res.getString(com.zenmerix.doctor.R.string.costVisible);
    target.strSureSend = res.getString(com.zenmerix.doctor.R.string.sureSend);
    target.strGotoSetting = res.getString(com.zenmerix.doctor.R.string.gotoSetting);
    target.strDialogContentFollowup = res.getString(com.zenmerix.doctor.R.string.dialogContentFollowup);
    target.dialogContentFollowupExternal = res.getString(com.zenmerix.doctor.R.string.dialogContentFollowupExternal);
    target.strCalculationPrescFee = res.getString(com.zenmerix.doctor.R.string.calculationPrescFee);
    target.strConsultFeeFail = res.getString(com.zenmerix.doctor.R.string.consultFeeFail);
    target.strHerbExternalPrice = res.getString(com.zenmerix.doctor.R.string.herbExternalPrice);
    target.strHerbFormatPrice = res.getString(com.zenmerix.doctor.R.string.herbFormatPrice);
    target.strFollowupOpen = res.getString(com.zenmerix.doctor.R.string.settingFollowup);
    target.strDailyMinTotal = res.getString(com.zenmerix.doctor.R.string.dailyMinTotal);
    target.strOk = res.getString(com.zenmerix.doctor.R.string.ok);
    target.toastAddHerb = res.getString(com.zenmerix.doctor.R.string.toastAddHerb);
    target.toastCourseNum = res.getString(com.zenmerix.doctor.R.string.toastCourseNum);
    target.toastDailyGTTotal = res.getString(com.zenmerix.doctor.R.string.toastDailyGTTotal);
    target.toastDailyNum = res.getString(com.zenmerix.doctor.R.string.toastDailyNum);
    target.toastGramNum = res.getString(com.zenmerix.doctor.R.string.toastGramNum);
    target.toastMinCourseNum = res.getString(com.zenmerix.doctor.R.string.toastMinCourseNum);
    target.toastMinDailyNum = res.getString(com.zenmerix.doctor.R.string.toastMinDailyNum);
    target.toastMinGramNum = res.getString(com.zenmerix.doctor.R.string.toastMinGramNum);
    target.toastMinTime = res.getString(com.zenmerix.doctor.R.string.toastMinTime);
    target.toastMinTotalNum = res.getString(com.zenmerix.doctor.R.string.toastMinTotalNum);
    target.toastTake = res.getString(com.zenmerix.doctor.R.string.toastTake);
    target.toastTemplate = res.getString(com.zenmerix.doctor.R.string.toastTemplate);
    target.toastTime = res.getString(com.zenmerix.doctor.R.string.toastTime);
    target.toastTimeHoney = res.getString(com.zenmerix.doctor.R.string.toastTimeHoney);
    target.toastTotalNum = res.getString(com.zenmerix.doctor.R.string.toastTotalNum);
    target.toastWriteSpecialUsage = res.getString(com.zenmerix.doctor.R.string.toastWriteSpecialUsage);
    target.toastWriteTotalNum = res.getString(com.zenmerix.doctor.R.string.toastWriteTotalNum);
  }

  @Override
  public void unbind() {
    CommonTemplateFragment target = this.target2;
    // This check makes unbind one-shot. It runs before any listener is touched, so a second call
    // changes nothing before it throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target2 = null;
    // Every listener is removed before its view reference is dropped, so the views no longer hold
    // anonymous listeners that capture the fragment.
    view2131298553.setOnClickListener(null);
    view2131298553 = null;
    view2131298053.setOnClickListener(null);
    view2131298053 = null;
    view2131297225.setOnClickListener(null);
    view2131297225 = null;
    view2131297968.setOnClickListener(null);
    view2131297968 = null;
    // Touch listeners are cleared with setOnTouchListener(null), matching how they were set.
    // Clearing the click listener would leave these in place.
    view2131296616.setOnTouchListener(null);
    view2131296616 = null;
    view2131296584.setOnTouchListener(null);
    view2131296584 = null;
    view2131296564.setOnTouchListener(null);
    view2131296564 = null;
    view2131296590.setOnTouchListener(null);
    view2131296590 = null;

    // The parent unbinds last, reversing the construction order, in which the parent bound first.
    super.unbind();
  }
}
