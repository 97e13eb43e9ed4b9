// Stand-in for toolsfinal (cn.finalteam.toolsfinal, not served by the registry): file-name
// helpers.
package cn.finalteam.toolsfinal.io;

public class FilenameUtils {
  /** The text after the last dot of the file name, "" when it has none; null for null. */
  public static String getExtension(String filename) {
    if (filename == null) {
      return null;
    }
    int slash = Math.max(filename.lastIndexOf('/'), filename.lastIndexOf('\\'));
    int dot = filename.lastIndexOf('.');
    return dot > slash ? filename.substring(dot + 1) : "";
  }
}
