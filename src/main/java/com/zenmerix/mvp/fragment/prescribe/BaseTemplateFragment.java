/*
 * Builds a prescription or template editing screen as an abstract fragment that subclasses fill
 * in, keyed by a ConsultInfo subtype. onAttach takes the host as context and listener.
 * onCreateView then binds the shared layout, creates the pharmacy presenter, adds the herb, take
 * and (outside templates) cost sections, and calls findTakeView, fillUI and the keyboard setup in
 * that order. The fragment holds the working state that those steps and the presenter callbacks
 * read and write: consultInfo, the herb lists, prescType, herbUnit and the current pharmacy.
 * updateHerbPrice and clearHerbSpecial write into consultInfo, so it must be assigned before they
 * run. fillHerb redraws the herb chips, and updateUI merges a pharmacy choice returned in an
 * Intent.
 */
package com.zenmerix.mvp.fragment.prescribe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenmerix.mvp.bean.editherb.InputHerb;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenmerix.doctor.fragments.BaseFragment;
import com.zenmerix.doctor.interfaces.OnFragmentInteractionListener;
import com.zenmerix.doctor.interfaces.SaveTplListener;
import com.zenmerix.doctor.utils.DialogUtil;
import com.zenmerix.doctor.utils.KeyboardChangeListener;
import com.zenmerix.basemodule.utils.SharedPreferencesUtil;
import com.zenmerix.doctor.views.SameWidthViewGroup;
import com.zenmerix.im.widget.FlowLayout;
import com.zenmerix.im.R;
import com.zenmerix.mvp.bean.prescribe.ConsultInfo;
import com.zenmerix.mvp.bean.prescribe.DecoctSpec;
import com.zenmerix.mvp.bean.prescribe.TcmppHerb;
import com.zenmerix.mvp.function.prescribe.IBaseTemplateView;
import com.zenmerix.mvp.util.LogUtil;
import com.zenmerix.mvp.widgets.FocusChangeEditText;

import com.zenmerix.mvp.function.prescribe.changePharmacyType.ChangePharmacyTypePresenter;
import com.zenmerix.mvp.function.prescribe.changePharmacyType.IChangePharmacyTypePrescView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.zenmerix.basemodule.utils.SpannableUtil;

/**
 * T fixes the consult info type that subclasses work with. The two view interfaces let the
 * template logic and ChangePharmacyTypePresenter call back into this fragment.
 */
