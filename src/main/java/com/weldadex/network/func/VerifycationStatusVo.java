package com.weldadex.network.func;

/**
 * The captcha service's reply (captcha/get, captcha/check): {@code repCode} ("0000" = success),
 * {@code repMsg} and the payload {@code repData}.
 */
public class VerifycationStatusVo<T> {
    public static final String SUCCESS = "0000";

    private String repCode;
    private String repMsg;
    private T repData;

    public String getRepCode() {
        return repCode;
    }

    public String getRepMsg() {
        return repMsg;
    }

    public T getRepData() {
        return repData;
    }
}
