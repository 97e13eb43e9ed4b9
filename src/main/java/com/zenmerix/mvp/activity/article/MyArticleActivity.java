/*
 * Shows a paged list of articles from MyArticlePresenter, and falls back to its recommended
 * articles when that list is empty. Results arrive through successGetMyArticle and
 * errorGetMyArticle, which update the articles list that MyArticleAdapter shares and that a
 * HeaderAndFooterWrapper displays. The adapter sends delete and open requests through the Handler,
 * which passes them on to the two presenters. The stored position ties a delete request to the
 * success callback that later removes that row. An EventBus event reloads from page one, and a
 * SharedPreferences flag decides whether the guide image shows.
 */
package com.zenmerix.mvp.activity.article;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.PopAddArticleActivity;
import com.zenmerix.doctor.models.MessageEvent;
import com.zenmerix.basemodule.utils.SharedPreferencesUtil;
import com.zenmerix.doctor.widgets.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zenmerix.imgloaderlib.ImgLoadUtil;
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity;
import com.zenmerix.mvp.adapter.article.MyArticleAdapter;
import com.zenmerix.mvp.bean.article.ArticleBaseBean;
import com.zenmerix.mvp.bean.article.ArticleDetailBean;
import com.zenmerix.mvp.bean.article.MyArticleBean;
import com.zenmerix.mvp.function.article.detailArticle.DetailArticlePresenter;
import com.zenmerix.mvp.function.article.detailArticle.IDetailArticleView;
import com.zenmerix.mvp.function.article.myArticle.IMyArticleView;
import com.zenmerix.mvp.function.article.myArticle.MyArticlePresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.zenmerix.basemodule.utils.ToastUtil;

public class MyArticleActivity extends ToolbarBaseActivity implements IMyArticleView, IDetailArticleView {

    /**
     * Values for type, which successGetMyArticle sets. Only TYPE_MY lets the scroll listener load
     * more pages; a recommended list never paginates.
     */
    public static final String TYPE_MY = "my";
    public static final String TYPE_SUGG = "sugg";


    @BindView(R.id.recycler_article) RecyclerView recyclerArticle;
    @BindView(R.id.float_action_btn) FloatingActionButton floatActionBtn;
    @BindView(R.id.img_guide) ImageView imgGuide;
    @BindView(R.id.img_banner) ImageView imgBanner;


    private MyArticlePresenter articlePresenter;
    private DetailArticlePresenter detailPresenter;

    private MyArticleAdapter articleAdapter;
    private HeaderAndFooterWrapper headerWrapper;

    /**
     * Paging state. page is the last page requested. loadingMore marks a request made by
     * scrolling, so errorGetMyArticle knows whether to roll page back. hasMore stops further
     * requests once every article has loaded.
     */
    private boolean hasMore = true;
    private int page = 1;
    private boolean loadingMore = false;
    /**
     * Index of the row whose delete request is in flight, read again by successDeleteArticle.
     */
    private int position;
    private String type = "";

    /**
     * One list instance, shared by reference with MyArticleAdapter, so it is cleared and refilled
     * in place instead of being replaced.
     */
    private List<ArticleBaseBean> articles = new ArrayList<>();

