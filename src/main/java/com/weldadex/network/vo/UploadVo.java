/*
 * Holds one string, path, which is readable only through its getter.
 */
package com.weldadex.network.vo;

public class UploadVo {
    private String path;

    public String getPath() {
        return path;
    }
}
