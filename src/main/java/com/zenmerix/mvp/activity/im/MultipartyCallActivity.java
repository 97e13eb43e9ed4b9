/*
 * Screen that places and follows a multi-party call between a doctor and one or two other members.
 * onCreate registers with EventBus, builds the presenter and handler, and reads the extras, which
 * also requests call data. It then restores any conference id saved for the topic, and onResume
 * asks for that conference's status. Presenter callbacks and EventBus events all end in
 * showFooter. showFooter keeps one footer view per state inside layoutFooter, tagged with the
 * state, and switches which one is visible. Handler messages 0, 1 and 2 stop, start or gray out
 * the two connecting-line animations.
 */
package com.zenmerix.mvp.activity.im;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.models.MessageEvent;
import com.zenmerix.doctor.utils.DiagRouter;
import com.zenmerix.doctor.views.LVRecZoom;
import com.zenmerix.doctor.widgets.CircleImageView;
import com.zenmerix.doctor.widgets.groupview.GroupView;
import com.zenmerix.imgloaderlib.ImgLoadUtil;
import com.zenmerix.mvp.MyHandler;
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity;
import com.zenmerix.mvp.bean.multipatryCall.MultipatryCallBean;
import com.zenmerix.mvp.function.multipartyCall.IMultipartyCallView;
import com.zenmerix.mvp.function.multipartyCall.MultipartyCallPresenter;
import com.zenmerix.mvp.single.ConferenceIdSingle;
import com.zenmerix.mvp.util.SpanClick;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.zenmerix.basemodule.utils.SpannableUtil;

/**
 * <p>
 * 多方通话
 *
 */
public class MultipartyCallActivity extends ToolbarBaseActivity implements IMultipartyCallView, MyHandler.HandlerCallback {
    /**
     * Footer states. Status values from successGetCallStatus are used directly as these codes, so
     * they must match. Any unknown value shows the normal call footer.
     */
    public static final int STATE_ON_CALL = 1;
    public static final int STATE_CAN_CANCEL = 0;
    public static final int STATE_CANCEL = -1;
    public static final int STATE_PATIENT_NOT_LINE = -2;
    public static final int STATE_TOO_SHORT = -3;
    public static final int STATE_DOCTOR_FAIL = -4;
    public static final int STATE_UN_START = -100;

    public static final int STATE_FINISHED = 2;
    @BindView(R.id.tv_head)
    public TextView tvHeader;
    @BindView(R.id.tv_left_phone)
    public TextView tvLeftPhone;
    @BindView(R.id.img_left)
    public CircleImageView imgLeft;
    @BindView(R.id.tv_left_name)
    public TextView tvLeftName;
    @BindView(R.id.img_right)
    public GroupView imgRight;
    @BindView(R.id.tv_right_name)
    public TextView tvRightName;
    @BindView(R.id.tv_right_name_two)
    public TextView tvRightNameTwo;
    @BindView(R.id.layout_footer)
    public FrameLayout layoutFooter;
    @BindString(R.string.cancelPhone)
    public String cancelPhone;
    @BindString(R.string.cancelCall)
    public String cancelCall;
    @BindString(R.string.recall)
    public String recall;
    @BindString(R.string.patientNotOnline)
    public String patientNotOnline;
    @BindDrawable(R.drawable.ic_warning)
    public Drawable icWarning;
    @BindString(R.string.contentCanCancel)
    public String contentCanCancel;
    @BindString(R.string.tipCanCancel)
    public String tipCanCancel;
    @BindString(R.string.tipAbnormal)
    public String tipAbnormal;
    @BindString(R.string.callFinish)
    public String callFinish;
    @BindString(R.string.callTimeShort)
    public String callTimeShort;
    @BindString(R.string.tipFinished)
    public String tipFinished;
    @BindDrawable(R.drawable.right)
    public Drawable right;
    @BindColor(com.zenmerix.im.R.color.dark_sky_blue_two)
    public int colorBlue;
    @BindView(R.id.view_left_line)
    public LVRecZoom viewLeftLine;
    @BindView(R.id.view_right_line)
    public LVRecZoom viewRightLine;
    public MultipartyCallPresenter presenter;
    public String doctorId;
    public String patientId;
    public String topicId;
    public String conferenceId;
    public View currentFooter;

    public MyHandler handler;
    public String rightHeadUrl;
    public String rightSecondHeadUrl;
    /**
     * Two slots for the right group avatar: index 0 holds the "to" member with userType 0, and
     * index 1 holds any other "to" member. parseIntent fills both with a loading bitmap.
     */
    public Bitmap[] bitmaps;

    /**
     * Extra keys must match those read in parseIntent.
     */
    public static void jumpIntent(Context context, String doctorId, String patientId, String topicId) {

        Intent intent = new Intent(context, MultipartyCallActivity.class);
        intent.putExtra("doctorId", doctorId);
        intent.putExtra("patientId", patientId);
        intent.putExtra("topicId", topicId);
        context.startActivity(intent);

    }


