/*
 * Runs the prescription-writing screen, which shows one of three fragments (online description,
 * photo prescription, secret recipe) in a single container and lets the doctor switch between them
 * with tabs. onCreate reads the launch extras first. It then hands any cached diagnosis JSON to
 * the presenter, or asks the presenter for prescription detail. The presenter answers through
 * gotoOnLine, gotoTakePhoto or gotoSecret, which set viewTabs, update the tabs and title, and add
 * or show the matching fragment. Leaving the screen or switching tabs first saves the current
 * fragment; exitRequested tells the presenter's save callbacks whether to then finish, relaunch
 * through DiagRouter (forceExit), or show the newly chosen mode. MsgCenter keys bring in outside
 * events such as agreement refusal, timer updates, app backgrounding and full-data reloads.
 */
package com.zenmerix.doctor.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.Observer.MsgListener;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.anims.AnimationExecutor;
import com.zenmerix.doctor.anims.CommonCounter;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.doctor.fragments.BackHandledFragment;
import com.zenmerix.doctor.fragments.SecretRecipeFragment;
import com.zenmerix.doctor.interfaces.OnFragmentInteractionListener;
import com.zenmerix.doctor.models.MessageEvent;
import com.zenmerix.doctor.models.TakePhotoModel;
import com.zenmerix.doctor.utils.ActivityTaskUtil;
import com.zenmerix.doctor.utils.DiagRouter;
import com.zenmerix.doctor.utils.IsBackGroundUtil;
import com.zenmerix.basemodule.utils.SharedPreferencesUtil;
import com.zenmerix.doctor.utils.ShortCutUtil;
import com.zenmerix.doctor.utils.ZhongYiBangUtil;
import com.zenmerix.doctor.widgets.FloatManager;
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity;
import com.zenmerix.mvp.bean.enumBean.EnumRemoteType;
import com.zenmerix.mvp.bean.enumBean.EnumUserType;
import com.zenmerix.mvp.bean.enumBean.PrescPageSettingEnum;
import com.zenmerix.mvp.bean.prescribe.ConsultInfo;
import com.zenmerix.mvp.bean.prescribe.PrescribeDetailBean;
import com.zenmerix.mvp.bean.prescribe.SecretRecipePrescBean;
import com.zenmerix.mvp.db.DBTopic;
import com.zenmerix.mvp.db.TopicManager;
import com.zenmerix.mvp.fragment.prescribe.DDescFragment;
import com.zenmerix.mvp.fragment.prescribe.TakePhotoFragment;
import com.zenmerix.mvp.function.prescribe.detailAndSend.IPrescribeDetailView;
import com.zenmerix.mvp.function.prescribe.detailAndSend.PrescribePresenter;
import com.zenmerix.mvp.single.DiagInfoSingle;
import com.zenmerix.mvp.util.LogUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import com.zenmerix.basemodule.config.BaseConfig;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import com.zenmerix.basemodule.utils.DoctorUtil;
import com.zenmerix.basemodule.utils.SpannableStringUtils;
import com.zenmerix.basemodule.utils.ToastUtil;

public class DiagnosisActivity extends BaseActivity implements BackHandledFragment.BackHandledInterface, IPrescribeDetailView, OnFragmentInteractionListener {

    @BindView(R.id.fragments_container)
    public FrameLayout frameLayout;
    @BindView(R.id.tab_online)
    public TextView tabOnline;
    @BindView(R.id.tab_photo)
    public TextView tabPhoto;
    @BindView(R.id.tab_secret)
    public TextView tabSecret;
    @BindView(R.id.layout_tab)
    public LinearLayout layoutTab;
    @BindView(R.id.img_diag_set)
    public ImageView imgDiagSet;
    @BindView(R.id.img_back)
    public ImageView layoutBack;
    /**
     * Panel shown by errorGetPrescDetail when detail loading fails; tapping it runs reload().
     */
    @BindView(R.id.layout)
    public ConstraintLayout layoutNoResult;
    /**
     * Holds the one-time reward notice built in gotoOnLine; hideError removes it when the counter
     * finishes.
     */
    @BindView(R.id.tv_error)
    public TextView tvError;
    @BindView(R.id.tv_diag_title)
    public TextView tvDiagTitle; //上方显示的title

    /**
     * Label handed to ShortCutUtil as the home-screen shortcut text.
     */
    @BindString(R.string.direct_photo)
    public String strDirectPhoto;
    /**
     * Link colour applied by DarkBlueLinkSpan.
     */
    @BindColor(R.color.dark_sky_blue)
    public int colorDarkBlue;

    /**
     * May be replaced in parseIntent by the stored topic of this patient; a value containing the
     * guide string skips the agreement and verification gates.
     */
    public String topicId;
    public String diagnosisId;//用来获取处方详情的处方id
    public String patientId;

    /**
     * One of "online", "photo" or "secret"; set by a tab click before saving, and read by
     * afterSaveFinish to decide what to show next.
     */
    public String currentMode;//数据层面的当前需要显示的mode
    public Fragment currentFragment;//界面层面的当前依然显示的Fragment
    /**
     * Class name of the fragment now shown, used as its FragmentManager tag; empty means nothing
     * is shown, so back and tab clicks finish without saving. It survives recreation through
     * onSaveInstanceState.
     */
    public String fragmentTag;

