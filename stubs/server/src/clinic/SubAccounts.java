/*
 * Part of the stand-in for the app's server (see Main): the doctor's sub-accounts, students kept
 * under "students" ({accountId, name, tel, role: "1" primary / "2" advanced}) up to
 * settings.subAccounts.remain of them, and the adviser (consultant) account under
 * settings.subAccounts.adviser.
 */
package clinic;

import clinic.Router.Fail;
import clinic.Router.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class SubAccounts {
  static final String PRIMARY = "初级权限";
  static final String ADVANCED = "高级权限";

  private SubAccounts() {
  }

  static void register(Router r) {
    r.on("v2p7/doctor/student/getSubAccounts", q -> {
      JsonObject conf = conf(q);
      JsonObject d = new JsonObject();
      d.addProperty("title", Store.str(conf, "title", ""));
      JsonObject accounts = new JsonObject();
      accounts.addProperty("total", Store.num(conf, "remain"));
      JsonArray list = new JsonArray();
      for (JsonElement e : q.store.list("students")) {
        list.add(student(e.getAsJsonObject()));
      }
      accounts.add("accountList", list);
      d.add("studentAccounts", accounts);
      d.add("adviserAccount", Store.obj(conf, "adviser"));
      JsonObject privileges = new JsonObject();
      privileges.add("primaryActions", arr(conf, "primaryActions"));
      privileges.add("advancedActions", arr(conf, "advancedActions"));
      d.add("privilegeMap", privileges);
      return d;
    });
    r.on("v2p7/doctor/student/addStudent", q -> {
      String name = q.need("studentName", "请输入姓名");
      String tel = q.need("studentTel", "请输入手机号");
      if (q.store.find("students", "tel", tel) != null) {
        throw new Fail("1001", "该手机号已添加");
      }
      if (q.store.list("students").size() >= Store.num(conf(q), "remain")) {
        throw new Fail("1001", "子账号数量已满");
      }
      Account.useCode(q, tel, "AddStudentAccount", q.need("authCode", "请输入验证码"));
      JsonObject s = new JsonObject();
      s.addProperty("accountId", q.store.newId());
      s.addProperty("name", name);
      s.addProperty("tel", tel);
      s.addProperty("role", "2".equals(q.p("role")) ? "2" : "1");
      q.store.list("students").add(s);
      JsonObject d = new JsonObject();
      d.add("student", student(s));
      return d;
    });
    r.on("v2p7/doctor/student/deleteStudent", q -> {
      if (!q.store.remove("students", "accountId", q.p("studentId"))) {
        throw new Fail("1001", "子账号不存在");
      }
      return null;
    });
    r.on("v2p7/doctor/student/setStudentPrivilege", q -> {
      JsonObject s = q.store.find("students", "accountId", q.p("studentId"));
      if (s == null) {
        throw new Fail("1001", "子账号不存在");
      }
      s.addProperty("role", "2".equals(q.p("role")) ? "2" : "1");
      return null;
    });
    r.on("v2p7/doctor/student/setAdviserLogin", q -> {
      JsonObject adviser = Store.obj(conf(q), "adviser");
      if (Store.str(adviser, "accountId", "").isEmpty()) {
        throw new Fail("1001", "没有顾问账号");
      }
      adviser.addProperty("loginEnabled", Boolean.parseBoolean(q.p("allowLogin", "false")));
      return null;
    });
  }

  private static JsonObject conf(Req q) {
    return Store.obj(q.store.object("settings"), "subAccounts");
  }

  private static JsonArray arr(JsonObject o, String k) {
    return o.has(k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray();
  }

  private static JsonObject student(JsonObject s) {
    JsonObject b = new JsonObject();
    b.addProperty("accountId", Store.str(s, "accountId"));
    b.addProperty("name", Store.str(s, "name", ""));
    b.addProperty("tel", Store.str(s, "tel", ""));
    b.addProperty("actionLevel", "2".equals(Store.str(s, "role")) ? ADVANCED : PRIMARY);
    return b;
  }
}
