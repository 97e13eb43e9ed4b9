/*
 * Lets the user search medical institutions in the area given by the intent and returns the tapped
 * one's name and id as the result. Each text change or keyboard search action sends a lookup and
 * cancels any still pending; onSuccess then refills two parallel lists behind the adapter. A help
 * line holds a clickable service phone number whose CallServiceSpan opens callDialog, which dials
 * that number when confirmed.
 */
package com.zenmerix.doctor.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.adapter.SelectedInstitutionAdapter;
import com.zenmerix.doctor.utils.CallPhoneUtils;
import com.zenmerix.doctor.utils.DialogUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.zenmerix.basemodule.utils.SpannableStringUtils;

import com.zenmerix.basemodule.widgets.SearchBar;

public class SelectedInstitutionActivity extends BaseActivity implements AdapterView.OnItemClickListener {


    @BindView(R.id.tv_call_service)
    TextView tvCallService;

    /**
     * Created in initView and read by CallServiceSpan through getCallDialog; null before initView
     * has run.
     */
    private DialogUtil callDialog;
    @BindView(R.id.layout_empty_medical)
    LinearLayout layoutEmptyMedical;

    /**
     * Names and ids are added together in onSuccess, so one index refers to the same institution
     * in both lists.
     */
    private List<String> institutionNames = new ArrayList<>();
    private List<String> institutionIds = new ArrayList<>();
    private SelectedInstitutionAdapter institutionAdapter;
    private String areaId;

    /**
     * Non-static so it can reach the activity's resources; spans drawn with it are dark blue and
     * not underlined.
     */
    public abstract class LinkSpan extends ClickableSpan {

        @Override
        public void updateDrawState(TextPaint paint) {
            paint.setColor(getResources().getColor(R.color.dark_blue));
            paint.setUnderlineText(false);
        }
    }

    @BindView(R.id.search_bar)
    SearchBar searchBar;
    @BindView(R.id.list_medical)
    ListView listMedical;
    @BindColor(R.color.dark_blue)
    int      dark_blue;
    @BindColor(R.color.cool_grey)
    int      cool_grey;

    public static DialogUtil getCallDialog(SelectedInstitutionActivity activity) {
        return activity.callDialog;
    }

    private void searchOrgan() {
        String input = searchBar.getEditTextSearch().getText().toString();
        // Empty input sends nothing and leaves the last results on screen.
        if (TextUtils.isEmpty(input)) {
            return;
        }
        // Cancelling the pending lookup keeps an older, slower response from replacing newer
        // results.
        OkHttpUtils.getInstance().cancelTag("v2p7/doctor/appointment/findOrgan");
        DoctorAPI.findOrgan(areaId, input, okHttpCallback);
    }

    @Override
    public void finish() {
        super.finish();
        // Applied after super.finish so the fade/bottom-out pair replaces the default exit
        // transition.
        overridePendingTransition(R.anim.fade_in, R.anim.bottom_out);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_selected_institution;
    }

    private void initView() {
        callDialog = new DialogUtil(this, getString(R.string.TELENUM),
                "取消",
                "立即拨号",
                new DialogUtil.SureInterface() {
                    @Override
                    public void sureTodo() {
                        CallPhoneUtils.callPhone(SelectedInstitutionActivity.this, getString(R.string.TELENUM));
                    }
                });

        // Grey lead-in text, then the phone number in blue carrying the call span, then grey
        // trailing text.
        tvCallService.setText(SpannableStringUtils.getBuilder("若仍无您想添加的出诊机构，请联系顾问 或 拨打客服电话 ")
                .setForegroundColor(cool_grey)
                .append(getString(R.string.TELENUM))
                .setForegroundColor(dark_blue)
                .setClickSpan(new CallServiceSpan(this))
                .append(" 联系客服添加")
                .setForegroundColor(cool_grey)
                .create());
        // Without LinkMovementMethod the TextView would not pass taps to the clickable span.
        tvCallService.setMovementMethod(LinkMovementMethod.getInstance());
        searchBar.getEditTextSearch().setHint(getString(R.string.hintMedicalName));
        searchBar.setOnButton(new Runnable() {
            public void run() {
                finish();
            }
        });
        searchBar.getEditTextSearch().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard search key also searches; returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchOrgan();
                    return true;
                }
                return false;
            }
        });
        searchBar.getEditTextSearch().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Searches on every keystroke; the cancel in searchOrgan keeps only the latest
                // lookup pending.
                searchOrgan();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        listMedical.setOnItemClickListener(this);
        institutionAdapter = new SelectedInstitutionAdapter(this, institutionNames);
        listMedical.setAdapter(institutionAdapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        areaId = getIntent().getStringExtra("areaId");
        initView();
    }

    @Override
    public void onDestroy() {
        // Cancelling first stops a late lookup result from reaching this screen after it is
        // destroyed.
        OkHttpUtils.getInstance().cancelTag("v2p7/doctor/appointment/findOrgan");
        super.onDestroy();
    }

    @Override
    public void onError(JSONObject response, String url) {
        super.onError(response, url);
    }

    @Override
    public void OnViewClick(View view) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter is built on institutionNames, so position matches both parallel lists.
        Intent intent = new Intent();
        intent.putExtra("medicalName", institutionNames.get(position));
        intent.putExtra("selectOrganId", institutionIds.get(position));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onSuccess(JSONObject response, String url) {
        super.onSuccess(response, url);
        if (url.contains("v2p7/doctor/appointment/findOrgan")) {
            // Old results are cleared first, so each response replaces the list rather than adding
            // to it.
            institutionNames.clear();
            institutionIds.clear();
            JSONArray datas = response.optJSONArray("datas");
            // An empty array swaps in the empty-state layout and hides the list.
            if (datas.length() == 0) {
                layoutEmptyMedical.setVisibility(View.VISIBLE);
                listMedical.setVisibility(View.GONE);
            } else {
                layoutEmptyMedical.setVisibility(View.GONE);
                listMedical.setVisibility(View.VISIBLE);
                for (int i = 0; i < datas.length(); i++) {
                    JSONObject object = datas.optJSONObject(i);
                    String name = object.optString("name");
                    String id = object.optString("id");
                    institutionNames.add(name);
                    institutionIds.add(id);
                }
                institutionAdapter.notifyDataSetChanged();
            }
        }
    }


}
