/*
 * Holds four strings, driverId, driverName, identityCard and mobile, with one getter and one
 * setter each. Nothing here validates, trims or converts a value, and every field stays null until
 * its setter is called.
 */
package com.weldadex.network.vo;

public class RecommendDriverVo {
    private String driverId;
    private String driverName;
    private String identityCard;
    private String mobile;

    public String getDriverId() {
        return driverId;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getIdentityCard() {
        return identityCard;
    }

    public String getMobile() {
        return mobile;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setIdentityCard(String identityCard) {
        this.identityCard = identityCard;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
