/*
 * Reads whole streams into byte arrays and writes byte arrays to files. Every read goes through
 * readData, which grows a buffer in 32K steps, trims it to the bytes read and closes the stream.
 * The public wrappers turn an IOException into a printed stack trace and a null result, so callers
 * must check for null.
 */
package com.evrovan.zhongyibang.consultim.util;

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

    private static final int SIZE = 32768;// 32K

    private static final int AUGMENTSIZE = 32768;// 32K

    /**
     * Returns a copy with AUGMENTSIZE zeroed bytes added at the end, keeping the existing content
     * in place.
     */
    private static byte[] augMent(byte[] orgli) {
        return Arrays.copyOf(orgli, orgli.length + AUGMENTSIZE);
    }

    /**
     * Returns null without opening anything when the file does not exist.
     */
    public static byte[] readFromFile(File file) {
        byte[] result = null;
        if (file.exists())
            try {
                FileInputStream fin = new FileInputStream(file);
                result = readData(fin);
            } catch (IOException e) {
                e.printStackTrace();
            }
        return result;
    }

    public static byte[] readFromConn(URLConnection conn) {
        byte[] result = null;
        try {
            InputStream fin = conn.getInputStream();
            result = readData(fin);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * The whole body is held in memory before the file is opened; any IOException, including a
     * failed write, yields null even if the file was already created.
     */
    public static byte[] readFromConnAndWrite(URLConnection conn, File file) {
        byte[] result = null;
        try {
            InputStream fin = conn.getInputStream();
            result = readData(fin);
            BufferedOutputStream bo = new BufferedOutputStream(
                    new FileOutputStream(file), 4096);
            try {
                bo.write(result);
            } finally {
                bo.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }
    
    public static byte[] WriteData(byte[] data, File file) {
        if (data == null || file == null)
            return null;
        BufferedOutputStream bo = null;
        try {
            bo = new BufferedOutputStream(new FileOutputStream(file), 8192);
            int kpos = 0;
            int blockSize = 4096;
            int datasize = data.length;
            // Writes full 4096-byte blocks while more than one block remains, leaving the tail for
            // after the loop: 10000 bytes gives blocks at 0 and 4096, then a 1808-byte tail, while
            // an empty array writes nothing but still creates the file.
            for (; kpos + blockSize < datasize; kpos += blockSize) {
                bo.write(data, kpos, blockSize);
                bo.flush();
            }
            int pos = datasize - kpos;
            bo.write(data, kpos, pos);
            bo.flush();
            return null;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bo != null)
                try {
                    bo.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }
        return null;
    }

    public static byte[] readFromInputStream(InputStream fin) {
        byte[] result = null;
        try {
            result = readData(fin);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    private static byte[] readData(InputStream fin) throws IOException {
        try {
            byte[] bs = new byte[SIZE];
            int bufferlen = bs.length;
            int pos = 0;
            int offset = 0;
            // Reads into the free space after offset; the buffer grows as soon as it fills, so the
            // requested length never drops to zero.
            while ((pos = fin.read(bs, offset, bufferlen - offset)) != -1) {
                offset += pos;
                if (offset >= bs.length) {
                    bs = augMent(bs);
                    bufferlen = bs.length;
                }
            }
            // Trims to the bytes actually read: a 40000-byte stream fills 32768, grows to 65536,
            // reads the remaining 7232 and returns exactly 40000, while an empty stream gives a
            // zero-length array.
            return Arrays.copyOfRange(bs, 0, offset);
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        } finally {
            if (fin != null)
                fin.close();
        }
    }
}
