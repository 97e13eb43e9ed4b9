/*
 * Shows one tab of a paged recruitment list, chosen by an int tab type from the arguments, and
 * keeps the host MultiPointActivity's other tabs in step when a row's interest flag changes. The
 * view model's list LiveData feeds handleJDListState, which replaces or appends rows and advances
 * pageNo; pull-to-refresh, the clickable empty view and the scroll listener all lead back to
 * refreshData or fetchJDList. A star tap sends a toggle request whose reply, like an EventBus
 * "jdInterested" event, reaches onInterestChanged, which updates this list and asks the activity
 * to update or refresh the sibling tabs.
 */
package com.zenmerix.mvp.fragment.multiPoint;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.BaseWebViewActivity;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.doctor.fragments.BaseFragment;
import com.zenmerix.doctor.models.MessageEvent;
import com.zenmerix.doctor.utils.DialogUtil;
import com.zenmerix.doctor.utils.ZhongYiBangUtil;
import com.zenmerix.mvp.interfaces.RecyclerOnItemAndOnClickListener;
import com.zenmerix.mvvm.activity.multiPoint.MultiPointActivity;
import com.zenmerix.mvvm.adapter.multipoint.JDAdapter;
import com.zenmerix.mvvm.base.StateBean;
import com.zenmerix.mvvm.bean.multiPoint.JDBean;
import com.zenmerix.mvvm.bean.multiPoint.JDInterestedBean;
import com.zenmerix.mvvm.bean.multiPoint.MultiOrganBean;
import com.zenmerix.mvvm.enumBean.OrganRecruitTabType;
import com.zenmerix.mvvm.multipoint.JDViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.zenmerix.basemodule.utils.ToastUtil;

import com.zenmerix.basemodule.widgets.EmptyResultView;

public class JDFragment extends BaseFragment implements RecyclerOnItemAndOnClickListener {

    /**
     * Argument key under which newInstance stores the tab type that onCreate reads back.
     */
    public static final String PARAM_TYPE = "type";
    @BindString(R.string.emptyFocused)
    public String emptyFocused;
    @BindString(R.string.emptyDistance)
    public String emptyDistance;
    @BindString(R.string.emptyRecommend)
    public String emptyRecommend;
    @BindString(R.string.emptyStationed)
    public String emptyStationed;
    @BindString(R.string.toastFocus)
    public String toastFocus;
    public Context context;
    @BindView(R.id.recycler_jd)
    public RecyclerView recyclerJd;
    public Unbinder unbinder;
    @BindView(R.id.empty_view)
    public EmptyResultView emptyView;
    @BindView(R.id.swipeLayout)
    public SwipeRefreshLayout swipeRefreshLayout;
    public JDAdapter adapter;
    /**
     * Backing list handed to the adapter in setupRecyclerView.
     */
    public ArrayList<JDBean> items = new ArrayList<>();
    public JDViewModel viewModel;
    /**
     * Next page to request: reset to 1 by refreshData and incremented after every successful
     * reply, so after pages 1 and 2 have loaded it is 3.
     */
    public int pageNo = 1;
    /**
     * When true, the next successful reply replaces the adapter's rows instead of appending to
     * them.
     */
    public boolean firstPage = true;
    public int tabType;
    /**
     * Taken from each successful reply; the scroll listener only fetches more while it is true.
     */
    public boolean hasNextPage;
    public DialogUtil dialog;
    /**
     * True from fetchJDList until the next error or success reply, so the scroll listener does not
     * start a second page request meanwhile.
     */
    private boolean loadingMore;

    /**
     * The tab goes into the arguments bundle so that it survives recreation and is read back in
     * onCreate.
     */
    public static JDFragment newInstance(int tab) {
        JDFragment fragment = new JDFragment();
        Bundle args = new Bundle();
        args.putInt(PARAM_TYPE, tab);
        fragment.setArguments(args);
        if (tab == OrganRecruitTabType.Focused.type) {
            Log.d("lollipop-newInstance", fragment.hashCode() + "");
        }
        return fragment;
    }

