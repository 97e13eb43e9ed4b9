// Part of the stand-in for the AMap search SDK (no such class in the SDK). The SDK's searches
// (PoiSearch, Inputtips, GeocodeSearch) ask AMap's servers, which cannot be reached from this host,
// so their stand-ins answer from this place book instead: a local setting, the JSON file
// amap_places.json in the app's files directory, holding an array of places
//   {"name", "address", "province", "city", "cityCode", "district", "adCode", "typeCode", "lat", "lon"}
// (typeCode an AMap category code such as 090100). Without that file the book is the one shipped
// beside this class (stubs/sdk/com/amap/api/services/core/amap_places.json, which
// build/prepare.sh puts on the class path). Answers come on the main thread with code 1000, or
// code 1900 and no result when the book can't be read.
package com.amap.api.services.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public final class PlaceBook {
    public static final String FILE_NAME = "amap_places.json";
    public static final int CODE_SUCCESS = 1000;
    public static final int CODE_BOOK_UNREADABLE = 1900;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private PlaceBook() {
    }

    public static final class Place {
        public final String name;
        public final String address;
        public final String province;
        public final String city;
        public final String cityCode;
        public final String district;
        public final String adCode;
        public final String typeCode;
        public final LatLonPoint point;

        Place(JSONObject o) {
            name = o.optString("name");
            address = o.optString("address");
            province = o.optString("province");
            city = o.optString("city");
            cityCode = o.optString("cityCode");
            district = o.optString("district");
            adCode = o.optString("adCode");
            typeCode = o.optString("typeCode");
            point = new LatLonPoint(o.optDouble("lat"), o.optDouble("lon"));
        }

        /** Province, city and district run together, as AMap writes a region. */
        public String region() {
            return province + (city.equals(province) ? "" : city) + district;
        }

        /** The place is in the city named by name, city code or area code. */
        public boolean inCity(String cityName) {
            if (cityName == null || cityName.isEmpty()) return false;
            return cityName.equals(cityCode) || cityName.equals(adCode)
                    || (!city.isEmpty() && (city.startsWith(cityName) || cityName.startsWith(city)));
        }

        /**
         * The place is of one of the '|'-separated category codes: a code ending in 0000 names a
         * whole category (two digits), one ending in 00 a middle class (four digits).
         */
        public boolean ofType(String types) {
            if (types == null || types.isEmpty()) return true;
            for (String type : types.split("\\|")) {
                type = type.trim();
                if (type.isEmpty()) continue;
                int significant = type.endsWith("0000") ? 2 : type.endsWith("00") ? 4 : type.length();
                if (typeCode.regionMatches(0, type, 0, Math.min(significant, type.length()))) return true;
            }
            return false;
        }

        /** The keyword stands in the place's name or address (any keyword when blank). */
        public boolean matches(String keyword) {
            if (keyword == null || keyword.trim().isEmpty()) return true;
            String k = keyword.trim();
            return name.contains(k) || address.contains(k);
        }
    }

    public interface Answer {
        void answer(List<Place> places, int code);
    }

    /** Reads the book and answers on the main thread, as the SDK's asynchronous calls do. */
    public static void ask(Context context, Answer answer) {
        File file = new File(context.getApplicationContext().getFilesDir(), FILE_NAME);
        MAIN.post(() -> {
            List<Place> places;
            try {
                places = read(file);
            } catch (IOException | JSONException e) {
                answer.answer(null, CODE_BOOK_UNREADABLE);
                return;
            }
            answer.answer(places, CODE_SUCCESS);
        });
    }

    private static List<Place> read(File file) throws IOException, JSONException {
        List<Place> places = new ArrayList<>();
        byte[] json;
        if (file.exists()) {
            json = Files.readAllBytes(file.toPath());
        } else {
            try (InputStream shipped = PlaceBook.class.getResourceAsStream(FILE_NAME)) {
                if (shipped == null) return places;
                json = shipped.readAllBytes();
            }
        }
        JSONArray array = new JSONArray(new String(json, StandardCharsets.UTF_8));
        for (int i = 0; i < array.length(); i++) {
            places.add(new Place(array.getJSONObject(i)));
        }
        return places;
    }

    /** Great-circle distance in metres. */
    public static double distance(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6371008.8 * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
