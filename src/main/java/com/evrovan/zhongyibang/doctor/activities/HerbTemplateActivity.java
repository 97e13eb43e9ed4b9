/*
 * Lists prescription templates in a plain ListView and supports an edit mode for deleting several
 * at once. init wires the views, creates HerbTplAdapter over this activity and the same
 * diagHerbTpls list, reads an optional patientId extra, and starts the load request. onSuccess
 * then fills that list through processObj. The title-right button toggles edit mode, stored in
 * edit and exposed through setEdit/getEdit. The delete button removes every selected entry locally
 * and sends one delete request per id. The add buttons and row taps open EditTplActivity with a
 * slide animation, and finish plays the reverse animation.
 */
package com.evrovan.zhongyibang.doctor.activities;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.evrovan.zhongyibang.doctor.adapter.HerbTplAdapter;
import com.zenmerix.doctor.async.AsyncNetWorkTask;
import com.evrovan.zhongyibang.doctor.callback.MSZYResponseCallBack;
import com.zenmerix.doctor.callback.ResponseCallBack;
import com.zenmerix.doctor.config.BaseConfigration;
import com.evrovan.zhongyibang.doctor.models.DiagHerbTpl;
import com.evrovan.zhongyibang.doctor.models.InputHerb;
import com.zenmerix.doctor.utils.DefaultGsonUtil;
import com.evrovan.zhongyibang.doctor.utils.JsonUtil;
import com.zenmerix.doctor.utils.ZhongYiBangUtil;
import com.zenmerix.doctor.R;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 处方模板普通列表
 */
public class HerbTemplateActivity extends AppCompatActivity implements ResponseCallBack, View.OnClickListener {

    private ImageButton mBack;
    private HerbTplAdapter adapter;
    private ListView mHerbTpls;
    private ArrayList<DiagHerbTpl> diagHerbTpls;
    private String presctplPath;
    private static final String OP = "mszy_show_presctpl";
    private static final String DELETEOP = "mszy_del_presctpl";
    /**
     * Intent extra key read in init. When the extra is absent, patientId becomes "".
     */
    public static final String PATIENTID = "patientId";
    private String patientId = null;
    private TextView mTopRight;
    private RelativeLayout mResults;
    private LinearLayout mNoResults;
    /**
     * True while in delete-select mode. It is kept in step with mTopRight's selected state by
     * onClick.
     */
    private boolean edit;
    private LinearLayout mDeleteBtn;

    private LinearLayout mResultsAddTPL;
    private LinearLayout mNoResultsAddTPL;