    public String phoneNumber;

    public boolean isDirect;
    public String prescMode;//开方模式

    /**
     * Defaults to -1 when the launcher did not pass it; passed through to DDescFragment and
     * DiagRouter.
     */
    public int editable;

    /**
     * Set to true by solveTopBack and to false by onTabSwitchSave, so the save callbacks can tell
     * an exit from a tab switch.
     */
    public boolean exitRequested = false;//是否是退出页面的直接动作（加了切换 tab 时的暂存动作的情况）

    public AnimationExecutor animationExecutor;

    public PrescribePresenter presenter;

    public CommonCounter counter;

    /**
     * Used only to delay the DiagRouter relaunch by 200 ms.
     */
    public Handler handler = new Handler();

    /**
     * Filled in gotoOnLine; one specific source forces the title-only header in
     * updateTabVisibility.
     */
    public String patientSource;

    //由跳转方传递过来的缓存
    public JsonObject diagCache;

    /**
     * Used both to read the "cache" extra and to reparse diagnoses arriving by message.
     */
    public Gson gson = new Gson();

    /**
     * Set to null after removal, so finish and onDestroy do not remove it twice.
     */
    public MsgListener msgListener;


    /**
     * Set only by forceExit(); it routes the post-save step to DiagRouter and keeps the chat alive
     * in onDestroy.
     */
    public boolean forceExit = false;

    /**
     * Replaced by each presenter result bean and restored from saved state; it decides which tabs
     * are visible.
     */
    public ArrayList<String> viewTabs = new ArrayList<>();//需要显示的tab的tag

    public boolean isFirstDiag;
    public boolean loadCache;
    public String studentDiagnosisId;//学生唯一处方id
    /**
     * Built in showDDescFragment and passed into a newly created DDescFragment; saved across
     * recreation.
     */
    public String inquiryUrl;
    public FloatManager floatManager;

    /**
     * Direct or topic entry with no diagnosis id or prescription mode; it ends in the full
     * overload with isFirstDiag false and loadCache true.
     */
    public static void JumpIntent(boolean isDirect, String patientId, String topicId, String phoneNumber, Context context, int editable) {
        JumpIntent(null, "", isDirect, patientId, "", topicId, phoneNumber, context, editable);
    }

    /**
     * Opens an existing diagnosis for a patient, not direct and with editable -1.
     */
    public static void JumpIntent(String patientId, String diagnosisId, Context context) {
        JumpIntent(null, "", false, patientId, diagnosisId, "", "", context, -1);
    }

    public static void JumpIntent(String prescMode, boolean isDirect, String patientId, String diagnosisId, String topicId, String phoneNumber, Context context, int editable) {
        JumpIntent(null, prescMode, isDirect, patientId, diagnosisId, "", topicId, phoneNumber, context, editable, false, true);
    }

    public static void JumpIntent(Object diagnosis, String prescMode, boolean isDirect, String patientId, String diagnosisId, String topicId, String phoneNumber, Context context, int editable) {
        JumpIntent(diagnosis, prescMode, isDirect, patientId, diagnosisId, "", topicId, phoneNumber, context, editable, false, true);
    }

    /**
     * Opens online mode with an empty diagnosis id, so parseIntent skips the topic lookup; the
     * arguments are passed by position into the full overload.
     */
    public static void jumpFromStuDiag(String patientId, String diagnosisId, String studentDiagnosisId, Context context) {
        JumpIntent(null, "online", false, patientId, "", studentDiagnosisId, diagnosisId, "", context, -1, false, true);
    }


