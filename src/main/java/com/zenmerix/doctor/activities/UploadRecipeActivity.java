/*
 * Runs a screen where a doctor gathers prescription photos, waits for a patient to approve them by
 * scanning a QR code, and then uploads them. On create it loads page data from the server, and the
 * shared okHttpCallback routes each response back into onSuccess, onError or onFail, which branch
 * on the request URL. Approval arrives either as a PATIENT_AGREE_UPLOAD_PIC message from MsgCenter
 * or as error code 1064 on the page request, and both hide the scan layout and start the upload.
 * The text of tvIGet also serves as state: "再次上传" marks a failed upload and switches both the back
 * dialog and the button's action to a retry.
 */
package com.zenmerix.doctor.activities;

import com.zenmerix.doctor.activities.PatientInfoActivity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.Observer.MsgListener;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.adapter.UploadPicNoDelAdapter;
import com.zenmerix.doctor.models.UploadRecipeModel;
import com.zenmerix.doctor.utils.DialogUtil;
import com.zenmerix.doctor.widgets.GridViewForScrollview;
import com.zenmerix.galleryfinal.GalleryFinal;
import com.zenmerix.galleryfinal.model.PhotoInfo;
import com.zenmerix.galleryfinal.utils.GalleryFinalUtil;
import com.zenmerix.im.util.BitmapCompressUtil;
import com.zenmerix.imgloaderlib.ImgLoadUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import com.zenmerix.basemodule.utils.SpannableStringUtils;
import com.zenmerix.basemodule.utils.SpannableUtil;
import com.zenmerix.basemodule.utils.ToastUtil;

