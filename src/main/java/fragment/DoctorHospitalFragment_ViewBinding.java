/*
 * Links a fragment's inflated layout to its view fields, its click handling and a few resource
 * values, and later undoes that link. The constructor looks up each required view in the source
 * tree and casts it to the type of the matching fragment field. Clickable views get a debouncing
 * listener that forwards to the fragment's iconClick with the clicked view. Those views are also
 * kept in this object's own fields, because unbind needs them to detach the listeners. The
 * constructor runs on an inflated layout, and unbind may succeed only once after it.
 */
package fragment;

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
import com.zenmerix.doctor.widgets.CircleImageView;
import com.zenmerix.im.widget.FlowLayout;
import com.zenmerix.im.view.FastHorizontalScrollView;
import com.zenmerix.mvp.widgets.HomeLinearWidget;

/**
 * Holds the bound fragment and the 21 views that have click listeners, so that unbind can reach
 * them again.
 */
public class DoctorHospitalFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which treats a null here as the sign that
   * bindings were already cleared.
   */
  public DoctorHospitalFragment target;

  /**
   * Each View field from here down stores a view whose click listener must later be removed;
   * unbind clears the listener first and then the field.
   */
  public View imgHosHeadView;
  public View layoutCustomSettingView;

  public View layoutAllianceSettingView;

  public View tvDirectView;

  public View btnNotificationView;

  public View tvMultiSiteView;

  public View tvSecretRecipeView;

  public View layoutOnlineView;

  public View layoutInquiryView;

  public View layoutFreeConsultView;

  public View layoutWelcomeWordsView;

  public View tvOpenCodeView;

  public View tvUploadRecipeView;

  public View tvTemplateTypeView;

  public View layoutFollowUpSurveyView;

  public View tvSetNoticeView;

  public View tvArticleView;

  public View tvBookingView;

  public View layoutServiceView;

  public View layoutCommentsView;

  public View layoutPatientNumView;

  /**
   * Every lookup uses a "required" helper, which throws IllegalStateException with the quoted
   * description when the id is absent from source or the view has the wrong class. A layout
   * missing any of these ids therefore fails here instead of leaving a null field that breaks
   * later.
   */
  @UiThread
  public DoctorHospitalFragment_ViewBinding(final DoctorHospitalFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: it is found once, cast for the fragment
    // field if there is one, saved in a holder field and then given its listener.
    View view;
    // Views with no click handling are found and cast in one step, because nothing else in this
    // class needs to keep them.
    target.txtCollection = Utils.findRequiredViewAsType(source, R.id.txt_collection, "field 'txtCollection'", TextView.class);
    target.imgRemindRed = Utils.findRequiredViewAsType(source, R.id.img_order_remind, "field 'imgRemindRed'", ImageView.class);
    target.txtService = Utils.findRequiredViewAsType(source, R.id.txt_service, "field 'txtService'", TextView.class);
    target.txtComment = Utils.findRequiredViewAsType(source, R.id.txt_comment, "field 'txtComment'", TextView.class);
    // Found first as a plain View so the same instance can be cast into imgHosHead and also kept
    // in imgHosHeadView for unbind. The description names both the field and the method, so a
    // failure message points at both.
    view = Utils.findRequiredView(source, R.id.img_hos_head, "field 'imgHosHead' and method 'iconClick'");
    target.imgHosHead = Utils.castView(view, R.id.img_hos_head, "field 'imgHosHead'", CircleImageView.class);
    imgHosHeadView = view;
    // The debouncing listener ignores a repeat click that arrives before its re-enable, posted to
    // the view, has run, so a quick double tap calls iconClick once. The view is passed through so
    // iconClick can tell which of the many views sharing it was tapped, for example by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iconClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layoutStatistics = Utils.findRequiredViewAsType(source, R.id.layout_statistics, "field 'layoutStatistics'", LinearLayout.class);
    target.layoutVerifyStatus = Utils.findRequiredViewAsType(source, R.id.layout_verify_status, "field 'layoutVerifyStatus'", LinearLayout.class);
    target.flowLayoutAuthentication = Utils.findRequiredViewAsType(source, R.id.flow_layout_authentication, "field 'flowLayoutAuthentication'", FlowLayout.class);
    target.tvCommonQuestions = Utils.findRequiredViewAsType(source, R.id.tv_common_questions, "field 'tvCommonQuestions'", TextView.class);
    target.layoutError = Utils.findRequiredViewAsType(source, R.id.layout_error, "field 'layoutError'", LinearLayout.class);
    // Follows the imgHosHead pattern: one HomeLinearWidget instance fills both the fragment field
    // and the holder, and clicks go to the same iconClick handler as every other clickable view in
    // this layout.
    view = Utils.findRequiredView(source, R.id.layout_custom_setting, "field 'layoutCustomSetting' and method 'iconClick'");
    target.layoutCustomSetting = Utils.castView(view, R.id.layout_custom_setting, "field 'layoutCustomSetting'", HomeLinearWidget.class);
    layoutCustomSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iconClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_alliance_setting, "field 'layoutAllianceSetting' and method 'iconClick'");
    target.layoutAllianceSetting = Utils.castView(view, R.id.layout_alliance_setting, "field 'layoutAllianceSetting'", HomeLinearWidget.class);
    layoutAllianceSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iconClick(v);
      }
    });
    target.layoutAds = Utils.findRequiredViewAsType(source, R.id.layout_ads, "field 'layoutAds'", LinearLayout.class);
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontal_scroll_view, "field 'horizontalScrollView'", FastHorizontalScrollView.class);
    // Bound as a plain View with no cast, so a view of any class under this id is accepted.
    target.viewXuxuan = Utils.findRequiredView(source, R.id.view_xuxuan, "field 'viewXuxuan'");
    target.msgFollowUpSurvey = Utils.findRequiredViewAsType(source, R.id.msg_follow_up_survey, "field 'msgFollowUpSurvey'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_direct, "field 'tvDirect' and method 'iconClick'");
    target.tvDirect = Utils.castView(view, R.id.tv_direct, "field 'tvDirect'", TextView.class);
    tvDirectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iconClick(v);
      }
    });
    // The id btn_notification fills the field imgNotification and must be an ImageView; the holder
    // field is named after the id, not the field.
    view = Utils.findRequiredView(source, R.id.btn_notification, "field 'imgNotification' and method 'iconClick'");
    target.imgNotification = Utils.castView(view, R.id.btn_notification, "field 'imgNotification'", ImageView.class);
    btnNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iconClick(v);
      }
    });
    target.tvStarLevel = Utils.findRequiredViewAsType(source, R.id.tv_star_level, "field 'tvStarLevel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_multi_site, "field 'tvMultiSite' and method 'iconClick'");
    target.tvMultiSite = Utils.castView(view, R.id.tv_multi_site, "field 'tvMultiSite'", TextView.class);
    tvMultiSiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iconClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_secret_recipe, "field 'tvSecretRecipe' and method 'iconClick'");
    target.tvSecretRecipe = Utils.castView(view, R.id.tv_secret_recipe, "field 'tvSecretRecipe'", TextView.class);
    tvSecretRecipeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iconClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_online, "field 'layoutOnLine' and method 'iconClick'");
    target.layoutOnLine = Utils.castView(view, R.id.layout_online, "field 'layoutOnLine'", HomeLinearWidget.class);
    layoutOnlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iconClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_inquiry, "field 'layoutInquiry' and method 'iconClick'");
    target.layoutInquiry = Utils.castView(view, R.id.layout_inquiry, "field 'layoutInquiry'", HomeLinearWidget.class);
    layoutInquiryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iconClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_free_consult, "field 'layoutFreeConsult' and method 'iconClick'");
    target.layoutFreeConsult = Utils.castView(view, R.id.layout_free_consult, "field 'layoutFreeConsult'", HomeLinearWidget.class);
    layoutFreeConsultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iconClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_welcome_words, "field 'layoutWelcomeWords' and method 'iconClick'");
    target.layoutWelcomeWords = Utils.castView(view, R.id.layout_welcome_words, "field 'layoutWelcomeWords'", HomeLinearWidget.class);
    layoutWelcomeWordsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iconClick(v);
      }
    });
    // From here on ten ids are bound for clicks only and are assigned to no fragment field. The
    // holder is the only reference this binding keeps to each of them, and it is what unbind uses
    // to clear the listener. The description names only the method.
    view = Utils.findRequiredView(source, R.id.tv_open_code, "method 'iconClick'");
    tvOpenCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iconClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload_recipe, "method 'iconClick'");
    tvUploadRecipeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iconClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_templateType, "method 'iconClick'");
    tvTemplateTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iconClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_follow_up_survey, "method 'iconClick'");
    layoutFollowUpSurveyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iconClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set_notice, "method 'iconClick'");
    tvSetNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iconClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_article, "method 'iconClick'");
    tvArticleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iconClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_booking, "method 'iconClick'");
    tvBookingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iconClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_service, "method 'iconClick'");
    layoutServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iconClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_comments, "method 'iconClick'");
    layoutCommentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iconClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_patient_num, "method 'iconClick'");
    layoutPatientNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iconClick(v);
      }
    });

    // Resources are read after all views are found, using the layout's own context, so they follow
    // that context's configuration. Colors come from com.zenmerix.im.R and the dimension from
    // com.zenmerix.amap.R, not from this app's R.
    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat.getColor resolves the color through this context, so the packed int matches
    // the layout's configuration at bind time.
    target.colorTaupe = ContextCompat.getColor(context, com.zenmerix.im.R.color.taupe);
    target.mainOrange = ContextCompat.getColor(context, com.zenmerix.im.R.color.main_color_orange);
    // getDimension returns a float pixel value already scaled by this context's display metrics,
    // so dimenX4 needs no further conversion before use.
    target.dimenX4 = res.getDimension(com.zenmerix.amap.R.dimen.x4);
    // Strings are copied into fragment fields once, at bind time. unbind leaves these, the two
    // colors and the dimension in place, because they hold no views.
    target.strInquirySwitchOpen = res.getString(R.string.inquirySwitchOpen);
    target.strInquirySwitchClose = res.getString(R.string.inquirySwitchClose);
    target.starLevel = res.getString(R.string.starLevel);
    target.multiPointNoPermission = res.getString(R.string.multiPointNoPermission);
    target.multiPointClosed = res.getString(R.string.multiPointClosed);
  }

  /**
   * The target is read into a local before the field is nulled, so the rest of the method still
   * reaches the fragment, while any later call sees null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    DoctorHospitalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the 26 view fields the constructor set on the fragment, so the fragment no longer
    // holds views from this layout after unbind.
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
    target.tvStarLevel = null;
    target.tvMultiSite = null;
    target.tvSecretRecipe = null;
    target.layoutOnLine = null;
    target.layoutInquiry = null;
    target.layoutFreeConsult = null;
    target.layoutWelcomeWords = null;

    // Each listener captures the fragment, so it is removed before the holder is nulled; without
    // this a live view could still call iconClick on the fragment. No holder is null here, because
    // a failed lookup in the constructor throws before this object can exist.
    imgHosHeadView.setOnClickListener(null);
    imgHosHeadView = null;
    layoutCustomSettingView.setOnClickListener(null);
    layoutCustomSettingView = null;
    layoutAllianceSettingView.setOnClickListener(null);
    layoutAllianceSettingView = null;
    tvDirectView.setOnClickListener(null);
    tvDirectView = null;
    btnNotificationView.setOnClickListener(null);
    btnNotificationView = null;
    tvMultiSiteView.setOnClickListener(null);
    tvMultiSiteView = null;
    tvSecretRecipeView.setOnClickListener(null);
    tvSecretRecipeView = null;
    layoutOnlineView.setOnClickListener(null);
    layoutOnlineView = null;
    layoutInquiryView.setOnClickListener(null);
    layoutInquiryView = null;
    layoutFreeConsultView.setOnClickListener(null);
    layoutFreeConsultView = null;
    layoutWelcomeWordsView.setOnClickListener(null);
    layoutWelcomeWordsView = null;
    tvOpenCodeView.setOnClickListener(null);
    tvOpenCodeView = null;
    tvUploadRecipeView.setOnClickListener(null);
    tvUploadRecipeView = null;
    tvTemplateTypeView.setOnClickListener(null);
    tvTemplateTypeView = null;
    layoutFollowUpSurveyView.setOnClickListener(null);
    layoutFollowUpSurveyView = null;
    tvSetNoticeView.setOnClickListener(null);
    tvSetNoticeView = null;
    tvArticleView.setOnClickListener(null);
    tvArticleView = null;
    tvBookingView.setOnClickListener(null);
    tvBookingView = null;
    layoutServiceView.setOnClickListener(null);
    layoutServiceView = null;
    layoutCommentsView.setOnClickListener(null);
    layoutCommentsView = null;
    layoutPatientNumView.setOnClickListener(null);
    layoutPatientNumView = null;
  }
}
