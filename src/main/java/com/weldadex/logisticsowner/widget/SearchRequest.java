/*
 * Holds a search text and an int from value; from defaults to 0 and searchMsg to null until set.
 */
package com.weldadex.logisticsowner.widget;

/**
 * 查询请求
 */

public class SearchRequest {
    private int from;
    /** 查询的信息 **/
    private String searchMsg;

    public int getFrom() {
        return from;
    }

    public String getSearchMsg() {
        return searchMsg;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public void setSearchMsg(String searchMsg) {
        this.searchMsg = searchMsg;
    }
}
