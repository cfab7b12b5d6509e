/*
 * Sends goods-source requests for the owner side to the backend and reports each outcome to the
 * attached view: it loads the vehicle-type dictionary, deletes a goods source, takes one off or
 * puts it back on sale, publishes one and loads its detail. Every method follows the same path:
 * build the request parameters, create the API with ServiceFactory, pass the response through
 * LogisStatusFunc, run on the io scheduler and deliver on the Android main thread through a
 * ProgressSubscriber. Each subscription's Disposable goes into the shared compositeDisposable
 * inherited from BasePresenter, and results reach mView through one callback per operation. For
 * delete, freeze and publish, a LogisApiException whose code is -9999.0 is handled as success, not
 * as failure.
 */
package com.weldadex.logisticsowner.presenter;

import com.google.gson.Gson;
import com.weldadex.logisticsowner.view.GoodsPublishView;
import com.weldadex.network.api.GoodsApi;
import com.weldadex.network.api.VehicleApi;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.paramvo.DictParamVo;
import com.weldadex.network.paramvo.FreezeParamvo;
import com.weldadex.network.paramvo.PubGoodsSrcParamVo;
import com.weldadex.network.vo.DictVo;
import com.weldadex.network.vo.GoodVo;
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
import java.util.List;
import java.util.Map;

/**
 * 货源管理控制器
 */
public class GoodsSrcPresenter extends BasePresenter<GoodsPublishView, BaseActivity> {

