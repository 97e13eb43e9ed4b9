/*
 * Runs a doctor's home dashboard. onAttach reads the last main-page JSON from SharedPreferences so
 * the screen can be drawn before any network call, and a swipe refresh then fires several
 * DoctorAPI requests. Their replies reach onSuccess, onError and onFail, which pick a branch by
 * matching the request URL. A main-page reply replaces homeData, is cached again, and drives
 * refreshHomeView, which redraws the header, authentication tags, banners, feature tiles and the
 * hint bar built from topHints. Taps go through iconClick, which checks AccountUtil permissions
 * and checkVerified before opening each screen, while MsgCenter and EventBus messages trigger
 * reloads, count updates or the camera-to-upload flow.
 */
package com.zenmerix.doctor.fragments;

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
import com.zenmerix.doctor.activities.BannersAct;
import com.zenmerix.doctor.activities.BaseWebViewActivity;
import com.zenmerix.doctor.activities.DirectDiagActivity;
import com.zenmerix.doctor.activities.DoctorCardActivity;
import com.zenmerix.doctor.activities.DoctorEntryActivity;
import com.zenmerix.doctor.activities.EditProfileActivity;
import com.zenmerix.doctor.activities.FreeConsultSettingActivity;
import com.zenmerix.doctor.activities.MeetListActivity;
import com.zenmerix.doctor.activities.NoticeListActivity;
import com.zenmerix.doctor.activities.OrderListActivity;
import com.zenmerix.doctor.activities.OrganListActivity;
import com.zenmerix.doctor.activities.PendingConfirmActivity;
import com.zenmerix.doctor.activities.PendingVisitActivity;
import com.zenmerix.doctor.activities.ServiceConfigActivity;
import com.zenmerix.doctor.activities.ServiceSettingActivity;
import com.zenmerix.doctor.activities.TemplateTypeActivity;
import com.zenmerix.doctor.activities.TplTypeActivity;
import com.zenmerix.doctor.activities.UploadRecipeActivity;
import com.zenmerix.mvvm.business.servicesettings.activity.VideoSettingsActivity;
import com.zenmerix.doctor.activities.WelcomeCardActivity;
import com.zenmerix.doctor.activities.WelcomeWordsActivity;
import com.zenmerix.doctor.application.ZhongYiBangApplication;
import com.zenmerix.doctor.callback.onResult;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.doctor.interfaces.InterfaceSwitchInitListener;
import com.zenmerix.doctor.models.AdviserInfoVO;
import com.zenmerix.doctor.models.MainPageExt;
import com.zenmerix.doctor.models.MessageEvent;
import com.zenmerix.doctor.models.ModuleLimitModel;
import com.zenmerix.doctor.models.NewHomeDataModel;
import com.zenmerix.doctor.models.TopHintModel;
import com.zenmerix.doctor.provider.PrescribeSettingProvider;
import com.zenmerix.doctor.utils.AccountUtil;
import com.zenmerix.doctor.utils.DiagRouter;
import com.zenmerix.doctor.utils.DialogUtil;
import com.zenmerix.basemodule.utils.SharedPreferencesUtil;
import com.zenmerix.doctor.utils.XLUtil;
import com.zenmerix.doctor.utils.ZhongYiBangUtil;
import com.zenmerix.doctor.views.DragFloatViewGroup;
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
 * Implements onResult so replies to the DoctorAPI calls made with stringCallback are handled here,
 * told apart only by the request URL. Implements IHomeView so HomePresenter can report the star
 * level. The OnClickListener method does nothing beyond a null check.
 */
public class DoctorHospitalFragment extends BaseFragment implements View.OnClickListener, onResult, IHomeView {

    /**
     * Request code for ServiceSettingActivity. onActivityResult does not look at it and reloads
     * the main page after any returning activity.
     */
    public static final int REQUEST_SERVICE_SETTING = 1001;

