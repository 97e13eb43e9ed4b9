/*
 * Runs a multi-page consultation form for one patient and order. Once the camera permission is
 * held, the presenter loads the form, and successGetForm records each page id in order. Page views
 * are then built lazily inside layoutPage, whose child index must match the page's position in
 * pageIds. The next button asks the current page to check its data, and nextStep either moves
 * forward or, on the last page, submits every page as one map. The back key and the left toolbar
 * action move back a page or offer to exit, and currentPageId drives the toolbar title, the next
 * button and lifecycle forwarding.
 */
package com.zenmerix.mvp.activity.consultForm;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.models.Constants;
import com.zenmerix.doctor.utils.DialogUtil;
import com.zenmerix.mvp.MyHandler;
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity;
import com.zenmerix.mvp.bean.consultation.BaseFormContentBean;
import com.zenmerix.mvp.bean.consultation.FormBean;
import com.zenmerix.mvp.bean.consultation.FormContentInquiryBean;
import com.zenmerix.mvp.bean.consultation.FormContentPhotoBean;
import com.zenmerix.mvp.bean.consultation.FormContentUsualBean;
import com.zenmerix.mvp.bean.consultation.FormSpecialBean;
import com.zenmerix.mvp.bean.im.ImTopicBean;
import com.zenmerix.mvp.db.DBTopic;
import com.zenmerix.mvp.function.consultation.form.FormPresenter;
import com.zenmerix.mvp.function.consultation.form.IFormView;
import com.zenmerix.mvp.interfaces.PermissionExceptionCallback;
import com.zenmerix.mvp.view.consultForm.PageBaseView;
import com.zenmerix.mvp.view.consultForm.PageDoctorDiagnosisView;
import com.zenmerix.mvp.view.consultForm.PageInquiryView;
import com.zenmerix.mvp.view.consultForm.PageMedicalHistoryView;
import com.zenmerix.mvp.view.consultForm.PagePatientComplaintView;
import com.zenmerix.mvp.view.consultForm.PagePatientInfoView;
import com.zenmerix.mvp.view.consultForm.PagePatientPhoneView;
import com.zenmerix.mvp.view.consultForm.PagePhotoView;
import com.zenmerix.mvp.widgets.XLToolbar;

import com.zenmerix.basemodule.config.BaseConfig;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import com.zenmerix.basemodule.utils.SpannableUtil;

