// Stand-in for the AMap search SDK's PoiResult (com.amap.api.services.poisearch): one page of places
// found. Part of the place-search stand-in, see core.PlaceBook.
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class PoiResult {
    private final ArrayList<PoiItem> pois;

    PoiResult(ArrayList<PoiItem> pois) {
        this.pois = pois;
    }

    public ArrayList<PoiItem> getPois() {
        return pois;
    }
}
