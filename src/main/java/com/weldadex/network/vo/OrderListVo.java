/*
 * Holds one page of orders: total is the count across every page, while list holds only the
 * entries of the page returned. Each ListBean is a flat record whose amounts, price and time are
 * all strings, so nothing here parses or checks them and a missing value reads as null.
 */
package com.weldadex.network.vo;

import java.util.List;

/**
 * 订单列表（分页）
 */
public class OrderListVo {

    /**
     * An int, so an absent count reads as 0, the same as an empty result.
     */
    private int total;
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String orderId;
        private String goodsId;
        //1 进行中 2 已完成 6 已冻结
        private String status;
        private String orderAmount;
        private String dispatchAmount;
        private String waitDispatchAmount;
        private String loadingAmount;
        private String unloadAmount;
        private String goodsName;
        private String startCityName;
        private String endCityName;
        private String startAddress;
        private String endAddress;
        /**
         * Price and goodsUnit are separate strings; the class neither joins nor formats them.
         */
        private String price;
        private String goodsUnit;
        private String createTime;

        public String getOrderId() {
            return orderId;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getStatus() {
            return status;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public String getDispatchAmount() {
            return dispatchAmount;
        }

        public String getWaitDispatchAmount() {
            return waitDispatchAmount;
        }

        public String getLoadingAmount() {
            return loadingAmount;
        }

        public String getUnloadAmount() {
            return unloadAmount;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getStartCityName() {
            return startCityName;
        }

        public String getEndCityName() {
            return endCityName;
        }

        public String getStartAddress() {
            return startAddress;
        }

        public String getEndAddress() {
            return endAddress;
        }

        public String getPrice() {
            return price;
        }

        public String getGoodsUnit() {
            return goodsUnit;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
