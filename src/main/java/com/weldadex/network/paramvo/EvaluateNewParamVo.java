/*
 * Holds an evaluation of a driver on one waybill: the driver's id and name, free text, and five
 * integer scores. The scores cover customer satisfaction, information integrity, shipper
 * evaluation, timeliness and transportation quality. Getters and setters store and return each
 * value unchanged.
 */
package com.weldadex.network.paramvo;

public class EvaluateNewParamVo {
    /**
     * Every score is a primitive int that reads 0 when never set, so an omitted score cannot be
     * told from an explicit 0. No range is enforced, so negative or very large values pass through
     * as set.
     */
    private int customerSatisfaction;
    private String driverId;
    /**
     * The driver name is stored alongside driverId without any lookup, so the two can disagree if
     * the caller sets them from different sources.
     */
    private String driverName;
    private String evaluateInfo;
    private int informationIntegrity;
    private int shipperEvaluation;
    private int timeliness;
    private int transportationQuality;
    private String waybillId;

    public int getCustomerSatisfaction() {
        return customerSatisfaction;
    }

    public String getDriverId() {
        return driverId;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getEvaluateInfo() {
        return evaluateInfo;
    }

    public int getInformationIntegrity() {
        return informationIntegrity;
    }

    public int getShipperEvaluation() {
        return shipperEvaluation;
    }

    public int getTimeliness() {
        return timeliness;
    }

    public int getTransportationQuality() {
        return transportationQuality;
    }

    public String getWaybillId() {
        return waybillId;
    }

    public void setCustomerSatisfaction(int customerSatisfaction) {
        this.customerSatisfaction = customerSatisfaction;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setEvaluateInfo(String evaluateInfo) {
        this.evaluateInfo = evaluateInfo;
    }

    public void setInformationIntegrity(int informationIntegrity) {
        this.informationIntegrity = informationIntegrity;
    }

    public void setShipperEvaluation(int shipperEvaluation) {
        this.shipperEvaluation = shipperEvaluation;
    }

    public void setTimeliness(int timeliness) {
        this.timeliness = timeliness;
    }

    public void setTransportationQuality(int transportationQuality) {
        this.transportationQuality = transportationQuality;
    }

    public void setWaybillId(String waybillId) {
        this.waybillId = waybillId;
    }
}
