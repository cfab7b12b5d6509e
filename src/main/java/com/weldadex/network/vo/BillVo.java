/*
 * Holds one list of entries, each with a title, amount, balance, creation time and waybill id as
 * strings, all read-only through getters.
 */
package com.weldadex.network.vo;

import java.util.List;

/**
 * 交易明细（分页）
 */
public class BillVo {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String title;
        /**
         * amount and balance are strings, so they must be parsed before any arithmetic or numeric
         * sorting.
         */
        private String amount;
        private String balance;
        private String createTime;
        private String waybillId;

        public String getTitle() {
            return title;
        }

        public String getAmount() {
            return amount;
        }

        public String getBalance() {
            return balance;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getWaybillId() {
            return waybillId;
        }
    }
}
