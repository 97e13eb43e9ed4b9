/*
 * Reads a File or content Uri into a byte array on a background thread, or writes bytes to a file,
 * then passes a non-null result to Callback.onIOComplete with the caller's request code. The rw
 * flag picks the branch in doInBackground. The output data and output file setters must be called
 * before the task runs.
 */
package com.evrovan.zhongyibang.doctor.async;

import android.net.Uri;
import android.os.AsyncTask;

import com.zenmerix.doctor.utils.IOUtil;

import java.io.File;

public class AsyncIOTask extends AsyncTask<Object, Object, Object> {

	public interface Callback {

		void onIOComplete(byte[] bs, int requestCode);
	}

	public static final int R = 0;
	public static final int W = 1;
	private Callback callback;
	private Uri uri;
	private File file;
	private byte[] outputData;
	private File outputFile;
	private int requestcode;
	private int rw;

	public AsyncIOTask(Callback callback, Uri uri) {
		this(callback, uri, 0, R);
	}

	public AsyncIOTask(Callback callback, Uri uri, int requestcode) {
		this(callback, uri, requestcode, R);
	}

	public AsyncIOTask(Callback callback, Uri uri, int requestcode, int rw) {
		super();
		this.callback = callback;
		this.uri = uri;
		this.requestcode = requestcode;
		this.rw = rw;
	}

	public AsyncIOTask(Callback callback, File file) {
		this(callback, file, 0, R);
	}

	public AsyncIOTask(Callback callback, File file, int requestcode) {
		this(callback, file, requestcode, R);
	}

	public AsyncIOTask(Callback callback, File file, int requestcode, int rw) {
		super();
		this.callback = callback;
		this.file = file;
		this.requestcode = requestcode;
		this.rw = rw;
	}

	@Override
	protected Object doInBackground(Object... arg0) {
		byte[] result = null;
		if (rw == R) {
			// In read mode a File takes priority over a Uri; with neither set, the result stays
			// null and no callback fires.
			if (file != null) {
				result = IOUtil.readFromFile(file);
			} else if (uri != null) {
				result = IOUtil.readFromUri(uri);
			}
		} else if(rw==W){
			// Write mode uses outputData and outputFile from the setters, not the constructor's
			// file or uri; the callback receives whatever IOUtil.WriteData returns, if non-null.
			result = IOUtil.WriteData(outputData, outputFile);
		}
		return result;
	}

	@Override
	protected void onPostExecute(Object result) {
		super.onPostExecute(result);
		// stopped only suppresses the callback; the background read or write still runs to the
		// end.
		if (result != null && !stopped) {
			callback.onIOComplete((byte[]) result, requestcode);
		}
	}

	private boolean stopped = false;

	public void setStopped(boolean stopped) {
		this.stopped = stopped;
	}

	public void setOutputData(byte[] outputData) {
		this.outputData = outputData;
	}

	public void setOutputFile(File outputFile) {
		this.outputFile = outputFile;
	}
}
