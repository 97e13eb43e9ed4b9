/*
 * Provides the screen for composing or editing a doctor's notice, either as text with photos
 * ("normal") or as an article link ("url"), chosen by the "type" intent extra. In normal mode
 * photos live in photoInfos, which always ends with an "add" placeholder; picked photos are
 * compressed above 100 KB, inserted before it, and uploaded one at a time through the presenter,
 * whose callbacks update the item at currentPos. Saving posts a new notice or patches the
 * passed-in one with the JSON list of uploaded URLs. Server replies come back through onSuccess
 * and onError and are routed by the substring of their responseType.
 */
package com.zenmerix.doctor.activities;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.adapter.UploadPicAdapter;
import com.zenmerix.doctor.models.MyOrgan;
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

import com.zenmerix.basemodule.utils.ToastUtil;

public class EditNoticeActivity extends BaseActivity implements INoticePhotoView, AdapterView.OnItemClickListener {

    @BindView(R.id.gridview_pics)
    public GridViewForScrollview gridviewPics;
    @BindView(R.id.img_selected)
    public ImageView imgSelected;
    @BindView(R.id.layout_batch_msg)
    public RelativeLayout layoutBatchMsg;
    @BindView(R.id.tv_save)
    public TextView tvSave;
    @BindView(R.id.layout_back)
    public RelativeLayout layoutBack;
    @BindView(R.id.layout_edit)
    public LinearLayout layoutEdit;
    @BindView(R.id.layout_title)
    public RelativeLayout layoutTitle;
    @BindView(R.id.edit_change)
    public EditText editChange;
    @BindView(R.id.layout_url)
    public LinearLayout layoutUrl;
    @BindView(R.id.layout_hint)
    public LinearLayout layoutHint;
    @BindView(R.id.btn_paste)
    public TextView btnPaste;
    @BindView(R.id.btn_preview)
    public TextView btnPreview;
    @BindView(R.id.layout_btn)
    public LinearLayout layoutBtn;
    @BindView(R.id.tv_label)
    public TextView tvLabel;
    @BindView(R.id.tv_batch)
    public TextView tvBatch;

    /**
     * Raw "type" extra; initViewsByType switches on it and it is sent with every post or patch.
     */
    public String noticeType;

    /**
     * Send to the batch audience; toggled by the batch row and switched on automatically once the
     * check-notice reply arrives.
     */
    public boolean batchMode = false;
    /**
     * Guards against double submission: cleared when a save starts and set back only when the
     * notices reply succeeds or fails.
     */
    public boolean canSubmit = true;
    public DialogUtil sendSuccessDialog;
    /**
     * Parsed from the check-notice reply; a batch send shows the success dialog only when this is
     * above zero.
     */
    public int sendNum = 0;
    public DialogUtil pasteDialog;
    /**
     * Notice being edited, or null when composing a new one; decides between patchNotice and
     * postNotice and may be replaced by the server copy on error 1059.
     */
    public MyOrgan.NoticeListBean notice;

    @Override
    public int getLayout() {
        return R.layout.activity_edit_notice;
    }

    @BindString(R.string.uploadingPhoto)
    public String strUploadingPhoto;
    @BindString(R.string.uploadPhotoSuccess)
    public String strUploadPhotoSuccess;
    @BindString(R.string.uploadPhotoFail)
    public String strUploadPhotoFail;
    @BindString(R.string.camera)
    public String strCamera;
    @BindString(R.string.photo)
    public String strPhoto;
    @BindString(R.string.cancel)
    public String strCancel;


    /**
     * Created only in "normal" mode; its last element is always the "add" placeholder, so real
     * photos occupy indexes 0 to size-2.
     */
    public List<PhotoInfo> photoInfos;
    /**
     * Reused by collectPicUrls on every call, so a list it returned earlier is cleared and
     * refilled by the next call.
     */
    public List<String> picUrls;

    /**
     * Index of the photo whose upload result is awaited; -1 means none, and the upload callbacks
     * then ignore the result.
     */
    public int currentPos = -1;
    public NoticePhotoPresenter presenter;
    public UploadPicAdapter uploadPicAdapter;
    /**
     * Allows only one upload at a time; set in uploadPhoto and cleared by either upload callback.
     */
    public boolean uploading = false;
    public DialogUtil cameraDialog;

