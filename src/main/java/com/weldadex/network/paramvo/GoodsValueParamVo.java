/*
 * Pairs a waybill id with a password string; both are held as plain fields and returned exactly as
 * set, with no other processing in this class.
 */
package com.weldadex.network.paramvo;

public class GoodsValueParamVo {
    private String password;
    private String waybillId;

    public String getPassword() {
        return password;
    }

    public String getWaybillId() {
        return waybillId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setWaybillId(String waybillId) {
        this.waybillId = waybillId;
    }
}
