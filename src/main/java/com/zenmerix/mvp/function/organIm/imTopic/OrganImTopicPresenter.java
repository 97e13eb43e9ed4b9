/*
 * Loads the topic list page by page and fetches single topics for the organization chat screen.
 * getTopicList re-issues itself with the same map while the server reports more data on a "new"
 * fetch, delivering every page to the view and calling finishedGetTopicList when paging stops.
 * count, shared across the chain, caps how many pages follow. getTopic only forwards successes.
 */
package com.zenmerix.mvp.function.organIm.imTopic;

import android.content.Context;

import com.zenmerix.mvp.bean.organIm.RecruitTopicBean;
import com.zenmerix.mvp.bean.organIm.RecruitTopicListBean;
import com.zenmerix.mvp.function.base.BasePresenter;
import com.zenmerix.mvp.interfaces.ApiInterface;

import java.util.HashMap;

public class OrganImTopicPresenter extends BasePresenter {

    public OrganImTopicModel model;
    public IOrganImTopicView view;
    /**
     * Pages chained so far; reset to 0 when a chain ends in success, while error and fail leave it
     * as is, so a later chain starts from the old value.
     */
    public int count;


    public OrganImTopicPresenter(Context context, IOrganImTopicView view) {
        super(context);
        this.view = view;
        model = new OrganImTopicModel(context);
    }

    /**
     * The same map object is reused and changed for every page, so the caller's map ends up
     * holding the last ts used.
     */
    public void getTopicList(final HashMap<String, Object> map) {
        model.getTopicList(map, new ApiInterface<RecruitTopicListBean>() {
            @Override
            public void success(RecruitTopicListBean data) {
                // Once count passes 10 (the 12th page), the result is delivered, loading is
                // finished and the counter reset, capping the chain.
                if (count > 10) {
                    if (view != null) {
                        view.successGetTopicList((String) map.get("tsFlag"), data);
                        view.finishedGetTopicList();
                    }
                    count = 0;
                    return;
                }
                String tsFlag = (String) map.get("tsFlag");
                if (view != null) {
                    view.successGetTopicList(tsFlag, data);
                }
                // With more data on a "new" fetch, ts moves to the server's next poll time and the
                // next page is requested with the same map; e.g. count 0 on the first page becomes
                // 1 once the second request is issued.
                if (data.isRemaining() && tsFlag.equals("new")) {
                    map.put("ts", data.getNextPollTime());
                    getTopicList(map);
                    count++;
                }
                // Paging ends when nothing remains or the fetch was "old"; a flag that is neither
                // "new" nor "old" with data remaining neither continues nor finishes.
                if (!data.isRemaining() || tsFlag.equals("old")) {
                    view.finishedGetTopicList();
                    count = 0;
                }
            }

            @Override
            public void error() {
                // Errors are handled like failures: the view is told loading has finished, with no
                // data.
                fail();
            }

            @Override
            public void fail() {
                if (view != null) {
                    view.finishedGetTopicList();
                }
            }
        });
    }

    public void getTopic(String topicId) {
        model.getTopic(topicId, new ApiInterface<RecruitTopicBean>() {
            @Override
            public void success(RecruitTopicBean data) {
                if (view != null) {
                    view.successGetTopic(data);
                }
            }
        });
    }
}
