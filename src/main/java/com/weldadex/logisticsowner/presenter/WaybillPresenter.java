/*
 * Drives a waybill screen through a CompanyDetailView: waybill detail, total price from entered
 * weights, driver payees, company detail, photo uploads, and validation followed by a
 * modification. Each request serializes its parameters, most as JSON under "json". It runs on the
 * io scheduler and delivers on the main thread through a ProgressSubscriber, registering its
 * Disposable in the shared mCompositeDisposable. When isBidPublish is "1", the bidding endpoints
 * are used for detail and price. uploadPic hands off to Tiny compression, and the Upload classes
 * carry the file onward.
 */
package com.weldadex.logisticsowner.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.weldadex.logisticsowner.view.CompanyDetailView;
import com.weldadex.network.api.AccountApi;
import com.weldadex.network.api.SettleApi;
import com.weldadex.network.api.WaybillApi;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.paramvo.DriverPayeeParamVo;
import com.weldadex.network.paramvo.GetDriverDetailParamVo;
import com.weldadex.network.paramvo.GetWayBillTotalPriceParamVo;
import com.weldadex.network.paramvo.ModifyWayBillParamVo;
import com.weldadex.network.vo.DriverPayee;
import com.weldadex.network.vo.OwnerDetailVo;
import com.weldadex.network.vo.WayBillListDetailVo;
import com.weldadex.network.vo.WaybillTotalCostVo;
import com.winspread.base.BaseActivity;
import com.winspread.base.BasePresenter;
import com.winspread.base.rx.subscriber.ProgressSubscriber;
import com.winspread.base.rx.subscriber.SubscriberListener;
import com.winspread.base.widget.ProgressImageView;
import com.ys.logisticsownerys.R;
import com.zxy.tiny.Tiny;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WaybillPresenter extends BasePresenter<CompanyDetailView, BaseActivity> {

    /**
     * One listener serves both endpoints: isBidPublish equal to "1" calls getBiddingWayBillDetail,
     * and any other value, null included, calls getWayBillDetail; either result goes to
     * getWayBillDetailSuccess.
     */
    public void getWayBillDetail(final String isBidPublish, String waybillId) {
        SubscriberListener<WayBillListDetailVo> subscriber = new SubscriberListener<WayBillListDetailVo>() {
            @Override
            public void onSubscribe(Disposable subscription) {
                WaybillPresenter.this.mCompositeDisposable.add(subscription);
            }

            @Override
            public void onNext(WayBillListDetailVo wayBillListDetailVo) {
                WaybillPresenter.this.mView.getWayBillDetailSuccess(wayBillListDetailVo);
            }

            @Override
            public void onError(Throwable t) {
                // This guards against a detached view, because the toast calls below would
                // otherwise fail.
                if (WaybillPresenter.this.mView == null) {
                    return;
                }

                // The server message is shown when present; otherwise, and for any non-API error,
                // waybill_list_detail_get_failure is shown.
                if (t instanceof LogisApiException) {
                    LogisStatusVo logisStatusVo = ((LogisApiException) t).getLogisStatusVo();
                    if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                        WaybillPresenter.this.mView.showToast(logisStatusVo.getMsg());
                    } else {
                        WaybillPresenter.this.mView.showToast(R.string.waybill_list_detail_get_failure);
                    }
                } else {
                    WaybillPresenter.this.mView.showToast(R.string.waybill_list_detail_get_failure);
                }
            }

            @Override
            public void onCompleted() {

            }
        };
        //"1" 为竞价的运单,否则为普通的运单
        ("1".equals(isBidPublish)
                ? com.winspread.base.api.network.ServiceFactory.createService(WaybillApi.class)
                        .getBiddingWayBillDetail(waybillId)
                : com.winspread.base.api.network.ServiceFactory.createService(WaybillApi.class)
                        .getWayBillDetail(waybillId))
                .map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber(subscriber, mActivity).cancleable(true).showProgress(false).showUnConnectedToast(false));
    }

    /**
     * Computes the total price on the server from the entered loading and unloading amounts.
     * Bidding waybills ("1") receive a WaybillTotalCostVo and other waybills a plain String, each
     * passed to the matching getWayBillTotalPriceSuccess overload.
     */
    public void getWayBillTotalPrice(String wayBillId, final String loadingWeight, final String unloadingWeight, String isBidPublish) {
        // If either weight is null or empty, nothing is sent and the view gets no callback at all,
        // so callers can invoke this on every edit.
        if (TextUtils.isEmpty(loadingWeight) || TextUtils.isEmpty(unloadingWeight)) {
            return;
        }

        GetWayBillTotalPriceParamVo wayBillTotalPriceParamVo = new GetWayBillTotalPriceParamVo();
        wayBillTotalPriceParamVo.setWaybillId(wayBillId);
        wayBillTotalPriceParamVo.setLoadingAmount(loadingWeight);
        wayBillTotalPriceParamVo.setUnloadAmount(unloadingWeight);
        Map<String, String> params = new HashMap<>();
        // The weights go out as the raw strings the caller supplied; unlike check, nothing here
        // parses or normalises them.
        params.put("json", new Gson().toJson(wayBillTotalPriceParamVo));

        if("1".equals(isBidPublish)){
            //竞价运单
            com.winspread.base.api.network.ServiceFactory.createService(WaybillApi.class)
                    .getBiddingWayBillTotalPrice(params)
                    .map(new LogisStatusFunc<>())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ProgressSubscriber(new SubscriberListener<WaybillTotalCostVo>() {
                        @Override
                        public void onSubscribe(Disposable subscription) {
                            WaybillPresenter.this.mCompositeDisposable.add(subscription);
                        }

                        @Override
                        public void onNext(WaybillTotalCostVo waybillTotalCostVo) {
                            WaybillPresenter.this.mView.getWayBillTotalPriceSuccess(waybillTotalCostVo);
                        }

                        @Override
                        public void onError(Throwable t) {
                            if (WaybillPresenter.this.mView == null) {
                                return;
                            }

                            // The error handling is identical in both branches: the server message
                            // if present, otherwise waybill_total_price_get_failure.
                            if (t instanceof LogisApiException) {
                                LogisStatusVo logisStatusVo = ((LogisApiException) t).getLogisStatusVo();
                                if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                                    WaybillPresenter.this.mView.showToast(logisStatusVo.getMsg());
                                } else {
                                    WaybillPresenter.this.mView.showToast(R.string.waybill_total_price_get_failure);
                                }
                            } else {
                                WaybillPresenter.this.mView.showToast(R.string.waybill_total_price_get_failure);
                            }
                        }

                        @Override
                        public void onCompleted() {

                        }
                    }, mActivity));

        }else{
            //普通运单

            com.winspread.base.api.network.ServiceFactory.createService(WaybillApi.class)
                    .getWayBillTotalPrice(params)
                    .map(new LogisStatusFunc<>())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ProgressSubscriber(new SubscriberListener<String>() {
                        @Override
                        public void onSubscribe(Disposable subscription) {
                            WaybillPresenter.this.mCompositeDisposable.add(subscription);
                        }

                        @Override
                        public void onNext(String totalPrice) {
                            WaybillPresenter.this.mView.getWayBillTotalPriceSuccess(totalPrice);
                        }

                        @Override
                        public void onError(Throwable t) {
                            if (WaybillPresenter.this.mView == null) {
                                return;
                            }

                            if (t instanceof LogisApiException) {
                                LogisStatusVo logisStatusVo = ((LogisApiException) t).getLogisStatusVo();
                                if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                                    WaybillPresenter.this.mView.showToast(logisStatusVo.getMsg());
                                } else {
                                    WaybillPresenter.this.mView.showToast(R.string.waybill_total_price_get_failure);
                                }
                            } else {
                                WaybillPresenter.this.mView.showToast(R.string.waybill_total_price_get_failure);
                            }
                        }

                        @Override
                        public void onCompleted() {

                        }
                    }, mActivity));
        }
    }

    /**
     * Fetches the payee list for a driver on a waybill from SettleApi, sending driverId, waybillId
     * and businessType in one JSON object; the list goes to getDriverPayeeSuccess.
     */
    public void getDriverPayees(String driverId, String businessType, String waybillId) {
        SubscriberListener<List<DriverPayee>> subscriber = new SubscriberListener<List<DriverPayee>>() {
            @Override
            public void onSubscribe(Disposable subscription) {
                WaybillPresenter.this.mCompositeDisposable.add(subscription);
            }

            @Override
            public void onNext(List<DriverPayee> driverPayees) {
                WaybillPresenter.this.mView.getDriverPayeeSuccess(driverPayees);
            }

            @Override
            public void onError(Throwable t) {
                if (WaybillPresenter.this.mView == null) {
                    return;
                }

                // The server message is shown if present; otherwise settle_payee_info_get_failure
                // is shown, for API and non-API errors alike.
                if (t instanceof LogisApiException) {
                    LogisStatusVo logisStatusVo = ((LogisApiException) t).getLogisStatusVo();
                    if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                        WaybillPresenter.this.mView.showToast(logisStatusVo.getMsg());
                    } else {
                        WaybillPresenter.this.mView.showToast(R.string.settle_payee_info_get_failure);
                    }
                } else {
                    WaybillPresenter.this.mView.showToast(R.string.settle_payee_info_get_failure);
                }
            }

            @Override
            public void onCompleted() {

            }
        };

        Map<String, String> params = new HashMap<>();
        DriverPayeeParamVo driverPayeeParamVo = new DriverPayeeParamVo();
        driverPayeeParamVo.setDriverId(driverId);
        driverPayeeParamVo.setWaybillId(waybillId);
        driverPayeeParamVo.setBusinessType(businessType);
        params.put("json", new Gson().toJson(driverPayeeParamVo));
        com.winspread.base.api.network.ServiceFactory.createService(SettleApi.class)
                .getDriverPayee(params)
                .map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber(subscriber, mActivity, false));

    }

    /**
     * Starts the image upload for one slot: progress is switched on, the file is compressed by
     * Tiny, and UploadCallback uploads the output; pos travels with the callback so the success
     * reaches the right slot.
     */
    public void uploadPic(String filePath, ProgressImageView imgPlus, int pos) {
        WeakReference<ProgressImageView> viewWeakReference = new WeakReference<>(imgPlus);
        // Progress is shown before compression starts. UploadSubscriber turns it off when the
        // upload completes or fails.
        imgPlus.showProgress(true);
        // Compression uses quality 60 with isKeepSampling off and size set to 4 * 1000 * 1000,
        // which is 4,000,000.
        Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
        options.quality = 60;
        options.isKeepSampling = false;
        options.size = 4 * 1000.0f * 1000.0f;
        // Only the weak reference is passed on, so the view can be collected while compression or
        // the upload is still running.
        Tiny.getInstance().source(filePath).asFile().withOptions(options).compress(new UploadCallback(this, viewWeakReference, pos));
    }

    /**
     * Requests the company detail for companyId from AccountApi; the id is placed in a
     * GetDriverDetailParamVo before serialization, and only a success reaches the view, through
     * getCompanyDetailSuccess.
     */
    public void getCompanyDetail(String companyId) {
        SubscriberListener<OwnerDetailVo> subscriber = new SubscriberListener<OwnerDetailVo>() {
            @Override
            public void onSubscribe(Disposable subscription) {
                WaybillPresenter.this.mCompositeDisposable.add(subscription);
            }

            @Override
            public void onNext(OwnerDetailVo ownerDetailVo) {
                WaybillPresenter.this.mView.getCompanyDetailSuccess(ownerDetailVo);
            }

            @Override
            public void onError(Throwable t) {
            }

            @Override
            public void onCompleted() {

            }
        };

        Map<String, String> params = new HashMap<>();
        GetDriverDetailParamVo getDriverDetailParamVo = new GetDriverDetailParamVo();
        getDriverDetailParamVo.setCompanyId(companyId);
        params.put("json", new Gson().toJson(getDriverDetailParamVo));

        com.winspread.base.api.network.ServiceFactory.createService(AccountApi.class)
                .getCompanyDetail(params)
                .map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber(subscriber, mActivity)
                        .setCanceledOnTouchOutside(false)
                        .showProgress(false));
    }

    /**
     * Validates the modification form in a fixed order and stops at the first problem with a
     * toast, sending nothing. Weights are checked unless isLoadingWeightHide is set, then the real
     * total price unless waybillType is "1", then the photos unless isLoadingWeightHide is set.
     * Only when every check passes does it set type and insurance and submit through
     * wayBillModify.
     */
    public void check(ModifyWayBillParamVo vo, String totalPrice, boolean isLoadingWeightHide, String waybillType, BigDecimal insuranceAmount) {

        if (!isLoadingWeightHide) {
            if (TextUtils.isEmpty(vo.getLoadingAmount())) {
                mView.showToast(R.string.loading_weight_isnull);
                return;
            }

            if (TextUtils.isEmpty(vo.getUnloadAmount())) {
                mView.showToast(R.string.unload_weight_isnull);
                return;
            }

            // A weight that fails to parse leaves 0 here and is rejected below as zero; a valid
            // weight is written back in Double form, so "12" becomes "12.0".
            double loadWeight = 0;
            try {
                loadWeight = Double.parseDouble(vo.getLoadingAmount());
                vo.setLoadingAmount(String.valueOf(loadWeight));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // Zero and negative values are both rejected, for example "0" or "-3".
            if (loadWeight <= 0) {
                mView.showToast(R.string.loading_weight_is_zero);
                return;
            }

            double unloadWeight = 0;
            try {
                unloadWeight = Double.parseDouble(vo.getUnloadAmount());
                vo.setUnloadAmount(String.valueOf(unloadWeight));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            if (unloadWeight <= 0) {
                mView.showToast(R.string.unload_weight_is_zero);
                return;
            }
        }

        // A waybill whose type is not "1" needs a real total price at most 500 above totalPrice:
        // with totalPrice "1000", "1500" passes and "1500.01" is rejected.
        if(!"1".equals(waybillType)){
            if (TextUtils.isEmpty(vo.getRealTotalPrice())) {
                mView.showToast(R.string.waybill_real_settle_title_hint);
                return;
            }

            // If either price fails to parse, the exception is only printed and validation carries
            // on as if the range check had passed.
            try {
                if (Double.parseDouble(vo.getRealTotalPrice()) > (Double.parseDouble(totalPrice) + 500)) {
                    mView.showToast(R.string.waybill_real_settle_out_of_range);
                    return;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }


        List<Object> loadPics = vo.getLoadPhotos();
        List<Object> unloadPics = vo.getUnloadPhotos();

        // Each photo list must hold at least two entries, and its first entry is removed before
        // sending, so a list with one entry counts as having no photos; when isLoadingWeightHide
        // is true, both lists are sent unchanged.
        if (!isLoadingWeightHide) {
            if (loadPics.size() <= 1) {
                mView.showToast(R.string.loading_pic_isnull);
                return;
            } else {
                loadPics.remove(0);
            }

            if (unloadPics.size() <= 1) {
                mView.showToast(R.string.unload_pic_isnull);
                return;
            } else {
                unloadPics.remove(0);
            }
        }

        vo.setLoadPhotos(loadPics);
        vo.setUnloadPhotos(unloadPics);
        // Type 1 and the insurance amount are set only after every check has passed.
        vo.setType(1);
        vo.setInsurancePrice(insuranceAmount);
        Map<String, String> params = new HashMap<>();
        // Gson serializes the whole vo, including the normalised weights and the trimmed photo
        // lists, as the single "json" form value.
        params.put("json", new Gson().toJson(vo));
        com.winspread.base.api.network.ServiceFactory.createService(WaybillApi.class)
                .wayBillModify(params)
                .map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber(new SubscriberListener<String>() {
                    @Override
                    public void onSubscribe(Disposable subscription) {
                        WaybillPresenter.this.mCompositeDisposable.add(subscription);
                    }

                    @Override
                    public void onNext(String result) {
                        // Any successful response counts as passing; the returned String is not
                        // inspected.
                        WaybillPresenter.this.mView.checkSuccess();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // This guards against a detached view, since both branches below call into
                        // it.
                        if (WaybillPresenter.this.mView == null) {
                            return;
                        }

                        if (t instanceof LogisApiException) {
                            LogisApiException apiException = ((LogisApiException) t);
                            //返回码 -9999 也视为校验成功
                            if (apiException.getCode() == LogisStatusFunc.DATE_IS_NULL) {
                                WaybillPresenter.this.mView.checkSuccess();
                            } else {
                                // Any other API code shows the server message or
                                // waybill_check_pass_failure; non-API errors always get the fixed
                                // string.
                                LogisStatusVo logisStatusVo = apiException.getLogisStatusVo();
                                if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                                    WaybillPresenter.this.mView.showToast(logisStatusVo.getMsg());
                                } else {
                                    WaybillPresenter.this.mView.showToast(R.string.waybill_check_pass_failure);
                                }
                            }
                        } else {
                            WaybillPresenter.this.mView.showToast(R.string.waybill_check_pass_failure);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mActivity));

    }

}
