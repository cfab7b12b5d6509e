/*
 * Carries a waybill id with loading and unloading amounts as strings; the class only stores these
 * values and computes no total itself.
 */
package com.weldadex.network.paramvo;

public class GetWayBillTotalPriceParamVo {
    /**
     * Kept as text, so an empty or null amount is stored unchanged and nothing is parsed here.
     */
    private String loadingAmount;
    private String unloadAmount;
    private String waybillId;

    public String getLoadingAmount() {
        return loadingAmount;
    }

    public String getUnloadAmount() {
        return unloadAmount;
    }

    public String getWaybillId() {
        return waybillId;
    }

    public void setLoadingAmount(String loadingAmount) {
        this.loadingAmount = loadingAmount;
    }

    public void setUnloadAmount(String unloadAmount) {
        this.unloadAmount = unloadAmount;
    }

    public void setWaybillId(String waybillId) {
        this.waybillId = waybillId;
    }
}