public abstract class BaseTemplateFragment<T extends ConsultInfo> extends BaseFragment
    implements IBaseTemplateView, IChangePharmacyTypePrescView {

  /**
   * Set only in onAttach. initKeyboardListener and hideInputMethod cast it to Activity, so the
   * host must be an Activity.
   */
  public Context                        mContext;
  public OnFragmentInteractionListener  fragmentListener;
  public SaveTplListener                saveTplListener;
  public Gson                           gson                      = new Gson();

  /**
   * These strings start as "" rather than null because code such as prescType.equals(...) and
   * herbUnit.equals(...) calls methods on them directly.
   */
  public String                         patientId                 = "";
  public String                         phoneNumber               = "";
  public String                         prescType                 = "";
  public String                         inquiryUrl                = "";
  public String                         topicId                   = "";
  public String                         pharmacyId                = "";
  public String                         pharmacyName              = "";
  public String                         prescLabel                = "";

  /**
   * Dereferenced without a null check by updateHerbPrice and clearHerbSpecial, so a subclass must
   * assign it before either can run.
   */
  public T                              consultInfo;
  public ChangePharmacyTypePresenter    pharmacyPresenter;
  public String                         herbUnit                  = "";
  public String                         herbPrice                 = "";
  public String                         prescFee                  = "";
  public String                         snapshotId                = "";

  /**
   * Recomputed by updateUI by comparing the returned pharmacy id with the current pharmacyId.
   */
  public boolean                        pharmacyChanged           = false;
  public boolean                        isPendingInit             = false;
  public Unbinder                       unbinder;

  /**
   * fillHerb replaces this with the list it receives, keeping the caller's reference.
   * clearHerbSpecial empties that same list in place.
   */
  public List<InputHerb>  herbs      = new ArrayList<>();
  public List<TcmppHerb>  tcmppHerbs = new ArrayList<>();

  /**
   * Subclasses decide how a return code and message, with an accompanying object, are handled. The
   * returned boolean is left to their callers to interpret.
   */
  public abstract boolean errorSendSpecialCode(String retCode, String retMsg, Object obj);

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // The host must implement OnFragmentInteractionListener or a RuntimeException is thrown.
    // SaveTplListener is optional, and saveTplListener stays null when the host lacks it.
    if (context instanceof OnFragmentInteractionListener) {
      mContext = context;
      fragmentListener = (OnFragmentInteractionListener) context;
      if (context instanceof SaveTplListener) {
        saveTplListener = (SaveTplListener) context;
      }
    } else {
      throw new RuntimeException(context.toString() + " must implement MapSearchCallback");
    }
  }

  /**
   * The default returns a new empty map on each call, so a caller can add entries without
   * affecting later calls. Subclasses override it to supply picker parameters.
   */
  public HashMap<String, Object> paramsSpecialPicker() {
    return new HashMap<>();
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(com.zenmerix.doctor.R.layout.fragment_base_template, container, false);
    // Binding right after inflation fills every @BindView and @BindString field before the section
    // builders, fillUI and the presenter callbacks touch them.
    unbinder = ButterKnife.bind(this, view);
    LogUtil.Companion.dMethodName("lifeCycle", true);
    if(savedInstanceState != null) LogUtil.Companion.dClassName("lifeCycle", "restoreInstanceState");
    // The presenter is created before the sections are built and filled, so fillUI and its
    // callbacks already have it available.
    initPresenter();
    addHerbView();
    addTakeView();
    // isTemplate has to be set before the view is created. Changing it later does not add or
    // remove the cost view.
    if(!isTemplate) {   //不隐藏费用时才添加费用视图
      addCostView();
    }
    // Runs after addTakeView so that the take section's child views exist to be looked up.
    findTakeView();
    fillUI();
    initExtras();
    initKeyboardListener();
    return view;
  }

  public KeyboardChangeListener keyboardListener;
  public final void initKeyboardListener() {
    // mContext comes from onAttach and is cast to Activity here, so the host must be an Activity.
    // This listener outlives the view and is destroyed when replaced here or in onDetach.
    if (keyboardListener != null) keyboardListener.destroy();
    keyboardListener = new KeyboardChangeListener((Activity) mContext);
    // Only the open or closed state is passed on; keyboardHeight is dropped before keyboardChange.
    keyboardListener.setKeyBoardListener((isKeyboardOpen, keyboardHeight) -> onKeyboardToggle(isKeyboardOpen, keyboardHeight));
  }

  private void onKeyboardToggle(boolean isOpen, int keyboardHeight) {
    keyboardChange(isOpen);
  }

  /**
   * No-op by default; subclasses override it to react when the soft keyboard opens or closes.
   */
  public void keyboardChange(boolean b) {
  }

  public final void initExtras() {}

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // ButterKnife's unbind clears the bound view fields, so code running after the view is
    // destroyed must not rely on them.
    unbinder.unbind();
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // Only fragmentListener is cleared here. The keyboard listener is destroyed because it was
    // built from the host Activity.
    fragmentListener = null;
    if(keyboardListener != null) keyboardListener.destroy();
  }

  /* --------------------------------------------*/
  /*                                            |*/
  /*              处方费 诊金               |*/
  /*                                            |*/
  /*---------------------------------------------*/

  @BindView(com.zenmerix.doctor.R.id.layout_presc_fee)     public LinearLayout   layoutPrescFee;       //处方费
  @BindView(com.zenmerix.doctor.R.id.tv_service_title)     public TextView       tvServiceTitle;
  @BindView(com.zenmerix.doctor.R.id.tv_red_tip)           public TextView       tvFeeRedTip;
  @BindView(com.zenmerix.doctor.R.id.edit_presc_fee)       public FocusChangeEditText editPrescFee;
  @BindView(com.zenmerix.doctor.R.id.layout_consult_fee)   public LinearLayout   layoutConsultFee;     //接诊费
  @BindView(com.zenmerix.doctor.R.id.edit_consult_fee)     public FocusChangeEditText editConsultFee;
  @BindView(com.zenmerix.doctor.R.id.layout_see_before_buy)         public LinearLayout   layoutSeeBeforeBuy;
  @BindView(com.zenmerix.doctor.R.id.edit_see_before_buy)           public FocusChangeEditText editSeeBeforeBuy;

  /* --------------------------------------------*/
  /*                                            |*/
  /*              保存模板及医嘱                  |*/
  /*                                            |*/
  /*---------------------------------------------*/

  @BindView(com.zenmerix.doctor.R.id.layout_doctor_advice)     public LinearLayout   layoutDoctorAdvice;
  @BindView(com.zenmerix.doctor.R.id.et_doctor_advice)         public FocusChangeEditText etDoctorAdvice;
  @BindView(com.zenmerix.doctor.R.id.tv_save_template_title)   public TextView       tvSaveTemplateTitle;
  @BindView(com.zenmerix.doctor.R.id.tv_choose_template)       public TextView       tvChooseTemplate;

  /* --------------------------------------------*/
  /*                                            |*/
  /*            选方——药房及药价                |*/
  /*                                            |*/
  /*---------------------------------------------*/
  public View             viewOne, viewTwo, viewThree;
  public TextView         tvLabelOne, tvLabelTwo, tvLabelThree, tvLabelFour;
  public TextView         tvValueOne, tvValueTwo, tvValueThree, tvValueFour, tvValueFive, tvValueSix, tvValueSeven, tvValueEight, tvValueNine;
  @BindView(com.zenmerix.doctor.R.id.layout_presc)        public LinearLayout layoutPresc;
  @BindView(com.zenmerix.doctor.R.id.img_pharmacy)        public ImageView imgPharmacy;
  @BindView(com.zenmerix.doctor.R.id.tv_region)           public TextView       tvRegion;            //可用院区
  @BindView(com.zenmerix.doctor.R.id.tv_pharmacy)         public TextView       tvPharmacy;
  @BindView(com.zenmerix.doctor.R.id.tv_surplus_pharmacy) public TextView       tvSurplusPharmacy;
  @BindView(com.zenmerix.doctor.R.id.tv_unit_price)       public TextView       tvUnitPrice;         //单价
  @BindView(com.zenmerix.doctor.R.id.tv_detailed)         public TextView       tvDetailed;          //详情

  @BindString(com.zenmerix.doctor.R.string.suggArea)            public String strSuggArea;
  @BindString(com.zenmerix.doctor.R.string.additional_fee)      public String strFujia;
  @BindString(com.zenmerix.doctor.R.string.presc_service_fee)   public String strPrescServiceFee;
  @BindString(com.zenmerix.doctor.R.string.pharmacyAndType)     public String strPharmacyAndType;
  @BindString(com.zenmerix.doctor.R.string.unitPrice)           public String strUnitPrice;
  @BindString(com.zenmerix.doctor.R.string.surplusPharmacy)     public String strSurplusPharmacy;
  @BindString(com.zenmerix.doctor.R.string.herbTotalPrice)      public String strHerbTotalPrice;
  @BindString(com.zenmerix.doctor.R.string.no_herb_price)       public String strNoHerbPrice;
  @BindString(com.zenmerix.doctor.R.string.RMB)                 public String strRMB;
  @BindString(com.zenmerix.doctor.R.string.chooseAdditionFee)   public String strChooseAdditionFee;
  @BindString(com.zenmerix.doctor.R.string.specificUnit)        public String strSpecificUnit;

  /**
   * No-op by default; subclasses override it to show the processing cost for a pharmacy, fee and
   * weight.
   */
  public void updateProcessingCost(String pharmacyName, String prescFee, String weight) {
  }

  /* --------------------------------------------*/
  /*                                            |*/
  /*                 煎药方式                   |*/
  /*                                            |*/
  /*---------------------------------------------*/
  @BindView(com.zenmerix.doctor.R.id.flow_decoction_tab)       public FlowLayout flowDecoctionTab;
  @BindView(com.zenmerix.doctor.R.id.layout_decoction)         public RelativeLayout layoutDecoction;

  /**
   * No-op by default; subclasses override it to render the decoction options, for example into
   * flowDecoctionTab.
   */
  public void updateDecoctionSpec(List<DecoctSpec> decoctList) {
  }

  /* --------------------------------------------*/
  /*                                            |*/
  /*                 中药处方                   |*/
  /*                                            |*/
  /*---------------------------------------------*/

  @BindView(com.zenmerix.doctor.R.id.layout_herb_take)                      public LinearLayout   layoutHerbTake;
  @BindView(com.zenmerix.doctor.R.id.tv_optional_title)                     public TextView       tvOptionalTitle;
  @BindView(com.zenmerix.doctor.R.id.tv_baidu_decoct_no)                    public TextView       tvBaiduDecoctNo;
  @BindView(com.zenmerix.doctor.R.id.flow_specifications)                   public SameWidthViewGroup flowSpecifications;
  @BindView(com.zenmerix.doctor.R.id.layout_optional)                       public LinearLayout   layoutOptional;
  /**
   * These references are not bound by ButterKnife; subclasses assign them from the inflated
   * section views.
   */
  public FocusChangeEditText editHerbPriceOne, editHerbPriceTwo, editHerbPriceThree;
  public FocusChangeEditText editHerbNoteOne, editHerbNoteTwo, editHerbNoteThree;
  public TextView tvHerbCountOne, tvHerbCountTwo;
  public ViewGroup   containerOne, containerTwo, containerThree, specContainer;
  // Inflated by addTakeView, addCostView and addHerbView; the subclasses look up the views below in them.
  public View        takeView, costView, herbView;
  public FocusChangeEditText editTotalNum, editDailyNum, editTime, editGramNum, editCourseNum, editSupplement;
  public TextView    tvSpecialUsage, tvSpecialPrompt, herbTipView, editHerbView, clearHerbView, multipleChangeView;
  public TextView    costTotalView, totalTipView, costHerbView, costPrescView, subDiagnosisFeeView, costConsultView,
                     progressView, tipProcessView, showCostView, prescFeeTipView, tipsView;
  public ViewGroup   progressLayout, consultLayout, herbContainer;
  public boolean     consultFeeFailed;

  @BindColor(R.color.light_bg)           public int    colorLightBg;
  @BindColor(com.zenmerix.amap.R.color.slate_grey)   public int    colorSlate;
  @BindColor(R.color.main_color_orange)  public int    mainOrange;

  @Override
  public void clearHerbSpecial(JsonObject result) {
    if (herbs != null) herbs.clear();
    String herbPrice = result.get("herbPrice").getAsString();
    consultInfo.getCostDetail().setHerbCost("0");
    updateHerbPrice(herbPrice);
    fillUI();
  }

  public void initTcmppHerb(String detail, List<TcmppHerb> tcmppHerbList) {
  }

  /**
   * Focus is first handed to layoutHerbTake. Android's clearFocus passes focus to the first
   * focusable view, so without this another input field could take focus and keep the keyboard up.
   */
  public void clearEditFocus(EditText editText) {
    if (editText != null && editText.hasFocus()) {
      if (layoutHerbTake != null) {
        layoutHerbTake.setFocusable(true);
        layoutHerbTake.setFocusableInTouchMode(true);
        layoutHerbTake.requestFocus();
      }
      editText.clearFocus();
    }
  }

  public void updateContainerVisibility() {
    // Visible only when all three hold. For example, followupEnable and followupSwitch both true
    // with an empty herb list gives GONE.
    if (specContainer != null) {
      specContainer.setVisibility(
          (followupEnable && followupSwitch && !isHerbListEmpty()) ? View.VISIBLE : View.GONE);
    }
  }
  public boolean followupEnable;

  public boolean followupSwitch;

  /**
   * Read in onCreateView to skip the cost section, and in updateHerbPrice to hide tvDetailed.
   */
  public boolean isTemplate;
  /**
   * For "tcmppPresc" it checks tcmppHerbs; for every other type it checks herbs. A null list
   * counts as empty, and prescType itself must not be null.
   */
  public boolean isHerbListEmpty() {
    if (prescType.equals("tcmppPresc")) {
      if (getTcmppHerb() == null || getTcmppHerb().size() == 0) {
        return true;
      }
    } else {
      if (getHerbs() == null || getHerbs().size() == 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Filled from the "followServiceDoctor" extra in updateUI.
   */
  public boolean isFollowupServiceDoctor;

  /* --------------------------------------------*/
  /*                                            |*/
  /*                方剂配方内容                |*/
  /*                                            |*/
  /*---------------------------------------------*/

  @BindString(com.zenmerix.doctor.R.string.herbTextOne)   public String herbTextOne;
  @BindString(com.zenmerix.doctor.R.string.herbTextTwo)   public String herbTextTwo;
  @BindString(com.zenmerix.doctor.R.string.herbHint)      public String strHerbHint;
  @BindString(com.zenmerix.doctor.R.string.herbTextThree)        public String herbTextThree;
  @BindString(com.zenmerix.doctor.R.string.noHerbsNotSupport)    public String strNoHerbsNotSupport;
  @BindString(com.zenmerix.doctor.R.string.tcmppNotSupport)      public String strTcmppNotSupport;
  @BindString(com.zenmerix.doctor.R.string.appNoSupport)         public String strNoSupport;
  @BindString(com.zenmerix.doctor.R.string.contentNoSupportSmall)   public String strContentNoSupportSmall;
  @BindString(com.zenmerix.doctor.R.string.appAndClinicNotSupport)  public String strAppClinicNoSupport;
  @BindString(com.zenmerix.doctor.R.string.seeOK)                   public String strSeeOK;
  @BindString(com.zenmerix.doctor.R.string.seeNotOK)                public String strSeeNotOK;
  @BindString(com.zenmerix.doctor.R.string.contentSupportSmall)     public String strContentSupportSmall;
  @BindString(com.zenmerix.doctor.R.string.IKnow)                   public String strIKnow;

  public FlowLayout herbFlow;
  public TextView   tvHerbTitle;
  public TextView   tvHerbHeader;
  /**
   * Rebuilds herbFlow from scratch with one chip per herb, then shows the three herb views or
   * hides all of them when herbList is null or empty.
   */
  public void fillHerb(String herbPrice, List<InputHerb> herbList) {
    // isOpenHint is read before the preference is set to true. The first call where "showHint" is
    // unset therefore shows no hints, and later calls show them.
    boolean isOpenHint = SharedPreferencesUtil.getOneBooleanSharedElement(mContext, "showHint", false);
    if (!isOpenHint) SharedPreferencesUtil.editBooleanSharedPreference(mContext, "showHint", true);
    herbs = herbList;
    updateHerbPrice(herbPrice);
    // Clearing first keeps repeated calls from stacking duplicate chips.
    herbFlow.removeAllViews();
    if (herbList != null && herbList.size() > 0) {
      tvHerbTitle.setVisibility(View.VISIBLE);
      herbFlow.setVisibility(View.VISIBLE);
      tvHerbHeader.setVisibility(View.VISIBLE);
      LayoutInflater inflater = LayoutInflater.from(mContext);
      for (int i = 0; i < herbList.size(); i++) {
        InputHerb herb = herbList.get(i);
        // Inflating with herbFlow as parent but not attaching gives the chip FlowLayout layout
        // params; addView attaches it at the end of the loop.
        LinearLayout layout = (LinearLayout) inflater.inflate(com.zenmerix.doctor.R.layout.item_flow_herb, herbFlow, false);
        TextView tv_miss = layout.findViewById(com.zenmerix.doctor.R.id.tv_miss);
        TextView tv_herb = layout.findViewById(com.zenmerix.doctor.R.id.tv_herb_flow);
        TextView tv_hint = layout.findViewById(com.zenmerix.doctor.R.id.tv_hint);
        //有库存时选中，无库存时显示缺药标识
        if (herb.isHasStock()) {
          tv_herb.setSelected(true);
          tv_hint.setSelected(true);
          tv_miss.setVisibility(View.GONE);
        } else {
          tv_herb.setSelected(false);
          tv_hint.setSelected(false);
          tv_miss.setVisibility(View.VISIBLE);
        }
        // In gram mode a herb with a bulk unit other than "g" shows its weight, bulk unit and gram
        // weight. Any other case uses herbTextOne with weight and unit; for example, herbUnit
        // "gram" and bulk unit "g" takes the herbTextOne branch.
        if (herbUnit.equals("gram") && !herb.getBulkUnit().equals("g")) {
          // This is a substring test against the strSpecificUnit string resource: a listed bulk
          // unit uses herbTextTwo, any other uses herbTextThree.
          if (strSpecificUnit.contains(herb.getBulkUnit()))
            tv_herb.setText(String
                .format(herbTextTwo, herb.getTitle(), herb.getWeight(), herb.getBulkUnit(),
                    herb.getGramWeight()));
          else tv_herb.setText(String
              .format(herbTextThree, herb.getTitle(), herb.getWeight(), herb.getBulkUnit(),
                  herb.getGramWeight()));
        } else {
          tv_herb.setText(String.format(herbTextOne, herb.getTitle(), herb.getWeight(), herb.getUnit()));
        }
        // A hint shows only when the herb has one and the "showHint" preference was already true
        // before this call.
        if (!TextUtils.isEmpty(herb.getHint()) && isOpenHint) {
          tv_hint.setVisibility(View.VISIBLE);
          tv_hint.setText(String.format(strHerbHint, herb.getHint()));
        } else {
          tv_hint.setVisibility(View.GONE);
        }
        herbFlow.addView(layout);
      }
    } else {
      herbFlow.setVisibility(View.GONE);
      tvHerbHeader.setVisibility(View.GONE);
      tvHerbTitle.setVisibility(View.GONE);
    }
    // Recomputed here because herbs may have just gone from empty to non-empty or the reverse.
    updateContainerVisibility();
  }

  public List<InputHerb> getHerbs() {
    return herbs;
  }

  public  List<TcmppHerb>   getTcmppHerb() {
    return tcmppHerbs;
  }

  /* --------------------------------------------*/
  /*                                            |*/
  /*              通用base                    |*/
  /*                                            |*/
  /*---------------------------------------------*/
  @Override
  public void hideInputMethod() {
    InputMethodManager imm = (InputMethodManager) mContext
        .getSystemService(Context.INPUT_METHOD_SERVICE);
    // Nothing happens unless the input method is active and the Activity currently has a focused
    // view, whose window token is needed to hide the keyboard.
    if (imm.isActive() && ((Activity) mContext).getCurrentFocus() != null) {
      imm.hideSoftInputFromWindow(((Activity) mContext).getCurrentFocus().getWindowToken(),
          InputMethodManager.HIDE_NOT_ALWAYS);
    }
  }

  /**
   * The presenter receives this fragment as its IChangePharmacyTypePrescView, so its results come
   * back through the overridden view methods.
   */
  public void initPresenter()                           { pharmacyPresenter = new ChangePharmacyTypePresenter(mContext, this); }

  @Override
  public void updateHerbPrice(String herbPrice) {
    this.herbPrice = herbPrice;
    consultInfo.setHerbPrice(herbPrice);
    if (Float.parseFloat(herbPrice) > 0f) {
      // Java matches case labels regardless of where default sits. "herbPresc" and "externalPresc"
      // show a unit price; every other type, including "tcmppPresc", shows a total. For example,
      // "tcmppPresc" with "12.5" shows the total and always hides the detail link, while the other
      // types show it unless isTemplate is set.
      switch (prescType) {
        case "herbPresc":
        case "externalPresc":
          tvUnitPrice.setText(String.format(strUnitPrice, herbPrice));
          if(isTemplate) {    //隐藏
            tvDetailed.setVisibility(View.GONE);
          } else {              //显示
            tvDetailed.setVisibility(View.VISIBLE);
          }
          break;
        default:
          tvUnitPrice.setText(String.format(strHerbTotalPrice, herbPrice));
          if(isTemplate) {    //隐藏
            tvDetailed.setVisibility(View.GONE);
          } else {              //显示
            tvDetailed.setVisibility(View.VISIBLE);
          }
          break;
        case "tcmppPresc":
          tvUnitPrice.setText(String.format(strHerbTotalPrice, herbPrice));
          tvDetailed.setVisibility(View.GONE);
          break;
      }
    } else {
      tvUnitPrice.setText(strNoHerbPrice);
      tvDetailed.setVisibility(View.GONE);
    }
  }

  @Override
  public void updateSelectedArea(String area) {
    ((DDescFragment) (getParentFragment())).setSelectedArea(area);
  }

  public void showMessageDialog(String message) {
    // A null or empty message shows nothing. Otherwise a single-button dialog opens whose confirm
    // callback adds no action of its own.
    if (!TextUtils.isEmpty(message)) {
      DialogUtil dialogUtil = new DialogUtil(mContext,
          SpannableUtil.getArrayBuilder().regular(message),
          strIKnow,
          new DialogUtil.SureInterface() {
            @Override
            public void sureTodo() {
            }
          });
      dialogUtil.showCustomDialog();
    }
  }

  public void updateUI(Intent intent) {
    // The Intent must carry a ConsultInfo under "consultInfo"; without it dInquiryInfo is null and
    // the next line throws.
    ConsultInfo dInquiryInfo = (ConsultInfo) intent.getSerializableExtra("consultInfo");
    String oldPharmacyId = dInquiryInfo.getPharmacyId();
    // The comparison uses the current pharmacyId before it is overwritten. With current "A",
    // returned "B" gives true and returned "A" gives false. A null returned id leaves
    // pharmacyChanged unchanged but still sets pharmacyId to null.
    if (oldPharmacyId != null) {
      pharmacyChanged = !oldPharmacyId.equals(pharmacyId);
    }
    pharmacyId = dInquiryInfo.getPharmacyId();
    pharmacyName = dInquiryInfo.getPharmacyName();
    // Both flags fall back to false when the Intent lacks the extra. A false followupSwitch hides
    // specContainer the next time updateContainerVisibility runs.
    isFollowupServiceDoctor = intent.getBooleanExtra("followServiceDoctor", false);
    followupSwitch = intent.getBooleanExtra("followSwitch", false);
  }

}
