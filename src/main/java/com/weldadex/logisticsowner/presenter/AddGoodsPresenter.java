/*
 * Backs the screen that publishes, copies or edits a goods listing. It loads cargo types, vehicle
 * types, and the city dictionary with the owner's common addresses, and passes each result to
 * GoodsAddView. Before submitting, addGoodsSrc validates and normalises an AddGoodsParamVo in a
 * fixed order. It fills in the owner ids from UserManager's login data and picks the add or modify
 * endpoint. Every request sends its parameters as one Gson-serialised JSON string under the key
 * "json", passes through LogisStatusFunc, and registers its disposable in compositeDisposable.
 * Errors are shown through the shared showError helper.
 */
package com.weldadex.logisticsowner.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lljjcoder.citywheel.CityParseHelper;
import com.lljjcoder.style.citylist.utils.CityListLoader;
import com.weldadex.logisticsowner.manager.UserManager;
import com.weldadex.logisticsowner.view.GoodsAddView;
import com.weldadex.network.api.AccountApi;
import com.weldadex.network.api.GoodsApi;
import com.weldadex.network.api.VehicleApi;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.paramvo.AddGoodsParamVo;
import com.weldadex.network.paramvo.CommonCityParamVo;
import com.weldadex.network.paramvo.DictParamVo;
import com.weldadex.network.vo.CarGoVo;
import com.weldadex.network.vo.CityInfoBeanVo;
import com.weldadex.network.vo.CommonCityVo;
import com.weldadex.network.vo.DictVo;
import com.weldadex.network.vo.LoginVo;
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
 * 发布、复制、修改货源
 */
public class AddGoodsPresenter extends BasePresenter<GoodsAddView, BaseActivity> {

