/*
 * Checks the bank-card form input, packs it into a BindCardParamVo and sends it as one JSON string
 * to the wallet bind-card endpoint. Each check that fails shows its toast and returns before any
 * request is built. The request runs on the io scheduler and reports back on the main thread
 * through a ProgressSubscriber, and the result reaches BindCardView.bindSuccess. The subscription
 * is added to the presenter's inherited disposables set, and a server error code of -9999 is
 * handled as a success.
 */
package com.weldadex.logisticsowner.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.weldadex.logisticsowner.view.BindCardView;
import com.weldadex.network.api.InvoiceWalletApi;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.paramvo.BindCardParamVo;
import com.weldadex.network.vo.MsCityInfoBeanVo;
import com.winspread.base.BaseActivity;
import com.winspread.base.BasePresenter;
import com.winspread.base.api.network.ServiceFactory;
import com.winspread.base.rx.subscriber.SubscriberListener;
import com.winspread.base.rx.subscriber.ProgressSubscriber;
import com.ys.logisticsownerys.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class BindCardPresenter extends BasePresenter<BindCardView, BaseActivity> {
    /**
     * Checks run in a fixed order: the bankCode argument, then openBankId, then the city object.
     * Only the first failure is reported. For example, with both strings empty the user sees only
     * the bank-code toast.
     */
    public void bindCard(String bankCode, String openBankId, final MsCityInfoBeanVo cityInfoBeanVo) {
        if (TextUtils.isEmpty(bankCode)) {
            view.showToast(R.string.wallet_bind_bank_code_isnull);
            return;
        }
        if (TextUtils.isEmpty(openBankId)) {
            view.showToast(R.string.wallet_bind_card_open_bank_sel_hint);
            return;
        }
        if (cityInfoBeanVo == null) {
            view.showToast(R.string.wallet_bind_card_open_bank_city_sel_hint);
            return;
        }
        Map<String, String> map = new HashMap<>();
        BindCardParamVo bindCardParamVo = new BindCardParamVo();
        bindCardParamVo.setBankCard(bankCode);
        bindCardParamVo.setBankCode(openBankId);
        // The division code and name come from the selected city object, which the null check
        // above guarantees is present.
        bindCardParamVo.setDivisionCode(cityInfoBeanVo.getDivisionCode());
        bindCardParamVo.setDivisionName(cityInfoBeanVo.getDivisionName());

        // The whole parameter object is serialized by Gson and sent under the single form key
        // "json", not as separate fields.
        map.put("json", new Gson().toJson(bindCardParamVo));
        InvoiceWalletApi logisticsApi = ServiceFactory.createService(InvoiceWalletApi.class);
        // LogisStatusFunc turns the raw response into the String result or an error. subscribeOn
        // and observeOn keep the network call off the main thread while the view callbacks run on
        // it.
        logisticsApi.bindCard(map).map(new LogisStatusFunc<String>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber(new SubscriberListener<String>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Storing the disposable in the presenter's shared disposables lets the
                        // base presenter's lifecycle handling reach this request.
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(String str) {
                        view.bindSuccess(str);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stops here if the view has been detached, so the toast calls below never
                        // run on a null view.
                        if (view == null) return;
                        if (e instanceof LogisApiException) {
                            LogisApiException apiException = (LogisApiException) e;
                            // An API error whose code is -9999 is reported as a successful bind
                            // with an empty string, so bindSuccess must accept "".
                            if (apiException.getCode() == -9999d) {
                                view.bindSuccess("");
                            } else {
                                LogisStatusVo statusVo = apiException.getLogisStatusVo();
                                // Prefers the server's own message. If the status object or its
                                // message is null, the generic bind-failure string is shown
                                // instead.
                                if (statusVo != null && statusVo.getMsg() != null) {
                                    view.showToast(statusVo.getMsg());
                                } else {
                                    view.showToast(R.string.wallet_bind_card_bind_failure);
                                }
                            }
                        } else {
                            // Errors that are not LogisApiException, such as transport failures,
                            // always show the generic failure string.
                            view.showToast(R.string.wallet_bind_card_bind_failure);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, activity).setCanceledOnTouchOutside(false));
    }
}
