/*
 * Part of the stand-in for the app's server (see Main): the free phone call between doctor and
 * patient (FreePhoneActivity). The server rings both sides from its own line, so neither sees
 * the other's number; here the calls are kept ("phoneCalls": callSid, patientId, status) and no
 * telephone network is reached.
 */
package clinic;

import clinic.Router.Fail;
import clinic.Router.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class Phone {
  private Phone() {
  }

  /** The line the call comes from, as the doctor's and the patient's phones show it. */
  static final String LINE = "01053912000";

  static void register(Router r) {
    // The call screen's numbers (the patient's masked) and its notes.
    r.on("doctor/call", q -> {
      JsonObject p = patient(q);
      JsonObject d = new JsonObject();
      d.addProperty("doctorTel", Store.str(q.store.doctor(), "phone"));
      d.addProperty("patientTel", mask(Store.str(p, "phone")));
      d.addProperty("serverTelNumber", LINE);
      JsonArray label = new JsonArray();
      label.add("1. 点击立即拨打后，您将接到来自 " + LINE + " 的来电");
      label.add("2. 接听后系统将为您接通患者" + Store.str(p, "name"));
      d.add("label", label);
      return d;
    });
    r.on("doctor/call/startCall", q -> {
      JsonObject p = patient(q);
      String patientId = Store.str(p, "patientId");
      if (!q.store.where("phoneCalls", c -> patientId.equals(Store.str(c, "patientId"))
          && "calling".equals(Store.str(c, "status"))).isEmpty()) {
        throw new Fail("1001", "正在呼叫中，请稍候");
      }
      JsonObject call = new JsonObject();
      call.addProperty("callSid", q.store.newId());
      call.addProperty("patientId", patientId);
      call.addProperty("subAccountSid", "sub" + Store.str(q.store.doctor(), "uid"));
      call.addProperty("subAccountToken", Integer.toHexString(call.get("callSid").getAsString().hashCode()));
      call.addProperty("status", "calling");
      call.addProperty("dateCreated", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
      q.store.list("phoneCalls").add(call);
      return data(q, call, p);
    });
    r.on("doctor/call/cancelCall", q -> {
      JsonObject p = patient(q);
      String callSid = q.need("callSid", "通话不存在");
      JsonObject call = q.store.find("phoneCalls", "callSid", callSid);
      if (call == null || !Store.str(call, "subAccountToken").equals(q.p("subAccountToken", ""))) {
        throw new Fail("1001", "通话不存在");
      }
      call.addProperty("status", "cancelled");
      return data(q, call, p);
    });
  }

  private static JsonObject patient(Req q) throws Fail {
    JsonObject p = q.store.find("patients", "patientId", q.need("patientId", "患者不存在"));
    if (p == null) {
      throw new Fail("1001", "患者不存在");
    }
    return p;
  }

  /** FreePhoneData: the call and the sub account it was placed with. */
  private static JsonObject data(Req q, JsonObject call, JsonObject p) {
    JsonObject d = new JsonObject();
    for (String k : new String[] {"callSid", "subAccountSid", "subAccountToken", "dateCreated", "status"}) {
      d.add(k, call.get(k));
    }
    d.addProperty("subAccountName", Store.str(q.store.doctor(), "name"));
    d.addProperty("from", Store.str(q.store.doctor(), "phone"));
    d.addProperty("to", mask(Store.str(p, "phone")));
    d.addProperty("serverTelNumber", LINE);
    return d;
  }

  private static String mask(String phone) {
    return phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
  }
}
