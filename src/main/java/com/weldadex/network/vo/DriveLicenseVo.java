/*
 * Read-only driving licence details: the permitted class, the validity start and end, and the
 * issuing authority. The dates are kept as strings and are not parsed.
 */
package com.weldadex.network.vo;

public class DriveLicenseVo {
    private String quasiDriving;
    private String drivingLimitStart;
    private String drivingLimitEnd;
    private String issuingAuthority;

    public String getQuasiDriving() {
        return quasiDriving;
    }

    public String getDrivingLimitStart() {
        return drivingLimitStart;
    }

    public String getDrivingLimitEnd() {
        return drivingLimitEnd;
    }

    public String getIssuingAuthority() {
        return issuingAuthority;
    }
}
