/*
 * Part of the stand-in for the app's server (see Main): reads a multipart/form-data body (the
 * app's uploads of pictures, voice and files); fields go to the request's params, files are kept
 * under <data>/files and named in the request's files.
 */
package clinic;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;

final class Multipart {
  private Multipart() {
  }

  static void parse(byte[] body, String contentType, Router.Req r, Path dir) throws IOException {
    String boundary = null;
    for (String part : contentType.split(";")) {
      part = part.trim();
      if (part.startsWith("boundary=")) {
        boundary = part.substring(9).replace("\"", "");
      }
    }
    if (boundary == null) {
      return;
    }
    byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
    int pos = indexOf(body, delim, 0);
    while (pos >= 0) {
      int start = pos + delim.length;
      if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
        break;
      }
      start += 2; // CRLF
      int next = indexOf(body, delim, start);
      if (next < 0) {
        break;
      }
      int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
      if (headEnd < 0 || headEnd > next) {
        break;
      }
      String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
      int dataStart = headEnd + 4;
      int dataEnd = next - 2; // CRLF before the delimiter
      String name = attr(head, "name");
      String filename = attr(head, "filename");
      if (name != null) {
        if (filename != null) {
          Files.createDirectories(dir);
          String ext = filename.lastIndexOf('.') >= 0 ? filename.substring(filename.lastIndexOf('.')) : "";
          Path f = dir.resolve(UUID.randomUUID().toString().replace("-", "") + ext);
          Files.write(f, java.util.Arrays.copyOfRange(body, dataStart, Math.max(dataStart, dataEnd)));
          r.files.put(name, f);
        } else {
          r.params.put(name, new String(body, dataStart, Math.max(0, dataEnd - dataStart),
              StandardCharsets.UTF_8));
        }
      }
      pos = next;
    }
  }

  private static String attr(String head, String key) {
    for (String line : head.split("\r\n")) {
      if (!line.toLowerCase().startsWith("content-disposition")) {
        continue;
      }
      for (String piece : line.split(";")) {
        piece = piece.trim();
        if (piece.startsWith(key + "=")) {
          return piece.substring(key.length() + 1).replace("\"", "");
        }
      }
    }
    return null;
  }

  private static int indexOf(byte[] data, byte[] pattern, int from) {
    outer:
    for (int i = from; i <= data.length - pattern.length; i++) {
      for (int j = 0; j < pattern.length; j++) {
        if (data[i + j] != pattern[j]) {
          continue outer;
        }
      }
      return i;
    }
    return -1;
  }
}
