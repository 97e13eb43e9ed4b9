/*
 * Shows the local doctor's home screen. When BaseConfigration.LOCAL_DOCTOR is set, onCreateView
 * binds the views, wires the clicks and posts a first pull-to-refresh; that requests the v2 main
 * page. onSuccess picks out that response by its URL, parses it into homeData, caches the JSON in
 * preferences and calls bindHomeData. bindHomeData fills in the profile, verification panel,
 * statistics, top hint rows and the pending consultation-sheet banner. updateVerifyStatus writes
 * the shared BaseConfigration.verifyStatus, which checkVerifyStatus reads to gate most taps. It
 * also edits topHints before setTopHint reads it. MsgCenter events carry refresh requests in and
 * tab-switch and settings notices out.
 */
package com.zenmerix.doctor.fragments;

import com.zenmerix.doctor.activities.OrganListActivity;
import com.zenmerix.doctor.activities.WelcomeCardActivity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.Observer.MsgListener;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.AuthenticationActivity;
import com.zenmerix.doctor.activities.BaseWebViewActivity;
import com.zenmerix.doctor.activities.EditProfileActivity;
import com.zenmerix.doctor.activities.HospitalInfoActivity;
import com.zenmerix.doctor.activities.ToUploadFormActivity;
import com.zenmerix.doctor.callback.onResult;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.doctor.interfaces.InterfaceSwitchInitListener;
import com.zenmerix.doctor.models.LocalDocHome;
import com.zenmerix.doctor.models.NewHomeDataModel;
import com.zenmerix.doctor.models.TopHintModel;
import com.zenmerix.doctor.utils.DialogUtil;
import com.zenmerix.basemodule.utils.SharedPreferencesUtil;
import com.zenmerix.doctor.utils.ZhongYiBangUtil;
import com.zenmerix.doctor.widgets.CircleImageView;
import com.zenmerix.im.widget.FlowLayout;
import com.zenmerix.imgloaderlib.ImgLoadUtil;
import com.zenmerix.mvp.activity.consultForm.ConsultFormActivity;
import com.zenmerix.mvp.single.DoctorInfoSingle;
import com.zenmerix.mvp.single.ReportDataSingle;

import com.zenmerix.basemodule.config.BaseConfig;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

import com.zenmerix.basemodule.utils.DoctorUtil;
import com.zenmerix.basemodule.utils.ToastUtil;

/**
 * Network results come back through the onResult callbacks, and view clicks go to onClick; both
 * run on the same fragment state, mainly homeData and topHints.
 */
