package com.zenmerix.mvp;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.zenmerix.doctor.R;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.robolectric.shadows.ShadowToast;

/** What the tests of the mvp screens read: texts shown, the last toast, the server's store. */
public final class Screens {
  private Screens() {
  }

  /** Whether a text view under v shows text. */
  public static boolean shows(View v, String text) {
    if (v.getVisibility() == View.VISIBLE && v instanceof TextView
        && ((TextView) v).getText().toString().contains(text)) {
      return true;
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        if (shows(((ViewGroup) v).getChildAt(i), text)) {
          return true;
        }
      }
    }
    return false;
  }

  /** Whether v is laid out within the screen (with a size, at least partly on it). */
  public static boolean onScreen(View v) {
    return v.isShown() && v.getGlobalVisibleRect(new Rect());
  }

  /** The text of the last toast (ToastUtil shows its own layout). */
  public static String toast() {
    return ShadowToast.getLatestToast() == null ? null
        : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txt)).getText()
            .toString();
  }

  /** A collection of what the server's replacement stored (target/server/data/store.json). */
  public static JsonArray stored(String name) {
    try {
      String json = new String(Files.readAllBytes(Paths.get("target/server/data/store.json")),
          StandardCharsets.UTF_8);
      return JsonParser.parseString(json).getAsJsonObject().getAsJsonArray(name);
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }
}
