/*
 * Part of the stand-in for the app's server (see Main): reads each request (query, form, JSON or
 * multipart body, the headers of BaseConfig.initHeaders), checks the ticket, hands it to the
 * handler of its path and writes the envelope the app reads: {"code", "message", "datas"}.
 */
package clinic;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

final class Router implements HttpHandler {
  /** The answer of a handler. datas is null for an answer without one. */
  interface Handler {
    Object handle(Req r) throws Exception;
  }

  /** An answer in another envelope than {"code","message","datas"}. */
  static final class Raw {
    final JsonElement body;

    Raw(JsonElement body) {
      this.body = body;
    }
  }

  /** A refusal: the code and message go to the app's onError. */
  static final class Fail extends Exception {
    final String code;

    Fail(String code, String message) {
      super(message);
      this.code = code;
    }
  }

  /** One request. */
  static final class Req {
    final String method;
    final String path;
    final Map<String, String> params = new LinkedHashMap<>();
    final Map<String, Path> files = new LinkedHashMap<>();
    final Map<String, String> headers = new HashMap<>();
    final Store store;
    final Mqtt mqtt;
    /** The session of the ticket sent, null on the paths that need none. */
    JsonObject session;

    Req(String method, String path, Store store, Mqtt mqtt) {
      this.method = method;
      this.path = path;
      this.store = store;
      this.mqtt = mqtt;
    }

    String p(String name) {
      String v = params.get(name);
      return v == null ? null : v.trim();
    }

    String p(String name, String fallback) {
      String v = p(name);
      return v == null || v.isEmpty() ? fallback : v;
    }

    int i(String name, int fallback) {
      try {
        return Integer.parseInt(p(name, String.valueOf(fallback)));
      } catch (NumberFormatException e) {
        return fallback;
      }
    }

    String need(String name, String message) throws Fail {
      String v = p(name);
      if (v == null || v.isEmpty()) {
        throw new Fail("1001", message);
      }
      return v;
    }
  }

  /** A web page the app opens, built from what the store holds. */
  interface Page {
    String html(Store s);
  }

  private final Map<String, Handler> handlers = new HashMap<>();
  private final Map<String, Page> pages = new HashMap<>();
  private final Set<String> open = new HashSet<>();
  private final Map<String, Handler> prefixes = new LinkedHashMap<>();
  final Store store;
  final Mqtt mqtt;

  Router(Store store, Mqtt mqtt) {
    this.store = store;
    this.mqtt = mqtt;
  }

  /** A path that needs a signed-in doctor's ticket. */
  void on(String path, Handler handler) {
    handlers.put(path, handler);
  }

  /** A path answered without a ticket (sign-in, codes, versions). */
  void open(String path, Handler handler) {
    handlers.put(path, handler);
    open.add(path);
  }

  /** Paths that begin with prefix (a path parameter follows), answered without a ticket. */
  void openPrefix(String prefix, Handler handler) {
    prefixes.put(prefix, handler);
  }

  /** A page answered to a GET of its whole path (under HOSTWEB, /clinicapp/...). */
  void page(String path, Page page) {
    pages.put(path, page);
  }

  int size() {
    return handlers.size();
  }

