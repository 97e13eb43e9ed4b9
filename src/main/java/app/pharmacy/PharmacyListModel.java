/*
 * Loads the complete pharmacy list for a set of ids and a region or name filter through
 * IEditHerbApi. The last request's Disposable is kept so that each new call cancels a request
 * still running before it starts.
 */
package app.pharmacy;

import android.content.Context;

import com.google.gson.Gson;
import com.zenmerix.mvp.api.IEditHerbApi;
import com.zenmerix.mvp.function.base.BaseModel;
import com.zenmerix.mvp.interfaces.ApiInterface;

import io.reactivex.disposables.Disposable;

import java.util.LinkedHashMap;
import java.util.List;

public class PharmacyListModel extends BaseModel {
    public IEditHerbApi herbApi;
    /**
     * Holds the subscription of the most recent request; it stays null until the first call.
     */
    public Disposable disposable;

    public PharmacyListModel(Context context) {
        super(context);
        herbApi = getApi(IEditHerbApi.class);
    }

    public void obtainCompletePharmacies(List<String> ids, String prov, String city, String district, boolean remote, String name, ApiInterface<LinkedHashMap<String, String>> callback) {
        try {
            if(disposable != null && !disposable.isDisposed())
                disposable.dispose();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // ids are sent as one JSON array string, for example ["a","b"].
        String name_ids = new Gson().toJson(ids);
        disposable = requestApiConsumer(
                herbApi.obtainCompletePharmacies(name_ids, prov, city, district, remote, name),
                callback,
                false,
                false
        );
    }
}
