/*
 * Lets the user compose and send a group message to patients, either text with photos or a bare
 * article link, chosen by the "type" intent extra. onCreate reads the intent in initData, builds
 * the matching layout in setupByType and listens on MsgCenter for a close event. Each onResume
 * posts the current recipient JSON through checkGroupMsg, and a reply from the editGroupMsg URL
 * refills the group and patient id lists, the remaining monthly send count and the recipient
 * summary. Photos go into photoList just before a trailing "add" placeholder and are compressed
 * with Luban when over 100 KB. They are then uploaded one at a time through NoticePhotoPresenter,
 * with uploading and selectedIndex tracking the single upload in flight until uploadPhotoSuccess
 * or uploadPhotoError. Saving serializes the id lists, the text and the uploaded picture keys into
 * sendGroupMsg, and the link flow checks the URL with the server before opening a preview screen.
 */
package com.zenmerix.doctor.activities;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.Observer.MsgListener;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.adapter.UploadPicAdapter;
import com.zenmerix.doctor.models.GroupMsg;
import com.zenmerix.doctor.models.MyOrgan;
import com.zenmerix.doctor.models.SendGroupMsg;
import com.zenmerix.doctor.retrofit.upload.UploadListener;
import com.zenmerix.doctor.utils.DialogUtil;
import com.zenmerix.doctor.widgets.GridViewForScrollview;
import com.zenmerix.galleryfinal.GalleryFinal;
import com.zenmerix.galleryfinal.model.PhotoInfo;
import com.zenmerix.galleryfinal.utils.GalleryFinalUtil;
import com.zenmerix.im.util.BitmapCompressUtil;
import com.zenmerix.mvp.function.notice.INoticePhotoView;
import com.zenmerix.mvp.function.notice.NoticePhotoPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import com.zenmerix.basemodule.utils.SpannableStringUtils;
import com.zenmerix.basemodule.utils.ToastUtil;

/**
 * 群发消息（图文、链接）
 */
public class GroupMsgActivity extends BaseActivity implements INoticePhotoView, AdapterView.OnItemClickListener {

