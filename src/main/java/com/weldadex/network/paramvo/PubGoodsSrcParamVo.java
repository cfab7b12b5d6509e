/*
 * Write-only holder for a goods id, a status and a business type, all strings assigned as given
 * and with no getters.
 */
package com.weldadex.network.paramvo;

public class PubGoodsSrcParamVo {
    private String goodsId;
    private String status;
    private String businessType;

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }
}
