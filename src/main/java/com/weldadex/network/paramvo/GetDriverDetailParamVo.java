/*
 * Write-only holder that carries a single companyId through its setter.
 */
package com.weldadex.network.paramvo;

public class GetDriverDetailParamVo {
    private String companyId;

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}