    /**
     * 货物类型
     */
    public void getCarGoCodeList() {
        // Uses failure text 0, so only a server message is shown. The subscriber's progress
        // display and its no-connection toast are both off, which keeps this background lookup
        // quiet.
        ServiceFactory.createService(GoodsApi.class)
                .getCarGoList()
                .map(new LogisStatusFunc<List<CarGoVo>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<List<CarGoVo>>(new SubscriberListener<List<CarGoVo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<CarGoVo> value) {
                        mView.getCarGoList(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError(e, 0);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext).cancleable(true).showProgress(false).showUnConnectedToast(false));
    }

    /**
     * 车型，回调时带回要选中的车型值
     */
    public void getVehicleTypes(final String vehicleType) {
        // The request asks for the VEHICLE_TYPE dictionary. The caller's vehicleType is not sent;
        // it is handed back unchanged with the list so the view can preselect it.
        DictParamVo dictParamVo = new DictParamVo();
        dictParamVo.setDictCode("VEHICLE_TYPE");
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("json", new Gson().toJson(dictParamVo));
        ServiceFactory.createService(VehicleApi.class)
                .getVehicleTypes(paramMap)
                .map(new LogisStatusFunc<List<DictVo>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<List<DictVo>>(new SubscriberListener<List<DictVo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<DictVo> value) {
                        mView.getTypesSuccess(value, vehicleType);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError(e, R.string.me_cars_type_get_failure);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext).cancleable(true).showProgress(false).showUnConnectedToast(false));
    }

    /**
     * 城市字典（未加载时先加载）和常用地址，之后由页面弹出城市选择。type：1 发货地，2 收货地
     */
    public void getCityDatas(String type) {
        // The dictionary is fetched only when the loader has no province data, whether null or
        // empty. Once loaded, later calls skip straight to the common addresses.
        if (CityListLoader.getInstance().getProListData() == null || CityListLoader.getInstance().getProListData().isEmpty()) {
            ServiceFactory.createService(AccountApi.class)
                    .getCityDict()
                    .map(new LogisStatusFunc<List<CityInfoBeanVo>>())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ProgressSubscriber<List<CityInfoBeanVo>>(new SubscriberListener<List<CityInfoBeanVo>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            compositeDisposable.add(d);
                        }

                        @Override
                        public void onNext(List<CityInfoBeanVo> value) {
                            // Both city helpers must be filled before getCommonCitys runs, because
                            // the view opens the picker from getCityDatasSuccess and reads this
                            // data.
                            CityListLoader.getInstance().loadCityData(value);
                            CityParseHelper.getInstance().initData(value);
                            getCommonCitys();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // If the dictionary fails, getCommonCitys is never called, so the
                            // picker does not open. Only a server message is shown, because
                            // failure text 0 suppresses the default.
                            showError(e, 0);
                        }

                        @Override
                        public void onCompleted() {

                        }
                    }, mContext).cancleable(true).showProgress(true).showUnConnectedToast(true));
        } else {
            getCommonCitys();
        }
    }

    private void getCommonCitys() {
        CommonCityParamVo paramVo = new CommonCityParamVo();
        // Asks for the first page of 100 common addresses, so at most 100 are offered. The account
        // name is sent as "".
        paramVo.setAccountName("");
        paramVo.setPageNo("1");
        paramVo.setPageSize("100");
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("json", new Gson().toJson(paramVo));
        ServiceFactory.createService(GoodsApi.class)
                .getCommonCitys(paramMap)
                .map(new LogisStatusFunc<CommonCityVo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<CommonCityVo>(new SubscriberListener<CommonCityVo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(CommonCityVo value) {
                        mView.getCityDatasSuccess(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 没有常用地址时仍可从省市区中选择
                        if (mView != null) {
                            // The empty CommonCityVo still fires getCityDatasSuccess, and no error
                            // toast is shown.
                            mView.getCityDatasSuccess(new CommonCityVo());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext).cancleable(true).showProgress(false).showUnConnectedToast(false));
    }

    /**
     * 保存草稿（status 1）或发布（status 2）；operateType 为 modify 时修改原货源，否则新增（含复制）
     */
    public void addGoodsSrc(AddGoodsParamVo params, String operateType) {
        // The checks run in a fixed order and the first one that fails shows its toast and sends
        // nothing.
        if (TextUtils.isEmpty(params.getStartCountyCode())) {
            mView.showToast(R.string.goods_src_add_start_city_isnull);
            return;
        }
        if (TextUtils.isEmpty(params.getEndCountyCode())) {
            mView.showToast(R.string.goods_src_add_end_city_isnull);
            return;
        }
        // A price per unit and a cargo amount apply only to goods unit "01".
        if ("01".equals(params.getGoodsUnit())) {
            if (TextUtils.isEmpty(params.getGoodsUnitPrice())) {
                mView.showToast(R.string.goods_src_add_goods_price_isnull);
                return;
            }
        } else {
            // For any other unit, both fields are nulled, whatever the user entered, before the
            // price and cargo checks below.
            params.setGoodsUnitPrice(null);
            params.setCargo(null);
        }
        // An empty total price is rejected only when business type is "01" and goods unit is not
        // "03". For example, business "01" with unit "02" and an empty price fails here, while
        // unit "03" passes.
        if ("01".equals(params.getBusinessType()) && !"03".equals(params.getGoodsUnit()) && TextUtils.isEmpty(params.getPrice())) {
            mView.showToast(R.string.goods_src_add_price_isnull);
            return;
        }
        // Only reached with unit "01" once the unit price is present; an empty cargo then fails.
        if ("01".equals(params.getGoodsUnit()) && TextUtils.isEmpty(params.getCargo())) {
            mView.showToast(R.string.goods_src_add_cargo_isnull);
            return;
        }
        // Owner company and account ids come from the stored login. If the login, company or
        // account is null, the matching id is left as the caller set it.
        LoginVo loginVo = UserManager.getInstance().getLoginVo();
        if (loginVo != null) {
            if (loginVo.getCompany() != null) {
                params.setOwnerCompanyId(loginVo.getCompany().getCompanyId());
            }
            if (loginVo.getAccount() != null) {
                params.setOwnerAccountId(loginVo.getAccount().getAccountId());
            }
        }
        // Any operateType other than "modify" creates a new listing.
        boolean modify = "modify".equals(operateType);
        if (!modify) {
            // 复制的货源作为新货源保存
            params.setGoodsId(null);
        }
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("json", new Gson().toJson(params));
        GoodsApi goodsApi = ServiceFactory.createService(GoodsApi.class);
        // modifyGoods and addGoods take the same JSON map; only the endpoint differs.
        Observable<LogisStatusVo<String>> observable = modify ? goodsApi.modifyGoods(paramMap) : goodsApi.addGoods(paramMap);
        observable.map(new LogisStatusFunc<String>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<String>(new SubscriberListener<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(String value) {
                        mView.addGoodsSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A LogisApiException with code -9999.0 is treated as a successful save,
                        // without a toast.
                        if (mView != null && e instanceof LogisApiException && ((LogisApiException) e).getCode() == -9999.0) {
                            mView.addGoodsSuccess();
                            return;
                        }
                        showError(e, R.string.goods_src_add_failure);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext).cancleable(true).showProgress(true).showUnConnectedToast(true));
    }

    /**
     * 服务端有消息时显示消息，否则显示 failureRes（为 0 时不提示）
     */
    private void showError(Throwable e, int failureRes) {
        // When failureRes is 0 and the server sent no message, nothing is shown at all.
        if (mView == null) {
            return;
        }
        if (e instanceof LogisApiException) {
            LogisStatusVo statusVo = ((LogisApiException) e).getLogisStatusVo();
            if (statusVo != null && statusVo.getMsg() != null) {
                mView.showToast(statusVo.getMsg());
                return;
            }
        }
        if (failureRes != 0) {
            mView.showToast(failureRes);
        }
    }
}
