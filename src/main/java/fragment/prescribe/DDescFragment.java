/*
 * Hosts the patient details page of a prescription flow and embeds a prescription template
 * fragment chosen by prescription type. onCreate reads the arguments. onCreateView binds the
 * views, builds the suggestion lists, listeners and the photo grid, then mounts the template.
 * Typing into the two diagnosis fields sends suggestion queries whose replies come back through
 * onSuccess and fill the drop-down lists. Record photos go through camera or gallery, compression,
 * a handler message, an upload presenter and EventBus status events. Sending or saving first runs
 * validateInput and the photo status checks here, then calls the current CommonTemplateFragment,
 * which shares patient data through the public getters.
 */
package fragment.prescribe;

import com.zenmerix.mvp.fragment.prescribe.BaseTemplateFragment;
import com.zenmerix.mvp.fragment.prescribe.ConcentratedFragment;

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
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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

import bean.prescribe.PrescribeDetailBean;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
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
import com.zenmerix.doctor.models.DiseaseSugg;
import com.zenmerix.doctor.models.FlushImgModel;
import com.zenmerix.doctor.models.MessageEvent;
import com.zenmerix.doctor.models.PatientInfo;
import com.zenmerix.doctor.utils.DialogUtil;
import com.zenmerix.basemodule.utils.SharedPreferencesUtil;
import com.zenmerix.doctor.widgets.ListViewForScrollView;
import com.zenmerix.galleryfinal.GalleryFinal;
import com.zenmerix.galleryfinal.model.PhotoInfo;
import com.zenmerix.galleryfinal.utils.GalleryFinalUtil;
import com.zenmerix.im.R;
import com.zenmerix.im.model.OrganPhotoBean;
import com.zenmerix.im.util.AgeUtil;
import com.zenmerix.im.util.BitmapCompressUtil;
import com.zenmerix.mvp.MyHandler;
import com.zenmerix.mvp.adapter.dialog.DialogStringAdapter;
import com.zenmerix.mvp.adapter.uploadPhoto.RecordPhotoAdapter;
import com.zenmerix.mvp.adapter.uploadPhoto.UploadPhotoAdapter;
import com.zenmerix.mvp.bean.enumBean.EnumRemoteType;
import com.zenmerix.mvp.bean.enumBean.PrescTypeEnum;
import com.zenmerix.mvp.bean.prescribe.ConsultInfo;
import com.zenmerix.mvp.bean.prescribe.RecordPhotoInfo;
import com.zenmerix.mvp.function.alertPatientUpload.AlertUploadPresenter;
import com.zenmerix.mvp.function.alertPatientUpload.IAlertPatientView;
import com.zenmerix.mvp.function.uploadPhoto.IUploadPhotoView;
import com.zenmerix.mvp.function.uploadPhoto.UploadPhotoPresenter;
import com.zenmerix.mvp.single.SignHerbSingle;
import com.zenmerix.mvp.util.DialogDataUtil;
import com.zenmerix.mvp.util.LogUtil;
import com.zenmerix.mvp.widgets.FocusChangeEditText;
import com.zenmerix.mvp.widgets.GridSpacingItemDecoration;
import com.zenmerix.mvp.widgets.RecyclerViewPhoto;

import function.prescribe.detailAndSend.PrescribePresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONObject;

import com.zenmerix.basemodule.utils.StatusBarUtil;
import com.zenmerix.basemodule.utils.ToastUtil;

