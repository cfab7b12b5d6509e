/*
 * Write-only holder for one dictCode, with no getter in this class.
 */
package com.weldadex.network.paramvo;

public class DictParamVo {
    private String dictCode;

    public void setDictCode(String dictCode) {
        this.dictCode = dictCode;
    }
}
