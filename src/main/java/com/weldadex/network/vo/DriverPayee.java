/*
 * A driver's payee, with identity and bank card strings, a bank binding status, a default type and
 * several unused-quota amounts. toString returns payeeName.
 */
package com.weldadex.network.vo;

public class DriverPayee {
    private String payeeId;
    private String payeeName;
    private String idCard;
    private String bankCard;
    /**
     * bindBankcardStatus is an int that reads as 0 when absent; the class does not define its
     * values.
     */
    private int bindBankcardStatus;
    private String defaultType;
    /**
     * The five quota amounts are doubles, so absent values read as 0.0 and sums can show binary
     * rounding; for example, 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double unUsedQuota;
    private double driverUnUsedQuota;
    private double payeeUnUsedQuota;
    private double driverPayUnUsedQuota;
    private double payeePayUnUsedQuota;

    public String getPayeeId() {
        return payeeId;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getBankCard() {
        return bankCard;
    }

    public int getBindBankcardStatus() {
        return bindBankcardStatus;
    }

    public String getDefaultType() {
        return defaultType;
    }

    public double getUnUsedQuota() {
        return unUsedQuota;
    }

    public double getDriverUnUsedQuota() {
        return driverUnUsedQuota;
    }

    public double getPayeeUnUsedQuota() {
        return payeeUnUsedQuota;
    }

    public double getDriverPayUnUsedQuota() {
        return driverPayUnUsedQuota;
    }

    public double getPayeePayUnUsedQuota() {
        return payeePayUnUsedQuota;
    }

    /** The label a spinner shows for this item. */
    @Override
    public String toString() {
        return payeeName;
    }
}
