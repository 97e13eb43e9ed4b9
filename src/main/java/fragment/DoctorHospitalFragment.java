/*
 * Runs a doctor's home screen: a pull-to-refresh, or a refresh posted when the view is created,
 * fires a batch of network requests, and onSuccess handles each response by matching a substring
 * of its URL. The results go into homeData, the topHints map, the preference cache and the static
 * fields of BaseConfigration. refreshHomeViews draws homeData into the bound views, and setTopHint
 * rebuilds the stacked hint bar from the keys in topHints in a fixed priority. Tile clicks pass an
 * AccountUtil module check and then checkVerifyPermission before any screen opens. onAttach parses
 * the cached main-page JSON so the screen can draw before the network answers, and onCreateView
 * depends on the hostActivity and preferences set there.
 */
package fragment;

import com.zenmerix.doctor.activities.OrganListActivity;
import activity.ServiceSettingActivity;
import activity.WelcomeCardActivity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.Observer.MsgListener;
import com.zenmerix.doctor.activities.AllianceSettingActivity;
import com.zenmerix.doctor.activities.AssessmentDetailsActivity;
import com.zenmerix.doctor.activities.AuthenticationActivity;
import com.zenmerix.doctor.activities.BaseWebViewActivity;
import com.zenmerix.doctor.activities.DirectDiagActivity;
import com.zenmerix.doctor.activities.DoctorCardActivity;
import com.zenmerix.doctor.activities.DoctorEntryActivity;
import com.zenmerix.doctor.activities.EditProfileActivity;
import com.zenmerix.doctor.activities.FilterConsultsDiagActivity;
import com.zenmerix.doctor.activities.FreeConsultSettingActivity;
import com.zenmerix.doctor.activities.HospitalInfoActivity;
import com.zenmerix.doctor.activities.OrderListActivity;
import com.zenmerix.doctor.activities.ServiceConfigActivity;
import com.zenmerix.doctor.activities.TemplateTypeActivity;
import com.zenmerix.doctor.activities.TplTypeActivity;
import com.zenmerix.doctor.activities.UndoneListActivity;
import com.zenmerix.doctor.activities.UploadRecipeActivity;
import com.zenmerix.doctor.activities.VideoSettingActivity;
import com.zenmerix.doctor.activities.WelcomeWordsActivity;
import com.zenmerix.doctor.application.ZhongYiBangApplication;
import com.zenmerix.doctor.callback.onResult;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.doctor.fragments.BaseFragment;
import com.zenmerix.doctor.interfaces.InterfaceSwitchInitListener;
import com.zenmerix.doctor.models.MessageEvent;
import com.zenmerix.doctor.models.ModuleLimitModel;
import com.zenmerix.doctor.models.NewHomeDataModel;
import com.zenmerix.doctor.models.TopHintModel;
import com.zenmerix.doctor.provider.PrescribeSettingProvider;
import com.zenmerix.doctor.utils.AccountUtil;
import com.zenmerix.doctor.utils.DiagRouter;
import com.zenmerix.doctor.utils.DialogUtil;
import com.zenmerix.basemodule.utils.SharedPreferencesUtil;
import com.zenmerix.doctor.utils.ZhongYiBangUtil;
import com.zenmerix.doctor.widgets.CircleImageView;
import com.zenmerix.im.widget.FlowLayout;
import com.zenmerix.galleryfinal.CoreConfig;
import com.zenmerix.galleryfinal.FunctionConfig;
import com.zenmerix.galleryfinal.GalleryFinal;
import com.zenmerix.galleryfinal.ThemeConfig;
import com.zenmerix.galleryfinal.UILImageLoader;
import com.zenmerix.galleryfinal.UILPauseOnScrollListener;
import com.zenmerix.galleryfinal.model.PhotoInfo;
import com.zenmerix.im.util.BitmapCompressUtil;
import com.zenmerix.im.util.ImageUtil;
import com.zenmerix.im.view.FastHorizontalScrollView;
import com.zenmerix.imgloaderlib.ImgLoadUtil;
import com.zenmerix.mvp.MQTTHelper;
import com.zenmerix.mvp.activity.article.MyArticleActivity;
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity;
import com.zenmerix.mvp.activity.dialog.CommonDialogActivity;
import com.zenmerix.mvp.activity.inquiry.InquiryActivity;
import com.zenmerix.mvp.activity.secertRecipe.SecretRecipeListActivity;
import com.zenmerix.mvp.bean.enumBean.EnumRemoteType;
import com.zenmerix.mvp.bean.enumBean.PrescPageSettingEnum;
import com.zenmerix.mvp.db.TopicManager;
import com.zenmerix.mvp.function.home.HomePresenter;
import com.zenmerix.mvp.function.home.IHomeView;
import com.zenmerix.mvp.single.DoctorInfoSingle;
import com.zenmerix.mvp.single.ReportDataSingle;
import com.zenmerix.mvp.widgets.HomeLinearWidget;
import com.zenmerix.mvvm.activity.multiPoint.MultiPointActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import com.zenmerix.basemodule.config.BaseConfig;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import com.zenmerix.basemodule.utils.DoctorUtil;
import com.zenmerix.basemodule.utils.SpannableStringUtils;
import com.zenmerix.basemodule.utils.ToastUtil;

/**
 * Responses reach onSuccess, onError and onFail from onResult, and the URL checks in onSuccess
 * match the endpoints requested in loadMainPageData. successGetStarDoctor is the IHomeView
 * callback used by HomePresenter.
 */
public class DoctorHospitalFragment extends BaseFragment implements View.OnClickListener, onResult, IHomeView {
    /**
     * Request code for ServiceSettingActivity. onActivityResult ignores it and reloads the main
     * page for any result.
     */
    public static final int REQUEST_SERVICE_SETTING = 1001;
    @BindView(R.id.tv_star_level)
    public TextView tvStarLevel;
    @BindView(R.id.tv_multi_site)
    public TextView tvMultiSite;
    @BindView(R.id.tv_common_questions)
    public TextView tvCommonQuestions;

    /**
     * Set by the "isBackGround" message and cleared by onResume, which runs one refresh when it
     * finds the flag set.
     */
    public boolean inBackground = false;

    @BindView(R.id.btn_notification)
    public ImageView imgNotification;

    /**
     * Found by findViewById in bindViews rather than by ButterKnife. It stays null when
     * onCreateView returns early for LOCAL_DOCTOR, so every use outside the normal setup path
     * checks for null first.
     */
    public SwipeRefreshLayout refreshLayout;
    /**
     * Both are created in onAttach. The editor is kept and reused for every main-page response,
     * which commits it synchronously.
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    /**
     * Built by initGallery and handed to GalleryFinal.init before the camera can be opened.
     */
    public FunctionConfig functionConfig;
    public CoreConfig coreConfig;
    @BindColor(com.zenmerix.im.R.color.taupe)
    public int colorTaupe;
    @BindColor(com.zenmerix.im.R.color.main_color_orange)
    public int mainOrange;

    /**
     * One instance parses the main-page and module-limit payloads and writes the module limit back
     * out as JSON.
     */
    public Gson gson = new Gson();
    /**
     * The keys decide which rows setTopHint shows. Only the "拍方" entry carries data (the two
     * counts); every other key holds an empty TopHintModel as a presence marker. A new map is
     * created in initHomeView each time the view is built.
     */
    public HashMap<String, TopHintModel> topHints;

