package com.moor.imkf.requesturl;

/**
 * Stand-in for the 7moor SDK's server choice (not served; the chat service is not rebuilt): keeps
 * which of the provider's server groups the chat would use.
 */
public final class RequestUrl {

    public static final int Tencent_REQUEST = 1;

    private static int requestBasic = Tencent_REQUEST;

    private RequestUrl() {
    }

    public static void setRequestBasic(int requestBasic) {
        RequestUrl.requestBasic = requestBasic;
    }
}
