/*
 * Part of the stand-in for the app's server (see Main): sign-in by password or SMS code against
 * the stored doctor, the codes themselves (written to the server's log in place of an SMS), the
 * ticket every later request must carry, and the app's version checks.
 */
package clinic;

import clinic.Router.Fail;
import clinic.Router.Raw;
import clinic.Router.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.List;

final class Account {
  private static final SecureRandom RANDOM = new SecureRandom();
  private static final long CODE_LIFE = 10 * 60 * 1000L;

  private Account() {
  }

  static void register(Router r) {
    r.open("v2/doctor/login", Account::login);
    r.open("v2/doctor/selectOrgan", Account::selectOrgan);
    r.open("v2/doctor/getAuthCode", Account::authCode);
    r.on("v2/doctor/sendSmsCode", Account::smsCode);
    r.on("v2/doctor/gainTicket", q -> {
      JsonObject d = new JsonObject();
      d.addProperty("ticket", Store.str(q.session, "ticket"));
      return d;
    });
    r.on("v2/doctor/validateTicket", q -> null);
    // The me tab's private-number switch (SettingFragment): asked with no code it answers 1025,
    // on which the app asks for an SMS code (purpose spa) and sends the switch again with it.
    r.on("v2/doctor/switchPrivateAccount", q -> {
      JsonObject doctor = q.store.doctor();
      if (q.p("authCode", "").isEmpty()) {
        throw new Fail("1025", "请输入验证码");
      }
      useCode(q, Store.str(doctor, "phone"), "spa", q.p("authCode"));
      doctor.addProperty("privateAccount", "on".equals(q.p("status")) ? 1 : 0);
      return null;
    });
    r.on("v2/doctor/pushToken", q -> {
      q.session.addProperty("pushToken", q.p("pushToken", ""));
      return null;
    });
    r.open("v2/doctor/checkNewVersion", Account::checkNewVersion);
    // Files the app keeps in its cache (stored under "setupFiles": name -> {version, content}).
    r.open("setup/versionCheck", q -> {
      JsonObject d = new JsonObject();
      JsonObject files = q.store.object("setupFiles");
      for (String name : files.keySet()) {
        d.addProperty(name, Store.str(files.getAsJsonObject(name), "version"));
      }
      return d;
    });
    r.openPrefix("setup/", q -> {
      JsonObject f = q.store.object("setupFiles").getAsJsonObject(q.path.substring(6));
      if (f == null) {
        throw new Fail("1001", "文件不存在");
      }
      return f.get("content");
    });
    r.on("v2/doctor/getDoctorClientVersion", q -> {
      JsonObject d = new JsonObject();
      d.addProperty("version", Store.str(q.session, "version", ""));
      return d;
    });
    // GetVersionAct (debug page): the app versions the doctor's sessions reported, asked by name
    // (sign md5(t)) or phone (sign md5(phone + t), added as numbers); a plain array.
    r.open("v2/doctor/getAppVersion", q -> {
      JsonObject doctor = q.store.doctor();
      String name = q.p("name", "");
      String t = q.p("t", "");
      String sign = name.isEmpty() ? String.valueOf(Long.parseLong(q.p("phone", "0")) + Long.parseLong(t)) : t;
      JsonArray list = new JsonArray();
      if (!md5(sign).equals(q.p("sign")) || !(name.isEmpty() ? q.p("phone", "").equals(Store.str(doctor, "phone"))
          : name.equals(Store.str(doctor, "name")))) {
        return new Raw(list);
      }
      for (JsonObject s : q.store.where("sessions", s -> Store.str(doctor, "uid").equals(Store.str(s, "uid")))) {
        JsonObject v = new JsonObject();
        v.addProperty("version", Store.str(s, "version", ""));
        v.addProperty("doctorId", Store.str(doctor, "uid"));
        v.addProperty("mid", Store.str(s, "mid", ""));
        list.add(v);
      }
      return new Raw(list);
    });
    r.on("v2/doctor/closeAccount", q -> {
      q.store.doctor().addProperty("closed", true);
      q.store.list("sessions").remove(q.session);
      return null;
    });
    r.on("v2/doctor/doctorAgreeCooperation", q -> {
      q.store.doctor().addProperty("agreeCooperation", "1");
      return null;
    });
  }

