// Stand-in for the uni-app mini-program host SDK (io.dcloud, not served by the registry):
// file helpers.
package io.dcloud.common.adapter.io;

import java.io.File;
import java.io.IOException;

public class DHFile {
  /** Deletes a file or a folder with everything in it. */
  public static void deleteFile(String path) throws IOException {
    delete(new File(path));
  }

  private static void delete(File f) throws IOException {
    File[] children = f.listFiles();
    if (children != null) {
      for (File c : children) {
        delete(c);
      }
    }
    if (f.exists() && !f.delete()) {
      throw new IOException("cannot delete " + f);
    }
  }
}
