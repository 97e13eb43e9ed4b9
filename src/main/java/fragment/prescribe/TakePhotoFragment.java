/*
 * Drives the screen where a prescriber uploads a photographed prescription, picks a herb type and
 * pharmacy, sets fees and follow-up options, and manages a grid of record photos before generating
 * or saving the prescription. Camera and album results go to handlerResultCallback, which
 * compresses the image and posts a Message to handler. handleMessage then adds an upload row and
 * hands the photo to TakePhotoPresenter. Presenter callbacks post further messages that update the
 * row's UploadStatusView, found through the statusViews map keyed by local photo path.
 * onCreateView must bind views and create the presenters before readArguments, initListeners and
 * initViews run, in that order.
 */
package fragment.prescribe;

import activity.DiagNewAct;
import activity.DiagnosisActivity;
import activity.followup.FollowupManagerActivity;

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
import com.zenmerix.doctor.activities.PicsViewActivity;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.doctor.fragments.BackHandledFragment;
import com.zenmerix.doctor.models.FlushImgModel;
import com.zenmerix.doctor.models.MessageEvent;
import com.zenmerix.doctor.models.PhotoPharmacyModel;
import com.zenmerix.doctor.models.PhotoPrescModel;
import com.zenmerix.doctor.models.TakePhotoModel;
import com.zenmerix.doctor.retrofit.upload.UploadListener;
import com.zenmerix.doctor.utils.DialogUtil;
import com.zenmerix.doctor.utils.XLRouter;
import com.zenmerix.doctor.utils.ZhongYiBangUtil;
import com.zenmerix.doctor.widgets.UploadImageView;
import com.zenmerix.galleryfinal.GalleryFinal;
import com.zenmerix.galleryfinal.model.PhotoInfo;
import com.zenmerix.galleryfinal.utils.GalleryFinalUtil;
import com.zenmerix.im.model.OrganPhotoBean;
import com.zenmerix.im.util.BitmapCompressUtil;
import com.zenmerix.basemodule.widgets.scaleImgView.PhotoView;
import com.zenmerix.basemodule.widgets.scaleImgView.PhotoViewAttacher;
import com.zenmerix.imgloaderlib.ImgLoadUtil;
import com.zenmerix.mvp.MyHandler;
import com.zenmerix.mvp.adapter.dialog.DialogStringAdapter;
import com.zenmerix.mvp.adapter.takePhoto.DrugStateAdapter;
import com.zenmerix.mvp.adapter.takePhoto.PharmacyAdapter;
import com.zenmerix.mvp.adapter.uploadPhoto.RecordPhotoAdapter;
import com.zenmerix.mvp.adapter.uploadPhoto.UploadPhotoAdapter;
import com.zenmerix.mvp.bean.followup.TreatPlanBean;
import com.zenmerix.mvp.bean.prescribe.DiagnosisFeeBean;
import com.zenmerix.mvp.bean.prescribe.RecordPhotoInfo;
import com.zenmerix.mvp.function.alertPatientUpload.AlertUploadPresenter;
import com.zenmerix.mvp.function.alertPatientUpload.IAlertPatientView;
import com.zenmerix.mvp.function.uploadPhoto.IUploadPhotoView;
import com.zenmerix.mvp.function.uploadPhoto.UploadPhotoPresenter;
import com.zenmerix.mvp.single.SignPhotoSingle;
import com.zenmerix.mvp.util.DialogDataUtil;
import com.zenmerix.mvp.widgets.GridSpacingItemDecoration;
import com.zenmerix.mvp.widgets.RecyclerViewPhoto;
import com.zenmerix.mvp.widgets.UploadStatusView;

import function.prescribe.detailAndSend.PrescribePresenter;
import function.takePhoto.ITakePhotoView;
import function.takePhoto.TakePhotoPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import com.zenmerix.basemodule.utils.SpannableUtil;
import com.zenmerix.basemodule.utils.ToastUtil;

/**
 * Acts as view for three presenters (photo prescription, record photo upload, patient alert), as
 * click and list-item listener, and as option callback for the record grid adapter. It also
 * handles its own Handler messages: what 0 adds a photo, 1 to 6 report upload progress, failure,
 * replacement, record addition and success.
 */
