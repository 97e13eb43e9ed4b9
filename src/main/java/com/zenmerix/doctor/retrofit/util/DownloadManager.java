package com.zenmerix.doctor.retrofit.util;

import com.zenmerix.doctor.retrofit.FileDownLoadObserver;
import com.zenmerix.doctor.retrofit.RetrofitManager;
import com.zenmerix.mvp.api.FileApi;

import java.io.File;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Downloads a file to destDir/fileName. The body is written on an io thread (the observer's
 * saveFile, which also reports progress), and the observer hears the result on the main thread.
 */
public class DownloadManager {

    public static void download(String url, final String destDir, final String fileName, final FileDownLoadObserver<File> observer) {
        RetrofitManager.getInstance().createService(FileApi.class)
                .downLoadFile(url)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(body -> observer.saveFile(body, destDir, fileName))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