    public JDFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            tabType = getArguments().getInt(PARAM_TYPE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_jd, container, false);
        // Binding has to come first, because bindViewModel and the setup calls use recyclerJd,
        // swipeRefreshLayout and the adapter they create.
        unbinder = ButterKnife.bind(this, view);
        if (tabType == OrganRecruitTabType.Focused.type) {
            Log.d("lollipop-onCreateView", hashCode() + "");
        }
        // Order matters: the view model must exist before fetchJDList, and setupRecyclerView must
        // create the adapter before any list state is handled.
        bindViewModel();
        setupRecyclerView();
        setupSwipeRefresh();
        // On recreation no fetch is issued here; the view model from ViewModelProviders outlives
        // configuration changes and its LiveData hands the last state to the new observer.
        if (savedInstanceState == null) {
            fetchJDList();
        }
        return view;
    }

    @Override
    public void onDestroy() {
        // The subscription runs from onStart to onDestroy, so events can still arrive while the
        // fragment is stopped or its view is gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the views and the empty-view click listener set by binding; the fragment itself
        // lives on.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Rows on the Stationed tab open nothing.
        if (tabType == OrganRecruitTabType.Stationed.type) {
            return;
        }
        // Relies on the adapter tagging each row view with its JDBean.
        JDBean bean = (JDBean) view.getTag();
        // For example, recruitId "R1" on tab 2 gives HOSTWEB +
        // "/multi-site/job-description.html?recruitId=R1&type=2", followed by the common fields.
        BaseWebViewActivity.Jump(context, BaseConfigration.HOSTWEB.concat("/multi-site/job-description.html")
                .concat("?recruitId=").concat(bean.recruitId)
                .concat("&type=").concat(String.valueOf(tabType)).concat(ZhongYiBangUtil.getCommonField2()));
    }

    @Override
    public void onViewClick(View view) {
        if (view.getId() == R.id.tv_star) {
            JDBean bean = (JDBean) view.getTag();
            // Each tap gets its own result, so every reply is matched to the bean tapped for it.
            MutableLiveData<StateBean> result = new MutableLiveData<>();
            result.observe(getViewLifecycleOwner(), item -> handleInterestState(bean, item));
            viewModel.interest(buildInterestParams(bean), result);
        }
    }

    @OnClick({R.id.empty_view})
    public void click(View view) {
        int id = view.getId();
        switch (id) {
            // The empty view is clickable only in its error state (see updateEmptyText), so a tap
            // here retries from page 1.
            case R.id.empty_view:
                refreshData();
                break;
            default:
        }
    }

    /**
     * 此方法在三个独立页面通用
     */
    public final void onInterestChanged(String recruitId, String toast, boolean interested) {
        // Does nothing without an activity. Focused drops the row when interest is removed or
        // reloads when it is added, then pushes the change to Recommend and Distance; Recommend
        // and Distance toast only when interest is added, reload Focused, and update the other tab
        // and their own row.
        if (null != getActivity()) {
            if (tabType == OrganRecruitTabType.Focused.type) {
                if (!interested) {
                    adapter.remove(recruitId);
                } else {
                    refreshData();
                }
                ((MultiPointActivity) getActivity()).updateItem(recruitId, interested,
                        OrganRecruitTabType.Recommend.type, OrganRecruitTabType.Distance.type);
                if (getView() != null) {
                    // getView is checked because this can run from an event after the view is
                    // gone; the empty state then reflects whether any rows remain.
                    showEmptyState(adapter.getItemCount() == 0, false);
                }
            } else if (tabType == OrganRecruitTabType.Recommend.type) {
                if (interested && !TextUtils.isEmpty(toast)) {
                    ToastUtil.showCenter(context, toast);
                }
                // 更新我关注的内容
                ((MultiPointActivity) getActivity()).refreshFragment(OrganRecruitTabType.Focused.type);
                // 更新到身边页面
                ((MultiPointActivity) getActivity()).updateItem(recruitId, interested,
                        OrganRecruitTabType.Distance.type);
                // 更新推荐页面
                updateItem(recruitId, interested);
            } else if (tabType == OrganRecruitTabType.Distance.type) {
                if (!TextUtils.isEmpty(toast) & interested) {
                    ToastUtil.showCenter(context, toast);
                }
                // 更新我关注的内容
                ((MultiPointActivity) getActivity()).refreshFragment(OrganRecruitTabType.Focused.type);
                // 更新推荐页面
                ((MultiPointActivity) getActivity()).updateItem(recruitId, interested,
                        OrganRecruitTabType.Recommend.type);
                // 更新附近页面
                updateItem(recruitId, interested);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jdInterested(MessageEvent<Object[]> event) {
        switch (event.getAction()) {
            case "jdInterested":
                Object[] data = event.getT();
                // Payload layout: [0] the tab type as a numeric String, [1] the recruitId, [2] a
                // Boolean; only the matching tab reacts, with a null toast so no toast shows, and
                // a payload of other types fails on the casts.
                if (Integer.valueOf((String)data[0]) == tabType) {
                    this.onInterestChanged((String)data[1], null, (Boolean)data[2]);
                }
                break;
            default:
        }
    }

    public final Map<String, Object> buildInterestParams(JDBean clickedBean) {
        Map<String, Object> params = new HashMap<>();
        params.put("recruitId", clickedBean.recruitId);
        // Sends the opposite of the bean's current flag, so every tap toggles.
        params.put("interested", !clickedBean.interested);
        return params;
    }

    public final Map<String, Object> buildJDListParams(int pageNo) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("recruitTabType", tabType);
        return params;
    }

    public final void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        DividerItemDecoration decoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        // Stationed rows use a different divider; requireNonNull throws at once if the drawable
        // cannot be loaded.
        if (tabType == OrganRecruitTabType.Stationed.type) {
            decoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(context, com.zenmerix.im.R.drawable.decoraction_dialog)));
        } else {
            decoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(context, R.drawable.decoraction_10)));
        }
        recyclerJd.addItemDecoration(decoration);
        recyclerJd.setLayoutManager(layoutManager);
        adapter = new JDAdapter(tabType, items,this);
        recyclerJd.setAdapter(adapter);
        // A one-element array lets the anonymous listener store whether the last scroll moved
        // down.
        final boolean[] rvShouldJump = {false};
        recyclerJd.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Example: with 20 rows and row 16 the last one visible, 20 - 16 = 4 < 5, so the
                // next page loads, but only after a downward scroll and while no request is
                // pending.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && hasNextPage && !loadingMore) {
                    // 最后一个可见的位置
                    int lastItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                    // 当前项总数
                    int itemCount = adapter.getItemCount();
                    // 小于5条的时候自动加载更多
                    if (itemCount - lastItemPosition < 5 && rvShouldJump[0]) {
                        // 加载更多数据
                        fetchJDList();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // 大于0表示下滚动
                rvShouldJump[0] = dy > 0;
            }
        });
    }

    public final void setupSwipeRefresh() {
        swipeRefreshLayout.setColorSchemeResources(com.zenmerix.im.R.color.main_color_orange);
        // A pull reloads page 1 through the same path as the empty-view retry.
        swipeRefreshLayout.setOnRefreshListener(this::refreshData);
    }

    public void refreshData() {
        if (tabType == OrganRecruitTabType.Focused.type) {
            Log.d("lollipop-updateItem", hashCode() + "");
        }
        firstPage = true;
        pageNo = 1;
        // Page 1 is requested directly; the reply sets pageNo to 2 and, since firstPage is true,
        // replaces the rows.
        viewModel.getJDList(buildJDListParams(1));
    }

    public void updateItem(String recruitId, boolean interested) {
        adapter.updateItem(recruitId, interested);
    }


    public final void fetchJDList() {
        // Uses the current pageNo, which the previous successful reply has already advanced.
        loadingMore = true;
        viewModel.getJDList(buildJDListParams(pageNo));
    }

    public final void bindViewModel() {
        viewModel = ViewModelProviders.of(this).get(JDViewModel.class);
        // The observer is tied to the view lifecycle, so it detaches with the view and each new
        // view registers its own.
        viewModel.getJDLiveData().observe(getViewLifecycleOwner(), this::handleJDListState);
    }

    private void handleJDListState(StateBean item) {
        // The spinner stops whatever the outcome.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (item instanceof StateBean.ErrorState) {
            loadingMore = false;
            // Only a page-1 failure shows the clickable error state; a failed later page keeps the
            // rows already shown.
            if (pageNo == 1) {
                showEmptyState(true, true);
            }
        } else if (item instanceof StateBean.SuccessState) {
            loadingMore = false;
            MultiOrganBean data = (MultiOrganBean) ((StateBean.SuccessState) item).t;
            // The reminder text goes to the host activity, which is assumed to be a
            // MultiPointActivity.
            if (getActivity() != null) {
                /* 提醒内容 */
               ((MultiPointActivity) getActivity()).setRemindContent(data.titleReminder);
            }
            // An empty recruitList shows the tab's non-error empty message.
            if (data.recruitList.size() > 0){
                showEmptyState(false, false);
                if (firstPage) {
                    adapter.refresh(data.recruitList);
                    firstPage = false;
                } else {
                    adapter.addItems(data.recruitList);
                }
            } else {
                showEmptyState(true, false);
            }
            hasNextPage = data.hasNextPage;
            // pageNo advances after every successful reply, even one with no rows.
            pageNo += 1;
        }
    }

    private void handleInterestState(JDBean bean, StateBean item) {
        if (item instanceof StateBean.ErrorState) {
            StateBean.ErrorState state = (StateBean.ErrorState) item;
            // Only error code "1073" gets a response: a call dialog showing the server's message;
            // other errors are ignored.
            if (state.code.equals("1073")) {
                showCallDialog(state.msg);
            }
        } else if (item instanceof StateBean.SuccessState) {
            JDInterestedBean data = (JDInterestedBean) ((StateBean.SuccessState) item).t;
            // The server's interested flag is used, not the requested one.
            onInterestChanged(bean.recruitId, data.toast, data.interested);
        }
    }

    public final void updateEmptyText(boolean error) {
        // Only the error state is clickable and shows blank text; otherwise the text follows the
        // tab, and any tab other than Recommend, Distance or Focused gets the Stationed text.
        emptyView.setClickable(error);
        if (!error) {
            if (tabType == OrganRecruitTabType.Recommend.type) {
                emptyView.setNoResultStr(emptyRecommend);
            } else if (tabType == OrganRecruitTabType.Distance.type) {
                emptyView.setNoResultStr(emptyDistance);
            } else if (tabType == OrganRecruitTabType.Focused.type) {
                emptyView.setNoResultStr(emptyFocused);
            } else {
                emptyView.setNoResultStr(emptyStationed);
            }
        } else {
            emptyView.setNoResultStr("");
        }
    }

    public final void showCallDialog(String message) {
        // The dialog is built on the first call and reused after that.
        if (dialog == null) {
            dialog = new DialogUtil(context, message, "我再想想", "立即拨打", 0, true,
                    this::callRecruiter, () -> {
                // 取消
            });
        }
        dialog.showCustomDialog();
    }

    private void callRecruiter() {
        // Confirming the dialog asks the host activity to place the call.
        if (null != getActivity()) {
            ((MultiPointActivity) getActivity()).getCall();
        }
    }

    public final void showEmptyState(boolean show, boolean error) {
        // The list and the empty view are always shown one at a time.
        recyclerJd.setVisibility(show ? View.GONE : View.VISIBLE);
        emptyView.setVisibility(show ? View.VISIBLE : View.GONE);
        updateEmptyText(error);
    }
}
