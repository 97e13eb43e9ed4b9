/*
 * Sets server state first, either by sending prescriptions straight through the Retrofit API or by
 * AppDriver.admin requests that record a patient's paid consultation. The tests then drive the app
 * from the home page. They cover the order list's tabs and pay-code menu, the order-mode
 * prescription fragment, income by month and its detail, balance formatting, binding a bank card,
 * searching orders by patient, refunding a consultation from the chat, and the monthly account
 * details. openChat and shows are shared helpers. openChat picks a consultation by patient name.
 * shows searches a view tree for an exact text.
 */
package com.zenmerix.doctor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.fragments.SecretPrescriptionFragment;
import com.zenmerix.doctor.retrofit.RetrofitManager;
import com.zenmerix.doctor.start.AppDriver;
import com.zenmerix.im.model.Message;
import com.zenmerix.mvp.api.IPrescriptionApi;
import com.zenmerix.mvp.Screens;
import com.zenmerix.mvp.db.DBTopic;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The home page's service entry opens the order list, whose tabs (all, unpaid, paid) and
 * counts come from the server's prescriptions (an unpaid one's menu shows its pay code), and its
 * search finds a patient's orders; the me
 * tab's income shows what the patients paid, month by month, with its detail tabs, and the bank
 * card bound there; its account details split each month's herb and consultation income; a paid
 * consultation is refunded from the chat, whose refund card opens the refund's details.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class OrdersTest {
  @Test
  public void opensTheOrderListWithItsTabs() {
    AppDriver app = new AppDriver();
    app.signIn();
    // The order must exist on the server before the list opens, or the tabs would have nothing to
    // count.
    sendPrescription("50001");
    app.waitFor(1500);
    app.click("layout_service");
    app.waitFor(2000);
    assertEquals(OrderListActivity.class, app.current.getClass());
    // The first tab seen clears its orders' reminders (clearUnPackedRemind).
    assertFalse(Screens.stored("orders").get(0).getAsJsonObject().get("unPackedRemind").getAsBoolean());
    TabLayout tabs = (TabLayout) app.find("tabLayout_prescription");
    assertEquals(3, tabs.getTabCount());
    String first = ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tv_tab))
        .getText().toString();
    // Only the label and the line break after it are checked; the rest of the text varies with the
    // orders.
    assertTrue(first, first.startsWith("全部\n"));

    // The order waits to be paid: its menu's 扫码支付 shows the server's pay code.
    app.click("tv_more");
    // The tv_more menu is a PopupWindow, reached through Robolectric's record of the latest popup
    // rather than the activity's views.
    ListView options = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
        .getContentView().findViewById(R.id.listView_option);
    // Only rows laid out are scanned, and each one showing the text is clicked; shows matches the
    // whole text of any TextView inside the row.
    for (int i = 0; i < options.getChildCount(); i++) {
      if (shows(options.getChildAt(i), "扫码支付")) {
        options.performItemClick(options.getChildAt(i), i, i);
      }
    }
    app.waitFor(1500);
    String tip = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_tip)).getText()
        .toString();
    assertTrue(tip, tip.startsWith("请患者扫码支付 ¥"));
  }

  @Test
  public void theOrderModePrescriptionListShowsTheServersOrders() {
    AppDriver app = new AppDriver();
    app.signIn();
    sendPrescription("50001");
    app.waitFor(1500);
    // Added without a container, so the fragment makes its view but it is not placed in the
    // window; the arguments pick the all-orders, order-mode list.
    SecretPrescriptionFragment list = SecretPrescriptionFragment.Companion.newInstance(
        "all", SecretPrescriptionFragment.FROM_ORDER, "", new ArrayList<>(), 0, 0);
    ((FragmentActivity) app.current).getSupportFragmentManager().beginTransaction()
        .add(list, null).commitNow();
    // Marked visible to the user as a pager would mark its shown page.
    list.setUserVisibleHint(true);
    app.waitFor(1500);
    ListView rows = list.getView().findViewById(R.id.list_prescription);
    // The adapter's count includes footer views, so they are subtracted to count only the order
    // rows.
    assertTrue(rows.getAdapter().getCount() - rows.getFooterViewsCount() > 0);
  }

  @Test
  public void showsIncomeByMonthAndItsDetail() {
    AppDriver app = new AppDriver();
    app.signIn();
    AppDriver.admin("patientBuysConsult?patientId=50001&price=30");
    app.click("me_fragment_select");
    app.click("tv_account");
    app.waitFor(1500);
    assertEquals(DoctorIncomeActivity.class, app.current.getClass());
    // The 30 recorded by admin shows with two decimals, "30.00".
    assertEquals("30.00", ((TextView) app.find("tv_total_m")).getText().toString());

    RecyclerView months = (RecyclerView) app.find("income_list");
    // The link is taken from the second row laid out in the month list.
    months.getChildAt(1).findViewById(R.id.tv_income_detail).performClick();
    app.waitFor(2000);
    assertEquals(DoctorIncomeTabActivity.class, app.current.getClass());
    TabLayout tabs = (TabLayout) app.find("tabLayout_income_title");
    assertEquals(2, tabs.getTabCount());
    tabs.getTabAt(0).select();
    app.waitFor(500);
    TextView paid = (TextView) app.find("pay_number");
    assertEquals("+ 30", paid.getText().toString());
    // Only the first ten characters, the yyyy-MM-dd part, are compared with today's date.
    assertEquals("paid today", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()),
        ((TextView) app.find("pay_time")).getText().toString().substring(0, 10));
  }

  @Test
  public void showsALargeBalanceToTheCent() {
    AppDriver app = new AppDriver();
    app.signIn();
    AppDriver.admin("patientBuysConsult?patientId=50001&price=1234567.89");
    app.click("me_fragment_select");
    app.click("tv_account");
    app.waitFor(1500);
    // 1234567.89 must show with thousands separators and both cents, "1,234,567.89", not rounded
    // or in scientific form.
    assertEquals("1,234,567.89", ((TextView) app.find("tv_total_m")).getText().toString());
  }

  @Test
  public void bindsABankCardFromTheIncomePage() {
    AppDriver app = new AppDriver();
    app.signIn();
    app.click("me_fragment_select");
    app.click("tv_account");
    app.waitFor(1500);
    DoctorIncomeActivity income = (DoctorIncomeActivity) app.current;
    // With no card bound yet, the bind entry is shown.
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
    // Submitting closes the form and returns to the same income activity instance.
    assertEquals(income, app.current);
    assertEquals(View.VISIBLE, income.layoutHasCard.getVisibility());
    // Only the card number's last four digits are shown: 6222020200112233445 gives "3445".
    assertEquals("3445", income.tvCardNumber.getText().toString());
  }

  @Test
  public void searchesTheOrderListByPatientName() {
    AppDriver app = new AppDriver();
    app.signIn();
    sendPrescription("50001");
    // Two patients' orders, so a hit must also filter the other one out.
    sendPrescription("50002");
    app.waitFor(1500);
    app.click("layout_service");
    app.waitFor(2000);
    app.click("img_search");
    SearchOrderActivity search = (SearchOrderActivity) app.current;
    app.type("internal_et_search", "张伟");
    // The search runs only on the keyboard's search action, not while typing.
    app.enter("internal_et_search"); // the keyboard's search key
    app.waitFor(2000);
    assertEquals(1, search.getPrescribedList().size());
    assertEquals("50002", search.getPrescribedList().get(0).getPatientId());
    assertEquals(View.VISIBLE, search.getBinding().listview.getVisibility());
    // The bar stays at the top, the results below it.
    assertTrue(search.getBinding().searchBar.getBottom() <= search.getBinding().listview.getTop());

    app.type("internal_et_search", "赵敏");
    app.enter("internal_et_search");
    app.waitFor(2000);
    // A name with no orders shows the empty layout instead of the list.
    assertEquals(View.VISIBLE, search.getBinding().layoutNoResult.getVisibility());
  }

  @Test
  public void refundsAPaidConsultationFromTheChat() throws Exception {
    AppDriver app = new AppDriver();
    app.signIn();
    AppDriver.admin("patientBuysConsult?patientId=50003&price=30");
    DoctorConsultIMActivity chat = openChat(app, "刘洋");
    app.click("layout_refund");
    app.waitFor(1500);
    Dialog reason = ShadowDialog.getLatestDialog();
    ((EditText) reason.findViewById(R.id.edit_refund)).setText("患者临时有事");
    reason.findViewById(R.id.btn_sure).performClick();
    app.waitFor(3000);

    // The server refunded it: asked again, it says so in the chat's dialog.
    app.click("layout_refund");
    app.waitFor(1500);
    assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "该订单已退款"));

    // The refund's card, last in the chat, opens its details.
    List<Message> messages = chat.adapter.getData();
    // The refund adds its own card message, which must be the last in the chat's data.
    assertEquals("MsgRefund", messages.get(messages.size() - 1).getMsgType());
    // The last laid-out row is taken to be that card, so the list must be scrolled to its end.
    chat.listViewMsg.getChildAt(chat.listViewMsg.getChildCount() - 1)
        .findViewById(R.id.layout_card).performClick();
    app.waitFor(1500);
    RefundActivity refund = (RefundActivity) app.current;
    assertEquals("患者临时有事", refund.txt_refund_reason.getText().toString());
    // The refund page shows the amount as "30", without the decimals the income pages use.
    assertEquals("30", refund.txt_refund_money.getText().toString());
    assertEquals("刘洋", refund.txt_patient_name.getText().toString());
  }

  @Test
  public void showsTheAccountDetailsByMonth() {
    AppDriver app = new AppDriver();
    app.signIn();
    AppDriver.admin("patientBuysConsult?patientId=50001&price=30");
    app.click("me_fragment_select");
    app.click("tv_diag_history");
    app.waitFor(1500);
    MedPartnerAccountActivity account = (MedPartnerAccountActivity) app.current;
    // One paid consultation gives one month, whose income is all consultation and no herbs.
    assertEquals(1, account.detailList.size());
    assertEquals("30.00", account.detailList.get(0).getConsultIncome());
    assertEquals("0.00", account.detailList.get(0).getHerbIncome());
    account.listview.getChildAt(0).findViewById(R.id.tv_diag_detail).performClick();
    app.waitFor(1500);
    MpAccDetailActivity month = (MpAccDetailActivity) app.current;
    // The month's total shows with a currency sign and no decimals, "¥ 30".
    assertEquals("¥ 30", month.totalMoneyView.getText().toString());
    assertEquals(1, month.contentList.size());
  }

  /**
   * Returns on the first topic matching the name, as the chat activity waitFor finds in front; a
   * name with no topic ends the test with an AssertionError.
   */
  private static DoctorConsultIMActivity openChat(AppDriver app, String patientName) {
    app.click("consult_fragment_select");
    app.waitFor(1500);
    ListView list = (ListView) app.find("listview_consult");
    for (int i = 0; i < list.getAdapter().getCount(); i++) {
      if (patientName.equals(((DBTopic) list.getAdapter().getItem(i)).getPatientName())) {
        list.performItemClick(null, i, i);
        return (DoctorConsultIMActivity) app.waitFor(2000);
      }
    }
    throw new AssertionError("no consultation of " + patientName);
  }

  /**
   * Depth-first over the view tree; contentEquals compares the CharSequence as it stands, so
   * styled text matches, but only the whole text does.
   */
  private static boolean shows(View v, String text) {
    if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
      return true;
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        if (shows(((ViewGroup) v).getChildAt(i), text)) {
          return true;
        }
      }
    }
    return false;
  }

  /** A herb prescription sent to the patient, as the prescription editor sends it. */
  public static void sendPrescription(String patientId) {
    // herbs is a single string pairing a herb id with its dose, "40001:10".
    HashMap<String, Object> form = new HashMap<>();
    form.put("patientId", patientId);
    form.put("herbs", "40001:10");
    // blockingFirst holds the test thread until the server answers, so the order is stored before
    // the UI is opened; a failed call throws here.
    RetrofitManager.getInstance().createService(IPrescriptionApi.class).prescribeSend(form)
        .blockingFirst();
  }
}