    @BindView(R.id.layout_error)
    public LinearLayout layoutError;
    @BindView(R.id.view_xuxuan)
    public View viewXuxuan;
    @BindView(R.id.tv_direct)
    public TextView tvDirect;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.img_hos_head)
    public CircleImageView imgHosHead;
    @BindView(R.id.msg_follow_up_survey)
    public TextView msgFollowUpSurvey;
    @BindView(R.id.layout_online)
    public HomeLinearWidget layoutOnLine;
    @BindView(R.id.layout_inquiry)
    public HomeLinearWidget layoutInquiry;
    @BindView(R.id.layout_free_consult)
    public HomeLinearWidget layoutFreeConsult;
    @BindView(R.id.layout_welcome_words)
    public HomeLinearWidget layoutWelcomeWords;
    @BindView(R.id.layout_ads)
    public LinearLayout layoutAds;
    @BindView(R.id.layout_custom_setting)
    public HomeLinearWidget layoutCustomSetting;
    @BindView(R.id.layout_alliance_setting)
    public HomeLinearWidget layoutAllianceSetting;
    @BindView(R.id.horizontal_scroll_view)
    public FastHorizontalScrollView horizontalScrollView;
    @BindView(R.id.img_order_remind)
    public ImageView imgRemindRed;
    @BindView(R.id.txt_comment)
    public TextView txtComment;
    @BindView(R.id.txt_service)
    public TextView txtService;
    @BindView(R.id.txt_collection)
    public TextView txtCollection;
    @BindView(R.id.flow_layout_authentication)
    public FlowLayout flowLayoutAuthentication;
    @BindView(R.id.layout_verify_status)
    public LinearLayout layoutVerifyStatus;
    @BindView(R.id.layout_statistics)
    public LinearLayout layoutStatistics;

    @BindView(R.id.tv_secret_recipe)
    public TextView tvSecretRecipe;

    /**
     * Used as the corner radius of the rounded ad images in setupAds.
     */
    @BindDimen(com.zenmerix.amap.R.dimen.x4)
    public float dimenX4;

    /**
     * Assigned in onAttach and used as the Context for every intent, inflater and toast. It is
     * also exposed through the static getHostActivity.
     */
    public Activity hostActivity;
    /**
     * Assigned in initSwipeRefresh. It stays null on the LOCAL_DOCTOR path, which is why
     * gotoRefresh and onResume check it.
     */
    public SwipeRefreshLayout.OnRefreshListener refreshListener;
    /**
     * Taken from the getQuotaRemaining response and shown in the "free_consult" hint row.
     */
    public int quotaRemaining;
    @BindString(R.string.multiPointClosed)
    public String multiPointClosed;
    @BindString(R.string.multiPointNoPermission)
    public String multiPointNoPermission;
    @BindString(R.string.starLevel)
    public String starLevel;

    /**
     * Holds either the cached JSON parsed in onAttach or the latest main-page response. The click
     * handlers return early while it is null, and refreshHomeViews expects it to be set.
     */
    public NewHomeDataModel homeData;
    /**
     * Set only when the host activity implements the interface. It receives the private-account
     * flag on each render.
     */
    public InterfaceSwitchInitListener switchInitListener;

    public HomePresenter homePresenter;

    /**
     * Start times of the two reported requests. onSuccess passes them to reportData along with the
     * arrival and finish times, so each report covers request to render.
     */
    public long mainPageRequestTime;
    public long photoCountRequestTime;

    /**
     * Sends all home requests at once, and their responses can arrive in any order. homePresenter
     * is created at the end of onCreateView, and the first refresh is posted from initHomeView, so
     * it runs on the main thread after onCreateView has returned and homePresenter is already set.
     */
    private void loadMainPageData() {
        // The api type is set before getReqId asks for the id. The same tag string is passed to
        // reportData when the response arrives.
        ReportDataSingle.getInstance().setApiType("Statistic_mainPage");
        DoctorAPI.getV2MainPage(ReportDataSingle.getInstance().getReqId("Statistic_mainPage"), "Statistic_mainPage", stringCallback);
        mainPageRequestTime = System.currentTimeMillis();

        // requestPhotoPrescCounts may return without sending anything when the account lacks that
        // module. The timestamp is still recorded.
        requestPhotoPrescCounts();
        photoCountRequestTime = System.currentTimeMillis();

        DoctorAPI.getQuotaRemaining(stringCallback);

        homePresenter.starDoctor();
        DoctorAPI.getDomain(stringCallback);
        DoctorAPI.getModuleLimit(stringCallback);
    }

    /**
     * Calling onRefresh directly does not show the SwipeRefreshLayout spinner, so it is turned on
     * by hand here. onSuccess, onError and onFail (for the main page only) turn it off again.
     */
    private void startRefresh() {
        refreshLayout.setRefreshing(true);
        refreshListener.onRefresh();
    }

    /**
     * One handler serves every home tile. For most tiles the order is AccountUtil.cantUse for the
     * module first, then checkVerifyPermission, which may itself show a toast or open
     * WelcomeCardActivity, and only then the target screen.
     */
    @OnClick({R.id.tv_upload_recipe, R.id.tv_secret_recipe, R.id.tv_open_code, R.id.layout_patient_num, R.id.layout_comments,
            R.id.layout_service, R.id.layout_online, R.id.layout_follow_up_survey, R.id.tv_article, R.id.tv_set_notice,
            R.id.layout_free_consult, R.id.tv_booking, R.id.tv_direct, R.id.btn_notification, R.id.img_hos_head,
            R.id.layout_custom_setting, R.id.tv_multi_site, R.id.layout_inquiry, R.id.layout_welcome_words,
            R.id.layout_alliance_setting, R.id.tv_templateType})
    public void iconClick(View view) {
        // Until cached or fetched data exists, no tile does anything.
        if (homeData == null)
            return;
        final NewHomeDataModel.DoctorInfoBean doctorInfoBean = homeData.getDoctorInfo();
        Intent intent;
        switch (view.getId()) {
            case R.id.layout_patient_num:
                // cantUse takes the module's display string as its key. A true result ends the
                // click here.
                if (AccountUtil.getInstance().cantUse(getString(R.string.Home_PatientCount))) {
                    return;
                }
                // The patient-count tile starts no activity. It broadcasts "changeToContacts"
                // through MsgCenter for whichever listener switches tabs.
                MsgCenter.fireNull("changeToContacts");
                break;
            case R.id.layout_service:
                if (AccountUtil.getInstance().cantUse(getString(R.string.Home_ConsultCount))) {
                    return;
                }
                // Hides the order red dot at once. The next refreshHomeViews sets it again from
                // getRedSplit.
                imgRemindRed.setVisibility(View.GONE);
                startActivity(new Intent(hostActivity, OrderListActivity.class));
                break;
            case R.id.layout_comments:
                if (AccountUtil.getInstance().cantUse(getString(R.string.Home_CommentCount))) {
                    return;
                }
                startActivity(new Intent(hostActivity, AssessmentDetailsActivity.class));
                break;
            case R.id.layout_follow_up_survey:
                if (AccountUtil.getInstance().cantUse(getString(R.string.Home_FurtherPatients))) {
                    return;
                }
                if (!checkVerifyPermission(doctorInfoBean)) {
                    return;
                }
                intent = new Intent(hostActivity, FilterConsultsDiagActivity.class);
                intent.putExtra("type", "consult");
                startActivity(intent);
                break;
            case R.id.tv_booking:
                if (AccountUtil.getInstance().cantUse(getString(R.string.Home_Schedule))) {
                    return;
                }
                if (!checkVerifyPermission(doctorInfoBean)) {
                    return;
                }
                intent = new Intent(hostActivity, OrganListActivity.class);
                // The appointed-patient list is cast to Serializable for the extra, so the list
                // object must implement it at runtime or the cast throws.
                intent.putExtra("patientList", (Serializable) homeData.getDoctorAppointmentData().getAppointedPatients());
                startActivity(intent);
                break;
            case R.id.img_hos_head:
                // "student" and "consultant" doctor types may not edit their profile. This is
                // checked before verification, so those types get the permission toast even when
                // verified.
                if (BaseConfigration.doctorType.equals("student")
                        || BaseConfigration.doctorType.equals("consultant")) {
                    ToastUtil.showCenter(hostActivity.getApplicationContext(), hostActivity.getString(R.string.account_no_permission));
                    return;
                }
                if (!checkVerifyPermission(doctorInfoBean)) {
                    return;
                }
                startActivity(new Intent(hostActivity, EditProfileActivity.class));
                break;
            case R.id.tv_direct:
                if (AccountUtil.getInstance().cantUse(getString(R.string.Home_Contacts))) {
                    return;
                }
                // With onlyConsult equal to 1, direct diagnosis is refused. The same flag turns
                // off tvDirect's selected state in refreshHomeViews.
                if (doctorInfoBean.getOnlyConsult() == 1) {
                    ToastUtil.showCenter(hostActivity.getApplicationContext(),
                            hostActivity.getString(R.string.only_consult_toast));
                    return;
                }
                if (!checkVerifyPermission(doctorInfoBean)) {
                    return;
                }
                startActivity(new Intent(hostActivity, DirectDiagActivity.class));
                break;
            case R.id.tv_multi_site:
                // Reads the global verify status directly instead of calling
                // checkVerifyPermission. A reservist, whom checkVerifyPermission would let
                // through, is therefore refused here unless the status is "verifyPassed".
                if (!BaseConfigration.verifyStatus.equals("verifyPassed")) {
                    ToastUtil.showCenter(hostActivity, multiPointNoPermission);
                    return;
                }

                if (homeData.isHasOpenRecommendPage()) {
                    ToolbarBaseActivity.jumpIntent(hostActivity, MultiPointActivity.class);
                } else {
                    ToastUtil.showCenter(hostActivity, multiPointClosed);
                }
                break;
            case R.id.tv_secret_recipe:
                if (AccountUtil.getInstance().cantUse(getString(R.string.Home_SecretRecipe))) {
                    return;
                }
                ToolbarBaseActivity.jumpIntent(hostActivity, SecretRecipeListActivity.class);
                break;
            // The QR-code card has no module check, only the verification check, and it passes the
            // whole doctor bean to the card screen.
            case R.id.tv_open_code:
                if (!checkVerifyPermission(doctorInfoBean)) {
                    return;
                }
                intent = new Intent(hostActivity, DoctorCardActivity.class);
                intent.putExtra("doctor_info", doctorInfoBean);
                startActivity(intent);
                break;
            case R.id.tv_set_notice:
                if (AccountUtil.getInstance().cantUse(getString(R.string.Home_Notice))) {
                    return;
                }
                if (!checkVerifyPermission(doctorInfoBean)) {
                    return;
                }
                startActivity(new Intent(hostActivity, HospitalInfoActivity.class));
                break;
            case R.id.tv_article:
                if (AccountUtil.getInstance().cantUse(getString(R.string.Home_Compose))) {
                    return;
                }
                if (!checkVerifyPermission(doctorInfoBean)) {
                    return;
                }
                startActivity(new Intent(hostActivity, MyArticleActivity.class));
                break;
            case R.id.layout_online:
                if (AccountUtil.getInstance().cantUse(getString(R.string.Home_ConsultStatus))) {
                    return;
                }
                if (!checkVerifyPermission(doctorInfoBean)) {
                    return;
                }
                // Started for a result so that onActivityResult reloads the main page after the
                // service settings screen closes.
                startActivityForResult(new Intent(hostActivity, ServiceSettingActivity.class), REQUEST_SERVICE_SETTING);
                break;
            case R.id.tv_upload_recipe:
                if (AccountUtil.getInstance().cantUse(getString(R.string.Home_uploadRecipe))) {
                    return;
                }
                if (!checkVerifyPermission(doctorInfoBean)) {
                    return;
                }
                String uploadPrescriptionTip = homeData.getUploadPrescriptionTip();
                // The confirm action opens the camera, whose photo goes to galleryCallback. The
                // close action does nothing.
                DialogUtil dialogUtil = new DialogUtil(hostActivity, uploadPrescriptionTip, "患者已授权", () -> {
                    openCamera();
                }, (DialogUtil.CloseInterface) () -> {
                });
                dialogUtil.showCustomDialog();
                break;
            case R.id.layout_custom_setting:
                if (AccountUtil.getInstance().cantUse(getString(R.string.Home_ConsultBasicInfo))) {
                    return;
                }
                if (!checkVerifyPermission(doctorInfoBean)) {
                    return;
                }
                startActivity(new Intent(hostActivity, ServiceConfigActivity.class));
                break;
            case R.id.layout_free_consult:
                if (AccountUtil.getInstance().cantUse(getString(R.string.Home_VolunteerVisit))) {
                    return;
                }
                FreeConsultSettingActivity.jumpIntent(hostActivity);
                // Clears both the saved flag and the visible dot, so bindViews reads false and
                // keeps the dot hidden the next time the view is built.
                SharedPreferencesUtil.editBooleanSharedPreference(hostActivity, "redFreeConsult", false);
                layoutFreeConsult.showRedIcon(false);
                break;
            case R.id.layout_inquiry:
                if (AccountUtil.getInstance().cantUse(getString(R.string.Home_CustomInquiry))) {
                    return;
                }
                // Status "1" means the inquiry switch is on, the same rule used in
                // refreshHomeViews and eventBusInquiry.
                String status = homeData != null ? homeData.getInquiryService().getStatus() : "0";
                InquiryActivity.jumpIntent(hostActivity, status);
                layoutInquiry.showRedIcon(false);
                // The flag is written under "redInquiry", the key onCreateView reads when it sets
                // the inquiry dot.
                SharedPreferencesUtil.editSharedPreference(hostActivity, "redInquiry", false);
                break;
            case R.id.layout_welcome_words:
                if (AccountUtil.getInstance().cantUse(getString(R.string.Home_WelcomeWords))) {
                    return;
                }
                WelcomeWordsActivity.jumpIntent(hostActivity);
                SharedPreferencesUtil.editBooleanSharedPreference(hostActivity, "redWelcome", false);
                layoutWelcomeWords.showRedIcon(false);
                break;
            case R.id.layout_alliance_setting:
                if (AccountUtil.getInstance().cantUse(getString(R.string.Home_AllianceConfig))) {
                    return;
                }
                ToolbarBaseActivity.jumpIntent(hostActivity, AllianceSettingActivity.class);
                break;
            case R.id.btn_notification:
                // The notification button is visible only when refreshHomeViews found a non-null
                // home survey.
                BaseWebViewActivity.jumpIntent(hostActivity, homeData.getHomeSurvey().getPageUrl());
                break;

            case R.id.tv_templateType:
                if (AccountUtil.getInstance().cantUse(getString(R.string.Home_PrescTemplate))) {
                    return;
                }
                // Opens the older template screen when the prescription setting is 1, and the
                // newer TplTypeActivity otherwise.
                if (useOldPrescVersion()) {
                    startActivity(new Intent(hostActivity, TemplateTypeActivity.class));
                    return;
                }
                ToolbarBaseActivity.jumpIntent(hostActivity, TplTypeActivity.class);
                break;
        }
    }

    /**
     * Static accessor that gives outside code the fragment's host activity.
     */
    public static Activity getHostActivity(DoctorHospitalFragment hospitalFragment) {
        return hospitalFragment.hostActivity;
    }

    /**
     * Static accessor for the directory where compressed photos are written.
     */
    public static String getPhotoCacheDir(DoctorHospitalFragment hospitalFragment) {
        return hospitalFragment.createPhotoCacheDir();
    }

    /**
     * Reloads without showing the spinner. It does nothing before initSwipeRefresh has run.
     */
    public void gotoRefresh() {
        if (null != refreshListener) {
            refreshListener.onRefresh();
        }
    }

    public final void openAuthentication() {

        // Starts the authentication web page. It needs homeData, which exists whenever the hint
        // rows and verify views that call it have been drawn.
        if (AccountUtil.getInstance().cantUse(getString(R.string.Home_DoctorVerifyInfoEdit))) {
            return;
        }

        Intent intent = new Intent(hostActivity, AuthenticationActivity.class);
        // The URL is HOSTWEB plus the authentication page, the doctor id as a query parameter, and
        // the common fields from ZhongYiBangUtil.getCommonField2.
        intent.putExtra("open_url", BaseConfigration.HOSTWEB + "/v2.1-authentication-sort.html?doctorId=" +
                homeData.getDoctorInfo().getDoctorId() +
                ZhongYiBangUtil.getCommonField2());
        startActivity(intent);
    }

    private void openCamera() {
        // Request code 1000. The result arrives in galleryCallback, not in onActivityResult.
        GalleryFinal.openCamera(1000, galleryCallback);
    }

    private void openUndoneList(View view) {
        startActivity(new Intent(hostActivity, UndoneListActivity.class));
    }

    /**
     * Click target of the "教学" hint text. Nothing happens unless the home data carries a robot
     * with a non-empty topic id.
     */
    private void enterRobotTopic(View view) {
        if (homeData.getRobot() == null) {
            return;
        }
        if (TextUtils.isEmpty(homeData.getRobot().getRobotTopicId())) {
            return;
        }
        TopicManager.getInstance(hostActivity).enterTopicById(hostActivity, homeData.getRobot().getRobotTopicId());
    }

    private void dismissTeachingHint(View view) {
        // Clears the application-wide showGetAward flag, so refreshHomeViews stops adding "教学" for
        // as long as the application object lives. The key is then removed and the bar rebuilt.
        ZhongYiBangApplication.getInstance().showGetAward = false;
        topHints.remove("教学");
        setTopHint();
    }

    private void onVideoHintClick(View view) {
        startActivity(new Intent(hostActivity, VideoSettingActivity.class));
    }

    private void onUnverifiedHintClick(View view) {
        openAuthentication();
    }

    private void onUnPassedHintClick(View view) {
        openAuthentication();
    }

    private void onReservistClick(View view) {
        openAuthentication();
    }

    private void showVerifyDescription(View view) {
        // Click target of the status icon in the unpassed layout. It shows the server's
        // description, or nothing when it is empty, and assumes getDoctorPoped is non-null.
        String verifyDescription = homeData.getDoctorPoped().getVerifyDescription();
        if (TextUtils.isEmpty(verifyDescription)) {
            return;
        }
        ToastUtil.showCenter(hostActivity.getApplicationContext(), verifyDescription);
    }

    private void onUnPassedClick(View view) {
        openAuthentication();
    }

    private void onUnverifiedClick(View view) {
        openAuthentication();
    }

    private void onAdClick(NewHomeDataModel.AdvertsBean bean, View view) {
        // An appendix of 1 marks an ad whose URL gets the common fields, the uid and a vkey
        // signature. The vkey is an MD5 digest of BaseConfig.MID, a fixed string and
        // BaseConfig.UID. Any other appendix opens the URL unchanged.
        if (bean.getAppendix() == 1) {
            // The common-field variant is chosen by whether the URL already contains a "?". Both
            // field strings are defined in DoctorAPI.
            if (bean.getContentUrl().contains("?")) {
                openUrl(bean.getContentUrl() + DoctorAPI.commonField2
                        + "&uid=" + BaseConfig.UID
                        + "&vkey=" + DoctorUtil.getMD5(BaseConfig.MID + "YOUR_VKEY_SALT" + BaseConfig.UID));
            } else {
                openUrl(bean.getContentUrl() + DoctorAPI.commonField
                        + "&uid=" + BaseConfig.UID
                        + "&vkey=" + DoctorUtil.getMD5(BaseConfig.MID + "YOUR_VKEY_SALT" + BaseConfig.UID));
            }
        } else {
            openUrl(bean.getContentUrl());
        }
    }

    public final void refreshHomeViews() {
        // A reservist doctor gets a restricted layout: the "认证预上线" hint, a disabled avatar, and
        // the global reservist flag that onQuickPhoto checks. Everyone else gets the full layout.
        if (homeData.getDoctorPoped() != null && homeData.getDoctorPoped().getVerifyStatus().isReservist()) {
            updateVerifyStatusViews();
            topHints.put("认证预上线", new TopHintModel());
            imgHosHead.setEnabled(false);
            BaseConfigration.reservist = true;
        } else {
            topHints.remove("认证预上线");
            imgHosHead.setEnabled(true);
            BaseConfigration.reservist = false;
            // Must run before the multi-site chip is added, because updateVerifyStatusViews starts
            // by clearing flowLayoutAuthentication and would remove the chip if the order were
            // reversed.
            updateVerifyStatusViews();

            if (homeData.getDoctorInfo().getMultiSiteStatus().equals("VerifySuccess")) {
                View view = LayoutInflater.from(hostActivity).inflate(R.layout.flow_auth_item, flowLayoutAuthentication, false);
                TextView tvAuth = (TextView) view.findViewById(R.id.tv_auth_item);
                tvAuth.setText("多点执业");
                flowLayoutAuthentication.addView(view);
                flowLayoutAuthentication.setVisibility(View.VISIBLE);
            }

            // The "教学" row is kept only while the pop data says the award notice has not been
            // taken and the application flag cleared by dismissTeachingHint is still true.
            if (homeData.getDoctorPoped() != null && homeData.getDoctorPoped().getVerifyStatus() != null
                    && homeData.getDoctorPoped().getVerifyStatus().isNotGetAwardNotice() &&
                    ZhongYiBangApplication.getInstance().showGetAward) {
                topHints.put("教学", new TopHintModel());
            } else {
                topHints.remove("教学");
            }

            // The cast requires the host to be DoctorEntryActivity, and any other host throws
            // ClassCastException when new patients exist.
            if (homeData.getDoctorNewPatientData().getNewPatientNum() > 0) {
                ((DoctorEntryActivity) hostActivity).showContactsNewIcon(true);
            }
        }

        // Runs after every verification and teaching key has been updated, so the bar reflects
        // this render in full.
        setTopHint();

        setupAds(homeData.getAdverts());

        // The two-argument cantUse with false decides visibility only, where the click handlers
        // use the one-argument form.
        if (AccountUtil.getInstance().cantUse(getString(R.string.Home_HomeMultipoints), false)) {
            tvMultiSite.setVisibility(View.GONE);
        } else {
            tvMultiSite.setVisibility(View.VISIBLE);
        }

        if (AccountUtil.getInstance().cantUse(getString(R.string.Home_SecretRecipe), false)) {
            tvSecretRecipe.setVisibility(View.GONE);
        } else {
            tvSecretRecipe.setVisibility(View.VISIBLE);
        }


        layoutOnLine.setContent(homeData.getDoctorService().getServiceTxt());
        layoutFreeConsult.setContent(homeData.getVolunteerSetting());

        // The follow-up badge is hidden at zero. A count of 4, for example, shows "4".
        if (homeData.getFollowUpNum() == 0) {
            msgFollowUpSurvey.setVisibility(View.GONE);
        } else {
            msgFollowUpSurvey.setText(String.valueOf(homeData.getFollowUpNum()));
            msgFollowUpSurvey.setVisibility(View.VISIBLE);
        }
        layoutWelcomeWords.setContent(homeData.getWelcomeConsultOn());

        NewHomeDataModel.DoctorInfoBean doctorInfoBean = homeData.getDoctorInfo();
        // The title is the doctor's name followed by "的医馆".
        tvTitle.setText(doctorInfoBean.getName().concat("的医馆"));

        ImgLoadUtil.loadDefaultCircle(this, doctorInfoBean.getHeadUrl(), imgHosHead);
        // WelcomeCardActivity opens on every render while the pop flag is set, and gets the robot
        // topic id as well when one is present.
        if (homeData.getDoctorPoped() != null && homeData.getDoctorPoped().getVerifyStatus().isNeedPop()) {
            Intent intent = new Intent(hostActivity, WelcomeCardActivity.class);
            intent.putExtra("popModel", homeData.getDoctorPoped());
            if (homeData.getRobot() != null && !TextUtils.isEmpty(homeData.getRobot().getRobotTopicId())) {
                intent.putExtra("topicId", homeData.getRobot().getRobotTopicId());
            }
            startActivity(intent);
        }

        // Any inquiry status other than "1" shows the closed text.
        if (homeData.getInquiryService().getStatus().equals("1")) {
            layoutInquiry.setContent(strInquirySwitchOpen);
        } else {
            layoutInquiry.setContent(strInquirySwitchClose);
        }

        if (switchInitListener != null) {
            // A private-account value of 1 is passed as true, and any other value as false.
            switchInitListener.initSwitch(homeData.getDoctorInfo().getPrivateAccount() == 1);
        }

        // The onlyConsult flag picks the consult-only titles for the online and custom-setting
        // tiles and turns off the direct-diagnosis selection.
        if (doctorInfoBean.getOnlyConsult() == 1) {
            //只问诊
            tvDirect.setSelected(false);
            layoutOnLine.setTitle(hostActivity.getResources().getString(R.string.onLineSetting2));
            layoutCustomSetting.setTitle(hostActivity.getResources().getString(R.string.str_service_config2));

        } else {
            tvDirect.setSelected(true);
            layoutOnLine.setTitle(hostActivity.getResources().getString(R.string.onLineSetting));
            layoutCustomSetting.setTitle(hostActivity.getResources().getString(R.string.str_service_config));

        }

        NewHomeDataModel.HomeSurvey homeSurvey = homeData.getHomeSurvey();
        if (homeSurvey != null) {
            imgNotification.setVisibility(View.VISIBLE);
            ImgLoadUtil.loadDefaultSquare(this, homeSurvey.getImgUrl(), imgNotification);
        } else {
            imgNotification.setVisibility(View.GONE);
        }

        // The alliance tile is shown only when the service data enables alliance configuration.
        layoutAllianceSetting.setVisibility(homeData.getDoctorService().isShowAllianceConfig() ? View.VISIBLE : View.GONE);

        // A redSplit above 0 shows the order red dot, which the service tile click hides.
        imgRemindRed.setVisibility(homeData.getRedSplit() > 0 ? View.VISIBLE : View.GONE);
    }

    public final void setupAds(List<NewHomeDataModel.AdvertsBean> adverts) {
        // A null or empty list hides the ad row and returns before removeAllViews, so the earlier
        // ad items stay in layoutAds, hidden.
        if (adverts == null || adverts.size() == 0) {
            horizontalScrollView.setVisibility(View.GONE);
            return;
        }

        layoutAds.removeAllViews();
        View adLayout;
        for (NewHomeDataModel.AdvertsBean entity : adverts) {
            adLayout = LayoutInflater.from(hostActivity).inflate(R.layout.item_home_ad, null);
            ImageView imgBg = (ImageView) adLayout.findViewById(R.id.img_bg);
            String thumbnail = ImageUtil.getThumbnailUrl(entity.getBackgroundImageUrl(), adLayout.getWidth(), adLayout.getHeight());
            ImgLoadUtil.loadDefaultSquare(hostActivity, thumbnail, adLayout.getWidth(), adLayout.getHeight())
                    .into(new BitmapImageViewTarget(imgBg) {
                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(hostActivity.getResources(), bitmap);
                            drawable.setCornerRadius(dimenX4);
                            imgBg.setImageDrawable(drawable);
                        }
                    });
            // The lambda captures this loop iteration's entity, so each ad item opens its own URL.
            adLayout.setOnClickListener(v -> onAdClick(entity, v));
            layoutAds.addView(adLayout);
        }
        horizontalScrollView.setVisibility(View.VISIBLE);
    }

    public final void updateVerifyStatusViews() {
        // Cleared first because each status below rebuilds the chip row from scratch. A status
        // that matches no case leaves the row empty and the other views as they were.
        flowLayoutAuthentication.removeAllViews();
        String verifyStatus = homeData.getDoctorInfo().getVerifyStatus();

        // The global copy is what checkVerifyPermission and the multi-site click read, so those
        // checks follow the most recent render.
        BaseConfigration.verifyStatus = verifyStatus;
        // The status must not be null, because a switch on a String dereferences it. Each case
        // keeps at most one of "未认证" and "认证未通过" in topHints.
        switch (verifyStatus) {
            case "unVerified":
                layoutStatistics.setVisibility(View.GONE);
                flowLayoutAuthentication.setVisibility(View.GONE);
                layoutVerifyStatus.setVisibility(View.VISIBLE);
                layoutVerifyStatus.removeAllViews();
                // Inflating with a root attaches the layout to layoutVerifyStatus, so the button
                // is looked up from that container.
                LayoutInflater.from(hostActivity).inflate(R.layout.verify_status_unverified, layoutVerifyStatus);

                TextView txUnverifiedBtn = (TextView) layoutVerifyStatus.findViewById(R.id.tv_btn);
                txUnverifiedBtn.setOnClickListener((v) -> onUnverifiedClick(v));
                topHints.put("未认证", new TopHintModel());
                topHints.remove("认证未通过");
                break;
            case "verifying":
                layoutStatistics.setVisibility(View.GONE);
                flowLayoutAuthentication.setVisibility(View.GONE);
                layoutVerifyStatus.setVisibility(View.VISIBLE);
                layoutVerifyStatus.removeAllViews();
                LayoutInflater.from(hostActivity).inflate(R.layout.verify_status_verifying, layoutVerifyStatus);
                topHints.remove("未认证");
                topHints.remove("认证未通过");
                break;
            case "verifyPassed":
                layoutStatistics.setVisibility(View.VISIBLE);
                layoutVerifyStatus.setVisibility(View.GONE);

                View view = LayoutInflater.from(hostActivity).inflate(R.layout.flow_auth_item, flowLayoutAuthentication, false);
                TextView tvAuth = (TextView) view.findViewById(R.id.tv_auth_item);
                tvAuth.setText("资质认证");
                flowLayoutAuthentication.addView(view);
                flowLayoutAuthentication.setVisibility(View.VISIBLE);

                showDoctorStatistics();
                topHints.remove("未认证");
                topHints.remove("认证未通过");
                break;
            case "verifyUnPassed":
                layoutStatistics.setVisibility(View.GONE);
                flowLayoutAuthentication.setVisibility(View.GONE);
                layoutVerifyStatus.setVisibility(View.VISIBLE);
                layoutVerifyStatus.removeAllViews();
                // inflate with a root returns the root, so this variable is layoutVerifyStatus
                // itself, and the lookups search the newly attached layout inside it.
                View verifyStatusUnPassedView = LayoutInflater.from(hostActivity).inflate(R.layout.verify_status_unpassed, layoutVerifyStatus);

                TextView tvUnPassed = (TextView) verifyStatusUnPassedView.findViewById(R.id.tv_btn);
                tvUnPassed.setOnClickListener(this::onUnPassedClick);

                ImageView imgStatus = (ImageView) verifyStatusUnPassedView.findViewById(R.id.img_status);
                imgStatus.setOnClickListener(this::showVerifyDescription);
                topHints.put("认证未通过", new TopHintModel());
                topHints.remove("未认证");
                break;
        }
    }
    public void changeSwitch(boolean isabh){
        // Records the switch state in the in-memory homeData only. The cached JSON is not
        // rewritten, so a cached render keeps the old value until the next main-page response.
        homeData.getDoctorInfo().setPrivateAccount(isabh?1:0);

    }
    public final void showDoctorStatistics() {
        // Runs only in the "verifyPassed" case. Counts arrive as strings and are shown as they
        // are, and a missing statistics object leaves the old texts in place.
        NewHomeDataModel.DoctorStatisticsBean statisticsBean = homeData.getDoctorStatistics();
        if (statisticsBean == null) {
            return;
        }
        String commentedCount = statisticsBean.getCommentedCount();
        String diagnosisCount = statisticsBean.getDiagnosisCount();
        String patientsCount = statisticsBean.getPatientsCount();
        txtComment.setText(commentedCount);
        txtService.setText(diagnosisCount);
        txtCollection.setText(patientsCount);

    }

    /**
     * 认证权限
     *
     * @param doctorInfo
     */
    public final boolean checkVerifyPermission(NewHomeDataModel.DoctorInfoBean doctorInfo) {
        // A reservist passes without any feedback. Otherwise only "verifyPassed" passes.
        // "verifying" and "verifyUnPassed" show a toast, "unVerified" opens WelcomeCardActivity
        // with the doctor id, and any other status returns false with no feedback.
        boolean isReservist = homeData.getDoctorPoped() != null && homeData.getDoctorPoped().getVerifyStatus().isReservist();
        if (isReservist) { //待认证审核
            return true;
        }

        if (!BaseConfigration.verifyStatus.equals("verifyPassed")) {
            switch (BaseConfigration.verifyStatus) {
                case "verifying":
                    ToastUtil.showCenter(hostActivity.getApplicationContext(), hostActivity.getString(R.string.verifying_tip));
                    break;
                case "verifyUnPassed":
                    ToastUtil.showCenter(hostActivity.getApplicationContext(), hostActivity.getString(R.string.unpassed_tip));
                    break;
                case "unVerified":
                    Intent intent = new Intent(hostActivity, WelcomeCardActivity.class);
                    intent.putExtra("doctorId", doctorInfo.getDoctorId());
                    startActivity(intent);
                    break;
            }
            return false;
        }
        return true;
    }


    /**
     * Tile texts for the inquiry switch, chosen by whether the status is "1".
     */
    @BindString(R.string.inquirySwitchOpen)
    public String strInquirySwitchOpen;
    @BindString(R.string.inquirySwitchClose)
    public String strInquirySwitchClose;


    /**
     * 刷新小黄条
     */
    public final void updateYellowBar() {
        // Can only hide the bar and never shows it. setTopHint calls it last, and the module-limit
        // response calls it again once new permissions are stored.
        if (layoutError != null && AccountUtil.getInstance().cantUse(getString(R.string.Home_YellowBar), false)) {
            layoutError.setVisibility(View.GONE);
        }
    }

    /**
     * Delivered on the main thread by EventBus. Registration lasts from onCreateView to
     * onDestroyView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusInquiry(MessageEvent<String> messageEvent) {
        // The payload is the new inquiry status. It is written into homeData so that a later click
        // on the inquiry tile passes the same status.
        if (messageEvent.getAction().equals("actionInquirySwitch")) {
            String status = messageEvent.getT();
            if (homeData != null) {
                homeData.getInquiryService().setStatus(status);
            }
            if (status.equals("1")) {
                layoutInquiry.setContent(strInquirySwitchOpen);
            } else {
                layoutInquiry.setContent(strInquirySwitchClose);
            }
        }
    }

    /**
     * Called by HomePresenter after starDoctor. A star below 1 hides the label, and a star of 3
     * fills starLevel's format argument with 3.
     */
    @Override
    public void successGetStarDoctor(int star, boolean isUpdate, String imgUrl, String downloadUrl, String activityUrl) {
        if (tvStarLevel != null) {
            tvStarLevel.setVisibility(star >= 1 ? View.VISIBLE : View.GONE);
            tvStarLevel.setText(String.format(starLevel, star));
        }

        // For an upgrade, the dialog gets the title "恭喜升级", the image, the formatted level, the
        // download URL, and an activity URL built as HOST, "/", activityUrl and the common fields.
        if (isUpdate) {
            CommonDialogActivity.jumpIntent(hostActivity, "恭喜升级", imgUrl, String.format(starLevel, star), downloadUrl,
                    BaseConfigration.HOST + "/" + activityUrl + ZhongYiBangUtil.getCommonField(), "");
        }
    }


    /**
     * Receives the camera photo from openCamera. Small photos go straight to UploadRecipeActivity,
     * and larger ones are first compressed by Luban into the cache directory.
     */
    public GalleryFinal.OnHandlerResultCallback galleryCallback = new GalleryFinal.OnHandlerResultCallback() {
        @Override
        public void onHandlerSuccess(int requestCode, List<PhotoInfo> resultList) {
            if (resultList == null) {
                return;
            }

            // Only the first photo is used, since openCamera takes a single picture.
            PhotoInfo photoInfo = resultList.get(0);
            String photoPath = photoInfo.getPhotoPath();
            final File originalFile = new File(photoPath);
            System.out.println("luban: before大小:" + originalFile.length() / 1024);
            // The size check uses whole kilobytes by integer division. 103423 bytes gives 100 and
            // skips compression, while 103424 bytes gives 101 and is compressed.
            if (originalFile.length() / 1024 <= 100) {
                if (TextUtils.isEmpty(photoInfo.getPhotoPath())) {
                    ToastUtil.showCenter(hostActivity.getApplicationContext(), "地址为空");
                    return;
                }
                UploadRecipeActivity.jumpIntent(hostActivity, photoInfo.getPhotoPath());
                return;
            }
            Luban.with(hostActivity)
                    .load(photoPath)
                    .ignoreBy(100)//100kb以内不压缩
                    .setTargetDir(createPhotoCacheDir())
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                            System.out.println("luban: start");
                        }

                        @Override
                        public void onSuccess(File file) {
                            if (file == null) {
                                System.out.println("luban: onSuccess file null");
                                return;
                            }
                            // The original camera file is deleted only after compression has
                            // produced a file, so a failed compression leaves it on disk.
                            GalleryFinal.cleanFileQuietly(originalFile);
                            // The PhotoInfo is updated to the compressed path before that path is
                            // passed to the upload screen.
                            photoInfo.setPhotoPath(file.getPath());
                            UploadRecipeActivity.jumpIntent(hostActivity, photoInfo.getPhotoPath());
                            System.out.println("luban: after大小:" + file.length() / 1024);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Compression failures show the exception message and do not open the
                            // upload screen.
                            Toast.makeText(hostActivity.getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                            System.out.println("luban: onError");
                        }
                    }).launch();
        }

        @Override
        public void onHandlerFailure(int requestCode, String errorMsg) {
            // Shows GalleryFinal's failure message as a centered toast.
            ToastUtil.showCenter(hostActivity.getApplicationContext(), errorMsg);
        }
    };

    public final String createPhotoCacheDir() {
        File cacheFile = BitmapCompressUtil.getCachePath(hostActivity);
        // mkdirs returns false when the directory already exists, so the path is returned either
        // way.
        if (cacheFile.mkdirs()) {
            return cacheFile.getPath();
        } else {
            return cacheFile.getPath();
        }
    }

    public final void requestPhotoPrescCounts() {
        // Without the photo-prescription module no request is sent, and any "拍方" hint already
        // present stays as it is.
        if (AccountUtil.getInstance().cantUse(getString(R.string.Home_PhotoPrescCount), false)) {
            return;
        }
        // Uses the same tag-then-request pattern as the main page, so the result can be reported
        // under "Statistic_waitingPhotoPrescCounts".
        ReportDataSingle.getInstance().setApiType("Statistic_waitingPhotoPrescCounts");
        DoctorAPI.getWaitCounts(ReportDataSingle.getInstance().getReqId("Statistic_waitingPhotoPrescCounts"), "Statistic_waitingPhotoPrescCounts", stringCallback);
    }

    private void openCommonQuestions(View view) {
        Intent intent = new Intent(hostActivity, BaseWebViewActivity.class);
        intent.putExtra("open_url", BaseConfigration.HOSTWEB + "/qa.html");
        // The topic id is added only when a robot exists, and it may still be empty.
        if (homeData != null && homeData.getRobot() != null) {
            intent.putExtra("topicId", homeData.getRobot().getRobotTopicId());
        }
        startActivity(intent);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_doctor_hospital, container, false);
        // Bound before anything else so that the @BindView, @BindColor and @BindString fields are
        // set for the steps below.
        unbinder = ButterKnife.bind(this, view);

        // The LOCAL_DOCTOR path returns a bare view with no refresh, listeners, EventBus
        // registration or presenter.
        if (BaseConfigration.LOCAL_DOCTOR) {
            return view;
        }

        // The order matters: bindViews finds refreshLayout, initSwipeRefresh creates
        // refreshListener, and initHomeView posts the first refresh that uses both.
        bindViews(view);
        initSwipeRefresh();
        initHomeView();
        registerMsgListeners();
        EventBus.getDefault().register(this);
        // The red dot defaults to shown when no flag has been saved yet.
        boolean isRed = SharedPreferencesUtil.getOneBooleanSharedElement(hostActivity, "redInquiry", true);
        layoutInquiry.showRedIcon(isRed);

        initGallery();
        homePresenter = new HomePresenter(hostActivity, this);
        return view;
    }

    public Unbinder unbinder;

    public final void bindViews(View view) {
        // Looked up by id because refreshLayout has no @BindView annotation.
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipelayout);

        tvCommonQuestions.setOnClickListener(this::openCommonQuestions);

        // Both dots default to shown until their tiles are clicked and the flags saved as false.
        layoutFreeConsult.showRedIcon(SharedPreferencesUtil.getOneBooleanSharedElement(hostActivity, "redFreeConsult", true));
        layoutWelcomeWords.showRedIcon(SharedPreferencesUtil.getOneBooleanSharedElement(hostActivity, "redWelcome", true));
    }

    public final void initHomeView() {
        // A new map on each view creation drops hints left over from a previous view.
        topHints = new HashMap<>();

        // Draws cached data at once, before the network refresh posted below returns.
        if (homeData != null) {
            refreshHomeViews();
        }

        if (null != refreshLayout) {
            // Posted so the refresh starts after the view is attached. refreshNow turns on the
            // spinner by hand for this first load.
            refreshLayout.post(this::refreshNow);
        }
    }

    private void refreshNow() {
        refreshLayout.setRefreshing(true);
        refreshListener.onRefresh();
    }

    public final void initGallery() {
        // Configures GalleryFinal globally with editing, rotation and cropping enabled, and
        // cropping writes a new file instead of replacing the source.
        ThemeConfig theme = ThemeConfig.ZENMERIX;
        FunctionConfig.Builder functionConfigBuilder = new FunctionConfig.Builder();
        functionConfigBuilder.setEnableEdit(true);
        functionConfigBuilder.setEnableRotate(true);
        functionConfigBuilder.setEnableCrop(true);
        functionConfigBuilder.setCropReplaceSource(false);

        functionConfig = functionConfigBuilder.build();
        UILImageLoader imageLoader = new UILImageLoader();
        UILPauseOnScrollListener pauseOnScrollListener = new UILPauseOnScrollListener(false, true);
        coreConfig = new CoreConfig.Builder(hostActivity, imageLoader, theme)
                .setFunctionConfig(functionConfig)
                .setPauseOnScrollListener(pauseOnScrollListener)
                .setNoAnimcation(true)
                .build();
        GalleryFinal.init(coreConfig);
    }

    public MsgListener backgroundListener;
    public MsgListener hospitalListener;

    public final void registerMsgListeners() {
        // Both listeners are always assigned together, so a non-null backgroundListener means an
        // earlier pair exists and is removed first. A rebuilt view therefore does not register
        // duplicate listeners.
        if (backgroundListener != null) {
            MsgCenter.remove(hospitalListener);
            MsgCenter.remove(backgroundListener);
        }
        backgroundListener = (target, action, args) -> onBackgroundMsg(target, action, args);
        hospitalListener = (target, action, args) -> onHospitalMsg(target, action, args);
        MsgCenter.addListener(backgroundListener, "isBackGround");
        // One listener handles four actions, which onHospitalMsg tells apart by name.
        MsgCenter.addListener(hospitalListener, "UPDATE_MAIN_HOS",
                "MsgPaifangUnfinishNotice", "NotifyNewVolunteerConsult",
                "quick_photo");
    }

    private void onBackgroundMsg(Object target, String action, Object[] args) {
        // Only marks the flag. The refresh waits for the next onResume.
        if (action.equals("isBackGround")) {
            inBackground = true;
        }
    }

    private void onHospitalMsg(Object target, String action, Object[] args) {
        if (action.equals("UPDATE_MAIN_HOS")) {
            if (null != refreshLayout) {
                // Posted so the refresh runs on the UI thread once the current message handling
                // has finished.
                refreshLayout.post(this::startRefresh);
            }
        } else if (action.equals("MsgPaifangUnfinishNotice")) {
            requestPhotoPrescCounts();
            photoCountRequestTime = System.currentTimeMillis();
        } else if (action.equals("quick_photo")) {
            // The sender must put a String first in args, or the cast throws.
            String type = (String) args[0];
            onQuickPhoto(type);
        } else if (action.equals("NotifyNewVolunteerConsult")) {
            // A new volunteer consult changes the remaining quota, so only that count is fetched
            // again.
            DoctorAPI.getQuotaRemaining(stringCallback);
        }

    }

    public final void initSwipeRefresh() {
        refreshLayout.setColorSchemeResources(com.zenmerix.im.R.color.main_color_orange);
        // Every swipe runs the full request batch in loadMainPageData.
        refreshListener = () -> loadMainPageData();
        refreshLayout.setOnRefreshListener(refreshListener);
    }

    public final Boolean useOldPrescVersion() {
        // A setting value of 1 selects the old prescription pages, and any other value the new
        // ones.
        return PrescribeSettingProvider.Companion.getSwitchOrIdx((PrescPageSettingEnum.useOldVersion.name())) == 1;
    }

    public final void onQuickPhoto(String type) {
        if (homeData == null) {
            return;
        }
        NewHomeDataModel.DoctorInfoBean doctorInfoBean = homeData.getDoctorInfo();
        if (doctorInfoBean == null) {
            return;
        }

        // Reservists are refused here explicitly, because checkVerifyPermission would let them
        // through.
        if (BaseConfigration.reservist) {
            ToastUtil.showCenter(hostActivity.getApplicationContext(), getString(R.string.photo_after_verify));
            return;
        }

        if (!checkVerifyPermission(doctorInfoBean)) {
            return;
        }
        // Opens the photo diagnosis flow without a patient.
        DiagRouter.Companion.jumpIntent("photo",true,EnumRemoteType.NOPATIENT.getType(),"","","",hostActivity,-1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only the main page, not the other requests in the batch, and shows no spinner.
        DoctorAPI.getV2MainPage(ReportDataSingle.getInstance().getReqId("Statistic_mainPage"), "Statistic_mainPage", stringCallback);
        mainPageRequestTime = System.currentTimeMillis();
    }

    /**
     * The editor is created here and kept for later commits in onSuccess, which is why the lint
     * warning is suppressed.
     */
    @SuppressLint("CommitPrefEdits")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host receives the private-account flag only if it implements the interface.
        if (activity instanceof InterfaceSwitchInitListener) {
            switchInitListener = (InterfaceSwitchInitListener) activity;
        }
        this.hostActivity = activity;
        prefs = SharedPreferencesUtil.getSharedPreferences(activity);
        prefsEditor = prefs.edit();


        // prefs must already be set, because getHomeData reads the cache from it.
        homeData = getHomeData();
    }

    @Override
    public void onClick(View v) {
        if (homeData == null)
            return;
        switch (v.getId()) {

        }
    }

    @Override
    public void onDestroy() {
        // Listeners live for the fragment's whole life and are removed here, while the EventBus
        // registration and request cancellation follow the view in onDestroyView.
        MsgCenter.remove(hospitalListener);
        MsgCenter.remove(backgroundListener);
        super.onDestroy();
    }

    public NewHomeDataModel getHomeData() {
        // The cache key includes the app version, so JSON cached by another version is not found
        // and the method returns null.
        String homeDataStr = prefs.getString("homeDataJson" + ZhongYiBangUtil.getVersion(hostActivity), "");
        if (!TextUtils.isEmpty(homeDataStr)) {
            try {
                // Parsing into a JSONObject first means malformed text fails with JSONException,
                // which returns null, before Gson sees it.
                JSONObject jsonDatas = new JSONObject(homeDataStr);
                homeData = gson.fromJson(jsonDatas.toString(), NewHomeDataModel.class);
                // Besides returning the model, it fills the homeData field, the doctor singleton
                // and the static name and avatar fields, just as a main-page response does.
                DoctorInfoSingle.getInstance(hostActivity.getApplicationContext()).setDoctorInfo(homeData.getDoctorInfo());
                DoctorInfoSingle.getInstance(hostActivity.getApplicationContext()).setWeChatAppId(homeData.getWeChatAppId());
                BaseConfigration.DOCTOR_NAME = homeData.getDoctorInfo().getName();
                BaseConfigration.DOCTOR_HEAD_URL = homeData.getDoctorInfo().getHeadUrl();

                return homeData;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the ButterKnife views are unusable, so in-flight main-page and photo-count
        // requests are cancelled by tag so their responses do not draw into them.
        unbinder.unbind();
        OkHttpUtils.getInstance().cancelTag("v2/doctor/mainPage");
        OkHttpUtils.getInstance().cancelTag("v2/doctor/presc/waitingPhotoPrescCounts");
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onError(final JSONObject datas, String url) {
        // Any error stops the spinner, whichever request failed.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }

        // Errors from the domain request are dropped silently. contains("") is true for every URL,
        // so the emptiness check stops an unset domain URL from swallowing every error.
        if (url.contains(BaseConfigration.urlGetDomain) && !TextUtils.isEmpty(BaseConfigration.urlGetDomain)) {
            return;
        } else {
            super.onError(datas, url);
        }

    }

    @Override
    public void onFail(String url) {
        // Only a failed main-page request stops the spinner, since the other requests do not start
        // it.
        if (url.contains("v2/doctor/mainPage")) {
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the cache if the doctor singleton has no doctor info, so screens that read it
        // have data again.
        if (DoctorInfoSingle.getInstance(hostActivity.getApplicationContext()).getDoctorInfo() == null) {
            getHomeData();
        }
        // The flag is cleared before the refresh, so one background period causes one reload.
        if (inBackground) {
            inBackground = false;
            if (refreshListener != null) {
                refreshListener.onRefresh();
            }
        }
    }

    /**
     * Builds one hint row for the given key and appends it to the bar, which is then shown and
     * viewXuxuan hidden. setTopHint clears the bar before calling this, so the rows come out in
     * setTopHint's order.
     */
    public void setItemErrorView(String msgName) {

        LinearLayout itemView = (LinearLayout) LayoutInflater.from(hostActivity).inflate(R.layout.item_top_hint, null);
        TextView tvHintTitle = (TextView) itemView.findViewById(R.id.tv_hint_title);
        TextView tv_error = (TextView) itemView.findViewById(R.id.tv_error);
        ImageView img_close_error = (ImageView) itemView.findViewById(R.id.img_close_error);
        ImageView imgRight = (ImageView) itemView.findViewById(R.id.img_right);
        switch (msgName) {
            case "认证预上线":
                tvHintTitle.setText("认证");
                tv_error.setText("您还未通过认证，所开处方患者不可购买");
                itemView.setOnClickListener(this::onReservistClick);
                break;
            case "视频":
                tvHintTitle.setText("视频");
                // The video row gets an empty text. Only its title and click target differ from a
                // bare row.
                SpannableStringUtils.Builder videoBuilder = SpannableStringUtils.getBuilder("");
                videoBuilder.append("");
                tv_error.setText(videoBuilder.create());
                itemView.setOnClickListener(this::onVideoHintClick);
                break;
            case "未认证":
                tvHintTitle.setText("认证");
                tv_error.setText("您还未认证，点此认证");
                itemView.setOnClickListener(this::onUnverifiedHintClick);
                break;
            case "认证未通过":
                tvHintTitle.setText("认证");
                tv_error.setText("认证未通过，点此修改资料");
                itemView.setOnClickListener(this::onUnPassedHintClick);
                break;
            case "拍方":
                // Counts come from the model stored by the photo-count response. For example,
                // prescConfirm 2 and confirm 3 give "待确认处方 2；待确认拍方 3", confirm 3 alone gives
                // "待确认拍方 3", and the "；" separator appears only when text is already present.
                TopHintModel newWaitCount = topHints.get("拍方");
                int confirm = newWaitCount.getConfirm();
                int prescConfirm = newWaitCount.getPrescConfirm();
                tvHintTitle.setText("待确认");

                SpannableStringUtils.Builder builder = SpannableStringUtils.getBuilder("");
                if (prescConfirm != 0) {
                    builder.append("待确认处方 ").append(String.valueOf(prescConfirm)).setBold();
                }
                if (confirm != 0) {
                    if (builder.getLength() > 0) {
                        builder.append("；");
                    }
                    builder.append("待确认拍方 ").append(String.valueOf(confirm)).setBold();
                }

                tv_error.setText(builder.create());
                itemView.setOnClickListener(this::openUndoneList);
                break;
            case "free_consult":
                tvHintTitle.setText("义诊");
                // The quota row has no close or arrow icon and no click handler, so it only shows
                // the count, for example 5 gives "本期义诊活动名额还剩余 5 人".
                tv_error.setText("本期义诊活动名额还剩余 " + quotaRemaining + " 人");
                img_close_error.setVisibility(View.GONE);
                imgRight.setVisibility(View.GONE);
                break;
            case "教学":
                tvHintTitle.setText("教学");

                SpannableStringUtils.Builder builderteaching = SpannableStringUtils.getBuilder("点此完成教学流程");
                // Every doctor type except "union" gets the award text appended.
                if (!BaseConfigration.doctorType.equals("union")) {
                    builderteaching.append("领取新医生奖励");
                }

                tv_error.setText(builderteaching.create());
                // The close icon dismisses the row, and a tap on the text enters the robot topic.
                img_close_error.setOnClickListener(this::dismissTeachingHint);
                tv_error.setOnClickListener(this::enterRobotTopic);
                img_close_error.setVisibility(View.VISIBLE);
                imgRight.setVisibility(View.GONE);
                break;
        }
        layoutError.addView(itemView);
        layoutError.setVisibility(View.VISIBLE);
        viewXuxuan.setVisibility(View.GONE);
    }

    public void setTopHint() {
        if (layoutError == null) {
            return;
        }
        // Rebuilt from scratch each time, so the rows always match the current keys.
        layoutError.removeAllViews();

        // At most one verification row is shown, in this priority: reservist, then unpassed, then
        // unverified.
        if (topHints.containsKey("认证预上线")) {
            setItemErrorView("认证预上线");
        } else if (topHints.containsKey("认证未通过")) {
            setItemErrorView("认证未通过");
        } else if (topHints.containsKey("未认证")) {
            setItemErrorView("未认证");
        }

        boolean needVerify = false;
        if (topHints.containsKey("认证预上线") || topHints.containsKey("认证未通过") || topHints.containsKey("未认证")) {
            needVerify = true;
        }

        // The teaching row is suppressed whenever any verification row is pending.
        if (topHints.containsKey("教学") && !needVerify) {
            setItemErrorView("教学");
        }
        if (topHints.containsKey("视频")) {
            setItemErrorView("视频");
        }

        if (topHints.containsKey("拍方")) {
            setItemErrorView("拍方");
        }
        if (topHints.containsKey("free_consult")) {
            setItemErrorView("free_consult");
        }

        // With no rows the bar is hidden and viewXuxuan shown again. Otherwise the last row's
        // divider is hidden so the bar does not end with a line.
        if (layoutError.getChildCount() == 0) {
            layoutError.setVisibility(View.GONE);
            viewXuxuan.setVisibility(View.VISIBLE);
        } else {
            int lastIndex = layoutError.getChildCount() - 1;
            if (lastIndex >= 0) {
                View lastItemView = layoutError.getChildAt(lastIndex);
                View viewLineBr = lastItemView.findViewById(R.id.view_line_br);
                viewLineBr.setVisibility(View.GONE);
            }
        }

        // Runs last, so a missing yellow-bar permission hides the bar whatever rows were just
        // added.
        updateYellowBar();
    }

    @Override
    public void onSuccess(JSONObject datas, String url) {
        // Taken on arrival and passed to reportData as the moment the response was received.
        long entryTime = System.currentTimeMillis();
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }

        // Responses are told apart by URL substring in this order, so a URL containing more than
        // one of these strings is handled only by the first match.
        if (url.contains(BaseConfigration.urlGetDomain) && !TextUtils.isEmpty(BaseConfigration.urlGetDomain)) {
            JSONObject jsonDatas = datas.optJSONObject("datas");
            String domain = jsonDatas.optString("domain");
            // The domain is updated only when the server's value differs from the current one.
            if (!BaseConfigration.DOMAIN.equals(domain)) {
                BaseConfigration.updateDomain(domain);
            }
        } else if (url.contains("v2/doctor/moduleLimit")) {
            JSONObject jsonDatas = datas.optJSONObject("datas");
            ModuleLimitModel model = gson.fromJson(jsonDatas.toString(), ModuleLimitModel.class);
            if (model == null) {
                return;
            }
            // Stored as JSON under the user id plus "ACCOUNT_PERMISSION", and also given to
            // AccountUtil, so later cantUse checks use the new limits.
            SharedPreferences.Editor editor = ZhongYiBangApplication.preferences.edit();

            final String pref = gson.toJson(model);
            if (!TextUtils.isEmpty(pref)) {
                editor.putString(BaseConfig.UID + "ACCOUNT_PERMISSION", pref);
            }

            editor.apply();
            AccountUtil.getInstance().setModel(model, hostActivity);
            updateYellowBar();
        } else if (url.contains("v2/doctor/volunteer/getQuotaRemaining")) {
            JSONObject jsonDatas = datas.optJSONObject("datas");
            // optInt returns 0 for a missing field, so an absent or zero quota removes the
            // "free_consult" row, and 5 shows it.
            quotaRemaining = jsonDatas.optInt("quotaRemaining");

            if (quotaRemaining > 0) {
                topHints.put("free_consult", new TopHintModel());
            } else {
                topHints.remove("free_consult");
            }
            setTopHint();
        } else if (url.contains("v2/doctor/presc/waitingPhotoPrescCounts")) {
            JSONObject jsonObject = datas.optJSONObject("datas");
            // Both counts default to 0 when absent. With both 0 the "拍方" row is removed; otherwise
            // the counts are stored for setItemErrorView.
            int confirm = jsonObject.optInt("confirm");
            int prescConfirm = jsonObject.optInt("prescConfirm");

            if (confirm != 0 || prescConfirm != 0) {
                topHints.put("拍方", new TopHintModel(confirm, prescConfirm));
            } else {
                topHints.remove("拍方");
            }

            setTopHint();
            ReportDataSingle.getInstance().reportData(hostActivity, photoCountRequestTime, entryTime, System.currentTimeMillis(), "Statistic_waitingPhotoPrescCounts");
        } else if (url.contains("v2/doctor/mainPage")) {
            JSONObject jsonDatas = datas.optJSONObject("datas");
            // The new model replaces the cached one before the doctor singleton and the static
            // fields are refreshed from it.
            homeData = gson.fromJson(jsonDatas.toString(), NewHomeDataModel.class);
            DoctorInfoSingle.getInstance(hostActivity.getApplicationContext()).setDoctorInfo(homeData.getDoctorInfo());
            DoctorInfoSingle.getInstance(hostActivity.getApplicationContext()).setWeChatAppId(homeData.getWeChatAppId());
            BaseConfigration.privilegeType = homeData.getDoctorInfo().getPrivilegeType();
            // The privilege type is saved to preferences as well as kept in BaseConfigration.
            ZhongYiBangApplication.preferences.edit().putString("PRIVILEGE_TYPE", BaseConfigration.privilegeType).apply();

            // Privilege types "1" and "3" stop the MQTT connection.
            if (BaseConfigration.privilegeType.equals("1")
                    || BaseConfigration.privilegeType.equals("3")) {
                MQTTHelper.getInstance().stopMQTT();
            }

            BaseConfigration.DOCTOR_NAME = homeData.getDoctorInfo().getName();
            BaseConfigration.DOCTOR_HEAD_URL = homeData.getDoctorInfo().getHeadUrl();

            prefsEditor.putString("furtherConsultNoticeContent",
                    homeData.getFurtherConsultNoticeContent());
            prefsEditor.putString("payHerbNoticeContent",
                    homeData.getPayHerbNoticeContent());

            // The raw JSON is cached under the version-specific key that getHomeData reads at the
            // next attach.
            prefsEditor.putString("homeDataJson" + ZhongYiBangUtil.getVersion(hostActivity),
                    jsonDatas.toString());
            // commit is synchronous and reports success, and "UPDATE_SETTING" is broadcast only
            // once the notice texts and cache are written.
            if (prefsEditor.commit()) {
                MsgCenter.fireNull("UPDATE_SETTING");
            }
            // The views are drawn from the fresh model before the timing report, so the report
            // includes the render time.
            refreshHomeViews();
            ReportDataSingle.getInstance().reportData(hostActivity, mainPageRequestTime, entryTime, System.currentTimeMillis(), "Statistic_mainPage");
        }
    }

}