    /**
     * Receives requests from MyArticleAdapter, which gets this handler in init. what 1 deletes the
     * row at arg1, and what 2 loads the detail for the id string in obj.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){

                // delete the article at position arg1
                case 1:
                    // Stored so that successDeleteArticle removes the same row after the server
                    // confirms the delete.
                    position = msg.arg1;
                    ArticleBaseBean baseBean = articles.get(position);
                    articlePresenter.deleteArticle(baseBean.getArticleId());
                    break;

                // open the article whose id is in obj
                case 2:
                    String id = (String) msg.obj;
                    detailPresenter.getArticleDetail(id);
                    break;
            }
        }
    };

    @Override
    public int getLayout() {
        return R.layout.activity_my_article;
    }


    /**
     * Builds the list and requests page 1 at once. detailPresenter is created here too, before any
     * handler message can use it.
     */
    private void init(){
        articleAdapter = new MyArticleAdapter(this, articles ,handler);
        headerWrapper = new HeaderAndFooterWrapper(articleAdapter);

        recyclerArticle.setLayoutManager(new LinearLayoutManager(this));
        recyclerArticle.setAdapter(headerWrapper);
        recyclerArticle.setItemAnimator(new DefaultItemAnimator());

        articlePresenter = new MyArticlePresenter(this, this);
        articlePresenter.getMyArticle(page);

        detailPresenter = new DetailArticlePresenter(this,this);


        // Loads the next page when scrolling stops with the last adapter row visible. page is
        // incremented before the request, and errorGetMyArticle undoes that increment if the
        // request fails.
        recyclerArticle.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if(newState == RecyclerView.SCROLL_STATE_IDLE){
                    if(type.equals(TYPE_MY) && hasMore){
                        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        int lastPosition = layoutManager.findLastVisibleItemPosition();
                        if(lastPosition == articleAdapter.getItemCount() -1){

                            page ++;
                            loadingMore = true;
                            articlePresenter.getMyArticle(page);
                        }
                    }
                }
            }
        });

    }


    private void updateGuideVisibility() {
        // Defaults to true, so the guide shows until guide() stores false.
        Object article = SharedPreferencesUtil.get(this, "articleGuide", true);
        boolean showGuide = (boolean) article;
        int visibility = showGuide ? View.VISIBLE : View.GONE;
        imgGuide.setVisibility(visibility);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        updateGuideVisibility();
        init();


        // Registration is paired with the unregister call in onDestroy. It lets updateArticle
        // receive reload events on the main thread.
        EventBus.getDefault().register(this);

        // A missing colour resource is caught here, so the button keeps its default tint and the
        // screen still opens.
        try {
            ViewCompat.setBackgroundTintList(floatActionBtn, getResources()
                    .getColorStateList(com.zenmerix.im.R.color.record_red));
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroy() {
        // Pending handler messages are dropped, so no delete or detail request runs after the
        // activity has gone.
        articlePresenter.destroy();
        EventBus.getDefault().unregister(this);
        if(handler != null){
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }



    @OnClick({R.id.float_action_btn})
    public void floatActionBtnClick(){

        imgGuide.setVisibility(View.GONE);

        PopAddArticleActivity.jumpIntent(this, PopAddArticleActivity.class);
    }

    @Override
    public void rightOption(View view) {
        //文献库
        ToolbarBaseActivity.jumpIntent(this, ArticleLibActivity.class);
    }

    @OnClick(R.id.card_search)
    public void searchArticle(){
        ToolbarBaseActivity.jumpIntent(this, SearchArticleActivity.class);
    }


    /**
     * Hides the guide and stores false, so updateGuideVisibility keeps it hidden on later
     * launches.
     */
    @OnClick(R.id.img_guide)
    public void guide(){
        imgGuide.setVisibility(View.GONE);
        SharedPreferencesUtil.editSharedPreference(this, "articleGuide", false);
    }


    /**
     * Page 1 replaces the list and the header; later pages append. When there are no own articles,
     * the header layout is added and recommended articles fill the list instead. The banner only
     * loads on page 1 and only for a non-empty url.
     */
    @Override
    public void successGetMyArticle(MyArticleBean bean) {
        loadingMore = false;

        if(page == 1){
            articles.clear();
            headerWrapper.removeHeaderView();

            if(bean.getArticles() == null || bean.getArticles().size() == 0){
                LinearLayout header = (LinearLayout) LayoutInflater
                        .from(this).inflate(R.layout.header_article_my, null);

                header.setLayoutParams(new LinearLayout
                        .LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                headerWrapper.addHeaderView(header);
            }

            String url = bean.getUrl();
            if (!TextUtils.isEmpty(url)) {
                ImgLoadUtil.loadNoDefault(this, url, imgBanner);
            }
        }

        if (bean.getArticles() != null && bean.getArticles().size() > 0) {
            articles.addAll(bean.getArticles());
            type = TYPE_MY;
            imgGuide.setVisibility(View.GONE);
        }else if(bean.getRecommends() != null && bean.getRecommends().size() > 0){
            articles.addAll(bean.getRecommends());
            type = TYPE_SUGG;
        }

        // For example, 20 rows loaded against a count of 45 leaves hasMore true, and 45 of 45
        // makes it false. The same comparison also runs when the list holds recommendations.
        hasMore = articles.size() != bean.getOriginalArticleCount();
        headerWrapper.notifyDataSetChanged();
    }

    @Override
    public void errorGetMyArticle() {
        if(loadingMore && page > 1){
            page --;
        }
        loadingMore = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateArticle(MessageEvent<String> event) {

        switch (event.getAction()) {
            case "actionUpdateArticle":
                page = 1;
                articlePresenter.getMyArticle(page);
                break;
            default:
        }
    }


    @Override
    public void successGetArticleDetail(ArticleDetailBean bean) {
        ArticleDetailActivity.jumpIntent(this, bean);
    }

    @Override
    public void successAddToFavourite() {

    }

    @Override
    public void errorGetArticleDetail() {

    }

    @Override
    public void successDeleteArticle() {
        ToastUtil.showCenter(getApplicationContext(), "删除成功");
        articles.remove(position);
        headerWrapper.notifyDataSetChanged();

        if(articles.size() == 0){
            page = 1;
            articlePresenter.getMyArticle(page);
        }
    }
}
