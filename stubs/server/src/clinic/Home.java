/*
 * Part of the stand-in for the app's server (see Main): the home page (v2/doctor/mainPage and the
 * calls beside it), counted from what the store holds.
 */
package clinic;

import clinic.Router.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Registers the home page, profile and paging handlers on the Router. Each handler reads the
 * doctor object and named lists from the request's Store and builds a new JsonObject to answer
 * with. Counts are list sizes or Store.where filters, such as sent prescriptions, goods orders and
 * follow-ups not marked done. Paged lists come from newest, which walks a stored array backward
 * ten items at a time and treats a pageNo below 1 as page 1. mainPage also reads the consult,
 * inquiry, volunteer and welcome settings through Settings, and a session organName takes the
 * place of the doctor's.
 */
final class Home {
  private Home() {
  }

  static void register(Router r) {
    r.on("v2/doctor/mainPage", Home::mainPage);
    // The pennants patients sent (AcquiredFlagActivity), newest first, ten a page.
    r.on("v2/doctor/doctorPennant", q -> {
      JsonObject doctor = q.store.doctor();
      JsonArray all = q.store.list("pennants");
      int from = (Math.max(q.i("pageNo", 1), 1) - 1) * 10;
      JsonArray page = newest(all, q.i("pageNo", 1));
      JsonObject d = new JsonObject();
      d.addProperty("doctorName", Store.str(doctor, "name", ""));
      d.addProperty("headUrl", Store.str(doctor, "headUrl", ""));
      d.addProperty("title", Store.str(doctor, "title", ""));
      d.addProperty("pennantNum", all.size());
      d.addProperty("hasNextPage", all.size() > from + 10);
      d.add("pennants", page);
      return d;
    });
    // The comments patients wrote (AssessmentDetailsActivity, CommentsModel), newest first, ten
    // a page.
    r.on("doctor/getDoctorComment", q -> {
      JsonObject d = new JsonObject();
      d.addProperty("page_no", q.i("page", 1));
      d.addProperty("page_size", 10);
      d.add("comments", newest(q.store.list("comments"), q.i("page", 1)));
      return d;
    });
    profile(r);
    r.on("v2/doctor/mainPageExt", q -> {
      JsonObject d = new JsonObject();
      JsonObject doctor = q.store.doctor();
      if (doctor.has("adviserImageUrl")) {
        JsonObject adviser = new JsonObject();
        adviser.addProperty("adviserImageUrl", Store.str(doctor, "adviserImageUrl"));
        adviser.addProperty("adviserIntroduceUrl", Store.str(doctor, "adviserIntroduceUrl", ""));
        d.add("adviserInfoVO", adviser);
      }
      d.addProperty("commodityTotalNum", q.store.list("commodities").size());
      return d;
    });
    r.on("v2/doctor/moduleLimit", q -> {
      JsonObject d = new JsonObject();
      d.add("modules", Store.obj(q.store.doctor(), "modules"));
      return d;
    });
    r.on("doctor/new/info/showNewFeatures", q -> {
      JsonObject release = q.store.object("release");
      JsonObject d = new JsonObject();
      d.addProperty("version", Store.str(release, "newerVersion", "0"));
      d.addProperty("appType", "doctor");
      d.add("newFeatureList", release.has("newFeatureList") ? release.get("newFeatureList") : new JsonArray());
      if (release.has("notications")) {
        d.add("notications", release.get("notications"));
      }
      return d;
    });
    r.on("v2/doctor/getQueryList", q -> {
      JsonObject d = new JsonObject();
      d.add("query", q.store.list("queryList"));
      return d;
    });
    r.on("v2/doctor/starDoctor", q -> {
      JsonObject doctor = q.store.doctor();
      JsonObject d = new JsonObject();
      d.addProperty("doctorLevel", Store.num(doctor, "doctorLevel"));
      d.addProperty("levelRemind", false);
      d.addProperty("upgradeText", Store.str(doctor, "upgradeText", ""));
      d.addProperty("levelIcon", Store.str(doctor, "levelIcon", ""));
      d.addProperty("starDoctorUrl", Store.str(doctor, "starDoctorUrl", ""));
      return d;
    });
    r.on("v2/doctor/listAdverts", q -> q.store.list("adverts"));
    r.on("v2/doctor/presc/waitingPhotoPrescCounts", q -> {
      JsonObject d = new JsonObject();
      d.addProperty("confirm", q.store.where("photoPrescs",
          p -> "confirm".equals(Store.str(p, "status"))).size());
      d.addProperty("prescConfirm", q.store.where("photoPrescs",
          p -> "prescConfirm".equals(Store.str(p, "status"))).size());
      return d;
    });
  }

  /** Page pageNo (from 1) of ten of the list, newest (last stored) first. */
  private static JsonArray newest(JsonArray all, int pageNo) {
    JsonArray page = new JsonArray();
    for (int i = all.size() - 1 - (Math.max(pageNo, 1) - 1) * 10; i >= 0 && page.size() < 10; i--) {
      page.add(all.get(i));
    }
    return page;
  }

