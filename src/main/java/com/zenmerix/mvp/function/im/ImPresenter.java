package com.zenmerix.mvp.function.im;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.zenmerix.doctor.retrofit.base.BaseConsumer;
import com.zenmerix.doctor.retrofit.base.BaseEntity;
import com.zenmerix.doctor.retrofit.exception.RxException;
import com.zenmerix.mvp.bean.im.ImTopicListBean;
import com.zenmerix.mvp.bean.im.TopicMeta;
import com.zenmerix.mvp.bean.im.TopicMsgBean;
import com.zenmerix.mvp.bean.im.TopicRed;
import com.zenmerix.mvp.function.assistant.TeamChatModel;
import com.zenmerix.mvp.interfaces.ApiErrorCodeInterface;
import com.zenmerix.mvp.function.base.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Each constructor fills only one view/model pair. List calls need the IImConsultListView
 * constructor and getTopicMsg needs the IImTopicView one, since the other pair stays null.
 */
public class ImPresenter extends BasePresenter {
    public ImConsultListModel listModel;
    public IImConsultListView listView;
    public Disposable listDisposable;

    public IImTopicView topicView;
    public ImTopicModel topicModel;



    public ImPresenter(Context context, IImConsultListView view) {
        super(context);
        this.listView = view;
        this.listModel = new ImConsultListModel();
    }

    public ImPresenter(Context context, IImTopicView view) {
        super(context);
        this.topicView = view;
        this.topicModel = new ImTopicModel();
    }

