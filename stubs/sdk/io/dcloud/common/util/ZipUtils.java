// Stand-in for the uni-app mini-program host SDK (io.dcloud, not served by the registry):
// unzips a package into a folder.
package io.dcloud.common.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipUtils {
  /** Unpacks every entry of zipFile under folderPath, keeping the entries' relative paths. */
  public static void upZipFile(File zipFile, String folderPath) throws IOException {
    File root = new File(folderPath);
    if (!root.exists() && !root.mkdirs()) {
      throw new IOException("cannot create " + root);
    }
    String rootPath = root.getCanonicalPath() + File.separator;
    try (ZipFile zip = new ZipFile(zipFile)) {
      Enumeration<? extends ZipEntry> entries = zip.entries();
      byte[] buf = new byte[8192];
      while (entries.hasMoreElements()) {
        ZipEntry e = entries.nextElement();
        File out = new File(root, e.getName());
        if (!out.getCanonicalPath().startsWith(rootPath)) {
          throw new IOException("entry outside the target folder: " + e.getName());
        }
        if (e.isDirectory()) {
          if (!out.exists() && !out.mkdirs()) {
            throw new IOException("cannot create " + out);
          }
          continue;
        }
        File parent = out.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
          throw new IOException("cannot create " + parent);
        }
        try (InputStream in = zip.getInputStream(e); OutputStream os = new FileOutputStream(out)) {
          int n;
          while ((n = in.read(buf)) > 0) {
            os.write(buf, 0, n);
          }
        }
      }
    }
  }
}
