/*
 * Screen where a doctor views and toggles a patient's follow-up setting and edits it in a fragment
 * chosen from the returned configuration. jumpIntent packs the patient, phone, prescription mode,
 * switch visibility and extra diagnosis parameters; onCreate reads them back and asks
 * FollowupPresenter for the setting. Both the load result and the toggle result go through
 * applyFollowupConfig. It updates the switch, shows or hides the container and swaps in one of
 * three fragments, which it remembers as beforeFinishListener. finish either defers to that
 * fragment or returns the two switch flags to the caller.
 */
package com.zenmerix.mvp.activity.followup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zenmerix.doctor.R;
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity;
import com.zenmerix.mvp.bean.followup.FollowupSpecialBean;
import com.zenmerix.mvp.bean.followup.FollowupUsualBean;
import com.zenmerix.mvp.bean.followup.TreatPlanSpecialBean;
import com.zenmerix.mvp.bean.followup.TreatPlanSpecialPhotoBean;
import com.zenmerix.mvp.bean.prescribe.DiagnosisFeeBean;
import com.zenmerix.mvp.fragment.followup.FollowupFragment;
import com.zenmerix.mvp.fragment.followup.FollowupSpecialOnlineFragment;
import com.zenmerix.mvp.fragment.followup.FollowupSpecialPhotoFragment;
import com.zenmerix.mvp.function.followup.FollowupPresenter;
import com.zenmerix.mvp.bean.followup.FollowupBean;
import com.zenmerix.mvp.function.followup.IFollowupView;

import java.util.HashMap;

public class FollowupManagerActivity extends ToolbarBaseActivity implements IFollowupView {
    public String patientId;
    public String phoneNumber;
    public String prescMode;

    /**
     * Set from the last configuration. When true, the special fragments are used and the switch
     * row is always shown.
     */
    public boolean followupServiceDoctor;

    @BindView(R.id.tv_switch)
    public TextView tvSwitch;
    @BindView(R.id.fragment_followup)
    public FrameLayout layoutContainer;
    @BindView(com.zenmerix.im.R.id.scrollView)
    public ScrollView scrollView;
    @BindString(R.string.switchOpen)
    public String strSwitchOpen;
    @BindString(R.string.switchClose)
    public String strSwitchClose;
    @BindView(R.id.layout_switch)
    public LinearLayout layoutSwitch;
    /**
     * Read from the intent with a default of true. Decides whether the switch row is shown to
     * ordinary doctors.
     */
    public boolean showSwitch;
    public boolean followupTreatSwitch;
    public FollowupPresenter presenter;
    public HashMap<String, Object> diagParams;
    /**
     * The fragment last placed by applyFollowupConfig, or null when none was placed. finish hands
     * control to it.
     */
    public BeforeFinishListener beforeFinishListener;

    /**
     * The context must be an Activity, because the result comes back through
     * startActivityForResult. diagParams must be non-null, because getFollowupSetting merges it
     * into the request.
     */
    public static void jumpIntent(Context context, boolean showSwitch, String patientId, String
            phoneNumber, String prescMode, int requestCode, HashMap<String, Object> diagParams) {
        Intent intent = new Intent(context, FollowupManagerActivity.class);
        intent.putExtra("diagParams", diagParams);
        intent.putExtra("patientId", patientId);
        intent.putExtra("phoneNumber", phoneNumber);
        intent.putExtra("prescMode", prescMode);
        intent.putExtra("showSwitch", showSwitch);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    public interface BeforeFinishListener {
        void beforeFinish();
    }


    @Override
    public int getLayout() {
        return R.layout.activity_followup_manager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The extras must be read before initData, because the request it sends uses them.
        parseIntent();

        initData();
    }

    @Override
    public void onDestroy() {
        if (beforeFinishListener != null) {
            beforeFinishListener = null;
        }
        super.onDestroy();
    }

    @OnClick(R.id.tv_switch)
    public void changeSwitch(final View v) {
        // Asks for the opposite of the switch's current selected state. The view changes only when
        // successFollowupSave applies the returned configuration.
        presenter.followupSettingSave(patientId, phoneNumber, !v.isSelected(),prescMode,"");
    }


    public final void initData() {
        presenter = new FollowupPresenter(this, this, null, null);
        getFollowupSetting();
    }

    public void getFollowupSetting() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("patientId", patientId);
        params.put("phoneNumber", phoneNumber);
        params.put("prescMode", prescMode);
        // Merged last, so a diagParams key named patientId, phoneNumber or prescMode overrides the
        // value set above.
        params.putAll(diagParams);
        presenter.followupSetting(params, null);
    }

    public boolean isFollowupServiceDoctor() {
        return followupServiceDoctor;
    }


    public boolean isFollowupSwitch() {
        return followupTreatSwitch;
    }

    public final void replaceFragment(Fragment fragment) {
        androidx.fragment.app.FragmentTransaction transaction =
                getSupportFragmentManager().beginTransaction();
        // Committing while allowing state loss lets a result that arrives after the state is saved
        // still swap the fragment. The swap can then be lost if the activity is recreated.
        transaction.replace(R.id.fragment_followup, fragment);
        // Apply changes
        transaction.commitAllowingStateLoss();
    }

