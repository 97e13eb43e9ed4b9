/*
 * Part of the stand-in for the app's server (see Main): video consultations. The patients'
 * booked video orders ("videoOrders": orderId, patientId, status, videoDuration, confirmedTime),
 * the calendar and half-hour slots a time is confirmed from (a slot another order holds is taken),
 * and the calls the doctor places ("videoCalls": callId, patientId, orderId, status, events). The
 * call itself runs in the app's RTC engine, which is a stand-in (README "Stand-ins").
 */
package clinic;

import clinic.Router.Fail;
import clinic.Router.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

final class Video {
  private Video() {
  }

  private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
  /** A chosen time, as the app parses it back (VideoOrderConfirmFragment). */
  private static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyyMMddHHmm");
  /** A time as the lists show it (VideoOrderConfirmFragment writes a chosen one so). */
  private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("M月d日 H:mm");
  private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
  /** The periods a day is offered in, each from its first slot to before its end (hours). */
  private static final String[] PERIODS = {"上午", "下午", "晚上"};
  private static final int[][] HOURS = {{9, 12}, {14, 18}, {19, 21}};
  /** How many days ahead a time can be confirmed, today included. */
  private static final int DAYS = 14;
  private static final java.util.Set<Integer> ENDS =
      java.util.Set.of(2, 3, 4, 12, 13, 14, 21, 22, 23, 24, 25);

