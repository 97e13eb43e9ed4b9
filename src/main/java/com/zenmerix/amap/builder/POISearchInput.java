/*
 * Creates and runs AMap input-tip lookups: Builder.create wires keyword, city and listener into an
 * Inputtips without starting it, and init starts the asynchronous request.
 */
package com.zenmerix.amap.builder;

import android.content.Context;

import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;

public class POISearchInput {
    /**
     * Static, so it holds whichever Inputtips last reached init, shared by all callers.
     */
    public static Inputtips inputtips;

    public static void init(Inputtips inputtips) {
        // Stored before the request starts, so the field already points at this lookup while it
        // runs.
        POISearchInput.inputtips = inputtips;
        inputtips.requestInputtipsAsyn();
    }

    public static class Builder {
        public Context context;
        public String keyword;
        public String city;
        public Inputtips.InputtipsListener inputtipsListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Inputtips create() {
            // A null keyword or city passes straight into the query.
            InputtipsQuery inputtipsQuery = new InputtipsQuery(keyword, city);
            Inputtips inputtips = new Inputtips(context, inputtipsQuery);
            inputtips.setInputtipsListener(inputtipsListener);
            return inputtips;
        }

        public Builder setKeyword(String keyword) {
            this.keyword = keyword;
            return this;
        }

        public Builder setCity(String city) {
            this.city = city;
            return this;
        }

        public Builder setInputtipsListener(Inputtips.InputtipsListener inputtipsListener) {
            this.inputtipsListener = inputtipsListener;
            return this;
        }
    }
}
