/*
 * An abstract Android fragment that holds the shared state and view logic of a prescription
 * template page: consult info, pharmacy fields, the herb and patent-medicine lists, and prices.
 * onAttach stores the host as context and listener, and onCreateView binds the layout with
 * ButterKnife. It then creates the pharmacy presenter, runs the view-building steps addHerbView,
 * addTakeView, addCostView, findTakeView and fillUI, and registers a settings listener and a
 * keyboard listener. Herb data enters through fillHerb or clearHerbSpecial, which update the price
 * line and rebuild the herb chips in renderHerbs. A change to the one-line-two-herbs setting
 * through MsgCenter also triggers a rebuild. onDestroyView removes the settings listener and
 * unbinds views, and onDetach drops the host listener and destroys the keyboard listener.
 */
package com.zenmerix.mvp.fragment.prescNew;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenmerix.mvp.bean.editherb.InputHerb;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenmerix.amap.R;
import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.Observer.MsgListener;
import com.zenmerix.doctor.adapter.LineItemAdapter;
import com.zenmerix.doctor.fragments.BaseFragment;
import com.zenmerix.doctor.interfaces.OnFragmentInteractionListener;
import com.zenmerix.doctor.interfaces.SaveTplListener;
import com.zenmerix.doctor.provider.PrescribeSettingProvider;
import com.zenmerix.doctor.utils.DialogUtil;
import com.zenmerix.doctor.utils.KeyboardChangeListener;
import com.zenmerix.basemodule.utils.SharedPreferencesUtil;
import com.zenmerix.doctor.views.SameWidthViewGroup;
import com.zenmerix.im.widget.FlowLayout;
import com.zenmerix.doctor.widgets.ListViewForScrollView;
import com.zenmerix.mvp.bean.enumBean.PrescPageSettingEnum;
import com.zenmerix.mvp.bean.prescribe.ConsultInfo;
import com.zenmerix.mvp.bean.prescribe.DecoctSpec;
import com.zenmerix.mvp.bean.prescribe.TcmppHerb;
import com.zenmerix.mvp.function.prescribe.IBaseTemplateView;
import com.zenmerix.mvp.util.LogUtil;
import com.zenmerix.mvp.widgets.FocusChangeEditText2;
import com.zenmerix.mvp.widgets.FocusChangeTextView2;

import com.zenmerix.mvp.function.prescribe.changePharmacyType.ChangePharmacyTypePresenter;
import com.zenmerix.mvp.function.prescribe.changePharmacyType.IChangePharmacyTypePrescView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.zenmerix.basemodule.utils.SpannableUtil;
import com.zenmerix.basemodule.utils.ToastUtil;

/**
 *  按照prescForm过来的consultInfo来总体化模板药方页
 */
public abstract class BaseTemplateFragment<T extends ConsultInfo> extends BaseFragment implements IBaseTemplateView, IChangePharmacyTypePrescView {

    //---------外部数据

    //患者id
    public String patientId = "";
    //问诊信息
    public T consultInfo;
    //  手机
    public String phoneNumber = "";
    //  处方类型 externalPresc:外部处方   tcmppPresc:中成药处方   herbPresc:标准中药处方
    public String prescType = "";
    // 问诊路径
    public String inquiryUrl = "";
    // 话题id
    public String topicId = "";
    //药房ID
    public String pharmacyId = "";
    //药房名字
    public String pharmacyName = "";
    //页面标签
    public String prescLabel = "";
    // 剂量的单位
    public String herbUnit = "";
    // 中药单价
    public String herbPrice = "";
    // 加工费
    public String prescFee = "";
    //草药组合id
    public String snapshotId = "";
    //是否可以出辅药
    public boolean arcana = false;
    //---------药方数据
    //  中药数据
    public List<InputHerb> herbs = new ArrayList<>();
    //中成药数据
    public List<TcmppHerb> tcmppHerbs = new ArrayList<>();

    //需要注入的回调接口
    public OnFragmentInteractionListener fragmentListener;
    //保存模板监听
    public SaveTplListener saveTplListener;

    /**
     * Set only in onAttach, and only when the host implements OnFragmentInteractionListener;
     * several methods cast it to Activity, so the host must also be an Activity.
     */
    public Context mContext;

    /**
     * Comes from ButterKnife.bind in onCreateView and is released in onDestroyView, so the bound
     * views and resources below are valid only between those two calls.
     */
    public Unbinder unbinder;