  @Override
  public void handle(HttpExchange ex) throws IOException {
    try {
      String raw = ex.getRequestURI().getRawPath();
      String path = URLDecoder.decode(raw, "UTF-8").trim();
      if (path.startsWith("/files/") && "GET".equals(ex.getRequestMethod())) {
        sendFile(ex, path.substring(7));
        return;
      }
      // A call's recording (Video) or a patient's chat video (Admin): a redirect to its stored
      // file, as the app's player (VideoPlayActivity) resolves it.
      if ((path.startsWith("/records/") || path.startsWith("/videos/")) && "GET".equals(ex.getRequestMethod())) {
        String file;
        synchronized (store) {
          file = path.startsWith("/videos/") ? path.substring(8)
              : Store.str(store.find("videoCalls", "callId", path.substring(9)), "recordFile");
        }
        if (file == null) {
          send(ex, 404, "text/plain", "404".getBytes(StandardCharsets.UTF_8));
        } else {
          ex.getResponseHeaders().set("Location", "https://" + ex.getRequestHeaders().getFirst("Host")
              + "/files/" + file);
          send(ex, 302, "text/plain", new byte[0]);
        }
        ex.close();
        return;
      }
      // The doctor's card code (the doctor's qrUrl): a QR image of the card's link (Cards); a
      // secret recipe's poster background (SecretRecipes).
      if ((path.startsWith("/qr/") || path.startsWith("/posters/")) && "GET".equals(ex.getRequestMethod())) {
        byte[] png;
        synchronized (store) {
          png = path.startsWith("/posters/") ? SecretRecipes.poster(store, path.substring(9))
              : Cards.qr(store, path.substring(4), ex.getRequestHeaders().getFirst("Host"));
        }
        send(ex, png == null ? 404 : 200, png == null ? "text/plain" : "image/png",
            png == null ? "404".getBytes(StandardCharsets.UTF_8) : png);
        return;
      }
      Page page = pages.get(path);
      if (page != null && "GET".equals(ex.getRequestMethod())) {
        String html;
        synchronized (store) {
          html = page.html(store);
        }
        send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        return;
      }
      // Paths under HOST_LOCAL (/clinic/) are named without it; Retrofit's root paths keep theirs.
      if (path.startsWith("/clinic/")) {
        path = path.substring(8);
      }
      Req r = new Req(ex.getRequestMethod(), path, store, mqtt);
      ex.getRequestHeaders().forEach((k, v) -> r.headers.put(k.toLowerCase(), v.get(0)));
      parseQuery(ex.getRequestURI().getRawQuery(), r.params);
      readBody(ex, r);
      JsonElement out;
      synchronized (store) {
        out = answer(r);
      }
      JsonObject o = out.isJsonObject() ? out.getAsJsonObject() : new JsonObject();
      System.out.println(r.method + " " + path + " " + r.params + " -> " + o.get("code")
          + (o.has("message") && !o.get("message").getAsString().isEmpty()
              ? " " + o.get("message").getAsString() : ""));
      send(ex, 200, "application/json; charset=utf-8",
          Store.GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
    } catch (Exception e) {
      e.printStackTrace();
      send(ex, 500, "text/plain; charset=utf-8",
          ("500 " + e).getBytes(StandardCharsets.UTF_8));
    } finally {
      ex.close();
    }
  }

  private JsonElement answer(Req r) throws Exception {
    Handler h = handlers.get(r.path);
    boolean isOpen = open.contains(r.path);
    for (Map.Entry<String, Handler> p : prefixes.entrySet()) {
      if (h == null && r.path.startsWith(p.getKey())) {
        h = p.getValue();
        isOpen = true;
      }
    }
    if (h == null) {
      return envelope("404", "服务器暂不支持: " + r.path, null);
    }
    try {
      if (!isOpen) {
        r.session = Account.session(r);
      }
      Object result = h.handle(r);
      store.save();
      if (result instanceof Raw) {
        return ((Raw) result).body;
      }
      return envelope("1000", "", result == null ? new JsonObject() : Store.GSON.toJsonTree(result));
    } catch (Fail f) {
      store.save();
      return envelope(f.code, f.getMessage(), null);
    }
  }

  static JsonObject envelope(String code, String message, JsonElement datas) {
    JsonObject o = new JsonObject();
    o.addProperty("code", code);
    o.addProperty("message", message);
    if (datas != null) {
      o.add("datas", datas);
    }
    return o;
  }

  private static void parseQuery(String raw, Map<String, String> into) throws IOException {
    if (raw == null || raw.isEmpty()) {
      return;
    }
    for (String pair : raw.split("&")) {
      int eq = pair.indexOf('=');
      String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
      String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
      into.put(k, v);
    }
  }

  private void readBody(HttpExchange ex, Req r) throws IOException {
    byte[] body = readAll(ex.getRequestBody());
    if (body.length == 0) {
      return;
    }
    String type = ex.getRequestHeaders().getFirst("Content-Type");
    type = type == null ? "" : type.toLowerCase();
    if (type.startsWith("multipart/")) {
      Multipart.parse(body, ex.getRequestHeaders().getFirst("Content-Type"), r,
          store.dir.resolve("files"));
    } else if (type.contains("json")) {
      JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
      if (e.isJsonObject()) {
        for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
          JsonElement v = en.getValue();
          r.params.put(en.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
        }
      }
    } else {
      parseQuery(new String(body, StandardCharsets.ISO_8859_1), r.params);
    }
  }

  static byte[] readAll(InputStream in) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buf = new byte[8192];
    int n;
    while ((n = in.read(buf)) > 0) {
      out.write(buf, 0, n);
    }
    return out.toByteArray();
  }

  private void sendFile(HttpExchange ex, String name) throws IOException {
    Path f = store.dir.resolve("files").resolve(name).normalize();
    if (!f.startsWith(store.dir.resolve("files")) || !Files.isRegularFile(f)) {
      send(ex, 404, "text/plain", "404".getBytes(StandardCharsets.UTF_8));
    } else {
      String type = Files.probeContentType(f);
      send(ex, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(f));
    }
    ex.close();
  }

  private static void send(HttpExchange ex, int status, String type, byte[] bytes)
      throws IOException {
    ex.getResponseHeaders().set("Content-Type", type);
    ex.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = ex.getResponseBody()) {
      out.write(bytes);
    }
  }
}