    public final void parseIntent() {
        Intent intent = getIntent();
        // Unchecked cast of the serialized map. It is null if the caller put no diagParams.
        diagParams = (HashMap) intent.getSerializableExtra("diagParams");
        patientId = intent.getStringExtra("patientId");
        phoneNumber = intent.getStringExtra("phoneNumber");
        prescMode = intent.getStringExtra("prescMode");
        // When the extra is absent, the default of true shows the switch row.
        showSwitch = intent.getBooleanExtra("showSwitch", true);
    }

    public void scollToY(int py) {
        // Scrolls to the absolute vertical offset py, not by a relative step.
        scrollView.scrollTo(0, py);
    }

    @Override
    public void successFollowup(Object result) {
        applyFollowupConfig(result);
        // Service doctors always see the switch row. Other doctors see it only when showSwitch is
        // true.
        if (followupServiceDoctor) {
            layoutSwitch.setVisibility(View.VISIBLE);
        } else {
            if (showSwitch) {
                layoutSwitch.setVisibility(View.VISIBLE);
            } else {
                layoutSwitch.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void successGetFee(DiagnosisFeeBean result) {

    }

    @Override
    public void successSaveFee(Object result) {

    }

    @Override
    public void successFollowUpSetting(FollowupBean data) {

    }

    @Override
    public void successFollowupSave(Object result) {
        applyFollowupConfig(result);
    }

    @Override
    public void successSaveSetting() {

    }

    @Override
    public void doctorStatusChange(String noticeinfo) {

    }

    public final void applyFollowupConfig(Object result) {
        Gson gson = new Gson();
        // Converts the typed result to a JSON tree so the flags can be read from any result class
        // and the tree re-parsed into the bean each fragment needs. Both keys must be present, or
        // get returns null and getAsBoolean throws.
        JsonObject object = gson.toJsonTree(result).getAsJsonObject();
        this.followupServiceDoctor = object.get("followupServiceDoctor").getAsBoolean();
        this.followupTreatSwitch = object.get("followupTreatSwitch").getAsBoolean();
        tvSwitch.setText(followupTreatSwitch ? strSwitchOpen : strSwitchClose);
        tvSwitch.setSelected(followupTreatSwitch);
        layoutContainer.setVisibility(followupTreatSwitch ? View.VISIBLE : View.GONE);
        // With the switch off, the container is hidden and no fragment is replaced, so
        // beforeFinishListener keeps its previous value.
        if (!followupTreatSwitch) {
            return;
        }

        Fragment fragment = null;
        if (followupServiceDoctor) {
            // prescMode must be non-null here, or the string switch throws. An unknown mode places
            // no fragment, leaves the container's current contents, and clears the listener.
            switch (prescMode) {
                case "online":
                    FollowupSpecialOnlineFragment followupSpecialOnlineFragment =
                            FollowupSpecialOnlineFragment.newInstance(gson.fromJson(object.toString()
                                    , new TypeToken<FollowupSpecialBean<TreatPlanSpecialBean>>() {
                    }.getType()), patientId, phoneNumber, prescMode);
                    fragment = followupSpecialOnlineFragment;
                    beforeFinishListener = followupSpecialOnlineFragment;
                    break;
                case "photo":
                    FollowupSpecialPhotoFragment followupSpecialPhotoFragment =
                            FollowupSpecialPhotoFragment.newInstance(gson.fromJson(object.toString(), new TypeToken<FollowupSpecialBean<TreatPlanSpecialPhotoBean>>() {
                            }.getType()), patientId, phoneNumber, prescMode);
                    fragment = followupSpecialPhotoFragment;
                    beforeFinishListener = followupSpecialPhotoFragment;
                    break;
                default:
                    beforeFinishListener = null;
                    break;
            }
        } else {
            // Ordinary doctors get FollowupFragment whatever the mode, built from the same tree
            // parsed as FollowupUsualBean.
            FollowupFragment followupFragment = FollowupFragment.newInstance(gson.fromJson(object.toString(),
                    FollowupUsualBean.class), prescMode, this.showSwitch, patientId, phoneNumber);
            fragment = followupFragment;
            beforeFinishListener = followupFragment;
        }
        if (fragment != null) {
            replaceFragment(fragment);
        }
    }

    @Override
    public void finish() {
        // When a fragment is listening, closing is left to it: this branch neither sets a result
        // nor calls super.finish.
        if (beforeFinishListener != null) {
            beforeFinishListener.beforeFinish();
        } else {
            // With no listening fragment, setResult(Bundle) fills an empty bundle with the two
            // flags and closes the activity.
            Bundle bundle = new Bundle();
            setResult(bundle);
        }
    }

    public void setResult(Bundle bundle) {
        bundle.putBoolean("followupServiceDoctor", followupServiceDoctor);
        // Reads the switch view's selected state, which applyFollowupConfig keeps equal to
        // followupTreatSwitch.
        bundle.putBoolean("followupServiceSwitch", tvSwitch.isSelected());
        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        // Calls the superclass finish so the overridden finish, and its listener, are not
        // consulted again.
        super.finish();
    }
}
