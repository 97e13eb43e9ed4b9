/*
 * Lets the user create or edit a herb prescription template: the number, title and description are
 * typed in, and the herb list comes back as JSON from InputHerbActivity. When the start intent
 * carries template JSON under TPLDATA, processDiagTpl parses it into a DiagHerbTpl and draw fills
 * the screen; otherwise the screen starts empty and a save adds a new template. The inputHerbs
 * list is shared by the text watchers, drawHerbs, gotoPrescription and the save request, and the
 * next button's selected state decides whether a save is sent. A save goes out as a URL query
 * through AsyncNetWorkTask, and an "ok" reply returns to HerbTemlateActivity1.
 */
package com.evrovan.zhongyibang.doctor.activities;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.evrovan.zhongyibang.doctor.models.DiagHerbTpl;
import com.evrovan.zhongyibang.doctor.models.InputHerb;
import com.zenmerix.doctor.utils.DefaultGsonUtil;
import com.evrovan.zhongyibang.doctor.utils.JsonUtil;
import com.zenmerix.doctor.utils.ZhongYiBangUtil;
import com.zenmerix.im.widget.FlowLayout;
import com.zenmerix.doctor.R;

import java.util.ArrayList;

public class EditTplActivity extends AppCompatActivity implements View.OnClickListener, ResponseCallBack {
    /**
     * Request code for starting InputHerbActivity; onActivityResult matches on it to read the
     * picked herbs.
     */
    private static final int HERBTPLREQUESTCODE = 0;
    private static final int TPLREQUESTCODE = 0;
    public static final String TPLDATA = "tplData";
    private static final String OP = "mszy_show_presctpl";
    /**
     * Op names sent as the op query parameter: ADDOP when no template was loaded, EDITOP when
     * diagHerbTpl is set.
     */
    private static final String ADDOP = "mszy_add_presctpl";
    private static final String EDITOP = "mszy_edit_presctpl";
    /**
     * Tags the save request for both add and edit, so onSuccess can tell its response apart.
     */
    private static final int ADDTPLREQUEST = 1;
    private ImageButton mBack;
    private RelativeLayout mNextBtn;
    private EditText mPrescNum;
    private EditText mPrescTitle;
    private EditText mPrescDesc;
    private LinearLayout mEditBtn;
    private RelativeLayout mPrescription;
    private FlowLayout mTplContainers;
    private TextView mPresentation;
    private RelativeLayout mEditContainer;
    private LinearLayout mHerbTplContainers;
    private LinearLayout mSelectTplContainer;
    private LinearLayout mTplEditBtn;

    /**
     * Current herb list: replaced by draw with the template's list and cleared and refilled by
     * processHerbResult.
     */
    private ArrayList<InputHerb> inputHerbs;
    /**
     * Non-null only when the start intent held JSON with a template_id; it switches a save between
     * edit and add.
     */
    private DiagHerbTpl diagHerbTpl;
    private TextView mTitle;
    private String tplData;


