/*
 * Drives the screen that edits a waybill's loading and unloading amounts. It fetches the waybill's
 * details, asks the server to recompute the freight total from the entered amounts, uploads a
 * proof picture and saves the change. Each request builds a service, unwraps the status envelope
 * with LogisStatusFunc, runs on the io scheduler and delivers on the main thread. Results go to
 * the inner Listener, which registers the subscription with the presenter and turns errors into
 * toasts. A biddingFlag of "1" switches the detail and price requests to the bidding endpoints.
 */
package com.weldadex.logisticsowner.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.weldadex.logisticsowner.view.WayBillTotalView;
import com.weldadex.network.api.AccountApi;
import com.weldadex.network.api.WaybillApi;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.paramvo.GetWayBillTotalPriceParamVo;
import com.weldadex.network.paramvo.ModifyWayBillParamVo;
import com.weldadex.network.vo.UploadVo;
import com.weldadex.network.vo.WayBillListDetailVo;
import com.weldadex.network.vo.WaybillTotalCostVo;
import com.winspread.base.BaseActivity;
import com.winspread.base.BasePresenter;
import com.winspread.base.api.network.ServiceFactory;
import com.winspread.base.rx.subscriber.ProgressSubscriber;
import com.winspread.base.rx.subscriber.SubscriberListener;
import com.ys.logisticsownerys.R;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 修改装卸货（非短倒运单）：运单详情、按装卸货量重算运费、上传凭证、保存。
 */
public class ModifyWayBillPresenter extends BasePresenter<WayBillTotalView, BaseActivity> {

