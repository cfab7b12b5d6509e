package com.weldadex.network.func;

/**
 * The backend's reply: {@code code} (0 = success, see Status), {@code msg} and the payload {@code data}.
 */
public class LogisStatusVo<T> {
    private int code;
    private String msg;
    private T data;

    public LogisStatusVo() {
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }
}
