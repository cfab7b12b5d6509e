package com.winspread.base.http.progress;

/**
 * Bytes of a request body written so far, out of its length.
 */
public interface OnProgressListener {

    void onProgress(long current, long total);
}
