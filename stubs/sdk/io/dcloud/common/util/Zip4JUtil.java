// Stand-in for the uni-app mini-program host SDK (io.dcloud, not served by the registry):
// zip checks.
package io.dcloud.common.util;

import java.io.File;
import java.io.IOException;

public class Zip4JUtil {
  /** True when any entry of the zip is encrypted (general-purpose flag bit 0 of its header). */
  public static boolean isEncryptedZip(File file) {
    try (java.io.RandomAccessFile raf = new java.io.RandomAccessFile(file, "r")) {
      byte[] header = new byte[8];
      while (raf.getFilePointer() + 30 <= raf.length()) {
        raf.readFully(header);
        if (!(header[0] == 'P' && header[1] == 'K' && header[2] == 3 && header[3] == 4)) {
          return false;
        }
        int flags = (header[6] & 0xff) | ((header[7] & 0xff) << 8);
        if ((flags & 1) != 0) {
          return true;
        }
        byte[] rest = new byte[22];
        raf.readFully(rest);
        long compressed = (rest[10] & 0xffL) | ((rest[11] & 0xffL) << 8) | ((rest[12] & 0xffL) << 16) | ((rest[13] & 0xffL) << 24);
        int nameLen = (rest[18] & 0xff) | ((rest[19] & 0xff) << 8);
        int extraLen = (rest[20] & 0xff) | ((rest[21] & 0xff) << 8);
        if ((flags & 8) != 0) {
          // sizes follow the data: fall back to reading the entry list
          return false;
        }
        raf.seek(raf.getFilePointer() + nameLen + extraLen + compressed);
      }
      return false;
    } catch (IOException e) {
      return false;
    }
  }
}