    /**
     * Main-thread handler shared with the adapter: 0 deletes the photo at arg1, 1 inserts a path
     * before the placeholder, 100 uploads the photo just inserted, and 101 opens the camera or
     * gallery chooser.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    int pos = msg.arg1;
                    // An index past the end is ignored, so a stale delete message cannot throw.
                    if (pos >= photoInfos.size()) {
                        return;
                    }
                    TextUtils.isEmpty(photoInfos.get(pos).getKey());
                    photoInfos.remove(msg.arg1);
                    // currentPos follows the uploading photo; it is -1 once that photo is deleted.
                    if (pos < currentPos) {
                        currentPos--;
                    } else if (uploading && pos == currentPos) {
                        currentPos = -1;
                    }
                    uploadPicAdapter.notifyDataSetChanged();
                    break;
                case 1:
                    String path = (String) msg.obj;
                    int s = photoInfos.size();
                    // Inserting at size-1 keeps the placeholder last; for [A, add] the new item
                    // becomes index 1, giving [A, new, add].
                    photoInfos.add(s - 1, new PhotoInfo(0, path, 0, 0));
                    uploadPicAdapter.notifyDataSetChanged();
                    break;
                case 100:
                    // The newest photo sits just before the placeholder; for [A, B, add] size is
                    // 3, so currentPos becomes 1, which is B.
                    currentPos = photoInfos.size() - 2;
                    uploadPicAdapter.notifyDataSetChanged();
                    uploadPhoto(currentPos);
                    break;
                case 101:
                    // The chooser stays closed while an upload runs, because a new pick would move
                    // currentPos away from the upload in progress.
                    if (uploading) {
                        ToastUtil.showCenter(getApplicationContext(), "照片正在上传中，请稍等");
                        return;
                    }
                    // The dialog and its two listeners are built once and reused on later taps.
                    if (cameraDialog == null) {
                        cameraDialog = new DialogUtil(EditNoticeActivity.this, R.layout.layout_camera_photo, strCamera,
                                strPhoto, strCancel);
                        View layout = cameraDialog.getLayout();
                        TextView tv_optionOne = layout.findViewById(R.id.tv_optionOne);
                        TextView tv_optionTwo = layout.findViewById(R.id.tv_optionTwo);
                        tv_optionOne.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Camera and gallery use different request codes, but
                                // resultCallback ignores the code, so both go through the same
                                // path.
                                GalleryFinal.openCamera(1000, resultCallback);
                                cameraDialog.dismiss();
                            }
                        });
                        tv_optionTwo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                GalleryFinal.openGallerySingle(1001, resultCallback);
                                cameraDialog.dismiss();
                            }
                        });
                    }
                    cameraDialog.showCustomBottomDialog();
                    break;
            }
        }
    };
    public Gson gson = new Gson();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_notice);
        ButterKnife.bind(this);
        noticeType = getIntent().getStringExtra("type");
        presenter = new NoticePhotoPresenter(this, this);
        // initData must run before initViewsByType, which reads notice to prefill the text and
        // photos.
        initData();
        initViewsByType(noticeType);
        // The reply is handled in onSuccess, which fills the batch label and turns batch mode on.
        DoctorAPI.checkNotice(okHttpCallback);
    }

    public final void initData() {
        notice = (MyOrgan.NoticeListBean) getIntent().getSerializableExtra("notice");

    }

    public final void initGalleryFinal() {
        GalleryFinalUtil.init(this);
    }

    /**
     * Also called again after error 1059 to reload a server copy of the notice, which rebuilds the
     * photo list, adapter and success dialog from scratch. A null type throws in the string
     * switch, and any type other than "normal" or "url" leaves photoInfos null.
     */
    public final void initViewsByType(String type) {
        if (notice != null) {
            editChange.setText(notice.getContent());
            // Puts the cursor after the prefilled text.
            editChange.setSelection(notice.getContent().length());
        }
        layoutBack.setOnClickListener(this);
        layoutBatchMsg.setOnClickListener(this);
        setViewClick(R.id.tv_save);
        switch (type) {
            case "normal":
                layoutEdit.setVisibility(View.VISIBLE);
                layoutUrl.setVisibility(View.GONE);
                layoutBtn.setVisibility(View.GONE);
                initGalleryFinal();
                photoInfos = new ArrayList<>();
                if (notice != null && notice.getPhotos() != null && notice.getPhotos().size() >= 0) {
                    // Existing photos are wrapped from their URLs, so they count as already
                    // uploaded and collectPicUrls includes them.
                    for (String url : notice.getPhotos()) {
                        PhotoInfo photoInfo = new PhotoInfo(0, "", url, 0, 0);
                        photoInfos.add(photoInfo);
                    }
                }
                // The placeholder goes in last, after any existing photos.
                photoInfos.add(new PhotoInfo(0, "add", 0, 0));

                uploadPicAdapter = new UploadPicAdapter(this, photoInfos, handler, 3);
                gridviewPics.setAdapter(uploadPicAdapter);
                gridviewPics.setOnItemClickListener(this);
                updateBatchUi();
                break;
            case "url":
                layoutEdit.setVisibility(View.GONE);
                layoutUrl.setVisibility(View.VISIBLE);
                layoutBtn.setVisibility(View.VISIBLE);
                btnPreview.setOnClickListener(this);
                checkClipboard();
                break;
        }
        sendSuccessDialog = new DialogUtil(this, getString(R.string.send_notice_ok),
                getString(R.string.i_get_it), new DialogUtil.SureInterface() {
            @Override
            public void sureTodo() {
                finish();
            }
        });
    }