public class LocalDoctorFragment extends BaseFragment implements onResult {
    @BindColor(R.color.taupe)
    public int colorTaupe;
    /**
     * Created in initSwipeRefresh; refreshOnStart and gotoRefresh call its onRefresh directly to
     * issue a request without a user swipe.
     */
    public SwipeRefreshLayout.OnRefreshListener refreshListener;
    /**
     * Stays null until the first main-page response parses; onClick ignores every tap while it is
     * null.
     */
    public LocalDocHome homeData;
    /**
     * Assigned in onAttach and again in onCreateView; the editor is used only to cache the
     * main-page JSON in onSuccess.
     */
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    public Unbinder unbinder;
    /**
     * Set only when the host activity implements the interface; bindHomeData reports the
     * private-account flag through it after each render.
     */
    public InterfaceSwitchInitListener switchListener;
    /**
     * Kept so onDestroyView can remove exactly this listener from MsgCenter and drop the
     * fragment's reference.
     */
    public MsgListener msgListener;
    // 顶部info提示
    public HashMap<String, TopHintModel> topHints;
    public Gson gson;
    @BindView(R.id.swipelayout)
    public SwipeRefreshLayout swipelayout;
    @BindView(R.id.img_hos_head)
    public CircleImageView imgHosHead;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_doc_hos)
    public TextView tvDocHos;
    @BindView(R.id.tv_go_experts)
    public TextView tvGoExperts;
    @BindView(R.id.tv_go_consult)
    public TextView tvGoConsult;
    @BindView(R.id.tv_set_notice)
    public TextView tvSetNotice;
    @BindView(R.id.tv_booking)
    public TextView tvBooking;
    @BindView(R.id.tv_fav_doctors)
    public TextView tvFavDoctors;
    @BindView(R.id.flow_layout_authentication)
    public FlowLayout flowLayoutAuthentication;
    @BindView(R.id.layout_statistics)
    public LinearLayout layoutStatistics;
    @BindView(R.id.layout_error)
    public LinearLayout layoutError;
    @BindView(R.id.view_xuxuan)
    public View viewXuxuan;
    @BindView(R.id.layout_no_upload)
    public RelativeLayout layoutNoUpload;
    @BindView(R.id.tv_no_upload)
    public TextView tvNoUpload;
    @BindView(R.id.txt_service)
    public TextView txtService;
    @BindView(R.id.txt_collection)
    public TextView txtCollection;
    @BindView(R.id.layout_patient_num)
    public LinearLayout layoutPatientNum;
    @BindView(R.id.layout_service)
    public LinearLayout layoutService;
    @BindView(R.id.layout_verify_status)
    public LinearLayout layoutVerifyStatus;
    @BindView(R.id.tv_common_questions)
    public TextView tvCommonQuestions;

    /**
     * One Gson instance per fragment, reused for every main-page parse.
     */
    public LocalDoctorFragment() {
        new ArrayList<>();
        gson = new Gson();
    }

    /**
     * Stores the switch as 1 or 0, the same encoding bindHomeData reads back with == 1. Needs
     * homeData loaded first, since it dereferences homeData without a check.
     */
    public void changeSwitch(boolean flag) {
        homeData.getDoctorInfo().setPrivateAccount(flag ? 1 : 0);
    }

    @Override
    @SuppressLint("CommitPrefEdits")
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof InterfaceSwitchInitListener) {
            switchListener = (InterfaceSwitchInitListener) activity;
        }
        mContext = activity;
        preferences = SharedPreferencesUtil.getSharedPreferences(activity);
        editor = preferences.edit();
    }

    /**
     * 检查验证状态
     */
    public final boolean checkVerifyStatus(NewHomeDataModel.DoctorInfoBean doctorInfo) {
        if (BaseConfigration.verifyStatus.equals("verifyPassed"))
            return true;
        switch (doctorInfo.getVerifyStatus()) {
            case "verifyUnPassed":
                ToastUtil.showCenter(mContext.getApplicationContext(), mContext.getString(R.string.unpassed_tip));
                break;
            case "unVerified":
                // An unverified doctor is sent to the welcome card, carrying doctorId so that
                // screen knows whose card it is.
                Intent intent = new Intent(mContext, WelcomeCardActivity.class);
                intent.putExtra("doctorId", doctorInfo.getDoctorId());
                startActivity(intent);
                break;
            case "verifying":
                ToastUtil.showCenter(mContext.getApplicationContext(), mContext.getString(R.string.verifying_tip));
                break;
        }
        return false;
    }

    /**
     * The six main views route to this fragment's onClick, where most are gated by verification.
     * The common-questions link has its own listener and needs neither loaded data nor
     * verification.
     */
    public final void bindClickListeners() {
        tvGoExperts.setOnClickListener(this);
        tvGoConsult.setOnClickListener(this);
        tvSetNotice.setOnClickListener(this);
        tvBooking.setOnClickListener(this);
        tvFavDoctors.setOnClickListener(this);
        imgHosHead.setOnClickListener(this);

        tvCommonQuestions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, BaseWebViewActivity.class);
                // The address is HOSTWEB plus the page path plus DoctorAPI.commonField, which is
                // appended as the query part.
                intent.putExtra("open_url", BaseConfigration.HOSTWEB + "/qa-community.html" + DoctorAPI.commonField);
                LocalDoctorFragment.this.startActivity(intent);
            }
        });

    }

    @Override
    public void onClick(View v) {
        // The base class sees every click first. The switch below then acts only once home data
        // exists.
        super.onClick(v);
        if (homeData == null)
            return;
        Intent intent;

        NewHomeDataModel.DoctorInfoBean doctorInfo = homeData.getDoctorInfo();

        switch (v.getId()) {
            // Every branch except consult calls checkVerifyStatus first and returns when it fails,
            // so an unverified doctor gets a toast or the welcome card instead.
            case R.id.tv_booking://医生档期
            {
                if (!checkVerifyStatus(doctorInfo))
                    return;
                intent = new Intent(mContext, OrganListActivity.class);
                startActivity(intent);
            }
            break;
            case R.id.tv_fav_doctors://名医帮扶
            {
                if (!checkVerifyStatus(doctorInfo))
                    return;
                String requstUrl;
                // The page opens only when the server supplied a non-empty path; otherwise a
                // verified tap does nothing.
                if (homeData.getConstantUrl() != null && !TextUtils.isEmpty(homeData.getConstantUrl().getDoctorCollectUrl())) {
                    // The URL joins HOST, "/", the path, commonField, then uid and vkey. vkey is
                    // the MD5 of MID, a fixed string and UID concatenated in that order, so it
                    // changes with either id. 5002 is passed to jumpIntent.
                    requstUrl = BaseConfigration.HOST + "/" + homeData.getConstantUrl().getDoctorCollectUrl() + DoctorAPI.commonField + "&uid=" + BaseConfig.UID
                            + "&vkey=" + DoctorUtil.getMD5(BaseConfig.MID + "VKEY_SALT_PLACEHOLDER" + BaseConfig.UID);
                    BaseWebViewActivity.jumpIntent(mContext, requstUrl, 5002);
                }
            }
            break;
            case R.id.tv_go_experts://名师风采
            {
                if (!checkVerifyStatus(doctorInfo))
                    return;
                String requstUrl;
                if (homeData.getConstantUrl() != null && !TextUtils.isEmpty(homeData.getConstantUrl().getFamousDoctorUrl())) {
                    // Same construction as the collect link, but with the famous-doctor path.
                    requstUrl = BaseConfigration.HOST + "/" + homeData.getConstantUrl().getFamousDoctorUrl() + DoctorAPI.commonField + "&uid=" + BaseConfig.UID
                            + "&vkey=" + DoctorUtil.getMD5(BaseConfig.MID + "VKEY_SALT_PLACEHOLDER" + BaseConfig.UID);
                    BaseWebViewActivity.jumpIntent(mContext, requstUrl, 5002);
                }
            }
            break;
            case R.id.tv_go_consult://会诊服务
            {
                // Not gated by verification; it only fires a message so whichever listener handles
                // changeToConsult switches screens.
                MsgCenter.fireNull("changeToConsult");
            }
            break;
            case R.id.tv_set_notice://坐诊公告
            {
                if (!checkVerifyStatus(doctorInfo))
                    return;
                intent = new Intent(mContext, HospitalInfoActivity.class);
                startActivity(intent);
            }
            break;
            case R.id.img_hos_head: //个人信息
            {
                if (!checkVerifyStatus(doctorInfo))
                    return;
                intent = new Intent(mContext, EditProfileActivity.class);
                startActivity(intent);
            }
            break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_local_doc, container, false);
        // Binding happens before the LOCAL_DOCTOR check so unbinder is never null when
        // onDestroyView runs.
        unbinder = ButterKnife.bind(this, view);
        // Without the local-doctor flag the layout is returned bare: no listeners, no refresh and
        // no MsgCenter registration.
        if (!BaseConfigration.LOCAL_DOCTOR) {
            return view;
        }
        bindClickListeners();
        preferences = SharedPreferencesUtil.getSharedPreferences(mContext);
        editor = preferences.edit();
        // initSwipeRefresh must come before refreshOnStart, because the runnable posted there
        // calls refreshListener. refreshOnStart also creates topHints before any response can
        // reach updateVerifyStatus.
        initSwipeRefresh();
        refreshOnStart();
        bindServiceClicks();
        registerMsgListener();
        showProgressDialog();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //解除订阅
        unbinder.unbind();
        if (msgListener != null) {
            MsgCenter.remove(msgListener);
            msgListener = null;
        }
    }

    @Override
    public void onError(JSONObject response, String errMsg) {
        super.onError(response, errMsg);

        // Error and failure both just stop the spinner; the screen keeps whatever it last showed.
        if (swipelayout != null) {
            swipelayout.setRefreshing(false);
        }
    }

    @Override
    public void onFail(String errMsg) {
        super.onFail(errMsg);
        if (swipelayout != null) {
            swipelayout.setRefreshing(false);
        }
    }

    @Override
    public void onSuccess(JSONObject response, String url) {
        super.onSuccess(response, url);
        // The spinner stops for any successful URL, not just the main page.
        if (swipelayout != null) {
            swipelayout.setRefreshing(false);
        }
        // A substring match on the request URL picks out the main-page response; other successes
        // are ignored here.
        if (url.contains("v2/doctor/mainPage")) {
            JSONObject datas = response.optJSONObject("datas");
            homeData = gson.fromJson(datas.toString(), LocalDocHome.class);
            if (homeData == null)
                return;
            // The doctor info, name and head URL are published to the singleton and static config
            // so other screens can read them even when this view is not bound.
            DoctorInfoSingle infoSingle = DoctorInfoSingle.getInstance(mContext.getApplicationContext());
            infoSingle.setDoctorInfo(homeData.getDoctorInfo());
            BaseConfigration.DOCTOR_NAME = homeData.getDoctorInfo().getName();
            BaseConfigration.DOCTOR_HEAD_URL = homeData.getDoctorInfo().getHeadUrl();
            // Rendering is skipped if the view was destroyed, but caching and the global updates
            // above still happen.
            if (tvTitle != null) {
                bindHomeData();
            }
            // The cache key is "homeDataJson" followed by the app version, so each version writes
            // its own entry.
            editor.putString("homeDataJson" + ZhongYiBangUtil.getVersion(mContext), datas.toString());
            // commit writes synchronously and returns true on success; UPDATE_SETTING is fired
            // only after the JSON is stored.
            if (editor.commit()) {
                MsgCenter.fireNull("UPDATE_SETTING");
            }
        }
    }

    /**
     * 顶部错误提示
     */
    public void setItemErrorView(String errType) {
        LinearLayout view = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_top_hint, null);
        TextView tv_hint_title = (TextView) view.findViewById(R.id.tv_hint_title);
        TextView tv_error = (TextView) view.findViewById(R.id.tv_error);

        switch (errType) {
            case "认证预上线":
                break;
            case "认证未通过":
                tv_hint_title.setText("认证");
                tv_error.setText("认证未通过，点此修改资料");
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startAuthentication(LocalDoctorFragment.this);
                    }
                });
                break;
            case "未认证":
                tv_hint_title.setText("认证");
                tv_error.setText("您还未认证，点此认证");
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startAuthentication(LocalDoctorFragment.this);
                    }
                });
                break;
            case "教学":
                break;
            case "视频":
                break;
            case "拍方":
                break;
            case "free_consult":
                break;
        }
        layoutError.addView(view);
        layoutError.setVisibility(View.VISIBLE);
        viewXuxuan.setVisibility(View.GONE);
    }

    /**
     * 顶部提示条
     */
    public void setTopHint() {
        // Clearing first keeps repeated refreshes from stacking duplicate rows.
        layoutError.removeAllViews();
        // At most one authentication row is shown, picked in this priority order.
        if (topHints.containsKey("认证预上线")) {
            setItemErrorView("认证预上线");
        } else if (topHints.containsKey("认证未通过")) {
            setItemErrorView("认证未通过");
        } else if (topHints.containsKey("未认证")) {
            setItemErrorView("未认证");
        }

        // The teaching hint is suppressed whenever any authentication hint exists. Video,
        // prescription and free-consult rows are added independently.
        boolean isAuthExist = false;
        if (topHints.containsKey("认证预上线") || topHints.containsKey("认证未通过") || topHints.containsKey("未认证"))
            isAuthExist = true;
        if (topHints.containsKey("教学") && !isAuthExist) {
            setItemErrorView("教学");
        }

        if (topHints.containsKey("视频"))
            setItemErrorView("视频");

        if (topHints.containsKey("拍方"))
            setItemErrorView("拍方");

        if (topHints.containsKey("free_consult")) {
            setItemErrorView("free_consult");
        }

        // With no rows, both the container and viewXuxuan are hidden. Otherwise only the last
        // row's divider is hidden; for three rows, child index 2 loses its view_line_br.
        if (layoutError.getChildCount() == 0) {
            layoutError.setVisibility(View.GONE);
            viewXuxuan.setVisibility(View.GONE);
        } else {
            // 隐藏最后一个提示的下划线
            if (layoutError.getChildCount() - 1 >= 0)
                layoutError.getChildAt(layoutError.getChildCount() - 1).findViewById(R.id.view_line_br).setVisibility(View.GONE);
        }
    }

    public final void initSwipeRefresh() {
        swipelayout.setColorSchemeResources(R.color.main_color_orange);
        // Each refresh tags the request as Statistic_mainPage in ReportDataSingle and passes that
        // type's request id. The result comes back through stringCallback.
        refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //调用V2首页接口
                ReportDataSingle.getInstance().setApiType("Statistic_mainPage");
                DoctorAPI.getV2MainPage(ReportDataSingle.getInstance().getReqId("Statistic_mainPage"), "Statistic_mainPage", LocalDoctorFragment.this.stringCallback);
            }
        };
        //刷新
        swipelayout.setOnRefreshListener(refreshListener);
    }

    /**
     * Resets topHints so hints from a previous view do not carry over. The refresh is posted so it
     * runs after the layout is attached, which lets the spinner appear before the request starts.
     */
    public final void refreshOnStart() {
        topHints = new HashMap<>();
        if (swipelayout != null) {
            swipelayout.post(new Runnable() {
                @Override
                public void run() {
                    swipelayout.setRefreshing(true);
                    refreshListener.onRefresh();
                }
            });
        }
    }

    /**
     * The patient-count and service tiles only fire messages, so whichever listener handles those
     * ids does the screen switch; neither checks verification.
     */
    public final void bindServiceClicks() {
        layoutPatientNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MsgCenter.fireNull("changeToContacts");
            }
        });

        layoutService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MsgCenter.fireNull("changeToConsult");
            }
        });
    }

    public final void bindHomeData() {
        // Order matters: updateVerifyStatus edits topHints before setTopHint builds the rows from
        // them.
        NewHomeDataModel.DoctorInfoBean doctorInfo = homeData.getDoctorInfo();

        tvTitle.setText(doctorInfo.getName());
        tvDocHos.setText(doctorInfo.getOrganName());
        ImgLoadUtil.loadDefaultCircle(this, doctorInfo.getHeadUrl(),
                imgHosHead);
        updateVerifyStatus();
        updateStatistics();
        setTopHint();
        //显示未上传会诊单
        final LocalDocHome.ConsultationSheetBean sheet = homeData.getConsultationSheet();
        int unfinishedNum = sheet.getUnfinishedNum();
        // The banner appears only when at least one sheet is unfinished; otherwise it is hidden,
        // which clears a banner left by an earlier refresh.
        if (unfinishedNum > 0) {
            layoutNoUpload.setVisibility(View.VISIBLE);
            layoutNoUpload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Camera permission is checked at tap time. If it is missing, a dialog offers
                    // the app's settings page and the tap goes no further.
                    if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        DialogUtil dialog = new DialogUtil(mContext,
                                "请打开相机权限，填写会诊单需使用拍照功能",
                                "取消", "去设置", 5, new DialogUtil.SureInterface() {
                            @Override
                            public void sureTodo() {
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                // A "package" URI with the app's package name points the
                                // details-settings screen at this app.
                                Uri uri = Uri.fromParts("package", mContext.getApplication().getPackageName(), null);
                                intent.setData(uri);
                                startActivity(intent);
                            }
                        }, new DialogUtil.NativeInterface() {
                            @Override
                            public void NativeTodo() {

                            }
                        });

                        dialog.showCustomDialog();

                        return;
                    }

                    // With several pending sheets the list screen opens; with exactly one, the
                    // form opens directly using that single patient and order. For example,
                    // unfinishedNum 3 opens ToUploadFormActivity.
                    if (sheet.getUnfinishedNum() > 1) {
                        ToUploadFormActivity.jumpIntent(mContext);
                    } else {
                        ConsultFormActivity.jumpIntent(mContext,
                                sheet.getPatientIdIfUnique(),
                                sheet.getOrderIdIfUnique());
                    }
                }
            });

            tvNoUpload.setText("共 " + sheet.getUnfinishedNum() + " 名患者等待您上传会诊单，点此上传");

        } else {
            layoutNoUpload.setVisibility(View.GONE);
        }

        // A stored value of 1 means the private account is on; any other value reports false.
        if (switchListener != null)
            switchListener.initSwitch(homeData.getDoctorInfo().getPrivateAccount() == 1);

    }

    /**
     * 更新医生认证状态
     */
    public final void updateVerifyStatus() {
        // Clears the badge row, then stores the new status globally for checkVerifyStatus. Each
        // known status picks which panel shows; only verifyPassed shows statistics and the
        // qualification badge. topHints ends up holding at most one of the two verification keys.
        // An unrecognised status only clears the badges and stores the value.
        flowLayoutAuthentication.removeAllViews();
        BaseConfigration.verifyStatus = homeData.getDoctorInfo().getVerifyStatus();
        View item;
        switch (BaseConfigration.verifyStatus) {
            case "verifying":
                layoutStatistics.setVisibility(View.GONE);
                flowLayoutAuthentication.setVisibility(View.GONE);
                layoutVerifyStatus.setVisibility(View.VISIBLE);
                layoutVerifyStatus.removeAllViews();
                // Inflating with a parent attaches the layout into layoutVerifyStatus, so the
                // panel holds just this status view after removeAllViews.
                LayoutInflater.from(mContext).inflate(R.layout.verify_status_verifying, layoutVerifyStatus);

                topHints.remove("未认证");
                topHints.remove("认证未通过");
                break;
            case "verifyPassed":
                layoutStatistics.setVisibility(View.VISIBLE);
                layoutVerifyStatus.setVisibility(View.GONE);
                // attachToRoot is false here, so the badge is added explicitly with addView.
                item = LayoutInflater.from(mContext).inflate(R.layout.flow_auth_item, flowLayoutAuthentication, false);
                TextView tv_auth_item = (TextView) item.findViewById(R.id.tv_auth_item);
                tv_auth_item.setText("资质认证");
                flowLayoutAuthentication.addView(item);
                flowLayoutAuthentication.setVisibility(View.VISIBLE);
                updateStatistics();

                topHints.remove("未认证");
                topHints.remove("认证未通过");
                break;
            case "verifyUnPassed":
                layoutStatistics.setVisibility(View.GONE);
                flowLayoutAuthentication.setVisibility(View.GONE);
                layoutVerifyStatus.setVisibility(View.VISIBLE);
                layoutVerifyStatus.removeAllViews();
                // With a parent given, inflate returns layoutVerifyStatus itself, so findViewById
                // searches the newly attached content for the button.
                item = LayoutInflater.from(mContext).inflate(R.layout.verify_status_unpassed, layoutVerifyStatus);
                TextView tv_btn = (TextView) item.findViewById(R.id.tv_btn);
                tv_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startAuthentication(LocalDoctorFragment.this);
                    }
                });
                ImageView img_status = (ImageView) item.findViewById(R.id.img_status);
                img_status.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });

                topHints.put("认证未通过", new TopHintModel());
                topHints.remove("未认证");
                break;
            case "unVerified":
                layoutStatistics.setVisibility(View.GONE);
                flowLayoutAuthentication.setVisibility(View.GONE);
                layoutVerifyStatus.setVisibility(View.VISIBLE);
                layoutVerifyStatus.removeAllViews();
                item = LayoutInflater.from(mContext).inflate(R.layout.verify_status_unverified, layoutVerifyStatus);
                TextView tv_go_authenticate = (TextView) item.findViewById(R.id.tv_btn);
                tv_go_authenticate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startAuthentication(LocalDoctorFragment.this);
                    }
                });

                topHints.put("未认证", new TopHintModel());
                topHints.remove("认证未通过");
                break;
        }
    }

    /**
     * 更新统计
     */
    public final void updateStatistics() {
        // The consultation count goes into txtService and the patient count into txtCollection;
        // both need homeData statistics to be present.
        LocalDocHome.StatisticsBean mStatistics = homeData.getStatistics();
        txtService.setText(String.valueOf(mStatistics.getConsultationCount()));
        txtCollection.setText(String.valueOf(mStatistics.getPatientsCount()));
    }

    /**
     * 开启认证页面
     */
    public final void openAuthenticationPage() {
        // The authentication page is a web page opened with the doctor's id in its query string.
        Intent intent = new Intent(mContext, AuthenticationActivity.class);
        intent.putExtra("open_url", BaseConfigration.HOSTWEB + "/v2.1-authentication-sort.html?doctorId=" + homeData.getDoctorInfo().getDoctorId());
        startActivity(intent);
    }

    /**
     * 资质认证
     */
    public static void startAuthentication(LocalDoctorFragment doctorFragment) {
        doctorFragment.openAuthenticationPage();
    }

    /**
     * 刷新首页数据
     */
    public void gotoRefresh() {
        if (refreshListener != null)
            refreshListener.onRefresh();
    }

    public final void registerMsgListener() {
        // The id is checked again inside onMsg, so only UPDATE_MAIN_LOCAL triggers a refresh even
        // if the listener receives other ids.
        msgListener = new MsgListener() {
            @Override
            public void onMsg(Object sender, String id, Object... args) {
                if (id.equals("UPDATE_MAIN_LOCAL")) {
                    gotoRefresh();
                }
            }
        };
        MsgCenter.addListener(msgListener, "UPDATE_MAIN_LOCAL");
    }


}
