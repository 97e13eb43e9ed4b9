/*
 * Shows the paid orders of one prescription: a grid of order tabs and, below it, the details of
 * the selected order, with its pharmacy, receiver, order number and remark, service phone,
 * logistics list, herb text and fee rows. In `onCreateView` the views are bound first, then
 * `initData` reads the arguments and builds the tab adapter with the first tab marked, and
 * `refreshOrders` shows the first order. Tapping a tab leaves only that tab's flag set, rebinds
 * the details and posts an order-status event. The links in the details open the logistics or
 * prescription page through a URL built from the host setting.
 */
package fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.BaseWebViewActivity;
import com.zenmerix.doctor.adapter.LogisticsAdapter;
import com.zenmerix.doctor.adapter.PaidAdapter;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.doctor.fragments.ScrollableFragment;
import com.zenmerix.doctor.models.OrderCommon;
import com.zenmerix.doctor.models.PaidOrders;
import com.zenmerix.doctor.utils.ZhongYiBangUtil;
import com.zenmerix.doctor.widgets.GridViewForScrollview;
import com.zenmerix.doctor.widgets.ListViewForScrollView;

import java.util.ArrayList;
import java.util.List;

import com.zenmerix.basemodule.utils.SpannableUtil;
import com.zenmerix.basemodule.utils.ToastUtil;

/**
 * Listens to its own grid, so `onItemClick` positions are indexes into the paid order list.
 */
