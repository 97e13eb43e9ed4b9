// Stand-in for the AMap search SDK's GeocodeSearch (com.amap.api.services.geocoder). The SDK asks
// AMap's servers, which cannot be reached from this host; this one answers from the local place
// book (core.PlaceBook). An address is placed at the book's places whose full address (region and
// street) holds it or whose street address it holds, those in the query's city first. A point
// takes the region (city code) of the book's nearest place; with an empty book its region is
// unknown (empty city code).
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.PlaceBook;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class GeocodeSearch {
    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Context context;
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
        this.context = context;
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        PlaceBook.ask(context, (places, code) -> {
            if (listener == null) return;
            if (places == null) {
                listener.onGeocodeSearched(null, code);
                return;
            }
            String name = query.locationName == null ? "" : query.locationName.trim();
            List<PlaceBook.Place> found = new ArrayList<>();
            for (PlaceBook.Place place : places) {
                if (name.isEmpty() || place.address.isEmpty()) continue;
                if ((place.region() + place.address).contains(name) || name.contains(place.address)) {
                    found.add(place);
                }
            }
            found.sort(Comparator.comparing(place -> place.inCity(query.city) ? 0 : 1));
            List<GeocodeAddress> addresses = new ArrayList<>();
            for (PlaceBook.Place place : found) {
                addresses.add(new GeocodeAddress(place.point));
            }
            listener.onGeocodeSearched(new GeocodeResult(addresses), code);
        });
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        PlaceBook.ask(context, (places, code) -> {
            if (listener == null) return;
            if (places == null) {
                listener.onRegeocodeSearched(null, code);
                return;
            }
            PlaceBook.Place nearest = null;
            double best = Double.MAX_VALUE;
            for (PlaceBook.Place place : places) {
                double d = PlaceBook.distance(query.point, place.point);
                if (d < best) {
                    best = d;
                    nearest = place;
                }
            }
            listener.onRegeocodeSearched(new RegeocodeResult(new RegeocodeAddress(nearest == null ? "" : nearest.cityCode)), code);
        });
    }
}
