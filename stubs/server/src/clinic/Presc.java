/*
 * Part of the stand-in for the app's server (see Main): writing a prescription (a draft per
 * patient, changed step by step by the prescribing screens, then sent), the prescriptions sent,
 * templates, and the herb and pharmacy catalogues (seed.json "herbs", "pharmacies") the
 * suggestions and prices come from.
 */
package clinic;

import clinic.Router.Fail;
import clinic.Router.Raw;
import clinic.Router.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Presc {
  private Presc() {
  }

  static void register(Router r) {
    // Catalogues.
    r.on("doctor/suggestion/tcmSugg", Presc::suggest);
    r.on("doctor/suggestion/tcmppHerbSugg", Presc::suggest);
    r.on("v2p7/doctor/presc/tcmSugg", Presc::suggest);
    r.on("v2/doctor/getHerbInfo", q -> {
      if (q.p("templateId") != null) {
        return consultInfo(q.store, template(q));
      }
      if (TEMPLATE_SOURCES.contains("," + q.p("herbSourceId", "-") + ",")) {
        return templateHerbs(q.store, q.p("herbId"));
      }
      return editorHerb(herb(q.store, q.p("herbId")), null);
    });
    // The doses the doctor wrote for a herb in the prescriptions sent, the latest first.
    r.on("v2/doctor/presc/listCommonDosages", q -> {
      String herbId = q.need("herbId", "参数为空");
      JsonArray weights = new JsonArray();
      List<JsonObject> sent = q.store.where("prescriptions", p -> p.has("herbs"));
      for (int i = sent.size() - 1; i >= 0; i--) {
        for (JsonElement e : sent.get(i).getAsJsonArray("herbs")) {
          JsonObject line = e.getAsJsonObject();
          JsonElement w = line.get("weight");
          if (herbId.equals(Store.str(line, "herbId")) && w != null && !weights.contains(w)) {
            weights.add(w);
          }
        }
      }
      JsonObject o = new JsonObject();
      o.addProperty("herbId", herbId);
      o.add("gramWeights", weights);
      return o;
    });
    r.on("v2p7/doctor/presc/getHerbInfo", q -> herbInfo(herb(q.store, q.p("herbId")), null));
    // EditHerbAct's 药库 (CommonDrug): the herb catalogue, a herb already written (herbIds) not
    // to be taken again.
    r.on("v2p7/doctor/presc/herbLibrary", q -> {
      List<String> taken = Patients.ids(q.p("herbIds", ""));
      JsonArray out = new JsonArray();
      for (JsonElement e : q.store.list("herbs")) {
        JsonObject h = e.getAsJsonObject();
        JsonObject o = new JsonObject();
        o.addProperty("herbId", Store.str(h, "herbId"));
        o.addProperty("herbName", Store.str(h, "title"));
        o.addProperty("multiLevels", "0");
        o.addProperty("precious", "0");
        o.addProperty("enable", !taken.contains(Store.str(h, "herbId")));
        out.add(o);
      }
      return out;
    });
    // EditHerbAct's 煎法 of a herb: the decoction hints (seed.json options "herbHints").
    r.on("v2p7/doctor/presc/hintList", q -> Settings.options(q.store, "herbHints"));
    // PharmacyActivity: the draft's pharmacies for a drug type (each with its timeliness link),
    // and the drug types, the draft's one selected.
    r.on("v4p0/pharmacy/pharmacyList", q -> {
      JsonArray infos = new JsonArray();
      String pid = Store.str(draft(q), "pharmacyId", "");
      for (JsonElement e : q.store.list("pharmacies")) {
        JsonObject ph = e.getAsJsonObject();
        if (!ph.getAsJsonArray("prescTypes").toString().contains("\"" + q.p("drugTypeId", "") + "\"")) {
          continue;
        }
        JsonObject i = new JsonObject();
        i.addProperty("pid", Store.str(ph, "pid"));
        i.addProperty("name", Store.str(ph, "pharmacyName"));
        i.addProperty("logo", Store.str(ph, "logo", ""));
        i.addProperty("herbPrice", "0");
        i.addProperty("desc", "配送时效");
        i.addProperty("link", "timing");
        i.addProperty("selected", pid.equals(Store.str(ph, "pid")));
        infos.add(i);
      }
      JsonObject d = new JsonObject();
      d.add("pharmacyInfos", infos);
      return d;
    });
    r.on("v4p0/pharmacy/drugTypeList", q -> {
      JsonArray types = new JsonArray();
      String type = Store.str(draft(q), "prescType", "herbPresc");
      for (JsonElement e : Settings.options(q.store, "prescTypes")) {
        JsonObject t = new JsonObject();
        t.addProperty("name", Store.str(e.getAsJsonObject(), "desc"));
        t.addProperty("drugTypeId", Store.str(e.getAsJsonObject(), "value"));
        t.addProperty("drugType", Store.str(e.getAsJsonObject(), "value"));
        t.addProperty("selected", type.equals(Store.str(e.getAsJsonObject(), "value")));
        types.add(t);
      }
      JsonObject d = new JsonObject();
      d.addProperty("doctorAreaId", Store.str(q.store.doctor(), "areaId", ""));
      d.add("drugTypeList", types);
      return d;
    });
    // TimelinessActivity: a pharmacy's introduction and when an order placed at orderCreateTime
    // is sent and arrives (the pharmacy's cut-off hour and days by the chosen express).
    r.on("v2p7/doctor/presc/pharmacyIntroduction", q -> {
      JsonObject ph = q.store.find("pharmacies", "pid", q.p("pharmacyId"));
      if (ph == null) {
        throw new Fail("1001", "药房不存在");
      }
      JsonObject d = new JsonObject();
      d.addProperty("pharmacyIntro", Store.str(ph, "intro", ""));
      d.addProperty("pharmacyName", Store.str(ph, "pharmacyName"));
      d.addProperty("pharmacyLogo", Store.str(ph, "logo", ""));
      d.addProperty("shareUrl", "pharmacy/intro");
      d.addProperty("drugTypeId", q.p("drugTypeId", ""));
      d.addProperty("doctorAreaId", Store.str(q.store.doctor(), "areaId", ""));
      JsonArray types = new JsonArray();
      for (JsonElement e : Settings.options(q.store, "prescTypes")) {
        JsonObject t = new JsonObject();
        t.addProperty("pid", Store.str(e.getAsJsonObject(), "value"));
        t.addProperty("name", Store.str(e.getAsJsonObject(), "desc"));
        t.addProperty("selected", q.p("drugTypeId", "").equals(Store.str(e.getAsJsonObject(), "value")));
        types.add(t);
      }
      d.add("drugTypes", types);
      JsonArray express = new JsonArray();
      for (JsonElement e : ph.getAsJsonArray("express")) {
        JsonObject x = e.getAsJsonObject().deepCopy();
        x.addProperty("selected", express.size() == 0);
        express.add(x);
      }
      d.add("expressList", express);
      d.add("areaDescriptions", new JsonArray());
      d.add("pharmacyPrescInfos", new JsonArray());
      return d;
    });
    r.on("v2p7/doctor/presc/timeLineQuery", q -> {
      JsonObject ph = q.store.find("pharmacies", "pid", q.p("pharmacyId"));
      JsonObject x = null;
      for (JsonElement e : ph == null ? new JsonArray() : ph.getAsJsonArray("express")) {
        if (Store.str(e.getAsJsonObject(), "pid").equals(q.p("expressId"))) {
          x = e.getAsJsonObject();
        }
      }
      if (x == null) {
        throw new Fail("1001", "药房或快递不存在");
      }
      java.util.Calendar c = java.util.Calendar.getInstance();
      c.setTimeInMillis(Long.parseLong(q.need("orderCreateTime", "缺少下单时间")));
      if (c.get(java.util.Calendar.HOUR_OF_DAY) >= x.get("cutOffHour").getAsInt()) {
        c.add(java.util.Calendar.DATE, 1);
      }
      SimpleDateFormat f = new SimpleDateFormat("MM月dd日", Locale.CHINA);
      JsonObject d = new JsonObject();
      d.addProperty("sentTime", f.format(c.getTime()) + "发货");
      c.add(java.util.Calendar.DATE, x.get("days").getAsInt());
      d.addProperty("arriveTime", "预计" + f.format(c.getTime()) + "送达");
      d.addProperty("drugTypeId", q.p("drugTypeId", ""));
      d.add("quickerPharmacyList", new JsonArray());
      return d;
    });
    r.on("v2/doctor/presc/pharmacyAndType", Presc::pharmacyAndType);
    r.on("v2p7/doctor/presc/pharmacyAndType", Presc::pharmacyAndType);
    r.on("v2p7/doctor/presc/pharmacyAndTypeSwitch", q -> {
      if ("editHerb".equals(q.p("from"))) {
        // The herb editor (EditHerbAct.successChangePharmacy) reloads its herbs at the new
        // pharmacy and reads the prescription type under prescTypePid.
        JsonObject o = (JsonObject) editHerbs(q);
        o.addProperty("prescTypePid", Store.str(draft(q), "prescType"));
        return o;
      }
      JsonObject d = draft(q);
      set(d, q, "pharmacyId", "prescType");
      return consultInfo(q.store, d);
    });

    // The draft of the patient being prescribed for.
    r.on("v2/doctor/presc/editHerb", Presc::editHerbs);
    r.on("v2/doctor/presc/editHerbWeight", Presc::editHerbs);
    r.on("v2p7/doctor/presc/editTcmppHerb", Presc::editHerbs);
    r.on("v2p7/doctor/presc/finishedEditHerbs", q -> {
      JsonObject d = draft(q);
      set(d, q, "herbUnit", "prescType", "herbRemark", "doctorNote");
      if (q.p("weights") != null && q.p("weights").trim().startsWith("[")) {
        herbs(q.store, d, q.p("weights"));
      } else if (q.p("weights") != null) {
        weights(d, q.p("weights"));
      }
      return edited(q.store, d);
    });
    r.on("v2p7/doctor/presc/finishedEditTcmppHerbs", Presc::editHerbs);
    // DetailedActivity (the prescription's 明细): each herb of the draft, its dose and price, and
    // the sum of one dose as the prescription's cost counts it.
    r.on("v2p7/doctor/presc/priceDetail", q -> {
      JsonObject d = draft(q);
      JsonArray rows = new JsonArray();
      BigDecimal weight = BigDecimal.ZERO;
      for (JsonElement e : d.has("herbs") ? d.getAsJsonArray("herbs") : new JsonArray()) {
        JsonObject h = herb(q.store, Store.str(e.getAsJsonObject(), "herbId"));
        String w = Store.str(e.getAsJsonObject(), "weight", "0");
        JsonObject row = new JsonObject();
        row.addProperty("title", Store.str(h, "title"));
        row.addProperty("weight", w);
        row.addProperty("gramWeight", w);
        row.addProperty("unit", Store.str(h, "unit", "g"));
        row.addProperty("bulkUnit", Store.str(h, "unit", "g"));
        row.addProperty("price", Store.str(h, "price", "0"));
        row.addProperty("multiPrice", money(w).multiply(money(Store.str(h, "price"))).toPlainString());
        row.addProperty("unitToGrams", 1);
        rows.add(row);
        weight = weight.add(money(w));
      }
      JsonObject o = new JsonObject();
      o.addProperty("herbUnit", Store.str(d, "herbUnit", "gram"));
      o.addProperty("totalHerbCount", String.valueOf(rows.size()));
      o.addProperty("totalWeight", weight.toPlainString());
      o.addProperty("totalHerbPrice", dosePrice(q.store, d).toPlainString());
      o.add("herbPrices", rows);
      return o;
    });
    r.on("v2p7/doctor/presc/clearHerbs", q -> {
      JsonObject d = draft(q);
      d.add("herbs", new JsonArray());
      // The prescription's successClearHerb reads the fees and the herb price left.
      JsonObject o = consultInfo(q.store, d);
      o.addProperty("prescFee", Store.str(d, "prescFee", "0"));
      o.addProperty("processingCost",
          o.getAsJsonObject("costDetail").get("processingCost").getAsString());
      o.addProperty("followupTreatSwitch", false);
      return o;
    });
    r.on("v2p7/doctor/presc/revert", q -> {
      q.store.object("drafts").remove(key(q));
      return null;
    });
    r.on("v2p7/doctor/presc/doctorAdvice", q -> {
      JsonObject d = draft(q);
      JsonObject a = new JsonObject();
      a.addProperty("taboo", Store.str(d, "taboo", ""));
      a.addProperty("time", Store.str(d, "time", ""));
      a.addProperty("supplement", Store.str(d, "supplement", ""));
      a.add("tabooOptions", Settings.options(q.store, "taboo"));
      a.add("timeOptions", Settings.options(q.store, "takeTime"));
      return a;
    });
    r.on("v2p7/doctor/presc/saveDoctorAdvice", q -> {
      set(draft(q), q, "taboo", "time", "supplement");
      return null;
    });
    r.on("v2p7/doctor/presc/saveConsultFee", q -> {
      set(draft(q), q, "consultFee");
      return null;
    });
    r.on("v2p7/doctor/presc/savePrescFee", q -> {
      set(draft(q), q, "prescFee", "prescMode");
      return null;
    });
    // HerbAndExternalFragment's 内服/外用 with the pharmacy's switch on: the draft turns from the
    // prescType sent to the other use (refused where its pharmacy has not that use), keeping the
    // supplement sent; its advice and supplement come back.
    r.on("v2p7/doctor/presc/oralAndExternalChange", q -> {
      JsonObject d = draft(q);
      String to = "externalPresc".equals(q.p("prescType")) ? "herbPresc" : "externalPresc";
      JsonObject ph = q.store.find("pharmacies", "pid", Store.str(d, "pharmacyId", firstPharmacy(q.store)));
      if (ph == null || !ph.getAsJsonArray("prescTypes").contains(new JsonPrimitive(to))) {
        throw new Fail("1001", "该药房暂不支持" + ("herbPresc".equals(to) ? "内服" : "外用"));
      }
      set(d, q, "supplement");
      d.addProperty("prescType", to);
      JsonObject o = new JsonObject();
      o.add("specification", new JsonArray());
      o.addProperty("doctorAdvice", Store.str(consultInfo(q.store, d), "doctorAdvice"));
      o.addProperty("supplement", Store.str(d, "supplement", ""));
      return o;
    });
    r.on("v2p7/doctor/presc/postTotalNum", q -> {
      set(draft(q), q, "totalNum");
      return consultInfo(q.store, draft(q));
    });
    r.on("v2p7/doctor/presc/postNumParam", q -> {
      JsonObject d = draft(q);
      d.addProperty(q.need("numParam", "参数为空"), q.p("numValue", ""));
      return consultInfo(q.store, d);
    });
    r.on("v2p7/doctor/presc/specialUseChange", q -> {
      set(draft(q), q, "totalNum", "dailyNum", "times", "specialUse");
      return consultInfo(q.store, draft(q));
    });
    r.on("doctor/getConsultFeeMoneyAndTip", q -> fees(q));
    r.on("doctor/getDiagnosisFeeMoneyAndTip", q -> fees(q));
    r.on("v2p7/doctor/presc/prescribeCacheJudge", q -> {
      if ("MF".equals(q.p("from"))) {
        return SecretRecipes.cacheJudge(q);
      }
      JsonObject c = new JsonObject();
      // Only a draft with something written in it (as the drafts box lists it) is asked about.
      c.addProperty("hasCache", Drafts.stored(q.store, "blank") != null);
      return c;
    });
    r.on("v2p7/doctor/presc/prescribe", q -> {
      // loadCache false (the draft dialog's 取消, DirectDiagActivity): a new prescription.
      if ("false".equals(q.p("loadCache"))) {
        q.store.object("drafts").remove(key(q));
      }
      return "photo".equals(q.p("prescMode")) ? photo(q)
          : SecretRecipes.inEditor(q, detail(q.store, draft(q), q));
    });
    r.on("v2p7/doctor/presc/prescribeSave", q -> {
      JsonObject d = draft(q);
      save(d, q);
      if (!SecretRecipes.saved(q)) {
        // Saved on leaving the prescription: a manual draft of the drafts box (Drafts).
        d.addProperty("draftType", 1);
      }
      d.addProperty("updated", System.currentTimeMillis());
      return "1".equals(q.p("preview")) ? SecretRecipes.preview(q, consultInfo(q.store, d))
          : detail(q.store, d, q);
    });
    r.on("v2p7/doctor/presc/prescribeSend", Presc::send);
    // A photographed prescription (拍照开方, TakePhotoFragment): kept with the patient's (or the
    // blank patient's) draft key under "photoDrafts" until it is generated: a photo prescription
    // waiting for the doctor (Uploads.photoPresc), which the to-do list and UngeneratedActivity show.
    r.on("v2/doctor/presc/photoPrescSave", q -> {
      JsonObject d = Store.obj(q.store.object("photoDrafts"), key(q));
      d.add("photoPrescDatas", JsonParser.parseString(q.p("photoPrescDatas", "[]")));
      set(d, q, "hidePrescFee", "hideWeight", "prescFee", "supplement", "consultFee", "treatDetailOptional");
      return null;
    });
    r.on("v2/doctor/presc/photoPrescGen", q -> {
      JsonArray photos = new JsonArray();
      for (JsonElement e : JsonParser.parseString(q.p("photoPrescDatas", "[]")).getAsJsonArray()) {
        JsonElement urls = e.getAsJsonObject().get("photos");
        photos.addAll(urls == null ? new JsonArray() : urls.getAsJsonArray());
      }
      if (photos.size() == 0) {
        throw new Fail("1001", "请上传处方照片");
      }
      JsonObject patient = q.store.find("patients", "patientId", q.p("patientId"));
      JsonObject presc = Uploads.photoPresc(q.store, patient == null ? q.store.find("patients", "phone",
          q.p("phoneNumber")) : patient, photos);
      presc.addProperty("remark", q.p("supplement", ""));
      q.store.object("photoDrafts").remove(key(q));
      return Store.str(presc, "prescId");
    });
    r.on("v2/doctor/presc/photoPrescDel", q -> {
      q.store.object("photoDrafts").remove(key(q));
      return null;
    });

    // Prescriptions sent.
    r.on("v2/doctor/presc/showPrescribedPage", Presc::sentList);
    r.on("v2p7/doctor/presc/showPrescList", Presc::sentList);
    // OrderListActivity: a tab seen clears its orders' marks (its errors are dropped).
    r.on("v2/doctor/presc/clearUnPackedRemind", q -> {
      String tab = q.need("orderType", "缺少订单类型");
      if (!Arrays.asList("all", "unpaid", "paid").contains(tab)) {
        throw new Fail("1001", "没有该订单类型");
      }
      for (JsonObject o : q.store.where("orders", o -> inTab(o, tab))) {
        o.addProperty("unPackedRemind", false);
      }
      return null;
    });
    r.on("v2p7/doctor/presc/showPrescDetail", q -> {
      JsonObject p = q.store.find("prescriptions", "diagnosisId", q.p("diagnosisId"));
      if (p == null) {
        throw new Fail("1001", "处方不存在");
      }
      // The order's detail (OrderContentFragment) reads each prescription under prescInfos.
      JsonObject out = detail(q.store, p, q);
      JsonArray infos = new JsonArray();
      JsonObject info = consultInfo(q.store, p);
      info.addProperty("prescFee", Store.str(p, "prescFee", "0"));
      info.addProperty("consultFee", Store.str(p, "consultFee", "0"));
      info.addProperty("consultFeeShow", true);
      info.addProperty("followupTreatSwitch", p.has("followupTreatDetail"));
      info.addProperty("status", Store.str(p, "status", ""));
      info.addProperty("taboos", Store.str(p, "taboo", ""));
      info.addProperty("when", Store.str(p, "time", ""));
      info.addProperty("decoction", "");
      info.addProperty("decocting", "");
      info.addProperty("pharmacyMessage", "");
      info.addProperty("useMethod", "");
      JsonObject cost = info.getAsJsonObject("costDetail");
      cost.addProperty("consultFee", Store.str(p, "consultFee", "0"));
      cost.addProperty("clinicCost", "0");
      cost.addProperty("prescFeeX", Store.str(p, "prescFee", "0"));
      cost.addProperty("accessoryProcessingCost", "0");
      cost.addProperty("totalCost", Store.str(p, "price", "0"));
      cost.addProperty("herbCost", dosePrice(q.store, p)
          .multiply(money(Store.str(p, "totalNum", "7"))).toPlainString());
      infos.add(info);
      out.add("prescInfos", infos);
      return out;
    });
    // The pay code of an order waiting to be paid (OrderMenuUtil's 扫码支付): the doctor's code,
    // which the patient scans to pay it.
    r.on("v2p7/doctor/presc/prescDetailQR", q -> {
      JsonObject p = q.store.find("prescriptions", "diagnosisId", q.p("diagnosisId"));
      JsonObject o = p == null ? null : q.store.find("orders", "diagnosisId", Store.str(p, "diagnosisId"));
      if (o == null) {
        throw new Fail("1001", "处方不存在");
      }
      if (!"unpaid".equals(Store.str(o, "status"))) {
        throw new Fail("1001", "该处方无需支付");
      }
      JsonObject d = new JsonObject();
      d.addProperty("url", Store.str(q.store.doctor(), "qrUrl", ""));
      d.addProperty("tip", "请患者扫码支付 ¥" + Store.str(o, "price", "0"));
      return d;
    });
    r.on("v2/doctor/presc/recallDiagnosis", q -> {
      JsonObject p = q.store.find("prescriptions", "diagnosisId", q.p("diagnosisId", q.p("msgId")));
      if (p == null) {
        throw new Fail("1001", "处方不存在");
      }
      JsonObject o = q.store.find("orders", "diagnosisId", Store.str(p, "diagnosisId"));
      if (o != null && "paid".equals(Store.str(o, "status"))) {
        throw new Fail("1001", "患者已付款，不能撤回");
      }
      p.addProperty("status", "recalled");
      if (o != null) {
        o.addProperty("status", "ended");
      }
      return null;
    });

    // Photographed prescriptions waiting for the doctor (the to-do list).
    r.on("v2/doctor/presc/waitingPhotoPrescList", q -> {
      String patientId = q.p("patientId", "");
      JsonArray out = new JsonArray();
      for (JsonObject p : q.store.where("photoPrescs", p -> !"done".equals(Store.str(p, "status"))
          && (patientId.isEmpty() || patientId.equals(Store.str(p, "patientId"))))) {
        out.add(p);
      }
      return out;
    });
    // A to-do row's detail (PendingConfirmActivity, UndoneListActivity, UngeneratedActivity and
    // its DoctorConfirmFragment): the stored photo prescription waiting for the doctor, with its
    // patient and photos. Online rows are student diagnoses to send.
    Router.Handler detail = q -> {
      JsonObject p = q.store.find("photoPrescs", "prescId", q.p("photoPrescId"));
      if (p == null) {
        throw new Fail("1001", "处方不存在");
      }
      JsonObject patient = q.store.find("patients", "patientId", Store.str(p, "patientId"));
      JsonObject info = new JsonObject();
      info.addProperty("patientName", Store.str(p, "name"));
      info.addProperty("patientSex", patient == null ? "" : Patients.sexText(patient));
      info.addProperty("patientAge", patient == null ? 0 : Store.num(patient, "age"));
      info.addProperty("symptom", Store.str(p, "remark", ""));
      JsonObject d = new JsonObject();
      d.addProperty("prescStatus", "online".equals(Store.str(p, "prescType")) ? "ToSend" : "ToConfirm");
      d.add("patientInfo", info);
      if (p.has("photos")) {
        JsonObject photos = new JsonObject();
        photos.add("photos", p.get("photos"));
        photos.addProperty("uploadTime", Store.str(p, "uploadTime", ""));
        d.add("photoInfo", photos);
      }
      return d;
    };
    r.on("v2p7/doctor/presc/unfinishedPhotoPrescDetail", detail);
    r.on("v2p7/doctor/presc/studentDiagnosisDetail", detail);
    r.on("v2p7/doctor/presc/showEditedPrescDetail", detail);

    // Templates.
    r.on("v2p7/doctor/template/templateList", Presc::templateList);
    r.on("v2p7/doctor/template/templateListHeader", q -> {
      JsonArray out = new JsonArray();
      JsonObject header = new JsonObject();
      JsonObject tab = new JsonObject();
      tab.addProperty("label", "我的");
      tab.addProperty("pid", "mine");
      tab.addProperty("default_", true);
      tab.addProperty("hide", false);
      tab.addProperty("pidGroup", "");
      tab.add("sub", new JsonArray());
      header.add("tab", tab);
      header.add("first", new JsonArray());
      header.add("second", new JsonArray());
      out.add(header);
      return out;
    });
    r.on("v2p7/doctor/template/templateDetail", q -> consultInfo(q.store, template(q)));
    r.on("v2p7/doctor/template/newTemplate", q -> {
      // 新建 starts the template's own draft with no herbs.
      q.store.object("drafts").remove("template");
      JsonObject d = draft(q, "template");
      d.addProperty("prescType", q.p("prescType", Store.str(d, "prescType", "herbPresc")));
      return consultInfo(q.store, d);
    });
    r.on("v2p7/doctor/template/checkTemplate", q -> {
      JsonObject d = draft(q);
      if (!d.has("herbs") || d.getAsJsonArray("herbs").size() == 0) {
        throw new Fail("1001", "请先添加药材");
      }
      return null;
    });
    r.on("v2p7/doctor/template/templateSave", Presc::saveTemplate);
    r.on("v2p7/doctor/template/templateDelete", q -> {
      if (!q.store.remove("templates", "templateId", q.p("id"))) {
        throw new Fail("1001", "模板不存在");
      }
      return null;
    });
    r.on("v2p7/doctor/template/templateMerge", q -> {
      JsonObject d = draft(q);
      JsonArray herbs = d.has("herbs") ? d.getAsJsonArray("herbs") : new JsonArray();
      if ("true".equals(q.p("replace")) || "1".equals(q.p("replace"))) {
        herbs = new JsonArray();
      }
      for (String id : Patients.ids(q.p("ids"))) {
        JsonObject t = q.store.find("templates", "templateId", id);
        if (t != null && t.has("herbs")) {
          for (JsonElement h : t.getAsJsonArray("herbs")) {
            herbs.add(h.deepCopy());
          }
        }
      }
      d.add("herbs", herbs);
      return consultInfo(q.store, d);
    });
  }

  // ---------------------------------------------------------------- drafts

  /**
   * The draft's key: the template being edited (its screens send fromTpl, isTemplate or from
   * tpl), the patient, or the phone number of a patient not yet known, or none.
   */
  static String key(Req q) {
    if ("true".equals(q.p("fromTpl")) || "1".equals(q.p("isTemplate"))
        || "tpl".equals(q.p("from"))) {
      return "template";
    }
    String patientId = q.p("patientId", "");
    if (!patientId.isEmpty() && !"noPatient".equals(patientId) && !"emptyPatient".equals(patientId)) {
      return patientId;
    }
    String phone = q.p("phoneNumber", "");
    return phone.isEmpty() ? "blank" : "phone:" + phone;
  }

  /** TakePhotoModel: the photographed prescription kept under the draft key (photoPrescSave). */
  private static JsonObject photo(Req q) {
    JsonObject d = Store.obj(q.store.object("photoDrafts"), key(q));
    JsonArray datas = d.has("photoPrescDatas") ? d.getAsJsonArray("photoPrescDatas") : new JsonArray();
    JsonObject o = new JsonObject();
    o.addProperty("prescMode", "photo");
    JsonArray tabs = new JsonArray();
    tabs.add("photo");
    o.add("viewTabs", tabs);
    o.addProperty("patientId", q.p("patientId", ""));
    o.addProperty("phoneNumber", q.p("phoneNumber", ""));
    o.add("photoPrescDatas", datas);
    o.add("photoPrescDatasPre", datas);
    o.addProperty("supplement", Store.str(d, "supplement", ""));
    o.addProperty("consultFeeShow", true);
    o.addProperty("consultFee", Store.str(d, "consultFee", "0"));
    o.addProperty("prescFee", Store.str(d, "prescFee", ""));
    o.addProperty("prescCanAddFee", true);
    o.addProperty("prescCanHideWeight", true);
    o.addProperty("hidePrescFee", Store.num(d, "hidePrescFee"));
    o.addProperty("hideWeight", Store.num(d, "hideWeight"));
    o.addProperty("treatDetailOptional", Store.num(d, "treatDetailOptional"));
    o.addProperty("followupServiceDoctor", false);
    o.addProperty("followupTreatSwitch", false);
    o.addProperty("supportPrescNum", 1);
    return o;
  }

  static JsonObject draft(Req q) {
    return draft(q, key(q));
  }

  static JsonObject draft(Req q, String key) {
    JsonObject drafts = q.store.object("drafts");
    JsonObject d = Store.obj(drafts, key);
    if (!d.has("prescType")) {
      d.addProperty("prescType", q.p("prescType", "herbPresc"));
      d.addProperty("pharmacyId", q.p("pharmacyId", firstPharmacy(q.store)));
      d.addProperty("herbUnit", "gram");
      d.addProperty("totalNum", "7");
      d.addProperty("dailyNum", "1");
      d.addProperty("times", "2");
      d.add("herbs", new JsonArray());
      d.addProperty("updated", System.currentTimeMillis());
    }
    String patientId = q.p("patientId", "");
    if (!key.startsWith("phone:") && !"blank".equals(key) && !"template".equals(key)) {
      d.addProperty("patientId", patientId);
    }
    if (q.p("phoneNumber") != null && !q.p("phoneNumber").isEmpty()) {
      d.addProperty("phoneNumber", q.p("phoneNumber"));
    }
    return d;
  }

  private static void set(JsonObject d, Req q, String... names) {
    for (String n : names) {
      if (q.p(n) != null) {
        d.addProperty(n, q.p(n));
      }
    }
  }

  /** Fields of the prescribing form kept with the draft. */
  private static void save(JsonObject d, Req q) throws Fail {
    set(d, q, "prescType", "pharmacyId", "herbUnit", "totalNum", "dailyNum", "times", "gramNum",
        "supplement", "taboo", "time", "consultFee", "prescFee", "patientName", "patientSex",
        "patientAge", "patientPhoneNumber", "symptom", "bianBing", "thought", "mainComplaint", "hideWeight",
        "hideDetailFee", "doctorAdvice");
    if (q.p("herbs") != null) {
      herbs(q.store, d, q.p("herbs"));
    }
  }

  private static Object editHerbs(Req q) throws Fail {
    JsonObject d = draft(q);
    set(d, q, "prescType", "pharmacyId", "herbUnit", "herbRemark", "doctorNote");
    herbs(q.store, d, q.need("herbs", "请添加药材"));
    JsonObject o = consultInfo(q.store, d);
    // The herb editor (EditHerbAct.loadFromJson) reads the herbs under "herbs"; weight changes
    // read the prescription under "consultInfo".
    JsonObject pharmacy = q.store.find("pharmacies", "pid", Store.str(d, "pharmacyId", firstPharmacy(q.store)));
    // A pharmacy may keep its own price of a herb (seed.json "prices"), else the herb's.
    JsonObject prices = pharmacy != null && pharmacy.has("prices") ? pharmacy.getAsJsonObject("prices") : new JsonObject();
    JsonArray herbs = new JsonArray();
    for (JsonElement e : d.getAsJsonArray("herbs")) {
      JsonObject line = e.getAsJsonObject();
      JsonObject h = editorHerb(herb(q.store, Store.str(line, "herbId")), Store.str(line, "weight"));
      if (prices.has(Store.str(line, "herbId"))) {
        h.addProperty("price", prices.get(Store.str(line, "herbId")).getAsString());
      }
      herbs.add(h);
    }
    o.add("herbs", herbs);
    o.addProperty("specialPeopleType", "");
    o.addProperty("hintEditable", true);
    // The editor checks a dose against the herb's limit times this (checkExcessMultiple).
    o.addProperty("herbLimitMultiplier", Double.parseDouble(Store.str(pharmacy, "herbLimitMultiplier", "1")));
    o.addProperty("isMeet", 1);
    o.add("consultInfo", consultInfo(q.store, d));
    o.addProperty("followupServiceDoctor", false);
    o.addProperty("followupTreatSwitch", false);
    return o;
  }

  /** The answer of finishing the herbs: the prescription under "consultInfo". */
  private static JsonObject edited(Store s, JsonObject d) {
    JsonObject o = new JsonObject();
    o.add("consultInfo", consultInfo(s, d));
    o.addProperty("followupServiceDoctor", false);
    o.addProperty("followupTreatSwitch", false);
    return o;
  }

  /**
   * A herb as the herb editor reads it (InputHerbModel): its name, the herbs it must not go with
   * as ";"-joined text (shibafanList) and as a list (shibafan), and the dose limit.
   */
  private static JsonObject editorHerb(JsonObject h, String weight) {
    JsonObject o = herbInfo(h, weight);
    JsonArray fan = h.has("shibafan") ? h.getAsJsonArray("shibafan") : new JsonArray();
    StringBuilder b = new StringBuilder();
    for (JsonElement e : fan) {
      b.append(b.length() > 0 ? ";" : "").append(e.getAsString());
    }
    o.addProperty("name", Store.str(h, "title"));
    o.addProperty("shibafanList", b.toString());
    o.addProperty("shijiuweiList", "");
    o.add("shibafan", fan);
    o.add("shijiuwei", new JsonArray());
    o.addProperty("dose", Double.parseDouble(Store.str(h, "limit", "0")));
    o.addProperty("levelId", "");
    o.addProperty("freeDose", "");
    o.add("herbAddList", new JsonArray());
    o.add("replaceableHerbList", new JsonArray());
    return o;
  }

  /** herbs: a JSON array of {herbId, weight, ...} or "herbId:weight,..."; unknown herbs refused. */
  private static void herbs(Store s, JsonObject d, String text) throws Fail {
    JsonArray out = new JsonArray();
    String t = text.trim();
    if (t.startsWith("[")) {
      for (JsonElement e : JsonParser.parseString(t).getAsJsonArray()) {
        JsonObject in = e.getAsJsonObject();
        out.add(line(s, Store.str(in, "herbId"), Store.str(in, "weight", "0")));
      }
    } else if (!t.isEmpty()) {
      for (String pair : t.split(",")) {
        String[] kv = pair.split(":");
        out.add(line(s, kv[0], kv.length > 1 ? kv[1] : "0"));
      }
    }
    d.add("herbs", out);
  }

  private static JsonObject line(Store s, String herbId, String weight) throws Fail {
    JsonObject h = s.find("herbs", "herbId", herbId);
    if (h == null) {
      throw new Fail("1001", "药材不存在: " + herbId);
    }
    JsonObject o = new JsonObject();
    o.addProperty("herbId", herbId);
    o.addProperty("weight", weight);
    return o;
  }

  /** weights: "w1,w2,..." in the order of the draft's herbs. */
  private static void weights(JsonObject d, String text) {
    String[] w = text.split(",");
    JsonArray herbs = d.getAsJsonArray("herbs");
    for (int i = 0; i < Math.min(w.length, herbs.size()); i++) {
      herbs.get(i).getAsJsonObject().addProperty("weight", w[i].trim());
    }
  }

  // ---------------------------------------------------------------- what the screens read

  private static String firstPharmacy(Store s) {
    JsonArray p = s.list("pharmacies");
    return p.size() == 0 ? "" : Store.str(p.get(0).getAsJsonObject(), "pid");
  }

  static JsonObject herb(Store s, String herbId) throws Fail {
    JsonObject h = s.find("herbs", "herbId", herbId);
    if (h == null) {
      throw new Fail("1001", "药材不存在");
    }
    return h;
  }

  /** A herb as InputHerb reads it; weight from the prescription line. */
  private static JsonObject herbInfo(JsonObject h, String weight) {
    JsonObject o = new JsonObject();
    o.addProperty("herbId", Store.str(h, "herbId"));
    o.addProperty("title", Store.str(h, "title"));
    o.addProperty("standardHerbName", Store.str(h, "title"));
    o.addProperty("weight", weight == null ? "" : weight);
    o.addProperty("gramWeight", weight == null ? "" : weight);
    o.addProperty("unit", Store.str(h, "unit", "g"));
    o.addProperty("bulkUnit", Store.str(h, "unit", "g"));
    o.addProperty("price", Store.str(h, "price", "0"));
    o.addProperty("limit", Double.parseDouble(Store.str(h, "limit", "0")));
    o.addProperty("minUnit", 1);
    o.addProperty("unitToGram", 1);
    o.addProperty("saleStatus", 1);
    o.addProperty("hasStock", true);
    o.addProperty("unsupport", false);
    o.addProperty("hint", "");
    o.addProperty("warning", "");
    o.add("shibafanList", h.has("shibafan") ? h.get("shibafan") : new JsonArray());
    o.add("shijiuwei", new JsonArray());
    o.add("recommendWeights", new JsonArray());
    // The patent-medicine fields (TcmppHerb), empty for a herb.
    for (String n : new String[] {"category", "company", "specification", "dosageForm",
        "majorFunction", "method", "defaultMethod"}) {
      o.addProperty(n, Store.str(h, n, ""));
    }
    return o;
  }

  private static BigDecimal money(String s) {
    try {
      return new BigDecimal(s == null || s.isEmpty() ? "0" : s);
    } catch (NumberFormatException e) {
      return BigDecimal.ZERO;
    }
  }

  /** The price of one dose: weight times unit price of each herb. */
  private static BigDecimal dosePrice(Store s, JsonObject presc) {
    BigDecimal sum = BigDecimal.ZERO;
    if (presc.has("herbs")) {
      for (JsonElement e : presc.getAsJsonArray("herbs")) {
        JsonObject line = e.getAsJsonObject();
        JsonObject h = s.find("herbs", "herbId", Store.str(line, "herbId"));
        if (h != null) {
          sum = sum.add(money(Store.str(line, "weight")).multiply(money(Store.str(h, "price"))));
        }
      }
    }
    return sum.setScale(2, RoundingMode.HALF_UP);
  }

  /** ConsultInfoHerbExternal (and the fields its kin share) of a draft, template or prescription. */
  static JsonObject consultInfo(Store s, JsonObject presc) {
    JsonObject o = new JsonObject();
    String pharmacyId = Store.str(presc, "pharmacyId", firstPharmacy(s));
    JsonObject pharmacy = s.find("pharmacies", "pid", pharmacyId);
    o.addProperty("prescType", Store.str(presc, "prescType", "herbPresc"));
    o.addProperty("prescLabel", "中药饮片");
    o.addProperty("herbUnit", Store.str(presc, "herbUnit", "gram"));
    o.addProperty("pharmacyId", pharmacyId);
    o.addProperty("pharmacyName", Store.str(pharmacy, "pharmacyName", ""));
    o.addProperty("pharmacyLogo", Store.str(pharmacy, "logo", ""));
    o.addProperty("pharmacySwitch", true);
    o.addProperty("totalNum", Store.str(presc, "totalNum", "7"));
    o.addProperty("dailyNum", Store.str(presc, "dailyNum", "1"));
    o.addProperty("times", Store.str(presc, "times", "2"));
    o.addProperty("supplement", Store.str(presc, "supplement", ""));
    o.addProperty("doctorAdvice", Store.str(presc, "taboo", "") + Store.str(presc, "time", ""));
    o.addProperty("templateName", Store.str(presc, "templateName", ""));
    o.addProperty("templateId", Store.str(presc, "templateId", ""));
    JsonArray herbs = new JsonArray();
    BigDecimal weight = BigDecimal.ZERO;
    if (presc.has("herbs")) {
      for (JsonElement e : presc.getAsJsonArray("herbs")) {
        JsonObject line = e.getAsJsonObject();
        JsonObject h = s.find("herbs", "herbId", Store.str(line, "herbId"));
        if (h != null) {
          herbs.add(herbInfo(h, Store.str(line, "weight")));
          weight = weight.add(money(Store.str(line, "weight")));
        }
      }
    }
    o.add("herbInfos", herbs);
    // UsageSetting: how each count is entered (input, picker or disable).
    JsonObject usage = new JsonObject();
    for (String k : new String[] {"totalNumType", "dailyNumType", "gramNumType", "timesType",
        "courseNumType"}) {
      usage.addProperty(k, "input");
    }
    o.add("usageSetting", usage);
    o.add("onlyDecoctSpec", new JsonArray());
    o.add("onlyDecoctRegion", new JsonArray());
    // FollowupTreatDetailBean: the follow-up level chosen (a sent prescription's plan; none: level
    // 0, free).
    JsonObject follow = new JsonObject();
    follow.addProperty("title", "");
    follow.addProperty("name", "");
    follow.addProperty("unitPrice", Store.str(presc, "prescFee", "0"));
    follow.addProperty("takeDays", 0);
    follow.addProperty("levelId", 0);
    o.add("followupTreatDetail", presc.has("followupTreatDetail") ? presc.get("followupTreatDetail")
        : follow);
    o.addProperty("totalWeight", weight.stripTrailingZeros().toPlainString());
    BigDecimal dose = dosePrice(s, presc);
    BigDecimal herbCost = dose.multiply(money(Store.str(presc, "totalNum", "7")));
    o.addProperty("herbPrice", dose.toPlainString());
    JsonObject cost = new JsonObject();
    cost.addProperty("herbCost", dose.toPlainString());
    cost.addProperty("processingCost", "0");
    cost.addProperty("prescFee", Store.str(presc, "prescFee", "0"));
    cost.addProperty("totalCost", herbCost.add(money(Store.str(presc, "prescFee", "0"))).toPlainString());
    cost.addProperty("hideProcessingCost", true);
    cost.addProperty("prescFeeTip", "");
    cost.addProperty("processingCostTip", "");
    cost.add("tips", new JsonArray());
    o.add("costDetail", cost);
    o.addProperty("granule", false);
    o.addProperty("decoctionAgent", false);
    o.addProperty("decoctSupport", false);
    o.addProperty("supportGram", true);
    o.addProperty("supportSpecialUse", false);
    o.addProperty("specialUse", false);
    o.addProperty("canNotDecoct", false);
    o.addProperty("toast", "");
    o.addProperty("herbTip", "");
    o.addProperty("prescTip", "");
    return o;
  }

  /** PrescribeDetailBean: the patient, fees and the prescription itself. */
  private static JsonObject detail(Store s, JsonObject presc, Req q) {
    JsonObject d = new JsonObject();
    JsonObject consult = Settings.get(s, "consult");
    d.addProperty("consultFee", Store.str(presc, "consultFee", "0"));
    d.addProperty("prescFee", Store.str(presc, "prescFee", "0"));
    d.addProperty("consultFeeShow", true);
    d.addProperty("consultFeeEnable", true);
    d.addProperty("consultFeeHint", "");
    d.addProperty("followupHint", "");
    // 处方费用 (the follow-up plan's fee) is offered where the doctor has plans to offer.
    d.addProperty("followupEnable", FollowupSettings.offered(s));
    d.addProperty("followupServiceDoctor", false);
    d.addProperty("followupTreatSwitch", false);
    d.addProperty("hideDetailFee", Store.num(presc, "hideDetailFee"));
    d.addProperty("hideWeight", Store.num(presc, "hideWeight"));
    d.addProperty("forbidInput", 0);
    d.addProperty("prescMode", Store.str(presc, "prescMode", "online"));
    d.addProperty("prescCanAddFee", true);
    d.addProperty("organImageShow", false);
    d.addProperty("studentDiagnosisId", "");
    d.addProperty("toastContent", "");
    d.addProperty("howUrl", "");
    d.addProperty("rewardExplain", "");
    d.addProperty("rewardExplainUrl", "");
    d.addProperty("prescribeTip", Store.str(consult, "prescribeTip", ""));
    JsonArray tabs = new JsonArray();
    tabs.add(Store.str(presc, "prescType", "herbPresc"));
    d.add("viewTabs", tabs);
    d.add("multiPatientList", new JsonArray());
    d.add("consultInfo", consultInfo(s, presc));
    JsonObject patient = s.find("patients", "patientId", Store.str(presc, "patientId"));
    JsonObject p = new JsonObject();
    p.addProperty("patientName", patient != null ? Store.str(patient, "name") : Store.str(presc, "patientName", ""));
    p.addProperty("patientSex", patient != null ? Patients.sexText(patient) : Store.str(presc, "patientSex", ""));
    p.addProperty("patientAge", patient != null ? Store.num(patient, "age") : Store.num(presc, "patientAge"));
    p.addProperty("patientPhoneNumber", patient != null ? Store.str(patient, "phone", "")
        : Store.str(presc, "patientPhoneNumber", Store.str(presc, "phoneNumber", "")));
    p.addProperty("patientSource", patient != null ? Store.str(patient, "source", "") : "");
    p.addProperty("remoteType", patient != null ? "app" : "noPatient");
    p.addProperty("symptom", Store.str(presc, "symptom", ""));
    p.addProperty("bianBing", Store.str(presc, "bianBing", ""));
    p.addProperty("thought", Store.str(presc, "thought", ""));
    p.addProperty("inquiryId", "");
    p.addProperty("snapshotId", "");
    p.addProperty("weixinUid", "");
    p.addProperty("childLimitToast", "");
    p.addProperty("symptomToast", "");
    p.addProperty("externalPatient", false);
    p.addProperty("showEntityEntrance", false);
    p.addProperty("showUploadEntityOrganImage", false);
    p.addProperty("doctorCanUploadEntityOrganImage", false);
    p.addProperty("reminderPatientUpgrade", false);
    p.add("entityOrganImages", new JsonArray());
    d.add("patientInfo", p);
    if (presc.has("diagnosisId")) {
      d.addProperty("diagnosisId", Store.str(presc, "diagnosisId"));
      d.addProperty("status", Store.str(presc, "status"));
    }
    return d;
  }

  private static Object fees(Req q) {
    JsonObject d = new JsonObject();
    d.add("consultFeeList", Settings.options(q.store, "consultPrices"));
    d.add("prescFeeList", Settings.options(q.store, "prescFees"));
    d.addProperty("consultFee", Store.str(draft(q), "consultFee", "0"));
    d.addProperty("prescFee", Store.str(draft(q), "prescFee", "0"));
    d.addProperty("tip", "");
    return d;
  }

  /**
   * Sends the draft: a patient not yet known (a phone number) is added, the prescription is kept,
   * an unpaid order made for it and a prescription message put in the patient's consultation.
   */
  private static Object send(Req q) throws Fail {
    Store s = q.store;
    // A to-do item's confirmation (DoctorConfirmFragment: a photographed prescription's id as
    // photoPrescId, a student's diagnosis's, prescType online, as studentDiagnosisId) confirms the
    // stored item as it stands, which leaves the to-do.
    JsonObject todo = s.find("photoPrescs", "prescId", q.p("photoPrescId", q.p("studentDiagnosisId")));
    String idName = "online".equals(Store.str(todo, "prescType")) ? "studentDiagnosisId" : "photoPrescId";
    if (todo != null && q.p(idName, null) != null) {
      todo.addProperty("status", "done");
      JsonObject out = new JsonObject();
      out.addProperty("patientId", Store.str(todo, "patientId"));
      out.addProperty("topicId", Store.str(todo, "topicId", ""));
      return out;
    }
    String key = key(q);
    JsonObject d = s.object("drafts").has(key) ? s.object("drafts").getAsJsonObject(key) : draft(q);
    save(d, q);
    if (!d.has("herbs") || d.getAsJsonArray("herbs").size() == 0) {
      throw new Fail("1001", "请先添加药材");
    }
    JsonObject patient = s.find("patients", "patientId", Store.str(d, "patientId"));
    if (patient == null) {
      // The prescribing form sends the phone typed for a new patient as patientPhoneNumber.
      String phone = Store.str(d, "phoneNumber", "").isEmpty()
          ? q.p("patientPhoneNumber", "") : Store.str(d, "phoneNumber", "");
      if (phone.length() != 11) {
        throw new Fail("1001", "请输入正确的手机号");
      }
      patient = s.find("patients", "phone", phone);
      if (patient == null) {
        String name = Store.str(d, "patientName", "");
        if (name.isEmpty()) {
          throw new Fail("1001", "请输入患者姓名");
        }
        patient = Patients.add(s, name, "女".equals(Store.str(d, "patientSex")) ? 1 : 0,
            Store.num(d, "patientAge"), phone, "开方");
      }
    }
    if (patient.has("defriend") && patient.get("defriend").getAsBoolean()) {
      throw new Fail("1001", "该患者已被您拉黑");
    }
    JsonObject p = d.deepCopy();
    String id = s.newId();
    p.addProperty("diagnosisId", id);
    p.addProperty("patientId", Store.str(patient, "patientId"));
    p.addProperty("status", "sent");
    p.addProperty("sent", System.currentTimeMillis());
    // The follow-up plan chosen for it is its fee (prescFee), the plan's price for each dose.
    JsonObject plan = FollowupSettings.chosen(s, key);
    if (plan != null) {
      plan.addProperty("takeDays", Store.num(p, "totalNum"));
      p.add("followupTreatDetail", plan);
      p.addProperty("prescFee", money(Store.str(plan, "unitPrice"))
          .multiply(money(Store.str(p, "totalNum"))).toPlainString());
    }
    JsonObject info = consultInfo(s, p);
    String price = new BigDecimal(info.getAsJsonObject("costDetail").get("totalCost").getAsString())
        .add(money(Store.str(p, "consultFee", "0"))).toPlainString();
    p.addProperty("price", price);
    s.list("prescriptions").add(p);
    JsonObject order = new JsonObject();
    order.addProperty("orderId", s.newId());
    order.addProperty("diagnosisId", id);
    order.addProperty("patientId", Store.str(patient, "patientId"));
    order.addProperty("type", "herb");
    order.addProperty("price", price);
    order.addProperty("status", "unpaid");
    order.addProperty("created", System.currentTimeMillis());
    s.list("orders").add(order);
    JsonObject topic = Chat.topic(s, patient);
    JsonObject meta = new JsonObject();
    meta.addProperty("diagnosisId", id);
    meta.addProperty("price", price);
    // The prescription's card in the chat (the app's MsgDiagnosis) carries the diagnosis id.
    Chat.store(s, topic, Store.str(s.doctor(), "uid"), Store.str(patient, "patientId"),
        "MsgDiagnosis", "医生为您开具了处方", meta.toString()).addProperty("msgId", id);
    s.object("drafts").remove(key);
    JsonObject out = new JsonObject();
    out.addProperty("diagnosisId", id);
    out.addProperty("patientId", Store.str(patient, "patientId"));
    out.addProperty("topicId", Store.str(topic, "topicId"));
    return out;
  }

  private static Object sentList(Req q) {
    Store s = q.store;
    String type = q.p("type", "all");
    String text = q.p("query", "");
    List<JsonObject> all = s.where("prescriptions", p -> {
      JsonObject o = s.find("orders", "diagnosisId", Store.str(p, "diagnosisId"));
      String status = o == null ? "unpaid" : Store.str(o, "status");
      if (!"all".equals(type) && !type.isEmpty() && !type.equals(status)) {
        return false;
      }
      JsonObject patient = s.find("patients", "patientId", Store.str(p, "patientId"));
      return text.isEmpty() || (patient != null && Store.str(patient, "name").contains(text));
    });
    all.sort((a, b) -> Long.compare(b.get("sent").getAsLong(), a.get("sent").getAsLong()));
    long last = Chat.parseLong(q.p("lastSortId"));
    JsonArray list = new JsonArray();
    for (JsonObject p : all) {
      if (last > 0 && p.get("sent").getAsLong() >= last) {
        continue;
      }
      if (list.size() == Patients.PAGE) {
        break;
      }
      list.add(prescribed(s, p));
    }
    JsonObject d = new JsonObject();
    d.add("prescribedList", list);
    JsonArray tabs = new JsonArray();
    for (String[] t : new String[][] {{"all", "全部"}, {"unpaid", "待付款"}, {"paid", "已付款"}}) {
      JsonObject tab = new JsonObject();
      tab.addProperty("type", t[0]);
      tab.addProperty("title", t[1]);
      tab.addProperty("num", s.where("orders", o -> inTab(o, t[0])).size());
      tab.addProperty("remindCount", s.where("orders", o -> inTab(o, t[0]) && unPacked(o)).size());
      tabs.add(tab);
    }
    d.add("prescribedTabs", tabs);
    // MPApi's list reads the same rows under "list".
    d.add("list", list);
    return d;
  }

  /** A herb order of the order list's tab (all, unpaid, paid). */
  private static boolean inTab(JsonObject o, String tab) {
    return "herb".equals(Store.str(o, "type")) && ("all".equals(tab) || tab.equals(Store.str(o, "status")));
  }

  /** An order the order list marks as not yet packed (unPackedRemind) until its tab is seen. */
  private static boolean unPacked(JsonObject o) {
    return "true".equals(Store.str(o, "unPackedRemind"));
  }

  /** Prescribed: one row of the list of prescriptions sent. */
  static JsonObject prescribed(Store s, JsonObject p) {
    JsonObject patient = s.find("patients", "patientId", Store.str(p, "patientId"));
    JsonObject o = s.find("orders", "diagnosisId", Store.str(p, "diagnosisId"));
    JsonObject pharmacy = s.find("pharmacies", "pid", Store.str(p, "pharmacyId"));
    String status = o == null ? "unpaid" : Store.str(o, "status");
    JsonObject r = new JsonObject();
    r.addProperty("diagnosisId", Store.str(p, "diagnosisId"));
    r.addProperty("sortId", String.valueOf(p.get("sent").getAsLong()));
    r.addProperty("patientId", Store.str(p, "patientId"));
    r.addProperty("patientName", patient == null ? "" : Store.str(patient, "name"));
    r.addProperty("sex", patient == null ? "" : Patients.sexText(patient));
    r.addProperty("age", patient == null ? "" : String.valueOf(Store.num(patient, "age")));
    r.addProperty("topicId", patient == null ? "" : Store.str(patient, "topicId"));
    r.addProperty("patientSource", patient == null ? "" : Store.str(patient, "source", ""));
    r.addProperty("pharmacyName", Store.str(pharmacy, "pharmacyName", ""));
    r.addProperty("prescTime", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
        .format(new Date(p.get("sent").getAsLong())));
    r.addProperty("prescType", Store.str(p, "prescType", "herbPresc"));
    r.addProperty("price", Store.str(p, "price", "0"));
    // The order's state as the order lists read it (Constants.DETAIL_STS_*).
    r.addProperty("status", "recalled".equals(Store.str(p, "status")) ? "Withdraw" : "paid".equals(status)
        ? "Paid" : "refunded".equals(status) ? "Refund" : "ended".equals(status) ? "Cancelled" : "ToBuy");
    r.addProperty("statusLabel", "paid".equals(status) ? "已付款" : "ended".equals(status) ? "已关闭"
        : "recalled".equals(Store.str(p, "status")) ? "已撤回" : "待付款");
    r.addProperty("symptom", Store.str(p, "symptom", ""));
    r.addProperty("isAllBought", "paid".equals(status) ? "1" : "0");
    r.addProperty("isDoctorPay", "0");
    r.addProperty("operationType", "");
    r.addProperty("photoPrescId", "");
    r.addProperty("studentDiagnosisId", "");
    r.addProperty("sendToWxUrl", "");
    r.addProperty("doctorBuyUrl", "");
    r.addProperty("robot", false);
    r.addProperty("unPackedOrder", false);
    r.addProperty("unPackedRemind", o != null && unPacked(o));
    r.addProperty("forbidBit", 0);
    r.addProperty("forbidToast", "");
    return r;
  }

  private static JsonObject template(Req q) throws Fail {
    JsonObject t = q.store.find("templates", "templateId", q.p("templateId"));
    if (t == null) {
      throw new Fail("1001", "模板不存在");
    }
    return t;
  }

  /** The herb editor's template sources: its menus and the template types (TplTypeEnum). */
  private static final String TEMPLATE_SOURCES = ",template,templatePersonal,0,1,2,3,";

  /** A chosen template's herbs (herbId is the template's id), as the herb editor adds them. */
  private static JsonArray templateHerbs(Store s, String templateId) throws Fail {
    JsonObject t = s.find("templates", "templateId", templateId);
    if (t == null) {
      throw new Fail("1001", "模板不存在");
    }
    JsonArray out = new JsonArray();
    for (JsonElement e : t.getAsJsonArray("herbs")) {
      JsonObject line = e.getAsJsonObject();
      out.add(editorHerb(herb(s, Store.str(line, "herbId")), Store.str(line, "weight")));
    }
    return out;
  }

  private static Object templateList(Req q) {
    Store s = q.store;
    String text = q.p("pattern", q.p("query", ""));
    // The prescription's 选择模板 sends the type's code (the app's PrescTypeEnum, 0 for all; seed.json
    // options prescTypes), the herb editor its name.
    String sent = q.p("prescType", "");
    String prescType = "0".equals(sent) ? "" : sent;
    for (JsonElement e : Settings.options(s, "prescTypes")) {
      if (sent.equals(Store.str(e.getAsJsonObject(), "type"))) {
        prescType = Store.str(e.getAsJsonObject(), "value");
      }
    }
    String type = prescType;
    List<JsonObject> all = s.where("templates", t -> (text.isEmpty()
        || Store.str(t, "templateName", "").contains(text) || herbNames(s, t).contains(text))
        && (type.isEmpty() || type.equals(Store.str(t, "prescType"))));
    all.sort((a, b) -> Long.compare(b.get("saved").getAsLong(), a.get("saved").getAsLong()));
    JsonArray list = new JsonArray();
    for (JsonObject t : Patients.page(all, q.i("pageNo", 1), q.i("pageSize", Patients.PAGE))) {
      JsonObject o = new JsonObject();
      o.addProperty("templateId", Store.str(t, "templateId"));
      o.addProperty("templateName", Store.str(t, "templateName", ""));
      o.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
          .format(new Date(t.get("saved").getAsLong())));
      o.addProperty("templateType", 0);
      o.addProperty("templateTypeDesc", "我的模板");
      o.addProperty("prescType", 0);
      o.addProperty("prescTypePid", Store.str(t, "prescType", "herbPresc"));
      o.addProperty("prescTypeStr", "中药饮片");
      o.addProperty("herbInfoStr", herbNames(s, t));
      list.add(o);
    }
    JsonObject d = new JsonObject();
    d.add("templates", list);
    JsonArray categories = new JsonArray();
    categories.add("我的模板");
    d.add("categories", categories);
    return d;
  }

  static String herbNames(Store s, JsonObject t) {
    StringBuilder b = new StringBuilder();
    if (t.has("herbs")) {
      for (JsonElement e : t.getAsJsonArray("herbs")) {
        JsonObject line = e.getAsJsonObject();
        JsonObject h = s.find("herbs", "herbId", Store.str(line, "herbId"));
        if (h != null) {
          b.append(b.length() > 0 ? " " : "").append(Store.str(h, "title"))
              .append(Store.str(line, "weight", "")).append(Store.str(h, "unit", "g"));
        }
      }
    }
    return b.toString();
  }

  /** Saves the template being edited (or the prescription's herbs) under templateTitle. */
  private static Object saveTemplate(Req q) throws Fail {
    Store s = q.store;
    String name = q.need("templateTitle", "请输入模板名称");
    String id = q.p("templateId", "");
    JsonObject t = id.isEmpty() ? null : s.find("templates", "templateId", id);
    if (t == null) {
      for (JsonObject other : s.where("templates", x -> name.equals(Store.str(x, "templateName")))) {
        throw new Fail("1001", "模板名称已存在");
      }
      t = new JsonObject();
      t.addProperty("templateId", s.newId());
      s.list("templates").add(t);
    }
    // The template screen's own save; a prescription saved as a template (saveAsTemplate) is its
    // draft.
    String key = q.p("saveAsTemplate") == null ? "template" : key(q);
    JsonObject d = draft(q, key);
    save(d, q);
    if (!d.has("herbs") || d.getAsJsonArray("herbs").size() == 0) {
      s.list("templates").remove(t);
      throw new Fail("1001", "请先添加药材");
    }
    for (String k : new String[] {"prescType", "pharmacyId", "herbUnit", "totalNum", "dailyNum",
        "times", "supplement", "taboo", "time"}) {
      if (d.has(k)) {
        t.add(k, d.get(k));
      }
    }
    t.add("herbs", d.getAsJsonArray("herbs").deepCopy());
    t.addProperty("templateName", name);
    t.addProperty("saved", System.currentTimeMillis());
    if ("template".equals(key)) {
      s.object("drafts").remove("template");
    }
    JsonObject out = new JsonObject();
    out.addProperty("templateId", Store.str(t, "templateId"));
    return out;
  }

  /** PharmacyAndTypeBean: the prescription types and the pharmacies of each. */
  private static Object pharmacyAndType(Req q) {
    JsonObject d = new JsonObject();
    JsonArray types = new JsonArray();
    for (JsonElement e : Settings.options(q.store, "prescTypes")) {
      JsonObject type = e.getAsJsonObject();
      JsonObject t = new JsonObject();
      t.addProperty("prescType", Store.str(type, "value"));
      t.addProperty("prescTypeName", Store.str(type, "desc"));
      JsonArray infos = new JsonArray();
      for (JsonElement pe : q.store.list("pharmacies")) {
        JsonObject ph = pe.getAsJsonObject();
        if (ph.has("prescTypes") && ph.getAsJsonArray("prescTypes").toString()
            .contains("\"" + Store.str(type, "value") + "\"")) {
          JsonObject info = new JsonObject();
          info.addProperty("pid", Store.str(ph, "pid"));
          info.addProperty("pharmacyName", Store.str(ph, "pharmacyName"));
          info.addProperty("selected", Store.str(ph, "pid").equals(Store.str(draft(q), "pharmacyId")));
          infos.add(info);
        }
      }
      t.add("pharmacyInfos", infos);
      types.add(t);
    }
    d.add("prescTypes", types);
    return d;
  }

  /** Herb suggestions: {"code":"ok","content":[...]} as the herb editor reads them. */
  private static Object suggest(Req q) {
    String text = q.p("querystr", "").replace("_", "").trim().toLowerCase();
    int num = q.i("num", 20);
    JsonArray content = new JsonArray();
    for (JsonElement e : q.store.list("herbs")) {
      JsonObject h = e.getAsJsonObject();
      if (content.size() >= num) {
        break;
      }
      if (text.isEmpty() || Store.str(h, "title").contains(text)
          || Store.str(h, "pinyin", "").startsWith(text)) {
        JsonObject o = new JsonObject();
        o.addProperty("herbId", Store.str(h, "herbId"));
        o.addProperty("title", Store.str(h, "title"));
        o.addProperty("unit", Store.str(h, "unit", "g"));
        o.addProperty("price", Store.str(h, "price", "0"));
        o.addProperty("type", "herb");
        o.addProperty("herbTip", "");
        o.addProperty("multiLevels", "0");
        o.addProperty("precious", "0");
        o.addProperty("size", "");
        o.addProperty("unitToGrams", "1");
        content.add(o);
      }
    }
    JsonObject body = new JsonObject();
    body.addProperty("code", "ok");
    body.addProperty("message", "");
    body.add("content", content);
    return new Raw(body);
  }
}
