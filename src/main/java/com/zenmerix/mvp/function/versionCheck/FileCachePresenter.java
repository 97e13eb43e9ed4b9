/*
 * Keeps locally cached static files in step with server versions. versionChecker fetches a
 * key-to-version map through FileCacheModel. For each entry, updateIfNewer asks
 * FileUtil.compareVersion, under the "Native" group, whether that version should replace the
 * stored one. If it should, updateFileCache fetches the content, turns it back into JSON with
 * Gson, and saves it with its version through FileUtil.updateFile. It then notifies the optional
 * FileCacheListener.
 */
package com.zenmerix.mvp.function.versionCheck;

import android.content.Context;

import com.google.gson.Gson;
import com.zenmerix.mvp.interfaces.ApiErrorCodeInterface;
import com.zenmerix.mvp.interfaces.ApiInterface;
import com.zenmerix.mvp.util.FileUtil;

import common.data.file.version.cache.FileCacheModel;
import common.data.file.version.cache.FileCacheListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 静态文件数据交互
 */
public class FileCachePresenter{

    public FileCacheModel fileCache;

    /**
     * Optional: the one-argument constructor leaves it null, and files are then updated without
     * any notification.
     */
    public FileCacheListener versionStore;

    public Context context;

    public FileCachePresenter(Context context){
        this.context = context;
        fileCache = new FileCacheModel(context);
    }

    public FileCachePresenter(Context context, FileCacheListener versionStore){
        this.context = context;
        this.versionStore = versionStore;
        fileCache = new FileCacheModel(context);
    }

    /**
     * 获取静态版本信息
     */
    public void versionChecker() {
        // Only success is handled, so a failed version fetch changes nothing.
        fileCache.fetchVersions(new ApiInterface<HashMap<String, String>>() {

            @Override
            public void success(HashMap<String, String> map) {
                // HashMap iteration order is unspecified, so the per-key content requests start in
                // no fixed order.
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    updateIfNewer(entry.getKey(), entry.getValue());
                }
            }

        });
    }

    /**
     * 验证版本
     */
    public final boolean isNewerVersion(String key, String version) {
        // A true result is read as "replace the stored copy", since updateIfNewer fetches new
        // content only then.
        return FileUtil.Companion
                .compareVersion(context, "Native", key, version);
    }

    /**
     * 更新版本
     */
    public final void updateIfNewer(String key, String version) {
        if (isNewerVersion(key, version)) {
            updateFileCache(key, version);
        }

    }

    /**
     * 获取内容
     */
    public void updateFileCache(final String key, final String version) {
        // The error body is empty and fail goes to the empty base, so a failed fetch leaves the
        // stored file and its version as they were and fires no listener.
        fileCache.fetchFileContent(key, new ApiErrorCodeInterface<Object>() {
            @Override
            public void error(Object object, String status, String message) {

            }

            @Override
            public void success(Object object) {

                // Serializes the parsed response, whatever its type, back to a JSON string,
                // because updateFile takes the content as a string.
                String string = new Gson().toJson(object);
                FileUtil.Companion
                        .updateFile(context, string, "Native", key, version);
                // The listener fires after updateFile, so content read inside it is the new one.
                if (versionStore != null) {
                    versionStore.onFileCacheUpdated();
                }

            }
        });
    }
}
