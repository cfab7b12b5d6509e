/*
 * Pairs a token string with a waybill id; both are stored and returned through getters and setters
 * with no checks.
 */
package com.weldadex.network.paramvo;

public class FlutterBean {
    private String token;
    private String waybillId;

    public String getToken() {
        return token;
    }

    public String getWaybillId() {
        return waybillId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setWaybillId(String waybillId) {
        this.waybillId = waybillId;
    }
}
