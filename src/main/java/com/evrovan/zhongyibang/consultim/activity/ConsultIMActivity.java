/*
 * Runs a consultation chat screen: it sets up the message list and input bar, sends text, voice
 * and image messages, and counts down the consultation time. Each send path builds a Message, adds
 * it to MessageListAdapter, calls saveMessage, then passes it to Uploader with a callback. The
 * countdown fields hour, min and sec are shared by getRemainTime, computeTime and the ticking
 * runnable, so views must be bound before the first tick. The screen finishes when the countdown
 * reaches zero or when an ACTION_CLOSE broadcast arrives. Navigation methods are empty here and
 * saveMessage and updateMessage only log, so a subclass supplies that behavior by overriding them.
 */
package com.evrovan.zhongyibang.consultim.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import androidx.appcompat.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.evrovan.zhongyibang.consultim.R;
import com.evrovan.zhongyibang.consultim.adapter.MessageListAdapter;
import com.evrovan.zhongyibang.consultim.model.Audio;
import com.evrovan.zhongyibang.consultim.model.FileUploadCallback;
import com.evrovan.zhongyibang.consultim.model.Message;
import com.evrovan.zhongyibang.consultim.model.MessageUploadCallback;
import com.evrovan.zhongyibang.consultim.util.ImageUtil;
import com.evrovan.zhongyibang.consultim.util.UUIDUtil;
import com.evrovan.zhongyibang.consultim.util.Uploader;

import java.io.File;

public class ConsultIMActivity extends AppCompatActivity {
  private BroadcastReceiver receiver;
  /**
   * Action that initReceiver listens for; any broadcast carrying it finishes this screen.
   */
  public static final String ACTION_CLOSE = "close_consult_im_activity";
  /**
   * Action broadcast just before this screen finishes because the consultation time is over,
   * either from the ticking runnable or from initRemaining's timer.
   */
  public static final String CONSULTFINISH = "consultfinish";
  /**
   * True while the hold-to-record panel replaces the text box; flipped by the voice icon and read
   * by the add icon.
   */
  private boolean voice;

  /**
   * Starting values are placeholders: onCreate calls getRemainTime, which overwrites all three
   * before the first tick runs.
   */
  public long hour = 48;
  public long sec = 0;
  public long min = 0;

  /**
   * Steps the clock back one second with borrow, e.g. 1:02:05 becomes 1:02:04, while 1:00:00 gives
   * sec -1 then min -1, so it becomes 0:59:59.
   */
  private void computeTime() {
    sec--;
    if (sec < 0) {
      min--;
      sec = 59;
      if (min < 0) {
        hour--;
        min = 59;
      }
    }

  }