  /** The doctor's profile (EditProfileActivity, DoctorCardActivity, AboutUsActivity). */
  static void profile(Router r) {
    r.on("v2/doctor/myOrgan", q -> {
      JsonObject doctor = q.store.doctor();
      JsonObject info = new JsonObject();
      for (String k : new String[] {"name", "title", "sex", "department", "headUrl"}) {
        info.addProperty(k, Store.str(doctor, k, ""));
      }
      info.add("skill", doctor.has("skill") ? doctor.get("skill") : new JsonArray());
      JsonObject organ = new JsonObject();
      organ.addProperty("name", Store.str(doctor, "organName", ""));
      info.add("organ", organ);
      JsonObject editable = new JsonObject();
      editable.addProperty("description", Store.str(doctor, "description", ""));
      JsonObject d = new JsonObject();
      d.add("doctorInfo", info);
      d.add("editableInfo", editable);
      return d;
    });
    r.on("v2/doctor/maxCard", q -> {
      JsonObject doctor = q.store.doctor();
      JsonObject d = new JsonObject();
      d.addProperty("content", "扫码关注" + Store.str(doctor, "name") + "医生，随时在线问诊");
      d.addProperty("qrUrl", Cards.qrUrl(q));
      return d;
    });
    // InviteDoctorActivity: the doctors this doctor invited (stored under "invitedDoctors").
    r.on("v2/doctor/inviteDetail", q -> {
      JsonObject doctor = q.store.doctor();
      JsonArray invited = q.store.list("invitedDoctors");
      int finished = 0;
      for (JsonElement e : invited) {
        finished += Store.num(e.getAsJsonObject(), "finishedOrderNum");
      }
      JsonObject data = new JsonObject();
      data.addProperty("invitedNum", invited.size());
      data.addProperty("invitedFinishedOrderNum", finished);
      data.addProperty("totalInvitedEarningLabel", "已邀请" + invited.size() + "位医生");
      JsonObject msg = new JsonObject();
      msg.addProperty("msgTitle", Store.str(doctor, "name") + "医生邀请您加入");
      msg.addProperty("msgContent", "在线问诊、开方，一起服务患者");
      msg.addProperty("msgShowUrl", "https://local.clinic.example/clinicapp/invite?uid="
          + Store.str(doctor, "uid"));
      JsonObject d = new JsonObject();
      d.add("invitedData", data);
      d.add("msgData", msg);
      d.addProperty("title", "邀请医生");
      d.addProperty("label", "每邀请一位医生完成认证，即可获得奖励");
      d.addProperty("bottomTip", "");
      return d;
    });
    // PartnerDoctorActivity (我的 -> 合作医生, shown to an elite partner): the doctor heads the card,
    // the doctors stored under his "subPartners" (uids of "doctors") are listed below.
    r.on("v2p7/doctor/elitePartnerInfo", q -> {
      JsonObject doctor = q.store.doctor();
      JsonArray subs = new JsonArray();
      for (JsonElement uid : doctor.has("subPartners") ? doctor.getAsJsonArray("subPartners") : new JsonArray()) {
        JsonObject o = q.store.find("doctors", "uid", uid.getAsString());
        if (o != null) {
          subs.add(partner(o));
        }
      }
      JsonObject d = new JsonObject();
      if (Store.num(doctor, "elitePartner") == 1) {
        d.add("elitePartner", partner(doctor));
      }
      d.add("subPartnerList", subs);
      return d;
    });
    r.open("v2/doctor/aboutUs", q -> {
      JsonObject about = q.store.object("about");
      JsonObject release = q.store.object("release");
      JsonObject d = new JsonObject();
      JsonObject footer = new JsonObject();
      footer.addProperty("copyright", Store.str(about, "copyright", ""));
      footer.addProperty("wechat", Store.str(about, "wechat", ""));
      footer.addProperty("userAgreement", Store.str(about, "userAgreement", ""));
      d.add("footer", footer);
      boolean newer = Account.compare(Store.str(release, "newerVersion", "0"),
          q.headers.getOrDefault("version", "0")) > 0;
      d.addProperty("hasNewer", newer ? "1" : "0");
      JsonObject info = new JsonObject();
      info.addProperty("changeLog", Store.str(release, "changeLog", ""));
      info.addProperty("newerUrl", Store.str(release, "newerUrl", ""));
      info.addProperty("newerVersion", Store.str(release, "newerVersion", ""));
      d.add("newVersionInfo", info);
      return d;
    });
  }

  /** PartnerInfo.PartnerDoctorInfo of a stored doctor. */
  private static JsonObject partner(JsonObject doctor) {
    JsonObject o = new JsonObject();
    o.addProperty("doctorHeadUrl", Store.str(doctor, "headUrl", ""));
    o.addProperty("doctorName", Store.str(doctor, "name", ""));
    o.addProperty("organName", Store.str(doctor, "organName", ""));
    return o;
  }

