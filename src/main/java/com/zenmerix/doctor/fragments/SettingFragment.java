/*
 * Builds the doctor settings screen: it binds the menu views, decides which entries are visible,
 * routes each tap to another screen or an API call, and reacts to the API results by matching the
 * request path. The parsed home data is cached in homeData. It is read from shared preferences
 * under a key of "homeDataJson" plus ZhongYiBangUtil.getVersion, and it is written back there
 * after the private-number switch changes. When switchPrivateAccount or getAccount fails with code
 * "1025", a verification dialog opens. Asking for a code starts a 60-second countdown on the
 * dialog's button, and submitting repeats the original call with the code typed in. onAttach must
 * run before onCreateView, because every helper uses hostActivity as its context.
 */
package com.zenmerix.doctor.fragments;

import com.zenmerix.doctor.activities.WelcomeCardActivity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.Observer.MsgListener;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.AboutUsActivity;
import com.zenmerix.doctor.activities.BaseWebViewActivity;
import com.zenmerix.doctor.activities.BlacklistActivity;
import com.zenmerix.doctor.activities.DoctorIncomeActivity;
import com.zenmerix.doctor.activities.EditProfileActivity;
import com.zenmerix.doctor.activities.InviteDoctorActivity;
import com.zenmerix.doctor.activities.MedPartnerAccountActivity;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.doctor.models.NewHomeDataModel;
import com.zenmerix.doctor.utils.AccountUtil;
import com.zenmerix.doctor.utils.CallPhoneUtils;
import com.zenmerix.doctor.utils.DialogUtil;
import com.zenmerix.basemodule.utils.SharedPreferencesUtil;
import com.zenmerix.doctor.utils.ZhongYiBangUtil;
import com.zenmerix.mvp.activity.DebugActivity;
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity;
import com.zenmerix.mvp.activity.parent.PartnerDoctorActivity;
import com.zenmerix.mvp.activity.setting.AccountManagerActivity;
import com.zenmerix.mvp.activity.setting.AcquiredFlagActivity;
import com.zenmerix.mvp.activity.subAccount.StudentAccountActivity;
import com.zenmerix.mvp.db.TopicManager;

import com.zenmerix.basemodule.config.BaseConfig;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import com.zenmerix.basemodule.utils.DeviceKit;
import com.zenmerix.basemodule.utils.ToastUtil;

/**
 * Gets its results through the inherited stringCallback, which calls back into onSuccess, onError
 * and onFail with the request path as method.
 */
public class SettingFragment extends BaseFragment {

