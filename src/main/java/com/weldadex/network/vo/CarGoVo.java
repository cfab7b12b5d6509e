/*
 * A dictionary name and value pair. Because toString returns dictName, any list or adapter that
 * calls toString shows the name, and shows null when the name is missing.
 */
package com.weldadex.network.vo;

public class CarGoVo {
    private String dictName;
    private String dictValue;

    public CarGoVo() {
    }

    public String getDictName() {
        return dictName;
    }

    public void setDictName(String dictName) {
        this.dictName = dictName;
    }

    public String getDictValue() {
        return dictValue;
    }

    /** The label a spinner shows for this item. */
    @Override
    public String toString() {
        return dictName;
    }
}
