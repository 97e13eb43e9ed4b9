/*
 * Lets the user build a prescription as a column of herb rows: pinyin is typed on an in-app letter
 * keyboard, a server suggestion is picked, and a weight is entered on an in-app number keyboard.
 * Both keyboards are ViewStubs inflated on first use, and each keeps the row it serves as its tag.
 * Each row keeps its name EditText as its own tag and its chosen InputHerb on its herb view.
 * Submitting a weight records the herb in three parallel collections and fetches its hint and
 * warning. Once that reply arrives, ToxicFSM raises nothing and every row holds a herb, a new
 * blank row is appended; the top-right button checks again and returns the list as JSON under
 * HERBS.
 */
package com.evrovan.zhongyibang.doctor.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.appcompat.app.AppCompatActivity;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenmerix.doctor.async.AsyncNetWorkTask;
import com.evrovan.zhongyibang.doctor.callback.MSZYResponseCallBack;
import com.zenmerix.doctor.callback.ResponseCallBack;
import com.zenmerix.doctor.config.BaseConfigration;
import com.evrovan.zhongyibang.doctor.models.InputHerb;
import com.evrovan.zhongyibang.doctor.models.ToxicFSM;
import com.zenmerix.doctor.utils.DefaultGsonUtil;
import com.zenmerix.doctor.utils.DialogUtil;
import com.evrovan.zhongyibang.doctor.utils.JsonUtil;
import com.zenmerix.doctor.utils.ZhongYiBangUtil;
import com.zenmerix.doctor.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 录入药方
 */
public class InputHerbActivity extends AppCompatActivity implements View.OnClickListener, ResponseCallBack {


    /**
     * Request codes handed to each AsyncNetWorkTask and read back in onSuccess, to tell suggestion
     * replies (0) from herb-tip replies (1).
     */
    private static final int SUGGREQUEST = 0;
    private static final int HERBTIPSREQUEST = 1;
    /**
     * Value of the op parameter in the herb-tip request built when a weight is submitted.
     */
    private static final String OP = "mszy_get_herbinfo";
    /**
     * Intent extra keys: HERBS carries the result JSON back to the caller, and INPUTHERBS brings
     * in a JSON array of herbs that onCreate uses to prefill rows.
     */
    public static final String HERBS = "herbs";
    public static final String INPUTHERBS = "inputherbs";


    private EditText mFocusStub;
    private ImageButton mBack;//返回按钮
    private TextView mTopRight;//右上角按钮
    private ScrollView mInputHerbsContainer;//录入药方scrollview
    private LinearLayout mHerbInputs;//录入药品容器
    private LinearLayout mAlphaKeyBoard;//拼音键盘
    private LinearLayout mHerbSuggs;//药品拼音自动提示容器
    private LinearLayout mHerbSuggsContainer;
    private RelativeLayout mNumKeyBoard;//数字键盘容器
    private RelativeLayout mNumSubmitBtn;//数字键盘提交按钮
    private EditText mHerbWeight;//药品用量
    private Handler handler;//控制录入药品输入框的焦点

    private DialogUtil dialogUtil;

    /**
     * Submitted herbs keyed by herb id, so submitting again for the same herb replaces its entry
     * instead of adding one. Its size is compared with the row count to decide when a blank row is
     * needed, and onClick turns it into the result JSON.
     */
    private LinkedHashMap<String, InputHerb> herbs;

    /**
     * Latest suggestion request, kept so it can be marked stopped when the next keystroke starts a
     * new one.
     */
    private AsyncNetWorkTask suggTask;


    /**
     * Row most recently added by initNewHerbInput; getLatestFocus moves focus and the letter
     * keyboard back to it.
     */
    private RelativeLayout inputHerbView;



    /*输入框遮罩被点击后为true，失去焦点后为false*/
    private boolean boo = false;

    /**
     * Ids of herbs already entered; a suggestion whose id is here is refused with a toast. It is
     * updated together with Herbs on submit, delete and prefill.
     */
    private List<String> herbIds = new ArrayList<String>();


    /**
     * The same herbs as a list, which showAlert hands to ToxicFSM for the limit and pairing
     * checks. Unlike the map, it gets one element per prefilled entry even when ids repeat.
     */
    private  ArrayList<InputHerb> Herbs = new  ArrayList<InputHerb>();





