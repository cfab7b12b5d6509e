/*
 * Validates a form for a frequently used city address and sends it to the goods service, either as
 * a new entry or as an update to an existing one. It also makes sure the city dictionary used by
 * the city picker is loaded before the view is told that city data is ready. Each request runs on
 * the IO scheduler and reports back on the main thread through a ProgressSubscriber, whose
 * disposable goes into the presenter's mDisposables. Both mView and mActivity are used without a
 * null check on the success path, so both must be attached before either method is called.
 */
package com.weldadex.logisticsowner.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lljjcoder.citywheel.CityParseHelper;
import com.lljjcoder.style.citylist.utils.CityListLoader;
import com.weldadex.logisticsowner.view.CityDataView;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.api.GoodsApi;
import com.weldadex.network.api.AccountApi;
import com.weldadex.network.vo.AddCommonCityParamVo;
import com.weldadex.network.vo.CityInfoBeanVo;
import com.winspread.base.BaseActivity;
import com.winspread.base.BasePresenter;
import com.winspread.base.api.network.ServiceFactory;
import com.winspread.base.rx.subscriber.ProgressSubscriber;
import com.winspread.base.rx.subscriber.SubscriberListener;
import com.ys.logisticsownerys.R;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.winspread.base.api.network.ServiceFactory.createService;
import static io.reactivex.android.schedulers.AndroidSchedulers.mainThread;

public class CommonCityPresenter2 extends BasePresenter<CityDataView, BaseActivity> {

    public CommonCityPresenter2() {
    }

    /**
     * The checks run in order and stop at the first failure: a missing province code is reported
     * before a missing detail address, and no request is sent in either case. The argument itself
     * must not be null, because its getters are called straight away.
     */
    public void addCommonCity(AddCommonCityParamVo addCommonCityParamVo) {
        if (TextUtils.isEmpty(addCommonCityParamVo.getProvinceCode())) {
            mView.showToast(R.string.me_common_city_sel_city_hint);
            return;
        }

        if (TextUtils.isEmpty(addCommonCityParamVo.getAddressDetail())) {
            mView.showToast(R.string.me_common_city_address_detail_hint2);
            return;
        }

        Map<String, String> params = new HashMap<String, String>();
        // The whole value object is serialised with Gson into one form field named json, which
        // carries every field of the form, including the address id when there is one.
        params.put("json", new Gson().toJson(addCommonCityParamVo));

        Observable<LogisStatusVo<String>> observable;
        // A null address id selects the add endpoint. Any non-null id, even an empty string,
        // selects the update endpoint.
        if (addCommonCityParamVo.getAddressId() == null) {
            observable = ServiceFactory.createService(GoodsApi.class)
                    .addCommonCity(params);
        } else {
            observable = ServiceFactory.createService(GoodsApi.class)
                    .updateCommonCity(params);
        }

        // LogisStatusFunc maps the status wrapper to its String payload, which onNext shows as the
        // success message. The progress dialog is shown and cannot be dismissed by a tap outside
        // it.
        observable
                .map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(mainThread())
                .subscribe(new ProgressSubscriber(new SubscriberListener<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        CommonCityPresenter2.this.mDisposables.add(d);
                    }

                    @Override
                    public void onNext(String successMessage) {
                        mView.showToast(successMessage);
                        // RESULT_OK is set before finish, so the launching screen receives the OK
                        // result when this activity closes.
                        mActivity.setResult(Activity.RESULT_OK);
                        mActivity.finish();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Returns quietly when no view is attached, so no toast is attempted after
                        // the screen is gone.
                        if (mView == null) {
                            return;
                        }
                        // The server's own message is preferred. The generic add-failure string is
                        // used when the exception has no status or no message, and also for any
                        // other error type.
                        if (e instanceof LogisApiException) {
                            LogisStatusVo logisStatusVo = ((LogisApiException) e).getLogisStatusVo();
                            if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                                mView.showToast(logisStatusVo.getMsg());
                            } else {
                                mView.showToast(R.string.me_common_address_add_failure);
                            }
                        } else {
                            mView.showToast(R.string.me_common_address_add_failure);
                        }
                    }
                }, mActivity).setCanceledOnTouchOutside(false).showProgress(true));
    }

    /**
     * Skips the network when CityListLoader already holds a non-empty list and only signals
     * success. Otherwise it downloads the city dictionary without a progress display and hands it
     * to CityParseHelper before signalling.
     */
    public void getCityDatas() {
        if (CityListLoader.getInstance().getCityListData() == null || CityListLoader.getInstance().getCityListData().size() == 0) {
            createService(AccountApi.class)
                    .getCityDict()
                    .map(new LogisStatusFunc<List<CityInfoBeanVo>>())
                    .subscribeOn(Schedulers.io())
                    .observeOn(mainThread())
                    .subscribe(new ProgressSubscriber(new SubscriberListener<List<CityInfoBeanVo>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            CommonCityPresenter2.this.mDisposables.add(d);
                        }

                        @Override
                        public void onNext(List<CityInfoBeanVo> cityVos) {
                            // The helper is initialised before the view is notified, so the parsed
                            // data is in place when getCityDataSuccess runs.
                            CityParseHelper.getInstance().initData(cityVos);
                            mView.getCityDataSuccess();

                        }

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    }, mActivity).setCanceledOnTouchOutside(false).showProgress(false));
        } else {
            mView.getCityDataSuccess();
        }

    }
}