  private static Object mainPage(Req q) {
    Store s = q.store;
    JsonObject doctor = s.doctor();
    JsonObject d = new JsonObject();

    JsonObject info = new JsonObject();
    info.addProperty("doctorId", Store.str(doctor, "uid"));
    for (String k : new String[] {"name", "headUrl", "title", "sex", "department", "organName",
        "verifyStatus", "privilegeType", "multiSiteStatus", "qrUrl", "agreeCooperation"}) {
      info.addProperty(k, Store.str(doctor, k, ""));
    }
    // Signed in at a clinic of a multi-site account (Account.selectOrgan): that clinic.
    info.addProperty("organName", Store.str(q.session, "organName", Store.str(doctor, "organName", "")));
    info.addProperty("qrUrl", Cards.qrUrl(q));
    JsonObject organ = new JsonObject();
    organ.addProperty("name", Store.str(info, "organName"));
    info.add("organ", organ);
    for (String k : new String[] {"privateAccount", "onlyConsult", "elitePartner",
        "baiduConsultShow", "aliHospitalConsultShow"}) {
      info.addProperty(k, Store.num(doctor, k));
    }
    d.add("doctorInfo", info);

    JsonObject stats = new JsonObject();
    stats.addProperty("diagnosisCount", String.valueOf(s.where("prescriptions",
        p -> "sent".equals(Store.str(p, "status"))).size()));
    stats.addProperty("patientsCount", String.valueOf(s.list("patients").size()));
    stats.addProperty("commentedCount", String.valueOf(s.list("comments").size()));
    stats.addProperty("mallCount", s.where("orders", o -> "goods".equals(Store.str(o, "type"))).size());
    d.add("doctorStatistics", stats);

    JsonObject poped = new JsonObject();
    JsonObject verify = new JsonObject();
    JsonArray label = new JsonArray();
    label.add(Store.str(doctor, "verifyStatus", ""));
    verify.add("label", label);
    verify.addProperty("reservist", false);
    verify.addProperty("needPop", false);
    verify.addProperty("notGetAwardNotice", false);
    verify.addProperty("enterNoviceVillage", false);
    poped.add("verifyStatus", verify);
    poped.addProperty("verifyDescription", "");
    d.add("doctorPoped", poped);

    JsonObject newPatients = new JsonObject();
    newPatients.addProperty("newPatientNum", s.where("patients",
        p -> p.has("isNew") && p.get("isNew").getAsBoolean()).size());
    d.add("doctorNewPatientData", newPatients);

    JsonObject appointments = new JsonObject();
    JsonArray appointed = new JsonArray();
    for (JsonElement e : s.list("appointments")) {
      appointed.add(e);
    }
    appointments.add("appointedPatients", appointed);
    d.add("doctorAppointmentData", appointments);

    // The text consultation as 服务设置 keeps it (Settings.editConsult, changeConsultSwitch).
    JsonObject consult = Settings.get(s, "consult");
    JsonObject textPic = Store.obj(Store.obj(consult, "services"), "textPic");
    boolean on = (!consult.has("consultOn") || consult.get("consultOn").getAsBoolean())
        && ("true".equals(Store.str(textPic, "status")) || "1".equals(Store.str(textPic, "status")));
    JsonObject service = new JsonObject();
    service.addProperty("serviceTxt", on
        ? Store.str(textPic, "label", "图文问诊") + " " + Store.str(textPic, "price", "0") + "元" : "未开启问诊");
    service.addProperty("showAllianceConfig", Settings.platforms(s).size() > 0);
    d.add("doctorService", service);

    JsonObject inquiry = new JsonObject();
    inquiry.addProperty("status", Store.str(Settings.get(s, "inquiry"), "status", "0"));
    d.add("inquiryService", inquiry);

    d.add("adverts", s.list("adverts"));
    d.addProperty("weChatAppId", Store.str(doctor, "weChatAppId", ""));
    // the cards show these as they come: the switch's state in words
    d.addProperty("volunteerSetting",
        "1".equals(Store.str(Settings.get(s, "volunteer"), "volunteerSwitch", "0")) ? "已开启" : "未开启");
    d.addProperty("welcomeConsultOn",
        "1".equals(Store.str(Settings.get(s, "welcome"), "isOn", "0")) ? "已开启" : "未开启");
    d.addProperty("uploadPrescriptionTip", "");
    d.addProperty("furtherConsultNoticeContent", Store.str(consult, "furtherNotice", ""));
    d.addProperty("payHerbNoticeContent", "");
    d.addProperty("followUpNum", s.where("followups",
        f -> !"done".equals(Store.str(f, "status"))).size());
    d.addProperty("redSplit", 0);
    d.addProperty("showPennant", s.list("pennants").size() > 0 ? 1 : 0);
    d.addProperty("hasOpenRecommendPage", "true".equals(Store.str(doctor, "hasOpenRecommendPage")));
    return d;
  }
}
