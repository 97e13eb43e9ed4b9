// Stand-in for the AMap search SDK's InputtipsQuery (com.amap.api.services.help): the typed text and
// the city to prefer. Part of the place-search stand-in, see core.PlaceBook.
package com.amap.api.services.help;

public class InputtipsQuery {
    final String keyword;
    final String city;

    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword;
        this.city = city;
    }
}
