/*
 * Base observer for file downloads that turns results into success, failure and error callbacks,
 * and offers saveFile to write a response body to disk while reporting progress. saveFile signals
 * an empty body by returning File("-1"), and onNext sends any result equal to that path to
 * onDownError instead of onDownLoadSuccess. Subclasses supply the four callbacks; onProgress runs
 * on whatever thread calls saveFile.
 */
package com.zenmerix.doctor.retrofit;

import io.reactivex.observers.DefaultObserver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

/**
 * 文件下载的观察者
 *
 */
public abstract class FileDownLoadObserver<T> extends DefaultObserver<T> {

    @Override
    public void onNext(T t) {
        // File.equals compares abstract paths, so this matches the File("-1") that saveFile
        // returns for a zero-length body, not anything about a file's contents.
        if (t.equals(new File("-1"))) {
            onDownError();
        } else {
            onDownLoadSuccess(t);   // 下载完成
        }
    }

    @Override
    public void onError(Throwable e) {
        onDownLoadFail(e);
    }

    @Override
    public void onComplete() {

    }

    public abstract void onDownLoadSuccess(T t);

    public abstract void onDownLoadFail(Throwable throwable);

    public abstract void onProgress(int progress, long total);

    public abstract void onDownError();

    /**
     * Streams the body into destFileDir/destFileName, creating missing directories, and reports a
     * percentage after every chunk of up to 2048 bytes when the body length is known.
     */
    public File saveFile(ResponseBody body, String destFileDir, String destFileName) throws IOException {
        InputStream is = null;
        byte[] buf = new byte[2048];
        int len;
        FileOutputStream fos = null;
        try {
            is = body.byteStream();
            // contentLength is -1 when the length is unknown; the file is then still written, but
            // no progress is reported.
            long total = body.contentLength();
            File file = new File(destFileDir);
            if(!file.exists()){
                file.mkdirs();
            }

            File fileReal = new File(file,destFileName);
            fos = new FileOutputStream(fileReal);
            long sum = 0;
            // Checked after the output stream is opened, so the destination file already exists,
            // empty, when the sentinel is returned.
            if (total == 0) {
                return new File("-1");
            }
            while ((len = is.read(buf)) != -1) {
                sum += len;
                fos.write(buf, 0, len);
                if (total > 0) {
                    // Multiplying before dividing keeps precision in long arithmetic: 1024 of 4096
                    // bytes gives 102400 / 4096 = 25.
                    final int progress = (int) (sum * 100 / total);
                    // 下载中
                    onProgress(progress, total);
                }
            }
            fos.flush();
            // 下载完成
            return fileReal;

        } finally {
            // Each stream is closed in its own try, so a failure closing the input still lets the
            // output close; close errors are printed, not thrown.
            if (is != null)
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