  static void register(Router r) {
    // The list's tabs: in service (confirmed times), to confirm (only while some wait), finished.
    r.on("v4p0/video/getVideoTab", q -> {
      JsonArray tabs = new JsonArray();
      tabs.add(tab("服务中", "1", q.store.where("videoOrders", o -> "confirmed".equals(Store.str(o, "status"))).size()));
      int waiting = q.store.where("videoOrders", o -> "toConfirm".equals(Store.str(o, "status"))).size();
      if (waiting > 0) {
        tabs.add(tab("待确认", "2", waiting));
      }
      tabs.add(tab("已完成", "3", 0));
      JsonObject d = new JsonObject();
      d.addProperty("doctorVideoMode", 2);
      d.add("tabList", tabs);
      return d;
    });
    // videoType 2: the orders whose time is still to be confirmed with the patient; 1: the orders
    // in service (a confirmed time, the doctor calls then); 3: the finished ones.
    r.on("v4p0/video/listVideoOrder", q -> {
      if ("1".equals(q.p("videoType", ""))) {
        JsonArray list = new JsonArray();
        for (JsonObject o : q.store.where("videoOrders", o -> "confirmed".equals(Store.str(o, "status")))) {
          list.add(serving(q.store, o));
        }
        JsonObject d = new JsonObject();
        d.add("list", list);
        return d;
      }
      if ("3".equals(q.p("videoType", ""))) {
        java.util.List<JsonObject> ended = q.store.where("videoOrders", o -> "ended".equals(Store.str(o, "status")));
        ended.sort((a, b) -> Store.str(b, "endTime").compareTo(Store.str(a, "endTime")));
        JsonArray list = new JsonArray();
        for (JsonObject o : ended.subList(Math.min(q.i("startId", 0), ended.size()), ended.size())) {
          list.add(finished(q.store, o));
        }
        JsonObject d = new JsonObject();
        d.addProperty("totalCount", ended.size());
        d.add("list", list);
        return d;
      }
      JsonArray list = new JsonArray();
      for (JsonObject o : q.store.where("videoOrders", o -> !"ended".equals(Store.str(o, "status")))) {
        list.add(card(q.store, o));
      }
      JsonObject d = new JsonObject();
      d.add("list", list);
      return d;
    });
    // The video consultation's own chat (FakeTopicAct), by order: the patient can write a few
    // messages (REPLIES, less those written); the doctor's are kept with the order's.
    r.on("v4p0/video/fakeChat/enterVideoChat", q -> {
      order(q).addProperty("chatEntered", System.currentTimeMillis());
      return null;
    });
    r.on("v4p0/video/fakeChat/chatPageInfo", q -> {
      JsonObject o = order(q);
      JsonObject p = q.store.find("patients", "patientId", Store.str(o, "patientId"));
      String patientId = Store.str(p, "patientId");
      JsonObject d = new JsonObject();
      d.addProperty("patientId", patientId);
      d.addProperty("patientName", Store.str(p, "name"));
      d.addProperty("patientHeadUrl", Store.str(p, "headUrl", ""));
      d.addProperty("reminder", "患者还可回复%s条消息");
      d.addProperty("patientRemainTimes", REPLIES - chat(q.store, o).stream()
          .filter(m -> patientId.equals(Store.str(m, "from"))).count());
      return d;
    });
    r.on("v4p0/video/fakeChat/getOrderMsg", q -> {
      JsonArray list = new JsonArray();
      chat(q.store, order(q)).forEach(list::add);
      JsonObject d = new JsonObject();
      d.add("msgList", list);
      return d;
    });
    r.on("v4p0/video/fakeChat/sendChatMsg", q -> {
      JsonObject o = order(q);
      JsonObject sent = com.google.gson.JsonParser.parseString(q.need("content", "内容为空")).getAsJsonObject();
      JsonObject m = new JsonObject();
      m.addProperty("msgId", sent.has("msgId") ? sent.get("msgId").getAsString() : q.store.newId());
      m.addProperty("orderId", Store.str(o, "orderId"));
      m.addProperty("topicId", Store.str(o, "orderId"));
      m.addProperty("from", Store.str(q.store.doctor(), "uid"));
      m.addProperty("to", Store.str(o, "patientId"));
      for (String k : new String[] {"msgType", "msgDesc", "clientMeta"}) {
        m.addProperty(k, sent.has(k) && !sent.get(k).isJsonNull() ? sent.get(k).getAsString() : "");
      }
      m.addProperty("msgTime", System.currentTimeMillis());
      m.addProperty("status", 0);
      q.store.list("videoChatMessages").add(m);
      JsonObject d = new JsonObject();
      d.addProperty("msgId", Store.str(m, "msgId"));
      d.addProperty("msgTime", m.get("msgTime").getAsLong());
      return d;
    });
    r.on("v4p0/video/fakeChat/recallChatMsg", q -> {
      JsonObject m = q.store.find("videoChatMessages", "msgId", q.need("msgId", "消息不存在"));
      if (m == null) {
        throw new Fail("1001", "消息不存在");
      }
      m.addProperty("msgType", "MsgRecallMsg");
      return null;
    });
    r.on("v4p0/video/cardDetail", q -> card(q.store, order(q)));
    r.on("v4p0/video/getCalendarByMode2", Video::calendar);
    r.on("v4p0/video/getTimeListByMode2", q -> {
      JsonObject o = order(q);
      LocalDate day = LocalDate.parse(q.need("date", "date is empty"), DAY);
      JsonObject d = new JsonObject();
      d.addProperty("title1", "请选择视频时间");
      d.addProperty("title2", day.format(DAY) + " 周" + WEEK[day.getDayOfWeek().getValue() % 7]);
      d.addProperty("videoDuration", Store.num(o, "videoDuration"));
      JsonArray periods = new JsonArray();
      for (int i = 0; i < PERIODS.length; i++) {
        JsonArray times = new JsonArray();
        for (LocalTime t = LocalTime.of(HOURS[i][0], 0); t.getHour() < HOURS[i][1]; t = t.plusMinutes(30)) {
          String full = day.atTime(t).format(MINUTE);
          boolean free = free(q.store, full, Store.str(o, "orderId"))
              && day.atTime(t).isAfter(java.time.LocalDateTime.now());
          times.add(slot(t.toString(), full, free ? 1 : 0, free ? "可约" : "不可约"));
        }
        JsonObject p = new JsonObject();
        p.addProperty("periodText", PERIODS[i]);
        p.add("timeList", times);
        periods.add(p);
      }
      d.add("periodList", periods);
      return d;
    });
    r.on("v4p0/video/confirmedTimeByMode2", q -> {
      JsonObject o = order(q);
      String time = q.need("time", "请选择时间");
      if (!free(q.store, time, Store.str(o, "orderId"))) {
        throw new Fail("1144", "该时间已被预约，请重新选择");
      }
      o.addProperty("confirmedTime", time);
      o.addProperty("videoDuration", q.i("videoDuration", Store.num(o, "videoDuration")));
      o.addProperty("status", "confirmed");
      return null;
    });
    r.on("call/video/getUserSig", q -> {
      JsonObject d = new JsonObject();
      d.addProperty("userSig", Integer.toHexString((Store.str(q.store.doctor(), "uid")
          + q.p("videoCallSdkType", "0")).hashCode()));
      return d;
    });
    r.on("call/video/callPatient", q -> {
      String patientId = q.need("patientId", "患者不存在");
      if (q.store.find("patients", "patientId", patientId) == null) {
        throw new Fail("1001", "患者不存在");
      }
      if (!q.store.where("videoCalls", c -> "calling".equals(Store.str(c, "status"))).isEmpty()) {
        throw new Fail("1001", "您有正在进行的视频通话");
      }
      JsonObject call = new JsonObject();
      call.addProperty("callId", q.store.newId());
      call.addProperty("patientId", patientId);
      call.addProperty("orderId", q.p("reserveId", ""));
      call.addProperty("status", "calling");
      call.addProperty("started", System.currentTimeMillis());
      call.add("events", new JsonArray());
      q.store.list("videoCalls").add(call);
      JsonObject d = new JsonObject();
      d.addProperty("callId", Store.str(call, "callId"));
      d.addProperty("orderId", Store.str(call, "orderId"));
      d.addProperty("canCloseCamera", true);
      d.addProperty("jumpFlag", false);
      return d;
    });
    r.on("call/video/getAudioRecordUrl", q -> {
      JsonObject c = call(q);
      if (Store.str(c, "recordFile") == null) {
        throw new Fail("1001", "该通话没有录像");
      }
      JsonObject d = new JsonObject();
      d.addProperty("audioUrl", "https://" + q.headers.get("host") + "/records/" + Store.str(c, "callId"));
      return d;
    });
    r.on("call/video/videoCallHeartbeat", q -> "calling".equals(Store.str(call(q), "status")));
    r.on("call/video/videoCallEventListener", q -> {
      JsonObject call = call(q);
      JsonObject e = new JsonObject();
      e.addProperty("actionEventType", q.i("actionEventType", 0));
      e.addProperty("totalTime", q.p("totalTime", "0"));
      e.addProperty("time", System.currentTimeMillis());
      call.getAsJsonArray("events").add(e);
      // EnumVideoCallAction: a cancel, refusal, no answer or hang-up ends the call.
      if (ENDS.contains(e.get("actionEventType").getAsInt())) {
        call.addProperty("status", "ended");
      }
      return null;
    });
    // The call screen's backgrounds (SegmentBgs): the given ones and the doctor's own upload.
    r.on("call/video/videoCallBackground", q -> {
      JsonObject bg = Store.obj(q.store.object("settings"), "videoBackground");
      JsonObject d = new JsonObject();
      d.add("defaultImages", bg.has("defaultImages") ? bg.get("defaultImages") : new JsonArray());
      if (bg.has("selfUploadImage")) {
        d.add("selfUploadImage", bg.get("selfUploadImage"));
      }
      d.addProperty("defaultBackground", Store.str(bg, "defaultBackground", ""));
      return d;
    });
    r.on("call/video/saveVideoCallBackground", q -> {
      JsonObject bg = Store.obj(q.store.object("settings"), "videoBackground");
      if ("true".equals(q.p("isDelete"))) {
        bg.remove("selfUploadImage");
      } else {
        JsonObject image = new JsonObject();
        image.addProperty("imageUrl", q.need("imageUrl", "请上传背景图片"));
        image.addProperty("thumbnailUrl", q.p("imageUrl"));
        bg.add("selfUploadImage", image);
      }
      return null;
    });
    // CallKit reports whether the call SDK's sign-in worked (status); kept on the doctor.
    r.on("call/video/tencentCloudLoginStatusListener", q -> {
      q.store.doctor().addProperty("callLoginStatus", q.need("status", "缺少状态"));
      return null;
    });
    r.on("call/video/clearVideoCall", q -> {
      for (JsonObject c : q.store.where("videoCalls", c -> "calling".equals(Store.str(c, "status")))) {
        c.addProperty("status", "ended");
      }
      return null;
    });
  }