public class ConsultFormActivity extends ToolbarBaseActivity implements IFormView, EasyPermissions.PermissionCallbacks,
        PageBaseView.NextStepCallback, PermissionExceptionCallback, MyHandler.HandlerCallback {

    @BindView(R.id.toolbar)
    public XLToolbar toolbar;
    @BindView(R.id.tv_next_step)
    public TextView tvNextStep;
    @BindView(R.id.layout_page)
    public FrameLayout layoutPage;
    @BindView(R.id.layout_parent)
    public RelativeLayout layoutParent;
    @BindView(R.id.tv_exit)
    public TextView tvExit;

    @BindString(R.string.empty)
    public String strEmpty;
    @BindString(R.string.pageNum)
    public String strPageNum;
    @BindString(R.string.nextStep)
    public String strNextStep;
    @BindString(R.string.sendConsultForm)
    public String strSendConsultForm;
    @BindString(R.string.cameraAndAudio)
    public String permissionCameraAudio;
    @BindString(R.string.exitTitle)
    public String strExitTitle;
    @BindString(R.string.exitAlert)
    public String strExitAlert;
    @BindString(R.string.exit)
    public String strExit;
    @BindString(R.string.goOnWrite)
    public String strGoOnWrite;
    @BindDimen(com.zenmerix.im.R.dimen.x56)
    public int x56;
    @BindDimen(com.zenmerix.im.R.dimen.x15)
    public int x15;


    /**
     * Size left for page content in pixels, measured once in init as the parent's height minus x56
     * and its full width; both stay 0 until the first layout pass.
     */
    public int availableHeight;
    public int availableWidth;
    public FormPresenter presenter;
    public String patientId = "";
    public String inquiryId = "";
    public MyHandler handler;
    /**
     * Id of the visible page; it stays empty until the form loads, which makes onPause and
     * onResume skip page forwarding.
     */
    public String currentPageId = "";
    public List<FormBean> formBeans;
    public String orderId = "";

    /**
     * Page ids in form order; a page's position here is both its displayed number minus one and
     * its child index in layoutPage.
     */
    public List<String> pageIds = new ArrayList<>();
    public DialogUtil permissionDialog;
    public DialogUtil exitDialog;

    /**
     * Starts the form with the two ids that parseIntent reads back; a missing extra comes back as
     * null and is passed on to the presenter as is.
     */
    public static void jumpIntent(Context context, String patientId, String orderId) {
        Intent intent = new Intent(context, ConsultFormActivity.class);
        intent.putExtra("patientId", patientId);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_consult_form;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: parseIntent must fill the ids and the presenter must exist before the
        // permission check, which may load the form at once, and init creates the handler nextStep
        // uses.
        super.onCreate(savedInstanceState);
        parseIntent();
        init();
        presenter = new FormPresenter(this, this);
        cameraPermisssion();
    }



    @OnClick(R.id.tv_exit)
    public void exit() {
        // Shows the exit dialog and hides the exit button that rightOption toggled on.
        back();
        tvExit.setVisibility(View.GONE);
    }

    /**
     * The dialog is built once and reused; its confirm callback only dismisses it so the user
     * stays on the form, while the negative callback finishes the activity.
     */
    public final void back() {
        if (exitDialog == null)
            exitDialog = new DialogUtil(this, strExitTitle,
                    strExitAlert,
                    strExit,
                    strGoOnWrite, new DialogUtil.SureInterface() {
                @Override
                public void sureTodo() {
                    exitDialog.dismiss();
                }
            }, new DialogUtil.NativeInterface() {
                @Override
                public void NativeTodo() {
                    finish();
                }
            });
        exitDialog.showCustomDialog();
    }

    /**
     * If the camera permission is already granted the form loads at once; otherwise
     * EasyPermissions asks, and because of the annotation it calls this method again after a
     * grant, which is why onPermissionsGranted has no body.
     */
    @AfterPermissionGranted(Constants.REQUEST_CAMERA_AUDIO)
    public void cameraPermisssion() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            requestFormContent();
        } else {
            EasyPermissions.requestPermissions(this, permissionCameraAudio, Constants.REQUEST_CAMERA_AUDIO, Manifest.permission.CAMERA);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    /**
     * A permanent denial opens the app settings dialog, whose return is handled in
     * onActivityResult; an ordinary denial closes the form.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setRationale(permissionCameraAudio)
                    .build()
                    .show();
        } else {
            finish();
        }
    }


    public void changeToolbarTheme(int theme) {
        toolbar.changeTheme(theme);
    }


    /**
     * Sets the toolbar title, the next-button text and the theme from currentPageId. Photo pages
     * get a white page counter at size x15 followed by the page head, theme 1 and no next button;
     * for example, the third of six pages formats strPageNum with 3 and 6. Unlisted ids only clear
     * the title and leave the button and theme unchanged.
     */
    public final void updateToolbar() {
        SpannableStringBuilder titleName = new SpannableStringBuilder();
        switch (currentPageId) {
            case "phoneNumber":
            case "patientInfo":
            case "patientSymptom":
            case "patientAllergicHistory":
                titleName.append(strEmpty);
                tvNextStep.setVisibility(View.VISIBLE);
                tvNextStep.setText(strNextStep);
                toolbar.changeTheme(0);
                break;
            case "preliminary":
                titleName.append(strEmpty);
                tvNextStep.setVisibility(View.VISIBLE);
                tvNextStep.setText(strSendConsultForm);
                toolbar.changeTheme(0);
                break;
            case "inquiry":
                titleName.append(strEmpty);
                tvNextStep.setVisibility(View.GONE);
                toolbar.changeTheme(0);
                break;
            case "takeCertificatePictures":
            case "takeTongueBasePictures":
            case "takeFacePictures":
            case "takeTonguePictures":
                // findFormBean returns null when no form entry has this id, and getHead below
                // needs an entry.
                FormBean formBean = findFormBean(currentPageId);

                int currentNum = getTargetPageNum(currentPageId);
                String pageNum = String.format(strPageNum, currentNum + 1, pageIds.size());

                SpannableUtil.Builder builder = SpannableUtil.getArrayBuilder();
                builder.setDefaultColor(Color.WHITE);
                titleName = builder.regular(pageNum);
                // The size span covers only the counter, because it is applied before the head is
                // appended.
                titleName.setSpan(new AbsoluteSizeSpan(x15), 0, titleName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                titleName.append(formBean.getHead());
                tvNextStep.setVisibility(View.GONE);
                toolbar.changeTheme(1);
                break;
            default:
                titleName.append(strEmpty);
                break;
        }
        toolbar.setToolTitle(titleName);
    }


    @Override
    public void leftOption() {
        // getTargetPageNum falls back to 0 for an unknown id, so an unmatched currentPageId is
        // treated as the first page and leads to the exit dialog.
        int currentPageIndex = getCurrentPageNum();
        PageBaseView currentPage = (PageBaseView) layoutPage.getChildAt(currentPageIndex);
        if (currentPageIndex == 0) {
            back();
        } else {
            // The page can refuse through canBack; stepping back passes reloadData false, so an
            // inquiry page is not marked for reload.
            if (currentPage.canBack())
                switchPage(pageIds.get(--currentPageIndex), currentPage, false);
        }


    }

    @Override
    public void rightOption(View view) {
        super.rightOption(view);
        // Each press of the right toolbar action flips the exit button between shown and hidden.
        tvExit.setVisibility(tvExit.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }


    public final int getCurrentPageNum() {
        return getTargetPageNum(currentPageId);
    }

    /**
     * Linear search that returns the first matching index, and 0 both for the first page and for
     * an id that is not in the list.
     */
    public int getTargetPageNum(String currentPageId) {
        for (int i = 0; i < pageIds.size(); i++) {
            if (currentPageId.equals(pageIds.get(i))) {
                return i;
            }
        }
        return 0;
    }


    public final void requestFormContent() {
        presenter.getFormContent(patientId, orderId);
    }

    public final void parseIntent() {
        Intent intent = getIntent();
        patientId = intent.getStringExtra("patientId");
        orderId = intent.getStringExtra("orderId");
    }

    /**
     * The dialog is built once; its confirm action opens this app's system settings page with
     * request code 1000, and its other action behaves like the toolbar back action. The isShowing
     * check keeps repeated calls from stacking the dialog.
     */
    @Override
    public void requestPermisson(String content) {
        if (permissionDialog == null) {
            permissionDialog = new DialogUtil(this, permissionCameraAudio,
                    "取消",
                    "去设置拍照权限", new DialogUtil.SureInterface() {
                @Override
                public void sureTodo() {
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                            .setData(Uri.fromParts("package", getPackageName(), null));
                    startActivityForResult(intent, 1000);
                }
            }, new DialogUtil.NativeInterface() {
                @Override
                public void NativeTodo() {
                    leftOption();
                }
            });
        }

        if (!permissionDialog.getDialog().isShowing()) {
            permissionDialog.showCustomDialog();
        }
    }

    /**
     * Only the AppSettingsDialog request code is acted on: if the camera permission is now held
     * the form loads, otherwise the screen closes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // returning from the app settings screen opened by AppSettingsDialog
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            String[] perms = {Manifest.permission.CAMERA};
            if (EasyPermissions.hasPermissions(this, perms)) {
                requestFormContent();
            } else {
                finish();
            }
        }
    }

    @Override
    public void successGetForm(List<FormBean> formBeans) {
        this.formBeans = formBeans;
        for (FormBean formBean : formBeans) {
            pageIds.add(formBean.getPid());
        }

        currentPageId = pageIds.get(0);
        getPageView(currentPageId);
        updateToolbar();

        tvNextStep.setEnabled(true);
    }

    @Override
    public void errorGetForm(String code, String message) {
        if (code.equals("1024")) {
            finish();
        }
    }

    @Override
    public void successSubmit(String imAudioOrderNo, String imBookingNo, String imClientId, String imRecipientId, String imToken, ImTopicBean imTopic) {
        FormSuccessActivity.jumpIntent(this, imAudioOrderNo, imBookingNo, imClientId, imRecipientId, imToken, new DBTopic(BaseConfig.EUID, imTopic));
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed to leftOption and consumed, so it steps back a page or shows the exit
        // dialog instead of closing the screen directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            leftOption();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void init() {
        handler = new MyHandler(this, this);
        // Sizes are only known after layout, so a one-shot global layout listener records them and
        // then removes itself; the older removal call is used below API 16.
        layoutParent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                availableHeight = layoutParent.getHeight() - x56;
                availableWidth = layoutParent.getWidth();
                if (Build.VERSION.SDK_INT >= 16) {
                    layoutParent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    layoutParent.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        });


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what produces onPermissionsGranted, onPermissionsDenied
        // and the rerun of the annotated cameraPermisssion.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // getPageView creates the page if it does not exist yet; the empty check stops this from
        // running before the form has loaded.
        if (!TextUtils.isEmpty(currentPageId)) {
            PageBaseView pageBaseView = (PageBaseView) getPageView(currentPageId);
            pageBaseView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(currentPageId)) {
            PageBaseView pageBaseView = (PageBaseView) getPageView(currentPageId);
            pageBaseView.onResume();
        }
    }

    /**
     * The next view is fetched or created before currentPageId changes, and currentPageId is set
     * before updateToolbar so the toolbar shows the new page. currentView must be a PageBaseView,
     * and reloadData only affects a PageInquiryView.
     */
    public final void switchPage(String nextPageId, View currentView, boolean reloadData) {
        PageBaseView nextView = (PageBaseView) getPageView(nextPageId);

        currentPageId = nextPageId;

        currentView.setVisibility(View.GONE);
        ((PageBaseView) currentView).onPause();

        nextView.setVisibility(View.VISIBLE);
        if (nextView instanceof PageInquiryView && reloadData)
            ((PageInquiryView) nextView).setShouldReload(true);
        nextView.onResume();
        updateToolbar();
    }

    /**
     * True when the page's index equals the child count minus one, for example index 2 with three
     * children; with no children it is false.
     */
    public boolean isLastView(String pageId) {
        int num = getTargetPageNum(pageId);
        return layoutPage.getChildCount() > 0 && num == layoutPage.getChildCount() - 1;
    }

    /**
     * Views are created on demand and appended, so getChildAt(num) finds the right page only while
     * pages are created in list order. Forward steps create index num+1 right after num, and back
     * steps reach views that already exist.
     */
    public final View getPageView(String targetPageId) {
        int num = getTargetPageNum(targetPageId);
        View targetView = layoutPage.getChildAt(num);
        if (targetView != null)
            return targetView;
        return createPageView(targetPageId, num);
    }

    @Override
    public void handleMessage(Message message) {
        // Message 0 is posted by nextStep one second after a forward step and re-enables the next
        // button.
        if (message.what == 0)
            tvNextStep.setEnabled(true);
    }

    @OnClick(R.id.tv_next_step)
    public void nextClick() {
        // The click only asks the current page to validate through checkData; this method never
        // changes page itself.
        int num = getCurrentPageNum();
        PageBaseView currentView = (PageBaseView) layoutPage.getChildAt(num);
        currentView.checkData();
    }

    @Override
    public void nextStep() {
        // On the last page, for example index 4 of 5, all pages are collected and submitted.
        // Otherwise the next page is shown with reloadData true, the keyboard is hidden and the
        // next button is disabled for 1000 ms, so taps within that second do nothing.
        int num = getCurrentPageNum();
        if (num == pageIds.size() - 1) {
            LinkedHashMap<String, Object> map = buildSubmitMap();
            presenter.submitForm(map);
        } else {
            PageBaseView currentView = (PageBaseView) layoutPage.getChildAt(num);
            switchPage(pageIds.get(num + 1), currentView, true);
            hideInputMethod();
            tvNextStep.setEnabled(false);
            handler.sendEmptyMessageDelayed(0, 1000);
        }
    }

    /**
     * Fields are added page by page in form order. orderId is put last, so it replaces any field
     * with the same key while that key keeps its earlier position in the LinkedHashMap.
     */
    public final LinkedHashMap<String, Object> buildSubmitMap() {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        for (FormBean formBean : formBeans) {
            fillFormContent(formBean, map);
        }
        map.put("orderId", orderId);
        return map;
    }

    /**
     * Each subject adds one entry keyed by its field: usual and special beans add their content,
     * photo beans add their content serialized to JSON text, and inquiry beans add their inquiry
     * id. Subjects of other types are skipped, and a repeated field keeps the last value.
     */
    public final void fillFormContent(FormBean<BaseFormContentBean> bean, LinkedHashMap<String, Object> map) {
        Gson gson = new Gson();
        for (BaseFormContentBean contentBean : bean.getSubjects()) {
            if (contentBean instanceof FormContentUsualBean) {
                map.put(contentBean.getField(), ((FormContentUsualBean) contentBean).getContent());
            } else if (contentBean instanceof FormSpecialBean) {
                map.put(contentBean.getField(), ((FormSpecialBean) contentBean).getContent());
            } else if (contentBean instanceof FormContentPhotoBean) {
                map.put(contentBean.getField(), gson.toJson(((FormContentPhotoBean) contentBean).getContent()));
            } else if (contentBean instanceof FormContentInquiryBean) {
                map.put(contentBean.getField(), ((FormContentInquiryBean) contentBean).getInquiryId());
            }
        }
    }


    /**
     * Returns the first form entry whose pid matches, or null when none does.
     */
    public final FormBean findFormBean(String pageId) {
        for (FormBean formBean :
                formBeans) {
            if (formBean.getPid().equals(pageId))
                return formBean;
        }
        return null;
    }


    /**
     * Chooses the view class from the page id, and unknown ids fall back to the patient info view.
     * Photo views get the measured content size, which is still 0 if they are created before the
     * first layout. Each view then gets its form data, the patient id and a counter label before
     * being appended to layoutPage; for example, index 0 of 4 formats strPageNum with 1 and 4.
     */
    public final View createPageView(String pageId, int index) {
        final FormBean formBean = findFormBean(pageId);
        PageBaseView targetView = null;

        switch (pageId) {
            case "preliminary":
                targetView = new PageDoctorDiagnosisView(ConsultFormActivity.this);
                break;
            case "patientInfo":
                targetView = new PagePatientInfoView(ConsultFormActivity.this);
                break;
            case "patientAllergicHistory":
                targetView = new PageMedicalHistoryView(ConsultFormActivity.this);
                break;
            case "patientSymptom":
                targetView = new PagePatientComplaintView(ConsultFormActivity.this);
                break;
            case "takeCertificatePictures":
            case "takeTongueBasePictures":
            case "takeFacePictures":
            case "takeTonguePictures":
                PagePhotoView photoView = new PagePhotoView(ConsultFormActivity.this);
                photoView.setScreenHeight(availableWidth, availableHeight);
                targetView = photoView;
                break;
            case "phoneNumber":
                targetView = new PagePatientPhoneView(ConsultFormActivity.this);
                break;
            case "inquiry":
                targetView = new PageInquiryView(ConsultFormActivity.this);
                break;
            default:
                targetView = new PagePatientInfoView(ConsultFormActivity.this);
                break;
        }

        targetView.setPageData(formBean, patientId);

        SpannableUtil.Builder builder = SpannableUtil.getArrayBuilder();
        String pageNum = String.format(strPageNum, index + 1, pageIds.size());
        targetView.setPageNum(builder.regular(pageNum));

        layoutPage.addView(targetView);
        return targetView;
    }

    public String getInquiryId() {
        return inquiryId;
    }

    public void setInquiryId(String inquiryId) {
        this.inquiryId = inquiryId;
    }

    /**
     * Shows or hides the next button outside the rules in updateToolbar; the next updateToolbar
     * call can override it.
     */
    public void showNextBtn(boolean show) {
        tvNextStep.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds a query-string fragment from the patientInfo page, such as
     * "&patientAge=30&patientSex=1&inquiryId=...&orderId=...". A patientInfo entry must exist, and
     * its age and sex subjects must be FormContentUsualBean.
     */
    public String getInquiryParams() {
        StringBuilder builder = new StringBuilder();
        FormBean<BaseFormContentBean> formBean = findFormBean("patientInfo");
        for (BaseFormContentBean contentBean :
                formBean.getSubjects()) {
            switch (contentBean.getField()) {
                case "age":
                    builder.append("&patientAge=").append(((FormContentUsualBean) contentBean).getContent());
                    break;
                case "sex":
                    // Sex content equal to this literal maps to "0", and any other value maps to
                    // "1".
                    builder.append("&patientSex=").append(((FormContentUsualBean) contentBean).getContent().equals("男") ? "0" : "1");
                    break;
            }
        }
        builder.append("&inquiryId=").append(inquiryId);
        builder.append("&orderId=").append(orderId);
        return builder.toString();
    }

}