    @BindView(R.id.img_selected)
    public ImageView imgSelected;
    @BindView(R.id.layout_back)
    public RelativeLayout layoutBack;
    @BindView(R.id.layout_batch_msg)
    public LinearLayout layoutBatchMsg;
    @BindView(R.id.layout_edit)
    public LinearLayout layoutEdit;
    @BindView(R.id.layout_hint)
    public LinearLayout layoutHint;
    @BindView(R.id.layout_send_to)
    public RelativeLayout layoutSendTo;
    @BindView(R.id.layout_title)
    public RelativeLayout layoutTitle;
    @BindView(R.id.layout_url)
    public LinearLayout layoutUrl;
    @BindView(R.id.tv_batch)
    public TextView tvBatch;
    @BindView(R.id.tv_label)
    public TextView tvLabel;
    @BindView(R.id.tv_save)
    public TextView tvSave;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_send_to_group)
    public TextView tvSendToGroup;
    @BindView(R.id.tv_names)
    public TextView tvNames;
    @BindView(R.id.gridview_pics)
    public GridViewForScrollview gridviewPics;
    @BindView(R.id.edit_change)
    public EditText editChange;
    @BindView(R.id.layout_btn)
    public LinearLayout layoutBtn;
    @BindView(R.id.btn_paste)
    public TextView btnPaste;
    @BindView(R.id.btn_preview)
    public TextView btnPreview;

    @BindColor(R.color.cool_grey)
    public int coolGrey;
    @BindColor(R.color.main_color_orange)
    public int colorRed;
    @BindString(R.string.cancel)
    public String strCancel;
    @BindString(R.string.camera)
    public String strCamera;
    @BindString(R.string.photo)
    public String strPhoto;
    @BindString(R.string.uploadingPhoto)
    public String strUploadingPhoto;
    @BindString(R.string.uploadPhotoFail)
    public String strUploadPhotoFail;
    @BindString(R.string.uploadPhotoSuccess)
    public String strUploadPhotoSuccess;
    @BindString(R.string.gotoModify)
    public String strBackToEdit;

    /**
     * Grid adapter, built only for the "normal" type, so it stays null on the link screen.
     */
    public UploadPicAdapter picAdapter;
    public DialogUtil photoDialog;
    public DialogUtil pasteDialog;
    /**
     * Toggled by tapping layout_batch_msg, mirrored in imgSelected's selected state, and sent to
     * sendGroupMsg as 1 or 0.
     */
    public boolean batchSelected = false;
    public boolean canSave = true;  //控制点击群发按钮的时机
    /**
     * Photos shown in the grid; setupByType appends the "add" placeholder last and every insert
     * here goes to size() - 1, so real photos sit at indices 0 to size() - 2.
     */
    public List<PhotoInfo> photoList;
    /**
     * Reused by collectPicUrls, which clears and refills it on each save.
     */
    public List<String> picUrls;
    public NoticePhotoPresenter presenter;
    public int sendNum = 0;  //本月可群发次数
    /**
     * Index in photoList of the photo whose upload result is awaited; both upload callbacks write
     * into this slot, and -1 makes them drop the result.
     */
    public int selectedIndex = -1;
    /**
     * True from the start of uploadPhoto until either upload callback runs, so only one photo
     * uploads at a time.
     */
    public boolean uploading = false;

    public Gson gson;
    public String patientsJson;   //群发时选择的用户的json
    public String groupsJson;   //群发时选择的分组的json

    public ArrayList<GroupMsg.PatientsBean> patients;  //选择的用户数据
    public ArrayList<String> groupIds;  //选择的群组的ID集合
    public ArrayList<String> patientIds;  //选择的用户的ID集合
    public String sendToCount;  //本次群发 几人
    public String type;
    public String groupId;
    /**
     * Earlier notice passed as the "notice" extra to prefill text and photos when sending again;
     * null for a new message.
     */
    public MyOrgan.NoticeListBean notice;

    public MsgListener closeGroupMsgListener;  //关闭页面的监听

    public boolean isAll = false;  //群发的范围是：全部
    public boolean fromHome = false;  //是否来自首页群发


    @Override
    public void OnViewClick(View view) {
        switch (view.getId()) {
            case R.id.layout_back://返回
                finish();
                break;
            case R.id.tv_save://保存群发消息
                // canSave is cleared before the request and set back only in onSuccess or onError
                // for the send URL, so repeat taps while a send is pending do nothing.
                if (!canSave) return;
                String content = editChange.getText().toString().trim();  //群发通知的文字内容（正文）
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showCenter(getApplicationContext(), getString(R.string.no_empty));
                    return;
                }
                // The trimmed text must be shorter than 1000 characters: 999 passes, 1000 is
                // rejected.
                if (content.length() >= 1000) {
                    ToastUtil.showCenter(getApplicationContext(), getString(R.string.notice_too_long));
                    return;
                }
                canSave = false;
                //用户点击发送按钮以后，将群发通知信息Json化，然后提交到后台。
                groupsJson = gson.toJson(groupIds);
                patientsJson = gson.toJson(patientIds);
                // Recipients come from groupIds and patientIds as the editGroupMsg reply last
                // rebuilt them; batch and all flags go as 1 or 0, and the body is a SendGroupMsg
                // of the text plus the keys from collectPicUrls, so photos still uploading or
                // failed are left out.
                DoctorAPI.sendGroupMsg("normal", batchSelected ? 1 : 0, isAll ? 1 : 0, fromHome, groupsJson, patientsJson, gson.toJson(new SendGroupMsg(content, collectPicUrls())), okHttpCallback);
                showProgressDialog();
                break;
            case R.id.layout_batch_msg:
                batchSelected = !batchSelected;
                if (batchSelected) {
                    imgSelected.setSelected(true);
                } else {
                    imgSelected.setSelected(false);
                }
                break;
            case R.id.layout_send_to:
                // Opens the recipient picker seeded with the current group ids and patient beans.
                SendToGroupActivity.jumpIntent(this, "GroupMsg", groupIds, patients);
                break;
            case R.id.btn_preview:
                if (TextUtils.isEmpty(btnPaste.getText().toString())) {
                    ToastUtil.showCenter(getApplicationContext(), "您还未填写文章链接");
                    return;
                } else if (!btnPaste.getText().toString().startsWith("http://") && !btnPaste.getText().toString().startsWith("https://")) {
                    ToastUtil.showCenter(getApplicationContext(), "您填写的文章链接无法识别，请确认链接格式是否正确");
                    return;
                } else {
                    // The server check runs first; only its success reply in onSuccess opens the
                    // preview screen.
                    DoctorAPI.checkUrl(btnPaste.getText().toString(), okHttpCallback);
                    showProgressDialog("");
                }
                break;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_group_msg;
    }

    /**
     * 隐藏键盘
     */
    @Override
    public void hideInputMethod() {
        // The window token comes from the focused view, so nothing is hidden when no view has
        // focus.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //软键盘是否在活动状态
        if (imm.isActive() && getCurrentFocus() != null) {
            //关闭软键盘
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Must run before setupByType, which reads notice and groupId.
     */
    public final void initData() {
        gson = new Gson();
        //获取传递过来的通知数据MyOrgan.NoticeListBean，用于再次编辑群发
        notice = (MyOrgan.NoticeListBean) getIntent().getSerializableExtra("notice");
        if (notice != null) {
            editChange.setText(notice.getContent());
            // Puts the cursor after the restored text.
            editChange.setSelection(notice.getContent().length());
        }

        //传递过来的群组的ID
        groupId = getIntent().getStringExtra("groupId");
        fromHome = getIntent().getBooleanExtra("fromHome", false);

        groupIds = new ArrayList<>();
        patientIds = new ArrayList<>();

        // isAll ends true only with no groupId and fromHome false: groupId "g1" gives groupIds
        // ["g1"] and isAll false, while an empty groupId from the home screen gives an empty list
        // and isAll false.
        if (!TextUtils.isEmpty(groupId)) {
            groupIds.add(groupId);
            isAll = false;
        } else { //全部群发
            isAll = true;
        }

        if (fromHome) {
            isAll = false;
        }

        // Initial JSON for the first checkGroupMsg in onResume, for example ["g1"] and [].
        groupsJson = gson.toJson(groupIds);
        patientsJson = gson.toJson(patientIds);
    }

    public final void initGalleryFinal() {
        GalleryFinalUtil.init(this);
    }

    /**
     * 自动粘贴剪贴板内容
     */
    public final void checkClipboard() {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Returns quietly when the clipboard holds nothing.
        if (!clipboardManager.hasPrimaryClip()) {
            return;
        }
        ClipDescription description = clipboardManager.getPrimaryClipDescription();
        // Only the first item of a plain-text clip is checked, and only text starting with "http"
        // triggers the paste offer.
        if (description.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
            ClipData.Item item = clipboardManager.getPrimaryClip().getItemAt(0);
            if (item.getText() != null) {
                if (item.getText().toString().startsWith("http")) {
                    pasteDialog = new DialogUtil(this, "已检测到剪贴板上有可粘贴链接" + item.getText().toString(),
                            "取消", "粘贴链接", new DialogUtil.SureInterface() {
                        @Override
                        public void sureTodo() {
                            // Confirming copies the clip into the link field; the cancel callback
                            // is empty, so the field stays unchanged.
                            btnPaste.setText(item.getText().toString());
                            hideInputMethod();
                        }
                    }, new DialogUtil.NativeInterface() {
                        @Override
                        public void NativeTodo() {

                        }
                    });
                    pasteDialog.showCustomDialog();
                }
            }
        }
    }

    public final String ensureCacheDir() {
        File cacheDir = BitmapCompressUtil.getCachePath(this);
        // mkdirs returns false when the directory already exists, so both branches return the same
        // path, used as Luban's target directory.
        if (cacheDir.mkdirs())
            return cacheDir.getPath();
        else
            return cacheDir.getPath();
    }

    public final void setupByType(String type) {
        // A fixed groupId locks the recipient row and removes its arrow; otherwise the row stays
        // tappable and opens the picker through OnViewClick.
        if (TextUtils.isEmpty(groupId)) {
            layoutSendTo.setEnabled(true);
            Drawable right = getResources().getDrawable(R.drawable.ic_right_black);
            // setCompoundDrawables draws nothing for a drawable without bounds, hence setBounds to
            // its natural size.
            right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
            tvSendToGroup.setCompoundDrawables(null, null, right, null);
        } else {
            layoutSendTo.setEnabled(false);
            tvSendToGroup.setCompoundDrawables(null, null, null, null);
        }

        layoutBack.setOnClickListener(this);
        layoutBatchMsg.setOnClickListener(this);
        setViewClick(R.id.tv_save);
        setViewClick(R.id.layout_send_to);

        // Type values other than "normal" and "url" match neither case, leaving both layouts as
        // inflated.
        switch (type) {
            case "normal"://健管图文群发
                tvTitle.setText("群发图文消息");
                tvSave.setVisibility(View.VISIBLE);
                layoutEdit.setVisibility(View.VISIBLE);
                layoutUrl.setVisibility(View.GONE);
                layoutBtn.setVisibility(View.GONE);
                //初始化图片的GridViewAdapter
                initGalleryFinal();
                photoList = new ArrayList<>();
                //再次发送通知，显示之前发送的通知的图片（如果有图的话）
                if (notice != null && notice.getPhotos() != null && notice.getPhotos().size() >= 0) {
                    for (String photo : notice.getPhotos()) {
                        PhotoInfo photoInfo = new PhotoInfo(0, "", photo, 0, 0);
                        photoList.add(photoInfo);
                    }
                }
                // Restored photos keep their order and the placeholder is appended last, so two
                // earlier photos give [p1, p2, add].
                photoList.add(new PhotoInfo(0, "add", 0, 0));
                List<String> picUrls = new ArrayList<>();
                // The adapter is handed photoHandler, so grid actions come back as the handler
                // messages below.
                picAdapter = new UploadPicAdapter(this, photoList, photoHandler, 3);
                gridviewPics.setAdapter(picAdapter);
                // Grid taps go to onItemClick, which retries failed uploads.
                gridviewPics.setOnItemClickListener(this);
                break;
            case "url"://健管链接群发，纯链接
                tvTitle.setText("群发链接");
                tvSave.setVisibility(View.GONE);
                layoutEdit.setVisibility(View.GONE);
                layoutUrl.setVisibility(View.VISIBLE);
                layoutBtn.setVisibility(View.VISIBLE);
                // The preview button is wired only in the link flow.
                btnPreview.setOnClickListener(this);
                checkClipboard();
                break;
        }
        DialogUtil dialogUtil = new DialogUtil(this, getString(R.string.send_notice_ok), getString(R.string.i_get_it), new DialogUtil.SureInterface() {
            @Override
            public void sureTodo() {
                finish();
            }
        });

    }

    /**
     * 收集消息中图片的url
     */
    public final List<String> collectPicUrls() {
        // The placeholder and any photo without a picUrl are skipped, so only photos whose upload
        // returned a key are sent: [p1 with key k1, p2 without key, add] gives [k1].
        if (picUrls == null) {
            picUrls = new ArrayList<>();
        } else {
            picUrls.clear();
        }
        for (PhotoInfo info : photoList) {
            if (!info.getPhotoPath().equals("add")) {
                if (!TextUtils.isEmpty(info.getPicUrl())) {
                    picUrls.add(info.getPicUrl());
                }
            }
        }
        return picUrls;
    }

    /**
     * 返回编辑页面
     */
    public final void showBackToEditDialog(String message) {
        // The confirm callback is empty, so the button does nothing beyond what DialogUtil does
        // itself and the draft stays as it was.
        DialogUtil dialogUtil = new DialogUtil(this, message, strBackToEdit, new DialogUtil.SureInterface() {
            @Override
            public void sureTodo() {
            }
        });
        dialogUtil.showCustomDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with request code 1001 and result code 200 are read; they replace the
        // recipient JSON, and since onResume runs after onActivityResult, the next checkGroupMsg
        // sends the new selection.
        if (requestCode == 1001 && resultCode == 200) {
            isAll = data.getBooleanExtra("isAll", false);
            groupsJson = data.getStringExtra("groups");
            patientsJson = data.getStringExtra("patients");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // type picks the layout in setupByType and is also sent with checkGroupMsg.
        type = getIntent().getStringExtra("type");

        presenter = new NoticePhotoPresenter(this, this);
        //初始化数据
        initData();
        //根据群发类型初始化界面
        setupByType(type);

        //收到关闭消息时关闭页面
        closeGroupMsgListener = new MsgListener() {
            @Override
            public void onMsg(Object o, String s, Object... objects) {
                // Only the "close_group_msg" event finishes the screen.
                if (s.equals("close_group_msg")) {
                    finish();
                }
            }
        };
        MsgCenter.addListener(closeGroupMsgListener, "close_group_msg");
    }

    @Override
    public void onDestroy() {
        // Pairs with the addListener in onCreate, so a later close event is not delivered to this
        // destroyed activity.
        if (null != closeGroupMsgListener) {
            MsgCenter.remove(closeGroupMsgListener);
            closeGroupMsgListener = null;
        }
        super.onDestroy();
    }

    /**
     * Created on the activity's main thread; handles grid events by code: 0 deletes a photo, 1
     * inserts a path before the placeholder, 100 uploads the newest photo and 101 shows the camera
     * or album chooser.
     */
    public Handler photoHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:  //删除照片
                    int deletePosition = msg.arg1;
                    // Positions past the end are ignored.
                    if (deletePosition >= photoList.size()) return;
                    // selectedIndex follows the uploading photo; it is -1 once that photo is deleted.
                    if (deletePosition < selectedIndex) selectedIndex--;
                    else if (uploading && deletePosition == selectedIndex) selectedIndex = -1;
                    TextUtils.isEmpty(photoList.get(msg.arg1).getKey());
                    // Removal comes after the index update, which compares against the old
                    // positions; with selectedIndex 2, deleting 0 moves it to 1 so the pending
                    // result still lands on the same photo.
                    photoList.remove(msg.arg1);
                    picAdapter.notifyDataSetChanged();
                    break;
                case 1:
                    String path = (String) msg.obj;
                    int realSize = photoList.size();
                    PhotoInfo photoInfo = new PhotoInfo(0, path, 0, 0);
                    // Inserting at realSize - 1 keeps the placeholder last: [a, add] becomes [a,
                    // new, add].
                    photoList.add(realSize - 1, photoInfo);
                    picAdapter.notifyDataSetChanged();

                    break;
                case 100: //添加相册或拍照照片回来后回传Handler，之后进行图片的上传操作
                    // The photo just inserted sits right before the placeholder, at size() - 2:
                    // [a, new, add] gives index 1.
                    selectedIndex = photoList.size() - 2;
                    picAdapter.notifyDataSetChanged();
                    uploadPhoto(selectedIndex);
                    break;
                case 101: //相册或者拍照的dialog回传的handler事件
                    // The chooser is refused while an upload is pending, matching uploadPhoto's
                    // own guard.
                    if (uploading) {
                        ToastUtil.showCenter(getApplicationContext(), "照片正在上传中，请稍等");
                        return;
                    }
                    // The bottom dialog is built once and reused on later taps.
                    if (photoDialog == null) {
                        photoDialog = new DialogUtil(GroupMsgActivity.this, R.layout.layout_camera_photo, strCamera, strPhoto, strCancel);
                        View bottomView = photoDialog.getLayout();
                        TextView tvCamera = (TextView) bottomView.findViewById(R.id.tv_optionOne);
                        TextView tvPhoto = (TextView) bottomView.findViewById(R.id.tv_optionTwo);
                        tvCamera.setOnClickListener(new View.OnClickListener() {  //拍照之后回传图片
                            @Override
                            public void onClick(View v) {
                                // Both picks report to galleryCallback, with 1000 passed as the
                                // camera request code and 1001 for the album.
                                GalleryFinal.openCamera(1000, galleryCallback);
                                photoDialog.dismiss();
                            }
                        });
                        tvPhoto.setOnClickListener(new View.OnClickListener() {  //相册选择之后回传图片
                            @Override
                            public void onClick(View v) {
                                GalleryFinal.openGallerySingle(1001, galleryCallback);
                                photoDialog.dismiss();
                            }
                        });
                    }
                    photoDialog.showCustomBottomDialog();
                    break;
            }
        }
    };


    /**
     * 添加相册图片或拍照之后，将图片装载回传，用于之后的压缩上传。
     */
    public GalleryFinal.OnHandlerResultCallback galleryCallback = new GalleryFinal.OnHandlerResultCallback() {
        @Override
        public void onHandlerFailure(int requestCode, String errorMsg) {
            ToastUtil.showCenter(getApplicationContext(), errorMsg);
        }

        @Override
        public void onHandlerSuccess(int requestCode, List<PhotoInfo> photoList) {
            if (photoList != null) {
                // Only the first returned photo is used.
                final PhotoInfo info = photoList.get(0);
                String photoPath = info.getPhotoPath();
                File originFile = new File(photoPath);
                //超过100KB时压缩
                System.out.println("luban: before大小:" + originFile.length() / 1024);
                // length / 1024 is integer division, so any file under 103,424 bytes counts as at
                // most 100 KB and is added uncompressed; a 103,424-byte file gives 101 and is
                // compressed.
                if (originFile.length() / 1024 <= 100) {
                    GroupMsgActivity.this.photoList.add(GroupMsgActivity.this.photoList.size() - 1, info);
                    photoHandler.sendEmptyMessage(100);
                } else {
                    // ignoreBy(100) uses the same 100 KB limit, and the output goes to the cache
                    // directory from ensureCacheDir.
                    Luban.with(GroupMsgActivity.this)
                            .load(photoPath)
                            .ignoreBy(100)
                            .setTargetDir(ensureCacheDir())
                            .setCompressListener(new OnCompressListener() { //设置回调
                                @Override
                                public void onStart() {
                                    System.out.println("luban: start");
                                }

                                @Override
                                public void onSuccess(File file) {
                                    if (file != null) {
                                        // The compressed file replaces the original path before
                                        // upload; a null file adds nothing to the grid.
                                        info.setPhotoPath(file.getPath());
                                    } else {
                                        System.out.println("luban: onSuccess file null");
                                        return;
                                    }
                                    // Insertion and message 100 happen only after compression, so
                                    // the upload reads the compressed file.
                                    GroupMsgActivity.this.photoList.add(GroupMsgActivity.this.photoList.size() - 1, info);
                                    photoHandler.sendEmptyMessage(100);
                                    System.out.println("luban: after大小:" + file.length() / 1024);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // On compression failure the photo is not added; only a toast
                                    // is shown.
                                    Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                                    System.out.println("luban: onError");
                                }
                            }).launch(); //启动压缩
                }
            }
        }
    };

    @Override
    public void onError(JSONObject response, String url) {
        // Failures from the notices and sendGroupMsg URLs re-enable saving and go to
        // handleApiError; other URLs fall back to the base handler.
        String code = response.optString("code");
        String message = response.optString("message");
        if (url.contains("v2/doctor/notices")) {
            canSave = true;
            handleApiError(code, message);
        } else if (url.contains("v2/doctor/group/sendGroupMsg")) {
            canSave = true;
            handleApiError(code, message);
        } else {
            super.onError(response, url);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // While an upload is pending selectedIndex stays on the uploading photo, so a tap cannot
        // redirect its result.
        if (!uploading) selectedIndex = position;
        // The placeholder tile does nothing here.
        if (position == photoList.size() - 1) {
        } else {
            PhotoInfo info = photoList.get(position);
            // Tapping a photo retries only if it has no successful upload and no picUrl;
            // uploadPhoto still refuses while another upload runs.
            if (!info.isUpdateSuccess()) {
                if (TextUtils.isEmpty(info.getPicUrl())) {
                    uploadPhoto(position);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //刷新群发信息
        DoctorAPI.checkGroupMsg(type, isAll, fromHome, groupsJson, patientsJson, okHttpCallback);
        showProgressDialog();
    }

    @Override
    public void onSuccess(JSONObject response, String url) {
        super.onSuccess(response, url);
        if (url.contains("v2/doctor/group/editGroupMsg")) {  //获取当前群发消息时背景数据
            tvBatch = (TextView) findViewById(R.id.tv_batch);

            JSONObject datas = response.optJSONObject("datas");
            if (datas != null) {
                // The datas object is parsed into GroupMsg and replaces isAll and both id lists;
                // missing groups leave groupIds empty.
                GroupMsg msg = gson.fromJson(datas.toString(), GroupMsg.class);
                isAll = msg.isAll();

                List<GroupMsg.GroupsBean> groups = msg.getGroups();
                patientIds.clear();
                groupIds.clear();
                if (groups != null) {
                    for (GroupMsg.GroupsBean bean : groups) {
                        groupIds.add(bean.getGroupId());
                    }
                }
                patients = (ArrayList<GroupMsg.PatientsBean>) msg.getPatients();
                // Patient ids are deduplicated, so a patient listed twice appears once in
                // patientIds while the patients list keeps both entries.
                for (GroupMsg.PatientsBean bean : msg.getPatients()) {
                    if (!(patientIds.contains(bean.getPatientId()))) {
                        patientIds.add(bean.getPatientId());
                    }
                }

                String sendNumStr = datas.optString("sendNum");   //本月可群发次数
                String sendTo = datas.optString("sendTo"); //选择的用户的姓名（方便用户看到已选中的用户情况）
                sendToCount = datas.optString("sendToNum"); //群发人数
                // A missing or non-numeric sendNum, for which optString gives "", counts as 0.
                try {
                    sendNum = Integer.parseInt(sendNumStr);
                } catch (NumberFormatException e) {
                    sendNum = 0;
                }
                // Shows the remaining count in colorRed between grey text, the recipient count as
                // "(N人)" and the chosen names below.
                tvBatch.setText(SpannableStringUtils.getBuilder("本月还可群发").setForegroundColor(coolGrey).append(String.valueOf(sendNum)).setForegroundColor(colorRed).append("次").setForegroundColor(coolGrey).create());
                tvSendToGroup.setText("(" + sendToCount + "人)");
                tvNames.setText(sendTo);
            }
        } else if (url.contains("v2/doctor/group/sendGroupMsg")) {  //群发消息发送成功
            // Success re-enables saving, then closes the screen.
            canSave = true;
            ToastUtil.showCenter(getApplicationContext(), "发送成功");
            finish();
        } else if (url.contains("v2/doctor/checkUrl")) {  //检查链接合法性
            // A checked link opens the preview with the URL, the groupId when one was passed, and
            // fromHome.
            Intent intent = new Intent(this, GroupMsgPreviewActivity.class);
            intent.putExtra("noticeUrl", btnPaste.getText().toString());
            if (!TextUtils.isEmpty(groupId)) {
                intent.putExtra("groupId", groupId);
            }
            intent.putExtra("fromHome", fromHome);
            startActivity(intent);
        }
    }

    /**
     * 处理API错误
     */
    public final void handleApiError(String code, String message) {
        // Code "1056" shows the message in a back-to-edit dialog; any other code shows a non-empty
        // message as a toast and an empty one shows nothing.
        switch (code) {
            case "1056":
                showBackToEditDialog(message);
                break;
            default:
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showCenter(getApplicationContext(), message);
                }
                break;
        }
    }

    /**
     * 上传照片
     */
    public final void uploadPhoto(final int position) {
        // The result callbacks read selectedIndex rather than position, so callers point
        // selectedIndex at position before calling.
        if (uploading) {
            ToastUtil.showCenter(getApplicationContext(), "照片正在上传中，请稍等");
            return;
        }
        // Resets the flags so a retried photo shows a spinner instead of the failure mark.
        photoList.get(position).setShowUploadFail(false);
        photoList.get(position).setUpdateSuccess(false);
        photoList.get(position).setShowProgress(true);

        uploading = true;
        //在此处上传图片
        presenter.uploadPhoto(photoList.get(position), new UploadListener() {
            @Override
            public void onRequestProgress(long bytesWritten, long contentLength, final String key) {
                // The progress flag is already set above, so this returns early unless it was
                // cleared during the upload.
                if (photoList.get(position).isShowProgress()) return;
                photoList.get(position).setShowProgress(true);
                picAdapter.notifyDataSetChanged();
            }
        });
        picAdapter.notifyDataSetChanged();
    }

    /**
     * 上传照片失败的回调
     */
    @Override
    public void uploadPhotoError(String code, String message, String key) {
        // uploading is cleared first, so a new upload can start even when the result is dropped
        // because selectedIndex is -1.
        uploading = false;
        if (selectedIndex < 0) return;
        // Code "1057" removes the photo from the grid; any other failure keeps it marked failed so
        // a tap retries it through onItemClick.
        if (code.equals("1057")) {
            if (!TextUtils.isEmpty(message)) {
                ToastUtil.showCenter(this, message);
            }
            photoList.remove(selectedIndex);
            picAdapter.notifyDataSetChanged();
            return;
        }
        PhotoInfo info = photoList.get(selectedIndex);
        info.setShowProgress(false);
        info.setShowUploadFail(true);
        info.setUpdateSuccess(false);
        picAdapter.notifyDataSetChanged();
    }

    @Override
    public void uploadPhotoSuccess(String code, String message, String fileKey) {
        // The returned fileKey is stored as the photo's picUrl, which is what collectPicUrls sends
        // with the message.
        uploading = false;
        if (selectedIndex < 0) return;
        ToastUtil.showCenter(getApplicationContext(), strUploadPhotoSuccess);
        PhotoInfo info = photoList.get(selectedIndex);
        info.setPicUrl(fileKey);
        info.setUpdateSuccess(true);
        info.setShowProgress(false);
        info.setShowUploadFail(false);
        picAdapter.notifyDataSetChanged();
    }
}
