/*
 * Part of the stand-in for the app's server (see Main): the doctor's articles (written, synced,
 * finished, shared, deleted), the article library (articles not the doctor's own) and favourites.
 */
package clinic;

import clinic.Router.Fail;
import clinic.Router.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Answers the article endpoints from the store's "articles" list, where an article's "own" flag
 * (absent counts as own) splits the doctor's articles from the library's. List endpoints filter
 * that list, order it newest-modified first through sorted, cut a page with Patients.page and
 * shape each entry with mine or lib. Single-article endpoints look the entry up by articleId
 * through article, which throws a Fail with code 1001 when none matches. Writes change the stored
 * objects in place, so later requests see them; any article that is listed or opened needs a
 * numeric "modified", and articleContent also reads "created".
 */
final class Articles {
  private Articles() {
  }

  static void register(Router r) {
    r.on("v2/doctor/article/myArticle", q -> {
      List<JsonObject> mine = sorted(q.store.where("articles", Articles::own));
      JsonObject d = new JsonObject();
      // The count covers all of the doctor's own articles, not just the page built below it.
      d.addProperty("originalArticleCount", mine.size());
      JsonArray list = new JsonArray();
      for (JsonObject a : Patients.page(mine, q.i("pageNo", 1), Patients.PAGE)) {
        list.add(mine(a));
      }
      d.add("articles", list);
      JsonArray recommends = new JsonArray();
      // Recommends are every favourited library article, unpaged, so each page of myArticle
      // repeats the same list.
      for (JsonObject a : q.store.where("articles", a -> !own(a) && bool(a, "favourite"))) {
        recommends.add(lib(a));
      }
      d.add("recommends", recommends);
      d.addProperty("url", "");
      return d;
    });
    r.on("v2/doctor/article/topicArticles", q -> {
      JsonObject d = new JsonObject();
      JsonArray list = new JsonArray();
      // Own and library articles are paged together here, both shaped by mine, whose "origin"
      // field tells them apart.
      for (JsonObject a : Patients.page(sorted(q.store.where("articles", a -> true)), q.i("pageNo", 1), Patients.PAGE)) {
        list.add(mine(a));
      }
      d.add("articles", list);
      return d;
    });
    r.on("v2/doctor/article/articleLibrary", q -> {
      String text = q.p("query", "");
      // The query is a plain substring match on the title or on the raw content, HTML tags
      // included; an empty query keeps every library article.
      List<JsonObject> lib = sorted(q.store.where("articles", a -> !own(a) && (text.isEmpty()
          || Store.str(a, "title", "").contains(text) || Store.str(a, "content", "").contains(text))));
      if ("hot".equals(q.p("sortType"))) {
        // List.sort is stable, so articles with equal read counts keep the newest-modified order
        // that sorted gave them.
        lib.sort((a, b) -> Integer.compare(Store.num(b, "readCount"), Store.num(a, "readCount")));
      }
      JsonObject d = new JsonObject();
      d.addProperty("articleLibraryCount", lib.size());
      JsonArray list = new JsonArray();
      for (JsonObject a : Patients.page(lib, q.i("pageNo", 1), Patients.PAGE)) {
        list.add(lib(a));
      }
      d.add("libraries", list);
      return d;
    });
    // ArticleHotActivity: the library's most read articles as one titled list, a page at a time.
    r.on("v2/doctor/article/hotArticleLibrary", q -> {
      List<JsonObject> lib = sorted(q.store.where("articles", a -> !own(a)));
      // Same stable re-sort as the library's hot order: read count descending, ties
      // newest-modified first.
      lib.sort((a, b) -> Integer.compare(Store.num(b, "readCount"), Store.num(a, "readCount")));
      JsonObject d = new JsonObject();
      d.addProperty("title", "热门文章");
      d.addProperty("articleLibraryCount", lib.size());
      JsonArray list = new JsonArray();
      for (JsonObject a : Patients.page(lib, q.i("pageNo", 1), Patients.PAGE)) {
        list.add(lib(a));
      }
      d.add("libraries", list);
      return d;
    });
    r.on("v2/doctor/article/articleCategoryHotList", q -> {
      JsonArray out = new JsonArray();
      for (JsonObject a : q.store.where("articles", a -> a.has("category"))) {
        // JsonArray.contains compares elements by value, so each category appears once, in the
        // order it is first met.
        if (!out.contains(a.get("category"))) {
          out.add(a.get("category"));
        }
      }
      return out;
    });
    r.on("v2/doctor/article/articleContent", q -> {
      JsonObject a = article(q);
      // Every fetch of the content counts as a read, the author's own included, and the count is
      // raised before the reply is built so the reply shows it.
      a.addProperty("readCount", Store.num(a, "readCount") + 1);
      JsonObject doctor = q.store.doctor();
      JsonObject info = new JsonObject();
      info.addProperty("title", Store.str(a, "title", ""));
      info.addProperty("summary", summary(a));
      info.addProperty("articleContent", Store.str(a, "content", ""));
      info.addProperty("createTime", date(a.get("created").getAsLong()));
      info.addProperty("date", date(a.get("modified").getAsLong()));
      info.addProperty("showEditButton", own(a));
      info.addProperty("headPic", Store.str(a, "headUrl", ""));
      info.addProperty("audioFileUrl", "");
      info.addProperty("audioLength", "0");
      info.addProperty("readCount", String.valueOf(Store.num(a, "readCount")));
      JsonObject author = new JsonObject();
      // Author details come from the stored doctor only for own articles; a library article
      // supplies just its stored author name.
      author.addProperty("name", own(a) ? Store.str(doctor, "name") : Store.str(a, "author", ""));
      author.addProperty("headUrl", own(a) ? Store.str(doctor, "headUrl", "") : "");
      author.addProperty("organName", own(a) ? Store.str(doctor, "organName", "") : "");
      JsonObject d = new JsonObject();
      d.add("articleInfo", info);
      d.add("authorInfo", author);
      d.addProperty("articleId", Store.str(a, "articleId"));
      d.addProperty("isSelf", own(a) ? "1" : "0");
      d.addProperty("isHref", a.has("link") && bool(a, "link") ? "1" : "0");
      d.addProperty("isMarked", bool(a, "favourite") ? "1" : "0");
      d.addProperty("articleURL", "");
      return d;
    });
    r.on("v2/doctor/article/syncArticle", Articles::sync);
    r.on("v2/doctor/article/finishArticle", q -> {
      // An empty articleId creates a new own article first, so the own check below only refuses
      // library articles that already exist.
      JsonObject a = q.p("articleId", "").isEmpty() ? create(q) : article(q);
      if (!own(a)) {
        throw new Fail("1001", "只能修改自己的文章");
      }
      a.addProperty("title", q.need("title", "请输入标题"));
      a.addProperty("content", q.need("content", "请输入正文"));
      a.addProperty("modified", System.currentTimeMillis());
      a.addProperty("finished", true);
      JsonObject d = new JsonObject();
      d.addProperty("articleId", Store.str(a, "articleId"));
      return d;
    });
    // ArticleFragment's pin: TOP_NORMAL pins the article (now), any other option unpins it.
    r.on("v2/doctor/article/topArticle", q -> {
      JsonObject a = article(q);
      // Any topTypeOpt other than TOP_NORMAL, TOP_CANCEL included, unpins and sets topTime back to
      // 0.
      boolean pin = "TOP_NORMAL".equals(q.p("topTypeOpt"));
      a.addProperty("top", pin);
      a.addProperty("topTime", pin ? System.currentTimeMillis() : 0);
      return null;
    });
    r.on("v2/doctor/article/addLinkArticle", q -> {
      // A link article keeps its URL as its content, which is where preShare takes the share
      // address from and summary takes its text from.
      JsonObject a = create(q);
      a.addProperty("title", q.need("title", "请输入标题"));
      a.addProperty("content", q.need("content", "请输入链接"));
      a.addProperty("link", true);
      a.addProperty("finished", true);
      JsonObject d = new JsonObject();
      d.addProperty("articleId", Store.str(a, "articleId"));
      return d;
    });
    r.on("v2/doctor/article/deleteArticle", q -> {
      JsonObject a = article(q);
      if (!own(a)) {
        throw new Fail("1001", "只能删除自己的文章");
      }
      q.store.list("articles").remove(a);
      return null;
    });
    r.on("v2/doctor/article/addToFavourite", q -> {
      // Only "1" or "true" marks a favourite; any other value, or none, clears it.
      article(q).addProperty("favourite", "1".equals(q.p("favourite")) || "true".equals(q.p("favourite")));
      return null;
    });
    r.on("v2/doctor/article/preShare", q -> {
      JsonObject a = article(q);
      JsonObject d = new JsonObject();
      d.addProperty("articleId", Store.str(a, "articleId"));
      d.addProperty("title", Store.str(a, "title", ""));
      d.addProperty("summary", summary(a));
      // What ShareArticlePrePresenter reads: a linked article's own address, else its page for
      // patients (HOSTWX, as the card's link).
      d.addProperty("shareArticleURL", a.has("link") && bool(a, "link") ? Store.str(a, "content", "")
          : "https://" + q.headers.get("host") + "/clinicweb/patient/article.html?articleId="
          + Store.str(a, "articleId") + "&doctorId=" + Store.str(q.store.doctor(), "uid"));
      return d;
    });
    r.on("v2/doctor/article/drawHtmlTitle", q -> {
      JsonObject d = new JsonObject();
      // Always answers an empty title, whatever the request carries.
      d.addProperty("title", "");
      return d;
    });
    r.on("v2/doctor/article/sendArticleToPatient", q -> {
      JsonObject a = article(q);
      JsonObject meta = new JsonObject();
      meta.addProperty("articleId", Store.str(a, "articleId"));
      meta.addProperty("title", Store.str(a, "title", ""));
      // The chat's article card (RightH5ViewHolder) shows clientMetaNew's title and text.
      JsonObject card = new JsonObject();
      card.addProperty("title", Store.str(a, "title", ""));
      card.addProperty("text", summary(a));
      // One MsgArticle message goes to each recipient Patients.recipients returns, with the
      // article's id and title as clientMeta; sendStatus becomes 1 even when there were no
      // recipients and sendCount is 0.
      int sent = 0;
      for (JsonObject p : Patients.recipients(q)) {
        Chat.doctorSends(q.store, q.mqtt, p, "MsgArticle", Store.str(a, "title", ""), meta.toString(), card);
        sent++;
      }
      a.addProperty("sendStatus", 1);
      JsonObject d = new JsonObject();
      d.addProperty("sendCount", sent);
      return d;
    });
  }

