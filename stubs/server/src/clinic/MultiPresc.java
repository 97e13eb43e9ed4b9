/*
 * Part of the stand-in for the app's server (see Main): the multi-prescription list
 * (showMultiPrescribedPage), one row a diagnosis with its prescriptions (Presc's rows, with the
 * pharmacy and kind, the diagnosis and the secret-recipe fields the list shows); diagnosisId
 * picks one diagnosis.
 */
package clinic;

import clinic.Router.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

final class MultiPresc {
  private MultiPresc() {
  }

  static void register(Router r) {
    r.on("/xiaoluyy/v5/doctor/showMultiPrescribedPage", MultiPresc::page);
  }

  private static Object page(Req q) {
    Store s = q.store;
    String diagnosisId = q.p("diagnosisId", "");
    List<JsonObject> all = s.where("prescriptions",
        p -> diagnosisId.isEmpty() || diagnosisId.equals(Store.str(p, "diagnosisId")));
    all.sort((a, b) -> Long.compare(b.get("sent").getAsLong(), a.get("sent").getAsLong()));
    JsonArray rows = new JsonArray();
    for (JsonObject p : all) {
      JsonObject sub = Presc.prescribed(s, p);
      sub.addProperty("pharmacyType", Store.str(sub, "pharmacyName") + " " + Store.str(sub, "prescType"));
      sub.addProperty("diagnosisSymptom", Store.str(p, "diagnosis", Store.str(sub, "symptom")));
      sub.addProperty("showType", "");
      sub.addProperty("transparentLabelUrl", "");
      sub.addProperty("weChatStyle", 0);
      JsonArray subs = new JsonArray();
      subs.add(sub);
      JsonObject row = new JsonObject();
      for (String k : new String[] {"diagnosisId", "sortId", "patientId", "patientName", "sex", "age",
          "topicId", "patientSource", "prescTime", "status", "doctorBuyUrl", "operationType",
          "studentDiagnosisId", "photoPrescId", "forbidToast"}) {
        row.add(k, sub.get(k));
      }
      row.add("subPrescribedList", subs);
      row.addProperty("totalPrice", Store.str(sub, "price"));
      row.addProperty("multiPresc", false);
      row.addProperty("showSecret", false);
      row.addProperty("recallShow", false);
      row.addProperty("weChatStyle", 0);
      row.addProperty("deleteShow", false);
      row.addProperty("robot", false);
      row.addProperty("forbidBit", 0);
      rows.add(row);
    }
    JsonObject d = new JsonObject();
    d.add("prescribedList", rows);
    return d;
  }
}
