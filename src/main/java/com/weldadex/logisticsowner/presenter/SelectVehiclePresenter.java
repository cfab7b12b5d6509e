/*
 * Backs vehicle selection. getVehicle loads ten vehicles per page from one of two list endpoints,
 * optionally filtered by plate keyword. checkVehicle asks the server whether a chosen vehicle may
 * be used for an order before passing it to the view. Both route errors through showError, which
 * prefers the server's message over a fallback string and shows nothing when the fallback is 0.
 */
package com.weldadex.logisticsowner.presenter;

import com.google.gson.Gson;
import com.weldadex.logisticsowner.view.VehicleView;
import com.weldadex.network.api.VehicleApi;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.vo.VehicleVo;
import com.winspread.base.BaseActivity;
import com.winspread.base.BasePresenter;
import com.winspread.base.api.network.ServiceFactory;
import com.winspread.base.rx.subscriber.ProgressSubscriber;
import com.winspread.base.rx.subscriber.SubscriberListener;
import com.ys.logisticsownerys.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 选择车辆：派车时列可派车辆（listDispatch），关联挂车时列全部车辆（listTrailerAdd）；派车选车前先检查车辆是否有未完成运单
 */
public class SelectVehiclePresenter extends BasePresenter<VehicleView, BaseActivity> {

    /**
     * isRelate true selects getVehicleListAll, false selects getVehicleList; both take the same
     * params. For keyword null and pageIndex 2, the "json" field holds pageNo "2" and pageSize
     * "10" as strings with no truckNo key. An empty keyword is still sent.
     */
    public void getVehicle(String keyword, int pageIndex, boolean isRelate) {
        Map<String, String> paramVo = new HashMap<>();
        paramVo.put("pageNo", String.valueOf(pageIndex));
        paramVo.put("pageSize", "10");
        if (keyword != null) {
            paramVo.put("truckNo", keyword);
        }
        Map<String, String> params = new HashMap<>();
        params.put("json", new Gson().toJson(paramVo));
        Observable<LogisStatusVo<VehicleVo>> observable = isRelate
                ? ServiceFactory.createService(VehicleApi.class).getVehicleListAll(params)
                : ServiceFactory.createService(VehicleApi.class).getVehicleList(params);
        // The list loads without a progress dialog, can be cancelled, and skips the no-connection
        // toast.
        observable.map(new LogisStatusFunc<VehicleVo>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new SubscriberListener<VehicleVo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(VehicleVo vehicleVo) {
                        if (mView != null)
                            mView.getVehicleSuccess(vehicleVo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null)
                            return;
                        mView.getVehicleFailure();
                        // Passing 0 means only a server message is shown. Without one, the failure
                        // is silent apart from getVehicleFailure.
                        showError(e, 0);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mActivity).cancleable(true).showProgress(false).showUnConnectedToast(false));
    }

    /**
     * 车辆有未完成的运单时提示服务端消息，不选中
     */
    public void checkVehicle(String orderId, final VehicleVo.ListBean item) {
        // The truck number comes from the selected item. The item is final so both success paths
        // can hand the same item back to the view.
        ServiceFactory.createService(VehicleApi.class).checkVehicle(orderId, item.getTruckNo())
                .map(new LogisStatusFunc<Object>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new SubscriberListener<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        if (mView != null)
                            mView.checkVehicleSuccess(item);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null)
                            return;
                        // An error with code -9999 is treated as a pass and selects the vehicle.
                        // Any other error toasts and leaves the vehicle unselected.
                        if (e instanceof LogisApiException && ((LogisApiException) e).getCode() == -9999) {
                            mView.checkVehicleSuccess(item);
                            return;
                        }
                        showError(e, R.string.order_vehicle_check_failure);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mActivity).setCanceledOnTouchOutside(false));
    }

    /**
     * Dereferences mView without a null check, so both callers test it before calling.
     */
    private void showError(Throwable e, int defaultMsg) {
        if (e instanceof LogisApiException) {
            LogisStatusVo statusVo = ((LogisApiException) e).getLogisStatusVo();
            if (statusVo != null && statusVo.getMsg() != null) {
                mView.showToast(statusVo.getMsg());
                return;
            }
        }
        if (defaultMsg != 0) {
            mView.showToast(defaultMsg);
        }
    }
}
