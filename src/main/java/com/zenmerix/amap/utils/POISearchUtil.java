/*
 * Shared entry point that finishes a search builder with create and hands the result to the
 * matching static init, either for a circular-area search or for a keyword search.
 */
package com.zenmerix.amap.utils;

import com.zenmerix.amap.builder.POIRoundSearch;
import com.zenmerix.amap.builder.POISearchInput;

/**
 * 功能：POI辅助类
 */

public class POISearchUtil {
    public static POISearchUtil instance;

    public static POISearchUtil getInstance() {
        if (instance == null) {
            instance = new POISearchUtil();
        }
        return instance;
    }

    /**
     * 根据圆形范围搜索
     */
    public void searchByRound(POIRoundSearch.Builder builder) {

        POIRoundSearch.init(builder.create());
    }

    /**
     * 根据关键词搜索
     */
    public void searchInput(POISearchInput.Builder builder) {

        POISearchInput.init(builder.create());
    }
}