    /**
     * @param diagnosis          诊断json字符串（有的话）
     * @param prescMode          模式--线上拍方秘方
     * @param isDirect           直面拍方
     * @param patientId          用户id
     * @param diagnosisId        处方id
     * @param studentDiagnosisId 学生处方id
     * @param topicId            话题id
     * @param phoneNumber        手机号
     * @param editable           是否可编辑
     * @param isFirstDiag        是否是医案的初次诊断
     * @param loadCache          是否加载缓存
     */
    public static void JumpIntent(Object diagnosis, String prescMode, boolean isDirect, String patientId, String diagnosisId, String studentDiagnosisId, String topicId, String phoneNumber, Context context, int editable, boolean isFirstDiag, boolean loadCache) {
        // Every overload ends here; parseIntent reads back the same extra keys with matching
        // defaults.
        Intent intent = new Intent(context, DiagnosisActivity.class);
        intent.putExtra("prescMode", prescMode);//模式。
        intent.putExtra("isDirect", isDirect);//是否直面模式
        intent.putExtra("patientId", patientId);
        intent.putExtra("diagnosisId", diagnosisId);
        intent.putExtra("studentDiagnosisId", studentDiagnosisId);//学生用
        intent.putExtra("topicId", topicId);//话题
        intent.putExtra("editable", editable);
        intent.putExtra("phoneNumber", phoneNumber);
        intent.putExtra("isFirstDiag", isFirstDiag);
        intent.putExtra("loadCache", loadCache);
        // The diagnosis object is sent as a Gson JSON string under "cache", and parseIntent turns
        // it back into a JsonObject.
        if (diagnosis != null) {
            Gson gson = new Gson();
            Bundle mBundle = new Bundle();
            mBundle.putString("cache", gson.toJson(diagnosis));
            intent.putExtras(mBundle);
        }
        // FLAG_ACTIVITY_NEW_TASK lets the call start the activity even when the context is not an
        // Activity; setFlags replaces any earlier flags.
        intent.setFlags(intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Closes this screen with a fade and relaunches through DiagRouter with the current launch
     * fields but no cache object. diagnosisId may already be cleared by the useSpecialMethod
     * message.
     */
    private void jumpToDiagRouter() {
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        DiagRouter.Companion.jumpIntent(null, prescMode, isDirect, patientId, diagnosisId,
                studentDiagnosisId, topicId, phoneNumber, this, editable, isFirstDiag, loadCache);
    }

    private void hideError() {
        // Guarded because it also runs later from the counter callback.
        if (tvError != null) {
            tvError.setVisibility(View.GONE);
        }
    }

    /**
     * Handles every key that registerMsgListener subscribes to; a new subscribed key needs a
     * branch here.
     */
    private void onMsgReceived(Object tag, String key, Object[] args) {
        if (key.equals("REFUSE_AGREE")) {
            finish();
        } else if (key.equals("agree_agreement")) {
            //协议阅读完成之后，不加载内容了。
        } else if (key.equals("UPDATE_TIMER")) {
            showFloat();
        } else if (key.equals("SAVE_AND_FINISH")) {
            // Goes through solveTopBack, so the current fragment is saved before the page
            // finishes.
            layoutBack.performClick();
        } else if (key.equals("appBackground")) {
            // Only the online fragment is saved on backgrounding. It passes saveCallback false,
            // whereas the exit and tab paths pass true.
            if (DDescFragment.class.getName().equals(fragmentTag)) {
                savePrescription(false);
            }
        } else if (key.equals(PrescPageSettingEnum.useOldVersion.name())) {
            //切换新旧 要退出的
            forceExit();
        } else if (key.equals(PrescPageSettingEnum.useSpecialMethod.name())) {
            // Clearing the id makes the DiagRouter relaunch carry an empty diagnosisId.
            diagnosisId = "";
            forceExit();

        } else if (key.equals("updateDiagAllData")) {
            // args[0] is expected to be the diagnosis as a JSON string.
            String diagnosis = (String) args[0];
            JsonObject j = gson.fromJson(diagnosis, JsonObject.class);

            // Removal is committed at once, so a later lookup by tag in the show methods does not
            // find the old fragment and re-show it instead of building a new one from the new
            // data.
            FragmentTransaction fragmentTransaction2 = getSupportFragmentManager().beginTransaction();
            fragmentTransaction2.remove(currentFragment);
            fragmentTransaction2.commitNowAllowingStateLoss();

            if (!TextUtils.isEmpty(diagnosis)) {
                // An empty message keeps the earlier diagCache, which is then fed to the presenter
                // again.
                diagCache = gson.fromJson(j, JsonObject.class);
            }
            //这个是更换为简洁模式/从简洁模式跳转回来的结果
            if (diagCache != null) {
                presenter.solveSuccess(diagCache);
            }
        }
    }

    /**
     * Shared end point of the online, photo and secret save callbacks. Example: on the online tab,
     * tapping photo sets currentMode "photo" with exitRequested false; after the save succeeds,
     * showExistingFragment("photo") returns false if the photo fragment was never added, so detail
     * is requested for "photo" with blank ids.
     */
    public final void afterSaveFinish() {
        if (exitRequested) {//退出操作的暂存
            if (forceExit) {
                jumpToDiagRouterDelayed();
            } else {
                finish();
            }
        } else {//不是退出，而是切换——>先操作，再拿数据。
            if (!showExistingFragment(currentMode)) {
                requestPrescribeDetail(currentMode, "", "");
            }
        }
    }

    /**
     * The title-only header is used for direct mode, the "mp" doctor type or the special patient
     * source. Otherwise tabs are shown only when at least two tab views are visible, which depends
     * on updateTabSelection having applied viewTabs first.
     */
    public final void updateTabVisibility() {
        if (isDirect || BaseConfigration.doctorType.equals("mp") || (patientSource != null && patientSource.equals(EnumUserType.USER_BAIDU.getSource()))) {
            showTitleHideTabs();
            //直面拍方且没有患者时隐藏设置按钮
            if (isDirect && prescMode.equals("photo") && patientId.equals(EnumRemoteType.NOPATIENT.getType())) {
                imgDiagSet.setVisibility(View.GONE);
            } else {
                imgDiagSet.setVisibility(View.VISIBLE);
            }
        } else {
            if (hasAtMostOneTab()) {
                showTitleHideTabs();
            } else {
                showTabsHideTitle();
            }
        }
    }

    public final void showTitleHideTabs() {
        tvDiagTitle.setVisibility(View.VISIBLE);
        layoutTab.setVisibility(View.GONE);
    }

    /**
     * Counts VISIBLE children of the tab bar and stops at the second one. Zero or one visible tab
     * returns true.
     */
    public final boolean hasAtMostOneTab() {
        int visibleTabCount = 0;
        for (int i = 0; i < layoutTab.getChildCount(); i++) {
            if (layoutTab.getChildAt(i).getVisibility() == View.VISIBLE) {
                visibleTabCount++;
                if (visibleTabCount > 1) {
                    return false;
                }
            }
        }
        return true;
    }

    public final void showTabsHideTitle() {
        tvDiagTitle.setVisibility(View.GONE);
        layoutTab.setVisibility(View.VISIBLE);
    }

    public View lastClickedView;

    @Override
    public int getLayout() {
        return R.layout.layout_diag_main;
    }

    @Override
    public void OnViewClick(View view) {
        // Remembered before dispatch; nothing in this class reads it.
        lastClickedView = view;
        switch (view.getId()) {
            case R.id.img_back:
                solveTopBack();
                break;
            case R.id.tab_online:
                // Tapping the already selected tab does nothing, which avoids a save round trip
                // for the same mode.
                if (view.isSelected()) return;
                currentMode = "online";
                DiagInfoSingle.getInstance().setPrescMode(currentMode);
                onTabSwitchSave();
                break;
            case R.id.tab_photo:
                if (view.isSelected()) return;
                //预备医生或未通过认证时需要判断处方权限
                if (BaseConfigration.reservist || !TextUtils.isEmpty(BaseConfigration.verifyStatus)
                        && !BaseConfigration.verifyStatus.equals("verifyPassed")) {
                    // Normalised so the contains check below cannot fail on a null topic id.
                    if (TextUtils.isEmpty(topicId)) {
                        topicId = "";
                    }
                    // Topics containing the guide string may use photo mode without verification;
                    // all others get a toast and stay on the current tab.
                    if (!topicId.contains(getString(R.string.guide))) {
                        ToastUtil.showCenter(getApplicationContext(), getString(R.string.photo_after_verify));
                        return;
                    }
                }
                currentMode = "photo";
                DiagInfoSingle.getInstance().setPrescMode(currentMode);
                onTabSwitchSave();
                break;
            case R.id.tab_secret:
                if (view.isSelected()) return;
                // Unlike the other two tabs, secret mode does not update DiagInfoSingle's
                // prescMode.
                currentMode = "secret";
                onTabSwitchSave();
                break;
            case R.id.img_diag_set:
                ToolbarBaseActivity.jumpIntent(this, PrescSettingActivity.class);
                break;
        }
    }

    /**
     * 避免重复添加桌面快捷方式，做此判断
     */
    public final void addShortcutOnce() {
        // A stored "1" means the shortcut was already added. The flag is written before the
        // shortcut is created, so it is attempted at most once per stored preference.
        String shortCutFlag = SharedPreferencesUtil.getOneSharedElement(this, "shortCut");
        if (!shortCutFlag.equals("1")) {
            SharedPreferencesUtil.editSharedPreference(this, "shortCut", "1");
            ShortCutUtil.addShortCut(DiagnosisActivity.this, strDirectPhoto);
        }
    }

    /**
     * 设置title的文字
     *
     * @param title
     */
    public final void setDiagTitle(String title) {
        // A null title becomes empty, so the view is cleared instead of keeping old text.
        if (title == null) {
            title = "";
        }
        if (tvDiagTitle != null) {
            tvDiagTitle.setText(title);
        }
    }

    /**
     * 尝试显示之前添加的fragment，如果已经添加，并隐藏了，就执行show操作
     *
     * @param mode 当前需要显示的fragment
     * @return 是否找到并显示了已添加的fragment
     */
    public final boolean showExistingFragment(String mode) {
        Class fragmentClass;

        // Unknown or other modes fall back to the online fragment.
        switch (mode) {
            case "online":
                fragmentClass = DDescFragment.class;
                break;
            case "photo":
                fragmentClass = TakePhotoFragment.class;
                break;
            case "secret":
                fragmentClass = SecretRecipeFragment.class;
                break;
            default:
                fragmentClass = DDescFragment.class;
                break;
        }

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // The hide is only committed when the target fragment exists; on the false path the
        // transaction is dropped and the current fragment stays visible.
        if (currentFragment != null) {
            ft.hide(currentFragment);
        }

        Fragment fragment = fm.findFragmentByTag(fragmentClass.getName());

        if (fragment != null) {
            ft.show(fragment);
            currentFragment = fragment;
            fragmentTag = fragmentClass.getName();
            ft.commitAllowingStateLoss();
            // Tab selection is synced here because this path skips updateTabSelection.
            if (fragmentClass.getName().equals(DDescFragment.class.getName())) {
                tabOnline.setSelected(true);
                tabPhoto.setSelected(false);
                tabSecret.setSelected(false);
            } else if (fragmentClass.getName().equals(TakePhotoFragment.class.getName())) {
                tabOnline.setSelected(false);
                tabPhoto.setSelected(true);
                tabSecret.setSelected(false);
            } else {
                tabOnline.setSelected(false);
                tabPhoto.setSelected(false);
                tabSecret.setSelected(true);
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setSelectedFragment(BackHandledFragment selectedFragment) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to whichever fragment is current by tag, not only the photo fragment.
        Fragment takePhotoFragment = getSupportFragmentManager().findFragmentByTag(fragmentTag);
        if (takePhotoFragment != null) {
            takePhotoFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // parseIntent must run first, because the shortcut, presenter and initView steps read the
        // fields it fills.
        super.onCreate(savedInstanceState);
        LogUtil.Companion.dMethodName("lifeCycle", true);
        parseIntent();
        addShortcutOnce();
        registerMsgListener();
        createPresenter();
        initView();

        // After recreation the FragmentManager has restored the fragments under their class-name
        // tags, so each show method finds the existing one and the null data argument is unused.
        // If none is found, a new fragment is built with null data.
        if (savedInstanceState != null) {
            LogUtil.Companion.dClassName("lifeCycle", "restoreInstanceState");
            String tag = savedInstanceState.getString("fragmentTag");//因内存问题导致的重建，记忆For view
            String inquiryUrl = savedInstanceState.getString("inquiryUrl");

            this.inquiryUrl = inquiryUrl;
            ArrayList<String> stringArrayList = savedInstanceState.getStringArrayList("viewTabs");

            viewTabs.clear();
            viewTabs.addAll(stringArrayList);

            // An unknown or null saved tag shows no fragment and starts no request.
            if (DDescFragment.class.getName().equals(tag)) {
                updateTabSelection("online");
                updateTabVisibility();
                showDDescFragment(null, null);
            } else if (TakePhotoFragment.class.getName().equals(tag)) {
                updateTabSelection("photo");
                updateTabVisibility();
                showTakePhotoFragment(null);
            } else if (SecretRecipeFragment.class.getName().equals(tag)) {
                updateTabSelection("secret");
                updateTabVisibility();
                showSecretRecipeFragment(null);
            }
        } else {
            //首次进入，存在缓存，则直接处理
            if (diagCache != null) {
                presenter.solveSuccess(diagCache);
            } else {
                getPrescribe();
            }
        }
        // Created after the fragment setup; onResume and the UPDATE_TIMER message depend on it
        // being set here.
        floatManager = FloatManager.Companion.getInstance(this);
        showFloat();
    }

    public final void showFloat() {
        floatManager.show(getClass(), patientId);
    }

    public String getInquiryUrl() {
        return inquiryUrl;
    }

    /**
     * The first load uses the launch mode and ids. Tab switches instead call
     * requestPrescribeDetail with blank ids.
     */
    public void getPrescribe() {
        requestPrescribeDetail(prescMode, diagnosisId, studentDiagnosisId);
    }

    public final void requestPrescribeDetail(String mode, String diagnosisId, String studentDiagnosisId) {
        presenter.getPrescribeDetail(DiagRouter.paramsDiagnosis(patientId, phoneNumber, mode, loadCache, diagnosisId, studentDiagnosisId));
    }

    public final void initView() {

        //未同意合作协议时跳转到协议阅读页面
        if (ZhongYiBangUtil.agreeCooperationIs0(this) && !topicId.contains(getString(R.string.guide))) {
            String agreementSignDate = "";
            AgreementWebViewActivity.jumpIntent(this, agreementSignDate, "diagnosis");
        }

        // Sends these views' clicks to this activity's click handling.
        layoutBack.setOnClickListener(this);
        tabOnline.setOnClickListener(this);
        tabPhoto.setOnClickListener(this);
        tabSecret.setOnClickListener(this);
        imgDiagSet.setOnClickListener(this);
    }

    public final void registerMsgListener() {
        // Lambda keeps a reference so the same listener can later be removed from MsgCenter.
        msgListener = (tag, key, data) -> onMsgReceived(tag, key, data);
        MsgCenter.addListener(msgListener, "agree_agreement", "REFUSE_AGREE",
                "UPDATE_TIMER", "updateDiagAllData", "appBackground", "SAVE_AND_FINISH", PrescPageSettingEnum.useOldVersion.name(), PrescPageSettingEnum.useSpecialMethod.name());
    }

    public final void createPresenter() {
        // This activity is passed both as the context and as the IPrescribeDetailView that
        // receives the goto, save and error callbacks.
        presenter = new PrescribePresenter(this, this, null, null,
                null);
    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These three values are exactly what onCreate reads back on recreation.
        outState.putString("fragmentTag", fragmentTag);
        outState.putString("inquiryUrl", inquiryUrl);
        outState.putStringArrayList("viewTabs", viewTabs);
        LogUtil.Companion.dMethodName("lifeCycle", true);
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.destroy();
        }
        if (msgListener != null) {
            MsgCenter.remove(msgListener);
            msgListener = null;
        }
        // Cancels any pending delete request by its URL tag, so onSuccess cannot call finish after
        // destruction.
        OkHttpUtils.getInstance().cancelTag("v2p7/doctor/presc/prescribeDel");
        super.onDestroy();
        LogUtil.Companion.dMethodName("lifeCycle", true);
        // During a forced exit the screen is relaunched through DiagRouter, so the chat is kept.
        if (!forceExit) {//新旧切换时不能够删除聊天室
            ActivityTaskUtil.finishChat(this);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed and routed through the save-then-exit path.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//判断拦截返回按钮
            solveTopBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void solveTopBack() {
        // Marks this as an exit, so the save callbacks finish the page instead of switching tabs.
        exitRequested = true;
        if (TextUtils.isEmpty(fragmentTag)) {
            this.finish();
            return;
        }
        //退出前先保存
        savePrescription(true);
    }

    @OnClick(R.id.layout)
    public void reload() {
        // Hides the error panel and repeats the first request with the launch ids;
        // updateTabSelection later re-enables the tabs.
        layoutNoResult.setVisibility(View.GONE);
        getPrescribe();
    }

    /**
     * 按类名移除已添加的fragment
     *
     * @param fragmentClass fragment对应的类
     */
    public final <T> void removeFragmentByClass(Class<T> fragmentClass) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        Fragment fragment = fm.findFragmentByTag(fragmentClass.getName());
        if (fragment != null) {
            transaction.remove(fragment);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Online and photo saves are fired on MsgCenter keys with the presenter as argument, while
     * secret saves call the presenter directly. Only the online key also carries saveCallback. The
     * presenter's success or error callbacks then decide the next step. Callers must ensure
     * fragmentTag is not null.
     */
    public final void savePrescription(boolean saveCallback) {
        presenter.setSaveCallback(saveCallback);
        if (fragmentTag.equals(DDescFragment.class.getName())) {
            MsgCenter.fireNull("save_online", presenter, saveCallback);
        } else if (fragmentTag.equals(TakePhotoFragment.class.getName())) {
            MsgCenter.fireNull("save_paifang", presenter);
        }
        if (fragmentTag.equals(SecretRecipeFragment.class.getName())) {
            presenter.savePrescribeSecret(patientId);
        }
    }

    public final void forceExit() {
        // Must be set before the click, so the later save callbacks choose the DiagRouter
        // relaunch.
        forceExit = true;
        //直接触发保存并退出
        layoutBack.performClick();
    }

    @Override
    public void successSavePrescPhoto() {
        afterSaveFinish();
    }

    /**
     * Unlike afterSaveFinish, it ignores forceExit and removes the photo fragment, so a later
     * return to photo mode builds a fresh one.
     */
    public void successDontSavePrescPhoto() {
        if (exitRequested) {//退出操作的暂存
            finish();
        } else {
            removeFragmentByClass(TakePhotoFragment.class);
            if (!showExistingFragment(currentMode)) {
                requestPrescribeDetail(currentMode, "", "");
            }
        }
    }

    @Override
    public void successSavePrescOnLine() {
        afterSaveFinish();
    }

    @Override
    public void successSaveSecret() {
        afterSaveFinish();
    }

    @Override
    public void finishPage() {
        finish();
    }

    @Override
    public void errorGetPrescDirect() {
        // Outside direct mode the screen stays open after a detail error.
        if (isDirect) {
            finish();
        }
    }

    @Override
    public void errorSavePrescOnLine() {
        // A failed online save still lets an exit proceed. On a tab switch nothing happens, so the
        // current tab stays shown.
        if (exitRequested) {//退出操作的暂存
            if (forceExit) {
                jumpToDiagRouterDelayed();
            } else {
                finish();
            }
        }
    }

    public final void jumpToDiagRouterDelayed() {
        // The 200 ms delay lets the save callback return before this screen finishes and
        // DiagRouter relaunches.
        handler.postDelayed(() -> jumpToDiagRouter(), 200);
    }

    @Override
    public void finish() {
        // Unsubscribed here as well as in onDestroy, so no messages are handled while the page is
        // finishing.
        if (msgListener != null) {
            MsgCenter.remove(msgListener);
            msgListener = null;
        }
        // Clears the shared diagnosis state that tab clicks write into.
        DiagInfoSingle.getInstance().setInstanceNull();
        super.finish();
    }

    @Override
    public void onSuccess(JSONObject response, String url) {
        super.onSuccess(response, url);
        // A successful prescription-delete response closes the page.
        if (url.contains("v2p7/doctor/presc/prescribeDel")) {
            finish();
        }
    }

    @Override
    public void onError(JSONObject response, String url) {
        super.onError(response, url);
    }

    public void parseIntent() {
        Intent intent = getIntent();
        isDirect = intent.getBooleanExtra("isDirect", false);
        String tempPatientId = intent.getStringExtra("patientId");
        // A null or empty patient id becomes "", so later equals calls on patientId are safe.
        patientId = TextUtils.isEmpty(tempPatientId) ? "" : tempPatientId;
        topicId = intent.getStringExtra("topicId");
        editable = intent.getIntExtra("editable", -1);
        phoneNumber = intent.getStringExtra("phoneNumber");
        prescMode = intent.getStringExtra("prescMode");
        studentDiagnosisId = intent.getStringExtra("studentDiagnosisId");
        isFirstDiag = intent.getBooleanExtra("isFirstDiag", false);
        // Defaults to true, matching the value most launch overloads pass.
        loadCache = intent.getBooleanExtra("loadCache", true);//是否加载缓存

        //缓存
        String tempCache = intent.getStringExtra("cache");if (!TextUtils.isEmpty(tempCache)) {
            diagCache = gson.fromJson(tempCache, JsonObject.class);
        }

        diagnosisId = intent.getStringExtra("diagnosisId");
        // With a diagnosis id, the topic id is replaced by the stored topic for this patient, if
        // one exists.
        if (!TextUtils.isEmpty(diagnosisId)) {
            //有处方id时，使用该患者对应的话题id
            DBTopic topic = TopicManager.getInstance(this).getTopicByPatientId(patientId);
            if (topic != null) {
                topicId = topic.getTopicId();
            }
        }
    }

    @Override
    public <T extends ConsultInfo> void gotoOnLine(String mode, PrescribeDetailBean<T> prescribeDetailBean) {
        // viewTabs must be set before updateTabSelection, which reads it.
        viewTabs = prescribeDetailBean.getViewTabs();
        updateTabSelection("online");
        //展示的地推信息通知
        patientSource = prescribeDetailBean.getPatientInfo().getPatientSource();
        //是地推 并且 没显示过提醒
        if (patientSource != null && patientSource.equals(EnumUserType.USER_BAIDU.getSource())) {
            // The notice is shown once per stored preference flag for this special patient source.
            if (!SharedPreferencesUtil.getOneBooleanSharedElement(this, getString(R.string.baiduShowTip), false)) {
                String currentUrl;
                // The common query field is chosen by whether the reward URL already contains "?";
                // uid and an MD5-derived vkey built from BaseConfig values are then appended.
                if (prescribeDetailBean.getRewardExplainUrl().contains("?")) {
                    currentUrl = prescribeDetailBean.getRewardExplainUrl() + DoctorAPI.commonField2 +
                            "&uid=" + BaseConfig.UID + "&vkey=" + DoctorUtil
                            .getMD5(BaseConfig.MID + "VKEY_SALT_PLACEHOLDER" + BaseConfig.UID);
                } else {
                    currentUrl = prescribeDetailBean.getRewardExplainUrl() + DoctorAPI.commonField +
                            "&uid=" + BaseConfig.UID + "&vkey=" + DoctorUtil
                            .getMD5(BaseConfig.MID + "VKEY_SALT_PLACEHOLDER" + BaseConfig.UID);
                }
                if (!TextUtils.isEmpty(currentUrl)) {
                    // The explanation is split on '#'. Example: "Tap #here# for details" gives
                    // "Tap ", "here", " for details"; only the first part, as plain text, and the
                    // second, with RewardLinkSpan, are shown. At least two parts are needed. The
                    // replace is a no-op because split already removed the '#' characters.
                    String[] str_ = prescribeDetailBean.getRewardExplain().split("#");
                    if (str_.length >= 2) {
                        String strFirst = str_[0];
                        String strLast = str_[1].replace("#", "");
                        tvError.setText(SpannableStringUtils.getBuilder(strFirst)
                                .append(strLast).setClickSpan(new RewardLinkSpan(this, currentUrl)).create());
                        // LinkMovementMethod is needed for the ClickableSpan to receive taps.
                        tvError.setMovementMethod(LinkMovementMethod.getInstance());
                        tvError.setVisibility(View.VISIBLE);
                        // The flag is written only when the notice was actually shown.
                        SharedPreferencesUtil.editBooleanSharedPreference(this, getString(R.string.baiduShowTip), true);
                        //设置动画执行者，计时结束后隐藏提示
                        counter = new CommonCounter(10, () -> hideError());
                        animationExecutor = new AnimationExecutor(counter);
                        animationExecutor.execute();
                    }
                }
            }
        }
        // Runs after patientSource is set, because the header choice depends on it.
        updateTabVisibility();
        showDDescFragment(mode, prescribeDetailBean);
    }

    /**
     * A non-static inner class, so it can read colorDarkBlue from its activity; subclasses must be
     * built with an enclosing DiagnosisActivity.
     */
    public abstract class DarkBlueLinkSpan extends ClickableSpan {

        @Override
        public void updateDrawState(TextPaint paint) {
            paint.setColor(colorDarkBlue);
            paint.setUnderlineText(false);
        }
    }

    public final void onTabSwitchSave() {
        // Marks this as a switch, so after saving afterSaveFinish shows currentMode instead of
        // finishing.
        exitRequested = false;
        if (TextUtils.isEmpty(fragmentTag)) {
            this.finish();
            return;
        }
        //保存后自动切换
        savePrescription(true);
    }

    @Override
    public void gotoTakePhoto(TakePhotoModel takePhotoModel) {
        viewTabs = takePhotoModel.getViewTabs();
        updateTabSelection("photo");
        updateTabVisibility();
        showTakePhotoFragment(takePhotoModel);
    }

    @Override
    public void gotoSecret(SecretRecipePrescBean secretRecipePrescBean) {
        viewTabs = secretRecipePrescBean.getViewTabs();
        updateTabSelection("secret");
        updateTabVisibility();
        showSecretRecipeFragment(secretRecipePrescBean);
    }

    /**
     * An existing photo fragment is only shown, and the new model is ignored; the model is used
     * only when a fragment is created.
     */
    public final void showTakePhotoFragment(TakePhotoModel takePhotoModel) {
        FragmentManager fm = getSupportFragmentManager();

        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        Class<TakePhotoFragment> fragmentClass = TakePhotoFragment.class;
        String tag = fragmentClass.getName();


        if (currentFragment != null) {
            fragmentTransaction.hide(currentFragment);
        }
        Fragment fragment = fm.findFragmentByTag(tag);
        if (fragment instanceof TakePhotoFragment) {
            TakePhotoFragment takePhotoFragment = (TakePhotoFragment) fragment;
            fragmentTransaction.show(takePhotoFragment).commitAllowingStateLoss();
        } else {
            fragment = TakePhotoFragment.newInstance(patientId, topicId, takePhotoModel);
            fragmentTransaction.add(R.id.fragments_container, fragment, tag).commitAllowingStateLoss();
        }


        // Updated after the commit is scheduled, so the next show call hides this fragment.
        fragmentTag = tag;
        currentFragment = fragment;
    }

    /**
     * Like showTakePhotoFragment: reuse by tag if present, otherwise create with the bean and
     * phone number.
     */
    public final void showSecretRecipeFragment(SecretRecipePrescBean secretRecipePrescBean) {
        FragmentManager fm = getSupportFragmentManager();

        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        Class<SecretRecipeFragment> fragmentClass = SecretRecipeFragment.class;
        String tag = fragmentClass.getName();


        if (currentFragment != null) {
            fragmentTransaction.hide(currentFragment);
        }
        Fragment fragment = fm.findFragmentByTag(tag);
        if (fragment instanceof SecretRecipeFragment) {
            SecretRecipeFragment doctorSecretFragment = (SecretRecipeFragment) fragment;
            fragmentTransaction.show(doctorSecretFragment).commitAllowingStateLoss();
        } else {
            fragment = SecretRecipeFragment.newInstance(secretRecipePrescBean, phoneNumber);
            fragmentTransaction.add(R.id.fragments_container, fragment, tag).commitAllowingStateLoss();
        }

        fragmentTag = tag;
        currentFragment = fragment;
    }

    public final <T extends ConsultInfo> void showDDescFragment(String mode, PrescribeDetailBean<T> prescribeDetailBean) {
        // inquiryUrl is built before fragment creation because it is passed into newInstance; a
        // reused fragment does not receive a new URL.
        if (prescribeDetailBean != null) {
            String inquiryId = prescribeDetailBean.getPatientInfo().getInquiryId();
            //快照id
            String snapshotId = prescribeDetailBean.getPatientInfo().getSnapshotId();

            // Either id is enough. Example: inquiryId "" and snapshotId "s1" for patient "p"
            // append "&id=&inquiryId=&patientId=p&snapshotId=s1".
            if (!TextUtils.isEmpty(inquiryId) || !TextUtils.isEmpty(snapshotId)) {
                //id使用咨询id
                inquiryUrl = DoctorAPI.INQUIRY_URL + "&id=" + inquiryId + "&inquiryId=" + inquiryId + "&patientId=" + patientId + "&snapshotId=" + snapshotId;
            }
        }

        FragmentManager fm = getSupportFragmentManager();

        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        Class<DDescFragment> fragmentClass = DDescFragment.class;
        String tag = fragmentClass.getName();

        Fragment fragment = null;
        if (currentFragment != null) {
            fragmentTransaction.hide(currentFragment);
        }
        Fragment existFragment = fm.findFragmentByTag(tag);
        if (existFragment instanceof DDescFragment) {
            DDescFragment ddescFragment = (DDescFragment) existFragment;
            fragmentTransaction.show(ddescFragment);
            fragment = ddescFragment;
        } else {
            fragment = DDescFragment.newInstance(mode, patientId, topicId, phoneNumber,
                    inquiryUrl, editable, isFirstDiag, prescribeDetailBean);
            fragmentTransaction.add(R.id.fragments_container, fragment, tag);
        }

        // One commit covers both the hide and the show or add.
        fragmentTransaction.commitAllowingStateLoss();

        currentFragment = fragment;
        fragmentTag = tag;
    }

    @Override
    public void errorGetPrescDetail() {
        //获取失败时禁止切换模式
        tabOnline.setEnabled(false);
        tabPhoto.setEnabled(false);
        tabSecret.setEnabled(false);
        frameLayout.setVisibility(View.GONE);
        layoutNoResult.setVisibility(View.VISIBLE);
    }

    public final void updateTabSelection(String mode) {
        // Each tab is visible only if its mode is in viewTabs, so updateTabVisibility's count
        // depends on this running first.
        tabOnline.setVisibility(viewTabs.contains("online") ? View.VISIBLE : View.GONE);
        tabSecret.setVisibility(viewTabs.contains("secret") ? View.VISIBLE : View.GONE);
        tabPhoto.setVisibility(viewTabs.contains("photo") ? View.VISIBLE : View.GONE);

        // Any mode other than "secret" or "photo" selects the online tab.
        switch (mode) {
            case "secret":
                tabOnline.setSelected(false);
                tabPhoto.setSelected(false);
                tabSecret.setSelected(true);
                break;
            case "photo":
                tabPhoto.setSelected(true);
                tabOnline.setSelected(false);
                tabSecret.setSelected(false);
                break;
            case "online":
            default:
                tabOnline.setSelected(true);
                tabPhoto.setSelected(false);
                tabSecret.setSelected(false);
                break;
        }

        tabOnline.setEnabled(true);
        tabPhoto.setEnabled(true);
        tabSecret.setEnabled(true);
        frameLayout.setVisibility(View.VISIBLE);

        StringBuilder title = new StringBuilder();
        // Only "online" gets the online title; photo and secret share the other title.
        if (mode.equals("online")) {
            title.append("在线开方");
        } else {
            title.append("拍方");
        }
        setDiagTitle(title.toString());
    }


    @Override
    public void onResume() {
        super.onResume();
        // floatManager is created in onCreate, so it is set here.
        floatManager.freshLoc();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The EventBus event is posted only when the whole app has gone to the background, not on
        // every stop.
        if (IsBackGroundUtil.isBackground(this)) {
            EventBus.getDefault().post(new MessageEvent<>("isBackGround"));
        }
    }

    @Override
    public void onFragmentInteraction() {
    }
}
