/*
 * Shows the doctor's saved prescription templates in a swipeable list and lets one template be
 * deleted at a time. initData creates the list and adapter and starts the load request, then
 * initView attaches that adapter to the list. onSuccess tells the load response (DEFAULTCODE) from
 * the delete response (DELETECODE), turns each template object into a DiagHerbTpl through
 * processObj, and fills diagHerbTpls, which the inner adapter reads directly. The index field
 * holds the row whose delete is waiting for a reply and blocks further deletes until a callback
 * resets it to -1. Tapping a row turns that template into JSON and opens EditTplActivity with it.
 */
package com.evrovan.zhongyibang.doctor.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenmerix.doctor.async.AsyncNetWorkTask;
import com.evrovan.zhongyibang.doctor.callback.MSZYResponseCallBack;
import com.zenmerix.doctor.callback.ResponseCallBack;
import com.zenmerix.doctor.config.BaseConfigration;
import com.evrovan.zhongyibang.doctor.models.DiagHerbTpl;
import com.evrovan.zhongyibang.doctor.models.InputHerb;
import com.zenmerix.doctor.utils.DefaultGsonUtil;
import com.evrovan.zhongyibang.doctor.utils.JsonUtil;
import com.zenmerix.doctor.utils.ZhongYiBangUtil;
import com.zenmerix.doctor.widgets.SwipeListView;
import com.zenmerix.doctor.R;

import java.util.ArrayList;
import java.util.List;
import com.zenmerix.doctor.activities.BaseActivity;

public class HerbTemlateActivity1 extends BaseActivity implements ResponseCallBack,AdapterView.OnItemClickListener {

    private List<DiagHerbTpl> diagHerbTpls;
    private HerbTemplateAdapter adapter;
    private SwipeListView listView;
    private RelativeLayout mNoResults;
    private RelativeLayout back;
    private int index = -1;

    private String presctplPath;

    private static final String OP = "mszy_show_presctpl";
    private static final String DELETEOP = "mszy_del_presctpl";