    //------------工具类
    public Gson gson = new Gson();
    //------------Resource
    @BindString(com.zenmerix.doctor.R.string.RMB)
    public String strRMB;
    @BindString(com.zenmerix.doctor.R.string.unitPrice)
    public String strUnitPrice;
    @BindString(com.zenmerix.doctor.R.string.additional_fee)
    public String strFujia;
    @BindString(com.zenmerix.doctor.R.string.herbHint)
    public String strHerbHint;
    @BindString(com.zenmerix.doctor.R.string.noHerbsNotSupport)
    public String strNoHerbsNotSupport;
    @BindString(com.zenmerix.doctor.R.string.herbTextOne)
    public String herbTextOne;
    @BindString(com.zenmerix.doctor.R.string.herbTextTwo)
    public String herbTextTwo;
    @BindString(com.zenmerix.doctor.R.string.herbTextThree)
    public String herbTextThree;
    @BindString(com.zenmerix.doctor.R.string.pharmacyAndType)
    public String strPharmacyAndType;
    @BindString(com.zenmerix.doctor.R.string.no_herb_price)
    public String strNoHerbPrice;
    @BindString(com.zenmerix.doctor.R.string.herbTotalPrice)
    public String strHerbTotalPrice;
    @BindString(com.zenmerix.doctor.R.string.IKnow)
    public String strIKnow;
    @BindString(com.zenmerix.doctor.R.string.specificUnit)
    public String strSpecificUnit;
    @BindString(com.zenmerix.doctor.R.string.presc_service_fee)
    public String strPrescServiceFee;
    @BindColor(R.color.slate_grey)
    public int colorSlate;
    @BindColor(com.zenmerix.im.R.color.main_color_orange)
    public int mainOrange;

    /**
     * Created anew on every onCreateView by initPresenter, with this fragment as its view
     * callback.
     */
    public ChangePharmacyTypePresenter pharmacyPresenter;
    //------------UI声明
    //中药区域
    @BindView(com.zenmerix.doctor.R.id.layout_herb_take)
    public LinearLayout layoutHerbTake;
    @BindView(com.zenmerix.doctor.R.id.tv_save_template_title)
    public TextView tvSaveTemplateTitle;
    @BindView(com.zenmerix.doctor.R.id.tv_clear_herb)
    public TextView tvClearHerb;
    @BindView(com.zenmerix.doctor.R.id.tv_detailed)
    public TextView tvDetailed;
    @BindView(com.zenmerix.doctor.R.id.tv_unit_price)
    public TextView tvUnitPrice;
    @BindView(com.zenmerix.doctor.R.id.tv_multiple_change)
    public TextView tvMultiple;
    @BindView(com.zenmerix.doctor.R.id.tv_view_show_on)
    public TextView tvViewShowOn;
    //处方
    @BindView(com.zenmerix.doctor.R.id.layout_presc)
    public LinearLayout layoutPresc;
    @BindView(com.zenmerix.doctor.R.id.layout_decoction)
    public RelativeLayout layoutDecoction;
    @BindView(com.zenmerix.doctor.R.id.flow_decoction_tab)
    public FlowLayout flowDecoctionTab;
    @BindView(com.zenmerix.doctor.R.id.flow_specifications)
    public SameWidthViewGroup flowSpecifications;
    @BindView(com.zenmerix.doctor.R.id.tv_baidu_decoct_no)
    public TextView tvBaiduDecoctNo;
    @BindView(com.zenmerix.doctor.R.id.tv_kangmei_decoct_no)
    public TextView tvKangmeiDecoctNo;
    @BindView(com.zenmerix.doctor.R.id.layout_supplement)
    public RelativeLayout layoutSupplement;
    @BindView(com.zenmerix.doctor.R.id.edit_supplement)
    public FocusChangeEditText2 editSupplement;
    //费用
    @BindView(com.zenmerix.doctor.R.id.layout_presc_fee)
    public LinearLayout layoutPrescFee;
    @BindView(com.zenmerix.doctor.R.id.tv_service_title)
    public TextView tvServiceTitle;
    @BindView(com.zenmerix.doctor.R.id.tv_red_tip)
    public TextView tvFeeRedTip;
    @BindView(com.zenmerix.doctor.R.id.layout_optional)
    public LinearLayout layoutOptional;
    @BindView(com.zenmerix.doctor.R.id.layout_buy_limit)
    public LinearLayout layoutBuyLimit;
    @BindView(com.zenmerix.doctor.R.id.layout_see_before_buy)
    public LinearLayout layoutSeeBeforeBuy;
    @BindView(com.zenmerix.doctor.R.id.layout_show_on_detail)
    public ConstraintLayout layoutShowOnDetail;
    @BindView(com.zenmerix.doctor.R.id.layout_consult_fee)
    public LinearLayout layoutConsultFee;
    @BindView(com.zenmerix.doctor.R.id.edit_presc_fee)
    public FocusChangeEditText2 editPrescFee;
    @BindView(com.zenmerix.doctor.R.id.edit_buy_limit)
    public FocusChangeTextView2 editBuyLimit;
    @BindView(com.zenmerix.doctor.R.id.edit_see_before_buy)
    public FocusChangeEditText2 editSeeBeforeBuy;
    @BindView(com.zenmerix.doctor.R.id.edit_show_on_detail)
    public FocusChangeEditText2 editShowOnDetail;
    @BindView(com.zenmerix.doctor.R.id.edit_consult_fee)
    public FocusChangeEditText2 editConsultFee;
    //诊断建议
    @BindView(com.zenmerix.doctor.R.id.layout_doctor_advice)
    public LinearLayout layoutDoctorAdvice;
    //前台信息
    @BindView(com.zenmerix.doctor.R.id.img_logo)
    public ImageView imgLogo;
    @BindView(com.zenmerix.doctor.R.id.tv_pharmacy)
    public TextView tvPharmacy;
    @BindView(com.zenmerix.doctor.R.id.tv_region)
    public TextView tvRegion;
    @BindView(com.zenmerix.doctor.R.id.img_pharmacy)
    public ImageView imgPharmacy;
    @BindView(com.zenmerix.doctor.R.id.et_doctor_advice)
    public FocusChangeEditText2 etDoctorAdvice;
    //替换药房按钮
    @BindView(com.zenmerix.doctor.R.id.tv_surplus_pharmacy)
    public TextView tvSurplusPharmacy;