  /** The session of the request's ticket; a missing or unknown ticket asks for a new sign-in. */
  static JsonObject session(Req q) throws Fail {
    String ticket = q.headers.get("ticket");
    JsonObject s = ticket == null || ticket.isEmpty() ? null : q.store.find("sessions", "ticket", ticket);
    if (s == null) {
      throw new Fail("4001", "登录已失效，请重新登录");
    }
    String version = q.headers.get("version");
    if (version != null) {
      s.addProperty("version", version);
    }
    return s;
  }

  static String md5(String text) throws Exception {
    byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
    return String.format("%032x", new BigInteger(1, d));
  }

  private static Object login(Req q) throws Exception {
    JsonObject mp = q.store.find("mpAccounts", "phone", q.headers.get("uid"));
    if (mp != null) {
      return chooseOrgan(q, mp);
    }
    JsonObject doctor = q.store.doctor();
    if (!isDoctor(q) || doctor.has("closed")) {
      throw new Fail("1001", "该手机号尚未注册");
    }
    String phone = Store.str(doctor, "phone");
    int type = q.i("loginType", 1);
    if (type == 1) {
      if (!q.p("password", "").equalsIgnoreCase(Store.str(doctor, "passwordMd5"))) {
        throw new Fail("1001", "用户密码错误");
      }
    } else {
      useCode(q, phone, type == 3 ? "changePass" : "login", q.p("authCode", ""));
      if (type == 3) {
        doctor.addProperty("passwordMd5", q.need("password", "请输入新密码").toLowerCase());
      }
    }
    return signedIn(q, doctor, phone, null);
  }

  /**
   * A multi-site account (seed "mpAccounts": phone, passwordMd5, organList of OrganBean entries)
   * signs in in two steps: the password answers only the clinics (ChooseHospitalActivity lists
   * them), and selectOrgan, from the same device, signs in at the one chosen.
   */
  private static Object chooseOrgan(Req q, JsonObject mp) throws Exception {
    if (!q.p("password", "").equalsIgnoreCase(Store.str(mp, "passwordMd5"))) {
      throw new Fail("1001", "用户密码错误");
    }
    mp.addProperty("choosingMid", q.headers.getOrDefault("mid", ""));
    mp.addProperty("choosingSince", System.currentTimeMillis());
    JsonObject d = new JsonObject();
    d.addProperty("uid", Store.str(mp, "phone"));
    d.add("organList", mp.get("organList"));
    return d;
  }

  private static Object selectOrgan(Req q) throws Exception {
    // The app sends no uid or ticket yet: the device (mid) that gave the password chooses.
    String mid = q.headers.getOrDefault("mid", "");
    JsonObject mp = mid.isEmpty() ? null : q.store.find("mpAccounts", "choosingMid", mid);
    if (mp == null || System.currentTimeMillis() - mp.get("choosingSince").getAsLong() > CODE_LIFE) {
      throw new Fail("4001", "登录已失效，请重新登录");
    }
    for (com.google.gson.JsonElement e : mp.getAsJsonArray("organList")) {
      JsonObject organ = e.getAsJsonObject();
      if (Store.str(organ, "doctorId").equals(q.p("doctorId", "")) && organ.get("canLogin").getAsBoolean()) {
        mp.remove("choosingMid");
        return signedIn(q, q.store.doctor(), Store.str(mp, "phone"), organ);
      }
    }
    throw new Fail("1001", "无法登录该机构");
  }

