// Stand-in for the AMap search SDK's PoiSearch (com.amap.api.services.poisearch). The SDK searches
// places on AMap's servers, which cannot be reached from this host; this one searches the local
// place book (core.PlaceBook): places whose name or address holds the keyword, of the query's
// categories, within the bound's radius of its centre when a bound is set (nearest first when it
// sorts by distance), those in the query's city before the others, one page of pageSize.
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceBook;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        final String keyword;
        final String type;
        final String city;
        int pageSize = 20;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.type = type;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }

    public static class SearchBound {
        final LatLonPoint center;
        final int radius;
        final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
            this.radius = radiusInMeters;
            this.distanceSort = isDistanceSort;
        }
    }

    private final Context context;
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.context = context;
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        final SearchBound bound = this.bound;
        PlaceBook.ask(context, (places, code) -> {
            if (listener == null) return;
            if (places == null) {
                listener.onPoiSearched(null, code);
                return;
            }
            List<PlaceBook.Place> found = new ArrayList<>();
            for (PlaceBook.Place place : places) {
                if (!place.matches(query.keyword) || !place.ofType(query.type)) continue;
                if (bound != null && PlaceBook.distance(bound.center, place.point) > bound.radius) continue;
                found.add(place);
            }
            Comparator<PlaceBook.Place> order = Comparator.comparing(place -> place.inCity(query.city) ? 0 : 1);
            if (bound != null && bound.distanceSort) {
                order = order.thenComparingDouble(place -> PlaceBook.distance(bound.center, place.point));
            }
            found.sort(order);
            ArrayList<PoiItem> pois = new ArrayList<>();
            for (PlaceBook.Place place : found) {
                if (pois.size() == query.pageSize) break;
                pois.add(new PoiItem(place.name, place.address, place.point, place.city, place.district));
            }
            listener.onPoiSearched(new PoiResult(pois), code);
        });
    }
}
