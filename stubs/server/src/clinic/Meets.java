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
}
