/*
 * Part of the stand-in for the app's server (see Main): the doctor's settings (consultation
 * services and prices, no-disturb time, quick replies, welcome words, free consultations,
 * notices, profile text), each stored under "settings" or as its own list; the option lists the
 * screens offer are stored under "options" (seed.json).
 */
package clinic;

import clinic.Router.Fail;
import clinic.Router.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

final class Settings {
  /** Request fields that are the app's bookkeeping, never a setting's value. */
  private static final Set<String> NOT_VALUES = new HashSet<>(Arrays.asList(
      "reqIdStatistic", "reqTypeStatistic", "mid", "ver", "os", "uid_type"));

  private Settings() {
  }

  static JsonObject get(Store s, String name) {
    return Store.obj(s.object("settings"), name);
  }

  static JsonArray options(Store s, String name) {
    JsonElement e = s.object("options").get(name);
    return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
  }

  private static JsonArray arr(JsonObject o, String k) {
    JsonElement e = o.get(k);
    return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
  }

  static JsonObject qa(Store s) {
    JsonObject c = get(s, "qa");
    JsonObject d = new JsonObject();
    d.addProperty("doctorId", Store.str(s.doctor(), "uid"));
    d.addProperty("hintPatientSwitch", Boolean.parseBoolean(Store.str(c, "hintPatientSwitch", "false")));
    d.addProperty("serviceHelperV320", Store.str(c, "helper", ""));
    d.add("serviceSampleList", new JsonArray());
    JsonObject single = new JsonObject();
    JsonObject more = new JsonObject();
    for (String k : c.keySet()) {
      if (k.endsWith("Switch") && !k.startsWith("hint")) {
        (k.startsWith("single") ? single : more).addProperty(k, Boolean.parseBoolean(Store.str(c, k)));
      } else if (k.startsWith("single") || k.startsWith("moreQa")) {
        (k.startsWith("single") ? single : more).addProperty(k, Store.str(c, k));
      }
    }
    single.addProperty("singleQaRemainLimit", Store.str(c, "singleQaLimit", "0"));
    more.addProperty("moreQaRemainLimit", Store.str(c, "moreQaLimit", "0"));
    d.add("singleQaInfo", single);
    d.add("moreQaInfo", more);
    return d;
  }

  static JsonArray platforms(Store s) {
    return arr(get(s, "channel"), "platforms");
  }

  /** The platform row of this type (types are numbered across all platforms). */
  static JsonObject channelItem(Store s, String type) throws Router.Fail {
    for (JsonElement p : platforms(s)) {
      for (JsonElement e : arr(p.getAsJsonObject(), "subItemVOList")) {
        if (type.equals(Store.str(e.getAsJsonObject(), "type"))) {
          return e.getAsJsonObject();
        }
      }
    }
    throw new Router.Fail("1001", "没有该设置项");
  }

  /** A setting answered as stored by show, and changed by edit with the fields sent. */
  static void pair(Router r, String name, String show, String edit) {
    if (show != null) {
      r.on(show, q -> get(q.store, name));
    }
    if (edit != null) {
      r.on(edit, q -> merge(q, get(q.store, name)));
    }
  }

  static JsonObject merge(Req q, JsonObject into) {
    for (java.util.Map.Entry<String, String> e : q.params.entrySet()) {
      if (!NOT_VALUES.contains(e.getKey())) {
        into.addProperty(e.getKey(), e.getValue());
      }
    }
    return into;
  }

