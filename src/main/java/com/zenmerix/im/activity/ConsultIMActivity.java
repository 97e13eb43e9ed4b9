/*
 * Hosts the chat screen of a consultation: a message list with pull-to-load-more, a text and voice
 * input bar, a plus menu of extra actions, word-completion suggestions and a full-screen image
 * overlay. onCreate inflates the layout, binds views and calls init(), which wires each area in
 * turn; most of these steps store views in public fields that later listeners read. Typed text
 * flows through onTextChanged to the suggestion lookup, and the send button, voice recorder and
 * photo picker each build a Message and pass it to saveMessage and then to a send method. Many of
 * those actions are empty methods that a subclass may override, since none of them is final.
 */
package com.zenmerix.im.activity;

import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.zenmerix.galleryfinal.GalleryFinal;
import com.zenmerix.galleryfinal.model.PhotoInfo;
import com.zenmerix.galleryfinal.utils.GalleryFinalUtil;
import com.zenmerix.im.R;
import com.zenmerix.im.adapter.AssociationAdapter;
import com.zenmerix.im.adapter.MessageListAdapter;
import com.zenmerix.im.model.Audio;
import com.zenmerix.im.model.Message;
import com.zenmerix.im.util.UUIDUtil;
import com.zenmerix.im.widget.ListViewLimitCount;
import com.zenmerix.im.widget.XCPullToLoadMoreListView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Most view and state fields are public. Those read during init(), such as isAdvancedPermi,
 * consult, voice and userType, are used as they stand when onCreate runs.
 */
public class ConsultIMActivity extends FragmentActivity { 
    public String userId;
    public String mid;
    public String orderId;
    /**
     * A value of 2 hides the whole bottom input area in initBottom.
     */
    public int consult;
    /**
     * True while the voice-recording panel replaces the text field. It is flipped only by the
     * voice icon's click listener.
     */
    public boolean voice;
    public String from;
    public String patientName;
    public String topicId;
    public String userType;
    /**
     * Picks which extra-actions layout initBottom inflates and whether initInputBar shows the
     * input bar.
     */
    public boolean isAdvancedPermi;
    public String leftHeadUrl = "";//左边头像地址
    public String rightHeadUrl = "";
    public RelativeLayout layoutMenuFunc;
    public LinearLayout layoutLocalFunc;
    public LinearLayout layoutLocalPic;
    public ImageView imgQuickVisit;

