/*
 * Drives the screen where a doctor writes a new patient medical record or edits an existing one,
 * including photo attachments, a record date and a reasoning note. Startup reads the intent
 * extras, builds the date picker, then sets up the views, and when a diagnosis id is present it
 * fetches the stored record and copies it into the fields through `fillRecordData`. Photos are
 * chosen through GalleryFinal, compressed with Luban when larger than about 100 KB, and uploaded
 * one at a time through `UploadImgPresenter`. The shared state is the `photoInfos` list, which
 * always ends in an "add" placeholder, together with the `uploading` flag and `selectedIndex`.
 * Save checks the text lengths and calls one of three DoctorAPI requests, and the `onSuccess` path
 * match then closes the screen.
 */
package com.zenmerix.doctor.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.Observer.MsgListener;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.AddReplyActivity;
import com.zenmerix.doctor.activities.BaseActivity;
import com.zenmerix.doctor.activities.EditInfoDialogActivity;
import com.zenmerix.doctor.activities.PicsViewActivity;
import com.zenmerix.doctor.adapter.UploadPicAdapter;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.doctor.gesture.MyGestureDetector;
import com.zenmerix.doctor.retrofit.upload.UploadListener;
import com.zenmerix.doctor.utils.DateParseUtil;
import com.zenmerix.doctor.utils.DialogUtil;
import com.zenmerix.doctor.widgets.CircleImageView;
import com.zenmerix.doctor.widgets.CustomDatePicker;
import com.zenmerix.doctor.widgets.GridViewForScrollview;
import com.zenmerix.galleryfinal.CoreConfig;
import com.zenmerix.galleryfinal.FunctionConfig;
import com.zenmerix.galleryfinal.GalleryFinal;
import com.zenmerix.galleryfinal.ThemeConfig;
import com.zenmerix.galleryfinal.UILImageLoader;
import com.zenmerix.galleryfinal.UILPauseOnScrollListener;
import com.zenmerix.galleryfinal.model.PhotoInfo;
import com.zenmerix.im.util.AgeUtil;
import com.zenmerix.im.util.BitmapCompressUtil;
import com.zenmerix.imgloaderlib.ImgLoadUtil;
import com.zenmerix.mvp.bean.prescribe.ConsultInfo;
import com.zenmerix.mvp.function.alertPatientUpload.AlertUploadPresenter;
import com.zenmerix.mvp.function.alertPatientUpload.IAlertPatientView;
import com.zenmerix.mvp.function.uploadImg.IUploadImgView;
import com.zenmerix.mvp.function.uploadImg.UploadImgPresenter;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import model.RecordDetail;

import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import com.zenmerix.basemodule.utils.SpannableStringUtils;
import com.zenmerix.basemodule.utils.ToastUtil;

/**
 * Acts as the upload view, receiving the photo upload results, and as the view for the
 * patient-consent reminder. Every UI change runs on the main thread, either directly or through
 * `handler`.
 */
public class AddRecordActivity extends BaseActivity implements IUploadImgView, IAlertPatientView {

    // =========================================================================
    // 视图绑定
    // =========================================================================

    @BindView(R.id.img_back) public ImageButton imgBack;
    @BindView(R.id.tv_name) public TextView tvName;
    @BindView(R.id.tv_age) public TextView tvAge;
    @BindView(R.id.tv_status) public TextView tvStatus;
    @BindView(R.id.tv_time) public TextView tvTime;
    @BindView(R.id.tv_edit_time) public TextView tvEditTime;
    @BindView(R.id.et_main) public EditText etMain;
    @BindView(R.id.tv_main_title) public TextView tvMainTitle;
    @BindView(R.id.tv_sick_his_title) public TextView tvSickHisTitle;
    @BindView(R.id.et_sick_his) public EditText etSickHis;
    @BindView(R.id.et_diag_content) public EditText etDiagContent;
    @BindView(R.id.tv_own_presc_title) public TextView tvOwnPrescTitle;
    @BindView(R.id.tv_diag_content) public TextView tvDiagContent;
    @BindView(R.id.tv_presc_details) public TextView tvPrescDetails;
    @BindView(R.id.layout_doctor_advice) public LinearLayout layoutDoctorAdvice;
    @BindView(R.id.et_own_presc_content) public EditText etOwnPrescContent;
    @BindView(R.id.gridview_pics) public GridViewForScrollview gridviewPics;
    @BindView(R.id.tv_recognize_title) public TextView tvRecognizeTitle;
    @BindView(R.id.layout_recognize) public RelativeLayout layoutRecognize;
    @BindView(R.id.tv_recognize_result) public TextView tvRecognizeResult;
    @BindView(R.id.img_del) public ImageView imgDel;
    @BindView(R.id.img_edit) public ImageView imgEdit;
    @BindView(R.id.tv_recognize_hint) public TextView tvRecognizeHint;
    @BindView(R.id.tv_save) public TextView tvSave;
    @BindView(R.id.tv_go_edit) public TextView tvGoEdit;
    @BindView(R.id.img_head) public CircleImageView imgHead;
    @BindView(R.id.scroll_view) public ScrollView scrollView;
    @BindView(R.id.layout_fees) public LinearLayout layoutFees;
    @BindView(R.id.layout_own_presc) public LinearLayout layoutOwnPresc;
    @BindView(R.id.layout_presc) public LinearLayout layoutPresc;
    @BindView(R.id.tv_fee_title) public TextView tvFeeTitle;

    // =========================================================================
    // 资源绑定
    // =========================================================================

    @BindString(R.string.photo) public String strPhoto;
    @BindString(R.string.camera) public String strCamera;
    @BindString(R.string.cancel) public String strCancel;
    @BindColor(com.zenmerix.im.R.color.dark_sky_blue) public int colorDarkBlue;
    @BindColor(com.zenmerix.im.R.color.main_color_orange) public int colorRed;
    @BindColor(com.zenmerix.amap.R.color.slate_grey) public int slateGrey;
    @BindColor(com.zenmerix.im.R.color.cool_grey) public int colorCoolGrey;
    @BindColor(com.zenmerix.im.R.color.cool_grey) public int coolGrey;
    @BindString(R.string.clinicFee) public String strClinicFee;
    @BindString(R.string.herbFee) public String strYaofei;
    @BindString(R.string.making_fee) public String strMaking;
    @BindString(R.string.additional_fee) public String strFujia;
    @BindString(R.string.consult_fee) public String strConsultFee;
    @BindString(R.string.costTotal) public String costTotal;
    @BindString(R.string.tipTotalNo) public String tipTotal;
    @BindString(R.string.uploadPhotoFail) public String strUploadPhotoFail;
    @BindString(R.string.uploadingPhoto) public String strUploadingPhoto;
    @BindString(R.string.uploadPhotoSuccess) public String strUploadPhotoSuccess;

