/*
 * Carries waybill ids as a single string with a getter and setter; the class does no splitting or
 * checking of that string.
 */
package com.weldadex.network.paramvo;

public class BatchInvoiceParamVo {

    /**
     * waybillIds
     */
    private String waybillIds;

    public String getWaybillIds() {
        return waybillIds;
    }

    public void setWaybillIds(String waybillIds) {
        this.waybillIds = waybillIds;
    }
}
