/*
 * Drives a photo-based prescription screen: the doctor picks a herb type and pharmacy, captures or
 * picks a prescription photo, and submits it with fee, weight and follow-up options. Picker
 * results are compressed and then posted as numbered messages to a MyHandler. Its handleMessage
 * adds items, starts uploads and updates each UploadStatusView, which it finds through
 * statusViews, keyed by photo path. Each item view carries its PhotoPrescModel as a tag, and
 * submission rebuilds the list from those tags. A second grid of record photos uploads through
 * UploadPhotoPresenter. onCreateView binds views before loadArgumentsAndInit, setCallbacks and
 * setupViews, since each step reads state the previous one set.
 */
package com.zenmerix.mvp.fragment.prescribe;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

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
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.Observer.MsgListener;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.BaseWebViewActivity;
import com.zenmerix.doctor.activities.DiagNewAct;
import com.zenmerix.doctor.activities.DiagnosisActivity;
import com.zenmerix.doctor.activities.PicsViewActivity;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.doctor.fragments.BackHandledFragment;
import com.zenmerix.doctor.models.Constants;
import com.zenmerix.doctor.models.FlushImgModel;
import com.zenmerix.doctor.models.MessageEvent;
import com.zenmerix.doctor.models.PhotoPharmacyModel;
import com.zenmerix.doctor.models.PhotoPrescModel;
import com.zenmerix.doctor.models.TakePhotoModel;
import com.zenmerix.doctor.retrofit.upload.UploadListener;
import com.zenmerix.doctor.utils.DialogUtil;
import com.zenmerix.doctor.utils.XLRouter;
import com.zenmerix.doctor.utils.XLUtil;
import com.zenmerix.doctor.utils.ZhongYiBangUtil;
import com.zenmerix.doctor.widgets.ToastWeb;
import com.zenmerix.doctor.widgets.UploadImageView;
import com.zenmerix.galleryfinal.GalleryFinal;
import com.zenmerix.galleryfinal.model.PhotoInfo;
import com.zenmerix.galleryfinal.utils.GalleryFinalUtil;
import com.zenmerix.im.model.OrganPhotoBean;
import com.zenmerix.im.util.BitmapCompressUtil;
import com.zenmerix.imgloaderlib.ImgLoadUtil;
import com.zenmerix.mvp.activity.followup.FollowupExternalActivity;
import com.zenmerix.mvp.activity.followup.FollowupManagerActivity;
import com.zenmerix.mvp.adapter.dialog.DialogStringAdapter;
import com.zenmerix.mvp.adapter.takePhoto.DrugStateAdapter;
import com.zenmerix.mvp.adapter.takePhoto.PharmacyAdapter;
import com.zenmerix.mvp.adapter.uploadPhoto.RecordPhotoAdapter;
import com.zenmerix.mvp.adapter.uploadPhoto.UploadPhotoAdapter;
import com.zenmerix.mvp.bean.followup.TreatPlanBean;
import com.zenmerix.mvp.bean.prescribe.DiagnosisFeeBean;
import com.zenmerix.mvp.bean.prescribe.RecordPhotoInfo;
import com.zenmerix.mvp.function.BeforeApi;
import com.zenmerix.mvp.function.alertPatientUpload.AlertUploadPresenter;
import com.zenmerix.mvp.function.alertPatientUpload.IAlertPatientView;
import com.zenmerix.mvp.function.prescribe.detailAndSend.PrescribePresenter;
import com.zenmerix.mvp.function.takePhoto.ITakePhotoView;
import com.zenmerix.mvp.function.takePhoto.TakePhotoPresenter;
import com.zenmerix.mvp.function.uploadPhoto.IUploadPhotoView;
import com.zenmerix.mvp.function.uploadPhoto.UploadPhotoPresenter;
import com.zenmerix.mvp.single.SignPhotoSingle;
import com.zenmerix.mvp.util.DialogDataUtil;
import com.zenmerix.mvp.widgets.GridSpacingItemDecoration;
import com.zenmerix.mvp.widgets.RecyclerViewPhoto;
import com.zenmerix.mvp.widgets.UploadStatusView;

import com.zenmerix.mvp.MyHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import com.zenmerix.basemodule.utils.SpannableUtil;
import com.zenmerix.basemodule.utils.ToastUtil;

import com.zenmerix.basemodule.widgets.scaleImgView.PhotoView;
import com.zenmerix.basemodule.widgets.scaleImgView.PhotoViewAttacher;

/**
 * 拍照开方界面
 */
