/*
 * Holds a list of entries, each pairing an identity card value with a waybill id, together with an
 * owner company id and a password. Every getter and setter stores or returns its field unchanged,
 * with no checks.
 */
package com.weldadex.network.paramvo;

import java.util.List;

public class BatchApplymentParamVo {
    /**
     * The setter keeps the caller's list reference, so later changes to that list show through the
     * getter; a null or empty list is stored as is.
     */
    private List<MsPayVoList> msPayVoList;
    private String ownerCompanyId;
    private String password;

    public List<MsPayVoList> getMsPayVoList() {
        return msPayVoList;
    }

    public String getOwnerCompanyId() {
        return ownerCompanyId;
    }

    public String getPassword() {
        return password;
    }

    public void setMsPayVoList(List<MsPayVoList> msPayVoList) {
        this.msPayVoList = msPayVoList;
    }

    public void setOwnerCompanyId(String ownerCompanyId) {
        this.ownerCompanyId = ownerCompanyId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Each entry holds one identity card string and one waybill id string, with no format check on
     * either.
     */
    public static class MsPayVoList {
        private String idCard;
        private String waybillId;

        public String getIdCard() {
            return idCard;
        }

        public String getWaybillId() {
            return waybillId;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public void setWaybillId(String waybillId) {
            this.waybillId = waybillId;
        }
    }
}
