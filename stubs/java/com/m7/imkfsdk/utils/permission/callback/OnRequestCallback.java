package com.m7.imkfsdk.utils.permission.callback;

/** Stand-in for the 7moor SDK's permission callback (not served): all permissions are granted. */
public interface OnRequestCallback {
    void requestSuccess();
}
