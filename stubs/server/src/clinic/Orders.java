/*
 * Part of the stand-in for the app's server (see Main): the patients' orders (consultations,
 * herbs, goods), refunds, the doctor's income counted from the paid orders, and the bank card.
 */
package clinic;

import clinic.Router.Fail;
import clinic.Router.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class Orders {
  private Orders() {
  }

  static void register(Router r) {
    r.on("v2/doctor/getAccount", Orders::account);
    r.on("v2/doctor/getAccountDetail", q -> {
      List<JsonObject> paid = paid(q.store, q.p("type", "income"));
      String month = q.p("timeGroup", "");
      paid.removeIf(o -> !month.isEmpty() && !month.equals(new SimpleDateFormat("yyyyMM",
          Locale.CHINA).format(new Date(o.get("paidTime").getAsLong()))));
      return detail(q.store, paid);
    });
    // MpAccDetailActivity: one month's (timeGroup yyyy-MM) herb orders or consultations.
    r.on("v2/doctor/getMedPartnerAccountDetail", q -> {
      boolean herb = "herb".equals(q.p("requestType", ""));
      String month = q.p("timeGroup", "");
      List<JsonObject> paid = paid(q.store, "income");
      paid.removeIf(o -> herb != "herb".equals(Store.str(o, "type", "")) || !month.isEmpty()
          && !month.equals(new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date(o.get("paidTime").getAsLong()))));
      JsonObject d = detail(q.store, paid);
      // MpAccDetailModel reads time_group as a number: the entry's day in milliseconds, as in its
      // sample (1492531200000).
      for (com.google.gson.JsonElement c : d.getAsJsonArray("content")) {
        long t = c.getAsJsonObject().get("create_time").getAsLong();
        c.getAsJsonObject().addProperty("time_group", t - (t + 8 * 3600_000L) % 86400_000L);
      }
      return d;
    });
    r.on("v2/doctor/chat/unFollowUpList", Orders::followUps);
    r.on("v2/doctor/chat/removeFromList", q -> {
      JsonObject f = q.store.find("followups", "recordId", q.p("recordId"));
      if (f == null) {
        throw new Fail("1001", "记录不存在");
      }
      f.addProperty("status", "done");
      return null;
    });
    r.on("doctor/checkRefund", q -> {
      JsonObject o = order(q);
      if (!"paid".equals(Store.str(o, "status"))) {
        // The chat shows this answer in a dialog (code 1014).
        throw new Fail("1014", "refunded".equals(Store.str(o, "status")) ? "该订单已退款"
            : "该订单未付款，无需退款");
      }
      JsonObject d = new JsonObject();
      d.addProperty("canRefund", true);
      d.addProperty("price", Store.str(o, "price", "0"));
      d.addProperty("order_id", Store.str(o, "orderId"));
      d.addProperty("default_text", "请输入退款原因，患者可以看到");
      return d;
    });
    r.on("doctor/refund", q -> {
      JsonObject o = order(q);
      if (!"paid".equals(Store.str(o, "status"))) {
        throw new Fail("1001", "该订单未付款，无需退款");
      }
      o.addProperty("status", "refunded");
      o.addProperty("refundReason", q.p("requirement", ""));
      o.addProperty("refundTime", System.currentTimeMillis());
      JsonObject p = q.store.find("patients", "patientId", Store.str(o, "patientId"));
      if (p != null) {
        JsonObject t = Chat.topic(q.store, p);
        String doctor = Store.str(q.store.doctor(), "uid");
        JsonObject m = Chat.store(q.store, t, doctor, Store.str(p, "patientId"), "MsgRefund",
            "医生已为您退款", "");
        m.addProperty("orderId", Store.str(o, "orderId"));
        // The doctor's devices get it too (the app then refreshes the chat's reminders).
        JsonObject push = new JsonObject();
        push.addProperty("to", Store.str(p, "patientId"));
        push.addProperty("from", doctor);
        push.addProperty("msg_type", "MsgRefund");
        push.addProperty("msg_desc", Store.str(m, "msgDesc"));
        push.addProperty("client_meta", "");
        push.addProperty("msg_title", "");
        push.addProperty("order_id", Store.str(o, "orderId"));
        push.addProperty("to_Type", "patient");
        push.addProperty("msg_id", Store.str(m, "msgId"));
        push.addProperty("topic_id", Store.str(t, "topicId"));
        push.addProperty("msg_time", m.get("msgTime").getAsLong());
        push.addProperty("channel", 0);
        push.addProperty("deleted", 0);
        push.addProperty("username", Store.str(p, "name"));
        push.addProperty("headUrl", Store.str(p, "headUrl", ""));
        push.addProperty("un_read_num", Store.num(t, "unRead"));
        q.mqtt.publish("XLYYDOCTOR_" + doctor, push.toString());
      }
      return null;
    });
    // RefundActivity: the refund a chat's refund message tells of.
    r.on("doctor/getRefundMsg", q -> {
      JsonObject m = q.store.find("messages", "msgId", q.p("msgId"));
      JsonObject o = m == null ? null : q.store.find("orders", "orderId", Store.str(m, "orderId"));
      if (o == null || !o.has("refundTime")) {
        throw new Fail("1001", "退款不存在");
      }
      JsonObject p = q.store.find("patients", "patientId", Store.str(o, "patientId"));
      JsonObject patient = new JsonObject();
      patient.addProperty("patientName", p == null ? "" : Store.str(p, "name"));
      JsonObject doctor = new JsonObject();
      doctor.addProperty("doctorName", Store.str(q.store.doctor(), "name"));
      JsonObject order = new JsonObject();
      order.addProperty("orderCost", Store.str(o, "price", "0"));
      order.addProperty("orderRefundReason", Store.str(o, "refundReason", ""));
      order.addProperty("orderRefundSuccessTime", new SimpleDateFormat("yyyy-MM-dd HH:mm",
          Locale.CHINA).format(new Date(o.get("refundTime").getAsLong())));
      JsonObject d = new JsonObject();
      d.add("patient", patient);
      d.add("doctor", doctor);
      d.add("order", order);
      return d;
    });
    // MedPartnerAccountActivity: the paid orders' herb and consultation income, month by month.
    r.on("v2/doctor/getMedPartnerAccount", q -> {
      java.util.Map<String, BigDecimal[]> sums = new java.util.LinkedHashMap<>();
      for (JsonObject o : paid(q.store, "income")) {
        String month = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date(o.get("paidTime").getAsLong()));
        BigDecimal[] sum = sums.computeIfAbsent(month, k -> new BigDecimal[] {BigDecimal.ZERO, BigDecimal.ZERO});
        int i = "herb".equals(Store.str(o, "type", "")) ? 0 : 1;
        sum[i] = sum[i].add(new BigDecimal(Store.str(o, "price", "0")));
      }
      JsonArray detail = new JsonArray();
      for (java.util.Map.Entry<String, BigDecimal[]> m : sums.entrySet()) {
        JsonObject row = new JsonObject();
        row.addProperty("label", m.getKey().substring(0, 4) + "年" + Integer.parseInt(m.getKey().substring(5)) + "月");
        row.addProperty("herbIncome", m.getValue()[0].setScale(2).toPlainString());
        row.addProperty("herbLabel", "药费收入(元)");
        row.addProperty("consultIncome", m.getValue()[1].setScale(2).toPlainString());
        row.addProperty("consultLabel", "接诊收入(元)");
        row.addProperty("timeGroup", m.getKey());
        detail.add(row);
      }
      JsonObject info = new JsonObject();
      info.add("detail", detail);
      JsonObject d = new JsonObject();
      d.add("accountInfo", info);
      return d;
    });
  }

  static JsonObject order(Req q) throws Fail {
    JsonObject o = q.store.find("orders", "orderId", q.p("orderId"));
    if (o == null) {
      throw new Fail("1001", "订单不存在");
    }
    return o;
  }

  static void endFor(Store s, String orderId) {
    JsonObject o = s.find("orders", "orderId", orderId);
    if (o != null) {
      o.addProperty("status", "ended");
    }
  }

  /** The patient pays an order (Admin): income for the doctor, a note in the consultation. */
  static JsonObject pay(Store s, JsonObject o) throws Fail {
    if (!"unpaid".equals(Store.str(o, "status"))) {
      throw new Fail("1001", "order is " + Store.str(o, "status"));
    }
    o.addProperty("status", "paid");
    o.addProperty("paidTime", System.currentTimeMillis());
    // A paid prescription is to be followed up.
    JsonObject presc = s.find("prescriptions", "diagnosisId", Store.str(o, "diagnosisId"));
    if (presc != null) {
      JsonObject f = new JsonObject();
      f.addProperty("recordId", s.newId());
      f.addProperty("patientId", Store.str(o, "patientId"));
      f.addProperty("orderId", Store.str(o, "orderId"));
      f.addProperty("diagnosisId", Store.str(o, "diagnosisId"));
      f.addProperty("status", "pending");
      f.addProperty("created", System.currentTimeMillis());
      s.list("followups").add(f);
    }
    return o;
  }

  /** FilterFollowUp: the paid prescriptions not yet followed up, newest first. */
  private static Object followUps(Req q) {
    Store s = q.store;
    List<JsonObject> pending = s.where("followups", f -> "pending".equals(Store.str(f, "status")));
    pending.sort((a, b) -> Long.compare(b.get("created").getAsLong(), a.get("created").getAsLong()));
    JsonArray infos = new JsonArray();
    for (JsonObject f : pending) {
      JsonObject p = s.find("patients", "patientId", Store.str(f, "patientId"));
      if (p == null) {
        continue;
      }
      JsonObject topic = Chat.topic(s, p);
      long since = f.get("created").getAsLong();
      String me = Store.str(s.doctor(), "uid");
      boolean sent = !s.where("messages", m -> Store.str(topic, "topicId").equals(Store.str(m, "topicId"))
          && me.equals(Store.str(m, "from")) && m.get("msgTime").getAsLong() > since).isEmpty();
      JsonObject pi = new JsonObject();
      pi.addProperty("patientId", Store.str(p, "patientId"));
      pi.addProperty("patientName", Store.str(p, "name"));
      pi.addProperty("patientRemark", Store.str(p, "remark", ""));
      pi.addProperty("patientSex", Patients.sexText(p));
      pi.addProperty("patientAge", String.valueOf(Store.num(p, "age")));
      pi.addProperty("patientHeadPic", Store.str(p, "headUrl", ""));
      JsonObject i = new JsonObject();
      i.add("patientInfo", pi);
      i.addProperty("recordId", Store.str(f, "recordId"));
      i.addProperty("orderId", Store.str(f, "orderId"));
      i.addProperty("topicId", Store.str(topic, "topicId"));
      i.addProperty("unReadNum", Store.num(topic, "unRead"));
      i.addProperty("hasSend", sent);
      i.addProperty("historyText", "处方已付款 " + new SimpleDateFormat("M月d日", Locale.CHINA).format(new Date(since)));
      i.addProperty("remindText", sent ? "已回访" : "待回访");
      infos.add(i);
    }
    JsonObject d = new JsonObject();
    d.addProperty("hasDataFlag", infos.size() > 0 ? 1 : 0);
    d.addProperty("tipTitle", infos.size() > 0 ? "以下患者的处方已付款，请及时回访" : "暂无待回访的患者");
    d.add("infos", infos);
    return d;
  }

  private static List<JsonObject> paid(Store s, String type) {
    List<JsonObject> out = s.where("orders", o -> "paid".equals(Store.str(o, "status"))
        && ("income".equals(type) || type.isEmpty() || type.equals(Store.str(o, "type"))));
    out.sort((a, b) -> Long.compare(b.get("paidTime").getAsLong(), a.get("paidTime").getAsLong()));
    return out;
  }

  /** The rows (and their total) of an income detail list: AccountDetail, MpAccDetailModel. */
  private static JsonObject detail(Store s, List<JsonObject> paid) {
    JsonArray content = new JsonArray();
    BigDecimal total = BigDecimal.ZERO;
    for (JsonObject o : paid) {
      JsonObject c = new JsonObject();
      long t = o.get("paidTime").getAsLong();
      c.addProperty("id", Store.str(o, "orderId"));
      c.addProperty("order_id", Store.str(o, "orderId"));
      c.addProperty("money", Store.str(o, "price", "0"));
      c.addProperty("title", title(s, o));
      c.addProperty("create_time", t);
      c.addProperty("time_group", new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date(t)));
      c.addProperty("color", "");
      content.add(c);
      total = total.add(new BigDecimal(Store.str(o, "price", "0")));
    }
    JsonObject d = new JsonObject();
    d.add("content", content);
    d.addProperty("totalMoney", total.toPlainString());
    d.addProperty("totalMoneyBeforeTax", total.toPlainString());
    d.addProperty("expectMoney", "0");
    d.addProperty("performanceRelatedPay", "0");
    return d;
  }

  private static String title(Store s, JsonObject o) {
    JsonObject p = s.find("patients", "patientId", Store.str(o, "patientId"));
    String who = p == null ? "" : Store.str(p, "name");
    switch (Store.str(o, "type", "")) {
      case "herb":
        return who + " 处方";
      case "consult":
        return who + " 问诊";
      default:
        return who + " 订单";
    }
  }

  /** Income: the balance and the totals, from the paid orders. */
  private static Object account(Req q) {
    BigDecimal income = BigDecimal.ZERO;
    for (JsonObject o : paid(q.store, "income")) {
      income = income.add(new BigDecimal(Store.str(o, "price", "0")));
    }
    BigDecimal withdrawn = BigDecimal.ZERO;
    for (JsonObject w : q.store.where("withdrawals", w -> true)) {
      withdrawn = withdrawn.add(new BigDecimal(Store.str(w, "money", "0")));
    }
    JsonObject total = new JsonObject();
    total.addProperty("title", "累计");
    total.addProperty("totalIncome", income.toPlainString());
    total.addProperty("totalIncomeLabel", "累计收入");
    total.addProperty("totalWithDraw", withdrawn.toPlainString());
    total.addProperty("totalWithDrawLabel", "累计提现");
    total.addProperty("totalGrant", "0");
    total.addProperty("totalGrantLabel", "累计补贴");
    JsonObject info = new JsonObject();
    info.addProperty("balance", income.subtract(withdrawn).toPlainString());
    info.addProperty("inHeadOfOtherDoctor", "");
    info.addProperty("helpUrl", "");
    info.add("total", total);
    info.add("detail", months(q.store));
    JsonObject d = new JsonObject();
    d.add("accountInfo", info);
    d.add("bankInfo", bankInfo(q.store));
    return d;
  }

  /** Income.BankInfoBean: whether a card is bound, and its number's last four digits. */
  static JsonObject bankInfo(Store s) {
    String card = Store.str(Store.obj(s.doctor(), "bank"), "card_number", "");
    JsonObject b = new JsonObject();
    b.addProperty("hasBankInfo", !card.isEmpty());
    b.addProperty("accountNum", card.length() > 4 ? card.substring(card.length() - 4) : card);
    b.addProperty("bankPrompt", card.isEmpty() ? "" : "收入将转入此卡");
    return b;
  }

  /** Income.DetailBean rows: the paid orders month by month (timeGroup yyyyMM), newest first. */
  private static JsonArray months(Store s) {
    java.util.Map<String, BigDecimal> sums = new java.util.LinkedHashMap<>();
    for (JsonObject o : paid(s, "income")) {
      String month = new SimpleDateFormat("yyyyMM", Locale.CHINA).format(new Date(o.get("paidTime").getAsLong()));
      sums.merge(month, new BigDecimal(Store.str(o, "price", "0")), BigDecimal::add);
    }
    JsonArray out = new JsonArray();
    for (java.util.Map.Entry<String, BigDecimal> m : sums.entrySet()) {
      JsonObject row = new JsonObject();
      row.addProperty("label", m.getKey().substring(0, 4) + "年" + Integer.parseInt(m.getKey().substring(4)) + "月");
      row.addProperty("monthAccountType", "normal");
      row.addProperty("timeGroup", Integer.parseInt(m.getKey()));
      row.addProperty("grant", "0");
      row.addProperty("grantLabel", "补贴");
      row.addProperty("income", m.getValue().toPlainString());
      row.addProperty("incomeLabel", "收入");
      row.addProperty("withdraw", "0");
      row.addProperty("withdrawLabel", "提现");
      JsonArray tabs = new JsonArray();
      tabs.add("收入明细");
      tabs.add("流水明细");
      row.add("detailTabNameList", tabs);
      out.add(row);
    }
    return out;
  }
}