    /**
     * 获取车型
     */
    public void getVehicleTypes(final String businessType) {
        // The request body is one form entry named "json" whose value is the Gson serialization of
        // a parameter object; delete, freeze and publish send their parameters in this same shape.
        Map<String, String> paramMap = new HashMap<>();
        DictParamVo dictParamVo = new DictParamVo();
        dictParamVo.setDictCode("VEHICLE_TYPE");// 字典code，获取车型传固定值VEHICLE_TYPE
        String json = new Gson().toJson(dictParamVo);
        paramMap.put("json", json);

        // LogisStatusFunc maps each response before it reaches the subscriber; failures that
        // arrive as LogisApiException carry a LogisStatusVo whose message onError below shows when
        // present.
        Observable<List<DictVo>> listObservable =
                ServiceFactory.createService(VehicleApi.class)
                        .getVehicleTypes(paramMap)
                        .map(new LogisStatusFunc<List<DictVo>>());
        // Network work runs on Schedulers.io() and callbacks run on the main thread, so the
        // listener can touch mView directly; the ProgressSubscriber is cancelable, shows no
        // progress and gives no not-connected toast, so this lookup runs without visible UI.
        listObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new ProgressSubscriber<List<DictVo>>(
                                new SubscriberListener<List<DictVo>>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        // Adding the Disposable to the presenter's shared
                                        // compositeDisposable lets it be disposed together with
                                        // the other requests this presenter has started.
                                        compositeDisposable.add(d);
                                    }

                                    @Override
                                    public void onNext(List<DictVo> value) {
                                        // businessType is captured from the method argument and
                                        // passed back unchanged, so the view receives it together
                                        // with the type list this request returned.
                                        mView.getTypesSuccess(value, businessType);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // With no view attached the error is dropped without any
                                        // message.
                                        if (mView == null) {
                                            return;
                                        }
                                        // Message choice: a server message in the exception's
                                        // status wins; if the status or its message is null, or
                                        // the error is not a LogisApiException, the generic
                                        // vehicle-type failure string is shown instead.
                                        if (e instanceof LogisApiException) {
                                            LogisApiException rse = (LogisApiException) e;
                                            LogisStatusVo statusVo = rse.getLogisStatusVo();
                                            if (statusVo != null && statusVo.getMsg() != null) {
                                                mView.showToast(statusVo.getMsg());
                                            } else {
                                                mView.showToast(R.string.me_cars_type_get_failure);
                                            }
                                        } else {
                                            mView.showToast(R.string.me_cars_type_get_failure);
                                        }
                                    }

                                    @Override
                                    public void onCompleted() {

                                    }
                                }, mContext
                        )
                                .cancleable(true)
                                .showProgress(false)
                                .showUnConnectedToast(false));
    }

    /**
     * 删除货源
     */
    public void delGoodsSrc(String goodsId) {
        // Deletion is sent as a status change through the same pubGoodsSrc endpoint that
        // publishing uses; this method sends status "4" and no businessType, while pubGoodsSrc
        // sends "2" with a businessType.
        PubGoodsSrcParamVo pubGoodsSrcParamVo = new PubGoodsSrcParamVo();
        pubGoodsSrcParamVo.setGoodsId(goodsId);
        pubGoodsSrcParamVo.setStatus("4");
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("json", new Gson().toJson(pubGoodsSrcParamVo));
        // delTrailer is the prepared request; nothing is sent until the subscribe call below.
        Observable<String> delTrailer =
                ServiceFactory.createService(GoodsApi.class)
                        .pubGoodsSrc(paramMap)
                        .map(new LogisStatusFunc<String>());

        // Unlike freeze and publish, this request shows no progress and no not-connected toast, so
        // a failure with no server message surfaces only as the del_failure toast.
        delTrailer
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new ProgressSubscriber<String>(
                                new SubscriberListener<String>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        compositeDisposable.add(d);
                                    }

                                    @Override
                                    public void onNext(String value) {
                                        // The returned string is not read; any successful emission
                                        // counts as a completed delete.
                                        mView.delSuccess();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // With no view attached the error is ignored, including
                                        // the -9999.0 case that would otherwise report success.
                                        if (mView == null) {
                                            return;
                                        }
                                        if (e instanceof LogisApiException) {
                                            LogisApiException rse = (LogisApiException) e;
                                            // The code is compared as a double against -9999.0.
                                            // Example: a LogisApiException with code -9999.0 calls
                                            // delSuccess exactly as onNext does, while code 500
                                            // falls to the else branch and shows the server
                                            // message or del_failure.
                                            if (rse.getCode() == -9999.0) {
                                                // 删除成功
                                                mView.delSuccess();
                                            } else {
                                                LogisStatusVo statusVo = rse.getLogisStatusVo();
                                                if (statusVo != null && statusVo.getMsg() != null) {
                                                    mView.showToast(statusVo.getMsg());
                                                } else {
                                                    mView.showToast(R.string.del_failure);
                                                }
                                            }
                                        } else {
                                            // Errors of any other type, such as transport
                                            // failures, are not inspected and always show the
                                            // generic delete failure text.
                                            mView.showToast(R.string.del_failure);
                                        }
                                    }

                                    @Override
                                    public void onCompleted() {

                                    }
                                }, mContext
                        )
                                .cancleable(true)
                                .showProgress(false)
                                .showUnConnectedToast(false));

    }

    /***
     * 下架或上架
     */
    public void freeze(String goodsId, String status) {
        // goodsId and status are copied unchanged into FreezeParamvo; this method does not check
        // status, so the caller decides whether the goods go off or on sale.
        Map<String, String> paramMap = new HashMap<>();
        FreezeParamvo freezeParamvo = new FreezeParamvo();
        freezeParamvo.setGoodsId(goodsId);
        freezeParamvo.setStatus(status);
        // Serialized under the same "json" key that the other write requests use.
        paramMap.put("json", new Gson().toJson(freezeParamvo));
        // freezeOrUnFreeze is a separate endpoint from pubGoodsSrc, but its response goes through
        // the same LogisStatusFunc mapping.
        Observable<String> delTrailer =
                ServiceFactory.createService(GoodsApi.class)
                        .freezeOrUnFreeze(paramMap)
                        .map(new LogisStatusFunc<String>());
        // This subscriber shows progress and the not-connected toast, unlike delete and the two
        // read requests.
        delTrailer
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new ProgressSubscriber<String>(
                                new SubscriberListener<String>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        compositeDisposable.add(d);
                                    }

                                    @Override
                                    public void onNext(String value) {
                                        // The view gets the same freezeSuccess callback whichever
                                        // status was sent; the status is not passed back.
                                        mView.freezeSuccess();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        if (mView == null) {
                                            return;
                                        }
                                        if (e instanceof LogisApiException) {
                                            LogisApiException rse = (LogisApiException) e;
                                            // As in delete, code -9999.0 from the server is routed
                                            // to the success callback instead of an error toast.
                                            if (rse.getCode() == -9999.0) {
                                                // 操作成功
                                                mView.freezeSuccess();
                                            } else {
                                                LogisStatusVo statusVo = rse.getLogisStatusVo();
                                                if (statusVo != null && statusVo.getMsg() != null) {
                                                    mView.showToast(statusVo.getMsg());
                                                } else {
                                                    // The fallback text used when no server message is
                                                    // present is the string resource
                                                    // company_sub_account_role_add_failure, shared by
                                                    // both failure branches.
                                                    mView.showToast(R.string.company_sub_account_role_add_failure);
                                                }
                                            }
                                        } else {
                                            mView.showToast(R.string.company_sub_account_role_add_failure);
                                        }
                                    }

                                    @Override
                                    public void onCompleted() {

                                    }
                                }, mContext
                        )
                                .cancleable(true)
                                .showProgress(true)
                                .showUnConnectedToast(true));
    }

    // 发布
    public void pubGoodsSrc(String goodsId, final String businessType) {
        PubGoodsSrcParamVo pubGoodsSrcParamVo = new PubGoodsSrcParamVo();
        pubGoodsSrcParamVo.setGoodsId(goodsId);
        // Publishing sends status "2" together with businessType through the same endpoint that
        // delete uses with status "4".
        pubGoodsSrcParamVo.setStatus("2");
        pubGoodsSrcParamVo.setBusinessType(businessType);
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("json", new Gson().toJson(pubGoodsSrcParamVo));
        Observable<String> delTrailer =
                ServiceFactory.createService(GoodsApi.class)
                        .pubGoodsSrc(paramMap)
                        .map(new LogisStatusFunc<String>());

        // Progress and the not-connected toast are both enabled, matching freeze.
        delTrailer
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new ProgressSubscriber<String>(
                                new SubscriberListener<String>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        compositeDisposable.add(d);
                                    }

                                    @Override
                                    public void onNext(String value) {
                                        // The response string is ignored; the view only learns
                                        // that publishing finished.
                                        mView.pubSuccess();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        if (mView == null) {
                                            return;
                                        }
                                        if (e instanceof LogisApiException) {
                                            LogisApiException rse = (LogisApiException) e;
                                            // A -9999.0 code calls pubSuccess, so the view
                                            // receives the same callback for both success paths.
                                            if (rse.getCode() == -9999.0) {
                                                // 发布成功
                                                mView.pubSuccess();
                                            } else {
                                                LogisStatusVo statusVo = rse.getLogisStatusVo();
                                                if (statusVo != null && statusVo.getMsg() != null) {
                                                    mView.showToast(statusVo.getMsg());
                                                } else {
                                                    mView.showToast(R.string.pub_failure);
                                                }
                                            }
                                        } else {
                                            // Non-API errors show pub_failure without looking at
                                            // the exception.
                                            mView.showToast(R.string.pub_failure);
                                        }
                                    }

                                    @Override
                                    public void onCompleted() {

                                    }
                                }, mContext
                        )
                                .cancleable(true)
                                .showProgress(true)
                                .showUnConnectedToast(true));
    }


    // 获取货源详情
    public void getGoodsDetail(String goodsId) {
        // goodsId is passed straight to getGoodsDetail instead of being wrapped in a JSON
        // parameter map, unlike every other request here.
        Observable<GoodVo.ListBean> delTrailer =
                ServiceFactory.createService(GoodsApi.class)
                        .getGoodsDetail(goodsId)
                        .map(new LogisStatusFunc<GoodVo.ListBean>());
        // Runs quietly, with no progress dialog and no not-connected toast.
        delTrailer
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new ProgressSubscriber<GoodVo.ListBean>(
                                new SubscriberListener<GoodVo.ListBean>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        compositeDisposable.add(d);
                                    }

                                    @Override
                                    public void onNext(GoodVo.ListBean value) {
                                        // The mapped GoodVo.ListBean is handed to the view as it
                                        // is.
                                        mView.getGoodsSuccess(value);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        if (mView == null) {
                                            return;
                                        }
                                        // Only a LogisApiException whose status has a non-null
                                        // message produces a toast; any other error, or a null
                                        // message, ends the request with no feedback to the view.
                                        if (e instanceof LogisApiException) {
                                            LogisApiException rse = (LogisApiException) e;
                                            LogisStatusVo statusVo = rse.getLogisStatusVo();
                                            if (statusVo != null && statusVo.getMsg() != null) {
                                                mView.showToast(statusVo.getMsg());
                                            }
                                        }
                                    }

                                    // onCompleted is left empty in every listener here; results
                                    // and errors are fully handled in onNext and onError.
                                    @Override
                                    public void onCompleted() {

                                    }
                                }, mContext
                        )
                                .cancleable(true)
                                .showProgress(false)
                                .showUnConnectedToast(false));
    }
}
