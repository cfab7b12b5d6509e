package com.zxy.tiny.callback;

/** Stand-in for Tiny's file callback (Tiny is not served): receives the compressed file. */
public interface FileCallback {
    void callback(boolean isSuccess, String outfile, Throwable t);
}
