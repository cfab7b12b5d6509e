/*
 * Write-only paging and filter values for a settlement list. Unlike SettleListParamVo, it takes
 * status and appPayStatus as strings and uses a driver name and phone instead of a single mobile.
 */
package com.weldadex.network.paramvo;

public class SettleTLTListParamVo {
    /**
     * pageNo and pageSize are ints and default to 0 if never set; every other field stays null
     * until its setter runs.
     */
    private int pageNo;
    private int pageSize;
    private String status;
    private String appPayStatus;
    private String waybillId;
    private String startAddress;
    private String endAddress;
    private String driverName;
    private String driverPhone;
    private String truckNo;
    /**
     * payApplyFlag is a boxed Integer, so it can hold null as well as any number.
     */
    private Integer payApplyFlag;

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setAppPayStatus(String appPayStatus) {
        this.appPayStatus = appPayStatus;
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

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public void setTruckNo(String truckNo) {
        this.truckNo = truckNo;
    }

    public void setPayApplyFlag(Integer payApplyFlag) {
        this.payApplyFlag = payApplyFlag;
    }
}
