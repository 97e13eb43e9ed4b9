/*
 * Turns AMap PoiItem search hits and Tip input suggestions into one shape of title, district text
 * and coordinate, and lets that shape travel in a Parcel through CREATOR.
 */
package com.zenmerix.amap.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Tip;

import java.util.ArrayList;
import java.util.List;

public class POIResult implements Parcelable {

    public String title;
    public String District;
    public LatLonPoint point;
    /**
     * Set by conversionByPoiItems for the first hit; POIAdapter reads it to mark a row's selector.
     */
    public boolean selected;

    public POIResult(String title, String district, LatLonPoint point) {
        this.title = title;
        this.District = district;
        this.point = point;
    }

    public static ArrayList<POIResult> conversionByPoiItems(List<PoiItem> poiItems) {
        ArrayList<POIResult> poiResults = new ArrayList<>();
        for (PoiItem poiItem : poiItems) {
            // Pieces are joined with no separator, e.g. city X, area Y and snippet Z give XYZ;
            // String.concat throws NullPointerException on a null part.
            String district = poiItem.getCityName().concat(poiItem.getAdName()).concat(poiItem.getSnippet());
            POIResult poiResult = new POIResult(poiItem.getTitle(), district, poiItem.getLatLonPoint());
            poiResults.add(poiResult);
        }
        // The first hit is preselected; an empty input yields an empty list with nothing selected.
        if (poiResults.size() > 0) {
            poiResults.get(0).selected = true;
        }
        return poiResults;
    }

    public static ArrayList<POIResult> conversionByTips(List<Tip> tips) {
        ArrayList<POIResult> poiResults = new ArrayList<>();
        for (Tip tip : tips) {
            // Unlike the PoiItem path, no tip is preselected.
            POIResult poiResult = new POIResult(tip.getName(), tip.getDistrict().concat(tip.getAddress()), tip.getPoint());
            poiResults.add(poiResult);
        }
        return poiResults;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(District);
        dest.writeParcelable(point, flags);
    }

    /**
     * Reads in the exact order writeToParcel wrote: title, District, then point using
     * LatLonPoint's class loader.
     */
    public POIResult(Parcel in) {
        this.title = in.readString();
        this.District = in.readString();
        this.point = in.readParcelable(LatLonPoint.class.getClassLoader());
    }

    public static final Parcelable.Creator<POIResult> CREATOR = new Parcelable.Creator<POIResult>() {
        @Override
        public POIResult createFromParcel(Parcel in) {
            return new POIResult(in);
        }

        @Override
        public POIResult[] newArray(int size) {
            return new POIResult[size];
        }
    };
}
