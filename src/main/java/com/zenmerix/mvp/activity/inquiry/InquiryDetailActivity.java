/*
 * Shows one inquiry's title, description and questions, and lets the user edit or send it. The id
 * from the intent is loaded through InquiryInitPresenter, and successInquiryInit parses the reply
 * into fatherBean, draws it, and enables editing and sending. Sending first runs a conflict check
 * on id and version. On success the send options open. On failure a dialog either redraws with the
 * bean the check returned or saves the current data, and a successful save also opens the send
 * options. currentInquiryData picks the demo or regular part of fatherBean.
 */
package com.zenmerix.mvp.activity.inquiry;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.doctor.models.Constants;
import com.zenmerix.doctor.models.NewHomeDataModel;
import com.zenmerix.doctor.utils.DialogUtil;
import com.zenmerix.doctor.utils.ZhongYiBangUtil;
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity;
import com.zenmerix.mvp.bean.inquiry.BaseQuestion;
import com.zenmerix.mvp.bean.inquiry.InquiryBean;
import com.zenmerix.mvp.bean.inquiry.InquiryFatherBean;
import com.zenmerix.mvp.bean.inquiry.QuestionEssayBean;
import com.zenmerix.mvp.bean.inquiry.QuestionMultipleBean;
import com.zenmerix.mvp.function.inquiry.InquiryInit.InquiryCheckView;
import com.zenmerix.mvp.function.inquiry.InquiryInit.InquiryInitPresenter;
import com.zenmerix.mvp.function.inquiry.InquiryInit.InquiryInitView;
import com.zenmerix.mvp.function.inquiry.customView.QuestionEssayShowView;
import com.zenmerix.mvp.function.inquiry.customView.QuestionMultipleShowView;
import com.zenmerix.mvp.single.DoctorInfoSingle;
import com.zenmerix.mvp.widgets.XLToolbar;

import com.zenmerix.basemodule.config.BaseConfig;

import java.util.List;

import com.zenmerix.basemodule.utils.DoctorUtil;
import com.zenmerix.basemodule.utils.ShareUtil;

/**
 * 功能:问诊单详情页面..
 */

public class InquiryDetailActivity extends ToolbarBaseActivity implements InquiryInitView, InquiryCheckView {

    public InquiryInitPresenter initPresenter;
    @BindView(R.id.tv_inquiry_title)
    public TextView tvInquiryTitle;
    @BindView(R.id.tv_inquiry_description)
    public TextView tvInquiryDescription;
    @BindView(R.id.layout_qus_container)
    public LinearLayout layoutQusContainer;
    @BindView(R.id.scroll_view)
    public ScrollView scrollView;
    @BindView(R.id.tv_send)
    public TextView tvSend;
    @BindView(R.id.toolbar)
    public XLToolbar toolbar;
    @BindString(R.string.sendDirect) public String sendDirect;
    @BindString(com.zenmerix.im.R.string.updateContent) public String updateContent;
    @BindString(R.string.contentShareInquiry)
    public String strContentShareInquiry;
    @BindString(R.string.titleShareInquiry)
    public String strTitleShareInquiry;

    /**
     * Null until the load succeeds; replaced by an edit result or by the conflict dialog's redraw.
     */
    public InquiryFatherBean fatherBean;
    public String inquiryId;