    private static final int DEFAULTCODE = 0;
    private static final int DELETECODE = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_herb_temlate1);
        super.onCreate(savedInstanceState);
        // initData must run first because it creates the adapter that initView hands to the list;
        // the other order would attach a null adapter.
        initData();
        initView();
    }

    @Override
    public void OnViewClick(View v) {
        // Handles the clicks registered through setViewClick in initView. The right text opens the
        // editor with no tplData extra, which is the path for a new template.
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.txt_right:
                Intent intent = new Intent(this,EditTplActivity.class);
                startActivity(intent);
                break;
        }
    }

    private void initView(){
        setRightText("新建");
        setTitle("药方模板");
        listView = (SwipeListView) findViewById(R.id.list_herb_template);
        listView.setOnItemClickListener(this);
        listView.setAdapter(adapter);
        mNoResults = (RelativeLayout) findViewById(R.id.layout_mNoResults);
        setViewClick(R.id.txt_right);
        setViewClick(R.id.back);
    }

    private void initData(){
        diagHerbTpls = new ArrayList<>();
        adapter = new HerbTemplateAdapter();
        // The query parameters are appended to the server base returned by ZhongYiBangUtil, and
        // the user id comes from BaseConfigration.UID.
        presctplPath = ZhongYiBangUtil.getZhongYiServer() + "&op=" + OP + "&uid=" + BaseConfigration.UID;
        // The last argument is DEFAULTCODE here and DELETECODE for deletes, which matches the
        // requestCode values onSuccess branches on.
        AsyncNetWorkTask task = new AsyncNetWorkTask(new MSZYResponseCallBack(this),presctplPath,DEFAULTCODE,DEFAULTCODE);
        task.execute();
    }

    @Override
    public void onSuccess(Object data, int requestCode) {
        if (data != null) {
            JsonObject obj = (JsonObject) data;
            if (requestCode == DEFAULTCODE) {
                String code = DefaultGsonUtil.getAsString(obj, "code", null);
                if ("ok".equals(code)) {
                    // The list is cleared before it is refilled, so a repeated load replaces the
                    // entries instead of appending duplicates.
                    diagHerbTpls.clear();
                    JsonArray tpls = DefaultGsonUtil.getAsJsonArray(obj, "template_array", null);
                    if (tpls != null && tpls.size() > 0) {
                        for (JsonElement tpl : tpls) {
                            JsonObject asJsonObject = tpl.getAsJsonObject();
                            // A template whose presc array is missing or empty, or which has a
                            // malformed field, is dropped inside processObj. The list can
                            // therefore be shorter than template_array.
                            processObj(asJsonObject, false);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    if (diagHerbTpls.size() <= 0) {
                        showNoResults();
                    } else {
                        mNoResults.setVisibility(View.GONE);
                        listView.setVisibility(View.VISIBLE);
                        showRight();
                    }
                } else {
                    // A reply whose code is not "ok" shows the no-results panel but leaves the
                    // current entries in place.
                    showNoResults();
                }
            } else if (requestCode == DELETECODE){
                String code = DefaultGsonUtil.getAsString(obj, "code", null);
                if ("ok".equals(code)) {
                    // index holds the position of the one delete in flight. The entry at that
                    // position is removed only after the server answers "ok", so until then the
                    // list still matches the rows shown.
                    diagHerbTpls.remove(index);
                    adapter.notifyDataSetChanged();
                    // Removing the last template brings back the no-results panel.
                    if (diagHerbTpls.size() <= 0) {
                        mNoResults.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        // The pending delete is released after every delete reply, including a null body or a code
        // other than "ok", so the next swipe delete can proceed.
        if (requestCode == DELETECODE) {
            index = -1;
        }
    }

    @Override
    public void onFailure(Throwable e, int requestCode) {
        // Only a failed delete needs cleanup. A failed load leaves the list as it was.
        if (requestCode == DELETECODE) {
            index = -1;
        }
    }

    /**
     * Builds one DiagHerbTpl from a server object and appends it to diagHerbTpls. isPres chooses
     * the id field: template_id when false, diagnosis_id when true. In this class it is always
     * called with false. A missing num defaults to "0" and parses to 0. A herb weight of "12.5"
     * becomes 12.5f. Any exception, such as a missing update_time (JsonObject.get returns null) or
     * a non-numeric weight, is swallowed and the object is skipped.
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
            // A template is added only if it contains at least one herb.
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

    private void showNoResults() {
        mNoResults.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The bounds check prevents an out-of-range get when the click position is not backed by
        // an entry.
        if (diagHerbTpls.size() > position) {
            DiagHerbTpl diagHerbTpl = diagHerbTpls.get(position);
            // The herbs are serialized first, and that JSON is then wrapped with the template's
            // count, title, description, timestamp and id. EditTplActivity receives the result as
            // the "tplData" string.
            String tplData = JsonUtil.makeTplJson(
                    JsonUtil.makeHerbJson(diagHerbTpl.getInputHerbs(), false), diagHerbTpl.getNum(),
                    diagHerbTpl.getTitle(), diagHerbTpl.getDescription(),
                    diagHerbTpl.getTimestamp(), diagHerbTpl.getTplId(), false);
            Intent intent = new Intent(this, EditTplActivity.class);
            intent.putExtra("tplData", tplData);
            startActivity(intent);

        }
    }

    /**
     * Reads the activity's diagHerbTpls directly. getItem returns null and getItemId returns 0, so
     * any code that needs a row's data must index diagHerbTpls by position.
     */
    private class HerbTemplateAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            // A null or empty list gives zero rows.
            return (diagHerbTpls != null && diagHerbTpls.size() > 0) ? diagHerbTpls.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(HerbTemlateActivity1.this).inflate(R.layout.item_herb_template, parent, false);
            }
            // The ViewHolder is cached in the view's tag, so a recycled view skips the
            // findViewById lookups.
            ViewHolder holder = (ViewHolder) convertView.getTag();
            if (holder == null) {
                holder = new ViewHolder();
                holder.txt_herb_title = (TextView) convertView.findViewById(R.id.txt_herb_title);
                holder.txt_herb_content = (TextView) convertView.findViewById(R.id.txt_herb_content);
                holder.txt_herb_date = (TextView) convertView.findViewById(R.id.txt_herb_date);
                holder.txt_delete = (TextView) convertView.findViewById(R.id.txt_delete);
                convertView.setTag(holder);
            }

            final DiagHerbTpl diagHerbTpl = diagHerbTpls.get(position);
            holder.txt_herb_title.setText(diagHerbTpl.getTitle());
            // The date text is computed against the current time each time the row is bound.
            holder.txt_herb_date.setText(ZhongYiBangUtil.getUpdateTime(System.currentTimeMillis(), diagHerbTpl.getTimestamp()));
            holder.txt_herb_content.setText(diagHerbTpl.getTplText());
            holder.txt_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A second delete is ignored while one is still waiting for its reply.
                    if (index != -1) {
                        return;
                    }
                    // The position captured when the row was bound is stored, and onSuccess
                    // removes that position once the server answers "ok".
                    index = position;
                    AsyncNetWorkTask task = new AsyncNetWorkTask(new MSZYResponseCallBack(HerbTemlateActivity1.this),ZhongYiBangUtil.getZhongYiServer() + "&uid=" + BaseConfigration.UID + "&op=" + DELETEOP+ "&id=" + diagHerbTpl.getTplId(),DEFAULTCODE,DELETECODE);
                    task.execute();
                    // hideRight is called as soon as the request starts, without waiting for its
                    // outcome.
                    listView.hideRight();
                }
            });
            return convertView;
        }
        private class ViewHolder {
            public TextView txt_herb_title;
            public TextView txt_herb_content;
            public TextView txt_herb_date;
            public TextView txt_delete;
        }
    }
}
