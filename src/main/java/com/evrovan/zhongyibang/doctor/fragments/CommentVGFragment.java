/*
 * Shows a paged list of comments, fetched with Volley into the data list that backs
 * CommentAdapter. onCreateView asks for page 1, pull-to-refresh resets to page 1 and replaces the
 * list, and load-more moves to the next page and appends. isRefresh, set before each request,
 * decides whether a response replaces or extends the list. A Handler ends the pull animation with
 * 0 after a good response and 1 after a failure.
 */
package com.evrovan.zhongyibang.doctor.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.zenmerix.doctor.adapter.CommentAdapter;
import com.zenmerix.doctor.application.ZhongYiBangApplication;
import com.evrovan.zhongyibang.doctor.async.MyJsonObjectRequset;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.doctor.Observer.MsgID;
import com.zenmerix.doctor.models.CommentsModel;
import com.zenmerix.doctor.widgets.PullToRefreshLayout;
import com.zenmerix.doctor.widgets.PullableListView;
import com.zenmerix.doctor.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description:查看VG评论的Fragment
 */
public class CommentVGFragment extends Fragment implements PullToRefreshLayout.OnRefreshListener
{   
    private PullToRefreshLayout refresh_layout;
    private PullableListView listView;
    private CommentAdapter adapter;
    /**
     * The last page requested; load-more raises it, and a failed load-more puts it back.
     */
    private int page_no=1;
    private List<CommentsModel.DatasEntity.CommentsEntity> data = new ArrayList<CommentsModel.DatasEntity.CommentsEntity>();
    /**
     * Starts true so that the first response, asked for in onCreateView, replaces the empty list.
     */
    private boolean isRefresh=true;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {   
        View view = inflater.inflate(R.layout.fragment_comment_vg,container,false);
        // Runs before initView; this works because the response comes back later through the
        // request queue, after adapter and refresh_layout exist.
        loadData(1);
        initView(view);
        return view;
    }
    private  void loadData(int page_no){
        Map<String,String> map = new HashMap<String, String>();
        map.put("uid", BaseConfigration.UID);
        map.put("user_type", "1");
        map.put("page_no", ""+page_no);
        map.put("page_size", "20");
        getDataFromService(BaseConfigration.urlComment,map);
    }
    private void initView(View view){
        refresh_layout = (PullToRefreshLayout)view.findViewById(R.id.refresh_layout);
        listView = (PullableListView) view.findViewById(R.id.list_vg);
        refresh_layout.setOnRefreshListener(this);
        adapter = new CommentAdapter(getActivity(),data);
        listView.setAdapter(adapter);

    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        page_no=1;
        isRefresh=true;
        loadData(page_no);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        page_no++;
        isRefresh=false;
        loadData(page_no);

    }
    private void getDataFromService(String url, Map<String,String> map){
        // Only the query part is built here, for example "page_no=2&page_size=20&...", in HashMap
        // order; it is passed next to the bare url.
        String params = appendParameter(url, map);
        MyJsonObjectRequset requset = new MyJsonObjectRequset(url, params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                try {
                    // A response without a "code" field throws JSONException, which is only
                    // printed, so no message reaches the handler.
                    if (jsonObject.getString("code").equals(MsgID.REQUEST_OK)){
                        Gson gson = new Gson();
                        CommentsModel commentsModel = gson.fromJson(jsonObject.toString(),CommentsModel.class);
                        // On refresh the list is cleared first, so page 1 replaces everything; on
                        // load-more the page's comments go after those already shown.
                        if (isRefresh){
                            data.clear();
                            List<CommentsModel.DatasEntity.CommentsEntity> comments = commentsModel.getDatas().getComments();
                            data.addAll(comments);
                        }else {
                            data.addAll(commentsModel.getDatas().getComments());
                        }
                        handler.sendEmptyMessage(1);
                        adapter.notifyDataSetChanged();

                    }else {
                        handler.sendEmptyMessage(2);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                volleyError.getMessage();
                // Only a failed load-more rolls page_no back, so the next pull asks for the same
                // page again; a refresh stays at page 1.
                if (!isRefresh){
                    page_no--;
                }
                handler.sendEmptyMessage(2);
            }
        });

        ZhongYiBangApplication.getInstance().addToRequestQueue(requset);

    }
    /**
     * 填充参数
     */
    public String appendParameter(String urlStr, Map<String, String> params) {
        // buildUpon keeps any query the url already has, so getQuery returns those parameters
        // followed by the appended ones.
        Uri uri = Uri.parse(urlStr);
        Uri.Builder builder = uri.buildUpon();

        Iterator<Map.Entry<String, String>> iterator = params.entrySet()
                .iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }

        return builder.build().getQuery();
    }

    /**
     * Created with no Looper argument, it handles messages on the thread that built the fragment.
     * What 1 means: success, notify and finish with 0. What 2 means: failure, finish with 1.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 1:{
                    adapter.notifyDataSetChanged();
                    refresh_layout.refreshFinish(0);
                }break;
                case 2:
                    refresh_layout.refreshFinish(1);
                    break;
            }
            super.handleMessage(msg);
        }
    };

}