  static void register(Router r) {
    // Consultation services (OnlineServiceFragment).
    r.on("doctor/new/info/showConsult", q -> consult(q.store));
    r.on("doctor/new/info/changeConsultSwitch", q -> {
      get(q.store, "consult").addProperty("consultOn", "true".equals(q.p("status")) || "1".equals(q.p("status")));
      return consult(q.store);
    });
    r.on("doctor/new/info/editConsult", Settings::editConsult);
    r.on("doctor/getConsultMoney", q -> options(q.store, "consultPrices"));
    r.on("doctor/getFurtherConsultMoney", q -> options(q.store, "furtherPrices"));
    r.on("doctor/new/info/serviceLimit", q -> options(q.store, "orderLimits"));
    // No-disturb time: "HH:mm-HH:mm" periods.
    r.on("doctor/setUnWorkTime", q -> {
      JsonArray times = unWork(q.store);
      String time = q.p("time", q.p("un_work_time", ""));
      String old = q.p("oldTime");
      if (old != null) {
        remove(times, old);
      }
      if (time.isEmpty()) {
        while (times.size() > 0) {
          times.remove(0);
        }
      } else if (!contains(times, time)) {
        times.add(time);
      }
      return null;
    });
    r.on("doctor/delUnWorkTime", q -> {
      remove(unWork(q.store), q.p("un_work_time", ""));
      return null;
    });
    r.on("doctor/switchUnWorkTime", q -> {
      get(q.store, "unWork").addProperty("switchOn", "1".equals(q.p("switchOn")) || "true".equals(q.p("switchOn")));
      return null;
    });
    r.on("/xiaoluyy/v5/doctor/getDoctorDisturbTime", q -> {
      JsonObject d = new JsonObject();
      JsonObject u = get(q.store, "unWork");
      d.addProperty("switchOn", u.has("switchOn") && u.get("switchOn").getAsBoolean());
      d.add("unWorkTimeList", unWork(q.store));
      return d;
    });

    // Quick replies (FastReplyActivity).
    r.on("doctor/showQuickReplyListWithType", Settings::quickReplies);
    r.on("doctor/saveQuickReply", q -> {
      String id = q.p("id", "");
      JsonObject reply = id.isEmpty() ? null : q.store.find("quickReplies", "id", id);
      if (reply == null) {
        reply = new JsonObject();
        reply.addProperty("id", q.store.newId());
        q.store.list("quickReplies").add(reply);
      }
      reply.addProperty("category", q.p("category", "oftenUse"));
      String content = q.p("content", "");
      if (content.isEmpty() && q.p("fileUrl", "").isEmpty()) {
        throw new Fail("1001", "请输入回复内容");
      }
      reply.addProperty("content", content);
      reply.addProperty("fileUrl", q.p("fileUrl", ""));
      reply.addProperty("duration", q.p("duration", ""));
      return reply;
    });
    r.on("doctor/delQuickReply", q -> {
      if (!q.store.remove("quickReplies", "id", q.p("id"))) {
        throw new Fail("1001", "回复不存在");
      }
      return null;
    });

    // Welcome words (WelcomeWordsActivity).
    r.on("v2/doctor/welcome/welcomeSettingShow", Settings::welcome);
    r.on("v2/doctor/welcome/welcomeConsultOn", q -> {
      get(q.store, "welcome").addProperty("isOn", q.p("isOn", "0"));
      return null;
    });
    r.on("v2/doctor/welcome/modifyData", Settings::modifyWelcome);

    // Free consultations (FreeConsultSettingActivity).
    r.on("v2/doctor/volunteer/volunteerSettingShow", q -> volunteer(q.store));
    r.on("v2/doctor/volunteer/getQuotaRemaining", q -> {
      JsonObject d = new JsonObject();
      JsonObject v = get(q.store, "volunteer");
      d.addProperty("quotaRemaining", "1".equals(Store.str(v, "volunteerSwitch", "0"))
          ? remaining(q.store) : 0);
      return d;
    });
    for (String kind : new String[] {"quota", "expire", "cycle"}) {
      r.on("v2/doctor/volunteer/" + kind + "Options", q -> {
        JsonObject d = new JsonObject();
        d.add(kind + "Options", options(q.store, kind));
        return d;
      });
    }
    r.on("v2/doctor/volunteer/inquiryDateTimeOptions", q -> {
      JsonObject d = new JsonObject();
      // The coming week's days (yyyyMMdd); the app appends the hour (joinDateTime).
      JsonArray days = new JsonArray();
      for (int i = 0; i < 7; i++) {
        days.add(day(new SimpleDateFormat("yyyyMMdd", Locale.CHINA)
            .format(new Date(System.currentTimeMillis() + i * 86400000L))));
      }
      d.add("inquiryDateOptions", days);
      d.add("inquiryTimeOptions", options(q.store, "inquiryTime"));
      return d;
    });
    for (String[] f : new String[][] {{"updateQuota", "quota"}, {"updateExpireTime", "expireTime"},
        {"updateCycle", "cycle"}, {"updateInquiryDateTime", "inquiryDateTime"},
        {"updateVolunteerType", "volunteerType"}}) {
      r.on("v2/doctor/volunteer/" + f[0], q -> {
        get(q.store, "volunteer").addProperty(f[1], q.need(f[1], "请选择"));
        JsonObject d = new JsonObject();
        d.addProperty("toast", "");
        return d;
      });
    }
    r.on("v2/doctor/volunteer/updateVolunteerSwitch", q -> {
      JsonObject v = get(q.store, "volunteer");
      merge(q, v);
      JsonObject d = new JsonObject();
      d.addProperty("toast", "1".equals(q.p("volunteerSwitch")) ? "义诊已开启" : "义诊已关闭");
      return d;
    });
    r.on("v2/doctor/volunteer/volunteerAnnounce", q -> null);

    // Notices to patients (NoticeListActivity, EditNoticeActivity).
    r.on("v2/doctor/myNotices", q -> {
      List<JsonObject> all = q.store.where("notices", n -> true);
      all.sort((a, b) -> Long.compare(b.get("time").getAsLong(), a.get("time").getAsLong()));
      JsonArray out = new JsonArray();
      for (JsonObject n : Patients.page(all, q.i("page", 1), Patients.PAGE)) {
        out.add(notice(n));
      }
      return out;
    });
    r.on("v2/doctor/notices", Settings::notices);
    r.on("v4p0/doctor/deletedNotices", q -> {
      // DeletedNotice: the notices deleted since ts, and the ts of the next pull.
      long ts = Chat.parseLong(q.p("ts"));
      long now = System.currentTimeMillis();
      JsonArray ids = new JsonArray();
      for (JsonObject g : q.store.where("deletedNotices", g -> g.get("deleted").getAsLong() > ts)) {
        ids.add(Store.str(g, "noticeId"));
      }
      JsonObject d = new JsonObject();
      d.add("suffixIds", ids);
      d.addProperty("nextTs", now);
      return d;
    });
    r.on("doctor/new/info/editNotice", q -> {
      q.store.doctor().addProperty("notice", q.p("notice", ""));
      return null;
    });
    // CheckGroupNoticeBean (the share and group-message screens): the patients a message to all
    // reaches; the month's count left, as editGroupMsg gives it.
    r.on("doctor/new/info/checkGroupNotice", q -> {
      JsonObject d = new JsonObject();
      d.addProperty("notice", Store.str(q.store.doctor(), "notice", ""));
      d.addProperty("patientCount", q.store.where("patients",
          p -> !(p.has("defriend") && p.get("defriend").getAsBoolean())).size());
      d.addProperty("label", "");
      d.addProperty("content", "");
      d.addProperty("sendNum", String.valueOf(Patients.sendNum(q.store)));
      return d;
    });
    r.on("doctor/editDescription", q -> {
      q.store.doctor().addProperty("description", q.p("description", ""));
      return null;
    });

    // Settings the screens show and change field by field.
    // 极速问诊 (QuickSettingFragment): the stored QuickBean; a slot's status, or a channel's switch
    // or one of its rows.
    pair(r, "quickCharge", "v2p7/doctor/setting/showQuickChargeService", null);
    r.on("v2p7/doctor/setting/editQuickChargeWorkTime",
        q -> workTime(q, arr(get(q.store, "quickCharge"), "weekWorkTimeList")));
    r.on("v2p7/doctor/setting/editQuickChargeService", Settings::editQuickCharge);
    // The partners' consultations (BaiduSwitchFragment, AliSwitchFragment): switch, price, daily
    // limit (no consultation comes from a partner here, so all of it is left) and their texts.
    r.on("v2p7/doctor/setting/showBaiduService", q -> partner(get(q.store, "baidu"), "baidu"));
    r.on("v2p7/doctor/setting/editBaiduService", q -> editPartner(q, get(q.store, "baidu"), "baidu"));
    r.on("v2p7/doctor/setting/showAliHospitalService",
        q -> partner(get(q.store, "aliHospital"), "aliHospital"));
    r.on("v2p7/doctor/setting/editAliHospitalService", q -> {
      JsonObject ali = editPartner(q, get(q.store, "aliHospital"), "aliHospital");
      if (q.p("doctorWord") != null) {
        ali.addProperty("aliHospitalDoctorMessage", q.p("doctorWord"));
      }
      return null;
    });
    r.on("v2p7/doctor/setting/editAliHospitalWorkTime",
        q -> workTime(q, arr(get(q.store, "aliHospital"), "aliHospitalWeekWorkTimeList")));
    // Alliance platforms (AllianceSettingActivity): each platform's switch and its rows.
    r.on("v2p7/doctor/setting/showChannelService", q -> {
      JsonObject d = new JsonObject();
      d.add("subVOList", platforms(q.store));
      return d;
    });
    r.on("v2p7/doctor/setting/editChannelService", q -> {
      JsonObject platform = null;
      for (JsonElement e : platforms(q.store)) {
        if (q.need("channel", "缺少平台").equals(Store.str(e.getAsJsonObject(), "channel"))) {
          platform = e.getAsJsonObject();
        }
      }
      if (platform == null) {
        throw new Router.Fail("1001", "没有该平台");
      }
      String on = q.p("channelSwitch", "");
      if (!on.isEmpty()) {
        platform.addProperty("channelSwitch", Boolean.parseBoolean(on));
        return new JsonObject();
      }
      JsonObject item = channelItem(q.store, q.need("type", "缺少设置项"));
      item.addProperty("content", q.p("content", ""));
      return item;
    });
    r.on("v2p7/doctor/setting/getChooseRange", q -> {
      // The choices of each numbered setting (AfterConsultFragmnet 1-7, alliance rows ...).
      JsonObject d = new JsonObject();
      d.add("rangeList", options(q.store, "range" + q.need("type", "缺少设置项")));
      d.addProperty("tipMsg", "");
      return d;
    });
    // QAModel: the stored fields grouped as the single and the multi question service.
    r.on("v2p7/doctor/setting/showQaService", q -> qa(q.store));
    pair(r, "qa", null, "v2p7/doctor/setting/editQaService");
    // ServiceConfigActivity: switch rows ("on") and count rows ("num" out of "option").
    r.on("v2/doctor/serviceConfig", q -> arr(get(q.store, "serviceConfig"), "list"));
    r.on("v2/doctor/setServiceConfig", q -> {
      String id = q.need("configId", "缺少设置项");
      for (JsonElement e : arr(get(q.store, "serviceConfig"), "list")) {
        JsonObject c = e.getAsJsonObject();
        if (id.equals(Store.str(c, "configId"))) {
          if (c.has("option")) {
            c.addProperty("num", Integer.parseInt(q.need("value", "缺少次数")));
          } else {
            c.addProperty("on", Boolean.parseBoolean(q.need("value", "缺少开关")));
          }
          return c;
        }
      }
      throw new Router.Fail("1001", "没有该设置");
    });
    pair(r, "prescPage", "v2/doctor/prescPageConfig", "v2/doctor/setPrescPageConfig");
    pair(r, "consultation", "v2/doctor/consultation/consultationSettingShow", "v2/doctor/consultation/updateConsultationSetting");
    // The video list's 加时服务 (VideoOrderServerFragment): switched on for duration minutes, it
    // ends then (remainTime, in ms; switched off once past), and the list counts down to it from
    // nowTime.
    r.on("v4p0/video/getVideoPlusSwitch", q -> {
      JsonObject v = get(q.store, "videoPlus");
      long now = System.currentTimeMillis();
      if (!"0".equals(Store.str(v, "remainTime", "0")) && Long.parseLong(Store.str(v, "remainTime")) <= now) {
        v.addProperty("plusSwitch", 0);
        v.addProperty("remainTime", "0");
      }
      v = v.deepCopy();
      v.addProperty("nowTime", now);
      return v;
    });
    r.on("v4p0/video/updateVideoPlusSwitch", q -> {
      JsonObject v = merge(q, get(q.store, "videoPlus"));
      v.addProperty("remainTime", q.i("plusSwitch", 0) == 1
          ? String.valueOf(System.currentTimeMillis() + q.i("duration", 0) * 60000L) : "0");
      return v;
    });
    pair(r, "videoPlus", "v4p0/video/getVideoSetting", null);
    pair(r, "switches", null, "v2/doctor/switchConfig");
    r.on("v2p7/doctor/setting/getAudio", q -> get(q.store, "audio"));
    r.on("v2p7/doctor/setting/updateAudio", q -> {
      get(q.store, "audio").addProperty("audio", q.p("audio", ""));
      return null;
    });
    // DoctorEditBankCardActivity reads the card as datas.content, and the number set beside code.
    r.on("v2/doctor/getBank", q -> {
      JsonObject d = new JsonObject();
      JsonObject bank = Store.obj(q.store.doctor(), "bank");
      if (bank.has("card_number")) {
        d.add("content", bank);
      }
      return d;
    });
    r.on("v2/doctor/setBank", q -> {
      q.store.doctor().add("bank", com.google.gson.JsonParser.parseString(q.need("bank", "请填写银行卡")));
      JsonObject o = Router.envelope("1000", "", new JsonObject());
      o.addProperty("accountNum", Store.str(Orders.bankInfo(q.store), "accountNum"));
      return new Router.Raw(o);
    });
    r.on("v2/doctor/unbindingBankCard", q -> {
      q.store.doctor().add("bank", new JsonObject());
      return null;
    });
  }

