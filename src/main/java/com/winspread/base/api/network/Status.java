package com.winspread.base.api.network;

/**
 * Reply codes of the backend (the {@code code} of LogisStatusVo).
 */
public enum Status {
    SUCCESS(0),
    TOKEN_Invalid(401),
    SYSTEM_ERROR(500);

    private final int code;

    Status(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
