/*
 * Write-only holder for a single code value, set through setCode.
 */
package com.weldadex.network.paramvo;

public class CheckCodeParamVo {
    private String code;

    public void setCode(String code) {
        this.code = code;
    }
}
