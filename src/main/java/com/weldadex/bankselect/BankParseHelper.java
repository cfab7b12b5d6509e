/*
 * Static store for the bank dictionary: parseData replaces it with a copy of the given list, empty
 * for null, and getBankList returns that stored list.
 */
package com.weldadex.bankselect;

import com.weldadex.network.vo.BankCodeVo;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the bank dictionary (AccountApi.getBankDict) that the bank-select screen lists.
 */
public class BankParseHelper {
    private static List<BankCodeVo> bankList = new ArrayList<>();

    public static void parseData(List<BankCodeVo> bankCodeVos) {
        bankList = bankCodeVos == null ? new ArrayList<>() : new ArrayList<>(bankCodeVos);
    }

    public static List<BankCodeVo> getBankList() {
        return bankList;
    }
}
