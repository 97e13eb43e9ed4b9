/*
 * Shows a single order. onCreate reads the ids from the extras that jumpIntent wrote and hides the
 * parts of the shared layout this screen does not use. It then adds one OrderContentFragment for
 * that order. Order actions reach the same OrderMenuUtil by two routes: MsgCenter messages handled
 * in onMsgReceived, and herb-menu option clicks handled in herbMenuClick. onSuccess and onError
 * pick out responses whose URL contains the prescDetailQR path. The MsgCenter listener is added in
 * onCreate and removed in onDestroy.
 */
package com.zenmerix.doctor.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.Observer.MsgListener;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.fragments.OrderContentFragment;
import com.zenmerix.doctor.utils.OrderMenuUtil;
import com.zenmerix.doctor.widgets.XLOrderStatus;
import com.scrollablelayout.ScrollableLayout;
import com.zenmerix.im.model.HerbMenuBean;

import org.json.JSONObject;

import com.zenmerix.doctor.utils.HerbMenuUtil;

/**
 * 订单详情: one order (a photo prescription or a diagnosis) of a patient. The order's content
 * fragment loads and shows the prescriptions; this screen carries the title bar, the order menu
 * and the actions the content asks for through MsgCenter ("BUY_FOR_PATIENT", "move_to_top").
 */
public class OrderDetailActivity extends BaseActivity implements HerbMenuUtil.HerbMenuInterface {

    @BindView(R.id.fragments_container)
    FrameLayout fragmentsContainer;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.scroll_view)
    ScrollableLayout scrollView;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.xl_order_status)
    XLOrderStatus xlOrderStatus;
    @BindView(R.id.layout_btns)
    LinearLayout layoutBtns;
    @BindView(R.id.img_option)
    ImageView imgOption;

    /**
     * These are filled from the extras in onCreate. Any of them is null when the opener left that
     * extra out.
     */
    public String type;
    public String patientId;
    public String photoPrescId;
    public String diagnosisId;
    /**
     * Created in onCreate with this activity. Every message and menu action is carried out through
     * it.
     */
    public OrderMenuUtil menuUtil;
    /**
     * Held in a field so the instance registered in onCreate is the same one handed to
     * MsgCenter.remove in onDestroy.
     */
    public MsgListener msgListener;

    /**
     * This short form grants both permissions.
     */
    public static void jumpIntent(String type, Context context, String patientId, String photoPrescId,
                                  String diagnosisId) {
        jumpIntent(type, context, patientId, photoPrescId, diagnosisId, true, true);
    }

    /**
     * The two permissions decide whether the doctor's revenue and the herb prices are shown.
     */
    public static void jumpIntent(String type, Context context, String patientId, String photoPrescId,
                                  String diagnosisId, boolean withRevenuePermission,
                                  boolean withHerbPricePermission) {
        // No task flag is set, so context must be able to start an activity as it is.
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("patientId", patientId);
        intent.putExtra("photoPrescId", photoPrescId);
        intent.putExtra("diagnosisId", diagnosisId);
        intent.putExtra("withRevenuePermission", withRevenuePermission);
        intent.putExtra("withHerbPricePermission", withHerbPricePermission);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.layout_order_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        patientId = intent.getStringExtra("patientId");
        photoPrescId = intent.getStringExtra("photoPrescId");
        diagnosisId = intent.getStringExtra("diagnosisId");
        // The pager, status bar and button row of the layout are not used for one order and stay
        // hidden.
        tvTitle.setText("订单详情");
        viewPager.setVisibility(View.GONE);
        xlOrderStatus.setVisibility(View.GONE);
        layoutBtns.setVisibility(View.GONE);
        menuUtil = new OrderMenuUtil(this);
        msgListener = this::onMsgReceived;
        // Registered on every creation, including a recreate, so that it always pairs with the
        // removal in onDestroy.
        MsgCenter.addListener(msgListener, "BUY_FOR_PATIENT", "move_to_top");
        // Only on first creation. After a recreate, the fragment manager restores the earlier
        // fragment, and adding it again would stack a second copy in the container. A missing
        // permission extra counts as true.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragments_container, OrderContentFragment.Companion.newInstance(true,
                            photoPrescId, patientId, diagnosisId,
                            intent.getBooleanExtra("withRevenuePermission", true),
                            intent.getBooleanExtra("withHerbPricePermission", true)))
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void onDestroy() {
        // Removed before the base teardown, so no message reaches the activity once it is being
        // destroyed.
        MsgCenter.remove(msgListener);
        super.onDestroy();
    }

    /**
     * 1 pays for the patient, 2 shows the pay QR code, 0 and 3 send the prescription to WeChat.
     */
    private void onMsgReceived(Object sender, String key, Object[] args) {
        if ("move_to_top".equals(key)) {
            scrollView.scrollTo(0, 0);
        } else if ("BUY_FOR_PATIENT".equals(key) && args.length > 0) {
            switch ((Integer) args[0]) {
                case 1:
                    menuUtil.buyForPatient();
                    break;
                case 2:
                    menuUtil.sendQRCode(okHttpCallback);
                    break;
                case 0:
                case 3:
                    menuUtil.sendToWeChat();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The order menu, shown under anchor.
     */
    public void showRightTopMenu(View anchor) {
        menuUtil.menuClickPage(anchor, this);
    }

    @OnClick(R.id.img_option)
    public void onViewClicked() {
        showRightTopMenu(imgOption);
    }

    @OnClick(R.id.img_back)
    public void close() {
        finish();
    }

    @Override
    public void herbMenuClick(View view) {
        // A click with no view or no option id does nothing. The view's tag must be a
        // HerbMenuBean. "scanToBuy" and "sendToWeChat" run the same actions as message codes 2 and
        // 0 or 3.
        if (view == null) {
            return;
        }
        String optionId = ((HerbMenuBean) view.getTag()).getOptionId();
        if (optionId == null) {
            return;
        }
        switch (optionId) {
            case "buyForPatient":
                menuUtil.buyForPatient();
                break;
            case "viewChat":
                menuUtil.viewChat();
                break;
            case "sendToWeChat":
                menuUtil.sendToWeChat();
                break;
            case "scanToBuy":
                menuUtil.sendQRCode(okHttpCallback);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(JSONObject json, String url) {
        super.onSuccess(json, url);
        // Matched by substring, so the full URL may carry a host and query around the path.
        if (url.contains("v2p7/doctor/presc/prescDetailQR")) {
            menuUtil.showQrDialog(json.optJSONObject("datas"));
        }
    }

    @Override
    public void onError(JSONObject json, String url) {
        super.onError(json, url);
        // Failed requests with any other URL are left to the base class.
        if (url.contains("v2p7/doctor/presc/prescDetailQR")) {
            menuUtil.error();
        }
    }
}
