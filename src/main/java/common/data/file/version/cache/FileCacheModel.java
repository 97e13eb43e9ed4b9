package common.data.file.version.cache;

import android.content.Context;

import com.zenmerix.mvp.api.IVersionCheckApi;
import com.zenmerix.mvp.function.base.BaseModel;
import com.zenmerix.mvp.interfaces.ApiInterface;

import java.util.HashMap;

/**
 * The requests behind FileCachePresenter: the versions of the static data files, and the content
 * of one file by its key. Both run in the background, with no loading dialog and no error shown.
 */
public class FileCacheModel extends BaseModel {

    public final IVersionCheckApi api;

    public FileCacheModel(Context context) {
        super(context);
        api = getApi(IVersionCheckApi.class);
    }

    /**
     * File key to its current version, for example "areaCodeDict" to "1.2".
     */
    public void fetchVersions(ApiInterface<HashMap<String, String>> callback) {
        requestApi(api.versionCheck(), callback, false, false, false);
    }

    public void fetchFileContent(String key, ApiInterface<Object> callback) {
        requestApi(api.updateFileCache(key), callback, false, false, false);
    }
}
