// Stand-in for the AMap SDK's InputtipsQuery (outside service): the keyword to complete.
package com.amap.api.services.help;

public class InputtipsQuery {
    final String keyword;

    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword;
    }
}
