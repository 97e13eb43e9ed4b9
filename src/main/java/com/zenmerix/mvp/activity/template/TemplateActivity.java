/*
 * Hosts the screen for creating a prescription template or viewing and editing one. It shows one
 * prescription-type fragment in R.id.frameLayout_template and passes save, delete and
 * pharmacy-change actions between that fragment and TemplatePresenter. parseIntent reads the
 * launch extras first. loadTemplateData then asks the presenter to create a template or fetch its
 * detail, and results arrive through the ITemplateView callbacks, which swap in a fragment or show
 * the error layout. Saving runs checkData and then hands the name, tplId and presenter to the
 * current fragment. isOld is read on every call and picks the layout, the name widget class and
 * which fragment family the current fragment is cast to.
 */
package com.zenmerix.mvp.activity.template;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.zenmerix.doctor.ConstKt;
import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.Observer.MsgListener;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.BaseActivity;
import com.zenmerix.doctor.interfaces.OnFragmentInteractionListener;
import com.zenmerix.doctor.interfaces.SaveTplListener;
import com.zenmerix.doctor.models.Constants;
import com.zenmerix.doctor.provider.PrescribeSettingProvider;
import com.zenmerix.doctor.utils.DiagRouter;
import com.zenmerix.doctor.utils.DialogUtil;
import com.zenmerix.basemodule.utils.SharedPreferencesUtil;
import com.zenmerix.mvp.bean.enumBean.PrescPageSettingEnum;
import com.zenmerix.mvp.bean.enumBean.PrescTypeEnum;
import com.zenmerix.mvp.bean.prescribe.ConsultInfo;
import com.zenmerix.mvp.db.MultipleManager;
import com.zenmerix.mvp.single.SignHerbSingle;
import com.zenmerix.mvp.widgets.FocusChangeEditText;
import com.zenmerix.mvp.widgets.FocusChangeEditText2;

import com.zenmerix.basemodule.config.BaseConfig;

import com.zenmerix.mvp.fragment.prescribe.BaseTemplateFragment;
import com.zenmerix.mvp.fragment.prescribe.CommonTemplateFragment;

import com.zenmerix.mvp.function.template.ITemplateView;
import com.zenmerix.mvp.function.template.TemplatePresenter;

import java.util.HashMap;

import org.json.JSONObject;

import com.zenmerix.basemodule.utils.ToastUtil;

//模板编辑页面
public class TemplateActivity extends BaseActivity implements OnFragmentInteractionListener, SaveTplListener, ITemplateView {