public class OrderPaidFragment extends ScrollableFragment implements AdapterView.OnItemClickListener {
    @BindView(R.id.grid_view)
    public GridViewForScrollview gridView;
    @BindView(R.id.scroll_view)
    public ScrollView scrollView;
    @BindView(R.id.tv_pharmacy_name)
    public TextView tvPharmacyName;
    @BindView(R.id.tv_doctor_paid)
    public TextView tvDoctorPaid;
    @BindView(R.id.tv_receiver)
    public TextView tvReceiver;
    @BindView(R.id.tv_open_express)
    public TextView tvOpenExpress;
    /**
     * Declared and bound as a plain `TextView`; it shows the herb info string and is hidden when
     * that string is empty.
     */
    @BindView(R.id.flow_layout)
    public TextView flowLayout;
    @BindView(R.id.layout_all_fee)
    public LinearLayout layoutAllFee;
    @BindView(R.id.tv_open_presc)
    public TextView tvOpenPresc;
    @BindView(R.id.tv_code_msg)
    public TextView tvCodeMsg;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.list_view)
    public ListViewForScrollView listView;


    /**
     * Read from the "type" argument; when empty, `initData` stops before any adapter is built.
     */
    public String type;
    /**
     * Forwarded unchanged to the prescription page opened in `openDiagnosisUrl`.
     */
    public boolean withdraw;
    public PaidOrders paidOrders;
    public OrderCommon orderCommon;

    /**
     * One flag per order, in the same order as `paidOrders.getOrders()`; after init (when orders
     * exist) and after each tap exactly one is true. The same list is handed to `PaidAdapter`, and
     * the adapter is notified after every change.
     */
    public List<Boolean> selectedFlags;
    public LogisticsAdapter logisticsAdapter;
    public PaidAdapter paidAdapter;

    public Bundle arguments;
    @BindString(R.string.clinicFee)
    public String strClinicFee;
    @BindString(R.string.clinicTips)
    public String strClinicTips;
    @BindColor(com.zenmerix.im.R.color.main_color_orange)
    public int orange;

    /**
     * Writes "type" into the caller's bundle and uses that bundle as the arguments; `initData`
     * also expects "paidOrders" and "unPay", and may read "withdraw".
     */
    public static OrderPaidFragment newInstance(String type, Bundle args) {
        OrderPaidFragment fg = new OrderPaidFragment();
        args.putString("type", type);
        fg.setArguments(args);
        return fg;
    }

    /**
     * Inflated with no parent, so the item's root layout attributes are not applied; `addView`
     * then gives it default layout params.
     */
    public final void addFeeItem(LayoutInflater inflater, String left, String right, LinearLayout layoutAllFee) {
        View item = inflater.inflate(R.layout.layout_fee_item, null);
        TextView tvFeeName = item.findViewById(R.id.tv_fee_name);
        tvFeeName.setText(SpannableUtil.getArrayBuilder()
                .regular(left));
        TextView tvFee = item.findViewById(R.id.tv_fee);
        tvFee.setText(SpannableUtil.getArrayBuilder()
                .regular(right));
        layoutAllFee.addView(item);
    }

    /**
     * Needs the views bound first, because it sets the grid's adapter and listener.
     */
    public final void initData() {
        arguments = getArguments();
        if (arguments != null) {
            type = arguments.getString("type");
            withdraw = arguments.getBoolean("withdraw");
        }
        // With no type, `selectedFlags`, `paidOrders` and the adapter stay null; `refreshOrders`
        // then returns at its null check.
        if (TextUtils.isEmpty(type)) return;
        selectedFlags = new ArrayList<>();
        orderCommon = (OrderCommon) arguments.getSerializable("unPay");
        paidOrders = (PaidOrders) arguments.getSerializable("paidOrders");
        // Marks the first tab selected, e.g. three orders give flags [true, false, false].
        if (paidOrders.getOrders() != null) {
            for (int i = 0; i < paidOrders.getOrders().size(); i++) {
                if (i == 0)
                    selectedFlags.add(true);
                else
                    selectedFlags.add(false);
            }
        }
        paidAdapter = new PaidAdapter(selectedFlags, paidOrders.getOrders(), mContext);
        gridView.setAdapter(paidAdapter);
        gridView.setOnItemClickListener(this);
    }

    /**
     * Null or empty text sets the view to GONE, so it takes no space; otherwise it is shown with
     * the text.
     */
    public final void setTextOrHide(String text, TextView textView) {
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
            return;
        }
        textView.setVisibility(View.VISIBLE);
        textView.setText(text);
    }

    /**
     * The tab grid appears only with two or more orders; one order is shown without tabs, and zero
     * orders leave the details unbound.
     */
    public final void refreshOrders() {
        if (paidOrders == null || paidOrders.getOrders() == null) return;
        if (paidOrders.getOrders().size() > 1) {
            gridView.setVisibility(View.VISIBLE);
        } else {
            gridView.setVisibility(View.GONE);
        }
        if (paidOrders.getOrders().size() > 0) {
            PaidOrders.OrdersBean ordersBean = paidOrders.getOrders().get(0);
            bindOrder(ordersBean);
        }
    }

    /**
     * Lets the base class reach the scroll container of this page.
     */
    @Override
    public View getScrollableView() {
        return scrollView;
    }

    /**
     * Each call replaces the logistics adapter and the fee rows, so the page always reflects only
     * `bean`.
     */
    public final void bindOrder(PaidOrders.OrdersBean bean) {
        tvPharmacyName.setText(bean.getPharmacyName() + "－" + bean.getHerbType());
        // A value of "0" hides the doctor-paid label; any other value shows it.
        tvDoctorPaid.setVisibility(bean.getIsDoctorPay().equals("0") ? View.GONE : View.VISIBLE);
        tvReceiver.setText("收货人：" + bean.getReceiver() + "\n地址：" + bean.getAddr());
        tvCodeMsg.setText("订单编号：" + bean.getOrderId() + "\n留言：" + bean.getOrderRemark());
        tvPhone.setText(bean.getCustomerService());
        logisticsAdapter = new LogisticsAdapter(mContext, bean.getLogistics());
        listView.setAdapter(logisticsAdapter);
        setTextOrHide(bean.getCostDetail().getHerbInfos(), flowLayout);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Clearing first keeps fee rows from earlier orders from piling up when the user switches
        // tabs.
        layoutAllFee.removeAllViews();
        for (PaidOrders.OrdersBean.CostDetailBean.ItemsBean ele : bean.getCostDetail().getItems()) {
            addFeeItem(inflater, ele.getLeft(), ele.getRight(), layoutAllFee);
        }
        // The listeners are set again on every bind so they capture the order now shown, not the
        // one bound first.
        tvOpenExpress.setOnClickListener(v -> openLogisticsUrl(bean, v));
        tvOpenPresc.setOnClickListener(v -> openDiagnosisUrl(bean, v));
    }

    private void openDiagnosisUrl(PaidOrders.OrdersBean bean, View v) {
        if (!TextUtils.isEmpty(bean.getHerbDetailUrl())) {
            // The URL is the host, a slash, the order's relative path and a common suffix; 5003 is
            // passed along as the request code.
            String url = BaseConfigration.HOST + "/" + bean.getHerbDetailUrl() + ZhongYiBangUtil.getCommonField2();
            BaseWebViewActivity.jumpIntentOpenDiagnosis(mContext, url, orderCommon.getPatientInfo().getPatientId(), withdraw, 5003);
        } else
            ToastUtil.showCenter(mContext.getApplicationContext(), "链接为空");

    }

    /**
     * Same URL rule as the diagnosis link; an empty path only shows a centred toast.
     */
    private void openLogisticsUrl(PaidOrders.OrdersBean bean, View v) {
        if (!TextUtils.isEmpty(bean.getLogisticsUrl())) {
            openUrl(BaseConfigration.HOST + "/" + bean.getLogisticsUrl() + ZhongYiBangUtil.getCommonField2());
        } else
            ToastUtil.showCenter(mContext.getApplicationContext(), "链接为空");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_order_paid, container, false);
        // Kept so `onDestroyView` can clear the view fields again.
        unbinder = ButterKnife.bind(this, view);
        // Order matters: binding supplies the grid used by `initData`, and `initData` supplies the
        // orders that `refreshOrders` shows.
        initData();
        refreshOrders();
        return view;
    }

    public Unbinder unbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views once the view is gone; a second call on the same unbinder would
        // throw.
        unbinder.unbind();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Clears every flag, then sets the tapped one, e.g. tapping position 2 of three gives
        // [false, false, true].
        for (int i = 0; i < selectedFlags.size(); i++) {
            selectedFlags.set(i, false);
        }
        selectedFlags.set(position, true);
        paidAdapter.notifyDataSetChanged();  // refresh
        PaidOrders.OrdersBean ordersBean = paidOrders.getOrders().get(position);
        bindOrder(ordersBean);
        // Posts the selected order's prescribed status under the "update_order_status" key so
        // listeners elsewhere can update.
        MsgCenter.fireNull("update_order_status", ordersBean.getPrescribedStatus());
    }
}
