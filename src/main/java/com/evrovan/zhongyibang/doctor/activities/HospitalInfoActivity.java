/*
 * Shows the signed-in doctor's profile, hospital contact details and a weekly morning/afternoon
 * duty grid. Data comes from the doctor info cached in ZhongYiBangApplication. If none is cached,
 * JsonPostFromServer fetches it and onSuccess builds the screen. initData turns that info into the
 * lists the adapters read, and initView binds views and adapters, so initData must run first. An
 * "UpdateHospital" message refreshes only the hospital list. A result 202 from the duty editor
 * triggers a refetch, and the boo flag then makes onSuccess refresh the existing adapters instead
 * of rebuilding the views.
 */
package com.evrovan.zhongyibang.doctor.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.Observer.MsgListener;
import com.evrovan.zhongyibang.doctor.adapter.HosInfoAdapter;
import com.zenmerix.doctor.application.ZhongYiBangApplication;
import com.zenmerix.doctor.config.BaseConfigration;
import com.evrovan.zhongyibang.doctor.models.NewDoctorInfo;
import com.zenmerix.doctor.utils.DialogUtil;
import com.zenmerix.doctor.widgets.CircleImageView;
import com.zenmerix.doctor.widgets.GridViewForScrollview;
import com.evrovan.zhongyibang.doctor.widgets.ListViewForScrollVoew;
import com.zenmerix.doctor.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import com.zenmerix.doctor.activities.BaseActivity;
import com.zenmerix.doctor.activities.BaseWebViewActivity;

public class HospitalInfoActivity extends BaseActivity implements View.OnClickListener{
    private List<String> dutyData = new ArrayList<String>();
    /**
     * Backs HosInfoAdapter. The same list instance is cleared and refilled rather than replaced,
     * so the adapter sees the new items after notifyDataSetChanged.
     */
    private List<NewDoctorInfo.PageEntity> listData = new ArrayList<NewDoctorInfo.PageEntity>();
    private CircleImageView img_head;
    private TextView txt_hos_address,txt_doctor_name, txt_doctor_title,txt_edit_duty,
                     txt_doctor_sex, txt_hos, txt_tel, txt_address, txt_apply_change,
            txt_preview;
    private ListViewForScrollVoew list_hos_info;
    private GridViewForScrollview grid_hos_data, grid_hos_AM, grid_hos_PM;
    private APMAdapter amAdapter;
    private APMAdapter pmAdapter;
    private DateAdapter dateAdapter;
    private ScrollView scrollView;

    /**
     * Zero-based weekday indices (0 is the Monday column, 6 the Sunday column) that have a morning
     * duty. They are filled by initData and read by APMAdapter; pm holds the afternoon indices the
     * same way.
     */
    private List<Integer> am;
    private List<Integer> pm;
    private List<String> dateData;
    private LinearLayout layout_back;
    private HosInfoAdapter hosInfoAdapter;
    private DialogUtil ChangeDialog;
    private final String TELENUM = "400-0000000";

    private NewDoctorInfo info;
    private String urlHosInfo;// 医院信息

    private String[] split;

