/*
 * Write-only set of paging and filter values for a settlement list. The paging values and status
 * are primitive ints; the text filters and payApplyFlag are references.
 */
package com.weldadex.network.paramvo;

public class SettleListParamVo {
    /**
     * pageNo, pageSize and status are ints, so if they are never set they hold 0 rather than null.
     */
    private int pageNo;
    private int pageSize;
    private int status;
    private String waybillId;
    private String startAddress;
    private String endAddress;
    private String mobile;
    private String truckNo;
    /**
     * payApplyFlag is a boxed Integer, so unlike the int fields above it stays null until it is
     * set.
     */
    private Integer payApplyFlag;

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setWaybillId(String waybillId) {
        this.waybillId = waybillId;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setTruckNo(String truckNo) {
        this.truckNo = truckNo;
    }

    public void setPayApplyFlag(Integer payApplyFlag) {
        this.payApplyFlag = payApplyFlag;
    }
}
