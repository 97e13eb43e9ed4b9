/*
 * Shows a patient's past organ pictures and lets the doctor upload or delete record photos.
 * onCreate reads the Intent extras and builds the handlers and presenters (initData), sets up two
 * four-column grids (initView), registers with EventBus and requests the picture collection.
 * onSuccess then fills the sectioned album list and the record grid from that response. A picked
 * photo goes from the gallery callback through compression to myHandler, which adds it to the
 * record grid and starts the upload. Upload results come back through successPhotoUpload,
 * errorPhotoUpload and the EventBus updatePhotoStatus event, and needRefresh, set by deletes and
 * uploads, decides what finish broadcasts.
 */
package com.zenmerix.doctor.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;

import com.google.gson.Gson;
import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.Observer.MsgListener;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.adapter.HistoryPicSectionedAdapter;
import com.zenmerix.doctor.models.MessageEvent;
import com.zenmerix.doctor.models.PatientInfo;
import com.zenmerix.doctor.models.PicList;
import com.zenmerix.doctor.utils.DialogUtil;
import com.zenmerix.galleryfinal.GalleryFinal;
import com.zenmerix.galleryfinal.model.PhotoInfo;
import com.zenmerix.galleryfinal.utils.GalleryFinalUtil;
import com.zenmerix.im.model.OrganPhotoBean;
import com.zenmerix.im.util.BitmapCompressUtil;
import com.zenmerix.mvp.MyHandler;
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity;
import com.zenmerix.mvp.adapter.uploadPhoto.RecordPhotoAdapter;
import com.zenmerix.mvp.adapter.uploadPhoto.UploadPhotoAdapter;
import com.zenmerix.mvp.bean.prescribe.RecordPhotoInfo;
import com.zenmerix.mvp.function.alertPatientUpload.AlertUploadPresenter;
import com.zenmerix.mvp.function.alertPatientUpload.IAlertPatientView;
import com.zenmerix.mvp.function.uploadPhoto.IUploadPhotoView;
import com.zenmerix.mvp.function.uploadPhoto.UploadPhotoPresenter;
import com.zenmerix.mvp.widgets.GridSpacingItemDecoration;
import com.zenmerix.mvp.widgets.RecyclerViewPhoto;
import com.zenmerix.mvp.widgets.XLToolbar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import com.zenmerix.basemodule.utils.ToastUtil;

/**
 * Implements four callback roles: record-grid taps (optionAddItem, optionNormalItem,
 * optionRemoveItem), MyHandler messages (handleMessage), upload results from UploadPhotoPresenter,
 * and the patient-reminder result from AlertUploadPresenter.
 */
public class HistoryPicListActivity extends ToolbarBaseActivity implements UploadPhotoAdapter.PhotoOptionInterface<RecordPhotoInfo>, MyHandler.HandlerCallback, IUploadPhotoView, IAlertPatientView {

    @BindView(R.id.toolbar)
    public XLToolbar toolbar;

    @BindView(R.id.tv_alert_patient)
    public TextView tvAlertPatient;