  /**
   * The same handler schedules every tick; onDestroy removes the runnable from it so no tick
   * touches views after the screen is gone.
   */
  Handler handler = new Handler();
  Runnable runnable = new Runnable() {

    public void run() {
      computeTime();
      // Values with one character get a leading zero, e.g. hour 5 shows as 05 while min 12 shows
      // as 12.
      if (String.valueOf(hour).length() < 2) {
        txt_hour.setText("0" + hour);

      } else {

        txt_hour.setText(hour + "");
      }
      if (String.valueOf(min).length() < 2) {
        txt_min.setText("0" + min);

      } else {

        txt_min.setText(min + "");
      }
      if (String.valueOf(sec).length() < 2) {
        txt_sec.setText("0" + sec);

      } else {

        txt_sec.setText(sec + "");
      }

      // When the clock reaches zero, the activity broadcasts CONSULTFINISH and closes. Otherwise,
      // while the clock is not negative, this runnable posts itself again, so it ticks once a
      // second until zero or until onDestroy removes it. A clock started with no time left stops.
      if (hour == 0 && min == 0 && sec == 0) {
        layout_time.setVisibility(View.GONE);
        Toast.makeText(ConsultIMActivity.this, R.string.service_over, Toast.LENGTH_SHORT).show();
        Intent intent = new Intent();
        intent.setAction(CONSULTFINISH);
        sendBroadcast(intent);
        finish();
      } else if (hour >= 0) {
        handler.postDelayed(this, 1000); // 1秒钟后重复执行
      }

    }
  };
  /**
   * Created in initListView; every send path adds its message here first so it appears before the
   * upload finishes.
   */
  protected MessageListAdapter adapter;
  protected String mid;
  protected String orderId;
  protected String userId;
  /**
   * A value of 2 makes initBottom hide the input bar and clock and skip wiring the doctor and
   * function bars.
   */
  protected int sessionType;
  /**
   * Compared with "0" to pick between the add icon and the send button, and to hide the evaluation
   * and diagnosis entries.
   */
  protected String userType;
  protected String personId;
  protected ListView msgList;
  protected String sessionId;
  public LinearLayout layout_doctor_more, layout_kaifang, layout_reply, layout_comment,
      layout_mianzhen, layout_time;
  public RelativeLayout relativielayout_consult;
  public View addIcon;
  public TextView txt_send, txt_hour, txt_min, txt_sec;
  public EditText editText;
  protected String version;
  private InputMethodManager imm;
  /**
   * Request codes for startActivityForResult; choicePhoto passes CODE_ALBUM for both gallery and
   * camera picks.
   */
  protected static final int CODE_ALBUM = 0;
  protected static final int CODE_CAMERA = 1;
  protected static final int CODE_EVALUATION = 2;
  protected static final int CODE_EVALUATION_ADD = 3;
  protected static final int CODE_APPEAL = 4; // 申诉Activity返回
  protected static final int CODE_DIAGNOSIS = 5;
  /**
   * End of the consultation in epoch milliseconds, compared with System.currentTimeMillis by
   * getRemainTime, getRemaining and initRemaining.
   */
  protected long endTime;
  private static final String TEMP_IMAGE_NAME = "tmp.jpg";
  /**
   * File path under the app's files directory, read by onActivityResult when the request code is
   * CODE_CAMERA.
   */
  private String tempPicturePath;
  protected Uploader uploader;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_consult_im);
    uploader = new Uploader(userId, userType, mid, version, this);
    imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    tempPicturePath = getLocalPath(TEMP_IMAGE_NAME);
    txt_send = (TextView) findViewById(R.id.txt_send);

    relativielayout_consult = (RelativeLayout) findViewById(R.id.relativielayout_consult);
    // Order matters: these calls bind the views and the adapter that getRemainTime, the first tick
    // and the send button all use.
    initListView();
    initBottom();
    initBigImage();
    initTime();
    getRemainTime();
    // First tick after one second; from then on the runnable posts itself again each second.
    handler.postDelayed(runnable, 1000);
    initReceiver();
    // Called with the same sessionId here and again in onDestroy, marking both ends of the visit.
    uploader.consultBeginEnd(sessionId);
    txt_send.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {

        // Empty input sends nothing. A non-empty message is shown, saved and uploaded before the
        // box is cleared.
        if (!TextUtils.isEmpty(editText.getText().toString())) {
          Message msg =
              new Message(UUIDUtil.getUUID(), sessionId, orderId, Message.RIGHT_TEXT, editText.getText()
                  .toString(), null, personId, System.currentTimeMillis(), 0, 0, 0);
          adapter.addMessage(msg);
          saveMessage(msg);
          editText.setText("");
          uploader.uploadMessage("MsgText", msg, new MessageUploadCallback(msg, uploader));
          // Restores the idle bar layout: users of type "0" get the add icon back, all others keep
          // the send button.
          if (userType.equals("0")) {
            txt_send.setVisibility(View.GONE);
            addIcon.setVisibility(View.VISIBLE);
          } else {
            txt_send.setVisibility(View.VISIBLE);
            addIcon.setVisibility(View.GONE);
          }
        }
      }
    });
  }

  /**
   * 隐藏输入法
   */
  public void hideInputMethod() {
    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    /* 判断是否已经打开 */
    boolean isOpen = imm.isActive();
    // A focused view is required because its window token is what hideSoftInputFromWindow closes
    // the keyboard for.
    if (isOpen && getCurrentFocus() != null) {
      /* 隐藏软键盘 */
      imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
          InputMethodManager.HIDE_NOT_ALWAYS);
    }
  }

  private void initTime() {
    txt_hour = (TextView) findViewById(R.id.txt_hour);
    txt_min = (TextView) findViewById(R.id.txt_min);
    txt_sec = (TextView) findViewById(R.id.txt_sec);
    layout_time = (LinearLayout) findViewById(R.id.layout_time);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Stops the countdown first so a pending tick cannot run after the views are torn down.
    if (handler != null) {
      handler.removeCallbacks(runnable);
    }
    // Pairs with registerReceiver in initReceiver.
    unregisterReceiver(receiver);
    uploader.consultBeginEnd(sessionId);
    System.gc();
  }

  /**
   * Only logs here; every send path calls it right after adding the message to the adapter, so an
   * override can store messages locally.
   */
  public void saveMessage(Message msg) {
    Log.d("DEBUG", "parent save!");
  }

  public void updateMessage(Message msg) {
    Log.d("DEBUG", "parent update!");
  }

  /**
   * Prefers the app's external files directory and falls back to internal storage when that
   * returns null, e.g. "tmp.jpg" becomes that directory plus "/tmp.jpg".
   */
  public String getLocalPath(String fileName) {
    File file = getExternalFilesDir(null);
    if (file == null) {
      file = getFilesDir();
    }
    String dir = file.getAbsolutePath();
    return dir + "/" + fileName;
  }

  public String getUserType() {
    return userType;
  }

  private void initReceiver() {
    receiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        // Any broadcast matching ACTION_CLOSE closes this screen, whatever extras it carries.
        finish();
      }
    };
    IntentFilter filter = new IntentFilter();
    filter.addAction(ACTION_CLOSE);
    registerReceiver(receiver, filter);
  }

  private void initBigImage() {
    View wrapper = findViewById(R.id.big_image_wrapper);
    wrapper.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Tapping the enlarged image overlay hides it.
        view.setVisibility(View.GONE);
      }
    });
  }

  private void initListView() {
    msgList = (ListView) findViewById(R.id.msg_list);
    adapter = new MessageListAdapter(this);
    msgList.setAdapter(adapter);

    msgList.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {

        // Touching the list hides the keyboard; returning false lets the list still scroll and
        // receive clicks.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
          hideInputMethod();
        }
        return false;
      }
    });
  }

  private void initBottom() {
    initInputBar();
    // Type 2 sessions are read-only: the input area and clock are hidden, though initInputBar has
    // already wired their listeners.
    if (sessionType == 2) {
      findViewById(R.id.bottom_input).setVisibility(View.GONE);
      findViewById(R.id.clock).setVisibility(View.GONE);
    } else {
      initDoctorMore();
      initFuncBar();
    }
  }

  public void initDoctorMore() {
    layout_doctor_more = (LinearLayout) findViewById(R.id.doctor_more_consult);
    layout_kaifang = (LinearLayout) findViewById(R.id.layout_kaifang);
    layout_reply = (LinearLayout) findViewById(R.id.layout_reply);
    layout_comment = (LinearLayout) findViewById(R.id.layout_comment);
    layout_mianzhen = (LinearLayout) findViewById(R.id.layout_mianzhen);

    layout_kaifang.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        gotoDiagnosis();
      }
    });

    layout_reply.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        gotoReply();

      }
    });
    layout_comment.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Sends a request for evaluation as a custom message; the text comes from the
        // evaluation_please string.
        Message msg =
            new Message(UUIDUtil.getUUID(), sessionId, orderId, Message.RIGHT_EVALUATION, getResources()
                .getString(R.string.evaluation_please), null, personId, System.currentTimeMillis(),
                0, 0, 0);
        adapter.addMessage(msg);
        saveMessage(msg);
        uploader.uploadMessage("MsgCustom", msg, new MessageUploadCallback(msg, uploader));
      }
    });
    layout_mianzhen.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        gotoMianzhen();
      }
    });
  }

  /**
   * Empty hooks: the click listeners in this class call them, so a subclass supplies the
   * navigation.
   */
  public void gotoInquiry(String orderId) {

  }

  public void gotoDiagnosis(String orderId) {
  }

  public void gotoDiagnosis() {
  }

  public void changeConsultMemberStatus() {
  }

  public void gotoReply() {
  }

  public void gotoMianzhen() {

  }

  /**
   * Sets up the tap-to-expand clock and a one-shot timer that ends the consultation at endTime.
   */
  public void initRemaining() {
    findViewById(R.id.clock).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        TextView remaining = (TextView) view.findViewById(R.id.remaining);
        View close = view.findViewById(R.id.close_clock);
        // The close view's visibility marks the folded state: folded taps expand and show the
        // text, expanded taps fold it back.
        if (close.getVisibility() == View.GONE) {
          view.setBackgroundResource(R.drawable.consult_im_bg_clock_unfold);
          close.setVisibility(View.VISIBLE);
          remaining.setText(getRemaining());
          remaining.setVisibility(View.VISIBLE);
        } else {
          close.setVisibility(View.GONE);
          remaining.setVisibility(View.GONE);
          view.setBackgroundResource(R.drawable.consult_im_bg_clock);
        }
      }
    });

    // Replaces the handler and runnable fields, so onDestroy later removes this one-shot runnable
    // rather than the ticking one.
    handler = new Handler();
    runnable = new Runnable() {
      @Override
      public void run() {
        Toast.makeText(ConsultIMActivity.this, R.string.service_over, Toast.LENGTH_SHORT).show();
        Intent intent = new Intent();
        intent.setAction(CONSULTFINISH);
        sendBroadcast(intent);
        finish();
      }
    };
    // The delay is the time left until endTime; a negative delay is treated by Handler as zero, so
    // a past endTime ends the session at once.
    handler.postDelayed(runnable, (endTime - System.currentTimeMillis()));
  }

  /**
   * Reports the largest whole unit left: 45,000 ms gives 45 in the seconds text, 90,000 ms gives
   * 90 s, then 1 in the minutes text, and 7,200,000 ms gives 2 in the hours text. A negative
   * difference gives the ended text.
   */
  private String getRemaining() {
    long l = endTime - System.currentTimeMillis();
    String remaining;
    if (l < 0) {
      remaining = "已结束";
    } else {
      l /= 1000;
      if (l < 60) {
        remaining = l + "秒后结束";
      } else {
        l /= 60;
        if (l < 60) {
          remaining = l + "分钟后结束";
        } else {
          l /= 60;
          remaining = l + "小时后结束";
        }
      }
    }
    return remaining;
  }

  /**
   * initAddIcon must run before any text change, because the edit box's watcher switches addIcon's
   * visibility.
   */
  private void initInputBar() {
    initEditText();
    initVoiceIcon();
    initVoiceInput();
    initAddIcon();
    initDiagnosis();
    View view = findViewById(R.id.input_bar);
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Tapping the bar itself hides the function bar of picture, camera and evaluation buttons.
        closeFuncBar();
      }
    });
  }

  private void closeFuncBar() {
    View funcBar = findViewById(R.id.func_bar);
    if (funcBar.getVisibility() == View.VISIBLE) {
      funcBar.setVisibility(View.GONE);
    }
  }

  /**
   * Unlike hideInputMethod, this uses the input box's token whether or not it has focus.
   */
  private void hideSoftInput() {
    View v = findViewById(R.id.input);
    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
  }

  private void initDiagnosis() {
    // Users of type "0" leave the diagnosis view as the layout defines it; others get it hidden
    // with a click handler attached.
    if ("0".equals(userType)) {
      return;
    }
    View view = findViewById(R.id.diagnosis);
    view.setVisibility(View.GONE);
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        gotoDiagnosis();
      }
    });
  }

  private void initVoiceInput() {
    View voiceInput = findViewById(R.id.voice_wrapper);
    // One Audio object lives in the view's tag and is reused for every recording.
    voiceInput.setTag(new Audio());
    voiceInput.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View view, MotionEvent motionEvent) {
        TextView text = (TextView) view.findViewById(R.id.voice_input);
        View recording = findViewById(R.id.recording);
        final Audio a = (Audio) view.getTag();
        // Press starts a new recording whose file is named after a fresh message id, e.g. id abc
        // gives abc.m4a in the local directory.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
          String msgId = UUIDUtil.getUUID();
          a.setMsgId(msgId);
          a.setFileName(getLocalPath(msgId + ".m4a"));
          a.startRecord();
          text.setText(R.string.release_over);
          view.setBackgroundResource(R.drawable.consult_im_border_voice_end);
          recording.setVisibility(View.VISIBLE);
        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
          a.stopRecord();
          text.setText(R.string.press_speaking);
          view.setBackgroundResource(R.drawable.consult_im_border_voice_start);
          recording.setVisibility(View.GONE);

          Message msg =
              new Message(a.getMsgId(), sessionId, orderId, Message.RIGHT_AUDIO, null,
                  a.getFileName(), personId, System.currentTimeMillis(), a.getDuration(), 0, 0);
          adapter.addMessage(msg);
          saveMessage(msg);
          uploader.uploadAudio(msg.getMsgId(), msg.getLocalPath(), new FileUploadCallback("MsgSound", msg, uploader));

        } else if (motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
          recording.setVisibility(View.GONE);
          text.setText(R.string.press_speaking);
          view.setBackgroundResource(R.drawable.consult_im_border_voice_start);

          // A cancelled gesture stops recording without creating or uploading a message.
          a.stopRecord();
        }
        // Consuming every event is what makes ACTION_UP and ACTION_CANCEL reach this listener
        // after ACTION_DOWN.
        return true;
      }
    });
  }

  private void initEditText() {
    editText = (EditText) findViewById(R.id.input);
    editText.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        closeFuncBar();
      }
    });
    editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
          hideInputMethod();
        }
      }
    });
    editText.addTextChangedListener(new TextWatcher() {

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Any text shows a selected send button; empty text restores the idle layout chosen by
        // userType, as after sending.
        String str = editText.getText().toString();
        if (str.length() > 0) {
          txt_send.setVisibility(View.VISIBLE);
          addIcon.setVisibility(View.GONE);
          txt_send.setSelected(true);
        } else {
          if (userType.equals("0")) {
            txt_send.setVisibility(View.GONE);
            addIcon.setVisibility(View.VISIBLE);
          } else {
            txt_send.setVisibility(View.VISIBLE);
            addIcon.setVisibility(View.GONE);
          }

          txt_send.setSelected(false);
        }
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });

  }

  private void initVoiceIcon() {
    ImageView imageView = (ImageView) findViewById(R.id.voice_icon);
    imageView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        ImageView v = (ImageView) view;
        View textInput = findViewById(R.id.input_wrapper);
        View voiceInput = findViewById(R.id.voice_wrapper);
        // Toggles between the text box and the record panel; switching to voice also closes the
        // function bar.
        if (voice) {
          v.setImageResource(R.drawable.voice_icon);
          voiceInput.setVisibility(View.GONE);
          textInput.setVisibility(View.VISIBLE);
          voice = false;
        } else {
          v.setImageResource(R.drawable.keyboard_icon);
          voiceInput.setVisibility(View.VISIBLE);
          textInput.setVisibility(View.GONE);
          voice = true;
          closeFuncBar();
        }
        // Both directions hide the soft keyboard, since neither panel should show it right after
        // the switch.
        hideSoftInput();
      }
    });
    // Applies voice mode at setup if the flag is already set, matching what a click would show.
    if (voice) {
      View textInput = findViewById(R.id.input_wrapper);
      View voiceInput = findViewById(R.id.voice_wrapper);
      imageView.setImageResource(R.drawable.keyboard_icon);
      voiceInput.setVisibility(View.VISIBLE);
      textInput.setVisibility(View.GONE);
    }

  }

  private void initAddIcon() {
    addIcon = findViewById(R.id.add_icon);
    addIcon.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        hideSoftInput();
        View funcBar = findViewById(R.id.func_bar);
        View voiceIcon = findViewById(R.id.voice_icon);
        // Opening the function bar while in voice mode clicks the voice icon to switch back to
        // text input.
        if (funcBar.getVisibility() == View.GONE) {
          funcBar.setVisibility(View.VISIBLE);
          if (voice) {
            voiceIcon.performClick();
          }
        } else {
          funcBar.setVisibility(View.GONE);
        }
      }
    });
  }

  private void initFuncBar() {
    View picture = findViewById(R.id.picture);
    picture.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        choicePhoto(false);
      }
    });
    View camera = findViewById(R.id.camera);
    camera.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        choicePhoto(true);
      }
    });

    View evaluation = findViewById(R.id.evaluation);
    // Only users not of type "0" can send an evaluation request; for type "0" the button is made
    // invisible but still takes its space.
    if (!"0".equals(userType)) {
      evaluation.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          Message msg =
              new Message(UUIDUtil.getUUID(), sessionId, orderId, Message.RIGHT_EVALUATION, getResources()
                  .getString(R.string.evaluation_please), null, personId,
                  System.currentTimeMillis(), 0, 0, 0);
          adapter.addMessage(msg);
          saveMessage(msg);
          uploader.uploadMessage("MsgCustom", msg, new MessageUploadCallback(msg, uploader));
        }
      });
    }
    else {
      evaluation.setVisibility(View.INVISIBLE);
    }

  }

  public void gotoEvaluation(Message msg, View msgView) {
  }

  public void gotoAppeal(Message msg, View defendBtn) {
  }

  /**
   * 智能打开图库或者相机
   */
  private void choicePhoto(boolean fromCamra) {
    // Both gallery and camera go through ChoicePicActivity, told by the from_camra extra which to
    // use, without zooming.
    Intent intent = new Intent(this, ChoicePicActivity.class);
    intent.putExtra("from_camra", fromCamra);
    intent.putExtra("need_zoom", false);
    startActivityForResult(intent, CODE_ALBUM);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    getContentResolver();
    String picturePath = null;
    // 照片的原始资源地址
    if (requestCode == CODE_ALBUM) {
      // A null result intent makes getStringExtra throw; the exception is caught, picturePath
      // stays null and no message is sent.
      try {
        picturePath = data.getStringExtra("pic_path");
      } catch (Exception e) {
        e.printStackTrace();
      }

    } else if (requestCode == CODE_CAMERA) {
      picturePath = tempPicturePath;
    }
    if (picturePath != null) {
      String msgId = UUIDUtil.getUUID();
      String localPath = picturePath;
      // Reads the size as a two-element array of width then height.
      int[] size = ImageUtil.getImageSize(picturePath);
      int width = size[0];
      int height = size[1];
      // Images above 1000 in either side, e.g. 3000 by 2000, are loaded with 1000 by 1000 bounds
      // and saved under the message id; an 800 by 600 image is sent from its original path.
      if (width > 1000 || height > 1000) {
        localPath = getLocalPath(msgId + ".jpg");
        Bitmap bitmap =
            ImageUtil.loadBitmap(picturePath, width, height, 1000, 1000);
        ImageUtil.saveBitmap(bitmap, localPath);
        width = bitmap.getWidth();
        height = bitmap.getHeight();
      }

      // The final width and height go into the message so the list can lay out the image before it
      // loads.
      Message msg =
          new Message(msgId, sessionId, orderId, Message.RIGHT_IMG, null, localPath, personId, System.currentTimeMillis(),
              0, width, height);
      adapter.addMessage(msg);
      saveMessage(msg);
      uploader.uploadImage(msg.getMsgId(), localPath, new FileUploadCallback("MsgPic", msg, uploader));
    }
  }

  public void getRemainTime() {
    // 相隔的秒数//
    long restMillisecond = (endTime - System.currentTimeMillis()) / 1000;
    // No time left hides the clock row; the fields are still set from the non-positive value
    // below.
    if (restMillisecond <= 0) {
      layout_time.setVisibility(View.GONE);
    } else {
      layout_time.setVisibility(View.VISIBLE);
    }
    hour = restMillisecond / 3600;
    restMillisecond = restMillisecond % 3600;
    min = restMillisecond / 60;
    sec = restMillisecond % 60;


  }
}