    /**
     * 问诊单详情页面跳转.
     */
    public static void jumpIntent(Context context, String inquiryId) {
        Intent intent = new Intent(context, InquiryDetailActivity.class);
        intent.putExtra("intentInquiryId", inquiryId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before parseIntent, which asks it to load the inquiry right away.
        initPresenter = new InquiryInitPresenter(this, this, this);
        parseIntent();
    }

    @Override
    public void onDestroy() {
        if (initPresenter != null) {
            initPresenter.destroy();
        }
        super.onDestroy();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_inquiry_detail;
    }

    @Override
    public void rightOption(View v) {
        // Hands the whole current bean to the editor with action configuration.
        InquiryEditActivity.jumpIntent(this, fatherBean, "configuration");
    }

    @OnClick(R.id.tv_send)
    public void sendClick() {
        String version, inquiryId;
        // Demo data takes precedence when isDemo() is true, the same choice currentInquiryData
        // makes.
        if (fatherBean.isDemo()) {
            version = fatherBean.getDemoData().getInquiryVersion();
            inquiryId = fatherBean.getDemoData().getInquiryId();
        } else {
            version = fatherBean.getInquiryData().getInquiryVersion();
            inquiryId = fatherBean.getInquiryData().getInquiryId();
        }
        initPresenter.inquirySendConflictCheck(inquiryId, version);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK edit result that carries data replaces the bean; the view scrolls back to the
        // top and is rebuilt from it.
        if (requestCode == Constants.REQUEST_INQUIRY_EDIT
                && resultCode == Activity.RESULT_OK && data != null) {
            fatherBean = (InquiryFatherBean) data.getSerializableExtra("intentInquiryBean");
            scrollView.smoothScrollTo(0,0);
            bindFatherBean(fatherBean);
        }
    }

    /**
     * Used by the conflict dialog to draw the bean the check returned.
     */
    private void rebind(InquiryFatherBean fatherBean) {
        bindFatherBean(fatherBean);
    }

    private InquiryBean currentInquiryData() {
        return fatherBean.isDemo() ? fatherBean.getDemoData() : fatherBean.getInquiryData();
    }

    public final void parseIntent() {
        Intent intent = getIntent();
        inquiryId = intent.getStringExtra("intentInquiryId");
        initPresenter.inquiryInit(inquiryId);
    }

    @Override
    public void successInquiryInit(Object object) {
        fatherBean = new InquiryFatherBean();
        fatherBean.parseJson(object);
        bindFatherBean(fatherBean);
        // Enabled here, after fatherBean is set, since both actions read it.
        toolbar.changeRightEnable(true);
        tvSend.setEnabled(true);
    }

    @Override
    public void errorInquiryInit() {

    }

    public final void bindFatherBean(InquiryFatherBean fatherBean) {
        this.fatherBean = fatherBean;
        // Old question views are removed first so redraws do not stack. Demo data is drawn, then
        // regular data, and a null part is skipped. If both exist, their questions are appended in
        // that order and the title and description end as the regular data's.
        layoutQusContainer.removeAllViews();
        InquiryBean inquiryBean = fatherBean.getDemoData();
        showInquiryBean(inquiryBean);
        inquiryBean = fatherBean.getInquiryData();
        showInquiryBean(inquiryBean);

    }

    public final void showInquiryBean(InquiryBean inquiryBean) {
        if (inquiryBean == null) {
            return;
        }
        List<BaseQuestion> qusList = inquiryBean.getSubjects();
        // Questions are numbered by position from 1; types other than 1, 2 and 3 add no view.
        for (int i = 0; i < qusList.size(); i++) {
            BaseQuestion qus = qusList.get(i);
            // types 1 and 2 are choice questions, 3 is an essay question
            if (qus.getType() == 1  || qus.getType() == 2) {
                QuestionMultipleShowView v = new QuestionMultipleShowView(this);
                // The cast relies on the bean class matching its type value.
                v.parseData((QuestionMultipleBean) qus, i + 1);
                layoutQusContainer.addView(v);
            } else if (qus.getType() == 3) {
                QuestionEssayShowView v = new QuestionEssayShowView(this);
                v.parseData((QuestionEssayBean) qus, i + 1);
                layoutQusContainer.addView(v);
            }
        }
        tvInquiryTitle.setText(inquiryBean.getTitle());
        tvInquiryDescription.setText(inquiryBean.getSubTitle());

    }

    @Override
    public void errorCheckInquiry(String msg, InquiryFatherBean inquiryBean) {
        String content = msg;
        // One callback redraws with the bean returned by the check. The other saves the current
        // data as configuration, and successInquirySave then opens the send options.
        DialogUtil dialogUtil = new DialogUtil(this, content, sendDirect, updateContent, () -> rebind(inquiryBean), new DialogUtil.NativeInterface() {
            @Override
            public void NativeTodo() {
                // The current data is sent as Gson JSON along with its id and version.
                initPresenter.inquirySave(currentInquiryData().getInquiryId(), "configuration",
                        new Gson().toJson(currentInquiryData()),
                        currentInquiryData().getInquiryVersion(), false);
            }
        });
        dialogUtil.showCustomDialog();
    }

    @Override
    public void successCheckInquiry() {
        showSendOptions();
    }

    public final void showSendOptions() {
        // When isChannelMp() is true, the dialog is skipped and the send page opens directly.
        if (ZhongYiBangUtil.isChannelMp()) {
            SendInquiryActivity.jumpIntent(this, currentInquiryData().getInquiryId());
            return;
        }
        DialogUtil dialog = new DialogUtil(this, R.layout.dialog_send_inquiry);
        View contentView = dialog.getLayout();
        View tvContact = contentView.findViewById(R.id.tv_contact);
        View tvClose = contentView.findViewById(com.zenmerix.im.R.id.img_close);
        View tvWeChat = contentView.findViewById(R.id.tv_weChat);
        // Every option, close included, dismisses the dialog.
        tvClose.setOnClickListener(v -> dialog.dismiss());
        tvContact.setOnClickListener(v -> sendFromDialog(dialog, v));
        tvWeChat.setOnClickListener(v -> shareFromDialog(dialog, v));
        dialog.showBottomDialog();
    }

    @Override
    public void successInquirySave(String inquiryVersionId) {
        showSendOptions();
    }

    @Override
    public void errorInquirySave(String msg, InquiryFatherBean inquiryBean) {

    }

    private void shareFromDialog(DialogUtil dialog,View v) {
        // Builds the share link from HOSTWX plus query values for doctorId, inquiryId, appId and
        // version. shareId is the MD5 of EUID joined with the current milliseconds, so each share
        // gets a new id. Every part must be non-null because String.concat throws on null.
        String newUrl = BaseConfigration.HOSTWX.concat("/v3.5-inquiry-share.html?")
                .concat("doctorId=").concat(BaseConfig.EUID).concat("&inquiryId=").concat(currentInquiryData().getInquiryId())
                .concat("&appId=").concat(DoctorInfoSingle.getInstance(getApplicationContext()).getWeChatAppId())
                .concat("&version=").concat(currentInquiryData().getInquiryVersion())
                .concat("&shareId=").concat(DoctorUtil.getMD5(BaseConfig.EUID.concat(String.valueOf(System.currentTimeMillis()))));
        NewHomeDataModel.DoctorInfoBean doctorInfoBean = DoctorInfoSingle.getInstance(getApplicationContext()).getDoctorInfo();
        // The title template takes the name from DoctorInfoSingle's doctor info, and the image is
        // its head URL.
        ShareUtil.share(this, String.format(strTitleShareInquiry, doctorInfoBean.getName()), strContentShareInquiry,
                newUrl, doctorInfoBean.getHeadUrl(), 3);
        dialog.dismiss();
    }

    private void sendFromDialog(DialogUtil dialog,View v) {
        // Opens the same send page as the channel shortcut.
        SendInquiryActivity.jumpIntent(this, currentInquiryData().getInquiryId());
        dialog.dismiss();
    }
}
