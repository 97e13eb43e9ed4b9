/*
 * Lets the user pick patients from a paged, searchable list and return them to the caller. The
 * selection lives in selectedPatients, a map keyed by patient id. It is seeded from the intent and
 * updated on each row tap. When a page arrives, it marks which rows are selected, and it is shown
 * as a comma-joined name list in the list header. Typing or an editor action resets to page 1 and
 * asks the presenter for data, while scrolling to the last row fetches the next page as long as
 * hasNext holds; the presenter answers through successGetPatientList or errorGetPatientList. The
 * complete button returns the selection as a result, or, when opened from SendToGroup with a
 * non-empty selection, first offers to create a group from it.
 */
package com.zenmerix.mvp.activity.group;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnItemClick;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.BaseActivity;
import com.zenmerix.doctor.models.Constants;
import com.zenmerix.doctor.utils.DialogUtil;
import com.zenmerix.mvp.adapter.group.AddPatientAdapter;
import com.zenmerix.mvp.bean.group.GroupPatientBean;
import com.zenmerix.mvp.bean.group.ListPatientBean;
import com.zenmerix.mvp.function.grouping.editGroup.EditGroupPresenter;
import com.zenmerix.mvp.function.grouping.editGroup.ISearchPatientView;
import com.zenmerix.mvp.widgets.ClearEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 添加患者
 */