  /** Today to DAYS-1 days ahead, from the Sunday of this week; a day with a free slot is open. */
  private static Object calendar(Req q) {
    LocalDate today = LocalDate.now();
    LocalDate first = today.minusDays(today.getDayOfWeek().getValue() % 7);
    JsonArray days = new JsonArray();
    for (LocalDate d = first; d.isBefore(today.plusDays(DAYS)); d = d.plusDays(1)) {
      boolean open = !d.isBefore(today) && d.getDayOfWeek() != DayOfWeek.SUNDAY;
      days.add(slot(String.valueOf(d.getDayOfMonth()), d.format(DAY), open ? 1 : 0,
          d.equals(today) ? "今天" : open ? "可约" : ""));
    }
    JsonObject month = new JsonObject();
    month.addProperty("title", today.getYear() + "年" + today.getMonthValue() + "月");
    month.add("dayList", days);
    JsonArray months = new JsonArray();
    months.add(month);
    JsonArray week = new JsonArray();
    for (String w : WEEK) {
      week.add(w);
    }
    JsonObject d = new JsonObject();
    d.addProperty("title1", "确认视频时间");
    d.addProperty("title2", "请选择与患者约定的视频问诊时间");
    d.addProperty("currentMonth", month.get("title").getAsString());
    d.add("weekStrList", week);
    d.add("calendarNewList", months);
    return d;
  }