    /**
     * Binds only the views that are always in the layout; the keyboards and the suggestion list
     * come from ViewStubs later. The suggestion container found here is reassigned to the one
     * inside the letter keyboard once that keyboard is inflated.
     */
    private void init() {
        herbs = new LinkedHashMap<String, InputHerb>();
        handler = new Handler();
        mFocusStub = (EditText) findViewById(R.id.focus_stub);
        mInputHerbsContainer = (ScrollView) findViewById(R.id.inputHerbsContainer);
        mBack = (ImageButton) findViewById(R.id.back);
        mTopRight = (TextView) findViewById(R.id.title_right);
        mBack.setOnClickListener(this);
        mTopRight.setOnClickListener(this);

        mHerbInputs = (LinearLayout) findViewById(R.id.inputHerbs);
        mHerbSuggsContainer = (LinearLayout) findViewById(R.id.suggherbscontainer);

    }

    /**
     * Hands the letter keyboard to the last-added row: it focuses the row's name box, inflates or
     * shows the keyboard, clears old suggestions and hides the number keyboard. The keyboard must
     * be inflated before mHerbSuggs is touched, since only initAlphaKeyBord sets that field.
     * Nothing happens while no row exists.
     */
    private void getLatestFocus() {
        if (inputHerbView != null) {
            inputHerbView.findViewById(R.id.inputHerb).requestFocus();
            if (mAlphaKeyBoard == null) {
                initAlphaKeyBord();
            } else {
                if (!mAlphaKeyBoard.isShown()) {
                    mAlphaKeyBoard.setVisibility(View.VISIBLE);
                }
            }
            mHerbSuggsContainer.setVisibility(View.GONE);
            mHerbSuggs.removeAllViews();
            mAlphaKeyBoard.setTag(inputHerbView);
            if (mNumKeyBoard != null) {
                mNumKeyBoard.setVisibility(View.GONE);
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_herb);
        init();
        // Prefilled rows are built first and one blank row is added below them, so the blank row
        // is the one getLatestFocus targets.
        String data = getIntent().getStringExtra(INPUTHERBS);
        if (null != data) {
            initInputHerbs(data);
        }
        initNewHerbInput();
        // Focus is moved 100 ms later, after onCreate has returned and all rows have been added.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getLatestFocus();
            }
        }, 100);
    }


    /**
     * Null text sends nothing, but an empty string still sends a request. The text is appended to
     * SUGGHOST as it stands, and the reply comes back through onSuccess with SUGGREQUEST.
     */
    private void updateSuggs(String herbName) {
        if (herbName != null) {
            if (suggTask != null) {
                suggTask.setStopped(true);
            }
            suggTask = new AsyncNetWorkTask(new MSZYResponseCallBack(this), BaseConfigration.SUGGHOST + herbName, 0, SUGGREQUEST);
            suggTask.execute();
        }

    }

    /**
     * Builds one filled row per element of the JSON array, reading herb_id, title, weight, hint
     * and warning with defaults of empty text and 0. Each row hides its name input and shows its
     * herb view, which is tagged with the InputHerb. The delete image is tagged with the id so
     * deletion can find the map entry. For example, {"herb_id":"12","title":"A","weight":10} gives
     * a row showing "10" with the cursor after it.
     */
    private void initInputHerbs(String data) {
        JsonParser parser = new JsonParser();
        JsonElement element = parser.parse(data);
        JsonArray herbs = element.getAsJsonArray();
        // The done button appears only when at least one herb was loaded.
        if (herbs.size() > 0) {
            mTopRight.setVisibility(View.VISIBLE);
        }
        for (JsonElement herb : herbs) {
            // initNewHerbInput sets this.inputHerbView, so the lines below work on the row it just
            // created.
            initNewHerbInput();
            inputHerbView.findViewById(R.id.inputHerbContainer).setVisibility(View.GONE);
            inputHerbView.findViewById(R.id.herb).setVisibility(View.VISIBLE);

            RelativeLayout mHerbContainer = (RelativeLayout) inputHerbView.findViewById(R.id.herb);
            JsonObject obj = herb.getAsJsonObject();
            String herbId = DefaultGsonUtil.getAsString(obj, "herb_id", "");
            String herbName = DefaultGsonUtil.getAsString(obj, "title", "");
            int weight = DefaultGsonUtil.getAsInt(obj, "weight", 0);
            String hint = DefaultGsonUtil.getAsString(obj, "hint", "");
            String warning = DefaultGsonUtil.getAsString(obj, "warning", "");
            herbIds.add(herbId);
            InputHerb inputHerb = new InputHerb(herbId, herbName, hint, warning, weight);
            mHerbContainer.setTag(inputHerb);
            Herbs.add(inputHerb);

            String key = herbId;
            this.herbs.put(key, inputHerb);
            ((TextView) inputHerbView.findViewById(R.id.herbname)).setText(herbName);
            EditText mWeight = (EditText) inputHerbView.findViewById(R.id.herbweight);
            mWeight.setText(weight + "");
            mWeight.setSelection(mWeight.getText().toString().length());
            inputHerbView.findViewById(R.id.deleteImg).setTag(key);

        }
    }

    /**
     * Inflates the number keyboard once from its ViewStub and wires every key. Each key reads its
     * target row from the keyboard's tag, which is set whenever the keyboard is shown for a row;
     * with no tag the keys do nothing.
     */
    private void initNumKeyBoard() {
        mNumKeyBoard = (RelativeLayout) ((ViewStub) findViewById(R.id.numkeyboard)).inflate();
        mNumSubmitBtn = (RelativeLayout) mNumKeyBoard.findViewById(R.id.submit);


        View.OnClickListener numKeyListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                RelativeLayout inputHerbView = (RelativeLayout) mNumKeyBoard.getTag();
                // Each digit key is a RelativeLayout whose first child is its label. A box holding
                // "" or the "?" placeholder is replaced by the key; otherwise the key is appended,
                // so "?" then 1 then 5 gives "15". Any key press enables the submit button.
                if (inputHerbView != null && (v instanceof RelativeLayout)) {
                    TextView key = (TextView) ((RelativeLayout) v).getChildAt(0);
                    EditText mHerbWeight = (EditText) inputHerbView.findViewById(R.id.herbweight);
                    String weight = mHerbWeight.getText() == null ? "" : mHerbWeight.getText().toString();
                    if ("".equals(weight) || "?".equals(weight)) {
                        weight = key.getText().toString();
                    } else {
                        weight += key.getText().toString();
                    }
                    if (!mNumSubmitBtn.isSelected()) {
                        mNumSubmitBtn.setSelected(true);
                    }
                    mHerbWeight.setText(weight);
                    // The cursor goes to the end, capped at position 8: for ten characters of text
                    // it sits after the eighth.
                    if (weight.length() <= 8) {
                        mHerbWeight.setSelection(weight.length());
                    } else {
                        mHerbWeight.setSelection(8);
                    }

                }
            }
        };
        // The three key rows and the separate point and zero keys share one listener.
        LinearLayout mKeyGroup = (LinearLayout) mNumKeyBoard.findViewById(R.id.numkeyboard1);
        int len = mKeyGroup.getChildCount();
        for (int i = 0; i < len; i++) {
            View child = mKeyGroup.getChildAt(i);
            child.setOnClickListener(numKeyListener);
        }

        mKeyGroup = (LinearLayout) mNumKeyBoard.findViewById(R.id.numkeyboard2);
        len = mKeyGroup.getChildCount();
        for (int i = 0; i < len; i++) {
            View child = mKeyGroup.getChildAt(i);
            child.setOnClickListener(numKeyListener);
        }


        mKeyGroup = (LinearLayout) mNumKeyBoard.findViewById(R.id.numkeyboard3);
        len = mKeyGroup.getChildCount();
        for (int i = 0; i < len; i++) {
            View child = mKeyGroup.getChildAt(i);
            child.setOnClickListener(numKeyListener);
        }

        mNumKeyBoard.findViewById(R.id.keypoint).setOnClickListener(numKeyListener);
        mNumKeyBoard.findViewById(R.id.key0).setOnClickListener(numKeyListener);

        // This key only hides the number keyboard; the typed weight stays.
        mNumKeyBoard.findViewById(R.id.keyboard).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mNumKeyBoard.setVisibility(View.GONE);
            }
        });

        mNumKeyBoard.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                RelativeLayout inputHerbView = (RelativeLayout) mNumKeyBoard.getTag();
                if (inputHerbView != null) {
                    EditText mHerbWeight = (EditText) inputHerbView.findViewById(R.id.herbweight);
                    String weight = mHerbWeight.getText() == null ? "" : mHerbWeight.getText().toString();
                    // Removes the last character while two or more remain. Deleting the last one,
                    // or pressing on "" or "?", leaves "?" and disables submit, so "15" becomes
                    // "1" and then "?".
                    if (!("".equals(weight) || "?".equals(weight)) && weight.length() > 1) {
                        weight = weight.substring(0, weight.length() - 1);
                    } else {
                        weight = "?";
                        mNumSubmitBtn.setSelected(false);
                    }
                    mHerbWeight.setText(weight);
                    mHerbWeight.setSelection(weight.length());
                }
            }
        });

        // Acts only while the button is selected, that is after a key press and until a successful
        // submit or a full delete.
        mNumSubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout inputHerbView = (RelativeLayout) mNumKeyBoard.getTag();
                if (inputHerbView != null && v.isSelected()) {
                    // Stored in the field so that showAlert's incompatible-pair dialog later
                    // writes into this same weight box.
                    mHerbWeight = (EditText) inputHerbView.findViewById(R.id.herbweight);
                    String weightText = mHerbWeight.getText() == null ? "" : mHerbWeight.getText().toString();
                    float herbWeight;
                    try {
                        // Text that is not a number, such as "?" or "1..2", ends the handler here,
                        // leaving the keyboard open and the button selected.
                        herbWeight = Float.parseFloat(weightText);
                    } catch (NumberFormatException e) {
                        return;
                    }
                    RelativeLayout mHerbContainer = (RelativeLayout) inputHerbView.findViewById(R.id.herb);
                    // The tag is the InputHerb chosen from a suggestion or loaded in
                    // initInputHerbs. A row with no herb chosen skips the recording step but still
                    // closes the keyboard below.
                    InputHerb herb = (InputHerb) mHerbContainer.getTag();

                    if (herb != null) {
                        // The list and id list gain the herb only on its first submit. The same
                        // object sits in the map and the list, so setting its weight updates both.
                        if (!Herbs.contains(herb)) {
                            Herbs.add(herb);
                            herbIds.add(herb.getHerbId());
                        }
                        String id = herb.getHerbId();
                        herb.setHerbWeight(herbWeight);
                        herbs.put(id, herb);
                        ImageView mDelete = (ImageView) inputHerbView.findViewById(R.id.deleteImg);
                        // Tagging the delete image with the id is what lets deletion remove this
                        // herb from the three collections.
                        mDelete.setTag(id);

                        if (!mTopRight.isShown()) {
                            mTopRight.setVisibility(View.VISIBLE);
                        }

                        // Asks the server for this herb's hint and warning; onSuccess with
                        // HERBTIPSREQUEST stores them, runs the checks and may add the next blank
                        // row.
                        AsyncNetWorkTask task = new AsyncNetWorkTask(new MSZYResponseCallBack(InputHerbActivity.this),
                                ZhongYiBangUtil.getZhongYiServer() + "&uid=" + BaseConfigration.UID + "&op=" + OP + "&id=" + herb.getHerbId(), 0, HERBTIPSREQUEST);
                        task.execute();
                    }

                    // The keyboard closes and the button is deselected whether or not a herb was
                    // chosen; focus then returns to the newest row.
                    mNumKeyBoard.setVisibility(View.GONE);
                    v.setSelected(false);
                    mHerbWeight.setSelection(weightText.length());
                    getLatestFocus();
                }
            }
        });
    }


    /**
     * Inflates the letter keyboard once and wires its keys. As with the number keyboard, the
     * target row is the keyboard's tag, and the row's own tag is its name EditText.
     */
    private void initAlphaKeyBord() {
        mAlphaKeyBoard = (LinearLayout) ((ViewStub) findViewById(R.id.alphakeyboard)).inflate();
        mHerbSuggs = (LinearLayout) mAlphaKeyBoard.findViewById(R.id.suggherbs);
        mHerbSuggsContainer = (LinearLayout) mAlphaKeyBoard.findViewById(R.id.suggherbscontainer);

        View.OnClickListener alphaKeyListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                RelativeLayout inputHerbView = (RelativeLayout) mAlphaKeyBoard.getTag();
                // A letter key appends its label to the name box and requests suggestions for the
                // new text; "d" then "g" sends "d" and then "dg".
                if (inputHerbView != null && (v instanceof TextView)) {
                    TextView key = (TextView) v;
                    EditText editText = (EditText) inputHerbView.getTag();
                    Editable editHerb = editText.getText();
                    if (editHerb != null) {
                        String herb = editHerb.toString();
                        String newText = herb + key.getText();
                        updateSuggs(newText);
                        editText.setText(newText);
                        editText.setSelection(newText.length());
                    }
                }
            }
        };

        LinearLayout mKeyGroup = (LinearLayout) mAlphaKeyBoard.findViewById(R.id.alphakeybord1);
        int len = mKeyGroup.getChildCount();
        for (int i = 0; i < len; i++) {
            View child = mKeyGroup.getChildAt(i);
            child.setOnClickListener(alphaKeyListener);
        }

        mKeyGroup = (LinearLayout) mAlphaKeyBoard.findViewById(R.id.alphakeybord2);
        len = mKeyGroup.getChildCount();
        for (int i = 0; i < len; i++) {
            View child = mKeyGroup.getChildAt(i);
            child.setOnClickListener(alphaKeyListener);
        }

        mKeyGroup = (LinearLayout) mAlphaKeyBoard.findViewById(R.id.alphakeybord3);
        len = mKeyGroup.getChildCount();
        for (int i = 0; i < len; i++) {
            View child = mKeyGroup.getChildAt(i);
            child.setOnClickListener(alphaKeyListener);
        }


        // Hides the letter keyboard, but only while a row is attached to it.
        LinearLayout mCollect = (LinearLayout) mAlphaKeyBoard.findViewById(R.id.collect);
        mCollect.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                RelativeLayout inputHerbView = (RelativeLayout) mAlphaKeyBoard.getTag();
                if (inputHerbView != null) {
                    mAlphaKeyBoard.setVisibility(View.GONE);
                }
            }
        });


        LinearLayout mDelete = (LinearLayout) mAlphaKeyBoard.findViewById(R.id.delete);
        mDelete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                RelativeLayout inputHerbView = (RelativeLayout) mAlphaKeyBoard.getTag();
                if (inputHerbView != null) {
                    EditText editText = (EditText) inputHerbView.getTag();
                    Editable editHerb = editText.getText();
                    if (editHerb != null) {
                        String herb = editHerb.toString();
                        // An empty box is left alone and sends no request. Otherwise the last
                        // character is removed and suggestions are fetched for what remains, so
                        // "dg" becomes "d".
                        if (!"".equals(herb)) {
                            String newText = herb.substring(0, herb.length() - 1);
                            editText.setText(newText);
                            editText.setSelection(newText.length());
                            updateSuggs(newText);
                        }
                    }
                }
            }
        });
    }

    /**
     * Adds one blank herb row to the column and makes it current. Tapping the mask over its name
     * box opens the letter keyboard, and touching its weight box opens the number keyboard.
     */
    private void initNewHerbInput() {
        // Inflated with attachToRoot false, so the row takes its layout parameters from the
        // container without being attached; addView below attaches it.
        final RelativeLayout inputHerbView = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.inputherb, mHerbInputs, false);


        final EditText editHerb = (EditText) inputHerbView.findViewById(R.id.inputHerb);
        RelativeLayout layout_weight = (RelativeLayout) inputHerbView.findViewById(R.id.layout_weight);

        layout_weight.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                int id = view.getId();
            }

        });

        editHerb.setSelection(editHerb.getText().toString().length());

        editHerb.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
            }
        });
        // The row's tag is its name box; both keyboard listeners read it from here.
        inputHerbView.setTag(editHerb);
        inputHerbView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    boo = false;
                }
            }
        });
        View mInputHerbMask = inputHerbView.findViewById(R.id.inputHerbMask);

        mInputHerbMask.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                boo = true;
                showKeyboard(editHerb, inputHerbView);
            }
        });

        EditText mHerbWeight = ((EditText) inputHerbView.findViewById(R.id.herbweight));
        // Returning true consumes every touch, so the weight box's own touch handling never runs;
        // focus and the number keyboard are handled here on ACTION_DOWN. A selected weight box
        // ignores touches.
        mHerbWeight.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (!v.isSelected()) {
                        v.requestFocus();

                        if (mAlphaKeyBoard != null && mAlphaKeyBoard.isShown())
                            mAlphaKeyBoard.setVisibility(View.GONE);
                        if (mNumKeyBoard == null) {
                            initNumKeyBoard();
                        } else {
                            if (!mNumKeyBoard.isShown()) {
                                mNumKeyBoard.setVisibility(View.VISIBLE);
                            }
                        }
                        mNumKeyBoard.setTag(inputHerbView);
                    }
                }
                return true;
            }
        });

        //删除该药材条目
        final ImageView mDeletImg = (ImageView) inputHerbView.findViewById(R.id.deleteImg);
        mDeletImg.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                //移除指定键值

                String id = (String) mDeletImg.getTag();
                // The id tag exists only once a weight has been submitted or the row was
                // prefilled; a row without it is only removed from the screen. The done button is
                // hidden when no herbs are left.
                if (id != null) {
                    InputHerb herb = herbs.get(id);
                    herbs.remove(id);
                    herbIds.remove(herb.getHerbId());
                    Herbs.remove(herb);
                    if (herbs.size() <= 0) {
                        mTopRight.setVisibility(View.GONE);

                    }
                }

                mHerbInputs.removeView(inputHerbView);

                if (mAlphaKeyBoard != null && mAlphaKeyBoard.isShown())
                    mAlphaKeyBoard.setVisibility(View.GONE);
                if (mNumKeyBoard != null && mNumKeyBoard.isShown())
                    mNumKeyBoard.setVisibility(View.GONE);
            }
        });

        mHerbInputs.addView(inputHerbView);
        //滚动到底部并聚焦到最新的输入框
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mInputHerbsContainer.fullScroll(ScrollView.FOCUS_DOWN);
                getLatestFocus();
            }
        }, 50);
        // The letter keyboard is shown for the new row right away, before the delayed scroll.
        showKeyboard(editHerb, inputHerbView);
        this.inputHerbView = inputHerbView;

    }


    /**
     * Opens the letter keyboard for the given row: it focuses the row's name box, inflates or
     * shows the keyboard, drops old suggestions, makes the row the keyboard's target and hides the
     * number keyboard.
     */
    private void showKeyboard(EditText editHerb, RelativeLayout inputHerbView) {
        editHerb.requestFocus();
        if (mAlphaKeyBoard == null) {
            initAlphaKeyBord();
        } else {
            if (!mAlphaKeyBoard.isShown()) {
                mAlphaKeyBoard.setVisibility(View.VISIBLE);
            }
        }
        mHerbSuggsContainer.setVisibility(View.GONE);
        mHerbSuggs.removeAllViews();
        mAlphaKeyBoard.setTag(inputHerbView);
        if (mNumKeyBoard != null) {
            mNumKeyBoard.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View v) {
        // The back button leaves without a result. The done button reruns the checks first: if
        // they show a dialog the screen stays; otherwise JsonUtil turns the herb map into JSON,
        // which is returned with RESULT_OK.
        if (mBack == v) {
            finish();
        } else if (mTopRight == v) {
            if (!showAlert()) {
                String json = JsonUtil.makeHerbJson(herbs, false);
                Intent intent = new Intent();
                intent.putExtra(HERBS, json);
                setResult(RESULT_OK, intent);
                finish();
            }

        }
    }

    @Override
    public void finish() {
        // Every finish, from back or done, plays the left-in and right-out transition.
        super.finish();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }

    /**
     * Builds one suggestion entry, or returns null when the keyword or the herb id is null or
     * empty, so onSuccess skips it. The entry's tag is a new InputHerb holding only the id and the
     * name.
     */
    private View initSuggWd(String herb_id, String wd) {
        RelativeLayout mSuggWd = null;
        if (wd != null && !"".equals(wd) && herb_id != null && !"".equals(herb_id)) {
            mSuggWd = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.inputsuggwd, mHerbSuggs, false);

            TextView mSuggText = (TextView) mSuggWd.findViewById(R.id.suggwd);
            mSuggText.setText(wd);
            mSuggWd.setTag(new InputHerb(herb_id, wd));
            final RelativeLayout layout = mSuggWd;
            mSuggWd.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    final InputHerb herb = (InputHerb) layout.getTag();
                    String herbId = herb.getHerbId();
                    // An id already in herbIds shows the "already owned" toast and changes
                    // nothing, so a herb can be entered only once.
                    for (String id : herbIds) {
                        if (id.equals(herbId)) {
                            Toast.makeText(InputHerbActivity.this, "此药材已拥有", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    final RelativeLayout inputHerbView = (RelativeLayout) mAlphaKeyBoard.getTag();
                    // Fills the current row: the name input is hidden, and the herb view shows the
                    // name and carries the InputHerb for the submit handler. The herb enters the
                    // collections only when a weight is submitted.
                    if (inputHerbView != null && herb != null) {
                        /*把其它项隐藏*/
                        RelativeLayout mInputHerbContainer = (RelativeLayout) inputHerbView.findViewById(R.id.inputHerbContainer);
                        mInputHerbContainer.setVisibility(View.GONE);
                        RelativeLayout mHerb = (RelativeLayout) inputHerbView.findViewById(R.id.herb);

                        mHerb.setVisibility(View.VISIBLE);
                        mHerb.setTag(herb);
                        TextView mHerbName = (TextView) mHerb.findViewById(R.id.herbname);
                        mHerbName.setText(herb.getHerbName());

                        mAlphaKeyBoard.setVisibility(View.GONE);
                        if (mNumKeyBoard == null) {
                            initNumKeyBoard();
                        } else {
                            if (!mNumKeyBoard.isShown()) {
                                mNumKeyBoard.setVisibility(View.VISIBLE);
                            }
                        }
                        /*弹出数字键盘*/
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                final EditText mHerbWeight = (EditText) inputHerbView.findViewById(R.id.herbweight);
                                mHerbWeight.requestFocus();
                            }
                        }, 100);

                        mNumKeyBoard.setTag(inputHerbView);

                    }
                }
            });
        }
        //获取添加的view
        return mSuggWd;
    }

    @Override
    public void onSuccess(Object data, int requestCode) {
        // Null data is ignored for both request kinds.
        if (data != null) {
            JsonObject obj = (JsonObject) data;
            if (requestCode == SUGGREQUEST) {
                String code = DefaultGsonUtil.getAsString(obj, "code", null);
                // Old suggestions are cleared on every reply. The list is shown only for code "ok"
                // with total above 0 and a non-empty content array, and is hidden in every other
                // case.
                mHerbSuggs.removeAllViews();
                if ("ok".equals(code)) {
                    int total = DefaultGsonUtil.getAsInt(obj, "total", 0);
                    if (total > 0) {
                        JsonArray wds = DefaultGsonUtil.getAsJsonArray(obj, "content", null);
                        if (wds != null && wds.size() > 0) {
                            for (JsonElement wd : wds) {
                                String kw = DefaultGsonUtil.getAsString(wd.getAsJsonObject(), "keyword", null);
                                String herb_id = DefaultGsonUtil.getAsString(wd.getAsJsonObject(), "herb_id", null);
                                View mSugg = initSuggWd(herb_id, kw);
                                if (mSugg != null) {
                                    mHerbSuggs.addView(mSugg);
                                }
                            }
                            if (!mHerbSuggsContainer.isShown()) {
                                mHerbSuggsContainer.setVisibility(View.VISIBLE);
                            }
                        } else {
                            mHerbSuggsContainer.setVisibility(View.GONE);
                        }
                    } else {
                        mHerbSuggsContainer.setVisibility(View.GONE);
                    }
                } else {
                    mHerbSuggsContainer.setVisibility(View.GONE);
                }

            } else if (requestCode == HERBTIPSREQUEST) {
                String code = DefaultGsonUtil.getAsString(obj, "code", null);

                if ("ok".equals(code)) {
                    // The hint and warning go to every stored herb whose id matches the id in the
                    // reply.
                    String herb_id = DefaultGsonUtil.getAsString(obj, "id", null);
                    String hint = DefaultGsonUtil.getAsString(obj, "hint", "");
                    String warning = DefaultGsonUtil.getAsString(obj, "warning", "");
                    if (herb_id != null) {
                        Collection<InputHerb> inputHerbs = herbs.values();
                        for (InputHerb inputHerb : inputHerbs) {
                            if (herb_id.equals(inputHerb.getHerbId())) {
                                inputHerb.setHint(hint);
                                inputHerb.setWarning(warning);
                            }
                        }
                    }
                    // When the checks pass and every row holds a submitted herb, a blank row is
                    // appended. For example, 3 rows and 3 herbs add a fourth row, while a blank
                    // row already on screen gives 4 rows against 3 herbs and adds none.
                    if (!showAlert()) {
                        if (mHerbInputs.getChildCount() == herbs.size()) {
                            initNewHerbInput();
                        }
                    }
                }
            }
        }
    }


    @Override
    public void onFailure(Throwable error, int requestCode) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        System.gc();
    }


    /**
     * Runs ToxicFSM over the herb list and returns true whenever it shows a dialog. Status 0
     * returns false with no dialog, status 1 reports a weight limit, and any other status reports
     * a pair of herbs not to be used together. Callers go on to add a row or return the result
     * only on false.
     */
    public boolean showAlert() {
        ToxicFSM.ToxicResult toxicResult = ToxicFSM.begFSM(Herbs);
        if (toxicResult.getStatus() == 0) {
            return false;

        } else if (toxicResult.getStatus() == 1) {

            /*提示框提示*/
            String message = toxicResult.getToxicHerb().getHerbName() + "用量上限为" + toxicResult.getLimitWeight() + "g，请修改后再进行下一步。";
            // The limit is kept as text so sureTodo can put it into the weight box and parse it
            // back for the list.
            final String weight = toxicResult.getLimitWeight() + "";
            final InputHerb toxicHerb = toxicResult.getToxicHerb();
            dialogUtil = new DialogUtil(this, false, true, message, "取消", "确认", new DialogUtil.SureInterface() {
                @Override
                public void sureTodo() {
                    // Writes the limit into the weight box of the row holding the herb over its
                    // limit.
                    for (int c = 0; c < mHerbInputs.getChildCount(); c++) {
                        View row = mHerbInputs.getChildAt(c);
                        // A row is matched when the InputHerb on its herb view equals the herb
                        // over its limit.
                        if (toxicHerb.equals(row.findViewById(R.id.herb).getTag())) {
                            EditText box = (EditText) row.findViewById(R.id.herbweight);
                            box.setText(weight);
                            box.setSelection(weight.length());
                        }
                    }
                    // Adjusts the entry of the herb over its limit.
                    InputHerb inputHerb = toxicHerb;
                    herbs.put(inputHerb.getHerbId(), inputHerb);
                    int i = 0;
                    // Each list element equal to that herb gets the parsed limit as its weight.
                    for (i = 0; i < Herbs.size(); ++i) {
                        if (inputHerb.equals(Herbs.get(i))) {
                            float weight1 = Float.parseFloat(weight);
                            Herbs.get(i).setHerbWeight(weight1);
                        }
                    }
                    // After confirming, the same row-count rule as in onSuccess decides whether to
                    // add a blank row.
                    if (mHerbInputs.getChildCount() == herbs.size()) {
                        initNewHerbInput();

                    }
                }
            });
            dialogUtil.showCustomDialog();
        } else {
            // This message names both herbs from the result.
            String message = toxicResult.getToxicHerb().getHerbName() + "不宜与" + toxicResult.getSubToxicHerb().getHerbName() + "同用，请修改后再进行下一步。";
            final String weight = toxicResult.getLimitWeight() + "";
            dialogUtil = new DialogUtil(this, false, true, message, "取消", "确认", new DialogUtil.SureInterface() {
                @Override
                public void sureTodo() {
                    // Confirming only closes the dialog. The herb entries and weight boxes keep
                    // their weights.
                }
            });
            dialogUtil.showCustomDialog();
        }
        return true;
    }

}