  /** Sets the status of the slot (week, periodId) among the weeks' slots; answers it. */
  private static JsonObject workTime(Req q, JsonArray weeks) throws Fail {
    String week = q.need("week", "缺少星期");
    String period = q.need("periodId", "缺少时段");
    for (JsonElement w : weeks) {
      for (JsonElement e : arr(w.getAsJsonObject(), "workTimeList")) {
        JsonObject t = e.getAsJsonObject();
        if (week.equals(Store.str(t, "week")) && period.equals(Store.str(t, "periodId"))) {
          t.addProperty("status", Integer.parseInt(q.need("status", "缺少状态")));
          JsonObject d = new JsonObject();
          d.add("status", t.get("status"));
          return d;
        }
      }
    }
    throw new Fail("1001", "没有该时段");
  }

  /**
   * A channel's switch (quickChargeSwitch: 1 on, 0 or 4 off), answered with nothing; else the row
   * of that type takes content (a price's pid takes that price's desc) and is answered with the
   * channel's switch.
   */
  private static Object editQuickCharge(Req q) throws Fail {
    JsonObject channel = null;
    for (JsonElement e : arr(get(q.store, "quickCharge"), "subServiceConfigList")) {
      if (q.need("channel", "缺少服务").equals(Store.str(e.getAsJsonObject(), "channel"))) {
        channel = e.getAsJsonObject();
      }
    }
    if (channel == null) {
      throw new Fail("1001", "没有该服务");
    }
    String on = q.p("quickChargeSwitch", "");
    if (!on.isEmpty()) {
      channel.addProperty("quickChargeSwitch", "1".equals(on));
      return new JsonObject();
    }
    String type = q.need("type", "缺少设置项");
    String content = q.need("content", "请选择");
    for (JsonElement o : options(q.store, "range" + type)) {
      if (o.isJsonObject() && content.equals(Store.str(o.getAsJsonObject(), "pid"))) {
        content = Store.str(o.getAsJsonObject(), "desc");
      }
    }
    for (JsonElement e : arr(channel, "items")) {
      JsonObject item = e.getAsJsonObject();
      if (type.equals(Store.str(item, "type"))) {
        item.addProperty("content", content);
        JsonObject d = item.deepCopy();
        d.addProperty("switch", channel.get("quickChargeSwitch").getAsBoolean() ? 1 : 0);
        return d;
      }
    }
    throw new Fail("1001", "没有该设置");
  }