  /** How many messages the patient can write in a video consultation's chat. */
  private static final int REPLIES = 3;

  private static java.util.List<JsonObject> chat(Store s, JsonObject o) {
    return s.where("videoChatMessages", m -> Store.str(o, "orderId").equals(Store.str(m, "orderId")));
  }

  private static JsonObject tab(String title, String videoType, int num) {
    JsonObject t = new JsonObject();
    t.addProperty("title", title);
    t.addProperty("videoType", videoType);
    t.addProperty("num", num);
    return t;
  }

  /** VideoServerListBean: a confirmed order waiting for its call (callStatus 0, none yet). */
  private static JsonObject serving(Store s, JsonObject o) {
    JsonObject c = card(s, o);
    c.addProperty("mode", 2);
    c.addProperty("nowTime", System.currentTimeMillis());
    c.addProperty("nowTimeCopy", System.currentTimeMillis());
    c.addProperty("callAheadMinutes", 10);
    c.addProperty("serNumber", Store.str(o, "orderId"));
    c.addProperty("prompt", "");
    c.addProperty("reserveTime", shown(o));
    c.addProperty("callStatus", 0);
    c.addProperty("orderType", 0);
    c.addProperty("remindFlag", 0);
    c.addProperty("patientSelectedTimeFlag", false);
    c.addProperty("conversation", false);
    c.addProperty("unread", false);
    return c;
  }

  /** VideoOrderConfirmBean: the order, its patient, and whether a time is confirmed (type 3). */
  private static JsonObject card(Store s, JsonObject o) {
    JsonObject p = s.find("patients", "patientId", Store.str(o, "patientId"));
    JsonObject detail = new JsonObject();
    detail.addProperty("orderId", Store.str(o, "orderId"));
    detail.addProperty("topicId", Store.str(p, "topicId", ""));
    detail.addProperty("patientId", Store.str(p, "patientId"));
    detail.addProperty("snapshotId", "");
    detail.addProperty("name", Store.str(p, "name"));
    detail.addProperty("age", String.valueOf(Store.num(p, "age")));
    detail.addProperty("gender", Patients.sexText(p));
    detail.addProperty("headUrl", Store.str(p, "headUrl", ""));
    detail.addProperty("source", Store.str(p, "source", ""));
    detail.addProperty("inquiryUrl", "");
    detail.addProperty("label", "视频问诊");
    detail.addProperty("labelColor", "#FF8C00");
    detail.addProperty("online", false);
    boolean confirmed = "confirmed".equals(Store.str(o, "status"));
    JsonObject c = new JsonObject();
    c.add("detail", detail);
    c.addProperty("showText", confirmed ? "您为患者选择视频时间为" + shown(o) : "待确认视频时间");
    c.addProperty("type", confirmed ? 3 : 2);
    long start = confirmed ? start(o) : 0L;
    c.addProperty("sortTimeMillis", start);
    c.addProperty("startTime", start);
    c.addProperty("unReadNum", 0);
    c.addProperty("buttonText", confirmed ? "修改时间" : "确认时间");
    return c;
  }