    /**
     * checkData casts this field to FocusChangeEditText or FocusChangeEditText2 according to
     * isOld, so each layout must declare the matching widget class for this id.
     */
    @BindView(R.id.edit_tpl_name)
    public EditText editTplName;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_complete)
    public TextView tvSave;
    /**
     * scrollView and layoutError are toggled as a pair: the error layout replaces the content when
     * create or detail loading fails, and reload hides it again.
     */
    @BindView(com.zenmerix.im.R.id.scrollView)
    public ScrollView scrollView;
    @BindView(com.zenmerix.im.R.id.layout)
    public ConstraintLayout layoutError;

    @BindString(R.string.saveTemplateSuccess)
    public String strSaveTplSuccess;
    @BindString(R.string.writeTplName)
    public String strWriteTplName;

    /**
     * Set only by changeFragment and null until a fragment is shown or when no fragment matched
     * the type; save, pharmacy change and error forwarding all do nothing while it is null.
     */
    public Fragment currentFragment;
    /**
     * Prescription type key; it starts from the launch extra, is replaced by the type from a
     * created template or a returned ConsultInfo, and is saved across recreation under prescType.
     */
    public String statusType;
    public String prescDesc;
    public String tplId;
    public String createOrDetail;
    /**
     * Area id returned by the pharmacy or herb-edit screen; it stays empty until one of them
     * returns and is read through getSelectedArea.
     */
    public String selectedArea = "";
    public MsgListener msgListener;
    /**
     * Last MsgCenter payload of at least two items posted under tempTplEffectData; items 0 and 1
     * are cast to String and stored after a successful save.
     */
    public Object[] effectData;
    public TemplatePresenter presenter;

    @Override
    public int getLayout() {
        return isOld() ? R.layout.activity_template : R.layout.activity_template2;
    }

    /**
     * Starts the screen for result with request code 1009, so context must be an Activity or the
     * cast fails; createOrDetail should be tplCreate or tplDetail for loadTemplateData to load
     * anything.
     */
    public static void JumpIntent(Context context, String createOrDetail, String statusType, String prescContent,String tplId,String tplName) {
        Intent intent = new Intent(context, TemplateActivity.class);
        intent.putExtra("statusType", statusType);
        intent.putExtra("tplId", tplId);
        intent.putExtra("tplName", tplName);
        intent.putExtra("createOrDetail", createOrDetail);
        intent.putExtra("prescDesc", prescContent);
        ((Activity) context).startActivityForResult(intent, 1009);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any load, because loadTemplateData switches on createOrDetail and sends
        // statusType and tplId, all read here.
        parseIntent();
        presenter = new TemplatePresenter(this, this);
        // After recreation the fragment manager restores added fragments, so changeFragment with
        // null data only finds and shows the one tagged for the saved type instead of loading from
        // the server again.
        if (savedInstanceState != null) {
            scrollView.setVisibility(View.VISIBLE);
            statusType = savedInstanceState.getString("prescType");
            changeFragment(statusType, null);
        } else {
            loadTemplateData();
        }
        // The listener stays registered until onDestroy removes it, and through the lambda it
        // keeps a reference to this activity.
        msgListener = (sender, key, data) -> storeEffectData(sender, key, data);
        MsgCenter.addListener(msgListener, "tempTplEffectData");
    }

    private void storeEffectData(Object sender, String key, Object[] data) {
        if (key.equals("tempTplEffectData")) {
            // Shorter payloads are ignored, so the two index reads in successSaveAsTpl always find
            // items 0 and 1.
            if (data.length >= 2) {
                effectData = data;
            }
        }
    }

    @Override
    public void onDestroy() {
        SignHerbSingle.getInstance().setInstanceNull();
        if (msgListener != null) {
            MsgCenter.remove(msgListener);
            msgListener = null;
        }
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key prescType must match the key onCreate reads back from savedInstanceState.
        outState.putString("prescType", statusType);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Doctor-advice and merge-template results belong to the current fragment, so they are
        // passed to it unchanged.
        if (requestCode == Constants.REQUEST_DOCTOR_ADVICE || requestCode == Constants.REQUEST_CODE_MERGE_TPL) {
            if (data != null && currentFragment != null) {
                currentFragment.onActivityResult(requestCode, resultCode, data);
            }
        } else if (requestCode == Constants.REQUEST_PHARMACY_LIST) {
            if (data != null) {
                // RESULT_OK brings a new ConsultInfo, so type, area, fragment and title are all
                // replaced; RESULT_CODE_AREA_ID updates only the area and keeps the current
                // fragment.
                if (resultCode == Activity.RESULT_OK) {
                    ConsultInfo consultInfo = (ConsultInfo) data.getSerializableExtra("consultInfoModel");
                    statusType = consultInfo.getPrescType();
                    selectedArea = data.getStringExtra("selectedAreaId");
                    changeFragment(consultInfo.getPrescType(), consultInfo);
                    updateTitle(consultInfo.getPrescLabel());
                } else if (resultCode == ConstKt.RESULT_CODE_AREA_ID) {
                    selectedArea = data.getStringExtra("selectedAreaId");
                }
            }
        } else if (requestCode == Constants.REQUEST_CODE_EDIT_HERB) {
            // For tcmppPresc the current fragment handles the herb-edit result itself; other types
            // get a new fragment built from the returned consultInfo.
            if (statusType.equals("tcmppPresc")) {
                if (currentFragment != null) {
                    currentFragment.onActivityResult(requestCode, resultCode, data);
                }
                return;
            }
            if (resultCode != Activity.RESULT_OK)
                return;
            ConsultInfo consultInfo = (ConsultInfo) data.getSerializableExtra("consultInfo");
            statusType = consultInfo.getPrescType();
            selectedArea = data.getStringExtra("selectedAreaId");
            changeFragment(consultInfo.getPrescType(), consultInfo);
            updateTitle(consultInfo.getPrescLabel());
        }
    }

    @OnClick(com.zenmerix.im.R.id.tv_right)
    public void del() {
        // Deletion runs only when the confirm button of the dialog is pressed.
        DialogUtil util = new DialogUtil(this, "确认删除本模板？", "取消", "确定", () -> {
            deleteTemplate();
        });
        util.showCustomDialog();
    }

    /**
     * 删除模板
     */
    private void deleteTemplate() {
        // The server reply comes back through okHttpCallback to onSuccess, which checks the
        // request path.
        DoctorAPI.deleteTemplate(tplId, statusType, okHttpCallback);
    }

    @Override
    public void onSuccess(JSONObject res, String path) {
        super.onSuccess(res, path);
        // Either delete endpoint counts. The local rows for this tplId and the current
        // BaseConfig.EUID are removed before RESULT_OK is set, so the launcher can refresh its
        // list.
        if (path.contains("doctor/presc/templateDelete") || path.contains("v2p7/doctor/template/templateDelete")) {
            MultipleManager multipleManager = MultipleManager.Companion.getInstance(this);
            multipleManager.deleteAllByPatientId(tplId, BaseConfig.EUID);
            ToastUtil.showCenter(getApplicationContext(), "删除模板成功");
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    public final void parseIntent() {
        Intent intent = getIntent();
        statusType = intent.getStringExtra("statusType");
        prescDesc = intent.getStringExtra("prescDesc");
        tplId = intent.getStringExtra("tplId");
        String tplName = intent.getStringExtra("tplName");
        createOrDetail = intent.getStringExtra("createOrDetail");
        // The initial title comes from the prescDesc extra, and the right-hand action is labelled
        // delete.
        updateTitle(prescDesc);
        setRightText(getResources().getString(R.string.delete));
        // The name is filled only when one was passed, so a new template keeps the field's layout
        // default.
        if (!TextUtils.isEmpty(tplName))
            editTplName.setText(tplName);
    }

    @OnClick(com.zenmerix.im.R.id.layout)
    public void reload() {
        layoutError.setVisibility(View.GONE);
        loadTemplateData();
    }

    @OnClick(R.id.tv_complete)
    public void save() {
        if (checkData()) {
            saveTemplateData();
        }
    }

    @OnClick(R.id.img_back)
    public void back() {
        finish();
    }

    /**
     * With null data, it shows an already added fragment found by the type's tag. With data, it
     * builds a new fragment through DiagRouter for the nine listed types and replaces the
     * container with it under that tag. The previous fragment is hidden in both cases, and
     * currentFragment takes the result even when it is null: an unlisted type leaves nothing
     * shown. commitAllowingStateLoss lets this run from onActivityResult or network callbacks
     * after state has been saved.
     */
    public <T> void changeFragment(String typeName, T data) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (currentFragment != null)
            fragmentTransaction.hide(currentFragment);

        Fragment fragment = null;
        if (data == null) {//显示已存在的fragment
            String fragmentTag = PrescTypeEnum.Companion.getFragmentTag(typeName);
            fragment = fragmentManager.findFragmentByTag(fragmentTag);
            if (fragment != null) {
                fragmentTransaction.show(fragment);
            }
        } else {
            switch (typeName) {
                case "waterPresc"://水剂
                case "concentratedPresc"://浓缩丸
                case "littleHoneyPresc"://小蜜丸
                case "honeyedPresc"://大蜜丸
                case "powderPresc"://散剂
                case "externalPresc"://外用散剂
                case "herbPresc":
                case "herbalPastePresc"://膏方
                case "tcmppPresc": {
                    Class<? extends Fragment> childFragment = DiagRouter.Companion.childFragment(typeName);
                    fragment = DiagRouter.Companion.invokeFragment(true, typeName, tplId, data, childFragment);
                    break;
                }
                default:
                    break;
            }
            if (fragment != null) {
                fragmentTransaction.replace(R.id.frameLayout_template, fragment, PrescTypeEnum.Companion.getFragmentTag(typeName));
            }
        }
        fragmentTransaction.commitAllowingStateLoss();
        currentFragment = fragment;
        if (null != tvSave) {
            tvSave.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 修改模板名字
     *
     * @param typeName
     */
    public void updateTitle(String typeName) {
        // Labels containing a middle dot keep the text after the first dot up to the next space:
        // "A·Water pill" splits into "A" and "Water pill", giving "Water". Labels without a dot
        // are used whole, and the template suffix is appended.
        String[] prescTypeTitleArr = typeName.split("·");
        String typeTitle = "";
        if (prescTypeTitleArr.length > 1) {
            typeTitle = prescTypeTitleArr[1].split(" ")[0];
        } else {
            typeTitle = typeName;
        }
        tvTitle.setText(typeTitle + "模板");
    }

    public final void loadTemplateData() {
        // Values other than tplCreate and tplDetail load nothing and leave the screen empty.
        switch (createOrDetail) {
            case "tplCreate"://新建模板
                // The delete action is hidden because a template being created has nothing on the
                // server to delete yet.
                hideRight();
                HashMap<String, Object> paramsCreate = new HashMap<>();
                // The old version sends the type under prescType, the new one under first.
                if (isOld()) {
                    paramsCreate.put("prescType", statusType);
                } else {
                    paramsCreate.put("first", statusType);
                }
                presenter.createTemplate(paramsCreate);
                break;
            case "tplDetail"://模板详情
                presenter.getTemplateDetail(tplId, statusType);
                break;
            default:
                break;
        }
    }

    /**
     * An empty trimmed name shows a toast and sets the name widget to state -1. When no fragment
     * exists yet the name alone passes, and otherwise the fragment's own checkData decides.
     */
    public final boolean checkData() {
        String tplName = editTplName.getText().toString().trim();
        if (TextUtils.isEmpty(tplName)) {
            ToastUtil.showCenter(getApplicationContext(), strWriteTplName);
            if (isOld()) {
                ((FocusChangeEditText) editTplName).changeState(-1);
            } else {
                ((FocusChangeEditText2) editTplName).changeState(-1);
            }
            return false;
        } else if (currentFragment == null) {
            return true;
        } else {
            if (isOld()) {
                return ((BaseTemplateFragment) currentFragment).checkData()
                        ? true : false;
            } else {
                return ((com.zenmerix.mvp.fragment.prescNew.BaseTemplateFragment) currentFragment).checkData()
                        ? true : false;
            }
        }
    }

    /**
     * 保存模板数据
     */
    public final void saveTemplateData() {
        // checkData can pass with no fragment, so this guard turns such a save into a no-op.
        if (currentFragment == null)
            return;
        // The fragment saves through the presenter it is given; the outcome returns through
        // successSaveAsTpl or errorSaveAsTpl.
        if (isOld()) {
            ((CommonTemplateFragment) currentFragment).srSaveAsTpl(editTplName.getText().toString().trim(), tplId, presenter);
        } else {
            ((com.zenmerix.mvp.fragment.prescNew.CommonTemplateFragment) currentFragment).srSaveAsTpl(editTplName.getText().toString().trim(), tplId, presenter);
        }
    }

    /**
     * value must be a ConsultInfo because it is cast for the title. statusType is set before
     * changeFragment so that later saves and deletes use the created type.
     */
    @Override
    public <T> void successCreateTpl(String typeName, T value) {
        scrollView.setVisibility(View.VISIBLE);
        statusType = typeName;
        changeFragment(typeName, value);
        ConsultInfo consultInfo = (ConsultInfo) value;
        updateTitle(consultInfo.getPrescLabel());
    }

    /**
     * Entry point for SaveTplListener; it saves without running checkData first.
     */
    @Override
    public void toSaveTpl() {
        saveTemplateData();
    }

    /**
     * Asks the current fragment to change the pharmacy for the template, with the presenter doing
     * the request.
     */
    @Override
    public void onFragmentInteraction() {
        if (null == currentFragment)
            return;
        if (isOld()) {
            ((CommonTemplateFragment) currentFragment).srChangePharmacyTpl(presenter);
        } else {
            ((com.zenmerix.mvp.fragment.prescNew.CommonTemplateFragment) currentFragment).srChangePharmacyTpl(presenter);
        }
    }

    /**
     * Local records for statusType are cloned under the new tplId. The effect keys are EUID +
     * tplId + "dep" or "eff", so tplId 42 gives keys ending in 42dep and 42eff.
     */
    @Override
    public void successSaveAsTpl(String tplId) {
        MultipleManager multipleManager = MultipleManager.Companion.getInstance(this);
        multipleManager.clone(statusType, tplId);
        setResult(Activity.RESULT_OK);
        if (effectData != null) {
            SharedPreferencesUtil.editSharedPreference(this, BaseConfig.EUID + tplId + "dep", (String) effectData[0]);
            SharedPreferencesUtil.editSharedPreference(this, BaseConfig.EUID + tplId + "eff", (String) effectData[1]);
        }
        ToastUtil.show(getApplicationContext(), strSaveTplSuccess);
        finish();
    }

    /**
     * Save errors are passed to the fragment, cast to the class family chosen by isOld, so it can
     * report them itself.
     */
    @Override
    public void errorSaveAsTpl(String msg, String code, Object o) {
        if (currentFragment != null) {
            if (isOld()) {
                ((CommonTemplateFragment) currentFragment).errorSend(msg, code, o);
            } else {
                ((com.zenmerix.mvp.fragment.prescNew.CommonTemplateFragment) currentFragment).errorSend(msg, code, o);
            }
        }
    }

    /**
     * The error layout is clickable and calls reload, which hides it and loads again.
     */
    @Override
    public void errorCreateOrDetail() {
        layoutError.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.GONE);
    }

    public String getSelectedArea() {
        return selectedArea;
    }

    /**
     * The useOldVersion switch is read on every call; the value 1 selects the old layout, widgets
     * and fragment package.
     */
    public final boolean isOld() {
        return PrescribeSettingProvider.Companion.getSwitchOrIdx(PrescPageSettingEnum.useOldVersion.name()) == 1;
    }
}
