/*
 * Extends the base binding for CommonTemplateFragment. After the base constructor fills the shared
 * view fields, it attaches debounced click handlers to four views and touch handlers to four edit
 * fields. All of these forward to the fragment's viewClick and onTouch. It then loads one color,
 * one pixel size and many strings into fragment fields. Each view that has a listener is also kept
 * in a field of its own, so unbind can detach every listener before handing over to the base
 * unbind, which clears the view fields.
 */
package fragment.prescribe;

import com.zenmerix.mvp.fragment.prescribe.BaseTemplateFragment;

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
 * Keeps its own typed reference to the fragment alongside the base target. unbind therefore checks
 * and clears both references, this one first.
 */
public class CommonTemplateFragment_ViewBinding extends BaseTemplateFragment_ViewBinding {
  /**
   * Held as CommonTemplateFragment so the subclass-only fields below can be assigned. A null value
   * means unbind has already run.
   */
  public CommonTemplateFragment commonFragment;

  /**
   * These view fields exist only so unbind can remove the listeners set in the constructor.
   */
  public View saveTemplateTitleView;

  public View detailedView;

  /**
   * layout_pharmacy has no field in the base binding, so this is the only reference through which
   * its listener is removed.
   */
  public View pharmacyLayoutView;

  public View chooseTemplateView;

  public View doctorAdviceView;

  public View prescFeeView;

  public View consultFeeView;

  public View seeBeforeBuyView;