    /**
     * 更新批量发送ui
     */
    public final void updateBatchUi() {
        // Batch sends are always labelled "send"; a single send of an existing notice is labelled
        // "send and pin".
        if (batchMode) {
            imgSelected.setImageResource(R.drawable.choose);
            tvSave.setText("发送");
        } else {
            imgSelected.setImageResource(R.drawable.choose2);
            if (notice != null) {
                tvSave.setText("发送并置顶");

            } else {
                tvSave.setText("发送");
            }
        }
    }

    /**
     * 收集push出去的图片列表
     */
    public final List<String> collectPicUrls() {
        // Created lazily, then cleared on later calls rather than replaced.
        if (picUrls == null) {
            picUrls = new ArrayList<>();
        } else {
            picUrls.clear();
        }
        for (PhotoInfo photoInfo : photoInfos) {
            // Skips the placeholder and any photo without a URL; for [A uploaded, B failed, add]
            // only A's URL is returned.
            if (!photoInfo.getPhotoPath().equals("add") && !TextUtils.isEmpty(photoInfo.getPicUrl())) {
                picUrls.add(photoInfo.getPicUrl());
            }
        }
        return picUrls;
    }

    public GalleryFinal.OnHandlerResultCallback resultCallback = new GalleryFinal.OnHandlerResultCallback() {
        @Override
        public void onHandlerSuccess(int requestCode, List<PhotoInfo> resultList) {
            // Only the first result is used.
            if (resultList != null) {
                PhotoInfo photoInfo = resultList.get(0);
                String path = photoInfo.getPhotoPath();
                File before = new File(path);
                // Integer division in KB: 102,400 bytes gives exactly 100 and is kept as is, while
                // 150,000 bytes gives 146 and is compressed.
                long size = before.length() / 1024;
                System.out.println("luban: before大小:" + size);
                if (size <= 100) {
                    // Small files are inserted before the placeholder directly; message 100 then
                    // starts their upload on the handler.
                    photoInfos.add(photoInfos.size() - 1, photoInfo);
                    handler.sendEmptyMessage(100);
                    return;
                }

                // ignoreBy(100) uses the same 100 KB threshold, and the output goes to the app
                // cache directory.
                Luban.with(EditNoticeActivity.this).load(path).ignoreBy(100).setTargetDir(getCacheDirPath()).setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        System.out.println("luban: start");
                    }

                    @Override
                    public void onSuccess(File file) {
                        if (file == null) {
                            System.out.println("luban: onSuccess file null");
                            // A null result drops the photo; nothing is inserted and no upload
                            // starts.
                            return;
                        }
                        // The photo now points at the compressed copy, so that file is the one
                        // uploaded.
                        photoInfo.setPhotoPath(file.getPath());
                        photoInfos.add(photoInfos.size() - 1, photoInfo);
                        handler.sendEmptyMessage(100);
                        System.out.println("luban: after大小:" + file.length() / 1024);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a compression error the user sees the message and the photo is not
                        // added.
                        Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        System.out.println("luban: onError");
                    }
                }).launch();
            }
        }

        @Override
        public void onHandlerFailure(int requestCode, String errorMsg) {
            ToastUtil.showCenter(getApplicationContext(), errorMsg);
        }
    };

    public final String getCacheDirPath() {
        File cacheDir = BitmapCompressUtil.getCachePath(this);
        // The result of mkdirs does not matter; both branches return the same path, whether the
        // directory was just created or already existed.
        boolean mkdirs = cacheDir.mkdirs();
        if (mkdirs) {
            return cacheDir.getPath();
        } else {
            return cacheDir.getPath();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // During an upload currentPos stays on the uploading photo, so its result is not written
        // to the tapped item.
        if (!uploading) {
            currentPos = position;
        }
        // The last position is the placeholder, which this handler does nothing with.
        if (position != photoInfos.size() - 1) {
            PhotoInfo photoInfo = photoInfos.get(position);
            if (photoInfo.isUpdateSuccess()) {
                // Uploaded photos, and prefilled ones that already carry a URL, open the viewer
                // with the list of URLs collected from all photos.
                PicsViewActivity.jumpIntent(EditNoticeActivity.this, collectPicUrls(), position, "");
            } else {
                if (TextUtils.isEmpty(photoInfo.getPicUrl())) {
                    // A photo without a URL, for example after a failed upload, is uploaded again
                    // on tap.
                    uploadPhoto(position);
                } else {
                    PicsViewActivity.jumpIntent(EditNoticeActivity.this, collectPicUrls(), position, "");
                }
            }
        }
    }

    public final void uploadPhoto(final int position) {
        // Rejects a second upload while one is in flight; the result of this call arrives later in
        // uploadPhotoSuccess or uploadPhotoError.
        if (uploading) {
            ToastUtil.showCenter(getApplicationContext(), "照片正在上传中，请稍等");
            return;
        }
        // Resets the item to "in progress" so the adapter shows a progress indicator instead of a
        // failed state.
        photoInfos.get(position).setShowUploadFail(false);
        photoInfos.get(position).setUpdateSuccess(false);
        photoInfos.get(position).setShowProgress(true);
        uploading = true;
        // Progress only sets the indicator flag when it is not already shown; the item is
        // identified here by the position captured in this call.
        presenter.uploadPhoto(photoInfos.get(position), new UploadListener() {
            @Override
            public void onRequestProgress(long bytesWritten, long contentLength, String tag) {
                if (photoInfos.get(position).isShowProgress()) {
                    return;
                }
                photoInfos.get(position).setShowProgress(true);
                uploadPicAdapter.notifyDataSetChanged();
            }
        });
        uploadPicAdapter.notifyDataSetChanged();
    }

    @Override
    public void uploadPhotoError(String errCode, String errMsg, String tag) {
        // Cleared before the index check so later uploads are allowed even when the photo was
        // deleted mid-upload and currentPos is -1.
        uploading = false;
        if (currentPos < 0) return;
        // Error 1057 removes the photo from the list entirely instead of marking it failed.
        if (errCode.equals("1057")) {
            if (!TextUtils.isEmpty(errMsg)) {
                ToastUtil.showCenter(EditNoticeActivity.this, errMsg);
            }
            photoInfos.remove(currentPos);
            uploadPicAdapter.notifyDataSetChanged();
            return;
        }
        // Any other error keeps the photo and marks it failed, so tapping it retries the upload
        // through onItemClick.
        PhotoInfo photoInfo = photoInfos.get(currentPos);
        photoInfo.setShowProgress(false);
        photoInfo.setShowUploadFail(true);
        photoInfo.setUpdateSuccess(false);
        uploadPicAdapter.notifyDataSetChanged();

    }


    @Override
    public void uploadPhotoSuccess(String tag, String key, String picurl) {
        uploading = false;
        // A photo deleted mid-upload leaves currentPos at -1, so the URL is discarded.
        if (currentPos < 0) return;
        ToastUtil.showCenter(getApplicationContext(), strUploadPhotoSuccess);
        PhotoInfo photoInfo = photoInfos.get(currentPos);
        // Storing the URL is what makes collectPicUrls include this photo when the notice is sent.
        photoInfo.setPicUrl(picurl);
        photoInfo.setUpdateSuccess(true);
        photoInfo.setShowProgress(false);
        photoInfo.setShowUploadFail(false);
        uploadPicAdapter.notifyDataSetChanged();
    }

    /**
     * Highlights from the first digit for as many characters as there are digits in total, which
     * matches a single run of digits. For "共12人", start is 1 and the length is 2, so "12" is
     * coloured. For "a1b2" the span covers "1b". With no digits, start becomes 0 and the span is
     * empty.
     */
    public final void setHighlightDigits(TextView tv, String totalString) {
        StringBuilder highlightStr = new StringBuilder();
        int start = -1;
        for (int i = 0; i < totalString.length(); i++) {
            if (Character.isDigit(Character.codePointAt(totalString, i))) {
                highlightStr.append(totalString.charAt(i));
                if (start == -1) {
                    start = i;
                }
            }
        }

        if (start == -1) {
            start = 0;
        }

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(totalString);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_color_orange)),
                start, start + highlightStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(spannableStringBuilder);
    }

    @Override
    public void OnViewClick(View v) {
        switch (v.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_batch_msg:
                batchMode = !batchMode;
                updateBatchUi();
                break;
            case R.id.tv_save:
                // Ignores taps while a submit is already waiting for its reply.
                if (!canSubmit) {
                    return;
                }
                String content = editChange.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showCenter(getApplicationContext(), getString(R.string.no_empty));
                    return;
                }
                // The trimmed text must be 1 to 999 characters long.
                if (content.length() >= 1000) {
                    ToastUtil.showCenter(getApplicationContext(), getString(R.string.notice_too_long));
                    return;
                }
                // Only photos that have finished uploading are sent; photos still pending or
                // failed are left out.
                String picsJson = gson.toJson(collectPicUrls());

                canSubmit = false;
                showProgressDialog();
                // An existing notice is patched using its ID and date; otherwise a new one is
                // posted. Both replies come back through okHttpCallback.
                if (notice != null) {
                    DoctorAPI.patchNotice(notice.getNoticeId(), "", content, noticeType, batchMode, notice.getDate(), true, okHttpCallback, picsJson);
                } else {
                    DoctorAPI.postNotice("", content, noticeType, batchMode, okHttpCallback, picsJson);
                }
                break;
            case R.id.btn_preview:
                // The link is read from btnPaste, which the clipboard dialog fills.
                if (TextUtils.isEmpty(btnPaste.getText().toString())) {
                    ToastUtil.showCenter(getApplicationContext(), "您还未填写文章链接");
                    return;
                }
                // Only absolute http or https links are checked; the server reply in onSuccess
                // opens the preview.
                if (btnPaste.getText().toString().startsWith("http://") || btnPaste.getText().toString().startsWith("https://")) {
                    DoctorAPI.checkUrl(btnPaste.getText().toString(), okHttpCallback);
                    showProgressDialog("");
                } else {
                    ToastUtil.showCenter(getApplicationContext(), "您填写的文章链接无法识别，请确认链接格式是否正确");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 检测剪切板
     */
    public final void checkClipboard() {

        ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Each check below returns quietly, so the dialog appears only when the first clip item is
        // plain text starting with "http", which also covers "https".
        if (!clip.hasPrimaryClip()) {
            return;
        }
        ClipDescription description = clip.getPrimaryClipDescription();
        if (!description.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
            return;
        }
        ClipData.Item item = clip.getPrimaryClip().getItemAt(0);
        if (item.getText() == null) {
            return;
        }
        if (!item.getText().toString().startsWith("http")) {
            return;
        }
        pasteDialog = new DialogUtil(this, "已检测到剪贴板上有可粘贴链接" + item.getText().toString(), "取消", "粘贴链接", new DialogUtil.SureInterface() {
            @Override
            public void sureTodo() {
                // Confirming copies the link into btnPaste and hides the keyboard; cancelling does
                // nothing.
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

    @Override
    public void onSuccess(JSONObject response, String responseType) {
        super.onSuccess(response, responseType);
        // The check-notice reply drives the batch label, the highlighted count and sendNum.
        if (responseType.contains("doctor/new/info/checkGroupNotice")) {
            tvLabel = (TextView) findViewById(R.id.tv_label);
            tvBatch = (TextView) findViewById(R.id.tv_batch);
            JSONObject data = response.optJSONObject("datas");
            if (data != null) {
                String label = data.optString("label");
                String status = data.optString("content");
                String sendNum1 = data.optString("sendNum");
                try {
                    // A missing or non-numeric sendNum becomes 0, which disables the success
                    // dialog for batch sends.
                    sendNum = Integer.parseInt(sendNum1);
                } catch (NumberFormatException e) {
                    sendNum = 0;
                }

                tvLabel.setText(label);
                setHighlightDigits(tvBatch, status);
            }
            // Simulates a tap on the batch row, so batch mode is switched on through the same
            // toggle a user tap uses and the button label updates with it.
            if (!batchMode) {
                layoutBatchMsg.performClick();
            }
        } else if (responseType.contains("v2/doctor/notices")) {
            // Re-enables saving, then notifies listeners of "UpdateNotices" before leaving the
            // screen.
            canSubmit = true;
            MsgCenter.fireNull("UpdateNotices");
            // A batch send with recipients waits for the user to confirm the dialog, which then
            // finishes the screen; otherwise the screen closes at once.
            if (batchMode && sendNum > 0) {
                sendSuccessDialog.showCustomDialog();
            } else {
                ToastUtil.showCenter(getApplicationContext(), "发送成功");
                finish();
            }
        } else if (responseType.contains("v2/doctor/checkUrl")) {
            // The link passed the server check, so the preview screen opens with the same text.
            Intent intent = new Intent(this, NoticePreviewActivity.class);
            intent.putExtra("noticeUrl", btnPaste.getText().toString());
            startActivity(intent);
        }

    }

    @Override
    public void onError(JSONObject error, String responseType) {
        if (responseType.contains("v2/doctor/notices")) {
            final String code = error.optString("code");
            final String message = error.optString("message");
            // Re-enabled on every notices error so the user can correct and resubmit.
            canSubmit = true;
            if (code.equals("1056")) {
                // Error 1056 only shows the server message; its button does nothing and leaves the
                // user on the screen to edit.
                DialogUtil dialogUtil = new DialogUtil(this, message, "去修改", new DialogUtil.SureInterface() {
                    @Override
                    public void sureTodo() {
                    }
                });
                dialogUtil.showCustomDialog();
            } else if (code.equals("1059")) {
                // Error 1059 carries a server copy of the notice under datas.doctorNotice.
                final JSONObject noticeObj = error.optJSONObject("datas").optJSONObject("doctorNotice");
                DialogUtil dialogUtil = new DialogUtil(this, message, "不，直接发送", "更新内容", new DialogUtil.SureInterface() {
                    @Override
                    public void sureTodo() {
                        if (noticeObj != null) {
                            // Choosing "update content" replaces notice with the server copy,
                            // rebuilds the views from it and re-runs the batch check.
                            notice = gson.fromJson(noticeObj.toString(), MyOrgan.NoticeListBean.class);
                            initViewsByType(noticeType);
                            DoctorAPI.checkNotice(okHttpCallback);
                        }
                    }
                }, new DialogUtil.NativeInterface() {
                    @Override
                    public void NativeTodo() {
                        // Choosing "no, send directly" resends the current text and uploaded
                        // photos as a patch of notice, with false in place of the true used by a
                        // normal save.
                        String content = editChange.getText().toString().trim();
                        String picsJson = gson.toJson(collectPicUrls());
                        DoctorAPI.patchNotice(notice.getNoticeId(), "", content, noticeType, batchMode, notice.getDate(), false, okHttpCallback, picsJson);
                    }
                });
                dialogUtil.showCustomDialog();
            } else {
                ToastUtil.showCenter(getApplicationContext(), "code:" + code + " - " + message);
            }
        } else {
            // Replies other than the notices submit go to the base activity's handling.
            super.onError(error, responseType);
        }

    }

    @Override
    public void hideInputMethod() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Requires a focused view, because the window token comes from getCurrentFocus().
        if (imm.isActive() && getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