    public InputMethodManager inputMethodManager;
    public AssociationAdapter associationAdapter;
    public MessageListAdapter adapter;
    public ListViewLimitCount listAssociation;
    public TextView tvSend;
    public EditText editInput;
    public View funcBar;//加号功能
    public LinearLayout layoutDoctorMore;
    public LinearLayout layoutSendPic;//发送图片
    public RelativeLayout layoutKaifang;//开具处方
    public ImageView imgKaifangRed;
    public RelativeLayout layoutFreePhone;//一次免费电话
    public ImageView imgPhoneRed;//免费电话小红点
    public ImageView imgReplyRed;//快捷回复小红点
    public RelativeLayout layoutReply;//快捷回复
    public TextView tv_more_option;//查看更多内容按钮
    public LinearLayout layoutOpenClose;//开启更多选项按钮
    public LinearLayout layoutOpenMoreOption;//查看更多选项
    public LinearLayout layoutOpenMoreOption1;//查看更多选项1
    public LinearLayout layoutVideo;//视频
    public LinearLayout layoutInquiry;//重新问诊
    public LinearLayout layoutRefund;//订单退款
    public LinearLayout layoutArticle;//发送文章
    public LinearLayout layoutEndConsult;//结束咨询
    public View addIcon;
    public LinearLayout layoutPresent;//拉代班医生
    public LinearLayout layoutBottomInput;
    public LinearLayout layoutComment;//发表评论
    public LinearLayout layoutBooking;//发送预约
    public TextView tvOptionDiag;
    public String version;
    /**
     * Holds a prefilled note. savePassStr writes the edited text to preferences only if it differs
     * from this value, then clears it to an empty string.
     */
    public String passStr;//保留上次编辑的关注
    public String passStrType;//关注类型:consult:加号-复诊  herb-加号-中药处方
    public XCPullToLoadMoreListView moreListView;
    public ListView listViewMsg;
    /**
     * A character class, so each match is exactly one character long; getRequestKey relies on that
     * when it skips one position past the last separator.
     */
    public String wordSeparatorRegex = "[  ,\uff0c\u3002\uff1b;?\uff1f\\s]";
    /**
     * Cleared by a suggestion click so the setText that follows skips one lookup; onTextChanged
     * then sets it back to true.
     */
    public boolean associationEnabled = true;
    public RelativeLayout relativielayout_consult;//根布局
    /**
     * Shared by the camera and gallery calls in cameraPhoto. On failure it shows the message as a
     * toast; on success it hands the list of photos to solveMultiPics.
     */
    public GalleryFinal.OnHandlerResultCallback galleryResultCallback = new GalleryFinal.OnHandlerResultCallback() {
        @Override
        public void onHandlerFailure(int requestCode, String errorMsg) {
            Toast.makeText(getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onHandlerSuccess(int requestCode, List<PhotoInfo> resultList) {
            solveMultiPics(resultList);
        }
    };
    /**
     * A separate Audio from the one stored in the voice wrapper's tag. onDestroy releases the
     * player and recorder of both.
     */
    public Audio audio;

    public String getUserType() {
        return userType;
    }

    public Audio getAudio() {
        return audio;
    }

    private void scrollToBottom() {
        listViewMsg.setSelection(listViewMsg.getCount() - 1);
    }

    /**
     * Posting queues the scroll to run after the current UI work returns, rather than at once. The
     * selection is count minus one, the last row.
     */
    public void scrollListViewToBottom() {
        listViewMsg.post(() -> scrollToBottom());
    }

    /**
     * Public and non-final, so a subclass can supply another layout. That layout must still hold
     * every id that init() looks up.
     */
    public int getLayout() {
        return R.layout.activity_consult_im;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        // Binding must follow setContentView, because the views only exist once the layout is
        // inflated.
        ButterKnife.bind(this);

        this.inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        // Created before init() so that it is never null when listeners or onDestroy use it.
        audio = new Audio();
        init();
    }

    @Override
    public void onBackPressed() {
        // Back first closes the full-screen image if it is showing. Only when the overlay is
        // hidden does it leave the screen.
        View bigImageWrapper = findViewById(R.id.big_image_wrapper);
        if (bigImageWrapper.getVisibility() == View.VISIBLE) {
            bigImageWrapper.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        try {
            // Any exception thrown while restoring saved view state is caught, so the screen keeps
            // its freshly built state.
            super.onRestoreInstanceState(savedInstanceState);
        } catch (Exception e) {
            // restoring the view state may fail; it is ignored
        }
    }

    /**
     * The order matters: initListView, initAssociation and the input bar set fields that later
     * listeners read, such as listAssociation and editInput.
     */
    public void init() {
        relativielayout_consult = findViewById(R.id.relativielayout_consult);
        
        initListView();
        initAssociation();
        initBottom();
        initBigImage();
        initReceiver();
        initGalleryFinal();
    }


    public void initReceiver() {

    }

    public void initGalleryFinal() {
        GalleryFinalUtil.init(this);
    }

    /**
     * Tapping anywhere on the overlay hides it, the same as pressing back.
     */
    public void initBigImage() {
        findViewById(R.id.big_image_wrapper).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Finds the bottom-area views and inflates one of two action layouts into layoutDoctorMore.
     * The order inside matters: initDoctorMore sets layoutSendPic before initInputBar, through
     * initPlusMenu, checks it for null and attaches the plus-menu listener.
     */
    public void initBottom() {
        layoutMenuFunc = findViewById(R.id.layout_menu_func);
        layoutLocalFunc = findViewById(R.id.layout_local_func);
        layoutLocalPic = findViewById(R.id.layout_local_pic);
        layoutVideo = findViewById(R.id.layout_video_local);
        layoutDoctorMore = findViewById(R.id.doctor_more_consult);
        imgQuickVisit = findViewById(R.id.img_quick_visit);
        imgQuickVisit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ConsultIMActivity.this.hideFastReplyImg();
            }
        });
        // Both branches wire the shared buttons through initStuHighLevelMore. Only the
        // layout_expert branch also calls initDoctorMore, so the fields that method sets stay null
        // in the other branch.
        if (isAdvancedPermi) {
            LayoutInflater.from(this).inflate(R.layout.layout_stu, layoutDoctorMore, true);
            initStuHighLevelMore();
        } else {
            LayoutInflater.from(this).inflate(R.layout.layout_expert, layoutDoctorMore, true);
            initStuHighLevelMore();
            initDoctorMore();
        }

        initInputBar();
        initPictureButtons();

        layoutBottomInput = (LinearLayout) findViewById(R.id.bottom_input);
        // consult == 2 hides the bottom input; any other value, including the default 0, shows it.
        if (consult == 2) {
            layoutBottomInput.setVisibility(View.GONE);
        } else {
            layoutBottomInput.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Does nothing in this class; being public and non-final, a subclass may give it behaviour.
     * The same holds for the other empty methods below.
     */
    public void hideFastReplyImg() {
    }


    public void gotoViewExpertDoctor() {

    }

    public void gotoViewLocalDoctor() {

    }

    //学生端的加号更多-------开

    public void initStuHighLevelMore() {
        // Every lookup is scoped to layoutDoctorMore, so these ids must exist in whichever layout
        // initBottom inflated there.
        layoutKaifang = layoutDoctorMore.findViewById(R.id.layout_kaifang);
        imgKaifangRed = layoutDoctorMore.findViewById(R.id.img_red_kaifang);
        tvOptionDiag = layoutDoctorMore.findViewById(R.id.tv_option_diag);

        layoutComment = layoutDoctorMore.findViewById(R.id.layout_comment);//评论

        layoutInquiry = layoutDoctorMore.findViewById(R.id.layout_inquiry);
        layoutOpenClose = layoutDoctorMore.findViewById(R.id.layout_open_close);
        layoutOpenMoreOption = layoutDoctorMore.findViewById(R.id.open_more_option);
        layoutBooking = layoutDoctorMore.findViewById(R.id.layout_booking);

        tv_more_option = layoutDoctorMore.findViewById(R.id.tv_more_option);
        layoutPresent = layoutDoctorMore.findViewById(R.id.layout_present);
        layoutArticle = layoutDoctorMore.findViewById(R.id.layout_atricle);


        layoutKaifang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoDiagnosis();
            }
        });

        layoutInquiry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ConsultIMActivity.this.gotoResetInquiry();
            }
        });
        layoutArticle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendArticle();
            }
        });


        layoutComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConsultIMActivity.this.gotoApplyComment();
            }
        });
        layoutBooking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendBooking();
            }
        });

        layoutPresent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenterRequest();
            }
        });


        // The selected state of layoutOpenClose records whether the extra options are expanded.
        // Each click flips it and shows or hides the option rows, and swaps the label between open
        // and close.
        layoutOpenClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean selected = ConsultIMActivity.this.layoutOpenClose.isSelected();
                ConsultIMActivity.this.layoutOpenClose.setSelected(!selected);
                if (!selected) {
                    ConsultIMActivity.this.layoutOpenMoreOption.setVisibility(View.VISIBLE);
                    // layoutOpenMoreOption1 is set only by initDoctorMore, so it is null when the
                    // layout_stu layout was inflated.
                    if (layoutOpenMoreOption1 != null) {
                        layoutOpenMoreOption1.setVisibility(View.VISIBLE);
                    }
                    tv_more_option.setText(R.string.option_close);
                } else {
                    ConsultIMActivity.this.layoutOpenMoreOption.setVisibility(View.GONE);
                    if (layoutOpenMoreOption1 != null) {
                        layoutOpenMoreOption1.setVisibility(View.GONE);
                    }
                    tv_more_option.setText(R.string.option_open);
                }
            }
        });
    }

    public void gotoDiagnosis() {
    }

    public void gotoResetInquiry() {
    }

    public void gotoApplyComment() {

    }

    public void sendArticle() {

    }

    public void sendBooking() {
    }

    public void presenterRequest() {

    }