    /**
     * States 0 and 1 mean a call is pending or running, so the button cancels it. Every other
     * state starts a new call.
     */
    private void onFooterClick(int state, View v) {
        switch (state) {
            case STATE_CAN_CANCEL:
            case STATE_ON_CALL:
                cancelCallRequest();
                break;
            default:
                startCall();
        }
    }

    private void onRecallClick(View v) {
        startCall();
    }

    private void onCallClick(View v) {
        startCall();
    }

    /**
     * 点击取消按钮
     *
     */
    public final void cancelCallRequest() {
        // Success comes back in successCancelCall.
        presenter.cancelCall(conferenceId);
    }


    /**
     * Message 2 makes handleMessage call stopAnimGray on both lines.
     */
    @Override
    public void errorStartCall() {

        Message message = handler.obtainMessage();
        message.what = 2;
        handler.sendMessage(message);
    }

    /**
     * States after which the saved conference id is dropped. STATE_CAN_CANCEL, STATE_ON_CALL and
     * STATE_DOCTOR_FAIL are absent, so showing those through showFooter keeps the id.
     */
    public int[] stateCodes = {STATE_FINISHED, STATE_CANCEL, STATE_PATIENT_NOT_LINE, STATE_TOO_SHORT};

    /**
     * 根据最新状态，更新界面
     *
     * @param e 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MessageEvent<List<String>> e) {
        // Delivered on the main thread. Any action not listed is ignored.
        switch (e.getAction()) {
            case "MsgCallPatientCallFail":
                handleCallState(e.getT(), STATE_PATIENT_NOT_LINE);
                break;
            case "MsgPhoneTooShort":
                handleCallState(e.getT(), STATE_TOO_SHORT);
                break;
            case "MsgPhoneFinish":
                handleCallState(e.getT(), STATE_FINISHED);
                break;
            case "MsgCallDoctorCallFail":
                handleCallState(e.getT(), STATE_DOCTOR_FAIL);
                break;
        }




    }


    // data holds the footer text at 0 and the conference id at 1
    public final void handleCallState(List<String> data, int state) {
        // The list needs at least two entries, or get(1) throws.
        String conferenceIdT = data.get(1);
        // Events for another conference are ignored. When no conference id is held, equals is
        // false, so every event is dropped.
        if (!TextUtils.isEmpty(conferenceIdT) && conferenceIdT.equals(conferenceId)) {
            showFooter(data.get(0), state);
            // Clears the saved id after any matching event, including STATE_DOCTOR_FAIL, which
            // clearConferenceIfFinalState alone would keep.
            ConferenceIdSingle.getInstance().setInstanceNull();
        }
    }

    /**
     * 获取当前咨询多方通话信息
     *
     */
    public final void requestCallData() {
        // The result arrives in successGetCall, which builds the whole UI.
        presenter.getCallData(doctorId, patientId);
    }

    public final void requestCallStatus() {
        // Without a conference id no call is being followed, so nothing is asked. The answer
        // arrives in successGetCallStatus.
        if (!TextUtils.isEmpty(conferenceId)) {
            presenter.getCallStatus(conferenceId);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                viewLeftLine.stopAnim();
                viewRightLine.stopAnim();
                break;
            case 1:
                viewLeftLine.startAnim();
                viewRightLine.startAnim();
                break;
            case 2:
                viewLeftLine.stopAnimGray();
                viewRightLine.stopAnimGray();
                break;
        }
    }

    /**
     * Builds the footer for every state except finished and not started. It is inflated with no
     * parent, so initFootView sets its layout params later.
     */
    public final View createOtherFooterView(int state, String content, String prompt, Drawable drawable) {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_multiparty_call_footer_other, null);
        TextView tvFooter = view.findViewById(R.id.tv_footer);
        TextView tvPrompt = view.findViewById(R.id.tv_footer_tip);
        TextView tvRecall = view.findViewById(R.id.tv_recall);
        tvFooter.setText(SpannableUtil.getArrayBuilder().regular(content));
        tvPrompt.setText(SpannableUtil.getArrayBuilder().regular(prompt));

        if (null != drawable) {
            // setCompoundDrawables draws using the drawable's bounds, so without setBounds the
            // icon would have zero size and not show.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvFooter.setCompoundDrawables(drawable, null, null, null);
        }

        switch (state) {
            case STATE_CAN_CANCEL:
            case STATE_ON_CALL:
                tvRecall.setText(cancelCall);
                break;
            default:
                tvRecall.setText(recall);
        }