    // =========================================================================
    // 状态管理
    // =========================================================================

    public boolean uploading = false;
    /**
     * Index in `photoInfos` of the photo whose upload result is awaited. Both upload callbacks
     * read it, not the index passed to `uploadPhotoAt`, so it must be set before each upload
     * starts.
     */
    public int selectedIndex = -1;
    /**
     * Main-thread message hub, also handed to `UploadPicAdapter`. The message codes are 0 for
     * delete at `arg1`, 1 for inserting a path, 2 for opening the photo source dialog, 100 for
     * uploading the newest photo and 101 for an upload request that first checks patient consent.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // 点击删除回调
                    int position = msg.arg1;
                    // A stale delete message whose index is past the end is dropped. For example,
                    // with [A, B, C, add] and C uploading at 2, deleting 0 moves `selectedIndex`
                    // to 1 so it still points at C.
                    if (position >= photoInfos.size()) {
                        return;
                    }
                    // selectedIndex follows the uploading photo; it is -1 once that photo is deleted.
                    if (position < selectedIndex) selectedIndex--;
                    else if (uploading && position == selectedIndex) selectedIndex = -1;
                    TextUtils.isEmpty(photoInfos.get(position).getKey());
                    photoInfos.remove(msg.arg1);
                    picAdapter.notifyDataSetChanged();
                    break;
                case 1:
                    String photoPath = (String) msg.obj;
                    int count = photoInfos.size();
                    // Inserts at `size - 1` so the new photo goes before the trailing "add"
                    // placeholder, which keeps the placeholder last.
                    photoInfos.add(count - 1, new PhotoInfo(0, photoPath, 0, 0));
                    picAdapter.notifyDataSetChanged();
                    break;
                case 2:
                    // The picker stays closed while a photo uploads, because a new photo would
                    // trigger message 100 and compete for `selectedIndex`.
                    if (uploading) {
                        ToastUtil.showCenter(getApplicationContext(), "照片正在上传中，请稍等");
                        return;
                    }
                    // The dialog and its two listeners are built once and reused for every later
                    // message 2.
                    if (cameraDialog == null) {
                        cameraDialog = new DialogUtil(AddRecordActivity.this, R.layout.layout_camera_photo, strCamera, strPhoto, strCancel);
                        View view = cameraDialog.getLayout();
                        TextView tvCamera = view.findViewById(R.id.tv_optionOne);
                        TextView tvPhoto = view.findViewById(R.id.tv_optionTwo);
                        // Request code 1000 marks a camera shot. The gallery callback deletes that
                        // source file after compression, while a gallery pick (1001) keeps its
                        // original.
                        tvCamera.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 相机拍照
                                GalleryFinal.openCamera(1000, galleryCallback);
                                cameraDialog.dismiss();
                            }
                        });
                        tvPhoto.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 系统相册
                                GalleryFinal.openGallerySingle(1001, galleryCallback);
                                cameraDialog.dismiss();
                            }
                        });
                    }
                    cameraDialog.showCustomBottomDialog();
                    break;
                case 100:
                    // A new photo has just been inserted before the placeholder, so it sits at
                    // `size - 2`. With [A, new, add] that is index 1, which then becomes the
                    // upload target.
                    selectedIndex = photoInfos.size() - 2;
                    picAdapter.notifyDataSetChanged();
                    uploadPhotoAt(selectedIndex);
                    break;
                case 101:
                    // Reached only when the patient has already agreed, or after the reminder
                    // request succeeds through `successAgreeUpload`, which then opens the picker.
                    if (canUpload) {
                        successAgreeUpload();
                    } else {
                        // 提醒患者上传图片
                        alertPresenter.remindPatientAgreeUpload(patientId);
                    }
                    break;
            }
        }
    };
    /**
     * Receives the single photo chosen by camera or gallery and either inserts it directly or
     * compresses it first. Both paths end with message 100, which uploads it.
     */
    public GalleryFinal.OnHandlerResultCallback galleryCallback = new GalleryFinal.OnHandlerResultCallback() {
        @Override
        public void onHandlerSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            if (null == resultList) {
                return;
            }
            // Only the first result is used, because both openers ask for a single image.
            PhotoInfo photoInfo = resultList.get(0);
            String photoPath = photoInfo.getPhotoPath();
            final File sourceFile = new File(photoPath);
            System.out.println("luban: before大小:" + sourceFile.length() / 1024);
            // The size is in whole KB by integer division, so 102400 and 102401 bytes both give
            // 100 and skip compression, while 103424 bytes gives 101 and is compressed.
            if (sourceFile.length() / 1024 <= 100) {
                photoInfos.add(photoInfos.size() - 1, photoInfo);
                handler.sendEmptyMessage(100);
            } else {
                // Luban compresses asynchronously into the app cache folder and skips files under
                // 100 KB. The photo is added only in `onSuccess`, so nothing is inserted until the
                // smaller file exists.
                Luban.with(AddRecordActivity.this)
                        .load(photoPath)
                        .ignoreBy(100)
                        .setTargetDir(getCachePath())
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                                System.out.println("luban: start");
                            }

                            @Override
                            public void onSuccess(File file) {
                                if (null == file) {
                                    System.out.println("luban: onSuccess file null");
                                    return;
                                }
                                // The same `PhotoInfo` is reused but now points at the compressed
                                // copy, so the upload sends the smaller file.
                                photoInfo.setPhotoPath(file.getPath());
                                // A camera shot is only a temporary source once compressed, so it
                                // is removed. Gallery images belong to the user and are left
                                // alone.
                                if (reqeustCode == 1000) {
                                    GalleryFinal.cleanFileQuietly(sourceFile);
                                }
                                photoInfos.add(photoInfos.size() - 1, photoInfo);
                                handler.sendEmptyMessage(100);
                                System.out.println("luban: after大小:" + file.length() / 1024);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On a compression error the photo is never added, so no upload
                                // starts and only a toast is shown.
                                Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                                System.out.println("luban: onError");
                            }
                        }).launch();
            }
        }

        @Override
        public void onHandlerFailure(int requestCode, String errorMsg) {
            // A failure from GalleryFinal adds nothing to the list; its message is simply shown to
            // the user.
            ToastUtil.showCenter(getApplicationContext(), errorMsg);
        }
    };

    // =========================================================================
    // 数据
    // =========================================================================

    public RecordDetail recordDetail; // 病历详情
    public FunctionConfig functionConfig;
    public CoreConfig coreConfig;
    public UploadImgPresenter uploadPresenter;
    // 提醒患者同意上传
    public AlertUploadPresenter alertPresenter;
    // 监听 "PATIENT_AGREE_UPLOAD_PIC" 消息
    public MsgListener msgListener;
    public boolean canUpload = false; // 是否能上传图片

    /**
     * A string flag compared against "true": "true" means the doctor's own record, with editable
     * diagnosis, treatment, date and patient info. It is read with `equals`, so it has to be
     * non-null.
     */
    public String isOwn;
    public String patientId;
    /**
     * Incoming record date text, parsed in `initDatePicker`. An empty value means today.
     */
    public String dateParam;
    /**
     * An empty value means a new record to create; a non-empty value means an existing record to
     * load and edit.
     */
    public String diagnosisId;
    public String headUrl;

    // 病历信息
    public String nickName;
    public String sex;
    public String age;
    public String history;
    public UploadPicAdapter picAdapter;
    public Gson gson = new Gson();
    /**
     * The grid's backing list; its last element is always the "add" placeholder. Real photos are
     * inserted before it, and `initPicGrid` appends a fresh placeholder.
     */
    public List<PhotoInfo> photoInfos;
    /**
     * A single list reused by `collectPicUrls`, cleared and refilled on each call, so callers see
     * the same instance change.
     */
    public List<String> picUrlList;
    public CustomDatePicker datePicker;
    /**
     * The chosen record date. It is set from the intent, the loaded record or the picker, and it
     * is sent on save formatted as yyyy-MM-dd.
     */
    public Date recordDate;
    public DialogUtil exitDialog;
    public DialogUtil cameraDialog;
    public GestureDetector gestureDetector;

    // =========================================================================
    // 初始化
    // =========================================================================

    @Override
    public int getLayout() {
        return R.layout.activity_add_record_ui;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // `initData` must run first because `initDatePicker` and `initView` both read `isOwn`,
        // `dateParam` and `diagnosisId`.
        initData();
        initDatePicker();
        initView();
        // 监听 "PATIENT_AGREE_UPLOAD_PIC"
        msgListener = (obj, key, args) -> onMessageReceived(obj, key, args);
        // Consent from the patient arrives as an app-wide message. It flips `canUpload` so the
        // next upload request opens the picker directly.
        MsgCenter.addListener(msgListener, "PATIENT_AGREE_UPLOAD_PIC");
    }

    @Override
    public void onDestroy() {
        // 删去监听者
        if (msgListener != null) {
            // Unregistering stops `MsgCenter` from calling `onMessageReceived` on a destroyed
            // activity.
            MsgCenter.remove(msgListener);
            msgListener = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is consumed so that unsaved edits are not lost silently; the exit dialog
            // decides whether to finish.
            exitDialog.showCustomDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Copies the intent extras into fields and creates both presenters. For a new record it also
     * fills the patient header from extras, since no detail request will be made.
     */
    public final void initData() {
        // patientId必传字段
        isOwn = getIntent().getStringExtra("isOwn");
        patientId = getIntent().getStringExtra("patientId");
        dateParam = getIntent().getStringExtra("date");
        diagnosisId = getIntent().getStringExtra("diagnosisId");
        headUrl = getIntent().getStringExtra("headUrl");
        canUpload = getIntent().getBooleanExtra("canUpload", false);

        // `finish` only schedules closing; the rest of this method and of `onCreate` still runs.
        if (isOwn == null) {
            finish();
        }

        if (patientId == null) {
            finish();
        }

        if (dateParam == null) {
            dateParam = "";
        }

        // Without a diagnosis id the patient's name, sex, age and history come from the caller,
        // because nothing will be fetched.
        if (diagnosisId == null) {
            diagnosisId = "";
            nickName = getIntent().getStringExtra("nickName");
            sex = getIntent().getStringExtra("sex");
            age = getIntent().getStringExtra("age");
            history = getIntent().getStringExtra("history");
            tvName.setText(nickName);
            tvAge.setText(sex + " " + AgeUtil.convertAge(age));
            etSickHis.setText(history);
        } else {
            // When editing, save stays off until `fillRecordData` enables it, so a half-loaded
            // record cannot be submitted.
            tvSave.setEnabled(false);
        }

        // Both presenters report back through this activity's view methods, such as
        // `successFileUpload`, `errorFileUpload` and `successAgreeUpload`.
        uploadPresenter = new UploadImgPresenter(this, this);
        alertPresenter = new AlertUploadPresenter(this, this);
    }

    /**
     * Sets up GalleryFinal with edit, rotate and crop enabled, and with cropping writing a new
     * file instead of overwriting the source. `GalleryFinal.init` has to run before `openCamera`
     * or `openGallerySingle` is used.
     */
    public final void initGalleryFinal() {
        ThemeConfig theme = ThemeConfig.ZENMERIX;
        FunctionConfig.Builder builder = new FunctionConfig.Builder();

        builder = builder.setEnableEdit(true);
        builder = builder.setEnableRotate(true);
        builder = builder.setEnableCrop(true);
        // 裁切不替换源文件
        builder = builder.setCropReplaceSource(false);

        functionConfig = builder.build();

        UILImageLoader imageLoader = new UILImageLoader();
        UILPauseOnScrollListener pauseOnScrollListener = new UILPauseOnScrollListener(false, true);

        coreConfig = new CoreConfig.Builder(this, imageLoader, theme)
                .setFunctionConfig(functionConfig)
                .setPauseOnScrollListener(pauseOnScrollListener)
                .setNoAnimcation(true)
                .build();

        GalleryFinal.init(coreConfig);
    }

    /**
     * Styles the section titles, builds the exit dialog, sets the visibility of the own and other
     * modes, prepares the photo grid and gestures, and starts the detail request when a diagnosis
     * id exists.
     */
    public final void initView() {
        tvMainTitle.setText(SpannableStringUtils.getBuilder("主诉及现病史").setBold()
                .setForegroundColor(slateGrey)
                .append(" 选填").setProportion(0.75f)
                .setForegroundColor(coolGrey)
                .create());

        tvSickHisTitle.setText(SpannableStringUtils.getBuilder("个人史").setBold()
                .setForegroundColor(slateGrey)
                .append(" 选填").setProportion(0.75f)
                .setForegroundColor(coolGrey)
                .create());

        tvOwnPrescTitle.setText(SpannableStringUtils.getBuilder("治疗").setBold()
                .setForegroundColor(slateGrey)
                .append(" 选填").setProportion(0.75f)
                .setForegroundColor(coolGrey)
                .create());

        // One dialog choice has an empty callback and leaves the screen as is; the other finishes
        // the activity without saving.
        exitDialog = new DialogUtil(this, "是否放弃本次编辑", "放弃", "继续编辑", () -> {
        }, () -> {
            finish();
        });
        initGalleryFinal();
        photoInfos = new ArrayList<>();

        // Only the doctor's own record shows the editable diagnosis, the date editor and the
        // patient-info edit link. For other records the diagnosis is shown read-only.
        if (isOwn.equals("true")) {
            tvGoEdit.setVisibility(View.VISIBLE);
            tvEditTime.setVisibility(View.VISIBLE);
            etDiagContent.setVisibility(View.VISIBLE);
            tvDiagContent.setVisibility(View.GONE);
        } else {
            tvGoEdit.setVisibility(View.GONE);
            tvEditTime.setVisibility(View.GONE);
            etDiagContent.setVisibility(View.GONE);
            tvDiagContent.setVisibility(View.VISIBLE);
        }

        ImgLoadUtil.loadDefaultCircle(this, headUrl, imgHead);

        // The middle phrase carries `AddReplySpan`, so tapping it opens the reasoning editor.
        tvRecognizeHint.setText(SpannableStringUtils.getBuilder("如有需要，您可 ")
                .setForegroundColor(colorCoolGrey)
                .append("添加辨证思路").setForegroundColor(colorDarkBlue)
                .setClickSpan(new AddReplySpan(this))
                .append(" ，辨证思路对患者不可见").setForegroundColor(colorCoolGrey)
                .create());
        // Without `LinkMovementMethod` the `ClickableSpan` inside this `TextView` would never
        // receive clicks.
        tvRecognizeHint.setMovementMethod(LinkMovementMethod.getInstance());
        // This adds the placeholder to the empty list; `fillRecordData` later clears the list and
        // calls this again.
        initPicGrid();
        gestureDetector = new GestureDetector(this, new MyGestureDetector(this));

        // The response comes back in `onSuccess` under the getMedicalRecordDetail path. The
        // progress dialog covers the wait.
        if (!TextUtils.isEmpty(diagnosisId)) {
            DoctorAPI.getRecordDetail(okHttpCallback, isOwn, patientId, diagnosisId);
            showProgressDialog();
        }

        initTouchListener();
    }

    // 解决scrollView，EditText冲突
    @SuppressLint("ClickableViewAccessibility")
    public final void initTouchListener() {
        // The `ScrollView` hands its touches to the gesture detector, while each multi-line field
        // can take scrolling back from the `ScrollView` while it still has text to scroll.
        scrollView.setOnTouchListener((v, motionEvent) -> onGestureTouch(v, motionEvent));
        View.OnTouchListener onTouchListener = (v, event) -> onEditTouch(v, event);
        etMain.setOnTouchListener(onTouchListener);
        etSickHis.setOnTouchListener(onTouchListener);
        etDiagContent.setOnTouchListener(onTouchListener);
        etOwnPrescContent.setOnTouchListener(onTouchListener);
    }

    // =========================================================================
    // Overridden
    // =========================================================================

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 200 is the reasoning editor (from `img_edit` or `AddReplySpan`). Code 201 returns
        // edited patient name, sex and age.
        switch (requestCode) {
            case 200:
                if (resultCode == RESULT_OK) {
                    // An empty result hides the reasoning block and brings back the prompt, the
                    // same state that `img_del` produces.
                    String content = data.getStringExtra("content");
                    if (TextUtils.isEmpty(content)) {
                        layoutRecognize.setVisibility(View.GONE);
                        tvRecognizeHint.setVisibility(View.VISIBLE);
                    } else {
                        tvRecognizeResult.setText(content);
                        layoutRecognize.setVisibility(View.VISIBLE);
                        tvRecognizeHint.setVisibility(View.GONE);
                    }
                }
                break;
            case 201:
                // 个人信息
                if (resultCode == RESULT_OK) {
                    // The returned values replace the fields that save sends, so a later save uses
                    // the edited identity.
                    nickName = data.getStringExtra("name");
                    sex = data.getStringExtra("sex");
                    age = data.getStringExtra("age");
                    tvName.setText(nickName);
                    tvAge.setText(sex + " " + AgeUtil.convertAge(age));
                }
                break;
        }
    }

    @Override
    public void onSuccess(JSONObject response, String path) {
        super.onSuccess(response, path);
        // Dispatches by request path. A detail response fills the form, and each of the three save
        // paths shows a toast, closes the screen and broadcasts "UpdatePatientHistory" so that
        // listening screens can refresh.
        if (path.contains("v2p7/doctor/getMedicalRecordDetail")) {
            // 医嘱、病历详情通用
            JSONObject object = response.optJSONObject("datas");
            if (object == null)
                return;
            // A missing "datas" object or a failed parse leaves the form unfilled and save
            // disabled.
            recordDetail = gson.fromJson(object.toString(), RecordDetail.class);

            if (recordDetail == null)
                return;
            fillRecordData();

        } else if (path.contains("v2p7/doctor/newMedicalRecordDetail")) {
            // 新建用户病历
            ToastUtil.showCenter(getApplicationContext(), "保存成功");
            // The broadcast is sent after `finish`; that still works because `finish` does not
            // stop the current method.
            finish();
            MsgCenter.fireNull("UpdatePatientHistory");
        } else if (path.contains("v2p7/doctor/editOwnMedicalRecordDetail")) {
            // 编辑自己病历
            ToastUtil.showCenter(getApplicationContext(), "保存成功");
            finish();
            MsgCenter.fireNull("UpdatePatientHistory");
        } else if (path.contains("v2p7/doctor/editMedicalRecord")) {
            // 编辑医嘱
            ToastUtil.showCenter(getApplicationContext(), "保存成功");
            finish();
            MsgCenter.fireNull("UpdatePatientHistory");
        }
    }

    /**
     * Handles back, date editing, reasoning delete and edit, patient-info editing and save. The
     * save branch validates the fields, then picks one of three requests.
     */
    @OnClick({R.id.img_back, R.id.tv_edit_time, R.id.img_del, R.id.img_edit, R.id.tv_save, R.id.tv_go_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                exitDialog.showCustomDialog();
                break;
            case R.id.tv_save:
                // Save waits for any upload in progress so that `collectPicUrls` does not miss a
                // photo whose URL is still pending.
                if (uploading) {
                    ToastUtil.showCenter(getApplicationContext(), "照片尚未上传成功");
                    return;
                }
                // Limits are counted in chars: 600 for the complaint, history and treatment, and
                // 70 for the diagnosis. The diagnosis is also required, but only for the doctor's
                // own record.
                if (etMain.getText().toString().length() > 600) {
                    ToastUtil.showCenter(getApplicationContext(), "主诉字数过长");
                    return;
                }
                if (etSickHis.getText().toString().length() > 600) {
                    ToastUtil.showCenter(getApplicationContext(), "个人病史字数过长");
                    return;
                }
                // For another doctor's record only the complaint, history, reasoning and pictures
                // are sent; the diagnosis, treatment and date are not.
                if (isOwn.equals("true")) {
                    // 自己
                    if (TextUtils.isEmpty(etDiagContent.getText().toString())) {
                        ToastUtil.showCenter(getApplicationContext(), "请填写诊断");
                        return;
                    }
                    if (etDiagContent.getText().toString().length() > 70) {
                        ToastUtil.showCenter(getApplicationContext(), "诊断字数过长");
                        return;
                    }
                    if (etOwnPrescContent.getText().toString().length() > 600) {
                        ToastUtil.showCenter(getApplicationContext(), "治疗字数过长");
                        return;
                    }
                    // No diagnosis id means a new record. The sex text equal to the literal in the
                    // code is sent as 1, and any other value is sent as 0.
                    if (TextUtils.isEmpty(diagnosisId)) {
                        // 新建
                        DoctorAPI.saveNewHistory(patientId, nickName, sex.equals("女") ? 1 : 0, age,
                                formatDate(recordDate), etMain.getText().toString(), etSickHis.getText().toString(),
                                etDiagContent.getText().toString(), tvRecognizeResult.getText().toString(),
                                etOwnPrescContent.getText().toString(), gson.toJson(collectPicUrls()), okHttpCallback);
                    } else {
                        // 编辑
                        String strDate = recordDate == null ? "" : formatDate(recordDate);
                        // An edit without a known record date returns without sending anything or
                        // showing a message.
                        if (TextUtils.isEmpty(strDate)) {
                            return;
                        }
                        DoctorAPI.editSaveNewHistory(diagnosisId, patientId, nickName, sex.equals("女") ? 1 : 0, age, strDate,
                                etMain.getText().toString(), etSickHis.getText().toString(),
                                etDiagContent.getText().toString(), tvRecognizeResult.getText().toString(),
                                etOwnPrescContent.getText().toString(), gson.toJson(collectPicUrls()), okHttpCallback);
                    }
                } else {
                    // 一般
                    DoctorAPI.editSaveRecord(okHttpCallback, patientId, diagnosisId, etMain.getText().toString(),
                            etSickHis.getText().toString(), tvRecognizeResult.getText().toString(),
                            gson.toJson(collectPicUrls()));
                }
                // The dialog stays up until `onSuccess` or the base class handles the reply.
                showProgressDialog();
                break;
            case R.id.img_del:
                // Clearing the text matters, because save sends whatever `tvRecognizeResult`
                // holds.
                tvRecognizeResult.setText("");
                layoutRecognize.setVisibility(View.GONE);
                tvRecognizeHint.setVisibility(View.VISIBLE);
                break;
            case R.id.img_edit:
                // The current reasoning is passed along so the editor opens prefilled. The result
                // returns under request code 200.
                Intent intent = new Intent(getApplicationContext(), AddReplyActivity.class);
                intent.putExtra("type", "思路");
                intent.putExtra("content", tvRecognizeResult.getText().toString());
                startActivityForResult(intent, 200);
                break;
            case R.id.tv_edit_time:
                // 选择日期
                String strTime = getTimeText();
                // If the displayed date cannot be parsed back, the picker is not opened.
                if (TextUtils.isEmpty(strTime)) {
                    return;
                }
                datePicker.show(strTime);
                break;
            case R.id.tv_go_edit:
                // 跳转编辑个人信息
                EditInfoDialogActivity.jumpIntent(this, nickName, sex, age, "", "");
                break;
        }
    }

    // =========================================================================
    // 医嘱条目
    // =========================================================================

    public final void addAdviceItem(String hint, String advice) {
        // Inflates one labelled advice row and appends it. Callers clear `layoutDoctorAdvice`
        // first so that repeated fills do not duplicate rows.
        View item = LayoutInflater.from(this).inflate(R.layout.item_advice, null);
        TextView tvHint = item.findViewById(com.zenmerix.im.R.id.tv_left);
        TextView tvAdvice = item.findViewById(com.zenmerix.amap.R.id.tv_content);
        tvHint.setText(hint);
        tvAdvice.setText(advice);
        layoutDoctorAdvice.addView(item);
    }

    // =========================================================================
    // 费用条目
    // =========================================================================

    public final void addFeeItem(String mainTitle, String hint, String fee) {
        // Adds one fee row unless the fee is empty. A zero processing, consult or clinic fee is
        // skipped, while other fees show even at zero. For example, processing "0.00" gives 0.0
        // and is skipped, but a herb fee of "0" shows as "¥ 0".
        if (TextUtils.isEmpty(fee))
            return;
        if (mainTitle.equals(strMaking) && Double.valueOf(fee) == 0.0) {
            return;
        }
        if (mainTitle.equals(strConsultFee) && Double.valueOf(fee) == 0.0) {
            return;
        }
        if (mainTitle.equals(strClinicFee) && (TextUtils.isEmpty(fee) || Double.valueOf(fee) == 0.0)) {
            return;
        }
        // Each row is built from the fee layout, and the hint appears in parentheses only when it
        // is non-empty.
        View item = LayoutInflater.from(this).inflate(R.layout.item_preview_fee, null);
        TextView tvMainTitle = item.findViewById(com.zenmerix.im.R.id.tv_left);
        TextView tvMainHint = item.findViewById(R.id.tv_left_tip);
        TextView tvFee = item.findViewById(R.id.tv_fee);

        tvMainTitle.setText(mainTitle);
        if (!TextUtils.isEmpty(hint)) {
            // 设置提醒
            tvMainHint.setText("(" + hint + ")");
            tvMainHint.setVisibility(View.VISIBLE);
        } else {
            tvMainHint.setVisibility(View.GONE);
        }
        // The fee text is shown as received, with no number formatting.
        tvFee.setText("¥ " + fee);
        layoutFees.addView(item);
    }

    // ScrollView的触摸交给手势检测处理
    private boolean onGestureTouch(View v, MotionEvent event) {
        // The detector's result is returned, so the `ScrollView` handles the touch itself only
        // when the detector did not consume it.
        return gestureDetector.onTouchEvent(event);
    }

    // 在EditText中响应触摸，判断是否可滑动
    private boolean onEditTouch(View v, MotionEvent event) {
        // `&&` binds tighter than `||`, so each clause pairs a field id with that same field's
        // scroll check.
        if ((v.getId() == R.id.et_main && isScrollable(etMain))
                || v.getId() == R.id.et_sick_his && isScrollable(etSickHis)
                || v.getId() == R.id.et_diag_content && isScrollable(etDiagContent)
                || v.getId() == R.id.et_own_presc_content && isScrollable(etOwnPrescContent)) {
            // This stops the `ScrollView` from taking the gesture while the text field scrolls,
            // and releasing on `ACTION_UP` gives control back for the next touch.
            v.getParent().requestDisallowInterceptTouchEvent(true);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        // Returning false lets the `EditText` still handle the touch for cursor placement and its
        // own scrolling.
        return false;
    }

    // =========================================================================
    // 可点击文字
    // =========================================================================

    public abstract class DarkBlueSpan extends ClickableSpan {

        /**
         * Draws clickable text in the dark blue colour with no underline; subclasses only supply
         * `onClick`.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(colorDarkBlue);
            ds.setUnderlineText(false);
        }

    }

    /**
     * Opens the reasoning editor with request code 200. Unlike `img_edit`, it passes no existing
     * content, because it is shown only when the reasoning is empty.
     */
    public class AddReplySpan extends DarkBlueSpan {
        private final AddRecordActivity activity;

        public AddReplySpan(AddRecordActivity activity) {
            super();
            this.activity = activity;
        }

        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(activity.getApplicationContext(), AddReplyActivity.class);
            intent.putExtra("type", "思路");
            activity.startActivityForResult(intent, 200);
        }
    }

    // =========================================================================
    // 工具
    // =========================================================================

    public final boolean isScrollable(EditText editText) {
        // -1 checks upward and 1 checks downward, so any field with overflow in either direction
        // counts as scrollable.
        return editText.canScrollVertically(-1) || editText.canScrollVertically(1);
    }

    /**
     * Converts the displayed date, shown as year, month and day with the markers from the format
     * string, to the yyyy-MM-dd form the picker takes. It returns an empty string when parsing
     * fails.
     */
    public final String getTimeText() {
        Date date = null;
        SimpleDateFormat strDate = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
        try {
            // A `ParseException` is only printed, which leaves `date` null so the empty result
            // below is returned.
            date = strDate.parse(tvTime.getText().toString());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // 传给日期选择器
        if (date != null) {
            strDate = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            return strDate.format(date);
        }
        return "";
    }

    /**
     * Copies a loaded record into the header, text fields and reasoning block. It shows either the
     * editable treatment or the read-only prescription, rebuilds the photo list from the stored
     * URLs, and finally enables save.
     */
    public final void fillRecordData() {
        ImgLoadUtil.loadDefaultCircle(this, recordDetail.getHeadUrl(), imgHead);
        nickName = recordDetail.getNickName();
        sex = recordDetail.getSex();
        age = recordDetail.getAge();
        tvName.setText(nickName);
        tvAge.setText(sex + " " + AgeUtil.convertAge(age));
        // Server dates include hours; if parsing fails, `recordDate` stays null and the date label
        // keeps its previous text.
        recordDate = DateParseUtil.getFormatDateWithHour(recordDetail.getDate());
        if (recordDate != null) {
            tvTime.setText(DateParseUtil.setFormatDateNoHour(recordDate));
        }
        tvStatus.setText(" " + recordDetail.getStatus());
        if (!TextUtils.isEmpty(recordDetail.getMainComplaint())) {
            etMain.setText(recordDetail.getMainComplaint());
        }
        if (!TextUtils.isEmpty(recordDetail.getSickHistory())) {
            etSickHis.setText(recordDetail.getSickHistory());
        }
        if (!TextUtils.isEmpty(recordDetail.getDiagnosisContent())) {
            etDiagContent.setText(recordDetail.getDiagnosisContent());
            tvDiagContent.setText(recordDetail.getDiagnosisContent());
        }
        if (!TextUtils.isEmpty(recordDetail.getRecognizeResult())) {
            tvRecognizeResult.setText(recordDetail.getRecognizeResult());
            layoutRecognize.setVisibility(View.VISIBLE);
            tvRecognizeHint.setVisibility(View.GONE);
        } else {
            layoutRecognize.setVisibility(View.GONE);
            tvRecognizeHint.setVisibility(View.VISIBLE);
        }
        RecordDetail.PrescContentBean prescContent = recordDetail.getPrescContent();
        // The doctor's own record edits free-text treatment; any other record renders the
        // structured prescription read-only.
        if (isOwn.equals("true")) {
            // 自己病例
            etOwnPrescContent.setText(prescContent.getOwnPrescContent());
            layoutOwnPresc.setVisibility(View.VISIBLE);
            layoutPresc.setVisibility(View.GONE);
        } else {
            layoutPresc.setVisibility(View.VISIBLE);
            layoutOwnPresc.setVisibility(View.GONE);
            showPrescription(prescContent);
        }

        // Stored pictures are rebuilt with the constructor that takes a URL, replacing whatever
        // was in the list, placeholder included.
        photoInfos.clear();
        if (recordDetail.getPictures() != null && recordDetail.getPictures().size() > 0) {
            for (String photoPath : recordDetail.getPictures()) {
                PhotoInfo photoInfo = new PhotoInfo(0, "", photoPath, 0, 0);
                photoInfos.add(photoInfo);
            }
        }
        // Appends the placeholder again and attaches a new adapter over the refilled list.
        initPicGrid();
        // Matches the `setEnabled(false)` in `initData`: an edit can be saved only after this fill
        // has run.
        tvSave.setEnabled(true);
    }

    /**
     * Builds one styled text block for the prescription, whose sections depend on
     * `getPrescTypePid`. It then rebuilds the advice rows and, unless the LOCAL_DOCTOR flag is
     * set, the fee rows.
     */
    public final void showPrescription(RecordDetail.PrescContentBean prescContentBean) {
        // ====== 处方 & 医嘱建议 ======
        SpannableStringUtils.Builder builder = SpannableStringUtils.getBuilder("");
        if (!TextUtils.isEmpty(prescContentBean.getPrescType())) {
            builder.append("【方案】" + prescContentBean.getPrescType() + " · " + prescContentBean.getPharmacy()).setBold();
        }

        // The "tcmppPresc" type draws its herbs with `regularWithLeading` in two colours; every
        // other type gets an indented herb line, and only when herbs exist.
        if (prescContentBean.getPrescTypePid().equals("tcmppPresc")) {
            builder.append("\n");
            builder.regularWithLeading(prescContentBean.getHerbs(), slateGrey, colorCoolGrey);
        } else {
            if (!TextUtils.isEmpty(prescContentBean.getHerbs())) {
                builder.append("\n").append(prescContentBean.getHerbs()).setLeadingMargin(20, 20);
            }
        }

        // Medication method is shown for every type except "tcmppPresc".
        if (!prescContentBean.getPrescTypePid().equals("tcmppPresc") && !TextUtils.isEmpty(prescContentBean.getMedicationMethod())) {
            builder.append("\n").append("【服药方法】").setBold().append(prescContentBean.getMedicationMethod());
        }

        // Usage notes are shown only for "externalPresc", and excipients only for
        // "herbalPastePresc".
        if (prescContentBean.getPrescTypePid().equals("externalPresc") && !TextUtils.isEmpty(prescContentBean.getExtSupplement())) {
            // 外用
            builder.append("\n【用药说明】").setBold().append(prescContentBean.getExtSupplement());
        }

        // For "powderPresc", the use method "orally" or "external" selects the matching resource
        // string. Any other value adds no line.
        if (prescContentBean.getPrescTypePid().equals("powderPresc") && !TextUtils.isEmpty(prescContentBean.getUseMethod())) {
            // 散剂
            switch (prescContentBean.getUseMethod()) {
                case "orally":
                    // 内服
                    builder.append("\n【").setBold().append(getResources().getString(R.string.powderUse))
                            .setBold().append("】").setBold().append(getResources().getString(R.string.usageOrally));
                    break;
                case "external":
                    // 外用
                    builder.append("\n【").setBold().append(getResources().getString(R.string.powderUse))
                            .setBold().append("】").setBold().append(getResources().getString(R.string.usageExternal));
                    break;
            }
        }

        if (prescContentBean.getPrescTypePid().equals("herbalPastePresc") && !TextUtils.isEmpty(prescContentBean.getAddition())) {
            // 膏方
            builder.append("\n【辅料】").setBold().append(prescContentBean.getAddition());
        }

        // The decoction note applies to every type when it is present.
        if (!TextUtils.isEmpty(prescContentBean.getHint())) {
            builder.append("\n【煎药说明】").setBold().append(prescContentBean.getHint());
        }

        // The advice heading goes in the text block only when at least one of the three advice
        // rows below will be added.
        if (!TextUtils.isEmpty(prescContentBean.getTaboo())
                || !TextUtils.isEmpty(prescContentBean.getSupplement())
                || !TextUtils.isEmpty(prescContentBean.getTime())) {
            builder.append("\n").append("【医嘱提醒】").setBold();
        }
        tvPrescDetails.setText(builder.create());
        // Old rows are removed so that a repeated fill does not stack duplicate advice.
        layoutDoctorAdvice.removeAllViews();
        if (!TextUtils.isEmpty(prescContentBean.getTaboo())) {
            addAdviceItem("用药禁忌", prescContentBean.getTaboo());
        }
        if (!TextUtils.isEmpty(prescContentBean.getTime())) {
            addAdviceItem("服药时间", prescContentBean.getTime());
        }
        if (!TextUtils.isEmpty(prescContentBean.getSupplement())) {
            addAdviceItem("补充说明", prescContentBean.getSupplement());
        }
        // ====== 费用 ======
        if (BaseConfigration.LOCAL_DOCTOR) {
            // When the LOCAL_DOCTOR flag is set, both the fee title and the list stay hidden and
            // no fee rows are built.
            tvFeeTitle.setVisibility(View.GONE);
            layoutFees.setVisibility(View.GONE);
        } else {
            layoutFees.setVisibility(View.VISIBLE);
            RecordDetail.PrescContentBean.ChargesDetailBean chargesDetailBean = prescContentBean.getChargesDetail();
            // The fee title shows only when a total exists, even though the individual rows are
            // still added below.
            if (!TextUtils.isEmpty(chargesDetailBean.getTotalCost())) {
                tvFeeTitle.setVisibility(View.VISIBLE);
            } else {
                tvFeeTitle.setVisibility(View.GONE);
            }
            // The list is cleared before the rows are added, for the same reason as the advice
            // rows.
            layoutFees.removeAllViews();
            addFeeItem(strYaofei, "", chargesDetailBean.getHerbCost());
            addFeeItem(strMaking, chargesDetailBean.getProcessingCostTip(), chargesDetailBean.getProcessingCost());
            // 附加费
            ConsultInfo.FollowupTreatDetailBean fees = prescContentBean.getFollowupTreatDetail();
            // The additional fee shows when there is no follow-up detail, or when its level id is
            // non-zero.
            if (fees == null) {
                addFeeItem(strFujia, "", chargesDetailBean.getPrescFee());
            } else {
                if (fees.getLevelId() != 0) {
                    addFeeItem(strFujia, "", chargesDetailBean.getPrescFee());
                }
            }

            // The consult fee is skipped at zero by `addFeeItem`; the total always shows when it
            // is non-empty, together with its tip.
            addFeeItem(strConsultFee, "", chargesDetailBean.getConsultFee());
            addFeeItem(costTotal, tipTotal, chargesDetailBean.getTotalCost());
        }
    }

    /**
     * Appends the "add" placeholder and attaches a new adapter over `photoInfos`. The adapter also
     * receives `handler`, through which taps on items reach the message cases above.
     */
    public final void initPicGrid() {
        photoInfos.add(new PhotoInfo(0, "add", 0, 0));
        picAdapter = new UploadPicAdapter(this, photoInfos, handler, 10);
        gridviewPics.setAdapter(picAdapter);
        // 设置监听器
        gridviewPics.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The last position is the placeholder, so a tap there is ignored by this
                // listener.
                if (position != photoInfos.size() - 1) {
                    PhotoInfo info = photoInfos.get(position);
                    // An uploaded photo opens the viewer over every URL collected so far. A photo
                    // without a URL is retried.
                    if (info.isUpdateSuccess()) {
                        PicsViewActivity.jumpIntent(AddRecordActivity.this, collectPicUrls(), position, "");
                    } else if (TextUtils.isEmpty(info.getPicUrl())) {
                        // `selectedIndex` moves only when no upload is running; otherwise
                        // `uploadPhotoAt` rejects the retry and the result of the running upload
                        // must still land on its own photo.
                        if (!uploading) {
                            selectedIndex = position;
                        }
                        uploadPhotoAt(position);
                    }
                }
            }
        });
    }

    /**
     * Starts the only allowed upload, for the photo at `index`. It resets that photo's flags to an
     * in-progress state, sets `uploading`, and leaves the outcome to `successFileUpload` or
     * `errorFileUpload`.
     */
    public final void uploadPhotoAt(int index) {
        if (uploading) {
            // 有图片正在上传
            ToastUtil.showCenter(getApplicationContext(), "照片正在上传中，请稍等");
            return;
        }
        // The failure and success flags are cleared so that a retried photo does not keep showing
        // its old state.
        photoInfos.get(index).setShowUploadFail(false);
        photoInfos.get(index).setUpdateSuccess(false);
        photoInfos.get(index).setShowProgress(true);
        // This is set before the request is sent, so picker, save and retry requests are refused
        // until a callback clears it.
        uploading = true;
        uploadPresenter.yunFileUpload("AddRecord", photoInfos.get(index).getPhotoPath(), new UploadListener() {
            @Override
            public void onRequestProgress(long current, long total, String tag) {
                // The progress listener only switches the spinner on once; later progress ticks
                // change nothing.
                if (photoInfos.get(index).isShowProgress()) {
                    return;
                }
                photoInfos.get(index).setShowProgress(true);
                picAdapter.notifyDataSetChanged();
            }
        });
        picAdapter.notifyDataSetChanged();
    }

    @Override
    public void successFileUpload(com.zenmerix.im.model.Message msg, String url, String extensionData) {
        // Clears `uploading` first, so a new upload may start even when the target photo was
        // deleted and `selectedIndex` is -1.
        uploading = false;
        // -1 means the photo being uploaded was removed from the list, so the URL is dropped.
        if (selectedIndex < 0) return;
        ToastUtil.showCenter(getApplicationContext(), strUploadPhotoSuccess);
        PhotoInfo info = photoInfos.get(selectedIndex);
        info.setPicUrl(url);
        info.setUpdateSuccess(true);
        info.setShowProgress(false);
        info.setShowUploadFail(false);
        picAdapter.notifyDataSetChanged();
    }

    @Override
    public void errorFileUpload(com.zenmerix.im.model.Message msg, String errorMsg) {
        // On failure the photo keeps its local path and no URL, which makes a grid tap retry it.
        uploading = false;
        if (selectedIndex < 0) return;
        PhotoInfo info = photoInfos.get(selectedIndex);
        info.setShowProgress(false);
        info.setShowUploadFail(true);
        info.setUpdateSuccess(false);
        picAdapter.notifyDataSetChanged();
    }

    /**
     * Parses the incoming date (date only for the doctor's own record, date and time otherwise)
     * and shows it. It then builds a picker limited to dates from the start of 2010 up to today,
     * showing year, month and day without looping.
     */
    public final void initDatePicker() {
        Date currentDate = new Date();
        SimpleDateFormat format;
        if (isOwn.equals("true")) {
            // 病历只有年月日
            format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        } else {
            format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        }
        // A malformed date is only printed, which leaves `recordDate` null.
        if (!TextUtils.isEmpty(dateParam)) {
            try {
                recordDate = format.parse(dateParam);
            } catch (ParseException p) {
                p.printStackTrace();
            }
        } else {
            recordDate = new Date();
        }
        // Today's date is formatted with the same pattern, so it becomes the picker's upper bound.
        String dateStr = format.format(currentDate);
        tvTime.setText(DateParseUtil.setFormatDateNoHour(recordDate));
        String endDate = dateStr;
        // The picker bounds use "yyyy-MM-dd HH:mm", so a date-only end gets " 00:00" appended to
        // match the start bound.
        if (isOwn.equals("true")) {
            // 只有日期时补上时分
            endDate += " 00:00";
        }
        // The picker reports the picked time as text; it is parsed back into `recordDate`, and the
        // label shows the date part.
        datePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                recordDate = DateParseUtil.getFormatDateWithHour(time);
                tvTime.setText(DateParseUtil.setFormatDateNoHour(recordDate));
            }
        }, "2010-01-01 00:00", endDate);
        // Hours and minutes are hidden, so only the date is picked.
        datePicker.showSpecificTime(false); // 不显示时和分
        datePicker.setIsLoop(false); // 不允许循环滚动
        datePicker.getYear_pv().setEndStr("年");
        datePicker.getMonth_pv().setEndStr("月");
        datePicker.getDay_pv().setEndStr("日");


    }

    /**
     * Returns the remote URLs of all uploaded photos in list order, skipping the placeholder and
     * any photo that has no URL yet. The same list instance is reused on every call.
     */
    public final List<String> collectPicUrls() {
        if (picUrlList == null) {
            picUrlList = new ArrayList<>();
        } else {
            picUrlList.clear();
        }

        // 跳过添加按钮
        for (PhotoInfo info : photoInfos) {
            // The placeholder is recognised by its photo path "add", which `initPicGrid` sets.
            if (!info.getPhotoPath().equals("add") && !TextUtils.isEmpty(info.getPicUrl())) {
                picUrlList.add(info.getPicUrl());
            }
        }
        return picUrlList;
    }

    /**
     * Formats as yyyy-MM-dd for the save requests. `date` must be non-null.
     */
    public final String formatDate(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return format.format(date);
    }

    public final String getCachePath() {
        File cacheFile = BitmapCompressUtil.getCachePath(this);
        // `mkdirs` returns false when the folder already exists, so the path is returned in either
        // case.
        boolean result = cacheFile.mkdirs();
        if (result) {
            return cacheFile.getPath();
        } else {
            return cacheFile.getPath();
        }
    }

    @Override
    public void successAgreeUpload() {
        // Consent is now known, so `canUpload` is recorded and message 2 opens the photo source
        // dialog on the main thread.
        canUpload = true;
        Message msg = handler.obtainMessage();
        msg.what = 2;
        handler.sendMessage(msg);
    }

    // =========================================================================
    // 处理通知
    // =========================================================================

    private void onMessageReceived(Object sender, String key, Object[] args) {
        // Only the consent key is handled: it enables uploading and shows the hint passed as the
        // first argument. It does not open the picker.
        if (key.equals("PATIENT_AGREE_UPLOAD_PIC")) {
            canUpload = true;
            String hint = (String) args[0];
            if (!TextUtils.isEmpty(hint)) {
                ToastUtil.showCenterLong(getApplicationContext(), hint);
            }
        }
    }
}
