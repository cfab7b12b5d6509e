/*
 * Write-only holder for a mobile, a uuid, a captchaVerification string and an int type; type stays
 * 0 if setType is never called.
 */
package com.weldadex.network.paramvo;

public class UpdatePhoneSendSmsParamVo {
    private String mobile;
    private String uuid;
    private String captchaVerification;
    private int type;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setCaptchaVerification(String captchaVerification) {
        this.captchaVerification = captchaVerification;
    }

    public void setType(int type) {
        this.type = type;
    }
}
