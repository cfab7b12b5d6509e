/*
 * path is a list of Double lists; nothing here fixes the length of each inner list.
 */
package com.weldadex.network.vo;

import java.util.List;

public class ZJXLLocationVo {
    private List<List<Double>> path;

    public List<List<Double>> getPath() {
        return path;
    }
}