    private void init() {
        edit = false;
        mBack = (ImageButton) findViewById(R.id.back);
        mBack.setOnClickListener(this);

        mDeleteBtn = (LinearLayout) findViewById(R.id.results_delete_template);
        mDeleteBtn.setOnClickListener(this);

        mHerbTpls = (ListView) findViewById(R.id.herb_templates);
        diagHerbTpls = new ArrayList<DiagHerbTpl>();
        // The adapter is given the same list instance, so clearing, appending or removing entries
        // here changes what it shows after notifyDataSetChanged.
        adapter = new HerbTplAdapter(this, diagHerbTpls);
        mHerbTpls.setAdapter(adapter);
        mHerbTpls.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The bounds check prevents an out-of-range get when the click position is not
                // backed by an entry.
                if (diagHerbTpls.size() > position) {
                    DiagHerbTpl diagHerbTpl = diagHerbTpls.get(position);
                    // The herbs are serialized first, and that JSON is then wrapped with the
                    // template's count, title, description, timestamp and id for the editor's
                    // "tplData" extra.
                    String tplData = JsonUtil.makeTplJson(
                            JsonUtil.makeHerbJson(diagHerbTpl.getInputHerbs(), false), diagHerbTpl.getNum(),
                            diagHerbTpl.getTitle(), diagHerbTpl.getDescription(),
                            diagHerbTpl.getTimestamp(), diagHerbTpl.getTplId(), false);
                    Intent intent = new Intent(HerbTemplateActivity.this, EditTplActivity.class);
                    intent.putExtra("tplData", tplData);
                    dispatch(intent);

                }
            }
        });
        presctplPath = ZhongYiBangUtil.getZhongYiServer() + "&op=" + OP + "&uid=" + BaseConfigration.UID;

        patientId = getIntent().getStringExtra(PATIENTID);
        patientId = patientId == null ? "" : patientId;

        mTopRight = (TextView) findViewById(R.id.title_right);
        mTopRight.setOnClickListener(this);
        // Unselected means edit mode is off. onClick relies on this starting state for its first
        // toggle.
        mTopRight.setSelected(false);

        mResults = (RelativeLayout) findViewById(R.id.results);
        mNoResults = (LinearLayout) findViewById(R.id.noresults);
        mResultsAddTPL = (LinearLayout) findViewById(R.id.results_add_template);
        mResultsAddTPL.setOnClickListener(this);

        mNoResultsAddTPL = (LinearLayout) findViewById(R.id.noresults_add_template);
        mNoResultsAddTPL.setOnClickListener(this);

        // The request is built from presctplPath, which must be assigned above before this runs.
        AsyncNetWorkTask task = new AsyncNetWorkTask(new MSZYResponseCallBack(this),presctplPath,DEFAULTCODE,DEFAULTCODE);
        task.execute();

    }

    /**
     * Only DEFAULTCODE is handled in onSuccess, so the responses to delete requests sent with
     * DELETECODE are not inspected.
     */
    private static final int DEFAULTCODE = 0;
    private static final int DELETECODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // init looks up views by id, so it must run after setContentView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_herb_template);
        init();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Hides the edit toggle, so edit mode cannot be entered with an empty list. Both the results
     * and no-results layouts are made visible.
     */
    private void showNoResults() {
        mResults.setVisibility(View.VISIBLE);
        mNoResults.setVisibility(View.VISIBLE);
        mTopRight.setVisibility(View.GONE);
    }

    /**
     * Builds one DiagHerbTpl from a server object and appends it. isPres chooses template_id
     * (false, the only value used here) or diagnosis_id as the id. A missing num defaults to 0. A
     * herb weight of "7" becomes 7.0f. Any exception, such as a missing update_time or a
     * non-numeric weight, is swallowed and the object is dropped. An object without herbs is also
     * not added.
     */
    private void processObj(JsonObject obj, boolean isPres) {
        try {
            long timestamp = Long.parseLong(obj.get("update_time").getAsString());
            int num = Integer.parseInt(DefaultGsonUtil.getAsString(obj, "num", "0"));
            String description = DefaultGsonUtil.getAsString(obj, "description", "");
            String title = DefaultGsonUtil.getAsString(obj, "title", "");
            String tpl_id;
            if (!isPres) {
                tpl_id = obj.get("template_id").getAsString();
            } else {
                tpl_id = obj.get("diagnosis_id").getAsString();
            }
            JsonArray pres_details = DefaultGsonUtil.getAsJsonArray(obj, "presc", null);
            if (pres_details != null && pres_details.size() > 0) {
                ArrayList<InputHerb> herbs = new ArrayList<InputHerb>();
                for (JsonElement pres_detail : pres_details) {
                    JsonObject asJsonObject = pres_detail.getAsJsonObject();
                    InputHerb herb = new InputHerb(
                            asJsonObject.get("herb_id").getAsString(),
                            asJsonObject.get("title").getAsString(),
                            DefaultGsonUtil.getAsString(asJsonObject, "hint", ""),
                            DefaultGsonUtil.getAsString(asJsonObject, "warning", ""),
                            Float.parseFloat(asJsonObject.get("weight").getAsString()));
                    herbs.add(herb);
                }
                DiagHerbTpl tpl = new DiagHerbTpl(tpl_id, timestamp, herbs);
                tpl.setIsPrescrption(isPres);
                tpl.setNum(num);
                tpl.setDescription(description);
                tpl.setTitle(title);
                diagHerbTpls.add(tpl);
            }
        } catch (Throwable e) {
        }
    }

    @Override
    public void onSuccess(Object data, int requestCode) {
        if (data != null) {
            JsonObject obj = (JsonObject) data;
            if (requestCode == DEFAULTCODE) {
                String code = DefaultGsonUtil.getAsString(obj, "code", null);
                if ("ok".equals(code)) {
                    // The list is cleared before it is refilled, so a reload replaces the entries
                    // rather than appending to them.
                    diagHerbTpls.clear();
                    JsonArray tpls = DefaultGsonUtil.getAsJsonArray(obj, "template_array", null);
                    if (tpls != null && tpls.size() > 0) {
                        for (JsonElement tpl : tpls) {
                            JsonObject asJsonObject = tpl.getAsJsonObject();
                            processObj(asJsonObject, false);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    if (diagHerbTpls.size() <= 0) {
                        showNoResults();
                    } else {
                        mResults.setVisibility(View.VISIBLE);
                        mNoResults.setVisibility(View.GONE);
                        mHerbTpls.setVisibility(View.VISIBLE);
                        // The edit toggle is shown only when at least one template is present.
                        mTopRight.setVisibility(View.VISIBLE);
                    }

                } else {
                    // A reply whose code is not "ok" shows the empty state but keeps any entries
                    // already loaded.
                    showNoResults();
                }
            }
        }
    }

    /**
     * An empty body means a failed load or delete changes nothing on screen.
     */
    @Override
    public void onFailure(Throwable e, int requestCode) {

    }

    @Override
    public void onClick(View v) {
        if (v == mTopRight) {
            // The branch is chosen from the state before the toggle. Unselected enters edit mode,
            // showing the delete button and hiding add; selected reverses this.
            if (!mTopRight.isSelected()) {
                mTopRight.setText("完成");
                setEdit(true);
                adapter.notifyDataSetChanged();

                mDeleteBtn.setVisibility(View.VISIBLE);
                mResultsAddTPL.setVisibility(View.GONE);

            } else {
                mTopRight.setText("编辑");
                setEdit(false);
                adapter.notifyDataSetChanged();

                mDeleteBtn.setVisibility(View.GONE);
                mResultsAddTPL.setVisibility(View.VISIBLE);

            }
            // The selected state is flipped only after the branch, so it now matches edit.
            mTopRight.setSelected(!mTopRight.isSelected());
        } else if (v == mBack) {
            finish();
        } else if (v == mDeleteBtn) {
            // The Iterator's own remove is used so entries can be deleted during the traversal
            // without a ConcurrentModificationException.
            Iterator<DiagHerbTpl> iterator = diagHerbTpls.iterator();
            ArrayList<String> deleteIds = new ArrayList<String>();
            // 遍历，并删除所有选中的项目
            while (iterator.hasNext()) {
                DiagHerbTpl diagHerbTpl = iterator.next();
                if (diagHerbTpl.getSelected()) {
                    deleteIds.add(diagHerbTpl.getTplId());
                    iterator.remove();
                }
            }
            // Entries are already removed locally before any request goes out. Because delete
            // replies are not handled, an id the server refuses comes back only on the next load.
            for (String id : deleteIds) {
                AsyncNetWorkTask task = new AsyncNetWorkTask(new MSZYResponseCallBack(this),ZhongYiBangUtil.getZhongYiServer() + "&uid=" + BaseConfigration.UID + "&op=" + DELETEOP+ "&id=" + id,DEFAULTCODE,DELETECODE);
                task.execute();
            }
            adapter.notifyDataSetChanged();
            // When the last entry is deleted, the empty state is shown. edit stays true.
            if (diagHerbTpls.size() <= 0) {
                showNoResults();
            }
        } else if (v == mResultsAddTPL || v == mNoResultsAddTPL) {
            Intent intent = new Intent(HerbTemplateActivity.this, EditTplActivity.class);
            dispatch(intent);
        }
    }

    /**
     * Starts the editor with the forward slide transition. It is used both for row taps and for
     * the add buttons.
     */
    private void dispatch(Intent intent) {
        startActivity(intent);
        overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    /**
     * Overriding finish gives every close, from mBack or elsewhere, the reverse slide.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }

    /**
     * Only stores the flag. The caller must call notifyDataSetChanged for rows to redraw, as
     * onClick does.
     */
    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public boolean getEdit() {
        return edit;
    }
}
