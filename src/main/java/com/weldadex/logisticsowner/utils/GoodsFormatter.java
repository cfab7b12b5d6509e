/*
 * Turns raw price, weight and unit strings into display text. When a price or weight fails to
 * parse, the stack trace is printed and an empty string is returned instead of throwing. Null
 * inputs become "0" or an empty unit wherever a method checks for null. The weight helpers build
 * on each other: getDamageUnit may call getGoodsWithUnit, which joins getWeightFormat with
 * getGoodsUnit. The final text comes from the app's string resources through App.context.
 */
package com.weldadex.logisticsowner.utils;

import com.winspread.base.app.App;
import com.ys.logisticsownerys.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class GoodsFormatter {
    /**
     * 格式化金钱
     * 3.5
     * →
     * 3.50
     * 1.234
     * →
     * 1.23
     * 9.999
     * →
     * 10.00
     */
    private static String formatDecimal(BigDecimal data) {
        DecimalFormat decimalFormat = new DecimalFormat();
        // The leading comma turns on digit grouping, so 1234.565 becomes 1,234.57 under HALF_UP.
        decimalFormat.applyPattern(",##0.00");
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        return decimalFormat.format(data);
    }

    /**
     * 格式化金额.
     */
    public static String formatPrice(String priceStr) {
        BigDecimal bd = null;
        try {
            // A null or non-numeric string throws here, and the catch turns that into an empty
            // result.
            bd = new BigDecimal(priceStr);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return formatDecimal(bd);
    }

    /**
     * 获取损坏规格.
     */
    public static String getDamageUnit(String damageUnit, String goodsUnit, Integer goodsCount) {
        String result = null;
        if (damageUnit == null)
            return getWeightFormat("0");
        // Without a goods count, the damage is shown as a formatted weight with the goods unit.
        // With a count, e.g. 3, the raw damageUnit text gets the cargo unit suffix and no number
        // formatting.
        if (goodsCount == null || goodsCount == 0) {
            result = getGoodsWithUnit(damageUnit, goodsUnit);
        } else {
            result = damageUnit + App.context.getResources().getString(R.string.order_list_cargo_unit);
        }
        return result;
    }

    /**
     * 获取货物单位.
     */
    public static String getGoodsUnit(String goodsUnitCode) {
        String result = "";
        if (goodsUnitCode != null) {
            // Codes 01, 02 and 03 map to the ton, cubic metre and car strings; any other code,
            // e.g. "04", is returned unchanged.
            if ("01".equals(goodsUnitCode)) {
                goodsUnitCode = App.context.getResources().getString(R.string.order_list_unit_ton);
            } else if ("02".equals(goodsUnitCode)) {
                goodsUnitCode = App.context.getResources().getString(R.string.order_list_unit_cubic_metre);
            } else if ("03".equals(goodsUnitCode)) {
                goodsUnitCode = App.context.getResources().getString(R.string.order_list_unit_car);
            }
            result = goodsUnitCode;
        } else {
            result = "";
        }
        return result;
    }

    /**
     * 获取带有单位的重量.
     */
    public static String getGoodsWithUnit(String goodWeight, String goodsUnitCode) {
        if (goodWeight == null) {
            // A null weight becomes "0", so getGoodsWithUnit(null, "01") yields the formatted zero
            // followed by the ton string.
            goodWeight = 0 + "";
        }
        String goodsUnit = getGoodsUnit(goodsUnitCode);
        return getWeightFormat(goodWeight) + goodsUnit;
    }

    /**
     * 获取全单位格式.
     */
    public static String getPriceFormat(String price) {
        double price2 = 0;
        try {
            price2 = Double.parseDouble(price);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return String.format(App.context.getResources().getString(R.string.good_price2_format), price2);
    }

    /**
     * 获取单位.
     */
    public static String getPriceUnit(String goodPrice) {
        if (goodPrice == null) {
            // Null becomes "0", which formatPrice turns into 0.00 before it fills the price
            // format.
            goodPrice = 0 + "";
        }
        return String.format(App.context.getResources().getString(R.string.good_price_format), formatPrice(goodPrice));
    }

    /**
     * 格式化重量.
     */
    public static String getWeightFormat(String goodWeight) {
        double weight = 0;
        try {
            weight = Double.parseDouble(goodWeight);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        // A double is passed, so the resource pattern must take a floating-point argument.
        return String.format(App.context.getResources().getString(R.string.good_weight_format), weight);
    }
}
