/*
 * Shows the doctor's service settings as rows built from a server list, and sends each change back
 * to the server. onCreate requests the list, and onSuccess turns each entry into a ServiceConfig,
 * stores it in configs and adds a row through addConfigView. A row is either an on/off switch or,
 * when the entry has options, a count picker. A change records clickedPosition and clickedView
 * before its request. The local model and the row change only when the set request succeeds, so
 * those two fields must still describe the clicked row when the response arrives.
 */
package com.zenmerix.doctor.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.doctor.models.ServiceConfig;
import com.zenmerix.imgloaderlib.ImgLoadUtil;
import com.zenmerix.mvp.adapter.dialog.DialogStringAdapter;
import com.zenmerix.mvp.single.DoctorInfoSingle;
import com.zenmerix.mvp.util.DialogDataUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import com.zenmerix.basemodule.utils.ToastUtil;

/**
 * 服务设置
 */
public class ServiceConfigActivity extends BaseActivity {
    @BindView(R.id.layout_config)
    public LinearLayout layoutConfig;
    @BindView(R.id.tv_error)
    public TextView tvError;

    @BindString(R.string.tuli)
    public String tuli;//按钮图例
    @BindString(R.string.shouqi)
    public String shouqi;
    @BindString(R.string.cancel)
    public String strCancel;

    /**
     * Entries in server order; a row's position is its index here.
     */
    public ArrayList<ServiceConfig> configs;
    /**
     * Index into configs of the row last changed; it stays -1 until a click, and onSuccess reads
     * it for the set response.
     */
    public int clickedPosition = -1;//点击的开关按钮的位置
    /**
     * The clicked switch ImageView or count TextView, updated in place after a successful set.
     */
    public View clickedView = null;
    public Gson gson;
    public DialogDataUtil dialogUtil;
    /**
     * Count last picked in the dialog, kept as text so it can be sent as is and shown with the
     * unit suffix after success.
     */
    public String selectedNum = "0";

    /**
     * Flips the row's legend label between tuli and shouqi, and shows the sample image only while
     * the label reads shouqi. The first entry of getImgList is loaded on every tap, so the list
     * must hold at least one image.
     */
    private void toggleExpand(ServiceConfig config, ImageView imageView, View view) {
        TextView tvEg = (TextView) view;

        ImgLoadUtil.loadDefaultSquare(this, config.getImgList().get(0), imageView);
        tvEg.setText(tvEg.getText().toString().equals(tuli) ? shouqi : tuli);
        imageView.setVisibility(tvEg.getText().toString().equals(tuli) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void OnViewClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_switch_on:
                // The tag is the row position set in addConfigView.
                clickedPosition = (int) v.getTag();
                clickedView = v;
                ServiceConfig config = configs.get(clickedPosition);
                // In this mode rows 0 to 2 can't be switched: a toast is shown and no request is
                // sent.
                if (BaseConfigration.reservist) {
                    if (clickedPosition <= 2) {
                        ToastUtil.showCenter(getApplicationContext(), getString(R.string.reservist_toast));
                        return;
                    }
                }
                // Sends the negated state as "true" or "false"; the local switch stays unchanged
                // until onSuccess.
                DoctorAPI.setServiceConfig(config.getConfigId(), String.valueOf(!config.isOn()), okHttpCallback);
                showProgressDialog();
                break;
        }
    }

    @Override
    public void finish() {
        // Cancels any request still tagged with the two paths onSuccess dispatches on, so no
        // callback touches this screen after it closes.
        OkHttpUtils.getInstance().cancelTag("v2/doctor/serviceConfig");
        OkHttpUtils.getInstance().cancelTag("v2/doctor/setServiceConfig");
        super.finish();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_service_config;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        configs = new ArrayList<>();

        // When onlyConsult equals 1 the error text is shown, and addConfigView later forces every
        // switch on and disables it.
        if (DoctorInfoSingle.getInstance(getApplicationContext()).getDoctorInfo().getOnlyConsult() == 1) {
            setTitle(getString(R.string.str_service_config2));
            tvError.setVisibility(View.VISIBLE);
        } else {
            setTitle(getString(R.string.str_service_config));
            tvError.setVisibility(View.GONE);
        }
        setViewClick(R.id.img_back);
        // The list arrives in onSuccess, which builds the rows.
        DoctorAPI.getServiceConfig(okHttpCallback);
    }