    @Override
    public void hideInputMethod() {
        // The window token comes from the activity's focused view, so nothing is hidden when no
        // view has focus or the input method is not active.
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive() && ((Activity) mContext).getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(((Activity) mContext).getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 打开替换药房模式
     */
    public void initPresenter() {
        // Because onCreateView calls this on every view creation, a recreated view gets a new
        // presenter instance.
        pharmacyPresenter = new ChangePharmacyTypePresenter(mContext, this);
    }

    /**
     * Kept in a final field so the very instance given to MsgCenter.addListener can later be
     * passed to MsgCenter.remove in onDestroyView.
     */
    private final MsgListener settingListener = (msg, key, params) -> onSettingChanged(msg, key, params);

    public final void registerMsgListener() {
        // Subscribes only to the oneLineShowTwoHerb key, so onSettingChanged is not expected to
        // see other keys.
        MsgCenter.addListener(settingListener,
                PrescPageSettingEnum.oneLineShowTwoHerb.name());
    }

    private void onSettingChanged(Object msg, String key, Object[] params) {
        // Re-renders the current herbs so the chip widths follow the new one-or-two-per-line
        // setting; key must not be null because equals is called on it.
        if (key.equals(PrescPageSettingEnum.oneLineShowTwoHerb.name())) {
            renderHerbs(herbs);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must implement OnFragmentInteractionListener, otherwise attaching fails with a
        // RuntimeException.
        if (context instanceof OnFragmentInteractionListener) {
            mContext = context;
            fragmentListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement MapSearchCallback");
        }

        // SaveTplListener is optional and stays null when the host does not implement it.
        if (context instanceof SaveTplListener) {
            saveTplListener = (SaveTplListener) context;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.zenmerix.doctor.R.layout.fragment_base_template_new, container, false);
        unbinder = ButterKnife.bind(this, view);
        //初始化视图
        LogUtil.Companion.dMethodName("lifeCycle", true);
        if (savedInstanceState != null) {
            LogUtil.Companion.dClassName("lifeCycle", "restoreInstanceState");
        }
        // The order matters: the presenter exists before fillUI may use it, the add steps build
        // takeView, costView and herbView before findTakeView looks up views in them, and fillUI
        // runs last with the views in place.
        initPresenter();
        addHerbView();
        addTakeView();
        // isTemplate is read here, so it must be set before the view is created. In template
        // mode the cost view is never added.
        if (!isTemplate) addCostView();
        findTakeView();
        fillUI();
        // Registered after the views exist, because the callback calls renderHerbs, which writes
        // into herbFlowLayout and herbListView.
        registerMsgListener();
        registerKeyboardListener();
        return view;
    }

    public final void registerKeyboardListener() {
        // The previous listener is destroyed first so that a recreated view does not leave two
        // keyboard listeners active; this one outlives onDestroyView and is destroyed in onDetach.
        if (keyboardListener != null) keyboardListener.destroy();
        keyboardListener = new KeyboardChangeListener((Activity) mContext);
        keyboardListener.setKeyBoardListener((isShow, height) -> onKeyboardVisibilityChanged(isShow, height));
    }

    public KeyboardChangeListener keyboardListener;
    public boolean isTemplate;

    /**
     * Empty hook for subclasses; it receives only the visibility flag, as
     * onKeyboardVisibilityChanged drops the keyboard height.
     */
    public void keyboardChange(boolean isShow) {
    }

    /**
     * All of these start false, including those without an initializer; prescCanAddFee and
     * followupSwitch are read together in updateHerbAreaVisibility.
     */
    public boolean prescCanAddFee, isFollowupServiceDoctor, followupSwitch, isReady = false;
    /**
     * pharmacyChanged is written only by updateUI.
     */
    public boolean consultFeeFailed, pharmacyChanged;

    private void onKeyboardVisibilityChanged(boolean isShow, int height) {
        keyboardChange(isShow);
    }

    public boolean isInitialized = false;

    /**
     * Abstract, so every concrete template page supplies its own handling.
     */
    public abstract boolean errorSendSpecialCode(String method, String errorMessage, Object data);

    public void updateUI(Intent intent) {
        // The intent must carry a "consultInfo" extra. The old pharmacyId is compared before it is
        // overwritten; a null incoming id leaves pharmacyChanged as it was.
        ConsultInfo info = (ConsultInfo) intent.getSerializableExtra("consultInfo");
        String newPharmacyId = info.getPharmacyId();
        if (newPharmacyId != null) {
            pharmacyChanged = !newPharmacyId.equals(pharmacyId);
        }
        // pharmacyId takes the incoming value even when it is null, while pharmacyChanged keeps
        // its earlier value in that case. For example, stored "A" and incoming "B" set
        // pharmacyChanged to true, and incoming "A" sets it to false.
        pharmacyId = info.getPharmacyId();
        pharmacyName = info.getPharmacyName();
        // Missing extras read as false for both follow-up flags.
        isFollowupServiceDoctor = intent.getBooleanExtra("followServiceDoctor", false);
        followupSwitch = intent.getBooleanExtra("followSwitch", false);
    }

    /**
     * Empty hooks like this one, updateDecoctionSpec and updateProcessingCost do nothing unless a
     * subclass overrides them.
     */
    public void initTcmppHerb(String price, List<TcmppHerb> list) {
    }

    /**
     * renderHerbs dereferences herbListView and herbFlowLayout without null checks, so both must
     * be assigned before it runs.
     */
    public TextView tvHerbCount, tvHerbNoteL, tvHerbNoteM, tvHerbNoteN, tvHerbNoteO, tvHerbNoteP, tvHerbNoteQ, tvHerbNoteS, tvHerbNoteT, tvHerbNoteU, tvHerbNoteV, tvHerbNoteJ, tvHerbNoteK, tvHerbNoteR, tvSpecTitle, tvSpecContent;
    public ListViewForScrollView herbListView;
    public FlowLayout herbFlowLayout;
    public FocusChangeEditText2 editHerbFieldG, editHerbFieldH, editHerbFieldI, editHerbFieldJ, editHerbFieldK;
    /**
     * layoutCostPresc may stay null, and updateHerbAreaVisibility then does nothing.
     */
    public ViewGroup layoutCostPresc, herbContainerB, herbContainerC, herbContainerD;
    public View dividerViewG, dividerViewF, dividerViewH;
    // Inflated by addTakeView, addCostView and addHerbView; the subclasses look up the views below in them.
    public View takeView, costView, herbView;
    public FocusChangeEditText2 editTotalNum, editDailyNum, editTime, editGramNum, editCourseNum;
    public TextView tvSpecialUsage, tvSpecialPrompt, herbTipView, editHerbView;
    public TextView costTotalView, totalTipView, herbCostView, prescCostView, diagFeeView, consultCostView,
            progressCostView, processTipView, showCostView, prescFeeTipView, tipsView, explainView;
    public ViewGroup layoutCostProgress, layoutCostConsult;

    public void clearEditFocus(EditText e) {
        // A null view or one without focus is ignored. Focus is moved to the herb container first,
        // so that clearing it does not hand it to another focusable field.
        if (e != null && e.hasFocus()) {
            if (layoutHerbTake != null) {
                layoutHerbTake.setFocusable(true);
                layoutHerbTake.setFocusableInTouchMode(true);
                layoutHerbTake.requestFocus();
            }
            e.clearFocus();
        }
    }

    @Override
    public void clearHerbSpecial(JsonObject object) {
        // Clears the list in place; since fillHerb keeps the caller's list reference, that
        // caller's list is emptied too.
        herbs.clear();
        // The JSON must carry a herbPrice string that parses as a number, as updateHerbPrice
        // parses it.
        String price = object.get("herbPrice").getAsString();
        // The herb cost is zeroed to match the empty list before the price line and the rest of
        // the UI are redrawn.
        consultInfo.getCostDetail().setHerbCost("0");
        updateHerbPrice(price);
        fillUI();
    }

    public void fillHerb(String price, List<InputHerb> herbs) {
        // Stores the given list by reference, not as a copy.
        this.herbs = herbs;
        updateHerbPrice(price);
        // 显示出来,并浮现
        renderHerbs(herbs);
        // 更新草药区域可见性
        updateHerbAreaVisibility();
    }

    /**
     * 判断中草药有没有数据
     */
    public boolean isHerbListEmpty() {
        boolean empty;
        // For tcmppPresc the patent-medicine list decides; every other type, including the empty
        // default, checks herbs. A null list counts as empty.
        if (prescType.equals("tcmppPresc")) {
            empty = getTcmppHerb() == null || getTcmppHerb().size() == 0;
        } else {
            empty = getHerbs() == null || getHerbs().size() == 0;
        }
        return empty;
    }

    public List<InputHerb> getHerbs() {
        return herbs;
    }

    public List<TcmppHerb> getTcmppHerb() {
        return tcmppHerbs;
    }

    public void showHerbNoticeDialog(String reminderInMultiChange) {
        // A null or empty reminder shows no dialog; the button callback does nothing extra.
        if (!TextUtils.isEmpty(reminderInMultiChange)) {
            DialogUtil dialogUtil = new DialogUtil(mContext, SpannableUtil.getArrayBuilder().regular(reminderInMultiChange), strIKnow, new DialogUtil.SureInterface() {
                @Override
                public void sureTodo() {
                }
            });
            dialogUtil.showCustomDialog();
        }
    }

    private void onUnitPriceClicked(View v) {
        // Shows the current unit-price text as a centred toast, using the application context.
        ToastUtil.showCenter(mContext.getApplicationContext(), tvUnitPrice.getText().toString());
    }

    /**
     * 给前台的合计价格赋值
     */
    @Override
    public void updateHerbPrice(String herbPrice) {
        this.herbPrice = herbPrice;
        consultInfo.setHerbPrice(herbPrice);
        // Float.parseFloat throws NumberFormatException for non-numeric text and
        // NullPointerException for null, so herbPrice must be a number string. A value of zero or
        // below takes the else branch: no click action, the no-price text and hidden details.
        if (Float.parseFloat(herbPrice) > 0) {
            tvUnitPrice.setOnClickListener(this::onUnitPriceClicked);
            switch (prescType) {
                case "tcmppPresc":
                    // For example, three patent medicines at "12.5" show "3种 12.5元", and the
                    // details link is always hidden for this type.
                    tvUnitPrice.setText(getTcmppHerb().size() + "种 " + herbPrice + "元");
                    tvDetailed.setVisibility(View.GONE);
                    break;
                case "herbPresc":
                case "externalPresc":
                    // The price is formatted through the strUnitPrice resource; the details link
                    // is shown only outside template mode.
                    tvUnitPrice.setText(getHerbs().size() + "味 " + String.format(strUnitPrice, herbPrice));
                    if (isTemplate) tvDetailed.setVisibility(View.GONE);
                    else tvDetailed.setVisibility(View.VISIBLE);
                    break;
                default:
                    // Reached for any other prescType, including the initial empty string, and
                    // also appends the total weight from consultInfo.
                    tvUnitPrice.setText(getHerbs().size() + "味 " + herbPrice + "元 " + consultInfo.getTotalWeight() + "克");
                    if (isTemplate) tvDetailed.setVisibility(View.GONE);
                    else tvDetailed.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            tvUnitPrice.setOnClickListener(null);
            tvUnitPrice.setText(strNoHerbPrice);
            tvDetailed.setVisibility(View.GONE);
        }
    }

    public void updateDecoctionSpec(List<DecoctSpec> list) {
    }

    //加工费
    public void updateProcessingCost(String fee, String desc, String draft) {
    }

    @Override
    public void updateSelectedArea(String regionIds) {
        // The parent fragment must be a DDescFragment; otherwise the cast throws
        // ClassCastException.
        DDescFragment descFragment = (DDescFragment) getParentFragment();
        descFragment.setSelectedArea(regionIds);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the listener here stops settings messages from re-rendering into views that are
        // about to be unbound.
        MsgCenter.remove(settingListener);
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        fragmentListener = null;
        // The keyboard listener is destroyed here rather than in onDestroyView, and
        // registerKeyboardListener replaces it on the next view creation.
        if (keyboardListener != null) keyboardListener.destroy();
    }

    public HashMap<String, Object> paramsSpecialPicker() {
        // Default returns an empty map; subclasses may override it to supply parameters.
        return new HashMap<>();
    }

    public void updateHerbAreaVisibility() {
        if (layoutCostPresc != null) {
            // The cost block shows only when fees may be added, the follow-up switch is on and the
            // list for the current type is not empty; any false condition hides it.
            layoutCostPresc.setVisibility(prescCanAddFee && followupSwitch && !isHerbListEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    public final void renderHerbs(List<InputHerb> herbs) {
        // The multiple-change button is always made visible; only its enabled state depends on the
        // list.
        tvMultiple.setVisibility(View.VISIBLE);
        boolean isShowHint = SharedPreferencesUtil.getOneBooleanSharedElement(mContext, "showHint", false);
        if (!isShowHint) {
            // On the very first call the flag reads false, so hints stay hidden for that render,
            // and the stored true makes later renders, even in later sessions, show them.
            SharedPreferencesUtil.editBooleanSharedPreference(mContext, "showHint", true);
        }
        // Old chips are removed in both branches, so an empty list leaves the flow layout cleared.
        herbFlowLayout.removeAllViews();
        if (herbs != null && herbs.size() > 0) {
            tvClearHerb.setEnabled(true);
            boolean isLine = false;
            herbListView.setVisibility(View.VISIBLE);
            herbFlowLayout.setVisibility(View.VISIBLE);
            tvMultiple.setEnabled(true);
            int ctr = PrescribeSettingProvider.Companion.getSwitchOrIdx(PrescPageSettingEnum.oneLineShowTwoHerb.name());
            // Only a setting value of 1 selects two-per-line mode; any other value uses natural
            // widths.
            if (ctr == 1) isLine = true;
            LinearLayout.MarginLayoutParams layoutParams;
            int maxWidth = getResources().getDimensionPixelOffset(com.zenmerix.im.R.dimen.x280);
            for (int i = 0; i < herbs.size(); i++) {
                InputHerb herb = herbs.get(i);
                LinearLayout item = (LinearLayout) LayoutInflater.from(mContext)
                        .inflate(com.zenmerix.doctor.R.layout.item_flow_herb_big, herbFlowLayout, false);
                if (isLine) {
                    // In two-per-line mode the end margin is removed, so the chip widths set below
                    // alone decide how chips fill a row.
                    layoutParams = (LinearLayout.MarginLayoutParams) item.getLayoutParams();
                    layoutParams.setMarginEnd(0);
                    item.setLayoutParams(layoutParams);
                }
                TextView ivMiss, item_hint;
                TextView item_herb_flow;
                ivMiss = item.findViewById(com.zenmerix.doctor.R.id.tv_miss);
                item_herb_flow = item.findViewById(com.zenmerix.doctor.R.id.tv_herb_flow);
                item_hint = item.findViewById(com.zenmerix.doctor.R.id.tv_hint);
                // In-stock herbs are drawn selected with the missing mark hidden; out-of-stock
                // herbs are unselected with the mark shown.
                if (herb.isHasStock()) {
                    item_herb_flow.setSelected(true);
                    item_hint.setSelected(true);
                    ivMiss.setVisibility(View.GONE);
                } else {
                    item_herb_flow.setSelected(false);
                    item_hint.setSelected(false);
                    ivMiss.setVisibility(View.VISIBLE);
                }
                // When the page unit is gram and the herb's bulk unit is not "g", the text shows
                // weight, bulk unit and gram weight, using herbTextTwo if strSpecificUnit contains
                // that unit, else herbTextThree. Otherwise herbTextOne shows title, weight and
                // unit.
                if (herbUnit.equals("gram") && (!herb.getBulkUnit().equals("g"))) {
                    if (strSpecificUnit.contains(herb.getBulkUnit())) {
                        item_herb_flow.setText(String.format(herbTextTwo, herb.getTitle(),
                                herb.getWeight(), herb.getBulkUnit(), herb.getGramWeight()));

                    } else {
                        item_herb_flow.setText(String.format(herbTextThree, herb.getTitle(),
                                herb.getWeight(), herb.getBulkUnit(), herb.getGramWeight()));
                    }
                } else {
                    item_herb_flow.setText(String.format(herbTextOne, herb.getTitle(), herb.getWeight(), herb.getUnit()));
                }
                // A hint is shown only when the herb has one and the stored showHint flag was
                // already true.
                if (!TextUtils.isEmpty(herb.getHint()) && isShowHint) {
                    item_hint.setVisibility(View.VISIBLE);
                    item_hint.setText(herb.getHint());
                } else {
                    item_hint.setVisibility(View.GONE);
                }
                // Measured unconstrained to get the chip's natural width before it is attached.
                item.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                int width = item.getMeasuredWidth();
                if (isLine) {//如果是一行两项的时候的处理方式
                    // In two-per-line mode widths snap to half or full: with a maxWidth of 280px,
                    // a natural 100 becomes 140, 200 becomes 280 and 300 is capped at 280.
                    if (width > maxWidth) {//如果条目宽度大于合法最大宽度
                        ViewGroup.LayoutParams params = item.getLayoutParams();
                        params.width = maxWidth;
                        item.setLayoutParams(params);
                    } else {//如果条目文本宽度内容小于合法最大宽度
                        int halfWidth = maxWidth / 2;//合法最小宽度
                        ViewGroup.LayoutParams params = item.getLayoutParams();
                        if (width < halfWidth) {//如果宽度小于半宽度
                            params.width = halfWidth;
                        } else {//如果宽度大于半宽度并且小于最大宽度
                            params.width = maxWidth;
                        }
                        item.setLayoutParams(params);
                    }
                } else {//不是一行两项的时候的处理方式
                    // Without two-per-line mode the natural width is kept but capped: 200 stays
                    // 200 and 300 becomes 280 when maxWidth is 280.
                    ViewGroup.LayoutParams params = item.getLayoutParams();
                    if (width > maxWidth) {
                        params.width = maxWidth;
                    } else {
                        params.width = width;
                    }
                    item.setLayoutParams(params);
                }
                herbFlowLayout.addView(item);
            }
            //添加全局监听，监听高度变化时处理LineItemAdapter的InflateCount属性
            ViewTreeObserver vto = herbFlowLayout.getViewTreeObserver();
            // Runs once after the next layout and then removes itself, so each render computes the
            // row count a single time.
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    herbFlowLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int heightPer = getResources().getDimensionPixelSize(com.zenmerix.im.R.dimen.x44);
                    int realHeight = herbFlowLayout.getMeasuredHeight();
                    // The integer division already floors: a flow height of 132px with 44px per
                    // row gives 3, and that count is passed to a new LineItemAdapter set on
                    // herbListView.
                    int count = (int) Math.floor(realHeight / heightPer);
                    LineItemAdapter adapter = new LineItemAdapter(mContext, count);
                    herbListView.setAdapter(adapter);
                }
            });
        } else {
            // A null or empty list hides both herb views and disables the multiple-change and
            // clear buttons.
            herbFlowLayout.setVisibility(View.GONE);
            herbListView.setVisibility(View.GONE);
            tvMultiple.setEnabled(false);
            tvClearHerb.setEnabled(false);
        }
    }
}