public class TakePhotoFragment extends BackHandledFragment implements ITakePhotoView, AdapterView.OnItemClickListener,
        UploadPhotoAdapter.PhotoOptionInterface<RecordPhotoInfo>, IUploadPhotoView, MyHandler.HandlerCallback,
        IAlertPatientView {
    @BindColor(com.zenmerix.im.R.color.cool_grey)
    public int coolGrey;
    @BindColor(com.zenmerix.im.R.color.main_color_orange)
    public int mainOrange;
    @BindColor(R.color.greyish_brown)
    public int greyishBrown;
    @BindColor(com.zenmerix.amap.R.color.slate_grey)
    public int slateGrey;
    @BindString(R.string.RMB)
    public String strRMB;
    @BindString(R.string.choosePharmacyFirst)
    public String strChoosePharmacyFirst;
    @BindString(R.string.UnlimitedPharmacy)
    public String strUnlimited;
    @BindString(R.string.statementTwo)
    public String statementTwo;
    @BindString(R.string.statementOne)
    public String statementOne;
    @BindString(R.string.statementFour)
    public String statementFour;
    @BindString(R.string.statementThree)
    public String statementThree;
    @BindString(R.string.statementZero)
    public String statementZero;
    @BindString(R.string.statementClinic)
    public String statementFace;
    @BindString(R.string.saveExit)
    public String saveExit;
    @BindString(R.string.contentPhoto)
    public String contentPhoto;
    @BindString(R.string.noSaveExit)
    public String noSaveExit;
    @BindString(R.string.titleUploadPhoto)
    public String titleUploadPhoto;
    @BindString(R.string.photoUploadTitle)
    public String uploadAlertTitle;
    @BindString(R.string.photoUploadContent)
    public String strPhotoUploadContent;
    @BindString(R.string.onClickAlert)
    public String strOnClickAlert;
    @BindString(R.string.pleaseUploadPhoto)
    public String pleaseUpload;
    @BindString(R.string.patientIsDiabetes)
    public String patientIsDiabetes;
    @BindString(R.string.uploadPhotoSuccess)
    public String strUploadPhotoSuccess;
    @BindString(R.string.uploadPhotoFail)
    public String strUploadPhotoFail;
    @BindString(R.string.recordUploadFail)
    public String toastRecordUploadFail;
    @BindString(R.string.medicine)
    public String strPrescMedicine;
    @BindString(R.string.paste)
    public String strPrescPaste;
    @BindString(R.string.external)
    public String strPrescExternal;
    @BindString(R.string.photo)
    public String strPhoto;
    @BindString(R.string.camera)
    public String strCamera;
    @BindString(R.string.cancel)
    public String strCancel;
    @BindString(R.string.noSend)
    public String strNoSend;
    @BindString(R.string.continueSend)
    public String strContinueSend;
    @BindString(R.string.waitPatientConfirm)
    public String strToConfirm;
    @BindString(R.string.honeyedAlert)
    public String strHoneyedAlert;
    @BindString(R.string.toastUploadingRecord)
    public String toastUploadingRecord;
    @BindString(R.string.toastPatientUpload)
    public String toastPatientUpload;
    @BindString(R.string.uploadType)
    public String uploadType;
    @BindString(R.string.waitForPatientUpload)
    public String waitForPatientUpload;
    @BindString(R.string.guideCantUpload)
    public String toastGuideCantUpload;
    @BindString(R.string.settingFollowup)
    public String settingFollowup;
    @BindString(R.string.followupClose)
    public String strFollowupClose;
    @BindView(R.id.layout_presc_container)
    public LinearLayout layoutPrescContainer;
    @BindView(R.id.img_addPhoto)
    public ImageView imgAddPhoto;
    @BindView(R.id.img_howToTake)
    public ImageView imgHowToTake;
    @BindView(R.id.tv_cant)
    public TextView tvCant;
    @BindView(R.id.tv_chooseStatePharmacy)
    public TextView tvChooseStatePharmacy;
    @BindView(R.id.tv_choose_photo)
    public TextView tvChoosePhoto;
    @BindView(R.id.tv_complete)
    public TextView tvComplete;
    @BindView(R.id.layout_uploaded_herb)
    public LinearLayout layoutUploadedHerb;
    @BindView(R.id.layout_add)
    public LinearLayout layoutAdd;
    @BindView(R.id.tv_rule_desc)
    public TextView tvRuleDesc;
    @BindView(R.id.tv_upload_title)
    public TextView tvUploadTitle;
    @BindView(R.id.tv_uploadAlertTitle)
    public TextView tvUploadAlertTitle;
    @BindView(R.id.tv_photo_contain)
    public TextView tvPhotoContain;
    @BindView(R.id.img_big)
    public PhotoView imgBig;
    @BindView(R.id.tv_toast_alert)
    public TextView tvToastAlert;
    @BindView(R.id.tv_toxicityAlert)
    public TextView tvToxicityAlert;
    @BindView(R.id.tv_supplement_title)
    public TextView tvSupplementTitle;
    @BindView(R.id.tv_setting_presc_special)
    public TextView tvSettingPrescSpecial;
    @BindView(R.id.edit_photo_supplement)
    public EditText editPhotoSupplement;
    @BindView(R.id.tv_alert_patient)
    public TextView tvAlertPatient;
    @BindView(R.id.layout_record)
    public RelativeLayout layoutRecord;
    @BindView(R.id.layout_statement)
    public LinearLayout layoutStatement;
    @BindView(R.id.layout_presc_fee)
    public LinearLayout layoutPrescFee;
    @BindView(R.id.tv_contact_confirm)
    public TextView tvContactConfirm;
    @BindView(R.id.tv_self_optional)
    public TextView tvSelfOptional;
    @BindView(R.id.layout_consult_fee)
    public RelativeLayout layoutConsultFee;
    @BindView(R.id.tv_consult_fee)
    public TextView tvConsultFee;
    @BindView(R.id.layout_presc_fee_special)
    public LinearLayout layoutPrescFeeSpecial;
    @BindView(R.id.tv_consult_fee_title)
    public TextView tvConsultFeeTitle;
    @BindView(R.id.tv_fee_title)
    public TextView tvFeeTitle;
    @BindView(R.id.tv_check_others)
    public TextView tvCheckOthers;
    @BindView(R.id.tv_title_record)
    public TextView tvTitleRecord;
    @BindView(R.id.recycler_record)
    public RecyclerViewPhoto recyclerRecord;
    @BindDimen(com.zenmerix.im.R.dimen.x10)
    public int x10;
    @BindDimen(com.zenmerix.im.R.dimen.x5)
    public int x5;
    /**
     * Only read in initViews: a first entry equal to "honeyedPresc" shows the toxicity alert when
     * photoModel does not already select that mode.
     */
    public String[] prescModes;
    public MsgListener msgListener;
    public Unbinder unbinder;
    public LayoutInflater inflater;
    /**
     * Screen state read from the arguments. initUI copies most of its flags into fields, and
     * updateFeeViews keeps reading the follow-up choice from it.
     */
    public TakePhotoModel photoModel;
    public TakePhotoPresenter takePhotoPresenter;
    public UploadPhotoPresenter uploadPresenter;
    public AlertUploadPresenter alertPresenter;
    /**
     * Serialises photoPrescList and record upload URLs for the generate and save requests, and
     * parses server payloads back into models.
     */
    public Gson gson = new Gson();
    /**
     * Built in initListeners and passed to every GalleryFinalUtil.cameraPhoto call; its request
     * code decides whether a result adds, replaces or records a photo.
     */
    public GalleryFinal.OnHandlerResultCallback handlerResultCallback;
    /**
     * Remembers the record item whose delete was confirmed, so onSuccess can remove it once the
     * server acknowledges the delete URL.
     */
    public RecordPhotoInfo pendingRecord;
    public static final String PARAM_TOPIC_ID = "topicId";
    public static final String PARAM_PATIENT_ID = "patientId";
    public static final String PARAM_PHOTO_MODEL = "photoModel";
    /**
     * prescFee is sent with generate and save; savePrescribePhotos blanks it when follow-up is
     * switched off.
     */
    public String patientId, topicId, prescFee;
    public String weixinUid; // 微信uid
    /**
     * Statement lines rendered by initViews; five entries, or six with the clinic statement first
     * when the prescription cannot carry a fee.
     */
    public String[] statements;
    /**
     * Rebuilt from the upload rows' view tags by collectPhotoPrescData right before each generate
     * or save, so edits live on the tags, not here.
     */
    public List<PhotoPrescModel> photoPrescList = new ArrayList<>();
    /**
     * Local photo path to its row's status view. Replacing a photo moves the entry to the new
     * compressed path, and removeAllUploadedViews clears it with the rows.
     */
    public Map<String, UploadStatusView> statusViews = new HashMap<>();
    public RecordPhotoAdapter recordAdapter;
    public boolean canUploadOrganImage; // 是否可以上传实体图
    public boolean hidePrescFee = true; // 是否处方展示处方费,true代表不展示,false代表展示
    /**
     * When true, the special follow-up row replaces the normal fee row and prescFee holds the
     * follow-up fee.
     */
    public boolean followupServiceDoctor;
    public boolean followupSwitch = false; //是否开启复诊
    public String phoneNumber = "";
    /**
     * Marshals compression and upload callbacks back to handleMessage; pending messages are
     * dropped in onDestroyView.
     */
    public MyHandler handler;
    /**
     * Maximum record photos the current patient may have; optionAddItem compares it with
     * recordAdapter.getUploadCount(weixinUid).
     */
    public int uploadLimit = 5;
    public DialogUtil photoDialog, refusedDialog, confirmDialog, pharmacyDialog, saveDialog;
    public ListView drugStateList;
    public ListView pharmacyList;
    public DrugStateAdapter drugStateAdapter;
    public PharmacyAdapter pharmacyAdapter;
    public DialogDataUtil feeDialog;

    /**
     * Last pharmacy list loaded; loadPharmacy reuses it instead of fetching again.
     */
    public PhotoPharmacyModel pharmacyModel;
    /**
     * selectedHerbType and selectedPharmacy drive fillPrescModel. Both must be set before a
     * prescription photo can be taken or chosen.
     */
    public PhotoPharmacyModel.HerbTypesBean selectedHerbType;
    public PhotoPharmacyModel.HerbTypesBean.PharmaciesBean selectedPharmacy;
    public List<PhotoPharmacyModel.HerbTypesBean.PharmaciesBean> pharmacies;
    /**
     * Set when a record photo is uploaded or deleted on the server; onDestroyView then fires
     * UPDATE_TOP_INFO.
     */
    public boolean isRecordChanged = false;

    /**
     * Packs patient, topic and model into the arguments bundle that readArguments later requires;
     * the model goes in as Serializable.
     */
    public static TakePhotoFragment newInstance(String patientId, String topicId, TakePhotoModel model) {
        TakePhotoFragment fragment = new TakePhotoFragment();
        Bundle b = new Bundle();
        b.putString(PARAM_PATIENT_ID, patientId);
        b.putString(PARAM_TOPIC_ID, topicId);
        b.putSerializable(PARAM_PHOTO_MODEL, model);
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Shows either the follow-up service row or the normal fee row. In the normal row,
     * treatDetailOptional 0 selects contact-confirm and any other value selects self-optional.
     */
    public final void updateFeeViews() {
        layoutPrescFee.setVisibility(followupServiceDoctor ? View.GONE : View.VISIBLE);
        layoutPrescFeeSpecial.setVisibility(followupServiceDoctor ? View.VISIBLE : View.GONE);
        if (followupServiceDoctor) {
            tvSettingPrescSpecial.setSelected(followupSwitch);
            tvSettingPrescSpecial.setText(followupSwitch ? settingFollowup : strFollowupClose);
            return;
        }
        tvContactConfirm.setSelected(photoModel.getTreatDetailOptional() == 0);
        tvSelfOptional.setSelected(photoModel.getTreatDetailOptional() != 0);
        // With follow-up off, the self-optional text shows the closed label regardless of any
        // saved treat plan.
        if (!followupSwitch) {
            tvSelfOptional.setText(strFollowupClose);
            return;
        }
        TreatPlanBean treatPlanBean = photoModel.getFollowupTreatDetail();
        // Without a treat plan the label keeps its previous text.
        if (treatPlanBean != null) {
            tvSelfOptional.setText("自选：".concat(treatPlanBean.getTitle()));
        }
    }

    /**
     * Fills one upload row from its model and rewrites the shared pharmacy label at the top. The
     * loop joins pharmacy names with " / ", so pharmacies A and B read "A / B".
     */
    public final void bindPrescView(PhotoPrescModel prescModel, View child) {
        TextView tvDiabetesYes = (TextView) child.findViewById(R.id.tv_diabetes_yes);
        TextView tvDiabetesNo = (TextView) child.findViewById(R.id.tv_diabetes_no);
        TextView tvUploadPharmacy = (TextView) child.findViewById(R.id.tv_uploaded_pharmacy);
        TextView tvTitle = (TextView) child.findViewById(R.id.tv_uploaded_title);
        LinearLayout layoutDiabetes = (LinearLayout) child.findViewById(R.id.layout_diabetes);
        StringBuilder pharmacyBuilder = new StringBuilder();
        for (int i = 0; i < prescModel.getPharmacyInfos().size(); i++) {
            pharmacyBuilder.append(prescModel.getPharmacyInfos().get(i).getPharmacyName());
            if (i != prescModel.getPharmacyInfos().size() - 1) {
                pharmacyBuilder.append(" / ");
            }
            // Runs each pass, so the texts end up showing the full joined list after the last
            // pass.
            tvUploadPharmacy.setText(pharmacyBuilder.toString());
            tvTitle.setText(regular(String.format(uploadType, prescModel.getPrescLabel())));

            // Only paste prescriptions show the diabetes question. -1 means unanswered and leaves
            // both choices unselected; 0 selects no and 1 selects yes.
            if (prescModel.getShowDiabetes() == 1) {
                layoutDiabetes.setVisibility(View.VISIBLE);
                switch (prescModel.getHasDiabetes()) {
                    case -1:
                        break;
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
        // More than one pharmacy means the unlimited choice was expanded, so the label shows the
        // unlimited text instead of a name; the else branch expects at least one pharmacy.
        if (prescModel.getPharmacyInfos().size() > 1) {
            tvChooseStatePharmacy.setText(prescModel.getPrescLabel().concat("-").concat(strUnlimited));
        } else {
            tvChooseStatePharmacy.setText(prescModel.getPrescLabel().concat("-").concat(
                    prescModel.getPharmacyInfos().get(0).getPharmacyName()));
        }
    }

    /**
     * Record-photo camera capture (request 1003); the result goes through onCompressedRecord.
     */
    private void onCameraClick(View view) {
        GalleryFinalUtil.cameraPhoto("camera", 1003, handlerResultCallback);
        photoDialog.dismiss();
    }

    /**
     * Record-photo album pick (request 1004), handled like 1003 except that the source file is
     * kept.
     */
    private void onPhotoClick(View view) {
        GalleryFinalUtil.cameraPhoto("photo", 1004, handlerResultCallback);
        photoDialog.dismiss();
    }

    /**
     * Returns false at the first row whose model has no photos or an empty photo URL, showing the
     * uploading or failed toast for that row. collectPhotoPrescData must run first so each model's
     * photos reflect only finished uploads.
     */
    public final boolean checkPhotosFilled(String opt) {
        for (int i = 0; i < layoutUploadedHerb.getChildCount(); i++) {
            View child = layoutUploadedHerb.getChildAt(i);
            PhotoPrescModel model = (PhotoPrescModel) child.getTag();
            List<String> urls = model.getPhotos();
            String prescName = model.getPrescLabel();
            if (urls.size() <= 0) {
                showUploadBlockedToast(child, prescName, opt);
                return false;
            } else {
                for (int j = 0; j < urls.size(); j++) {
                    if (TextUtils.isEmpty(urls.get(j))) {
                        showUploadBlockedToast(child, prescName, opt);
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Clears the map together with the rows so isUploading and hasUploadedPhoto do not see stale
     * status views; updateAddLayout then shows the add area again.
     */
    public final void removeAllUploadedViews() {
        layoutUploadedHerb.removeAllViews();
        statusViews.clear();
        updateAddLayout();
    }

    /**
     * Empty keys are skipped, such as a row rebuilt from a model whose first photo URL was empty.
     */
    public final void deletePhoto(String key) {
        if (!TextUtils.isEmpty(key)) {
            takePhotoPresenter.deletePhoto(key);
        }
    }

    /**
     * Opens the ungenerated-prescription screen for the new code, asks listeners of UpdateReminder
     * to refresh, and closes the host activity.
     */
    public final void navigateAfterGen(String prescCode) {
        XLRouter.goToUngenerated(prescCode, patientId, null, topicId, mContext);
        MsgCenter.fireNull("UpdateReminder");
        mContext.finish();
    }

    /**
     * Reads the value after the first space of a displayed fee: "x 30" gives "30", while the free
     * label or text without a space gives "0".
     */
    @NonNull
    public final String parseFeeValue(String text) {
        int pos = text.indexOf(" ");
        String feeVal = "0";
        if (pos >= 0) {
            String realVal = text.substring(pos + 1, text.length());
            if (!realVal.equals("免费")) {
                feeVal = realVal;
            }
        }
        return feeVal;
    }

    /**
     * Both "0" and numeric zero such as "0.00" become the free label; any other value is formatted
     * with strRMB.
     */
    public final String formatFeeText(String feeVal) {
        if (feeVal.equals("0")) {
            return "免费";
        }
        double fee = Double.valueOf(feeVal);
        if (fee == 0) {
            return "免费";
        }
        return String.format(strRMB, feeVal);
    }

    /**
     * Splits the first photo URL on "-" and takes its second segment. For "a-b-c" this returns
     * "b", which serves as key and path for rows rebuilt from saved data; no photo gives "".
     */
    public final String extractPhotoSuffix(PhotoPrescModel model) {
        List<String> photos = model.getPhotos();
        if (photos.size() > 0) {
            String url = photos.get(0);
            if (!TextUtils.isEmpty(url)) {
                String[] split = url.split("-");
                return split[1];
            }
        }
        return "";
    }

    /**
     * Linear scan of the rows comparing each status view's PhotoInfo path. Returns null when no
     * row matches, which makes handleMessage ignore the progress.
     */
    public final View findStatusViewByPath(String path) {
        for (int i = 0; i < layoutUploadedHerb.getChildCount(); i++) {
            View child = layoutUploadedHerb.getChildAt(i);
            UploadStatusView status_view = (UploadStatusView) child.findViewById(R.id.status_view);
            PhotoInfo tag = (PhotoInfo) status_view.getTag();
            if (tag.getPhotoPath().equals(path)) {
                return status_view;
            }
        }
        return null;
    }

    /**
     * Same scan as findStatusViewByPath, but reads the PhotoInfo stored on the image under the
     * takePhotoChildImg tag key.
     */
    public final UploadImageView findUploadImageByPath(String path) {
        for (int i = 0; i < layoutUploadedHerb.getChildCount(); i++) {
            View child = layoutUploadedHerb.getChildAt(i);
            UploadImageView imgUpload = (UploadImageView) child.findViewById(R.id.img_upload);
            PhotoInfo tag = (PhotoInfo) imgUpload.getTag(R.id.takePhotoChildImg);
            if (tag.getPhotoPath().equals(path)) {
                return imgUpload;
            }
        }
        return null;
    }

    /**
     * Replace actions target the first row because the add area is hidden once one row exists.
     */
    public final UploadStatusView getFirstStatusView() {
        View child = layoutUploadedHerb.getChildAt(0);
        UploadStatusView statusView = (UploadStatusView) child.findViewById(R.id.status_view);
        return statusView;
    }

    /**
     * Matches when the map key (a photo path) contains the given key, so a file name matches its
     * full path; the first hit in HashMap order wins.
     */
    public final UploadStatusView findStatusViewByKey(String key) {
        Iterator<Map.Entry<String, UploadStatusView>> iterator = statusViews.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, UploadStatusView> entry = iterator.next();
            if (entry.getKey().contains(key)) {
                return entry.getValue();
            }
        }
        return null;
    }

    /**
     * Routes the add, guide, complete, pharmacy and album clicks to onClick, which blocks them
     * while an upload runs.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void initViews() {
        imgAddPhoto.setOnClickListener(this);
        // Toggling selection is all this does; submitPrescription and savePrescribePhotos send
        // tvCant.isSelected() as the hide-weight flag.
        tvCant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setSelected(!v.isSelected());
            }
        });
        imgHowToTake.setOnClickListener(this);
        tvUploadTitle.setText(regular(titleUploadPhoto));
        tvUploadAlertTitle.setText(regular(uploadAlertTitle, coolGrey, mainOrange));
        SpannableString ss = changeTextAppearance(tvSupplementTitle
                .getText().toString(), getString(R.string.optional), R.style.tvAppearanceBlack14, R.style.tvAppearanceHint14);
        tvSupplementTitle.setText(ss);
        tvPhotoContain.setText(regular(strPhotoUploadContent, slateGrey, coolGrey));
        tvToxicityAlert.setText(regular(strHoneyedAlert));
        // The toxicity alert shows for the honeyed mode from the model first, then from
        // prescModes; onItemClick later re-evaluates it from the chosen herb type.
        if (photoModel != null && photoModel.getPrescMode().equals("honeyedPresc")) {
            tvToxicityAlert.setVisibility(View.VISIBLE);
        } else {
            if (prescModes != null && !TextUtils.isEmpty(prescModes[0]) && prescModes[0].equals("honeyedPresc")) {
                tvToxicityAlert.setVisibility(View.VISIBLE);
            } else {
                tvToxicityAlert.setVisibility(View.GONE);
            }
        }
        // Tapping the enlarged photo hides it, as onBackPressed does.
        imgBig.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                view.setVisibility(View.GONE);
            }
        });
        // Cleared first so a repeated call does not duplicate statement rows.
        layoutStatement.removeAllViews();
        for (int i = 0; i < statements.length; i++) {
            View child = inflater.inflate(R.layout.item_asterisk_tv, null);
            TextView tvContent = (TextView) child.findViewById(R.id.tv_asterisk_content);
            tvContent.setText(regular(statements[i]));
            layoutStatement.addView(child);
        }
        tvComplete.setOnClickListener(this);
        tvChooseStatePharmacy.setOnClickListener(this);
        tvChoosePhoto.setOnClickListener(this);
    }

    /**
     * Copies the current herb type and pharmacy choice into the model, creating one if null; with
     * no full selection the model is returned unchanged.
     */
    public final PhotoPrescModel fillPrescModel(PhotoPrescModel model) {
        if (model == null) {
            model = new PhotoPrescModel();
        }
        if (selectedPharmacy != null && selectedHerbType != null) {
            String prescType = selectedHerbType.getHerbType();
            model.setPrescType(prescType);
            // Only herbalPastePresc shows the diabetes question, which checkData then requires to
            // be answered.
            if (!prescType.equals("herbalPastePresc")) {
                model.setShowDiabetes(0);
            } else {
                model.setShowDiabetes(1);
            }

            String label = ZhongYiBangUtil.getPrescName(prescType);
            model.setPrescLabel(label);
            String pid = selectedPharmacy.getPid();
            List<PhotoPrescModel.PharmacyInfosBean> pharmacyInfos = new LinkedList<>();
            // Pid "0" is the unlimited entry. It expands into every concrete pharmacy of the herb
            // type, skipping itself, so [0, 12, 15] becomes infos for 12 and 15, and bindPrescView
            // then shows the unlimited label.
            if (pid.equals("0")) {
                if (selectedHerbType != null && selectedHerbType.getPharmacies() != null) {
                    for (PhotoPharmacyModel.HerbTypesBean.PharmaciesBean pharmacy : selectedHerbType.getPharmacies()) {
                        if (!pharmacy.getPid().equals("0")) {
                            PhotoPrescModel.PharmacyInfosBean bean = new PhotoPrescModel.PharmacyInfosBean();
                            bean.setPharmacyName(pharmacy.getPharmacyName());
                            bean.setPid(pharmacy.getPid());
                            pharmacyInfos.add(bean);
                        }
                    }
                }
            } else {
                PhotoPrescModel.PharmacyInfosBean bean = new PhotoPrescModel.PharmacyInfosBean();
                bean.setPharmacyName(selectedPharmacy.getPharmacyName());
                bean.setPid(selectedPharmacy.getPid());
                pharmacyInfos.add(bean);
            }
            model.setPharmacyInfos(pharmacyInfos);
        }
        return model;
    }

    /**
     * Status 0 counts as in progress; a single such row blocks every click handled by onClick.
     */
    public final boolean isUploading() {
        boolean isUploading = false;
        Iterator<Map.Entry<String, UploadStatusView>> it = statusViews.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, UploadStatusView> entry = it.next();
            int status = entry.getValue().getStatus();
            if (status == 0) {
                isUploading = true;
                break;
            }
        }
        return isUploading;
    }

    /**
     * Inflates one upload row, wires its buttons to onClick, and tags it. The model goes on the
     * row, the reset button and the diabetes buttons; the PhotoInfo goes on the delete button, the
     * image and the status view. Other methods read those tags later.
     */
    public final View addUploadItem(PhotoInfo photoInfo, PhotoPrescModel model) {
        View uploadView = inflater.inflate(R.layout.layout_upload, null);
        layoutUploadedHerb.addView(uploadView);
        UploadImageView imgUpload = (UploadImageView) uploadView.findViewById(R.id.img_upload);
        TextView tvYes = (TextView) uploadView.findViewById(R.id.tv_diabetes_yes);
        TextView tvNo = (TextView) uploadView.findViewById(R.id.tv_diabetes_no);
        UploadStatusView statusView = (UploadStatusView) uploadView.findViewById(R.id.status_view);
        TextView tv_photo_reset = (TextView) uploadView.findViewById(R.id.tv_photo_reset);
        TextView tv_photo_delete = (TextView) uploadView.findViewById(R.id.tv_photo_delete);
        TextView tv_reset_choose_photo = (TextView) uploadView.findViewById(R.id.tv_reset_choose_photo);

        tvNo.setOnClickListener(this);
        tvYes.setOnClickListener(this);
        tv_photo_reset.setOnClickListener(this);
        tv_photo_delete.setOnClickListener(this);
        tv_reset_choose_photo.setOnClickListener(this);
        imgUpload.setOnClickListener(this);

        model = fillPrescModel(model);
        // Rows rebuilt from saved data have no PhotoInfo, so one is made from the first URL: the
        // URL suffix becomes key and path, and the full URL becomes picUrl, which marks it as
        // already uploaded.
        if (photoInfo == null) {
            photoInfo = new PhotoInfo();
            String suffix = extractPhotoSuffix(model);
            photoInfo.setKey(suffix);
            photoInfo.setPhotoPath(suffix);
            if (model.getPhotos() != null) {
                if (model.getPhotos().size() > 0) {
                    photoInfo.setPicUrl(model.getPhotos().get(0));
                }
            }
        }

        // Keyed by path so progress and success messages, which carry paths or keys, can find this
        // row's status view.
        statusViews.put(photoInfo.getPhotoPath(), statusView);
        tv_photo_reset.setTag(model);
        tv_photo_delete.setTag(photoInfo);
        uploadView.setTag(model);
        imgUpload.setTag(R.id.takePhotoChildImg, photoInfo); // 保存图片信息
        statusView.setTag(photoInfo);
        tvYes.setTag(model);
        tvNo.setTag(model);
        bindPrescView(model, uploadView);

        List<String> photos = model.getPhotos();
        // Saved rows load their remote image and are marked status 1 straight away, so they count
        // as uploaded without a new upload.
        if (photos != null && photos.size() > 0) {
            final String photoUrl = photos.get(0);
            if (!TextUtils.isEmpty(photoUrl)) {
                ImgLoadUtil.loadDefaultSquare(mContext, photoUrl, imgUpload.getWidth(), 800).into(new BitmapImageViewTarget(imgUpload, true) {
                    @Override
                    public void onResourceReady(@NonNull final Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        BitmapCompressUtil.showFixedWidthImg(resource, imgUpload);
                    }
                });
                statusView.setStatus(1);
            }
        } else {
            // New local photos are drawn only after layout so the view width is known; the
            // listener removes itself after the first pass, using the newer method name from Jelly
            // Bean on.
            if (!TextUtils.isEmpty(photoInfo.getPhotoPath())) {
                final Bitmap bitmap = BitmapFactory.decodeFile(photoInfo.getPhotoPath());
                final ImageView finalImgUpload = imgUpload;
                imgUpload.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        BitmapCompressUtil.showFixedWidthImg(bitmap, finalImgUpload);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            finalImgUpload.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        } else {
                            finalImgUpload.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }
                    }
                });
            }
        }
        // Replaces the listener set to this above. Yes and no act as a pair: selecting one stores
        // 1 or 0 and clears the other, and deselecting stores -1 (unanswered).
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setSelected(!v.isSelected());
                PhotoPrescModel model = (PhotoPrescModel) v.getTag();
                if (v.isSelected()) {
                    model.setHasDiabetes(1);
                } else {
                    model.setHasDiabetes(-1);
                }
                tvNo.setSelected(false);
            }
        });
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setSelected(!v.isSelected());
                PhotoPrescModel model = (PhotoPrescModel) v.getTag();
                if (v.isSelected()) {
                    model.setHasDiabetes(0);
                } else {
                    model.setHasDiabetes(-1);
                }
                tvYes.setSelected(false);
            }
        });
        return uploadView;
    }

    /**
     * Progress is turned into a fraction, for example 250 of 1000 bytes gives 0.25. The complete
     * button stays disabled until success message 6 enables it again.
     */
    public final void uploadPhoto(PhotoInfo photoInfo) {
        takePhotoPresenter.uploadPhoto(photoInfo, new UploadListener() {
            @Override
            public void onRequestProgress(long current, long total, String photoInfoPath) {
                float progress = current / (float) total;
                onUploadProgress(progress, photoInfoPath);
            }
        }, patientId);
        tvComplete.setEnabled(false);
    }

    /**
     * Posts what 1 with the percent in arg1 and the path in obj. Values above 92 are dropped, so
     * 460 of 500 (92) is shown but 470 of 500 (94) is not, leaving the finish to the success
     * message.
     */
    public final void onUploadProgress(float progress, String photoInfoPath) {
        Log.e("qwer", "photoInfoPath" + photoInfoPath + " progress:" + progress);
        Message message = handler.obtainMessage();
        message.what = 1;
        float percent = 100 * progress;
        message.arg1 = (int) percent;
        message.obj = photoInfoPath;
        if (percent > 92) {
            return;
        }
        handler.sendMessage(message);
    }

    /**
     * The fail flag lets a tap on the image retry the upload and makes showUploadBlockedToast
     * report failure; what 2 sets the view to status 2 on the main thread.
     */
    public final void markUploadFailed(Object key) {
        TextView statusView = findStatusViewByKey(key.toString());
        if (statusView != null) {
            PhotoInfo tag = (PhotoInfo) statusView.getTag();
            tag.setShowUploadFail(true);
            Message message = handler.obtainMessage();
            message.what = 2;
            message.obj = statusView;
            handler.sendMessage(message);
        }
    }

    /**
     * Exactly one row hides the add area. Zero or several rows show it and disable complete; after
     * a delete the count is 0, so the user can add again.
     */
    public final void updateAddLayout() {
        if (layoutUploadedHerb.getChildCount() == 1) {
            layoutAdd.setVisibility(View.GONE);
        } else {
            layoutAdd.setVisibility(View.VISIBLE);
            tvComplete.setEnabled(false);
        }
    }

    /**
     * Checks run in order: at least one row, every paste prescription answered on diabetes, every
     * row uploaded, then all record photos finished. The first failure shows its toast and stops.
     */
    public final boolean checkData() {
        boolean canSubmit = true;
        int childCount = layoutUploadedHerb.getChildCount();
        if (childCount == 0) {
            ToastUtil.showCenter(mContext.getApplicationContext(), pleaseUpload);
            return false;
        }
        for (int i = 0; i < childCount; i++) {
            PhotoPrescModel model = (PhotoPrescModel) layoutUploadedHerb.getChildAt(i).getTag();
            if (model.getPrescType().equals("herbalPastePresc") && model.getHasDiabetes() == -1) {
                ToastUtil.showCenter(mContext.getApplicationContext(), patientIsDiabetes);
                canSubmit = false;
                break;
            }
        }
        if (!canSubmit) {
            return false;
        }
        if (!checkPhotosFilled("Gen")) {
            return false;
        }
        if (!recordAdapter.checkAllStatus()) {
            ToastUtil.showCenterLong(mContext.getApplicationContext(), toastUploadingRecord);
            return false;
        }
        return true;
    }

    /**
     * Contact-confirm and self-optional behave as a radio pair whose selection is later sent as
     * treatDetailOptional 0 or 1. Check-others opens follow-up pre-checked when self-optional is
     * selected.
     */
    @OnClick({R.id.tv_setting_presc_special, R.id.tv_contact_confirm, R.id.tv_self_optional, R.id.tv_alert_patient, R.id.layout_consult_fee, R.id.tv_check_others})
    public void choose(View v) {
        switch (v.getId()) {
            case R.id.tv_setting_presc_special:
                jumpToFollowup(true);
                break;
            case R.id.tv_contact_confirm:
                v.setSelected(true);
                tvSelfOptional.setSelected(false);
                break;
            case R.id.tv_self_optional:
                v.setSelected(true);
                tvContactConfirm.setSelected(false);
                break;
            case R.id.tv_alert_patient:
                alertPresenter.alertUpload(patientId, "photo", phoneNumber, "");
                break;
            case R.id.layout_consult_fee:
                takePhotoPresenter.getConsultFee();
                break;
            case R.id.tv_check_others:
                jumpToFollowup(!tvContactConfirm.isSelected());
                break;
        }
    }

    /**
     * Request code 1029 is the one onActivityResult waits for to apply the follow-up result.
     */
    public final void jumpToFollowup(boolean checkedFollow) {
        FollowupManagerActivity.jumpIntent(mContext, checkedFollow, patientId, phoneNumber, "photo", 1029);
    }

    /**
     * True when any row has reached status 1; save_paifang uses it to decide whether to ask before
     * leaving.
     */
    public final boolean hasUploadedPhoto() {
        Iterator<Map.Entry<String, UploadStatusView>> iterator = statusViews.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, UploadStatusView> entry = iterator.next();
            UploadStatusView statusView = entry.getValue();
            if (statusView.getStatus() == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds the gallery result callback, the statement list and the MsgCenter listener.
     * readArguments has already created recordAdapter, which the listener uses.
     */
    public final void initListeners() {
        GalleryFinalUtil.init(mContext);
        handlerResultCallback = new GalleryFinal.OnHandlerResultCallback() {
            // New prescription photo: the compressed path replaces the source, camera captures
            // delete the original, and the PhotoInfo is posted as what msgId.
            private void onCompressedNew(PhotoInfo photoInfo, int reqCode, String sourcePath,
                                         int msgId, String compressImgPath) {
                photoInfo.setPhotoPath(compressImgPath);
                if (reqCode == 1003 || reqCode == 1000) {
                    GalleryFinal.cleanFileQuietly(new File(sourcePath));
                }
                Message message = handler.obtainMessage();
                message.what = msgId;
                message.obj = photoInfo;
                handler.sendMessage(message);
            }

            // Record photo: marked to show progress and deletable, converted into a
            // RecordPhotoInfo and posted as what 4; only the camera source (1003) is deleted.
            private void onCompressedRecord(PhotoInfo photoInfo, int reqCode, String sourcePath
                    , String compressImgPath) {
                photoInfo.setPhotoPath(compressImgPath);
                photoInfo.setShowProgress(true);
                photoInfo.setCanDelete(true);
                if (reqCode == 1003) {
                    GalleryFinal.cleanFileQuietly(new File(sourcePath));
                }
                RecordPhotoInfo recordPhotoInfo = new RecordPhotoInfo();
                recordPhotoInfo.conversion(photoInfo);
                Message message = handler.obtainMessage();
                message.what = 4;
                message.obj = recordPhotoInfo;
                handler.sendMessage(message);
            }

            // Replacement: picUrl is cleared so the row counts as not uploaded, the status view is
            // re-keyed under the new path, and what 3 redraws the row and restarts the upload.
            private void onCompressedReplace(PhotoInfo photoInfo, UploadStatusView statusView
                    , int reqCode, String sourcePath, String compressImgPath) {
                photoInfo.setPhotoPath(compressImgPath);
                photoInfo.setPicUrl("");
                statusViews.put(compressImgPath, statusView);
                if (reqCode == 1002) {
                    GalleryFinal.cleanFileQuietly(new File(sourcePath));
                }
                Message message = handler.obtainMessage();
                message.what = 3;
                message.obj = photoInfo;
                handler.sendMessage(message);
            }

            // Only the first picked photo is used, whatever the size of the result list.
            public final void compressFirstPhoto(List<PhotoInfo> resultList, int msgCode, int reqCode) {
                PhotoInfo photoInfo = resultList.get(0);
                String sourcePath = photoInfo.getPhotoPath();
                BitmapCompressUtil.compressPic(mContext, sourcePath, compressImgPath -> {
                    onCompressedNew(photoInfo, reqCode, sourcePath, msgCode, compressImgPath);
                });
            }

            @Override
            public void onHandlerFailure(int requestCode, String errorMsg) {
                ToastUtil.showCenter(mContext.getApplicationContext(), errorMsg);
            }

            @Override
            public void onHandlerSuccess(int reqCode, List<PhotoInfo> resultList) {
                // A null result list is ignored; failures arrive through onHandlerFailure instead.
                if (resultList == null) return;
                switch (reqCode) {
                    case 1000: // 拍照
                    case 1001: // 相册选取
                        compressFirstPhoto(resultList, 0, reqCode);
                        break;
                    case 1003: // 实体图拍照
                    case 1004: { // 实体图相册选取
                        PhotoInfo photoInfo = resultList.get(0);
                        String sourcePath = photoInfo.getPhotoPath();
                        BitmapCompressUtil.compressPic(mContext, sourcePath,
                                compressImgPath -> onCompressedRecord(photoInfo, reqCode, sourcePath, compressImgPath));
                        break;
                    }
                    case 1002:
                    case 1006: { // 替换图片
                        // Before compressing, the old photo is deleted on the server by key and
                        // its map entry removed, so only the new path stays registered.
                        UploadStatusView statusView = getFirstStatusView();
                        if (statusView == null) return;
                        PhotoInfo photoInfo2 = (PhotoInfo) statusView.getTag();
                        deletePhoto(photoInfo2.getKey());
                        statusViews.remove(photoInfo2.getPhotoPath());
                        String sourcePath = resultList.get(0).getPhotoPath();
                        BitmapCompressUtil.compressPic(mContext, sourcePath,
                                compressImgPath -> onCompressedReplace(photoInfo2, statusView, reqCode, sourcePath, compressImgPath));
                        break;
                    }
                }
            }
        };

        // Fee-less prescriptions get the clinic statement in front of the usual five lines.
        if (photoModel != null && !photoModel.isPrescCanAddFee()) {
            statements = new String[]{statementFace, statementZero, statementOne, statementTwo, statementThree, statementFour};
        } else {
            statements = new String[]{statementZero, statementOne, statementTwo, statementThree, statementFour};
        }
        msgListener = new MsgListener() {
            @Override
            public void onMsg(Object sender, String key, Object... args) {
                switch (key) {
                    // The patient's consent enables record uploads in optionAddItem; args[0] may
                    // carry a reply shown as a toast.
                    case "PATIENT_AGREE_UPLOAD_PIC": // 患者允许上传实体图
                        canUploadOrganImage = true;
                        String reply = (String) args[0];
                        if (!TextUtils.isEmpty(reply)) {
                            ToastUtil.showCenterLong(mContext, reply);
                        }
                        break;
                    case "FLUSH_ORGAN_IMG": // 刷新实体图
                        // The refreshed list comes back through onSuccess for the flush URL.
                        DoctorAPI.flushOrganImg(patientId, phoneNumber, "photo", stringCallback);
                        break;
                    // args[0] must be a PrescribePresenter. With no uploaded photo the data is
                    // saved at once; otherwise a dialog offers save, discard through
                    // photoPrescDel, or close.
                    case "save_paifang": {
                        if (args[0] != null) {
                            if (args[0] instanceof PrescribePresenter) {
                                if (!hasUploadedPhoto()) {
                                    savePrescribePhotos((PrescribePresenter) args[0]);
                                } else {
                                    // Built on the first such message and reused later.
                                    if (saveDialog == null) {
                                        saveDialog = new DialogUtil(mContext, contentPhoto, noSaveExit, saveExit,
                                                new DialogUtil.SureInterface() {
                                                    @Override
                                                    public void sureTodo() {
                                                        savePrescribePhotos((PrescribePresenter) args[0]);
                                                        saveDialog.dismiss();
                                                    }
                                                }, new DialogUtil.NativeInterface() {
                                            @Override
                                            public void NativeTodo() {
                                                takePhotoPresenter.photoPrescDel(patientId, phoneNumber);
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
                            }
                        }
                        break;
                    }
                    case "updateRecordPic": {
                        // Replaces the normal grid items with the images sent in args[0].
                        List<OrganPhotoBean> localOrganImages = (List<OrganPhotoBean>) args[0];
                        recordAdapter.removeAllNormalItem();
                        recordAdapter.addRecordItem(localOrganImages);
                        ToastUtil.showCenterLong(mContext, toastPatientUpload);
                        break;
                    }
                }
            }
        };
        // These keys are unregistered again in onDestroyView.
        MsgCenter.addListener(msgListener, "save_paifang", "updateRecordPic",
                "PATIENT_AGREE_UPLOAD_PIC", "FLUSH_ORGAN_IMG");
    }

    /**
     * Needs the bundle from newInstance. initUI runs before updateFeeViews because the fee views
     * read the flags it sets.
     */
    public final void readArguments() {
        Bundle args = getArguments();
        patientId = args.getString(PARAM_PATIENT_ID);
        topicId = args.getString(PARAM_TOPIC_ID);
        photoModel = (TakePhotoModel) args.getSerializable(PARAM_PHOTO_MODEL);
        initUI();
        updateFeeViews();
    }

    /**
     * Copies flags from photoModel, rebuilds upload rows for saved photos, restores the previous
     * pharmacy choice and sets up the record grid.
     */
    public final void initUI() {
        weixinUid = photoModel.getWeixinUid();
        canUploadOrganImage = photoModel.isDoctorCanUploadEntityOrganImage();
        phoneNumber = photoModel.getPhoneNumber();
        prescFee = photoModel.getPrescFee();
        hidePrescFee = photoModel.getHidePrescFee() == 1;
        followupSwitch = photoModel.isFollowupServiceSwitch();
        followupServiceDoctor = photoModel.isFollowupServiceDoctor();
        layoutPrescContainer.setVisibility(photoModel.isPrescCanAddFee() ? View.VISIBLE : View.GONE);
        if (photoModel.isConsultFeeShow()) {
            layoutConsultFee.setVisibility(View.VISIBLE);
            // The fee text is replaced only for positive fees; zero leaves the layout's own text.
            if (Double.parseDouble(photoModel.getConsultFee()) > 0) {
                tvConsultFee.setText(formatFeeText(photoModel.getConsultFee()));
            }
        } else {
            layoutConsultFee.setVisibility(View.GONE);
        }
        if (photoModel.isOrganImageShow()) {
            layoutRecord.setVisibility(View.VISIBLE);
        } else {
            layoutRecord.setVisibility(View.GONE);
        }
        tvCant.setVisibility(photoModel.isPrescCanHideWeight() ? View.VISIBLE : View.GONE);
        // hideWeight 1 pre-selects the hide-weight toggle.
        tvCant.setSelected(photoModel.getHideWeight() == 1);
        // 已经上传的处方，放入一个个View中
        photoPrescList = photoModel.getPhotoPrescDatas();
        // Each model with photos gets a row. The complete button follows the last model, so [with
        // photos, without] leaves it disabled.
        if (photoPrescList != null && photoPrescList.size() > 0) {
            for (PhotoPrescModel model : photoPrescList) {
                List<String> photos = model.getPhotos();
                if (photos != null && photos.size() > 0) {
                    addUploadItem(null, model);
                }
                if (model.getPhotos() == null || model.getPhotos().size() == 0) {
                    tvComplete.setEnabled(false);
                } else {
                    tvComplete.setEnabled(true);
                }
            }
        }
        // The saved selection is rebuilt as new beans; parsePharmacy later swaps them for the
        // loaded beans by matching herb type string and pid.
        List<PhotoPrescModel> pharmacyInfoPre = photoModel.getPhotoPrescDatasPre();
        if (pharmacyInfoPre != null && pharmacyInfoPre.size() > 0) {
            PhotoPrescModel photoPrescModel = pharmacyInfoPre.get(0);
            if (photoPrescModel.getPharmacyInfos().size() > 1) {
                tvChooseStatePharmacy.setText(photoPrescModel.getPrescLabel().concat("-").concat(strUnlimited));
            } else {
                tvChooseStatePharmacy.setText(photoPrescModel.getPrescLabel().concat("-").concat(
                        photoPrescModel.getPharmacyInfos().get(0).getPharmacyName()));
            }
            PhotoPrescModel.PharmacyInfosBean pharmacyInfoBean = photoPrescModel.getPharmacyInfos().get(0);

            selectedPharmacy = new PhotoPharmacyModel.HerbTypesBean.PharmaciesBean();
            selectedPharmacy.setPid(pharmacyInfoBean.getPid());
            selectedPharmacy.setPharmacyName(pharmacyInfoBean.getPharmacyName());

            selectedHerbType = new PhotoPharmacyModel.HerbTypesBean();
            selectedHerbType.setHerbType(photoPrescModel.getPrescType());
            selectedHerbType.setHerbTypeLabel(photoPrescModel.getPrescLabel());

        }
        String deliveryAddrToast = photoModel.getDeliveryAddrToast();
        if (!TextUtils.isEmpty(deliveryAddrToast)) {
            tvToastAlert.setText(deliveryAddrToast);
            tvToastAlert.setVisibility(View.VISIBLE);
            // The delivery address notice hides again after 3000 ms.
            tvToastAlert.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tvToastAlert.setVisibility(View.GONE);
                }
            }, 3000);
        }
        String toastContent = photoModel.getToastContent();
        if (!TextUtils.isEmpty(toastContent)) {
            tvRuleDesc.setText(toastContent);
            tvRuleDesc.setVisibility(View.VISIBLE);
        }

        String supplement = photoModel.getSupplement();
        if (!TextUtils.isEmpty(supplement)) {
            editPhotoSupplement.setText(supplement);
        }
        updateAddLayout();
        uploadLimit = photoModel.getDoctorUploadEntityOrganPrescPictureNum();
        // Must run during readArguments because the msgListener and the submit path use
        // recordAdapter.
        initRecordGrid(photoModel.isReminderPatientUpgrade(), photoModel.getEntityOrganImages());
    }

    /**
     * Four-column grid; the adapter reports add, open and remove actions back through
     * optionAddItem, optionNormalItem and optionRemoveItem.
     */
    public final void initRecordGrid(boolean isShow, List<OrganPhotoBean> localOrganImages) {
        GalleryFinalUtil.init(mContext);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4);
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(
                0, 4, x5,
                x5, x5, x5, x5, 0, x10);
        recyclerRecord.addItemDecoration(itemDecoration);
        recyclerRecord.setLayoutManager(layoutManager);
        recordAdapter = new RecordPhotoAdapter(mContext, this, true);
        recyclerRecord.setAdapter(recordAdapter);
        recyclerRecord.setNestedScrollingEnabled(false);

        // Without the reminder flag the remind-patient button is hidden; it stays visible
        // otherwise.
        if (!isShow) {
            tvAlertPatient.setVisibility(View.GONE);
        }
        recordAdapter.addRecordItem(localOrganImages);
        recordAdapter.setShowAddItem(true);
    }

    /**
     * Rebuilds photoPrescList from the row tags. Each model's photos becomes just the row's
     * picUrl, so rows still uploading or failed get an empty list that checkPhotosFilled rejects.
     */
    public final void collectPhotoPrescData() {
        photoPrescList.clear();
        int childCount = layoutUploadedHerb.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = layoutUploadedHerb.getChildAt(i);
            PhotoPrescModel tag = (PhotoPrescModel) child.getTag();
            ImageView imgUpload = (ImageView) child.findViewById(R.id.img_upload);
            PhotoInfo info = (PhotoInfo) imgUpload.getTag(R.id.takePhotoChildImg);
            List<String> photos = new LinkedList<>();
            if (!TextUtils.isEmpty(info.getPicUrl())) {
                photos.add(info.getPicUrl());
            }
            tag.setPhotos(photos);
            photoPrescList.add(tag);
        }
    }

    /**
     * Returns "-1" when the consult fee row is hidden, otherwise the value parsed from its text,
     * for example "0" for the free label.
     */
    public String getConsultFee() {
        if (layoutConsultFee.getVisibility() == View.VISIBLE) {
            return parseFeeValue(tvConsultFee.getText().toString());
        } else {
            return "-1";
        }
    }

    /**
     * Collects, validates, then sends. Failed record photos only produce a warning. Complete stays
     * disabled until genPrescError or navigation. The last flag is 0 when contact-confirm is
     * selected.
     */
    public final void submitPrescription() {
        collectPhotoPrescData();
        if (!checkData()) {
            return;
        }
        if (recordAdapter.hasFailItem()) {
            ToastUtil.showCenterLong(mContext.getApplicationContext(), toastRecordUploadFail);
        }
        tvComplete.setEnabled(false);
        // A local copy shadows the field, taken from photoModel when present.
        String phoneNumber = "";
        if (photoModel != null) {
            phoneNumber = photoModel.getPhoneNumber();
        }
        takePhotoPresenter.photoPrescGen(patientId, hidePrescFee, tvCant.isSelected()
                , prescFee, gson.toJson(photoPrescList), editPhotoSupplement.getText().toString(),
                phoneNumber, getConsultFee(),
                SignPhotoSingle.getInstance().isUnderstandTheRules(),
                gson.toJson(recordAdapter.getUploadUrls()),
                SignPhotoSingle.getInstance().isEntityOrganImageConfirm(),
                tvContactConfirm.isSelected() ? 0 : 1);
    }

    /**
     * Same collection as submitPrescription but only requires filled photos, and goes through the
     * presenter supplied by the save_paifang message.
     */
    public final void savePrescribePhotos(PrescribePresenter presenter) {
        collectPhotoPrescData();
        if (!checkPhotosFilled("Save")) {
            return;
        }
        if (!followupSwitch) {
            prescFee = "";
        }
        presenter.savePrescribePhoto(patientId, phoneNumber, hidePrescFee, tvCant.isSelected(), prescFee,
                gson.toJson(photoPrescList), editPhotoSupplement.getText().toString(), getConsultFee(),
                gson.toJson(recordAdapter.getUploadUrls()), tvContactConfirm.isSelected() ? 0 : 1);
    }

    /**
     * A row flagged as failed shows its prescription label plus the failure text; otherwise the
     * in-progress message.
     */
    public final void showUploadBlockedToast(View child, String prescType, String funcType) {
        UploadStatusView statusView = (UploadStatusView) child.findViewById(R.id.status_view);
        PhotoInfo tag = (PhotoInfo) statusView.getTag();
        if (tag.isShowUploadFail()) {
            ToastUtil.show(mContext.getApplicationContext(), prescType + strUploadPhotoFail);
        } else {
            ToastUtil.show(mContext.getApplicationContext(), "正在上传图片");
        }
    }

    /**
     * Back first closes the enlarged photo; returning false lets the host handle back.
     */
    @Override
    public boolean onBackPressed() {
        if (imgBig.getVisibility() == View.VISIBLE) {
            imgBig.setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    @Override
    public void savePrescSuccess() {
        MsgCenter.fireNull("UpdateReminder");
        getActivity().finish();
    }

    /**
     * Reuses the loaded pharmacy model when present; otherwise the presenter fetches it and calls
     * parsePharmacy.
     */
    public final void loadPharmacy(PhotoPharmacyModel pharmacyModel) {
        if (pharmacyModel == null) {
            takePhotoPresenter.getPharmacy(patientId);
        } else {
            parsePharmacy(pharmacyModel);
        }
    }

    /**
     * On the first load only, the restored selection is matched to the fetched beans so contains
     * and indexOf find them. The dialog is rebuilt on each call.
     */
    @Override
    public void parsePharmacy(PhotoPharmacyModel pharmacyModel) {
        this.pharmacyModel = pharmacyModel;
        if (pharmacyDialog == null) {
            for (PhotoPharmacyModel.HerbTypesBean herbTypesBean : pharmacyModel.getHerbTypes()) {
                if (selectedHerbType != null && selectedHerbType.getHerbType().equals(herbTypesBean.getHerbType())) {
                    herbTypesBean.setSelected(true);
                    selectedHerbType = herbTypesBean;
                    for (PhotoPharmacyModel.HerbTypesBean.PharmaciesBean pharmaciesBean : herbTypesBean.getPharmacies()) {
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
        View layout = pharmacyDialog.getLayout();
        ImageView img_close = (ImageView) layout.findViewById(com.zenmerix.im.R.id.img_close);
        drugStateList = (ListView) layout.findViewById(R.id.list_drug_state);
        pharmacyList = (ListView) layout.findViewById(R.id.list_pharmacy);
        drugStateAdapter = new DrugStateAdapter(mContext, pharmacyModel.getHerbTypes());
        drugStateList.setAdapter(drugStateAdapter);
        drugStateList.setOnItemClickListener(this);

        pharmacyAdapter = new PharmacyAdapter(mContext);
        pharmacyList.setAdapter(pharmacyAdapter);
        pharmacyList.setOnItemClickListener(this);

        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pharmacyDialog.dismiss();
            }
        });
        // Selects the remembered herb type, or the first one, by calling onItemClick directly so
        // the pharmacy list is filled before the dialog shows.
        if (pharmacyModel.getHerbTypes().contains(selectedHerbType)) {
            onItemClick(drugStateList, null, pharmacyModel.getHerbTypes().indexOf(selectedHerbType), 0);
        } else {
            onItemClick(drugStateList, null, 0, 0);
        }
        pharmacyDialog.showBottomDialog();
    }

    /**
     * With exactly one row, that row's model and texts are rewritten from the new herb type and
     * pharmacy.
     */
    public final void refreshFirstPharmacy() {
        if (layoutUploadedHerb.getChildCount() == 1) {
            View firstChild = layoutUploadedHerb.getChildAt(0);
            PhotoPrescModel prescModel = (PhotoPrescModel) firstChild.getTag();
            prescModel = fillPrescModel(prescModel);
            bindPrescView(prescModel, firstChild);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Both lists in the pharmacy dialog share this listener and are told apart by view id.
        switch (parent.getId()) {
            case R.id.list_drug_state:
                List<PhotoPharmacyModel.HerbTypesBean> stateList = pharmacyModel.getHerbTypes();
                PhotoPharmacyModel.HerbTypesBean bean = stateList.get(position);

                // At most one other herb type is selected; it and its selected pharmacy are
                // cleared so selection flags stay unique.
                for (PhotoPharmacyModel.HerbTypesBean herbTypesBean : stateList) {
                    if (herbTypesBean.isSelected() && !herbTypesBean.equals(bean)) {
                        herbTypesBean.setSelected(false);
                        for (PhotoPharmacyModel.HerbTypesBean.PharmaciesBean pharmaciesBean : herbTypesBean.getPharmacies()) {
                            if (pharmaciesBean.isSelected()) {
                                pharmaciesBean.setSelected(false);
                                break;
                            }
                        }
                        break;
                    }
                }
                bean.setSelected(true);
                selectedHerbType = bean;
                drugStateAdapter.notifyDataSetChanged();
                pharmacies = bean.getPharmacies();
                pharmacyAdapter.refreshData(pharmacies);
                break;
            case R.id.list_pharmacy:
                // Clears the previous pharmacy, then selects the tapped one. The label reads "type
                // unlimited" for pid "0", otherwise "type name".
                for (PhotoPharmacyModel.HerbTypesBean.PharmaciesBean pharmaciesBean : pharmacies) {
                    if (pharmaciesBean.isSelected()) {
                        pharmaciesBean.setSelected(false);
                        break;
                    }
                }
                pharmacies.get(position).setSelected(true);
                selectedPharmacy = pharmacies.get(position);
                pharmacyAdapter.notifyDataSetChanged();
                if (selectedPharmacy.getPid().equals("0")) {
                    tvChooseStatePharmacy.setText(selectedHerbType.getHerbTypeLabel().concat(" ").concat(strUnlimited));
                } else {
                    tvChooseStatePharmacy.setText(selectedHerbType.getHerbTypeLabel().concat(" ").concat(selectedPharmacy.getPharmacyName()));
                }
                pharmacyDialog.dismiss();
                // Updates the existing row's model so a later generate sends the new pharmacy.
                refreshFirstPharmacy();
                if (selectedHerbType.getHerbType().equals("honeyedPresc")) {
                    tvToxicityAlert.setVisibility(View.VISIBLE);
                } else {
                    tvToxicityAlert.setVisibility(View.GONE);
                }
        }
    }

    /**
     * Ignores every click while any row is uploading.
     */
    @Override
    public void onClick(View v) {
        if (isUploading()) {
            ToastUtil.showCenter(mContext.getApplicationContext(), strOnClickAlert);
            return;
        }
        switch (v.getId()) {
            case R.id.tv_chooseStatePharmacy:
                loadPharmacy(pharmacyModel);
                break;
            case R.id.tv_complete:
                submitPrescription();
                break;
            case R.id.tv_choose_photo:
                // Photos need a pharmacy first because fillPrescModel only fills the model once
                // both choices exist.
                if (selectedPharmacy == null) {
                    ToastUtil.showCenter(mContext.getApplicationContext(), strChoosePharmacyFirst);
                    return;
                }
                GalleryFinalUtil.cameraPhoto("photo", 1001, handlerResultCallback);
                break;
            case R.id.img_addPhoto:
                if (selectedPharmacy == null) {
                    ToastUtil.showCenter(mContext.getApplicationContext(), strChoosePharmacyFirst);
                    return;
                }
                GalleryFinalUtil.cameraPhoto("camera", 1000, handlerResultCallback);
                break;
            case R.id.img_howToTake:
                Intent intent = new Intent(mContext, BaseWebViewActivity.class);
                intent.putExtra("open_url", BaseConfigration.HOSTWEB + "/qa-film.html");
                startActivity(intent);
                break;
            // Retake and re-pick use 1002 and 1006, which replace the first row in the gallery
            // callback.
            case R.id.tv_photo_reset:
                // 上传图片-重新拍摄
                GalleryFinalUtil.cameraPhoto("camera", 1002, handlerResultCallback);
                break;
            case R.id.tv_reset_choose_photo:
                // 上传图片-从相册中选择
                GalleryFinalUtil.cameraPhoto("photo", 1006, handlerResultCallback);
                break;
            case R.id.tv_photo_delete:
                // 删除图片
                PhotoInfo photoInfo = (PhotoInfo) v.getTag();
                deletePhoto(photoInfo.getKey());
                removeAllUploadedViews();
                break;
            case R.id.img_upload:
                PhotoInfo photoInfo1 = (PhotoInfo) v.getTag(R.id.takePhotoChildImg);
                // A failed image retries on tap; otherwise an uploaded one (with a picUrl) opens
                // in the full-screen viewer.
                if (photoInfo1.isShowUploadFail()) {
                    UploadImageView imageView = (UploadImageView) v;
                    imageView.setUploadFail(false);
                    photoInfo1.setShowUploadFail(false);
                    uploadPhoto(photoInfo1);
                } else {
                    if (!TextUtils.isEmpty(photoInfo1.getPicUrl())) {
                        imgBig.setVisibility(View.VISIBLE);
                        ImgLoadUtil.loadDefaultSquare(this, photoInfo1.getPicUrl(), imgBig);
                    }
                }
                break;
        }
    }

    /**
     * Topics containing the guide string cannot upload; without patient consent the patient is
     * reminded instead; otherwise the count is checked against uploadLimit before the camera/album
     * dialog opens.
     */
    @Override
    public void optionAddItem() {
        if (!TextUtils.isEmpty(topicId)) {
            if (topicId.contains(getString(R.string.guide))) {
                ToastUtil.showCenter(mContext.getApplicationContext(), toastGuideCantUpload);
                return;
            }
        }
        if (canUploadOrganImage) {
            int count = recordAdapter.getUploadCount(weixinUid);
            if (count < uploadLimit) {
                showPhotoDialog();
            } else {
                ToastUtil.showCenterLong(mContext, "最多上传".concat(String.valueOf(uploadLimit)).concat("张"));
            }
        } else {
            alertPresenter.remindPatientAgreeUpload(patientId);
        }
    }

    /**
     * Items never uploaded and without a URL retry on tap. Others open the viewer, with the index
     * shifted by one when the add item occupies a slot: position 3 becomes 2.
     */
    @Override
    public void optionNormalItem(RecordPhotoInfo info, int position) {
        if (!info.isUpdateSuccess() && TextUtils.isEmpty(info.getPicUrl())) {
            uploadRecordPhoto(info);
        } else {
            int go = position;
            if (recordAdapter.hasAddItem()) {
                go = position - 1;
            }
            PicsViewActivity.jumpIntent(mContext, recordAdapter.getPicUrls(), go, "");
        }
    }

    /**
     * On confirm, server-backed items are deleted through the API and removed in onSuccess; items
     * never uploaded are removed locally at once.
     */
    @Override
    public void optionRemoveItem(RecordPhotoInfo info) {
        new DialogUtil(mContext, "是否确认删除此图片?", "取消", "确定",
                new DialogUtil.SureInterface() {
                    @Override
                    public void sureTodo() {
                        pendingRecord = info;
                        if (!TextUtils.isEmpty(info.getPicUrl())) {
                            DoctorAPI.deleteOrganPic("photo", patientId,
                                    phoneNumber, info.getPicUrl(), stringCallback);
                            showProgressDialog();
                        } else {
                            recordAdapter.removeItem(info);
                        }
                    }
                }).showCustomDialog();
    }

    /**
     * Clears the record confirmation flag that submitPrescription sends. Progress is ignored;
     * results arrive through successPhotoUpload, errorPhotoUpload or the uploadRecordPhoto event.
     */
    public final void uploadRecordPhoto(RecordPhotoInfo info) {
        SignPhotoSingle.getInstance().setEntityOrganImageConfirm(false);
        uploadPresenter.uploadPhoto("photo", patientId,
                phoneNumber, info.getPhotoPath(), new UploadListener() {
                    @Override
                    public void onRequestProgress(long bytesWritten, long contentLength, String key) {

                    }
                });
    }

    /**
     * Follow-up service doctors only take a new fee; otherwise the treat plan and its optional
     * flag go onto photoModel. Both paths then redraw the fee views.
     */
    public final void applyFollowupResult(String prescFee, TreatPlanBean followupTreatDetail, int treatDetailOptional) {
        if (followupServiceDoctor) {
            this.prescFee = prescFee;
        } else {
            photoModel.setTreatDetailOptional(treatDetailOptional);
            photoModel.setFollowupTreatDetail(followupTreatDetail);
        }
        updateFeeViews();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // "followupFee" holds a fee string for service doctors, defaulting to the current fee, and
        // a TreatPlanBean for others.
        if (requestCode == 1029 && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (bundle == null) return;
            followupServiceDoctor = bundle.getBoolean("followupServiceDoctor", false);
            followupSwitch = bundle.getBoolean("followupServiceSwitch", false);
            TreatPlanBean typeBean = null;
            String prescFee = "";
            if (followupServiceDoctor) {
                prescFee = bundle.getString("followupFee",
                        this.prescFee);
            } else {
                typeBean = (TreatPlanBean)
                        bundle.getSerializable("followupFee");
            }
            applyFollowupResult(prescFee, typeBean,
                    tvContactConfirm.isSelected() ? 0 : 1);
        }
    }

    /**
     * Told apart by URL: the delete URL completes optionRemoveItem, and the flush URL replaces the
     * grid with the images in "datas".
     */
    @Override
    public void onSuccess(JSONObject result, String url) {
        super.onSuccess(result, url);
        if (url.contains("v2p7/doctor/presc/delDoctorUploadEntityOrganPrescPicture")) {
            isRecordChanged = true;
            recordAdapter.removeItem(pendingRecord);
        } else if (url.contains("v2p7/doctor/presc/flushEntityOrganImage")) {
            JSONObject json = result.optJSONObject("datas");
            FlushImgModel flushImgModel = gson.fromJson(json.toString(), FlushImgModel.class);
            recordAdapter.removeAllNormalItem();
            recordAdapter.addRecordItem(flushImgModel.getOrganImages());
            recordAdapter.setShowAddItem(true);
        }
    }

    /**
     * 展示拍照/相册选择弹窗
     */
    public final void showPhotoDialog() {
        // Created once and reused on later calls.
        if (photoDialog == null) {
            photoDialog = new DialogUtil(mContext, R.layout.layout_camera_photo, strCamera, strPhoto, strCancel);
            View layout = photoDialog.getLayout();
            TextView tvCamera = (TextView) layout.findViewById(R.id.tv_optionOne);
            TextView tvPhoto = (TextView) layout.findViewById(R.id.tv_optionTwo);
            tvCamera.setOnClickListener(this::onCameraClick);
            tvPhoto.setOnClickListener(this::onPhotoClick);
        }
        photoDialog.showCustomBottomDialog();
    }

    /**
     * Marks the record item failed so tapping it retries the upload through optionNormalItem.
     */
    @Override
    public void errorPhotoUpload(String key, String errorMsg) {
        RecordPhotoInfo recordPhotoInfo = recordAdapter.getItem(key);
        recordPhotoInfo.setUpdateSuccess(false);
        recordPhotoInfo.setShowUploadFail(true);
        recordAdapter.updateItem(key);
        if (!TextUtils.isEmpty(errorMsg)) {
            ToastUtil.showCenterLong(mContext.getApplicationContext(), errorMsg);
        }
    }

    @Override
    public void genPrescSuccess(Object prescCode) {
        navigateAfterGen((String) prescCode);
    }

    /**
     * The codes map to dialogs: 1065 refused, 1063 rules, 1066 awaiting confirmation. 1072
     * re-applies the follow-up data in the payload. Complete is re-enabled in every case.
     */
    @Override
    public void genPrescError(String code, String errorMsg, Object o) {
        switch (code) {
            case "1065":
                showPatientRefused(errorMsg);
                break;
            case "1063":
                showMedicalRules(errorMsg);
                break;
            case "1066":
                showPatientToConfirm(errorMsg);
                break;
            case "1072":
                ToastUtil.showCenter(mContext.getApplicationContext(), errorMsg);
                if (o != null) {
                    // The payload must contain followupServiceDoctor, prescFee and
                    // treatDetailOptional; followupTreatDetail is optional.
                    JsonObject json = gson.toJsonTree(o).getAsJsonObject();
                    boolean followupServiceDoctor = json.get("followupServiceDoctor").getAsBoolean();
                    this.followupServiceDoctor = followupServiceDoctor;
                    String prescFee = json.get("prescFee").getAsString();
                    int treatDetailOptional = json.get("treatDetailOptional").getAsInt();
                    JsonElement element = json.get("followupTreatDetail");
                    TreatPlanBean treatPlanBean = null;
                    if (element != null) {
                        treatPlanBean = gson.fromJson(element.toString(), TreatPlanBean.class);
                    }
                    applyFollowupResult(prescFee, treatPlanBean, treatDetailOptional);
                }
                break;
            default:
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtil.showCenter(mContext.getApplicationContext(), errorMsg);
                }
                break;
        }
        tvComplete.setEnabled(true);
    }

    /**
     * Confirming sets the understand-rules flag, which the next submitPrescription sends, and
     * resubmits; cancel just closes.
     */
    public void showMedicalRules(String errorMsg) {
        DialogUtil dialogUtil = new DialogUtil(mContext, R.layout.dialog_medical_rules);
        View layout = dialogUtil.getLayout();
        TextView tv_rules = (TextView) layout.findViewById(R.id.tv_rules);
        TextView tv_sure_send = (TextView) layout.findViewById(R.id.tv_sure_send);
        TextView tv_cancel = (TextView) layout.findViewById(R.id.tv_cancel);
        tv_rules.setText(SpannableUtil.getArrayBuilder().regular(errorMsg));
        tv_sure_send.setOnClickListener(v -> {
            dialogUtil.dismiss();
            onRulesConfirmed(v);
        });
        tv_cancel.setOnClickListener(v -> dialogUtil.dismiss());
        dialogUtil.showDialog(0.9, 0.75, Gravity.CENTER, 0, 0);
    }

    private void onRulesConfirmed(View v) {
        SignPhotoSingle.getInstance().setUnderstandTheRules(true);
        submitPrescription();
    }

    /**
     * The first callback only closes. The second sets the record confirmation flag and resubmits.
     */
    public void showPatientRefused(String errMsg) {
        refusedDialog = new DialogUtil(mContext, errMsg, strContinueSend, strNoSend, new DialogUtil.SureInterface() {
            @Override
            public void sureTodo() {
                refusedDialog.dismiss();
            }
        }, new DialogUtil.NativeInterface() {
            @Override
            public void NativeTodo() {
                SignPhotoSingle.getInstance().setEntityOrganImageConfirm(true);
                submitPrescription();
            }
        });
        refusedDialog.showCustomDialog();
    }


    public void showPatientToConfirm(String errMsg) {
        confirmDialog = new DialogUtil(mContext, errMsg, strContinueSend, strToConfirm, new DialogUtil.SureInterface() {
            @Override
            public void sureTodo() {
                confirmDialog.dismiss();
            }
        }, new DialogUtil.NativeInterface() {
            @Override
            public void NativeTodo() {
                SignPhotoSingle.getInstance().setEntityOrganImageConfirm(true);
                submitPrescription();
            }
        });
        confirmDialog.showCustomDialog();
    }

    /**
     * The host must be DiagnosisActivity or DiagNewAct; anything other than the first is cast to
     * the second.
     */
    @Override
    public void successPhotoPrescDel() {
        if (mContext instanceof DiagnosisActivity) {
            DiagnosisActivity dActicity = (DiagnosisActivity) mContext;
            dActicity.successDontSavePrescPhoto();
        } else {
            DiagNewAct diagNewAct = (DiagNewAct) mContext;
            diagNewAct.successDontSavePrescPhoto();
        }
    }

    @Override
    public void successGetConsultFee(DiagnosisFeeBean diagnosisFeeBean) {
        showFeeOptions(diagnosisFeeBean);
    }

    /**
     * Tips are joined with newlines. Eight or more options fix the dialog at 0.8 height. The
     * current fee is passed so the adapter can mark it.
     */
    public final void showFeeOptions(DiagnosisFeeBean diagnosisFeeBean) {
        List options = diagnosisFeeBean.getOptionList();
        List<String> tips = diagnosisFeeBean.getTipList();

        StringBuilder tipBuilder = new StringBuilder();
        for (int i = 0; i < tips.size(); i++) {
            tipBuilder.append(tips.get(i));
            if (i != tips.size() - 1) {
                tipBuilder.append("\n");
            }
        }

        DialogDataUtil.Builder builder = new DialogDataUtil.Builder(mContext)
                .setStrLeft(strCancel)
                .setStrTip(tipBuilder.toString())
                .setHeightPercentage(options.size() >= 8 ? 0.8 : 0)
                .setAdapter(new DialogStringAdapter(options, getConsultFee()))
                .setItemClickListener((itemData, position) -> onFeeItemSelected(itemData, position));
        feeDialog = builder.create().show();
    }

    /**
     * Shows the chosen fee through formatFeeText, so getConsultFee can parse it back later.
     */
    private void onFeeItemSelected(Object itemData, int type) {
        String strItemData = (String) itemData;
        tvConsultFee.setText(formatFeeText(strItemData));
        feeDialog.dismiss();
    }

    /**
     * The row is found by old key against path keys. Its PhotoInfo takes the new key and URL.
     * Message 6 carries the path in its data bundle to mark the image as uploaded.
     */
    @Override
    public void uploadPhotoSuccess(String newKey, String oldKey, String picUrl) {
        UploadStatusView statusView = findStatusViewByKey(oldKey);
        if (statusView != null) {
            PhotoInfo tag = (PhotoInfo) statusView.getTag();
            tag.setShowUploadFail(false);
            tag.setKey(newKey);
            tag.setPicUrl(picUrl);
            Message message = handler.obtainMessage();
            message.what = 6;
            message.obj = statusView;
            Bundle data = message.getData();
            data.putString("photoPath", tag.getPhotoPath());
            handler.sendMessage(message);
        }
    }

    @Override
    public void uploadPhotoError(String key) {
        markUploadFailed(key);
    }

    /**
     * Event payload layout: key, status, toast text, and an optional fourth canDelete flag read
     * only when the status is normalData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updatePhotoStatus(MessageEvent<String[]> event) {
        switch (event.getAction()) {
            case "uploadRecordPhoto":
                String[] array = event.getT();
                String key = array[0];
                boolean canDelete = false;
                if (array.length >= 4) {
                    canDelete = Boolean.parseBoolean(array[3]);
                }
                RecordPhotoInfo info = recordAdapter.getItem(key);
                if (info != null) {
                    info.setStatus(array[1]);
                    if (array[1].equals("normalData")) {
                        info.setCanDelete(canDelete);
                    }
                    recordAdapter.updateItem(key);
                    String toast = array[2];
                    if (!TextUtils.isEmpty(toast)) {
                        ToastUtil.showCenterLong(mContext.getApplicationContext(), toast);
                    }
                }
                break;
        }
    }

    @Override
    public void successAgreeUpload() {
        canUploadOrganImage = true;
    }

    /**
     * Marks the record item uploaded at 100 percent and redraws it through message 5.
     */
    @Override
    public void successPhotoUpload(String key, String photoPath, String toastText) {
        isRecordChanged = true;
        RecordPhotoInfo recordPhotoInfo = recordAdapter.getItem(key);
        recordPhotoInfo.setPicUrl(photoPath);
        recordPhotoInfo.setProgress(100);
        recordPhotoInfo.setUpdateSuccess(true);
        recordPhotoInfo.setShowUploadFail(false);
        recordPhotoInfo.setStatus("normalData");
        Message message = handler.obtainMessage();
        message.obj = recordPhotoInfo;
        message.what = 5;
        handler.sendMessage(message);
        if (!TextUtils.isEmpty(toastText)) {
            ToastUtil.showCenterLong(mContext.getApplicationContext(), toastText);
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        // Order matters: the inflater and handler must exist before readArguments builds rows, and
        // ButterKnife must bind before any view is touched.
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_take_photo, container, false);
        this.inflater = inflater;
        handler = new MyHandler(mContext, this);
        unbinder = ButterKnife.bind(this, view);
        takePhotoPresenter = new TakePhotoPresenter(mContext, this);
        uploadPresenter = new UploadPhotoPresenter(mContext, this);
        alertPresenter = new AlertUploadPresenter(mContext, this);
        readArguments();
        initListeners();
        initViews();
        EventBus.getDefault().register(this);
        return view;
    }

    /**
     * Unregisters listeners, stops the presenters, drops pending messages and resets the shared
     * SignPhotoSingle flags so the next screen starts clean.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (isRecordChanged) {
            MsgCenter.fireNull("UPDATE_TOP_INFO");
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (msgListener != null) {
            MsgCenter.remove(msgListener);
            msgListener = null;
        }
        if (takePhotoPresenter != null) {
            takePhotoPresenter.destroy();
        }
        if (uploadPresenter != null) {
            uploadPresenter.destroy();
        }
        unbinder.unbind();
        SignPhotoSingle.getInstance().setInstanceNull();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                PhotoInfo photoInfo = (PhotoInfo) msg.obj;
                addUploadItem(photoInfo, null);
                uploadPhoto(photoInfo);
                updateAddLayout();
                break;
            case 1: {
                String photoPath = (String) msg.obj;
                UploadStatusView statusView = (UploadStatusView) findStatusViewByPath(photoPath);
                if (statusView == null) {
                    return;
                }

                // Once the row is done (status 1), late progress cannot overwrite it.
                int status = statusView.getStatus();
                if (status != 1) {
                    statusView.updateProgress(msg.arg1);
                }
                break;
            }
            case 2: {
                UploadStatusView statusView = (UploadStatusView) msg.obj;
                statusView.setStatus(2);
                tvComplete.setEnabled(false);
                break;
            }
            case 3: { // 替换图片
                PhotoInfo photoInfo1 = (PhotoInfo) msg.obj;
                if (!TextUtils.isEmpty(photoInfo1.getPhotoPath())) {
                    ImageView imageView1 = findUploadImageByPath(photoInfo1.getPhotoPath());
                    if (imageView1 != null) {
                        // The replaced file is scaled to the view width; the source is recycled
                        // only when scaling returned a different bitmap.
                        Bitmap source = BitmapFactory.decodeFile(photoInfo1.getPhotoPath());
                        Bitmap target = BitmapCompressUtil.zoomBitmap(source, imageView1.getWidth());
                        if (source != target) {
                            source.recycle();
                        }
                        imageView1.setImageBitmap(target);
                    }
                    uploadPhoto(photoInfo1);
                    // Looked up again after starting the upload so the image shows as not yet
                    // uploaded until message 6.
                    UploadImageView imageView = findUploadImageByPath(photoInfo1.getPhotoPath());
                    if (imageView != null) {
                        imageView.setUploaSuccess(false);
                    }
                }
                tvComplete.setEnabled(false);
                break;
            }
            case 4:
                RecordPhotoInfo recordInfo = (RecordPhotoInfo) msg.obj;
                // Adds the new record item, removes the placeholder, then starts its upload.
                recordAdapter.addItem(recordInfo, true);
                recordAdapter.removePlaceHolderItem();
                uploadRecordPhoto(recordInfo);
                break;
            case 5: {
                RecordPhotoInfo info = (RecordPhotoInfo) msg.obj;
                recordAdapter.updateItem(info.getPhotoPath());
                break;
            }
            case 6: { // 上传成功
                UploadStatusView statusView = (UploadStatusView) msg.obj;
                // Status 1 marks the row done and re-enables complete; isUploading and
                // hasUploadedPhoto read this status.
                statusView.setStatus(1);
                tvComplete.setEnabled(true);
                Bundle data = msg.getData();
                String photoPath = data.getString("photoPath");
                UploadImageView imageView = findUploadImageByPath(photoPath);
                if (imageView != null) {
                    imageView.setUploaSuccess(true);
                }
                break;
            }
        }
    }
}
