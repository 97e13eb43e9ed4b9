/*
 * Binds one PrescribedListBean, parsed by Gson from JSON, through PrescriptionAdapter into a
 * freshly inflated item view, then reads that view's texts, tags and visibility. Each test builds
 * its own activity through bind, so no state is shared between tests.
 */
package com.zenmerix.mvvm.business.order.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.models.Prescribed;
import com.zenmerix.doctor.models.PrescribedListBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The order list rows, as the multi-prescription page answers them: a multi row's header stands
 * for the whole order (its price, the patient of the prescription to buy), a single row shows its
 * prescription and hides prescribing again for the Kunming insurance.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class PrescriptionAdapterTest {
  /**
   * Template for one sub-prescription. Its four %s are filled in this order: diagnosisId,
   * patientName, status and medicalInsuranceSource. Every sub made from it has price 35.
   */
  private static final String SUB = "{\"diagnosisId\":\"%s\",\"patientId\":\"50001\","
      + "\"patientName\":\"%s\",\"sex\":\"女\",\"age\":\"30\",\"status\":\"%s\",\"statusLabel\":\"待付款\","
      + "\"prescTime\":\"2026-12-01 10:00\",\"price\":\"35\",\"symptom\":\"失眠\",\"isAllBought\":\"0\","
      + "\"isDoctorPay\":\"0\",\"operationType\":\"\",\"pharmacyType\":\"仁和药房 饮片\","
      + "\"diagnosisSymptom\":\"不寐 失眠\",\"showType\":\"\",\"transparentLabelUrl\":\"\","
      + "\"medicalInsuranceSource\":\"%s\"}";

  private View bind(String row) {
    ActivityController<AppCompatActivity> c = Robolectric.buildActivity(AppCompatActivity.class);
    // The theme is set before setup so onCreate and later inflation run under an AppCompat theme;
    // AppCompat views fail to inflate without one.
    c.get().setTheme(R.style.AppTheme);
    AppCompatActivity activity = c.setup().get();
    List<PrescribedListBean> list = new ArrayList<>();
    list.add(new Gson().fromJson(row, PrescribedListBean.class));
    PrescriptionAdapter adapter = new PrescriptionAdapter(v -> { }, 1, list, null);
    RecyclerView parent = new RecyclerView(activity);
    parent.setLayoutManager(new LinearLayoutManager(activity));
    // The holder is created and bound directly with the view type of position 0, with no layout
    // pass. The RecyclerView only serves as the parent for inflation.
    BaseViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(0));
    adapter.bindViewHolder(holder, 0);
    return holder.itemView;
  }

  private static String text(View row, int id) {
    return ((TextView) row.findViewById(id)).getText().toString();
  }

  @Test
  public void multiRowStandsForTheWholeOrder() {
    // Two subs: 张三 at Paid, then 王五 at ToBuy. The header should take 王五, the sub still to buy,
    // even though it comes second. The total of 70 equals 35 + 35.
    View row = bind("{\"multiPresc\":true,\"diagnosisId\":\"9\",\"sortId\":\"1\",\"patientId\":\"50001\","
        + "\"patientName\":\"\",\"sex\":\"\",\"age\":\"\",\"status\":\"ToBuy\",\"totalPrice\":\"70\","
        + "\"prescTime\":\"2026-12-01 10:00\",\"recallShow\":true,\"weChatStyle\":1,\"doctorBuyUrl\":\"\","
        + "\"operationType\":\"\",\"studentDiagnosisId\":\"\",\"subPrescribedList\":["
        + String.format(SUB, "91", "张三", "Paid", "") + "," + String.format(SUB, "92", "王五", "ToBuy", "")
        + "]}");
    assertEquals("多处方", text(row, R.id.tv_patientName));
    assertEquals("合计¥ 70", text(row, R.id.tv_total_price));
    // The adapter keeps the header Prescribed as the tag of tv_recall, so the test reads the
    // header there.
    Prescribed header = (Prescribed) row.findViewById(R.id.tv_recall).getTag();
    assertEquals("70", header.getPrice());
    assertEquals("王五", header.getPatientName());
    assertTrue(header.isPullDoctor());
    RecyclerView subs = row.findViewById(R.id.rv);
    assertEquals(2, subs.getAdapter().getItemCount());
  }

  @Test
  public void kunmingInsuranceRowHidesPrescribingAgain() {
    // A single row whose only sub carries the insurance source "kmyb".
    View row = bind("{\"multiPresc\":false,\"diagnosisId\":\"91\",\"sortId\":\"1\",\"patientId\":\"50001\","
        + "\"patientName\":\"张三\",\"sex\":\"女\",\"age\":\"30\",\"status\":\"ToBuy\",\"recallShow\":false,"
        + "\"weChatStyle\":0,\"doctorBuyUrl\":\"\",\"operationType\":\"\",\"studentDiagnosisId\":\"\","
        + "\"subPrescribedList\":[" + String.format(SUB, "91", "张三", "ToBuy", "kmyb") + "]}");
    assertEquals("待付款", text(row, R.id.tv_order_status));
    // Only the prefix is checked, since the age text follows the name and sex.
    assertTrue(text(row, R.id.tv_patientName).startsWith("张三 女 "));
    // Both prescribing again and sending to WeChat are hidden for this insurance source.
    assertEquals(View.GONE, row.findViewById(R.id.tv_diag_again).getVisibility());
    assertEquals(View.GONE, row.findViewById(R.id.tv_send_wechat).getVisibility());
  }
}
