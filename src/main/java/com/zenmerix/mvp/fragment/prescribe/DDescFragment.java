/*
 * Builds the patient-description screen of a prescription flow: it binds patient name, sex, age,
 * phone and diagnosis fields from a PrescribeDetailBean, offers server-side word suggestions while
 * the doctor types, and manages a grid of record photos that are picked, compressed, uploaded,
 * refreshed and deleted. A child fragment chosen by prescription type shows the prescription body
 * below these fields. MsgCenter events, EventBus messages, network callbacks and a MyHandler all
 * feed back into the same adapters and views. onCreate reads the arguments, onCreateView binds
 * views and wires everything in a fixed order, onResume adds the suggestion watchers, and
 * onDestroyView undoes the registrations.
 */
package com.zenmerix.mvp.fragment.prescribe;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.Observer.MsgListener;
import com.zenmerix.doctor.activities.BaseWebViewActivity;
import com.zenmerix.doctor.activities.HistoryPicListActivity;
import com.zenmerix.doctor.activities.PicsViewActivity;
import com.zenmerix.doctor.adapter.DiseaseSuggAdapter;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.doctor.fragments.BaseFragment;
import com.zenmerix.doctor.gesture.MyGestureDetector;
import com.zenmerix.doctor.models.Constants;
import com.zenmerix.doctor.models.DiseaseSugg;
import com.zenmerix.doctor.models.FlushImgModel;
import com.zenmerix.doctor.models.MessageEvent;
import com.zenmerix.doctor.models.PatientInfo;
import com.zenmerix.doctor.utils.DialogUtil;
import com.zenmerix.basemodule.utils.SharedPreferencesUtil;
import com.zenmerix.doctor.utils.XLUtil;
import com.zenmerix.doctor.widgets.ListViewForScrollView;
import com.zenmerix.doctor.widgets.ToastWeb;
import com.zenmerix.galleryfinal.GalleryFinal;
import com.zenmerix.galleryfinal.model.PhotoInfo;
import com.zenmerix.galleryfinal.utils.GalleryFinalUtil;
import com.zenmerix.im.R;
import com.zenmerix.im.model.OrganPhotoBean;
import com.zenmerix.im.util.AgeUtil;
import com.zenmerix.im.util.BitmapCompressUtil;
import com.zenmerix.mvp.adapter.dialog.DialogStringAdapter;
import com.zenmerix.mvp.adapter.uploadPhoto.RecordPhotoAdapter;
import com.zenmerix.mvp.adapter.uploadPhoto.UploadPhotoAdapter;
import com.zenmerix.mvp.bean.enumBean.EnumInputType;
import com.zenmerix.mvp.bean.enumBean.EnumRemoteType;
import com.zenmerix.mvp.bean.enumBean.PrescTypeEnum;
import com.zenmerix.mvp.bean.prescribe.ConsultInfo;
import com.zenmerix.mvp.bean.prescribe.PrescribeDetailBean;
import com.zenmerix.mvp.bean.prescribe.RecordPhotoInfo;
import com.zenmerix.mvp.function.alertPatientUpload.AlertUploadPresenter;
import com.zenmerix.mvp.function.alertPatientUpload.IAlertPatientView;
import com.zenmerix.mvp.function.prescribe.detailAndSend.PrescribePresenter;
import com.zenmerix.mvp.function.uploadPhoto.IUploadPhotoView;
import com.zenmerix.mvp.function.uploadPhoto.UploadPhotoPresenter;
import com.zenmerix.mvp.single.SignHerbSingle;
import com.zenmerix.mvp.util.DialogDataUtil;
import com.zenmerix.mvp.util.LogUtil;
import com.zenmerix.mvp.widgets.FocusChangeEditText;
import com.zenmerix.mvp.widgets.GridSpacingItemDecoration;
import com.zenmerix.mvp.widgets.RecyclerViewPhoto;

import com.zenmerix.mvp.MyHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONObject;

import com.zenmerix.basemodule.utils.StatusBarUtil;
import com.zenmerix.basemodule.utils.ToastUtil;

/**
 * Acts as the photo adapter's option callback, the upload and alert presenters' view, the
 * handler's callback and the touch listener for read-only inputs, so much of its behaviour arrives
 * through these interface methods rather than direct calls.
 */
