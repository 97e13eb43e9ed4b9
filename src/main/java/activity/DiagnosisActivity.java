/*
 * Hosts the prescribing screen, which shows one of three pages (online form, photo prescription,
 * secret recipe) as tagged fragments in a single container. Launch extras are read in parseIntent.
 * The presenter then fetches the detail and calls back gotoOnLine, gotoTakePhoto or gotoSecret,
 * which record the allowed tabs, mark the selected tab and show or reuse the fragment. When a
 * fragment is shown, leaving or switching tabs first saves it through savePrescribe, and the save
 * callbacks end in onSaveDone, which finishes, reroutes after a delay, or restores or requests the
 * chosen tab. MsgCenter messages trigger saves, forced exits and full reloads, and the listener is
 * removed in finish and onDestroy.
 */
package activity;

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

import bean.prescribe.PrescribeDetailBean;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.Observer.MsgListener;
import com.zenmerix.doctor.activities.AgreementWebViewActivity;
import com.zenmerix.doctor.activities.BaseActivity;
import com.zenmerix.doctor.activities.PrescSettingActivity;
import com.zenmerix.doctor.anims.AnimationExecutor;
import com.zenmerix.doctor.anims.CommonCounter;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.doctor.fragments.BackHandledFragment;
import com.zenmerix.doctor.interfaces.OnFragmentInteractionListener;
import com.zenmerix.doctor.models.MessageEvent;
import com.zenmerix.doctor.models.TakePhotoModel;
import com.zenmerix.doctor.utils.DiagRouter;
import com.zenmerix.doctor.utils.IsBackGroundUtil;
import com.zenmerix.basemodule.utils.SharedPreferencesUtil;
import com.zenmerix.doctor.utils.ShortCutUtil;
import com.zenmerix.doctor.utils.ZhongYiBangUtil;
import com.zenmerix.doctor.widgets.FloatManager;
import com.zenmerix.doctor.widgets.YellowToast;
import com.zenmerix.im.R;
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity;
import com.zenmerix.mvp.bean.enumBean.EnumRemoteType;
import com.zenmerix.mvp.bean.enumBean.EnumUserType;
import com.zenmerix.mvp.bean.enumBean.PrescPageSettingEnum;
import com.zenmerix.mvp.bean.prescribe.ConsultInfo;
import com.zenmerix.mvp.bean.prescribe.SecretRecipePrescBean;
import com.zenmerix.mvp.db.DBTopic;
import com.zenmerix.mvp.db.TopicManager;
import com.zenmerix.mvp.util.LogUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import com.zenmerix.basemodule.config.BaseConfig;

import com.zenmerix.doctor.fragments.SecretRecipeFragment;
import fragment.prescribe.DDescFragment;
import fragment.prescribe.TakePhotoFragment;

import function.prescribe.detailAndSend.IPrescribeDetailView;
import function.prescribe.detailAndSend.PrescribePresenter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import com.zenmerix.basemodule.utils.DoctorUtil;
import com.zenmerix.basemodule.utils.SpannableStringUtils;
import com.zenmerix.basemodule.utils.ToastUtil;

/**
 * @class describe 开方
 */
public class DiagnosisActivity extends BaseActivity implements BackHandledFragment.BackHandledInterface, IPrescribeDetailView, OnFragmentInteractionListener {
    /**
     * Text colour applied by DarkBlueLinkSpan to clickable links in the top tip.
     */
    @BindColor(R.color.dark_sky_blue)
    public int colorDarkBlue;
    @BindString(com.zenmerix.doctor.R.string.direct_photo)
    public String strDirectPhoto;
    /**
     * Tells onSaveDone and errorSavePrescOnLine whether a save was started by leaving the page
     * (true) or by switching tabs (false).
     */
    public boolean backPressed = false;
    @BindView(com.zenmerix.doctor.R.id.tv_error)
    public TextView tvError;
    @BindView(com.zenmerix.doctor.R.id.tab_online)
    public TextView tabOnline;
    @BindView(com.zenmerix.doctor.R.id.tab_photo)
    public TextView tabPhoto;
    @BindView(com.zenmerix.doctor.R.id.tab_secret)
    public TextView tabSecret;
    @BindView(com.zenmerix.doctor.R.id.layout_tab)
    public LinearLayout layoutTab;

