package com.zenmerix.doctor.services;

import android.content.Context;

import com.zenmerix.basemodule.utils.XLLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Started by the home screen with the query list of v2/doctor/getQueryList. The work the
 * original did with these queries is not known from this project (no other class, layout or
 * manifest entry names it), so startSearch only records the list in the log; the caller's report
 * of the request runs as before.
 */
public class DistributedSearchService {

    private static final String TAG = "DistributedSearch";

    private final Context context;
    private final List<String> queries;

    public DistributedSearchService(Context context, List<String> queries) {
        this.context = context.getApplicationContext();
        this.queries = queries == null ? new ArrayList<>() : new ArrayList<>(queries);
    }

    public void startSearch() {
        XLLog.d(TAG, "queries: " + queries);
    }

    public List<String> getQueries() {
        return queries;
    }
}
