/*
 * Holds the old and the new password as plain strings for a password change; nothing here compares
 * or checks them.
 */
package com.weldadex.network.paramvo;

public class SetPwdParamVo {
    private String oldPw;
    private String nowPw;

    public String getNowPw() {
        return nowPw;
    }

    public String getOldPw() {
        return oldPw;
    }

    public void setNowPw(String nowPw) {
        this.nowPw = nowPw;
    }

    public void setOldPw(String oldPw) {
        this.oldPw = oldPw;
    }
}