        // The lambda captures this footer's own state, so each cached footer keeps its own
        // cancel-or-recall behaviour.
        tvRecall.setOnClickListener(v -> onFooterClick(state, v));
        return view;
    }

    /**
     * 初始化底部视图
     *  @param content
     * @param state
     */
    public void initFootView(String content, int state) {
        // Picks the builder and the tip and icon for each state. For example,
        // STATE_PATIENT_NOT_LINE gets tipAbnormal with the warning icon, while STATE_CAN_CANCEL
        // gets tipCanCancel with no icon.
        View footer;
        switch (state) {
            case STATE_PATIENT_NOT_LINE:
                footer = createOtherFooterView(state, content, tipAbnormal, icWarning);
                break;
            case STATE_FINISHED:
                footer = createFinishedFooterView(content, tipFinished, right);
                break;
            case STATE_DOCTOR_FAIL:
                footer = createOtherFooterView(state, content, tipCanCancel, icWarning);
                break;
            case STATE_CAN_CANCEL:
                footer = createOtherFooterView(state, content, tipCanCancel, null);
                break;
            case STATE_TOO_SHORT:
                footer = createOtherFooterView(state, content, tipAbnormal, icWarning);
                break;
            case STATE_CANCEL:
                footer = createOtherFooterView(state, content, tipAbnormal, null);
                break;
            case STATE_ON_CALL:
                footer = createOtherFooterView(state, content, tipAbnormal, null);
                break;
            case STATE_UN_START:
            default:
                footer = initNormalView(content);
                break;
        }
        // The tag is the boxed Integer state, which showFooter compares with equals to find this
        // view again.
        footer.setTag(state);
        currentFooter = footer;
        footer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Footers are only ever added, never removed, so each state's view is built once and then
        // reused.
        layoutFooter.addView(footer);
    }

    public View initNormalView(String content) {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_multiparty_call_footer, null);
        TextView tv = view.findViewById(R.id.tv_footer);
        View tvCall = view.findViewById(R.id.tv_call);
        tv.setText(SpannableUtil.getArrayBuilder().regular(content));
        tvCall.setOnClickListener(v -> onCallClick(v));

        return view;

    }
    /**
     * 初始化视图
     *
     * @param data
     */
    public void initUI(MultipatryCallBean data) {
        List<String> header = data.getHeader();
        StringBuilder stringBuilder = new StringBuilder();
        // Joins the header lines with newlines and no trailing one: ["A","B"] becomes "A\nB".
        for (int i = 0; i < header.size(); i++) {
            stringBuilder.append(header.get(i));
            if (i != header.size() - 1) {
                stringBuilder.append("\n");
            }
        }
        tvHeader.setText(stringBuilder);


        for (MultipatryCallBean.Member member : data.getMembers()) {
            // "from" fills the left side. For "to", userType 0 fills the first right slot and any
            // other type the second. If several members match a slot, the last one wins, and other
            // types are skipped.
            switch (member.getType()) {
                case "from":
                    ImgLoadUtil.loadDefaultCircle(this, member.getHeadUrl(), imgLeft);
                    tvLeftName.setText(member.getName());
                    tvLeftPhone.setText(member.getTel());
                    break;
                case "to":
                    if (member.getUserType() == 0) {
                        rightHeadUrl = member.getHeadUrl();
                        tvRightName.setText(member.getName());

                    } else {
                        rightSecondHeadUrl = member.getHeadUrl();
                        tvRightNameTwo.setText(member.getName());

                    }
                    break;

            }


        }
        // Both images are loaded at 100x100. Each callback redraws the group with both slots, so
        // the other slot shows the loading bitmap until its image arrives. The view becomes
        // visible on the first loaded image.
        ImgLoadUtil.loadDefaultCircle(this, rightHeadUrl, 100, 100).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                bitmaps[0] = resource;
                imgRight.setImageBitmaps(bitmaps);
                imgRight.setVisibility(View.VISIBLE);
            }
        });
        ImgLoadUtil.loadDefaultCircle(this, rightSecondHeadUrl, 100, 100).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                bitmaps[1] = resource;
                imgRight.setImageBitmaps(bitmaps);
                imgRight.setVisibility(View.VISIBLE);
            }
        });
        // The initial footer is shown only if none exists yet, so a status footer that arrived
        // first is not replaced.
        if (currentFooter == null) {
            showFooter(data.getFooter(), STATE_UN_START);
        }
    }

    // prompt is split on '#'; the second part becomes a clickable link
    public final View createFinishedFooterView(String content, String prompt, Drawable drawable) {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_multiparty_call_footer_other, null);
        TextView tvFooter = view.findViewById(R.id.tv_footer);
        TextView tvPrompt = view.findViewById(R.id.tv_footer_tip);
        TextView tvRecall = view.findViewById(R.id.tv_recall);

        tvFooter.setText(content);

        // The prompt must contain '#', or sp[1] throws. The second part is styled and made
        // clickable. For example, "ab#cd" shows "abcd" with characters 2 to 4 blue and tappable.
        // Any third part is appended unstyled.
        String[] sp = prompt.split("#");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        for (String aSp : sp) {
            spannableStringBuilder.append(aSp);
        }
        spannableStringBuilder.setSpan(new ForegroundColorSpan(colorBlue), sp[0].length(), sp[0].length() + sp[1].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new SpanClick(this) {
            @Override
            public void onClick(View view) {
                // Opens the DiagRouter screen for this patient and topic and closes the call
                // screen.
                DiagRouter.Companion.jumpIntent("", false, patientId, "", topicId, "", MultipartyCallActivity.this, -1);
                finish();
            }
        }, sp[0].length(), sp[0].length() + sp[1].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the clickable span would not receive taps.
        tvPrompt.setMovementMethod(LinkMovementMethod.getInstance());
        tvPrompt.setText(spannableStringBuilder);
        if (null != drawable) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvFooter.setCompoundDrawables(drawable, null, null, null);
        }

        tvRecall.setOnClickListener(v -> onRecallClick(v));
        return view;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy. Events reach event() only while this activity
        // exists.
        EventBus.getDefault().register(this);
        presenter = new MultipartyCallPresenter(this, this);
        handler = new MyHandler(this, this);
        // Must run before the lookup below, because it sets topicId.
        parseIntent();

        viewLeftLine.setmOrientation(0);
        viewRightLine.setmOrientation(1);
        // Restores a conference started earlier for this topic, so reopening the screen keeps
        // following that call.
        conferenceId = ConferenceIdSingle.getInstance().getId(topicId);


    }

    @Override
    public void onDestroy() {
        if (null != viewLeftLine) {
            viewLeftLine.stopAnim();
        }
        if (null != viewRightLine) {
            viewRightLine.stopAnim();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refreshes the footer on every resume while a conference id is known.
        requestCallStatus();
    }


    public final void parseIntent() {
        Intent intent = getIntent();
        doctorId = intent.getStringExtra("doctorId");
        patientId = intent.getStringExtra("patientId");
        topicId = intent.getStringExtra("topicId");
        requestCallData();
        Bitmap loading = BitmapFactory.decodeResource(getResources(), com.zenmerix.im.R.drawable.loading_circle);
        // The same loading bitmap fills both right-avatar slots until the real images replace
        // them.
        bitmaps = new Bitmap[]{loading, loading};

    }

    // a finished or failed call drops the stored conference id
    public final void clearConferenceIfFinalState(int state) {
        // Clears at most once, stopping at the first matching final state.
        for (int stateCode : stateCodes) {
            if (state == stateCode) {
                ConferenceIdSingle.getInstance().setInstanceNull();
                break;
            }
        }
    }

    // shows the footer for the state, reusing one already added if present
    public final void showFooter(String content, int state) {
       Log.d("++++", state + "");
        // Runs before the cached-view lookup, so a final state clears the saved id even when its
        // footer is reused.
        clearConferenceIfFinalState(state);
        if (null != currentFooter) {
            currentFooter.setVisibility(View.GONE);
        }
        int childCount = layoutFooter.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = layoutFooter.getChildAt(i);
            // When a footer for this state already exists it is shown again as built. The new
            // content text is not applied to it.
            if (view.getTag().equals(state)) {
                view.setVisibility(View.VISIBLE);
                currentFooter = view;
                return;
            }
        }
        // Reached only when no footer carries this state's tag yet.
        initFootView(content, state);
    }


    /**
     * The outcome arrives in successStartCall or errorStartCall. Message 1 starts the line
     * animations meanwhile.
     */
    public final void startCall() {
        presenter.startCall(doctorId, patientId);
        Message message = handler.obtainMessage();
        message.what = 1;
        handler.sendMessage(message);
    }

    @Override
    public void successCancelCall() {
        // STATE_CANCEL is in stateCodes, so this also drops the saved conference id.
        showFooter(cancelPhone, STATE_CANCEL);
    }

    @Override
    public void successGetCall(MultipatryCallBean data) {
        initUI(data);
    }

    @Override
    public void successGetCallStatus(int status, String tip) {
        // The presenter's status is used directly as the footer state.
        showFooter(tip, status);
    }

    @Override
    public void successStartCall(String conferenceId) {
        // Must be set before any call event arrives, because handleCallState drops events whose id
        // differs.
        this.conferenceId = conferenceId;
        Message message = handler.obtainMessage();
        message.what = 2;
        handler.sendMessage(message);
        showFooter(contentCanCancel, STATE_CAN_CANCEL);
        // Saved per topic so that onCreate can restore it if the screen is reopened.
        ConferenceIdSingle.getInstance().setId(topicId, conferenceId);

    }

    @Override
    public int getLayout() {
        return R.layout.activity_multiparty_call;
    }

}
