/*
 * Holds the string fields of one loan record as a mutable bean: an apply-info id, a name and
 * mobile, the legal person's name and ID number, and a first-apply value. The getters and setters
 * only store and return strings.
 */
package com.weldadex.network.vo;

public class LoanVo {
    private String applyInfoId;
    private String name;
    private String mobile;
    //法人姓名
    private String legalPersonName;
    //法人身份证号
    private String legalPersonIdCardNo;
    /**
     * Starts as the string "0" rather than null, so a new instance reports that value until
     * setFirstApply overwrites it. The setter accepts null, after which the getter returns null.
     */
    private String firstApply = "0";

    public String getApplyInfoId() {
        return applyInfoId;
    }

    public String getFirstApply() {
        return firstApply;
    }

    public String getLegalPersonIdCardNo() {
        return legalPersonIdCardNo;
    }

    public String getLegalPersonName() {
        return legalPersonName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public void setApplyInfoId(String applyInfoId) {
        this.applyInfoId = applyInfoId;
    }

    public void setFirstApply(String firstApply) {
        this.firstApply = firstApply;
    }

    public void setLegalPersonIdCardNo(String legalPersonIdCardNo) {
        this.legalPersonIdCardNo = legalPersonIdCardNo;
    }

    public void setLegalPersonName(String legalPersonName) {
        this.legalPersonName = legalPersonName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }
}