  /** BaiduModel or AliModel: the stored fields, with the daily limit's remainder. */
  private static JsonObject partner(JsonObject stored, String prefix) {
    JsonObject d = stored.deepCopy();
    d.addProperty(prefix + "ChargeRemainLimit", Store.str(stored, prefix + "ChargeLimit", "0"));
    return d;
  }

  /** The partner's switch ("true"/"false"), price or daily limit, whichever is sent. */
  private static JsonObject editPartner(Req q, JsonObject stored, String prefix) {
    if (q.p(prefix + "ChargeSwitch") != null) {
      stored.addProperty(prefix + "ChargeSwitch", Boolean.parseBoolean(q.p(prefix + "ChargeSwitch")));
    }
    if (q.p("price") != null) {
      stored.addProperty(prefix + "ChargePrice", q.p("price"));
    }
    if (q.p("dailyLimit") != null) {
      stored.addProperty(prefix + "ChargeLimit", q.p("dailyLimit"));
    }
    return stored;
  }

  private static JsonArray unWork(Store s) {
    JsonObject u = get(s, "unWork");
    if (!u.has("times")) {
      u.add("times", new JsonArray());
    }
    return u.getAsJsonArray("times");
  }

  private static boolean contains(JsonArray a, String v) {
    for (JsonElement e : a) {
      if (v.equals(e.getAsString())) {
        return true;
      }
    }
    return false;
  }

