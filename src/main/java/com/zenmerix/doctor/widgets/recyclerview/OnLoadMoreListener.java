/*
 * Calls a load-more callback when the user scrolls a LinearLayoutManager list until its last item
 * is fully visible. It also keeps an optional SwipeRefreshLayout enabled only while the list's
 * first child is at or below the top edge. onScrollStateChanged sets isLoading from the scroll
 * state and then runs loadMoreIfNeeded, which reads the item counts and hands them to the subclass
 * through onLoading.
 */
package com.zenmerix.doctor.widgets.recyclerview;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class OnLoadMoreListener extends RecyclerView.OnScrollListener {
    public RecyclerView.LayoutManager layoutManager;
    public int totalItemCount;
    public int lastVisibleItem;
    public SwipeRefreshLayout swipeRefreshLayout = null;
    /**
     * True only while the list is being dragged or is settling, so the check made when scrolling
     * goes idle never calls onLoading.
     */
    public boolean isLoading = false;


    public OnLoadMoreListener(SwipeRefreshLayout view) {
        this.swipeRefreshLayout = view;
    }

    /** For a list with no pull-to-refresh around it (DraftFragment). */
    public OnLoadMoreListener() {
    }

    /**
     * 加载更多数据的回调
     */
    public abstract void onLoading(int countItem, int lastItem);

    /**
     * 加载更多判断是否需要加载更多
     */
    public final void loadMoreIfNeeded(RecyclerView recyclerView) {
        // With any other layout manager, totalItemCount and lastVisibleItem keep their previous
        // values, which start at 0.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            layoutManager = recyclerView.getLayoutManager();
            totalItemCount = layoutManager.getItemCount();
            lastVisibleItem = ((LinearLayoutManager) layoutManager)
                    .findLastCompletelyVisibleItemPosition();
        }
        if (isLoading) {
            // Fires only when the last item is fully visible. For example, 20 items with position
            // 19 visible calls onLoading(20, 19). On an empty list the position is NO_POSITION
            // (-1), so this also fires, with (0, -1).
            if ((totalItemCount != lastVisibleItem) && (lastVisibleItem == totalItemCount - 1)) {
                onLoading(totalItemCount, lastVisibleItem);
            }
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        switch (newState) {
            case RecyclerView.SCROLL_STATE_DRAGGING:
            case RecyclerView.SCROLL_STATE_SETTLING:
                isLoading = true;
                break;
            default:
                isLoading = false;
                break;
        }
        loadMoreIfNeeded(recyclerView);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        /**
         * 处理swipeRefresh在手指向上滑动时的事件传递问题
         */
        // 获取recyclerView第一个子项的滑动状态
        int top = recyclerView == null || recyclerView.getChildCount() == 0 ?
                0 : recyclerView.getChildAt(0).getTop();
        // With no children, top is 0 and pull-to-refresh stays enabled. Once the first child
        // scrolls above the top edge, its negative top disables it.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(top >= 0);
        }
    }


}