    @BindView(com.zenmerix.doctor.R.id.tv_diag_title)
    public TextView tvDiagTitle;
    @BindView(com.zenmerix.doctor.R.id.img_diag_set)
    public ImageView imgDiagSet;
    @BindView(R.id.layout)
    public ConstraintLayout layoutNoResult;
    @BindView(com.zenmerix.doctor.R.id.img_back)
    public ImageView layoutBack;
    @BindView(com.zenmerix.doctor.R.id.fragments_container)
    public FrameLayout frameLayout;
    @BindView(com.zenmerix.doctor.R.id.yellow_toast)
    public YellowToast yellowToast;
    public Gson gson = new Gson();
    public CommonCounter toastCounter;
    public AnimationExecutor counterExecutor;
    public Handler handler = new Handler();
    public View clickedView;
    /**
     * Tab names ("online", "photo", "secret") allowed by the server. selectTab shows only these,
     * and they are kept in the saved instance state.
     */
    public ArrayList<String> viewTabs = new ArrayList<>();
    /**
     * The fragment now shown, with its class-name tag below. savePrescribe chooses the save path
     * by tag, and an empty tag means there is nothing to save.
     */
    public Fragment currentFragment;
    public String currentFragmentTag;
    public String inquiryUrl;
    /**
     * Detail JSON from the "cache" extra or an updateDiagAllData message. If present at creation,
     * it is passed to the presenter instead of fetching.
     */
    public JsonObject cachedDetail;
    /**
     * Set only by forceBack. After a back-triggered save it makes the page reopen through
     * DiagRouter instead of simply finishing.
     */
    public boolean exitAfterSave = false;
    public FloatManager floatManager;
    public PrescribePresenter presenter;
    public MsgListener msgListener;
    public String patientSource;
    public String patientId;
    public String phoneNumber;
    public String topicId;
    public String diagnosisId;
    public String studentDiagnosisId;
    public boolean isDirect;
    public String prescMode;
    /**
     * -1 when the caller gives no value.
     */
    public int editable;
    /**
     * Tab the user picked, waiting for the current page to be saved. onSaveDone restores or
     * requests this tab.
     */
    public String currentTab;
    public boolean isFirstDiag;
    public boolean loadCache;

    /**
     * Opens an existing diagnosis with no mode, topic or phone, and editable -1.
     */
    public static void JumpIntent(String patientId, String diagnosisId, Context context) {
        JumpIntent(null, "", false, patientId, diagnosisId, "", "", context, -1);
    }

    /**
     * 跳转开方
     */
    public static void JumpIntent(boolean isDirect, String patientId, String topicId, String phoneNumber, Context context, int editable) {
        // Direct entry with no diagnosis id and an empty mode.
        JumpIntent(null, "", isDirect, patientId, "", topicId, phoneNumber, context, editable);
    }

    public static void JumpIntent(String prescMode, boolean isDirect, String patientId, String diagnosisId, String topicId, String phoneNumber, Context context, int editable) {
        JumpIntent(null, prescMode, isDirect, patientId, diagnosisId, "", topicId, phoneNumber, context, editable, false, true);
    }

    public static void JumpIntent(Object jsonObj, String prescMode, boolean isDirect, String patientId, String diagnosisId, String topicId, String phoneNumber, Context context, int editable) {
        JumpIntent(jsonObj, prescMode, isDirect, patientId, diagnosisId, "", topicId, phoneNumber, context, editable, false, true);
    }

