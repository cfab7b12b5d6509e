/*
 * Callbacks for a payment screen: waybill detail, a driver payee list or a single payee, vehicle
 * types, payment info and a payee account string.
 */
package com.weldadex.logisticsowner.view;

import com.weldadex.network.vo.DictVo;
import com.weldadex.network.vo.DriverPayee;
import com.weldadex.network.vo.PayInfo;
import com.weldadex.network.vo.WayBillListDetailVo;
import com.winspread.base.BaseView;

import java.util.List;

public interface PayView extends BaseView {

    void getWayBillSuccess(WayBillListDetailVo data);

    void getDriverPayeeSuccess(List<DriverPayee> data);
    void getDriverPayeeSuccess_deful(DriverPayee data);

    /**
     * Delivers the vehicle number together with the type list in one call.
     */
    void getVehicleTypesSuccess(List<DictVo> data, String vehicleNum);

    void getPayInfoSuccess(PayInfo data);

    void getPayAccountInfoSuccess(String data);
}
