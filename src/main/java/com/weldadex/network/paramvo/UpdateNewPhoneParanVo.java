/*
 * Write-only holder for a new mobile number, a code and a uuid, each assigned as given.
 */
package com.weldadex.network.paramvo;

public class UpdateNewPhoneParanVo {
    private String mobile;
    private String code;
    private String uuid;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
