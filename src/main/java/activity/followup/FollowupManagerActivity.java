/*
 * Shows and edits one patient's follow-up setting. On creation it reads the patient id, phone
 * number, prescription mode and switch-visibility flag from the launch intent. It then asks
 * FollowupPresenter, which gets this activity as its IFollowupView, for the current setting. Both
 * the first response (successFollowup) and each save response (successFollowupSave) go through
 * applyFollowupState, which updates the switch and picks a fragment to show. That fragment also
 * becomes the BeforeFinishListener, so closing the screen passes through it, and the result
 * reaches the caller only through setResult(Bundle).
 */
package activity.followup;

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
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zenmerix.doctor.R;
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity;
import com.zenmerix.mvp.bean.followup.FollowupBean;
import com.zenmerix.mvp.bean.followup.FollowupSpecialBean;
import com.zenmerix.mvp.bean.followup.FollowupUsualBean;
import com.zenmerix.mvp.bean.followup.TreatPlanSpecialBean;
import com.zenmerix.mvp.bean.followup.TreatPlanSpecialPhotoBean;
import com.zenmerix.mvp.bean.prescribe.DiagnosisFeeBean;
import com.zenmerix.mvp.function.followup.FollowupPresenter;
import com.zenmerix.mvp.function.followup.IFollowupView;

import com.zenmerix.mvp.fragment.followup.FollowupFragment;
import com.zenmerix.mvp.fragment.followup.FollowupSpecialOnlineFragment;
import com.zenmerix.mvp.fragment.followup.FollowupSpecialPhotoFragment;

public class FollowupManagerActivity extends ToolbarBaseActivity implements IFollowupView {
    /**
     * Its selected state mirrors followupTreatSwitch after each applyFollowupState, and
     * setResult(Bundle) reads it back as the returned switch flag.
     */
    @BindView(R.id.tv_switch)
    TextView tvSwitch;
    @BindView(R.id.fragment_followup)
    FrameLayout layoutContainer;
    @BindView(com.zenmerix.im.R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.layout_switch)
    LinearLayout layoutSwitch;

    @BindString(R.string.switchOpen)
    String strSwitchOpen;
    @BindString(R.string.switchClose)
    String strSwitchClose;

    private String patientId;
    private String phoneNumber;

    private FollowupPresenter presenter;
    /**
     * Both flags are overwritten by each response; until the first response arrives they are
     * false.
     */
    private boolean followupTreatSwitch;
    private boolean followupServiceDoctor;

    /**
     * Holds the fragment currently shown; when non-null, finish() hands closing over to it instead
     * of closing directly.
     */
    private BeforeFinishListener beforeFinishListener;
    private String prescMode;

    /**
     * Defaults to true when the launch intent lacks the extra.
     */
    private boolean showSwitch;

    @Override
    public int getLayout() {
        return R.layout.activity_followup_manager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras must be read before initData, because the first presenter request uses
        // patientId, phoneNumber and prescMode.
        parseIntent();
        initData();
    }

    private void initData() {
        presenter=new FollowupPresenter(FollowupManagerActivity.this, this);
        getFollowupSetting();
    }