    @BindView(R.id.img_hos_head)
    CircleImageView imgHosHead;
    @BindView(R.id.img_order_remind)
    ImageView imgRemindRed;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.layout_online)
    HomeLinearWidget layoutOnLine;

    @BindView(R.id.tv_direct)
    TextView tvDirect;

    @BindView(R.id.flow_layout_authentication)
    FlowLayout flowLayoutAuthentication;
    @BindView(R.id.btn_notification)
    ImageView imgNotification;

    @BindView(R.id.tv_multi_site)
    TextView tvMultiSite;

    /**
     * Looked up by hand in initViews instead of being bound. It stays null when onCreateView
     * returns early for LOCAL_DOCTOR, which is why the reply callbacks check it before stopping
     * the spinner.
     */
    private SwipeRefreshLayout swipeLayout;

    @BindView(R.id.layout_ads)
    LinearLayout layoutAds;
    @BindView(R.id.horizontal_scroll_view)
    FastHorizontalScrollView horizontalScrollView;

    @BindView(R.id.layout_error)
    LinearLayout layoutError;

    @BindView(R.id.tv_star_level)
    TextView tvStarLevel;

    @BindView(R.id.view_xuxuan)
    View viewXuxuan;

    @BindView(R.id.layout_statistics)
    LinearLayout layoutStatistics;
    @BindView(R.id.layout_verify_status)
    LinearLayout layoutVerifyStatus;

    @BindView(R.id.txt_comment)
    TextView txtComment;
    @BindView(R.id.txt_service)
    TextView txtService;
    @BindView(R.id.txt_collection)
    TextView txtCollection;
    @BindView(R.id.layout_free_consult)
    HomeLinearWidget layoutFreeConsult;
    @BindView(R.id.layout_custom_setting)
    HomeLinearWidget layoutCustomSetting;
    @BindView(R.id.layout_inquiry)
    HomeLinearWidget layoutInquiry;
    @BindColor(R.color.taupe)
    int colorTaupe;
    @BindColor(R.color.main_color_orange)
    int mainOrange;

    @BindView(R.id.msg_follow_up_survey)
    TextView msgFollowUpSurvey;

    @BindView(R.id.layout_welcome_words)
    HomeLinearWidget layoutWelcomeWords;

    @BindView(R.id.tv_secret_recipe)
    TextView tvSecretRecipe;
    @BindView(R.id.tv_meet_record)
    TextView tvMeetRecord;
    @BindView(R.id.tv_common_questions)
    TextView tvCommonQuestions;
    @BindView(R.id.btn_adviser)
    DragFloatViewGroup btnAdviser;
    @BindView(R.id.layout_alliance_setting)
    HomeLinearWidget layoutAllianceSetting;

    /**
     * Image inside the adviser layout that initViews inflates into btnAdviser; updateAdviserInfo
     * loads the adviser picture into it.
     */
    private ImageView adviserImage;


    /**
     * 多点执业
     */
    @BindString(R.string.multiPointClosed)
    String multiPointClosed;
    @BindString(R.string.multiPointNoPermission)
    String multiPointNoPermission;

    /**
     * Editor created once in onAttach and reused; the main-page branch of onSuccess puts several
     * keys on it and then commits them together.
     */
    private SharedPreferences.Editor prefsEditor;
    /**
     * Set only by initSwipeRefresh and shared by the swipe gesture, gotoRefresh, onResume and the
     * posted refresh in initData. It stays null in the LOCAL_DOCTOR case.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener;

    private Gson gson = new Gson();
    private CoreConfig coreConfig;
    private FunctionConfig functionConfig;

    /**
     * Lambdas kept in fields so that onDestroyView and onDestroy can hand the same instances back
     * to MsgCenter.remove.
     */
    private MsgListener backgroundListener, hosListener;

    private InterfaceSwitchInitListener switchInitListener;

    /**
     * Null until a cached copy is parsed or the first main-page reply arrives. Most handlers
     * return early while it is null, and each new reply replaces it completely.
     */
    private NewHomeDataModel homeData;

    /**
     * Hint bar state keyed by hint type. Only the "拍方" entry carries data (the two pending
     * counts); for the other keys, being present is all that matters. Created in initData before
     * refreshHomeView first writes to it.
     */
    private HashMap<String, TopHintModel> topHints;
    private Activity activity;
    /**
     * Set by the "isBackGround" message and cleared by the next onResume, which runs one refresh
     * in exchange.
     */
    private boolean needRefresh = false;
    private SharedPreferences prefs;
    private Unbinder unbinder;

    private HomePresenter presenter;
    /**
     * Last value from getQuotaRemaining; setItemErrorView reads it when it builds the
     * "free_consult" row text.
     */
    private int quotaRemaining;

    /**
     * Start times handed to ReportDataSingle.reportData for the main-page request and the
     * waiting-counts request.
     */
    private long mainPageStartTime;
    private long statisticStartTime;

    /**
     * Filled by the mainPageExt reply and read by the adviser button click; it is null until that
     * reply arrives.
     */
    private MainPageExt mainPageExt;
    /**
     * 星级
     */
    @BindString(R.string.starLevel)
    String starLevel;
    /**
     * Corner radius applied to each banner bitmap in updateAdverts.
     */
    @BindDimen(R.dimen.x4)
    float dimenX4;


    @BindString(R.string.inquirySwitchClose)
    String strInquirySwitchClose;

    @BindString(R.string.inquirySwitchOpen)
    String strInquirySwitchOpen;

    /**
     * Runs before onCreateView and stores the activity, prefs and editor that getHomeData needs,
     * then loads the cached home data. That way initData can draw the last known screen right
     * away. If the host implements InterfaceSwitchInitListener, it is told the private-account
     * state after each redraw.
     */
    @Override
    @SuppressLint("CommitPrefEdits")
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        if (activity instanceof InterfaceSwitchInitListener) {
            switchInitListener = (InterfaceSwitchInitListener) activity;
        }

        this.activity = activity;
        prefs = SharedPreferencesUtil.getSharedPreferences(activity);
        prefsEditor = prefs.edit();
        homeData = getHomeData();
    }

    /**
     * Writes the private-account flag into the in-memory home data as 1 for checked and 0
     * otherwise. Nothing is saved to prefs here; the next main-page reply replaces the value.
     */
    public void changeSwitch(boolean checked) {
        homeData.getDoctorInfo().setPrivateAccount(checked ? 1 : 0);
    }

    /**
     * Rebuilds the banner strip with up to five ad tiles followed by a single "show all" button
     * that receives the whole list. For example, seven adverts give tiles for indexes 0 to 4 plus
     * the button, and the button opens all seven. A null or empty list only hides the scroll view
     * and leaves the old children in layoutAds.
     */
    private void updateAdverts(List<NewHomeDataModel.AdvertsBean> adverts) {
        if (adverts == null || adverts.size() == 0) {
            horizontalScrollView.setVisibility(View.GONE);
            return;
        }
        layoutAds.removeAllViews();
        for (int i = 0; i < adverts.size(); i++) {
            final NewHomeDataModel.AdvertsBean advert = adverts.get(i);
            View item = LayoutInflater.from(activity).inflate(R.layout.item_home_ad, null);
            final ImageView imgBg = item.findViewById(R.id.img_bg);
            String url = advert.getBackgroundImageUrl();
            String newUrl = ImageUtil.getThumbnailUrl(url, item.getWidth(), item.getHeight());
            ImgLoadUtil.loadDefaultSquare(activity, newUrl, item.getWidth(), item.getHeight())
                .into(new BitmapImageViewTarget(imgBg) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        // Replaces the default Glide bitmap handling so the loaded image is shown
                        // with rounded corners of radius dimenX4.
                        RoundedBitmapDrawable drawable =
                                RoundedBitmapDrawableFactory.create(activity.getResources(), bitmap);
                        drawable.setCornerRadius(dimenX4);
                        imgBg.setImageDrawable(drawable);
                    }
                });
            item.setOnClickListener(v -> onAdvertClick(advert, v));
            layoutAds.addView(item);
            // The loop stops after the tile at index 4, so the strip never holds more than five
            // ads before the button.
            if (i == 4) {
                break;
            }
        }

        View more = LayoutInflater.from(activity).inflate(R.layout.layout_btn_all, null);
        more.setOnClickListener(v -> onShowAllAdverts(adverts, v));
        layoutAds.addView(more);
        horizontalScrollView.setVisibility(View.VISIBLE);
    }

    /**
     * Decides whether a verified-only feature may open. A reservist (set in doctorPoped) always
     * passes. Otherwise the check uses BaseConfigration.verifyStatus, which
     * updateAuthenticationView writes. Only "verifyPassed" returns true. "unVerified" opens the
     * welcome card for this doctorId, "verifying" and "verifyUnPassed" show a toast, and any other
     * value returns false without a message.
     */
    private boolean checkVerified(NewHomeDataModel.DoctorInfoBean info) {
        if (homeData.getDoctorPoped() != null && homeData.getDoctorPoped().getVerifyStatus().isReservist()) {
            return true;
        }
        if (!BaseConfigration.verifyStatus.equals("verifyPassed")) {
            switch (BaseConfigration.verifyStatus) {
                case "unVerified":
                    Intent intent = new Intent(activity, WelcomeCardActivity.class);
                    intent.putExtra("doctorId", info.getDoctorId());
                    startActivity(intent);
                    break;
                case "verifying":
                    ToastUtil.showCenter(activity.getApplicationContext(),
                        activity.getString(R.string.verifying_tip)
                    );
                    break;
                case "verifyUnPassed":
                    ToastUtil.showCenter(activity.getApplicationContext(),
                        activity.getString(R.string.unpassed_tip));
                    break;
                default:
                    break;
            }
            return false;
        }
        return true;
    }

    /**
     * Shows the floating adviser button only when the main-page-ext reply contains adviser info,
     * and loads its image into the inflated adviserImage.
     */
    private void updateAdviserInfo(AdviserInfoVO adviserInfoVO) {
        if (adviserInfoVO == null) {
            btnAdviser.setVisibility(View.GONE);
        } else {
            btnAdviser.setVisibility(View.VISIBLE);
            ImgLoadUtil.loadDefaultSquare(activity,adviserInfoVO.getAdviserImageUrl(),adviserImage);
        }
    }

    /**
     * Receives the inquiry on/off change on the main thread. It updates the cached status so a
     * later tap on the inquiry tile passes the new value, and sets the tile text where "1" means
     * open and any other value means closed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusInquiry(MessageEvent<String> messageEvent) {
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
     * Handles the camera result from openCamera. Only the first photo is used. Small files go
     * straight to UploadRecipeActivity; larger ones are first compressed by Luban into the image
     * cache directory, and the compressed path is what gets uploaded.
     */
    private GalleryFinal.OnHandlerResultCallback galleryCallback = new GalleryFinal.OnHandlerResultCallback() {
        @Override
        public void onHandlerSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            if (resultList != null) {
                PhotoInfo photoInfo = resultList.get(0);
                String imagePath = photoInfo.getPhotoPath();
                final File sourceFile = new File(imagePath);
                System.out.println("luban: before大小:" + sourceFile.length() / 1024);

                // The size is integer kilobytes, so a file up to 102,399 bytes counts as 100 and
                // skips compression. A 250 KB photo goes to Luban instead.
                if (sourceFile.length() / 1024 <= 100) {
                    if (TextUtils.isEmpty(photoInfo.getPhotoPath())) {
                        ToastUtil.showCenter(activity.getApplicationContext(), "地址为空");
                    } else {
                        UploadRecipeActivity.jumpIntent(activity, photoInfo.getPhotoPath());
                    }
                } else {
                    // ignoreBy(100) tells Luban to leave files at or below 100 KB as they are,
                    // which matches the threshold above.
                    Luban.with(activity)
                        .load(imagePath)
                        .ignoreBy(100)
                        .setTargetDir(getImageCacheDirPath())
                        .setCompressListener(new OnCompressListener() {

                            @Override
                            public void onSuccess(File file) {
                                if (file == null) {
                                    System.out.println("luban: onSuccess file null");
                                    return;
                                }
                                // the original photo is removed once the compressed copy exists
                                GalleryFinal.cleanFileQuietly(sourceFile);
                                // The PhotoInfo is pointed at the compressed file, because the
                                // source was deleted on the line before and its path can no longer
                                // be opened.
                                photoInfo.setPhotoPath(file.getPath());

                                UploadRecipeActivity.jumpIntent(activity, photoInfo.getPhotoPath());

                                System.out.println("luban: after大小:" + file.length() / 1024);
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                // A compression failure shows the exception message as a toast and
                                // does not start an upload.
                                Toast.makeText(activity.getApplicationContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                                System.out.println("luban: onError");
                            }

                            @Override
                            public void onStart() {
                                System.out.println("luban: start");
                            }
                        }).launch();
                }
            }
        }

        @Override
        public void onHandlerFailure(int requestCode, String errorMsg) {
            // Camera or gallery errors show the library's message as a toast.
            ToastUtil.showCenter(activity.getApplicationContext(), errorMsg);
        }

    };

    /**
     * mkdirs returns false both when the directory already exists and when it cannot be created,
     * so both branches return the same path.
     */
    private String getImageCacheDirPath() {
        File cacheDir = BitmapCompressUtil.getCachePath(activity);
        if (cacheDir.mkdirs()) {
            return cacheDir.getPath();
        }
        return cacheDir.getPath();
    }

    private void initViews(View rootView) {
        // Not a ButterKnife field, so it has to be looked up here before initSwipeRefresh uses it.
        swipeLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipelayout);
        // Adds the adviser layout only when the drag group is empty, so the group never ends up
        // with two adviser views.
        if (btnAdviser.getChildCount() == 0) {
            View adviser =  LayoutInflater.from(activity).inflate(R.layout.view_adviser, null);
            adviserImage = adviser.findViewById(R.id.img_adviser);
            btnAdviser.addView(adviser);
        }
        tvCommonQuestions.setOnClickListener(this::onCommonQuestionsClick);
        // The red dots default to shown (true) until the matching tile is tapped, which stores
        // false under the same key.
        layoutFreeConsult.showRedIcon(SharedPreferencesUtil.getOneBooleanSharedElement(activity,"redFreeConsult",true));
        layoutWelcomeWords.showRedIcon(SharedPreferencesUtil.getOneBooleanSharedElement(activity,"redWelcome",true));
    }

    /**
     * Opens the photo-prescription flow with no patient attached. It first requires loaded home
     * data and doctor info, then refuses reservists with a toast, then requires checkVerified. The
     * type argument is passed along from the "quick_photo" message.
     */
    private void openPhotoPrescribe(String type) {
        if (homeData == null) {
            return;
        }

        NewHomeDataModel.DoctorInfoBean info = homeData.getDoctorInfo();
        if (info == null) {
            return;
        }
        if (BaseConfigration.reservist) {
            ToastUtil.showCenter(activity.getApplicationContext(), getString(R.string.photo_after_verify));
            return;
        }

        if (!checkVerified(info)) {
            return;
        }

        // Routes to the "photo" diagnosis screen using the no-patient remote type, empty ids and
        // -1 as the last argument.
        DiagRouter.Companion.jumpIntent(
            "photo", true,
            EnumRemoteType.NOPATIENT.getType(), "", "",
            "", activity,
            -1
        );
    }

    /**
     * Copies the three counters from the main-page data into the statistics row as the strings the
     * server sent. If no statistics object is present, the previous text stays.
     */
    private void updateStatistics() {
        NewHomeDataModel.DoctorStatisticsBean statistics = homeData.getDoctorStatistics();
        if (statistics == null) {
            return;
        }

        String commentedCount = statistics.getCommentedCount();
        String diagnosisCount = statistics.getDiagnosisCount();
        String patientsCount = statistics.getPatientsCount();
        txtComment.setText(commentedCount);
        txtService.setText(diagnosisCount);
        txtCollection.setText(patientsCount);
    }

    /**
     * Reads the cached main-page JSON under "homeDataJson" plus the app version, so a cache
     * written by another app version is not read. The string is first parsed with JSONObject,
     * which throws JSONException on malformed text, and only then mapped with Gson. Besides
     * returning the model, it assigns homeData and pushes the doctor info, app id, name and head
     * URL to DoctorInfoSingle and BaseConfigration. It returns null when the key is missing or the
     * JSON is malformed.
     */
    public NewHomeDataModel getHomeData() {
        String key = "homeDataJson" + ZhongYiBangUtil.getVersion(activity);
        String json = prefs.getString(key, "");
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                homeData = gson.fromJson(jsonObject.toString(), NewHomeDataModel.class);

                DoctorInfoSingle.getInstance(activity.getApplicationContext()).setDoctorInfo(homeData.getDoctorInfo());
                DoctorInfoSingle.getInstance(activity.getApplicationContext()).setWeChatAppId(homeData.getWeChatAppId());
                BaseConfigration.DOCTOR_NAME = homeData.getDoctorInfo().getName();
                BaseConfigration.DOCTOR_HEAD_URL = homeData.getDoctorInfo().getHeadUrl();
                return homeData;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    /**
     * Public entry for other components to reload the dashboard. Unlike refreshWithSpinner, it
     * does not show the spinner and does nothing before initSwipeRefresh has run.
     */
    public void gotoRefresh() {
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    /**
     * Opens the authentication web page after the account-permission check. The URL carries the
     * doctorId followed by the shared common query fields, and every verification hint and button
     * ends up here.
     */
    private void openAuthenticationPage() {
        if (AccountUtil.getInstance().cantUse(getString(R.string.Home_DoctorVerifyInfoEdit))) {
            return;
        }

        Intent intent = new Intent(activity, AuthenticationActivity.class);
        String url = BaseConfigration.HOSTWEB + "/v2.1-authentication-sort.html?doctorId="
            + homeData.getDoctorInfo().getDoctorId()
            + ZhongYiBangUtil.getCommonField2();

        intent.putExtra("open_url", url);
        startActivity(intent);
    }

    /**
     * Can only hide the hint bar, never show it. setTopHint calls it last, so an account without
     * the yellow-bar permission never sees hints even after rows were added.
     */
    private void updateModuleLimit() {
        if (layoutError != null && AccountUtil.getInstance().cantUse(getString(R.string.Home_YellowBar), false)) {
            layoutError.setVisibility(View.GONE);
        }
    }

    /**
     * Skips the request when the account may not see photo-prescription counts. setApiType is
     * called before getReqId, so the request id belongs to this statistic.
     */
    private void loadWaitingCounts() {
        if (AccountUtil.getInstance().cantUse(getString(R.string.Home_PhotoPrescCount), false)) {
            return;
        }
        ReportDataSingle.getInstance().setApiType("Statistic_waitingPhotoPrescCounts");
        DoctorAPI.getWaitCounts(
            ReportDataSingle.getInstance().getReqId("Statistic_waitingPhotoPrescCounts"),
            "Statistic_waitingPhotoPrescCounts",
            stringCallback
        );
    }

    /**
     * Starts every dashboard request together: main page, waiting counts, free-consult quota, star
     * level through the presenter, domain, module limits and main-page extras. Each reply arrives
     * on its own, and every onSuccess turns the spinner off, so the spinner stops at the first
     * reply rather than the last.
     */
    private void loadMainPageData() {
        ReportDataSingle.getInstance().setApiType("Statistic_mainPage");
        DoctorAPI.getV2MainPage(
            ReportDataSingle.getInstance().getReqId("Statistic_mainPage"),
            "Statistic_mainPage",
            stringCallback
        );
        // Recorded after the request has been issued; the main-page branch of onSuccess reports
        // the gap between this time and the reply.
        mainPageStartTime = System.currentTimeMillis();

        loadWaitingCounts();

        // Restarted here so the waiting-counts report measures from this refresh, not from an
        // earlier message-triggered reload.
        statisticStartTime = System.currentTimeMillis();

        DoctorAPI.getQuotaRemaining(stringCallback);

        presenter.starDoctor();

        DoctorAPI.getDomain(stringCallback);
        DoctorAPI.getModuleLimit(stringCallback);
        DoctorAPI.getMainPageExt(stringCallback);
    }

    private void refreshWithSpinner() {
        // setRefreshing only shows the spinner and does not call the listener, so the reload is
        // started by hand.
        swipeLayout.setRefreshing(true);
        refreshListener.onRefresh();
    }

    /**
     * Creates topHints before anything draws. It shows the cached home data at once, then posts a
     * refresh with the spinner. The posted runnable runs after onCreateView has returned, and by
     * then presenter exists for loadMainPageData to call.
     */
    private void initData() {
        topHints = new HashMap<>();
        if (homeData != null) {
            refreshHomeView();
        }

        if (swipeLayout != null) {
            // Posting waits until the view is attached, which the spinner needs in order to
            // appear.
            swipeLayout.post(() -> refreshWithSpinnerPosted());
        }
    }

    private void refreshWithSpinnerPosted() {
        swipeLayout.setRefreshing(true);
        refreshListener.onRefresh();
    }

    /**
     * Only records that the app went to the background; the reload is left to the next onResume.
     */
    private void onBackgroundMsg(Object sender, String id, Object[] args) {
        if (id.equals("isBackGround")) {
            needRefresh = true;
        }
    }

    /**
     * Dispatches MsgCenter messages by id. "UPDATE_MAIN_HOS" posts a full refresh with the
     * spinner, and "MsgPaifangUnfinishNotice" reloads only the pending counts and resets their
     * timer. "quick_photo" expects a String type in args[0], and "NotifyNewVolunteerConsult"
     * reloads only the free-consult quota.
     */
    private void onMainMsg(Object sender, String id, Object[] args) {
        if (id.equals("UPDATE_MAIN_HOS")) {
            if (swipeLayout != null) {
                swipeLayout.post(this::refreshWithSpinner);
            }
        } else if (id.equals("MsgPaifangUnfinishNotice")) {
            //拍方
            loadWaitingCounts();
            statisticStartTime = System.currentTimeMillis();
        } else if (id.equals("quick_photo")) {
            String type = (String) args[0];
            openPhotoPrescribe(type);
        } else if (id.equals("NotifyNewVolunteerConsult")) {
            DoctorAPI.getQuotaRemaining(stringCallback);
        }
    }

    /**
     * Sets up the GalleryFinal library globally with edit, rotate and crop on, and crop writing a
     * new file instead of replacing the source. openCamera depends on this having run, and it runs
     * again on each onCreateView.
     */
    private void initGallery() {
        ThemeConfig theme = ThemeConfig.ZENMERIX;
        FunctionConfig.Builder builder = new FunctionConfig.Builder();
        builder.setEnableEdit(true);
        builder.setEnableRotate(true);
        builder.setEnableCrop(true);
        builder.setCropReplaceSource(false);
        functionConfig = builder.build();

        UILImageLoader imageLoader = new UILImageLoader();
        UILPauseOnScrollListener pauseOnScrollListener = new UILPauseOnScrollListener(false, true);
        coreConfig = new CoreConfig.Builder(activity, imageLoader, theme)
            .setFunctionConfig(functionConfig)
            .setPauseOnScrollListener(pauseOnScrollListener)
            .setNoAnimcation(true)
            .build();
        GalleryFinal.init(coreConfig);
    }

    /**
     * Registers one listener for "isBackGround" and another for the four dashboard message ids
     * that onMainMsg handles.
     */
    private void registerMsgListeners() {
        backgroundListener = (sender, id, args) -> {
            onBackgroundMsg(sender, id, args);
        };
        hosListener = (sender, id, args) -> {
            onMainMsg(sender, id, args);
        };
        MsgCenter.addListener(backgroundListener, "isBackGround");
        MsgCenter.addListener(hosListener,
            "UPDATE_MAIN_HOS",
            "MsgPaifangUnfinishNotice",
            "NotifyNewVolunteerConsult",
            "quick_photo"
        );
    }

    /**
     * Must run before initData, whose posted runnable calls refreshListener.onRefresh directly.
     */
    private void initSwipeRefresh() {
        swipeLayout.setColorSchemeResources(R.color.main_color_orange);
        refreshListener = () -> {
            loadMainPageData();
        };
        swipeLayout.setOnRefreshListener(refreshListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        DoctorAPI.getV2MainPage(
            ReportDataSingle.getInstance().getReqId("Statistic_mainPage"),
            "Statistic_mainPage",
            stringCallback
        );
        mainPageStartTime = System.currentTimeMillis();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_doctor_hospital, parent, false);

        // Binding happens before the LOCAL_DOCTOR check, so bound fields exist even when nothing
        // else is set up.
        unbinder = ButterKnife.bind(this, rootView);

        // In this mode the bare layout is returned with no data, no refresh, no listeners and no
        // EventBus registration.
        if (BaseConfigration.LOCAL_DOCTOR) {
            return rootView;
        }

        // Setup order matters: initViews finds swipeLayout, initSwipeRefresh creates
        // refreshListener, and initData uses both.
        initViews(rootView);

        initSwipeRefresh();

        initData();

        registerMsgListeners();

        EventBus.getDefault().register(this);

        boolean redInquiry = SharedPreferencesUtil.getOneBooleanSharedElement(activity, "redInquiry", true);
        layoutInquiry.showRedIcon(redInquiry);

        initGallery();
        // Created last; the refresh posted by initData only reaches presenter.starDoctor after
        // this assignment.
        presenter = new HomePresenter(activity, this);
        return rootView;
    }

    /**
     * One handler for all dashboard tiles. Nothing happens until home data exists. Most cases
     * first check an AccountUtil permission key, many then require checkVerified, and then they
     * start the target screen.
     */
    @OnClick({
        R.id.tv_booking,
        R.id.img_hos_head,
        R.id.layout_online,
        R.id.tv_templateType,
        R.id.tv_article,
        R.id.layout_patient_num,
        R.id.layout_free_consult,
        R.id.layout_comments,
        R.id.layout_custom_setting,
        R.id.layout_service,
        R.id.layout_follow_up_survey,
        R.id.tv_direct,
        R.id.tv_upload_recipe,
        R.id.tv_open_code,
        R.id.layout_welcome_words,
        R.id.layout_inquiry,
        R.id.tv_set_notice,
        R.id.tv_secret_recipe,
        R.id.tv_meet_record,
        R.id.btn_notification,
        R.id.tv_multi_site,
        R.id.layout_alliance_setting,
        R.id.btn_adviser,
    })
    public void iconClick(View view) {
        if (homeData == null) {
            return;
        }

        NewHomeDataModel.DoctorInfoBean info = homeData.getDoctorInfo();

        switch (view.getId()) {
            // The notification icon is visible only when homeSurvey is present (see
            // refreshHomeView), so this tap opens that survey's page.
            case R.id.btn_notification: {
                BaseWebViewActivity.jumpIntent(activity, homeData.getHomeSurvey().getPageUrl());
                return;
            }
            case R.id.img_hos_head: {
                // Student and consultant accounts may not edit the profile, whatever their
                // verification status.
                if (BaseConfigration.doctorType.equals("student") ||
                    BaseConfigration.doctorType.equals("consultant")
                ) {
                    ToastUtil.showCenter(activity.getApplicationContext(),
                        activity.getString(R.string.account_no_permission));
                    return;
                }
                if (!checkVerified(info)) {
                    return;
                }
                Intent intent = new Intent(activity, EditProfileActivity.class);
                startActivity(intent);
                break;
            }

            case R.id.layout_comments:
                if (AccountUtil.getInstance().cantUse(getString(R.string.Home_CommentCount))) {
                    return;
                }
                Intent intent7 = new Intent(activity, AssessmentDetailsActivity.class);
                startActivity(intent7);
                break;

            case R.id.tv_set_notice:
                if (AccountUtil.getInstance().cantUse(getString(R.string.Home_Notice))) {
                    return;
                }

                if (!checkVerified(info)) {
                    return;
                }

                Intent intent8 = new Intent(activity, NoticeListActivity.class);
                startActivity(intent8);
                break;

            case R.id.layout_service:
                if (AccountUtil.getInstance().cantUse(getString(R.string.Home_ConsultCount))) {
                    return;
                }

                // The order red dot is hidden right away; the next refresh shows it again if
                // redSplit is still above zero.
                imgRemindRed.setVisibility(View.GONE);
                Intent intent10 = new Intent(activity, OrderListActivity.class);
                startActivity(intent10);
                break;

            case R.id.layout_follow_up_survey:
                if (AccountUtil.getInstance().cantUse(getString(R.string.Home_FurtherPatients))) {
                    return;
                }

                if (!checkVerified(info)) {
                    return;
                }

                Intent intent11 = new Intent(activity, PendingVisitActivity.class);
                intent11.putExtra("type", "consult");
                startActivity(intent11);
                break;

            case R.id.tv_article:
                if (AccountUtil.getInstance().cantUse(getString(R.string.Home_Compose))) {
                    return;
                }
                if (!checkVerified(info)) {
                    return;
                }

                Intent intent6 = new Intent(activity, MyArticleActivity.class);
                startActivity(intent6);
                break;
            case R.id.tv_booking: {
                if (AccountUtil.getInstance().cantUse(getString(R.string.Home_Schedule))) {
                    return;
                }

                if (!checkVerified(info)) {
                    return;
                }
                Intent intent = new Intent(activity, OrganListActivity.class);
                // Passes the appointed-patient list from the last main-page reply as a
                // Serializable extra.
                intent.putExtra(
                    "patientList",
                    (Serializable) homeData.getDoctorAppointmentData().getAppointedPatients()
                );
                startActivity(intent);
                break;
            }

            case R.id.tv_templateType:
                if (AccountUtil.getInstance().cantUse(getString(R.string.Home_PrescTemplate))) {
                    return;
                }
                //进入处方模板管理界面
                if (useOldVersion()) {
                    Intent intent5 = new Intent(activity, TemplateTypeActivity.class);
                    startActivity(intent5);
                } else {
                    ToolbarBaseActivity.jumpIntent(activity, TplTypeActivity.class);
                }

                break;

            case R.id.layout_inquiry:
                if (AccountUtil.getInstance().cantUse(getString(R.string.Home_CustomInquiry))) {
                    return;
                }

                String status = "0";
                if (homeData != null) {
                    status = homeData.getInquiryService().getStatus();
                }
                InquiryActivity.jumpIntent(activity, status);
                layoutInquiry.showRedIcon(false);
                // Clears the inquiry red dot both on screen and in prefs, so initViews will no
                // longer show it.
                SharedPreferencesUtil.editSharedPreference(activity, "redInquiry", Boolean.FALSE);
                break;

            case R.id.tv_open_code: {
                if (!checkVerified(info)) {
                    return;
                }
                Intent intent = new Intent(activity, DoctorCardActivity.class);
                intent.putExtra("doctor_info", info);
                startActivity(intent);
                break;
            }
            case R.id.tv_direct:
                if (AccountUtil.getInstance().cantUse(getString(R.string.Home_Contacts))) {
                    return;
                }

                // Doctors marked only-consult (flag 1) are stopped before the verification check,
                // so they get this toast instead of the verification flow.
                if (info.getOnlyConsult() == 1) {
                    ToastUtil.showCenter(activity.getApplicationContext(),
                        activity.getString(R.string.only_consult_toast));
                    return;
                }

                if (!checkVerified(info)) {
                    return;
                }
                //跳转到直接诊疗
                Intent intent1 = new Intent(activity, DirectDiagActivity.class);
                startActivity(intent1);
                break;
            case R.id.layout_patient_num:
                if (AccountUtil.getInstance().cantUse(getString(R.string.Home_PatientCount))) {
                    return;
                }
                //跳转到 联系人界面
                MsgCenter.fireNull("changeToContacts");
                break;

            case R.id.layout_online:
                if (AccountUtil.getInstance().cantUse(getString(R.string.Home_ConsultStatus))) {
                    return;
                }
                if (!checkVerified(info)) {
                    return;
                }
                Intent intent9 = new Intent(activity, ServiceSettingActivity.class);
                // Started for a result, so returning from the settings screen reloads the main
                // page through onActivityResult.
                startActivityForResult(intent9, REQUEST_SERVICE_SETTING);
                break;
            case R.id.tv_upload_recipe:
                if (AccountUtil.getInstance().cantUse(getString(R.string.Home_uploadRecipe))) {
                    return;
                }
                //跳转到 处方上传界面
                if (!checkVerified(info)) {
                    return;
                }

                String s = homeData.getUploadPrescriptionTip();
                // Shows the server-supplied upload tip. Confirming opens the camera, and the close
                // action does nothing.
                new DialogUtil(activity, s, "患者已授权", () -> openCamera(), (DialogUtil.CloseInterface) () -> {
                }).showCustomDialog();

                break;

            case R.id.layout_free_consult:
                if (AccountUtil.getInstance().cantUse(getString(R.string.Home_VolunteerVisit))) {
                    return;
                }

                FreeConsultSettingActivity.jumpIntent(activity);
                SharedPreferencesUtil.editBooleanSharedPreference(activity, "redFreeConsult", false);
                layoutFreeConsult.showRedIcon(false);
                break;

            case R.id.layout_custom_setting:
                if (AccountUtil.getInstance().cantUse(getString(R.string.Home_ConsultBasicInfo))) {
                    return;
                }

                if (!checkVerified(info)) {
                    return;
                }

                Intent intent3 = new Intent(activity, ServiceConfigActivity.class);
                startActivity(intent3);
                break;

            case R.id.layout_welcome_words:
                if (AccountUtil.getInstance().cantUse(getString(R.string.Home_WelcomeWords))) {
                    return;
                }

                WelcomeWordsActivity.jumpIntent(activity);
                SharedPreferencesUtil.editBooleanSharedPreference(activity, "redWelcome", false);
                layoutWelcomeWords.showRedIcon(false);
                break;

            case R.id.tv_secret_recipe:
                if (AccountUtil.getInstance().cantUse(getString(R.string.Home_SecretRecipe))) {
                    return;
                }
                ToolbarBaseActivity.jumpIntent(activity,
                    SecretRecipeListActivity.class);
                break;
            case R.id.tv_multi_site:
                // Checks the stored status directly instead of calling checkVerified, so
                // reservists, whom checkVerified lets through, are refused here.
                if (!BaseConfigration.verifyStatus.equals("verifyPassed")) {
                    ToastUtil.showCenter(activity, multiPointNoPermission);
                    return;
                }
                // Even verified doctors get the closed toast unless the main-page data has the
                // recommend page enabled.
                if (!homeData.isHasOpenRecommendPage()) {
                    ToastUtil.showCenter(activity, multiPointClosed);
                    return;
                }
                ToolbarBaseActivity.jumpIntent(activity, MultiPointActivity.class);
                break;
            case R.id.tv_meet_record:
                if (AccountUtil.getInstance().cantUse(getString(R.string.Home_MeetRecord))) {
                    return;
                }

                ToolbarBaseActivity.jumpIntent(activity, MeetListActivity.class);
                break;
            case R.id.layout_alliance_setting:
                if (AccountUtil.getInstance().cantUse(getString(R.string.Home_AllianceConfig))) {
                    return;
                }
                ToolbarBaseActivity.jumpIntent(activity, AllianceSettingActivity.class);
                break;

            case R.id.btn_adviser:
                // Reads the data from the main-page-ext reply; if there is no adviser info or no
                // intro URL, the tap does nothing.
                AdviserInfoVO adviserInfoVO = mainPageExt.getAdviserInfoVO();
                if (adviserInfoVO == null) {
                    return;
                }
                String url = adviserInfoVO.getAdviserIntroduceUrl();
                if (!TextUtils.isEmpty(url)) {
                    BaseWebViewActivity.jumpIntent(activity,
                        url + XLUtil.Companion.getParams(url));
                }
                break;

        }
    }

    private void openCamera() {
        // Uses request code 1000; galleryCallback handles every result the same way and ignores
        // the code.
        GalleryFinal.openCamera(1000, galleryCallback);
    }

    @Override
    public void onResume() {
        super.onResume();
        // If the shared doctor info was lost while the fragment stayed alive, it is restored from
        // the cached JSON, which also resets homeData.
        if (DoctorInfoSingle.getInstance(activity.getApplicationContext()).getDoctorInfo() == null) {
            getHomeData();
        }

        // The flag is cleared before refreshing, so one trip to the background leads to exactly
        // one reload.
        if (needRefresh) {
            needRefresh = false;
            if (refreshListener != null) {
                refreshListener.onRefresh();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Also done in onDestroyView; both remove calls pass the same stored listener instances.
        MsgCenter.remove(hosListener);
        MsgCenter.remove(backgroundListener);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound views back to null, which is why setTopHint and
        // successGetStarDoctor check for null before using them.
        unbinder.unbind();
        MsgCenter.remove(hosListener);
        MsgCenter.remove(backgroundListener);
        // Cancels the requests tagged with the main-page and waiting-counts paths that are still
        // pending when the view goes away.
        OkHttpUtils.getInstance().cancelTag("v2/doctor/mainPage");
        OkHttpUtils.getInstance().cancelTag("v2/doctor/presc/waitingPhotoPrescCounts");
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onFail(String requestUrl) {
        // contains also matches "v2/doctor/mainPageExt", so a failure of either request stops the
        // spinner.
        if (requestUrl.contains("v2/doctor/mainPage") && swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
    }

    @Override
    public void onError(JSONObject object, String requestUrl) {
        // Any error reply stops the spinner before it is passed on.
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }

        // Errors from the domain lookup are silently dropped. isEmpty is checked because
        // contains("") is true for every URL, so an empty urlGetDomain would otherwise swallow
        // every error.
        if (requestUrl.contains(BaseConfigration.urlGetDomain)
            && !TextUtils.isEmpty(BaseConfigration.urlGetDomain)
        ) {
            return;
        } else {
            super.onError(object, requestUrl);
        }
    }

    /**
     * Index 1 of the useOldVersion prescription setting selects the old template screen; any other
     * value selects the new one.
     */
    private Boolean useOldVersion() {
        int idx = PrescribeSettingProvider.Companion.getSwitchOrIdx(PrescPageSettingEnum.useOldVersion.name());
        return idx == 1;
    }

    @Override
    public void onSuccess(JSONObject object, String requestUrl) {
        // Taken before any parsing, so the reported statistics can separate network time from
        // processing time.
        long endTime = System.currentTimeMillis();

        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }

        // Must come before the "v2/doctor/mainPage" branch, because that path is a prefix of this
        // one and would otherwise catch main-page-ext replies.
        if (requestUrl.contains("v2/doctor/mainPageExt")) {
            JSONObject datas = object.optJSONObject("datas");
            mainPageExt = gson.fromJson(datas.toString(), MainPageExt.class);
            updateAdviserInfo(mainPageExt.getAdviserInfoVO());


        } else if (requestUrl.contains(BaseConfigration.urlGetDomain)
            && !TextUtils.isEmpty(BaseConfigration.urlGetDomain)
        ) {
            JSONObject datas = object.optJSONObject("datas");
            String domain = datas.optString("domain");
            String baseDomain = BaseConfigration.DOMAIN;
            // Calls updateDomain only when the server's domain differs from the current one.
            if (!baseDomain.equals(domain)) {
                BaseConfigration.updateDomain(domain);
            }
            return;
        } else if (requestUrl.contains("v2/doctor/moduleLimit")) {
            JSONObject datas = object.optJSONObject("datas");
            ModuleLimitModel model = gson.fromJson(datas.toString(), ModuleLimitModel.class);
            if (model == null) {
                return;
            }
            // Saves the permission model as JSON under the user's UID plus "ACCOUNT_PERMISSION",
            // hands it to AccountUtil, and then re-applies the yellow-bar limit.
            SharedPreferences.Editor editor = ZhongYiBangApplication.preferences.edit();
            String json = gson.toJson(model);
            if (!TextUtils.isEmpty(json)) {
                editor.putString(BaseConfig.UID + "ACCOUNT_PERMISSION", json);
            }
            editor.apply();
            AccountUtil.getInstance().setModel(model, activity);
            updateModuleLimit();
        } else if (requestUrl.contains("v2/doctor/volunteer/getQuotaRemaining")) {
            JSONObject datas = object.optJSONObject("datas");
            // optInt returns 0 when the field is missing. For example, 3 adds the "free_consult"
            // hint, and its row then reads the remaining count of 3.
            quotaRemaining = datas.optInt("quotaRemaining");
            if (quotaRemaining > 0) {
                topHints.put("free_consult", new TopHintModel());
            } else {
                topHints.remove("free_consult");
            }
            setTopHint();
            return;
        } else if (requestUrl.contains("v2/doctor/presc/waitingPhotoPrescCounts")) {
            JSONObject datas = object.optJSONObject("datas");
            int confirm = datas.optInt("confirm");
            int prescConfirm = datas.optInt("prescConfirm");
            // With confirm=2 and prescConfirm=0 the "拍方" hint is stored with both counts. Only
            // when both are zero is it removed.
            if (confirm == 0 && prescConfirm == 0) {
                topHints.remove("拍方");
            } else {
                topHints.put("拍方", new TopHintModel(confirm, prescConfirm));
            }

            setTopHint();

            // Reports the start time, the reply time and the time after the hint was redrawn for
            // the waiting-counts statistic.
            ReportDataSingle.getInstance().reportData(activity, statisticStartTime, endTime, System.currentTimeMillis(), "Statistic_waitingPhotoPrescCounts");

            return;
        } else if (requestUrl.contains("v2/doctor/mainPage")) {
            JSONObject datas = object.optJSONObject("datas");
            // The new model fully replaces the cached one; doctor info and app id are then pushed
            // to the shared singleton, as getHomeData does.
            homeData = gson.fromJson(datas.toString(), NewHomeDataModel.class);
            DoctorInfoSingle.getInstance(activity.getApplicationContext()).setDoctorInfo(homeData.getDoctorInfo());
            DoctorInfoSingle.getInstance(activity.getApplicationContext()).setWeChatAppId(homeData.getWeChatAppId());

            BaseConfigration.privilegeType = homeData.getDoctorInfo().getPrivilegeType();
            ZhongYiBangApplication.preferences.edit().putString("PRIVILEGE_TYPE", BaseConfigration.privilegeType).apply();
            // Privilege types "1" and "3" stop the MQTT connection; other types leave it as it is.
            if (BaseConfigration.privilegeType.equals("1")
                || BaseConfigration.privilegeType.equals("3")
            ) {
                MQTTHelper.getInstance().stopMQTT();
            }

            BaseConfigration.DOCTOR_NAME = homeData.getDoctorInfo().getName();
            BaseConfigration.DOCTOR_HEAD_URL = homeData.getDoctorInfo().getHeadUrl();
            prefsEditor.putString("furtherConsultNoticeContent", homeData.getFurtherConsultNoticeContent());
            prefsEditor.putString("payHerbNoticeContent", homeData.getPayHerbNoticeContent());
            String key = "homeDataJson" + ZhongYiBangUtil.getVersion(activity);
            // The raw "datas" JSON is what getHomeData reads back, under the same
            // version-dependent key.
            prefsEditor.putString(key, datas.toString());

            // commit is synchronous, and "UPDATE_SETTING" is fired only when the write succeeded,
            // so listeners can read the new notice texts from prefs.
            if (prefsEditor.commit()) {
                MsgCenter.fireNull("UPDATE_SETTING");
            }

            refreshHomeView();

            ReportDataSingle.getInstance().reportData(activity, mainPageStartTime, endTime, System.currentTimeMillis(), "Statistic_mainPage");
        }
    }

    /**
     * Redraws the whole dashboard from homeData; it is used both for the cached draw and after
     * each main-page reply. Reservists get the reservist hint and a disabled head image. Other
     * doctors get the verification panel, an optional multi-site tag, the teaching hint and the
     * new-patient icon. The rest of the method applies to both.
     */
    private void refreshHomeView() {
        NewHomeDataModel.DoctorPopedBean doctorPoped = homeData.getDoctorPoped();
        if (doctorPoped != null && homeData.getDoctorPoped().getVerifyStatus().isReservist()) {
            // updateAuthenticationView also writes BaseConfigration.verifyStatus, which
            // checkVerified and the multi-site tap read later.
            updateAuthenticationView();
            topHints.put("认证预上线", new TopHintModel());
            imgHosHead.setEnabled(false);
            BaseConfigration.reservist = true;
        } else {
            topHints.remove("认证预上线");
            imgHosHead.setEnabled(true);
            // The static reservist flag is what openPhotoPrescribe checks before starting a photo
            // prescription.
            BaseConfigration.reservist = false;
            updateAuthenticationView();

            //多点执业
            if (homeData.getDoctorInfo().getMultiSiteStatus().equals("VerifySuccess")) {
                // Added after updateAuthenticationView, because that method starts with
                // removeAllViews and would otherwise wipe this tag.
                View multiSite = LayoutInflater.from(activity).inflate(R.layout.flow_auth_item, flowLayoutAuthentication, false);
                TextView tvItem = multiSite.findViewById(R.id.tv_auth_item);
                tvItem.setText("多点执业");
                flowLayoutAuthentication.addView(multiSite);
                flowLayoutAuthentication.setVisibility(View.VISIBLE);
            }

            // The teaching hint needs both the server flag and the app-wide showGetAward flag.
            // onTeachDismissClick clears showGetAward, which keeps the hint away on later
            // refreshes.
            if (homeData.getDoctorPoped() != null && homeData.getDoctorPoped().getVerifyStatus() != null
                && homeData.getDoctorPoped().getVerifyStatus().isNotGetAwardNotice()
                && ZhongYiBangApplication.getInstance().showGetAward) {
                topHints.put("教学", new TopHintModel());
            } else {
                topHints.remove("教学");
            }
            // Turns on the host activity's contacts badge when new patients exist; nothing here
            // turns it off.
            if (homeData.getDoctorNewPatientData().getNewPatientNum() > 0) {
                ((DoctorEntryActivity) activity).showContactsNewIcon(true);
            }
        }
        // The hint bar is rebuilt after the verification and teaching keys have been updated
        // above, and before the banners are drawn.
        setTopHint();

        updateAdverts(homeData.getAdverts());


        // These three entries are shown or hidden from the account permissions on every redraw.
        if (!AccountUtil.getInstance().cantUse(getString(R.string.Home_HomeMultipoints), false)) {
            tvMultiSite.setVisibility(View.VISIBLE);
        } else {
            tvMultiSite.setVisibility(View.GONE);
        }

        if (!AccountUtil.getInstance().cantUse(getString(R.string.Home_SecretRecipe), false)) {
            tvSecretRecipe.setVisibility(View.VISIBLE);
        } else {
            tvSecretRecipe.setVisibility(View.GONE);
        }
        if (!AccountUtil.getInstance().cantUse(getString(R.string.Home_MeetRecord), false)) {
            tvMeetRecord.setVisibility(View.VISIBLE);
        } else {
            tvMeetRecord.setVisibility(View.GONE);
        }

        layoutOnLine.setContent(homeData.getDoctorService().getServiceTxt());
        layoutFreeConsult.setContent(homeData.getVolunteerSetting());
        // A follow-up count of 0 hides the badge; any other value is shown as a number.
        if (homeData.getFollowUpNum() == 0) {
            msgFollowUpSurvey.setVisibility(View.GONE);
        } else {
            msgFollowUpSurvey.setText(String.valueOf(homeData.getFollowUpNum()));
            msgFollowUpSurvey.setVisibility(View.VISIBLE);
        }

        layoutWelcomeWords.setContent(homeData.getWelcomeConsultOn());

        NewHomeDataModel.DoctorInfoBean info = homeData.getDoctorInfo();

        // The title is the doctor's name followed by a fixed suffix.
        tvTitle.setText(info.getName().concat("的医馆"));

        ImgLoadUtil.loadDefaultCircle(this, info.getHeadUrl(), imgHosHead);

        // Opens the welcome card every time this method runs while the server sets the pop flag,
        // including the cached draw, and adds the robot topic id when there is one.
        if (homeData.getDoctorPoped() != null && homeData.getDoctorPoped().getVerifyStatus().isNeedPop()) {
            Intent intent = new Intent(activity, WelcomeCardActivity.class);
            intent.putExtra("popModel", homeData.getDoctorPoped());
            if (homeData.getRobot() != null && !TextUtils.isEmpty(homeData.getRobot().getRobotTopicId())) {
                intent.putExtra("topicId", homeData.getRobot().getRobotTopicId());
            }
            startActivity(intent);
        }

        if (homeData.getInquiryService().getStatus().equals("1")) {
            layoutInquiry.setContent(strInquirySwitchOpen);
        } else {
            layoutInquiry.setContent(strInquirySwitchClose);
        }

        // Tells the host activity's switch whether the account is private, where 1 means private.
        if (switchInitListener != null) {
            switchInitListener.initSwitch(homeData.getDoctorInfo().getPrivateAccount() == 1);
        }
        // Only-consult doctors get the direct tile deselected and the alternate titles for the
        // online and custom-setting tiles.
        if (info.getOnlyConsult() == 1) {
            tvDirect.setSelected(false);
            layoutOnLine.setTitle(activity.getResources().getString(R.string.onLineSetting2));
            layoutCustomSetting.setTitle(activity.getResources().getString(R.string.str_service_config2));
        } else {
            tvDirect.setSelected(true);
            layoutOnLine.setTitle(activity.getResources().getString(R.string.onLineSetting));
            layoutCustomSetting.setTitle(activity.getResources().getString(R.string.str_service_config));
        }
        NewHomeDataModel.HomeSurvey homeSurvey = homeData.getHomeSurvey();
        if (homeSurvey != null) {
            imgNotification.setVisibility(View.VISIBLE);
            ImgLoadUtil.loadDefaultSquare(this, homeSurvey.getImgUrl(), imgNotification);
        } else {
            imgNotification.setVisibility(View.GONE);
        }

        //联盟设置
        layoutAllianceSetting.setVisibility(homeData.getDoctorService().isShowAllianceConfig() ? View.VISIBLE : View.GONE);

        // Shows the order red dot when redSplit is above zero.
        imgRemindRed.setVisibility(homeData.getRedSplit() > 0 ? View.VISIBLE : View.GONE);
    }

    private void onShowAllAdverts(List<NewHomeDataModel.AdvertsBean> list, View view) {
        // Hands the full advert list, not only the five shown tiles, to the banner list screen.
        BannersAct.Companion.jumpIntent(activity, list);
    }

    private void onAdvertClick(NewHomeDataModel.AdvertsBean advertsBean, View view) {
        // Appendix 1 marks adverts whose URL needs the doctor's common fields, uid and a vkey,
        // where vkey is the MD5 of MID, a fixed salt and UID. commonField2 is used when the URL
        // already has a query string and commonField when it does not; other adverts open their
        // URL as it is.
        if (advertsBean.getAppendix() == 1) {
            if (advertsBean.getContentUrl().contains("?")) {
                openUrl(advertsBean.getContentUrl() + DoctorAPI.commonField2 + "&uid=" + BaseConfig.UID + "&vkey=" + DoctorUtil.getMD5(BaseConfig.MID + "VKEY_SALT_PLACEHOLDER" + BaseConfig.UID));
            } else {
                openUrl(advertsBean.getContentUrl() + DoctorAPI.commonField + "&uid=" + BaseConfig.UID + "&vkey=" + DoctorUtil.getMD5(BaseConfig.MID + "VKEY_SALT_PLACEHOLDER" + BaseConfig.UID));
            }
        } else {
            openUrl(advertsBean.getContentUrl());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                if (homeData == null) {
                    return;
                }
                break;
        }
    }

    /**
     * Clears the authentication tags and stores the server status in BaseConfigration.verifyStatus
     * for later checks. Then it shows either the statistics row and a "资质认证" tag, or one status
     * panel inflated into layoutVerifyStatus. The verification hints in topHints are kept so that
     * at most one of "未认证" and "认证未通过" is present. An unknown status leaves everything but the
     * cleared tags unchanged.
     */
    void updateAuthenticationView() {
        flowLayoutAuthentication.removeAllViews();

        String status = homeData.getDoctorInfo().getVerifyStatus();
        BaseConfigration.verifyStatus = status;
        switch (status) {
            case "verifyPassed":
                layoutStatistics.setVisibility(View.VISIBLE);
                layoutVerifyStatus.setVisibility(View.GONE);

                View authItem = LayoutInflater.from(activity).inflate(R.layout.flow_auth_item, flowLayoutAuthentication, false);
                TextView tvItem = authItem.findViewById(R.id.tv_auth_item);
                tvItem.setText("资质认证");
                flowLayoutAuthentication.addView(authItem);

                flowLayoutAuthentication.setVisibility(View.VISIBLE);
                // Statistics are filled only for verified doctors; for other statuses the row is
                // hidden and keeps its old text.
                updateStatistics();
                topHints.remove("未认证");
                topHints.remove("认证未通过");
                break;

            case "unVerified":
                layoutStatistics.setVisibility(View.GONE);
                flowLayoutAuthentication.setVisibility(View.GONE);

                layoutVerifyStatus.setVisibility(View.VISIBLE);
                // The old panel is removed first; otherwise each refresh would stack another
                // status layout.
                layoutVerifyStatus.removeAllViews();
                // Inflating with a root returns layoutVerifyStatus itself, so the button lookup
                // searches the whole container.
                View unverified = LayoutInflater.from(activity).inflate(R.layout.verify_status_unverified, layoutVerifyStatus);
                TextView tvBtn = unverified.findViewById(R.id.tv_btn);
                tvBtn.setOnClickListener(this::onUnverifiedClick);

                topHints.put("未认证", new TopHintModel());
                topHints.remove("认证未通过");
                break;

            case "verifyUnPassed":
                layoutStatistics.setVisibility(View.GONE);
                flowLayoutAuthentication.setVisibility(View.GONE);

                layoutVerifyStatus.setVisibility(View.VISIBLE);
                layoutVerifyStatus.removeAllViews();
                View unPassed = LayoutInflater.from(activity).inflate(R.layout.verify_status_unpassed, layoutVerifyStatus);
                TextView tvBtnUnPassed = unPassed.findViewById(R.id.tv_btn);
                tvBtnUnPassed.setOnClickListener(this::onVerifyUnPassedClick);

                ImageView imgStatus = unPassed.findViewById(R.id.img_status);
                imgStatus.setOnClickListener(this::onVerifyDescriptionClick);

                topHints.put("认证未通过", new TopHintModel());
                topHints.remove("未认证");
                break;

            case "verifying":
                layoutStatistics.setVisibility(View.GONE);
                flowLayoutAuthentication.setVisibility(View.GONE);

                layoutVerifyStatus.setVisibility(View.VISIBLE);
                layoutVerifyStatus.removeAllViews();
                LayoutInflater.from(activity).inflate(R.layout.verify_status_verifying, layoutVerifyStatus);

                // While verification is in progress neither verification hint is shown.
                topHints.remove("未认证");
                topHints.remove("认证未通过");
                break;

            default:
                break;
        }
    }

    private void onVerifyDescriptionClick(View view) {
        // Shows the server's explanation for the failed verification; an empty text does nothing.
        String text = homeData.getDoctorPoped().getVerifyDescription();
        if (!TextUtils.isEmpty(text)) {
            ToastUtil.showCenter(activity.getApplicationContext(), text);
        }
    }

    private void onUnverifiedBtnClick(View view) {
        openAuthenticationPage();
    }

    //点击点方弹框信息进入待确认
    private void onPendingClick(View view) {
        Intent intent = new Intent(activity, PendingConfirmActivity.class);
        startActivity(intent);
    }

    private void onTeachClick(View view) {
        // Opens the robot topic when the home data provides one; otherwise the tap does nothing.
        if (homeData.getRobot() != null && !TextUtils.isEmpty(homeData.getRobot().getRobotTopicId())) {
            TopicManager.getInstance(activity).enterTopicById(activity, homeData.getRobot().getRobotTopicId());
        }
    }

    private void onTeachDismissClick(View view) {
        // The flag lives on the application object, so the teaching hint stays gone for this
        // process even when later data still requests it.
        ZhongYiBangApplication.getInstance().showGetAward = false;
        topHints.remove("教学");
        setTopHint();
    }

    private void onVideoHintClick(View view) {
        // Target of the "视频" hint row.
        Intent intent = new Intent(activity, VideoSettingsActivity.class);
        startActivity(intent);
    }

    private void onUnPassedClick(View view) {
        openAuthenticationPage();
    }

    private void onReservistClick(View view) {
        openAuthenticationPage();
    }

    private void onUnverifiedClick(View view) {
        openAuthenticationPage();
    }

    private void onVerifyUnPassedClick(View view) {
        openAuthenticationPage();
    }

    private void onCommonQuestionsClick(View v) {
        // The robot topic id is added only when home data and the robot exist, and the FAQ page
        // opens either way.
        Intent intent = new Intent(activity, BaseWebViewActivity.class);
        intent.putExtra("open_url", BaseConfigration.HOSTWEB + "/qa.html");
        if (homeData != null && homeData.getRobot() != null) {
            intent.putExtra("topicId", homeData.getRobot().getRobotTopicId());
        }
        startActivity(intent);
    }

    /**
     * Inflates one hint row for the given key and appends it to layoutError; setTopHint clears the
     * bar before calling this. Each call makes the bar visible and hides viewXuxuan. An unknown
     * key still appends a row with the layout's default content.
     */
    public void setItemErrorView(final String type) {
        LinearLayout item = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.item_top_hint
            , null);
        TextView tvTitle = item.findViewById(R.id.tv_hint_title);
        TextView tvError = item.findViewById(R.id.tv_error);
        ImageView imgClose = item.findViewById(R.id.img_close_error);
        ImageView imgMore = item.findViewById(R.id.img_right);
        switch (type) {
            case "free_consult":
                tvTitle.setText("义诊");
                // Uses the last quota received, so the row shows the value from the most recent
                // getQuotaRemaining reply.
                tvError.setText("本期义诊活动名额还剩余 " + quotaRemaining + " 人");
                imgClose.setVisibility(View.GONE);
                imgMore.setVisibility(View.GONE);
                break;

            case "拍方":
                TopHintModel model = topHints.get("拍方");
                tvTitle.setText("待确认");
                SpannableStringUtils.Builder builder = SpannableStringUtils.getBuilder("");
                int confirm = model.getConfirm();
                int prescConfirm = model.getPrescConfirm();

                // A zero count is left out. For example, prescConfirm=3 and confirm=2 give "待确认处方
                // 3；待确认拍方 2", and the separator is added only when text came before it.
                if (prescConfirm != 0) {
                    builder.append("待确认处方 ").append(String.valueOf(prescConfirm)).setBold();
                }
                if (confirm != 0) {
                    if (builder.getLength() > 0) {
                        builder.append("；");
                    }
                    builder.append("待确认拍方 ").append(String.valueOf(confirm)).setBold();
                }
                tvError.setText(builder.create());

                item.setOnClickListener(this::onPendingClick);
                break;
            case "视频":
                tvTitle.setText("视频");
                SpannableStringUtils.Builder builder2 = SpannableStringUtils.getBuilder("");
                tvError.setText(builder2
                    .append("")
                    .create());
                item.setOnClickListener(this::onVideoHintClick);
                break;
            case "未认证":
                tvTitle.setText("认证");
                tvError.setText("您还未认证，点此认证");
                item.setOnClickListener(this::onUnverifiedBtnClick);
                break;
            case "认证预上线":
                tvTitle.setText("认证");
                tvError.setText("您还未通过认证，所开处方患者不可购买");
                item.setOnClickListener(this::onReservistClick);
                break;
            case "认证未通过":
                tvTitle.setText("认证");
                tvError.setText("认证未通过，点此修改资料");

                item.setOnClickListener(this::onUnPassedClick);
                break;
            case "教学":
                tvTitle.setText("教学");
                SpannableStringUtils.Builder builder1 = SpannableStringUtils.getBuilder("点此完成教学流程");
                // Accounts of the "union" doctor type get the teaching text without the reward
                // part.
                if (!BaseConfigration.doctorType.equals("union")) {
                    builder1.append("领取新医生奖励");
                }

                tvError.setText(builder1.create());

                // The close icon dismisses the hint for the session, while tapping the text opens
                // the teaching topic.
                imgClose.setOnClickListener(this::onTeachDismissClick);
                tvError.setOnClickListener(this::onTeachClick);
                imgClose.setVisibility(View.VISIBLE);
                imgMore.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        layoutError.addView(item);
        layoutError.setVisibility(View.VISIBLE);
        viewXuxuan.setVisibility(View.GONE);
    }

    /**
     * Rebuilds the hint bar from topHints in a fixed order. At most one verification row is shown,
     * with "认证预上线" first, then "认证未通过", then "未认证". The teaching row appears only when no
     * verification row does, followed by "视频", "拍方" and "free_consult". For example, the keys
     * "未认证", "教学" and "free_consult" give two rows, "未认证" and then "free_consult".
     */
    public void setTopHint() {
        // After onDestroyView the bound view is null, so replies that arrive late stop here.
        if (layoutError == null) {
            return;
        }
        layoutError.removeAllViews();

        if (topHints.containsKey("认证预上线")) {
            setItemErrorView("认证预上线");
        } else if (topHints.containsKey("认证未通过")) {
            setItemErrorView("认证未通过");
        } else if (topHints.containsKey("未认证")) {
            setItemErrorView("未认证");
        }

        boolean verifyHintShown = topHints.containsKey("认证预上线")
            || topHints.containsKey("认证未通过")
            || topHints.containsKey("未认证");

        if (topHints.containsKey("教学") && !verifyHintShown) {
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

        // With no rows the bar is hidden and the spacer is shown again. Otherwise the bottom
        // divider of the last row is hidden so the bar has no trailing line.
        if (layoutError.getChildCount() == 0) {
            layoutError.setVisibility(View.GONE);
            viewXuxuan.setVisibility(View.VISIBLE);
        } else {
            int last = layoutError.getChildCount() - 1;
            if (last >= 0) {
                layoutError.getChildAt(last).findViewById(R.id.view_line_br).setVisibility(View.GONE);
            }
        }

        // Runs last so the permission rule can still hide a bar that has just been filled.
        updateModuleLimit();
    }

    @Override
    public void successGetStarDoctor(int count, boolean isUp, String title, String tips, String url) {
        if (tvStarLevel != null) {
            tvStarLevel.setVisibility(count >= 1 ? View.VISIBLE : View.GONE);
            tvStarLevel.setText(String.format(starLevel, count));
        }
        if (isUp) {
            CommonDialogActivity.jumpIntent(activity, "恭喜升级",
                title,
                String.format(starLevel, count),
                tips,
                BaseConfigration.HOST + "/" + url + ZhongYiBangUtil.getCommonField(),
                "");
        }
    }
}
