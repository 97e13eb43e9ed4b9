/*
 * Wires a DoctorHospitalFragment to its inflated layout. The constructor looks up each required
 * child of the source view, casts it, and stores it in a fragment field. It also attaches
 * debounced click listeners that all call the fragment's iconClick, then copies colors, a
 * dimension and strings from resources onto the fragment. The View fields here hold each clickable
 * view so unbind can later detach its listener. Construction must happen after the layout exists
 * and before the fragment reads any bound field. Unbind must come after that, and only once,
 * because it nulls the fragment reference that marks the binding as live.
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
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.views.DragFloatViewGroup;
import com.zenmerix.doctor.widgets.CircleImageView;
import com.zenmerix.im.widget.FlowLayout;
import com.zenmerix.im.view.FastHorizontalScrollView;
import com.zenmerix.mvp.widgets.HomeLinearWidget;

/**
 * Implements ButterKnife's Unbinder, so the fragment can keep this object and call unbind when its
 * view hierarchy is torn down.
 */
public class DoctorHospitalFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind checks this field to reject a second call.
   */
  public DoctorHospitalFragment fragment;

  /**
   * Kept so unbind can clear the click listener; the same instance is also stored in the
   * fragment's imgHosHead field.
   */
  public View hosHeadView;

  public View customSettingView;

  public View allianceSettingView;

  public View directView;

  public View notificationView;

  public View adviserView;

  public View multiSiteView;

  public View secretRecipeView;

  public View meetRecordView;

  public View onlineView;

  public View inquiryView;

  public View freeConsultView;

  public View welcomeWordsView;

  /**
   * A click-only target with no matching fragment field, so this reference is the only handle
   * unbind has to detach its listener; the same holds for the fields below it.
   */
  public View openCodeView;

  public View uploadRecipeView;

  public View templateTypeView;

  public View followUpSurveyView;

  public View setNoticeView;

  public View articleView;

  public View bookingView;

  public View serviceView;

  public View commentsView;

  public View patientNumView;

  /**
   * Every lookup uses findRequired*, so a layout that lacks one of these ids, or holds a view of
   * an unexpected class there, fails here. The exception names the field or method from the
   * description string, rather than leaving a null field to fail later.
   */
  @UiThread
  public DoctorHospitalFragment_ViewBinding(final DoctorHospitalFragment fragment, View source) {
    this.fragment = fragment;

    // findRequiredViewAsType does the lookup and the cast in one call, for fields that need no
    // click listener.
    fragment.txtCollection = Utils.findRequiredViewAsType(source, R.id.txt_collection, "field 'txtCollection'", TextView.class);
    fragment.imgRemindRed = Utils.findRequiredViewAsType(source, R.id.img_order_remind, "field 'imgRemindRed'", ImageView.class);
    fragment.txtService = Utils.findRequiredViewAsType(source, R.id.txt_service, "field 'txtService'", TextView.class);
    fragment.txtComment = Utils.findRequiredViewAsType(source, R.id.txt_comment, "field 'txtComment'", TextView.class);
    // A view that is both a field and a click target is looked up once as a plain View and then
    // cast, so the listener and the fragment field share one instance.
    hosHeadView = Utils.findRequiredView(source, R.id.img_hos_head, "field 'imgHosHead' and method 'iconClick'");
    fragment.imgHosHead = Utils.castView(hosHeadView, R.id.img_hos_head, "field 'imgHosHead'", CircleImageView.class);
    // DebouncingOnClickListener drops repeat clicks that arrive before the main thread has handled
    // the previous one, so a quick double tap acts once.
    hosHeadView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Every clickable view funnels into the single iconClick method, which gets the tapped
        // view and must tell the targets apart itself, for example by view id.
        fragment.iconClick(view);
      }
    });
    fragment.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    fragment.layoutStatistics = Utils.findRequiredViewAsType(source, R.id.layout_statistics, "field 'layoutStatistics'", LinearLayout.class);
    fragment.layoutVerifyStatus = Utils.findRequiredViewAsType(source, R.id.layout_verify_status, "field 'layoutVerifyStatus'", LinearLayout.class);
    fragment.flowLayoutAuthentication = Utils.findRequiredViewAsType(source, R.id.flow_layout_authentication, "field 'flowLayoutAuthentication'", FlowLayout.class);
    fragment.tvCommonQuestions = Utils.findRequiredViewAsType(source, R.id.tv_common_questions, "field 'tvCommonQuestions'", TextView.class);
    fragment.layoutError = Utils.findRequiredViewAsType(source, R.id.layout_error, "field 'layoutError'", LinearLayout.class);
    // The custom and alliance setting rows are cast to HomeLinearWidget; if the layout declares
    // another class at these ids, castView throws with the quoted field name.
    customSettingView = Utils.findRequiredView(source, R.id.layout_custom_setting, "field 'layoutCustomSetting' and method 'iconClick'");
    fragment.layoutCustomSetting = Utils.castView(customSettingView, R.id.layout_custom_setting, "field 'layoutCustomSetting'", HomeLinearWidget.class);
    customSettingView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.iconClick(view);
      }
    });
    allianceSettingView = Utils.findRequiredView(source, R.id.layout_alliance_setting, "field 'layoutAllianceSetting' and method 'iconClick'");
    fragment.layoutAllianceSetting = Utils.castView(allianceSettingView, R.id.layout_alliance_setting, "field 'layoutAllianceSetting'", HomeLinearWidget.class);
    allianceSettingView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.iconClick(view);
      }
    });
    fragment.layoutAds = Utils.findRequiredViewAsType(source, R.id.layout_ads, "field 'layoutAds'", LinearLayout.class);
    fragment.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontal_scroll_view, "field 'horizontalScrollView'", FastHorizontalScrollView.class);
    // Bound as a plain View because the field needs no narrower type.
    fragment.viewXuxuan = Utils.findRequiredView(source, R.id.view_xuxuan, "field 'viewXuxuan'");
    fragment.msgFollowUpSurvey = Utils.findRequiredViewAsType(source, R.id.msg_follow_up_survey, "field 'msgFollowUpSurvey'", TextView.class);
    directView = Utils.findRequiredView(source, R.id.tv_direct, "field 'tvDirect' and method 'iconClick'");
    fragment.tvDirect = Utils.castView(directView, R.id.tv_direct, "field 'tvDirect'", TextView.class);
    directView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.iconClick(view);
      }
    });
    // The id is btn_notification while the fragment field is imgNotification, typed ImageView; the
    // description string reports both the field and the method if the lookup fails.
    notificationView = Utils.findRequiredView(source, R.id.btn_notification, "field 'imgNotification' and method 'iconClick'");
    fragment.imgNotification = Utils.castView(notificationView, R.id.btn_notification, "field 'imgNotification'", ImageView.class);
    notificationView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.iconClick(view);
      }
    });
    adviserView = Utils.findRequiredView(source, R.id.btn_adviser, "field 'btnAdviser' and method 'iconClick'");
    // The adviser button must be a DragFloatViewGroup in the layout, otherwise castView throws
    // here.
    fragment.btnAdviser = Utils.castView(adviserView, R.id.btn_adviser, "field 'btnAdviser'", DragFloatViewGroup.class);
    adviserView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.iconClick(view);
      }
    });
    fragment.tvStarLevel = Utils.findRequiredViewAsType(source, R.id.tv_star_level, "field 'tvStarLevel'", TextView.class);
    multiSiteView = Utils.findRequiredView(source, R.id.tv_multi_site, "field 'tvMultiSite' and method 'iconClick'");
    fragment.tvMultiSite = Utils.castView(multiSiteView, R.id.tv_multi_site, "field 'tvMultiSite'", TextView.class);
    multiSiteView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.iconClick(view);
      }
    });
    secretRecipeView = Utils.findRequiredView(source, R.id.tv_secret_recipe, "field 'tvSecretRecipe' and method 'iconClick'");
    fragment.tvSecretRecipe = Utils.castView(secretRecipeView, R.id.tv_secret_recipe, "field 'tvSecretRecipe'", TextView.class);
    secretRecipeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.iconClick(view);
      }
    });
    meetRecordView = Utils.findRequiredView(source, R.id.tv_meet_record, "field 'tvMeetRecord' and method 'iconClick'");
    fragment.tvMeetRecord = Utils.castView(meetRecordView, R.id.tv_meet_record, "field 'tvMeetRecord'", TextView.class);
    meetRecordView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.iconClick(view);
      }
    });
    onlineView = Utils.findRequiredView(source, R.id.layout_online, "field 'layoutOnLine' and method 'iconClick'");
    fragment.layoutOnLine = Utils.castView(onlineView, R.id.layout_online, "field 'layoutOnLine'", HomeLinearWidget.class);
    onlineView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.iconClick(view);
      }
    });
    inquiryView = Utils.findRequiredView(source, R.id.layout_inquiry, "field 'layoutInquiry' and method 'iconClick'");
    fragment.layoutInquiry = Utils.castView(inquiryView, R.id.layout_inquiry, "field 'layoutInquiry'", HomeLinearWidget.class);
    inquiryView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.iconClick(view);
      }
    });
    freeConsultView = Utils.findRequiredView(source, R.id.layout_free_consult, "field 'layoutFreeConsult' and method 'iconClick'");
    fragment.layoutFreeConsult = Utils.castView(freeConsultView, R.id.layout_free_consult, "field 'layoutFreeConsult'", HomeLinearWidget.class);
    freeConsultView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.iconClick(view);
      }
    });
    welcomeWordsView = Utils.findRequiredView(source, R.id.layout_welcome_words, "field 'layoutWelcomeWords' and method 'iconClick'");
    fragment.layoutWelcomeWords = Utils.castView(welcomeWordsView, R.id.layout_welcome_words, "field 'layoutWelcomeWords'", HomeLinearWidget.class);
    welcomeWordsView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.iconClick(view);
      }
    });
    // From here on, views are bound only for their clicks: the fragment gets no field for them, so
    // each description names just the method.
    openCodeView = Utils.findRequiredView(source, R.id.tv_open_code, "method 'iconClick'");
    openCodeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.iconClick(view);
      }
    });
    uploadRecipeView = Utils.findRequiredView(source, R.id.tv_upload_recipe, "method 'iconClick'");
    uploadRecipeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.iconClick(view);
      }
    });
    templateTypeView = Utils.findRequiredView(source, R.id.tv_templateType, "method 'iconClick'");
    templateTypeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.iconClick(view);
      }
    });
    followUpSurveyView = Utils.findRequiredView(source, R.id.layout_follow_up_survey, "method 'iconClick'");
    followUpSurveyView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.iconClick(view);
      }
    });
    setNoticeView = Utils.findRequiredView(source, R.id.tv_set_notice, "method 'iconClick'");
    setNoticeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.iconClick(view);
      }
    });
    articleView = Utils.findRequiredView(source, R.id.tv_article, "method 'iconClick'");
    articleView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.iconClick(view);
      }
    });
    bookingView = Utils.findRequiredView(source, R.id.tv_booking, "method 'iconClick'");
    bookingView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.iconClick(view);
      }
    });
    serviceView = Utils.findRequiredView(source, R.id.layout_service, "method 'iconClick'");
    serviceView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.iconClick(view);
      }
    });
    commentsView = Utils.findRequiredView(source, R.id.layout_comments, "method 'iconClick'");
    commentsView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.iconClick(view);
      }
    });
    patientNumView = Utils.findRequiredView(source, R.id.layout_patient_num, "method 'iconClick'");
    patientNumView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.iconClick(view);
      }
    });

    // Resources are read through the source view's context, the one the layout was inflated with,
    // so configuration-specific values match the shown layout.
    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat.getColor resolves the color int the same way across old and new API levels.
    fragment.colorTaupe = ContextCompat.getColor(context, R.color.taupe);
    fragment.mainOrange = ContextCompat.getColor(context, R.color.main_color_orange);
    // getDimension returns a float in pixels, already scaled for the screen density.
    fragment.dimenX4 = res.getDimension(R.dimen.x4);
    // These strings are resolved once here; the fragment then reads them from its own fields
    // rather than from resources.
    fragment.strInquirySwitchOpen = res.getString(R.string.inquirySwitchOpen);
    fragment.strInquirySwitchClose = res.getString(R.string.inquirySwitchClose);
    fragment.starLevel = res.getString(R.string.starLevel);
    fragment.multiPointNoPermission = res.getString(R.string.multiPointNoPermission);
    fragment.multiPointClosed = res.getString(R.string.multiPointClosed);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The fragment reference is read into a local and cleared before anything else, so a repeat
    // call fails fast with the exception below instead of clearing fields twice.
    DoctorHospitalFragment target = fragment;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    fragment = null;


    // Only view fields are nulled; the colors, dimension and strings copied onto the fragment in
    // the constructor stay in place.
    target.txtCollection = null;
    target.imgRemindRed = null;
    target.txtService = null;
    target.txtComment = null;
    target.imgHosHead = null;
    target.tvTitle = null;
    target.layoutStatistics = null;
    target.layoutVerifyStatus = null;
    target.flowLayoutAuthentication = null;
    target.tvCommonQuestions = null;
    target.layoutError = null;
    target.layoutCustomSetting = null;
    target.layoutAllianceSetting = null;
    target.layoutAds = null;
    target.horizontalScrollView = null;
    target.viewXuxuan = null;
    target.msgFollowUpSurvey = null;
    target.tvDirect = null;
    target.imgNotification = null;
    target.btnAdviser = null;
    target.tvStarLevel = null;
    target.tvMultiSite = null;
    target.tvSecretRecipe = null;
    target.tvMeetRecord = null;
    target.layoutOnLine = null;
    target.layoutInquiry = null;
    target.layoutFreeConsult = null;
    target.layoutWelcomeWords = null;

    // Each listener is removed before its reference is dropped, because the anonymous listener
    // captures the fragment and would otherwise keep it reachable through the view.
    hosHeadView.setOnClickListener(null);
    hosHeadView = null;
    customSettingView.setOnClickListener(null);
    customSettingView = null;
    allianceSettingView.setOnClickListener(null);
    allianceSettingView = null;
    directView.setOnClickListener(null);
    directView = null;
    notificationView.setOnClickListener(null);
    notificationView = null;
    adviserView.setOnClickListener(null);
    adviserView = null;
    multiSiteView.setOnClickListener(null);
    multiSiteView = null;
    secretRecipeView.setOnClickListener(null);
    secretRecipeView = null;
    meetRecordView.setOnClickListener(null);
    meetRecordView = null;
    onlineView.setOnClickListener(null);
    onlineView = null;
    inquiryView.setOnClickListener(null);
    inquiryView = null;
    freeConsultView.setOnClickListener(null);
    freeConsultView = null;
    welcomeWordsView.setOnClickListener(null);
    welcomeWordsView = null;
    openCodeView.setOnClickListener(null);
    openCodeView = null;
    uploadRecipeView.setOnClickListener(null);
    uploadRecipeView = null;
    templateTypeView.setOnClickListener(null);
    templateTypeView = null;
    followUpSurveyView.setOnClickListener(null);
    followUpSurveyView = null;
    setNoticeView.setOnClickListener(null);
    setNoticeView = null;
    articleView.setOnClickListener(null);
    articleView = null;
    bookingView.setOnClickListener(null);
    bookingView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
    commentsView.setOnClickListener(null);
    commentsView = null;
    // The last click-only view is detached the same way; after this the binding holds no views and
    // cannot be used again.
    patientNumView.setOnClickListener(null);
    patientNumView = null;
  }
}