    /**
     * Stays false until the duty editor returns result 202. After that, onSuccess refreshes the
     * adapters and texts instead of calling initView a second time.
     */
    private boolean boo = false;
    private Handler handler = new Handler();
    private MsgListener hospitalListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_info);

        urlHosInfo = BaseConfigration.URL;
        amAdapter = new APMAdapter("am");
        pmAdapter = new APMAdapter("pm");
        am = new ArrayList<Integer>();
        pm = new ArrayList<Integer>();
        dateData = new ArrayList<String>();
        dateAdapter = new DateAdapter();

        // On an "UpdateHospital" message, reloads the pages from the application's doctor info and
        // refreshes the list on the UI thread. It expects initView to have already created
        // hosInfoAdapter. The listener is removed in onDestroy.
        MsgCenter.addListener(hospitalListener = new MsgListener() {
            @Override
            public void onMsg(Object sender, String msg, Object... args) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        info = ZhongYiBangApplication.getInstance().getDoctorInfo();
                        List<NewDoctorInfo.PageEntity> page = info.getPage();
                        listData.clear();
                        listData.addAll(page);
                        hosInfoAdapter.notifyDataSetChanged();
                    }
                });
            }
        },"UpdateHospital");

        // With cached info the screen is built at once. Otherwise the views are built only when
        // onSuccess receives the server reply.
        info = ZhongYiBangApplication.getInstance().getDoctorInfo();
        if (info != null) {
            initData();
            initView();
        } else {
            HashMap<String, String> map = new HashMap<>();
            map.put("uid", BaseConfigration.UID);
            map.put("user_type", String.valueOf(1));
            JsonPostFromServer(urlHosInfo, map);
        }
    }

    /**
     * Rebuilds the dialog and every data list from info. The lists are cleared first, so calling
     * it again after a refetch does not duplicate entries.
     */
    private void initData() {
        ChangeDialog = new DialogUtil(HospitalInfoActivity.this,true,true,
                "拨打小鹿客服电话修改个人资料","取消","现在拨打", new DialogUtil.SureInterfance() {
            @Override
            public void sureTodo() {
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + TELENUM));
                startActivity(intent);
            }
        });

        // Only the first duty_info entry is used. Its duty field is a comma-separated list of
        // numeric codes.
        NewDoctorInfo.DutyInfoEntity dutyInfo = info.getDuty_info().get(0);
        split = dutyInfo.getDuty().split("[,]");

        am.clear();
        pm.clear();
        dateData.clear();
        listData.clear();

        // 值班编码：十位为星期几，个位为1表示上午，否则为下午
        for (int i = 0; i < split.length; i++) {
            String s = split[i];
            if (! TextUtils.isEmpty(s)) {
                // For example, code 31 gives 31 % 10 = 1 and 31 / 10 = 3, so it becomes morning
                // index 2 (Wednesday). Code 52 becomes afternoon index 4. Empty pieces, such as
                // those between doubled commas, are skipped, and a non-numeric piece makes
                // parseInt throw.
                int i1 = Integer.parseInt(s);

                if (i1 % 10 == 1) {
                    int j = i1 / 10;
                    am.add(j - 1);
                } else {
                    int j = i1 / 10;
                    pm.add(j - 1);
                }
            }
        }

        // Seven column labels, Monday through Sunday, in the same order as the am and pm indices.
        dateData.add("一");
        dateData.add("二");
        dateData.add("三");
        dateData.add("四");
        dateData.add("五");
        dateData.add("六");
        dateData.add("日");

        listData.addAll(info.getPage());
    }


    /**
     * Binds the views, attaches the adapters to the lists initData filled, wires the click
     * handlers, then fills the text fields through paintUI.
     */
    private void initView() {
        layout_back = (LinearLayout) findViewById(R.id.layout_back);

        txt_preview = (TextView) findViewById(R.id.txt_preview);
        txt_doctor_name = (TextView) findViewById(R.id.txt_doctor_name);
        txt_doctor_title = (TextView) findViewById(R.id.txt_doctor_title);
        txt_hos_address = (TextView) findViewById(R.id.txt_hos_address);

        txt_doctor_sex = (TextView) findViewById(R.id.txt_doctor_sex);
        img_head = (CircleImageView) findViewById(R.id.img_head);

        txt_hos = (TextView) findViewById(R.id.txt_hos);
        txt_tel = (TextView) findViewById(R.id.txt_tel);
        txt_address = (TextView) findViewById(R.id.txt_address);

        grid_hos_data = (GridViewForScrollview) findViewById(R.id.grid_hos_data);
        list_hos_info = (ListViewForScrollVoew) findViewById(R.id.list_hos_info);
        grid_hos_AM = (GridViewForScrollview) findViewById(R.id.grid_hos_AM);
        grid_hos_PM = (GridViewForScrollview) findViewById(R.id.grid_hos_PM);
        scrollView = (ScrollView) findViewById(R.id.scrollView);

        txt_edit_duty = (TextView) findViewById(R.id.txt_edit_duty);
        grid_hos_data.setAdapter(dateAdapter);
        grid_hos_AM.setAdapter(amAdapter);
        grid_hos_PM.setAdapter(pmAdapter);

        hosInfoAdapter = new HosInfoAdapter(HospitalInfoActivity.this,listData);
        list_hos_info.setAdapter(hosInfoAdapter);

        txt_preview.setOnClickListener(this);
        layout_back.setOnClickListener(this);
        txt_edit_duty.setOnClickListener(this);
        setViewClick(R.id.txt_apply_change);

        paintUI();
    }

    /**
     * Copies head image, name, gender, title, hospital name, address and department phone into the
     * views. It is called again after a refetch to show the new values.
     */
    public void paintUI() {
        //加载医生信息
        ZhongYiBangApplication.showPicture(HospitalInfoActivity.this,info.getHead_url(),img_head);
        txt_doctor_name.setText(info.getName());

        // A sex value of "1" shows female; any other value shows male.
        if (info.getSex().equals("1"))
            txt_doctor_sex.setText("女");
        else
            txt_doctor_sex.setText("男");
        txt_doctor_title.setText(info.getTitle());

        NewDoctorInfo.DutyInfoEntity dutyInfo = info.getDuty_info().get(0);
        txt_address.setText(dutyInfo.getOrgan_address());
        txt_hos_address.setText(info.getOrgan_name());
        txt_hos.setText(dutyInfo.getOrgan_name());
        txt_tel.setText(dutyInfo.getDepartment_tel());

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.txt_preview:
                Intent intent = new Intent(HospitalInfoActivity.this, DoctorInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.txt_apply_change:
                ChangeDialog.showCustomDialog();
                break;
            case R.id.txt_edit_duty:
                // Opens the duty editor web page for this uid under request code 201.
                // onActivityResult refetches when that request returns 202.
                Intent dutyIntent = new Intent(this,BaseWebViewActivity.class);
                dutyIntent.putExtra("open_url",BaseConfigration.DUTYLINK1 + "&uid=" + BaseConfigration.UID);
                dutyIntent.putExtra("from","hospitalInfo");
                startActivityForResult(dutyIntent,201);
                break;
        }
    }

    @Override
    public void OnViewClick(View v) {

    }

    /**
     * Parses the "datas" object into NewDoctorInfo and stores it in the application, so the
     * UpdateHospital listener and other screens read the same object. It then rebuilds on the UI
     * thread. A JSONException only prints a stack trace and leaves the screen unchanged.
     */
    @Override
    public void onSuccess(JSONObject json, String url) {
        super.onSuccess(json, url);
        try {
            JSONObject datas = json.getJSONObject("datas");

            // 解析json。
            Gson gson = new Gson();
            final NewDoctorInfo info = gson.fromJson(datas.toString(), NewDoctorInfo.class);

            ZhongYiBangApplication.getInstance().setDoctorInfo(info);
            this.info = info;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    initData();
                    // The first load builds the views. A reload after a duty edit only notifies
                    // the adapters and repaints the texts. dateAdapter is not notified because the
                    // weekday labels never change.
                    if (!boo) {
                        initView();
                    } else {
                        amAdapter.notifyDataSetChanged();
                        pmAdapter.notifyDataSetChanged();
                        hosInfoAdapter.notifyDataSetChanged();
                        paintUI();
                    }

                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 202 is taken as the duty editor reporting a change. The info is fetched again, and boo
        // is set so onSuccess takes the refresh path.
        if (requestCode == 201 && resultCode == 202) {
            HashMap<String, String> map = new HashMap<>();
            map.put("uid", BaseConfigration.UID);
            map.put("user_type", String.valueOf(1));
            JsonPostFromServer(urlHosInfo, map);
            boo = true;
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters the listener so MsgCenter no longer holds this activity after it is
        // destroyed.
        MsgCenter.remove(hospitalListener);
        super.onDestroy();
    }

    /**
     * Draws one row of seven duty markers. The apm tag decides whether the am or the pm list marks
     * cells with the selected icon.
     */
    private class APMAdapter extends BaseAdapter{
        private String apm;

        public APMAdapter(String apm) {
            this.apm = apm;
        }

        @Override
        public int getCount() {
            // Fixed at seven cells, one per weekday, matching DateAdapter's columns.
            return 7;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            if (view == null) {
                view = LayoutInflater.from(HospitalInfoActivity.this).inflate(R.layout.item_grid_apm,viewGroup,false);
            }
            ImageView img = (ImageView) view.findViewById(R.id.img_duty);
            if (apm.equals("am")) {
                // The cell position i is compared directly with the zero-based weekday indices
                // that initData stored.
                if (am.contains(i)) {
                    img.setBackgroundResource(R.drawable.ic_edit_select);
                } else {
                    img.setBackgroundResource(R.drawable.ic_edit_unselect);
                }
            } else if (apm.equals("pm")) {
                if (pm.contains(i)) {
                    img.setBackgroundResource(R.drawable.ic_edit_select);
                } else {
                    img.setBackgroundResource(R.drawable.ic_edit_unselect);
                }
            }
            return view;
        }
    }

    /**
     * Header row of seven weekday labels, read from dateData by position. dateData must hold all
     * seven entries before the grid draws.
     */
    private class DateAdapter extends BaseAdapter{
        @Override
        public int getCount() {
            return 7;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            if (view == null) {
                view = LayoutInflater.from(HospitalInfoActivity.this).inflate(R.layout.item_grid_date,viewGroup,false);
            }
            TextView textview = (TextView) view.findViewById(R.id.txt_grid_date);
            textview.setText(dateData.get(i));
            return view;
        }
    }
}
