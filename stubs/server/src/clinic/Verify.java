/*
 * Part of the stand-in for the app's server (see Main): the doctor's authentication. The page
 * AuthenticationActivity opens (HOSTWEB + /v2.1-authentication-sort.html) is a plain form built
 * from the stored doctor; its submit() (which the app also calls, "javascript:submit()", when the
 * doctor saves on leaving) sends the form to v2/doctor/verify/submit with the ticket of the app's
 * cookies, and on success calls the app's JSInvoker.endAuthentication(). The submitted data are
 * kept in "verifyRequests" and the doctor's verifyStatus becomes "verifying" (the home answer
 * reads it); /admin/reviewDoctor then passes or refuses it.
 */
package clinic;

import clinic.Router.Req;

import com.google.gson.JsonObject;

final class Verify {
  private Verify() {
  }

  static void register(Router r) {
    r.page("/clinicapp/v2.1-authentication-sort.html", Verify::page);
    r.on("v2/doctor/verify/submit", Verify::submit);
  }

  private static String page(Store s) {
    JsonObject d = s.doctor();
    return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>资质认证</title>"
        + "<meta name=\"viewport\" content=\"width=device-width\"></head><body>\n"
        + "<form id=\"form\" onsubmit=\"window.submit(); return false;\">\n"
        + "<p>姓名 <input name=\"name\" value=\"" + esc(Store.str(d, "name", "")) + "\"></p>\n"
        + "<p>执业机构 <input name=\"organName\" value=\"" + esc(Store.str(d, "organName", "")) + "\"></p>\n"
        + "<p>职称 <input name=\"title\" value=\"" + esc(Store.str(d, "title", "")) + "\"></p>\n"
        + "<p>执业证照片 <input type=\"file\" name=\"certificate\" accept=\"image/*\"></p>\n"
        + "<button type=\"submit\">提交认证</button>\n</form>\n<script>\n"
        + "function cookie(k) {\n"
        + "  var m = document.cookie.match(new RegExp('(?:^|; )' + k + '=([^;]*)'));\n"
        + "  return m ? m[1] : '';\n}\n"
        + "function submit() {\n"
        + "  var x = new XMLHttpRequest();\n"
        + "  x.open('POST', '/clinic/v2/doctor/verify/submit');\n"
        + "  x.setRequestHeader('uid', cookie('uid'));\n"
        + "  x.setRequestHeader('ticket', cookie('ticket'));\n"
        + "  x.onload = function () {\n"
        + "    var a = JSON.parse(x.responseText);\n"
        + "    if (a.code == '1000') { JSInvoker.endAuthentication(); }\n"
        + "    else { JSInvoker.action('toast', a.message); }\n  };\n"
        + "  x.send(new FormData(document.getElementById('form')));\n}\n"
        + "</script></body></html>\n";
  }

  private static Object submit(Req q) throws Exception {
    JsonObject d = q.store.doctor();
    JsonObject v = new JsonObject();
    v.addProperty("verifyId", q.store.newId());
    v.addProperty("doctorId", Store.str(d, "uid"));
    v.addProperty("name", q.need("name", "请填写姓名"));
    v.addProperty("organName", q.need("organName", "请填写执业机构"));
    v.addProperty("title", q.p("title", ""));
    // The certificate's photo when the page could send one (the app's WebView has no file
    // chooser: an empty file input sends an empty part).
    java.nio.file.Path photo = q.files.get("certificate");
    v.addProperty("certificate", photo != null && java.nio.file.Files.size(photo) > 0
        ? photo.getFileName().toString() : "");
    v.addProperty("created", System.currentTimeMillis());
    q.store.list("verifyRequests").add(v);
    d.addProperty("name", Store.str(v, "name"));
    d.addProperty("organName", Store.str(v, "organName"));
    d.addProperty("title", Store.str(v, "title"));
    d.addProperty("verifyStatus", "verifying");
    return v;
  }

  private static String esc(String s) {
    return s.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
  }
}