    @BindView(R.id.tv_diag_history)
    public TextView tvDiagHistory;
    /**
     * Set in onAttach and used as the Context for every dialog, intent, toast and preference
     * access in this class.
     */
    public Activity hostActivity;
    /**
     * Null until loadHomeData finds stored JSON, because Gson returns null for a null string;
     * click branches and refreshMenuVisibility check for this.
     */
    public NewHomeDataModel homeData;
    public Gson gson;
    public Unbinder unbinder;
    /**
     * GET_ACCOUNT and VEREFICATION_CODE are passed as the dialog type; they decide which code kind
     * ("acde" or "spa") is requested and which call the sure button repeats.
     */
    public static final int GET_ACCOUNT = 1;
    public static final int VEREFICATION_CODE = 2;
    /**
     * Replaced by each showVerificationDialog call; onSuccess dismisses whichever dialog was
     * opened last.
     */
    public DialogUtil verificationDialog;
    /**
     * Points at the get-code button of the most recently built dialog; the countdown and the
     * getAuthCode error paths write to it.
     */
    public TextView getCodeButton;
    /**
     * Created lazily by addSubscription on the first non-null disposable.
     */
    public CompositeDisposable disposables;
    /**
     * Assigned in the countdown observer's onSubscribe, so it refers to the latest countdown only.
     */
    public Disposable countDownDisposable;
    /**
     * Optionally implemented by the host activity, which is told the new switch state after the
     * server accepts a change.
     */
    public interface SwitchChangeListener {
        void changeSwitch(boolean isChange);
    }
    @BindColor(R.color.cool_grey)
    public int colorCoolGrey;
    /**
     * Timestamps of recent title taps, used by showBuildInfo to detect a rapid tap sequence.
     */
    public ArrayList<Long> times;
    @BindColor(R.color.white)
    public int colorWhite;
    /**
     * Registered in initComponents and removed in onDestroyView, so that messages never reach
     * views that have already been unbound.
     */
    public MsgListener msgListener;
    @BindView(R.id.tv_debug)
    public TextView tvDebug;
    @BindString(R.string.countDownCode)
    public String strCountDownCode;
    @BindString(R.string.againGetCode)
    public String strAgainGetCode;
    /**
     * Stays null when the host activity does not implement SwitchChangeListener.
     */
    public SwitchChangeListener switchListener;
    @BindView(R.id.layout_partner_doctor)
    public TextView layoutPartnerDoctor;
    @BindView(R.id.layout_invite_doctor)
    public TextView layoutInviteDoctor;
    @BindView(R.id.layout_about_us)
    public RelativeLayout layoutAboutUs;
    @BindView(R.id.tv_contactUs)
    public TextView tvContactUs;
    @BindView(R.id.tv_blackList)
    public TextView tvBlackList;
    @BindView(R.id.tv_account_manager)
    public TextView tvChangePwd;
    @BindView(R.id.tv_agreement)
    public TextView tvAgreement;
    @BindView(R.id.tv_aboutUs)
    public TextView tvAboutUs;
    @BindView(R.id.tv_new_version)
    public TextView tvNewVersion;
    @BindView(R.id.tv_acquired_flag)
    public TextView tvFlag;
    @BindView(R.id.tv_stu_account)
    public TextView tvStuAccount;
    @BindView(R.id.tv_switch)
    public TextView tvSwitch;
    @BindView(R.id.tv_account)
    public TextView tvAccount;
    @BindView(R.id.tv_edit_profile)
    public TextView tvEditProfile; //诊所管理

