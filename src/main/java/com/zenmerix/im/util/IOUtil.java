/*
 * Byte-level helpers that read a whole stream, file or URL connection into an array, and write an
 * array to a cache file. readFully is the core: the other readers wrap it and turn an IOException
 * into a null result. readFully closes the stream it is given. readFromConnAndWrite returns bytes
 * only when both the download and the file write succeed.
 */
package com.zenmerix.im.util;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.Arrays;

public class IOUtil {

    /**
     * 缓存
     */
    public static byte[] WriteData(byte[] data, File targetCacheFile) {
        if (data == null || targetCacheFile == null) {
            return null;
        }
        BufferedOutputStream bufferedOutputStream = null;
        try {
            bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(targetCacheFile), 8192);
            int bufLen = 4096;
            int off = 0, end = data.length;
            do {
                // Example: 10000 bytes are written as chunks at offsets 0 and 4096. At offset
                // 8192, 8192+4096 >= 10000, so the loop stops and the last 1808 bytes go out
                // below. An empty array writes nothing and leaves an empty file.
                if (off + bufLen >= end) {
                    break;
                }
                bufferedOutputStream.write(data, off, bufLen);
                bufferedOutputStream.flush();
                off += bufLen;
            } while (true);
            bufferedOutputStream.write(data, off, end - off);
            bufferedOutputStream.flush();
        } catch (FileNotFoundException e2) {
            e2.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bufferedOutputStream != null) {
                try {
                    bufferedOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Grows the buffer by 32 KB per call and copies the existing content.
     */
    public static byte[] growBuffer(byte[] buffer) {
        return Arrays.copyOf(buffer, buffer.length + 32 * 1024);
    }

    public static byte[] readFully(InputStream in) throws IOException {
        try {
            byte[] buffer = new byte[32 * 1024];
            int index = 0;
            do {
                // Reads into the free tail of the buffer. The buffer is grown as soon as it is
                // full, so the requested length is never 0; a zero-length read would return 0 and
                // the loop would never end.
                int bytesRead = in.read(buffer, index, buffer.length - index);
                if (bytesRead == -1) {
                    break;
                }
                index += bytesRead;
                if (index >= buffer.length) {
                    buffer = growBuffer(buffer);
                }
            } while (true);
            // Trims to the bytes actually read, so an empty stream gives an empty array.
            return Arrays.copyOfRange(buffer, 0, index);
        } catch (IOException e) {
            e.printStackTrace();
            // Rethrown after printing so each wrapper decides how to report the failure.
            throw e;
        } finally {
            // Closes the caller's stream on success and on failure alike.
            if (in != null) {
                in.close();
            }
        }
    }

    public static byte[] readFromConn(URLConnection connection) {
        byte[] data = null;
        try {
            data = readFully(connection.getInputStream());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return data;
    }

    public static byte[] readFromConnAndWrite(URLConnection connection, File cacheFile) {
        byte[] data = null;
        try {
            data = readFully(connection.getInputStream());
            // The file is written only after the whole response is in memory. A write failure sets
            // data to null even though the download succeeded.
            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(cacheFile), 4096);
            try {
                bufferedOutputStream.write(data);
            } finally {
                bufferedOutputStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            data = null;
        }
        return data;
    }

    public static byte[] readFromFile(File file) {
        // A missing file gives null, while an existing empty file gives an empty array.
        if (!file.exists()) {
            return null;
        }
        byte[] data = null;
        try {
            data = readFully(new FileInputStream(file));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return data;
    }

    public static byte[] readFromInputStream(InputStream inputStream) {
        byte[] data = null;
        try {
            data = readFully(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return data;
    }


}
