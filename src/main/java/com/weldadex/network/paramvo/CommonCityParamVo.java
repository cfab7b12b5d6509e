/*
 * Write-only holder for an account name and paging values. pageNo and pageSize are strings, so
 * numbers must be converted before they are set.
 */
package com.weldadex.network.paramvo;

public class CommonCityParamVo {
    private String accountName;
    private String pageNo;
    private String pageSize;

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
