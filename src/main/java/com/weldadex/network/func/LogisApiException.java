/*
 * Carries one of three failure payloads from an API response: a numeric result code, a text
 * message, or the whole status object. Each constructor fills only its own field, so the other two
 * stay null or 0.0.
 */
package com.weldadex.network.func;

public class LogisApiException extends RuntimeException {

    private String detailMessage;
    private LogisStatusVo logisStatusVo;
    private double resultCode;

    public double getCode(){
        return this.resultCode;
    }

    public String getDetailMessage() {
        return detailMessage;
    }

    public LogisStatusVo getLogisStatusVo() {
        return logisStatusVo;
    }

    public LogisApiException(double resultCode) {
        this.resultCode = resultCode;
    }

    public LogisApiException(String detailMessage) {
        this.detailMessage = detailMessage;
    }

    public LogisApiException(LogisStatusVo logisStatusVo) {
        this.logisStatusVo = logisStatusVo;
    }
}
