/*
 * Lists the doctor's past diagnoses. init wires the list view to an adapter over diagHistories and
 * immediately requests the list from the server. The response arrives in onSuccess, which rebuilds
 * diagHistories from its content array: processObj turns each entry into a DiagHistory, and
 * processHerbResult collects that entry's herbs. The screen then shows either the list or the
 * empty-state panel. Tapping a row opens a web page for that entry by its id.
 */
package com.evrovan.zhongyibang.doctor.activities;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.util.Log;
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
import com.evrovan.zhongyibang.doctor.adapter.DiagHistoryAdapter;
import com.zenmerix.doctor.async.AsyncNetWorkTask;
import com.evrovan.zhongyibang.doctor.callback.MSZYResponseCallBack;
import com.zenmerix.doctor.callback.ResponseCallBack;
import com.zenmerix.doctor.config.BaseConfigration;
import com.evrovan.zhongyibang.doctor.models.DiagHistory;
import com.evrovan.zhongyibang.doctor.models.InputHerb;
import com.zenmerix.doctor.utils.DefaultGsonUtil;
import com.zenmerix.doctor.utils.ZhongYiBangUtil;
import com.zenmerix.doctor.R;

import java.util.ArrayList;
import com.zenmerix.doctor.activities.BaseWebViewActivity;

public class DiagHistoryActivity extends AppCompatActivity implements View.OnClickListener, ResponseCallBack  {
    private String diagHistoryPath;
    /**
     * Only stored and exposed through setEdit/getEdit; nothing here reads it.
     */
    private boolean edit;
    private static final String OP = "mszy_get_diagnosis_list";
    private TextView mTopRight;
    private static final int DEFAULTCODE = 0;
    private ImageButton mBack;
    private LinearLayout mNoResults;
    private ListView mDiagHistories;
    private RelativeLayout mResults;
    /**
     * The same list object is given to the adapter, so onSuccess clears and refills it in place
     * and then calls notifyDataSetChanged.
     */
    private ArrayList<DiagHistory> diagHistories;
    private DiagHistoryAdapter adapter;

