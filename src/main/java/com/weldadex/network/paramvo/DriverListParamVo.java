/*
 * Holds paging and name filters for a driver list query: page number, page size, a real name and a
 * combined name-or-mobile search string, all stored and returned unchanged.
 */
package com.weldadex.network.paramvo;

public class DriverListParamVo {
    /**
     * Both page fields are primitive ints that read 0 when never set; whether numbering starts at
     * 0 or 1 is not decided here.
     */
    private int pageNo;
    private int pageSize;
    private String realName;
    private String realNameOrMobile;

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getRealName() {
        return realName;
    }

    public String getRealNameOrMobile() {
        return realNameOrMobile;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRealNameOrMobile(String realNameOrMobile) {
        this.realNameOrMobile = realNameOrMobile;
    }
}