//学生端的加号更多-------结束

    public void initDoctorMore() {
        // Runs only in the layout_expert branch of initBottom. It fills the doctor-only fields and
        // attaches their listeners, each of which delegates to an overridable go-to method.
        layoutSendPic = layoutDoctorMore.findViewById(R.id.layout_send_pic);
        layoutFreePhone = layoutDoctorMore.findViewById(R.id.layout_free_phone);
        imgPhoneRed = layoutDoctorMore.findViewById(R.id.img_red_phone);
        imgReplyRed = layoutDoctorMore.findViewById(R.id.img_reply_red);
        layoutReply = layoutDoctorMore.findViewById(R.id.layout_reply);
        layoutRefund = layoutDoctorMore.findViewById(R.id.layout_refund);
        layoutEndConsult = layoutDoctorMore.findViewById(R.id.layout_end_consult);
        layoutOpenMoreOption1 = layoutDoctorMore.findViewById(R.id.open_more_option1);

        layoutFreePhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ConsultIMActivity.this.gotoFreePhone();
            }
        });

        layoutEndConsult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ConsultIMActivity.this.gotoEndConsult();
            }
        });

        layoutReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ConsultIMActivity.this.gotoReply();
            }
        });

        layoutRefund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ConsultIMActivity.this.gotoRefund();
            }
        });

        layoutVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    public void gotoVideo(){}//发起视频,跳转具体功能,由具体客户端实现


    public void gotoFreePhone() {

    }

    public void gotoRefund() {

    }

    public void gotoEndConsult() {

    }

    public void gotoReply() {

    }


    /**
     * Sets up the suggestion list shown above the input. Tapping an item replaces the word being
     * typed with that suggestion.
     */
    public final void initAssociation() {
        listAssociation = (ListViewLimitCount) findViewById(R.id.list_association);
        associationAdapter = new AssociationAdapter(this);
        listAssociation.setAdapter(associationAdapter);
        listAssociation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Cleared before setText below so the resulting onTextChanged does not start a new
                // lookup for the completed text.
                associationEnabled = false;
                // Any '#' characters are stripped from the suggestion before it is inserted.
                String deleteSymbolStr = ((String) associationAdapter.getItem(position)).replaceAll("#", "");

                // 选择自动关联提示，替换最后一次词
                String content = editInput.getText().toString();
                String lastInputStr = getRequestKey(content);
                // Keeps everything before the last occurrence of the typed word and appends the
                // suggestion. For example, "head ache,fev" gives the key "fev" at index 10, so the
                // result is "head ache," plus the suggestion. If the text ends with a separator,
                // the key is empty and lastIndexOf returns the full length, so the suggestion is
                // simply appended.
                content = content.substring(0, content.lastIndexOf(lastInputStr)).concat(deleteSymbolStr);
                // A trailing space is added, which getRequestKey treats as a separator. The cursor
                // is then moved to the end of the text.
                editInput.setText(content.concat(" "));
                editInput.setSelection(editInput.getText().toString().length());

                listAssociation.setVisibility(View.GONE);
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops playback if it is running, then releases both the player and the recorder held by
        // the activity's own Audio.
        if (audio != null) {
            MediaPlayer player = audio.getPlayer();
            if (player.isPlaying()) {
                player.stop();
            }
            player.release();
            audio.getRecorder().release();
        }
        // The recording Audio kept in the voice wrapper's tag holds a player and recorder too.
        View voiceWrapper = findViewById(R.id.voice_wrapper);
        // Releases the second Audio, the one initVoiceWrapper stored as the voice wrapper's tag,
        // if the tag is still an Audio.
        if (voiceWrapper != null && voiceWrapper.getTag() instanceof Audio) {
            ((Audio) voiceWrapper.getTag()).getPlayer().release();
            ((Audio) voiceWrapper.getTag()).getRecorder().release();
        }
        System.gc();
    }

    /**
     * Takes the inner ListView from the pull-to-load-more wrapper. Messages are shown and scrolled
     * through listViewMsg.
     */
    public void initListView() {
        moreListView = (XCPullToLoadMoreListView) findViewById(R.id.listview_msg);
        listViewMsg = moreListView.getListView();


        // The adapter receives the avatar URLs, from, patientName and isAdvancedPermi with the
        // values they have at this moment; later changes to these fields are not passed on to it.
        adapter = new MessageListAdapter(ConsultIMActivity.this, leftHeadUrl, rightHeadUrl, from, patientName, isAdvancedPermi,"normal");
        listViewMsg.setAdapter(adapter);

        //点击聊天列表关闭输入法
        listViewMsg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only a finger lift counts. It closes the keyboard, the plus panel, any expanded
                // options and the suggestion list.
                if (event.getAction() == MotionEvent.ACTION_UP) {

                    hideInputMethod();
                    if (funcBar != null) {
                        //关闭加号按钮的内容
                        funcBar.setVisibility(View.GONE);
                    }
                    // performClick runs the toggle listener set in initStuHighLevelMore. Since the
                    // row is selected, the toggle collapses it and resets the label.
                    if (layoutOpenClose != null && layoutOpenClose.isSelected()) {//打开了更多内容，并且点击了空白区域，现在收起界面
                        layoutOpenClose.performClick();
                    }

                    //隐藏结构化搜索框
                    listAssociation.setVisibility(View.GONE);
                }


                // Returning false leaves the event unconsumed, so the list still scrolls and
                // handles taps normally.
                return false;
            }
        });

    }


    public void gotoInquiry(String topicId) {

    }

    public void gotoAppointInfoActivity(String topicId) {

    }

    public void gotoBookingInfo(String orderid) {

    }

    public void gotoPDF(String fileId) {

    }

    public void gotoHTML(String orderid) {

    }

    public void gotoArticle(String articleId) {

    }

    public void gotoInquiry(String topicId, String answer) {

    }

    public void gotoReportMsg(String msgId) {

    }

    public void gotoUpdate() {

    }

    public void gotoAlert() {

    }

    public void gotoDiagnosis(String topicid, String orderId,String bubbleUrl) {
    }

    public void sendPic(Message msg) {
    }


    public void sendMsg(Message msg) {
    }

    public void resendMsg(Message sendMsg) {
    }

    public String createMsgId() {
        return "";
    }

    public void sendAudio(Message msg) {
    }

    public void saveMessage(Message msg) {
    }

    public void saveFailMsg(Message msg) {

    }

    public void sendInput() {

    }

    public void showBigImage(String fileUrl) {

    }


    /**
     * 图片列表界面方式展示
     *
     * @param imgUrl
     * @param selectPosition
     */
    public void showBigImage(List<String> imgUrl, int selectPosition) {

    }


    public void showVideo(String fileUrl) {


    }


    public void gotoRefundActivity(String topicId) {

    }

    public void clickRemindQuestion(String topicId) {
    }

    public void clickRemindShitiPic(String msgId, String orderId) {

    }

    public void clickRemindUpload(String topicId) {
    }

    public void gotoAnswerPhone(String orderId, String totalTimes) {

    }


    public void solveMultiPics(List<PhotoInfo> resultList) {
    }


    public void gotoShowBigFont(String detail) {
    }

    /**
     * Does nothing if the current layout has no tv_end_order view.
     */
    public void changeEndOrderText(String text) {
        TextView tvOrder = (TextView) findViewById(R.id.tv_end_order);
        if (tvOrder != null) {
            tvOrder.setText(text);
        }
    }


    /**
     * These static helpers only read or write the instance fields of the activity passed in. Each
     * setter returns the value it was given.
     */
    public static View getFuncBar(ConsultIMActivity consultIMActivity) {
        return consultIMActivity.funcBar;
    }

    public static View setFuncBar(ConsultIMActivity consultIMActivity, View viewById) {
        consultIMActivity.funcBar = viewById;
        return viewById;
    }


    public static boolean isAssociationEnabled(ConsultIMActivity consultIMActivity) {
        return consultIMActivity.associationEnabled;
    }

    public static boolean setAssociationEnabled(ConsultIMActivity consultIMActivity, boolean b) {
        consultIMActivity.associationEnabled = b;
        return b;
    }

    /**
     * Uses the window token of whatever view has focus, and skips the call when nothing has focus.
     * hideSoftInput, by contrast, always uses the input field.
     */
    public void hideInputMethod() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm.isActive() && getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static void hideFuncBar(ConsultIMActivity consultIMActivity) {
        consultIMActivity.hideFuncBarIfVisible();
    }

    public static void savePassStr(ConsultIMActivity consultIMActivity) {
        consultIMActivity.savePassStr();
    }

    /**
     * Prefers the app's external files directory and falls back to internal storage when
     * getExternalFilesDir returns null. The name is joined with "/".
     */
    public String getLocalPath(String fileName) {
        File dir = this.getExternalFilesDir(null);
        if (dir == null) {
            dir = this.getFilesDir();
        }


        return dir.getAbsolutePath() + "/" + fileName;
    }

    /**
     * Builds a sound message from the recorded file name, with its duration stored as a string,
     * then saves it and sends it in that order.
     */
    public void solveAudioMsg(String fileName, int duration) {
        Message msg = new Message(createMsgId(), "", fileName, "MsgSound",
                topicId, String.valueOf(duration), from);
        saveMessage(msg);
        sendAudio(msg);
    }


    public void fullFeedback(String status, String id, String loginPassword) {

    }


    public void gotoAssociation(String key) {
        //TODO 结构化搜索
    }

    /**
     * One listener is shared by the plus icon and by the send-picture and local-picture entries,
     * so any of them toggles the plus panel.
     */
    public final void initPlusMenu() {
        addIcon = findViewById(R.id.add_icon);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConsultIMActivity.this.hideSoftInput();
                // Looks up func_bar and stores it in funcBar on every click. The list touch
                // handler checks that field for null, since it is only set here.
                setFuncBar(ConsultIMActivity.this, findViewById(R.id.func_bar));
                View voiceIcon = findViewById(R.id.voice_icon);
                if (ConsultIMActivity.getFuncBar(ConsultIMActivity.this).getVisibility() == View.GONE) {
                    funcBar.setVisibility(View.VISIBLE);
                    // Opening the panel while in voice mode clicks the voice icon, which switches
                    // the bar back to text input.
                    if (voice) {
                        voiceIcon.performClick();
                    }
                } else {
                    funcBar.setVisibility(View.GONE);
                }
            }
        };

        addIcon.setOnClickListener(listener);

        // layoutSendPic exists only after initDoctorMore has run.
        if (layoutSendPic != null) {
            layoutSendPic.setOnClickListener(listener);
        }
        layoutLocalPic.setOnClickListener(listener);
    }


    public void gotoRevoke(Message msg) {
        //TODO 撤销接口
    }

    public void recallDiagnosis(Message msg) {
    }

    public void gotoAddReplay(String type) {
        //TODO 选常用语
    }


    public void changeConsultMemberStatus() {
        //更改咨询状态
    }

    /**
     * 发更改超时消息的话题的描述变更
     * 更改话题
     */
    public void changeTopicAbstract() {
    }


    public void getDiagnosisStatus(final Message mMessage, boolean isFirst) {
    }

    //上次保存到sp的加号-复诊-信息:在edittext上方滚动框内容
    public final void savePassStr() {
        // Saves only when a prefilled note exists and the user changed it. The key depends on
        // passStrType, "consult" or "herb"; any other type writes nothing. The preferences file is
        // named after userId.
        if (!TextUtils.isEmpty(passStr) && !editInput.getText().toString().equals(passStr)) {
            SharedPreferences.Editor edit = this
                    .getSharedPreferences(userId, MODE_PRIVATE)
                    .edit();
            switch (passStrType) {
                case "consult": edit.putString("furtherConsultNoticeContent", editInput.getText().toString()).commit();
                    break;
                case "herb":edit.putString("payHerbNoticeContent", editInput.getText().toString()).apply();
                    break;
                default:break;
            }
        }
        // Cleared in every case, so the note is stored at most once per prefill.
        passStr = "";
    }

    /**
     * Hides the keyboard using the token of the ed_input view, with no flags.
     */
    public void hideSoftInput() {
        inputMethodManager.hideSoftInputFromWindow(findViewById(R.id.ed_input).getWindowToken(), 0);
    }

    /**
     * Returns the word currently being typed: the text after the last separator character, or the
     * whole text if it has none. For example, "head ache,fever" finds the separators " " and ",",
     * the last "," is at index 9, and the result is "fever".
     */
    public String getRequestKey(String text) {
        Pattern wordPattern = Pattern.compile(wordSeparatorRegex);
        Matcher wordMatcher = wordPattern.matcher(text);
        List<String> separatorList = new ArrayList<>();
        String group;
        //获取输入的所有分割符号放separatorList
        while (wordMatcher.find()) {
            group = wordMatcher.group();
            separatorList.add(group);
        }
        //输入内容有分割符号，获取最后一个分割符号之后的内容
        if (separatorList.size() > 0) {
            // The last match is searched for again with lastIndexOf, which finds its final
            // occurrence, that is, the position of that last match.
            int lastInputWordIndexOf = text.lastIndexOf(separatorList.get(separatorList.size() - 1));
            return text.substring(lastInputWordIndexOf + 1);
        }
        //输入的内容没有分割符号，直接返回输入的所有内容
        else {
            return text;
        }
    }

    public void gotoBookingDetail(String order_id, String topicId) {
    }

    public void gotoBooking() {
    }

    /**
     * Looks the panel up fresh each time rather than reading the funcBar field.
     */
    public final void hideFuncBarIfVisible() {
        View funcBar = findViewById(R.id.func_bar);
        if (funcBar.getVisibility() == View.VISIBLE) {
            funcBar.setVisibility(View.GONE);
        }
    }

    public final void initSendButton() {
        tvSend = (TextView) findViewById(R.id.tv_send);
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed text is checked for emptiness, but the untrimmed text is what gets
                // sent.
                if (!TextUtils.isEmpty(editInput.getText().toString().trim())) {
                    // Runs before the message is built, so any edited note is stored while passStr
                    // is still set.
                    savePassStr(ConsultIMActivity.this);
                    Message message = new Message(createMsgId(), editInput.getText().toString(), "MsgText", topicId, "", from);
                    saveMessage(message);
                    sendMsg(message);
                    // Clearing the field fires onTextChanged with empty text, which brings back
                    // the plus icon or the send button according to userType.
                    editInput.setText("");
                }
            }
        });
    }

    public final void initEditInput() {
        editInput = (EditText) findViewById(R.id.ed_input);
        editInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideFuncBar(ConsultIMActivity.this);
            }
        });
        editInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus hides the keyboard.
                if (!hasFocus) {
                    hideInputMethod();
                }
            }
        });

        editInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // userType is read whenever the text becomes empty, so it must be set before the
                // first edit.
                String text = editInput.getText().toString().trim();

                if (text.length() > 0) {
                    tvSend.setVisibility(View.VISIBLE);
                    addIcon.setVisibility(View.GONE);
                    tvSend.setSelected(true);
                } else {
                    // When the text is empty, userType "0" shows the plus icon in place of send;
                    // any other type keeps send visible. Either way, send loses its selected look.
                    if (userType.equals("0")) {
                        tvSend.setVisibility(View.GONE);
                        addIcon.setVisibility(View.VISIBLE);
                    } else {
                        tvSend.setVisibility(View.VISIBLE);
                        addIcon.setVisibility(View.GONE);
                    }
                    tvSend.setSelected(false);
                }

                //结构化搜索
                if (isAssociationEnabled(ConsultIMActivity.this)) {
                    String key = getRequestKey(text);
                    gotoAssociation(key);
                }

                // Reset after every change, so a suggestion click suppresses exactly one lookup.
                associationEnabled = true;

                // sendInput is called only when the trimmed text is non-empty.
                if (!TextUtils.isEmpty(text)) {
                    sendInput();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    public final void initPictureButtons() {
        findViewById(R.id.picture).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the chooser and then hides the plus panel through the funcBar field, which
                // initPlusMenu fills on its first click.
                cameraPhoto(false);
                getFuncBar(ConsultIMActivity.this).setVisibility(View.GONE);
            }
        });

        findViewById(R.id.camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cameraPhoto(true);
                getFuncBar(ConsultIMActivity.this).setVisibility(View.GONE);
            }
        });
    }

    /**
     * true opens the camera, false opens the multi-select gallery. Both report through
     * galleryResultCallback.
     */
    public void cameraPhoto(boolean useCamera) {
        if (useCamera) {
            GalleryFinal.openCamera(1000, galleryResultCallback);
        } else {
            GalleryFinal.openGalleryMuti(1001, 9, galleryResultCallback);
        }
    }

    public final void initVoiceWrapper() {
        final View voiceWrapper = findViewById(R.id.voice_wrapper);
        // The Audio used for recording lives in the view's tag, so the touch handler and onDestroy
        // can both reach it.
        voiceWrapper.setTag(new Audio());
        voiceWrapper.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                TextView textVoiceInput = (TextView) v.findViewById(R.id.voice_input);
                final View recording = findViewById(R.id.recording);

                Audio tag = (Audio) v.getTag();
                try {
                    // Pressing down starts a new recording in a file named by a fresh UUID with
                    // the .m4a extension, under getLocalPath. It then switches the label,
                    // background and recording indicator to the recording state.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        String uuid = UUIDUtil.getUUID();
                        tag.setMsgId(uuid);
                        String fileNameStr = uuid + ".m4a";
                        String fileName = getLocalPath(fileNameStr);
                        tag.setFileName(fileName);
                        tag.startRecord();

                        textVoiceInput.setText(R.string.release_over);
                        v.setBackgroundResource(R.drawable.consult_im_border_voice_end);
                        recording.setVisibility(View.VISIBLE);
                    } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                        // Lifting the finger, or a cancelled gesture, stops the recording and
                        // restores the idle look.
                        tag.stopRecord();
                        recording.setVisibility(View.GONE);
                        textVoiceInput.setText(R.string.press_speaking);
                        v.setBackgroundResource(R.drawable.consult_im_border_voice_start);

                        // A duration of 1 or less only shows a centered toast. Longer recordings
                        // are turned into a message by solveAudioMsg.
                        int durationTime = tag.getDuration();
                        //小于2秒
                        if (durationTime <= 1) {
                            Toast toast = Toast.makeText(getApplicationContext(), "录音时间过短!", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        } else {
                            solveAudioMsg(tag.getFileName(), durationTime);
                        }

                    }
                } catch (Exception e) {
                    // An IllegalStateException is taken to mean the recording permission is
                    // missing, and a toast asks the user to grant it. Other exceptions are only
                    // printed.
                    if (e instanceof IllegalStateException) {
                        Toast.makeText(getApplicationContext(), "请打开录音权限", Toast.LENGTH_LONG).show();
                    }
                    e.printStackTrace();
                }

                // Returning true consumes the press, so the wrapper keeps receiving the UP or
                // CANCEL event that ends the recording.
                return true;
            }
        });
    }

    public final void initVoiceIcon() {
        final ImageView voiceIcon = (ImageView) findViewById(R.id.voice_icon);
        voiceIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView voiceIcon = (ImageView) v;

                View inputWrapper = findViewById(R.id.input_wrapper);
                View voiceWrapper = findViewById(R.id.voice_wrapper);

                // Toggles between voice and text mode by swapping the icon and which wrapper is
                // visible. Switching to voice also hides the plus panel, and the keyboard is
                // hidden in both cases.
                if (voice) {
                    voiceIcon.setImageResource(R.drawable.voice_icon);
                    voiceWrapper.setVisibility(View.GONE);
                    inputWrapper.setVisibility(View.VISIBLE);
                    voice = false;
                } else {
                    voiceIcon.setImageResource(R.drawable.keyboard_icon);
                    voiceWrapper.setVisibility(View.VISIBLE);
                    inputWrapper.setVisibility(View.GONE);
                    voice = true;
                    hideFuncBar(ConsultIMActivity.this);
                }
                hideSoftInput();
            }
        });

        // Applies the starting mode without toggling it, so a screen created with voice already
        // true opens on the recording panel.
        if (voice) {
            View inputWrapper = findViewById(R.id.input_wrapper);
            View voiceWrapper = findViewById(R.id.voice_wrapper);
            voiceIcon.setImageResource(R.drawable.keyboard_icon);
            voiceWrapper.setVisibility(View.VISIBLE);
            inputWrapper.setVisibility(View.GONE);
        }
    }

    /**
     * Order matters: the send button and editInput must exist before listeners that use them fire,
     * and initPlusMenu must run after initDoctorMore so layoutSendPic can be wired.
     */
    public final void initInputBar() {
        initSendButton();
        initEditInput();
        initVoiceIcon();
        initVoiceWrapper();
        initPlusMenu();
        View inputBar = findViewById(R.id.input_bar);
        // With isAdvancedPermi the input bar starts hidden; otherwise it is shown. A tap on the
        // bar closes the plus panel.
        if (isAdvancedPermi) {
            inputBar.setVisibility(View.GONE);
        } else {
            inputBar.setVisibility(View.VISIBLE);
        }
        inputBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideFuncBar(ConsultIMActivity.this);
            }
        });

    }

}
