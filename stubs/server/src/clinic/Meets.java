/*
 * Part of the stand-in for the app's server (see Main): the doctor's offline studio meetings
 * (MeetListActivity: today's list, the calendar) and the to-do items they make
 * (ToDoListActivity). Stored under "meet" (the rooms) and "meetOrders"; an order's day is
 * "dayOffset" days from today, so the seed stays current.
 */
package clinic;

import clinic.Router.Fail;
import clinic.Router.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class Meets {
  private Meets() {
  }

  static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");

  static void register(Router r) {
    r.on("v4p0/meet/listTodayMeetOrders", Meets::today);
    r.on("v4p0/meet/clickOperate", q -> {
      order(q).addProperty("newRemind", false);
      return counts(q, new JsonObject());
    });
    r.on("v4p0/meet/getOrderOperationInfo", q -> {
      JsonObject o = order(q);
      JsonObject d = new JsonObject();
      d.addProperty("patient", Store.str(patient(q, o), "name", ""));
      d.addProperty("serviceName", Store.str(o, "orderTypeLabel", ""));
      d.addProperty("address", Store.str(room(q, o), "roomAddr", ""));
      d.addProperty("meetTime", date(o) + " " + Store.str(o, "time", ""));
      d.addProperty("price", Store.str(o, "price", ""));
      JsonArray labels = new JsonArray();
      if (!bool(o, "diagnosed")) {
        labels.add(label(0, "标记已面诊"));
      }
      if (q.store.find("meetCharges", "orderId", Store.str(o, "orderId")) == null) {
        labels.add(label(2, "收费"));
      }
      labels.add(label(1, "开处方"));
      labels.add(label(3, "进对话"));
      d.add("labels", labels);
      return d;
    });
    r.on("v4p0/meet/markMeetDiagnosed", q -> {
      JsonObject o = order(q);
      if (!bool(o, "signed")) {
        throw new Fail("1001", "患者未签到，不能标记已面诊");
      }
      o.addProperty("diagnosed", true);
      return null;
    });
    // StudioSettingAct: a room's settings, saved whole (configItemList, periodTimeList, mode,
    // doctorAdvice) or one item at a time (index, content; ServiceSettingItemPickerStudioWidget).
    r.on("v4p0/meet/showDoctorMeetConfig", Meets::config);
    r.on("v4p0/meet/editDoctorMeetConfig", Meets::editConfig);
    // The save's type 2 (patients booked in a changed period) lets the doctor notify them: a
    // notice to the patients of those orders (or of goingOnOrderList) is stored ("meetNotices").
    r.on("v4p0/meet/meetConfigChangeNotice", Meets::changeNotice);
    // StudioAppointActivity: the start hours (type 1) or counts (type 2) of a period, and the check
    // that a period's patients end within it.
    r.on("v4p0/meet/getMeetChooseRange", Meets::chooseRange);
    r.on("v4p0/meet/editMeetTimeRuleCheck", q -> {
      int duration = digits(q.p("duration", ""), 15);
      for (JsonElement e : JsonParser.parseString(q.p("periodTimeList", "[]")).getAsJsonArray()) {
        JsonObject t = e.getAsJsonObject();
        String period = Store.str(t, "period", "");
        String start = Store.str(t, "startTime", "");
        String count = Store.str(t, "releasedNumber", "");
        if (start.isEmpty()) {
          continue;
        }
        int from = minutes(start);
        if (from < PERIOD_START[period(period)] * 60 || from >= PERIOD_END[period(period)] * 60) {
          throw new Fail("1001", "开始时间不在" + PERIOD_NAME[period(period)] + "时段内");
        }
        if (!count.isEmpty() && from + duration * Integer.parseInt(count) > PERIOD_END[period(period)] * 60) {
          int end = from + duration * Integer.parseInt(count);
          throw new Fail("1146", String.format("预计结束时间为%02d:%02d，已超出%s时段，是否修改？",
              end / 60 % 24, end % 60, PERIOD_NAME[period(period)]));
        }
      }
      return null;
    });
    // MeetCashierAct: the charge types, sending a charge for an order ("meetCharges") and
    // reminding the patient of an unpaid one.
    r.on("v4p0/meet/initMeetCharge", q -> {
      JsonObject d = new JsonObject();
      d.add("chargeType", q.store.object("meet").getAsJsonArray("chargeTypes"));
      d.addProperty("remarkHint", "可填写收费说明，患者可见");
      d.addProperty("defaultPrompt", "患者收到收费单后在线支付");
      d.addProperty("defaultChargeType", Store.str(
          q.store.object("meet").getAsJsonArray("chargeTypes").get(0).getAsJsonObject(), "tid"));
      if (unpaid(q, q.need("patientId", "缺少患者")) != null) {
        JsonObject alert = new JsonObject();
        alert.addProperty("content", "该患者还有未支付的收费单");
        alert.addProperty("leftBtnTitle", "提醒支付");
        alert.addProperty("rightBtnTitle", "继续收费");
        d.add("alert", alert);
      }
      return d;
    });
    r.on("v4p0/meet/sendMeetCharge", q -> {
      JsonObject o = order(q);
      double money;
      try {
        money = Double.parseDouble(q.need("money", "请填写金额"));
      } catch (NumberFormatException e) {
        throw new Fail("1001", "金额有误");
      }
      if (money <= 0) {
        throw new Fail("1001", "金额需大于0");
      }
      if (q.store.find("meetCharges", "orderId", Store.str(o, "orderId")) != null) {
        throw new Fail("1001", "该预约已收费");
      }
      JsonObject c = new JsonObject();
      c.addProperty("chargeId", q.store.newId());
      c.addProperty("orderId", Store.str(o, "orderId"));
      c.addProperty("patientId", Store.str(o, "patientId"));
      c.addProperty("typeId", q.need("typeId", "请选择收费类型"));
      c.addProperty("money", q.p("money"));
      c.addProperty("remark", q.p("remark", ""));
      c.addProperty("paid", false);
      q.store.list("meetCharges").add(c);
      return null;
    });
    r.on("v4p0/meet/remindMeetCharge", q -> {
      if (unpaid(q, q.need("patientId", "缺少患者")) == null) {
        throw new Fail("1148", "没有待支付的收费单");
      }
      return null;
    });
    r.on("v4p0/meet/meetCalendar", Meets::calendar);
    r.on("v4p0/meet/listMeetRecords", Meets::records);
    r.on("v2/doctor/todoJump", q -> {
      JsonObject o = order(q);
      JsonObject d = new JsonObject();
      d.add("item", item(q, o));
      return d;
    });
    // The organs the doctor sits in ("dutyOrgans"), to choose which to share.
    r.on("v2p7/doctor/appointment/shareDutyOrganList", q -> q.store.list("dutyOrgans"));
    // Sharing the duty: with organIds (type 2) a card of those organs' duty lists
    // (MsgNoticeDutyInfoList), else the invitation to book (MsgDutyInfo); to one patient
    // (patientId), to every patient (type 1) or to the groups and patients chosen.
    r.on("doctor/new/info/shareDutyInfo", q -> {
      List<String> ids = Patients.ids(q.p("organIds"));
      JsonObject card = null;
      if (!ids.isEmpty()) {
        StringBuilder names = new StringBuilder();
        for (String id : ids) {
          JsonObject organ = q.store.find("dutyOrgans", "organId", id);
          if (organ == null) {
            throw new Fail("1001", "机构不存在");
          }
          names.append(names.length() == 0 ? "" : "、").append(Store.str(organ, "organName"));
        }
        card = new JsonObject();
        card.addProperty("title", "出诊信息");
        card.addProperty("text", names.toString());
        card.addProperty("organIds", q.p("organIds"));
      }
      List<JsonObject> to = q.p("patientId") != null
          ? List.of(Patients.patient(q))
          : "1".equals(q.p("type")) ? q.store.where("patients", p -> true) : Patients.recipients(q);
      if (to.isEmpty()) {
        throw new Fail("1001", "请选择患者");
      }
      for (JsonObject p : to) {
        Chat.doctorSends(q.store, q.mqtt, p, card == null ? "MsgDutyInfo" : "MsgNoticeDutyInfoList",
            card == null ? "邀请您来找我面诊" : "请查看出诊信息", "", card);
      }
      JsonObject d = new JsonObject();
      d.addProperty("sendCount", to.size());
      return d;
    });
  }

  private static JsonObject label(int type, String show) {
    JsonObject l = new JsonObject();
    l.addProperty("type", type);
    l.addProperty("show", show);
    return l;
  }

  static boolean bool(JsonObject o, String key) {
    return "true".equals(Store.str(o, key));
  }

  static LocalDate date(JsonObject order) {
    return LocalDate.now().plusDays(Store.num(order, "dayOffset"));
  }

  private static JsonObject order(Req q) throws Fail {
    JsonObject o = q.store.find("meetOrders", "orderId", q.need("orderId", "缺少预约单"));
    if (o == null) {
      throw new Fail("1001", "预约单不存在");
    }
    return o;
  }

  private static JsonObject patient(Req q, JsonObject order) {
    return q.store.find("patients", "patientId", Store.str(order, "patientId"));
  }

  private static JsonObject room(Req q, JsonObject order) {
    String id = Store.str(order, "roomId");
    for (JsonElement e : q.store.object("meet").getAsJsonArray("rooms")) {
      if (id != null && id.equals(Store.str(e.getAsJsonObject(), "roomId"))) {
        return e.getAsJsonObject();
      }
    }
    return null;
  }

  /** The orders of one day, by time. */
  static List<JsonObject> on(Req q, LocalDate day) {
    List<JsonObject> list = q.store.where("meetOrders", o -> date(o).equals(day));
    list.sort(Comparator.comparing(o -> Store.str(o, "time", "")));
    return list;
  }

  private static JsonObject counts(Req q, JsonObject d) {
    List<JsonObject> today = on(q, LocalDate.now());
    d.addProperty("todayOrderCount", String.valueOf(today.size()));
    d.addProperty("todayNewOrder", today.stream().anyMatch(o -> bool(o, "newRemind")));
    return d;
  }

  /**
   * Today's orders, the waiting ones first. tagIndex sums the filters asked for (EnumMeetToday):
   * 2 signed, 1 not signed, 8 diagnosed, 4 not diagnosed; 0 is all.
   */
  private static Object today(Req q) {
    int tags = q.i("tagIndex", 0);
    JsonArray orders = new JsonArray();
    List<JsonObject> list = on(q, LocalDate.now());
    list.sort(Comparator.comparing(o -> bool(o, "diagnosed")));
    for (JsonObject o : list) {
      boolean signed = bool(o, "signed");
      boolean diagnosed = bool(o, "diagnosed");
      if ((tags & 2) != 0 && !signed || (tags & 1) != 0 && signed
          || (tags & 8) != 0 && !diagnosed || (tags & 4) != 0 && diagnosed) {
        continue;
      }
      JsonObject p = patient(q, o);
      JsonObject b = new JsonObject();
      b.addProperty("topicId", Store.str(p, "topicId", ""));
      b.addProperty("orderId", Store.str(o, "orderId"));
      b.addProperty("roomId", Store.str(o, "roomId"));
      b.addProperty("orderTypeLabel", Store.str(o, "orderTypeLabel", ""));
      b.addProperty("meetTime", Store.str(o, "time", ""));
      b.addProperty("scanSigned", signed);
      b.addProperty("diagnosed", diagnosed);
      b.addProperty("scanTime", Store.str(o, "scanTime", ""));
      b.addProperty("meetAddr", Store.str(room(q, o), "roomAddr", ""));
      b.addProperty("patientId", Store.str(o, "patientId"));
      b.addProperty("patientName", Store.str(p, "name", ""));
      b.addProperty("patientSex", Store.num(p, "sex") == 1 ? "女" : "男");
      b.addProperty("patientAge", Store.str(p, "age", "") + "岁");
      b.addProperty("patientPhone", Store.str(p, "phone", ""));
      b.addProperty("refuseToast", "");
      b.addProperty("showNewRemind", bool(o, "newRemind"));
      b.addProperty("appointmentType", Store.num(o, "appointmentType"));
      orders.add(b);
    }
    JsonObject d = new JsonObject();
    d.add("orders", orders);
    d.addProperty("dateGroup", LocalDate.now().format(DateTimeFormatter.ofPattern("M月d日")));
    return counts(q, d);
  }

  /**
   * The meetings by time, 20 a page after timeStamp: type 0 those not yet seen (22 to see, 23
   * overdue), else the seen ones (30).
   */
  private static Object records(Req q) {
    boolean seen = q.i("type", 0) != 0;
    long after = Long.parseLong(q.p("timeStamp", "0"));
    List<JsonObject> list = q.store.where("meetOrders", o -> bool(o, "diagnosed") == seen);
    list.sort(Comparator.comparing(Meets::stamp));
    JsonArray page = new JsonArray();
    for (JsonObject o : list) {
      if (stamp(o) <= after || page.size() == 20) {
        continue;
      }
      JsonObject p = patient(q, o);
      JsonObject b = new JsonObject();
      b.addProperty("topicId", Store.str(p, "topicId", ""));
      b.addProperty("address", Store.str(room(q, o), "roomAddr", ""));
      b.addProperty("charge", Store.str(o, "price", ""));
      b.addProperty("city", "");
      b.addProperty("desc", Store.str(o, "orderTypeLabel", ""));
      b.addProperty("meetStatus", seen ? 30 : date(o).isBefore(LocalDate.now()) ? 23 : 22);
      b.addProperty("meetTime", date(o) + " " + Store.str(o, "time", ""));
      b.addProperty("timeStamp", String.valueOf(stamp(o)));
      b.addProperty("meetType", Store.str(o, "orderTypeLabel", ""));
      b.addProperty("patientAge", Store.str(p, "age", ""));
      b.addProperty("patientName", Store.str(p, "name", ""));
      b.addProperty("patientSex", Store.num(p, "sex") == 1 ? "女" : "男");
      page.add(b);
    }
    return page;
  }

  private static long stamp(JsonObject o) {
    String[] t = Store.str(o, "time", "00:00").split(":");
    return date(o).atTime(Integer.parseInt(t[0]), Integer.parseInt(t[1]))
        .atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
  }

  /** This month and the next, a cell a day (week 1 is Monday), and the rooms. */
  private static Object calendar(Req q) {
    JsonObject meet = q.store.object("meet");
    JsonArray months = new JsonArray();
    LocalDate first = LocalDate.now().withDayOfMonth(1);
    for (int m = 0; m < 2; m++) {
      LocalDate start = first.plusMonths(m);
      JsonArray days = new JsonArray();
      for (LocalDate d = start; d.getMonth() == start.getMonth(); d = d.plusDays(1)) {
        JsonObject day = new JsonObject();
        day.addProperty("day", d.getDayOfMonth());
        day.addProperty("week", d.getDayOfWeek().getValue());
        day.addProperty("alias", d.equals(LocalDate.now()) ? "今" : "");
        List<JsonObject> orders = on(q, d);
        if (!orders.isEmpty()) {
          day.addProperty("orderId", Store.str(orders.get(0), "orderId"));
          day.addProperty("color", Store.str(room(q, orders.get(0)), "color", ""));
        }
        days.add(day);
      }
      JsonObject month = new JsonObject();
      month.add("days", days);
      month.addProperty("timeGroup", Integer.parseInt(start.format(DateTimeFormatter.ofPattern("yyyyMM"))));
      month.addProperty("timeGroupStr", start.format(DateTimeFormatter.ofPattern("yyyy年M月")));
      months.add(month);
    }
    JsonArray infos = new JsonArray();
    for (JsonElement e : meet.has("rooms") ? meet.getAsJsonArray("rooms") : new JsonArray()) {
      JsonObject room = e.getAsJsonObject();
      JsonObject info = new JsonObject();
      info.addProperty("color", Store.str(room, "color", ""));
      info.addProperty("hideSetting", false);
      info.addProperty("meetId", Store.str(room, "meetId", ""));
      info.addProperty("name", Store.str(room, "roomName", ""));
      info.addProperty("roomId", Store.str(room, "roomId", ""));
      infos.add(info);
    }
    JsonObject d = new JsonObject();
    d.add("meetInfos", infos);
    d.add("months", months);
    d.addProperty("otherMeetUrl", Store.str(meet, "otherMeetUrl", ""));
    return d;
  }

  /** The to-do item of an order: today's meetings lead to today's list, later ones to the orders. */
  static JsonObject item(Req q, JsonObject o) {
    JsonObject p = patient(q, o);
    JsonObject i = new JsonObject();
    i.addProperty("type", date(o).equals(LocalDate.now()) ? "meetToday" : "meetOrders");
    i.addProperty("label", "面诊");
    i.addProperty("orderId", Store.str(o, "orderId"));
    i.addProperty("boldText", Store.str(p, "name", ""));
    i.addProperty("subText", Store.str(o, "time", "") + " " + Store.str(room(q, o), "roomName", ""));
    i.addProperty("backlogType", "面诊");
    return i;
  }

  /** The to-do tab of a day (yyyyMMdd): its meetings not yet seen. */
  static JsonArray todoTabs(Req q, LocalDate day) {
    JsonArray items = new JsonArray();
    for (JsonObject o : on(q, day)) {
      if (!bool(o, "diagnosed")) {
        items.add(item(q, o));
      }
    }
    JsonArray tabs = new JsonArray();
    if (items.size() > 0) {
      JsonObject tab = new JsonObject();
      tab.addProperty("name", "面诊预约");
      tab.add("items", items);
      tab.addProperty("totalItems", items.size());
      tabs.add(tab);
    }
    return tabs;
  }

  static final String[] PERIODS = {"morning", "afternoon", "evening"};
  static final String[] PERIOD_NAME = {"上午", "下午", "晚上"};
  /** The hours a period's patients are seen in: from its start up to its end. */
  static final int[] PERIOD_START = {6, 12, 18};
  static final int[] PERIOD_END = {12, 18, 23};

  static int period(String name) {
    int i = java.util.Arrays.asList(PERIODS).indexOf(name);
    return i < 0 ? 0 : i;
  }

  /** The number in s ("15分钟" gives 15), else fallback. */
  static int digits(String s, int fallback) {
    String n = s == null ? "" : s.replaceAll("\\D", "");
    return n.isEmpty() || Integer.parseInt(n) == 0 ? fallback : Integer.parseInt(n);
  }

  static int minutes(String hhmm) {
    String[] t = hhmm.split(":");
    return Integer.parseInt(t[0]) * 60 + Integer.parseInt(t[1]);
  }

  private static JsonObject unpaid(Req q, String patientId) {
    for (JsonObject c : q.store.where("meetCharges", c -> patientId.equals(Store.str(c, "patientId")))) {
      if (!bool(c, "paid")) {
        return c;
      }
    }
    return null;
  }

  /** The room asked for, else the first. */
  private static JsonObject studio(Req q) throws Fail {
    JsonArray rooms = q.store.object("meet").getAsJsonArray("rooms");
    String id = q.p("roomId", "");
    for (JsonElement e : rooms) {
      if (id.isEmpty() || id.equals(Store.str(e.getAsJsonObject(), "roomId"))) {
        return e.getAsJsonObject();
      }
    }
    throw new Fail("1001", "诊室不存在");
  }

  private static String duration(JsonObject room) {
    for (JsonElement e : room.getAsJsonArray("configItems")) {
      if ("37".equals(Store.str(e.getAsJsonObject(), "index"))) {
        return Store.str(e.getAsJsonObject(), "content", "").replaceAll("\\D", "");
      }
    }
    return "15";
  }

  /**
   * The setting a period of a day has: the last saved for that day, or for an earlier same weekday
   * saved with applyToAfter 1; null when none.
   */
  private static JsonObject saved(JsonObject room, LocalDate day, String period) {
    JsonObject found = null;
    for (JsonElement e : room.getAsJsonArray("periods")) {
      JsonObject p = e.getAsJsonObject();
      LocalDate from = LocalDate.parse(Store.str(p, "date"));
      if (period.equals(Store.str(p, "period")) && (from.equals(day)
          || Store.num(p, "applyToAfter") == 1 && from.getDayOfWeek() == day.getDayOfWeek()
          && from.isBefore(day))) {
        found = p;
      }
    }
    return found;
  }

  /**
   * The room's settings as StudioConfig reads them; the calendar holds this month and the next in
   * whole weeks from Monday, and only the days from today to 8 weeks on can be set.
   */
  private static Object config(Req q) throws Fail {
    JsonObject room = studio(q);
    JsonObject d = new JsonObject();
    JsonArray items = new JsonArray();
    for (JsonElement e : room.getAsJsonArray("configItems")) {
      JsonObject i = e.getAsJsonObject().deepCopy();
      i.addProperty("editable", true);
      items.add(i);
    }
    d.add("configItemList", items);
    d.add("dayList", new JsonArray());
    d.addProperty("doctorAdvice", Store.str(room, "doctorAdvice", ""));
    JsonObject addr = new JsonObject();
    addr.addProperty("latitude", "");
    addr.addProperty("longitude", "");
    addr.addProperty("name", Store.str(room, "roomAddr", ""));
    d.add("roomAddr", addr);
    LocalDate today = LocalDate.now();
    JsonArray months = new JsonArray();
    for (int m = 0; m < 2; m++) {
      LocalDate first = today.withDayOfMonth(1).plusMonths(m);
      JsonArray days = new JsonArray();
      LocalDate day = first.minusDays(first.getDayOfWeek().getValue() - 1);
      for (; day.getMonth() == first.getMonth() || day.isBefore(first) || day.getDayOfWeek().getValue() != 1;
          day = day.plusDays(1)) {
        boolean in = day.getMonth() == first.getMonth();
        JsonObject dd = new JsonObject();
        dd.addProperty("year", day.getYear());
        dd.addProperty("monthOfYear", day.getMonthValue());
        dd.addProperty("date", day.toString());
        dd.addProperty("dayOfMonth", day.getDayOfMonth() == 1 ? day.getMonthValue() + ".1"
            : String.valueOf(day.getDayOfMonth()));
        dd.addProperty("dayOfWeek", day.getDayOfWeek().getValue());
        dd.addProperty("unreachedDate", in && !day.isBefore(today) && day.isBefore(today.plusWeeks(8)) ? 0 : 1);
        dd.addProperty("hideDate", !in);
        dd.addProperty("hidePeriod", !in);
        JsonArray periods = new JsonArray();
        for (int i = 0; i < PERIODS.length; i++) {
          JsonObject s = saved(room, day, PERIODS[i]);
          JsonObject p = new JsonObject();
          p.addProperty("applyToAfter", s == null ? 0 : Store.num(s, "applyToAfter"));
          p.addProperty("period", PERIODS[i]);
          p.addProperty("windowTitle", day.getMonthValue() + "月" + day.getDayOfMonth() + "日 "
              + PERIOD_NAME[i]);
          p.addProperty("reservable", s == null ? 0 : Store.num(s, "reservable"));
          p.addProperty("startTime", s == null ? "" : Store.str(s, "startTime", ""));
          p.addProperty("onWork", 1);
          p.addProperty("releasedNumber", s == null ? "" : Store.str(s, "releasedNumber", ""));
          p.addProperty("date", day.toString());
          p.addProperty("dayOfWeek", day.getDayOfWeek().getValue());
          periods.add(p);
        }
        dd.add("periodDataList", periods);
        days.add(dd);
      }
      JsonObject month = new JsonObject();
      month.add("dayDataList", days);
      month.addProperty("month", first.getYear() + "年" + first.getMonthValue() + "月");
      months.add(month);
    }
    JsonObject time = new JsonObject();
    time.add("monthDataList", months);
    time.addProperty("currentMonth", 0);
    d.add("timeData", time);
    d.addProperty("roomId", Store.str(room, "roomId"));
    d.addProperty("meetId", Store.str(room, "meetId", ""));
    d.addProperty("opened", Store.num(room, "opened"));
    d.addProperty("canShareInSettingPage", false);
    JsonArray list = new JsonArray();
    for (JsonElement e : q.store.object("meet").getAsJsonArray("rooms")) {
      JsonObject r = new JsonObject();
      r.addProperty("name", Store.str(e.getAsJsonObject(), "roomName", ""));
      r.addProperty("roomId", Store.str(e.getAsJsonObject(), "roomId"));
      list.add(r);
    }
    d.add("roomList", list);
    d.addProperty("roomName", Store.str(room, "roomName", ""));
    d.addProperty("shareContent", "");
    d.addProperty("timeTip", "可设置今天起8周内的出诊时间");
    d.addProperty("doctorIntroUrl", "");
    d.addProperty("doctorAdviceUrl", "");
    d.addProperty("doctorAdvicePH", "请输入出诊提示");
    d.addProperty("doctorIntroPH", "");
    d.addProperty("customerServicePhone", "");
    d.addProperty("nearestRoomId", Store.str(room, "roomId"));
    d.addProperty("mode", Store.num(room, "mode"));
    return d;
  }

  private static JsonObject configItem(JsonObject room, String index) throws Fail {
    for (JsonElement e : room.getAsJsonArray("configItems")) {
      if (index.equals(Store.str(e.getAsJsonObject(), "index"))) {
        return e.getAsJsonObject();
      }
    }
    throw new Fail("1001", "没有该设置项");
  }

  private static Object editConfig(Req q) throws Fail {
    JsonObject room = studio(q);
    if (q.p("configItemList") == null) {
      JsonObject item = configItem(room, q.need("index", "缺少设置项"));
      item.addProperty("content", q.p("content", ""));
      return item;
    }
    for (JsonElement e : JsonParser.parseString(q.p("configItemList")).getAsJsonArray()) {
      JsonObject a = e.getAsJsonObject();
      configItem(room, Store.str(a, "index", "")).addProperty("content", Store.str(a, "content", ""));
    }
    int mode = q.i("mode", 0);
    if (mode != 1 && mode != 2) {
      throw new Fail("1001", "请先设置预约模式");
    }
    room.addProperty("mode", mode);
    room.addProperty("doctorAdvice", q.p("doctorAdvice", ""));
    JsonArray affected = new JsonArray();
    for (JsonElement e : JsonParser.parseString(q.p("periodTimeList", "[]")).getAsJsonArray()) {
      JsonObject t = e.getAsJsonObject();
      String day = Store.str(t, "dayOfMonth", "");
      LocalDate date = LocalDate.of(Store.num(t, "year"), Store.num(t, "monthOfYear"),
          Integer.parseInt(day.substring(day.indexOf('.') + 1)));
      JsonObject before = saved(room, date, Store.str(t, "period", ""));
      if (before == null || Store.num(before, "reservable") != Store.num(t, "reservable")
          || !Store.str(before, "startTime", "").equals(Store.str(t, "startTime", ""))
          || !Store.str(before, "releasedNumber", "").equals(Store.str(t, "releasedNumber", ""))) {
        booked(q, room, date, t, affected);
      }
      JsonObject p = new JsonObject();
      p.addProperty("date", date.toString());
      p.addProperty("period", Store.str(t, "period", ""));
      p.addProperty("applyToAfter", Store.num(t, "applyToAfter"));
      p.addProperty("reservable", Store.num(t, "reservable"));
      p.addProperty("startTime", Store.str(t, "startTime", ""));
      p.addProperty("releasedNumber", Store.str(t, "releasedNumber", ""));
      room.getAsJsonArray("periods").add(p);
    }
    boolean opened = Store.num(room, "opened") == 1;
    room.addProperty("opened", 1);
    JsonObject d = new JsonObject();
    room.add("noticeOrders", affected);
    // settingType 0 (CalendarPopAct, StudioSetPopAct) reads a positive type as "share the opening".
    if (affected.size() > 0 && q.i("settingType", 1) == 1) {
      d.addProperty("type", 2);
      d.addProperty("messageTitle", "出诊信息已更新");
      d.addProperty("message", "您修改的出诊时间内已有" + affected.size() + "位患者预约，是否通知患者？");
      return d;
    }
    d.addProperty("type", 0);
    d.addProperty("message", opened ? "医生工作室出诊信息更新成功" : "医生工作室服务开通成功");
    return d;
  }

  /**
   * Adds to ids the room's orders not yet seen in the period t sets from date: that day, and with
   * applyToAfter 1 the same weekday after it.
   */
  private static void booked(Req q, JsonObject room, LocalDate date, JsonObject t, JsonArray ids) {
    String roomId = Store.str(room, "roomId");
    for (JsonObject o : q.store.where("meetOrders", o -> roomId.equals(Store.str(o, "roomId")))) {
      LocalDate day = date(o);
      int hour = minutes(Store.str(o, "time", "00:00")) / 60;
      int i = period(Store.str(t, "period", ""));
      if (!bool(o, "diagnosed") && !day.isBefore(LocalDate.now())
          && hour >= PERIOD_START[i] && hour < PERIOD_END[i]
          && (day.equals(date) || Store.num(t, "applyToAfter") == 1 && day.isAfter(date)
              && day.getDayOfWeek() == date.getDayOfWeek())
          && !ids.contains(o.get("orderId"))) {
        ids.add(o.get("orderId"));
      }
    }
  }

  /** A notice to the patients of the orders goingOnOrderList names, else of the last save's. */
  private static Object changeNotice(Req q) throws Fail {
    JsonObject room = studio(q);
    List<String> orders = Patients.ids(q.p("goingOnOrderList"));
    if (orders.isEmpty() && room.has("noticeOrders")) {
      for (JsonElement e : room.getAsJsonArray("noticeOrders")) {
        orders.add(e.getAsString());
      }
    }
    JsonArray orderIds = new JsonArray();
    JsonArray patientIds = new JsonArray();
    for (String id : orders) {
      JsonObject o = q.store.find("meetOrders", "orderId", id);
      if (o == null || !Store.str(room, "roomId").equals(Store.str(o, "roomId"))) {
        continue;
      }
      orderIds.add(id);
      if (!patientIds.contains(o.get("patientId"))) {
        patientIds.add(o.get("patientId"));
      }
    }
    if (patientIds.size() == 0) {
      throw new Fail("1001", "没有需要通知的患者");
    }
    JsonObject n = new JsonObject();
    n.addProperty("noticeId", q.store.newId());
    n.addProperty("roomId", Store.str(room, "roomId"));
    n.addProperty("type", q.p("type", ""));
    n.add("orderIds", orderIds);
    n.add("patientIds", patientIds);
    n.addProperty("time", System.currentTimeMillis());
    q.store.list("meetNotices").add(n);
    room.remove("noticeOrders");
    JsonObject d = new JsonObject();
    d.addProperty("sendCount", patientIds.size());
    return d;
  }

  /**
   * Type 1: the hours a period may start at; type 2: how many patients fit from startTime (or the
   * period's start) to its end at the room's duration, the most that fit marked 荐.
   */
  private static Object chooseRange(Req q) throws Fail {
    JsonObject room = studio(q);
    int i = period(q.p("period", ""));
    JsonArray range = new JsonArray();
    JsonObject d = new JsonObject();
    if (q.i("type", 1) == 1) {
      for (int h = PERIOD_START[i]; h < PERIOD_END[i]; h++) {
        range.add(String.format("%02d", h));
      }
      d.addProperty("tipTitle", PERIOD_NAME[i] + "开始时间");
    } else {
      String start = q.p("startTime", "");
      int from = start.isEmpty() ? PERIOD_START[i] * 60 : minutes(start);
      int fit = Math.max(1, (PERIOD_END[i] * 60 - from) / digits(q.p("duration", duration(room)), 15));
      for (int n = 1; n <= fit; n++) {
        range.add(n == fit ? n + "(荐)" : String.valueOf(n));
      }
      d.addProperty("tipTitle", "放号数量");
    }
    d.add("rangeList", range);
    d.addProperty("tipMsg", "");
    return d;
  }
}
