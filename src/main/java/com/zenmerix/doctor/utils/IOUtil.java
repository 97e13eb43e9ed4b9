/*
 * Static helpers that read all bytes from a stream, connection, file or content URI into one
 * array, and write an array to a file. Every reader goes through readStream, which fills a buffer
 * that grows in 32 KiB steps and closes the stream it was given. Every method except readStream
 * catches IOException, prints it and carries on, so the readers hand back null on failure and
 * callers must check for it.
 */
package com.zenmerix.doctor.utils;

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
	public static byte[] WriteData(byte[] data, File file) {
		byte[] re = null;
		BufferedOutputStream bos = null;
		// Writes only when the file already exists; null data, a null file or a missing file skip
		// all I/O.
		if (data != null && file!=null && file.exists()) {
			try {
				bos = new BufferedOutputStream(new FileOutputStream(file), 8 * 1024);

				// 分块写入，每次写入4096字节
				int len = data.length;
				int i = 0;
				int size = 1024 * 4;
				// Writes full 4096-byte chunks while more than 4096 bytes remain, then the rest:
				// 10000 bytes go out as 4096, 4096, then 1808 from offset 8192, while exactly 4096
				// bytes skip the loop.
				while (i + (size) < len) {
					bos.write(data, i, size);	
					bos.flush();
					i = i + (size);
				}
				bos.write(data, i, len - i);
				bos.flush();

			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {

				e.printStackTrace();
			}finally{
				try {
					if(bos!=null){
						bos.close();
					}
					
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return re;

	}
	public static byte[] growBuffer(byte[] org){
		return Arrays.copyOf(org, org.length + 1024*32);
	}
	/**
	 * Returns exactly the bytes read up to end of stream and closes the stream in every case, so
	 * callers must not reuse it.
	 */
	public static byte[] readStream(InputStream in) throws IOException{
        try{
        	int len = 1024 * 32;
        	byte[] bs = new byte[len];
        	int index =0;
        	while (true) {
				int readLen = in.read(bs, index, len - index);
				if(readLen == -1){
					return Arrays.copyOfRange(bs, 0, index);
				}else{
					index += readLen;
				}
				// A full buffer grows by 32 KiB: a 40000-byte stream fills 32768, grows to 65536,
				// reads 7232 more and is trimmed to 40000.
				if(index >= bs.length){
					bs = growBuffer(bs);
					len = bs.length;
				}
			}
    
        }catch(IOException e)
        {
        	e.printStackTrace();
            throw e;
        } finally 
        {
        	if(in != null)
        	{
        		in.close();
        	}
        }
	}
	
	
	public static byte[] readFromConn(URLConnection conn)
	{
		 byte[] bReturnInputStream = null;
	        try 
	        {
	            bReturnInputStream = readStream(conn.getInputStream());
	           
	        } catch (IOException e) 
	        {
	        	e.printStackTrace();
	        }
	        return bReturnInputStream;
	}
	
	
	public static byte[] readFromConnAndWrite(URLConnection conn,File tesfile)
	{
		 byte[] bReturnInputStream = null;
	        try {
	        	// The whole body is read into memory before the file is opened, so a failed read
	        	// leaves the file untouched, and a failed write still returns null.
	        	bReturnInputStream = readStream(conn.getInputStream());
	        	BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(tesfile),4096);
	        	try {
	        		bos.write(bReturnInputStream);
	        	} finally {
	        		bos.close();
	        	}
	        } catch (IOException e) {
	            e.printStackTrace();
	            return null;
	        }
	        return bReturnInputStream;
	   
	}
	
	public static byte[] readFromFile(File file){
		FileInputStream stream = null;
		if(!file.exists()){
			return null;
		}
		byte[] readInputStream = null;
		try {
			 stream = new FileInputStream(file);
			readInputStream = readStream(stream);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return readInputStream;
	}
	public static byte[] readFromInputStream(InputStream in){
		
		byte[] readInputStream = null;
		try {
			readInputStream = readStream(in);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return readInputStream;
	}
	public static byte[] readFromUri(Uri uri){
		// Uses the application singleton's resolver, so the application must already exist.
		ContentResolver resolver = ZhongYiBangApplication.getInstance().getContentResolver();
		
		byte[] readInputStream = null;
		try {
			InputStream in = resolver.openInputStream(uri);
			readInputStream = readStream(in);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return readInputStream;
	}
}
