/*
 * Part of the stand-in for the app's server (see Main): the doctor's team members (helpers),
 * kept under "helpers" ({helperId, name, tel, switchStatus 1 on / 0 off, setting: the
 * operationIds granted}) up to settings.helpers.limit of them; the permission modules offered,
 * by group (settings.helpers.groupModules), and the service settings the helpers share
 * (settings.helpers.page, a settings page like serviceSettings').
 */
package clinic;

import clinic.Router.Fail;
import clinic.Router.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

final class Helpers {
  private Helpers() {
  }

  static void register(Router r) {
    r.on("v2p7/doctor/helper/allHelper", q -> {
      JsonObject conf = conf(q);
      JsonArray list = new JsonArray();
      for (JsonElement e : q.store.list("helpers")) {
        JsonObject h = e.getAsJsonObject();
        JsonObject o = new JsonObject();
        o.addProperty("helperId", Store.str(h, "helperId"));
        o.addProperty("name", Store.str(h, "name"));
        o.addProperty("tel", Store.str(h, "tel"));
        o.addProperty("switchStatus", Store.num(h, "switchStatus"));
        o.addProperty("adviser", false);
        list.add(o);
      }
      JsonObject d = new JsonObject();
      d.addProperty("limit", Store.num(conf, "limit"));
      d.add("helperList", list);
      d.addProperty("serviceFeeUrl", Store.str(conf, "serviceFeeUrl", ""));
      d.addProperty("serviceFeeNew", false);
      return d;
    });
    r.on("v2p7/doctor/helper/addHelper", q -> {
      String name = q.need("name", "请输入团队成员姓名");
      String tel = q.need("tel", "请输入团队成员手机");
      if (q.store.find("helpers", "tel", tel) != null) {
        throw new Fail("1001", "该手机号已添加");
      }
      if (q.store.list("helpers").size() >= Store.num(conf(q), "limit")) {
        throw new Fail("1001", "团队成员数量已满");
      }
      Account.useCode(q, tel, "AddHelperAccount", q.need("authCode", "请输入验证码"));
      JsonObject h = new JsonObject();
      h.addProperty("helperId", q.store.newId());
      h.addProperty("name", name);
      h.addProperty("tel", tel);
      h.addProperty("switchStatus", 0);
      h.add("setting", new JsonArray());
      q.store.list("helpers").add(h);
      JsonObject d = new JsonObject();
      d.addProperty("helperId", Store.str(h, "helperId"));
      return d;
    });
    r.on("v2p7/doctor/helper/delHelper", q -> {
      q.store.list("helpers").remove(helper(q));
      return null;
    });
    r.on("v2p7/doctor/helper/getHelperDetail", q -> {
      JsonObject h = helper(q);
      JsonArray granted = arr(h, "setting");
      JsonArray groups = new JsonArray();
      for (JsonElement g : arr(conf(q), "groupModules")) {
        JsonArray modules = new JsonArray();
        for (JsonElement m : arr(g.getAsJsonObject(), "modules")) {
          JsonObject o = m.getAsJsonObject().deepCopy();
          o.addProperty("access", granted.contains(o.get("operationId")));
          modules.add(o);
        }
        JsonObject group = new JsonObject();
        group.addProperty("groupName", Store.str(g.getAsJsonObject(), "groupName", ""));
        group.add("modules", modules);
        groups.add(group);
      }
      JsonObject d = new JsonObject();
      d.addProperty("helperId", Store.str(h, "helperId"));
      d.addProperty("name", Store.str(h, "name"));
      d.addProperty("tel", Store.str(h, "tel"));
      d.addProperty("switchStatus", Store.num(h, "switchStatus"));
      d.addProperty("adviser", false);
      d.add("groupModules", groups);
      return d;
    });
    r.on("v2p7/doctor/helper/setHelperStatus", q -> {
      helper(q).addProperty("switchStatus", "1".equals(q.p("switchStatus")) ? 1 : 0);
      return null;
    });
    r.on("v2p7/doctor/helper/editDoctorHelper", q -> {
      JsonObject h = helper(q);
      String name = q.need("name", "请输入团队成员姓名");
      JsonElement setting = JsonParser.parseString(q.p("setting", "[]"));
      if (!setting.isJsonArray()) {
        throw new Fail("1001", "权限格式有误");
      }
      h.addProperty("name", name);
      h.addProperty("switchStatus", "1".equals(q.p("switchStatus")) ? 1 : 0);
      h.add("setting", setting);
      return null;
    });
    r.on("v2p7/doctor/helper/getHelperSetting", q -> Store.obj(conf(q), "page"));
    r.on("v2p7/doctor/helper/editHelperSetting", q -> {
      JsonObject page = Store.obj(conf(q), "page");
      String pid = q.need("pid", "缺少设置项");
      for (JsonElement g : arr(page, "serviceConfigList")) {
        for (JsonElement i : arr(g.getAsJsonObject(), "subList")) {
          if (pid.equals(Store.str(i.getAsJsonObject(), "pid"))) {
            i.getAsJsonObject().addProperty("value", q.p("value", ""));
            return page;
          }
        }
      }
      throw new Fail("1001", "设置项不存在");
    });
  }

  private static JsonObject conf(Req q) {
    return Store.obj(q.store.object("settings"), "helpers");
  }

  private static JsonObject helper(Req q) throws Fail {
    JsonObject h = q.store.find("helpers", "helperId", q.need("helperId", "缺少团队成员"));
    if (h == null) {
      throw new Fail("1001", "团队成员不存在");
    }
    return h;
  }

  private static JsonArray arr(JsonObject o, String k) {
    JsonElement e = o.get(k);
    return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
  }
}