public class DDescFragment extends BaseFragment implements View.OnTouchListener
        , UploadPhotoAdapter.PhotoOptionInterface<RecordPhotoInfo>,
        IUploadPhotoView,
        MyHandler.HandlerCallback, IAlertPatientView {
    /**
     * Both ASCII and full-width punctuation are listed, plus space and newline, so that mixed
     * Chinese and Latin input splits into terms the same way.
     */
    public static final char[] punctuationChars = new char[]{',', '.', ';', '(', ')', '、', ':', '，', '。', '；', '（', '）', '：', '-', ' ', '\n'};
    /**
     * Created in onResume only while null and set to null in onDestroyView, so each view lifetime
     * adds each watcher to its field once.
     */
    public TextWatcher bianbingWatcher, symptomWatcher;

    @BindView(com.zenmerix.doctor.R.id.edit_patient_symptom)
    public FocusChangeEditText editPatientSymptom;
    @BindView(com.zenmerix.doctor.R.id.edit_patient_thought)
    public FocusChangeEditText editPatientThought;
    @BindView(com.zenmerix.doctor.R.id.tv_rule_desc)
    public TextView tvRuleDesc;
    @BindView(com.zenmerix.doctor.R.id.et_name)
    public FocusChangeEditText etName;
    @BindView(com.zenmerix.doctor.R.id.et_age)
    public FocusChangeEditText etAge;
    @BindView(com.zenmerix.doctor.R.id.tv_month)
    public TextView tvMonth;
    @BindView(com.zenmerix.doctor.R.id.et_month)
    public FocusChangeEditText etMonth;
    @BindView(com.zenmerix.doctor.R.id.et_sex)
    public FocusChangeEditText etSex;
    @BindView(com.zenmerix.doctor.R.id.edit_bianbing)
    public FocusChangeEditText editBianbing;

    @BindView(com.zenmerix.doctor.R.id.lv_suggestions)
    public ListViewForScrollView lvSuggestions;
    @BindView(com.zenmerix.doctor.R.id.lv_suggestions_bianbing)
    public ListViewForScrollView lvSuggestionsBianbing;
    @BindView(com.zenmerix.doctor.R.id.scrollView_presc)
    public ScrollView scrollView;
    @BindView(com.zenmerix.doctor.R.id.tv_next_step)
    public TextView tvNextStep;
    @BindView(com.zenmerix.doctor.R.id.edit_phone)
    public FocusChangeEditText editPhone;
    @BindView(com.zenmerix.doctor.R.id.tv_view_all)
    public TextView tvViewAll;
    @BindView(com.zenmerix.doctor.R.id.tv_look_inquiry)
    public TextView tvLookInquiry;
    @BindView(com.zenmerix.doctor.R.id.layout_phone)
    public LinearLayout layoutPhone;
    @BindView(com.zenmerix.doctor.R.id.layout_record)
    public RelativeLayout layoutRecord;
    @BindView(com.zenmerix.doctor.R.id.img_close_how)
    public ImageView imgCloseHow;
    @BindView(com.zenmerix.doctor.R.id.img_how)
    public ImageView imgHow;
    @BindView(com.zenmerix.doctor.R.id.layout_how)
    public RelativeLayout layoutHow;
    @BindView(com.zenmerix.doctor.R.id.recycler_record)
    public RecyclerViewPhoto recyclerRecord;
    @BindView(com.zenmerix.doctor.R.id.tv_alert_patient)
    public TextView tvAlertPatient;//提醒上传
    @BindView(com.zenmerix.doctor.R.id.tv_alert_age)
    public TextView tvAlertAge;//提醒补全
    @BindView(com.zenmerix.doctor.R.id.tb_patient_phone_title)
    public TextView tbPatientPhoneTitle;

    @BindColor(R.color.cool_grey)
    public int coolGrey;

    /**
     * The two choices offered by the sex dialog, filled by initSexOptions when the view is
     * created.
     */
    public ArrayList<String> sexOptions;
    public ArrayList<DiseaseSugg> symptomSuggestions, bianbingSuggestions;
    public DiseaseSuggAdapter symptomAdapter, bianbingAdapter;
    /**
     * Comes from the fragment arguments and is shared with every template fragment that
     * changeFragment creates; applyConsultInfo updates its consult info and follow-up flags in
     * place.
     */
    public PrescribeDetailBean prescribeDetail;

    public String patientName;
    public String patientId;
    public String topicId;
    public String phoneNumber;
    public String inquiryUrl;
    public String selectedArea;
    /**
     * The current template type key; restored from saved state in onCreate, written back in
     * onSaveInstanceState and updated by changeFragment and applyConsultInfo.
     */
    public String prescType = "";
    /**
     * The template that send, save, validation and activity results are passed to; it is cast to
     * CommonTemplateFragment or BaseTemplateFragment where it is used.
     */
    public Fragment currentFragment;
    /**
     * 0 shows the phone row but disables it, 1 shows it and lets it be edited, and any other
     * value, including the -1 default read in onCreate, hides the row.
     */
    public int editable;
    /**
     * Only sets the label of the next-step button when the doctor type is not student.
     */
    public boolean isFirstDiag;
    public Gson gson = new Gson();
    public MsgListener msgListener;
    /**
     * Set after an upload or a delete succeeds; onDestroyView then fires UPDATE_TOP_INFO so that
     * listeners can reload.
     */
    public boolean needsRefresh = false;

    public MyHandler handler;
    public RecordPhotoAdapter photoAdapter;
    /**
     * Holds the photo whose server delete is in progress, so onSuccess knows which item to remove;
     * only one pending delete is tracked at a time.
     */
    public RecordPhotoInfo selectedPhoto;
    public AlertUploadPresenter alertUploadPresenter;
    /**
     * Age hint from the patient info; an empty value suppresses the age alert both on load and
     * while typing.
     */
    public String childLimitToast;

    public DialogUtil photoDialog;
    public DialogDataUtil sexDialog;

    /**
     * Gate for adding photos: it starts from the patient info and becomes true after a
     * PATIENT_AGREE_UPLOAD_PIC message or successAgreeUpload.
     */
    public boolean canUploadOrganImage;
    /**
     * Maximum number of photos counted by photoAdapter.getUploadCount(weixinUid) before
     * optionAddItem refuses more.
     */
    public int uploadLimit;
    public String weixinUid;

    public GalleryFinal.OnHandlerResultCallback photoResultCallback;
    public UploadPhotoPresenter uploadPhotoPresenter;
    public GestureDetector gestureDetector;
    public Unbinder unbinder;

    /**
     * True only after a restore, so the first changeFragment call reuses the restored child
     * fragment by tag; that call then clears it.
     */
    public boolean fromSavedState;

    @BindDimen(R.dimen.x10)
    public int x10;
    @BindDimen(R.dimen.x5)
    public int x5;
    @BindString(com.zenmerix.doctor.R.string.sendPresc)
    public String strSend;
    @BindString(com.zenmerix.doctor.R.string.createDesc)
    public String strCreateDesc;
    @BindString(com.zenmerix.doctor.R.string.camera)
    public String strCamera;
    @BindString(com.zenmerix.doctor.R.string.photo)
    public String strPhoto;
    @BindString(com.zenmerix.doctor.R.string.cancel)
    public String strCancel;
    @BindString(com.zenmerix.doctor.R.string.toastPatientName)
    public String toastPatientName;
    @BindString(com.zenmerix.doctor.R.string.toastPatientSex)
    public String toastPatientSex;
    @BindString(com.zenmerix.doctor.R.string.toastPatientPhone)
    public String toastPatientPhone;
    @BindString(com.zenmerix.doctor.R.string.toastBianBing)
    public String toastBianBing;
    @BindString(com.zenmerix.doctor.R.string.toastPatientSymptom)
    public String toastPatientSymptom;
    @BindString(com.zenmerix.doctor.R.string.toastBianZheng)
    public String toastBianZheng;
    @BindString(com.zenmerix.doctor.R.string.toastLegitimatePhone)
    public String toastLegitimatePhone;
    @BindString(com.zenmerix.doctor.R.string.toastPatientAge)
    public String toastPatientAge;
    @BindString(com.zenmerix.doctor.R.string.toastPatientAgeMin)
    public String toastPatientAgeMin;
    @BindString(com.zenmerix.doctor.R.string.completePatientInfo)
    public String toastCompletePatientInfo;
    @BindString(com.zenmerix.doctor.R.string.waitForPatientUpload)
    public String waitForPatientUpload;
    @BindString(com.zenmerix.doctor.R.string.recordUploadFail)
    public String toastRecordUploadFail;
    @BindString(com.zenmerix.doctor.R.string.toastUploadingRecord)
    public String toastUploadingRecord;
    @BindString(com.zenmerix.doctor.R.string.toastPatientUpload)
    public String toastPatientUpload;//患者已同意上传
    @BindString(com.zenmerix.doctor.R.string.guideCantUpload)
    public String toastGuideCantUpload;


    /**
     * Shows at most five characters plus "..." while keeping the full text in patientName; for
     * example a seven-character name is displayed as its first five characters followed by "...".
     * validateInput and getPatientName depend on this split between the field text and the stored
     * name.
     */
    public final void updateNameDisplay() {
        if (this.patientName.length() > 5) {
            this.etName.setText(this.patientName.substring(0, 5).concat("..."));
        } else {
            this.etName.setText(this.patientName);
        }
    }

    /**
     * Must run after ButterKnife binding because it sets adapters on the bound list views; the two
     * adapters wrap the same list objects that onSuccess clears and refills.
     */
    public final void initSuggestionLists() {
        msgListener = (owner, notifyCmd, notifyParas) -> dispatchMessage(owner, notifyCmd, notifyParas);
        // The listener stays registered for all five commands until onDestroyView removes it.
        MsgCenter.addListener(msgListener, "save_online", "updateRecordPic", "PATIENT_AGREE_UPLOAD_PIC", "FLUSH_ORGAN_IMG", "updateOnline");
        symptomSuggestions = new ArrayList<>();
        bianbingSuggestions = new ArrayList<>();
        symptomAdapter = new DiseaseSuggAdapter(this.mContext, symptomSuggestions);
        bianbingAdapter = new DiseaseSuggAdapter(this.mContext, bianbingSuggestions);
        this.lvSuggestions.setAdapter(symptomAdapter);
        this.lvSuggestionsBianbing.setAdapter(bianbingAdapter);
        initSexOptions();
    }

    /**
     * Routes MsgCenter notifications; each case reads its payload from notifyParas[0], so every
     * sender must supply at least one parameter.
     */
    private void dispatchMessage(Object owner, String notifyCmd, Object[] notifyParas) {
        switch (notifyCmd) {
            case "updateOnline":
                // The payload is an Intent with the same extras that onActivityResult receives, so
                // both paths share applyConsultInfo.
                applyConsultInfo((Intent) notifyParas[0]);
                break;
            case "FLUSH_ORGAN_IMG":
                // The reply reaches onSuccess through the flushEntityOrganImage branch, which
                // rebuilds the photo grid.
                DoctorAPI.flushOrganImg(patientId, phoneNumber, "online", stringCallback);
                break;
            case "save_online":
                // Saving needs both a mounted template and a presenter; while any record photo is
                // still uploading, the save is refused with a toast.
                if (currentFragment != null && notifyParas[0] != null) {
                    if (photoAdapter.checkAllStatus()) {
                        ((CommonTemplateFragment) currentFragment).srSavePrescribe((PrescribePresenter) notifyParas[0]);
                    } else {
                        ToastUtil.showCenterLong(mContext, toastUploadingRecord);
                    }
                }
                break;
            case "updateRecordPic":
                // Replaces every normal photo with the list from the message and removes the
                // placeholder item, so the grid shows exactly the patient's upload.
                List entityOrganImages = (List) notifyParas[0];
                photoAdapter.removeAllNormalItem();
                photoAdapter.addRecordItem(entityOrganImages);
                photoAdapter.removePlaceHolderItem();
                ToastUtil.showCenterLong(mContext, toastPatientUpload);
                break;
            case "PATIENT_AGREE_UPLOAD_PIC":
                // After this, optionAddItem opens the photo dialog instead of asking the patient
                // to agree.
                canUploadOrganImage = true;
                String uploadToast = (String) notifyParas[0];
                if (!TextUtils.isEmpty(uploadToast)) {
                    ToastUtil.showCenterLong(mContext, uploadToast);
                }
                break;
            default:
                break;
        }
    }


    /**
     * Reads the serialized consultInfo and both follow-up flags (false when absent), then remounts
     * the template for the new prescription type, so a type change here swaps the embedded form.
     */
    public final void applyConsultInfo(Intent intent) {
        ConsultInfo consultInfo = (ConsultInfo) intent.getSerializableExtra("consultInfo");
        prescribeDetail.setConsultInfo(consultInfo);
        prescType = consultInfo.getPrescType();
        prescribeDetail.setFollowupServiceDoctor(intent.getBooleanExtra("followServiceDoctor", false));
        prescribeDetail.setFollowupSwitch(intent.getBooleanExtra("followSwitch", false));
        changeFragment(prescType, prescribeDetail);
    }


    public final void initSexOptions() {
        sexOptions = new ArrayList<>();
        sexOptions.add("男");
        sexOptions.add("女");
    }


    /**
     * show Dialog（camera，photo）
     */
    public void showPhotoDialog() {
        // The dialog is built once and reused; both option listeners are attached only at that
        // first build.
        if (photoDialog == null) {
            photoDialog = new DialogUtil(mContext, com.zenmerix.doctor.R.layout.layout_camera_photo, strCamera, strPhoto, strCancel);
            View layout = photoDialog.getLayout();
            TextView tvOptionCancel = (TextView) layout.findViewById(com.zenmerix.doctor.R.id.tv_optionOne);
            TextView tvOptionConfirm = (TextView) layout.findViewById(com.zenmerix.doctor.R.id.tv_optionTwo);
            tvOptionCancel.setOnClickListener(v -> onCameraClick(v));
            tvOptionConfirm.setOnClickListener(v -> onPhotoClick(v));
        }
        photoDialog.showCustomBottomDialog();

    }

    private void onCameraClick(View view) {
        // Request code 1000 marks a camera shot; photoResultCallback uses it to delete the
        // uncompressed original file.
        GalleryFinalUtil.cameraPhoto("camera", 1000, photoResultCallback);
        photoDialog.dismiss();
    }

    private void onPhotoClick(View view) {
        // Request code 1001 marks a gallery pick, whose source file is kept.
        GalleryFinalUtil.cameraPhoto("photo", 1001, photoResultCallback);
        photoDialog.dismiss();
    }


    public FocusChangeEditText getEtName() {
        return etName;
    }



    /**
     * Also decides whether the record area is shown. It runs after bindListeners, so its
     * visibility choice for layoutRecord replaces the one made there.
     */
    public final void initPhotoRecycler() {
        GalleryFinalUtil.init(mContext);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4);
        // Four columns, matching the GridLayoutManager span, with spacing taken from the x5 and
        // x10 dimensions.
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(0, 4, x5, x5, x5, x5, x5, 0, x10);
        recyclerRecord.addItemDecoration(itemDecoration);
        recyclerRecord.setLayoutManager(layoutManager);
        photoAdapter = new RecordPhotoAdapter(mContext, this, true);
        recyclerRecord.setAdapter(photoAdapter);
        recyclerRecord.setNestedScrollingEnabled(false);

        PrescribeDetailBean.PatientInfoBean patientInfo = prescribeDetail.getPatientInfo();
        boolean reminderPatientUpgrade = patientInfo.isReminderPatientUpgrade();
        boolean showEntityEntrance = patientInfo.isShowEntityEntrance();
        List<OrganPhotoBean> patientImages = patientInfo.getEntityOrganImages();
        // Limit used later by optionAddItem.
        uploadLimit = patientInfo.getDoctorUploadEntityOrganPrescPictureNum();
        if (!reminderPatientUpgrade) {
            tvAlertPatient.setVisibility(View.GONE);
        }
        if (!showEntityEntrance) {
            tvViewAll.setVisibility(View.GONE);
        }
        // The record area stays hidden only when adding is not offered and the patient has no
        // images; any existing image keeps it visible.
        photoAdapter.addRecordItem(patientImages);
        photoAdapter.setShowAddItem(prescribeDetail.getPatientInfo().isShowUploadEntityOrganImage());
        if (!prescribeDetail.getPatientInfo().isShowUploadEntityOrganImage() && patientImages.size() == 0) {
            layoutRecord.setVisibility(View.GONE);
        } else {
            layoutRecord.setVisibility(View.VISIBLE);
        }
        // The flow is compress, mark the photo as deletable and showing progress, wrap it as a
        // RecordPhotoInfo, and post it to the handler; handleMessage case 0 then adds it to the
        // grid and starts the upload.
        photoResultCallback = new GalleryFinal.OnHandlerResultCallback() {
            @Override
            public void onHandlerSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                // Only the first result is used, since both request paths pick a single photo.
                PhotoInfo photoInfo = resultList.get(0);
                String oldPath = photoInfo.getPhotoPath();
                BitmapCompressUtil.compressPic(mContext, oldPath, path -> {
                    photoInfo.setPhotoPath(path);
                    photoInfo.setShowProgress(true);
                    photoInfo.setCanDelete(true);
                    // Only camera shots (request code 1000) have the original removed after
                    // compression, so gallery files are left alone.
                    if (reqeustCode == 1000) {
                        GalleryFinal.cleanFileQuietly(new File(oldPath));
                    }
                    RecordPhotoInfo recordPhotoInfo = new RecordPhotoInfo();
                    recordPhotoInfo.conversion(photoInfo);
                    // Adapter changes go through the handler, so they run in handleMessage rather
                    // than inside the compression callback.
                    Message msg = handler.obtainMessage();
                    msg.what = 0;
                    msg.obj = recordPhotoInfo;
                    handler.sendMessage(msg);
                });
            }

            @Override
            public void onHandlerFailure(int requestCode, String errorMsg) {
                // The error text from the gallery library is shown as is.
                ToastUtil.showCenter(mContext.getApplicationContext(), errorMsg);
            }
        };
    }

    //设置是否可见
    public final void fillPatientInfo(PrescribeDetailBean prescribeDetail) {
        // Fills every patient field from the bean; bindListeners calls it before any text watcher
        // is attached, so setting text here triggers no suggestion query.
        PrescribeDetailBean.PatientInfoBean patientInfo = prescribeDetail.getPatientInfo();
        editPhone.setText(patientInfo.getPatientPhoneNumber());
        // For example, editable 0 shows the phone greyed with a hint and input disabled, editable
        // 1 shows it editable, and -1 hides the row.
        if (editable == 0
                || editable == 1) {
            layoutPhone.setVisibility(View.VISIBLE);
            if (editable == 0) {
                tbPatientPhoneTitle.setTextColor(coolGrey);
                tbPatientPhoneTitle.setEnabled(false);
                editPhone.setEnabled(false);
                editPhone.setTextColor(coolGrey);
                editPhone.setHint("无数据或不可修改");
            }
        } else {
            layoutPhone.setVisibility(View.GONE);
        }
        patientName = patientInfo.getPatientName();
        updateNameDisplay();

        // The age is split into {years, months} by AgeUtil; for example, a result of {1, 6} shows
        // "1" and "6" with the month field visible, while {30, 0} hides the month field and leaves
        // it empty.
        int[] arrAge = AgeUtil.convertAgeToArr(String.valueOf(patientInfo.getPatientAge()));
        int year = arrAge[0];
        int month = arrAge[1];
        if (year <= 2) {
            tvMonth.setVisibility(View.VISIBLE);
            etMonth.setVisibility(View.VISIBLE);
        } else {
            tvMonth.setVisibility(View.GONE);
            etMonth.setVisibility(View.GONE);
        }
        // A zero part is shown as an empty field rather than "0"; getPatientAge turns empty back
        // into 0.
        etAge.setText(year == 0 ? "" : String.valueOf(year));
        etMonth.setText(month == 0 ? "" : String.valueOf(month));

        // The sentinel sex value is shown as empty, so validateInput asks the doctor to choose a
        // sex.
        etSex.setText(patientInfo.getPatientSex().equals("未设置") ? "" : patientInfo.getPatientSex());
        editBianbing.setText(patientInfo.getBianBing());
        editPatientSymptom.setText(patientInfo.getSymptom());
        editPatientThought.setText(patientInfo.getThought());
        childLimitToast = patientInfo.getChildLimitToast();
        if (!TextUtils.isEmpty(prescribeDetail.getToastContent())) {
            tvRuleDesc.setText(prescribeDetail.getToastContent());
            tvRuleDesc.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(patientInfo.getSymptomToast())) {
            editBianbing.setHint(patientInfo.getSymptomToast());
        }
        // The remainder of the stored age divided by 1000 is compared with 6, and the alert is
        // shown only when there is also a hint text to display.
        if (patientInfo.getPatientAge() % 1000 <= 6 && !TextUtils.isEmpty(childLimitToast)) {
            tvAlertAge.setText(childLimitToast);
            tvAlertAge.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Wires the page once per view: the labels, the patient fields, focus and text handling for
     * the inputs, suggestion clicks, and the scroll-touch handling that closes open suggestion
     * lists.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void bindListeners() {
        // initPhotoRecycler runs afterwards and sets this visibility again.
        if (prescribeDetail.isOrganImageShow()) {
            layoutRecord.setVisibility(View.VISIBLE);
        } else {
            layoutRecord.setVisibility(View.GONE);
        }
        // The inquiry link is hidden only when there is neither an inquiry URL nor a snapshot id.
        tvLookInquiry.setVisibility(TextUtils.isEmpty(inquiryUrl) && TextUtils.isEmpty(prescribeDetail.getPatientInfo().getSnapshotId()) ? View.GONE : View.VISIBLE);
        // Students get a fixed submit label; other doctors get the create or send label depending
        // on isFirstDiag.
        if (BaseConfigration.doctorType.equals("student")) {
            tvNextStep.setText("提交医生确认");
        } else {
            if (isFirstDiag) {
                tvNextStep.setText(strCreateDesc);
            } else {
                tvNextStep.setText(strSend);
            }
        }
        fillPatientInfo(prescribeDetail);
        // The sex field opens a picker through onTouch instead of taking typed input.
        etSex.setOnTouchListener(this);

        tvNextStep.setOnClickListener(View -> sendPrescribe(View));
        etName.setOnFocusChangeListener((View, hasFocus) -> onNameFocusChanged(View, hasFocus));
        editBianbing.setOnFocusChangeListener((View, hasFocus) -> onBianbingFocusChanged(View, hasFocus));
        editPatientSymptom.setOnFocusChangeListener((View, hasFocus) -> onSymptomFocusChanged(View, hasFocus));

        // Mirrors the load-time rules in fillPatientInfo: 2 years or less shows the month fields,
        // and 6 or less shows the child age alert when a hint exists. For example, typing "2"
        // shows both, "5" shows only the alert, and "30" hides both.
        etAge.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s) && Integer.parseInt(s.toString()) <= 2) {
                    tvMonth.setVisibility(View.VISIBLE);
                    etMonth.setVisibility(View.VISIBLE);
                } else {
                    tvMonth.setVisibility(View.GONE);
                    etMonth.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(s) && Integer.parseInt(s.toString()) <= 6 && !TextUtils.isEmpty(childLimitToast)) {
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
        // Keeps the month between 0 and 11. For example, "12" is cut back to "1", and "05" becomes
        // "5" with the cursor moved to the end. Because setText runs this watcher again, the
        // corrected text is checked once more and then left alone.
        etMonth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable etMonthStr) {
                String str = etMonthStr.toString();
                // An empty field is allowed so that getPatientAge can treat it as zero.
                if (TextUtils.isEmpty(str)) {
                    return;
                }
                int month = Integer.parseInt(str);
                if (month > 11) {//筛选大于11的
                    String newEtMonth = str.substring(0, 1);
                    etMonth.setText(newEtMonth);
                    etMonth.setSelection(newEtMonth.length());//设置光标
                    return;
                }
                if (month > 0 && month <= 9 && str.contains("0")) {//筛选1到9，去0
                    String newEtMonth = str.replace("0", "");
                    etMonth.setText(newEtMonth);
                    etMonth.setSelection(newEtMonth.length());
                }

            }
        });
        // Clears a stored "0" on focus so that the doctor can type straight away.
        etAge.setOnFocusChangeListener((View, hasFocus) -> onAgeFocusChanged(View, hasFocus));
        etMonth.setOnFocusChangeListener((View, hasFocus) -> onMonthFocusChanged(View, hasFocus));
        lvSuggestions.setOnItemClickListener((parent, view, position, id) -> onSymptomSuggestionClick(parent, view, position, id));
        lvSuggestionsBianbing.setOnItemClickListener((parent, view, position, id) -> onBianbingSuggestionClick(parent, view, position, id));
        editPatientSymptom.setOnEditorActionListener((textView, keyCode, event) -> onSymptomEditorAction(textView, keyCode, event));
        editBianbing.setOnEditorActionListener((textView, keyCode, event) -> onBianbingEditorAction(textView, keyCode, event));
        // Touches on the scroll view go to this detector after any open suggestion list has been
        // checked.
        gestureDetector = new GestureDetector(mContext, new MyGestureDetector(mContext));
        scrollView.setOnTouchListener((View, motionEvent) -> onScrollTouch(View, motionEvent));
    }

    /**
     * On focus gain, the full name replaces the shortened display after 200 ms and the symptom
     * list is closed; on focus loss, the typed text is saved into patientName and shortened again.
     */
    private void onNameFocusChanged(View v, boolean hasFocus) {
        if (etName == null) {
            return;
        }
        if (hasFocus) {
            // Posted through the handler, so onDestroyView can cancel it along with the photo
            // messages.
            handler.postDelayed(() -> showFullName(), 200);
            hideSymptomList();
        } else {
            patientName = etName.getText() != null ? etName.getText().toString() : "";
            updateNameDisplay();
        }
    }

    private void onBianbingFocusChanged(View v, boolean hasFocus) {
        if (editBianbing == null) {
            return;
        }
        if (hasFocus && lvSuggestions != null) {
            hideSymptomList();
        }
    }

    private void onSymptomFocusChanged(View v, boolean hasFocus) {
        if (editPatientSymptom == null) {
            return;
        }
        if (hasFocus && lvSuggestionsBianbing != null) {
            hideBianbingList();
        }
    }

    private void onAgeFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            if (getTextOf(etAge).trim().equals("0")) {
                etAge.setText("");
            }
        }
    }

    private void onMonthFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            if (getTextOf(etMonth).trim().equals("0")) {
                etMonth.setText("");
            }
        }
    }

    /**
     * Replaces the term after the last punctuation with the chosen suggestion and a trailing
     * space. For example, "fever, cou" keeps "fever, " (the separator index is 7) and becomes
     * "fever, cough "; text without punctuation is replaced entirely.
     */
    private void onSymptomSuggestionClick(AdapterView<?> parent, View view, int position, long id) {
        DiseaseSugg diseaseSugg = symptomSuggestions.get(position);
        Editable text = editPatientSymptom.getText();
        String symptom;
        if (text != null) {
            symptom = text.toString();
        } else {
            symptom = "";
        }
        if (TextUtils.isEmpty(symptom)) {
            editPatientSymptom.setText(diseaseSugg.getWd().concat(" "));
        } else {
            int index = findLastPunctuationEnd(symptom.toCharArray());
            if (index == -1) {
                editPatientSymptom.setText(diseaseSugg.getWd().concat(" "));
            } else {
                String substring1 = symptom.substring(0, index);
                editPatientSymptom.setText(substring1.concat(diseaseSugg.getWd()).concat(" "));
            }
        }
        // The cursor is moved to the end, so further typing continues after the inserted term.
        editPatientSymptom.setSelection(editPatientSymptom.getText().toString().length());
        hideSymptomList();
    }

    /**
     * Same replacement as the symptom list, applied to the bianbing field.
     */
    private void onBianbingSuggestionClick(AdapterView<?> parent, View view, int position, long id) {
        DiseaseSugg diseaseSugg = bianbingSuggestions.get(position);
        Editable text = editBianbing.getText();
        String symptom;
        if (text != null) {
            symptom = text.toString();
        } else {
            symptom = "";
        }
        if (TextUtils.isEmpty(symptom)) {
            editBianbing.setText(diseaseSugg.getWd().concat(" "));
        } else {
            int index = findLastPunctuationEnd(symptom.toCharArray());
            if (index == -1) {
                editBianbing.setText(diseaseSugg.getWd().concat(" "));
            } else {
                String substring1 = symptom.substring(0, index);
                editBianbing.setText(substring1.concat(diseaseSugg.getWd()).concat(" "));
            }
        }
        editBianbing.setSelection(editBianbing.getText().toString().length());
        hideBianbingList();
        // When the suggestion has a sex that differs from the current sex field, a warning toast
        // is shown but the text is still inserted.
        if (!TextUtils.isEmpty(diseaseSugg.getSex()) && !diseaseSugg.getSex().equals(getTextOf(etSex))) {
            ToastUtil.showCenterLong(mContext.getApplicationContext(), "请检查性别是否有误");
        }
    }

    /**
     * Returning false lets the editor action keep its default handling after the list is closed.
     */
    private boolean onSymptomEditorAction(TextView textView, int keyCode, KeyEvent event) {
        hideSymptomList();
        return false;
    }

    private boolean onBianbingEditorAction(TextView textView, int keyCode, KeyEvent event) {
        hideBianbingList();
        return false;
    }

    /**
     * Closes whichever suggestion list is open when a touch falls outside its vertical band, then
     * lets the gesture detector decide whether the touch is consumed.
     */
    private boolean onScrollTouch(View view, MotionEvent event) {
        if (lvSuggestions != null && lvSuggestions.getVisibility() == View.VISIBLE) {
            if (isOutsideView(event, lvSuggestions)) {
                hideSymptomList();
            }
        }
        if (lvSuggestionsBianbing != null && lvSuggestionsBianbing.getVisibility() == View.VISIBLE) {
            if (isOutsideView(event, lvSuggestionsBianbing)) {
                hideBianbingList();
            }
        }
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * When validation passes, a failed photo upload only produces a warning toast; the send is
     * still passed to the template with true.
     */
    private void sendPrescribe(View view) {//确认发送
        if (validateInput()) {
            if (currentFragment != null) {
                if (photoAdapter.hasFailItem()) {
                    ToastUtil.showCenterLong(mContext.getApplicationContext(), toastRecordUploadFail);
                }
                ((CommonTemplateFragment) currentFragment).srSendPrescribeBefore(true);
            }
        }
    }


    /**
     * Restores the full stored name while the field has focus and puts the cursor at its end.
     */
    private void showFullName() {
        etName.setText(patientName);
        etName.setSelection(patientName.length());
    }

    /**
     * Every value goes into the arguments Bundle, which onCreate reads back, so the values survive
     * the fragment being recreated.
     */
    public static DDescFragment newInstance(String statusType, String patientId, String topicId, String phoneNumber,
            String inquiryUrl, int editable, boolean isFirstDiag, PrescribeDetailBean prescribeModel) {
        DDescFragment fragment = new DDescFragment();
        Bundle bundle = new Bundle();
        bundle.putString("patientId", patientId);
        bundle.putString("topicId", topicId);
        bundle.putInt("editable", editable);
        bundle.putString("phoneNumber", phoneNumber);
        bundle.putString("inquiryUrl", inquiryUrl);
        bundle.putSerializable("prescribeModel", prescribeModel);
        bundle.putSerializable("statusType", statusType);
        bundle.putBoolean("isFirstDiag", isFirstDiag);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Takes the template type from saved state when there is one, otherwise from the arguments;
     * all other values always come from the arguments.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.Companion.dMethodName("lifeCycle", true);
        Bundle bundle = getArguments();
        if (savedInstanceState != null) {
            prescType = savedInstanceState.getString("fragmentTag");
        } else {
            prescType = bundle.getString("statusType");
        }
        patientId = bundle.getString("patientId");
        topicId = bundle.getString("topicId");
        // When no editable value was passed, -1 is used, which hides the phone row.
        editable = bundle.getInt("editable", -1);
        phoneNumber = bundle.getString("phoneNumber");
        inquiryUrl = bundle.getString("inquiryUrl");
        isFirstDiag = bundle.getBoolean("isFirstDiag", false);
        prescribeDetail = (PrescribeDetailBean) bundle.getSerializable("prescribeModel");
        //是否允许患者上传
        weixinUid = prescribeDetail.getPatientInfo().getWeixinUid();
        canUploadOrganImage = prescribeDetail.getPatientInfo().isDoctorCanUploadEntityOrganImage();
        // A null phone becomes an empty string before it is passed to the photo and delete API
        // calls.
        if (TextUtils.isEmpty(phoneNumber)) {
            phoneNumber = "";
        }
        if (savedInstanceState != null) {
            fromSavedState = true;
        }
    }

    /**
     * The setup order matters: views are bound first, then the handler that the listeners and
     * photo callbacks post to, then the lists and listeners, then the photo grid whose visibility
     * choice replaces the one from bindListeners, and last the template, which needs the bound
     * "how" views.
     */
    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        LogUtil.Companion.dMethodName("lifeCycle", true);
        View contentView = inflater.inflate(com.zenmerix.doctor.R.layout.layout_diag_desc, container, false);
        unbinder = ButterKnife.bind(this, contentView);
        handler = new MyHandler(mContext, this);
        initSuggestionLists();
        bindListeners();
        initPhotoRecycler();
        // Registered here and unregistered in onDestroyView, so updatePhotoStatus only receives
        // events while a view exists.
        EventBus.getDefault().register(this);
        alertUploadPresenter = new AlertUploadPresenter(mContext, this);
        uploadPhotoPresenter = new UploadPhotoPresenter(mContext, this);
        changeFragment(prescType, prescribeDetail);
        return contentView;
    }


    /**
     * Used by validateInput through toast: the field's state is reset, it takes focus, and the
     * scroll runs on the next layout pass so getTop is already measured.
     */
    public void scrollToView(FocusChangeEditText editText) {
        if (editText != null) {
            editText.changeState(-1);
            editText.requestFocus();
            scrollView.post(() -> scrollToTextTop(editText));
        }
    }

    private void scrollToTextTop(FocusChangeEditText editText) {
        scrollView.scrollTo(0, editText.getTop());
    }

    /**
     * Undoes what onCreateView set up: it removes the message listener, cancels pending handler
     * work so delayed callbacks don't touch unbound views, clears the watchers so onResume adds
     * them to the next view, and unbinds the views and the EventBus registration.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtil.Companion.dMethodName("lifeCycle", true);
        if (needsRefresh) {
            MsgCenter.fireNull("UPDATE_TOP_INFO");
        }
        if (msgListener != null) {
            MsgCenter.remove(msgListener);
            msgListener = null;
        }
        SignHerbSingle.getInstance().setInstanceNull();
        handler.removeCallbacksAndMessages(null);
        uploadPhotoPresenter.destroy();
        bianbingWatcher = null;
        symptomWatcher = null;
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // onCreate reads the fragmentTag entry back to mount the same template again.
        outState.putString("fragmentTag", prescType);
        outState.putString("localName", patientName);
        LogUtil.Companion.dMethodName("lifeCycle", true);
    }

    /**
     * Scrolls the field just below the top area, computed as x56 + x7 + the status bar height. For
     * example, a field at y 900 with a 200-pixel top area scrolls by 700. It also fires
     * showHideTopToast with false, which the hide methods later reverse with true.
     */
    public final void scrollToSuggestions(View view) {
        MsgCenter.fireNull("showHideTopToast", false);
        int[] location = new int[2];
        view.getLocationInWindow(location);
        int topMargin = (int) mContext.getResources().getDimension(R.dimen.x56) + (int) mContext.getResources().getDimension(R.dimen.x7) + StatusBarUtil.getStatusBarHeight(mContext);
        int offset = location[1] - topMargin;
        scrollView.post(() -> scrollViewBy(offset));
    }

    private void scrollViewBy(int offset) {
        scrollView.smoothScrollBy(0, offset);
    }

    /**
     * Writes the chosen option into the sex field and closes the dialog.
     */
    private void onSexSelected(Object object, int position) {
        etSex.setText((String) object);
        sexDialog.dismiss();
    }

    /**
     * Each watcher takes the text after the last punctuation as the query, so only the term being
     * typed is searched. For example, "fever, cou" queries "cou", while empty text or text ending
     * in punctuation closes the list instead.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (bianbingWatcher == null) {
            bianbingWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    LogUtil.Companion.d("", "");
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    String keyword;
                    if (s != null) {
                        keyword = s.toString();
                    } else {
                        keyword = "";
                    }
                    try {
                        char[] chars = keyword.toCharArray();
                        int index = findLastPunctuationEnd(chars);
                        if (index != -1) {
                            String str1 = keyword.substring(index);
                            keyword = str1;
                        }
                    } catch (Throwable throwable) {
                        Log.d("", "");
                    }

                    if (!TextUtils.isEmpty(keyword)) {
                        // The category string passed here is what onSuccess looks for in the reply
                        // to route it to the bianbing list.
                        DoctorAPI.getSuggestions(keyword, "xlyy_sex_disease_suggestion", stringCallback);
                    } else {
                        hideBianbingList();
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
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Same query extraction as the bianbing watcher, but with the category routed
                    // to the symptom list.
                    String keyword = s != null ? s.toString() : "";

                    try {
                        char[] chars = keyword.toCharArray();
                        int index = findLastPunctuationEnd(chars);
                        if (index != -1) {
                            String str2 = keyword.substring(index);
                            keyword = str2;
                        }
                    } catch (Throwable throwable) {
                        Log.d("", "");
                    }
                    if (!TextUtils.isEmpty(keyword)) {
                        DoctorAPI.getSuggestions(keyword, "mszy_distinct", stringCallback);
                    } else {
                        hideSymptomList();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };
            editPatientSymptom.addTextChangedListener(symptomWatcher);
        }
    }

    /**
     * Returns the index just after the last punctuation character, or -1 if there is none.
     */
    public final int findLastPunctuationEnd(char[] chars) {
        // Scans from the end and stops at the first match. For example, "a,b c" finds the space at
        // index 3 and returns 4, and "abc" returns -1.
        int index = -1;
        for (int i = chars.length - 1; i >= 0; i--) {
            for (char punctuationChar : punctuationChars) {
                if (chars[i] == punctuationChar) {
                    index = i;
                    break;
                }
            }
            if (index != -1) {
                break;
            }
        }
        if (index != -1) {
            index += 1;
        }

        return index;
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (view.getId() == com.zenmerix.doctor.R.id.et_sex) {
                hideSymptomList();
                hideInputMethod();
                showDialogSex();
                return false;
            }
        }
        return false;
    }

    @OnClick({com.zenmerix.doctor.R.id.tv_view_all, com.zenmerix.doctor.R.id.tv_look_inquiry, com.zenmerix.doctor.R.id.tv_alert_patient, com.zenmerix.doctor.R.id.img_close_how, com.zenmerix.doctor.R.id.img_how})
    public void onclick(View view) {
        switch (view.getId()) {
            case com.zenmerix.doctor.R.id.img_close_how:
                // The close icon's tag is the template type set by changeFragment; storing false
                // under it hides this help banner for that type the next time the template is
                // created.
                String closeTag = (String) view.getTag();
                layoutHow.setVisibility(View.GONE);
                SharedPreferencesUtil.editBooleanSharedPreference(mContext, closeTag, false);
                break;
            case com.zenmerix.doctor.R.id.img_how://点击怎么用
                String howTag = (String) view.getTag();
                // The help icon's tag is the how-to path from the prescription bean, which is
                // appended to the configured host.
                String pastePrescHoweUrl = BaseConfigration.HOST.concat("/").concat(howTag);
                BaseWebViewActivity.Jump(mContext, pastePrescHoweUrl);
                break;
            case com.zenmerix.doctor.R.id.tv_alert_patient:
                alertUploadPresenter.alertUpload(patientId, "presc", phoneNumber, "");
                break;
            case com.zenmerix.doctor.R.id.tv_look_inquiry:
                openUrl(inquiryUrl);
                break;
            case com.zenmerix.doctor.R.id.tv_view_all:
                // Copies the patient details into a UserInfoBean so the history picture screen can
                // show them with the upload permissions.
                PrescribeDetailBean.PatientInfoBean patientInfo = prescribeDetail.getPatientInfo();
                PatientInfo.UserInfoBean infoBean = new PatientInfo.UserInfoBean();
                infoBean.setAge(String.valueOf(patientInfo.getPatientAge()));
                infoBean.setSex(patientInfo.getPatientSex());
                infoBean.setNickName(patientInfo.getPatientName());
                infoBean.setConsultPhone(patientInfo.getPatientPhoneNumber());
                infoBean.setWeixinUid(patientInfo.getWeixinUid());
                infoBean.setReminderPatientUpgrade(patientInfo.isReminderPatientUpgrade());
                infoBean.setDoctorCanUploadEntityOrganImage(patientInfo.isDoctorCanUploadEntityOrganImage());
                HistoryPicListActivity.jumpIntent(mContext, HistoryPicListActivity.class, "online", patientId, topicId, infoBean);
                break;
        }
    }

    /**
     * 显示sexDialog
     */
    public void showDialogSex() {
        // Builds a new dialog each time, with the current sex text passed so the matching option
        // can be marked.
        sexDialog = new DialogDataUtil.Builder(mContext)
                .setStrLeft(strCancel)
                .setAdapter(new DialogStringAdapter(sexOptions, getTextOf(etSex)))
                .setItemClickListener((object, position) -> onSexSelected(object, position))
                .create()
                .show();

    }

    /**
     * MsgCenter is notified only when a visible list is actually hidden, so showHideTopToast true
     * pairs with the false fired by scrollToSuggestions.
     */
    public final void hideBianbingList() {
        if (lvSuggestionsBianbing.getVisibility() == View.VISIBLE) {
            lvSuggestionsBianbing.setVisibility(View.GONE);
            MsgCenter.fireNull("showHideTopToast", true);
        }
    }


    public final void hideSymptomList() {
        if (lvSuggestions.getVisibility() == View.VISIBLE) {
            lvSuggestions.setVisibility(View.GONE);
            MsgCenter.fireNull("showHideTopToast", true);
        }
    }

    /**
     * Only the vertical band is tested: the touch is outside unless its raw Y is strictly between
     * the view's top and bottom on screen. For example, with top 300 and height 200, Y 300 and Y
     * 500 count as outside and Y 499 as inside.
     */
    public final boolean isOutsideView(MotionEvent event, View view) {
        int[] location = {0, 0};
        view.getLocationOnScreen(location);
        int y1 = location[1];
        int y2 = y1 + view.getHeight();
        boolean belowTop = event.getRawY() > y1;
        return !(belowTop && event.getRawY() < y2);
    }

    /**
     * Mounts the template for type in frameLayout_presc, tagged with the tag PrescTypeEnum gives
     * for that type. It also sets the help banner and its icon tags, and records the fragment and
     * type that send, save and results are passed to.
     */
    public <F extends ConsultInfo> void changeFragment(String type, PrescribeDetailBean<F> bean) {
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction beginTransaction = manager.beginTransaction();
        if (currentFragment != null) {
            beginTransaction.hide(currentFragment);
        }
        Fragment fragment;
        // Defaults to true, so the help banner shows for each type until its close icon stores
        // false.
        boolean isSharedPresc = SharedPreferencesUtil.getOneBooleanSharedElement(mContext, type, true);
        // Reuses the restored child fragment once after recreation instead of creating a
        // duplicate; later calls always build a new instance.
        if (fromSavedState && manager.findFragmentByTag(PrescTypeEnum.Companion.getFragmentTag(type)) != null) {
            fragment = manager.findFragmentByTag(PrescTypeEnum.Companion.getFragmentTag(type));
            beginTransaction.show(fragment);
            fromSavedState = false;
        } else {
            // Every type wraps the same CommonTemplateFragment with a different content class; the
            // tcmpp and default cases never show the help banner and keep the previous icon.
            switch (type) {
                case "herbalPastePresc":
                    if (isSharedPresc) {
                        layoutHow.setVisibility(View.VISIBLE);
                    } else {
                        layoutHow.setVisibility(View.GONE);
                    }
                    imgHow.setBackgroundResource(com.zenmerix.doctor.R.drawable.icon_paste);
                    fragment = CommonTemplateFragment.newInstance(type, patientId, phoneNumber, bean, inquiryUrl, topicId, PasteFragment.class);
                    break;
                case "waterPresc":
                    if (isSharedPresc) {
                        layoutHow.setVisibility(View.VISIBLE);
                    } else {
                        layoutHow.setVisibility(View.GONE);
                    }
                    imgHow.setBackgroundResource(com.zenmerix.doctor.R.drawable.icon_water);
                    fragment = CommonTemplateFragment.newInstance(type, patientId, phoneNumber, bean, inquiryUrl, topicId, PillFragment.class);
                    break;
                case "honeyedPresc":
                    if (isSharedPresc) {
                        layoutHow.setVisibility(View.VISIBLE);
                    } else {
                        layoutHow.setVisibility(View.GONE);
                    }
                    imgHow.setBackgroundResource(com.zenmerix.doctor.R.drawable.icon_honeyed);
                    fragment = CommonTemplateFragment.newInstance(type, patientId, phoneNumber, bean, inquiryUrl, topicId, PillFragment.class);
                    break;
                case "powderPresc":
                    if (isSharedPresc) {
                        layoutHow.setVisibility(View.VISIBLE);
                    } else {
                        layoutHow.setVisibility(View.GONE);
                    }
                    imgHow.setBackgroundResource(com.zenmerix.doctor.R.drawable.icon_powder);
                    fragment = CommonTemplateFragment.newInstance(type, patientId, phoneNumber, bean, inquiryUrl, topicId, PowderFragment.class);
                    break;
                case "tcmppPresc":
                    layoutHow.setVisibility(View.GONE);
                    fragment = CommonTemplateFragment.newInstance(type, patientId, phoneNumber, bean, inquiryUrl, topicId, TcmppFragment.class);
                    break;
                case "littleHoneyPresc":
                    if (isSharedPresc) {
                        layoutHow.setVisibility(View.VISIBLE);
                    } else {
                        layoutHow.setVisibility(View.GONE);
                    }
                    imgHow.setBackgroundResource(com.zenmerix.doctor.R.drawable.icon_small_honey);
                    fragment = CommonTemplateFragment.newInstance(type, patientId, phoneNumber, bean, inquiryUrl, topicId, PillFragment.class);
                    break;
                case "concentratedPresc":
                    if (isSharedPresc) {
                        layoutHow.setVisibility(View.VISIBLE);
                    } else {
                        layoutHow.setVisibility(View.GONE);
                    }
                    imgHow.setBackgroundResource(com.zenmerix.doctor.R.drawable.icon_concentrated);
                    fragment = CommonTemplateFragment.newInstance(type, patientId, phoneNumber, bean, inquiryUrl, topicId, ConcentratedFragment.class);
                    break;
                default:
                    layoutHow.setVisibility(View.GONE);
                    fragment = CommonTemplateFragment.newInstance(type, patientId, phoneNumber, bean, inquiryUrl, topicId, HerbAndExternalFragment.class);
                    break;
            }
            // replace swaps whatever fragment is in the container for the new one under the type's
            // tag, which is what the restore lookup above searches for.
            beginTransaction.replace(com.zenmerix.doctor.R.id.frameLayout_presc, fragment, PrescTypeEnum.Companion.getFragmentTag(type));
        }
        // Allowing state loss lets the swap run even when it is triggered from a message or
        // activity result after the state has been saved.
        beginTransaction.commitAllowingStateLoss();
        currentFragment = fragment;
        // These tags are what onclick reads for the help URL and the banner's preference key.
        imgHow.setTag(bean.getHowUrl());
        imgCloseHow.setTag(type);
        prescType = type;
    }

    public String getBianbing() {
        return getTextOf(editBianbing);
    }

    public String getThought() {
        return getTextOf(editPatientThought);
    }

    public String getPatientSymptom() {
        return getTextOf(editPatientSymptom);
    }

    /**
     * While the name field has focus, patientName has not yet been updated from the typing, so the
     * live text is returned instead.
     */
    public String getPatientName() {
        if (etName.isFocused()) {
            return getTextOf(etName);
        } else {
            return patientName;
        }
    }

    /**
     * Fields that are hidden or empty count as zero; for example, age "30" with the month field
     * hidden passes 30 and 0 to AgeUtil, whose string result validateInput parses as an integer.
     */
    public String getPatientAge() {
        String year = "0";
        String month = "0";
        if (etAge.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(getTextOf(etAge))) {
            year = getTextOf(etAge);
        }
        if (etMonth.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(getTextOf(etMonth))) {
            month = getTextOf(etMonth);
        }
        return AgeUtil.toAgeFromArr(Integer.parseInt(year), Integer.parseInt(month));
    }

    public String getPatientPhoneNumber() {
        return getTextOf(editPhone);
    }

    public String getPatientSex() {
        return getTextOf(etSex);
    }

    public String getSelectedArea() {
        return TextUtils.isEmpty(selectedArea) ? "" : selectedArea;
    }

    public List<PrescribeDetailBean.MultiPatient> getMultiPatient() {
        List<PrescribeDetailBean.MultiPatient> multiPatientList = prescribeDetail.getMultiPatientList();
        return multiPatientList == null ? new ArrayList<>() : multiPatientList;
    }

    public void setSelectedArea(String selectedArea) {
        this.selectedArea = selectedArea;
    }


    /**
     * Checks the fields in the order of the form and stops at the first problem: it toasts,
     * scrolls to the field and returns false. Only when everything passes does the current
     * template's checkData decide the result.
     */
    public final boolean validateInput() {
        // A field still showing the shortened display is not copied back, so the full name stored
        // in patientName is kept.
        if (!getTextOf(etName).endsWith("...")) {
            patientName = etName.getText() != null ? etName.getText().toString() : "";
        }
        if (TextUtils.isEmpty(patientName.trim())) {
            toast(toastPatientName, etName);
        } else if (TextUtils.isEmpty(getTextOf(etSex)) || getTextOf(etSex).equals("未设置")) {
            toast(toastPatientSex, etSex);
        } else if (Integer.parseInt(getPatientAge()) == 0) {
            // A total age of zero, meaning both parts are zero or empty, is rejected.
            toast(toastPatientAgeMin, etAge);
        } else if (patientId.equals(EnumRemoteType.NOPATIENT.getType())
                && TextUtils.isEmpty(getTextOf(editPhone).trim())) {
            // A phone number is required only when the patient id is the NOPATIENT type.
            toast(toastPatientPhone, editPhone);
        } else if (!TextUtils.isEmpty(getTextOf(editPhone)) && getTextOf(editPhone).length() != 11) {
            // Any phone that is entered must have exactly 11 characters; an empty phone passes
            // this check.
            toast(toastLegitimatePhone, editPhone);
        } else if (TextUtils.isEmpty(getTextOf(editBianbing).trim())) {
            toast(toastBianBing, editBianbing);
        } else if (TextUtils.isEmpty(getTextOf(editPatientSymptom).trim())) {
            toast(toastBianZheng, editPatientSymptom);
        } else if (!photoAdapter.checkAllStatus()) {
            // While any record photo is still uploading, validation fails without scrolling to a
            // field.
            ToastUtil.showCenterLong(mContext.getApplicationContext(), toastUploadingRecord);
        } else {
            return ((BaseTemplateFragment) currentFragment).checkData();
        }
        return false;
    }

    /**
     * Shows the message and brings the offending field into view.
     */
    public final void toast(String content, FocusChangeEditText edit) {
        ToastUtil.showCenter(mContext.getApplicationContext(), content);
        scrollToView(edit);
    }

    public final String getTextOf(TextView textView) {
        return textView.getText().toString();
    }

    /**
     * The payload array holds the local path, the new status, an optional toast text and, from the
     * fourth entry on, a canDelete flag; events for paths not in the grid are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updatePhotoStatus(MessageEvent<String[]> messageEvent) {
        if ("uploadRecordPhoto".equals(messageEvent.getAction())) {
            String[] statusInfos = messageEvent.getT();
            String path = statusInfos[0];
            boolean canDelete = false;
            if (statusInfos.length >= 4) {
                canDelete = Boolean.parseBoolean(statusInfos[3]);
            }
            RecordPhotoInfo photoInfo = photoAdapter.getItem(path);
            if (photoInfo != null) {
                photoInfo.setStatus(statusInfos[1]);
                // The delete permission is applied only when the status is normalData.
                if (statusInfos[1].equals("normalData")) {
                    photoInfo.setCanDelete(canDelete);
                }
                photoAdapter.updateItem(path);
                String toastStr = statusInfos[2];
                if (!TextUtils.isEmpty(toastStr)) {
                    ToastUtil.showCenterLong(mContext.getApplicationContext(), toastStr);
                }
            }
        }
    }

    /**
     * Adding is blocked for guide topics; with permission, the count for this patient's weixinUid
     * must be below uploadLimit, and without it the patient is asked to agree instead.
     */
    @Override
    public void optionAddItem() {
        if (!TextUtils.isEmpty(topicId) && topicId.contains(getString(com.zenmerix.doctor.R.string.guide))) {
            ToastUtil.showCenter(mContext.getApplicationContext(), toastGuideCantUpload);
            return;
        }
        if (canUploadOrganImage) {
            if (photoAdapter.getUploadCount(weixinUid) < uploadLimit) {
                showPhotoDialog();
            } else {
                ToastUtil.showCenterLong(mContext, "最多上传" + uploadLimit + "张");
            }
        } else {
            alertUploadPresenter.remindPatientAgreeUpload(patientId);
        }

    }

    /**
     * A photo that has uploaded or already has a URL opens the viewer; otherwise tapping it
     * retries the upload.
     */
    @Override
    public void optionNormalItem(RecordPhotoInfo photoInfo, int position) {
        if (photoInfo.isUpdateSuccess() || !TextUtils.isEmpty(photoInfo.getPicUrl())) {
            // The position is shifted down by one when the adapter shows an add tile, so it
            // indexes the list of picture URLs.
            PicsViewActivity.jumpIntent(mContext, photoAdapter.getPicUrls(), photoAdapter.hasAddItem() ? position - 1 : position, "");
        } else {
            uploadPhoto(photoInfo);
        }
    }

    /**
     * Deletion runs only after the doctor confirms in the dialog.
     */
    @Override
    public void optionRemoveItem(RecordPhotoInfo photoInfo) {
        DialogUtil dialogUtil = new DialogUtil(mContext, "是否确认删除此图片?", "取消", "确定", () -> deletePhoto(photoInfo));
        dialogUtil.showCustomDialog();
    }

    /**
     * Clears the organ image confirmation flag on SignHerbSingle before each upload; the result
     * comes back through successPhotoUpload or errorPhotoUpload keyed by the local path.
     */
    public final void uploadPhoto(RecordPhotoInfo photoInfo) {
        SignHerbSingle.getInstance().setEntityOrganImageConfirm(false);
        uploadPhotoPresenter.uploadPhoto("online", patientId, phoneNumber, photoInfo.getPhotoPath(), (position, picUrl, msg) -> {
        });
    }

    /**
     * Photos with a server URL are deleted remotely and removed in onSuccess; local-only photos
     * are removed from the grid at once.
     */
    private void deletePhoto(RecordPhotoInfo photoInfo) {
        selectedPhoto = photoInfo;
        if (!TextUtils.isEmpty(photoInfo.getPicUrl())) {
            DoctorAPI.deleteOrganPic("online", patientId, phoneNumber, photoInfo.getPicUrl(), stringCallback);
            showProgressDialog();
        } else {
            photoAdapter.removeItem(photoInfo);
        }
    }

    /**
     * Marks the photo as finished and asks the handler (case 1) to refresh the grid cell; a path
     * no longer in the grid is ignored.
     */
    @Override
    public void successPhotoUpload(String localPath, String serverPath, String msg) {
        needsRefresh = true;
        RecordPhotoInfo photoInfo = photoAdapter.getItem(localPath);
        if (photoInfo == null) {
            return;
        }
        photoInfo.setPicUrl(serverPath);
        photoInfo.setProgress(100);
        photoInfo.setUpdateSuccess(true);
        photoInfo.setShowUploadFail(false);
        photoInfo.setStatus("normalData");

        Message handlerMessage = handler.obtainMessage();
        handlerMessage.obj = photoInfo;
        handlerMessage.what = 1;
        handler.sendMessage(handlerMessage);
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showCenterLong(mContext.getApplicationContext(), msg);
        }
    }

    /**
     * Marks the photo as failed so that sendPrescribe can warn and optionNormalItem offers a
     * retry.
     */
    @Override
    public void errorPhotoUpload(String localPath, String msg) {
        RecordPhotoInfo photoInfo = photoAdapter.getItem(localPath);
        if (photoInfo == null) {
            return;
        }
        photoInfo.setUpdateSuccess(false);
        photoInfo.setShowUploadFail(true);
        photoAdapter.updateItem(localPath);
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showCenterLong(mContext.getApplicationContext(), msg);
        }
    }

    @Override
    public void successAgreeUpload() {
        canUploadOrganImage = true;
    }

    /**
     * Case 0 comes from the compression callback and adds and uploads a new photo; case 1 comes
     * from successPhotoUpload and refreshes one cell.
     */
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                RecordPhotoInfo newPhoto = (RecordPhotoInfo) msg.obj;
                photoAdapter.addItem(newPhoto, true);
                uploadPhoto(newPhoto);
                break;
            case 1:
                RecordPhotoInfo photoInfo = (RecordPhotoInfo) msg.obj;
                photoAdapter.updateItem(photoInfo.getPhotoPath());
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // These results are forwarded to the template only when data is present.
            case 1029:
            case 1030:
            case 1010:
                if (data != null) {
                    if (currentFragment != null) {
                        currentFragment.onActivityResult(requestCode, resultCode, data);
                    }
                }
                break;
            case 1008:
                // For tcmpp templates, the result goes to the template whatever its code; other
                // types apply the consult info only on RESULT_OK, which may swap the template.
                if (prescType.equals("tcmppPresc")) {
                    if (currentFragment != null) {
                        currentFragment.onActivityResult(requestCode, resultCode, data);
                    }
                    return;
                }

                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                applyConsultInfo(data);
                break;
        }

    }

    @Override
    public void onError(JSONObject jsonObjects, String s) {
        // Failures of suggestion requests and of the new-features request are only logged, so the
        // doctor sees no error while typing.
        if (s.contains(DoctorAPI.SUGGHOST2) || s.contains("doctor/new/info/showNewFeatures")) {
            Log.d("", "");

        } else {
            super.onError(jsonObjects, s);
        }
    }

    @Override
    public void onFail(String s) {
        super.onFail(s);
    }

    /**
     * Replies are routed by request URL: suggestion replies with code "ok", the photo delete reply
     * and the photo flush reply.
     */
    @Override
    public void onSuccess(JSONObject object, String str) {
        super.onSuccess(object, str);
        String code = object.optString("code");
        if (str.contains(DoctorAPI.SUGGHOST2) && !TextUtils.isEmpty(code) && "ok".equals(code)) {
            JSONArray content = object.optJSONArray("content");
            // The list is cleared before the refill, and it is shown only when there are results
            // and the field still has text, so a late reply to a cleared field keeps the list
            // hidden.
            if (str.contains("mszy_distinct")) {
                symptomSuggestions.clear();
                if (content != null && content.length() > 0) {
                    scrollToSuggestions(editPatientSymptom);
                    for (int i = 0; i < content.length(); i++) {
                        JSONObject wd = content.optJSONObject(i);
                        DiseaseSugg _diseaseSugg = new DiseaseSugg(wd.optString("keyword"), wd.optString("sex"));
                        symptomSuggestions.add(_diseaseSugg);
                    }
                }
                symptomAdapter.notifyDataSetChanged();
                if (symptomSuggestions.size() > 0 && !TextUtils.isEmpty(getTextOf(editPatientSymptom))) {
                    lvSuggestions.setVisibility(View.VISIBLE);
                } else {
                    hideSymptomList();
                }
            } else if (str.contains("xlyy_sex_disease_suggestion")) {
                // Same handling as the symptom reply, for the bianbing list.
                bianbingSuggestions.clear();
                if (content != null && content.length() > 0) {
                    scrollToSuggestions(editBianbing);
                    for (int i = 0; i < content.length(); i++) {
                        JSONObject wd = content.optJSONObject(i);
                        DiseaseSugg _diseaseSugg = new DiseaseSugg(wd.optString("keyword"), wd.optString("sex"));
                        bianbingSuggestions.add(_diseaseSugg);
                    }
                }
                bianbingAdapter.notifyDataSetChanged();
                if (bianbingSuggestions.size() > 0 && !TextUtils.isEmpty(getTextOf(editBianbing))) {
                    lvSuggestionsBianbing.setVisibility(View.VISIBLE);
                } else {
                    hideBianbingList();
                }
            }
        } else if (str.contains("v2p7/doctor/presc/delDoctorUploadEntityOrganPrescPicture")) {
            // Removes the photo stored by deletePhoto and marks the page for a refresh when it
            // closes.
            needsRefresh = true;
            photoAdapter.removeItem(selectedPhoto);
        } else if (str.contains("v2p7/doctor/presc/flushEntityOrganImage")) {
            // Replaces all normal photos with the refreshed list and applies the add-tile setting
            // from the patient info again.
            JSONObject content = object.optJSONObject("datas");
            FlushImgModel flushImgModel = gson.fromJson(content.toString(), FlushImgModel.class);
            List<OrganPhotoBean> organImages = flushImgModel.getOrganImages();
            photoAdapter.removeAllNormalItem();
            photoAdapter.addRecordItem(organImages);
            photoAdapter.setShowAddItem(prescribeDetail.getPatientInfo().isShowUploadEntityOrganImage());

        }
    }
}
