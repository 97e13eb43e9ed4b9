/*
 * Lets the user choose a patient and send them the inquiry whose id arrives in the launching
 * intent. Patients are fetched page by page through the patient presenter and filtered by the
 * search box, and tapping a row sends the inquiry id with that patient's id through the inquiry
 * presenter. The fields pageNo and hasNext are shared by the scroll listener, text watcher, editor
 * action and list callbacks. Page 1 replaces the rows and later pages append to them. The screen
 * closes after a successful send and after two specific send error codes.
 */
package com.zenmerix.mvp.activity.inquiry;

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
import com.zenmerix.mvp.adapter.inquiry.SearchPatientAdapter;
import com.zenmerix.mvp.bean.group.GroupPatientBean;
import com.zenmerix.mvp.bean.group.ListPatientBean;
import com.zenmerix.mvp.function.grouping.editGroup.EditGroupPresenter;
import com.zenmerix.mvp.function.grouping.editGroup.ISearchPatientView;
import com.zenmerix.mvp.function.inquiry.sendInquiry.InquirySendPresenter;
import com.zenmerix.mvp.function.inquiry.sendInquiry.inquirySendView;
import com.zenmerix.mvp.widgets.ClearEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.zenmerix.basemodule.utils.ToastUtil;

public class SendInquiryActivity extends BaseActivity implements ClearEditText.EditRightClickListener, ISearchPatientView, inquirySendView {

    @BindView(R.id.edit_search)
    public ClearEditText editSearch;
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.layout_search)
    public LinearLayout layoutSearch;

    @BindView(R.id.tv_title_search)
    public TextView tvTitleSearch;
    @BindView(R.id.list_all_patient)
    public ListView listAllPatient;

    @BindString(R.string.sendSuccess)
    public String strSendSuccess;

    @BindString(R.string.titleAllPatient)
    public String strAllPatient;

    @BindString(R.string.titleSearch)
    public String strTitleSearch;

    public EditGroupPresenter patientPresenter;
    public InquirySendPresenter inquirySendPresenter;

    public SearchPatientAdapter searchAdapter;
    /**
     * Handed to the adapter at construction; rows are then changed only through the adapter's
     * setData and addData.
     */
    public List<GroupPatientBean> patients = new ArrayList<>();

    /**
     * 表示当前的页码
     */
    public int pageNo = 1;
    /**
     * 是否有下一页
     */
    public boolean hasNext = false;

    /**
     * 咨询id
     */
    public String inquiryId;

    /**
     * The extra key must match the one parseIntent reads, or inquiryId stays null.
     */
    public static void jumpIntent(Context from, String id) {
        Intent intent = new Intent(from, SendInquiryActivity.class);
        intent.putExtra("intentInquiryId", id);
        from.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before init and the first load so inquiryId is set before any row can be tapped.
        parseIntent();
        init();
        // The first request uses an empty query and page 1, so it lists all patients.
        loadPatients("");
    }

    public final void parseIntent() {
        Intent intent = getIntent();
        inquiryId = intent.getStringExtra("intentInquiryId");
    }

    public final void init() {
        editSearch.setRightListener(this);
        patientPresenter = new EditGroupPresenter(this, this);
        inquirySendPresenter = new InquirySendPresenter(this, this);

        searchAdapter = new SearchPatientAdapter(this, patients);

        listAllPatient.setAdapter(searchAdapter);

        listAllPatient.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Pages only when the last row is visible, e.g. 20 rows with last visible position
                // 19. Clearing hasNext first stops further scroll-state events from asking for the
                // same page again before the answer arrives.
                if (hasNext && view.getLastVisiblePosition() == view.getCount() - 1) {// 是否滚动到底部
                    hasNext = false;
                    pageNo++;
                    loadPatients(editSearch.getText().toString());
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit restarts at page 1, so the response replaces the rows instead of
                // appending to them.
                pageNo = 1;
                loadPatients(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @OnClick({R.id.img_back})
    public void onViewClicked() {
        finish();
    }

    @OnEditorAction({R.id.edit_search})
    public boolean search(TextView v, KeyEvent event) {
        // Searches only on a key event's ACTION_DOWN; an editor action with no key event does
        // nothing here. Returning false leaves the default handling in place.
        if (event != null) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                pageNo = 1;
                loadPatients(v.getText().toString());
                hideInputMethod();
            }
        }
        return false;
    }

    @Override
    public void rightClickListener() {
        // Hides the results and title; successGetPatientList shows them again when the next list
        // arrives.
        listAllPatient.setVisibility(View.GONE);
        tvTitleSearch.setVisibility(View.GONE);
    }

    @Override
    public void successGetPatientList(ListPatientBean bean) {
        listAllPatient.setVisibility(View.VISIBLE);
        tvTitleSearch.setVisibility(View.VISIBLE);

        List<GroupPatientBean> list = bean.getPatientList();
        // The response decides whether scrolling to the bottom may request another page.
        hasNext = bean.isHasNext();
        if (pageNo == 1) {
            searchAdapter.setData(list);
        } else {
            searchAdapter.addData(list);
        }
    }

    @OnItemClick(R.id.list_all_patient)
    public void onItemClick(int position) {
        hideInputMethod();
        // The position is looked up in the adapter, so it must refer to the adapter's current
        // rows.
        GroupPatientBean bean = (GroupPatientBean) searchAdapter.getItem(position);
        inquirySendPresenter.sendInquiry(inquiryId, bean.getPatientId());
    }

    @Override
    public void errorGetPatientList() {
        // Rolls back a failed later page, e.g. page 3 fails, so pageNo returns to 2 and hasNext is
        // true, and the next scroll to the bottom asks for page 3 again. A failed page 1 leaves
        // hasNext false.
        if (pageNo > 1) {
            pageNo--;
            hasNext = true;
        }
    }

    public final void loadPatients(String query) {
        // No further page is asked for until this one answers: the model cancels this request for
        // the next, so a page 2 would be added to the rows of the search before.
        hasNext = false;
        // All parameters are strings, so pageNo is turned into text.
        Map<String, String> maps = new HashMap<>();
        maps.put("groupId", "");
        maps.put("query", query);
        maps.put("pageNo", pageNo + "");
        maps.put("action", "removePhone");
        patientPresenter.getPatientList(maps);

        // The title reads the box itself, trimmed, rather than the query argument, e.g. "  li "
        // puts "li" into strTitleSearch.
        String ret = editSearch.getText().toString().trim();
        if (TextUtils.isEmpty(ret)) {
            tvTitleSearch.setText(strAllPatient);
        } else {
            tvTitleSearch.setText(String.format(strTitleSearch, ret));
        }
    }

    @Override
    public void successSendInquiry() {
        ToastUtil.showCenter(getApplicationContext(), strSendSuccess);
        finish();
    }

    @Override
    public void errorSendInquiry(String errorCode, String msg) {
        ToastUtil.showCenter(getApplicationContext(), msg);
        // Codes 1004 and 1018 close the screen after the toast; any other code keeps it open so
        // another patient can be tried.
        switch (errorCode) {
            case "1004":
            case "1018":
                finish();
                break;
            default:
                break;
        }


    }

    @Override
    public void hideInputMethod() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Hides the keyboard only when input is active and a view has focus, because the
            // window token comes from that focused view.
            if (imm.isActive() && getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_send_inquiry;
    }
}