public class AddPatientActivity extends BaseActivity implements ISearchPatientView, ClearEditText.EditRightClickListener {

    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.layout_search)
    public LinearLayout layoutSearch;
    @BindView(R.id.edit_search)
    public ClearEditText editSearch;
    @BindView(R.id.list_all_patient)
    public ListView listAllPatient;
    @BindView(R.id.tv_complete)
    public TextView tvComplete;

    @BindString(R.string.titleAllPatient)
    public String strAllPatient;
    @BindString(R.string.titleSearch)
    public String strTitleSearch;
    /**
     * These three views live in the list header inflated by initHeaderView, not in the activity
     * layout, so they are looked up by hand instead of bound.
     */
    public TextView searchTitleView;
    public TextView selectedPatientText;
    public TextView patientTitleView;


    public String from;
    /**
     * Passed as is to the adapter; it is null when the caller used an overload that does not put
     * this extra.
     */
    public ArrayList<GroupPatientBean> deleteMetaPatients;
    /**
     * 选中的患者数据
     */
    public Map<String, GroupPatientBean> selectedPatients = new LinkedHashMap<>();
    public EditGroupPresenter presenter;
    public AddPatientAdapter adapter;
    /**
     * When set, every list request carries action=removePhone.
     */
    public boolean removePhone;

    /**
     * 分页
     */
    public int pageNo = 1;
    /**
     * Mirrors the flag of the last page received and gates the scroll-triggered load; pageNo is
     * 1-based and is rolled back by errorGetPatientList when a later page fails.
     */
    public boolean hasNext = false;
    public String groupId;

    /**
     * @param selectedPatient 已选中的患者数据
     */
    public static void JumpIntent(Context context, String groupId, String from, ArrayList<GroupPatientBean> selectedPatient, boolean removePhone) {
        // The cast means context must be an Activity, because the picked patients come back
        // through its onActivityResult under REQUEST_CODE_ADD_PATIENT.
        Intent intent = new Intent(context, AddPatientActivity.class);
        intent.putExtra("selectedPatient", selectedPatient);
        intent.putExtra("from", from);
        intent.putExtra("groupId", groupId);
        intent.putExtra("removePhone", removePhone);
        ((Activity) context).startActivityForResult(intent, Constants.REQUEST_CODE_ADD_PATIENT);
    }

    /**
     * Same as the overload above, but it passes the list given to the adapter instead of the
     * removePhone flag, which then reads as false.
     */
    public static void JumpIntent(Context context, String groupId, String from, ArrayList<GroupPatientBean> selectedPatient, ArrayList<GroupPatientBean> deleteMetaPatients) {
        Intent intent = new Intent(context, AddPatientActivity.class);
        intent.putExtra("selectedPatient", selectedPatient);
        intent.putExtra("from", from);
        intent.putExtra("groupId", groupId);
        intent.putExtra("deleteMetaPatient", deleteMetaPatients);
        ((Activity) context).startActivityForResult(intent, Constants.REQUEST_CODE_ADD_PATIENT);
    }

    /**
     * Opens the picker from a share: the source and the bundle's extras ride along.
     */
    public static void jumpIntent(Context context, String from, Bundle extras) {
        Intent intent = new Intent(context, AddPatientActivity.class);
        intent.putExtra("from", from);
        // putExtras runs after the from extra, so a from key inside extras overrides it;
        // startActivity is used here, so no result returns to the caller.
        intent.putExtras(extras);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the header views must exist before loadPatientList sets the search title;
        // parseIntent must fill groupId, removePhone and deleteMetaPatients before init builds the
        // adapter and the first request; and init must create the presenter before anything loads.
        initHeaderView();
        parseIntent();
        init();
        loadPatientList("");
    }

    @Override
    public int getLayout() {
        return R.layout.activity_add_patient;
    }

    /**
     * 初始化头部View
     */
    public final void initHeaderView() {
        // Added as a list header, so it takes list position 0 and shifts every patient row by the
        // header count.
        View mHeaderView = View.inflate(this, R.layout.header_add_patient, null);
        selectedPatientText = mHeaderView.findViewById(R.id.tv_selected_patient);
        patientTitleView = mHeaderView.findViewById(R.id.tv_title_patient);
        searchTitleView = mHeaderView.findViewById(R.id.tv_title_search);
        listAllPatient.addHeaderView(mHeaderView);
    }

    public final void init() {
        editSearch.setRightListener(this);
        tvComplete.setEnabled(true);
        presenter = new EditGroupPresenter(this, this);
        adapter = new AddPatientAdapter(this, deleteMetaPatients);
        listAllPatient.setAdapter(adapter);
        /*
         *list滑动监听
         */
        listAllPatient.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // More data loads only when scrolling stops, more pages remain and the last row is
                // visible. Example: one header plus 20 rows gives a count of 21, so seeing
                // position 20 raises pageNo from 1 to 2 and requests page 2 with the current
                // search text.
                if (scrollState == SCROLL_STATE_IDLE) {
                    if (hasNext) {
                        if (view.getLastVisiblePosition() == view.getCount() - 1) {
                            pageNo++;
                            loadPatientList(Objects.requireNonNull(editSearch.getText()).toString());
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        /*
         *输入监听
         */
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit restarts from page 1, so the response replaces the list instead of
                // being appended to it.
                pageNo = 1;
                loadPatientList(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @OnItemClick({R.id.list_all_patient})
    public void onItemClick(int position) {
        // Position 0 is the header view, which has no patient behind it.
        if (position == 0) {
            return;
        }
        int pos = position - listAllPatient.getHeaderViewsCount();
        // Rows that the adapter reports as view type 1 are skipped and cannot be toggled.
        if (adapter.getItemViewType(pos) == 1) {
            return;
        }
        GroupPatientBean bean = (GroupPatientBean) adapter.getItem(pos);
        boolean isSelected = bean.isSelected();
        //切换状态
        bean.setSelected(!isSelected);
        // The bean is changed in place, so a refresh is all the row needs to redraw.
        adapter.notifyDataSetChanged();

        // The old state is passed so updateSelection knows whether to remove the id or add it.
        updateSelection(bean, isSelected);

    }

    @OnEditorAction(R.id.edit_search)
    public boolean search(TextView tv, KeyEvent event) {
        // Acts only on the key-down event and ignores actions that arrive without a KeyEvent;
        // returning false leaves the default handling of the action in place.
        if (event != null && event.getAction() == KeyEvent.ACTION_DOWN) {
            pageNo = 1;
            loadPatientList(tv.getText().toString());
            hideInputMethod();
        }
        return false;
    }

    public final void loadPatientList(String query) {
        Map<String, String> param = new HashMap<>();
        // A null or empty groupId is sent as an empty string rather than left out.
        if (TextUtils.isEmpty(groupId)) {
            param.put("groupId", "");
        } else {
            param.put("groupId", groupId);
        }
        param.put("query", query);
        param.put("pageNo", String.valueOf(pageNo));
        // Every value is sent as a string, and all is always true.
        param.put("all", String.valueOf(true));
        if (removePhone) {
            param.put("action", "removePhone");
        }
        presenter.getPatientList(param);
        // The title reflects the box's trimmed text, not the query argument, so a scroll-triggered
        // load keeps the same title.
        String keyword = editSearch.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            searchTitleView.setText(strAllPatient);
        } else {
            searchTitleView.setText(String.format(strTitleSearch, keyword));
        }
    }

    @Override
    public void errorGetPatientList() {
        // Undoes the increment made by the scroll listener, so the failed page is requested again
        // on the next scroll; page 1 is never lowered.
        if (pageNo > 1) {
            pageNo--;
        }
    }

    @Override
    public void successGetPatientList(ListPatientBean listPatientBean) {
        listAllPatient.setVisibility(View.VISIBLE);
        searchTitleView.setVisibility(View.VISIBLE);
        List<GroupPatientBean> beanList = listPatientBean.getPatientList();
        /*
        * 通过查询接口获取的分组，选中的患者需要从selectedPatients中匹配。
        */
        for (GroupPatientBean bean : beanList) {
            // Rows arrive unselected, so patients picked earlier, including those from other pages
            // or searches, are marked again by id.
            if (selectedPatients.containsKey(bean.getPatientId())) {
                bean.setSelected(true);
            }
        }
        hasNext = listPatientBean.isHasNext();
        // Page 1 replaces the adapter data; later pages are appended.
        if (pageNo == 1) {
            adapter.setData(beanList);
        } else {
            adapter.addData(beanList);
        }
    }

    @OnClick(R.id.tv_complete)
    public void click() {
        // Only the SendToGroup source with at least one pick gets the dialog; its two callbacks
        // either start group creation or return the selection as it is.
        if (from.equals("SendToGroup")) {

            if (selectedPatients.values().size() > 0) {
                new DialogUtil(this, "\u662f\u5426\u4e3a\u8fd9\u4e9b\u60a3\u8005\u5efa\u7acb\u5206\u7ec4\uff0c\u4e0b\u6b21\u53ef\u76f4\u63a5\u4f7f\u7528?",
                        "\u4e0d\u5efa\u5206\u7ec4", "\u5efa\u7acb\u5206\u7ec4",
                        () -> createGroupWithSelected()
                        , () -> finishWithSelection()).showCustomDialog();
            } else {
                finishWithSelection();
            }


        } else {
            finishWithSelection();
        }


    }

    public final void finishWithSelection() {
        // The map values are copied into an ArrayList so they can travel as a Serializable extra,
        // in the order they were picked.
        ArrayList<GroupPatientBean> beans = new ArrayList<>();
        beans.addAll(selectedPatients.values());
        Intent intent = new Intent();
        intent.putExtra("selectedPatient", beans);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 根据新状态更新选择数据。
     *
     * @param bean          患者数据
     * @param wasSelectedOld 原始状态
     */
    public final void updateSelection(GroupPatientBean bean, boolean wasSelectedOld) {
        // Keyed by patient id: removing an absent id does nothing, and adding an id that is
        // already present replaces its bean but keeps its place in the LinkedHashMap order.
        if (wasSelectedOld) {
            selectedPatients.remove(bean.getPatientId());
        } else {
            selectedPatients.put(bean.getPatientId(), bean);
        }
        refreshSelectedText();
    }

    /**
     * 刷新选中文本View
     */
    public final void refreshSelectedText() {
        StringBuilder builder = new StringBuilder();
        for (GroupPatientBean bean : selectedPatients.values()) {
            // Each name is followed by a full-width comma, and the last comma is then cut.
            // Example: picks A and B build A，B， and then show A，B.
            builder.append(bean.getPatientName()).append("，");
        }

        if (builder.toString().length() > 0) {
            builder.deleteCharAt(builder.toString().length() - 1);
        }
        // An empty selection hides both the header title and the name text.
        if (builder.toString().length() > 0) {
            selectedPatientText.setText(builder.toString());
            patientTitleView.setVisibility(View.VISIBLE);
            selectedPatientText.setVisibility(View.VISIBLE);
        } else {
            patientTitleView.setVisibility(View.GONE);
            selectedPatientText.setVisibility(View.GONE);
        }
    }

    public final void parseIntent() {
        Intent intent = getIntent();
        // Unchecked casts: the extras must be ArrayLists of GroupPatientBean, as the JumpIntent
        // overloads put them; a missing extra gives null.
        ArrayList<GroupPatientBean> beans = (ArrayList<GroupPatientBean>) intent.getSerializableExtra("selectedPatient");
        deleteMetaPatients = (ArrayList<GroupPatientBean>) intent.getSerializableExtra("deleteMetaPatient");
        groupId = intent.getStringExtra("groupId");
        removePhone = intent.getBooleanExtra("removePhone", false);
        from = getIntent().getStringExtra("from");

        // Seeding the map before any page loads lets successGetPatientList mark these patients as
        // selected.
        if (beans != null) {
            for (GroupPatientBean bean : beans) {
                selectedPatients.put(bean.getPatientId(), bean);
            }
        }
        // Runs even when nothing was seeded, so the header hides its empty selection views.
        refreshSelectedText();
    }

    /**
     * 根据选中数据创建新分组
     */
    private void createGroupWithSelected() {
        List<GroupPatientBean> beans = new ArrayList<>();
        beans.addAll(selectedPatients.values());
        // If that screen returns RESULT_OK under REQUEST_CODE_EDIT_GROUP, onActivityResult passes
        // its data on as this screen's result and closes this screen.
        EditGroupActivity.jumpIntent(this, "newGroupWithData", beans);
    }

    @Override
    public void hideInputMethod() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Hides the keyboard only when it is active and a view has focus, since the window
            // token comes from that view.
            if (imm.isActive() && getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

    @Override
    public void rightClickListener() {
        // Hides the list and its title when the clear button is tapped; successGetPatientList
        // shows them again on the next response.
        listAllPatient.setVisibility(View.GONE);
        searchTitleView.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constants.REQUEST_CODE_EDIT_GROUP && resultCode == Activity.RESULT_OK) {
            // Passes the group screen's data on unchanged to this screen's caller.
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }
}