  private static void remove(JsonArray a, String v) {
    for (int i = a.size() - 1; i >= 0; i--) {
      if (v.equals(a.get(i).getAsString())) {
        a.remove(i);
      }
    }
  }

  /** VolunteerInfoModel: the services with their prices and limits, and the no-disturb time. */
  private static JsonObject consult(Store s) {
    JsonObject c = get(s, "consult");
    JsonObject d = new JsonObject();
    d.addProperty("uid", Store.str(s.doctor(), "uid"));
    d.addProperty("doctorId", Store.str(s.doctor(), "uid"));
    d.addProperty("consultOn", !c.has("consultOn") || c.get("consultOn").getAsBoolean());
    JsonArray list = new JsonArray();
    JsonObject services = Store.obj(c, "services");
    String present = "";
    for (String type : services.keySet()) {
      JsonObject sv = services.getAsJsonObject(type);
      boolean on = "true".equals(Store.str(sv, "status")) || "1".equals(Store.str(sv, "status"));
      JsonObject o = new JsonObject();
      o.addProperty("serviceType", type);
      o.addProperty("serviceLabel", Store.str(sv, "label", type));
      o.addProperty("serviceIsSelected", on);
      o.addProperty("serviceInfoLabel", Store.str(sv, "label", type));
      o.addProperty("servicePrice", Double.parseDouble(Store.str(sv, "price", "0")));
      o.addProperty("servicePriceLabel", Store.str(sv, "price", "0") + "元/次");
      o.addProperty("servicePriceInstruction", "");
      o.addProperty("serviceOrderLimit", Store.num(sv, "orderLimit"));
      o.addProperty("serviceOrderLimitLabel", Store.num(sv, "orderLimit") == 0 ? "不限" : Store.num(sv, "orderLimit") + "人/天");
      o.addProperty("serviceOrderLimitInstruction", "");
      o.addProperty("serviceFurtherPrice", Double.parseDouble(Store.str(sv, "furtherPrice", "0")));
      o.addProperty("serviceFurtherPriceLabel", Store.str(sv, "furtherPrice", "0") + "元/次");
      o.addProperty("serviceFurtherPriceInstruction", "");
      o.addProperty("feeScale", "");
      o.addProperty("furtherFeeScale", "");
      list.add(o);
      if (on && present.isEmpty()) {
        present = Store.str(sv, "label", type);
      }
    }
    d.add("serviceInfoList", list);
    d.addProperty("presentServiceTypeLabel", present);
    d.addProperty("serviceTypeHelper", "");
    d.addProperty("servicePriceInstruction", "");
    d.addProperty("serviceRemainNum", 0);
    d.addProperty("servicePrice", list.size() > 0 ? list.get(0).getAsJsonObject().get("servicePrice").getAsFloat() : 0);
    JsonObject u = get(s, "unWork");
    d.add("doctorUnWorkTime", u.has("switchOn") && !u.get("switchOn").getAsBoolean() ? new JsonArray() : unWork(s));
    d.add("serviceSampleList", new JsonArray());
    d.addProperty("serviceHelperV320", Store.str(c, "helper", ""));
    return d;
  }