    @Override
    public void onSuccess(JSONObject jsonObject, String urlPath) {
        super.onSuccess(jsonObject, urlPath);
        if (gson == null) gson = new Gson();
        // Paths are matched with contains; neither path contains the other, so the order of the
        // branches doesn't matter.
        if (urlPath.contains("v2/doctor/serviceConfig")) {
            JSONArray array = jsonObject.optJSONArray("datas");
            // An empty or missing list leaves the screen with no rows.
            if (array == null || array.length() == 0) return;

            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.optJSONObject(i);
                ServiceConfig config = gson.fromJson(obj.toString(), ServiceConfig.class);
                if (config != null) {
                    configs.add(config);
                }
                // Passes i as the row position, which the switch tag and the count dialog later
                // use as an index into configs.
                addConfigView(i, config);
            }
        } else if (urlPath.contains("v2/doctor/setServiceConfig")) {
            // A null option marks a switch row: the stored state is flipped and the image follows
            // it.
            if (configs.get(clickedPosition).getOption() == null) {
                boolean on = configs.get(clickedPosition).isOn();
                configs.get(clickedPosition).setOn(!on);
                ((ImageView) clickedView).setImageResource(configs.get(clickedPosition).isOn() ? R.drawable.switch_on : R.drawable.switch_off);
            } else {
                ((TextView) clickedView).setText(selectedNum + "次");
                // parseInt needs selectedNum to be a decimal integer; picking "3" shows "3次" and
                // stores 3.
                int num = Integer.parseInt(selectedNum);
                configs.get(clickedPosition).setNum(num);
            }
            ToastUtil.showCenter(getApplicationContext(), "修改成功");
        }
    }

    /**
     * 有选项的配置显示次数选择，否则显示开关
     */
    public final void addConfigView(int position, ServiceConfig config) {
        View view;
        // The same null-option test as in onSuccess picks the layout, so both places agree on the
        // row type.
        if (config.getOption() == null) {
            view = LayoutInflater.from(this).inflate(R.layout.item_config, null);
        } else {
            view = LayoutInflater.from(this).inflate(R.layout.item_config_num, null);
        }

        TextView tvTitle = view.findViewById(R.id.tv_service_title);
        TextView tvTipBtn = view.findViewById(R.id.tv_btn);
        TextView tvDes = view.findViewById(R.id.tv_service_desc);
        ImageView imgEg = view.findViewById(R.id.img_eg);

        tvTitle.setText(config.getTitle());
        tvDes.setText(config.getDesc());
        // Each row's legend button toggles only its own sample image.
        tvTipBtn.setOnClickListener(view1 -> toggleExpand(config, imgEg, view1));

        if (config.getOption() == null) {
            ImageView imgSwitch = view.findViewById(R.id.img_switch_on);
            imgSwitch.setTag(position);
            // In consult-only mode the title is unselected, and the switch shows on but takes no
            // clicks.
            if (DoctorInfoSingle.getInstance(getApplicationContext()).getDoctorInfo().getOnlyConsult() == 1) {
                tvTitle.setSelected(false);
                imgSwitch.setImageResource(R.drawable.switch_on);
                imgSwitch.setEnabled(false);
            } else {
                tvTitle.setSelected(true);
                imgSwitch.setImageResource(config.isOn() ? R.drawable.switch_on : R.drawable.switch_off);
                // Clicks on the switch reach OnViewClick through this activity.
                imgSwitch.setOnClickListener(this);
            }
        } else {
            TextView tvPackTime = view.findViewById(R.id.tv_service_num);
            tvPackTime.setText(config.getNum() + "次");
            tvPackTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickedPosition = position;
                    clickedView = tvPackTime;
                    // Opens a picker over the entry's options, passing the current count as text.
                    dialogUtil = new DialogDataUtil.Builder(ServiceConfigActivity.this)
                            .setStrLeft(strCancel)
                            .setHeightPercentage(0.8)
                            .setAdapter(new DialogStringAdapter(configs.get(position).getOption()
                                    , String.valueOf(configs.get(position).getNum())))
                            .setItemClickListener((o, index) -> {
                                dialogUtil.dismiss();
                                // The picked item is cast to String, so the adapter items must be
                                // strings; an empty pick closes the dialog without a request.
                                selectedNum = (String) o;
                                if (TextUtils.isEmpty(selectedNum)) return;
                                DoctorAPI.setServiceConfig(configs.get(position).getConfigId(), selectedNum, okHttpCallback);
                                showProgressDialog();
                            })
                            .create();
                    dialogUtil.show();
                }
            });
        }
        // Rows are appended in call order, so they follow the server list.
        layoutConfig.addView(view);
    }
}
