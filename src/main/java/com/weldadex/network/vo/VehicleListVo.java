/*
 * Wraps a list of truck summaries, each a subset of the detail record: ids, plate, type name,
 * driver and audit state.
 */
package com.weldadex.network.vo;

import java.util.List;

public class VehicleListVo {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String truckId;
        private String truckNo;
        private String vehicleTypeName;
        /**
         * driverId and driverName are separate strings that may each be null; nothing keeps them
         * in step.
         */
        private String driverId;
        private String driverName;
        /**
         * An int, so an entry without an audit value reads 0.
         */
        private int auditStatus;

        public String getTruckId() {
            return truckId;
        }

        public String getTruckNo() {
            return truckNo;
        }

        public String getVehicleTypeName() {
            return vehicleTypeName;
        }

        public String getDriverId() {
            return driverId;
        }

        public String getDriverName() {
            return driverName;
        }

        public int getAuditStatus() {
            return auditStatus;
        }
    }
}
