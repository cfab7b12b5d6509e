/*
 * Handles editing the loading and unloading figures of a short-transport waybill made up of
 * several legs. getWayBillDetail fills the form. uploadPic reuses ModifyWayBillPresenter.upload
 * and returns the uploaded files tagged with leg index and side. modify validates each leg, writes
 * totals and first/last times onto the parameter object, then saves it. All three use the inner
 * Listener, which adds subscriptions to mCompositeDisposable and, on error, toasts the server
 * message or a per-call fallback.
 */
package com.weldadex.logisticsowner.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.weldadex.logisticsowner.view.WayBillView;
import com.weldadex.network.api.WaybillApi;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.paramvo.ModifyWayBillParamVo;
import com.weldadex.network.vo.UploadVo;
import com.weldadex.network.vo.WayBillListDetailVo;
import com.winspread.base.BaseActivity;
import com.winspread.base.BasePresenter;
import com.winspread.base.api.network.ServiceFactory;
import com.winspread.base.rx.subscriber.ProgressSubscriber;
import com.winspread.base.rx.subscriber.SubscriberListener;
import com.ys.logisticsownerys.R;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 短倒运单修改装卸货：逐车的装卸货量、时间、磅单照片；合计后保存。
 */
public class ShortTransModifyPresenter extends BasePresenter<WayBillView, BaseActivity> {

    /**
     * The detail loads without a progress dialog, and the view is called only while attached.
     */
    public void getWayBillDetail(String waybillId) {
        ServiceFactory.createService(WaybillApi.class).getWayBillDetail(waybillId)
                .map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new Listener<WayBillListDetailVo>(R.string.waybill_list_detail_get_failure) {
                    @Override
                    public void onNext(WayBillListDetailVo vo) {
                        if (mView != null) mView.getWayBillDetailSuccess(vo);
                    }
                }, mActivity).showProgress(false));
    }

    /**
     * w：第几车，h：0 装货 / 1 卸货。
     */
    public void uploadPic(String filePath, final int w, final int h) {
        // w and h are final so the callback can return them with the result, letting the view
        // place each photo in the right leg and side.
        ModifyWayBillPresenter.upload(filePath).subscribe(new ProgressSubscriber<>(new Listener<List<UploadVo>>(R.string.owner_auth_upload_pic_failure) {
            @Override
            public void onNext(List<UploadVo> uploadVos) {
                if (mView != null) mView.uploadPicSuccess(uploadVos, w, h);
            }
        }, mActivity));
    }

    /**
     * 每车都要有装货量（未卸货的运单 waitUpload 不查卸货量）；合计装卸货量，装货时间取第一车，卸货时间取最后一车。
     */
    public void modify(final ModifyWayBillParamVo vo, boolean waitUpload) {
        // A null or empty leg list is reported as a missing loading weight.
        List<WayBillListDetailVo.WlWaybillShortTransportVosBean> legs = vo.getWlWaybillShortTransportVos();
        if (legs == null || legs.isEmpty()) {
            mView.showToast(R.string.loading_weight_isnull);
            return;
        }
        BigDecimal loading = BigDecimal.ZERO;
        BigDecimal unload = BigDecimal.ZERO;
        for (WayBillListDetailVo.WlWaybillShortTransportVosBean leg : legs) {
            // Amounts are checked with ModifyWayBillPresenter.parse, and a value at or below zero
            // stops the save. An empty string gets the isnull message; anything else gets the
            // is_zero message.
            if (ModifyWayBillPresenter.parse(leg.getLoadingAmount()) <= 0) {
                mView.showToast(TextUtils.isEmpty(leg.getLoadingAmount()) ? R.string.loading_weight_isnull : R.string.loading_weight_is_zero);
                return;
            }
            // Totals use BigDecimal on the original strings, so decimals add exactly: legs loading
            // "10.5" and "20" give "30.5".
            loading = loading.add(new BigDecimal(leg.getLoadingAmount()));
            if (!waitUpload) {
                if (ModifyWayBillPresenter.parse(leg.getUnloadAmount()) <= 0) {
                    mView.showToast(TextUtils.isEmpty(leg.getUnloadAmount()) ? R.string.unload_weight_isnull : R.string.unload_weight_is_zero);
                    return;
                }
                unload = unload.add(new BigDecimal(leg.getUnloadAmount()));
            }
        }
        // toPlainString keeps the total out of exponent notation.
        vo.setLoadingAmount(loading.toPlainString());
        // Loading time comes from the first leg and unloading time from the last, so the list
        // order decides which times are used.
        vo.setLoadingTime(legs.get(0).getLoadingTime());
        // When waitUpload is true, the unload amount and time on vo are left as they were.
        if (!waitUpload) {
            vo.setUnloadAmount(unload.toPlainString());
            vo.setUnloadTime(legs.get(legs.size() - 1).getUnloadTime());
        }
        vo.setType(0);
        Map<String, String> params = new HashMap<>();
        params.put("json", new Gson().toJson(vo));
        ServiceFactory.createService(WaybillApi.class).wayBillModify(params)
                .map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new Listener<String>(R.string.goods_src_modify_price_failure) {
                    @Override
                    public void onNext(String s) {
                        if (mView != null) mView.modifySuccess(vo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error with code DATE_IS_NULL counts as a saved change. Other errors
                        // fall back to the Listener's toast.
                        if (mView != null && e instanceof LogisApiException && ((LogisApiException) e).getCode() == LogisStatusFunc.DATE_IS_NULL) {
                            mView.modifySuccess(vo);
                        } else {
                            super.onError(e);
                        }
                    }
                }, mActivity));
    }

    /**
     * 错误时提示服务器信息，没有时提示 failureRes。
     */
    abstract class Listener<T> implements SubscriberListener<T> {
        /**
         * String resource shown when an error carries no server message.
         */
        final int failureRes;

        Listener(int failureRes) {
            this.failureRes = failureRes;
        }

        @Override
        public void onSubscribe(Disposable d) {
            mCompositeDisposable.add(d);
        }

        @Override
        public void onError(Throwable e) {
            // Nothing is shown once the view is detached; the onNext overrides do their own null
            // checks.
            if (mView == null) return;
            LogisStatusVo statusVo = e instanceof LogisApiException ? ((LogisApiException) e).getLogisStatusVo() : null;
            if (statusVo != null && statusVo.getMsg() != null) {
                mView.showToast(statusVo.getMsg());
            } else {
                mView.showToast(failureRes);
            }
        }

        @Override
        public void onCompleted() {
        }
    }
}
