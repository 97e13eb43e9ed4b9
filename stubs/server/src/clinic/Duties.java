/*
 * Part of the stand-in for the app's server (see Main): the clinics the doctor sits in and their
 * appointments (v2p7/doctor/appointment/..., OrganListActivity and the screens it opens). Stored
 * under "duties" (one a clinic of "dutyOrgans": its address, half-days set by date or weekly,
 * days closed, the visit time settings) and "dutyAppointments" (the patients booked, a day
 * "dayOffset" days from today, so the seed stays current).
 */
package clinic;

import clinic.Router.Fail;
import clinic.Router.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;

final class Duties {
  private Duties() {
  }

  static final String[] PERIODS = {"morning", "afternoon", "evening"};
  private static final String[] MODE_PERIODS = {"MORNING", "AFTERNOON", "EVENING"};
  private static final String[] NAMES = {"上午", "下午", "晚上"};
  private static final int WEEKS = 12;

  static void register(Router r) {
    r.on("v2p7/doctor/appointment/appointmentSetting", Duties::list);
    r.on("v2p7/doctor/appointment/appointmentInfo", Duties::info);
    r.on("v2p7/doctor/appointment/showAppointmentTime", q -> treatMode(q, duty(q)));
    r.on("v2p7/doctor/appointment/appointmentTimeSwitch", q -> {
      String key = q.need("switchKey", "缺少开关");
      boolean on = "1".equals(q.p("switchValue"));
      List<JsonObject> duties = "1".equals(q.p("isAllModify"))
          ? q.store.where("duties", d -> true) : List.of(duty(q));
      for (JsonObject d : duties) {
        Store.obj(d, "visit").addProperty(key, on);
      }
      return null;
    });
    r.on("v2p7/doctor/appointment/saveAppointmentTime", Duties::saveTime);
    r.on("v2p7/doctor/appointment/dutyAppointmentTimeList", q -> {
      JsonObject self = duty(q);
      JsonArray list = new JsonArray();
      for (JsonObject d : q.store.where("duties", d -> d != self && d.has("visit"))) {
        JsonObject i = new JsonObject();
        i.addProperty("dutyId", Store.str(d, "dutyId"));
        i.addProperty("dutyName", Store.str(organ(q, d), "organName"));
        i.addProperty("selected", false);
        list.add(i);
      }
      JsonObject data = new JsonObject();
      data.add("dutyList", list);
      return data;
    });
    r.on("v2p7/doctor/appointment/saveAppointmentGuide", q -> {
      duty(q).addProperty("guide", q.p("guide", ""));
      return null;
    });
    r.on("v2p7/doctor/appointment/saveOperation", Duties::saveOperation);
    r.on("v2p7/doctor/appointment/selectNotwork", q -> {
      JsonObject d = duty(q);
      JsonObject set = Store.obj(d, "units").getAsJsonObject(q.p("date") + "-" + q.p("period"));
      JsonObject data = new JsonObject();
      data.addProperty("doctorSet", set != null && "NOTWORK".equals(Store.str(set, "status")));
      return data;
    });
    r.on("v2p7/doctor/appointment/delDuty", q -> {
      JsonObject d = duty(q);
      if (!booked(q, d, LocalDate.now(), LocalDate.MAX).isEmpty()) {
        throw new Fail("1001", "该机构有患者已预约，暂不能删除");
      }
      q.store.remove("duties", "dutyId", Store.str(d, "dutyId"));
      return null;
    });
    r.on("v2p7/doctor/appointment/dutyCloseSetting", Duties::close);
    // Adding a clinic (AddOrganActivity): the clinics known ("hospitals") of a province or city,
    // by name; one's details; a new duty at it.
    r.on("v2p7/doctor/appointment/findOrgan", q -> {
      String area = q.p("areaId", "").replaceAll("0+$", "");
      String input = q.p("input", "");
      JsonArray list = new JsonArray();
      for (JsonObject h : q.store.where("hospitals", h -> Store.str(h, "areaId").startsWith(area)
          && Store.str(h, "name").contains(input))) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Store.str(h, "organId"));
        o.addProperty("name", Store.str(h, "name"));
        list.add(o);
      }
      return list;
    });
    r.on("v2p7/doctor/appointment/queryOrganInfo", q -> {
      JsonObject h = hospital(q);
      JsonObject d = h.deepCopy();
      JsonArray area = new JsonArray();
      area.add(Store.str(h, "city"));
      d.add("area", area);
      d.remove("city");
      return d;
    });
    r.on("v2p7/doctor/appointment/addDutyOrgan", q -> {
      JsonObject h = hospital(q);
      String organId = Store.str(h, "organId");
      if (q.store.find("duties", "organId", organId) != null) {
        throw new Fail("1018", "您已添加过该机构");
      }
      if (q.store.find("dutyOrgans", "organId", organId) == null) {
        JsonObject o = new JsonObject();
        o.addProperty("organId", organId);
        o.addProperty("organName", Store.str(h, "name"));
        o.addProperty("customerOrgan", false);
        q.store.list("dutyOrgans").add(o);
      }
      JsonObject duty = new JsonObject();
      duty.addProperty("dutyId", q.store.newId());
      duty.addProperty("organId", organId);
      duty.addProperty("organAddr", Store.str(h, "address"));
      duty.addProperty("areaId", Store.str(h, "areaId"));
      duty.addProperty("publicOrgan", Store.num(h, "type") == 1);
      q.store.list("duties").add(duty);
      JsonObject d = new JsonObject();
      d.addProperty("dutyId", Store.str(duty, "dutyId"));
      return d;
    });
    r.on("v2p7/doctor/appointment/getAppointmentRecordList", Duties::records);
    r.on("v2p7/doctor/appointment/updateAppointmentOverdue", q -> {
      JsonObject a = q.store.find("dutyAppointments", "orderId", q.p("orderId"));
      if (a == null) {
        throw new Fail("1001", "预约不存在");
      }
      a.addProperty("overdue", true);
      return null;
    });
  }

  private static JsonObject duty(Req q) throws Fail {
    JsonObject d = q.store.find("duties", "dutyId", q.p("dutyId"));
    if (d == null) {
      throw new Fail("1018", "该机构已删除");
    }
    return d;
  }

  private static JsonObject hospital(Req q) throws Fail {
    JsonObject h = q.store.find("hospitals", "organId", q.p("organId"));
    if (h == null) {
      throw new Fail("1018", "请选择出诊机构");
    }
    return h;
  }

  private static JsonObject organ(Req q, JsonObject duty) {
    JsonObject o = q.store.find("dutyOrgans", "organId", Store.str(duty, "organId"));
    return o == null ? new JsonObject() : o;
  }

  static LocalDate today() {
    return LocalDate.now();
  }

  private static long millis(LocalDate day) {
    return day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
  }

  /** The half-day as set: by date first, else weekly; null when the doctor does not sit then. */
  private static JsonObject unit(JsonObject duty, LocalDate day, String period) {
    if (closed(duty, day)) {
      return null;
    }
    JsonObject set = setting(duty, day, period);
    return set == null || "NOTWORK".equals(Store.str(set, "status")) ? null : set;
  }

  /** The half-day's setting: by date first, else weekly; null when none is made. */
  private static JsonObject setting(JsonObject duty, LocalDate day, String period) {
    JsonObject set = Store.obj(duty, "units").getAsJsonObject(day.format(Meets.DAY) + "-" + period);
    if (set == null) {
      set = Store.obj(duty, "weekly").getAsJsonObject(day.getDayOfWeek().getValue() + "-" + period);
    }
    return set;
  }

  /** Whether the doctor set the half-day to 不出诊 (NOTWORK). */
  private static boolean notWork(JsonObject duty, LocalDate day, String period) {
    JsonObject set = setting(duty, day, period);
    return set != null && "NOTWORK".equals(Store.str(set, "status"));
  }

  /** Whether the day falls in a range the doctor closed ("closed": [[start, end), ...] in millis). */
  private static boolean closed(JsonObject duty, LocalDate day) {
    long t = millis(day);
    for (JsonElement e : closedRanges(duty)) {
      if (t >= e.getAsJsonArray().get(0).getAsLong() && t < e.getAsJsonArray().get(1).getAsLong()) {
        return true;
      }
    }
    return false;
  }

  private static JsonArray closedRanges(JsonObject duty) {
    if (!duty.has("closed")) {
      duty.add("closed", new JsonArray());
    }
    return duty.getAsJsonArray("closed");
  }

  private static LocalDate day(JsonObject appointment) {
    return today().plusDays(Store.num(appointment, "dayOffset"));
  }

  /** The duty's patients booked from `from` to before `to`, not refunded. */
  private static List<JsonObject> booked(Req q, JsonObject duty, LocalDate from, LocalDate to) {
    String id = Store.str(duty, "dutyId");
    return q.store.where("dutyAppointments", a -> id.equals(Store.str(a, "dutyId"))
        && !Meets.bool(a, "refunded") && !day(a).isBefore(from) && day(a).isBefore(to));
  }

  private static JsonObject list(Req q) {
    JsonArray organs = new JsonArray();
    for (JsonObject d : q.store.where("duties", d -> true)) {
      JsonObject organ = organ(q, d);
      boolean customer = Meets.bool(organ, "customerOrgan");
      JsonObject o = new JsonObject();
      o.addProperty("dutyId", Store.str(d, "dutyId"));
      o.addProperty("organName", Store.str(organ, "organName"));
      o.addProperty("organAddr", Store.str(d, "organAddr", ""));
      o.addProperty("nonEditablePrompt", "该机构的出诊由机构设置，暂不可编辑");
      o.addProperty("canEdit", !customer);
      o.addProperty("canDelete", !customer);
      o.addProperty("publicOrgan", Meets.bool(d, "publicOrgan"));
      o.addProperty("customerOrgan", customer);
      JsonArray days = new JsonArray();
      for (int i = 0; i < 7; i++) {
        LocalDate day = today().plusDays(i);
        int reservable = 0;
        for (String p : PERIODS) {
          JsonObject u = unit(d, day, p);
          reservable += u == null ? 0 : Integer.parseInt(Store.str(u, "times", "0"));
        }
        boolean sits = false;
        for (String p : PERIODS) {
          sits |= unit(d, day, p) != null;
        }
        JsonObject b = new JsonObject();
        b.addProperty("dayOfMonth", String.valueOf(day.getDayOfMonth()));
        b.addProperty("displayColor", closed(d, day) ? "gray" : sits ? "green" : "white");
        b.addProperty("displayStatus", closed(d, day) ? "停诊" : sits ? "出诊" : "");
        b.addProperty("dutyType", sits ? "APPOINTMENT" : "NOTWORK");
        b.addProperty("reserved", sits ? String.valueOf(booked(q, d, day, day.plusDays(1)).size()) : "");
        b.addProperty("reservable", sits ? String.valueOf(reservable) : "");
        b.addProperty("unreachedDate", false);
        days.add(b);
      }
      o.add("days", days);
      organs.add(o);
    }
    JsonObject data = new JsonObject();
    data.addProperty("clinicNotice", "请如实设置#坐诊时间#，停诊请提前设置，以免患者白跑");
    data.addProperty("shareUrl", "/xiaoluyyapp/duty.html?doctorId=" + Store.str(q.store.doctor(), "uid"));
    data.addProperty("gaudPOITypeCode", "090000");
    data.addProperty("todayStartTimestamp", millis(today()));
    data.addProperty("dutyRemainder", Store.num(q.store.doctor(), "dutyRemainder"));
    data.add("organAppointments", organs);
    return data;
  }

  private static JsonObject info(Req q) throws Fail {
    JsonObject d = duty(q);
    JsonObject organ = organ(q, d);
    LocalDate monday = today().with(DayOfWeek.MONDAY);
    JsonObject months = new JsonObject();
    for (int w = 0; w < WEEKS; w++) {
      LocalDate start = monday.plusWeeks(w);
      String key = String.valueOf(start.getYear() * 100 + start.getMonthValue());
      JsonArray month = months.has(key) ? months.getAsJsonArray(key) : new JsonArray();
      months.add(key, month);
      for (int i = 0; i < 7; i++) {
        LocalDate day = start.plusDays(i);
        JsonArray units = new JsonArray();
        for (String p : PERIODS) {
          JsonObject u = unit(d, day, p);
          JsonObject b = new JsonObject();
          b.addProperty("year", String.valueOf(day.getYear()));
          b.addProperty("monthOfYear", String.valueOf(day.getMonthValue()));
          b.addProperty("dayOfMonth", String.valueOf(day.getDayOfMonth()));
          b.addProperty("dayOfWeek", day.getDayOfWeek().getValue());
          b.addProperty("period", p);
          b.addProperty("unreachedDate", day.isBefore(today()));
          b.addProperty("windowTitle", day + " " + NAMES[List.of(PERIODS).indexOf(p)]);
          b.addProperty("dutyType", u == null ? "NOTWORK" : Store.str(u, "status"));
          boolean off = u == null && notWork(d, day, p);
          b.addProperty("displayColor", closed(d, day) || off ? "gray" : u == null ? "white" : "green");
          b.addProperty("displayStatus", closed(d, day) ? "停诊" : off ? "不出诊" : u == null ? "" : "出诊");
          b.addProperty("reserved", u == null ? "" : String.valueOf(booked(q, d, day, day.plusDays(1)).stream()
              .filter(a -> p.equals(Store.str(a, "period"))).count()));
          b.addProperty("reservable", u == null ? "" : Store.str(u, "times", "0"));
          b.addProperty("price", u == null ? "" : Store.str(u, "price", ""));
          b.addProperty("outPatientType", u == null ? "" : Store.str(u, "outPatientType", ""));
          b.addProperty("publicOrganPriceInfo", "");
          b.addProperty("applyToAfter", Store.obj(d, "weekly").has(day.getDayOfWeek().getValue() + "-" + p) ? 1 : 0);
          units.add(b);
        }
        JsonObject b = new JsonObject();
        b.addProperty("dayOfMonth", String.valueOf(day.getDayOfMonth()));
        b.add("unitDetails", units);
        month.add(b);
      }
    }
    JsonObject model = new JsonObject();
    model.addProperty("dutyId", Store.str(d, "dutyId"));
    model.addProperty("organName", Store.str(organ, "organName"));
    model.addProperty("organAddress", Store.str(d, "organAddr", ""));
    model.addProperty("area", Store.str(d, "area", ""));
    model.addProperty("areaId", Store.str(d, "areaId", ""));
    model.addProperty("primary", false);
    model.addProperty("publicOrgan", Meets.bool(d, "publicOrgan"));
    JsonArray types = new JsonArray();
    String[][] outPatient = {{"1", "普通门诊"}, {"2", "专家门诊"}};
    for (String[] t : outPatient) {
      JsonObject o = new JsonObject();
      o.addProperty("outPatientType", t[0]);
      o.addProperty("outPatientLabel", t[1]);
      o.addProperty("ifCanSelect", true);
      types.add(o);
    }
    JsonObject data = new JsonObject();
    data.add("days", months);
    data.add("modelDuty", model);
    data.add("outPatientTypeList", types);
    data.add("dutyType", new JsonArray());
    data.addProperty("dutyExplainInfo", "");
    data.addProperty("hasAppointment", !booked(q, d, today(), LocalDate.MAX).isEmpty());
    data.addProperty("appointmentGuide", Store.str(d, "guide", ""));
    data.addProperty("appointmentGuideUrl", "");
    data.addProperty("appointmentTime", timeText(d));
    return data;
  }

  /** The visit times as OrganSettingActivity shows them, e.g. "固定时段：上午 08:00-12:00 每15分钟". */
  private static String timeText(JsonObject duty) {
    JsonObject v = Store.obj(duty, "visit");
    if (!v.has("currentMode")) {
      return "未设置";
    }
    boolean point = "POINT".equals(Store.str(v, "currentMode"));
    StringBuilder s = new StringBuilder(point ? "固定时间点：" : "固定时段：");
    JsonArray sets = v.getAsJsonArray(point ? "point" : "period");
    for (int i = 0; i < sets.size(); i++) {
      String part = point ? join(sets.get(i).getAsJsonArray())
          : Store.str(sets.get(i).getAsJsonObject(), "start", "").isEmpty() ? ""
          : Store.str(sets.get(i).getAsJsonObject(), "start") + "-" + Store.str(sets.get(i).getAsJsonObject(), "end")
              + " 每" + Store.str(sets.get(i).getAsJsonObject(), "interval") + "分钟";
      if (!part.isEmpty()) {
        s.append(NAMES[i]).append(' ').append(part).append("；");
      }
    }
    return s.toString();
  }

  private static String join(JsonArray times) {
    StringBuilder s = new StringBuilder();
    for (JsonElement t : times) {
      s.append(s.length() == 0 ? "" : "、").append(t.getAsString());
    }
    return s.toString();
  }

  /** The TreatMode VisitSettingActivity reads, from the duty's stored visit settings. */
  private static JsonObject treatMode(Req q, JsonObject d) {
    JsonObject v = Store.obj(d, "visit");
    JsonObject point = new JsonObject();
    point.addProperty("mode", "POINT");
    point.addProperty("modeExample", "例：上午 08:30、09:30");
    point.addProperty("modeExplain", "患者按您设置的时间点就诊");
    JsonArray pointSets = new JsonArray();
    JsonObject period = new JsonObject();
    period.addProperty("mode", "PERIOD");
    period.addProperty("modeExample", "例：上午 08:00-12:00，每15分钟");
    period.addProperty("modeExplain", "患者按时段内的间隔依次就诊");
    JsonArray periodSets = new JsonArray();
    String[][] defaults = {{"08:00", "12:00"}, {"13:00", "18:00"}, {"19:00", "21:00"}};
    for (int i = 0; i < 3; i++) {
      JsonObject p = new JsonObject();
      p.addProperty("periodOfDay", MODE_PERIODS[i]);
      p.addProperty("defaultSelect", "");
      p.addProperty("limit", 6);
      p.add("times", v.has("point") ? v.getAsJsonArray("point").get(i) : new JsonArray());
      pointSets.add(p);
      JsonObject set = v.has("period") ? v.getAsJsonArray("period").get(i).getAsJsonObject() : new JsonObject();
      JsonObject s = new JsonObject();
      s.addProperty("periodOfDay", MODE_PERIODS[i]);
      s.addProperty("defaultStart", defaults[i][0]);
      s.addProperty("defaultEnd", defaults[i][1]);
      s.addProperty("start", Store.str(set, "start", ""));
      s.addProperty("end", Store.str(set, "end", ""));
      s.addProperty("interval", Store.str(set, "interval", ""));
      periodSets.add(s);
    }
    point.add("settings", pointSets);
    period.add("settings", periodSets);
    JsonObject data = new JsonObject();
    data.addProperty("currentMode", Store.str(v, "currentMode", "PERIOD"));
    data.add("pointMode", point);
    data.add("periodMode", period);
    // Asks to copy another clinic's settings while this one has none yet.
    data.addProperty("popCopyDialog", !v.has("currentMode")
        && !q.store.where("duties", o -> o != d && Store.obj(o, "visit").has("currentMode")).isEmpty());
    data.addProperty("optionalTimeSwitch", v.has("optionalTimeSwitch") && v.get("optionalTimeSwitch").getAsBoolean());
    data.addProperty("legalHolidaysSwitch", v.has("legalHolidaysSwitch") && v.get("legalHolidaysSwitch").getAsBoolean());
    return data;
  }

  private static Object saveTime(Req q) throws Fail {
    JsonObject d = duty(q);
    String type = q.need("type", "请选择就诊方式");
    JsonArray points = new JsonArray();
    JsonArray periods = new JsonArray();
    try {
      for (JsonElement e : JsonParser.parseString(q.need("pointMode", "缺少时间点")).getAsJsonObject()
          .getAsJsonArray("settings")) {
        points.add(e.getAsJsonObject().getAsJsonArray("times"));
      }
      for (JsonElement e : JsonParser.parseString(q.need("periodMode", "缺少时段")).getAsJsonObject()
          .getAsJsonArray("settings")) {
        JsonObject s = e.getAsJsonObject();
        JsonObject p = new JsonObject();
        for (String k : new String[] {"start", "end", "interval"}) {
          p.addProperty(k, Store.str(s, k, ""));
        }
        if (!Store.str(p, "start").isEmpty() && Store.str(p, "start").compareTo(Store.str(p, "end")) >= 0) {
          throw new Fail("1001", "出诊结束时间需晚于开始时间");
        }
        periods.add(p);
      }
    } catch (IllegalStateException | com.google.gson.JsonParseException | NullPointerException e) {
      throw new Fail("1001", "就诊时间格式有误");
    }
    JsonObject v = Store.obj(d, "visit");
    v.addProperty("currentMode", type);
    v.add("point", points);
    v.add("period", periods);
    return null;
  }

  private static Object saveOperation(Req q) throws Fail {
    JsonObject d = duty(q);
    LocalDate day = LocalDate.of(Integer.parseInt(q.need("year", "缺少日期")),
        Integer.parseInt(q.need("month", "缺少日期")), Integer.parseInt(q.need("day", "缺少日期")));
    String period = q.need("period", "缺少时段");
    String status = q.need("status", "缺少出诊状态");
    long booked = booked(q, d, day, day.plusDays(1)).stream()
        .filter(a -> period.equals(Store.str(a, "period"))).count();
    if (booked > 0 && !"APPOINTMENT".equals(status) && !"true".equals(q.p("forceUpdate"))) {
      throw new Fail("1074", "该时段已有" + booked + "位患者预约，确认后将为其退号");
    }
    JsonObject u = new JsonObject();
    u.addProperty("status", status);
    u.addProperty("times", q.p("times", "0"));
    u.addProperty("price", q.p("price", ""));
    u.addProperty("outPatientType", q.p("outPatientType", ""));
    Store.obj(d, "units").add(day.format(Meets.DAY) + "-" + period, u);
    if ("1".equals(q.p("sync"))) {
      Store.obj(d, "weekly").add(day.getDayOfWeek().getValue() + "-" + period, u.deepCopy());
    } else {
      Store.obj(d, "weekly").remove(day.getDayOfWeek().getValue() + "-" + period);
    }
    if (booked > 0 && !"APPOINTMENT".equals(status)) {
      refund(q, d, day, day.plusDays(1), period);
    }
    return null;
  }

  private static void refund(Req q, JsonObject d, LocalDate from, LocalDate to, String period) {
    for (JsonObject a : booked(q, d, from, to)) {
      if (period == null || period.equals(Store.str(a, "period"))) {
        a.addProperty("refunded", true);
      }
    }
  }

  /** Closes the clinic from startTime to before endTime; booked patients are refunded once confirmed. */
  private static Object close(Req q) throws Fail {
    JsonObject d = duty(q);
    long start;
    long end;
    try {
      start = Long.parseLong(q.need("startTime", "请选择开始停诊时间"));
      end = Long.parseLong(q.need("endTime", "请选择结束停诊时间"));
    } catch (NumberFormatException e) {
      throw new Fail("1001", "停诊时间有误");
    }
    if (start >= end) {
      throw new Fail("1001", "请核对您的停诊起始时间");
    }
    LocalDate from = Instant.ofEpochMilli(start).atZone(ZoneId.systemDefault()).toLocalDate();
    LocalDate to = Instant.ofEpochMilli(end).atZone(ZoneId.systemDefault()).toLocalDate();
    int booked = booked(q, d, from, to).size();
    if (booked > 0 && !"true".equals(q.p("confirmed"))) {
      throw new Fail("1074", "停诊期间已有" + booked + "位患者预约，确认停诊将为其退号");
    }
    refund(q, d, from, to, null);
    JsonArray range = new JsonArray();
    range.add(start);
    range.add(end);
    closedRanges(d).add(range);
    return null;
  }

  /**
   * appointmentType 1: the patients still to come (today on), 2: those past; a day past that the
   * doctor has not marked is overdue 1 (the doctor may mark it), marked 2. Grouped by day and half.
   */
  private static JsonObject records(Req q) throws Fail {
    JsonObject d = q.store.find("duties", "dutyId", q.p("doctorId"));
    if (d == null) {
      throw new Fail("1018", "该机构已删除");
    }
    boolean coming = "1".equals(q.p("appointmentType", "1"));
    String id = Store.str(d, "dutyId");
    List<JsonObject> all = q.store.where("dutyAppointments", a -> id.equals(Store.str(a, "dutyId"))
        && day(a).isBefore(today()) != coming);
    all.sort((a, b) -> coming ? key(a).compareTo(key(b)) : key(b).compareTo(key(a)));
    JsonArray list = new JsonArray();
    JsonObject group = null;
    for (JsonObject a : all) {
      String title = day(a) + " " + NAMES[List.of(PERIODS).indexOf(Store.str(a, "period"))];
      if (group == null || !title.equals(Store.str(group, "datatime"))) {
        group = new JsonObject();
        group.addProperty("datatime", title);
        group.add("patientList", new JsonArray());
        list.add(group);
      }
      JsonObject patient = q.store.find("patients", "patientId", Store.str(a, "patientId"));
      JsonObject p = new JsonObject();
      p.addProperty("orderId", Store.str(a, "orderId"));
      p.addProperty("content", Store.str(patient == null ? new JsonObject() : patient, "name", "") + "\t"
          + Store.str(a, "time", ""));
      p.addProperty("indexText", "第" + (group.getAsJsonArray("patientList").size() + 1) + "位");
      p.addProperty("ifRefund", Meets.bool(a, "refunded"));
      int overdue = coming ? 0 : Meets.bool(a, "overdue") ? 2 : Meets.bool(a, "arrived") ? 0 : 1;
      p.addProperty("overdue", overdue);
      p.addProperty("overdueInfo", overdue == 1 ? "标记爽约" : overdue == 2 ? "已爽约" : "");
      p.addProperty("overduePopInfo", "确认患者#" + Store.str(patient == null ? new JsonObject() : patient, "name", "")
          + "#未按预约到诊？标记后将计入其爽约记录");
      group.getAsJsonArray("patientList").add(p);
      group.addProperty("appointmentNumber", group.getAsJsonArray("patientList").size());
    }
    JsonObject data = new JsonObject();
    data.addProperty("organName", Store.str(organ(q, d), "organName"));
    data.addProperty("showWord", "");
    data.addProperty("pageOffset", "");
    data.addProperty("hasMore", false);
    data.add("appointmentList", list);
    return data;
  }

  private static String key(JsonObject a) {
    return day(a) + " " + List.of(PERIODS).indexOf(Store.str(a, "period")) + Store.str(a, "time", "");
  }
}
