/*
 * Part of the stand-in for the app's server (see Main): the doctor's video consultation settings
 * (VideoSettingsActivity). They are the page "SettingVideoConsult" of serviceSettings (rows as
 * Services keeps them) with the service switch, the modes chosen, the cover and the periods sent.
 */
package clinic;

import clinic.Router.Fail;
import clinic.Router.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

final class VideoSettings {
  private VideoSettings() {
  }

  static void register(Router r) {
    r.on("/xiaoluyy/v4p0/video/showDoctorVideoSetting", q -> show(q.store));
    r.on("/xiaoluyy/v4p0/video/getVideoModeList", q -> {
      JsonObject d = new JsonObject();
      d.add("modeList", page(q.store).getAsJsonArray("modes"));
      return d;
    });
    r.on("/xiaoluyy/v4p0/video/editDoctorVideoSetting", VideoSettings::edit);
    // The patients who follow the doctor hear that video consultations opened: a notice kept.
    r.on("v4p0/video/doctorOpenVideoNotice", q -> {
      JsonObject n = new JsonObject();
      n.addProperty("type", q.p("pid", "video"));
      n.addProperty("time", System.currentTimeMillis());
      q.store.list("videoOpenNotices").add(n);
      return n;
    });
  }

  static JsonObject page(Store s) {
    return Store.obj(s.object("serviceSettings"), "SettingVideoConsult");
  }

  private static JsonObject show(Store s) {
    JsonObject page = page(s);
    JsonObject doctor = s.doctor();
    JsonObject d = new JsonObject();
    d.addProperty("switchVideo", Store.num(page, "switchVideo"));
    d.add("modeList", page.has("modeList") ? page.get("modeList") : new JsonArray());
    d.addProperty("preInquiryTipUrl", Store.str(page, "preInquiryTipUrl", ""));
    d.add("items", page.getAsJsonArray("serviceConfigList"));
    JsonObject cover = new JsonObject();
    cover.addProperty("videoCoverUrl", Store.str(page, "videoCoverUrl", Store.str(doctor, "headUrl", "")));
    cover.addProperty("doctorName", Store.str(doctor, "name", ""));
    cover.addProperty("doctorOrgan", Store.str(doctor, "organName", ""));
    cover.addProperty("doctorTitle", Store.str(doctor, "title", ""));
    cover.add("labelList", doctor.has("skill") ? doctor.get("skill") : new JsonArray());
    cover.addProperty("showBigPic", false);
    cover.addProperty("doctorOrganClass", "");
    cover.addProperty("skill", "");
    d.add("videoCoverInfo", cover);
    d.add("monthDataList", new JsonArray());
    d.addProperty("modeTwoTodayOrderCnt", 0);
    return d;
  }

  /**
   * Saves what the page collected: the switch, the modes (shown in the mode row), each changed
   * row (a picker only within its range), the cover and the periods. The first opening says so.
   */
  private static Object edit(Req q) throws Fail {
    JsonObject page = page(q.store);
    int switchVideo = q.i("switchVideo", 1);
    JsonArray modes = JsonParser.parseString(q.p("modeList", "[]")).getAsJsonArray();
    if (switchVideo == 1 && modes.size() == 0) {
      throw new Fail("1001", "请选择接单模式");
    }
    for (JsonElement e : JsonParser.parseString(q.p("configItemList", "[]")).getAsJsonArray()) {
      JsonObject change = e.getAsJsonObject();
      String value = Store.str(change, "value", "");
      Services.check(Services.item(page, Store.str(change, "pid", "")), value)
          .addProperty("value", value);
    }
    StringBuilder titles = new StringBuilder();
    for (JsonElement m : page.getAsJsonArray("modes")) {
      if (modes.contains(m.getAsJsonObject().get("mode"))) {
        titles.append(titles.length() > 0 ? "、" : "").append(Store.str(m.getAsJsonObject(), "title"));
      }
    }
    if (modes.size() > 0) {
      Services.item(page, "407").addProperty("value", titles.toString());
    }
    page.add("modeList", modes);
    String cover = q.p("videoCoverUrl", "");
    if (!cover.isEmpty()) {
      page.addProperty("videoCoverUrl", cover);
    }
    JsonArray periods = JsonParser.parseString(q.p("periodTimeList", "[]")).getAsJsonArray();
    if (periods.size() > 0) {
      page.add("periodTimeList", periods);
    }
    boolean first = switchVideo == 1 && !page.has("openedBefore");
    if (switchVideo == 1) {
      page.addProperty("openedBefore", true);
    }
    page.addProperty("switchVideo", switchVideo);
    JsonObject d = new JsonObject();
    d.addProperty("firstOpenVideo", first);
    return d;
  }
}
