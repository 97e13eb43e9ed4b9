// Stand-in for the AMap search SDK's Inputtips (com.amap.api.services.help). The SDK asks AMap's
// servers for suggestions, which cannot be reached from this host; this one suggests the places of
// the local place book (core.PlaceBook) whose name or address holds the typed text, those in the
// query's city first.
package com.amap.api.services.help;

import android.content.Context;

import com.amap.api.services.core.PlaceBook;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class Inputtips {
    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }

    private final Context context;
    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.context = context;
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        PlaceBook.ask(context, (places, code) -> {
            if (listener == null) return;
            if (places == null) {
                listener.onGetInputtips(null, code);
                return;
            }
            List<PlaceBook.Place> found = new ArrayList<>();
            for (PlaceBook.Place place : places) {
                if (query.keyword != null && !query.keyword.trim().isEmpty() && place.matches(query.keyword)) {
                    found.add(place);
                }
            }
            found.sort(Comparator.comparing(place -> place.inCity(query.city) ? 0 : 1));
            List<Tip> tips = new ArrayList<>();
            for (PlaceBook.Place place : found) {
                tips.add(new Tip(place.name, place.region(), place.address, place.point));
            }
            listener.onGetInputtips(tips, code);
        });
    }
}
