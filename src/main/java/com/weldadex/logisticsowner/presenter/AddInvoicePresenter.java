/*
 * Backs the form that adds or edits an invoice header for InvoiceAddView. getCityDatas makes sure
 * the province/city/district dictionary is loaded into both city helpers before the view opens its
 * area picker. addInvoice checks each required field in a fixed order and sends the value object
 * as a Gson JSON string under "json". It calls the update endpoint when an id is present and the
 * add endpoint otherwise. Disposables are kept in mCompositeSubscription.
 */
package com.weldadex.logisticsowner.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lljjcoder.citywheel.CityParseHelper;
import com.lljjcoder.style.citylist.utils.CityListLoader;
import com.weldadex.logisticsowner.view.InvoiceAddView;
import com.weldadex.network.api.AccountApi;
import com.weldadex.network.api.InvoiceWalletApi;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.paramvo.AddInvoiceParamVo;
import com.weldadex.network.vo.CityInfoBeanVo;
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
 * 添加/修改发票抬头
 */
public class AddInvoicePresenter extends BasePresenter<InvoiceAddView, BaseActivity> {

    /**
     * 省市区数据：已加载过则直接回调
     */
    public void getCityDatas() {
        // When the dictionary is already loaded, the view is told at once and no request is made.
        if (CityListLoader.getInstance().getProListData() != null && CityListLoader.getInstance().getProListData().size() > 0) {
            mView.getCityDatasSuccess();
            return;
        }
        ServiceFactory.createService(AccountApi.class)
                .getCityDict()
                .map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new SubscriberListener<List<CityInfoBeanVo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeSubscription.add(d);
                    }

                    @Override
                    public void onNext(List<CityInfoBeanVo> cityInfoBeanVos) {
                        // Both city helpers are filled before the view is notified, because the
                        // view reads them to build the picker.
                        CityListLoader.getInstance().loadCityData(cityInfoBeanVos);
                        CityParseHelper.getInstance().initData(cityInfoBeanVos);
                        mView.getCityDatasSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Dictionary failures always show the fixed city-load failure text and
                        // ignore any server message.
                        if (mView == null) return;
                        mView.showToast(R.string.me_invoice_city_get_failure);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext).setCanceledOnTouchOutside(false));
    }

    /**
     * 保存发票抬头：有id为修改，否则为添加
     */
    public void addInvoice(AddInvoiceParamVo paramVo) {
        // Each failed check shows its own hint and stops, so the user sees only the first missing
        // or malformed field.
        if (TextUtils.isEmpty(paramVo.getBillHead())) {
            mView.showToast(R.string.me_invoice_head_hint);
            return;
        }
        if (TextUtils.isEmpty(paramVo.getTaxpayerNumber())) {
            mView.showToast(R.string.me_invoice_taxpayer_number_hint);
            return;
        }
        // 纳税人识别号：15、18或20位字母数字
        if (!paramVo.getTaxpayerNumber().matches("[0-9A-Za-z]{15}|[0-9A-Za-z]{18}|[0-9A-Za-z]{20}")) {
            mView.showToast(R.string.me_invoice_taxpayer_number_format_wrong);
            return;
        }
        if (TextUtils.isEmpty(paramVo.getAddress())) {
            mView.showToast(R.string.me_invoice_address_hint);
            return;
        }
        if (TextUtils.isEmpty(paramVo.getBankName())) {
            mView.showToast(R.string.me_invoice_bank_hint);
            return;
        }
        if (TextUtils.isEmpty(paramVo.getBankCard())) {
            mView.showToast(R.string.me_invoice_bank_num_hint);
            return;
        }
        // Only 8 to 30 digits are accepted, with no spaces or letters; a 7-digit string fails
        // here.
        if (!paramVo.getBankCard().matches("\\d{8,30}")) {
            mView.showToast(R.string.me_invoice_bank_num_format_hint);
            return;
        }
        if (TextUtils.isEmpty(paramVo.getProvinceCode())) {
            mView.showToast(R.string.me_invoice_area_hint);
            return;
        }
        if (TextUtils.isEmpty(paramVo.getDetailedAddress())) {
            mView.showToast(R.string.me_invoice_address_detail_hint);
            return;
        }
        if (TextUtils.isEmpty(paramVo.getReceiptUser())) {
            mView.showToast(R.string.me_invoice_rec_person_hint);
            return;
        }
        if (TextUtils.isEmpty(paramVo.getReceiptMobile())) {
            mView.showToast(R.string.me_invoice_mobile_hint);
            return;
        }
        // The mobile number must be 11 digits starting with 1, that is 1 followed by exactly 10
        // digits; 10 or 12 digits fail.
        if (!paramVo.getReceiptMobile().matches("1\\d{10}")) {
            mView.showToast(R.string.me_invoice_mobile_format_hint);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("json", new Gson().toJson(paramVo));
        Observable<LogisStatusVo<String>> observable;
        // A null or empty id means a new header; any other id is sent to the update endpoint in
        // the same JSON.
        if (TextUtils.isEmpty(paramVo.getId())) {
            observable = ServiceFactory.createService(InvoiceWalletApi.class).addInvoice(params);
        } else {
            observable = ServiceFactory.createService(InvoiceWalletApi.class).updateInvoice(params);
        }
        observable.map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new SubscriberListener<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeSubscription.add(d);
                    }

                    @Override
                    public void onNext(String s) {
                        mView.addInvoiceSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) return;
                        if (e instanceof LogisApiException) {
                            LogisApiException apiException = (LogisApiException) e;
                            // The DATE_IS_NULL code from LogisStatusFunc counts as a successful
                            // save, so the view closes out as on onNext.
                            if (apiException.getCode() == LogisStatusFunc.DATE_IS_NULL) {
                                mView.addInvoiceSuccess();
                                return;
                            }
                            // Any other API error shows the server message if present, otherwise
                            // the fixed save-failure text.
                            LogisStatusVo logisStatusVo = apiException.getLogisStatusVo();
                            if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                                mView.showToast(logisStatusVo.getMsg());
                            } else {
                                mView.showToast(R.string.me_invoice_save_failure);
                            }
                        } else {
                            mView.showToast(R.string.me_invoice_save_failure);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext).setCanceledOnTouchOutside(false));
    }
}
