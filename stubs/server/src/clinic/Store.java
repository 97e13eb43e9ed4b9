/*
 * Part of the stand-in for the app's server (see Main): everything the server holds, as one JSON
 * document, kept in memory and written to <data>/store.json after every change. A new data
 * directory starts from the seed file.
 */
package clinic;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

final class Store {
  static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

  final Path dir;
  private final Path file;
  private final JsonObject root;
  private final Path seed;

  Store(Path dir, Path seed) throws IOException {
    this.dir = dir;
    this.seed = seed;
    this.file = dir.resolve("store.json");
    Files.createDirectories(dir);
    Path from = Files.exists(file) ? file : seed;
    root = JsonParser.parseString(new String(Files.readAllBytes(from), StandardCharsets.UTF_8))
        .getAsJsonObject();
    save();
  }

  void save() throws IOException {
    Files.createDirectories(dir);
    Path tmp = dir.resolve("store.json.tmp");
    Files.write(tmp, GSON.toJson(root).getBytes(StandardCharsets.UTF_8));
    Files.move(tmp, file, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
  }

  /** Back to the seed: all the app stored is dropped (each test starts from the same data). */
  void reset() throws IOException {
    JsonObject from = JsonParser.parseString(new String(Files.readAllBytes(seed),
        StandardCharsets.UTF_8)).getAsJsonObject();
    for (String key : new java.util.ArrayList<>(root.keySet())) {
      root.remove(key);
    }
    for (java.util.Map.Entry<String, JsonElement> e : from.entrySet()) {
      root.add(e.getKey(), e.getValue());
    }
    save();
  }

  JsonObject doctor() {
    return obj(root, "doctor");
  }

  /** The named collection, made empty when the store has none yet. */
  JsonArray list(String name) {
    JsonElement e = root.get(name);
    if (e == null || !e.isJsonArray()) {
      e = new JsonArray();
      root.add(name, e);
    }
    return e.getAsJsonArray();
  }

  /** The named object (settings and the like), made empty when missing. */
  JsonObject object(String name) {
    return obj(root, name);
  }

  static JsonObject obj(JsonObject parent, String name) {
    JsonElement e = parent.get(name);
    if (e == null || !e.isJsonObject()) {
      e = new JsonObject();
      parent.add(name, e);
    }
    return e.getAsJsonObject();
  }

  /** A new id, unique across the store: the counter "nextId" goes up by one. */
  String newId() {
    long next = root.has("nextId") ? root.get("nextId").getAsLong() : 1000;
    root.addProperty("nextId", next + 1);
    return String.valueOf(next);
  }

  JsonObject find(String list, String key, String value) {
    if (value == null) {
      return null;
    }
    for (JsonElement e : list(list)) {
      JsonObject o = e.getAsJsonObject();
      if (value.equals(str(o, key))) {
        return o;
      }
    }
    return null;
  }

  List<JsonObject> where(String list, Predicate<JsonObject> test) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonElement e : list(list)) {
      if (test.test(e.getAsJsonObject())) {
        out.add(e.getAsJsonObject());
      }
    }
    return out;
  }

  boolean remove(String list, String key, String value) {
    JsonArray a = list(list);
    for (int i = 0; i < a.size(); i++) {
      if (value != null && value.equals(str(a.get(i).getAsJsonObject(), key))) {
        a.remove(i);
        return true;
      }
    }
    return false;
  }

  static String str(JsonObject o, String key) {
    JsonElement e = o == null ? null : o.get(key);
    return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
  }

  static String str(JsonObject o, String key, String fallback) {
    String s = str(o, key);
    return s == null ? fallback : s;
  }

  static int num(JsonObject o, String key) {
    try {
      String s = str(o, key);
      return s == null || s.isEmpty() ? 0 : (int) Double.parseDouble(s);
    } catch (NumberFormatException e) {
      return 0;
    }
  }
}
