/*
 * Shows paid orders taken from the fragment arguments, with a grid to choose between them when
 * there are several. onCreateView binds the views, initFromArguments builds the selection flags
 * and grid adapter, and showOrders binds the first order. onItemClick moves the selection and
 * rebinds. bindOrder fills the pharmacy, receiver, logistics, fee rows and delivery media sections
 * from one order. Links in the order open web pages under BaseConfigration.HOST, and delivery
 * pictures and videos open a preview screen. The unbinder releases the bound views in
 * onDestroyView.
 */
package com.zenmerix.doctor.fragments;

import com.zenmerix.doctor.activities.PicVideoPreviewActivity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmerix.doctor.models.VideoPicBean;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.BaseWebViewActivity;
import com.zenmerix.doctor.activities.PicsViewDialogActivity;
import com.zenmerix.doctor.adapter.LogisticsAdapter;
import com.zenmerix.doctor.adapter.PaidAdapter;
import com.zenmerix.doctor.adapter.TransPlanAdapter;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.doctor.models.DeliverDetail;
import com.zenmerix.doctor.models.DeliverRecord;
import com.zenmerix.doctor.models.OrderCommon;
import com.zenmerix.doctor.models.PaidOrders;
import com.zenmerix.doctor.utils.XLUtil;
import com.zenmerix.doctor.utils.ZhongYiBangUtil;
import com.zenmerix.doctor.widgets.GridViewForScrollview;
import com.zenmerix.doctor.widgets.ListViewForScrollView;
import com.zenmerix.imgloaderlib.ImgLoadUtil;

import com.zenmerix.basemodule.extension.ViewExtKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.zenmerix.basemodule.utils.SpannableStringUtils;
import com.zenmerix.basemodule.utils.SpannableUtil;
import com.zenmerix.basemodule.utils.ToastUtil;

/**
 * The fragment is itself the grid's item click listener; initFromArguments registers it.
 */
