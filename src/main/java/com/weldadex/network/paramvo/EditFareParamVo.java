/*
 * Carries a waybill id with its three payment parts (first, arrival and receipt) as strings,
 * stored and returned unchanged by plain getters and setters.
 */
package com.weldadex.network.paramvo;

public class EditFareParamVo {
    /**
     * Amounts are strings, so no parsing or rounding happens here and a null part stays null. Any
     * sum of the three parts is left to whoever reads them.
     */
    private String arrivePayment;
    private String firstPayment;
    private String receiptPayment;
    private String waybillId;

    public String getArrivePayment() {
        return arrivePayment;
    }

    public String getFirstPayment() {
        return firstPayment;
    }

    public String getReceiptPayment() {
        return receiptPayment;
    }

    public String getWaybillId() {
        return waybillId;
    }

    public void setArrivePayment(String arrivePayment) {
        this.arrivePayment = arrivePayment;
    }

    public void setFirstPayment(String firstPayment) {
        this.firstPayment = firstPayment;
    }

    public void setReceiptPayment(String receiptPayment) {
        this.receiptPayment = receiptPayment;
    }

    public void setWaybillId(String waybillId) {
        this.waybillId = waybillId;
    }
}