  /**
   * The lint suppression covers the touch listeners below, which handle touches without calling
   * performClick.
   */
  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public CommonTemplateFragment_ViewBinding(CommonTemplateFragment commonFragment, View source) {
    // Java requires this call first. It also means all base views are bound, and a missing id has
    // already thrown, before any listener is attached.
    super(commonFragment, source);

    this.commonFragment = commonFragment;

    // One local variable is reused for each lookup. It is copied into the matching field right
    // after its listener is set.
    View view;
    // findRequiredView throws IllegalStateException naming viewClick when the id is absent.
    view = Utils.findRequiredView(source, R.id.tv_save_template_title, "method 'viewClick'");
    // DebouncingOnClickListener drops further clicks until it re-enables itself on a later
    // main-thread post. A quick double tap therefore reaches viewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All four clickable views share viewClick, which receives the clicked view and can tell
        // them apart by its id.
        commonFragment.viewClick(clicked);
      }
    });
    saveTemplateTitleView = view;
    view = Utils.findRequiredView(source, R.id.tv_detailed, "method 'viewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        commonFragment.viewClick(clicked);
      }
    });
    detailedView = view;
    view = Utils.findRequiredView(source, R.id.layout_pharmacy, "method 'viewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        commonFragment.viewClick(clicked);
      }
    });
    pharmacyLayoutView = view;
    view = Utils.findRequiredView(source, R.id.tv_choose_template, "method 'viewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        commonFragment.viewClick(clicked);
      }
    });
    chooseTemplateView = view;
    // The four edit fields use touch listeners instead of click listeners and forward every
    // MotionEvent to the fragment.
    view = Utils.findRequiredView(source, R.id.et_doctor_advice, "method 'onTouch'");
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touched, MotionEvent event) {
        // If onTouch returns true, the event is consumed and the EditText's own touch handling,
        // such as focusing and placing the cursor, is skipped. If it returns false, that handling
        // still runs.
        return commonFragment.onTouch(touched, event);
      }
    });
    doctorAdviceView = view;
    view = Utils.findRequiredView(source, R.id.edit_presc_fee, "method 'onTouch'");
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touched, MotionEvent event) {
        return commonFragment.onTouch(touched, event);
      }
    });
    prescFeeView = view;
    view = Utils.findRequiredView(source, R.id.edit_consult_fee, "method 'onTouch'");
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touched, MotionEvent event) {
        return commonFragment.onTouch(touched, event);
      }
    });
    consultFeeView = view;
    view = Utils.findRequiredView(source, R.id.edit_see_before_buy, "method 'onTouch'");
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touched, MotionEvent event) {
        return commonFragment.onTouch(touched, event);
      }
    });
    seeBeforeBuyView = view;

    Context context = source.getContext();
    Resources res = context.getResources();
    commonFragment.colorCoolGrey = ContextCompat.getColor(context, com.zenmerix.im.R.color.cool_grey);

    // getDimensionPixelSize converts the dimension for the current density and rounds it to whole
    // pixels.
    commonFragment.x5 = res.getDimensionPixelSize(com.zenmerix.im.R.dimen.x5);

    // These toast and dialog strings are read once here, like the base strings, and are not
    // refreshed until the fragment is bound again.
    commonFragment.toastAddHerb = res.getString(R.string.toastAddHerb);
    commonFragment.toastTotalNum = res.getString(R.string.toastTotalNum);
    commonFragment.toastWriteTotalNum = res.getString(R.string.toastWriteTotalNum);
    commonFragment.toastCourseNum = res.getString(R.string.toastCourseNum);
    commonFragment.toastDailyNum = res.getString(R.string.toastDailyNum);
    commonFragment.toastGramNum = res.getString(R.string.toastGramNum);
    commonFragment.toastTime = res.getString(R.string.toastTime);
    commonFragment.toastTake = res.getString(R.string.toastTake);

    commonFragment.toastTimeHoney = res.getString(R.string.toastTimeHoney);
    commonFragment.toastMinTotalNum = res.getString(R.string.toastMinTotalNum);
    commonFragment.toastMinCourseNum = res.getString(R.string.toastMinCourseNum);
    commonFragment.toastMinDailyNum = res.getString(R.string.toastMinDailyNum);
    commonFragment.toastMinGramNum = res.getString(R.string.toastMinGramNum);
    commonFragment.toastMinTime = res.getString(R.string.toastMinTime);
    commonFragment.toastTemplate = res.getString(R.string.toastTemplate);

    commonFragment.strModifyHerb = res.getString(R.string.modifyHerb);
    commonFragment.noSendAtMoment = res.getString(R.string.noSendAtMoment);
    commonFragment.sendPrescribe = res.getString(R.string.sendPrescribe);
    commonFragment.strSureHerb = res.getString(R.string.sureHerb);

    commonFragment.strRmb = res.getString(R.string.rmb);
    commonFragment.tipTotal = res.getString(R.string.tipTotal);
    commonFragment.tipTotal2 = res.getString(R.string.tipTotal2);
    commonFragment.strHerbExternalPrice = res.getString(R.string.herbExternalPrice);
    commonFragment.strHerbFormatPrice = res.getString(R.string.herbFormatPrice);
    commonFragment.strCostVisible = res.getString(R.string.costVisible);
    commonFragment.strCostGone = res.getString(R.string.costGone);
    commonFragment.strCalculationPrescFee = res.getString(R.string.calculationPrescFee);
    commonFragment.strConsultFeeFail = res.getString(R.string.consultFeeFail);

    commonFragment.strReservistContent = res.getString(R.string.reservistContent);
    commonFragment.strReservistContentTwo = res.getString(R.string.reservistContentTwo);
    commonFragment.strIGet = res.getString(R.string.i_get_it);
    commonFragment.strCancel = res.getString(R.string.cancel);
    commonFragment.strGotoSetting = res.getString(R.string.gotoSetting);
    commonFragment.strSureSend = res.getString(R.string.sureSend);
    commonFragment.strOk = res.getString(R.string.ok);
    commonFragment.strFollowupOpen = res.getString(R.string.settingFollowup);
    commonFragment.strIKnow = res.getString(R.string.IKnow);
    commonFragment.strContinueSend = res.getString(R.string.continueSend);
    commonFragment.strToConfirm = res.getString(R.string.waitPatientConfirm);
    commonFragment.strReUpload = res.getString(R.string.reUpload);
    commonFragment.strNoSend = res.getString(R.string.noSend);

    commonFragment.toastWriteSpecialUsage = res.getString(R.string.toastWriteSpecialUsage);
    commonFragment.toastDailyGTTotal = res.getString(R.string.toastDailyGTTotal);
    commonFragment.noSupportSpecial = res.getString(R.string.noSupportSpecial);
    commonFragment.noSupportTime = res.getString(R.string.noSupportTime);
    commonFragment.strDialogContentFollowup = res.getString(R.string.dialogContentFollowup);
    commonFragment.strDailyMinTotal = res.getString(R.string.dailyMinTotal);
    commonFragment.strSaveTplSuccess = res.getString(R.string.saveTemplateSuccess);
    commonFragment.clearAlert = res.getString(R.string.clearAlert);
    commonFragment.clearHerbs = res.getString(R.string.clearHerbs);
    commonFragment.noClear = res.getString(R.string.noClear);
  }

  @Override
  public void unbind() {
    CommonTemplateFragment target = commonFragment;
    // A second call throws at this point, before the base unbind runs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    commonFragment = null;

    // The listeners capture the constructor parameter, not this field. Nulling commonFragment
    // alone would leave them able to call the fragment, so each listener is removed from its view.
    saveTemplateTitleView.setOnClickListener(null);
    saveTemplateTitleView = null;
    detailedView.setOnClickListener(null);
    detailedView = null;
    pharmacyLayoutView.setOnClickListener(null);
    pharmacyLayoutView = null;
    chooseTemplateView.setOnClickListener(null);
    chooseTemplateView = null;
    doctorAdviceView.setOnTouchListener(null);
    doctorAdviceView = null;
    prescFeeView.setOnTouchListener(null);
    prescFeeView = null;
    consultFeeView.setOnTouchListener(null);
    consultFeeView = null;
    seeBeforeBuyView.setOnTouchListener(null);
    seeBeforeBuyView = null;
    // Called last. The base method nulls the shared view fields, including the views handled
    // above, and throws if its own target was already cleared.
    super.unbind();
  }
}
