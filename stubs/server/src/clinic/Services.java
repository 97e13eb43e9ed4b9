/*
 * Part of the stand-in for the app's server (see Main): the service settings pages
 * (ServiceSettingsActivity: one page of switches and pickers a service type, stored under
 * "serviceSettings") and the home page's shortcut boards and switches (HomeSettingActivity:
 * "homeButtons").
 */
package clinic;

import clinic.Router.Fail;
import clinic.Router.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

final class Services {
  private Services() {
  }

  static void register(Router r) {
    r.on("/xiaoluyy/v5/doctor/getDoctorSetting", q -> page(q));
    r.on("/xiaoluyy/v5/doctor/editDoctorSetting", Services::edit);
    r.on("/xiaoluyy/v5/doctor/getChooseRange", q -> {
      // The video page asks by pid alone: the row is looked for in every service's page.
      String pid = q.need("pid", "缺少设置项");
      JsonObject item = q.p("serviceType") != null ? item(page(q), pid) : anyItem(q.store, pid);
      JsonObject d = new JsonObject();
      d.addProperty("type", 1);
      d.add("rangeList", range(item));
      d.addProperty("tipTitle", Store.str(item, "title", ""));
      d.addProperty("tipMsg", Store.str(item, "tip", ""));
      return d;
    });

    r.on("v2/doctor/functionList", q -> buttons(q.store, "functions"));
    r.on("v2/doctor/settingButtonList", q -> buttons(q.store, "services"));
    r.on("v2/doctor/editDoctorButtonSetting", Services::editButtons);
    r.on("v2/doctor/editDoctorMainPageSetting", q -> {
      home(q.store).addProperty("todoStatus", Boolean.parseBoolean(q.need("todoStatus", "缺少参数")));
      return null;
    });
    // The to-do page: the coming week's days, the chosen day's meetings (Meets), and whether the
    // home page shows the list.
    r.on("v2/doctor/toDoList", q -> {
      JsonObject d = new JsonObject();
      JsonArray days = new JsonArray();
      java.util.Calendar c = java.util.Calendar.getInstance();
      String select = q.p("selectDate", new java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.CHINA).format(c.getTime()));
      for (int i = 0; i < 7; i++) {
        JsonObject day = new JsonObject();
        String date = new java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.CHINA).format(c.getTime());
        day.addProperty("date", date);
        day.addProperty("day", String.valueOf(c.get(java.util.Calendar.DAY_OF_MONTH)));
        day.addProperty("week", new java.text.SimpleDateFormat("EEE", java.util.Locale.CHINA).format(c.getTime()));
        day.addProperty("selected", date.equals(select));
        day.addProperty("blue", !Meets.todoTabs(q, java.time.LocalDate.parse(date, Meets.DAY)).isEmpty());
        days.add(day);
        c.add(java.util.Calendar.DAY_OF_MONTH, 1);
      }
      d.add("days", days);
      d.add("tabs", Meets.todoTabs(q, java.time.LocalDate.parse(select, Meets.DAY)));
      d.addProperty("homeRealFlush", false);
      d.addProperty("homeFlushDelaySeconds", 0);
      JsonObject home = home(q.store);
      d.addProperty("showTodoList", !home.has("todoStatus") || home.get("todoStatus").getAsBoolean());
      return d;
    });
    r.on("v2/doctor/editDoctorDataShowSetting", q -> {
      home(q.store).addProperty("dataShowSwitch", Boolean.parseBoolean(q.need("dataShowSwitch", "缺少参数")));
      return null;
    });
  }

  /** The stored page of the service type asked for. */
  private static JsonObject page(Req q) throws Fail {
    String type = q.need("serviceType", "请选择服务");
    JsonElement page = q.store.object("serviceSettings").get(type);
    if (page == null || !page.isJsonObject()) {
      throw new Fail("1001", "没有该服务的设置");
    }
    return page.getAsJsonObject();
  }

  private static JsonObject anyItem(Store s, String pid) throws Fail {
    for (java.util.Map.Entry<String, JsonElement> e : s.object("serviceSettings").entrySet()) {
      try {
        return item(e.getValue().getAsJsonObject(), pid);
      } catch (Fail notHere) {
        // the next service's page
      }
    }
    throw new Fail("1001", "设置项不存在");
  }

  static JsonObject item(JsonObject page, String pid) throws Fail {
    for (JsonElement g : page.getAsJsonArray("serviceConfigList")) {
      for (JsonElement i : g.getAsJsonObject().getAsJsonArray("subList")) {
        if (pid.equals(Store.str(i.getAsJsonObject(), "pid"))) {
          return i.getAsJsonObject();
        }
      }
    }
    throw new Fail("1001", "设置项不存在");
  }

  private static JsonArray range(JsonObject item) {
    JsonElement e = item.get("range");
    return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
  }

  /**
   * Sets one item's value. Turning a service's main switch off needs the doctor's confirmation
   * (1152, then closeServiceConfirm=true); a picker takes only a value of its range.
   */
  private static Object edit(Req q) throws Fail {
    JsonObject page = page(q);
    JsonObject item = item(page, q.need("pid", "缺少设置项"));
    String value = q.p("value", "");
    String type = Store.str(item, "type", "");
    if ("bigSwitch".equals(type) && "false".equals(value) && !"true".equals(q.p("closeServiceConfirm"))) {
      throw new Fail("1152", "关闭后患者将无法向您发起" + Store.str(page, "service", "咨询") + "，确定关闭吗？");
    }
    check(item, value).addProperty("value", value);
    return page;
  }

  /** A picker takes only a value of its range; the item is given back. */
  static JsonObject check(JsonObject item, String value) throws Fail {
    if ("picker".equals(Store.str(item, "type", ""))) {
      boolean known = false;
      for (JsonElement e : range(item)) {
        known |= e.getAsString().equals(value + Store.str(item, "unit", ""));
      }
      if (!known) {
        throw new Fail("1001", "请在可选范围内选择");
      }
    }
    return item;
  }

  private static JsonObject home(Store s) {
    return s.object("homeButtons");
  }

  private static JsonObject buttons(Store s, String group) {
    JsonObject d = new JsonObject();
    d.add("buttonList", s.object("homeButtons").getAsJsonArray(group));
    return d;
  }

  /**
   * Takes the new order of one group (main board first, then the "more" board, as isViewMore
   * says). moveType 1 moves moveButton off the main board, which a button that can't be deleted
   * refuses.
   */
  private static Object editButtons(Req q) throws Fail {
    JsonArray sent = JsonParser.parseString(q.need("buttonList", "缺少按钮")).getAsJsonArray();
    JsonObject home = home(q.store);
    String group = null;
    for (String g : new String[] {"functions", "services"}) {
      if (sent.size() > 0 && find(home.getAsJsonArray(g), key(sent.get(0))) != null) {
        group = g;
      }
    }
    if (group == null) {
      throw new Fail("1001", "按钮不存在");
    }
    JsonArray stored = home.getAsJsonArray(group);
    String moved = q.p("moveButton");
    if ("1".equals(q.p("moveType")) && moved != null) {
      JsonObject bean = find(stored, key(JsonParser.parseString(moved)));
      if (bean != null && !bean.get("canDelete").getAsBoolean()) {
        throw new Fail("1001", Store.str(bean, "buttonName") + "不可移除");
      }
    }
    JsonArray next = new JsonArray();
    int sort = 0;
    for (JsonElement e : sent) {
      JsonObject bean = find(stored, key(e));
      if (bean == null) {
        throw new Fail("1001", "按钮不存在");
      }
      bean.addProperty("isViewMore", e.getAsJsonObject().get("isViewMore").getAsBoolean());
      bean.addProperty("sortNo", ++sort);
      next.add(bean);
    }
    if (next.size() != stored.size()) {
      throw new Fail("1001", "按钮不全");
    }
    home.add(group, next);
    return null;
  }

  private static String key(JsonElement bean) {
    return Store.str(bean.getAsJsonObject(), "buttonKey");
  }

  private static JsonObject find(JsonArray list, String key) {
    if (list != null) {
      for (JsonElement e : list) {
        if (e.getAsJsonObject().has("buttonKey") && Store.str(e.getAsJsonObject(), "buttonKey").equals(key)) {
          return e.getAsJsonObject();
        }
      }
    }
    return null;
  }
}
