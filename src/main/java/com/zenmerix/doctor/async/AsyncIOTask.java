/*
 * Runs one file read or write on an AsyncTask worker and hands the bytes to a Callback on the main
 * thread, with the caller's request code. Reading uses inputFile, or uri when no file was given.
 * Writing needs setOutputData and setOutputFile before execute, since no constructor sets them.
 * setStopped(true) drops the result but lets the work itself finish.
 */
package com.zenmerix.doctor.async;

import android.net.Uri;
import android.os.AsyncTask;

import com.zenmerix.doctor.utils.IOUtil;

import java.io.File;

public class AsyncIOTask extends AsyncTask<Object,Object,Object>{
    /**
     * Mode values; every constructor without a mode argument passes 0, which is R.
     */
    public static final int R = 0x0;
    public static final int W = 0x1;

    public Callback callback;
    public File inputFile;
    public int requestCode;
    public int mode;
    public byte[] outputData;
    public File outputFile;
    public boolean stopped = false;
    public Uri uri;

    public AsyncIOTask(Callback callback, File inputFile) {
        // Each File constructor leaves uri null and each Uri constructor leaves inputFile null, so
        // only one read source is ever set.
        this(callback,inputFile,0,0);
    }
    public AsyncIOTask(Callback callback, Uri uri) {
        this(callback, uri,0,0);
    }

    public AsyncIOTask(Callback callback, File inputFile, int requestCode) {
        this(callback, inputFile, requestCode,0);
    }

    public AsyncIOTask(Callback callback, Uri uri, int requestCode) {
        this(callback, uri, requestCode,0);
    }

    public AsyncIOTask(Callback callback, Uri uri, int requestCode,int mode) {
        this.callback = callback;
        this.uri = uri;
        this.requestCode = requestCode;
        this.mode = mode;
    }

    public AsyncIOTask(Callback callback, File inputFile, int requestCode,int mode) {
        this.callback = callback;
        this.inputFile = inputFile;
        this.requestCode = requestCode;
        this.mode = mode;
    }

    @Override
    public Object doInBackground(Object... objects) {
        // In read mode the file wins over the uri; with neither set, or with a mode other than R
        // or W, the result is null.
        if(mode == R){
            if(inputFile != null){
                return IOUtil.readFromFile(inputFile);
            }else if(uri != null){
                return IOUtil.readFromUri(uri);
            }
        }else if(mode == W){
            return IOUtil.WriteData(outputData,outputFile);
        }
        return null;
    }

    @Override
    public void onPostExecute(Object o) {
        super.onPostExecute(o);
        // A null result gives no callback at all, and a non-null one is passed on as byte[];
        // callback must not be null once a result arrives.
        if(o != null && !stopped){
            callback.onIOComplete((byte[])o, requestCode);
        }
    }

    public void setOutputData(byte[] outputData) {
        this.outputData = outputData;
    }

    public void setOutputFile(File outputFile) {
        this.outputFile = outputFile;
    }

    public void setStopped(boolean stopped) {
        // Only a flag read in onPostExecute; the background work is not cancelled.
        this.stopped = stopped;
    }

    public interface Callback {
        void onIOComplete(byte[] value, int requestCode);
    }
}