  /**
   * A new session of the stored doctor and the sign-in answer; signed in at a clinic of a
   * multi-site account (organ), the session keeps that clinic (its doctorId and name).
   */
  private static JsonObject signedIn(Req q, JsonObject doctor, String phone, JsonObject organ) {
    JsonObject s = new JsonObject();
    s.addProperty("ticket", new BigInteger(128, RANDOM).toString(16));
    s.addProperty("uid", Store.str(doctor, "uid"));
    s.addProperty("mid", q.headers.getOrDefault("mid", ""));
    s.addProperty("created", System.currentTimeMillis());
    if (organ != null) {
      s.addProperty("doctorId", Store.str(organ, "doctorId"));
      s.addProperty("organName", Store.str(organ, "organization"));
    }
    q.store.list("sessions").add(s);

    JsonObject d = new JsonObject();
    // uid is the name signed in with (the phone: ForgetPassWdActivity, opened from
    // AccountManagerActivity, sends it as the phone); euid the doctor's own id.
    d.addProperty("uid", phone);
    d.addProperty("euid", Store.str(doctor, "uid"));
    d.addProperty("ticket", Store.str(s, "ticket"));
    d.addProperty("userType", Store.str(doctor, "userType", "1"));
    d.addProperty("doctorUid", Store.str(doctor, "uid"));
    d.addProperty("doctorType", Store.str(doctor, "doctorType", "specialist"));
    d.addProperty("verifyStatus", Store.str(doctor, "verifyStatus", "verifyPassed"));
    d.addProperty("privilegeType", Store.str(doctor, "privilegeType", "0"));
    d.addProperty("mqttUserName", Store.str(doctor, "uid"));
    d.addProperty("localDoctor", Boolean.parseBoolean(Store.str(doctor, "localDoctor", "false")));
    return d;
  }

  /**
   * Whether the uid header names the stored doctor: the phone number (before sign-in and, as
   * BaseConfig.UID, after it) or the doctor's uid.
   */
  private static boolean isDoctor(Req q) {
    String uid = q.headers.getOrDefault("uid", "");
    JsonObject doctor = q.store.doctor();
    return uid.equals(Store.str(doctor, "phone")) || uid.equals(Store.str(doctor, "uid"));
  }

  /** Checks and uses up the latest code sent to phone for purpose. */
  static void useCode(Req q, String phone, String purpose, String code) throws Fail {
    long now = System.currentTimeMillis();
    List<JsonObject> codes = q.store.where("authCodes", c -> phone.equals(Store.str(c, "phone"))
        && purpose.equals(Store.str(c, "purpose")) && now - c.get("time").getAsLong() < CODE_LIFE);
    for (JsonObject c : codes) {
      if (code.equals(Store.str(c, "code"))) {
        q.store.list("authCodes").remove(c);
        return;
      }
    }
    throw new Fail("1001", "验证码错误或已过期");
  }

  private static Object authCode(Req q) throws Exception {
    if (!isDoctor(q)) {
      throw new Fail("1001", "该手机号尚未注册");
    }
    // The sign-in pages name the code's use as action, the me tab's dialogs as purpose (acde, spa).
    sendCode(q, Store.str(q.store.doctor(), "phone"), q.p("action", q.p("purpose", "login")));
    return null;
  }

  private static Object smsCode(Req q) throws Exception {
    String phone = q.p("phoneNumber", Store.str(q.store.doctor(), "phone"));
    if (!phone.matches("1\\d{10}")) {
      throw new Fail("1001", "请输入正确的手机号");
    }
    sendCode(q, phone, q.p("type", q.p("smsCodeType", "verify")));
    return null;
  }

  /** The SMS is the server's log: the code is printed and kept for ten minutes. */
  private static void sendCode(Req q, String phone, String purpose) {
    String code = String.format("%06d", RANDOM.nextInt(1000000));
    JsonObject c = new JsonObject();
    c.addProperty("phone", phone);
    c.addProperty("purpose", purpose);
    c.addProperty("code", code);
    c.addProperty("time", System.currentTimeMillis());
    q.store.list("authCodes").add(c);
    System.out.println("SMS to " + phone + " (" + purpose + "): " + code);
  }

  /** Answers the newest stored release when it is newer than the app's version header. */
  private static Object checkNewVersion(Req q) throws Fail {
    JsonObject release = q.store.object("release");
    String mine = q.headers.getOrDefault("version", "0");
    String newest = Store.str(release, "newerVersion", "0");
    if (compare(newest, mine) <= 0) {
      throw new Fail("1002", "已是最新版本");
    }
    return release;
  }

  static int compare(String a, String b) {
    String[] x = a.split("\\.");
    String[] y = b.split("\\.");
    for (int i = 0; i < Math.max(x.length, y.length); i++) {
      int u = i < x.length ? parse(x[i]) : 0;
      int v = i < y.length ? parse(y[i]) : 0;
      if (u != v) {
        return Integer.compare(u, v);
      }
    }
    return 0;
  }

  private static int parse(String s) {
    try {
      return Integer.parseInt(s.replaceAll("\\D", ""));
    } catch (NumberFormatException e) {
      return 0;
    }
  }
}
