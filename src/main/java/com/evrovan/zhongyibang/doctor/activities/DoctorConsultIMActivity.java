/*
 * Runs the doctor's side of a consultation chat with one patient, built on an inherited chat
 * screen. onCreate copies identity values from BaseConfigration and session values from the
 * "ConsultMember" extra into inherited fields before super.onCreate runs. It then fills the
 * patient header and loads stored messages for the session from DBAdapter. Only after that load
 * does it register with MessageManager for live batches, and it asks a service for older history
 * when few messages exist or when the user scrolls to the top. Sub-screens are opened with request
 * codes 4 (appeal), 5 (diagnosis) and 200 (quick reply), and onActivityResult turns their results
 * into UI changes, chat messages or input text.
 */
package com.evrovan.zhongyibang.doctor.activities;

import android.app.ActionBar;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrovan.zhongyibang.consultim.activity.ConsultIMActivity;
import com.evrovan.zhongyibang.consultim.model.Message;
import com.evrovan.zhongyibang.consultim.model.MessageUploadCallback;
import com.evrovan.zhongyibang.consultim.util.Uploader;
import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.Observer.MsgListener;
import com.zenmerix.doctor.application.ZhongYiBangApplication;
import com.zenmerix.doctor.config.BaseConfigration;
import com.evrovan.zhongyibang.doctor.db.DBAdapter;
import com.evrovan.zhongyibang.doctor.db.DataBaseHelper;
import com.evrovan.zhongyibang.doctor.models.ConsultMemberManager;
import com.evrovan.zhongyibang.doctor.models.ConsultRemarkManager;
import com.evrovan.zhongyibang.doctor.models.DefaultMessage;
import com.zenmerix.doctor.models.MemberBase;
import com.evrovan.zhongyibang.doctor.models.MessageManager;
import com.zenmerix.doctor.utils.BitmapUtils;
import com.zenmerix.doctor.utils.DeviceUtil;
import com.evrovan.zhongyibang.doctor.utils.ToastUtil;
import com.zenmerix.doctor.widgets.CircleImageView;
import com.zenmerix.doctor.widgets.NetWorkImageView;
import com.zenmerix.doctor.R;

import java.util.ArrayList;
import com.zenmerix.doctor.activities.FastReplyActivity;
import com.zenmerix.doctor.activities.BaseWebViewActivity;

/**
 * 中医帮医生端IM类
 */
public class DoctorConsultIMActivity extends ConsultIMActivity implements MessageManager.MessageCallback, View.OnFocusChangeListener, View.OnLayoutChangeListener {

    /**
     * 病人的基本信息
     */
    private MemberBase patient;
    /**
     * Holds the inquiry page URL without the id; gotoInquiry rebuilds it on every call.
     */
    private String INQUIRY_DETAIL_URL;
    /**
     * The appeal button and message are stored by gotoAppeal(Message, View) before the appeal page
     * opens with request code 4. onActivityResult reads them and clears both after every result.
     */
    private View appealBtn;
    private Message appealMsg;
    private int num;
    /**
     * Set to true when scrolling to the top starts a poll for older messages. messageCallback then
     * keeps the reading position instead of jumping to the bottom, and resets the flag.
     */
    private boolean isPollOld = false;
    private TextView txt_remark;
    private int screenHeight = 0;
    /**
     * One third of the screen height, for example 1920 / 3 = 640. A layout change larger than this
     * counts as the soft keyboard opening or closing.
     */
    private int keyHeight = 0;
    /**
     * Kept as a field so onDestroy can remove exactly this listener from MsgCenter.
     */
    private MsgListener remarkListener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // These inherited identity fields come from global config. userType is fixed at "1",
        // matching uid_type=1 in the web URLs built below.
        userId = BaseConfigration.UID;
        userType = String.valueOf(1);
        mid = BaseConfigration.MID;
        version = BaseConfigration.VERSION;
        personId = BaseConfigration.EUID;

        // Uploader.SERVER_URL is static, so this assignment affects every upload in the process,
        // not just this screen.
        Uploader.SERVER_URL = BaseConfigration.HOST + BaseConfigration.TCM_PATH;

        // The patient extra must be present, because its session id, session type, timestamp and
        // bill id seed the inherited session fields used throughout.
        patient = (MemberBase) getIntent().getSerializableExtra("ConsultMember");

        sessionId = patient.getSessionId();
        sessionType = patient.getSessionType();
        endTime = patient.getTimestamp();
        orderId = patient.getBillId();