public class UploadRecipeActivity extends BaseActivity {
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.layout_scan)
    public LinearLayout layoutScan;
    @BindView(R.id.layout_has_follow)
    public LinearLayout layoutHasFollow;
    @BindView(R.id.img_qr_code)
    public ImageView imgQrCode;
    @BindView(R.id.tv_invite_scan)
    public TextView tvInviteScan;
    @BindView(R.id.tv_scan_tip)
    public TextView tvScanTip;
    @BindView(R.id.tv_refresh)
    public TextView tvRefresh;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_i_get)
    public TextView tvIGet;
    @BindView(R.id.layout_i_know)
    public LinearLayout layoutIKnow;
    @BindView(R.id.gridview_pics)
    public GridViewForScrollview gridviewPics;
    @BindView(R.id.tv_title_confirm)
    public TextView tvTitleConfirm;
    @BindView(R.id.tv_tip)
    public TextView tvTip;
    /**
     * Path passed in through the "path" extra; if it is non-empty it becomes the first photo in
     * the grid.
     */
    public String imagePath;
    /**
     * Photos shown in the grid, newest at index 0, followed by a placeholder entry whose path is
     * "add", because new photos are inserted at the front. The adapter and the handler both work
     * on this same list.
     */
    public List<PhotoInfo> photoList;
    public UploadPicNoDelAdapter picAdapter;
    /**
     * Reused buffer that collectPhotoPaths fills.
     */
    public List<String> selectedPaths;
    public Unbinder unbinder2;
    public DialogUtil dialogUtil;
    /**
     * Stays null until the page request succeeds, and back() and the refresh request check for
     * that.
     */
    public UploadRecipeModel recipeModel;
    public MsgListener msgListener;
    /**
     * Both ids are set from a successful upload response and are required by onClickIGetIt, so
     * they stay empty until then.
     */
    public String patientId = "";
    public String topicId = "";

    /**
     * The context is cast to Activity, so callers must pass an Activity or the cast throws
     * ClassCastException.
     */
    public static void jumpIntent(Context activity, String path) {
        Intent intent = new Intent(activity, UploadRecipeActivity.class);
        intent.putExtra("path", path);
        ((Activity) activity).startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_upload_recipe;
    }

    @OnClick(R.id.img_back)
    public void back() {
        // Without page data there is no mapping id to cancel, so the screen simply closes.
        if (recipeModel == null) {
            this.finish();
            return;
        }
        // While the patient still has to scan, leaving asks for confirmation, and confirming sends
        // a cancel request. The screen closes only when that request succeeds in onSuccess.
        if (layoutScan.getVisibility() == View.VISIBLE) {
            dialogUtil = new DialogUtil(UploadRecipeActivity.this, recipeModel.getQrCode().getExitPrompt(), "取消", "确认返回", new DialogUtil.SureInterface() {
                @Override
                public void sureTodo() {
                    DoctorAPI.cancelUploadPresc(okHttpCallback, recipeModel.getMappingId());
                    showProgressDialog();
                }
            }, () -> {});
            dialogUtil.showCustomDialog();
            return;
        }
        // After a failed upload the photo would be lost, so the user must confirm before finish
        // runs.
        if (tvIGet.getText().toString().equals("再次上传")) {
            dialogUtil = new DialogUtil(UploadRecipeActivity.this, "处方照片#上传失败，返回后该照片将失效，#是否确认返回，您也可从患者资料页为患者重新上传", "取消", "确认返回", () -> finish(), () -> {});
            dialogUtil.showCustomDialog();
        } else {
            this.finish();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        unbinder2 = ButterKnife.bind(this);
        imagePath = getIntent().getStringExtra("path");
        // Listens for the patient's approval broadcast, and the switch ignores any other id.
        msgListener = new MsgListener() {
            @Override
            public void onMsg(Object sender, String id, Object... args) {
                switch (id) {
                    //当患者同意
                    case "PATIENT_AGREE_UPLOAD_PIC":
                        layoutScan.setVisibility(View.GONE);
                        layoutHasFollow.setVisibility(View.VISIBLE);
                        layoutIKnow.setVisibility(View.VISIBLE);
                        uploadPrescription();
                        break;
                    default:
                        break;
                }

            }
        };
        // initView must run before the page request so that photoList and picAdapter exist when
        // the response rebuilds the adapter.
        initView();
        MsgCenter.addListener(msgListener, "PATIENT_AGREE_UPLOAD_PIC");
        // First load sends an empty mapping id. Refresh sends the one from the loaded model, if any.
        DoctorAPI.getUploadPrescPage(okHttpCallback, "");
        showProgressDialog();
    }

    public final void initGalleryFinal() {
        GalleryFinalUtil.init(this);
    }

    public final void initView() {
        //默认配置
        initGalleryFinal();
        photoList = new ArrayList<>();
        if (!TextUtils.isEmpty(imagePath)) {
            photoList.add(0, new PhotoInfo(0, imagePath, 0, 0));
        }
        // The "add" entry is a placeholder that collectPhotoPaths skips, and real photos are
        // inserted in front of it.
        photoList.add(new PhotoInfo(0, "add", 0, 0));
        // The limit of 5 holds only until the page response replaces this adapter with one that
        // uses the server's upload limit.
        picAdapter = new UploadPicNoDelAdapter(this, photoList, handler, 5);
        gridviewPics.setAdapter(picAdapter);
        gridviewPics.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens a viewer over the real photo paths, starting at the clicked position.
                PicsViewActivity.jumpIntent(UploadRecipeActivity.this, collectPhotoPaths(), position, "");
            }
        });
    }

    @Override
    public void onDestroy() {
        // Removing the listener stops MsgCenter from calling onMsg on this destroyed instance,
        // which would otherwise touch its views.
        if (msgListener != null) {
            MsgCenter.remove(msgListener);
            msgListener = null;
        }
        super.onDestroy();
    }

    /**
     * 获取图片路径
     */
    public final List<String> collectPhotoPaths() {
        // The same list object is returned on every call and cleared on the next one, so a caller
        // that keeps it will see its contents change. For example, photos [a.jpg, b.jpg, "add"]
        // give [a.jpg, b.jpg].
        if (selectedPaths == null) {
            selectedPaths = new ArrayList<>();
        } else {
            selectedPaths.clear();
        }
        for (PhotoInfo photo : photoList) {
            if (!photo.getPhotoPath().equals("add") && !TextUtils.isEmpty(photo.getPhotoPath())) {
                selectedPaths.add(photo.getPhotoPath());
            }
        }
        return selectedPaths;
    }


    /**
     * Receives messages from whatever holds this handler, such as the adapter it is passed to, and
     * from galleryCallback through what 100. For what 0 the index is in arg1, and for what 1 the
     * path is in obj.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0://删除
                    // An index past the end of the list is ignored.
                    if (msg.arg1 >= photoList.size()) return;
                    String s = photoList.get(msg.arg1).getKey();
                    if (!TextUtils.isEmpty(s)) {

                    }
                    photoList.remove(msg.arg1);
                    picAdapter.notifyDataSetChanged();
                    break;
                case 1://添加
                    String path = (String) msg.obj;
                    // Inserting at index 0 keeps the "add" placeholder at the end.
                    photoList.add(0, new PhotoInfo(0, path, 0, 0));
                    picAdapter.notifyDataSetChanged();
                    break;
                case 2://适配器上的相机
                    // Request code 1000 is passed back to galleryCallback, which does not inspect
                    // it.
                    GalleryFinal.openCamera(1000, galleryCallback);
                    break;
                case 100:
                    // The sender has already changed photoList, so only a redraw is needed.
                    picAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    public GalleryFinal.OnHandlerResultCallback galleryCallback = new GalleryFinal.OnHandlerResultCallback() {
        @Override
        public void onHandlerSuccess(int reqeustCode, final List<PhotoInfo> resultList) {
            if (resultList != null) {
                // Only the first returned photo is used.
                final PhotoInfo photo = resultList.get(0);
                String originPath = photo.getPhotoPath();
                final File file = new File(originPath);
                System.out.println("luban: before大小:" + file.length() / 1024);
                // The size in KB uses integer division, so a 102,400-byte file gives 100 and is
                // kept as it is, while a 103,424-byte file gives 101 and goes through Luban
                // compression.
                if (file.length() / 1024 <= 100) {
                    photoList.add(0, photo);
                    handler.sendEmptyMessage(100);
                } else {
                    // ignoreBy(100) tells Luban to skip files of 100 KB or less, and the
                    // compressed file is written to the cache directory.
                    Luban.with(UploadRecipeActivity.this)
                            .load(originPath)
                            .ignoreBy(100)
                            .setTargetDir(getOrCreateCacheDir())
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                    System.out.println("luban: start");
                                }

                                @Override
                                public void onSuccess(File f) {
                                    // A null result adds nothing, so the photo is dropped.
                                    if (f == null) {
                                        System.out.println("luban: onSuccess file null");
                                        return;
                                    }
                                    // The original is deleted and the same photo object is reused
                                    // with the compressed path, so the list points at the smaller
                                    // copy.
                                    GalleryFinal.cleanFileQuietly(file);
                                    photo.setPhotoPath(f.getPath());
                                    photoList.add(0, photo);
                                    handler.sendEmptyMessage(100);
                                    System.out.println("luban: after大小:" + f.length() / 1024);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // When compression fails the photo is not added, and the error
                                    // text is shown in a toast.
                                    Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                                    System.out.println("luban: onError");
                                }
                            }).launch();
                }
            }
        }

        @Override
        public void onHandlerFailure(int requestCode, String errorMsg) {
            ToastUtil.showCenter(getApplicationContext(), errorMsg);
        }
    };

    /**
     * Returns the cache path whether or not mkdirs created it, since mkdirs also returns false
     * when the directory already exists.
     */
    public final String getOrCreateCacheDir() {
        File file = BitmapCompressUtil.getCachePath(this);
        if (file.mkdirs()) {
            return file.getPath();
        } else {
            return file.getPath();
        }
    }

    /**
     * Requires recipeModel for the mapping id. Disabling tvIGet blocks repeated taps until a
     * response enables it again.
     */
    public final void uploadPrescription() {
        DoctorAPI.uploadPresc(okHttpCallback, recipeModel.getMappingId(), collectPhotoPaths());
        tvIGet.setEnabled(false);
        tvIGet.setText("正在上传处方图片...");
        showProgressDialog();
    }

    @OnClick(R.id.tv_i_get)
    public void onClickIGetIt() {
        // The retry label means the last upload failed, so the button uploads again instead of
        // navigating.
        if (tvIGet.getText().toString().equals("再次上传")) {
            uploadPrescription();
        } else {
            // The ids come only from a successful upload response, so before that the toast is
            // shown.
            if (!TextUtils.isEmpty(patientId) && !TextUtils.isEmpty(topicId)) {
                Intent intent = new Intent(this, PatientInfoActivity.class);
                intent.putExtra("patientId", patientId);
                intent.putExtra("topicId", topicId);
                startActivity(intent);
            } else {
                ToastUtil.showCenter(getApplicationContext(), "id为空,");
            }
        }
    }

    /**
     * Shared parser for page data.
     */
    public Gson gson = new Gson();

    @Override
    public void onSuccess(JSONObject response, String url) {
        super.onSuccess(response, url);
        // Responses are told apart by a substring of the URL, so each branch matches its endpoint
        // path wherever that path appears in the URL.
        if (url.contains("v2p7/doctor/presc/cancelUploadPrescription")) {//取消上传处方
            this.finish();
        } else if (url.contains("v2p7/doctor/presc/uploadPrescriptionPage")) {//获取上传处方页面信息
            // The page data sits under "datas" and is mapped onto UploadRecipeModel.
            JSONObject data = response.optJSONObject("datas");
            recipeModel = gson.fromJson(data.toString(), UploadRecipeModel.class);

            // The title shows the server's image limit, with the appended part scaled to 0.75 of
            // the text size.
            tvTitleConfirm.setText(SpannableStringUtils.getBuilder("患者确认以下处方照")
                    .append("（最多" + recipeModel.getUploadImageLimit() + "张）")
            .setProportion(0.75f)
            .create());

            // A new adapter over the same photoList replaces the one from initView so that the
            // server's limit applies. Photos added earlier are kept.
            picAdapter = new UploadPicNoDelAdapter(this, photoList, handler, recipeModel.getUploadImageLimit());
            gridviewPics.setAdapter(picAdapter);

            ImgLoadUtil.loadDefaultCircle(this, recipeModel.getQrCode().getUrl(), imgQrCode);
            tvTip.setText(recipeModel.getQrCode().getTip());
            SpannableStringBuilder inviteScanBuilder = SpannableUtil.getArrayBuilder().regular(recipeModel.getQrCode().getContent());
            tvInviteScan.setText(inviteScanBuilder);
            tvScanTip.setText(SpannableUtil.getArrayBuilder().regular(recipeModel.getQrCode().getTitle()));
        } else if (url.contains("v2p7/doctor/presc/doctorUploadPrescription")) {//上传处方
            JSONObject datas = response.optJSONObject("datas");
            tvIGet.setEnabled(true);
            tvIGet.setText("完成上传");
            ToastUtil.showCenter(getApplicationContext(), "上传成功");
            // Stored for onClickIGetIt. optString gives an empty string when a key is missing,
            // which keeps navigation blocked.
            topicId = datas.optString("topicId");
            patientId = datas.optString("patientId");
        }

    }

    @OnClick(R.id.tv_refresh)
    public void refreshStatus() {
        DoctorAPI.getUploadPrescPage(okHttpCallback, recipeModel == null ? "" : recipeModel.getMappingId());
        showProgressDialog();
    }

    @Override
    public void onError(JSONObject response, String url) {
        if (url.contains("v2p7/doctor/presc/uploadPrescriptionPage")) {
            String code = response.optString("code");
            // Code 1064 is handled like the patient-agree message: the scan layout is hidden and
            // the upload starts.
            if (code.equals("1064")) {
                layoutScan.setVisibility(View.GONE);
                layoutHasFollow.setVisibility(View.VISIBLE);
                layoutIKnow.setVisibility(View.VISIBLE);
                uploadPrescription();
            } else super.onError(response, url);
        } else if (url.contains("v2p7/doctor/presc/doctorUploadPrescription")) {
            // Base handling runs first, then the retry label is set so that back() and the button
            // treat this as a failed upload.
            super.onError(response, url);
            tvIGet.setEnabled(true);
            tvIGet.setText("再次上传");
        } else {
            super.onError(response, url);
        }
    }

    @Override
    public void onFail(String url) {
        super.onFail(url);
        // A failed upload request gets the same retry state as an error response.
        if (url.contains("v2p7/doctor/presc/doctorUploadPrescription")) {
            ToastUtil.showCenter(getApplicationContext(), "处方照片上传失败");
            tvIGet.setEnabled(true);
            tvIGet.setText("再次上传");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through back() so the same confirmation dialogs apply, and super is
        // skipped for this key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
