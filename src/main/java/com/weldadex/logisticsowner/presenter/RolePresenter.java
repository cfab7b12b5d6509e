/*
 * Fetches the company's role list for choosing a sub-account role and passes it to RoleView. A
 * single request asks for page 1 with page size 100; this presenter does no further paging. Errors
 * mark the view as failed and toast either the server message or
 * company_sub_account_role_get_failure.
 */
package com.weldadex.logisticsowner.presenter;

import com.weldadex.logisticsowner.view.RoleView;
import com.weldadex.network.api.AccountApi;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.vo.RoleVo;
import com.winspread.base.BaseActivity;
import com.winspread.base.BasePresenter;
import com.winspread.base.api.network.ServiceFactory;
import com.winspread.base.rx.subscriber.ProgressSubscriber;
import com.winspread.base.rx.subscriber.SubscriberListener;
import com.ys.logisticsownerys.R;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 公司角色列表（选择子账号角色）
 */
public class RolePresenter extends BasePresenter<RoleView, BaseActivity> {

    /**
     * Page and size are sent as plain form fields, not wrapped in a "json" string as some other
     * requests in this package are.
     */
    public void getRoles() {
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", "1");
        params.put("pageSize", "100");
        ServiceFactory.createService(AccountApi.class)
                .getRoleList(params)
                .map(new LogisStatusFunc<RoleVo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new SubscriberListener<RoleVo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is added to the presenter's mDisposables collection.
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(RoleVo roleVo) {
                        mView.getRoleSuccess(roleVo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Nothing happens once the view is detached. Otherwise getRoleFailure runs
                        // before any toast, and the server's message wins over the fallback string
                        // when present.
                        if (mView == null) return;
                        mView.getRoleFailure();
                        if (e instanceof LogisApiException) {
                            LogisStatusVo logisStatusVo = ((LogisApiException) e).getLogisStatusVo();
                            if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                                mView.showToast(logisStatusVo.getMsg());
                                return;
                            }
                        }
                        mView.showToast(R.string.company_sub_account_role_get_failure);
                    }

                    @Override
                    public void onCompleted() {
                    }
                }, mActivity));
    }
}