public class OrderPaidFragment extends ScrollableFragment implements
    AdapterView.OnItemClickListener {

  @BindView(R.id.grid_view)
  public GridViewForScrollview gridView;

  @BindView(R.id.tv_code_msg)
  public TextView tvCodeMsg;

  @BindView(R.id.tv_receiver)
  public TextView tvReceiver;

  @BindView(R.id.tv_phone)
  public TextView tvPhone;

  @BindView(R.id.flow_layout)
  public TextView flowLayout;

  @BindView(R.id.scroll_view)
  public ScrollView scrollView;

  @BindView(R.id.tv_doctor_paid)
  public TextView tvDoctorPaid;

  @BindView(R.id.list_view)
  public ListViewForScrollView listView;

  @BindView(R.id.layout_all_fee)
  public LinearLayout layoutAllFee;

  @BindView(R.id.tv_pharmacy_name)
  public TextView tvPharmacyName;

  @BindView(R.id.tv_open_presc)
  public TextView tvOpenPresc;

  @BindView(R.id.tv_open_express)
  public TextView tvOpenExpress;

  @BindView(R.id.layout_trans_pics)
  public RelativeLayout layoutTransPics;

  @BindView(R.id.list_view_horizontal)
  public RecyclerView listViewHorizontal;

  @BindView(R.id.tv_deliver_title)
  public TextView tvDeliverTitle;

  @BindView(R.id.img_trans_plan)
  public ImageView imgTransPlan;

  public Unbinder unbinder;
  /**
   * One flag per order, matched by index to paidOrders.getOrders(); PaidAdapter gets this same
   * list, so changing the flags and notifying the adapter moves the highlighted cell.
   */
  public List<Boolean> selectedFlags;
  public PaidAdapter paidAdapter;
  public LogisticsAdapter logisticsAdapter;
  public Bundle arguments;
  public PaidOrders paidOrders;
  public OrderCommon unPayOrder;
  public String type;
  public boolean withdraw;

  /**
   * Writes "type" into the caller's bundle and uses that same bundle as the arguments. The bundle
   * must be non-null. It must also carry "paidOrders", because initFromArguments() reads it
   * unconditionally; "unPay" is needed before the prescription link is opened.
   */
  public static OrderPaidFragment newInstance(String param1, Bundle bundle) {
    OrderPaidFragment fragment = new OrderPaidFragment();
    bundle.putString("type", param1);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public View getScrollableView() {
    return scrollView;
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    View view = inflater.inflate(R.layout.fragment_order_paid, container, false);
    // Binding has to come before initFromArguments, which sets the adapter and listener on
    // gridView; until this call the bound fields are null.
    unbinder = ButterKnife.bind(this, view);
    initFromArguments();
    // Shows nothing when initFromArguments() left paidOrders null (an empty "type").
    showOrders();

    return view;
  }

  /**
   * The grid shows only for two or more orders: one order gives GONE, since there is nothing to
   * choose. Binding index 0 matches the true flag that initFromArguments put at index 0.
   */
  public final void showOrders() {
    if (paidOrders == null) return;
    if (paidOrders.getOrders() != null && paidOrders.getOrders().size() > 1) {
      gridView.setVisibility(View.VISIBLE);
    } else {
      gridView.setVisibility(View.GONE);
    }

    if (paidOrders.getOrders() != null && paidOrders.getOrders().size() > 0) {
      bindOrder(paidOrders.getOrders().get(0));
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // After this the bound view fields are null, so bindOrder would hit null views if it ran after
    // the view is destroyed.
    unbinder.unbind();
  }

  public final void initFromArguments() {
    // type comes from newInstance, and withdraw is false when the key is absent.
    arguments = getArguments();
    if (arguments != null) {
      type = arguments.getString("type");
      withdraw = arguments.getBoolean("withdraw");
    }
    // A missing or empty type leaves selectedFlags, paidOrders and paidAdapter null and the grid
    // with no adapter or listener.
    if (TextUtils.isEmpty(type)) {
      return;
    }
    selectedFlags = new ArrayList<>();
    // getSerializable gives null for an absent key. unPayOrder is only dereferenced when the
    // prescription link is opened, but paidOrders is dereferenced right below.
    unPayOrder = ((OrderCommon) arguments.getSerializable("unPay"));
    paidOrders = ((PaidOrders) arguments.getSerializable("paidOrders"));
    // Example: three orders give flags [true, false, false]; a null order list leaves the flags
    // empty.
    if (paidOrders.getOrders() != null) {
      for (int i = 0; i < paidOrders.getOrders().size(); i++) {
        if (i == 0) {
          selectedFlags.add(true);
        } else {
          selectedFlags.add(false);
        }
      }
    }
    paidAdapter = new PaidAdapter(selectedFlags, paidOrders.getOrders(), mContext);
    gridView.setAdapter(paidAdapter);
    gridView.setOnItemClickListener(this);
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // Clearing every flag and then setting the tapped one keeps a single selection. position
    // indexes both selectedFlags and the order list because the adapter was built from both.
    for (int i = 0; i < selectedFlags.size(); i++) {
      selectedFlags.set(i, false);
    }
    selectedFlags.set(position, true);
    paidAdapter.notifyDataSetChanged();
    PaidOrders.OrdersBean ordersBean = paidOrders.getOrders().get(position);
    bindOrder(ordersBean);
    // Passes the chosen order's prescribed status to MsgCenter under the "update_order_status"
    // key.
    MsgCenter.fireNull("update_order_status", ordersBean.getPrescribedStatus());
  }

  public final void bindOrder(PaidOrders.OrdersBean ordersBean) {
    // Every section is rewritten on each call, so switching orders replaces the text. The
    // doctor-paid label hides only for the exact value "0".
    tvPharmacyName.setText(ordersBean.getPharmacyName() + "－" + ordersBean.getHerbType());
    tvDoctorPaid.setVisibility(ordersBean.getIsDoctorPay().equals("0") ? View.GONE : View.VISIBLE);
    tvReceiver.setText("收货人：" + ordersBean.getReceiver() + "\n地址：" + ordersBean.getAddr());
    tvCodeMsg.setText("订单编号：" + ordersBean.getOrderId() + "\n留言：" + ordersBean.getOrderRemark());
    tvPhone.setText(ordersBean.getCustomerService());
    // A new LogisticsAdapter is built for each bound order and replaces the list's previous
    // adapter.
    logisticsAdapter = new LogisticsAdapter(mContext, ordersBean.getLogistics());
    listView.setAdapter(logisticsAdapter);

    setTextOrHide(ordersBean.getCostDetail().getHerbInfos(), flowLayout);

    LayoutInflater inflater = LayoutInflater.from(mContext);
    // Old fee rows go first; without this, rows from the previously shown order would pile up.
    // Example: an order with three cost items ends with exactly three rows.
    layoutAllFee.removeAllViews();
    List<PaidOrders.OrdersBean.CostDetailBean.ItemsBean> items = ordersBean.getCostDetail()
        .getItems();
    for (PaidOrders.OrdersBean.CostDetailBean.ItemsBean feeTitle : items) {
      addFeeItem(inflater, feeTitle, layoutAllFee);
    }

    // These listeners are replaced on each bind, so a tap acts on the order currently shown, which
    // each lambda captures.
    tvOpenExpress.setOnClickListener((v) -> {
      openLogisticsLink(ordersBean, v);
    });
    tvOpenPresc.setOnClickListener((v) -> {
      openHerbDetail(ordersBean, v);
    });

    if (ordersBean.getDeliverDetail() != null) {
      DeliverDetail deliverDetail = ordersBean.getDeliverDetail();
      tvDeliverTitle.setText(deliverDetail.getTitle());
      ImgLoadUtil.loadNoDefault(mContext, deliverDetail.getLabelUrl(), imgTransPlan);
      imgTransPlan.setOnClickListener((v) -> {
        previewIntroImage(deliverDetail, v);
      });
      if (deliverDetail.getDeliverRecords() != null && deliverDetail.getDeliverRecords().size() > 0) {
        layoutTransPics.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext,
            LinearLayoutManager.HORIZONTAL, false);
        listViewHorizontal.setLayoutManager(linearLayoutManager);
        DividerItemDecoration spaceItemDecoration = new DividerItemDecoration(mContext,
            DividerItemDecoration.HORIZONTAL);
        spaceItemDecoration.setDrawable(
            Objects.requireNonNull(ContextCompat.getDrawable(mContext, R.drawable.decoraction_8hor)));
        // Each bind builds a new decoration, but it is added only while the list has none, so
        // repeated binds do not stack dividers.
        if (listViewHorizontal.getItemDecorationCount() == 0) {
          listViewHorizontal.addItemDecoration(spaceItemDecoration);
        }
        // A tap on a delivery record opens the media preview at that record's position.
        TransPlanAdapter transPlanAdapter = new TransPlanAdapter(mContext,
            deliverDetail.getDeliverRecords(), (v, position) -> {
          previewDeliverMedia(deliverDetail, v, position);
        });
        listViewHorizontal.setAdapter(transPlanAdapter);
      } else {
        layoutTransPics.setVisibility(View.GONE);
      }
    } else {
      layoutTransPics.setVisibility(View.GONE);
    }

  }

  /**
   * The URL is HOST, then "/", then the order's relative logisticsUrl, then the suffix from
   * ZhongYiBangUtil.getCommonField2(); an empty logisticsUrl shows a toast instead.
   */
  private void openLogisticsLink(PaidOrders.OrdersBean order, View view) {
    if (!TextUtils.isEmpty(order.getLogisticsUrl())) {
      openUrl(BaseConfigration.HOST + "/" + order.getLogisticsUrl() + ZhongYiBangUtil.getCommonField2());
    } else {
      ToastUtil.showCenter(mContext.getApplicationContext(), "链接为空");
    }
  }

  private void openHerbDetail(PaidOrders.OrdersBean order, View view) {
    if (!TextUtils.isEmpty(order.getHerbDetailUrl())) {
      // Besides the URL, this passes the patient id from unPayOrder, the withdraw flag and request
      // code 5003, so the "unPay" argument must be present when this link is tapped.
      BaseWebViewActivity.jumpIntentOpenDiagnosis(mContext, BaseConfigration.HOST + "/" + order.getHerbDetailUrl() + ZhongYiBangUtil.getCommonField2(),
          unPayOrder.getPatientInfo().getPatientId(), withdraw, 5003);
    } else {
      ToastUtil.showCenter(mContext.getApplicationContext(), "链接为空");
    }
  }

  public final void addFeeItem(LayoutInflater inflater,
      PaidOrders.OrdersBean.CostDetailBean.ItemsBean fee, LinearLayout layoutAllFee) {
    // Inflated with no parent, so the XML root's layout attributes are not applied and addView at
    // the end gives the row default LinearLayout params.
    View view = inflater.inflate(R.layout.layout_fee_item, null);
    TextView tvTitle = view.findViewById(R.id.tv_fee_name);
    TextView tvFeeTip = view.findViewById(R.id.tv_fee_tip);
    TextView tvFee = view.findViewById(R.id.tv_fee);
    // Text containing "#" goes through SpannableUtil's regular builder; any other text is set as
    // it is.
    if (fee.getLeft().contains("#")) {
      tvTitle.setText(SpannableUtil.getArrayBuilder().regular(fee.getLeft()));
    } else {
      tvTitle.setText(fee.getLeft());
    }
    if (!TextUtils.isEmpty(fee.getCostTip())) {
      // The tip gets a click span in dark sky blue for the costTipHref entry; the callback's
      // string goes to openCostTipLink together with this fee.
      tvFeeTip.setText(SpannableStringUtils.setClickSpan(mContext, R.color.dark_sky_blue
          , tvFeeTip, fee.getCostTip(), new String[]{fee.getCostTipHref()},
          (tip) -> {
            this.openCostTipLink(fee, tip);
          }));
      tvFeeTip.setVisibility(View.VISIBLE);
    } else {
      tvFeeTip.setVisibility(View.GONE);
    }

    if (fee.getRight().contains("#")) {
      tvFee.setText(SpannableUtil.getArrayBuilder().regular(fee.getRight()));
    } else {

      tvFee.setText(fee.getRight());
    }
    // Colours arrive without the leading '#', so "FF6600" becomes "#FF6600". Color.parseColor
    // throws IllegalArgumentException on a malformed value. The top colour applies to both title
    // and amount.
    if (!TextUtils.isEmpty(fee.getTopColor())) {
      tvTitle.setTextColor(Color.parseColor("#" + fee.getTopColor()));
      tvFee.setTextColor(Color.parseColor("#" + fee.getTopColor()));
    }
    TextView tvTip = view.findViewById(R.id.tv_tip);
    ViewExtKt.setTV(tvTip, fee.getBottom());
    if (!TextUtils.isEmpty(fee.getBottomColor())) {
      tvTip.setTextColor(Color.parseColor("#" + fee.getBottomColor()));
    }

    layoutAllFee.addView(view);
  }

  private void openCostTipLink(PaidOrders.OrdersBean.CostDetailBean.ItemsBean fee, String tip) {
    // The link is HOST, "/", the tapped value, then the parameters that XLUtil derives from
    // costTipHref.
    String link = BaseConfigration.HOST + "/" + tip + XLUtil.Companion.getParams(fee.getCostTipHref());
    BaseWebViewActivity.jumpIntent(mContext, link);
  }

  public final void setTextOrHide(String text, TextView textView) {
    if (TextUtils.isEmpty(text)) {
      textView.setVisibility(View.GONE);
    } else {
      textView.setVisibility(View.VISIBLE);
      textView.setText(text);
    }
  }

  private void previewIntroImage(DeliverDetail deliverDetail, View view) {
    PicsViewDialogActivity.jumpIntent(mContext, deliverDetail.getTransparentIntroduction(), 0, "",
        R.drawable.radio_button_green);
  }

  private void previewDeliverMedia(DeliverDetail deliverDetail, View view, int position) {
    // Builds a preview list of pictures (type 0) and of videos (type 1) that have a URL, skipping
    // empty videos and other types. The tapped record's index is found by URL, and the last match
    // wins. Example: records [picture A, video with empty URL, video B] give list [A, B]; tapping
    // B gives index 1.
    DeliverRecord currentRecord = deliverDetail.getDeliverRecords().get(position);
    int currentIndex = 0;
    ArrayList<VideoPicBean> pictureList = new ArrayList<>();
    // record type 0 is a picture, 1 is a video
    for (DeliverRecord deliverRecord : deliverDetail.getDeliverRecords()) {
      if (deliverRecord.getType() == 0) {
        pictureList.add(new VideoPicBean(deliverRecord.getImgUrl(), false));
        if (deliverRecord.getImgUrl().equals(currentRecord.getImgUrl())) {
          currentIndex = pictureList.size() - 1;
        }
      }
      if (deliverRecord.getType() == 1) {
        if (!TextUtils.isEmpty(deliverRecord.getVideoUrl())) {
          pictureList.add(new VideoPicBean(deliverRecord.getVideoUrl(), true));
          if (deliverRecord.getVideoUrl().equals(currentRecord.getVideoUrl())) {
            currentIndex = pictureList.size() - 1;
          }
        }
      }
    }
    // A tapped video without a URL is missing from the list, so it gets a toast instead of a
    // preview at the wrong index.
    if (currentRecord.getType() == 1) {
      if (TextUtils.isEmpty(currentRecord.getVideoUrl())) {
        ToastUtil.showCenter(mContext, mContext.getResources().getString(R.string.video_invalid));
      } else {
        PicVideoPreviewActivity.jump(mContext, pictureList, currentIndex);
      }
    } else {
      PicVideoPreviewActivity.jump(mContext, pictureList, currentIndex);
    }
  }
}