    /**
     * Must run after setContentView, since it binds every view, wires the click and text
     * listeners, and finally loads any template passed in the intent.
     */
    private void init() {
        inputHerbs = new ArrayList<>();
        mTitle = (TextView) findViewById(R.id.title);
        mBack = (ImageButton) findViewById(R.id.back);
        mBack.setOnClickListener(this);
        mNextBtn = (RelativeLayout) findViewById(R.id.nextBtn);
        mNextBtn.setSelected(false);
        mNextBtn.setOnClickListener(this);
        mEditBtn = (LinearLayout) findViewById(R.id.editBtn);
        mEditBtn.setOnClickListener(this);
        mTplEditBtn = (LinearLayout) findViewById(R.id.tpleditBtn);
        mTplEditBtn.setOnClickListener(this);
        mPrescription = (RelativeLayout) findViewById(R.id.prescription);
        mSelectTplContainer = (LinearLayout) findViewById(R.id.select_tpl);
        mSelectTplContainer.setOnClickListener(this);
        mTplContainers = (FlowLayout) findViewById(R.id.herb_tpl);
        mEditContainer = (RelativeLayout) findViewById(R.id.EditContainer);
        mHerbTplContainers = (LinearLayout) findViewById(R.id.herb_tpl_container);
        mPresentation = (TextView) findViewById(R.id.presentation);
        mPrescNum = (EditText) findViewById(R.id.presc_num);
        // The next button is enabled only when number, title and herbs are all present
        mPrescNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This watcher only clears the selection when the number itself becomes empty.
                // With number "3", an empty title and herbs present, neither branch runs and the
                // button keeps its previous state.
                String num = "";
                String title = "";
                if (s != null) {
                    num = s.toString();
                }
                // mPrescTitle is assigned further down in init; this is reached only on a text
                // change, and the one setText during init comes from processDiagTpl after both
                // fields are bound.
                if (mPrescTitle.getText() != null) {
                    title = mPrescTitle.getText().toString();
                }
                if (!"".equals(num) && !"".equals(title)
                        && inputHerbs.size() > 0) {
                    mNextBtn.setSelected(true);
                } else if ("".equals(num)) {
                    mNextBtn.setSelected(false);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mPrescTitle = (EditText) findViewById(R.id.presc_title);
        mPrescTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirror of the number watcher: it selects the button when all three are present
                // and clears it only when the title becomes empty.
                String title = "";
                String num = "";
                if (s != null) {
                    title = s.toString();
                }
                if (mPrescNum.getText() != null) {
                    num = mPrescNum.getText().toString();
                }
                if (!"".equals(num) && !"".equals(title)
                        && inputHerbs.size() > 0) {
                    mNextBtn.setSelected(true);
                } else if ("".equals(title)) {
                    mNextBtn.setSelected(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mPrescDesc = (EditText) findViewById(R.id.presc_desc);
        // No extra means a new template: diagHerbTpl stays null and the save uses ADDOP.
        tplData = getIntent().getStringExtra(TPLDATA);
        if (tplData != null) {
            processDiagTpl(tplData);
        }
    }

    /**
     * A missing template_id leaves diagHerbTpl null and draws nothing. Input that is not a JSON
     * object makes parse or getAsJsonObject throw out of this method.
     */
    private void processDiagTpl(String tplData) {
        diagHerbTpl = null;
        JsonParser parser = new JsonParser();
        JsonElement element = parser.parse(tplData);
        JsonObject obj = element.getAsJsonObject();
        String tpl_id = DefaultGsonUtil.getAsString(obj, "template_id", null);
        if (tpl_id != null) {
            JsonArray temp = DefaultGsonUtil.getAsJsonArray(obj, "presc", null);
            ArrayList<InputHerb> tempInputHerbs = new ArrayList<>();
            if (temp != null && temp.size() > 0) {
                for (JsonElement e : temp) {
                    // Each herb entry needs herb_id, title, hint, warning and weight; an entry
                    // lacking any of them throws inside the try and is skipped, while the other
                    // entries are kept.
                    try {
                        JsonObject pres = e.getAsJsonObject();
                        tempInputHerbs.add(new InputHerb(pres.get("herb_id").getAsString(), pres.get("title").getAsString(),
                                pres.get("hint").getAsString(), pres.get("warning").getAsString(), pres.get("weight").getAsFloat()));
                    } catch (Throwable throwable) {
                    }
                }
            }
            // Defaults for absent fields: number 0, the current time, and empty title and
            // description.
            int num = DefaultGsonUtil.getAsInt(obj, "num", 0);
            long timestamp = DefaultGsonUtil.getAsLong(obj, "timestamp",
                    System.currentTimeMillis());
            String title = DefaultGsonUtil.getAsString(obj, "title", "");
            String desc = DefaultGsonUtil.getAsString(obj, "description", "");
            diagHerbTpl = new DiagHerbTpl(tpl_id, timestamp, tempInputHerbs);
            diagHerbTpl.setDescription(desc);
            diagHerbTpl.setNum(num);
            diagHerbTpl.setTitle(title);
            draw(diagHerbTpl);
        }
    }

    private void draw(DiagHerbTpl diagHerbTpl) {
        // The header title is replaced only by a non-empty template title.
        if (!"".equals(diagHerbTpl.getTitle())) {
            mTitle.setText(diagHerbTpl.getTitle());
        }
        // Herbs are drawn before the text fields are set, so the watchers fired by setText already
        // see them. Setting the number fires its watcher while the title is still empty, so
        // nothing is selected; setting the title then sees number, title and herbs and selects the
        // next button.
        inputHerbs = diagHerbTpl.getInputHerbs();
        drawHerbs();
        // A template without "num" shows "0" here, which still counts as a non-empty number.
        mPrescNum.setText("" + diagHerbTpl.getNum());
        mPrescTitle.setText(diagHerbTpl.getTitle());
        mPrescDesc.setText(diagHerbTpl.getDescription());
    }

    /**
     * Refills inputHerbs from a JSON array with no per-entry try, unlike processDiagTpl: an entry
     * lacking a field makes the call throw, and entries before it are already added. Weight is
     * read with getAsInt here, whereas processDiagTpl reads it as a float.
     */
    private void processHerbResult(String value) {
        inputHerbs.clear();
        JsonParser parser = new JsonParser();
        JsonElement element = parser.parse(value);
        JsonArray array = element.getAsJsonArray();
        for (JsonElement ob : array) {
            JsonObject obj = ob.getAsJsonObject();
            String herb_id = obj.get("herb_id").getAsString();
            String hint = obj.get("hint").getAsString();
            String name = obj.get("title").getAsString();
            int weight = obj.get("weight").getAsInt();
            String warning = obj.get("warning").getAsString();
            inputHerbs.add(new InputHerb(herb_id, name, hint, warning, weight));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case HERBTPLREQUESTCODE:
                if (resultCode == RESULT_OK) {
                    String mHerbs = data.getStringExtra("herbs");
                    if (mHerbs != null) {
                        processHerbResult(mHerbs);
                        drawHerbs();
                        // The selection is recomputed from all three conditions here, so a
                        // returned empty herb list clears it, which the text watchers never do.
                        mNextBtn.setSelected(mPrescNum.getText() != null
                                && !"".equals(mPrescNum.getText().toString())
                                && mPrescTitle.getText() != null
                                && !"".equals(mPrescTitle.getText().toString())
                                && inputHerbs.size() > 0);
                    }
                }
                break;


        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_tpl);
        init();
    }

    /**
     * The current herbs go along as JSON only when there are some, so the picker can start from
     * them; an empty list sends no extra.
     */
    public void gotoPrescription() {
        Intent intent = new Intent(this, InputHerbActivity.class);
        if (inputHerbs != null && inputHerbs.size() > 0) {
            intent.putExtra("inputherbs", JsonUtil.makeHerbJson(inputHerbs, false));
        }
        startActivityForResult(intent, HERBTPLREQUESTCODE);
        overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    public void onClick(View v) {
        String tplTitle, tplDesc, num;
        int tplNum;
        String url;
        if (v == mBack) {
            finish();
        } else if (v == mEditBtn) {
            gotoPrescription();
        } else if (v == mTplEditBtn) {
            gotoPrescription();
        } else if (v == mNextBtn) {
            // Clicks on an unselected next button do nothing. It is selected by the text
            // watchers and after a herb pick.
            if (v.isSelected()) {
                if (mPrescTitle.getText() != null) {
                    tplTitle = mPrescTitle.getText().toString();
                } else {
                    tplTitle = "";
                }
                if (mPrescDesc.getText() != null) {
                    tplDesc = mPrescDesc.getText().toString();
                } else {
                    tplDesc = "";
                }
                if (mPrescNum.getText() != null) {
                    num = mPrescNum.getText().toString();
                } else {
                    num = "";
                }
                // A number that is not a valid int, such as "12a" or "99999999999", ends the click
                // without sending anything or telling the user.
                try {
                    tplNum = Integer.parseInt(num);
                } catch (Throwable exp) {
                    return;
                }
                // Edit an existing template, or add a new one
                if (diagHerbTpl != null) {
                    // The content parameter is the template JSON built from the herb JSON plus
                    // number, title and description; the edit form also carries the loaded
                    // template id.
                    url = ZhongYiBangUtil.getZhongYiServer()
                            + "&uid=" + BaseConfigration.UID + "&op="
                            + EDITOP + "&content="
                            + JsonUtil.makeTplJson(JsonUtil.makeHerbJson(inputHerbs, false),
                            tplNum, tplTitle, tplDesc, diagHerbTpl.getTplId(), true);
                } else {
                    url = ZhongYiBangUtil.getZhongYiServer()
                            + "&uid=" + BaseConfigration.UID + "&op="
                            + ADDOP + "&content="
                            + JsonUtil.makeTplJson(JsonUtil.makeHerbJson(inputHerbs, false),
                            tplNum, tplTitle, tplDesc, true);
                }
                // The response reaches onSuccess or onFailure of this activity through
                // MSZYResponseCallBack, with ADDTPLREQUEST as the request code.
                AsyncNetWorkTask asyncNetWorkTask =
                        new AsyncNetWorkTask(new MSZYResponseCallBack(this), url, 0, ADDTPLREQUEST);
                asyncNetWorkTask.execute();
            }
        }
    }

    @Override
    public void onSuccess(Object object, int requestCode) {

        // The cast assumes every successful response is a JsonObject.
        JsonObject rst = (JsonObject) object;
        if (requestCode == ADDTPLREQUEST) {
            String code = DefaultGsonUtil.getAsString(rst, "code", null);
            Log.d("response", rst.toString());
            // Any other code, or no code, leaves the screen as it is and shows nothing.
            if ("ok".equals(code)) {
                Intent intent = new Intent(this, HerbTemlateActivity1.class);
                // With CLEAR_TOP, if HerbTemlateActivity1 is already in the task, the activities
                // above it, including this one, are finished and it comes to the front.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                dispatch(intent);
            }
        }
    }

    private void dispatch(Intent intent) {
        startActivity(intent);
        overridePendingTransition(R.anim.left_in,
                R.anim.right_out);
    }

    @Override
    public void onFailure(Throwable error, int requestCode) {

    }

    /**
     * Every finish, including the back button handled in onClick, plays the slide-back animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.left_in,
                R.anim.right_out);
    }

    /**
     * Rebuilds one view per herb in the flow layout, switches between the empty-state container
     * and the herb container, and fills the hint summary.
     */
    private void drawHerbs() {
        mTplContainers.removeAllViews();
        StringBuffer sb = new StringBuffer();
        for (final InputHerb herb : inputHerbs) {
            RelativeLayout mHerb = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.herb_tpl_herb, mTplContainers, false);
            TextView mHerbTxt = (TextView) mHerb.findViewById(R.id.herb_txt);
            // The label is the herb name followed directly by its weight and "g", with no space in
            // between.
            mHerbTxt.setText(herb.getHerbName() + herb.getHerbWeight() + "g");
            LinearLayout mAttention = (LinearLayout) mHerb.findViewById(R.id.attention);
            // The warning icon is made visible and clickable only for a non-empty warning;
            // otherwise it keeps the visibility set in the row layout.
            if (!"".equals(herb.getWarning())) {
                mAttention.setVisibility(View.VISIBLE);
                mAttention.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(EditTplActivity.this, herb.getWarning(), Toast.LENGTH_LONG).show();
                    }
                });
            }
            mAttention.setTag(mHerb);
            mHerb.setTag(herb);
            mTplContainers.addView(mHerb);
            String hint = herb.getHint();
            // With herbs A (hint "x") and B (hint "y") the buffer becomes "A：x，B：y，", and the last
            // "，" is cut off below.
            if (!"".equals(hint)) {
                sb.append(herb.getHerbName() + "：" + hint + "，");
            }
        }
        if (inputHerbs.size() > 0) {
            mEditContainer.setVisibility(View.GONE);
            mHerbTplContainers.setVisibility(View.VISIBLE);
        } else {
            mHerbTplContainers.setVisibility(View.GONE);
            mEditContainer.setVisibility(View.VISIBLE);
        }
        String hints = sb.toString();
        if (!"".equals(hints)) {
            // Drop the trailing separator
            mPresentation.setText(hints.substring(0, hints.length() - 1));
            mPresentation.setVisibility(View.VISIBLE);
        } else {
            mPresentation.setVisibility(View.GONE);
        }
    }
}