    /**
     * Fetches a page of topics. For "new", paging continues while the server reports more, and
     * each request reuses the nextPollTime and version from the previous page.
     */
    public void getTopicList(String pollTime, final String type, String version){
        Observable<BaseEntity<ImTopicListBean>> topicObservable = listModel.getTopicList2(pollTime,type,version);
        // Only one list request runs at a time, so a pending one is cancelled before the new
        // subscription replaces it.
        if (listDisposable != null && !listDisposable.isDisposed()) {
            listDisposable.dispose();
        }
        listDisposable = topicObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<ImTopicListBean>(context) {
                    @Override
                    public void onHandleError(String s, String s1, ImTopicListBean imTopicListBean) {
                        listView.errorGetTopicList();
                    }

                    @Override
                    public void onHandleSuccess(ImTopicListBean bean) {
                        listView.successGetTopicList(bean,type);
                        // Only "new" fetches further pages; "old" stops after one page.
                        if (bean.isRemaining() && type.equals("new")){
                            getTopicList(bean.getNextPollTime(),type,bean.getVersion());
                        }
                        // finished fires on the last "new" page or after any "old" page. Any other
                        // type with remaining set neither pages on nor finishes.
                        if (!bean.isRemaining() || type.equals("old")){
                            listView.finishedGetTopicList();
                        }
                    }
                }, new RxException<Throwable>() {
                    @Override
                    public void onError(int i, String s) {
                        listView.errorGetTopicList();
                    }
                });
        compositeDisposable.add(listDisposable);
    }

    /**
     * The result goes to listView, so this needs the list constructor. Errors fall to
     * BaseConsumer's default handling, and the transport error handler is empty.
     */
    @SuppressLint("CheckResult")
    public void getTopicMeta(String mTopicId){
        Observable<BaseEntity<TopicMeta>> topicObservable = listModel.getTopicMeta2(mTopicId);
        topicObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<TopicMeta>(context) {
                    @Override
                    public void onHandleError(String s, String s1, TopicMeta bean) {
                        super.onHandleError(s, s1, bean);
                    }

                    @Override
                    public void onHandleSuccess(TopicMeta bean) {
                        listView.successGetTopicMeta(bean);
                    }
                }, new RxException<Throwable>() {
                    @Override
                    public void onError(int i, String s) {
                    }
                });
    }


    /**
     * Fetches messages starting at msgPullTime. For "new", it follows nextMsgTime while more
     * remain, and each page reaches successGetMsg with the same type.
     */
    public void getTopicMsg(final String topicId, long msgPullTime, final String type){
        Log.d("msgPullTime:",String.valueOf(msgPullTime));
        // Each page's subscription is added to compositeDisposable; earlier ones are not cancelled
        // first.
        Disposable msgDisposable = topicModel.getTopicMsg2(topicId, msgPullTime,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<TopicMsgBean>(context) {
                    @Override
                    public void onHandleError(String code, String message, TopicMsgBean bean) {
                        Log.d("onHandleError","GETMSG");
                        topicView.errorGetMsg(type);
                    }

                    @Override
                    public void onHandleSuccess(TopicMsgBean bean) {
                        Log.d("msgPullTime-next:",String.valueOf(bean.getNextMsgTime()));
                        topicView.successGetMsg(bean,type);
                        if (bean.isRemaining() && type.equals("new")){
                            getTopicMsg(topicId,bean.getNextMsgTime(),type);
                        }
                    }
                }, new RxException<Throwable>() {
                    @Override
                    public void onError(int code, String msg) {
                        topicView.errorGetMsg(type);
                    }
                });
        compositeDisposable.add(msgDisposable);
    }

    /**
     * The list screens built on BaseConsultFragment: as getTopicList above, with the error's code
     * and message, and isFromCenter handed back when paging finishes.
     */
    public void getTopicList(String pollTime, final String type, String version, final boolean isFromCenter){
        Observable<BaseEntity<ImTopicListBean>> topicObservable = listModel.getTopicList2(pollTime,type,version);
        if (listDisposable != null && !listDisposable.isDisposed()) {
            listDisposable.dispose();
        }
        listDisposable = topicObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<ImTopicListBean>(context) {
                    @Override
                    public void onHandleError(String code, String message, ImTopicListBean imTopicListBean) {
                        listView.errorGetTopicList(code, message);
                    }

                    @Override
                    public void onHandleSuccess(ImTopicListBean bean) {
                        listView.successGetTopicList("getTopicList", bean, type);
                        if (bean.isRemaining() && type.equals("new")){
                            getTopicList(bean.getNextPollTime(), type, bean.getVersion(), isFromCenter);
                        }
                        if (!bean.isRemaining() || type.equals("old")){
                            listView.finishedGetTopicList(isFromCenter);
                        }
                    }
                }, new RxException<Throwable>() {
                    @Override
                    public void onError(int i, String s) {
                        listView.errorGetTopicList(String.valueOf(i), s);
                    }
                });
        compositeDisposable.add(listDisposable);
    }

    /**
     * The red dots: the reminder map the topic meta answer carries, asked for no topic.
     */
    @SuppressLint("CheckResult")
    public void getRedCounts(){
        listModel.getTopicRed().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<TopicRed>(context) {
                    @Override
                    public void onHandleSuccess(TopicRed bean) {
                        listView.successGetTopicRed(bean);
                    }
                }, new RxException<Throwable>() {
                    @Override
                    public void onError(int i, String s) {
                    }
                });
    }

    /**
     * The team's chats (v5/chat/teamTopicList): ts and direction as for getTopicList, onlyLook
     * the tab; the answer is read as an ImTopicListBean.
     */
    public void teamTopicList(String ts, final String direction, final int onlyLook){
        new TeamChatModel(context).teamTopicList(ts, direction, onlyLook, new ApiErrorCodeInterface<Object>() {
            @Override
            public void error(Object data, String status, String message) {
                listView.errorGetTopicList(status, message);
            }

            @Override
            public void success(Object data) {
                Gson gson = new Gson();
                ImTopicListBean bean = gson.fromJson(gson.toJson(data), ImTopicListBean.class);
                listView.successTeamTopicList("teamTopicList", bean, direction, onlyLook);
            }
        });
    }
}
