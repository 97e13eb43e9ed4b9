/*
 * Builds an AMap PoiSearch from collected settings and starts it. A Builder gathers keyword, type,
 * city, page size, listener and an optional bound-search centre, create turns them into a
 * configured PoiSearch, and init fires its asynchronous query. Results reach the listener set on
 * the builder, so it must be set before create.
 */
package com.zenmerix.amap.builder;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.poisearch.PoiSearch;

public class POIRoundSearch {

    public static void init(PoiSearch poiSearch) {
        poiSearch.searchPOIAsyn();
    }

    public static class Builder {
        public Context context;
        /**
         * Defaults hold unless a setter changes them: radius 250, page size 30, distanceSort on.
         */
        public int radius = 250;
        public int pageSize = 30;
        public boolean searchByBound;
        public boolean distanceSort = true;
        public String keyword;
        public String type;
        public String city;
        public LatLonPoint center;
        public PoiSearch.OnPoiSearchListener poiSearchListener;

        public Builder(Context context) {
            this.context = context;
        }

        public PoiSearch create() {
            // A bound search without a centre fails here, before any query is built; with
            // searchByBound false the centre is ignored.
            if (searchByBound && center == null) {
                throw new IllegalArgumentException("周边搜索中心点不可为null");
            }
            // keyword, type and city go in as set, and stay null if never assigned.
            PoiSearch.Query query = new PoiSearch.Query(keyword, type, city);
            query.setPageSize(pageSize);
            PoiSearch poiSearch = new PoiSearch(context, query);
            poiSearch.setOnPoiSearchListener(poiSearchListener);
            // radius and distanceSort are used only here, so a search that is not bound never
            // reads them.
            if (searchByBound) {
                poiSearch.setBound(new PoiSearch.SearchBound(center, radius, distanceSort));
            }
            return poiSearch;
        }

        public Builder setKeyword(String keyword) {
            this.keyword = keyword;
            return this;
        }

        public Builder setCity(String city) {
            this.city = city;
            return this;
        }

        public Builder setPageSize(int pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public Builder setPoiSearchListener(PoiSearch.OnPoiSearchListener poiSearchListener) {
            this.poiSearchListener = poiSearchListener;
            return this;
        }

        public Builder setSearchByBound(boolean searchByBound) {
            this.searchByBound = searchByBound;
            return this;
        }

        public Builder setCenter(LatLonPoint center) {
            this.center = center;
            return this;
        }

        public Builder setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        public Builder setDistanceSort(boolean distanceSort) {
            this.distanceSort = distanceSort;
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }
    }
}
