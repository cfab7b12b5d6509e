/*
 * Fills in the logged-in user's company id, validates the price fields of an AddGoodsParamVo, and
 * sends it to the goods modify-price endpoint as one Gson JSON string. Validation depends on the
 * goods unit and business type codes. It also clears fields on the caller's object before sending,
 * so the object is changed after the call. Responses arrive on the main thread; both a normal
 * result and an API error with code -9999 end in ModifyPriceView.modifySuccess.
 */
package com.weldadex.logisticsowner.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.weldadex.logisticsowner.manager.UserManager;
import com.weldadex.logisticsowner.view.ModifyPriceView;
import com.weldadex.network.api.GoodsApi;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.paramvo.AddGoodsParamVo;
import com.weldadex.network.vo.LoginVo;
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

public class ModifyPricePresenter extends BasePresenter<ModifyPriceView, BaseActivity> {
    /**
     * Changes the caller's params in place. The owner company id is set only when both the login
     * record and its company exist; otherwise any value already in params is sent unchanged.
     */
    public void modifyPrice(AddGoodsParamVo params) {
        LoginVo loginVo = UserManager.getInstance().getLoginVo();
        if (loginVo != null && loginVo.getCompany() != null) {
            params.setOwnerCompanyId(loginVo.getCompany().getCompanyId());
        }
        submitPrice(params);
    }

    private void submitPrice(AddGoodsParamVo params) {
        // Only goods unit "01" needs a unit price. For any other unit, the unit price and cargo
        // are set to null so they are not sent. For example, unit "02" with a unit price filled in
        // passes this block with that price removed.
        if ("01".equals(params.getGoodsUnit())) {
            if (TextUtils.isEmpty(params.getGoodsUnitPrice())) {
                view.showToast(R.string.goods_src_add_goods_price_isnull);
                return;
            }
        } else {
            params.setGoodsUnitPrice(null);
            params.setCargo(null);
        }
        // getBusinessType() and getGoodsUnit() are dereferenced here, so both must be non-null
        // when this line runs. Business type "01" with any unit other than "03" needs a total
        // price.
        if ((params.getBusinessType().equals("01") || params.getBusinessType().equals("01")) && !params.getGoodsUnit().equals("03")) {
            if (TextUtils.isEmpty(params.getPrice())) {
                view.showToast(R.string.goods_src_add_price_isnull);
                return;
            }
        }
        // Cargo is required only for unit "01". For other units it was already nulled above, so
        // this check never fires for them.
        if ("01".equals(params.getGoodsUnit()) && TextUtils.isEmpty(params.getCargo())) {
            view.showToast(R.string.goods_src_add_cargo_isnull);
            return;
        }

        // Goods unit is cleared only after every check has used it. Gson leaves null fields out by
        // default, so the unit is not part of the request, and the caller's object loses it too.
        params.setGoodsUnit(null);
        Map<String, String> map = new HashMap<>();
        map.put("json", new Gson().toJson(params));
        GoodsApi logisticsApi = ServiceFactory.createService(GoodsApi.class);
        // This subscriber is built with cancleable(true), showProgress(false) and
        // showUnConnectedToast(false), a different setup from the bind-card request.
        logisticsApi.modifyPrice(map).map(new LogisStatusFunc<String>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber(new SubscriberListener<String>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(String str) {
                        // The success path checks the view for null, matching the guard in
                        // onError.
                        if (view != null) {
                            view.modifySuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view == null) return;
                        if (e instanceof LogisApiException) {
                            LogisApiException apiException = (LogisApiException) e;
                            // Code -9999 counts as a successful change, and the same modifySuccess
                            // callback fires as on a normal result.
                            if (apiException.getCode() == -9999d) {
                                view.modifySuccess();
                            } else {
                                LogisStatusVo statusVo = apiException.getLogisStatusVo();
                                // Shows the server's message when the status object carries one.
                                // Otherwise it shows the generic modify-price failure string,
                                // which is also used for errors that are not LogisApiException.
                                if (statusVo != null && statusVo.getMsg() != null) {
                                    view.showToast(statusVo.getMsg());
                                } else {
                                    view.showToast(R.string.goods_src_modify_price_failure);
                                }
                            }
                        } else {
                            view.showToast(R.string.goods_src_modify_price_failure);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, activity).cancleable(true).showProgress(false)
                        .showUnConnectedToast(false));
    }

}