    @BindView(R.id.tv_privacy_policy)
    public TextView tvPrivacyPolicy; //隐私协议
    /**
     * Confirm dialog that shows the support number; its positive button runs dialPhone.
     */
    public DialogUtil callDialog;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.hostActivity = activity;
        if (activity instanceof SwitchChangeListener) {
            switchListener = (SwitchChangeListener) activity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting, container, false);
        unbinder = ButterKnife.bind(this, view);
        initComponents();
        // The debug entry starts hidden, and each UPDATE_SHOW_BD message toggles it.
        tvDebug.setVisibility(View.GONE);
        // For student and consultant accounts, refreshMenuVisibility runs next and can override
        // this blacklist choice.
        if (BaseConfigration.LOCAL_DOCTOR) {
            tvBlackList.setVisibility(View.GONE);
        } else {
            tvBlackList.setVisibility(View.VISIBLE);
        }
        refreshMenuVisibility();
        return view;
    }

    @Override
    public void onDestroyView() {
        // The listener is removed before unbinding so that a later UPDATE_SHOW_BD message cannot
        // touch tvDebug once it is gone.
        super.onDestroyView();
        if (msgListener != null) {
            MsgCenter.remove(msgListener);
            msgListener = null;
        }
        unbinder.unbind();
    }

    @Override
    public void onError(JSONObject json, String method) {
        if (method.contains("v2/doctor/switchPrivateAccount")) {
            if (json.optString("code").equals("1025")) {
                //显示验证码输入框
                showVerificationDialog(VEREFICATION_CODE);
            } else {
                super.onError(json, method);
            }
        } else if (method.contains("v2/doctor/getAuthCode")) {
            // A failed code request stops the countdown and re-enables the button right away, so
            // the user can ask for a new code.
            dispose(countDownDisposable);
            getCodeButton.setText(strAgainGetCode);
            getCodeButton.setEnabled(true);
        } else if (method.contains("v2/doctor/getAccount")) {
            if ("1025".equals(json.optString("code"))) {
                //显示验证码输入框
                showVerificationDialog(GET_ACCOUNT);
            } else {
                super.onError(json, method);
            }
        } else if (method.contains("v2/doctor/checkNewVersion")) {
            // Code 1002 is treated as "already the latest version". Any other error on this call
            // takes the default error handling.
            if (json.optString("code").equals("1002")) {
                tvNewVersion.setText("当前已是最新版本");
                tvNewVersion.setTextColor(colorCoolGrey);
                tvNewVersion.setBackgroundResource(0);
            } else {
                super.onError(json, method);
            }
        }
    }

    @Override
    public void onFail(String method) {
        super.onFail(method);
        if (method.contains("v2/doctor/getAuthCode")) {
            dispose(countDownDisposable);
            getCodeButton.setText(strAgainGetCode);
            getCodeButton.setEnabled(true);
        }
    }

    @Override
    public void onSuccess(JSONObject json, String method) {
        super.onSuccess(json, method);
        if (method.contains("v2/doctor/switchPrivateAccount")) {
            tvSwitch.setSelected(!tvSwitch.isSelected());
            if (verificationDialog != null) {
                verificationDialog.dismiss();
            }
            switchListener.changeSwitch(tvSwitch.isSelected());
            ensureHomeData();
            if (homeData != null) {
                homeData.getDoctorInfo().setPrivateAccount(tvSwitch.isSelected() ? 1 : 0);
                // It is written under the same key that loadHomeData reads, so a later reload
                // keeps the new switch value.
                SharedPreferencesUtil.editSharedPreference(hostActivity, "homeDataJson" + ZhongYiBangUtil.getVersion(hostActivity), gson.toJson(homeData));
            }
        } else if (method.contains("v2/doctor/getAccount")) {
            if (verificationDialog != null) {
                verificationDialog.dismiss();
            }
            // The income screen gets the doctor name and the raw response JSON as a string.
            Intent intent = new Intent(hostActivity, DoctorIncomeActivity.class);
            intent.putExtra("name", BaseConfigration.DOCTOR_NAME);
            intent.putExtra("data", json.toString());
            startActivity(intent);
        } else if (method.contains("v2/doctor/checkNewVersion")) {
            // A successful checkNewVersion means an update exists, while error code 1002 means the
            // app is current, as handled in onError.
            tvNewVersion.setText("发现新版本");
            tvNewVersion.setTextColor(colorWhite);
            tvNewVersion.setBackgroundResource(R.drawable.bg_radius13_orange);
        }
    }

    /**
     * Null input is ignored, and the composite is created on first use.
     */
    public void addSubscription(Disposable disposable) {
        if (disposable == null) {
            return;
        }
        if (this.disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    /**
     * CompositeDisposable.remove also disposes the item it removes, which is how the countdown is
     * stopped. A disposable that is already disposed, or any call made while no composite exists
     * yet, is a no-op.
     */
    public void dispose(Disposable disposable) {
        if (disposables != null && disposable != null && !disposable.isDisposed()) {
            disposables.remove(disposable);
        }
    }

    /**
     * Re-runs the visibility rules and asks for a version check, whose result arrives in onSuccess
     * or onError.
     */
    public void gotoRefresh() {
        refreshMenuVisibility();
        DoctorAPI.checkNewVersion(stringCallback);
    }

    /**
     * Loads only when nothing is cached, so stale data stays until loadHomeData is called
     * directly, as handleMessage does for UPDATE_SETTING.
     */
    public final void ensureHomeData() {
        if (homeData == null) {
            loadHomeData();
        }
    }

    /**
     * Needs gson, so it must not run before initComponents creates it.
     */
    public final void loadHomeData() {
        String homeJson = SharedPreferencesUtil.getOneSharedElement(hostActivity,
                "homeDataJson" + ZhongYiBangUtil.getVersion(hostActivity));
        homeData = gson.fromJson(homeJson, NewHomeDataModel.class);
    }

    @OnClick({R.id.tv_aboutUs, R.id.tv_contactUs,
            R.id.tv_acquired_flag, R.id.tv_stu_account, R.id.tv_switch, R.id.tv_account,
            R.id.tv_diag_history, R.id.tv_agreement, R.id.tv_privacy_policy,
            R.id.logout, R.id.tv_account_manager, R.id.tv_blackList, R.id.tv_edit_profile,
            R.id.layout_partner_doctor, R.id.layout_invite_doctor, R.id.tv_clearDB,
            R.id.tv_debug, R.id.tv_title})
    public void click(View view) {
        // homeData is loaded first so the guarded branches below can check it.
        ensureHomeData();
        switch (view.getId()) {
            case R.id.logout:         //退出登录
                ZhongYiBangUtil.logOut(hostActivity.getApplicationContext(), "settingFragment");
                break;
            case R.id.tv_account_manager:          //修改密码、登录管理
                ToolbarBaseActivity.jumpIntent(hostActivity, AccountManagerActivity.class);
                break;
            case R.id.tv_aboutUs:               //关于我们
                startActivity(new Intent(hostActivity, AboutUsActivity.class));
                break;
            case R.id.tv_contactUs:             //联系客服，打开对话框
                // Shows the number dialog and asks for call permission at the same time; the call
                // itself is placed only when the dialog is confirmed.
                callDialog.showCustomDialog();
                CallPhoneUtils.requestCallPermission(hostActivity);
                break;
            case R.id.tv_acquired_flag:        //卡片标签
                ToolbarBaseActivity.jumpIntent(hostActivity, AcquiredFlagActivity.class);
                break;
            case R.id.tv_stu_account:          //辅导子帐号管理
                ToolbarBaseActivity.jumpIntent(hostActivity, StudentAccountActivity.class);
                break;
            case R.id.tv_account:
                // The account request is made only when doctor info is cached.
                if (homeData == null || (homeData != null && homeData.getDoctorInfo() == null)) {
                    return;
                }
                DoctorAPI.getAccount(stringCallback);
                break;
            case R.id.tv_switch:         //切换切换私人手机号开关
                // The first attempt sends an empty code; if the server answers code 1025, the
                // dialog opens and submitVerification repeats the call with the typed code. A
                // selected switch sends "off".
                DoctorAPI.switchAccount("", view.isSelected() ? "off" : "on", stringCallback);
                break;
            case R.id.tv_edit_profile:         //诊所管理 之"编辑个人资料"
                if (homeData == null) {
                    return;
                }
                if (homeData.getDoctorInfo() == null) {
                    return;
                }
                // checkDoctorVerified shows its own toast or opens WelcomeCardActivity when it
                // returns false, so this branch just stops.
                if (!checkDoctorVerified(homeData.getDoctorInfo())) {
                    return;
                }
                startActivity(new Intent(hostActivity, EditProfileActivity.class));
                break;
            case R.id.tv_diag_history:
                MedPartnerAccountActivity.jumpIntent(hostActivity, MedPartnerAccountActivity.class);
                break;
            case R.id.tv_agreement:
                BaseWebViewActivity.jumpIntent(hostActivity, DoctorAPI.userAgreement);
                break;
            case R.id.tv_privacy_policy:
                openUrl(DoctorAPI.PRIVACY);
                break;
            case R.id.layout_partner_doctor:
                ToolbarBaseActivity.jumpIntent(hostActivity, PartnerDoctorActivity.class);
                break;
            case R.id.layout_invite_doctor:
                if (homeData == null) {
                    return;
                }
                if (homeData.getDoctorInfo() == null) {
                    return;
                }
                if (!checkDoctorVerified(homeData.getDoctorInfo())) {
                    return;
                }
                startActivity(new Intent(hostActivity, InviteDoctorActivity.class));
                break;
            case R.id.tv_blackList:
                startActivity(new Intent(hostActivity, BlacklistActivity.class));
                break;
            case R.id.tv_debug:  //打开debug窗口
                DebugActivity.jumpIntent(hostActivity);
                break;
            // Rapid taps on the title show build info; see showBuildInfo.
            case R.id.tv_title:
                showBuildInfo();
                break;
            case R.id.tv_clearDB:
                TopicManager.getInstance(hostActivity).clearDB(hostActivity,true);
                break;
        }
    }

    /**
     * For non-local doctors a reservist flag in getDoctorPoped passes the check before the status
     * is read. Otherwise only "verifyPassed" returns true. "verifying" and "verifyUnPassed" show a
     * toast, "unVerified" opens WelcomeCardActivity with the doctor id and organ name, and any
     * other status returns false with no feedback.
     */
    public final boolean checkDoctorVerified(NewHomeDataModel.DoctorInfoBean doctorInfo) {
        if (!BaseConfigration.LOCAL_DOCTOR) {
            if (homeData.getDoctorPoped().getVerifyStatus().isReservist()) {
                return true;
            }
        }
        if (!doctorInfo.getVerifyStatus().equals("verifyPassed")) {
            switch (doctorInfo.getVerifyStatus()) {
                case "verifying":
                    ToastUtil.showCenter(hostActivity.getApplicationContext(), hostActivity.getString(R.string.verifying_tip));
                    break;
                case "unVerified":
                    Intent intent = new Intent(hostActivity, WelcomeCardActivity.class);
                    intent.putExtra("doctorId", doctorInfo.getDoctorId());
                    intent.putExtra("organName", doctorInfo.getOrgan().getName());
                    startActivity(intent);
                    break;
                case "verifyUnPassed":
                    ToastUtil.showCenter(hostActivity.getApplicationContext(), hostActivity.getString(R.string.unpassed_tip));
                    break;
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Taps two to five must each come within 1000 ms of the first recorded tap, or the list
     * restarts from the current tap. Once five times are stored, the next tap shows the channel
     * toast and clears the list. For example, taps at 0, 200, 400, 600 and 800 ms fill the list,
     * and a sixth tap shows the toast whatever its timing.
     */
    public final void showBuildInfo() {
        if (times == null) {
            times = new ArrayList<>();
        }
        Long times1 = System.currentTimeMillis();
        if (times.size() == 0) {
            times.add(times1);
        } else {
            if (times.size() < 5) {
                if (times1 - times.get(0) > 1000) {
                    times.clear();
                }
                times.add(times1);
            } else if (hostActivity!=null){
                ToastUtil.showCenter(hostActivity.getApplicationContext(),"渠道: "+ DeviceKit.Companion.tidyFlavor()+
                        "  debug:  false");
                times.clear();
            }
        }
    }

    /**
     * 根据账号类型和权限刷新设置项的显示
     */
    public final void refreshMenuVisibility() {
        // Student and consultant accounts follow the permission model. If it is not loaded,
        // "changeToHome" is fired and every visibility stays as it was. Otherwise each entry is
        // hidden when cantUse reports its label string as blocked.
        if (BaseConfigration.doctorType.equals("student") || BaseConfigration.doctorType.equals("consultant")) {
            if (AccountUtil.getInstance().getLimitModel() == null) {
                MsgCenter.fireNull("changeToHome");
                return;
            }
            // The medical-record entry is evaluated only on the MP channel; elsewhere it keeps its
            // layout visibility.
            if (ZhongYiBangUtil.isChannelMp()) {
                tvDiagHistory.setVisibility(AccountUtil.getInstance().cantUse(getString(R.string.Setting_MedicalRecord), false) ? View.GONE : View.VISIBLE);
            }
            tvAccount.setVisibility(AccountUtil.getInstance().cantUse(getString(R.string.Setting_AccountDetail), false) ? View.GONE : View.VISIBLE);
            tvSwitch.setVisibility(AccountUtil.getInstance().cantUse(getString(R.string.Setting_AccountPhoneVerification), false) ? View.GONE : View.VISIBLE);
            tvEditProfile.setVisibility(AccountUtil.getInstance().cantUse(getString(R.string.Setting_SettingClinic), false) ? View.GONE : View.VISIBLE);
            tvBlackList.setVisibility(AccountUtil.getInstance().cantUse(getString(R.string.Setting_BlockedPatients), false) ? View.GONE : View.VISIBLE);
            tvStuAccount.setVisibility(AccountUtil.getInstance().cantUse(getString(R.string.Setting_SubAccount), false) ? View.GONE : View.VISIBLE);
            layoutPartnerDoctor.setVisibility(AccountUtil.getInstance().cantUse(getString(R.string.Setting_Partner), false) ? View.GONE : View.VISIBLE);
            layoutInviteDoctor.setVisibility(AccountUtil.getInstance().cantUse(getString(R.string.Setting_InviteDoctor), false) ? View.GONE : View.VISIBLE);
            tvAgreement.setVisibility(AccountUtil.getInstance().cantUse(getString(R.string.Setting_RegisterAgreement), false) ? View.GONE : View.VISIBLE);
            tvChangePwd.setVisibility(AccountUtil.getInstance().cantUse(getString(R.string.Setting_ModifyPassword), false) ? View.GONE : View.VISIBLE);
            tvFlag.setVisibility(AccountUtil.getInstance().cantUse(getString(R.string.Setting_skillBanner), false) ? View.GONE : View.VISIBLE);
            layoutAboutUs.setVisibility(AccountUtil.getInstance().cantUse(getString(R.string.Setting_About), false) ? View.GONE : View.VISIBLE);
            tvContactUs.setVisibility(AccountUtil.getInstance().cantUse(getString(R.string.Setting_Help), false) ? View.GONE : View.VISIBLE);
            // The privacy entry is always hidden for these account types.
            tvPrivacyPolicy.setVisibility(View.GONE);
        } else {
            // Without cached data, or for local doctors, the sub-account and partner entries are
            // hidden, and tvFlag keeps its current state.
            if (homeData == null || BaseConfigration.LOCAL_DOCTOR) {
                tvStuAccount.setVisibility(View.GONE);
                layoutPartnerDoctor.setVisibility(View.GONE);
            } else {
                // The partner entry needs elitePartner equal to 1, and the flag entry needs
                // showPennant equal to 1 or 2.
                layoutPartnerDoctor.setVisibility(homeData.getDoctorInfo().getElitePartner() == 1 ? View.VISIBLE : View.GONE);
                tvFlag.setVisibility((homeData.getShowPennant() == 1 || homeData.getShowPennant() == 2 ? View.VISIBLE : View.GONE));
                tvStuAccount.setVisibility(View.VISIBLE);
            }
            if (BaseConfigration.doctorType.equals("union")) {  //联合用户不显示收益
                tvAccount.setVisibility(View.GONE);
                tvSwitch.setVisibility(View.GONE);
            }
        }
    }

    public final void initComponents() {
        // gson is created before ensureHomeData, which needs it to parse the stored JSON.
        gson = new Gson();
        callDialog = new DialogUtil(hostActivity, getString(R.string.TELENUM),
                "取消", "立即拨号", () -> dialPhone());

        // One listener handles both actions, and onDestroyView removes it.
        msgListener = (message, action, args) -> handleMessage(message, action, args);
        MsgCenter.addListener(msgListener, "UPDATE_SETTING", "UPDATE_SHOW_BD");
        ensureHomeData();
    }

    private void dialPhone() {
        // Called only from callDialog's confirm button, after requestCallPermission has already
        // been asked from the click handler.
        CallPhoneUtils.callPhone(hostActivity, getString(R.string.TELENUM));
    }

    private void handleMessage(Object message, String action, Object[] args) {
        // Reloading replaces homeData but does not re-run refreshMenuVisibility.
        if (action.equals("UPDATE_SETTING")) {
            loadHomeData();
        }
        if (action.equals("UPDATE_SHOW_BD")) {
            tvDebug.setVisibility(tvDebug.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 显示验证码的弹出窗
     */
    public final void showVerificationDialog(int type) {
        // A new dialog is built on each call, and getCodeButton is redirected to this dialog's
        // button.
        verificationDialog = new DialogUtil(hostActivity, R.layout.dialog_verification_code);

        TextView textView = (TextView) verificationDialog.getLayout().findViewById(R.id.tv_phone);
        getCodeButton = (TextView) verificationDialog.getLayout().findViewById(R.id.tv_get_code);
        TextView surebtn = (TextView) verificationDialog.getLayout().findViewById(R.id.tv_sure);
        ImageView closebtn = (ImageView) verificationDialog.getLayout().findViewById(R.id.img_close);
        EditText editText = (EditText) verificationDialog.getLayout().findViewById(R.id.edit_verification_code);

        // The prompt is filled from the sendVerificationCode format with BaseConfig.UID.
        textView.setText(String.format(hostActivity.getResources().getString(R.string.sendVerificationCode), BaseConfig.UID));
        final AlertDialog dialog = verificationDialog.getDialog();

        //不可点击背面响应，但点击后退键仍然可以响应
        dialog.setCanceledOnTouchOutside(false);
        //对话框消失时停止倒计时
        dialog.setOnDismissListener(this::onVerificationDismissed);

        verificationDialog.showCustomDialog(0.86);  //显示弹出框
        //允许获取焦点并弹出软键盘
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        //获取验证码按钮
        getCodeButton.setOnClickListener(v -> requestAuthCode(type, v));
        surebtn.setOnClickListener(v -> submitVerification(type, editText, v));
        closebtn.setOnClickListener(v -> dialog.dismiss());

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The sure button is enabled only while the field holds text.
                surebtn.setEnabled(!TextUtils.isEmpty(s));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void onVerificationDismissed(DialogInterface dialogInterface) {
        // Closing the dialog by any route stops the countdown, so the tick handler stops writing
        // to a dismissed dialog's button.
        dispose(countDownDisposable);
    }

    private void requestAuthCode(int type, View v) {
        if (type == GET_ACCOUNT) {
            // The countdown starts as soon as the request is sent, without waiting for a reply;
            // onError and onFail cancel it if the request fails.
            DoctorAPI.getAuthCode("", "acde", stringCallback);
        } else {
            DoctorAPI.getAuthCode("", "spa", stringCallback);
        }
        startCountDown();                                               //开始倒计时
    }

    /**
     * Only the account branch checks for an empty code here. The switch branch depends on the text
     * watcher disabling the sure button while the field is empty.
     */
    private void submitVerification(int type, EditText editText, View v) {
        //验证码输入框提交按钮
        if (type == GET_ACCOUNT) {
            //先非空校验再调用网络
            if (TextUtils.isEmpty(editText.getText().toString())) {
                ToastUtil.showCenter(hostActivity.getApplicationContext(), "请输入验证码");
                return;
            }
            DoctorAPI.getAccount(editText.getText().toString(), stringCallback);
        } else {
            // The direction comes from the current, unflipped switch state, just as in the click
            // handler; onSuccess flips it only after the server accepts.
            String selected = tvSwitch.isSelected() ? "off" : "on";
            DoctorAPI.switchAccount(editText.getText().toString(), selected, stringCallback);
        }
    }

    public final void startCountDown() {
        // interval starts at once and emits 0, 1, 2 and so on each second. take(61) keeps 0 to 60,
        // and the map turns them into 60 down to 0, so the button shows 60, 59, … 0 over about 60
        // seconds. doOnSubscribe disables the button, and observeOn moves the UI updates to the
        // main thread.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(61)
                .map(aLong -> 60 - aLong)
                .doOnSubscribe(this::disableGetCodeButton)  //倒计时开始时禁用按钮
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // onSubscribe runs during subscribe, so countDownDisposable is set before
                        // addSubscription below reads it.
                        countDownDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {     //每隔一秒执行接受结果的方法
                        getCodeButton.setText(String.format(strCountDownCode, aLong));
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        getCodeButton.setText(strAgainGetCode);
                        getCodeButton.setEnabled(true);
                    }

                    @Override
                    public void onComplete() {       //60秒运行结束执行方法
                        getCodeButton.setText(strAgainGetCode);
                        getCodeButton.setEnabled(true);
                    }
                });
        addSubscription(countDownDisposable); //加入到compositeDisposable中
    }

    private void disableGetCodeButton(Disposable disposable) throws Exception {
        getCodeButton.setEnabled(false);            //倒计时开始时禁用按钮
    }

    /**
     * tvSwitch is null before the view is bound and after ButterKnife unbinds it, so the call does
     * nothing at those times.
     */
    public void initSwitch(boolean isOpen) {
        if (tvSwitch != null) {
            tvSwitch.setSelected(isOpen);
        }
    }
}
