/*
 * Part of the stand-in for the app's server (see Main): the multi-party call of a doctors'
 * consultation (MultipartyCallActivity). The doctor, the other doctor of the consultation (the
 * community doctor, "doctors") and the patient are rung from the server's line, as in Phone; here
 * the calls are kept ("conferences": conferenceId, communityDoctorId, patientId, state, parties)
 * and no telephone network is reached.
 */
package clinic;

import clinic.Router.Fail;
import clinic.Router.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Conference {
  private Conference() {
  }

  /** The call's states as the screen's footer reads them (MultipartyCallActivity.STATE_*). */
  private static final int CALLING = 0;
  private static final int CANCELLED = -1;

  static void register(Router r) {
    // The screen: its notes, its note below and the three parties.
    r.on("doctor/thirdPart/call", q -> {
      JsonObject other = communityDoctor(q);
      JsonObject p = patient(q);
      JsonObject me = q.store.doctor();
      JsonObject d = new JsonObject();
      JsonArray header = new JsonArray();
      header.add("点击呼叫后，您、" + Store.str(other, "name") + "医生和患者" + Store.str(p, "name")
          + "将先后接到来自 " + Phone.LINE + " 的来电");
      header.add("三方接听后即可开始会诊通话");
      d.add("header", header);
      d.addProperty("footer", "向" + Store.str(other, "name") + "医生和患者发起三方通话");
      JsonArray members = new JsonArray();
      members.add(member("from", 0, Store.str(me, "uid"), Store.str(me, "name"), Store.str(me, "phone"),
          Store.str(me, "headUrl", "")));
      members.add(member("to", 0, Store.str(other, "uid"), Store.str(other, "name"), "",
          Store.str(other, "headUrl", "")));
      members.add(member("to", 1, Store.str(p, "patientId"), Store.str(p, "name"), "",
          Store.str(p, "headUrl", "")));
      d.add("members", members);
      return d;
    });
    r.on("doctor/thirdPart/call/startCall", q -> {
      String doctorId = Store.str(communityDoctor(q), "uid");
      String patientId = Store.str(patient(q), "patientId");
      if (!q.store.where("conferences", c -> doctorId.equals(Store.str(c, "communityDoctorId"))
          && patientId.equals(Store.str(c, "patientId")) && Store.num(c, "state") == CALLING).isEmpty()) {
        throw new Fail("1001", "正在呼叫中，请稍候");
      }
      JsonObject call = new JsonObject();
      call.addProperty("conferenceId", q.store.newId());
      call.addProperty("communityDoctorId", doctorId);
      call.addProperty("patientId", patientId);
      call.addProperty("state", CALLING);
      call.addProperty("dateCreated", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
      JsonArray parties = new JsonArray();
      for (String uid : new String[] {Store.str(q.store.doctor(), "uid"), doctorId, patientId}) {
        JsonObject party = new JsonObject();
        party.addProperty("uid", uid);
        party.addProperty("state", "calling");
        parties.add(party);
      }
      call.add("parties", parties);
      q.store.list("conferences").add(call);
      JsonObject d = new JsonObject();
      d.addProperty("conferenceId", Store.str(call, "conferenceId"));
      return d;
    });
    // The call's state and the footer's text for it.
    r.on("doctor/thirdPart/call/getCallResult", q -> {
      JsonObject call = conference(q);
      int state = Store.num(call, "state");
      JsonObject d = new JsonObject();
      d.addProperty("state", state);
      d.addProperty("label", state == CALLING ? "对方暂未接听，可取消呼叫" : "通话已取消");
      return d;
    });
    r.on("doctor/thirdPart/call/cancelCall", q -> {
      JsonObject call = conference(q);
      if (Store.num(call, "state") != CALLING) {
        throw new Fail("1001", "通话已结束");
      }
      call.addProperty("state", CANCELLED);
      for (JsonElement e : call.getAsJsonArray("parties")) {
        e.getAsJsonObject().addProperty("state", "cancelled");
      }
      JsonObject d = new JsonObject();
      d.addProperty("conferenceId", Store.str(call, "conferenceId"));
      d.addProperty("state", CANCELLED);
      return d;
    });
  }

  private static JsonObject member(String type, int userType, String uid, String name, String tel,
      String headUrl) {
    JsonObject m = new JsonObject();
    m.addProperty("type", type);
    m.addProperty("userType", userType);
    m.addProperty("uid", uid);
    m.addProperty("name", name);
    m.addProperty("tel", tel);
    m.addProperty("headUrl", headUrl);
    return m;
  }

  private static JsonObject communityDoctor(Req q) throws Fail {
    JsonObject d = q.store.find("doctors", "uid", q.need("communityDoctorId", "医生不存在"));
    if (d == null) {
      throw new Fail("1001", "医生不存在");
    }
    return d;
  }

  private static JsonObject patient(Req q) throws Fail {
    JsonObject p = q.store.find("patients", "patientId", q.need("patientId", "患者不存在"));
    if (p == null) {
      throw new Fail("1001", "患者不存在");
    }
    return p;
  }

  private static JsonObject conference(Req q) throws Fail {
    JsonObject c = q.store.find("conferences", "conferenceId", q.need("conferenceId", "通话不存在"));
    if (c == null) {
      throw new Fail("1001", "通话不存在");
    }
    return c;
  }
}