        // Handles the "UpdateRemark" topic: the first argument is the new remark, shown in
        // parentheses. An empty remark leaves the current text as it is.
        remarkListener = new MsgListener() {
            @Override
            public void onMsg(Object sender, String topic, Object... args) {
                if (!TextUtils.isEmpty(args[0].toString())) {
                    txt_remark.setText("(" + args[0] + ")");
                }
            }

        };
        MsgCenter.addListener(remarkListener, "UpdateRemark");

        // Runs after the inherited fields are filled. The inherited views used next (txt_send,
        // addIcon, relativielayout_consult, msgList) are only touched after this call.
        super.onCreate(savedInstanceState);

        txt_send.setVisibility(View.VISIBLE);
        addIcon.setVisibility(View.GONE);

        // Layout changes of the chat container drive onLayoutChange, which hides or shows the
        // doctor panel.
        relativielayout_consult.addOnLayoutChangeListener(this);

        if (layout_doctor_more != null)
            layout_doctor_more.setVisibility(View.VISIBLE);

        screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        keyHeight = screenHeight / 3;


        initUserInfo();


        // Registration with the application is undone in onDestroy.
        ZhongYiBangApplication.getInstance().addActivities(this);
        ConsultMemberManager.refreshMetaInfo(sessionId);
        // Loading is asynchronous; the message callback is registered inside the DB callback, not
        // here.
        getInitialMessages();

