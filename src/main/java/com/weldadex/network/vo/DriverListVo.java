/*
 * A list of driver records. Each holds ids, name, mobile, identity card, an audit status with a
 * reject reason, and five picture fields, all read-only through getters.
 */
package com.weldadex.network.vo;

import java.util.List;

public class DriverListVo {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String driverId;
        private String accountId;
        private String realName;
        private String mobile;
        private String identityCard;
        /**
         * auditStatus is an int, so a missing value reads as 0; the class does not define what
         * each number means.
         */
        private int auditStatus;
        /**
         * rejectReason is a separate string and is returned as is, whatever auditStatus holds.
         */
        private String rejectReason;
        /**
         * The five picture fields start here; each is a plain string returned unchanged, and
         * nothing checks that it is set.
         */
        private String idcardFrontPic;
        private String idcardObversePic;
        private String driverLicenseOriginalPic;
        private String driverLicenseSecondaryPic;
        private String qualificationPic;

        public String getDriverId() {
            return driverId;
        }

        public String getAccountId() {
            return accountId;
        }

        public String getRealName() {
            return realName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getIdentityCard() {
            return identityCard;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public String getRejectReason() {
            return rejectReason;
        }

        public String getIdcardFrontPic() {
            return idcardFrontPic;
        }

        public String getIdcardObversePic() {
            return idcardObversePic;
        }

        public String getDriverLicenseOriginalPic() {
            return driverLicenseOriginalPic;
        }

        public String getDriverLicenseSecondaryPic() {
            return driverLicenseSecondaryPic;
        }

        public String getQualificationPic() {
            return qualificationPic;
        }
    }
}