    /**
     * Only the exact string "1" selects the bidding endpoint; any other value, null included, uses
     * the plain one. No progress dialog is shown, and on failure the user sees the server message
     * or waybill_list_detail_get_failure.
     */
    public void getWayBillDetail(String biddingFlag, String waybillId) {
        ("1".equals(biddingFlag)
                ? ServiceFactory.createService(WaybillApi.class).getBiddingWayBillDetail(waybillId)
                : ServiceFactory.createService(WaybillApi.class).getWayBillDetail(waybillId))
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
     * The waybill id and both amounts go as one Gson string under the key json, sent exactly as
     * typed, without the checks that modify applies. The two branches return different types: the
     * bidding endpoint yields a WaybillTotalCostVo and the other a bare String, and each is passed
     * to the matching getWayBillTotalPriceSuccess overload.
     */
    public void getWayBillTotalPrice(String waybillId, String loadingAmount, String unloadAmount, String biddingFlag) {
        GetWayBillTotalPriceParamVo paramVo = new GetWayBillTotalPriceParamVo();
        paramVo.setWaybillId(waybillId);
        paramVo.setLoadingAmount(loadingAmount);
        paramVo.setUnloadAmount(unloadAmount);
        Map<String, String> params = new HashMap<>();
        params.put("json", new Gson().toJson(paramVo));
        if ("1".equals(biddingFlag)) {
            ServiceFactory.createService(WaybillApi.class).getBiddingWayBillTotalPrice(params)
                    .map(new LogisStatusFunc<>())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ProgressSubscriber<>(new Listener<WaybillTotalCostVo>(R.string.waybill_total_price_get_failure) {
                        @Override
                        public void onNext(WaybillTotalCostVo vo) {
                            if (mView != null) mView.getWayBillTotalPriceSuccess(vo);
                        }
                    }, mActivity).showProgress(false));
        } else {
            ServiceFactory.createService(WaybillApi.class).getWayBillTotalPrice(params)
                    .map(new LogisStatusFunc<>())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ProgressSubscriber<>(new Listener<String>(R.string.waybill_total_price_get_failure) {
                        @Override
                        public void onNext(String totalPrice) {
                            if (mView != null) mView.getWayBillTotalPriceSuccess(totalPrice);
                        }
                    }, mActivity).showProgress(false));
        }
    }

    /**
     * Uploads the file uncompressed and passes whichImv back with the server's list, so the view
     * can tell which image slot the result belongs to.
     */
    public void uploadPic(String filePath, final int whichImv) {
        upload(filePath).subscribe(new ProgressSubscriber<>(new Listener<List<UploadVo>>(R.string.owner_auth_upload_pic_failure) {
            @Override
            public void onNext(List<UploadVo> uploadVos) {
                if (mView != null) mView.uploadPicSuccess(uploadVos, whichImv);
            }
        }, mActivity));
    }

    /**
     * 上传一个文件，与其它上传相同的 multipart 形式。
     */
    static Observable<List<UploadVo>> upload(String filePath) {
        File file = new File(filePath);
        Map<String, RequestBody> map = new HashMap<>();
        // The key embeds quote characters, so the multipart part carries the field name files plus
        // a filename attribute equal to the file's own name.
        map.put("files\";filename=\"" + file.getName(), RequestBody.create(MediaType.parse("application/otcet-stream"), file));
        // The observable comes back already scheduled on io with delivery on the main thread, and
        // nothing is sent until a caller subscribes.
        return ServiceFactory.createService(AccountApi.class).upload(map)
                .map(new LogisStatusFunc<List<UploadVo>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 检查装卸货量后保存（type 0：只修改，不验收）。零担运单走 editWaybill4LD。
     */
    public void modify(ModifyWayBillParamVo vo, String businessType) {
        // Checks stop at the first failure and show its toast, in this order: empty loading
        // amount, empty unload amount, then a value that is zero, negative or unparsable. For
        // example, "abc" parses to 0 and is rejected as zero, "-2" is rejected, and "12.5" passes.
        // Because the empty checks come first, parse never receives null or "".
        if (TextUtils.isEmpty(vo.getLoadingAmount())) {
            mView.showToast(R.string.loading_weight_isnull);
            return;
        }
        if (TextUtils.isEmpty(vo.getUnloadAmount())) {
            mView.showToast(R.string.unload_weight_isnull);
            return;
        }
        if (parse(vo.getLoadingAmount()) <= 0) {
            mView.showToast(R.string.loading_weight_is_zero);
            return;
        }
        if (parse(vo.getUnloadAmount()) <= 0) {
            mView.showToast(R.string.unload_weight_is_zero);
            return;
        }
        // This writes into the caller's vo before it is serialised, so the object keeps type 0
        // after the call.
        vo.setType(0);
        Map<String, String> params = new HashMap<>();
        // A businessType of "02" sends the json to editWaybillld; every other value, null
        // included, goes to wayBillModify.
        params.put("json", new Gson().toJson(vo));
        ("02".equals(businessType)
                ? ServiceFactory.createService(WaybillApi.class).editWaybillld(params)
                : ServiceFactory.createService(WaybillApi.class).wayBillModify(params))
                .map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new Listener<String>(R.string.goods_src_modify_price_failure) {
                    @Override
                    public void onNext(String s) {
                        if (mView != null) mView.modifySuccess();
                    }

                    // An API error with code -9999 is reported to the view as a successful save.
                    // Every other error falls through to Listener's toast.
                    @Override
                    public void onError(Throwable e) {
                        if (mView != null && e instanceof LogisApiException && ((LogisApiException) e).getCode() == -9999) {
                            mView.modifySuccess();
                        } else {
                            super.onError(e);
                        }
                    }
                }, mActivity));
    }

    /**
     * Text that Double.parseDouble rejects maps to 0, so callers treat it as a zero amount. Null
     * is not caught here.
     */
    static double parse(String amount) {
        try {
            return Double.parseDouble(amount);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 错误时提示服务器信息，没有时提示 failureRes。
     */
    abstract class Listener<T> implements SubscriberListener<T> {
        /**
         * This is the string resource shown when an error carries no server message, fixed for
         * each request when the listener is constructed.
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
            // Once the view is gone, errors are dropped. A LogisApiException whose status has a
            // message shows that message; network errors, a null status or a null message fall
            // back to failureRes.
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