        msgList.setOnScrollListener(new AbsListView.OnScrollListener() {

            private int lastPosition;
            private boolean scrollFlag = false;// 标记是否滑动

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState){
                    case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                        //开始滚动
                        scrollFlag = true;
                        break;
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        //停止滚动
                        scrollFlag = false;

                        if(view.getLastVisiblePosition() == (view.getCount() - 1)){
                        }
                        // When scrolling stops with the first row visible, it requests 10 messages
                        // older than the oldest one shown. isPollOld tells messageCallback to
                        // preserve the position.
                        if(view.getFirstVisiblePosition() == 0){
                            isPollOld = true;
                            pollOldMsg(sessionId, getOldestMsgTime(), 10);
                        }
                        break;
                    case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                        //正在滚动
                        scrollFlag = false;
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // Plays the reverse of the right_in/left_out transition used when screens open from here.
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }

    @Override
    protected void onDestroy() {
        // Undoes each registration made in onCreate: the application activity list, the
        // MessageManager callback and the remark listener.
        super.onDestroy();
        ZhongYiBangApplication.getInstance().removeActivities(this);
        MessageManager.unRegistCallback();
        MsgCenter.remove(remarkListener);
    }

    @Override
    public void saveMessage(Message msg) {
        //save msg
        DBAdapter.addMSG(new DataBaseHelper.DBCallBack() {
            @Override
            public void dbCallBack(Object obj, int flag) {
                if (obj instanceof Throwable) {
                    Log.d("DEBUG", "save msg fail");
                } else {
                    Log.d("DEBUG", "save msg success");
                }
            }
        }, 0, msg);
    }

    @Override
    public void updateMessage(Message msg) {
        // Same asynchronous pattern as saveMessage: only the log shows whether the update
        // succeeded.
        DBAdapter.updateMSG(new DataBaseHelper.DBCallBack() {
            @Override
            public void dbCallBack(Object obj, int flag) {
                if (obj instanceof Throwable) {
                    Log.d("DEBUG", "update msg fail");
                } else {
                    Log.d("DEBUG", "update msg success");
                }
            }
        }, 0, msg);
    }

    @Override
    public void changeConsultMemberStatus() {
        // The member status only changes for session type 0; other types are left alone.
        if (patient.getSessionType() == 0) {
            ConsultMemberManager.changeConsultMemberStatus(patient.getSessionId());
        }
    }

    @Override
    public void gotoDiagnosis() {
        // Request code 5: a RESULT_OK reply carrying "diagnosisId" becomes a diagnosis chat
        // message in onActivityResult.
        Intent intent = new Intent(DoctorConsultIMActivity.this, DiagActivity.class);
        intent.putExtra("ConsultMember", patient);
        intent.putExtra("from", 0);
        startActivityForResult(intent, 5);
        overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    public void gotoReply() {
        Intent intent = new Intent(DoctorConsultIMActivity.this, FastReplyActivity.class);
        // Request code 200: only result code 201 with a "content" extra is used, appended to the
        // input box.
        startActivityForResult(intent, 200);
    }


    @Override
    public void gotoMianzhen() {
        // Shows a toast saying the feature is not yet available.
        ToastUtil.show(DoctorConsultIMActivity.this, "暂未开启此功能，敬请期待");
    }

    @Override
    public void gotoDiagnosis(String id) {
        // Opens the diagnosis detail web page with the doctor's identity parameters and the given
        // id; no result is expected.
        String url = BaseConfigration.HTML_HOST + "/zhongyibang/diagnosis/detail" + "?" + "type=0&os=android&app=zyb" + "&" +
                "uid=" + BaseConfigration.UID + "&uid_type=1" + "&" + "mid=" +
                BaseConfigration.MID + "&" + "ver=" + BaseConfigration.VERSION + "&" + "id=" + id;
        Intent intent = new Intent(this, BaseWebViewActivity.class);
        intent.putExtra("open_url", url);
        startActivity(intent);
        overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    public void gotoInquiry(String id) {
        // The id is appended separately, so the base URL stays reusable in the field.
        INQUIRY_DETAIL_URL = BaseConfigration.HTML_HOST + "/zhongyibang/inquiry/detail?mid=" + BaseConfigration.MID +
                "&ver=" + BaseConfigration.VERSION + "&app=mszy&os=android&uid_type=1" + "&" + "uid=" + BaseConfigration.UID;
        String url = INQUIRY_DETAIL_URL + "&id=" + id;
        Intent intent = new Intent(DoctorConsultIMActivity.this, BaseWebViewActivity.class);
        intent.putExtra("open_url", url);
        Log.d("Choose", url);
        startActivity(intent);
        overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    public void gotoAppeal(Message msg, View defendBtn) {
        // These are stored so onActivityResult can hide this exact button and mark this message
        // once the appeal succeeds.
        appealBtn = defendBtn;
        appealMsg = msg;
        gotoAppeal(msg.getOrderId());
    }

    /**
     * 跳转到申诉界面
     */
    private void gotoAppeal(String orderId) {
        // The appeal page is keyed by order id and opened for result with request code 4.
        String url = BaseConfigration.HTML_HOST + "/zhongyibang/clinic/appeal" + "?" + "os=android&app=zyb" + "&" +
                "uid=" + BaseConfigration.UID + "&uid_type=1" + "&" + "mid=" +
                BaseConfigration.MID + "&" + "ver=" + BaseConfigration.VERSION + "&" + "id=" + orderId;
        Intent intent = new Intent(this, BaseWebViewActivity.class);
        intent.putExtra("open_url", url);
        startActivityForResult(intent, 4);
        overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    /**
     * Inflates the chat top bar into its container and makes its back view finish the screen.
     */
    private void initTopBar() {
        LinearLayout layout = (LinearLayout) findViewById(R.id.top_bar_container);
        LayoutInflater.from(this).inflate(R.layout.consult_im_top, layout);
        View back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 初始化病员信息
     */
    private void initUserInfo() {
        // Fills the patient header from the extra. Gender 0 shows male and anything else female,
        // an empty physical type hides its view, and an empty habit shows a placeholder.
        RelativeLayout layout = (RelativeLayout) findViewById(R.id.user_info);
        LayoutInflater.from(this).inflate(R.layout.consult_im_patient_info, layout);
        CircleImageView img_head = (CircleImageView) findViewById(R.id.img_head);
        ZhongYiBangApplication.showPicture(this, patient.getHeadIcon(), img_head);

        TextView textView = (TextView) findViewById(R.id.name);
        textView.setText(patient.getName());
        textView = (TextView) findViewById(R.id.gender);
        textView.setText(patient.getGender() == 0 ? "男" : "女");
        textView = (TextView) findViewById(R.id.age);
        textView.setText(String.valueOf(patient.getAge()) + "岁");
        textView = (TextView) findViewById(R.id.physical_type);
        TextView patientInfo = (TextView) findViewById(R.id.txt_info_patient);
        patientInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DoctorConsultIMActivity.this, PatientRecordActivity.class);
                intent.putExtra("patientId", patient.getFromId());
                startActivity(intent);
            }
        });

        if (patient.getPhysicalType().length() > 0) {
            textView.setText(patient.getPhysicalType());
        } else {
            textView.setVisibility(View.GONE);
        }

        textView = (TextView) findViewById(R.id.desc);
        if (TextUtils.isEmpty(patient.getHabit())) {
            textView.setText("暂无");
        } else {
            textView.setText(patient.getHabit());
        }

        // Kept as a field so remarkListener can replace the remark text later.
        txt_remark = (TextView) findViewById(R.id.txt_remark);
        if (!TextUtils.isEmpty(patient.getRemark())) {
            txt_remark.setText("(" + patient.getRemark() + ")");
        }

        TextView txt_age = (TextView) findViewById(R.id.txt_age);
        txt_age.setText(patient.getAge() + "岁");

        ImageView img_sex = (ImageView) findViewById(R.id.img_sex);
        if (patient.getGender() == 0) {
            img_sex.setBackgroundResource(R.drawable.icon_male);
        } else {
            img_sex.setBackgroundResource(R.drawable.icon_female);
        }

        // The back view is looked up again after the patient layout is inflated, so it finishes
        // the screen from this header.
        View back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void messageCallback(ArrayList<DefaultMessage> msgs) {

        // Live and polled batches go through insertMessage, while locally created and initially
        // loaded messages use addMessage.
        for (Message m : msgs) {
            adapter.insertMessage(m);
        }


        // Computed before notifyDataSetChanged, while the list still reports the old first visible
        // row. For example, first visible 0 plus 10 received gives 10, the new index of that row
        // if the batch lands above it.
        final int x = msgList.getFirstVisiblePosition() + msgs.size();
        adapter.notifyDataSetChanged();

        if (isPollOld) {
            if(msgs.size() > 0){
                // Posted so the selection is applied after the list has laid out the new data. An
                // empty batch changes nothing and is not repositioned.
                msgList.post(new Runnable() {
                    @Override
                    public void run() {
                        msgList.setSelection(x);
                    }
                });
            }
            isPollOld = false;
        } else {
            // Batches that do not come from a scroll-to-top poll are treated as live and move the
            // view to the newest message.
            scrollListviewToBottom();
        }
        Log.d("DEBUG", msgs.size() + " messages received");
    }

    /**
     * Selects the given row after the next layout pass by posting to the list.
     */
    private void scrollListviewToTop(final int num) {

        msgList.post(new Runnable() {
            @Override
            public void run() {
                msgList.setSelection(num);
            }
        });
    }

    /**
     * 通过post的形式，滚到最低端
     */
    private void scrollListviewToBottom() {
        // Posting lets the selection run after pending layout, so getCount includes the rows just
        // added.
        msgList.post(new Runnable() {
            @Override
            public void run() {
                //获取到最后一项
                View bottomView = msgList.getChildAt(msgList.getBottom());

                //滑动到最后一条
                msgList.setSelection(msgList.getCount() - 1);
                Log.d("-------", "" + msgList.getBottom());

            }
        });
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    private void getInitialMessages() {

        // Loads every stored message for the session (flag 0). The callback fills the adapter,
        // jumps to the last row, and only then registers for live batches. needPollOldMsg and
        // getOldestMsgTime therefore see the stored history.
        DBAdapter.getALLMSG(new DataBaseHelper.DBCallBack() {
                                @Override
                                public void dbCallBack(Object obj, int flag) {
                                    ArrayList<Message> msgs = (ArrayList<Message>) obj;
                                    for (Message m : msgs) {
                                        adapter.addMessage(m);
                                    }
                                    adapter.notifyDataSetChanged();
                                    Log.d("DEBUG", msgs.size() + " messages init");
                                    msgList.setSelection(msgList.getCount() - 1);
                                    MessageManager.registCallback(DoctorConsultIMActivity.this);

                                    if (needPollOldMsg()) {
                                        pollOldMsg(sessionId, getOldestMsgTime(), 10);
                                    }
                                }
                            }

                , 0, sessionId);
    }

    private void initHeadIcon() {
        // Builds a 45dp head image whose loaded bitmap is cropped by BitmapUtils. Without an icon
        // URL, patients under 13 get one default image and others a default chosen by gender.
        NetWorkImageView imageView = new NetWorkImageView(this);
        imageView.setLayoutParams(new ActionBar.LayoutParams(DeviceUtil.dip2px(45), DeviceUtil.dip2px(45)));
        imageView.setCallback(new NetWorkImageView.Callback() {
            @Override
            public Bitmap onLoadImageFinished(Bitmap bitmap) {
                return BitmapUtils.getCroppedBitmap(bitmap);
            }


            @Override
            public void onLoadImageFailed() {
                Log.d("DEBUG", "init header fail");
            }
        });

        if (patient.getHeadIcon().length() == 0) {
            if (patient.getAge() < 13) {
                imageView.setImageResource(R.drawable.unlogin_default_s);
            } else {
                if (patient.getGender() == 0) {
                    imageView.setImageResource(R.drawable.male_default_s);
                } else {
                    imageView.setImageResource(R.drawable.female_default_s);
                }
            }
        } else {
            imageView.setUrl(patient.getHeadIcon());
        }
        ((LinearLayout) findViewById(R.id.head_icon)).addView(imageView);
    }

    /**
     * 主动拉取一段时间内的聊天记录
     */
    private void pollOldMsg(String topicId, long timestamp, int num) {
        // Sends an explicit, package-scoped request to the app's service. It returns at once, and
        // the service does the fetch.
        Intent intent = new Intent();
        intent.setAction("com.evrovan.zhongyibang.polloldmsg");
        intent.setPackage(getPackageName());
        intent.putExtra("topic", topicId);
        intent.putExtra("timestamp", timestamp);
        intent.putExtra("num", num);
        startService(intent);
    }

    /**
     * Takes the timestamp of the first non-evaluation item in adapter order, treating index 0 as
     * the oldest. For example, [EVALUATION, message at 1000, …] gives 1000. With no such item it
     * falls back to the current time, so the poll asks for anything before now.
     */
    private long getOldestMsgTime() {
        long timestamp;
        for (int i = 0; i < adapter.getCount(); i++) {
            Message message = (Message) adapter.getItem(i);
            if (message.getType() == Message.EVALUATION) {
                continue;
            }

            timestamp = message.getTimestamp();
            return timestamp;
        }

        timestamp = System.currentTimeMillis();

        return timestamp;
    }

    /**
     * Counts only non-evaluation messages and asks for a poll below 10. An empty adapter counts 0
     * and so always triggers a poll.
     */
    private boolean needPollOldMsg() {
        boolean needPoll = false;
        int n = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            Message message = (Message) adapter.getItem(i);
            if (message.getType() == Message.EVALUATION) {
                continue;
            }
            n++;
        }

        if (n < 10) {
            needPoll = true;
        }

        return needPoll;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful appeal hides the button and marks the message as appealed. The session
        // appeal status changes only when the appeal is for this session's current order, and
        // either way a service is asked to refresh that order.
        if (requestCode == 4) {
            if (resultCode == RESULT_OK) {
                // 这里就隐藏掉申诉按钮
                appealBtn.setVisibility(View.GONE);
                appealMsg.setAppealed(true);

                if (appealMsg.getOrderId().equals(orderId)) {
                    ConsultRemarkManager.changeAppealStatus(sessionId, orderId, 0);
                }

                Intent intent = new Intent();
                intent.setAction("com.evrovan.zhongyibang.pollcomm");
                intent.setPackage(getPackageName());
                intent.putExtra("order", appealMsg.getOrderId());
                this.startService(intent);
            }
        } else if (requestCode == 5) {
            if (resultCode == RESULT_OK) {
                // Builds a RIGHT_DIAGNOSIS message from this session's ids and the doctor's person
                // id, stamped with the current time. It shows it, saves it asynchronously, then
                // uploads it.
                String id = data.getStringExtra("diagnosisId");
                Message msg = new Message(id, sessionId,
                        orderId, Message.RIGHT_DIAGNOSIS, "MsgDiagnosis", null, personId,
                        System.currentTimeMillis(), 0, 0, 0);
                adapter.addMessage(msg);
                // 异步保存聊天记录
                saveMessage(msg);
                // 上传信息
                uploader.uploadMessage("MsgDiagnosis", msg,
                        new MessageUploadCallback(msg, uploader));
            }
        }


        // This is a separate if, but request codes 4, 5 and 200 are distinct, so at most one
        // branch runs per result.
        if (requestCode == 200) {
            if (resultCode == 201 && data != null) {
                String content = data.getStringExtra("content");
                String oldContent = editText.getText().toString();
                // Appends instead of replacing, then puts the cursor at the end. For example,
                // "abc" plus "def" gives "abcdef" with the cursor at 6.
                editText.setText(oldContent + content);
                String newContent = oldContent + content;
                editText.setSelection(newContent.length());
                editText.requestFocus();
            }
        }
        // Cleared after every result, whatever the request code, so appeal state never carries
        // over to a later result.
        appealMsg = null;
        appealBtn = null;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

    }


    @Override
    public void onLayoutChange(View v, int left, int top, int right,
                               int bottom, int oldLeft, int oldTop, int oldRight,
                               int oldBottom) {
        // Both bottoms must be nonzero, which skips the first layout. A shrink of more than
        // keyHeight (for example 1800 to 1000 is 800, above 640) hides the doctor panel, and a
        // matching growth shows it again.
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom) > keyHeight) {
            if (layout_doctor_more != null) {
                layout_doctor_more.clearAnimation();
                layout_doctor_more.setVisibility(View.GONE);
            }

        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom) > keyHeight) {
            if (layout_doctor_more != null) {

                layout_doctor_more.setVisibility(View.VISIBLE);

            }

        }
    }
}
