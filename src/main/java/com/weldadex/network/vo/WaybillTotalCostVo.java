/*
 * Holds three price totals as strings behind plain getters and setters; nothing here computes
 * totalPrice from driverTotalPrice and taxTotalPrice or checks that the three agree.
 */
package com.weldadex.network.vo;

public class WaybillTotalCostVo {
    private String driverTotalPrice;
    private String taxTotalPrice;
    private String totalPrice;

    public String getDriverTotalPrice() {
        return driverTotalPrice;
    }

    public void setDriverTotalPrice(String driverTotalPrice) {
        this.driverTotalPrice = driverTotalPrice;
    }

    public String getTaxTotalPrice() {
        return taxTotalPrice;
    }

    public void setTaxTotalPrice(String taxTotalPrice) {
        this.taxTotalPrice = taxTotalPrice;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }
}
