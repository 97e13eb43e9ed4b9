/*
 * Reads whole streams, files and URL connections into byte arrays and writes byte arrays to files.
 * All the read paths funnel into readStreamBytes, which grows one buffer in 32 KB steps and closes
 * the stream when it is done. The wrapper methods catch IOException, print it and return null, so
 * a null result means either a failure or, for readFromFile, a missing file.
 */
package com.zenmerix.basemodule.utils;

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
     * Write buffer size; WriteData and readFromConnAndWrite use half of it (4096 bytes) as their
     * chunk or buffer size.
     */
    private static final int SENT_BUFFER_SIZE = 1024 * 8;

    /**
     * Initial read buffer size and also the step by which growBuffer enlarges a full buffer.
     */
    private static final int READ_BUFFER_SIZE = 1024 * 32;

    /**
     * Writes data in 4096-byte chunks and flushes after each one. The return value is null on
     * every path, so callers learn nothing about success from it.
     */
    public static byte[] WriteData(byte[] data, final File file) {
        if (data == null || file == null) return null;
        BufferedOutputStream out = null;
        try {
            int len = SENT_BUFFER_SIZE;

            out = new BufferedOutputStream(new FileOutputStream(file), len);
            int i = 0;
            // write in chunks of half the buffer size
            len = SENT_BUFFER_SIZE / 2;
            // The strict < leaves the last chunk, from 1 to 4096 bytes, for the write below. With
            // 10000 bytes the loop writes at offsets 0 and 4096 and stops at 8192, so 1808 bytes
            // remain. Empty data skips the loop and writes zero bytes.
            for (i = 0; i + len < data.length; i += len) {
                out.write(data, i, len);
                out.flush();
            }
            out.write(data, i, data.length - i);
            out.flush();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static byte[] growBuffer(byte[] b) {
        return Arrays.copyOf(b, b.length + READ_BUFFER_SIZE);
    }

    /**
     * Fills result from offset dataLen until read returns -1, then trims the buffer to the bytes
     * actually read. The stream is always closed, even on failure. The IOException is printed and
     * rethrown.
     */
    public static byte[] readStreamBytes(InputStream in) throws IOException {
        try {
            byte[] result = new byte[READ_BUFFER_SIZE];
            int dataLen = 0;
            int readLen = 0;

            while (true) {
                readLen = in.read(result, dataLen, result.length - dataLen);
                if (readLen != -1) {
                    dataLen = dataLen + readLen;
                    // Growing as soon as the buffer is full keeps the requested length above zero.
                    // A 40000-byte stream fills 32768 bytes, grows to 65536, and reads the
                    // remaining 7232 bytes.
                    if (dataLen >= result.length) {
                        result = growBuffer(result);
                    }
                } else {
                    break;
                }
            }
            result = Arrays.copyOfRange(result, 0, dataLen);
            return result;
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        } finally {
            if (in != null) {
                in.close();
            }
        }
    }

    public static byte[] readFromConn(URLConnection conn) {
        try {
            InputStream ins = conn.getInputStream();
            return readStreamBytes(ins);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * download and write
     */
    public static byte[] readFromConnAndWrite(URLConnection conn, File target) {
        try {
            InputStream ins = conn.getInputStream();
            byte[] data = readStreamBytes(ins);

            BufferedOutputStream out = new BufferedOutputStream(
                    new FileOutputStream(target), SENT_BUFFER_SIZE / 2);
            try {
                out.write(data);
            } finally {
                out.close();
            }
            return data;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static byte[] readFromFile(File file) {
        // A missing file returns null without opening a stream. Read errors also return null after
        // being printed.
        if (!file.exists())
            return null;
        try {
            return readStreamBytes(new FileInputStream(file));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static byte[] readFromInputStream(InputStream inputStream) {
        try {
            return readStreamBytes(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