  private static String plain(String number) {
    try {
      return new java.math.BigDecimal(number).stripTrailingZeros().toPlainString();
    } catch (NumberFormatException e) {
      return number;
    }
  }

  private static Object editConsult(Req q) throws Fail {
    String type = q.need("serviceType", "请选择服务");
    JsonObject sv = Store.obj(Store.obj(get(q.store, "consult"), "services"), type);
    // The app sends the price it read back as a number ("30.0").
    String price = plain(q.need("price", "请选择价格"));
    if (!options(q.store, "consultPrices").contains(new com.google.gson.JsonPrimitive(price))) {
      throw new Fail("1001", "价格不在可选范围内");
    }
    sv.addProperty("price", price);
    sv.addProperty("furtherPrice", plain(q.p("furtherPrice", Store.str(sv, "furtherPrice", "0"))));
    sv.addProperty("orderLimit", q.p("orderLimit", Store.str(sv, "orderLimit", "0")));
    sv.addProperty("status", q.p("status", "true"));
    return consult(q.store);
  }

  private static Object quickReplies(Req q) {
    JsonArray out = new JsonArray();
    for (JsonElement e : options(q.store, "quickReplyMenus")) {
      JsonObject menu = e.getAsJsonObject();
      String category = Store.str(menu, "category");
      JsonObject m = new JsonObject();
      m.addProperty("category", category);
      m.addProperty("buttonText", Store.str(menu, "buttonText", ""));
      m.addProperty("categoryDisplayText", Store.str(menu, "categoryDisplayText", ""));
      m.addProperty("prescable", menu.has("prescable") && menu.get("prescable").getAsBoolean());
      JsonArray list = new JsonArray();
      for (JsonObject reply : q.store.where("quickReplies", x -> category.equals(Store.str(x, "category")))) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Store.str(reply, "id"));
        o.addProperty("category", category);
        o.addProperty("reply_content", Store.str(reply, "content", ""));
        o.addProperty("url", Store.str(reply, "fileUrl", ""));
        o.addProperty("duration", Store.str(reply, "duration", ""));
        list.add(o);
      }
      m.add("replyList", list);
      out.add(m);
    }
    return out;
  }

  /** WelWords: the text and voice welcome words and the switch. */
  private static Object welcome(Req q) {
    JsonObject w = get(q.store, "welcome");
    JsonArray texts = new JsonArray();
    JsonArray audios = new JsonArray();
    for (JsonObject x : q.store.where("welcomeWords", x -> true)) {
      JsonObject o = new JsonObject();
      o.addProperty("infoId", Store.str(x, "infoId"));
      o.addProperty("content", Store.str(x, "content", ""));
      o.addProperty("date", Store.str(x, "date", ""));
      if ("audio".equals(Store.str(x, "type"))) {
        o.addProperty("url", Store.str(x, "fileUrl", ""));
        o.addProperty("duration", Store.str(x, "duration", ""));
        audios.add(o);
      } else {
        o.addProperty("hasDelete", true);
        texts.add(o);
      }
    }
    JsonObject d = new JsonObject();
    d.addProperty("consultOn", "1".equals(Store.str(w, "isOn", "0")));
    d.addProperty("consultStr", "1".equals(Store.str(w, "isOn", "0")) ? "已开启" : "未开启");
    d.addProperty("hasAudio", audios.size() > 0);
    d.add("audioWelcome", audios);
    d.add("textWelcome", texts);
    return d;
  }

  private static Object modifyWelcome(Req q) throws Fail {
    String infoId = q.p("infoId", "");
    JsonObject x = infoId.isEmpty() ? null : q.store.find("welcomeWords", "infoId", infoId);
    if ("1".equals(q.p("isDel")) || "true".equals(q.p("isDel"))) {
      if (x == null) {
        throw new Fail("1001", "欢迎语不存在");
      }
      q.store.list("welcomeWords").remove(x);
      return null;
    }
    if (x == null) {
      x = new JsonObject();
      x.addProperty("infoId", q.store.newId());
      q.store.list("welcomeWords").add(x);
    }
    x.addProperty("type", q.p("type", "text"));
    x.addProperty("content", q.p("content", ""));
    x.addProperty("fileUrl", q.p("fileUrl", ""));
    x.addProperty("duration", q.p("duration", ""));
    x.addProperty("date", q.p("date", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date())));
    return null;
  }

  private static int remaining(Store s) {
    JsonObject v = get(s, "volunteer");
    int quota = Store.num(v, "quota");
    return Math.max(0, quota - s.where("orders", o -> "volunteer".equals(Store.str(o, "type"))
        && !"ended".equals(Store.str(o, "status"))).size());
  }

  private static JsonObject option(Store s, String kind, String value) {
    JsonObject o = new JsonObject();
    o.addProperty("value", value == null ? "" : value);
    o.addProperty("desc", "");
    for (JsonElement e : options(s, kind)) {
      if (e.getAsJsonObject().get("value").getAsString().equals(value)) {
        o.addProperty("desc", Store.str(e.getAsJsonObject(), "desc"));
      }
    }
    return o;
  }

  /** A free consultation's day: the value yyyyMMdd and its text (12月21日 周一). */
  private static JsonObject day(String value) {
    JsonObject o = new JsonObject();
    o.addProperty("value", value);
    try {
      o.addProperty("desc", new SimpleDateFormat("M月d日 E", Locale.CHINA)
          .format(new SimpleDateFormat("yyyyMMdd", Locale.CHINA).parse(value)));
    } catch (java.text.ParseException e) {
      o.addProperty("desc", "");
    }
    return o;
  }

  /** FreeConsult: the switch, the type and the chosen options with their texts. */
  private static JsonObject volunteer(Store s) {
    JsonObject v = get(s, "volunteer");
    JsonObject d = new JsonObject();
    boolean on = "1".equals(Store.str(v, "volunteerSwitch", "0"));
    d.addProperty("volunteerSwitch", on);
    d.addProperty("volunteerStatus", on ? 1 : 0);
    d.addProperty("volunteerType", Store.num(v, "volunteerType"));
    d.addProperty("quotaRemainingCur", String.valueOf(remaining(s)));
    d.addProperty("quotaTotalCur", Store.str(v, "quota", "0"));
    d.add("quotaTotal", option(s, "quota", Store.str(v, "quota")));
    d.add("cycle", option(s, "cycle", Store.str(v, "cycle")));
    d.add("expireTime", option(s, "expire", Store.str(v, "expireTime")));
    String dateTime = Store.str(v, "inquiryDateTime", "");
    // yyyyMMdd followed by the hour, as FreeConsultSettingActivity.joinDateTime sends it.
    d.add("inquiryDate", day(dateTime.length() > 8 ? dateTime.substring(0, 8) : ""));
    d.add("inquiryTime", option(s, "inquiryTime", dateTime.length() > 8 ? dateTime.substring(8) : ""));
    d.add("volunteerTypeList", options(s, "volunteerType"));
    return d;
  }

  private static JsonObject notice(JsonObject n) {
    JsonObject o = new JsonObject();
    Date t = new Date(n.get("time").getAsLong());
    o.addProperty("noticeId", Store.str(n, "noticeId"));
    o.addProperty("title", Store.str(n, "title", ""));
    o.addProperty("content", Store.str(n, "content", ""));
    o.addProperty("noticeType", Store.str(n, "noticeType", ""));
    o.addProperty("batchSendStatus", Store.str(n, "batchSendStatus", "未群发"));
    o.addProperty("date", Store.str(n, "date", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(t)));
    o.addProperty("year", new SimpleDateFormat("yyyy", Locale.CHINA).format(t));
    o.addProperty("month", new SimpleDateFormat("MM", Locale.CHINA).format(t));
    o.addProperty("day", new SimpleDateFormat("dd", Locale.CHINA).format(t));
    o.addProperty("time", new SimpleDateFormat("HH:mm", Locale.CHINA).format(t));
    o.add("photos", n.has("photos") ? n.get("photos") : new JsonArray());
    return o;
  }

  private static Object notices(Req q) throws Fail {
    String method = q.p("_method", "POST");
    if ("POST".equals(method)) {
      JsonObject n = new JsonObject();
      n.addProperty("noticeId", q.store.newId());
      fill(q, n);
      q.store.list("notices").add(n);
      return notice(n);
    }
    JsonObject n = q.store.find("notices", "noticeId", q.p("noticeId"));
    if (n == null) {
      throw new Fail("1001", "公告不存在");
    }
    if ("DELETE".equals(method)) {
      q.store.list("notices").remove(n);
      JsonObject gone = new JsonObject();
      gone.addProperty("noticeId", Store.str(n, "noticeId"));
      gone.addProperty("deleted", System.currentTimeMillis());
      q.store.list("deletedNotices").add(gone);
      return null;
    }
    fill(q, n);
    return notice(n);
  }

  private static void fill(Req q, JsonObject n) throws Fail {
    String content = q.need("content", "请输入公告内容");
    n.addProperty("title", q.p("title", ""));
    n.addProperty("content", content);
    n.addProperty("noticeType", q.p("noticeType", ""));
    // shown as it is, beside 群发状态 (NoticeAdapter)
    n.addProperty("batchSendStatus", "true".equals(q.p("batchMode")) ? "已群发" : "未群发");
    if (q.p("date") != null) {
      n.addProperty("date", q.p("date"));
    }
    n.add("photos", new JsonArray());
    for (String pic : Patients.ids(q.p("pics"))) {
      n.getAsJsonArray("photos").add(pic);
    }
    n.addProperty("time", System.currentTimeMillis());
  }
}