    @BindView(R.id.recycler_record)
    public RecyclerViewPhoto recyclerRecord;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.layout_up)
    public LinearLayout layoutUp;

    @BindString(R.string.cancel)
    public String strCancel;

    @BindString(R.string.camera)
    public String strCamera;

    @BindString(R.string.photo)
    public String strPhoto;

    @BindString(R.string.guideCantUpload)
    public String toastGuideCantUpload;

    @BindString(R.string.toastPatientUpload)
    public String toastPatientUpload;

    @BindDimen(R.dimen.x10)
    public int  x10;
    @BindDimen(R.dimen.x5)
    public int  x5;

    /**
     * Kept in a field so onDestroy can pass the same instance to MsgCenter.remove.
     */
    public MsgListener msgListener;

    /**
     * Both come from the Intent and are passed to every DoctorAPI and presenter call on this
     * screen.
     */
    public String patientId, action;
    public String topicId;

    public RecordPhotoAdapter recordAdapter;
    public Gson gson = new Gson();
    /**
     * Holds album title Strings followed by that album's OrganPhotoBean items; the span lookup and
     * the sectioned adapter both tell headers from photos by type.
     */
    public List<Object> dataList = new ArrayList<>();
    public HistoryPicSectionedAdapter sectionedAdapter;
    /**
     * Set after a successful delete or upload; finish fires UPDATE_TOP_INFO only when it is true.
     */
    public boolean needRefresh = false;

    /**
     * Given to the sectioned adapter, which posts click messages to it; built in initHandler
     * before initSectionedList needs it.
     */
    public Handler handler;
    public GalleryFinal.OnHandlerResultCallback resultCallback;

    public MyHandler myHandler;

    public DialogUtil dialogUtil;

    /**
     * Marks whether a delete came from the record grid (set) or from the sectioned list (null);
     * onSuccess uses this to remove one item locally or reload everything.
     */
    public RecordPhotoInfo selectedPhoto;

    public UploadPhotoPresenter uploadPresenter;
    public AlertUploadPresenter alertPresenter;
    public PatientInfo.UserInfoBean patientUser;

    /**
     * Starts from the patient model and is switched to true by PATIENT_AGREE_UPLOAD_PIC or
     * successAgreeUpload; it is never reset to false here.
     */
    public boolean canUploadOrganImage;

    /**
     * When true, the reminder text and the record grid's add tile start hidden.
     */
    public boolean withdraw;

    public static void jumpIntent(Context context, Class<?> clazz, String action, String patientId, String topicId, PatientInfo.UserInfoBean model) {
        // Same as the other overload with withdraw set to false.
        jumpIntent(context, clazz, action, patientId, topicId, model, false);
    }

    /**
     * Stores the extras that initData reads back; model must be non-null, because initData calls
     * methods on it straight away.
     */
    public static void jumpIntent(Context context, Class<?> clazz, String action, String patientId, String topicId, PatientInfo.UserInfoBean model, boolean withdraw) {
        Intent intent = new Intent(context, clazz);
        intent.putExtra("patientId", patientId);
        intent.putExtra("action", action);
        intent.putExtra("topicId", topicId);
        intent.putExtra("model", model);
        intent.putExtra("withdraw", withdraw);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_pic_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Order matters: initView needs patientUser, withdraw and handler from initData, and
        // requestPicList comes last because onSuccess writes into the adapters initView creates.
        initData();
        initView();
        EventBus.getDefault().register(this);
        requestPicList();
    }

    @SuppressLint("HandlerLeak")
    public final void initHandler() {
        handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Codes 100 and 0 both open the picture viewer at msg.arg1 within the URL list in
                // msg.obj; 101 deletes an album photo after confirmation; 1 opens a web page; 2
                // hides a photo by id.
                switch (msg.what) {
                    case 100: {
                        int position = msg.arg1;
                        List<String> list = (List<String>) msg.obj;
                        PicsViewActivity.jumpIntent(HistoryPicListActivity.this, list, position, "");
                        break;
                    }
                    case 101: {
                        final OrganPhotoBean organPhoto = (OrganPhotoBean) msg.obj;
                        new DialogUtil(HistoryPicListActivity.this, "是否确认删除此图片?", "取消", "确定", new DialogUtil.SureInterface() {
                            @Override
                            public void sureTodo() {
                                // Clearing selectedPhoto makes onSuccess reload the whole list
                                // after this delete, since the photo is not in the record grid.
                                selectedPhoto = null;
                                // A photo with no image URL only closes the dialog; nothing is
                                // sent.
                                if (!TextUtils.isEmpty(organPhoto.getOrganImageUrl())) {
                                    DoctorAPI.deleteOrganPic(action, patientId, patientUser.getConsultPhone(), organPhoto.getOrganImageUrl(), okHttpCallback);
                                    showProgressDialog();
                                }
                            }
                        }).showCustomDialog();
                        break;
                    }
                    case 0: {
                        int position = msg.arg1;
                        List<String> list = (List<String>) msg.obj;
                        PicsViewActivity.jumpIntent(HistoryPicListActivity.this, list, position, "");
                        break;
                    }
                    case 1:
                        String url = (String) msg.obj;
                        if (!TextUtils.isEmpty(url)) {
                            BaseWebViewActivity.jumpIntent(HistoryPicListActivity.this,url);
                        }
                        break;
                    case 2:
                        String photoId = (String) msg.obj;
                        if (!TextUtils.isEmpty(photoId)) {
                            DoctorAPI.hiddenPic(okHttpCallback, photoId,patientId );
                            showProgressDialog();
                        }
                        break;
                }
            }
        };
    }

    public final void initData() {
        initHandler();

        patientId = getIntent().getStringExtra("patientId");
        action = getIntent().getStringExtra("action");
        topicId = getIntent().getStringExtra("topicId");

        // Defaults to false when the caller used the shorter jumpIntent.
        withdraw = getIntent().getBooleanExtra("withdraw", false);

        patientUser = (PatientInfo.UserInfoBean) getIntent().getSerializableExtra("model");
        canUploadOrganImage = patientUser.isDoctorCanUploadEntityOrganImage();

        // Messages sent to myHandler come back to this activity's handleMessage.
        myHandler = new MyHandler(this, this);

        uploadPresenter = new UploadPhotoPresenter(this, this);
        alertPresenter = new AlertUploadPresenter(this, this);

        // 监听消息事件
        msgListener = (sender, msg, info) -> onMsgEvent(sender, msg, info);
        // Subscribes to two actions, but onMsgEvent acts only on PATIENT_AGREE_UPLOAD_PIC;
        // REFUSE_AGREE passes through its switch with no effect.
        MsgCenter.addListener(msgListener, "REFUSE_AGREE", "PATIENT_AGREE_UPLOAD_PIC");
    }

    public final void initView() {
        hideRight(); // 隐藏右侧按钮

        initRecordList();
        initSectionedList();

        // The non-short-circuit & still gives the plain AND of the two flags; onSuccess later
        // reads this visibility to decide whether to hide layoutUp.
        tvAlertPatient.setVisibility((patientUser.isReminderPatientUpgrade() & !withdraw) ? View.VISIBLE : View.GONE);
        tvAlertPatient.setOnClickListener(this::onAlertClick);
    }

    public final void initSectionedList() {
        int spanCount = 4;

        GridLayoutManager layoutManager = new GridLayoutManager(this, spanCount);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Title strings fill the whole row and photos take one cell; e.g. [title, 5
                // photos, title] lays out as title, a row of 4, a row of 1, then the next title on
                // its own row.
                return (dataList.get(position) instanceof String) ? spanCount : 1;
            }
        });

        recyclerView.setLayoutManager(layoutManager);
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(0,spanCount, x5, x5, x5, x5, x5, 0, x10);
        recyclerView.addItemDecoration(itemDecoration);

        // The adapter shares dataList itself, so onSuccess can clear and refill it and then just
        // notify.
        sectionedAdapter = new HistoryPicSectionedAdapter(dataList, this, handler);
        recyclerView.setAdapter(sectionedAdapter);
        recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * Appends only, so the caller must clear dataList first; each photo is tagged with its album
     * title before being added after that title.
     */
    public final void fillAlbums(PicList picList) {
        for (PicList.AlbumBean album: picList.getAlbum()){
            dataList.add(album.getTitle());

            for (OrganPhotoBean pic: album.getPhotos()){
                pic.setTitle(album.getTitle());
            }

            dataList.addAll(album.getPhotos());
        }
    }

    @Override
    public void onSuccess(JSONObject result, String url) {
        super.onSuccess(result, url);
        // Responses are told apart by a substring of the request URL: the picture collection or
        // the doctor-photo delete.
        if (url.contains("v2p7/doctor/presc/entityOrganPrescPictureCollect")) { // 病人的病例历史图片
            JSONObject datas = result.optJSONObject("datas");
            PicList picList = gson.fromJson(datas.toString(), PicList.class);

            // Clear, refill, then notify, so the adapter never sees a half-built list.
            dataList.clear();
            fillAlbums(picList);
            sectionedAdapter.notifyDataSetChanged();

            // 病人上传的图片
            recordAdapter.removeAllNormalItem();
            // Record-grid photos are replaced with the patient's pictures still waiting for
            // confirmation.
            recordAdapter.addRecordItem(picList.getWaitingConfirmList());

            // 是否显示医生上传按钮
            boolean isShowUploadEntityOrganImage = picList.isShowUploadEntityOrganImage();
            // This server flag overrides the add-tile state set from withdraw in initRecordList.
            recordAdapter.setShowAddItem(isShowUploadEntityOrganImage);

            // 如果不能上传图片, 并且提醒病人上传也不显示的时候, 隐藏上传的布局
            if (!isShowUploadEntityOrganImage && (tvAlertPatient.getVisibility() == View.GONE)) {
                // Only ever hidden here; nothing on this screen shows layoutUp again.
                layoutUp.setVisibility(View.GONE);
            }
        } else if (url.contains("v2p7/doctor/presc/delDoctorUploadEntityOrganPrescPicture")) {
            // Both delete paths reach this branch; a record-grid photo is removed in place, while
            // an album photo triggers a full reload.
            needRefresh = true;

            if (selectedPhoto != null) {
                recordAdapter.removeItem(selectedPhoto);
            } else {
                requestPicList();
            }
        }
    }

    public final void requestPicList() {
        // The response arrives in onSuccess through okHttpCallback.
        DoctorAPI.getOrganPicCollect(patientId, patientUser.getConsultPhone(), action, okHttpCallback);
    }

    private void onAlertClick(View view) {
        alertPresenter.alertUpload(patientId, action, patientUser.getConsultPhone(), "");
    }

    public final void initRecordList() {
        // Initialises the picker before the camera and gallery buttons can use resultCallback.
        GalleryFinalUtil.init(this);

        // 记录图片
        int spanCount = 4;
        GridLayoutManager layoutManager = new GridLayoutManager(this, spanCount);
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(0,spanCount, x5, x5, x5, x5, x5, 0, x10);
        recyclerRecord.addItemDecoration(itemDecoration);
        recyclerRecord.setLayoutManager(layoutManager);
        recordAdapter = new RecordPhotoAdapter(this, this, true);
        // Hides the add tile for withdraw screens until the collection response sets it from the
        // server flag.
        recordAdapter.setShowAddItem(!withdraw);
        recyclerRecord.setAdapter(recordAdapter);
        recyclerRecord.setNestedScrollingEnabled(false);

        // 选择照片回调
        resultCallback = new GalleryFinal.OnHandlerResultCallback() {
            @Override
            public void onHandlerSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                // Only the first selected photo is used; the rest of resultList is ignored.
                final PhotoInfo info = resultList.get(0);
                final String path = info.getPhotoPath();

                BitmapCompressUtil.compressPic(HistoryPicListActivity.this, path, compressedPath -> {
                    info.setPhotoPath(compressedPath);
                    info.setShowProgress(true);
                    info.setCanDelete(true);

                    // Code 1000 comes from onCameraClick, so only the camera's original file is
                    // deleted after compression; gallery picks (1001) keep their source file.
                    if (reqeustCode == 1000) {
                        GalleryFinal.cleanFileQuietly(new File(path)); // 删除拍摄的照片
                    }

                    RecordPhotoInfo uploadPhoto = new RecordPhotoInfo();
                    uploadPhoto.conversion(info);

                    // Passes the converted photo to handleMessage case 0, which adds it to the
                    // grid and starts the upload.
                    Message msg = HistoryPicListActivity.this.myHandler.obtainMessage();
                    msg.what = 0;
                    msg.obj = uploadPhoto;
                    myHandler.sendMessage(msg);
                });
            }

            @Override
            public void onHandlerFailure(int requestCode, String errorMsg) {
                ToastUtil.showCenter(getApplicationContext(), errorMsg);
            }
        };
    }

    @Override
    public void optionAddItem() {
        // Topics whose id contains the guide string cannot upload; the user only gets a toast.
        if (!TextUtils.isEmpty(topicId) && topicId.contains(getString(R.string.guide))) {
            ToastUtil.showCenter(getApplicationContext(), toastGuideCantUpload);
            return;
        }

        // With upload permission, the doctor first edits the patient's basic info if the model
        // asks for it, otherwise picks a photo; without permission the patient is asked to agree
        // instead.
        if (canUploadOrganImage) {
            if (patientUser.isUpdatePatientBasicInfo()) {
                String sex = patientUser.getSex();
                EditInfoDialogActivity.jumpIntent(this, patientUser.getNickName(), sex, patientUser.getAge(),
                        patientId, "patientInfo");
            } else {
                showPhotoDialog();
            }
        } else {
            alertPresenter.remindPatientAgreeUpload(patientId);
        }
    }

    public final void showPhotoDialog() {
        // The bottom dialog and its click listeners are built once and reused on later taps.
        if (null == dialogUtil) {
            dialogUtil = new DialogUtil(this, R.layout.layout_camera_photo, strCamera, strPhoto, strCancel);
            View layout = dialogUtil.getLayout();

            TextView tvCamera = layout.findViewById(R.id.tv_optionOne);
            TextView tvPhoto = layout.findViewById(R.id.tv_optionTwo);

            tvCamera.setOnClickListener(this::onCameraClick);
            tvPhoto.setOnClickListener(this::onPhotoClick);
        }
        dialogUtil.showCustomBottomDialog();
    }

    private void onCameraClick(View view) {
        GalleryFinalUtil.cameraPhoto("camera", 1000, resultCallback);
        dialogUtil.dismiss();
    }

    private void onPhotoClick(View view) {
        GalleryFinalUtil.cameraPhoto("photo", 1001, resultCallback);
        dialogUtil.dismiss();
    }

    @Override
    public void optionNormalItem(RecordPhotoInfo normalItem, int position) {
        // An item that never uploaded and has no URL is retried; any other item opens the viewer.
        if ((!normalItem.isUpdateSuccess()) && TextUtils.isEmpty(normalItem.getPicUrl())) {
            uploadPhoto(normalItem);
        } else {
            List<String> picUrls = recordAdapter.getPicUrls();
            // The adapter position counts the add tile when it is present, so one is taken off;
            // e.g. tapping position 3 with an add tile opens picture 2.
            int realPosition = recordAdapter.hasAddItem() ? position -1 : position;
            PicsViewActivity.jumpIntent(this, picUrls, realPosition, "");
        }
    }

    @Override
    public void optionRemoveItem(RecordPhotoInfo removePhoto) {
        new DialogUtil(this, "是否确认删除此图片?", "取消", "确定", new DialogUtil.SureInterface() {
            @Override
            public void sureTodo() {
                // Setting selectedPhoto before the request lets onSuccess remove just this item
                // when the delete succeeds.
                selectedPhoto = removePhoto;

                // A photo without a URL never reached the server, so it is only removed from the
                // grid.
                if (!TextUtils.isEmpty(removePhoto.getPicUrl())) {
                    DoctorAPI.deleteOrganPic(action, patientId, patientUser.getConsultPhone(), removePhoto.getPicUrl(), okHttpCallback);
                    showProgressDialog();
                } else {
                    recordAdapter.removeItem(removePhoto);
                }
            }
        }).showCustomDialog();
    }

    private void onMsgEvent(Object sender, String action, Object[] msgObject) {
        switch (action) {
            case "PATIENT_AGREE_UPLOAD_PIC":
                this.canUploadOrganImage = true;
                // Expects a String in the first slot of msgObject; an empty or null toast shows
                // nothing.
                String toast = (String) msgObject[0];
                if (!TextUtils.isEmpty(toast)) {
                    ToastUtil.showCenterLong(getApplicationContext(), toast);
                }
                break;
        }
    }

    public final void uploadPhoto(RecordPhotoInfo uploadPhoto) {
        // The inline callback is empty; the record grid is updated instead in successPhotoUpload,
        // errorPhotoUpload and updatePhotoStatus.
        uploadPresenter.uploadPhoto(action, patientId, patientUser.getConsultPhone(), uploadPhoto.getPhotoPath(), (result, msg, url) -> {

        });
    }

    /**
     * Runs on the main thread so the adapter and toasts can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updatePhotoStatus(MessageEvent<String[]> event) {
        switch (event.getAction()) {
            case "uploadRecordPhoto":
                // Layout: [0] item key, [1] status, [2] toast text, optional [3] delete flag; e.g.
                // {key, "normalData", "", "true"} marks the item deletable and shows no toast.
                String[] params = event.getT();
                String url = params[0];

                boolean needDelete = false; // 是否可以删除
                // Without a fourth element needDelete stays false, so a normalData item becomes
                // non-deletable.
                if (params.length >= 4) {
                    needDelete = Boolean.parseBoolean(params[3]);
                }

                RecordPhotoInfo photoInfo = recordAdapter.getItem(url);
                // Events for keys not in the record grid are ignored.
                if (null != photoInfo) {
                    photoInfo.setStatus(params[1]);
                    if (params[1].equals("normalData")) {
                        photoInfo.setCanDelete(needDelete);
                    }
                    recordAdapter.updateItem(url);

                    if (!TextUtils.isEmpty(params[2])) {
                        ToastUtil.showCenterLong(getApplicationContext(), params[2]);
                    }
                }
                break;
        }
    }

    @Override
    public void finish() {
        // EventBus registration from onCreate is undone in onDestroy. FLUSH_ORGAN_IMG
        // is always fired; UPDATE_TOP_INFO only after a delete or an upload succeeded.
        if (needRefresh) {
            MsgCenter.fireNull("UPDATE_TOP_INFO");
        }
        MsgCenter.fireNull("FLUSH_ORGAN_IMG");

        super.finish();
    }

    @Override
    public void onDestroy() {
        // Both registrations are undone so neither bus keeps calling into a destroyed activity.
        EventBus.getDefault().unregister(this);
        MsgCenter.remove(msgListener);
        super.onDestroy();
    }

    /**
     * 消息事件
     * @param message message
     */
    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            // Case 0 comes from the gallery callback: add the new photo, then upload it.
            case 0: {
                RecordPhotoInfo photo = (RecordPhotoInfo) message.obj;
                recordAdapter.addItem(photo, true);

                uploadPhoto(photo);
                break;
            }

            // Case 1 comes from successPhotoUpload and redraws the item looked up by its photo
            // path.
            case 1: {
                // RecordPhotoInfo is a PhotoInfo, so the cast result is used only for its path.
                PhotoInfo photoInfo = (RecordPhotoInfo) message.obj;
                recordAdapter.updateItem(photoInfo.getPhotoPath());
                break;
            }
        }
    }

    /**
     * 上传图片成功
     * @param organPhotoId  当前操作的图片identity
     * @param url           服务器返回的图片资源路径
     * @param toast         提示吐丝
     */
    @Override
    public void successPhotoUpload(String organPhotoId, String url, String toast) {
        needRefresh = true;

        // The item is looked up by organPhotoId and used at once, so the id must match an item in
        // the record grid.
        RecordPhotoInfo recordPhotoInfo = recordAdapter.getItem(organPhotoId);
        recordPhotoInfo.setPicUrl(url);
        recordPhotoInfo.setProgress(100); // 完成进度
        recordPhotoInfo.setUpdateSuccess(true);
        recordPhotoInfo.setShowUploadFail(false);
        recordPhotoInfo.setStatus("normalData");

        // The redraw is posted through myHandler (case 1) and not done here directly.
        Message msg = myHandler.obtainMessage();
        msg.obj = recordPhotoInfo;
        msg.what = 1;
        myHandler.sendMessage(msg);

        if (!TextUtils.isEmpty(toast)) {
            ToastUtil.showCenterLong(getApplicationContext(), toast);
        }
    }

    /**
     * 上传图片失败
     * @param organPhotoId 当前操作的图片identity
     * @param toast 错误吐丝
     */
    @Override
    public void errorPhotoUpload(String organPhotoId, String toast) {
        // Unlike the success path, the item is redrawn right away by its id, and needRefresh is
        // left unchanged.
        RecordPhotoInfo photoInfo = recordAdapter.getItem(organPhotoId);
        photoInfo.setUpdateSuccess(false);
        photoInfo.setShowUploadFail(true);

        recordAdapter.updateItem(organPhotoId);

        if (!TextUtils.isEmpty(toast)) {
            ToastUtil.showCenterLong(getApplicationContext(), toast);
        }
    }

    /**
     * 提醒病人上传图片成功
     */
    @Override
    public void successAgreeUpload() {
        // 修改此标识, 下次直接上传
        canUploadOrganImage = true;
    }
}