public class DDescFragment extends BaseFragment implements View.OnTouchListener, UploadPhotoAdapter.PhotoOptionInterface<RecordPhotoInfo>
        , IUploadPhotoView, MyHandler.HandlerCallback, IAlertPatientView {
    @BindView(com.zenmerix.doctor.R.id.img_close_how)
    public ImageView imgCloseHow;
    @BindView(com.zenmerix.doctor.R.id.img_how)
    public ImageView imgHow;
    @BindView(com.zenmerix.doctor.R.id.layout_how)
    public RelativeLayout layoutHow;
    @BindView(com.zenmerix.doctor.R.id.layout_phone)
    public LinearLayout layoutPhone;
    @BindView(com.zenmerix.doctor.R.id.lv_suggestions)
    public ListViewForScrollView lvSuggestions;
    @BindView(com.zenmerix.doctor.R.id.scrollView_presc)
    public ScrollView scrollView;
    @BindView(com.zenmerix.doctor.R.id.tb_patient_phone_title)
    public TextView tbPatientPhoneTitle;
    @BindView(com.zenmerix.doctor.R.id.edit_phone)
    public FocusChangeEditText editPhone;
    @BindView(com.zenmerix.doctor.R.id.et_name)
    public FocusChangeEditText etName;
    @BindView(com.zenmerix.doctor.R.id.et_sex)
    public FocusChangeEditText etSex;
    @BindView(com.zenmerix.doctor.R.id.et_age)
    public FocusChangeEditText etAge;
    @BindView(com.zenmerix.doctor.R.id.edit_bianbing)
    public FocusChangeEditText editBianbing;
    @BindView(com.zenmerix.doctor.R.id.lv_suggestions_bianbing)
    public ListViewForScrollView lvSuggestionsBianbing;
    @BindView(com.zenmerix.doctor.R.id.edit_patient_symptom)
    public FocusChangeEditText editPatientSymptom;
    @BindView(com.zenmerix.doctor.R.id.edit_patient_thought)
    public FocusChangeEditText editPatientThought;
    @BindView(com.zenmerix.doctor.R.id.et_month)
    public FocusChangeEditText etMonth;
    @BindView(com.zenmerix.doctor.R.id.toastWeb)
    public ToastWeb toastWeb;
    @BindView(com.zenmerix.doctor.R.id.tv_month)
    public TextView tvMonth;
    @BindView(com.zenmerix.doctor.R.id.tv_alert_patient)
    public TextView tvAlertPatient;
    @BindView(com.zenmerix.doctor.R.id.tv_view_all)
    public TextView tvViewAll;
    @BindView(com.zenmerix.doctor.R.id.layout_record)
    public RelativeLayout layoutRecord;
    @BindView(com.zenmerix.doctor.R.id.recycler_record)
    public RecyclerViewPhoto recyclerRecord;
    @BindView(com.zenmerix.doctor.R.id.tv_look_inquiry)
    public TextView tvLookInquiry;
    @BindView(com.zenmerix.doctor.R.id.tv_rule_desc)
    public TextView tvRuleDesc;
    @BindView(com.zenmerix.doctor.R.id.tv_next_step)
    public TextView tvNextStep;
    @BindView(com.zenmerix.doctor.R.id.tv_alert_age)
    public TextView tvAlertAge;
    /**
     * Backing list for symptomAdapter; onSuccess clears and refills it in place so the adapter
     * keeps the same list instance.
     */
    public ArrayList<DiseaseSugg> symptomSuggestions;
    public TextWatcher symptomWatcher;
    public DiseaseSuggAdapter symptomAdapter;
    public ArrayList<DiseaseSugg> bianbingSuggestions;
    public TextWatcher bianbingWatcher;
    public DiseaseSuggAdapter bianbingAdapter;
    /**
     * Empty or null reads as "" through getSelectedArea.
     */
    public String selectedArea;
    /**
     * Prescription type shown in the child container; it starts from the arguments or saved state
     * and is replaced by applyConsultIntent, and onActivityResult compares it with "tcmppPresc".
     */
    public String fragmentTag = "";
    /**
     * Created in onCreateView before initListeners, because the name focus listener and the photo
     * callbacks post through it.
     */
    public MyHandler handler;
    public MsgListener eventListener;
    public RecordPhotoAdapter recordAdapter;
    public GalleryFinal.OnHandlerResultCallback photoResultCallback;
    public Unbinder unbinder;
    public String patientId;
    public String topicId;
    /**
     * The child prescription fragment last shown by changeFragment; casts to
     * CommonTemplateFragment and BaseTemplateFragment assume it is one of those.
     */
    public Fragment currentFragment;
    public DialogUtil photoDialog;
    public DialogDataUtil sexDialog;
    public ArrayList<String> sexOptions;
    public AlertUploadPresenter alertUploadPresenter;
    public PrescribeDetailBean prescribeDetail;
    /**
     * 0 shows the phone row locked, 1 shows it editable, and any other value (the argument default
     * is -1) hides it.
     */
    public int editable;
    public boolean isFirstDiag;
    public String inquiryUrl;
    /**
     * Never null after onCreate, since an empty or missing phone argument is stored as "".
     */
    public String patientPhone;
    /**
     * Full patient name; the name field may show a truncated copy with "...", so this field holds
     * the value that validateInput and getPatientName rely on.
     */
    public String patientName;
    /**
     * Text shown under the age field for young patients; when empty, no age alert is shown at all.
     */
    public String childLimitToast;
    /**
     * Set once a photo upload or deletion succeeds, so onDestroyView fires UPDATE_TOP_INFO only
     * when record photos changed.
     */
    public boolean needRefreshTopInfo = false;

    /**
     * Hides the shown child fragment and either re-shows one restored by the system or replaces
     * the container with a new CommonTemplateFragment for the type. It also sets up the "how"
     * banner, stores the help URL on imgHow and the type on imgCloseHow for onclick, and records
     * the type in fragmentTag.
     */
    public <F extends ConsultInfo> void changeFragment(String prescriptionType, PrescribeDetailBean<F> prescribeDetail) {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }

        // The per-type preference key defaults to true, so the banner shows until the close button
        // stores false under the same key.
        boolean isShow = SharedPreferencesUtil.getOneBooleanSharedElement(mContext, prescriptionType, true);
        Fragment fragment;
        // 页面恢复时复用已存在的Fragment
        if (reuseFragment && fragmentManager.findFragmentByTag(PrescTypeEnum.Companion.getFragmentTag(prescriptionType)) != null) {
            fragment = fragmentManager.findFragmentByTag(PrescTypeEnum.Companion.getFragmentTag(prescriptionType));
            transaction.show(fragment);
            reuseFragment = false;
        } else {
            // Each listed type sets its own banner icon and inner content class; "tcmppPresc" and
            // every unlisted type hide the banner, and unlisted types fall back to
            // HerbAndExternalFragment.
            String urlType = prescriptionType;
            switch (urlType) {
                case "waterPresc":
                    if (isShow) {
                        layoutHow.setVisibility(View.VISIBLE);
                    } else {
                        layoutHow.setVisibility(View.GONE);
                    }
                    imgHow.setBackgroundResource(com.zenmerix.doctor.R.drawable.icon_water);
                    fragment = CommonTemplateFragment.newInstance(prescriptionType, patientId, patientPhone, prescribeDetail, inquiryUrl, topicId, PillFragment.class);
                    break;

                case "powderPresc":
                    if (isShow) {
                        layoutHow.setVisibility(View.VISIBLE);
                    } else {
                        layoutHow.setVisibility(View.GONE);
                    }
                    imgHow.setBackgroundResource(com.zenmerix.doctor.R.drawable.icon_powder);
                    fragment = CommonTemplateFragment.newInstance(prescriptionType, patientId, patientPhone, prescribeDetail, inquiryUrl, topicId, PowderFragment.class);
                    break;

                case "herbalPastePresc":
                    if (isShow) {
                        layoutHow.setVisibility(View.VISIBLE);
                    } else {
                        layoutHow.setVisibility(View.GONE);
                    }
                    imgHow.setBackgroundResource(com.zenmerix.doctor.R.drawable.icon_paste);
                    fragment = CommonTemplateFragment.newInstance(prescriptionType, patientId, patientPhone, prescribeDetail, inquiryUrl, topicId, PasteFragment.class);
                    break;
                case "honeyedPresc":
                    if (isShow) {
                        layoutHow.setVisibility(View.VISIBLE);
                    } else {
                        layoutHow.setVisibility(View.GONE);
                    }
                    imgHow.setBackgroundResource(com.zenmerix.doctor.R.drawable.icon_honeyed);
                    fragment = CommonTemplateFragment.newInstance(prescriptionType, patientId, patientPhone, prescribeDetail, inquiryUrl, topicId, PillFragment.class);
                    break;
                case "concentratedPresc":
                    if (isShow) {
                        layoutHow.setVisibility(View.VISIBLE);
                    } else {
                        layoutHow.setVisibility(View.GONE);
                    }
                    imgHow.setBackgroundResource(com.zenmerix.doctor.R.drawable.icon_concentrated);
                    fragment = CommonTemplateFragment.newInstance(prescriptionType, patientId, patientPhone, prescribeDetail, inquiryUrl, topicId, ConcentratedFragment.class);
                    break;
                case "littleHoneyPresc":
                    if (isShow) {
                        layoutHow.setVisibility(View.VISIBLE);
                    } else {
                        layoutHow.setVisibility(View.GONE);
                    }
                    imgHow.setBackgroundResource(com.zenmerix.doctor.R.drawable.icon_small_honey);
                    fragment = CommonTemplateFragment.newInstance(prescriptionType, patientId, patientPhone, prescribeDetail, inquiryUrl, topicId, PillFragment.class);
                    break;
                case "tcmppPresc":
                    layoutHow.setVisibility(View.GONE);
                    fragment = CommonTemplateFragment.newInstance(prescriptionType, patientId, patientPhone, prescribeDetail, inquiryUrl, topicId, TcmppFragment.class);
                    break;
                default:
                    layoutHow.setVisibility(View.GONE);
                    fragment = CommonTemplateFragment.newInstance(prescriptionType, patientId, patientPhone, prescribeDetail, inquiryUrl, topicId, HerbAndExternalFragment.class);
                    break;
            }
            String fragmentTag1 = PrescTypeEnum.Companion.getFragmentTag(prescriptionType);
            // replace removes whatever the container held, so the hide call above only matters on
            // the reuse path.
            transaction.replace(com.zenmerix.doctor.R.id.frameLayout_presc, fragment, fragmentTag1);
        }
        // Allows the commit even when state has already been saved, as happens when a result
        // arrives while the screen is paused.
        transaction.commitAllowingStateLoss();
        currentFragment = fragment;
        // Read back as the URL path in onclick when the banner image is tapped.
        imgHow.setTag(prescribeDetail.getHowUrl());
        imgCloseHow.setTag(prescriptionType);
        fragmentTag = prescriptionType;
    }

    /**
     * Used only to parse the refreshed photo list in onSuccess.
     */
    public Gson mGson = new Gson();
    /**
     * Set in onCreate when saved state exists, telling the next changeFragment to look for the
     * restored child by tag.
     */
    public boolean reuseFragment;

    /**
     * Receives every MsgCenter event registered in initAdapters, picked by dataType, with message
     * holding the payload in a fixed position per event.
     */
    private void handleCallbackEvent(Object sender, String dataType, Object[] message) {
        if (TextUtils.equals(dataType, "showHideTopToast")) {
            toastWeb.showByPre(((Boolean) message[0]).booleanValue());
        } else if (TextUtils.equals(dataType, "save_online")) {
            // message[0] is the presenter to save with and message[1] an optional flag that
            // defaults to true; saving waits until every record photo has finished uploading.
            if (currentFragment != null && message[0] != null) {
                if (recordAdapter.checkAllStatus()) {
                    boolean clearId = true;
                    if (message[1] != null) {
                        clearId = (boolean) message[1];
                    }
                    ((CommonTemplateFragment) currentFragment).srSavePrescribe((PrescribePresenter) message[0], clearId);
                } else {
                    ToastUtil.showCenterLong(mContext, toastUploadingRecord);
                }
            }
        } else if (TextUtils.equals(dataType, "updateRecordPic")) {
            // Swaps the uploaded photos for the list sent by the event and drops the placeholder
            // tile before telling the doctor.
            List<OrganPhotoBean> photoBeans = (List<OrganPhotoBean>) message[0];
            recordAdapter.removeAllNormalItem();
            recordAdapter.addRecordItem(photoBeans);
            recordAdapter.removePlaceHolderItem();
            ToastUtil.showCenterLong(mContext, toastPatientUpload);
        } else if (TextUtils.equals(dataType, "updateOnline")) {
            Intent intent = (Intent) message[0];
            // Reuses the same path as an edit-herb result, so the child fragment is rebuilt for
            // the type in the intent.
            applyConsultIntent(intent);
        } else if (TextUtils.equals(dataType, "PATIENT_AGREE_UPLOAD_PIC")) {
            // Once the patient agrees, optionAddItem opens the picker instead of sending another
            // reminder.
            doctorCanUpload = true;
            if (message[0] != null) {
                String toastContent = (String) message[0];
                if (!TextUtils.isEmpty(toastContent)) {
                    ToastUtil.showCenterLong(mContext, toastContent);
                }
            }
        } else if ("FLUSH_ORGAN_IMG".equals(dataType)) {
            // The response is handled in onSuccess under the flushEntityOrganImage tag.
            DoctorAPI.flushOrganImg(patientId, patientPhone, "online", stringCallback);
        }
    }

    /**
     * Constructed with this view, so upload outcomes return through successPhotoUpload and
     * errorPhotoUpload.
     */
    public UploadPhotoPresenter uploadPhotoPresenter;
    /**
     * Photo limit from patient info, compared in optionAddItem with the adapter's count for
     * weixinUid.
     */
    public int maxUploadCount;
    public String weixinUid;

    /**
     * Finds the tile by its local path; a path no longer in the adapter, such as a deleted photo,
     * is ignored, otherwise the tile is marked failed so optionNormalItem will retry it on tap.
     */
    @Override
    public void errorPhotoUpload(String photoPath, String toastMsg) {
        RecordPhotoInfo photoInfo = recordAdapter.getItem(photoPath);
        if (photoInfo == null) {
            return;
        }
        photoInfo.setUpdateSuccess(false);
        photoInfo.setShowUploadFail(true);
        recordAdapter.updateItem(photoPath);
        if (!TextUtils.isEmpty(toastMsg)) {
            ToastUtil.showCenterLong(mContext.getApplicationContext(), toastMsg);
        }
    }

    @Override
    public void successAgreeUpload() {
        doctorCanUpload = true;
    }

    @Override
    public void successPhotoUpload(String photoPath, String displayUrl, String toastMsg) {
        // Set before the lookup, so the top info is refreshed on exit even when the tile was
        // already removed.
        needRefreshTopInfo = true;
        RecordPhotoInfo photoInfo = recordAdapter.getItem(photoPath);
        if (photoInfo == null) {
            return;
        }
        // After this, optionNormalItem previews the photo instead of retrying, because picUrl is
        // now set.
        photoInfo.setPicUrl(displayUrl);
        photoInfo.setProgress(100);
        photoInfo.setUpdateSuccess(true);
        photoInfo.setShowUploadFail(false);
        photoInfo.setStatus("normalData");
        // The tile redraw goes through handleMessage case 1 rather than being done directly in
        // this callback.
        Message message = handler.obtainMessage();
        message.obj = photoInfo;
        message.what = 1;
        handler.sendMessage(message);
        if (!TextUtils.isEmpty(toastMsg)) {
            ToastUtil.showCenterLong(mContext.getApplicationContext(), toastMsg);
        }
    }

    /**
     * Starts from patient info in onCreate and turns true on agreement events or
     * successAgreeUpload.
     */
    public boolean doctorCanUpload;
    /**
     * Remembered by deleteRecordPhoto so the delete response in onSuccess knows which tile to
     * remove.
     */
    public RecordPhotoInfo pendingPhoto;

    /**
     * Registers the event listener that onDestroyView removes, and gives both suggestion lists
     * their adapters before any response can arrive.
     */
    public final void initAdapters() {
        MsgCenter.addListener(eventListener = this::handleCallbackEvent,
                "save_online",
                "updateRecordPic",
                "PATIENT_AGREE_UPLOAD_PIC",
                "showHideTopToast",
                "FLUSH_ORGAN_IMG",
                "updateOnline"
        );

        symptomSuggestions = new ArrayList<>();
        bianbingSuggestions = new ArrayList<>();
        symptomAdapter = new DiseaseSuggAdapter(mContext, symptomSuggestions);
        bianbingAdapter = new DiseaseSuggAdapter(mContext, bianbingSuggestions);
        lvSuggestions.setAdapter(symptomAdapter);
        lvSuggestionsBianbing.setAdapter(bianbingAdapter);

        initSexOptions();
    }

    @BindColor(R.color.cool_grey)
    public int coolGrey;

    @BindString(com.zenmerix.doctor.R.string.sendPresc)
    public String strSend;
    @BindString(com.zenmerix.doctor.R.string.createDesc)
    public String strCreateDesc;
    @BindString(com.zenmerix.doctor.R.string.toastPatientPhone)
    public String toastPatientPhone;
    @BindString(com.zenmerix.doctor.R.string.toastLegitimatePhone)
    public String toastLegitimatePhone;
    @BindString(com.zenmerix.doctor.R.string.toastPatientName)
    public String toastPatientName;
    @BindString(com.zenmerix.doctor.R.string.toastPatientSex)
    public String toastPatientSex;
    @BindString(com.zenmerix.doctor.R.string.toastPatientAge)
    public String toastPatientAge;
    @BindString(com.zenmerix.doctor.R.string.toastPatientAgeMin)
    public String toastPatientAgeMin;
    @BindString(com.zenmerix.doctor.R.string.toastPatientSymptom)
    public String toastPatientSymptom;
    @BindString(com.zenmerix.doctor.R.string.toastBianZheng)
    public String toastBianZheng;
    @BindString(com.zenmerix.doctor.R.string.toastBianBing)
    public String toastBianBing;
    @BindString(com.zenmerix.doctor.R.string.completePatientInfo)
    public String toastCompletePatientInfo;
    @BindString(com.zenmerix.doctor.R.string.cancel)
    public String strCancel;
    @BindString(com.zenmerix.doctor.R.string.camera)
    public String strCamera;
    @BindString(com.zenmerix.doctor.R.string.photo)
    public String strPhoto;
    @BindString(com.zenmerix.doctor.R.string.waitForPatientUpload)
    public String waitForPatientUpload;
    @BindString(com.zenmerix.doctor.R.string.toastPatientUpload)
    public String toastPatientUpload;
    @BindString(com.zenmerix.doctor.R.string.toastUploadingRecord)
    public String toastUploadingRecord;
    @BindString(com.zenmerix.doctor.R.string.recordUploadFail)
    public String toastRecordUploadFail;
    @BindString(com.zenmerix.doctor.R.string.guideCantUpload)
    public String toastGuideCantUpload;

    /**
     * Three request codes go straight to the child fragment, but only when data is present and a
     * child exists; the edit-herb result is forwarded for "tcmppPresc" and otherwise rebuilds the
     * child on RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 这些请求的结果交给当前的处方Fragment处理
        if (requestCode == Constants.REQUEST_CODE_MERGE_TPL
                || requestCode == Constants.REQUEST_FOLLOW_UP_SETTING
                || requestCode == Constants.REQUEST_DOCTOR_ADVICE) {
            if (data != null && currentFragment != null) {
                currentFragment.onActivityResult(requestCode, resultCode, data);
                return;
            }
        }
        if (requestCode == Constants.REQUEST_CODE_EDIT_HERB) {
            if (fragmentTag.equals("tcmppPresc")) {
                if (currentFragment != null) {
                    currentFragment.onActivityResult(requestCode, resultCode, data);
                }
                return;
            }
            switch (resultCode) {
                case Activity.RESULT_OK:
                    applyConsultIntent(data);
                    break;
            }
        }
    }

    /**
     * Expects the intent to carry a serializable "consultInfo"; its prescription type becomes the
     * new fragmentTag, the two follow-up flags default to false when absent, and the child
     * fragment is rebuilt with the updated detail bean.
     */
    public final void applyConsultIntent(Intent data) {
        ConsultInfo consultInfo = (ConsultInfo) data.getSerializableExtra("consultInfo");
        prescribeDetail.setConsultInfo(consultInfo);
        fragmentTag = consultInfo.getPrescType();
        prescribeDetail.setFollowupServiceDoctor(data.getBooleanExtra("followServiceDoctor", false));
        prescribeDetail.setFollowupSwitch(data.getBooleanExtra("followSwitch", false));
        changeFragment(fragmentTag, prescribeDetail);
    }

    public String getBianbing() {
        return textOf(editBianbing);
    }

    public FocusChangeEditText getEtName() {
        return etName;
    }

    /**
     * Returns an empty list rather than null when the bean has none.
     */
    public List<PrescribeDetailBean.MultiPatient> getMultiPatient() {
        List<PrescribeDetailBean.MultiPatient> multiPatientList = prescribeDetail.getMultiPatientList();
        if (multiPatientList == null) {
            return new ArrayList<>();
        } else {
            return multiPatientList;
        }
    }

    /**
     * A hidden or empty year or month field counts as "0" before AgeUtil combines them, so the
     * month is ignored whenever the age watcher has hidden it for years above 2.
     */
    public String getPatientAge() {
        String patientYear = "0";
        String patientMonth = "0";
        if (etAge.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(textOf(etAge))) {
                patientYear = textOf(etAge);
            }
        }
        if (etMonth.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(textOf(etMonth))) {
                patientMonth = textOf(etMonth);
            }
        }
        return AgeUtil.toAgeFromArr(Integer.parseInt(patientYear), Integer.parseInt(patientMonth));
    }

    /**
     * While the field has focus it holds the full editable text; after focus is lost it may show a
     * truncated copy, so the stored full name is returned instead.
     */
    public String getPatientName() {
        if (etName.isFocused()) {
            return textOf(etName);
        }
        return patientName;
    }

    public String getPatientPhoneNumber() {
        return textOf(editPhone);
    }

    public String getPatientSex() {
        return textOf(etSex);
    }

    public String getPatientSymptom() {
        return textOf(editPatientSymptom);
    }

    public String getSelectedArea() {
        if (TextUtils.isEmpty(selectedArea)) {
            return "";
        }
        return selectedArea;
    }

    public String getThought() {
        return textOf(editPatientThought);
    }

    /**
     * Packs every value into arguments so the fragment can be rebuilt by the system; onCreate
     * reads them back under the same keys.
     */
    public static DDescFragment newInstance(String prescriptionType, String patientId, String topicId, String patientPhone
            , String url, int editable, boolean isFirstDiag, PrescribeDetailBean prescribeDetail) {
        DDescFragment fragment = new DDescFragment();
        Bundle bundle = new Bundle();
        bundle.putString("patientId", patientId);
        bundle.putString("topicId", topicId);
        bundle.putInt("editable", editable);
        bundle.putString("phoneNumber", patientPhone);
        bundle.putString("inquiryUrl", url);
        bundle.putSerializable("prescribeModel", prescribeDetail);
        bundle.putSerializable("statusType", prescriptionType);
        bundle.putBoolean("isFirstDiag", isFirstDiag);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Saved state wins for fragmentTag and patientName because both can change after creation;
     * every other value comes from the arguments, and the prescription detail must carry patient
     * info since its upload fields are read here.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.Companion.dMethodName("lifeCycle", true);

        Bundle bundle = getArguments();
        // A restored patientName is non-null, so bindPatientInfo keeps it instead of the name from
        // the arguments.
        if (savedInstanceState != null) {
            fragmentTag = savedInstanceState.getString("fragmentTag");
            patientName = savedInstanceState.getString("localName");
        } else {
            fragmentTag = bundle.getString("statusType");
        }

        patientId = bundle.getString("patientId");
        topicId = bundle.getString("topicId");
        editable = bundle.getInt("editable", -1);
        patientPhone = bundle.getString("phoneNumber");
        inquiryUrl = bundle.getString("inquiryUrl");
        isFirstDiag = bundle.getBoolean("isFirstDiag", false);
        prescribeDetail = (PrescribeDetailBean) bundle.getSerializable("prescribeModel");
        weixinUid = prescribeDetail.getPatientInfo().getWeixinUid();
        doctorCanUpload = prescribeDetail.getPatientInfo().isDoctorCanUploadEntityOrganImage();
        if (TextUtils.isEmpty(patientPhone)) {
            patientPhone = "";
        }
        if (savedInstanceState != null) {
            // The child fragment was restored with this fragment, so changeFragment should show it
            // rather than create another.
            reuseFragment = true;
        }
    }

    /**
     * The call order matters: views are bound first, the handler exists before listeners that post
     * to it, initRecordPhotos runs after initListeners and overrides its record-layout visibility,
     * and changeFragment runs last once the banner views and prescription data are ready.
     */
    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        LogUtil.Companion.dMethodName("lifeCycle", true);

        View view = inflater.inflate(com.zenmerix.doctor.R.layout.layout_diag_desc, container, false);
        unbinder = ButterKnife.bind(this, view);
        handler = new MyHandler(mContext, this);
        initAdapters();
        initListeners();
        initRecordPhotos();
        EventBus.getDefault().register(this);
        alertUploadPresenter = new AlertUploadPresenter(mContext, this);
        uploadPhotoPresenter = new UploadPhotoPresenter(mContext, this);
        // Builds or restores the child prescription fragment for the current tag.
        changeFragment(fragmentTag, prescribeDetail);
        return view;
    }

    /**
     * Undoes what onCreateView and onResume set up; the watchers are nulled so that onResume
     * attaches fresh ones to the next view instead of skipping them.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtil.Companion.dMethodName("lifeCycle", true);
        if (needRefreshTopInfo) {
            MsgCenter.fireNull("UPDATE_TOP_INFO");
        }
        if (eventListener != null) {
            MsgCenter.remove(eventListener);
            eventListener = null;
        }
        SignHerbSingle.getInstance().setInstanceNull();
        // Drops pending photo messages and the delayed name restore so they cannot touch unbound
        // views.
        handler.removeCallbacksAndMessages(null);
        uploadPhotoPresenter.destroy();
        toastWeb.destroy();
        bianbingWatcher = null;
        symptomWatcher = null;
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Errors from the suggestion host and from the new-features request are only logged and not
     * passed to the base handler.
     */
    @Override
    public void onError(JSONObject response, String Tag) {
        if (Tag.contains(DoctorAPI.SUGGHOST2) || Tag.contains("doctor/new/info/showNewFeatures")) {
            Log.d("", "");
        } else {
            super.onError(response, Tag);
        }
    }

    @Override
    public void onFail(String Tag) {
        super.onFail(Tag);
    }

    /**
     * ASCII and full-width punctuation, hyphen, space and newline all end a word for suggestion
     * lookup and replacement.
     */
    public static final char[] SPLIT_CHARS = {',', '.', ';', '(', ')', '、', ':', '，', '。', '；', '（', '）', '：',
            '-', ' ', '\n'};

    /**
     * 找到单词开始的位置
     */
    public final int findWordStart(char[] charArray) {
        // Scans backward for the last separator and returns the index after it, or -1 when none
        // appears. For "cough, fev" the space at index 6 gives 7, so the lookup word is "fev"; for
        // "cough," it returns 6, the text length, which yields an empty word.
        int retIndex = -1;
        for (int i = charArray.length - 1; i >= 0; --i) {
            char c = charArray[i];
            for (char splitChar : SPLIT_CHARS) {
                if (c == splitChar) {
                    retIndex = i;
                    break;
                }
            }
            if (retIndex != -1) {
                break;
            }
        }
        if (retIndex != -1) {
            return retIndex + 1;
        }
        return retIndex;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each watcher is added once per view. onResume runs on every return, and
        // adding it again would send duplicate suggestion requests.
        if (bianbingWatcher == null) {
            // Each keystroke searches with only the text after the last separator; an empty word,
            // such as just after a separator, hides the list instead of querying.
            bianbingWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    LogUtil.Companion.d("", "");
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    String searchString = s != null ? s.toString() : "";
                    try {
                        // 只获取用户输入的最后一个字的用途
                        int start2 = findWordStart(searchString.toCharArray());
                        if (start2 != -1) {
                            searchString = searchString.substring(start2);
                        }
                    } catch (Throwable e) {
                        Log.d("", "");
                    }
                    if (!TextUtils.isEmpty(searchString)) {
                        // The kind string ends up in the response Tag, which is how onSuccess
                        // sends results to this field's list.
                        DoctorAPI.getSuggestions(searchString, "xlyy_sex_disease_suggestion", stringCallback);
                    } else {
                        hideBianbingSuggestions();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            };
            editBianbing.addTextChangedListener(bianbingWatcher);
        }
        if (symptomWatcher == null) {
            symptomWatcher = new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence userInputSequence, int start, int before, int count) {
                    String searchString = userInputSequence != null ? userInputSequence.toString() : "";
                    try {
                        // 只获取用户输入的最后一个字得用途
                        int start2 = findWordStart(searchString.toCharArray());
                        if (start2 != -1) {
                            searchString = searchString.substring(start2);
                        }
                    } catch (Throwable e) {
                        Log.d("", "");
                    }
                    if (!TextUtils.isEmpty(searchString)) {
                        // Same word extraction as the other watcher, but with a different
                        // suggestion kind so onSuccess fills symptomSuggestions.
                        DoctorAPI.getSuggestions(searchString, "mszy_distinct", stringCallback);
                    } else {
                        hideSymptomSuggestions();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }
            };
            editPatientSymptom.addTextChangedListener(symptomWatcher);
        }
    }

    /**
     * Saves the current type and full name, which may differ from the arguments after a type
     * change or name edit.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("fragmentTag", fragmentTag);
        outState.putString("localName", patientName);
        LogUtil.Companion.dMethodName("lifeCycle", true);
    }

    /**
     * Suggestion responses count only with code "ok"; each list is cleared, refilled, and shown
     * only if it has entries and its field is still non-empty, so a response arriving after the
     * field was cleared hides the list.
     */
    @Override
    public void onSuccess(JSONObject response, String Tag) {
        super.onSuccess(response, Tag);
        String code = response.optString("code");
        if (Tag.contains(DoctorAPI.SUGGHOST2) && !TextUtils.isEmpty(code) && "ok".equals(code)) {
            JSONArray jsonArray = response.optJSONArray("content");
            if (Tag.contains("mszy_distinct")) {
                symptomSuggestions.clear();
                if (jsonArray != null && jsonArray.length() > 0) {
                    // Scrolls only when there are entries to show.
                    scrollToSuggestions(editPatientSymptom);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.optJSONObject(i);
                        // The sex value is kept with each suggestion so a chosen item can be
                        // checked against the sex field.
                        DiseaseSugg diseaseSugg = new DiseaseSugg(jsonObject.optString("keyword"),
                                jsonObject.optString("sex"));
                        symptomSuggestions.add(diseaseSugg);
                    }
                }
                symptomAdapter.notifyDataSetChanged();
                if (symptomSuggestions.size() > 0 && !TextUtils.isEmpty(textOf(editPatientSymptom))) {
                    lvSuggestions.setVisibility(View.VISIBLE);
                } else {
                    hideSymptomSuggestions();
                }
            } else if (Tag.contains("xlyy_sex_disease_suggestion")) {
                bianbingSuggestions.clear();
                if (jsonArray != null && jsonArray.length() > 0) {
                    scrollToSuggestions(editBianbing);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.optJSONObject(i);
                        DiseaseSugg diseaseSugg = new DiseaseSugg(jsonObject.optString("keyword"),
                                jsonObject.optString("sex"));
                        bianbingSuggestions.add(diseaseSugg);
                    }
                }
                bianbingAdapter.notifyDataSetChanged();
                if (bianbingSuggestions.size() > 0 && !TextUtils.isEmpty(textOf(editBianbing))) {
                    lvSuggestionsBianbing.setVisibility(View.VISIBLE);
                } else {
                    hideBianbingSuggestions();
                }
            }
        } else if (Tag.contains("v2p7/doctor/presc/delDoctorUploadEntityOrganPrescPicture")) {
            needRefreshTopInfo = true;
            recordAdapter.removeItem(pendingPhoto);
        } else if (Tag.contains("v2p7/doctor/presc/flushEntityOrganImage")) {
            // Replaces uploaded tiles with the server list and re-applies whether the add tile
            // shows.
            JSONObject jsonObject = response.optJSONObject("datas");
            List<OrganPhotoBean> organPhotoBeans = mGson.fromJson(jsonObject.toString(), FlushImgModel.class).getOrganImages();
            recordAdapter.removeAllNormalItem();
            recordAdapter.addRecordItem(organPhotoBeans);
            recordAdapter.setShowAddItem(prescribeDetail.getPatientInfo().isShowUploadEntityOrganImage());
        }
    }

    /**
     * Read-only name, sex, age and month fields (state 2) show a notice and consume the lift, so
     * no edit starts; a tap on an editable sex field opens the sex dialog instead of the keyboard.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                if (v.getId() == com.zenmerix.doctor.R.id.et_name || v.getId() == com.zenmerix.doctor.R.id.et_sex
                        || v.getId() == com.zenmerix.doctor.R.id.et_age || v.getId() == com.zenmerix.doctor.R.id.et_month) {
                    FocusChangeEditText focusChangeEditText = (FocusChangeEditText) v;
                    if (focusChangeEditText.getState() == 2) {
                        ToastUtil.showCenter(mContext.getApplicationContext(), getString(com.zenmerix.doctor.R.string.channel_no_edit));
                        return true;
                    }
                }
                if (v.getId() == com.zenmerix.doctor.R.id.et_sex) {
                    //点击性别时 把联想结果隐藏掉
                    hideSymptomSuggestions();
                    hideInputMethod();
                    showDialogSex();
                }
                break;
        }
        // Returning false lets the field handle the touch normally in every other case.
        return false;
    }

    @OnClick({com.zenmerix.doctor.R.id.tv_view_all, com.zenmerix.doctor.R.id.img_close_how,
            com.zenmerix.doctor.R.id.img_how, com.zenmerix.doctor.R.id.tv_alert_patient, com.zenmerix.doctor.R.id.tv_look_inquiry})
    public void onclick(View view) {
        switch (view.getId()) {
            case com.zenmerix.doctor.R.id.tv_view_all:
                // Copies the patient's details into a UserInfoBean for the history picture screen.
                PrescribeDetailBean.PatientInfoBean patientInfo = prescribeDetail.getPatientInfo();
                PatientInfo.UserInfoBean userInfo = new PatientInfo.UserInfoBean();
                userInfo.setAge(String.valueOf(patientInfo.getPatientAge()));
                userInfo.setSex(patientInfo.getPatientSex());
                userInfo.setNickName(patientInfo.getPatientName());
                userInfo.setConsultPhone(patientInfo.getPatientPhoneNumber());
                userInfo.setWeixinUid(patientInfo.getWeixinUid());
                userInfo.setReminderPatientUpgrade(patientInfo.isReminderPatientUpgrade());
                userInfo.setDoctorCanUploadEntityOrganImage(patientInfo.isDoctorCanUploadEntityOrganImage());
                HistoryPicListActivity.jumpIntent(mContext, HistoryPicListActivity.class, "online", patientId, topicId, userInfo);
                break;
            case com.zenmerix.doctor.R.id.img_close_how:
                // The tag set in changeFragment is the prescription type, so the banner stays
                // closed for that type only.
                String key2 = (String) view.getTag();
                layoutHow.setVisibility(View.GONE);
                SharedPreferencesUtil.editBooleanSharedPreference(mContext, key2, false);
                break;
            case com.zenmerix.doctor.R.id.img_how:
                String key = (String) view.getTag();
                // The tag holds the help path from getHowUrl, appended to the configured host.
                String url = BaseConfigration.HOST.concat("/").concat(key);
                BaseWebViewActivity.Jump(mContext, url);
                break;
            case com.zenmerix.doctor.R.id.tv_alert_patient:
                alertUploadPresenter.alertUpload(patientId, "presc", patientPhone, "");
                break;
            case com.zenmerix.doctor.R.id.tv_look_inquiry:
                openUrl(inquiryUrl);
                break;
            default:
        }
    }

    /**
     * Upload is refused for guide topics; without the patient's consent a reminder is sent
     * instead, and with consent the picker opens only below the limit (with a limit of 9 and 9
     * photos, the limit toast shows).
     */
    @Override
    public void optionAddItem() {
        if (!TextUtils.isEmpty(topicId) && topicId.contains(getString(com.zenmerix.doctor.R.string.guide))) {
            ToastUtil.showCenter(mContext.getApplicationContext(), toastGuideCantUpload);
            return;
        }
        if (doctorCanUpload) {
            int currentCount = recordAdapter.getUploadCount(weixinUid);
            if (currentCount < maxUploadCount) {
                showPhotoDialog();
            } else {
                ToastUtil.showCenterLong(mContext, "最多上传".concat(String.valueOf(maxUploadCount)).concat("张"));
            }
        } else {
            alertUploadPresenter.remindPatientAgreeUpload(patientId);
        }
    }

    @BindDimen(R.dimen.x10)
    public int x10;
    @BindDimen(R.dimen.x5)
    public int x5;

    /**
     * Sets up a four-column photo grid inside the scroll view with nested scrolling off, fills it
     * from patient info, and hides the whole record section only when adding is off and there are
     * no images.
     */
    public final void initRecordPhotos() {
        GalleryFinalUtil.init(mContext);
        GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(0, 4, x5, x5, x5, x5, x5, 0, x10);
        recyclerRecord.addItemDecoration(decoration);
        recyclerRecord.setLayoutManager(manager);
        recordAdapter = new RecordPhotoAdapter(mContext, this, true);
        recyclerRecord.setAdapter(recordAdapter);
        recyclerRecord.setNestedScrollingEnabled(false);

        PrescribeDetailBean.PatientInfoBean patientInfo = prescribeDetail.getPatientInfo();
        boolean isReminder = patientInfo.isReminderPatientUpgrade();
        boolean isShowEntrance = patientInfo.isShowEntityEntrance();
        List<OrganPhotoBean> organPhotoBeans = patientInfo.getEntityOrganImages();
        maxUploadCount = patientInfo.getDoctorUploadEntityOrganPrescPictureNum();
        // 不提醒上传
        if (!isReminder) {
            tvAlertPatient.setVisibility(View.GONE);
        }
        // 不显示入口
        if (!isShowEntrance) {
            tvViewAll.setVisibility(View.GONE);
        }

        // Must run after the adapter is attached so the initial images are drawn.
        recordAdapter.addRecordItem(organPhotoBeans);
        recordAdapter.setShowAddItem(prescribeDetail.getPatientInfo().isShowUploadEntityOrganImage());
        if (!prescribeDetail.getPatientInfo().isShowUploadEntityOrganImage() && organPhotoBeans.size() == 0) {
            layoutRecord.setVisibility(View.GONE);
        } else {
            layoutRecord.setVisibility(View.VISIBLE);
        }


        // Only the first chosen photo is used; it is compressed, marked deletable with progress,
        // converted, and handed to handleMessage case 0 through the handler, which adds it and
        // starts the upload.
        photoResultCallback = new GalleryFinal.OnHandlerResultCallback() {
            @Override
            public void onHandlerSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                PhotoInfo photo = resultList.get(0);
                String oriPhotoPath = photo.getPhotoPath();
                BitmapCompressUtil.compressPic(mContext, oriPhotoPath, compressedPhotoPath -> {
                    photo.setPhotoPath(compressedPhotoPath);

                    photo.setShowProgress(true);
                    photo.setCanDelete(true);

                    // 拍照得到的原图在压缩后删除
                    if (reqeustCode == 1000) {
                        // Request 1000 is the camera choice in showPhotoDialog, so only a captured
                        // original is deleted, never a gallery file.
                        GalleryFinal.cleanFileQuietly(new File(oriPhotoPath));
                    }

                    RecordPhotoInfo recordPhotoInfo = new RecordPhotoInfo();
                    recordPhotoInfo.conversion(photo);
                    Message msg = handler.obtainMessage();
                    msg.what = 0;
                    msg.obj = recordPhotoInfo;
                    handler.sendMessage(msg);
                });
            }

            @Override
            public void onHandlerFailure(int requestCode, String errorMsg) {
                ToastUtil.showCenter(mContext.getApplicationContext(), errorMsg);
            }
        };
    }

    /**
     * Wires every input behaviour once per view: banner toast, record visibility (later overridden
     * by initRecordPhotos), button label, patient data, throttled submit, name truncation, age and
     * month rules, suggestion selection, and tap-outside hiding.
     */
    @SuppressLint({"ClickableViewAccessibility", "CheckResult"})
    public final void initListeners() {
        // 处理蓝色的提示
        XLUtil.Companion.initBlueToast(mContext, prescribeDetail, toastWeb, patientId, patientPhone);

        if (prescribeDetail.isOrganImageShow()) {
            layoutRecord.setVisibility(View.VISIBLE);
        } else {
            layoutRecord.setVisibility(View.GONE);
        }
        // 问诊单
        tvLookInquiry.setVisibility((TextUtils.isEmpty(inquiryUrl) && TextUtils.isEmpty(prescribeDetail.getPatientInfo().getSnapshotId())) ? View.GONE : View.VISIBLE);
        if (BaseConfigration.doctorType.equals("student")) {
            tvNextStep.setText("提交医生确认");
        } else if (isFirstDiag) {
            tvNextStep.setText(strCreateDesc);
        } else {
            tvNextStep.setText(strSend);
        }
        // Runs before onResume adds the suggestion watchers, so filling the diagnosis fields here
        // sends no suggestion requests.
        bindPatientInfo(prescribeDetail);
        // Routes every sex-field tap through onTouch, which opens the dialog or the read-only
        // notice.
        etSex.setOnTouchListener(this);

        RxView.clicks(tvNextStep)//所需操作的空间
                .throttleFirst(2, TimeUnit.SECONDS) // 2秒内不能重复点击
                .subscribe(o -> sendPrescribe(o));

        etName.setOnFocusChangeListener((v, hasFocus) -> {
            if (etName == null) {
                return;
            }
            if (hasFocus) {
                // On focus the full name replaces any truncated text after a short delay; on loss
                // the text is stored as the full name and truncated again for display.
                handler.postDelayed(this::restoreNameField, 200);
                hideSymptomSuggestions();
            } else {
                patientName = etName.getText() != null ? etName.getText().toString() : "";
                truncateName();
            }
        });
        editBianbing.setOnFocusChangeListener((v, hasFocus) -> {
            if (editBianbing == null) {
                return;
            }
            if (hasFocus) {
                //  editBianbing获得焦点时把拖入的建议表隐藏掉
                if (lvSuggestions != null) {
                    hideSymptomSuggestions();
                }
            }
        });
        editPatientSymptom.setOnFocusChangeListener((v, hasFocus) -> {
            if (editPatientSymptom == null) {
                return;
            }
            if (hasFocus) {
                //  editPatientSymptom获得焦点时把拖入的建议表隐藏掉
                if (lvSuggestionsBianbing != null) {
                    hideBianbingSuggestions();
                }
            }
        });
        etAge.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Ages up to 2 show the month fields and ages up to 6 show the child alert when
                // its text exists; typing "2" shows the months, "3" hides them, and "5" keeps the
                // alert.
                if (!TextUtils.isEmpty(s) && Integer.parseInt(s.toString()) <= 2) {
                    tvMonth.setVisibility(View.VISIBLE);
                    etMonth.setVisibility(View.VISIBLE);
                } else {
                    tvMonth.setVisibility(View.GONE);
                    etMonth.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(s) && Integer.parseInt(s.toString()) <= 6
                        && !TextUtils.isEmpty(childLimitToast)) {
                    tvAlertAge.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(childLimitToast)) {
                        tvAlertAge.setText(childLimitToast);
                    }
                } else {
                    tvAlertAge.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etMonth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Values above 11 keep only the first digit, so "12" becomes "1"; a value from 1
                // to 9 that contains a zero, such as "05", has the zeros removed to give "5"; "10"
                // and "11" stay.
                String month = s.toString();
                if (TextUtils.isEmpty(month)) {
                    return;
                }
                int number = Integer.parseInt(month);
                if (number > 11) {
                    month = month.substring(0, 1);
                    etMonth.setText(month);
                    etMonth.setSelection(month.length());
                } else if (number > 0 && number <= 9) {
                    if (month.contains("0")) {
                        month = month.replace("0", "");
                        etMonth.setText(month);
                        etMonth.setSelection(month.length());
                    }
                }
            }
        });

        etAge.setOnFocusChangeListener((v, hasFocus) -> {
            // A plain "0" is cleared on focus so the doctor can type directly.
            if (hasFocus && textOf(etAge).trim().equals("0")) {
                etAge.setText("");
            }
        });
        etMonth.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && textOf(etMonth).trim().equals("0")) {
                etMonth.setText("");
            }
        });

        // Replaces only the last word, from findWordStart onward, with the chosen suggestion and a
        // trailing space; "cough, fe" with "fever" chosen becomes "cough, fever ". The trailing
        // space makes the next lookup word empty, so the list stays hidden.
        lvSuggestions.setOnItemClickListener((parent, view, position, id) -> {
            DiseaseSugg diseaseSugg = symptomSuggestions.get(position);

            Editable editable = editPatientSymptom.getText();
            String etContent = "";
            if (editable != null) {
                etContent = editable.toString();
            }
            if (TextUtils.isEmpty(etContent)) {
                editPatientSymptom.setText(diseaseSugg.getWd().concat(" "));
            } else {
                int offset = findWordStart(etContent.toCharArray());
                if (offset == -1) {
                    editPatientSymptom.setText(diseaseSugg.getWd().concat(" "));
                } else {
                    editPatientSymptom.setText(etContent.substring(0, offset).concat(diseaseSugg.getWd()).concat(" "));
                }
            }

            editPatientSymptom.setSelection(editPatientSymptom.getText().toString().length());
            hideSymptomSuggestions();
        });
        lvSuggestionsBianbing.setOnItemClickListener((parent, view, position, id) -> {
            DiseaseSugg diseaseSugg = bianbingSuggestions.get(position);

            Editable editable = editBianbing.getText();
            String etContent = "";
            if (editable != null) {
                etContent = editable.toString();
            }
            if (TextUtils.isEmpty(etContent)) {
                editBianbing.setText(diseaseSugg.getWd().concat(" "));
            } else {
                int offset = findWordStart(etContent.toCharArray());
                if (offset == -1) {
                    editBianbing.setText(diseaseSugg.getWd().concat(" "));
                } else {
                    editBianbing.setText(etContent.substring(0, offset).concat(diseaseSugg.getWd()).concat(" "));
                }
            }

            editBianbing.setSelection(editBianbing.getText().toString().length());
            hideBianbingSuggestions();

            // A suggestion tied to a sex different from the sex field triggers a warning toast,
            // but the text is still accepted.
            if (!TextUtils.isEmpty(diseaseSugg.getSex()) && !diseaseSugg.getSex().equals(textOf(etSex))) {
                ToastUtil.showCenterLong(mContext.getApplicationContext(),
                        "请检查性别是否有误");
            }
        });

        // Returning false keeps the keyboard's default action after hiding the list.
        editPatientSymptom.setOnEditorActionListener((v, actionId, event) -> {
            hideSymptomSuggestions();
            return false;
        });
        editBianbing.setOnEditorActionListener((v, actionId, event) -> {
            hideBianbingSuggestions();
            return false;
        });

        // 手势处理
        gestureDetector = new GestureDetector(mContext, new MyGestureDetector(mContext));
        // Any scroll-view touch outside a shown list's vertical span hides that list; the gesture
        // detector's result decides whether the touch is consumed.
        scrollView.setOnTouchListener((v, event) -> {
            if (lvSuggestions != null && lvSuggestions.getVisibility() == View.VISIBLE) {
                if (isTouchOutside(event, lvSuggestions)) {
                    hideSymptomSuggestions();
                }
            }
            if (lvSuggestionsBianbing != null && lvSuggestionsBianbing.getVisibility() == View.VISIBLE) {
                if (isTouchOutside(event, lvSuggestionsBianbing)) {
                    hideBianbingSuggestions();
                }
            }
            return gestureDetector.onTouchEvent(event);
        });
    }

    /**
     * Fills every patient field from the bean and locks fields listed in forbidInput; a name
     * already set from saved state is kept instead of the bean's name.
     */
    public final void bindPatientInfo(PrescribeDetailBean detailBean) {
        PrescribeDetailBean.PatientInfoBean patientInfo = detailBean.getPatientInfo();
        editPhone.setText(patientInfo.getPatientPhoneNumber());
        if (editable != 0 && editable != 1) {
            layoutPhone.setVisibility(View.GONE);
        } else {
            layoutPhone.setVisibility(View.VISIBLE);
            // 手机号不可修改
            if (editable == 0) {
                tbPatientPhoneTitle.setTextColor(coolGrey);
                tbPatientPhoneTitle.setEnabled(false);
                editPhone.setEnabled(false);
                editPhone.setTextColor(coolGrey);
                editPhone.setHint("无数据或不可修改");
            }
        }
        if (patientName == null) {
            patientName = patientInfo.getPatientName();
        }
        truncateName();
        // AgeUtil splits the stored age into years and months; zero values show as empty fields so
        // the hint appears.
        int[] ageArr = AgeUtil.convertAgeToArr(String.valueOf(patientInfo.getPatientAge()));
        int year = ageArr[0];
        int month = ageArr[1];
        if (year <= 2) {
            tvMonth.setVisibility(View.VISIBLE);
            etMonth.setVisibility(View.VISIBLE);
        } else {
            tvMonth.setVisibility(View.GONE);
            etMonth.setVisibility(View.GONE);
        }
        etAge.setText(year == 0 ? "" : String.valueOf(year));
        etMonth.setText(month == 0 ? "" : String.valueOf(month));
        // The "未设置" value is shown as an empty field so validateInput asks for a sex.
        etSex.setText(!patientInfo.getPatientSex().equals("未设置") ? patientInfo.getPatientSex() : "");
        // 禁止修改的输入项设为只读
        int forbidInput = prescribeDetail.getForbidInput();
        XLUtil.Companion companion = XLUtil.Companion;
        // A locked name or age gets state 2, becomes non-editable and routes taps to onTouch for
        // the notice; a locked sex only needs state 2 because its touch listener is already set.
        if (companion.contain(forbidInput, EnumInputType.NAME.getKey())) {
            etName.changeState(2);
            etName.setEditable(false);
            etName.setOnTouchListener(this);
        }
        if (companion.contain(forbidInput, EnumInputType.SEX.getKey())) {
            etSex.changeState(2);
        }
        if (companion.contain(forbidInput, EnumInputType.AGE.getKey())) {
            etAge.changeState(2);
            etMonth.changeState(2);
            etAge.setEditable(false);
            etMonth.setEditable(false);
            etAge.setOnTouchListener(this);
            etMonth.setOnTouchListener(this);
        }
        editBianbing.setText(patientInfo.getBianBing());
        editPatientSymptom.setText(patientInfo.getSymptom());
        editPatientThought.setText(patientInfo.getThought());
        childLimitToast = patientInfo.getChildLimitToast();
        if (!TextUtils.isEmpty(detailBean.getToastContent())) {
            tvRuleDesc.setText(detailBean.getToastContent());
            tvRuleDesc.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(patientInfo.getSymptomToast())) {
            editBianbing.setHint(patientInfo.getSymptomToast());
        }
        if (patientInfo.getPatientAge() % 1000 <= 6 && !TextUtils.isEmpty(childLimitToast)) {
            tvAlertAge.setText(childLimitToast);
            tvAlertAge.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fires showHideTopToast true only when the list was actually visible, restoring the top toast
     * that scrollToSuggestions hid.
     */
    public final void hideSymptomSuggestions() {
        if (lvSuggestions.getVisibility() == View.VISIBLE) {
            lvSuggestions.setVisibility(View.GONE);
            MsgCenter.fireNull("showHideTopToast", true);
        }
    }

    public final void hideBianbingSuggestions() {
        if (lvSuggestionsBianbing.getVisibility() == View.VISIBLE) {
            lvSuggestionsBianbing.setVisibility(View.GONE);
            MsgCenter.fireNull("showHideTopToast", true);
        }
    }

    private void restoreNameField() {
        etName.setText(patientName);
        etName.setSelection(etName.getText().toString().length());
    }

    /**
     * Compares only the raw Y of the touch with the view's screen bounds; for a view whose top is
     * at 500 with height 300, Y 650 is inside (false) and Y 820 is outside (true).
     */
    public final boolean isTouchOutside(MotionEvent event, View view) {
        int[] location = {0, 0};
        view.getLocationOnScreen(location);
        int upBound = location[1];
        int downBound = location[1] + view.getHeight();
        return !(event.getRawY() > upBound) || !(event.getRawY() < downBound);
    }

    /**
     * Names longer than five characters show their first five plus "...", so "ABCDEFG" shows as
     * "ABCDE..."; the full value stays in patientName.
     */
    public final void truncateName() {
        if (patientName.length() > 5) {
            etName.setText(patientName.substring(0, 5).concat("..."));
        } else {
            etName.setText(patientName);
        }
    }

    public GestureDetector gestureDetector;

    /**
     * Runs only after all checks pass; a failed photo triggers a warning but does not stop
     * sending, which is left to the child fragment.
     */
    private void sendPrescribe(Object o) throws Exception {
        if (validateInput()
                && currentFragment != null) {
            if (recordAdapter.hasFailItem()) {
                // 提示上传失败
                ToastUtil.showCenterLong(mContext.getApplicationContext(), toastRecordUploadFail);
            }
            ((CommonTemplateFragment) currentFragment).srSendPrescribeBefore(true);
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast and focus on that
     * field; the child fragment's own checkData runs last.
     */
    public final boolean validateInput() {
        // 名字
        if (!textOf(etName).endsWith("...")) {
            patientName = etName.getText() != null ? etName.getText().toString() : "";
        }
        if (TextUtils.isEmpty(patientName.trim())) {
            toast(toastPatientName, etName);
            return false;
        }
        // 性别
        if (TextUtils.isEmpty(textOf(etSex)) || textOf(etSex).equals("未设置")) {
            toast(toastPatientSex, etSex);
            return false;
        }
        // 年龄
        if (Integer.parseInt(getPatientAge()) == 0) {
            toast(toastPatientAgeMin, etAge);
            return false;
        }
        // 手机
        if (patientId.equals(EnumRemoteType.NOPATIENT.getType()) &&
                (TextUtils.isEmpty(textOf(editPhone).trim()))) {
            toast(toastPatientPhone, editPhone);
            return false;
        }
        if (!TextUtils.isEmpty(textOf(editPhone)) && textOf(editPhone).length() != 11) {
            toast(toastLegitimatePhone, editPhone);
            return false;
        }
        // 辨病
        if (TextUtils.isEmpty(textOf(editBianbing).trim())) {
            toast(toastBianBing, editBianbing);
            return false;
        }
        // 辨证
        if (TextUtils.isEmpty(textOf(editPatientSymptom).trim())) {
            toast(toastBianZheng, editPatientSymptom);
            return false;
        }
        // 是否上传了照片
        if (!recordAdapter.checkAllStatus()) {
            ToastUtil.showCenterLong(mContext.getApplicationContext(), toastUploadingRecord);
            return false;
        }
        return ((BaseTemplateFragment) currentFragment).checkData();
    }

    /**
     * The FocusChangeEditText argument selects the overload that marks, focuses and scrolls to the
     * field.
     */
    public final void toast(String message, FocusChangeEditText editText) {
        ToastUtil.showCenter(mContext.getApplicationContext(), message);
        scrollToView(editText);
    }

    public void scrollToView(View view) {
        XLUtil.Companion.scrollToViewDiag(mContext, view, scrollView);
    }

    /**
     * State -1 marks the field for the doctor's attention; the scroll is posted so it runs after
     * focus changes the layout.
     */
    public void scrollToView(FocusChangeEditText view) {
        if (view != null) {
            view.changeState(-1);
            view.requestFocus();
            scrollView.post(() -> scrollView.scrollTo(0, view.getTop()));
        }
    }

    public final String textOf(TextView textView) {
        return textView.getText().toString();
    }

    public void setSelectedArea(String selectedArea) {
        this.selectedArea = selectedArea;
    }

    public final void initSexOptions() {
        sexOptions = new ArrayList<>();
        sexOptions.add("男");
        sexOptions.add("女");
    }

    /**
     * Builds a new dialog each time, passing the current sex text to the adapter, and writes the
     * chosen option back to the field.
     */
    public void showDialogSex() {
        sexDialog = new DialogDataUtil.Builder(mContext)
                .setStrLeft(strCancel)
                .setAdapter(new DialogStringAdapter(sexOptions, textOf(etSex)))
                .setItemClickListener((object, position) -> {
                    etSex.setText((String) object);
                    sexDialog.dismiss();
                })
                .create()
                .show();
    }

    /**
     * The dialog is built once and reused; camera uses request 1000 and gallery 1001, which the
     * result callback tells apart.
     */
    public void showPhotoDialog() {
        if (photoDialog == null) {
            photoDialog = new DialogUtil(mContext, com.zenmerix.doctor.R.layout.layout_camera_photo,
                    strCamera,
                    strPhoto,
                    strCancel);
            View layout = photoDialog.getLayout();
            TextView tvCamera = layout.findViewById(com.zenmerix.doctor.R.id.tv_optionOne);
            TextView tvPhoto = layout.findViewById(com.zenmerix.doctor.R.id.tv_optionTwo);
            tvCamera.setOnClickListener(v -> {
                GalleryFinalUtil.cameraPhoto("camera", 1000, photoResultCallback);
                photoDialog.dismiss();
            });

            tvPhoto.setOnClickListener(v -> {
                GalleryFinalUtil.cameraPhoto("photo", 1001, photoResultCallback);
                photoDialog.dismiss();
            });
        }
        photoDialog.showCustomBottomDialog();
    }

    /**
     * Case 0 adds a newly picked photo and starts its upload; case 1 redraws a tile after upload
     * success.
     */
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                RecordPhotoInfo photoInfo = (RecordPhotoInfo) msg.obj;
                recordAdapter.addItem(photoInfo, true);
                uploadPhoto(photoInfo);
                break;
            case 1:
                RecordPhotoInfo photoInfo2 = (RecordPhotoInfo) msg.obj;
                recordAdapter.updateItem(photoInfo2.getPhotoPath());
                break;
            default:
        }
    }

    /**
     * A tile with neither success nor a URL is re-uploaded; any other opens the preview, shifting
     * the position by one when the add tile is present, so position 3 with the add tile opens
     * image 2.
     */
    @Override
    public void optionNormalItem(RecordPhotoInfo recordPhotoInfo, int position) {
        // 未上传成功时重新上传，否则预览图片
        if (!recordPhotoInfo.isUpdateSuccess() && TextUtils.isEmpty(recordPhotoInfo.getPicUrl())) {
            uploadPhoto(recordPhotoInfo);
        } else {
            List<String> pics = recordAdapter.getPicUrls();
            int offset = recordAdapter.hasAddItem() ? position - 1 : position;
            PicsViewActivity.jumpIntent(mContext, pics, offset, "");
        }
    }

    @Override
    public void optionRemoveItem(RecordPhotoInfo recordPhotoInfo) {
        new DialogUtil(mContext, "是否确认删除此图片?", "取消", "确定", () -> deleteRecordPhoto(recordPhotoInfo)).showCustomDialog();
    }

    /**
     * Uploaded photos are deleted on the server and removed in onSuccess via pendingPhoto; photos
     * never uploaded are removed locally at once.
     */
    private void deleteRecordPhoto(RecordPhotoInfo recordPhotoInfo) {
        pendingPhoto = recordPhotoInfo;
        if (!TextUtils.isEmpty(recordPhotoInfo.getPicUrl())) {
            DoctorAPI.deleteOrganPic("online", patientId, patientPhone, recordPhotoInfo.getPicUrl(), stringCallback);
            showProgressDialog();
        } else {
            recordAdapter.removeItem(recordPhotoInfo);
        }
    }

    /**
     * Clears the confirmation flag on the shared singleton before each upload; results arrive
     * through successPhotoUpload and errorPhotoUpload.
     */
    public final void uploadPhoto(RecordPhotoInfo recordPhotoInfo) {
        SignHerbSingle.getInstance().setEntityOrganImageConfirm(false);
        uploadPhotoPresenter.uploadPhoto("online", patientId, patientPhone, recordPhotoInfo.getPhotoPath(),
                (linkUrl, displayUrl, other) -> {
                });
    }

    /**
     * Handles upload status sent on the main thread as [path, status, toast, optional canDelete];
     * canDelete defaults to false and is applied only when the status becomes "normalData".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updatePhotoStatus(MessageEvent<String[]> messageEvent) {
        if ("uploadRecordPhoto".equals(messageEvent.getAction())) {
            String[] status = messageEvent.getT();
            String photoPath = status[0];
            boolean canDelete = false;
            if (status.length >= 4) {
                canDelete = Boolean.parseBoolean(status[3]);
            }
            RecordPhotoInfo photoInfo = recordAdapter.getItem(photoPath);
            if (photoInfo != null) {
                photoInfo.setStatus(status[1]);
                if (status[1].equals("normalData")) {
                    photoInfo.setCanDelete(canDelete);
                }
                recordAdapter.updateItem(photoPath);
                String toastMsg = status[2];
                if (!TextUtils.isEmpty(toastMsg)) {
                    ToastUtil.showCenterLong(mContext.getApplicationContext(), toastMsg);
                }
            }
        }
    }

    /**
     * Hides the top toast, then scrolls by the view's window Y minus two dimensions and the status
     * bar height; with Y 900, dimensions 112 and 14, and status bar 60, it scrolls by 714.
     */
    public final void scrollToSuggestions(View view) {
        MsgCenter.fireNull("showHideTopToast", false);
        int[] location = new int[2];
        view.getLocationInWindow(location);
        int durationY = (int) mContext.getResources().getDimension(R.dimen.x56);
        int durationY2 = (int) mContext.getResources().getDimension(R.dimen.x7);
        int offset = location[1] - durationY - durationY2 - StatusBarUtil.getStatusBarHeight(mContext);
        scrollView.post(() -> scrollView.smoothScrollBy(0, offset));
    }
}
