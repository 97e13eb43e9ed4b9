/*
 * Part of the stand-in for the app's server (see Main): the follow-up (诊后病程管理) setting of a
 * prescription for one patient, kept under "followupSettings" ({patientId, followupTreatSwitch,
 * levelId, unitPrice}); the plans offered are settings.treatPlans ({levelId, name, unitPrice,
 * originUnitPrice, content, title, prescFeeContent, levelImgURL}) for the doses of the
 * prescription being written (settings.takeDays where none is). A prescription sent carries the
 * plan switched on (Presc.send).
 */
package clinic;

import clinic.Router.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class FollowupSettings {
  private FollowupSettings() {
  }

  static void register(Router r) {
    r.on("v2p7/doctor/presc/followupSetting", q -> answer(q, setting(q)));
    r.on("v2p7/doctor/presc/saveFollowupSetting", q -> {
      JsonObject s = setting(q);
      s.addProperty("followupTreatSwitch",
          Boolean.parseBoolean(q.p("followupTreatSwitch", "false")));
      return answer(q, s);
    });
    // FollowupFragment's plan rows: choosing a higher plan than the patient's asks first (the
    // upgrade dialog with its prices); the plan chosen is kept with the price sent.
    r.on("v2p7/doctor/presc/followupTreatPlanPopup", q -> {
      JsonObject d = new JsonObject();
      d.addProperty("needPopup", q.i("levelId", 0) > Store.num(setting(q), "levelId"));
      return d;
    });
    r.on("v2p7/doctor/presc/saveFollowupTreatPlan", q -> {
      JsonObject s = setting(q);
      s.addProperty("levelId", q.i("planId", Store.num(s, "levelId")));
      s.addProperty("unitPrice", q.p("unitPrice", ""));
      return answer(q, s);
    });
  }

  /**
   * The patient's stored setting, made (switched off) on first use; a prescription with no patient
   * yet (直接开方: noPatient, or a phone number) keeps it under its draft's key (Presc.key).
   */
  private static JsonObject setting(Req q) throws Router.Fail {
    String patientId = Presc.key(q);
    if (patientId.equals(q.p("patientId"))) {
      Patients.patient(q);
    }
    JsonObject s = q.store.find("followupSettings", "patientId", patientId);
    if (s == null) {
      s = new JsonObject();
      s.addProperty("patientId", patientId);
      s.addProperty("followupTreatSwitch", false);
      JsonArray plans = plans(q.store);
      s.addProperty("levelId", plans.size() == 0 ? 0
          : Store.num(plans.get(0).getAsJsonObject(), "levelId"));
      q.store.list("followupSettings").add(s);
    }
    return s;
  }

  /**
   * The plan switched on for the prescription of this draft key (FollowupTreatDetailBean: levelId,
   * name, title, unitPrice, the price kept when it was chosen), else null.
   */
  static JsonObject chosen(Store store, String key) {
    JsonObject s = store.find("followupSettings", "patientId", key);
    if (s == null || !s.get("followupTreatSwitch").getAsBoolean()) {
      return null;
    }
    for (JsonElement e : plans(store)) {
      JsonObject plan = e.getAsJsonObject();
      if (Store.num(plan, "levelId") == Store.num(s, "levelId")) {
        JsonObject o = new JsonObject();
        o.addProperty("levelId", Store.num(plan, "levelId"));
        o.addProperty("name", Store.str(plan, "name", ""));
        o.addProperty("title", Store.str(plan, "title", ""));
        o.addProperty("unitPrice", Store.str(s, "unitPrice", "").isEmpty()
            ? Store.str(plan, "unitPrice", "0") : Store.str(s, "unitPrice"));
        return o;
      }
    }
    return null;
  }

  static boolean offered(Store store) {
    return plans(store).size() > 0;
  }

  private static JsonArray plans(Store store) {
    JsonObject settings = store.object("settings");
    return settings.has("treatPlans") ? settings.getAsJsonArray("treatPlans") : new JsonArray();
  }

  /** FollowupUsualBean: the switch, the plans with the patient's one selected, the days. */
  private static JsonObject answer(Req q, JsonObject s) {
    JsonObject d = new JsonObject();
    d.addProperty("followupServiceDoctor", false);
    d.addProperty("followupTreatSwitch", s.get("followupTreatSwitch").getAsBoolean());
    JsonArray list = new JsonArray();
    for (JsonElement e : plans(q.store)) {
      JsonObject plan = e.getAsJsonObject().deepCopy();
      plan.addProperty("selected", Store.num(plan, "levelId") == Store.num(s, "levelId"));
      list.add(plan);
    }
    d.add("treatPlanList", list);
    // The days are the doses of the prescription being written (its draft), else the plans' own.
    JsonObject drafts = q.store.object("drafts");
    String key = Presc.key(q);
    d.addProperty("takeDays", drafts.has(key) ? Store.num(drafts.getAsJsonObject(key), "totalNum")
        : Store.num(q.store.object("settings"), "takeDays"));
    // What the external follow-up screen reads besides: the chosen plan's texts and its switch.
    JsonObject chosen = null;
    for (JsonElement e : list) {
      if (e.getAsJsonObject().get("selected").getAsBoolean()) {
        chosen = e.getAsJsonObject();
      }
    }
    boolean on = s.get("followupTreatSwitch").getAsBoolean();
    d.addProperty("followUpSettingTip", on && chosen != null ? Store.str(chosen, "content", "") : "");
    d.addProperty("prescFeeTip", chosen == null ? "" : Store.str(chosen, "prescFeeContent", ""));
    d.addProperty("showSwitch", true);
    d.addProperty("serviceTip", "");
    d.addProperty("channel", "htmlExternalPatientPrescFeeTip");
    return d;
  }
}
