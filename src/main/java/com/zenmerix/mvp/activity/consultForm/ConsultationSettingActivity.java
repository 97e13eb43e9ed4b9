/*
 * Shows the doctor's consultation settings and lets them change the on/off switch, the price and
 * the daily limit. successGetData stores the loaded bean in consultationSetting and calls
 * bindSettingView, which fills the views, builds both picker dialogs and starts loading the video
 * thumbnail. Each change goes to the presenter as a one-key map through postSetting. The displayed
 * state changes only when successUpdateSetting receives that map back. After a change, the current
 * price and limit live only in the TextView text, and showDialog parses that text to preselect the
 * dialog item.
 */
package com.zenmerix.mvp.activity.consultForm;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.BaseWebViewActivity;
import com.zenmerix.mvp.activity.VideoPlayActivity;
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity;
import com.zenmerix.mvp.adapter.dialog.DialogStringAdapter;
import com.zenmerix.mvp.bean.consultation.ConsultationSettingBean;
import com.zenmerix.mvp.function.consultation.setting.ConsultSettingPresenter;
import com.zenmerix.mvp.function.consultation.setting.IConsultSettingView;
import com.zenmerix.mvp.util.DialogDataUtil;
import com.zenmerix.mvp.util.SpanClick;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ConsultationSettingActivity extends ToolbarBaseActivity implements IConsultSettingView {
    @BindView(R.id.tv_switch_form_setting)
    public TextView tvSwitchFormSetting;
    @BindView(R.id.tv_setting_introduction)
    public TextView tvSettingIntroduction;  //点击查看详情

    @BindView(R.id.tv_tip_price)
    public TextView tvTipPrice;
    @BindView(R.id.tv_price)
    public TextView tvPrice;             //问诊价格
    @BindView(R.id.layout_price)
    public LinearLayout layoutPrice;

    @BindString(R.string.RMB)
    public String RMB;
    @BindView(R.id.tv_tip_limit)
    public TextView tvTipLimit;
    @BindView(R.id.tv_limit)
    public TextView tvLimit;
    @BindString(R.string.COUNT)
    public String COUNT;
    @BindView(R.id.layout_limit)
    public LinearLayout layoutLimit;
    @BindView(R.id.img_video)
    public ImageView imgVideo;
    @BindView(R.id.tv_tip_video)
    public TextView tvTipVideo;

    @BindView(R.id.tv_consultation_intro)
    public TextView tvConsultationIntro;
    @BindView(R.id.tv_tip_consultation)
    public TextView tvTipConsultation;

    @BindString(R.string.lookingDetail)
    public String lookingDetail;
    @BindColor(com.zenmerix.im.R.color.dark_sky_blue_two)
    public int colorBlue;


    /**
     * Null until successGetData runs. videoPlay checks it, but the dialog builders and
     * bindSettingView read it without a check.
     */
    public ConsultationSettingBean consultationSetting;
    /**
     * Built only by bindSettingView, so showDialog null-checks them to ignore taps that arrive
     * before data has loaded.
     */
    public DialogDataUtil limitDialog, priceDialog;
    public DialogStringAdapter limitAdapter, priceAdapter;
    /**
     * The thumbnail subscription, set in onSubscribe. It is disposed after the first frame, on
     * error, or in onDestroy if still live.
     */
    public Disposable videoDisposable;

    public ConsultSettingPresenter presenter;

    @Override
    public int getLayout() {
        return R.layout.activity_form_setting;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must exist before requestSettingData, which calls it straight away.
        presenter = new ConsultSettingPresenter(this, this);
        requestSettingData();
    }

    public void requestSettingData() {
        presenter.consultationSettingShow();
    }

    @Override
    public void leftOption() {
        // RESULT_OK is returned whether or not any setting was changed.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * The adapter is seeded with the limit from the bean at bind time. showDialog later reselects
     * the item from the displayed text.
     */
    public void initLimitDialog(String tip, List<String> dataList) {
        limitAdapter = new DialogStringAdapter(dataList, consultationSetting.getConsultationLimit());
        limitDialog = new DialogDataUtil.Builder(this)
                .setHeightPercentage(0.8)
                .setStrTip(tip)
                .setAdapter(this.limitAdapter)
                .setItemClickListener((DialogDataUtil.ItemClickInterface<String>) (str, position) -> onLimitSelected(str, position))
                .create();
    }

    private void onLimitSelected(String str, int position) {
        limitDialog.dismiss();
        // The tip changes at once, before the request is sent. tvLimit itself changes only on
        // success, when successUpdateSetting also replaces this tip with the returned message.
        tvTipLimit.setText("今日剩余".concat(str).concat("次"));
        postSetting("consultationLimit", str);
    }

    public void initPriceDialog(String tip, List<String> dataList) {
        priceAdapter = new DialogStringAdapter(dataList, consultationSetting.getConsultationPrice());
        priceDialog = new DialogDataUtil.Builder(this)
                .setHeightPercentage(0.8)
                .setStrTip(tip)
                .setAdapter(this.priceAdapter)
                .setItemClickListener((DialogDataUtil.ItemClickInterface<String>) (str, position) -> onPriceSelected(str, position))
                .create();
    }

    private void onPriceSelected(String str, int position) {
        // Unlike the limit, nothing on screen changes here. tvPrice is updated only in
        // successUpdateSetting.
        postSetting("consultationPrice", str);
        priceDialog.dismiss();
    }

    public void bindSettingView() {
        // Any verify status other than 1 opens the introduction page in a web view and closes this
        // screen, so no views or dialogs are set up.
        if (consultationSetting.getVerifyStatus() != 1) {
            BaseWebViewActivity.jumpIntent(this, consultationSetting.getIntroduceUrl());
            finish();
            return;
        }
        //发布开关
        tvSwitchFormSetting.setSelected(consultationSetting.getConsultationSwitch() == 1);

        tvTipPrice.setText(consultationSetting.getConsultationPriceTip());  //问诊设置额外提示语
        tvTipLimit.setText(consultationSetting.getConsultationLimitTip()); //问诊设置额外提示语

        tvPrice.setText(String.format(RMB, consultationSetting.getConsultationPrice()));
        tvLimit.setText(String.format(COUNT, consultationSetting.getConsultationLimit()));

        tvTipVideo.setText(consultationSetting.getVideoToast());  //视频额外提示语
        tvTipConsultation.setText(consultationSetting.getIntroduceToast()); //问诊介绍额外提示语

        tvConsultationIntro.setText(consultationSetting.getIntroduceText());  //问诊介绍文字

        // Price and limit controls are enabled only when the switch value is 1.
        setPriceLimitEnabled(consultationSetting.getConsultationSwitch() == 1);

        // Both dialogs are rebuilt on every bind, replacing any earlier instances.
        initPriceDialog(consultationSetting.getConsultationPriceList().getDesc(), consultationSetting.getConsultationPriceList().getValues());
        initLimitDialog(consultationSetting.getConsultationLimitList().getDesc(), consultationSetting.getConsultationLimitList().getValues());

        SpannableStringBuilder titleBuilder = new SpannableStringBuilder();
        // The text is the description followed by the "view details" string. Only the appended
        // part gets the blue color and the link click: with a 3-char description and a 4-char
        // suffix, both spans cover positions 3 to 7.
        titleBuilder.append(consultationSetting.getConsultationDesc()
         ).append(lookingDetail);
        if (!TextUtils.isEmpty(titleBuilder)) {
            titleBuilder.setSpan(new ForegroundColorSpan(colorBlue), consultationSetting.getConsultationDesc().length(),
                    titleBuilder.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            titleBuilder.setSpan(new SpanClick(this, consultationSetting.getIntroduceUrl()), consultationSetting.getConsultationDesc().length(),
                    titleBuilder.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // LinkMovementMethod is needed for the clickable span to receive taps.
            tvSettingIntroduction.setMovementMethod(LinkMovementMethod.getInstance());
            tvSettingIntroduction.setText(titleBuilder);
        }

        getVideoThumb(consultationSetting.getVideoUrl());
    }

    /**
     * Setting enabled on the layouts as well as the TextViews matters because a disabled view does
     * not perform its click, so the picker dialogs stay closed while the switch is off.
     */
    public void setPriceLimitEnabled(boolean enabled) {
        tvPrice.setEnabled(enabled);
        tvLimit.setEnabled(enabled);
        layoutPrice.setEnabled(enabled);
        layoutLimit.setEnabled(enabled);
    }

    @OnClick({R.id.layout_limit, R.id.layout_price})
    public void showDialog(View view) {
        switch (view.getId()) {
            case R.id.layout_price:
                if (priceDialog != null) {
                    priceAdapter.setSelected(getPriceValue());
                    priceDialog.show();
                }
                break;
            case R.id.layout_limit:
                if (limitDialog != null) {
                    limitAdapter.setSelected(getLimitCount());
                    limitDialog.show();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Disposes only a subscription that is still live. This stops a late thumbnail from being
        // set on a destroyed activity.
        if (videoDisposable != null && !videoDisposable.isDisposed()) {
            videoDisposable.dispose();
        }
        super.onDestroy();
    }

    @OnClick(R.id.img_video)
    public void videoPlay() {
        if (consultationSetting != null) {
            VideoPlayActivity.jumpIntent(this, consultationSetting.getVideoUrl());
        }
    }

    /**
     * Expects the displayed price to split on spaces into exactly two parts, with the value
     * second: "x 30" gives "30". Any other shape gives "", so no item is preselected.
     */
    public String getPriceValue() {
        String[] temp = tvPrice.getText().toString().split(" ");
        if (temp.length == 2) {
            return temp[1];
        }
        return "";
    }

    /**
     * Same parsing as getPriceValue, but the count is the first part: "5 x" gives "5".
     */
    public String getLimitCount() {
        String[] temp = tvLimit.getText().toString().split(" ");
        if (temp.length == 2) {
            return temp[0];
        }
        return "";
    }

    public void getVideoThumb(String videoUrl) {
        // Runs on an io thread. It emits a single frame, grabbed at no particular time, and never
        // calls onComplete. The finally block releases the retriever even when setDataSource
        // throws, and that exception reaches onError.
        Observable.create((ObservableEmitter<Bitmap> e) -> {
            MediaMetadataRetriever media = new MediaMetadataRetriever();
            try {
                media.setDataSource(videoUrl, new HashMap<>());//根据url获取缩略图
                e.onNext(media.getFrameAtTime());
            } finally {
                media.release();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Bitmap>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        videoDisposable = d;
                    }

                    @Override
                    public void onNext(Bitmap o) {
                        imgVideo.setImageBitmap(o);
                        // The source never completes, so the subscription is disposed here once
                        // the thumbnail is shown.
                        videoDisposable.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        videoDisposable.dispose();
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }

    /**
     * Each update carries exactly one key. successUpdateSetting relies on these same key names.
     */
    public void postSetting(String key, String value) {
        HashMap<String, String> temp = new HashMap<>();
        temp.put(key, value);
        presenter.updateSetting(temp);
    }

    @OnClick(R.id.tv_switch_form_setting)
    public void switchSetting(View view) {
        // Sends the inverse of the current selected state. The switch itself flips only after the
        // presenter reports success.
        String optionValue = tvSwitchFormSetting.isSelected() ? "0" : "1";
        postSetting("consultationSwitch", optionValue);
    }

    @Override
    public void successUpdateSetting(HashMap<String, String> params, String msg) {
        Iterator it = params.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry pair = (Map.Entry) it.next();
            String content = pair.getKey() + "";
            switch (content) {
                case "consultationSwitch":
                    tvSwitchFormSetting.setSelected(Integer.valueOf(pair.getValue() + "") == 1);
                    setPriceLimitEnabled(Integer.valueOf(pair.getValue() + "") == 1);
                    break;
                case "consultationPrice":
                    tvPrice.setText(String.format(RMB, pair.getValue()));
                    break;
                case "consultationLimit":
                    tvLimit.setText(String.format(COUNT, pair.getValue()));
                    tvTipLimit.setText(msg);
                    break;
            }
        }

    }

    @Override
    public void successGetData(ConsultationSettingBean settingBean) {
        // Must be stored before bindSettingView, which reads every field from it.
        consultationSetting = settingBean;
        bindSettingView();
    }
}
