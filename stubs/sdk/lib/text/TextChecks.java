// Stand-in for lib.text (a text-check helper no registry serves, and no copy of it stands in the
// project): checks on user-typed text.
package lib.text;

public class TextChecks {
  /** True for null, "" and text made only of whitespace. */
  public static boolean isBlank(CharSequence text) {
    if (text == null) {
      return true;
    }
    for (int i = 0; i < text.length(); i++) {
      if (!Character.isWhitespace(text.charAt(i))) {
        return false;
      }
    }
    return true;
  }
}
