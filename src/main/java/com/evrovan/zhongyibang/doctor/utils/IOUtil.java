/*
 * Reads whole byte streams from files, content URIs, URL connections or a given InputStream into
 * arrays sized exactly to the data, and writes byte arrays to files. Every reader goes through
 * readData, which grows its buffer in 32 KB steps and closes the stream it receives. On an
 * IOException the public methods print the stack trace and return null instead of throwing.
 */
package com.evrovan.zhongyibang.doctor.utils;

import android.content.ContentResolver;
import android.net.Uri;

import com.zenmerix.doctor.application.ZhongYiBangApplication;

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

	private static final int SIZE = 8 * 1024 * 4; // 32kB
	private static final int AUGMENTSIZE = 8 * 1024 * 4;
	
	/**
	 * Grows the buffer by AUGMENTSIZE and keeps the bytes already read.
	 */
	private static byte[] augMent(byte[] dataAry) {
		return Arrays.copyOf(dataAry, dataAry.length + AUGMENTSIZE);
	}
	
	/**
	 * Returns null when the file does not exist or reading it fails.
	 */
	public static byte[] readFromFile(File file) {
		byte[] data = null;
		if(file.exists()){
			try {
				data = readData(new FileInputStream(file));
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return data;
	}
	
	public static byte[] readFromUri(Uri uri) {
		// Uses the application-wide ContentResolver, so callers need no Context.
		ContentResolver cr = ZhongYiBangApplication.getInstance().getContentResolver();
		byte[] data = null;
		InputStream in;
		try {
			in = cr.openInputStream(uri);
			data = readData(in);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return data;
	}
	
	public static byte[] readFromConn(URLConnection conn) {
		byte[] data = null;
		try {
			data = readData(conn.getInputStream());
		} catch (IOException e) {
			e.printStackTrace();
		}
		return data;
	}
	
	/**
	 * Holds the whole response in memory before the file is opened. If reading or writing fails,
	 * it returns null, even when the bytes were already read.
	 */
	public static byte[] readFromConnAndWrite(URLConnection conn, File file) {
		byte[] data = null;
		try {
			data = readData(conn.getInputStream());
			BufferedOutputStream bout = new BufferedOutputStream(new FileOutputStream(file), 4096);
			try {
				bout.write(data);
			} finally {
				bout.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
			data = null;
		}
		return data;
	}
	
	/**
	 * Writes only into a file that already exists and replaces its contents. Null data, a null
	 * file or a missing file skip the write, and every path returns null.
	 */
	public static byte[] WriteData(byte[] data, File file) {
		if(data == null || file == null || !file.exists()) 
			return null;
		
		BufferedOutputStream bout = null;
		try {
			bout = new BufferedOutputStream(new  FileOutputStream(file), 8192);
			final int unitSize = 4096;
			final int dataLen = data.length;
			int begin = 0;
			// Writes whole 4096-byte units while more than one unit remains, flushing after each,
			// then writes the tail. For 10000 bytes that is 4096 at offset 0, 4096 at 4096, then
			// 1808 at 8192. For exactly 8192 bytes, the tail is the second full unit.
			while(begin + unitSize < dataLen) {
				int count = unitSize;
				bout.write(data, begin, count);
				begin += count;
				bout.flush();
			}
			bout.write(data, begin, dataLen - begin);
			bout.flush();
		} catch(FileNotFoundException e) {
			e.printStackTrace();
		} catch(IOException e) {
			e.printStackTrace();
		}  finally{
			try {
				if(bout != null)
					bout.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		return null;
	}
	
	/**
	 * readData closes fin, so the caller cannot reuse the stream afterwards.
	 */
	public static byte[] readFromInputStream(InputStream fin) {
		byte[] data = null;
		try {
			data = readData(fin);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return data;
	}
	
	private static byte[] readData(InputStream fin) throws IOException {
		try{
			byte[] data = new byte[SIZE];
			int rsize = data.length;
			int begin = 0;
			int now;
			// rsize - begin stays positive because the buffer grows as soon as it fills. Example:
			// a 40000-byte stream fills 32768 bytes, grows to 65536, reads 7232 more, then gets
			// -1.
			while ((now = fin.read(data, begin, rsize - begin)) != -1) {
				begin += now;
				if (begin >= data.length) {
					data = augMent(data);
					rsize = data.length;
				}
			}
			// Trims to the bytes actually read, so an empty stream gives a zero-length array
			// rather than null.
			return Arrays.copyOfRange(data, 0, begin);
		} catch (IOException e) {
			e.printStackTrace();
			// Rethrowing lets each public wrapper end with a null result instead of a partial
			// array.
			throw e;
		}finally {
			if (fin != null)
				fin.close();
		}

	}
	
}