  /** VideoOrderFinishItemBean: a finished order, with the prescriptions sent since its time. */
  private static JsonObject finished(Store s, JsonObject o) {
    JsonObject c = new JsonObject();
    JsonObject detail = card(s, o).getAsJsonObject("detail");
    c.add("detail", detail);
    c.addProperty("durationText", "视频时长" + Store.num(o, "videoDuration") + "分钟");
    c.addProperty("endText", "完成于" + java.time.LocalDateTime.parse(Store.str(o, "endTime"), MINUTE).format(SHOWN));
    c.addProperty("inquiryUrlButtonInGray", Store.str(detail, "inquiryUrl").isEmpty() ? 1 : 2);
    JsonArray diagnosis = new JsonArray();
    for (JsonObject p : s.where("prescriptions", p -> Store.str(o, "patientId").equals(Store.str(p, "patientId"))
        && p.get("sent").getAsLong() >= start(o))) {
      JsonObject row = Presc.prescribed(s, p);
      JsonObject d = new JsonObject();
      for (String k : new String[] {"diagnosisId", "pharmacyName", "statusLabel"}) {
        d.addProperty(k, Store.str(row, k));
      }
      d.addProperty("prescTypeStr", Store.str(Presc.consultInfo(s, p), "prescLabel"));
      d.addProperty("status", 0);
      d.addProperty("prescribeTime", Store.str(row, "prescTime"));
      d.addProperty("selected", false);
      diagnosis.add(d);
    }
    c.add("diagnosis", diagnosis);
    c.addProperty("labelName", Store.str(detail, "label"));
    c.addProperty("labelColor", Store.str(detail, "labelColor"));
    // Refunds (v4p0/video/videoDoOperation) are not served: no finished order is refunded.
    c.addProperty("refund", false);
    c.addProperty("startTime", start(o));
    return c;
  }

  /** The confirmed time in milliseconds. */
  private static long start(JsonObject o) {
    return java.time.LocalDateTime.parse(Store.str(o, "confirmedTime"), MINUTE)
        .atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
  }

  private static String shown(JsonObject o) {
    return java.time.LocalDateTime.parse(Store.str(o, "confirmedTime"), MINUTE).format(SHOWN);
  }

  private static JsonObject slot(String show, String full, int status, String text) {
    JsonObject s = new JsonObject();
    s.addProperty("showDate", show);
    s.addProperty("fullDate", full);
    s.addProperty("status", status);
    s.addProperty("showText", text);
    s.addProperty("selected", false);
    return s;
  }

  /** No other video order holds the time. */
  private static boolean free(Store s, String time, String orderId) {
    return s.where("videoOrders", o -> time.equals(Store.str(o, "confirmedTime", ""))
        && !orderId.equals(Store.str(o, "orderId"))).isEmpty();
  }

  private static JsonObject order(Req q) throws Fail {
    JsonObject o = q.store.find("videoOrders", "orderId", q.p("orderId"));
    if (o == null) {
      throw new Fail("1145", "订单不存在");
    }
    return o;
  }

  private static JsonObject call(Req q) throws Fail {
    JsonObject c = q.store.find("videoCalls", "callId", q.p("callId"));
    if (c == null) {
      throw new Fail("1001", "通话不存在");
    }
    return c;
  }
}
