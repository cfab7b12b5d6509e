/*
 * Holds three truck amounts as strings with plain getters and setters; the values are stored
 * unparsed, so callers must convert them before doing arithmetic, and the class is not Parcelable.
 */
package com.weldadex.network.vo;

public class OrderTruckAmountVo {

    /**
     * Each amount is null until its setter is called; no default is supplied.
     */
    private String loadTruckAmount;
    private String dispatchTruckAmount;
    private String unloadTruckAmount;

    public String getDispatchTruckAmount() {
        return dispatchTruckAmount;
    }

    public String getLoadTruckAmount() {
        return loadTruckAmount;
    }

    public String getUnloadTruckAmount() {
        return unloadTruckAmount;
    }

    public void setDispatchTruckAmount(String dispatchTruckAmount) {
        this.dispatchTruckAmount = dispatchTruckAmount;
    }

    public void setLoadTruckAmount(String loadTruckAmount) {
        this.loadTruckAmount = loadTruckAmount;
    }

    public void setUnloadTruckAmount(String unloadTruckAmount) {
        this.unloadTruckAmount = unloadTruckAmount;
    }
}
