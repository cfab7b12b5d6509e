/*
 * Collects the filters and paging for a goods list query. The filters are an order id, start and
 * end county codes, audit, truck audit and general status strings, a bidding flag, a history
 * marker and a shipper waybill parameter string; page number and size handle paging. Each getter
 * and setter stores or returns its field directly, with no defaults beyond those of the Java
 * types.
 */
package com.weldadex.network.paramvo;

public class GoodsListParamVo {
    private String auditStatus;
    /**
     * biddingFlag, pageNo and pageSize are primitive ints that read 0 when unset, whereas history
     * is an Integer and may be null. So only history can be absent; the other three always carry a
     * number.
     */
    private int biddingFlag;
    private String endCountyCode;
    private Integer history;
    private String orderId;
    private int pageNo;
    private int pageSize;
    /**
     * A single free-form string; any structure inside it is not parsed or checked here.
     */
    private String shipperWaybillParams;
    private String startCountyCode;
    private String status;
    private String truckAuditStatus;

    public String getAuditStatus() {
        return auditStatus;
    }

    public int getBiddingFlag() {
        return biddingFlag;
    }

    public String getEndCountyCode() {
        return endCountyCode;
    }

    public Integer getHistory() {
        return history;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getShipperWaybillParams() {
        return shipperWaybillParams;
    }

    public String getStartCountyCode() {
        return startCountyCode;
    }

    public String getStatus() {
        return status;
    }

    public String getTruckAuditStatus() {
        return truckAuditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setBiddingFlag(int biddingFlag) {
        this.biddingFlag = biddingFlag;
    }

    public void setEndCountyCode(String endCountyCode) {
        this.endCountyCode = endCountyCode;
    }

    public void setHistory(Integer history) {
        this.history = history;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setShipperWaybillParams(String shipperWaybillParams) {
        this.shipperWaybillParams = shipperWaybillParams;
    }

    public void setStartCountyCode(String startCountyCode) {
        this.startCountyCode = startCountyCode;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTruckAuditStatus(String truckAuditStatus) {
        this.truckAuditStatus = truckAuditStatus;
    }
}
