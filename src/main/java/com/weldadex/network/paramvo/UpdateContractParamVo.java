/*
 * Names a contract, a waybill and a token for a contract update; the token is just another string
 * field set by the caller, so the object holds whatever values it is given.
 */
package com.weldadex.network.paramvo;

public class UpdateContractParamVo {

    private String contractId;
    private String token;
    private String waybillId;

    public String getContractId() {
        return contractId;
    }

    public String getToken() {
        return token;
    }

    public String getWaybillId() {
        return waybillId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setWaybillId(String waybillId) {
        this.waybillId = waybillId;
    }
}