    private void showFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fragment_followup, fragment);
        // commitAllowingStateLoss lets the replacement go through even when a response arrives
        // after the activity state was saved, at the cost of that change not being restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * context must be an Activity, since it is cast to start the screen for a result; any other
     * Context throws ClassCastException.
     */
    public static void jumpIntent(Context context, boolean showSwitch, String patientId, String phoneNumber, String prescMode, int requestCode) {
        Intent intent = new Intent(context, FollowupManagerActivity.class);
        intent.putExtra("patientId", patientId);
        intent.putExtra("phoneNumber", phoneNumber);
        intent.putExtra("prescMode", prescMode);
        intent.putExtra("showSwitch", showSwitch);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    private void parseIntent() {
        Intent intent = getIntent();
        patientId = intent.getStringExtra("patientId");
        phoneNumber = intent.getStringExtra("phoneNumber");
        prescMode = intent.getStringExtra("prescMode");
        showSwitch = intent.getBooleanExtra("showSwitch", true);
    }

    @Override
    public void doctorStatusChange(String toString) {

    }

    @OnClick(R.id.tv_switch)
    void changeSwitch(View view) {
        // Requests the opposite of the current selection; the switch itself does not change here,
        // only when a saved state comes back through successFollowupSave.
        presenter.followupSettingSave(patientId, phoneNumber,!view.isSelected(), prescMode);
    }

    @Override
    public void successSaveSetting() { }


    @Override
    public void successFollowUpSetting(FollowupBean s) {

    }
    @Override
    public void successGetFee(DiagnosisFeeBean bean) { }
    @Override
    public void successSaveFee(Object obj) {}

    @Override
    public void successFollowup(Object s) {//复诊设置第一次进入处理
        // Applied first so that followupServiceDoctor below reflects this response. A doctor with
        // the follow-up service always sees the switch; for other doctors the launch flag decides.
        applyFollowupState(s);
        if (followupServiceDoctor) {
            this.layoutSwitch.setVisibility(View.VISIBLE);
        } else {
            if (showSwitch) {
                this.layoutSwitch.setVisibility(View.VISIBLE);
            } else {
                this.layoutSwitch.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void successFollowupSave(Object s) {
        applyFollowupState(s);
    }
    /**
     * 根据返回数据控制显示
     */
    private void applyFollowupState(Object s) {
        // Converts the response into a JSON tree. Both boolean keys must be present, since get
        // returns null for a missing key and getAsBoolean then throws.
        Gson gson=new Gson();
        JsonObject asJsonObject = gson.toJsonTree(s).getAsJsonObject();
        followupServiceDoctor=asJsonObject.get("followupServiceDoctor").getAsBoolean();
        followupTreatSwitch=asJsonObject.get("followupTreatSwitch").getAsBoolean();
        tvSwitch.setText(followupTreatSwitch?strSwitchOpen:strSwitchClose);
        tvSwitch.setSelected(followupTreatSwitch);
        layoutContainer.setVisibility(followupTreatSwitch? View.VISIBLE:View.GONE);

        // With the switch off, the container is hidden and nothing is replaced, so any earlier
        // fragment and its listener stay as they were.
        if(!followupTreatSwitch){
            return;
        }
        Fragment fragment=null;
        if(followupServiceDoctor){//复诊服务的医生,区分处方类型
            // prescMode must be non-null here, because a switch on a null String throws
            // NullPointerException. Any value other than online or photo shows no fragment and
            // clears the listener.
            switch (prescMode){
                case "online":
                    // The same JSON is parsed again into the generic bean, and the type token
                    // picks the plan type that the fragment expects.
                    FollowupSpecialOnlineFragment fragmentOnline= FollowupSpecialOnlineFragment.newInstance(gson.fromJson(asJsonObject.toString(), new TypeToken<FollowupSpecialBean<TreatPlanSpecialBean>>() {}.getType()), patientId, phoneNumber ,prescMode);
                    beforeFinishListener=fragmentOnline;
                    fragment=fragmentOnline;
                    break;
                case "photo":
                    FollowupSpecialPhotoFragment fragmentPhoto= FollowupSpecialPhotoFragment.newInstance(gson.fromJson(asJsonObject.toString(), new TypeToken<FollowupSpecialBean<TreatPlanSpecialPhotoBean>>() {}.getType()), patientId, phoneNumber ,prescMode);
                    beforeFinishListener=fragmentPhoto;
                    fragment=fragmentPhoto;
                    break;
                default:
                    beforeFinishListener=null;
                    break;
            }
        }else{//普通医生
            // Other doctors get the usual fragment, which also receives showSwitch.
            FollowupFragment followupFragment= FollowupFragment.newInstance(gson.fromJson(asJsonObject.toString(), FollowupUsualBean.class), prescMode, showSwitch, patientId, phoneNumber);
            beforeFinishListener=followupFragment;
            fragment=followupFragment;
        }
        if (fragment != null) {
            showFragment(fragment);
        }
    }


    @Override
    public void finish() {
        // When a listener exists, closing is left to it, and this branch never calls super.finish.
        if (beforeFinishListener != null) {
            beforeFinishListener.beforeFinish();
        } else {
            // Without a listener, an empty bundle still gets both flags added and the screen
            // closes.
            Bundle bundle = new Bundle();
            setResult(bundle);
        }
    }

    /**
     * Scrolls to an absolute vertical offset and keeps x at 0.
     */
    public void scollToY(int y) {
        scrollView.scrollTo(0, y);
    }

    public interface BeforeFinishListener {
        void beforeFinish();
    }

    /**
     * Overloads Activity.setResult with a Bundle. For example, a service doctor with the switch
     * selected gets back followupServiceDoctor=true and followupServiceSwitch=true with RESULT_OK.
     * It calls super.finish so that the listener check in finish() is skipped.
     */
    public void setResult(Bundle bundle) {
        bundle.putBoolean("followupServiceDoctor", followupServiceDoctor);
        bundle.putBoolean("followupServiceSwitch", tvSwitch.isSelected());
        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        super.finish();
    }

    public boolean isFollowupServiceDoctor() {
        return followupServiceDoctor;
    }
    public boolean isFollowupSwitch() {
        return followupTreatSwitch;
    }

    public void getFollowupSetting(){
        presenter.followupSetting(patientId, phoneNumber, prescMode);
    }

    @Override
    protected void onDestroy() {
        // Dropping the reference keeps the destroyed activity from holding on to the fragment.
        if(beforeFinishListener!=null){
            beforeFinishListener=null;
        }
        super.onDestroy();
    }
}