  /**
   * Articles made by create carry own true; a stored article with no "own" key also counts as the
   * doctor's.
   */
  private static boolean own(JsonObject a) {
    return !a.has("own") || a.get("own").getAsBoolean();
  }

  private static boolean bool(JsonObject o, String k) {
    // A missing key reads as false; a present value goes through Gson's getAsBoolean.
    return o.has(k) && o.get(k).getAsBoolean();
  }

  private static List<JsonObject> sorted(List<JsonObject> all) {
    // Sorts the given list in place, newest "modified" first, and returns that same list.
    all.sort((a, b) -> Long.compare(b.get("modified").getAsLong(), a.get("modified").getAsLong()));
    return all;
  }

  private static String date(long t) {
    // Formats in the JVM's default time zone; a new SimpleDateFormat per call because one instance
    // must not be shared between threads without locking.
    return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(t));
  }

  private static String summary(JsonObject a) {
    // Tags are stripped before cutting, so "<p>你好</p>" gives "你好"; the cut is at 40 chars, counted
    // after stripping.
    String c = Store.str(a, "content", "").replaceAll("<[^>]*>", "");
    return c.length() > 40 ? c.substring(0, 40) : c;
  }

  private static JsonObject article(Req q) throws Fail {
    JsonObject a = q.store.find("articles", "articleId", q.p("articleId"));
    if (a == null) {
      throw new Fail("1001", "文章不存在");
    }
    return a;
  }

  private static JsonObject create(Req q) {
    // A new draft: empty title and content, equal created and modified times, own and not a
    // favourite, stored at once so later lookups by its id find it.
    JsonObject a = new JsonObject();
    a.addProperty("articleId", q.store.newId());
    a.addProperty("title", "");
    a.addProperty("content", "");
    a.addProperty("created", System.currentTimeMillis());
    a.addProperty("modified", System.currentTimeMillis());
    a.addProperty("own", true);
    a.addProperty("favourite", false);
    q.store.list("articles").add(a);
    return a;
  }

  private static JsonObject mine(JsonObject a) {
    JsonObject o = new JsonObject();
    o.addProperty("articleId", Store.str(a, "articleId"));
    o.addProperty("title", Store.str(a, "title", ""));
    o.addProperty("summary", summary(a));
    o.addProperty("headUrl", Store.str(a, "headUrl", ""));
    // 1 once the article has been sent to patients through sendArticleToPatient.
    o.addProperty("sendStatus", Store.num(a, "sendStatus"));
    // Only finishArticle and addLinkArticle set "finished"; an article that has only been synced
    // stays a draft.
    o.addProperty("lastOp", bool(a, "finished") ? "finish" : "draft");
    o.addProperty("origin", own(a) ? "original" : "library");
    o.addProperty("articleMediaType", 0);
    o.addProperty("audioLength", 0);
    o.addProperty("timeStr", date(a.get("modified").getAsLong()));
    o.addProperty("selected", false);
    o.addProperty("top", bool(a, "top"));
    // The option offered next: a pinned article offers TOP_CANCEL, which topArticle handles as an
    // unpin.
    o.addProperty("topTypeOpt", bool(a, "top") ? "TOP_CANCEL" : "TOP_NORMAL");
    // Sent as a string; an article that was never pinned reports "0".
    o.addProperty("topTime", String.valueOf(a.has("topTime") ? a.get("topTime").getAsLong() : 0));
    o.addProperty("modifyTime", String.valueOf(a.get("modified").getAsLong()));
    return o;
  }

  private static JsonObject lib(JsonObject a) {
    JsonObject o = new JsonObject();
    o.addProperty("articleId", Store.str(a, "articleId"));
    o.addProperty("title", Store.str(a, "title", ""));
    o.addProperty("summary", summary(a));
    o.addProperty("headUrl", Store.str(a, "headUrl", ""));
    // The library's article type is its stored category, or empty.
    o.addProperty("articleType", Store.str(a, "category", ""));
    o.addProperty("authorInfo", Store.str(a, "author", ""));
    o.addProperty("readCount", String.valueOf(Store.num(a, "readCount")));
    return o;
  }

  /**
   * The editor's copy meets the server's: a local change newer than the server's copy is taken;
   * a server copy changed since the editor last saw it is sent back (needRefresh).
   */
  private static Object sync(Req q) throws Fail {
    // As in finishArticle, an empty articleId creates the article before syncing; a library
    // article can be synced, as no own check is made here.
    JsonObject a = q.p("articleId", "").isEmpty() ? create(q) : article(q);
    long serverTime = a.get("modified").getAsLong();
    long lastSeen = Chat.parseLong(q.p("lastServerTime"));
    boolean localChange = "1".equals(q.p("modified"));
    JsonObject d = new JsonObject();
    // Example with the server copy modified at 2000: lastServerTime 2000 and modified "1" takes
    // the editor's title and content and stamps a new time, needRefresh false; lastServerTime 1500
    // with a local change keeps the server copy and answers needRefresh true; no local change at
    // 2000 answers needRefresh false; lastServerTime 0 with a local change always takes the
    // editor's copy.
    if (localChange && (lastSeen >= serverTime || lastSeen == 0)) {
      a.addProperty("title", q.p("title", ""));
      a.addProperty("content", q.p("content", ""));
      a.addProperty("modified", System.currentTimeMillis());
      d.addProperty("needRefresh", false);
    } else {
      d.addProperty("needRefresh", serverTime > lastSeen);
    }
    d.addProperty("articleId", Store.str(a, "articleId"));
    d.addProperty("title", Store.str(a, "title", ""));
    d.addProperty("content", Store.str(a, "content", ""));
    // The modified time after any write above; the editor's next lastServerTime is compared
    // against this value.
    d.addProperty("serverCacheTime", a.get("modified").getAsLong());
    return d;
  }
}
