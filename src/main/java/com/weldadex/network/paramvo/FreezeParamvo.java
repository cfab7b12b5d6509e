/*
 * Write-only pair of a goods id and a status string; the setters assign either value without
 * checking it.
 */
package com.weldadex.network.paramvo;

public class FreezeParamvo {
    private String goodsId;
    private String status;

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
