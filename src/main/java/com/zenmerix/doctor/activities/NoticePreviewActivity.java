/*
 * Previews a web page, given by URL, as a notice. It lets the doctor set the notice title and
 * choose whether to also send it as a batch message, then posts it. onCreate reads the URL, asks
 * the server for batch-send info and loads the page, and the page title fills the title field when
 * that field is empty. Both server replies come back through onSuccess, told apart by their URL.
 * The batch choice in selected and the recipient count in sendNum decide what happens after the
 * save reply.
 */
package com.zenmerix.doctor.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.utils.DialogUtil;

import org.json.JSONObject;

import com.zenmerix.basemodule.utils.ToastUtil;

public class NoticePreviewActivity extends BaseActivity {
    @BindView(R.id.layout_back)
    public RelativeLayout layoutBack;
    @BindView(R.id.btn_paste)
    public TextView btnPaste;
    @BindView(R.id.layout_url)
    public LinearLayout layoutUrl;
    @BindView(R.id.img_selected)
    public ImageView imgSelected;
    @BindView(R.id.tv_label)
    public TextView tvLabel;
    @BindView(R.id.tv_batch)
    public TextView tvBatch;
    @BindView(R.id.layout_batch_msg)
    public RelativeLayout layoutBatchMsg;
    @BindView(R.id.webview)
    public WebView webview;
    @BindView(R.id.layout_error)
    public LinearLayout layoutError;
    @BindView(R.id.tv_save)
    public TextView tvSave;

    //选中
    public boolean selected = false;
    /**
     * Set from the "noticeUrl" intent extra in onCreate, then loaded in the WebView and sent with
     * the notice.
     */
    public String noticeUrl;
    /**
     * Confirmation dialog built in initView and shown after a batch send that has recipients; its
     * confirm button opens the hospital info screen.
     */
    public DialogUtil dialog;
    //给多少人发送消息
    public int sendNum = 0;

    @Override
    public int getLayout() {
        return R.layout.activity_notice_preview;
    }

    @Override
    public void OnViewClick(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tv_save:
                // The title comes from btnPaste, which the WebChromeClient fills with the page
                // title unless the user has already typed one.
                String title = btnPaste.getText().toString();
                if (TextUtils.isEmpty(title)) {
                    ToastUtil.showCenter(getApplicationContext(), "标题不可为空");
                    return;
                }
                showProgressDialog("");
                // The "url" type and the batch flag go with the request; the reply is handled in
                // onSuccess under the notices path.
                DoctorAPI.postNotice(title, noticeUrl, "url", selected, okHttpCallback, "");
                break;
            case R.id.layout_batch_msg:
                // Toggles batch sending; the check image and the save button's label follow the
                // flag.
                selected = !selected;
                if (selected) {
                    imgSelected.setImageResource(R.drawable.choose);
                    tvSave.setText("更新并发送");
                } else {
                    imgSelected.setImageResource(R.drawable.choose2);
                    tvSave.setText("更新");
                }
                break;
        }
    }

    /**
     * Colors the digits in text orange. The span starts at the first digit and is as long as the
     * count of all digits, so for "共12人" the first digit is at index 1, two digits are found, and
     * the characters at indexes 1 and 2 are colored.
     */
    public final void highlightDigits(TextView textView, String text) {
        StringBuilder digits = new StringBuilder();
        int index = -1;
        for (int i = 0; i < text.length(); i++) {
            if (Character.isDigit(Character.codePointAt(text, i))) {
                digits.append(text.charAt(i));
                if (index == -1)
                    index = i;
            }
        }
        if (index == -1)
            index = 0;

        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(
                this.getResources().getColor(R.color.main_color_orange));
        builder.setSpan(colorSpan, index, (index + digits.length()),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(builder);
    }

    public final void goToHospitalInfo() {
        Intent intent = new Intent(NoticePreviewActivity.this, HospitalInfoActivity.class);
        startActivity(intent);
    }

    public final void initView() {
        dialog = new DialogUtil(this, getString(R.string.send_notice_ok), getString(R.string.i_get_it), new DialogUtil.SureInterface() {
            @Override
            public void sureTodo() {
                goToHospitalInfo();
            }
        });

        layoutBack.setOnClickListener(this);
        layoutBatchMsg.setOnClickListener(this);
        setViewClick(R.id.tv_save);

        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                String t = btnPaste.getText().toString();
                // Only fills an empty field, so a title the user typed is not replaced by a later
                // page title.
                if (TextUtils.isEmpty(t) && !TextUtils.isEmpty(title)) {
                    btnPaste.setText(title);
                }
            }
        });
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Any load error swaps the page for the error layout, and nothing in this class
                // swaps it back.
                webview.setVisibility(View.GONE);
                layoutError.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links open inside this WebView instead of leaving the app for a browser.
                view.loadUrl(url);
                return true;
            }
        });
        webview.loadUrl(noticeUrl);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_preview);
        ButterKnife.bind(this);

        noticeUrl = getIntent().getStringExtra("noticeUrl");
        // The check request goes out before the views are set up; its reply fills the label and
        // batch text and sets sendNum.
        DoctorAPI.checkNotice(okHttpCallback);
        initView();
    }

    @Override
    public void onSuccess(JSONObject jsonObject, String sourceUrl) {
        super.onSuccess(jsonObject, sourceUrl);
        // Replies are told apart by a substring of their source URL.
        if (sourceUrl.contains("doctor/new/info/checkGroupNotice")) {
            tvLabel = findViewById(R.id.tv_label);
            tvBatch = findViewById(R.id.tv_batch);

            JSONObject datas = jsonObject.optJSONObject("datas");
            if (datas != null) {
                String label = datas.optString("label");
                String content = datas.optString("content");
                String sendNumStr = datas.optString("sendNum");
                try {
                    // A missing or non-numeric count falls back to 0, which later makes a batch
                    // send skip the dialog.
                    sendNum = Integer.parseInt(sendNumStr);
                } catch (NumberFormatException e) {
                    sendNum = 0;
                }
                tvLabel.setText(label);
                highlightDigits(tvBatch, content);
            }

        } else if (sourceUrl.contains("v2/doctor/notices")) {
            // Broadcasts that notices changed before any navigation, so listeners are told
            // whichever branch runs below.
            MsgCenter.fireNull("UpdateNotices");
            if (selected) {
                // With batch send on and no recipients, a toast replaces the dialog; sendNum is
                // still 0 if the check reply has not arrived yet.
                if (sendNum == 0) {
                    ToastUtil.showCenter(getApplicationContext(), getString(R.string.send_notice_ok_0));
                    goToHospitalInfo();
                } else {
                    dialog.showCustomDialog();
                }
            } else {
                ToastUtil.showCenter(getApplicationContext(), "更新成功");
                goToHospitalInfo();
            }
        }
    }
}