    /**
     * 跳转开方
     *
     * @param jsonObj  json
     * @param prescMode  处方Mode
     */
    public static void JumpIntent(Object jsonObj, String prescMode, boolean isDirect, String patientId, String diagnosisId, String studentDiagnosisId, String topicId, String phoneNumber, Context context, int editable, boolean isFirstDiag, boolean loadCache) {
        // Every overload ends here. Each argument becomes an extra that parseIntent reads back,
        // and a non-null jsonObj is serialised with Gson into "cache" so the page can render
        // without a fetch. FLAG_ACTIVITY_NEW_TASK allows a non-activity context to start it.
        Intent intent = new Intent(context, DiagnosisActivity.class);
        intent.putExtra("prescMode", prescMode);
        intent.putExtra("isDirect", isDirect);
        intent.putExtra("patientId", patientId);
        intent.putExtra("diagnosisId", diagnosisId);
        intent.putExtra("studentDiagnosisId", studentDiagnosisId);
        intent.putExtra("topicId", topicId);
        intent.putExtra("editable", editable);
        intent.putExtra("phoneNumber", phoneNumber);
        intent.putExtra("isFirstDiag", isFirstDiag);
        intent.putExtra("loadCache", loadCache);
        if (jsonObj != null) {
            Gson gson = new Gson();
            Bundle bundle = new Bundle();
            bundle.putString("cache", gson.toJson(jsonObj));
            intent.putExtras(bundle);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 学生诊断跳转开方
     */
    public static void jumpFromStuDiag(String patientId, String topicId, String studentDiagnosisId, Context context) {
        // Forces "online" mode with an empty diagnosis id, passing only the student diagnosis id,
        // with editable -1 and loadCache true.
        JumpIntent(null, "online", false, patientId, "", studentDiagnosisId, topicId, "", context, -1, false, true);
    }

    @Override
    public int getLayout() {
        return com.zenmerix.doctor.R.layout.layout_diag_main;
    }

    /**
     * Finishes, then relaunches through DiagRouter with the current fields. Because
     * useSpecialMethod clears diagnosisId before reaching here, that relaunch carries an empty
     * diagnosis id.
     */
    private void jumpBackToRouter() {
        finish();
        overridePendingTransition(com.zenmerix.doctor.R.anim.fade_in, com.zenmerix.doctor.R.anim.fade_out);
        DiagRouter.Companion.jumpIntent(null, prescMode, isDirect, patientId, diagnosisId, studentDiagnosisId, topicId, phoneNumber, this, editable, isFirstDiag, loadCache);
    }

    @OnClick(R.id.reload)
    public void reload() {
        layoutNoResult.setVisibility(View.GONE);
        getPrescribe();
    }

    private void hideTopToast() {
        if(tvError != null) {
            tvError.setVisibility(View.GONE);
        }
    }


    private void onMessage(Object o, String msg, Object[] datas) {
        // Registered, but needs no action on this page.
        if (msg.equals("agree_agreement")) {

        } else if (msg.equals("REFUSE_AGREE")) {
            finish();
        } else if (msg.equals("UPDATE_TIMER")) {
            showFloat();
        } else if (msg.equals("saveDataCache")) {
            // Background cache saves apply only to the online form, and pass false so the page is
            // not finished.
            if(currentFragmentTag.equals(DDescFragment.class.getName())){
                savePrescribe(false);
            }
        } else if(msg.equals(PrescPageSettingEnum.useOldVersion.name())){
            forceBack();
        } else if(msg.equals(PrescPageSettingEnum.useSpecialMethod.name())){
            this.diagnosisId = "";
            forceBack();
        } else if (msg.equals("updateDiagAllData")) {
            // datas[0] must be a JSON string. The current fragment is removed synchronously so
            // that the show method reached via solveSuccess cannot find it by tag, and builds a
            // new one from the fresh data.
            String strJson = (String) datas[0];
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.remove(currentFragment);
            fragmentTransaction.commitNowAllowingStateLoss();
            // An empty string keeps the previously cached detail, which is then shown again.
            if(!TextUtils.isEmpty(strJson)) {
                cachedDetail = gson.fromJson(strJson, JsonObject.class);
            }
            if (cachedDetail != null) {
                presenter.solveSuccess(cachedDetail);
            }
        } else if(msg.equals("showHideTopToast")){
            // datas[0] must be a Boolean.
            yellowToast.showByPre((Boolean) datas[0]);
        }
    }

    /**
     * Shared end of the three save-success callbacks. On the exit path it finishes, or reroutes
     * after a delay when exitAfterSave is set. On the tab-switch path it re-shows an existing
     * fragment for currentTab, or requests that tab's detail with empty ids.
     */
    public final void onSaveDone(){
        if(backPressed){
            if(exitAfterSave){
                delayedExit();
            } else {
                finish();
            }
        } else {
            if(!restoreFragment(currentTab)){
                requestPrescribeDetail(currentTab, "", "");
            }
        }
    }

    /**
     * Shows a plain title for direct entry, doctor type "mp" or a USER_BAIDU patient. The settings
     * icon is hidden only for a direct photo prescription with the NOPATIENT id. Otherwise tabs
     * appear unless one or none is visible, so call this after selectTab has set tab visibility.
     */
    public final void updateTabLayout(){
        //针对直接跳转，只显示标题
        if(isDirect
                || BaseConfigration.doctorType.equals("mp")
                || ( patientSource != null
                && patientSource.equals(EnumUserType.USER_BAIDU.getSource()) )) {
            showTitleOnly();

            if( isDirect && prescMode.equals("photo") && patientId.equals(EnumRemoteType.NOPATIENT.getType()) ){
                imgDiagSet.setVisibility(View.GONE);
            } else {
                imgDiagSet.setVisibility(View.VISIBLE);
            }
        } else {
            if( onlyOneTabVisible() ){
                showTitleOnly();
            } else {
                showTabLayout();
            }
        }
    }

    @Override
    public void OnViewClick(View v) {
        // Kept so other code can tell which view raised the click.
        clickedView = v;
        switch (v.getId()) {
            case com.zenmerix.doctor.R.id.img_back:
                solveTopBack();
                break;
            case com.zenmerix.doctor.R.id.img_diag_set:
                ToolbarBaseActivity.jumpIntent(this, PrescSettingActivity.class);
                break;
            case com.zenmerix.doctor.R.id.tab_photo:
                // 当前为拍方
                if(v.isSelected()){
                    return;
                }
                // Photo prescribing is blocked for reservists and for any non-empty verify status
                // other than "verifyPassed", unless the topic id contains the guide string. A null
                // topic id is set to "" so contains can run.
                if (BaseConfigration.reservist
                        || (!TextUtils.isEmpty(BaseConfigration.verifyStatus)
                        && !BaseConfigration.verifyStatus.equals("verifyPassed"))) {
                    if(TextUtils.isEmpty(topicId)){
                        topicId = "";
                    }
                    if(!topicId.contains(getString(com.zenmerix.doctor.R.string.guide)))
                    {
                        ToastUtil.showCenter(getApplicationContext(), getString(com.zenmerix.doctor.R.string.photo_after_verify));
                        return;
                    }
                }
                // Set before saving so that onSaveDone knows which tab to open afterwards.
                currentTab = "photo";
                saveBeforeSwitch();
                break;
            case com.zenmerix.doctor.R.id.tab_online:
                // 当前为在线开方
                if(v.isSelected()){
                    return;
                }
                currentTab = "online";
                saveBeforeSwitch();
                break;
            case com.zenmerix.doctor.R.id.tab_secret:
                // 当前为秘方
                if(v.isSelected()){
                    return;
                }
                currentTab = "secret";
                saveBeforeSwitch();
                break;
            default:
                break;
        }
    }

    /**
     * 添加桌面快捷方式--仅一次
     */
    public final void addShortCutOnce() {
        // The stored value "1" marks the shortcut as already added, so it is created on the first
        // launch only.
        String status = SharedPreferencesUtil.getOneSharedElement(this, "shortCut");
        if (!status.equals("1")) {
            SharedPreferencesUtil.editSharedPreference(this, "shortCut",
                    "1");
            ShortCutUtil.addShortCut(this, strDirectPhoto);
        }
    }

    /**
     * Builds inquiryUrl only when the patient info has an inquiry or snapshot id. For example,
     * inquiryId "" and snapshotId "s1" still yields a URL, with empty id and inquiryId parameters.
     * On recreation it is called with nulls and only re-shows the restored fragment found by tag.
     */
    public final <T extends ConsultInfo> void showDDescFragment(String layoutType, PrescribeDetailBean<T> detailBean) {
        if(detailBean != null){
            String inquiryId = detailBean.getPatientInfo().getInquiryId();
            String snapshotId = detailBean.getPatientInfo().getSnapshotId();
            if(!TextUtils.isEmpty(inquiryId) || !TextUtils.isEmpty(snapshotId)){
                inquiryUrl = DoctorAPI.INQUIRY_URL + "&id=" + inquiryId + "&inquiryId=" + inquiryId + "&patientId="
                        + this.patientId + "&snapshotId=" + snapshotId;
            }
        }
        String tag = DDescFragment.class.getName();
        DDescFragment ef = null;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        Fragment fragment = fm.findFragmentByTag(tag);
        // The previous page is hidden rather than removed, so restoreFragment can later show it
        // again with its edits intact.
        if (currentFragment != null) {
            fragmentTransaction.hide(currentFragment);
        }
        if (fragment instanceof DDescFragment) {
            ef = (DDescFragment) fragment;
            fragmentTransaction.show(ef);
        } else {
            // The URL is given only at creation, so a reused fragment keeps the URL it was built
            // with.
            ef = DDescFragment.newInstance(layoutType, patientId, topicId, phoneNumber, inquiryUrl, editable, isFirstDiag, detailBean);
            fragmentTransaction.add(com.zenmerix.doctor.R.id.fragments_container, ef, tag);
        }
        // Allows commits after the state is saved, such as from a network callback, at the cost of
        // that change being dropped on recreation.
        fragmentTransaction.commitAllowingStateLoss();
        currentFragment = ef;
        currentFragmentTag = tag;
    }

    /**
     * 显示拍方
     */
    public final void showTakePhotoFragment(TakePhotoModel prescribePhotoBean) {
        // Same hide/reuse/add pattern as the online page. The photo data is used only when a new
        // fragment is created.
        String tag = TakePhotoFragment.class.getName();

        TakePhotoFragment tf = null;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        if (currentFragment != null) {
            fragmentTransaction.hide(currentFragment);
        }
        Fragment fragment = fm.findFragmentByTag(tag);

        if (fragment instanceof TakePhotoFragment) {
            tf = (TakePhotoFragment) fragment;
            fragmentTransaction.show(tf);
            fragmentTransaction.commitAllowingStateLoss();
        } else {
            tf = TakePhotoFragment.newInstance(patientId, topicId, prescribePhotoBean);
            fragmentTransaction.add(com.zenmerix.doctor.R.id.fragments_container, tf, tag).commitAllowingStateLoss();
        }
        currentFragmentTag = tag;
        currentFragment = tf;
    }

    public final void showSecretFragment(SecretRecipePrescBean bean) {
        // Same pattern for the secret-recipe page. The bean and phone number apply only to a new
        // fragment.
        String tag = SecretRecipeFragment.class.getName();
        SecretRecipeFragment secretRecipeFragment = null;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        if (currentFragment != null) {
            fragmentTransaction.hide(currentFragment);
        }
        Fragment fragment = fm.findFragmentByTag(tag);

        if (fragment instanceof SecretRecipeFragment) {
            secretRecipeFragment = (SecretRecipeFragment) fragment;
            fragmentTransaction.show(secretRecipeFragment);
            fragmentTransaction.commitAllowingStateLoss();
        } else {
            secretRecipeFragment = SecretRecipeFragment.newInstance(bean, phoneNumber);
            fragmentTransaction.add(com.zenmerix.doctor.R.id.fragments_container, secretRecipeFragment, tag).commitAllowingStateLoss();
        }
        currentFragmentTag = tag;
        currentFragment = secretRecipeFragment;
    }

    @Override
    public void errorGetPrescDetail() {
        // Tabs are disabled and the reload panel shown until a later selectTab enables them again.
        tabOnline.setEnabled(false);
        tabPhoto.setEnabled(false);
        tabSecret.setEnabled(false);
        frameLayout.setVisibility(View.GONE);
        layoutNoResult.setVisibility(View.VISIBLE);
    }

    @Override
    public void errorGetPrescDirect() {
        // Only a direct entry closes on failure. Otherwise the page stays as it is.
        if(isDirect){
            finish();
        }
    }

    @Override
    public void errorSavePrescOnLine() {
        // A failed save still leaves the page when it was triggered by exit. When it was triggered
        // by a tab switch, the user stays on the current tab.
        if(backPressed){
            if(exitAfterSave){
                delayedExit();
            } else {
                finish();
            }
        }
    }

    /**
     * Sets tab visibility from viewTabs. Any mode other than "photo" or "secret" selects online.
     * The title reads "在线开方" only for "online" and "拍方" for every other mode.
     */
    public final void selectTab(String mode){
        tabOnline.setVisibility(viewTabs.contains("online") ? View.VISIBLE : View.GONE);
        tabSecret.setVisibility(viewTabs.contains("secret") ? View.VISIBLE : View.GONE);
        tabPhoto.setVisibility(viewTabs.contains("photo") ? View.VISIBLE : View.GONE);
        switch (mode){
            case "photo": {
                tabPhoto.setSelected(true);
                tabOnline.setSelected(false);
                tabSecret.setSelected(false);
            }
            break;
            case "secret": {
                tabOnline.setSelected(false);
                tabPhoto.setSelected(false);
                tabSecret.setSelected(true);
            }
            break;
            case "online":
            default: {
                tabOnline.setSelected(true);
                tabPhoto.setSelected(false);
                tabSecret.setSelected(false);
            }
            break;
        }
        // Undoes the disabling done by errorGetPrescDetail.
        tabOnline.setEnabled(true);
        tabPhoto.setEnabled(true);
        tabSecret.setEnabled(true);
        frameLayout.setVisibility(View.VISIBLE);
        setTitle2(mode.equals("online") ? "在线开方" : "拍方");
    }

    /**
     * 顶部返回
     */
    public void solveTopBack() {
        // With no fragment shown there is nothing to save, so the page closes at once. Otherwise
        // it closes only after the save callback.
        backPressed = true;
        if(TextUtils.isEmpty(currentFragmentTag)){
            finish();
        } else {
            savePrescribe(true);
        }
    }

    @Override
    public void finish() {
        // The listener is cleared here and in onDestroy. Nulling it prevents a second removal.
        if(msgListener != null){
            MsgCenter.remove(msgListener);
            msgListener = null;
        }
        super.finish();
    }

    public final void delayedExit() {
        // Waits 200 ms before rerouting, after the save that triggered it.
        handler.postDelayed(() -> jumpBackToRouter(), 200L);
    }

    public String getInquiryUrl() {
        return inquiryUrl;
    }

    /**
     * Called when the photo page is left without saving. Its fragment is removed so a later photo
     * visit builds a new one, then the chosen tab is restored or fetched as in onSaveDone.
     */
    public void successDontSavePrescPhoto() {
        if(backPressed){
            finish();
        } else {
            removeFragment(TakePhotoFragment.class);
            if(!restoreFragment(currentTab)){
                requestPrescribeDetail(currentTab, "", "");
            }
        }
    }

    /**
     * Removes by class-name tag and does nothing when absent. currentFragment and its tag are left
     * unchanged.
     */
    public final <T> void removeFragment(Class<T> cl) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        Fragment fragment = fm.findFragmentByTag(cl.getName());
        if (fragment != null) {
            fragmentTransaction.remove(fragment);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void successSavePrescOnLine() {
        onSaveDone();
    }

    @Override
    public void successSavePrescPhoto() {
        onSaveDone();
    }

    @Override
    public void successSaveSecret() {
        onSaveDone();
    }

    /**
     * The presenter is told whether the save should end the page. Online and photo saves are
     * requested via MsgCenter with the presenter as payload, while the secret page is saved by the
     * presenter directly. Any other tag sends no save request.
     */
    public final void savePrescribe(boolean toFinish) {
        presenter.setSaveCallback(toFinish);
        if (currentFragmentTag.equals(DDescFragment.class.getName())) {
            MsgCenter.fireNull("save_online", presenter);
        } else {
            if (currentFragmentTag.equals(TakePhotoFragment.class.getName())) {
                MsgCenter.fireNull("save_paifang", presenter);
            }
            if (currentFragmentTag.equals(SecretRecipeFragment.class.getName())) {
                presenter.savePrescribeSecret(patientId);
            }
        }
    }

    public final void forceBack() {
        // Sets the reroute flag, then replays the back button: solveTopBack, save, onSaveDone,
        // delayedExit.
        exitAfterSave = true;
        layoutBack.performClick();
    }

    public final void showTitleOnly(){
        tvDiagTitle.setVisibility(View.VISIBLE);
        layoutTab.setVisibility(View.GONE);
    }

    /**
     * Counts visible tab views and stops at the second. Zero visible tabs also returns true.
     */
    public final boolean onlyOneTabVisible(){
        int count = 0;
        for(int i = 0; i < layoutTab.getChildCount(); i++){
            if(layoutTab.getChildAt(i).getVisibility() == View.VISIBLE){
                count++;
                if(count > 1){
                    return false;
                }
            }
        }
        return true;
    }

    public final void showTabLayout(){
        tvDiagTitle.setVisibility(View.GONE);
        layoutTab.setVisibility(View.VISIBLE);
    }

    public final void saveBeforeSwitch(){
        // Marks the save as a tab switch so onSaveDone opens currentTab instead of closing.
        backPressed = false;
        if(TextUtils.isEmpty(currentFragmentTag)){
            finish();
        } else {
            savePrescribe(true);
        }
    }

    @Override
    public void finishPage() {
        finish();
    }

    @Override
    public void onFragmentInteraction() {

    }

    @Override
    public void setSelectedFragment(BackHandledFragment selectedFragment) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment f = getSupportFragmentManager().findFragmentByTag(currentFragmentTag);
        if(f != null) {
            f.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Non-static inner class, so each instance needs an enclosing activity to read colorDarkBlue.
     * Links are drawn in that colour with no underline.
     */
    public abstract class DarkBlueLinkSpan extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(colorDarkBlue);
            ds.setUnderlineText(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: extras are parsed before initView reads topicId, and the presenter must
        // exist before any fetch. On recreation the FragmentManager restores the fragments, so the
        // show methods with null arguments just re-show the saved tag.
        super.onCreate(savedInstanceState);
        LogUtil.dMethodName("lifeCycle", true);
        parseIntent();
        addShortCutOnce();
        registerMsgListener();
        initPresenter();
        initView();
        if (savedInstanceState != null) {
            LogUtil.dClassName("lifeCycle", "restoreInstanceState");
            String tag = savedInstanceState.getString("fragmentTag");
            inquiryUrl = savedInstanceState.getString("inquiryUrl");
            ArrayList<String> arrayList = savedInstanceState.getStringArrayList("viewTabs");
            viewTabs.clear();
            viewTabs.addAll(arrayList);
            if(DDescFragment.class.getName().equals(tag)){
                selectTab("online");
                updateTabLayout();
                showDDescFragment(null, null);
            } else if(TakePhotoFragment.class.getName().equals(tag)){
                selectTab("photo");
                updateTabLayout();
                showTakePhotoFragment(null);
            } else if(SecretRecipeFragment.class.getName().equals(tag)){
                selectTab("secret");
                updateTabLayout();
                showSecretFragment(null);
            }
        } else {
            // A cached detail renders immediately without a request.
            if(cachedDetail != null){
                presenter.solveSuccess(cachedDetail);
            } else {
                getPrescribe();
            }
        }
        // Created after the first display work; onResume relies on it being set.
        floatManager = FloatManager.Companion.getInstance(this);
        showFloat();
    }

    /**
     * 显示悬浮窗
     */
    public final void showFloat() {
        floatManager.show(this.getClass(), patientId);
    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        // These three keys are read back in onCreate on recreation.
        super.onSaveInstanceState(outState);
        outState.putString("fragmentTag", currentFragmentTag);
        outState.putString("inquiryUrl", inquiryUrl);
        outState.putStringArrayList("viewTabs", viewTabs);
        LogUtil.Companion.dMethodName("lifeCycle", true);
    }

    @Override
    public void onError(JSONObject response, String url) {
        super.onError(response, url);
    }

    @Override
    public void onResume() {
        super.onResume();
        floatManager.freshLoc();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Posts the event only when the whole app has moved to the background.
        if (IsBackGroundUtil.isBackground(this)) {
            EventBus.getDefault().post(new MessageEvent<String>("isBackGround"));
        }
    }

    @Override
    public void onDestroy() {
        // Releases the presenter and the message listener, and cancels any pending
        // prescribe-delete request by its URL tag.
        if(presenter != null) {
            presenter.destroy();
        }
        if(msgListener != null){
            MsgCenter.remove(msgListener);
            msgListener = null;
        }
        OkHttpUtils.getInstance().cancelTag("v2p7/doctor/presc/prescribeDel");
        super.onDestroy();
        LogUtil.Companion.dMethodName("lifeCycle", true);
    }

    @Override
    public void onSuccess(JSONObject response, String url) {
        super.onSuccess(response, url);
        // A successful prescription delete closes the page.
        if (url.contains("v2p7/doctor/presc/prescribeDel")) {//删除处方成功
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 按下返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The hardware back key takes the same save-then-exit path as the top back button, and
            // returns true to consume the key.
            solveTopBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void initView() {
        // Opens the agreement page when the cooperation flag is 0, except for guide topics.
        // topicId comes from parseIntent, which runs first.
        if (ZhongYiBangUtil.agreeCooperationIs0(this) && !topicId.contains(getString(com.zenmerix.doctor.R.string.guide))) {
            AgreementWebViewActivity.jumpIntent(this, "", "diagnosis");
        }
        layoutBack.setOnClickListener(this);
        tabOnline.setOnClickListener(this);
        tabPhoto.setOnClickListener(this);
        tabSecret.setOnClickListener(this);
        imgDiagSet.setOnClickListener(this);
    }

    public final void registerMsgListener() {
        // The lambda is kept in a field so that finish and onDestroy can remove this exact
        // listener.
        msgListener = (o, msg, datas) -> onMessage(o, msg, datas);
        MsgCenter.addListener(msgListener, "agree_agreement", "REFUSE_AGREE", "UPDATE_TIMER", "updateDiagAllData", "saveDataCache", "showHideTopToast",
                PrescPageSettingEnum.useOldVersion.name(), PrescPageSettingEnum.useSpecialMethod.name());
    }

    public void parseIntent() {
        Intent intent = getIntent();
        isDirect = intent.getBooleanExtra("isDirect", false);
        patientId = intent.getStringExtra("patientId");
        topicId = intent.getStringExtra("topicId");
        editable = intent.getIntExtra("editable", -1);
        phoneNumber = intent.getStringExtra("phoneNumber");
        prescMode = intent.getStringExtra("prescMode");
        studentDiagnosisId = intent.getStringExtra("studentDiagnosisId");
        isFirstDiag = intent.getBooleanExtra("isFirstDiag", false);
        loadCache = intent.getBooleanExtra("loadCache", true);
        String cache = intent.getStringExtra("cache");
        if(!TextUtils.isEmpty(cache)) {
            cachedDetail = gson.fromJson(cache, JsonObject.class);
        }
        // A non-empty diagnosis id makes the topic id come from the local topic store for this
        // patient, replacing the extra when a record exists.
        diagnosisId = intent.getStringExtra("diagnosisId");
        boolean fromPrescWeb = false;
        if(!TextUtils.isEmpty(diagnosisId)){
            fromPrescWeb = true;
        }
        if(fromPrescWeb){
            DBTopic topicDB = TopicManager.getInstance(this).getTopicByPatientId(patientId);
            if (topicDB != null) {
                topicId = topicDB.getTopicId();
            }
        }
    }

    /**
     * 获取处方详情
     */
    public void getPrescribe() {
        requestPrescribeDetail(prescMode, diagnosisId, studentDiagnosisId);
    }

    public final void requestPrescribeDetail(String tab, String diagnosisId, String studentDiagnosisId){
        // The tab picks which kind of detail is loaded. The presenter then calls one of the goto
        // methods.
        presenter.getPrescribeDetail(DiagRouter.paramsDiagnosis(patientId, phoneNumber, tab, loadCache, diagnosisId, studentDiagnosisId));
    }

    @Override
    public <T extends ConsultInfo> void gotoOnLine(String layoutType, PrescribeDetailBean<T> detailBean) {
        viewTabs = detailBean.getViewTabs();
        selectTab("online");
        patientSource = detailBean.getPatientInfo().getPatientSource();
        if ((patientSource != null && patientSource.equals(EnumUserType.USER_BAIDU.getSource()))
                && !SharedPreferencesUtil.getOneBooleanSharedElement(this,
                getString(com.zenmerix.doctor.R.string.baiduShowTip), false)) {
            String url;
            if (detailBean.getRewardExplainUrl().contains("?")) {
                url = detailBean.getRewardExplainUrl() + DoctorAPI.commonField2 + "&uid=" + BaseConfig.UID + "&vkey=" + DoctorUtil.getMD5(BaseConfig.MID + "YOUR_ACCESS_KEY" + BaseConfig.UID);
            } else {
                url = detailBean.getRewardExplainUrl() + DoctorAPI.commonField + "&uid=" + BaseConfig.UID + "&vkey=" + DoctorUtil.getMD5(BaseConfig.MID + "YOUR_ACCESS_KEY" + BaseConfig.UID);
            }
            if (!TextUtils.isEmpty(url)) {
                // The text is split on "#": the first piece is plain and the second becomes the
                // link. For example, "Read #rules#" gives "Read " followed by the clickable
                // "rules". With fewer than two pieces no tip is shown and the flag is not stored.
                String [] showSpan = detailBean.getRewardExplain().split("#");
                if (showSpan.length >= 2) {
                    tvError.setText(SpannableStringUtils.getBuilder(showSpan [0]).append(showSpan [1].replace("#", "")).setClickSpan(new WebUrlSpan(this, url)).create());
                    tvError.setMovementMethod(LinkMovementMethod.getInstance());
                    tvError.setVisibility(View.VISIBLE);
                    SharedPreferencesUtil.editBooleanSharedPreference(this,
                            getString(com.zenmerix.doctor.R.string.baiduShowTip), true);
                    toastCounter = new CommonCounter(10, () -> {
                        hideTopToast();
                    });
                    counterExecutor = new AnimationExecutor(toastCounter);
                    counterExecutor.execute();
                }
            }
        }
        // A non-empty prescribe tip appears in the closable yellow toast with its link.
        if(!TextUtils.isEmpty(detailBean.getPrescribeTip())){
            yellowToast.showClose(true).setTip(detailBean.getPrescribeTip(), detailBean.getPrescribeTipUrl());
        }
        updateTabLayout();
        showDDescFragment(layoutType, detailBean);
    }

    @Override
    public void gotoTakePhoto(TakePhotoModel prescribePhotoBean) {
        viewTabs = prescribePhotoBean.getViewTabs();
        selectTab("photo");
        updateTabLayout();
        showTakePhotoFragment(prescribePhotoBean);
    }

    @Override
    public void gotoSecret(SecretRecipePrescBean bean) {
        viewTabs = bean.getViewTabs();
        selectTab("secret");
        updateTabLayout();
        showSecretFragment(bean);
    }

    /**
     * A null title is shown as empty text, and nothing happens if the view is not bound.
     */
    public final void setTitle2(String title){
        if(title == null){
            title = "";
        }
        if(tvDiagTitle != null) {
            tvDiagTitle.setText(title);
        }
    }

    /**
     * Maps the tab to its fragment class, with unknown tabs treated as online. If none is found by
     * tag, the transaction holding the hide is never committed, so the current page stays visible
     * and false tells the caller to request the detail.
     */
    public final boolean restoreFragment(String tab){
        Class cl = DDescFragment.class;
        switch (tab){
            case "photo":
                cl = TakePhotoFragment.class;
                break;
            case "secret":
                cl = SecretRecipeFragment.class;
                break;
            case "online":
            default:
                cl = DDescFragment.class;
                break;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        if (currentFragment != null) {
            fragmentTransaction.hide(currentFragment);
        }
        Fragment fragment = fm.findFragmentByTag(cl.getName());
        if (fragment != null) {
            fragmentTransaction.show(fragment);
            currentFragment = fragment;
            currentFragmentTag = cl.getName();
            fragmentTransaction.commitAllowingStateLoss();
            if(cl.getName().equals(DDescFragment.class.getName())){
                tabOnline.setSelected(true);
                tabPhoto.setSelected(false);
                tabSecret.setSelected(false);
            } else if(cl.getName().equals(TakePhotoFragment.class.getName())){
                tabPhoto.setSelected(true);
                tabOnline.setSelected(false);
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

    public final void initPresenter() {
        // The activity is passed twice, as context and as the view that receives the goto, error
        // and save callbacks.
        presenter = new PrescribePresenter(this, this, null, null, null);
    }
}
