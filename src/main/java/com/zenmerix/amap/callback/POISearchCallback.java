/*
 * Callback that hands back one chosen POIResult.
 */
package com.zenmerix.amap.callback;

import com.zenmerix.amap.bean.POIResult;

public interface POISearchCallback {
    void onPoiSelected(POIResult poiResult);
}
