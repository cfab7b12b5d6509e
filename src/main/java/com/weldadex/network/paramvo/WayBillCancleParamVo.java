/*
 * Write-only pair of a waybill id and a status string, both set without validation.
 */
package com.weldadex.network.paramvo;

public class WayBillCancleParamVo {
    private String waybillId;
    private String status;

    public void setWaybillId(String waybillId) {
        this.waybillId = waybillId;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