public class TakePhotoFragment extends BackHandledFragment
        implements ITakePhotoView, AdapterView.OnItemClickListener,
        UploadPhotoAdapter.PhotoOptionInterface<RecordPhotoInfo>, IUploadPhotoView, MyHandler.HandlerCallback,
        IAlertPatientView {

    //---------------Widget------------------
    @BindView(R.id.toastWeb)
    ToastWeb toastWeb;
    /**
     * Flipped by its own click listener; its selected state is sent as the hide-weight flag on
     * both submit and save.
     */
    @BindView(R.id.tv_cant)
    TextView tvCant;
    @BindView(R.id.tv_toast_alert)
    TextView tvToastAlert;
    @BindView(R.id.img_addPhoto)
    ImageView imgAddPhoto;
    @BindView(R.id.layout_uploaded_herb)
    LinearLayout layoutUploadedHerb;
    @BindView(R.id.tv_upload_title)
    TextView tvUploadTitle;
    @BindView(R.id.img_howToTake)
    ImageView imgHowToTake;
    @BindView(R.id.edit_photo_supplement)
    EditText editPhotoSupplement;
    /**
     * Its enabled state works as the submit gate. It is disabled while an upload runs or fails and
     * re-enabled on upload success or after a generation error.
     */
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    /**
     * Large preview of an uploaded prescription photo; a tap on the photo or the back key hides it
     * again.
     */
    @BindView(R.id.img_big)
    PhotoView imgBig;
    @BindView(R.id.layout_statement)
    LinearLayout layoutStatement;
    @BindView(R.id.tv_uploadAlertTitle)
    TextView tvUploadAlertTitle;
    @BindView(R.id.tv_chooseStatePharmacy)
    TextView tvChooseStatePharmacy;
    @BindView(R.id.tv_choose_photo)
    TextView tvChoosePhoto;
    @BindView(R.id.tv_rule_desc)
    TextView tvRuleDesc;
    @BindView(R.id.layout_record)
    RelativeLayout layoutRecord;
    @BindView(R.id.layout_add)
    LinearLayout layoutAdd;
    /**
     * Grid of record photos driven by recordAdapter, which initRecordRecycler sets up.
     */
    @BindView(R.id.recycler_record)
    RecyclerViewPhoto recyclerRecord;
    @BindView(R.id.tv_photo_contain)
    TextView tvPhotoContain;
    @BindView(R.id.tv_title_record)
    TextView tvTitleRecord;
    @BindString(R.string.photoUploadContent)
    String strPhotoUploadContent;
    //--------------Resources----------------

    @BindString(R.string.statementThree)
    String statementThree;
    @BindString(R.string.statementOne)
    String statementOne;
    @BindString(R.string.statementTwo)
    String statementTwo;
    @BindString(R.string.statementFour)
    String statementFour;

    @BindString(R.string.statementZero)
    String statementZero;
    /**
     * Put first in the statement list only when the prescription cannot carry an added fee; see
     * setCallbacks.
     */
    @BindString(R.string.statementClinic)
    String statementFace;
    @BindColor(com.zenmerix.im.R.color.cool_grey)
    int coolGrey;
    @BindColor(com.zenmerix.im.R.color.main_color_orange)
    int mainOrange;
    @BindColor(com.zenmerix.amap.R.color.slate_grey)
    int slateGrey;
    @BindDimen(com.zenmerix.im.R.dimen.x10)
    int x10;
    @BindDimen(com.zenmerix.im.R.dimen.x5)
    int x5;
    @BindColor(R.color.greyish_brown)
    int greyishBrown;
    @BindString(R.string.onClickAlert)
    String strOnClickAlert;
    @BindString(R.string.honeyedAlert)
    String strHoneyedAlert;
    @BindString(R.string.photoUploadTitle)
    String uploadAlertTitle;
    @BindString(R.string.titleUploadPhoto)
    String titleUploadPhoto;
    @BindString(R.string.recordUploadFail)
    String toastRecordUploadFail;
    @BindString(R.string.toastUploadingRecord)
    String toastUploadingRecord;
    @BindString(R.string.toastPatientUpload)
    String toastPatientUpload;
    @BindString(R.string.guideCantUpload)
    String toastGuideCantUpload;
    @BindString(R.string.uploadType)
    String uploadType;
    @BindString(R.string.choosePharmacyFirst)
    String strChoosePharmacyFirst;
    /**
     * Format pattern that formatFee fills with the raw fee string for any non-zero amount.
     */
    @BindString(R.string.RMB)
    String strRMB;
    @BindString(R.string.pleaseUploadPhoto)
    String pleaseUpload;
    @BindString(R.string.patientIsDiabetes)
    String patientIsDiabetes;
    @BindString(R.string.waitForPatientUpload)
    String waitForPatientUpload;
    @BindString(R.string.contentPhoto)
    String contentPhoto;
    @BindString(R.string.noSaveExit)
    String noSaveExit;
    @BindString(R.string.saveExit)
    String saveExit;

    /**
     * Label shown after the herb type when pharmacy pid "0" is chosen or when a prescription
     * stores more than one pharmacy.
     */
    @BindString(R.string.UnlimitedPharmacy)
    String strUnlimited;
    @BindString(R.string.uploadPhotoFail)
    String strUploadPhotoFail;
    @BindString(R.string.uploadPhotoSuccess)
    String strUploadPhotoSuccess;
    @BindString(R.string.continueSend)
    String strContinueSend;
    @BindString(R.string.waitPatientConfirm)
    String strToConfirm;
    @BindString(R.string.noSend)
    String strNoSend;
    @BindString(R.string.cancel)
    String strCancel;
    @BindString(R.string.medicine)
    String strPrescMedicine;
    @BindString(R.string.paste)
    String strPrescPaste;
    @BindString(R.string.external)
    String strPrescExternal;
    @BindString(R.string.photo)
    String strPhoto;
    @BindString(R.string.camera)
    String strCamera;
    @BindString(R.string.followupClose)
    String strFollowupClose;

    /**
     * Its text is the source of the consult fee sent to the server; getConsultFee parses it back
     * into a number string.
     */
    @BindView(R.id.tv_consult_fee)
    TextView tvConsultFee;

    @BindView(R.id.tv_check_others)
    TextView tvCheckOthers;
    /**
     * Paired with tvSelfOptional as a two-way choice: selected maps to treat-detail option 0,
     * otherwise 1 is sent.
     */
    @BindView(R.id.tv_contact_confirm)
    TextView tvContactConfirm;

    @BindView(R.id.tv_self_optional)
    TextView tvSelfOptional;

    @BindView(R.id.layout_presc_fee_external)
    LinearLayout layoutPrescFeeExternal;
    @BindView(R.id.tv_presc_fee_looking_detail)
    TextView tvPrescFeeExternal;
    @BindString(R.string.clickLookingDetail)
    String lookingDetail;
    @BindString(R.string.settingFollowup)
    String settingFollowup;

    @BindView(R.id.layout_presc_container)
    LinearLayout layoutPrescContainer;
    @BindView(R.id.layout_consult_fee)
    RelativeLayout layoutConsultFee;

    /**
     * Hidden by initRecordRecycler unless the model asks to remind the patient to upgrade.
     */
    @BindView(R.id.tv_alert_patient)
    TextView tvAlertPatient;

    @BindView(R.id.layout_presc_fee_special)
    LinearLayout layoutPrescFeeSpecial;

    @BindView(R.id.tv_consult_fee_title)
    TextView tvConsultFeeTitle;

    @BindView(R.id.tv_supplement_title)
    TextView tvSupplementTitle;
    @BindView(R.id.tv_fee_title)
    TextView tvFeeTitle;

    /**
     * Visible only while the chosen herb type, or the model's prescription mode, is honeyedPresc.
     */
    @BindView(R.id.tv_toxicityAlert)
    TextView tvToxicityAlert;

    @BindView(R.id.tv_setting_presc_special)
    TextView tvSettingPrescSpecial;

    @BindView(R.id.layout_presc_fee)
    LinearLayout layoutPrescFee;
    //-----------------Params---------------------
    public static final String PARAM_PATIENT_ID = "patientId";
    /**
     * These argument keys are written by newInstance and read back by loadArgumentsAndInit.
     */
    public static final String PARAM_TOPIC_ID = "topicId";
    public static final String PARAM_PHOTO_MODEL = "photoModel";

    //-------------tools-----------------
    private LayoutInflater layoutInflater;
    /**
     * Maps each prescription photo's path to its status view. New photos use the compressed file
     * path and restored ones the key from getPhotoKey. hasUploadingPhoto counts status 0 as
     * uploading, and hasUploadedPhoto counts status 1 as uploaded.
     */
    private Map<String, UploadStatusView> statusViews = new HashMap<>();

    /**
     * Receives the numbered messages processed in handleMessage. It is created in onCreateView
     * with this fragment as callback and emptied in onDestroyView.
     */
    private MyHandler handler;
    /**
     * Handles prescription photo upload, deletion, pharmacy loading, consult fee lookup and the
     * final generate call; its replies arrive through the ITakePhotoView methods.
     */
    private TakePhotoPresenter presenter;
    /**
     * Uploads record photos; replies come back through successPhotoUpload and errorPhotoUpload.
     */
    private UploadPhotoPresenter uploadPresenter;
    private AlertUploadPresenter alertUploadPresenter;
    private RecordPhotoAdapter recordAdapter;
    private Unbinder unbinder;
    /**
     * One callback serves every picker request code; onHandlerSuccess dispatches on the code to
     * the prescription, reshoot or record path.
     */
    private GalleryFinal.OnHandlerResultCallback galleryCallback;
    /**
     * saveDialog is built once and reused, while the two patient dialogs are rebuilt each time
     * their error code arrives.
     */
    private DialogUtil photoDialog, patientConfirmDialog, patientRefusedDialog, saveDialog;
    /**
     * Kept so onDestroyView can unregister it from MsgCenter.
     */
    private MsgListener msgListener;

    //------------------Pharmacy Choose-----------------

    private PhotoPharmacyModel pharmacyModel;
    /**
     * The herb type committed together with selectedPharmacy. It is set only when a pharmacy row
     * is clicked, or when initUI restores it from the saved prescription.
     */
    private PhotoPharmacyModel.HerbTypesBean selectedHerbType;
    private PhotoPharmacyModel.HerbTypesBean pendingHerbType; //弹框中当前浏览的煎法，选择药房后生效
    /**
     * Null until a pharmacy is chosen or restored, and taking or choosing a prescription photo is
     * refused while it is null. Pid "0" stands for the no-restriction entry.
     */
    private PhotoPharmacyModel.HerbTypesBean.PharmaciesBean selectedPharmacy;
    /**
     * Pharmacy list of the herb type last browsed in the dialog; a click on the pharmacy list
     * indexes into it.
     */
    private List<PhotoPharmacyModel.HerbTypesBean.PharmaciesBean> pharmacies;
    private DialogUtil pharmacyDialog; //煎法选择 与 流派选择
    private ListView pharmacyList; //选择流派列表
    private PharmacyAdapter pharmacyAdapter;
    private ListView drugStateList;  //选择煎法列表
    private DrugStateAdapter drugStateAdapter;

    //-------------params data ------------------
    private Gson gson = new Gson();
    /**
     * Rebuilt from the item views by collectPhotoPrescs before each submit or save, then
     * serialized with gson.
     */
    private List<PhotoPrescModel> photoPrescList = new ArrayList<>();
    private String patientId,
            topicId;
    private TakePhotoModel photoModel;
    private String phoneNumber = "";
    /**
     * Record photo waiting for the server delete; onSuccess removes it from the adapter when the
     * delete reply arrives.
     */
    private RecordPhotoInfo pendingDeleteInfo;
    private int maxPrescPictureNum = 5; //允许上传档案最大值
    /**
     * Set after a record upload or delete succeeds; onDestroyView then fires UPDATE_TOP_INFO.
     */
    private boolean topInfoChanged = false; //状态更新
    private boolean hidePrescFee = true;  //处方费
    private boolean canDoctorUploadOrgan; //能否上传档案照片, 有上传功能的医生可以，无上传功能的医生提醒患者上传
    private String weixinUid;
    /**
     * Cleared before a save when follow-up service is off; replaced by follow-up results when the
     * doctor is a follow-up service doctor.
     */
    private String prescFee; //自定义处方费用


    /**
     * Held so onFeeSelected can dismiss the fee picker after a choice.
     */
    private DialogDataUtil diagnosisFeeDialog;

    /**
     * Both follow-up flags start from the photo model and are overwritten by follow-up results.
     * refreshPrescFeeView reads them to pick which fee layout and label to show.
     */
    private boolean followupServiceSwitch = false;
    private boolean followupServiceDoctor = false;
    /**
     * Built in setCallbacks and rendered in setupViews, so setCallbacks has to run first.
     */
    private String[] statements;
    private String[] prescModes;

    /**
     * Packs the patient id, topic id and serializable photo model into the arguments bundle, so
     * they survive fragment recreation and are read by loadArgumentsAndInit.
     */
    public static TakePhotoFragment newInstance(String patientId, String topicId, TakePhotoModel photoModel) {
        TakePhotoFragment fragment = new TakePhotoFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PARAM_PATIENT_ID, patientId);
        bundle.putString(PARAM_TOPIC_ID, topicId);
        bundle.putSerializable(PARAM_PHOTO_MODEL, photoModel);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Picks one of three fee layouts. External patients see a details link, follow-up service
     * doctors see the special settings row, and others see the contact-or-self-optional pair. It
     * runs after initUI and whenever follow-up settings change.
     */
    private void refreshPrescFeeView() {
        boolean isExternal = photoModel.isExternalPatient();
        if (isExternal) {
            layoutPrescFeeExternal.setVisibility(View.VISIBLE);
            // With the switch on, the link shows the details label and is unselected; with it off,
            // it shows the closed label and is drawn selected.
            tvPrescFeeExternal.setText(followupServiceSwitch ? lookingDetail : strFollowupClose);
            tvPrescFeeExternal.setSelected(!followupServiceSwitch);
        } else {
            layoutPrescFee.setVisibility(followupServiceDoctor ? View.GONE : View.VISIBLE);
            layoutPrescFeeSpecial.setVisibility(followupServiceDoctor ? View.VISIBLE : View.GONE);

            if (followupServiceDoctor) {
                tvSettingPrescSpecial.setSelected(followupServiceSwitch);
                tvSettingPrescSpecial.setText(followupServiceSwitch ? settingFollowup : strFollowupClose);
            } else {
                // Treat-detail option 0 selects contact-confirm and any other value selects
                // self-optional, so exactly one of the pair is selected.
                tvContactConfirm.setSelected(photoModel.getTreatDetailOptional() == 0);
                tvSelfOptional.setSelected(!(photoModel.getTreatDetailOptional() == 0));

                if (followupServiceSwitch) {
                    // The self-optional text shows the chosen plan title only when the switch is
                    // on and a plan exists; with the switch on and no plan it keeps its previous
                    // text.
                    if (photoModel.getFollowupTreatDetail() != null) {
                        tvSelfOptional.setText("自选：".concat(photoModel.getFollowupTreatDetail().getTitle()));
                    }
                } else {
                    tvSelfOptional.setText(strFollowupClose);
                }
            }
        }
    }

    //加载上传模块功能函数
    private void loadArgumentsAndInit() {
        // The bundle is the one built by newInstance; all three fields must be set before initUI
        // reads photoModel.
        Bundle bundle = getArguments();
        patientId = bundle.getString(PARAM_PATIENT_ID);
        topicId = bundle.getString(PARAM_TOPIC_ID);
        photoModel = (TakePhotoModel) bundle.getSerializable(PARAM_PHOTO_MODEL);
        initUI();
        refreshPrescFeeView();
    }

    private void initUI() {
        // Copies the model's flags into fields. Later follow-up results overwrite these fields,
        // while the treat-detail option and plan stay on photoModel.
        weixinUid = photoModel.getWeixinUid();
        canDoctorUploadOrgan = photoModel.isDoctorCanUploadEntityOrganImage();
        phoneNumber = photoModel.getPhoneNumber();
        prescFee = photoModel.getPrescFee();
        // A value of exactly 1 means the prescription fee is hidden; any other value shows it.
        hidePrescFee = photoModel.getHidePrescFee() == 1; //接口返回是否显示处方费
        followupServiceSwitch = photoModel.isFollowupServiceSwitch();
        followupServiceDoctor = photoModel.isFollowupServiceDoctor();

        layoutPrescContainer.setVisibility(photoModel.isPrescCanAddFee() ? View.VISIBLE : View.GONE);

        if (photoModel.isConsultFeeShow()) {
            layoutConsultFee.setVisibility(View.VISIBLE);
            // The consult fee string is parsed as a double, so it must be numeric. The formatted
            // text is written only for a positive fee; zero or less leaves the layout's default
            // text.
            double consultFee = Double.parseDouble(photoModel.getConsultFee());
            if (consultFee > 0) {
                tvConsultFee.setText(formatFee(photoModel.getConsultFee()));
            }

        } else {
            layoutConsultFee.setVisibility(View.GONE);
        }


        if (photoModel.isOrganImageShow()) {
            layoutRecord.setVisibility(View.VISIBLE);
        } else {
            layoutRecord.setVisibility(View.GONE);
        }

        //勾选隐藏体重
        tvCant.setVisibility(photoModel.isPrescCanHideWeight() ? View.VISIBLE : View.GONE);
        // Restores the hide-weight choice: a stored 1 pre-selects the toggle.
        tvCant.setSelected(photoModel.getHideWeight() == 1);

        //显示已有的拍照处方
        photoPrescList = photoModel.getPhotoPrescDatas();
        // Replaces a null list so later code can always clear and refill it.
        if (photoPrescList == null) photoPrescList = new ArrayList<>();
        if (photoPrescList != null && photoPrescList.size() > 0) {
            for (PhotoPrescModel model : photoPrescList) {
                List<String> photoUrls = model.getPhotos();
                // Only prescriptions that already have photo URLs get an item view. The complete
                // button's enabled state ends up following the last prescription in the list.
                if (photoUrls != null && photoUrls.size() > 0) {
                    //添加视图
                    addUploadItem(null, model);
                }

                if (model.getPhotos() == null || model.getPhotos().size() == 0) {
                    tvComplete.setEnabled(false);
                } else {
                    tvComplete.setEnabled(true);
                }
            }
        }

        //缓存之前选择的煎法
        List<PhotoPrescModel> savePrescData = photoModel.getPhotoPrescDatasPre();

        // Restores the earlier herb type and pharmacy from the first saved prescription only; more
        // than one stored pharmacy is shown as the no-restriction choice.
        if (savePrescData != null && savePrescData.size() > 0) {
            PhotoPrescModel model = savePrescData.get(0);
            if (model.getPharmacyInfos().size() > 1) {  //选择多个药店，相当于无限制
                tvChooseStatePharmacy.setText(model.getPrescLabel().concat("-").concat(strUnlimited));
            } else {
                tvChooseStatePharmacy.setText(model.getPrescLabel().concat("-")
                        .concat(model.getPharmacyInfos().get(0).getPharmacyName()));
            }

            // Builds minimal beans that hold only ids and labels. parsePharmacy later swaps them
            // for the matching beans from the loaded pharmacy list by comparing herb type and pid.
            PhotoPrescModel.PharmacyInfosBean infosBean = model.getPharmacyInfos().get(0);
            selectedPharmacy = new PhotoPharmacyModel.HerbTypesBean.PharmaciesBean();
            selectedPharmacy.setPid(infosBean.getPid());
            selectedPharmacy.setPharmacyName(infosBean.getPharmacyName());
            selectedHerbType = new PhotoPharmacyModel.HerbTypesBean();
            selectedHerbType.setHerbType(model.getPrescType());
            selectedHerbType.setHerbTypeLabel(model.getPrescLabel());
        }

        //恢复提示信息
        final String toast = photoModel.getDeliveryAddrToast();
        if (!TextUtils.isEmpty(toast)) {
            tvToastAlert.setText(toast);
            tvToastAlert.setVisibility(View.VISIBLE);
            // Hides the delivery address notice after 3000 ms; the null check covers the view
            // having been unbound by then.
            tvToastAlert.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (tvToastAlert != null) tvToastAlert.setVisibility(View.GONE);
                }
            }, 3000);
        }

        //恢复补充说明缓存信息
        String saveSupplement = photoModel.getSupplement();
        if (!TextUtils.isEmpty(saveSupplement)) {
            editPhotoSupplement.setText(saveSupplement);
        }

        //根据已添加的处方数量显示或隐藏添加布局
        updateAddLayout();

        if (!TextUtils.isEmpty(photoModel.getToastContent())) {
            tvRuleDesc.setText(photoModel.getToastContent());
            tvRuleDesc.setVisibility(View.VISIBLE);
        }

        //上传档案图片数量上限
        maxPrescPictureNum = photoModel.getDoctorUploadEntityOrganPrescPictureNum();
        // Builds the record grid with the reminder flag and the record images the model already
        // holds.
        initRecordRecycler(photoModel.isReminderPatientUpgrade(), photoModel.getEntityOrganImages());
    }


    /**
     * Handles the fee and follow-up controls. The contact and self-optional cases act as a radio
     * pair, with each clearing the other view.
     */
    @OnClick({R.id.tv_alert_patient, R.id.tv_contact_confirm, R.id.tv_self_optional, R.id.tv_presc_fee_looking_detail, R.id.layout_consult_fee, R.id.tv_check_others, R.id.tv_setting_presc_special})
    public void choose(View view) {
        switch (view.getId()) {
            case R.id.tv_setting_presc_special:
                openFollowupManager(true);
                break;
            case R.id.tv_check_others:
                // Check-others opens the manager in settings-only mode when self-optional is the
                // current choice.
                openFollowupManager(!tvContactConfirm.isSelected());
                break;
            case R.id.tv_contact_confirm:
                view.setSelected(true);
                tvSelfOptional.setSelected(false);
                break;
            case R.id.tv_self_optional:
                view.setSelected(true);
                tvContactConfirm.setSelected(false);
                break;
            case R.id.tv_presc_fee_looking_detail:
                HashMap<String, Object> params = new HashMap<>();
                params.put("patientId", patientId);
                params.put("prescMode", "photo");
                // Fetches follow-up data for photo mode and hands the result, serialized to JSON,
                // to the external follow-up screen.
                BeforeApi.srFollowup(mContext, params, o -> jumpFollowupDetail(o));
                break;
            case R.id.layout_consult_fee:
                presenter.getConsultFee();
                break;
            case R.id.tv_alert_patient:
                // Asks the patient to upload record photos for photo mode; the last argument is
                // passed as an empty string.
                alertUploadPresenter.alertUpload(patientId, "photo", phoneNumber, "");
                break;
        }
    }

    /**
     * Returns null to satisfy the Kotlin Unit-returning lambda that srFollowup expects.
     */
    private Unit jumpFollowupDetail(Object o) {
        FollowupExternalActivity.Companion.jumpIntent(mContext, patientId, "photo", "photo", "", gson.toJson(o));
        return null;
    }

    /**
     * Reverses formatFee by taking the text after the first space. The free label, or text with no
     * space, yields "0". For example "fee 30" gives "30" and "30" gives "0".
     */
    @NonNull
    private String parseFee(String aterText) {
        int xIndex = aterText.indexOf(" ");
        String tvConsultFeeTextStr = "0";
        if (xIndex >= 0) {
            String xLast = aterText.substring(xIndex + 1, aterText.length());
            String freeStr = "免费";
            if (!xLast.equals(freeStr)) {
                tvConsultFeeTextStr = xLast;
            }
        }
        return tvConsultFeeTextStr;
    }

    /**
     * Returns the free label for zero, checked both as the literal "0" and numerically, so "0.00"
     * also counts. Any other value is inserted into the strRMB pattern, and a non-numeric string
     * makes Double.valueOf throw.
     */
    private String formatFee(String fee) {
        if (fee.equals("0") || Double.valueOf(fee) == 0) {
            return "免费";
        } else {
            return String.format(strRMB, fee);
        }
    }

    /**
     * 拍照、选图、提交等点击事件
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        // Every click routed here is blocked while any prescription photo has status 0, so no
        // second upload or submit starts mid-upload.
        if (hasUploadingPhoto()) {  //检查是否有正在上传的图片，有则提示并退出
            ToastUtil.showCenter(mContext.getApplicationContext(), strOnClickAlert);
            return;
        }

        switch (view.getId()) {
            case R.id.img_addPhoto:  //点击添加图片时，先检查是否有选择煎法和流派
                // A pharmacy must be chosen first, because buildPrescModel needs it to fill the
                // prescription type and pharmacy list.
                if (selectedPharmacy == null) {
                    ToastUtil.showCenter(mContext.getApplicationContext(), strChoosePharmacyFirst);
                    return;
                }

                // Request code 1000 marks a new camera shot; onHandlerSuccess maps it, like 1001
                // for the album, to message 0.
                GalleryFinalUtil.cameraPhoto("camera",
                        1000, galleryCallback);
                break;
            case R.id.tv_choose_photo:
                if (selectedPharmacy == null) {
                    ToastUtil.showCenter(mContext.getApplicationContext(), strChoosePharmacyFirst);
                    return;
                }

                GalleryFinalUtil.cameraPhoto("photo",
                        1001, galleryCallback);
                break;
            case R.id.tv_complete:   //完成
                submitPrescribe();
                break;
            case R.id.img_howToTake:
                Intent toWeb = new Intent(mContext, BaseWebViewActivity.class);
                toWeb.putExtra("open_url",
                        BaseConfigration.HOSTWEB + "/qa-film.html");
                startActivity(toWeb);
                break;
            case R.id.tv_photo_delete:  //删除照片
                // Deletes the server photo by its key, then removes all item views and status
                // entries, not only this one. updateAddLayout then shows the add area again.
                deletePhoto(((PhotoInfo) view.getTag()).getKey());
                clearUploadedViews();
                break;
            case R.id.tv_photo_reset:  //重新拍照
                // A reshoot uses 1002, and the new picture replaces the photo of the first item
                // view.
                GalleryFinalUtil.cameraPhoto("camera",
                        1002, galleryCallback);
                break;

            case R.id.tv_reset_choose_photo: //重新选择照片
                GalleryFinalUtil.cameraPhoto("photo",
                        1006, galleryCallback);
                break;
            case R.id.tv_chooseStatePharmacy:
                loadPharmacyDialog(pharmacyModel);
                break;
            case R.id.img_upload: //显示大图 或重新上传照片
                // Tapping a failed photo clears its fail mark and uploads it again; otherwise a
                // photo with a URL opens in the large preview.
                PhotoInfo photoInfo = (PhotoInfo) view.getTag(R.id.takePhotoChildImg);
                if (photoInfo.isShowUploadFail()) {
                    ((UploadImageView) view).setUploadFail(false);
                    photoInfo.setShowUploadFail(false);
                    uploadPhotoInfo(photoInfo);
                } else {
                    if (!TextUtils.isEmpty(photoInfo.getPicUrl())) {
                        imgBig.setVisibility(View.VISIBLE); //显示大图
                        ImgLoadUtil.loadDefaultSquare(this, photoInfo.getPicUrl(), imgBig);
                    }
                }
                break;
        }
    }

    /**
     * Sets up a four-column grid. RecordPhotoAdapter gets this fragment as its option callback, so
     * add, open and remove actions land in optionAddItem, optionNormalItem and optionRemoveItem.
     */
    private void initRecordRecycler(boolean isReminderPatientUpgrade, List<OrganPhotoBean> entityOrganImages) {
        GalleryFinalUtil.init(mContext);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4);
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(0,
                4, x5, x5, x5, x5, x5, 0, x10);
        recyclerRecord.addItemDecoration(decoration);
        recyclerRecord.setLayoutManager(layoutManager);
        recordAdapter = new RecordPhotoAdapter(mContext, this, true);
        recyclerRecord.setAdapter(recordAdapter);
        recyclerRecord.setNestedScrollingEnabled(false);

        // The remind-patient link stays visible only when the model asks to remind the patient to
        // upgrade.
        if (!isReminderPatientUpgrade) tvAlertPatient.setVisibility(View.GONE);

        //设置上传已有的照片
        recordAdapter.addRecordItem(entityOrganImages);
        recordAdapter.setShowAddItem(true); //保证添加第一张按钮一直显示
    }

    /**
     * Sets listeners and styled texts. It must run after setCallbacks, since it renders the
     * statements array built there.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setupViews() {
        XLUtil.Companion.initBlueToast(mContext, photoModel, toastWeb, patientId, phoneNumber);

        imgAddPhoto.setOnClickListener(this);
        // The hide-weight toggle only flips its selected state; the value is read at submit or
        // save time.
        tvCant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setSelected(!v.isSelected());
            }
        });
        imgHowToTake.setOnClickListener(this);
        tvUploadTitle.setText(regular(titleUploadPhoto));
        tvUploadAlertTitle.setText(regular(uploadAlertTitle, coolGrey, mainOrange));
        SpannableString tvSupplementString = changeTextAppearance(tvSupplementTitle.getText().toString(),
                getString(R.string.optional), R.style.tvAppearanceBlack14, R.style.tvAppearanceHint14);
        tvSupplementTitle.setText(tvSupplementString);
        tvPhotoContain.setText(regular(strPhotoUploadContent, slateGrey, coolGrey));

        tvToxicityAlert.setText(regular(strHoneyedAlert));
        //处方模式为honeyedPresc时显示提示
        if (photoModel != null && photoModel.getPrescMode().equals("honeyedPresc")) {
            tvToxicityAlert.setVisibility(View.VISIBLE);
        } else if (prescModes != null && !TextUtils.isEmpty(prescModes[0]) && prescModes[0].equals("honeyedPresc")) {
            tvToxicityAlert.setVisibility(View.VISIBLE);
        } else {
            tvToxicityAlert.setVisibility(View.GONE);
        }

        imgBig.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float v, float v1) {
                view.setVisibility(View.GONE); //关闭图片显示
            }
        });
        // Clears earlier statement rows before inflating one asterisk row per statement, so
        // repeated calls do not stack duplicates.
        layoutStatement.removeAllViews();
        for (int i = 0; i < statements.length; i++) {
            View tv = layoutInflater.inflate(R.layout.item_asterisk_tv, null);
            TextView tvContent = tv.findViewById(R.id.tv_asterisk_content);
            tvContent.setText(regular(statements[i]));
            layoutStatement.addView(tv);
        }

        tvComplete.setOnClickListener(this); //开启提交处方
        tvChooseStatePharmacy.setOnClickListener(this);
        tvChoosePhoto.setOnClickListener(this);
    }

    /**
     * 初始化声明、图片选择回调和消息监听
     */
    private void setCallbacks() {
        //不可添加处方费时多显示一条声明
        if (photoModel != null && !photoModel.isPrescCanAddFee()) {
            // statementFace goes first here, giving six entries instead of five.
            statements = new String[]{statementFace, statementZero, statementOne, statementTwo, statementThree, statementFour};
        } else {
            statements = new String[]{statementZero, statementOne, statementTwo, statementThree, statementFour};
        }
        // Initializes the picker before the callback is created; initRecordRecycler has already
        // made the same init call.
        GalleryFinalUtil.init(mContext);
        galleryCallback = new GalleryFinal.OnHandlerResultCallback() {

            //重新拍照或选图后的压缩结果
            private void onResetCompressed(PhotoInfo photoInfo, UploadStatusView statusView, int requestCode,
                                           String originPath, String compressPath) {
                // Reuses the old PhotoInfo and status view. The picture URL is cleared and the
                // view is re-registered under the new compressed path, so message 3 can find the
                // image view by that path.
                photoInfo.setPhotoPath(compressPath);
                photoInfo.setPicUrl("");
                statusViews.put(compressPath, statusView);
                // Only the camera reshoot (1002) deletes the original file; an album re-choice
                // (1006) leaves the user's picture in place.
                if (requestCode == 1002) {
                    GalleryFinal.cleanFileQuietly(new File(originPath));
                }
                Message msg = handler.obtainMessage();
                msg.what = 3;
                msg.obj = photoInfo;
                handler.sendMessage(msg);
            }

            //档案照片的压缩结果
            private void onRecordCompressed(PhotoInfo photoInfo, int requestCode, String originPath,
                                            String compressPath) {
                // Record photos start with progress shown and are deletable; message 4 then adds
                // them to the grid and starts their upload.
                photoInfo.setPhotoPath(compressPath);
                photoInfo.setShowProgress(true);
                photoInfo.setCanDelete(true);
                // A camera record shot (1003) has its original removed after compression; an album
                // pick (1004) keeps it.
                if (requestCode == 1003) {
                    GalleryFinal.cleanFileQuietly(new File(originPath));
                }
                RecordPhotoInfo recordPhotoInfo = new RecordPhotoInfo();
                recordPhotoInfo.conversion(photoInfo);
                Message msg = handler.obtainMessage();
                msg.what = 4;
                msg.obj = recordPhotoInfo;
                handler.sendMessage(msg);
            }

            //处方照片的压缩结果
            private void onPrescCompressed(PhotoInfo photoInfo, int requestCode, String originPath, int what,
                                           String compressPath) {
                photoInfo.setPhotoPath(compressPath);
                // Originals from camera shots are deleted once compressed; album originals are
                // kept.
                if (requestCode == 1003 || requestCode == 1000) {
                    GalleryFinal.cleanFileQuietly(new File(originPath));
                }
                Message msg = handler.obtainMessage();
                msg.what = what;
                msg.obj = photoInfo;
                handler.sendMessage(msg);
            }

            // Uses only the first result. Compression runs through a callback, which posts message
            // what; for new prescription photos that is 0.
            private void compressPrescPhoto(List<PhotoInfo> resultList, int what, int requestCode) {
                PhotoInfo photoInfo = resultList.get(0);
                String photoPath = photoInfo.getPhotoPath();
                BitmapCompressUtil.compressPic(mContext, photoPath,
                        compressPath -> onPrescCompressed(photoInfo, requestCode, photoPath, what, compressPath));
            }

            @Override
            public void onHandlerFailure(int requestCode, String errorMsg) {
                ToastUtil.showCenter(mContext.getApplicationContext(), errorMsg);
            }

            @Override
            public void onHandlerSuccess(int requestCode, List<PhotoInfo> resultList) {
                // Null result lists are ignored, and each branch reads only the first picked
                // photo.
                if (resultList != null) {
                    switch (requestCode) {
                        case 1000:
                        case 1001:
                            compressPrescPhoto(resultList, 0, requestCode);
                            break;
                        case 1002:
                        case 1006: {
                            // Reshoot and re-choice always target the first item view. Its old
                            // server photo is deleted and its status entry dropped before the new
                            // file is compressed.
                            UploadStatusView statusView = getFirstStatusView();
                            if (statusView != null) {
                                PhotoInfo oldInfo = (PhotoInfo) statusView.getTag();
                                deletePhoto(oldInfo.getKey());
                                statusViews.remove(oldInfo.getPhotoPath());
                                String photoPath = resultList.get(0).getPhotoPath();
                                BitmapCompressUtil.compressPic(mContext, photoPath,
                                        compressPath -> onResetCompressed(oldInfo, statusView, requestCode,
                                                photoPath, compressPath));
                            }
                            break;
                        }
                        case 1003:
                        case 1004: {
                            PhotoInfo photoInfo = resultList.get(0);
                            String photoPath = photoInfo.getPhotoPath();
                            BitmapCompressUtil.compressPic(mContext, photoPath,
                                    compressPath -> onRecordCompressed(photoInfo, requestCode, photoPath,
                                            compressPath));
                            break;
                        }
                        default:
                            break;
                    }
                }
            }
        };

        // Registers for the four MsgCenter keys listed after the listener; onDestroyView removes
        // it again.
        MsgCenter.addListener(msgListener = new MsgListener() {
            @Override
            public void onMsg(Object sender, String key, Object... args) {
                switch (key) {
                    case "updateRecordPic": {
                        // Replaces all normal record items with the list carried by the message,
                        // then tells the doctor with a long toast.
                        List list = (List) args[0];
                        recordAdapter.removeAllNormalItem();
                        recordAdapter.addRecordItem(list);
                        ToastUtil.showCenterLong(mContext, toastPatientUpload);
                        break;
                    }
                    case "FLUSH_ORGAN_IMG":
                        // Reloads record images from the server; onSuccess handles the reply under
                        // the flush URL.
                        DoctorAPI.flushOrganImg(patientId, phoneNumber, "photo", stringCallback);
                        break;
                    case "PATIENT_AGREE_UPLOAD_PIC": {
                        // Once the patient agrees, the add action in the record grid opens the
                        // photo dialog instead of sending another reminder.
                        canDoctorUploadOrgan = true;
                        String toast = (String) args[0];
                        if (!TextUtils.isEmpty(toast)) {
                            ToastUtil.showCenterLong(mContext, toast);
                        }
                        break;
                    }
                    case "save_paifang":
                        // Only a PrescribePresenter argument starts the save flow.
                        if (args[0] != null && args[0] instanceof PrescribePresenter) {
                            //没有已上传的照片时直接保存
                            if (!hasUploadedPhoto()) {
                                savePrescribePhoto((PrescribePresenter) args[0]);
                                break;
                            }
                            // The save dialog is created once, and its listeners keep the
                            // presenter from the first message. Its confirm button saves, the
                            // other button deletes the draft through photoPrescDel, and close only
                            // dismisses.
                            if (saveDialog == null) {
                                saveDialog = new DialogUtil(mContext, contentPhoto, noSaveExit, saveExit,
                                        new DialogUtil.SureInterface() {
                                            @Override
                                            public void sureTodo() {
                                                savePrescribePhoto((PrescribePresenter) args[0]);
                                                saveDialog.dismiss();
                                            }
                                        }, new DialogUtil.NativeInterface() {
                                    @Override
                                    public void NativeTodo() {
                                        presenter.photoPrescDel(patientId, phoneNumber);
                                        saveDialog.dismiss();
                                    }
                                }, new DialogUtil.CloseInterface() {
                                    @Override
                                    public void closeTodo() {
                                        saveDialog.dismiss();
                                    }
                                });
                            }
                            saveDialog.showCustomDialog();
                        }
                        break;
                    default:
                        break;
                }
            }
        }, "save_paifang", "updateRecordPic", "PATIENT_AGREE_UPLOAD_PIC", "FLUSH_ORGAN_IMG");
    }

    /**
     * 添加上传图片Item
     */
    private View addUploadItem(PhotoInfo photoInfo, PhotoPrescModel model) {
        // Inflates one prescription item into layoutUploadedHerb and ties its data to its views
        // with tags. The PhotoPrescModel goes on the root and the diabetes buttons; the PhotoInfo
        // goes on the status view, the delete button and the image under takePhotoChildImg.
        // collectPhotoPrescs and the find helpers rely on these tags.
        final View inflate = layoutInflater.inflate(R.layout.layout_upload, null);
        layoutUploadedHerb.addView(inflate);

        final ImageView imgUpload = inflate.findViewById(R.id.img_upload);
        final TextView tvDiaYes = inflate.findViewById(R.id.tv_diabetes_yes);
        final TextView tvDiaNo = inflate.findViewById(R.id.tv_diabetes_no);
        UploadStatusView statusView = inflate.findViewById(R.id.status_view);
        final TextView tvReset = inflate.findViewById(R.id.tv_photo_reset);
        final TextView tvDel = inflate.findViewById(R.id.tv_photo_delete);
        TextView tvResetPhoto = inflate.findViewById(R.id.tv_reset_choose_photo);

        // These diabetes listeners are replaced further down by the dedicated toggle listeners.
        tvDiaNo.setOnClickListener(this);
        tvDiaYes.setOnClickListener(this);
        tvReset.setOnClickListener(this);
        tvDel.setOnClickListener(this);
        tvResetPhoto.setOnClickListener(this);
        imgUpload.setOnClickListener(this);

        // A null model gets a fresh instance. Either way, the current herb type and pharmacy are
        // applied when both are selected.
        PhotoPrescModel newModel = buildPrescModel(model);

        // Restored items have no PhotoInfo yet, so one is built whose key and path are both the
        // key parsed from the first URL; statusViews then registers that key.
        if (photoInfo == null) {
            photoInfo = new PhotoInfo();
            String photoKey = getPhotoKey(newModel);
            photoInfo.setKey(photoKey);
            photoInfo.setPhotoPath(photoKey);
            if (newModel.getPhotos() != null && newModel.getPhotos().size() > 0) {
                photoInfo.setPicUrl(newModel.getPhotos().get(0));
            }
        }

        // Registering under the path lets hasUploadingPhoto and the upload callbacks reach this
        // status view.
        statusViews.put(photoInfo.getPhotoPath(), statusView);
        tvReset.setTag(newModel);
        tvDel.setTag(photoInfo);
        inflate.setTag(newModel); //将处方保存在Tag里
        imgUpload.setTag(R.id.takePhotoChildImg, photoInfo);
        statusView.setTag(photoInfo);
        tvDiaYes.setTag(newModel);  //是否患有糖尿病
        tvDiaNo.setTag(newModel);  //是否患有糖尿病

        //---------------处理显示逻辑-----------------
        bindPrescriptionView(newModel, inflate);
        //加载url
        List<String> photoUrls = newModel.getPhotos();
        // An item with a URL is loaded remotely and marked uploaded (status 1) at once. A
        // local-only item is decoded from its path, and scaling waits for layout so the image
        // width is known.
        if (photoUrls != null && photoUrls.size() > 0) {
            String photoUrl = photoUrls.get(0);
            if (!TextUtils.isEmpty(photoUrl)) {
                ImgLoadUtil.loadDefaultSquare(mContext, photoUrl,
                        imgUpload.getWidth(), 800)
                        .into(new BitmapImageViewTarget(imgUpload, true) {
                            @Override
                            public void onResourceReady(@NonNull final Bitmap bitmap,
                                                        @Nullable Transition<? super Bitmap> transition) {

                                BitmapCompressUtil.showFixedWidthImg(bitmap, imgUpload);
                            }
                        });

                //已有图片url，标记为上传成功
                statusView.setStatus(1);
            }
        } else if (!TextUtils.isEmpty(photoInfo.getPhotoPath())) {
            //加载本地路径
            final Bitmap bitmap = BitmapFactory.decodeFile(photoInfo.getPhotoPath());

            //添加监听器-->实现等比例缩放
            imgUpload.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    BitmapCompressUtil.showFixedWidthImg(bitmap, imgUpload);
                    // The listener removes itself after the first layout so scaling happens once;
                    // the removal method was renamed at API 16.
                    if (Build.VERSION.SDK_INT >= 16) {
                        imgUpload.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        imgUpload.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                }
            });
        }

        //MARK: 处理监听
        //选择yes
        tvDiaYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The yes and no buttons form a toggle pair. A tap sets hasDiabetes to 1 for yes
                // or 0 for no, tapping the selected one again resets it to -1, and the other
                // button is always cleared. checkData rejects -1 for paste prescriptions.
                v.setSelected(!v.isSelected());
                PhotoPrescModel tag = (PhotoPrescModel) v.getTag();
                if (v.isSelected()) {
                    tag.setHasDiabetes(1);
                } else {
                    tag.setHasDiabetes(-1);
                }
                tvDiaNo.setSelected(false);
            }
        });

        //选择no
        tvDiaNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setSelected(!v.isSelected());
                PhotoPrescModel tag = (PhotoPrescModel) v.getTag();
                if (v.isSelected()) {
                    tag.setHasDiabetes(0);
                } else {
                    tag.setHasDiabetes(-1);
                }
                tvDiaYes.setSelected(false);
            }
        });

        // Returns the root view; handleMessage ignores the returned value.
        return inflate;
    }

    /**
     * Picks the message from the item's PhotoInfo: a failed upload shows the prescription label
     * with the fail text, otherwise a generic uploading message appears.
     */
    private void showUploadToast(View view, String label, String module) {
        TextView statusView = view.findViewById(R.id.status_view);
        PhotoInfo photoInfo = (PhotoInfo) statusView.getTag();
        if (photoInfo.isShowUploadFail()) {
            ToastUtil.show(mContext.getApplicationContext(), label + strUploadPhotoFail);
        } else {
            ToastUtil.show(mContext.getApplicationContext(), "正在上传图片");
        }
    }

    /**
     * True when any registered status view reports status 0, the in-progress state; an empty map
     * gives false.
     */
    private boolean hasUploadingPhoto() {
        for (Map.Entry<String, UploadStatusView> entry : statusViews.entrySet()) {
            if (entry.getValue().getStatus() == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when at least one status view has status 1; the save flow uses it to decide whether to
     * ask before leaving.
     */
    private boolean hasUploadedPhoto() {
        for (Map.Entry<String, UploadStatusView> entry : statusViews.entrySet()) {
            if (entry.getValue().getStatus() == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Exactly one item view hides the add area; any other count shows it and disables the complete
     * button.
     */
    private void updateAddLayout() {
        if (layoutUploadedHerb.getChildCount() == 1) {
            layoutAdd.setVisibility(View.GONE);
        } else {
            layoutAdd.setVisibility(View.VISIBLE);
            tvComplete.setEnabled(false);
        }
    }

    /**
     * Changes and returns the given model (or a new one), so a caller passing a tagged model
     * updates that tag in place.
     */
    private PhotoPrescModel buildPrescModel(PhotoPrescModel model) {
        //新建一个prescModel实例
        PhotoPrescModel newModel = null;
        if (model == null) {
            newModel = new PhotoPrescModel();
        } else {
            newModel = model;
        }

        //未选择煎法或药房时直接返回
        if (selectedPharmacy == null || selectedHerbType == null) {
            return newModel;
        }

        //MARK: 设置煎法
        String prescType = selectedHerbType.getHerbType();
        newModel.setPrescType(prescType);

        //设置是否显示糖尿病选项
        switch (prescType) {
            case "herbalPastePresc":
                newModel.setShowDiabetes(1);
                break;
            default:
                newModel.setShowDiabetes(0);
        }
        newModel.setPrescLabel(ZhongYiBangUtil.getPrescName(prescType));

        //MARK: 设置流派
        String selectedPharmacyName = selectedPharmacy.getPid();
        List<PhotoPrescModel.PharmacyInfosBean> pharmacyInfosList = new LinkedList<>();
        //如果是无限制的 遍历每个分类下的pharmacies 添加到pharmacyInfosList
        if (selectedPharmacyName.equals("0")) {
            if (selectedHerbType != null && selectedHerbType.getPharmacies() != null) {
                for (PhotoPharmacyModel.HerbTypesBean.PharmaciesBean
                        infosBean : selectedHerbType.getPharmacies()) {

                    if (!infosBean.getPid().equals("0")) {
                        PhotoPrescModel.PharmacyInfosBean newInfo = new PhotoPrescModel.PharmacyInfosBean();
                        newInfo.setPharmacyName(infosBean.getPharmacyName());
                        newInfo.setPid(infosBean.getPid());
                        pharmacyInfosList.add(newInfo);
                    }
                }
            }
        } else {
            //如果不是无限制，直接添加选择的流派PharmacyName和pid到list中
            PhotoPrescModel.PharmacyInfosBean newInfo = new PhotoPrescModel.PharmacyInfosBean();
            newInfo.setPharmacyName(selectedPharmacy.getPharmacyName());
            newInfo.setPid(selectedPharmacy.getPid());
            pharmacyInfosList.add(newInfo);
        }

        newModel.setPharmacyInfos(pharmacyInfosList);

        return newModel;
    }


    /**
     * Validates before generating: there must be at least one item, a diabetes answer for each
     * paste prescription, a URL for every photo, and no record photo still uploading. It stops at
     * the first problem and shows that problem's toast.
     */
    private boolean checkData() {
        final int childCount = layoutUploadedHerb.getChildCount();
        if (childCount == 0) {
            ToastUtil.showCenter(mContext.getApplicationContext(), pleaseUpload);
            return false;
        }
        for (int i = 0; i < childCount; i++) {
            final View childView = layoutUploadedHerb.getChildAt(i);
            final PhotoPrescModel model = (PhotoPrescModel) childView.getTag();

            //判断是否选择了是否患有糖尿病
            if (model.getPrescType().equals("herbalPastePresc") && model.getHasDiabetes() == -1) {
                ToastUtil.showCenter(mContext.getApplicationContext(), patientIsDiabetes);
                return false;
            }
        }


        // Depends on collectPhotoPrescs having just filled each model's photos from its PhotoInfo.
        if (!checkPhotosFilled("Gen")) return false;

        if (!recordAdapter.checkAllStatus()) {
            ToastUtil.showCenterLong(mContext.getApplicationContext(), toastUploadingRecord);
            return false;
        }

        return true;
    }

    /**
     * Removes items and status entries together, so statusViews never points at a detached view.
     */
    private void clearUploadedViews() {
        layoutUploadedHerb.removeAllViews();
        statusViews.clear();
        updateAddLayout();
    }

    /**
     * An empty key skips the server delete. A key exists once uploadPhotoSuccess stores it or
     * getPhotoKey parses it from a URL.
     */
    private void deletePhoto(String key) {
        if (!TextUtils.isEmpty(key)) {
            presenter.deletePhoto(key);
        }
    }

    /**
     * 提交生成拍照处方
     */
    private void submitPrescribe() {
        // The consult fee is read before collecting and validating. The request also carries the
        // hide-weight toggle, the supplement text and the rule-confirmation flags held in
        // SignPhotoSingle.
        final String consultFee = getConsultFee();

        collectPhotoPrescs();
        if (!checkData()) return;

        // A failed record photo only triggers a warning; submission still goes on.
        if (recordAdapter.hasFailItem()) {
            ToastUtil.showCenterLong(mContext.getApplicationContext(), toastRecordUploadFail);
        }

        // Disabled to block double submits. genPrescError enables it again, while success finishes
        // the activity.
        tvComplete.setEnabled(false);
        String prescPhoneNumber = photoModel != null ? photoModel.getPhoneNumber() : "";
        presenter.photoPrescGen(patientId, hidePrescFee,
                tvCant.isSelected(), prescFee, gson.toJson(photoPrescList),
                editPhotoSupplement.getText().toString(), prescPhoneNumber, consultFee,
                SignPhotoSingle.getInstance().isUnderstandTheRules(),
                gson.toJson(recordAdapter.getUploadUrls()),
                SignPhotoSingle.getInstance().isEntityOrganImageConfirm(),
                tvContactConfirm.isSelected() ? 0 : 1);
    }

    /**
     * Rebuilds photoPrescList in view order from each item's tagged model. Each model's photos
     * become a single URL, or an empty list when the upload has no URL yet.
     */
    private void collectPhotoPrescs() {
        photoPrescList.clear();
        final int childCount = layoutUploadedHerb.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View childView = layoutUploadedHerb.getChildAt(i);
            final PhotoPrescModel model = (PhotoPrescModel) childView.getTag();
            final ImageView imgPrescript = childView.findViewById(R.id.img_upload);
            final PhotoInfo photoInfo = (PhotoInfo) imgPrescript.getTag(R.id.takePhotoChildImg);
            List<String> photos = new LinkedList<>();
            if (!TextUtils.isEmpty(photoInfo.getPicUrl())) {
                photos.add(photoInfo.getPicUrl());
            }
            model.setPhotos(photos);
            photoPrescList.add(model);
        }
    }

    /**
     * 检查所有的图片是否填充URL
     */
    private boolean checkPhotosFilled(String module) {
        // Fails on the first item whose model has no photos or an empty URL and shows that item's
        // upload toast.
        for (int i = 0; i < layoutUploadedHerb.getChildCount(); i++) {
            final View childView = layoutUploadedHerb.getChildAt(i);
            final PhotoPrescModel model = (PhotoPrescModel) childView.getTag();
            final List<String> photos = model.getPhotos();
            final String label = model.getPrescLabel();
            if (photos.size() > 0) {
                for (int j = 0; j < photos.size(); j++) {
                    if (TextUtils.isEmpty(photos.get(j))) {
                        showUploadToast(childView, label, module);
                        return false;
                    }
                }
            } else {
                showUploadToast(childView, label, module);
                return false;
            }
        }
        return true;
    }

    /**
     * Derives a photo key from the first URL by splitting on '-' and taking the second part; for
     * example "a-b-c" gives "b". An empty list or an empty first URL yields "".
     */
    private String getPhotoKey(PhotoPrescModel model) {
        final List<String> photoUrls = model.getPhotos();
        if (photoUrls.size() > 0) {
            final String photoUrl = photoUrls.get(0);
            if (!TextUtils.isEmpty(photoUrl)) {
                String[] strings = photoUrl.split("-");
                return strings[1];
            }
        }
        return "";
    }

    /**
     * Saves a draft of whatever items exist. Unlike submit, it checks only that photos have URLs,
     * not diabetes answers or record uploads.
     */
    public void savePrescribePhoto(PrescribePresenter presenter) {
        collectPhotoPrescs();
        if (!checkPhotosFilled("Save")) return;

        // With follow-up service off, the custom prescription fee is cleared before saving, and
        // the field keeps that empty value afterwards.
        if (!followupServiceSwitch) {
            prescFee = "";
        }

        presenter.savePrescribePhoto(patientId, phoneNumber,
                hidePrescFee,
                tvCant.isSelected(), prescFee, gson.toJson(photoPrescList),
                editPhotoSupplement.getText().toString(),
                getConsultFee(), gson.toJson(recordAdapter.getUploadUrls()), tvContactConfirm.isSelected() ? 0 : 1);
    }

    @Override
    public void genPrescSuccess(Object message) {
        // The success payload is the new prescription id as a string.
        final String prescId = (String) message;
        finishAfterGen(prescId);
    }

    private void finishAfterGen(String prescId) {
        // Routes on to XLRouter.goToUngenerated with the new id, fires UpdateReminder to
        // listeners, then closes the hosting activity.
        XLRouter.goToUngenerated(prescId, patientId, null,
                topicId, "photo", mContext);
        MsgCenter.fireNull("UpdateReminder");
        mContext.finish();
    }

    @Override

    public void genPrescError(String from, String message, Object params) {
        // The server error code picks the follow-up step. 1063 shows rules to accept, 1066 and
        // 1065 ask whether to send anyway, 1072 updates follow-up settings from params, and
        // anything else shows the message. Every path re-enables the complete button.
        switch (from) {
            case "1063":
                showMedicalRules(message);
                break;
            case "1066":
                showPatientToConfirm(message);
                break;
            case "1065":
                showPatientRefused(message);
                break;
            case "1072":
                ToastUtil.showCenter(mContext.getApplicationContext(), message);
                if (params != null) {
                    // params is turned into a JsonObject. followupServiceDoctor, prescFee and
                    // treatDetailOptional must be present, while followupTreatDetail may be absent
                    // and then leaves the plan null.
                    JsonObject object = gson.toJsonTree(params).getAsJsonObject();
                    followupServiceDoctor = object.get("followupServiceDoctor").getAsBoolean();
                    String prescFee = object.get("prescFee").getAsString();
                    int treatDetailOptional = object.get("treatDetailOptional").getAsInt();

                    JsonElement followupTreatDetail = object.get("followupTreatDetail");
                    TreatPlanBean treatPlanBean = null;
                    if (followupTreatDetail != null) {
                        treatPlanBean = gson.fromJson(followupTreatDetail.toString(), TreatPlanBean.class);
                    }
                    applyFollowupSettings(prescFee, treatPlanBean, treatDetailOptional);
                }
                break;
            default:
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showCenter(mContext.getApplicationContext(), message);
                }
                break;
        }
        tvComplete.setEnabled(true);
    }


    @Override
    public void savePrescSuccess() {
        //更新首页的UI
        MsgCenter.fireNull("UpdateReminder");
        getActivity().finish();
    }

    @Override
    public void successAgreeUpload() {
        canDoctorUploadOrgan = true;
    }

    @Override
    public void successGetConsultFee(DiagnosisFeeBean fee) {
        showConsultFeeDialog(fee);
    }

    @Override
    public void successPhotoPrescDel() {
        // Expects the host to be DiagnosisActivity or DiagNewAct and calls that host's
        // successDontSavePrescPhoto.
        if (mContext instanceof DiagnosisActivity) {
            ((DiagnosisActivity) mContext).successDontSavePrescPhoto();
        } else {
            ((DiagNewAct) mContext).successDontSavePrescPhoto();
        }
    }

    @Override
    public void successPhotoUpload(String key, String organImgKey, String toast) {
        // Record upload success marks the item as a normal uploaded entry with full progress and
        // the server key; message 5 then refreshes its grid cell.
        topInfoChanged = true;
        final RecordPhotoInfo recordPhotoInfo = recordAdapter.getItem(key);
        // An item removed before the reply arrives leaves nothing to update.
        if (recordPhotoInfo == null) {
            return;
        }
        recordPhotoInfo.setPicUrl(organImgKey);
        recordPhotoInfo.setProgress(100);
        recordPhotoInfo.setUpdateSuccess(true);
        recordPhotoInfo.setShowUploadFail(false);
        recordPhotoInfo.setStatus("normalData");
        Message msg = handler.obtainMessage();
        msg.obj = recordPhotoInfo;
        msg.what = 5;
        handler.sendMessage(msg);
        if (!TextUtils.isEmpty(toast)) {
            ToastUtil.showCenterLong(mContext.getApplicationContext(), toast);
        }
    }

    @Override
    public void errorPhotoUpload(String key, String toast) {
        final RecordPhotoInfo recordPhotoInfo = recordAdapter.getItem(key);
        if (recordPhotoInfo == null) {
            return;
        }
        // Failure marks the record item with the fail state; tapping it later uploads it again
        // through optionNormalItem.
        recordPhotoInfo.setUpdateSuccess(false);
        recordPhotoInfo.setShowUploadFail(true);
        recordAdapter.updateItem(key);
        if (!TextUtils.isEmpty(toast)) {
            ToastUtil.showCenterLong(mContext.getApplicationContext(), toast);
        }
    }

    /**
     * Finds the prescription status view whose path contains the key, flags its PhotoInfo as
     * failed and posts message 2, so a later tap on the image retries.
     */
    private void markUploadFailed(Object key) {
        TextView statusView = findStatusViewByKey(key.toString());
        if (statusView != null) {
            PhotoInfo photoInfo = (PhotoInfo) statusView.getTag();
            photoInfo.setShowUploadFail(true);
            Message msg = handler.obtainMessage();
            msg.what = 2;
            msg.obj = statusView;
            handler.sendMessage(msg);
        }
    }

    /**
     * Shows the herb type and pharmacy dialog, rebuilding the dialog and both adapters on every
     * call; pharmacyModel is cached for later opens.
     */
    @Override
    public void parsePharmacy(PhotoPharmacyModel model) {
        //保存模型 在关闭时使用
        pharmacyModel = model;
        //第一次展示时恢复之前选择的煎法和药房
        if (pharmacyDialog == null) {
            // Runs only before the first dialog exists. The restored selections from initUI are
            // swapped for the matching beans in the loaded list and marked selected, so the lists
            // show them and contains and indexOf below can find them.
            for (PhotoPharmacyModel.HerbTypesBean herbTypesBean : model.getHerbTypes()) {
                if (selectedHerbType != null && selectedHerbType.getHerbType().equals(herbTypesBean.getHerbType())) {
                    herbTypesBean.setSelected(true);
                    selectedHerbType = herbTypesBean;
                    for (PhotoPharmacyModel.HerbTypesBean.PharmaciesBean pharmaciesBean :
                            herbTypesBean.getPharmacies()) {
                        if (selectedPharmacy != null && pharmaciesBean.getPid().equals(selectedPharmacy.getPid())) {
                            pharmaciesBean.setSelected(true);
                            selectedPharmacy = pharmaciesBean;
                            break;
                        }
                    }
                    break;
                }
            }
        }

        pharmacyDialog = new DialogUtil(mContext, R.layout.layout_photo_pharmacy);
        View pharmacyLayout = pharmacyDialog.getLayout();
        ImageView imgClose = pharmacyLayout.findViewById(com.zenmerix.im.R.id.img_close);
        drugStateList = pharmacyLayout.findViewById(R.id.list_drug_state);
        pharmacyList = pharmacyLayout.findViewById(R.id.list_pharmacy);
        drugStateAdapter = new DrugStateAdapter(mContext, pharmacyModel.getHerbTypes());
        drugStateList.setAdapter(drugStateAdapter);
        drugStateList.setOnItemClickListener(this);
        pharmacyAdapter = new PharmacyAdapter(mContext);
        pharmacyList.setAdapter(pharmacyAdapter);
        pharmacyList.setOnItemClickListener(this);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pharmacyDialog.dismiss();
            }
        });

        // Opens with the selected herb type's pharmacies listed, or the first type's when none
        // matches, by simulating a click on the herb type list.
        if (pharmacyModel.getHerbTypes().contains(selectedHerbType)) {
            int index = pharmacyModel.getHerbTypes().indexOf(selectedHerbType);
            onItemClick(drugStateList, null, index, 0);
        } else {
            onItemClick(drugStateList, null, 0, 0);
        }
        pharmacyDialog.showBottomDialog();
    }

    /**
     * Reads the follow-up flags from the result bundle. "followupFee" holds a fee string for
     * follow-up service doctors and a TreatPlanBean otherwise, and the current contact choice is
     * kept as the treat-detail option.
     */
    private void handleFollowupResult(Bundle bundle) {
        if (bundle == null) return;

        followupServiceDoctor = bundle.getBoolean("followupServiceDoctor", false);
        followupServiceSwitch = bundle.getBoolean("followupServiceSwitch", false);

        String prescFee = "";
        TreatPlanBean treatPlanBean = null;
        int treatDetailOptional = tvContactConfirm.isSelected() ? 0 : 1;
        if (followupServiceDoctor) {
            // Falls back to the current prescFee when the bundle carries no fee string.
            prescFee = bundle.getString("followupFee", this.prescFee);
        } else {
            treatPlanBean = (TreatPlanBean) bundle.getSerializable("followupFee");
        }
        applyFollowupSettings(prescFee, treatPlanBean, treatDetailOptional);
    }

    /**
     * Follow-up doctors only change prescFee; others store the option and plan on photoModel,
     * where refreshPrescFeeView reads them.
     */
    private void applyFollowupSettings(String prescFee, TreatPlanBean treatPlanBean, int treatDetailOptional) {
        if (followupServiceDoctor) {
            this.prescFee = prescFee;
        } else {
            photoModel.setTreatDetailOptional(treatDetailOptional);
            photoModel.setFollowupTreatDetail(treatPlanBean);
        }
        refreshPrescFeeView();
    }

    @Override
    public void uploadPhotoError(String path) {
        markUploadFailed(path);
    }

    @Override
    public void uploadPhotoSuccess(String key, String originKey, String organImgKey) {
        // The reply is matched by origin key against statusViews keys by substring. The info then
        // gets the server key and URL, and message 6 marks the item uploaded and re-enables
        // complete.
        final TextView statusView = findStatusViewByKey(originKey);
        if (statusView != null) {
            final PhotoInfo photoInfo = (PhotoInfo) statusView.getTag();
            photoInfo.setShowUploadFail(false);
            photoInfo.setKey(key);
            photoInfo.setPicUrl(organImgKey);

            Message msg = handler.obtainMessage();
            msg.what = 6;
            msg.obj = statusView;
            msg.getData().putString("photoPath", photoInfo.getPhotoPath());
            handler.sendMessage(msg);
        }
    }

    @Override
    public void optionAddItem() {  //上传档案模块的上传响应事件,添加一个Item
        // Topics whose id contains the guide string cannot take record uploads.
        if (!TextUtils.isEmpty(topicId) && topicId.contains(getString(R.string.guide))) {  //topicId包含guide字符串时不允许上传
            ToastUtil.showCenter(mContext.getApplicationContext(), toastGuideCantUpload);
            return;
        }

        if (canDoctorUploadOrgan) { //开启上传功能
            // The adapter's upload count for weixinUid is compared with maxPrescPictureNum. For
            // example, with a limit of 5 and a count of 5, a toast naming the limit appears
            // instead of the picker.
            int uploadCount = recordAdapter.getUploadCount(weixinUid);
            if (uploadCount < maxPrescPictureNum) {
                showPhotoDialog();
            } else {
                ToastUtil.showCenterLong(mContext, "最多上传".concat(String.valueOf(maxPrescPictureNum)).concat("张"));
            }
        } else {  //提醒患者上传
            // Without upload permission the patient is asked to agree; PATIENT_AGREE_UPLOAD_PIC or
            // successAgreeUpload later sets the flag.
            alertUploadPresenter.remindPatientAgreeUpload(patientId);
        }
    }

    @Override
    public void optionNormalItem(RecordPhotoInfo photoInfo, int index) {
        // Items that never uploaded and have no URL are uploaded again, and others open the
        // viewer. The index is shifted down by one when the adapter shows an add cell, so it lines
        // up with getPicUrls.
        if (!photoInfo.isUpdateSuccess() && TextUtils.isEmpty(photoInfo.getPicUrl())) {
            uploadRecordPhoto(photoInfo);
        } else {
            PicsViewActivity.jumpIntent(mContext, recordAdapter.getPicUrls(),
                    recordAdapter.hasAddItem() ? index - 1 : index, "");
        }
    }

    @Override
    public void optionRemoveItem(RecordPhotoInfo photoInfo) {
        new DialogUtil(mContext, "是否确认删除此图片?", "取消", "确定",
                new DialogUtil.SureInterface() {
                    @Override
                    public void sureTodo() {
                        // A server-backed item is removed only after the delete call succeeds, in
                        // onSuccess; a local-only item is removed at once.
                        pendingDeleteInfo = photoInfo;
                        if (!TextUtils.isEmpty(photoInfo.getPicUrl())) {
                            DoctorAPI.deleteOrganPic("photo", patientId, phoneNumber, photoInfo.getPicUrl(), stringCallback);
                            showProgressDialog();
                        } else {
                            recordAdapter.removeItem(photoInfo);
                        }
                    }
                }
        ).showCustomDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MessageEvent<Bundle> event) {
        // Action 1029 carries follow-up settings as a Bundle and is handled the same way as the
        // activity result.
        switch (event.getAction()) {
            case "1029":
                handleFollowupResult(event.getT());
                break;
        }
    }

    /**
     * Returns the parsed fee from the visible fee text, or "-1" when the consult fee row is
     * hidden.
     */
    public String getConsultFee() {
        String consultFee;
        if (layoutConsultFee.getVisibility() == View.VISIBLE) {
            consultFee = tvConsultFee.getText().toString();
            consultFee = parseFee(consultFee);
        } else {
            consultFee = "-1";
        }
        return consultFee;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for the follow-up setting request is applied, and its intent extras
        // are read.
        if (requestCode == Constants.REQUEST_FOLLOW_UP_SETTING && resultCode == Activity.RESULT_OK) {
            handleFollowupResult(data.getExtras());
        }
    }

    /**
     * Opens the follow-up manager for photo mode with an empty params map; the result returns
     * through onActivityResult with REQUEST_FOLLOW_UP_SETTING.
     */
    private void openFollowupManager(boolean onlySetting) {
        HashMap<String, Object> params = new HashMap<>();
        FollowupManagerActivity.jumpIntent(mContext, onlySetting, patientId, phoneNumber, "photo", Constants.REQUEST_FOLLOW_UP_SETTING, params);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflater is kept for item and statement views, and the handler is created before any
        // callback can post to it.
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_take_photo, container, false);
        this.layoutInflater = inflater;
        handler = new MyHandler(mContext, this);

        //初始化butterknife
        unbinder = ButterKnife.bind(this, view);
        presenter = new TakePhotoPresenter(mContext, this);
        uploadPresenter = new UploadPhotoPresenter(mContext, this);
        alertUploadPresenter = new AlertUploadPresenter(mContext, this);
        // Arguments and UI come first, creating recordAdapter and reading photoModel. Then
        // callbacks build statements, the picker callback and the MsgCenter listener, and
        // setupViews renders statements last.
        loadArgumentsAndInit();
        setCallbacks();
        setupViews();

        // Registered here and unregistered in onDestroyView, so events follow the view's lifetime.
        EventBus.getDefault().register(this);
        return view;
    }


    /**
     * Handles record upload status events. info[0] is the photo path, info[1] the new status,
     * info[2] an optional toast and info[3], when present, the can-delete flag, which is applied
     * only for normalData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updatePhotoStatus(MessageEvent<String[]> messageEvent) {
        switch (messageEvent.getAction()) {
            case "uploadRecordPhoto":
                final String[] info = messageEvent.getT();
                final String photoPath = info[0];
                boolean tagCanDelete = false;
                if (info.length >= 4) {
                    tagCanDelete = Boolean.parseBoolean(info[3]);
                }
                final RecordPhotoInfo photoInfo = recordAdapter.getItem(photoPath);
                if (photoInfo != null) {
                    photoInfo.setStatus(info[1]);
                    boolean canDelete = tagCanDelete;
                    if (info[1].equals("normalData")) {
                        photoInfo.setCanDelete(canDelete);
                    }
                    recordAdapter.updateItem(photoPath);
                    final String toast = info[2];
                    if (!TextUtils.isEmpty(toast)) {
                        ToastUtil.showCenterLong(mContext.getApplicationContext(), toast);
                    }
                }
                break;
        }
    }

    /**
     * 上传处方照片
     */
    private void uploadPhotoInfo(PhotoInfo photoInfo) {
        // Progress is reported per file as bytes written over total length and passed on as a
        // ratio; the complete button stays off until success.
        presenter.uploadPhoto(photoInfo, new UploadListener() {
            @Override
            public void onRequestProgress(long bytesWritten, long contentLength, String file) {
                float rate = (float) bytesWritten / contentLength;
                updateProgress(rate, file);
            }
        }, patientId);
        tvComplete.setEnabled(false);
    }

    private void uploadRecordPhoto(RecordPhotoInfo recordPhotoInfo) {
        // Clears the organ-image confirmation before each record upload, so a later submit must
        // confirm again if the server asks.
        SignPhotoSingle.getInstance().setEntityOrganImageConfirm(false);
        uploadPresenter.uploadPhoto("photo", patientId, phoneNumber, recordPhotoInfo.getPhotoPath(),
                new UploadListener() {
                    @Override
                    public void onRequestProgress(long bytesWritten, long contentLength, String file) {

                    }
                });
    }


    //MARK: 处理message
    @Override
    public void handleMessage(Message msg) {
        // Processes messages posted through handler. The what codes are 0 for a new item, 1 for
        // progress, 2 for failure, 3 for a replaced photo, 4 for a new record photo, 5 for a
        // record refresh and 6 for upload success.
        switch (msg.what) {
            case 0:  //底部拍照选择,添加一个处方照片并上传
                final PhotoInfo photoInfo = (PhotoInfo) msg.obj;
                // Adds the item, starts its upload and refreshes the add area; the item's new
                // model picks up the current herb type and pharmacy.
                addUploadItem(photoInfo, null);
                uploadPhotoInfo(photoInfo);
                updateAddLayout();
                break;
            case 1: //更新进度条
                final String tag = (String) msg.obj;
                final UploadStatusView view = (UploadStatusView) findStatusViewByPath(tag);
                if (view == null) return;
                // Progress is ignored once the view already shows status 1.
                if (view.getStatus() != 1) {
                    int progress = msg.arg1;
                    view.updateProgress(progress);
                }
                break;
            case 2: //上传失败
                ((UploadStatusView) msg.obj).setStatus(2);
                tvComplete.setEnabled(false);
                break;
            case 3: //重新上传
                PhotoInfo dataPhotoInfo = (PhotoInfo) msg.obj;
                if (!TextUtils.isEmpty(dataPhotoInfo.getPhotoPath())) {
                    ImageView img = findImageViewByPath(dataPhotoInfo.getPhotoPath());
                    if (img != null) {
                        // Decodes the new file and scales it to the image width, recycling the
                        // source only when scaling produced a different bitmap.
                        final Bitmap source = BitmapFactory.decodeFile(dataPhotoInfo.getPhotoPath());
                        final Bitmap bitmap = BitmapCompressUtil.zoomBitmap(source, img.getWidth());
                        if (source != bitmap) {
                            source.recycle();
                        }
                        img.setImageBitmap(bitmap);
                    }
                    uploadPhotoInfo(dataPhotoInfo);
                    // Clears the success mark on the image while the new upload runs.
                    UploadImageView upLoadImg = findImageViewByPath(dataPhotoInfo.getPhotoPath());
                    if (upLoadImg != null) {
                        upLoadImg.setUploaSuccess(false);
                    }
                }
                tvComplete.setEnabled(false);
                break;
            case 4:
                final RecordPhotoInfo recordPhotoInfo = (RecordPhotoInfo) msg.obj;
                // Adds the record item, removes the placeholder, then starts the upload.
                recordAdapter.addItem(recordPhotoInfo, true);
                recordAdapter.removePlaceHolderItem();
                uploadRecordPhoto(recordPhotoInfo);
                break;
            case 5: //更新当前RecordItem状态
                final PhotoInfo updateInfo = (RecordPhotoInfo) msg.obj;
                recordAdapter.updateItem(updateInfo.getPhotoPath());
                break;
            case 6: //重新上传成功
                ((UploadStatusView) msg.obj).setStatus(1);
                tvComplete.setEnabled(true);
                ImageView imgOk = (ImageView) findImageViewByPath(msg.getData().getString("photoPath"));
                if (imgOk != null) {
                    ((UploadImageView) imgOk).setUploaSuccess(true);
                }
                break;
        }
    }


    /**
     * Turns a ratio into a percentage for message 1. Values above 92 are dropped, so the bar stops
     * there until message 6 sets the final status; for example 0.5 sends 50 and 0.95 sends
     * nothing.
     */
    private void updateProgress(float progress, String photoInfoPath) {
        Log.e("qwer", "photoInfoPath" + photoInfoPath + " progress:" + progress);
        Message msg = handler.obtainMessage();
        msg.what = 1;
        progress *= 100;
        msg.arg1 = (int) progress;
        msg.obj = photoInfoPath;
        if (progress > 92) return;
        handler.sendMessage(msg);
    }

    /**
     * Returns the first status view whose map key contains the given key as a substring, or null.
     */
    private TextView findStatusViewByKey(String key) {
        for (Map.Entry<String, UploadStatusView> entry : statusViews.entrySet()) {
            if (entry.getKey().contains(key)) {
                return entry.getValue();
            }
        }
        return null;
    }

    /**
     * Searches the item views instead of statusViews and compares each tagged photo path exactly.
     */
    private TextView findStatusViewByPath(String path) {
        for (int i = 0; i < layoutUploadedHerb.getChildCount(); i++) {
            View child = layoutUploadedHerb.getChildAt(i);
            TextView statusView = child.findViewById(R.id.status_view);
            PhotoInfo photoInfo = (PhotoInfo) statusView.getTag();
            if (photoInfo.getPhotoPath().equals(path)) {
                return statusView;
            }
        }
        return null;
    }

    /**
     * Same exact path match as findStatusViewByPath, but returns the item's image view.
     */
    private UploadImageView findImageViewByPath(String path) {
        for (int i = 0; i < layoutUploadedHerb.getChildCount(); i++) {
            View child = layoutUploadedHerb.getChildAt(i);
            UploadImageView imageView = child.findViewById(R.id.img_upload);
            PhotoInfo photoInfo = (PhotoInfo) imageView.getTag(R.id.takePhotoChildImg);
            if (photoInfo.getPhotoPath().equals(path)) {
                return imageView;
            }
        }
        return null;
    }

    /**
     * Releases everything set up in onCreateView: pending messages, the MsgCenter listener,
     * presenters, toastWeb, view bindings, the SignPhotoSingle instance and the EventBus
     * registration. It fires UPDATE_TOP_INFO first if record photos changed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (topInfoChanged) {
            MsgCenter.fireNull("UPDATE_TOP_INFO");
        }

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        if (msgListener != null) {
            MsgCenter.remove(msgListener);
            msgListener = null;
        }

        if (presenter != null) {
            presenter.destroy();
        }

        if (uploadPresenter != null) {
            uploadPresenter.destroy();
        }

        toastWeb.destroy();
        unbinder.unbind();
        SignPhotoSingle.getInstance().setInstanceNull();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Expects at least one item view in layoutUploadedHerb.
     */
    private UploadStatusView getFirstStatusView() {
        return layoutUploadedHerb.getChildAt(0).findViewById(R.id.status_view);
    }

    /**
     * 回调
     */
    @Override
    public boolean onBackPressed() {
        // Back closes the large preview first; returning false lets the host handle back in every
        // other case.
        if (imgBig.getVisibility() == View.VISIBLE) {
            imgBig.setVisibility(View.GONE);
            return true;
        }
        return false;
    }


    /**
     * The camera and album options use request codes 1003 and 1004, which the picker callback
     * routes to record photo handling. The dialog is built once.
     */
    private void showPhotoDialog() {
        if (photoDialog == null) {
            photoDialog = new DialogUtil(mContext, R.layout.layout_camera_photo, strCamera, strPhoto, strCancel);
            View photoLayout = photoDialog.getLayout();
            TextView camera = photoLayout.findViewById(R.id.tv_optionOne);
            TextView photo = photoLayout.findViewById(R.id.tv_optionTwo);
            camera.setOnClickListener(view -> onCameraClick(view));
            photo.setOnClickListener(view -> onPhotoClick(view));
        }
        photoDialog.showCustomBottomDialog();
    }

    private void onPhotoClick(View v) {
        GalleryFinalUtil.cameraPhoto("photo", 1004, galleryCallback);
        photoDialog.dismiss();
    }

    private void onCameraClick(View v) {
        GalleryFinalUtil.cameraPhoto("camera", 1003, galleryCallback);
        photoDialog.dismiss();
    }

    /**
     * Shows the server's rule text. Sending marks the rules understood in SignPhotoSingle and
     * submits again, so the retried request carries that flag.
     */
    public void showMedicalRules(String message) {
        DialogUtil dialogUtil = new DialogUtil(mContext, R.layout.dialog_medical_rules);
        View layout = dialogUtil.getLayout();
        TextView tvRules = layout.findViewById(R.id.tv_rules);
        TextView sendTv = layout.findViewById(R.id.tv_sure_send);
        TextView cancelTv = layout.findViewById(R.id.tv_cancel);
        tvRules.setText(SpannableUtil.getArrayBuilder()
                .regular(message));
        sendTv.setOnClickListener(view -> {
            dialogUtil.dismiss();
            onRulesConfirmed(view);
        });
        cancelTv.setOnClickListener(view -> dialogUtil.dismiss());
        dialogUtil.showDialog(0.90, 0.75, Gravity.CENTER, 0, 0);
    }

    private void onRulesConfirmed(View view) {
        SignPhotoSingle.getInstance().setUnderstandTheRules(true);
        submitPrescribe();
    }

    /**
     * The sure button only closes the dialog. The other button sets the organ-image confirmation
     * and submits again with it.
     */
    public void showPatientToConfirm(String message) {
        patientConfirmDialog = new DialogUtil(mContext, message, strContinueSend, strToConfirm,
                new DialogUtil.SureInterface() {
                    @Override
                    public void sureTodo() {
                        patientConfirmDialog.dismiss();
                    }
                }, new DialogUtil.NativeInterface() {
            @Override
            public void NativeTodo() {
                SignPhotoSingle.getInstance().setEntityOrganImageConfirm(true);
                submitPrescribe();
            }
        });
        patientConfirmDialog.showCustomDialog();
    }

    /**
     * Same flow as showPatientToConfirm, with a different second button text.
     */
    public void showPatientRefused(String message) {
        patientRefusedDialog = new DialogUtil(mContext, message, strContinueSend, strNoSend,
                new DialogUtil.SureInterface() {
                    @Override
                    public void sureTodo() {
                        patientRefusedDialog.dismiss();
                    }
                }, new DialogUtil.NativeInterface() {
            @Override
            public void NativeTodo() {
                SignPhotoSingle.getInstance().setEntityOrganImageConfirm(true);
                submitPrescribe();
            }
        });
        patientRefusedDialog.showCustomDialog();
    }

    /**
     * Joins tip lines with newlines and caps the dialog at 80 percent height when there are 8 or
     * more options. It passes the current fee so the adapter can mark it.
     */
    private void showConsultFeeDialog(DiagnosisFeeBean fMoneyBean) {
        List<String> optionList = fMoneyBean.getOptionList();
        List<String> tips = fMoneyBean.getTipList();
        StringBuilder content = new StringBuilder();
        for (int i = 0; i < tips.size(); i++) {
            content.append(tips.get(i));
            if (i != tips.size() - 1) content.append("\n");
        }
        diagnosisFeeDialog = new DialogDataUtil.Builder(mContext)
                .setStrLeft(strCancel)
                .setStrTip(content.toString())
                .setHeightPercentage(optionList.size() >= 8 ? 0.8 : 0)
                .setAdapter(new DialogStringAdapter(optionList, getConsultFee()))
                .setItemClickListener((data, position) -> onFeeSelected(data, position))
                .create().show();
    }

    /**
     * Options are raw fee strings; formatFee turns them into the displayed text that getConsultFee
     * parses back.
     */
    private void onFeeSelected(Object data, int position) {
        String fee = (String) data;
        tvConsultFee.setText(formatFee(fee));
        diagnosisFeeDialog.dismiss();
    }

    /**
     * 加载药房选择弹框
     *
     * @param pharmacyL
     */
    private void loadPharmacyDialog(PhotoPharmacyModel pharmacyL) {
        // Loads pharmacies from the server the first time, and the presenter answers through
        // parsePharmacy; afterwards the cached model is reused.
        if (pharmacyL == null) {
            presenter.getPharmacy(patientId);
        } else {
            parsePharmacy(pharmacyL);
        }
    }

    /**
     * 选择更新选择页面的状态
     *
     * @param adapterView
     * @param view
     * @param i
     * @param l
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Makes a two-step choice. A herb type click only browses through pendingHerbType and
        // lists its pharmacies. A pharmacy click commits both selections, updates the label and
        // toxicity notice, and refreshes a single existing item.
        switch (adapterView.getId()) {
            case R.id.list_drug_state:  //煎法list
                List<PhotoPharmacyModel.HerbTypesBean> herbTypeList = pharmacyModel.getHerbTypes();
                PhotoPharmacyModel.HerbTypesBean selectedHerbTypeTmp = herbTypeList.get(i);
                for (PhotoPharmacyModel.HerbTypesBean stateItem : herbTypeList) {
                    // Clears the previously selected herb type and its selected pharmacy, stopping
                    // at the first selected entry of each.
                    if (stateItem.isSelected() && !stateItem.equals(selectedHerbTypeTmp)) {
                        stateItem.setSelected(false);
                        for (PhotoPharmacyModel.HerbTypesBean.PharmaciesBean pharmacyItem : stateItem.getPharmacies()) {
                            if (pharmacyItem.isSelected()) {
                                pharmacyItem.setSelected(false);
                                break;
                            }
                        }
                        break;
                    }
                }
                selectedHerbTypeTmp.setSelected(true);//是否选择
                pendingHerbType = selectedHerbTypeTmp;
                //局部刷新drugStateAdapter
                drugStateAdapter.notifyDataSetChanged();
                pharmacies = pendingHerbType.getPharmacies();
                pharmacyAdapter.refreshData(pharmacies);
                break;
            case R.id.list_pharmacy:  //流派list
                //取消之前选中的药房
                for (PhotoPharmacyModel.HerbTypesBean.PharmaciesBean pharmacyItem : pharmacies) {
                    if (pharmacyItem.isSelected()) {
                        pharmacyItem.setSelected(false);
                        break;
                    }
                }
                pharmacies.get(i).setSelected(true); //设置选择
                selectedPharmacy = pharmacies.get(i); //记录选择
                selectedHerbType = pendingHerbType;
                pharmacyAdapter.notifyDataSetChanged();
                //显示 煎法 + 药房
                if (selectedPharmacy.getPid().equals("0")) { //无限制
                    // Pid "0" shows the unlimited label; refreshPharmacyText may then overwrite
                    // this text with its dash-joined form.
                    tvChooseStatePharmacy.setText(selectedHerbType.getHerbTypeLabel()
                            .concat(" ").concat(strUnlimited));
                } else {
                    tvChooseStatePharmacy.setText(selectedHerbType.getHerbTypeLabel() //煎法
                            .concat(" ").concat(selectedPharmacy.getPharmacyName()));
                }
                pharmacyDialog.dismiss();
                refreshPharmacyText();
                if (selectedHerbType.getHerbType().equals("honeyedPresc")) {
                    tvToxicityAlert.setVisibility(View.VISIBLE);
                } else {
                    tvToxicityAlert.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void onSuccess(JSONObject jsonObject, String url) {
        super.onSuccess(jsonObject, url);
        // Matches replies by URL. The delete reply removes pendingDeleteInfo, and the flush reply
        // replaces all normal record items with the server's organ images.
        if (url.contains("v2p7/doctor/presc/delDoctorUploadEntityOrganPrescPicture")) {
            topInfoChanged = true;
            recordAdapter.removeItem(pendingDeleteInfo);
        } else if (url.contains("v2p7/doctor/presc/flushEntityOrganImage")) {
            JSONObject data = jsonObject.optJSONObject("datas");
            final FlushImgModel model = gson.fromJson(data.toString(), FlushImgModel.class);
            final List<OrganPhotoBean> organImages = model.getOrganImages();
            recordAdapter.removeAllNormalItem();
            recordAdapter.addRecordItem(organImages);
            recordAdapter.setShowAddItem(true);
        }
    }

    /**
     * 刷新已上传处方的药房信息
     */
    private void refreshPharmacyText() {
        // Only a single item is refreshed: its tagged model is updated in place with the new
        // selection and rebound.
        if (layoutUploadedHerb.getChildCount() == 1) {
            final View child = layoutUploadedHerb.getChildAt(0);
            final PhotoPrescModel preModel = (PhotoPrescModel) child.getTag();
            final PhotoPrescModel newModel = buildPrescModel(preModel);
            bindPrescriptionView(newModel, child);
        }
    }

    /**
     * 绑定糖尿病控件
     *
     * @param model
     * @param view
     */
    private void bindPrescriptionView(PhotoPrescModel model, View view) {
        // Joins pharmacy names with " / " and sets the item title and diabetes row, then sets the
        // picker text, where several pharmacies read as unlimited. For example, pharmacies A and B
        // give "A / B" on the item.
        final TextView tvDiabetesYes = view.findViewById(R.id.tv_diabetes_yes);
        final TextView tvDiabetesNo = view.findViewById(R.id.tv_diabetes_no);
        TextView tvPharmacy = view.findViewById(R.id.tv_uploaded_pharmacy);
        TextView tvUploadTitle = view.findViewById(R.id.tv_uploaded_title);
        LinearLayout layoutDiabetes = view.findViewById(R.id.layout_diabetes);
        StringBuilder pharmacyNameBuilder = new StringBuilder();
        int nameSize = model.getPharmacyInfos().size();
        // Each pass of the loop rewrites the text, title and diabetes row, so the last pass
        // decides the result; an empty pharmacy list leaves them untouched.
        for (int i = 0; i < nameSize; i++) {
            PhotoPrescModel.PharmacyInfosBean infosBean = model.getPharmacyInfos().get(i);
            String pharmacyName = infosBean.getPharmacyName();
            pharmacyNameBuilder.append(pharmacyName);
            if (i != model.getPharmacyInfos().size() - 1) {
                pharmacyNameBuilder.append(" / ");
            }
            tvPharmacy.setText(pharmacyNameBuilder.toString());
            tvUploadTitle.setText(regular(String.format(uploadType, model.getPrescLabel())));

            if (model.getShowDiabetes() == 1) {
                layoutDiabetes.setVisibility(View.VISIBLE);
                int hasDiabetes = model.getHasDiabetes();
                switch (hasDiabetes) {
                    case 0:
                        tvDiabetesNo.setSelected(true);
                        break;
                    case 1:
                        tvDiabetesYes.setSelected(true);
                        break;
                }
            } else {
                layoutDiabetes.setVisibility(View.GONE);
            }
        }

        // The picker label falls back to the first pharmacy's name, so getPharmacyInfos must not
        // be empty here.
        if (model.getPharmacyInfos().size() > 1) {  //选择多个药店，相当于无限制
            tvChooseStatePharmacy.setText(model.getPrescLabel().concat("-").concat(strUnlimited));
        } else {
            tvChooseStatePharmacy.setText(model.getPrescLabel().concat("-")
                    .concat(model.getPharmacyInfos().get(0).getPharmacyName()));
        }

    }
}
