/*
 * Downloads three reference dictionaries (cities, a second city list, and banks) and hands each
 * result to static helpers that parse and hold it, so no result goes back through the view. Every
 * method follows the same pipeline: it creates the AccountApi service, unwraps the status envelope
 * with LogisStatusFunc, runs the request on an io thread and delivers callbacks on the Android
 * main thread. Each subscription is added to the presenter's shared mCompositeDisposable, so all
 * three requests can be disposed together. The methods do not depend on one another and can be
 * called in any order.
 */
package com.weldadex.logisticsowner.presenter;

import com.lljjcoder.citywheel.CityParseHelper;
import com.lljjcoder.style.citylist.utils.CityListLoader;
import com.weldadex.bankselect.BankParseHelper;
import com.weldadex.logisticsowner.view.EmptyView;
import com.weldadex.network.api.AccountApi;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.vo.BankCodeVo;
import com.weldadex.network.vo.CityInfoBeanVo;
import com.weldadex.network.vo.MsCityInfoBeanVo;
import com.winspread.base.BaseActivity;
import com.winspread.base.BasePresenter;
import com.winspread.base.api.network.ServiceFactory;
import com.winspread.base.rx.subscriber.ProgressSubscriber;
import com.winspread.base.rx.subscriber.SubscriberListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class DictPresenter extends BasePresenter<EmptyView, BaseActivity> {
    /**
     * Fetches the city dictionary and feeds the one list to two separate singletons, so the city
     * list loader and the wheel parser are both built from the same server data.
     */
    public void getCitys() {
        ServiceFactory.createService(AccountApi.class)
                .getCityDict()
                .map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new SubscriberListener<List<CityInfoBeanVo>>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        mCompositeDisposable.add(disposable);
                    }

                    @Override
                    public void onNext(List<CityInfoBeanVo> cityInfoBeanVos) {
                        CityListLoader.getInstance().loadCityData(cityInfoBeanVos);
                        CityParseHelper.getInstance().initData(cityInfoBeanVos);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mActivity).setCanceledOnTouchOutside(false).showProgress(false));
    }

    /**
     * Fetches the second city dictionary and keeps it apart from the one loaded by getCitys, in a
     * different CityListLoader class.
     */
    public void getMsCitys() {
        ServiceFactory.createService(AccountApi.class)
                .getMsCityDict()
                .map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new SubscriberListener<List<MsCityInfoBeanVo>>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        mCompositeDisposable.add(disposable);
                    }

                    @Override
                    public void onNext(List<MsCityInfoBeanVo> cityInfoBeanVos) {
                        // The fully qualified name is needed because the simple name
                        // CityListLoader is already imported from another package for getCitys;
                        // swapping the import would make each method fill the other's loader.
                        com.lljjcodercmbc.style.citylist.utils.CityListLoader.getInstance().loadCityData(cityInfoBeanVos);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mActivity).setCanceledOnTouchOutside(false).showProgress(false));
    }

    /**
     * Fetches the bank codes and passes them to BankParseHelper's static parser; the view gets no
     * callback on either success or failure.
     */
    public void getBanks() {
        ServiceFactory.createService(AccountApi.class)
                .getBankDict()
                .map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new SubscriberListener<List<BankCodeVo>>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        mCompositeDisposable.add(disposable);
                    }

                    @Override
                    public void onNext(List<BankCodeVo> bankCodeVos) {
                        BankParseHelper.parseData(bankCodeVos);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mActivity).setCanceledOnTouchOutside(false).showProgress(false));
    }
}