    private void init() {
        edit = false;
        mBack = (ImageButton)findViewById(R.id.back);
        mBack.setOnClickListener(this);
        mNoResults = (LinearLayout)findViewById(R.id.noresults);
        mResults = (RelativeLayout)findViewById(R.id.results);
        mDiagHistories = (ListView)findViewById(R.id.diag_templates);
        diagHistories = new ArrayList<>();
        adapter = new DiagHistoryAdapter(DiagHistoryActivity.this, diagHistories);
        mDiagHistories.setAdapter(adapter);
        mDiagHistories.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clicks at positions outside the loaded list are ignored.
                if(position < diagHistories.size()) {
                    DiagHistory diagHistory = diagHistories.get(position);
                    String diagId = diagHistory.getTplId();
                    // The row's id becomes the id parameter of the detail link.
                    String url = BaseConfigration.DIAGNOSISLINK1 + "&uid=" + BaseConfigration.UID + "&id=" + diagId;
                    Log.d("Choose", url);
                    Intent intent = new Intent(DiagHistoryActivity.this, BaseWebViewActivity.class);
                    intent.putExtra("open_url", url);
                    dispatch(intent);
                }
            }
        });
        mTopRight = (TextView)findViewById(R.id.title_right);
        mTopRight.setOnClickListener(this);
        diagHistoryPath = ZhongYiBangUtil.getZhongYiServer() + "&op=" + OP + "&uid=" + BaseConfigration.UID;
        Log.d("ChooseDiag", diagHistoryPath);
        // The request runs as soon as the screen is created. It is tagged DEFAULTCODE so that
        // onSuccess recognizes its response.
        AsyncNetWorkTask task = new AsyncNetWorkTask(new MSZYResponseCallBack(this), diagHistoryPath, 0, DEFAULTCODE);
        task.execute();
    }

    private void dispatch(Intent intent) {
        startActivity(intent);
        overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diag_history);
        init();
    }

    @Override
    public void onClick(View v) {
        // title_right has a listener, but a click on it does nothing.
        if (v == mBack) {
            finish();
        } else if (v == mTopRight) {
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }

    /**
     * Only the empty panel is made visible; the results panel keeps the visibility the layout
     * gives it.
     */
    private void showNoResults() {
        mNoResults.setVisibility(View.VISIBLE);
    }

    /**
     * Adds an entry only when it has a diagnosis_id, a diagnosis object with patient_name, an
     * updatetime that parses as a long, and a presc_info object with a presc array. Any entry that
     * fails one of these checks is skipped without notice.
     */
    private void processObj(JsonObject obj) {
        String diagnosis_id = DefaultGsonUtil.getAsString(obj, "diagnosis_id", null);
        if(diagnosis_id != null) {
            JsonObject asJsonObject = DefaultGsonUtil.getAsJsonObject(obj, "diagnosis", null);
            if(asJsonObject != null) {
                String patientName = DefaultGsonUtil.getAsString(asJsonObject, "patient_name", null);
                if(patientName != null) {
                    long timestamp = 0;
                    try {
                        // A non-numeric updatetime makes parseLong throw, and the entry is
                        // dropped.
                        timestamp = Long.parseLong(DefaultGsonUtil.getAsString(asJsonObject, "updatetime", "0"));
                    } catch (Throwable ttt) {
                        return;
                    }
                    JsonObject asJsonObject1 = DefaultGsonUtil.getAsJsonObject(asJsonObject, "presc_info", null);
                    if(asJsonObject1 != null) {
                        String title = DefaultGsonUtil.getAsString(asJsonObject1, "title", "");
                        int num = DefaultGsonUtil.getAsInt(asJsonObject1, "num", 0);
                        JsonArray presces = DefaultGsonUtil.getAsJsonArray(asJsonObject1, "presc", null);
                        if(presces != null) {
                            ArrayList<InputHerb> inputHerbs = new ArrayList<>();
                            for(JsonElement presc : presces) {
                                processHerbResult(presc.getAsJsonObject(), inputHerbs);
                            }
                            // An entry whose presc array is empty is still added, with no herbs,
                            // and its description is set empty.
                            DiagHistory diagHistory = new DiagHistory(diagnosis_id, timestamp, inputHerbs);
                            diagHistory.setNum(num);
                            diagHistory.setDescription("");
                            diagHistory.setTitle(title);
                            diagHistory.setPatientName(patientName);
                            diagHistories.add(diagHistory);
                        }
                    }
                }
            }
        }
    }

    /**
     * A herb with a missing field or a non-numeric weight is silently left out. A history can
     * therefore show fewer herbs than the server sent.
     */
    private void processHerbResult(JsonObject obj, ArrayList<InputHerb> inputHerbs) {
        try {
            String herb_id = obj.get("herb_id").getAsString();
            String hint = obj.get("hint").getAsString();
            String name = obj.get("title").getAsString();
            float weight = obj.get("weight").getAsFloat();
            String warning = obj.get("warning").getAsString();
            inputHerbs.add(new InputHerb(herb_id, name, hint, warning, weight));
        }
        catch(Throwable e) {

        }
    }

    /**
     * Only a DEFAULTCODE response with code "ok" fills the list. Clearing before parsing means a
     * repeated response replaces the entries rather than adding to them. Any other code shows the
     * empty panel. Null data, and failures reported to onFailure, leave the screen as it is.
     */
    @Override
    public void onSuccess(Object data, int requestCode) {
        if(data != null) {
            JsonObject obj = (JsonObject)data;
            if(requestCode == DEFAULTCODE) {
                String code = DefaultGsonUtil.getAsString(obj, "code", null);
                if ("ok".equals(code)) {
                    JsonArray histories = DefaultGsonUtil.getAsJsonArray(obj, "content", null);
                    diagHistories.clear();
                    if(histories != null) {
                        for(JsonElement history : histories) {
                            processObj(history.getAsJsonObject());
                        }
                    }
                    adapter.notifyDataSetChanged();
                    // Results are shown only when at least one entry survived processObj's checks;
                    // otherwise the empty panel appears, even if the server sent entries.
                    if (diagHistories.size() > 0) {
                        mResults.setVisibility(View.VISIBLE);
                        mDiagHistories.setVisibility(View.VISIBLE);
                    }
                    else {
                        showNoResults();
                    }
                }
                else {
                    showNoResults();
                }
            }
        }
    }

    @Override
    public void onFailure(Throwable e, int RequestCode) {

    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public boolean getEdit() {
        return edit;
    }
}
