/*
 * Shows a paged list of library articles under a hot or newest tab and loads more pages as the
 * user scrolls to the bottom. The page, hasMore and loadingMore fields are shared by the tab
 * clicks, the scroll listener and the presenter callbacks. successGetLibArticle commits each
 * result into the list the adapter shows, and errorGetMyArticle undoes a failed next-page step.
 * Tab highlighting and the heading change only after a load succeeds.
 */
package com.zenmerix.mvp.activity.article;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity;
import com.zenmerix.mvp.adapter.article.ArticleLibAdapter;
import com.zenmerix.mvp.bean.article.ArticleLibBean;
import com.zenmerix.mvp.bean.article.LibListBean;
import com.zenmerix.mvp.function.article.libArticle.ILibArticleView;
import com.zenmerix.mvp.function.article.libArticle.LibArticlePresenter;

import java.util.ArrayList;
import java.util.List;

public class ArticleLibActivity extends ToolbarBaseActivity implements ILibArticleView {

    @BindView(R.id.tv_hot)
    public TextView tvHot;
    @BindView(R.id.tv_newest)
    public TextView tvNewest;
    @BindView(R.id.tv_type)
    public TextView tvType;
    @BindView(R.id.recycler_article_lib)
    public RecyclerView recyclerView;

    @BindString(R.string.hotArticle)
    public String strHotArticle;
    @BindString(R.string.newestArticle)
    public String strNewestArticle;


    public LibArticlePresenter presenter;
    public ArticleLibAdapter adapter;

    /**
     * 1-based page last requested; it is raised before a next-page request and lowered again if
     * that request fails.
     */
    public int page = 1;
    public boolean hasMore = true;
    private boolean loadingMore = false;
    public String type = "hot";

    /**
     * The adapter is given this same list, so changes made here appear after notifyDataSetChanged.
     */
    public List<ArticleLibBean> libraries = new ArrayList<>();


    @Override
    public int getLayout() {
        return R.layout.activity_article_lib;
    }

    @Override
    @OnClick({R.id.tv_hot, R.id.tv_newest})
    public void onClick(View view) {
        // Tapping the tab that is already highlighted sends no request.
        if (view.isSelected()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_hot:
                type = "hot";
                break;
            case R.id.tv_newest:
                type = "new";
                break;
            default:
                break;
        }
        // Restarting at page 1 makes the next success replace the list instead of appending to it.
        this.page = 1;
        this.hasMore = true;
        this.loadingMore = false;
        presenter.getLibArticle(1, type);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        tvHot.setSelected(true);
        adapter = new ArticleLibAdapter(this, libraries);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);


        //RecyclerView滚动至底部
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only a settled scroll counts, and only when more data exists and no next-page
                // request is pending.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && hasMore && !loadingMore) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                    // The bottom is reached when the last visible position is the adapter's final
                    // item, for example position 19 with 20 items.
                    if (lastVisibleItemPosition == adapter.getItemCount() - 1) {
                        loadingMore = true;
                        page++;
                        presenter.getLibArticle(page, type);
                    }
                }
            }
        });

        presenter = new LibArticlePresenter(this, this);
        // type starts as hot, which matches the tab highlighted above.
        presenter.getLibArticle(this.page, "hot");
    }

    @Override
    public void rightOption(View view) {
        ToolbarBaseActivity.jumpIntent(this, SearchArticleActivity.class);
    }

    @Override
    public void errorGetMyArticle() {
        // Only a failed next-page load is rolled back. For example, page goes from 3 back to 2, so
        // the next scroll to the bottom asks for page 3 again.
        if (loadingMore) {
            page--;
            loadingMore = false;
        }
    }

    @Override
    public void successGetLibArticle(LibListBean data) {
        this.loadingMore = false;
        switch (this.type) {
            case "hot":
                tvNewest.setSelected(false);
                tvHot.setSelected(true);
                tvType.setText(strHotArticle);
                break;
            case "new":
                tvNewest.setSelected(true);
                tvHot.setSelected(false);
                tvType.setText(strNewestArticle);
                break;
            default:
                break;
        }
        int totalCount = data.getArticleLibraryCount();
        List<ArticleLibBean> libraries = data.getLibraries();
        // Page 1 means a first load or a tab switch, so the old items are dropped before the new
        // ones are added.
        if (page == 1) {
            this.libraries.clear();
        }
        this.libraries.addAll(libraries);
        // With a total of 25 and pages of 10, sizes 10 and 20 keep hasMore true and 25 turns it
        // off. Any mismatch, including a size above the total, keeps it true.
        if (this.libraries.size() != totalCount) {
            this.hasMore = true;
        } else {
            this.hasMore = false;
        }
        adapter.notifyDataSetChanged();
    }
}
