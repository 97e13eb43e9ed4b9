/*
 * Shows the doctor's quick-reply phrases in a list and returns the tapped phrase to the caller as
 * the activity result. Replies are fetched by posting uid and user_type "1" to the fast-reply URL
 * through BaseActivity's JsonPostFromServer, once in onCreate and again each time MsgCenter sends
 * "UpdateReply"; onSuccess rebuilds the list from the response. The raw response is kept for
 * EditFastReplyActivity, and the listener is removed again in onDestroy.
 */
package com.evrovan.zhongyibang.doctor.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.Observer.MsgListener;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.doctor.models.FastReplyModel;
import com.zenmerix.doctor.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import com.zenmerix.doctor.activities.BaseActivity;
import com.zenmerix.doctor.activities.AddReplyActivity;

public class FastReplyActivity extends BaseActivity implements AdapterView.OnItemClickListener{
    /**
     * Reply texts shown by the adapter, in server order; onSuccess clears and refills them.
     */
    private List<String> data = new ArrayList<>();
    private ListView listView;
    private ReplyAdapter adapter;
    private RelativeLayout layout;
    /**
     * Raw JSON of the last reply list; it stays null until the first response, so opening the
     * editor earlier passes null.
     */
    private String jsonData;
    private MsgListener replyListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_fast_reply);
        super.onCreate(savedInstanceState);
        // Reload the replies whenever they are changed elsewhere
        replyListener = new MsgListener() {
            @Override
            public void onMsg(Object sender, String msg, Object... args) {
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("uid", BaseConfigration.UID);
                map.put("user_type", "1");
                JsonPostFromServer(BaseConfigration.urlFastReply, map);
            }
        };
        // Paired with the removal in onDestroy, so a destroyed activity stops reloading when
        // replies change.
        MsgCenter.addListener(replyListener, "UpdateReply");
        initView();
        setTitle("快捷回复");
        setRightText("编辑");

        HashMap<String, String> map = new HashMap<String, String>();
        map.put("uid", BaseConfigration.UID);
        map.put("user_type","1");
        JsonPostFromServer(BaseConfigration.urlFastReply, map);
    }

    @Override
    public void onDestroy() {
        MsgCenter.remove(replyListener);
        super.onDestroy();
    }

    private void initView() {
        listView = (ListView) findViewById(R.id.list_reply_fast);
        setViewClick(R.id.relative_reply_fast);
        setViewClick(R.id.txt_right);
        setViewClick(R.id.back);
        listView.setOnItemClickListener(this);
        adapter = new ReplyAdapter();
        listView.setAdapter(adapter);
        TextView rightTxt= (TextView) findViewById(R.id.txt_right);
        rightTxt.setTextColor(Color.parseColor("#EE4035"));
    }

    private class ReplyAdapter extends BaseAdapter {


        @Override
        public int getCount() {
            return data!=null? data.size():0;
        }

        @Override
        public Object getItem(int position) {
            // Always null; onItemClick reads the text from data by position instead.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows are reused and only their text is replaced.
            if (convertView == null) {
                convertView = LayoutInflater.from(FastReplyActivity.this).inflate(R.layout.item_reply_fast, parent, false);
            }
            TextView textView = (TextView) convertView.findViewById(R.id.txt_content);
            textView.setText(data.get(position));
            return convertView;
        }
    }

    @Override
    public void OnViewClick(View v) {
        switch (v.getId()){
            case R.id.relative_reply_fast:
                Intent intent = new Intent(this, AddReplyActivity.class);
                intent.putExtra("type", "添加回复");
                startActivity(intent);
                break;
            case R.id.txt_right:
                Intent intent1 = new Intent(this,EditFastReplyActivity.class);
                intent1.putExtra("Json", jsonData);
                startActivity(intent1);
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String content = data.get(position);
        Intent intent = new Intent();
        intent.putExtra("content", content);
        // The tapped reply goes back under "content" with result code 201, which the caller has to
        // check for.
        setResult(201, intent);
        finish();
    }
    @Override
    public void onSuccess(JSONObject content, String url) {
        // The list is emptied before parsing, so a response that fails to parse leaves it empty.
        data.clear();
        jsonData = content.toString();
        Gson gson = new Gson();
        // The response is expected to hold a "datas" array whose entries each carry reply_content.
        FastReplyModel fastReplyModel = gson.fromJson(content.toString(), FastReplyModel.class);
        List<FastReplyModel.DatasEntity> datas = fastReplyModel.getDatas();
        for(int i=0;i<datas.size();i++){
            String reply_content = datas.get(i).getReply_content();
            data.add(reply_content);
            adapter.notifyDataSetChanged();
        }
        adapter.notifyDataSetChanged();

    }
}
