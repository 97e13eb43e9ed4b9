package com.zenmerix.doctor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.start.AppDriver;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 6: the home page's service entry opens the order list, whose tabs (all, unpaid, paid) and
 * counts come from the server's prescriptions; the me tab's income shows what the patients paid,
 * month by month, with its detail tabs, and the bank card bound there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class OrdersJobTest {
  @Test
  public void opensTheOrderListWithItsTabs() {
    AppDriver app = new AppDriver();
    app.signIn();
    app.waitFor(1500);
    app.click("layout_service");
    app.waitFor(2000);
    assertEquals(OrderListActivity.class, app.current.getClass());
    TabLayout tabs = (TabLayout) app.find("tabLayout_prescription");
    assertEquals(3, tabs.getTabCount());
    String first = ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tv_tab))
        .getText().toString();
    assertTrue(first, first.startsWith("全部\n"));
  }

  @Test
  public void showsIncomeByMonthAndItsDetail() throws IOException {
    AppDriver app = new AppDriver();
    app.signIn();
    patientBuysConsult("50001", "30");
    app.click("me_fragment_select");
    app.click("tv_account");
    app.waitFor(1500);
    assertEquals(DoctorIncomeActivity.class, app.current.getClass());
    assertEquals("30.00", ((TextView) app.find("tv_total_m")).getText().toString());

    RecyclerView months = (RecyclerView) app.find("income_list");
    months.getChildAt(1).findViewById(R.id.tv_income_detail).performClick();
    app.waitFor(2000);
    assertEquals(DoctorIncomeTabActivity.class, app.current.getClass());
    TabLayout tabs = (TabLayout) app.find("tabLayout_income_title");
    assertEquals(2, tabs.getTabCount());
    tabs.getTabAt(0).select();
    app.waitFor(500);
    TextView paid = (TextView) app.find("pay_number");
    assertEquals("+ 30", paid.getText().toString());
  }

  @Test
  public void bindsABankCardFromTheIncomePage() {
    AppDriver app = new AppDriver();
    app.signIn();
    app.click("me_fragment_select");
    app.click("tv_account");
    app.waitFor(1500);
    DoctorIncomeActivity income = (DoctorIncomeActivity) app.current;
    assertEquals(View.VISIBLE, income.layoutCard.getVisibility());
    income.layoutCard.performClick();
    app.waitFor(1500);
    assertEquals(DoctorEditBankCardActivity.class, app.current.getClass());
    app.type("personal_id", "330102198001011234");
    app.type("card_id", "6222020200112233445");
    // What the bank and city pickers write.
    ((TextView) app.find("bank_name")).setText("中国工商银行");
    ((TextView) app.find("bank_city")).setText("浙江省\t杭州市\t");
    app.type("bank_sub_name", "杭州分行");
    app.type("tel_no", "13800000001");
    app.click("tv_submit");
    app.waitFor(1500);
    assertEquals(income, app.current);
    assertEquals(View.VISIBLE, income.layoutHasCard.getVisibility());
    assertEquals("3445", income.tvCardNumber.getText().toString());
  }

  /** The patient's side (as stubs/server/run.sh does): a paid text consultation. */
  private static void patientBuysConsult(String patientId, String price) throws IOException {
    HttpURLConnection c = (HttpURLConnection) new URL("https://local.clinic.example/admin/"
        + "patientBuysConsult?patientId=" + patientId + "&price=" + price).openConnection();
    c.getInputStream().close();
    c.disconnect();
  }
}
