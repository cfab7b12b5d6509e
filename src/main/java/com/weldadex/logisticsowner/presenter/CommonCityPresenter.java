/*
 * Fetches one page of common cities from GoodsApi and hands the result to a CommonCityView.
 * getCommonCityList serializes its parameters to one JSON string under the form key "json". It
 * runs the call on the io scheduler and delivers the outcome on the Android main thread through a
 * ProgressSubscriber. Each subscription is registered in the presenter's mCompositeDisposable. A
 * failure both notifies the view and shows a toast.
 */
package com.weldadex.logisticsowner.presenter;

import com.google.gson.Gson;
import com.weldadex.logisticsowner.view.CommonCityView;
import com.weldadex.network.api.GoodsApi;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.paramvo.CommonCityParamVo;
import com.weldadex.network.vo.CommonCityVo;
import com.winspread.base.BaseActivity;
import com.winspread.base.BasePresenter;
import com.winspread.base.rx.subscriber.ProgressSubscriber;
import com.winspread.base.rx.subscriber.SubscriberListener;
import com.ys.logisticsownerys.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class CommonCityPresenter extends BasePresenter<CommonCityView, BaseActivity> {



    /**
     * pageNo is sent as its decimal string next to a fixed pageSize of "10", so pageNo 3 goes out
     * as "3"; accountName is always sent as an empty string.
     */
    public void getCommonCityList(final int pageNo) {

        Map<String, String> params = new HashMap<>();
        CommonCityParamVo commonCityParamVo = new CommonCityParamVo();
        commonCityParamVo.setAccountName("");
        commonCityParamVo.setPageNo(String.valueOf(pageNo));
        commonCityParamVo.setPageSize("10");
        // The whole parameter object travels as a single JSON string under "json" rather than as
        // separate form fields.
        params.put("json", new Gson().toJson(commonCityParamVo));

        com.winspread.base.api.network.ServiceFactory.createService(GoodsApi.class)
                .getCommonCitys(params)
                .map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber(new SubscriberListener<CommonCityVo>() {
                    @Override
                    public void onSubscribe(Disposable subscription) {
                        // Keeping the Disposable in mCompositeDisposable lets the presenter
                        // dispose this request together with its other requests.
                        CommonCityPresenter.this.mCompositeDisposable.add(subscription);
                    }

                    @Override
                    public void onNext(CommonCityVo commonCityVo) {
                        CommonCityPresenter.this.mView.getCommonCityListSuccess(commonCityVo);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The view may already be detached when the error arrives; without this
                        // check the calls below would throw a NullPointerException.
                        if(CommonCityPresenter.this.mView == null) return;

                        // The failure callback runs before the toast on every failure, so the view
                        // can react even when the server sent no message.
                        CommonCityPresenter.this.mView.getCommonCityListFailure();

                        // Only a LogisApiException with a non-null status and message shows the
                        // server's text; a null status, a null message or any other error, such as
                        // a network failure, falls back to the fixed string.
                        if (t instanceof LogisApiException) {
                            LogisStatusVo logisStatusVo = ((LogisApiException) t).getLogisStatusVo();
                            if(logisStatusVo != null && logisStatusVo.getMsg() != null){
                                CommonCityPresenter.this.mView.showToast(logisStatusVo.getMsg());
                            }else{
                                CommonCityPresenter.this.mView.showToast(R.string.me_common_address_get_failure);
                            }
                        } else {
                            CommonCityPresenter.this.mView.showToast(R.string.me_common_address_get_failure);
                        }

                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mActivity).setCanceledOnTouchOutside(false)
                        .showProgress(false));

    }
}
