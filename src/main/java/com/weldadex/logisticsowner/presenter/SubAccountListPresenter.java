/*
 * Lists the company's sub-accounts ten per page and switches single accounts on or off for
 * SubAccountView. The list request sends plain page fields, while the enable request serializes a
 * SubAccountEnableParamVo into one "json" field. Both add their subscriptions to mDisposables and
 * route errors through showError, which checks for a detached view and prefers the server's
 * message over the given string resource.
 */
package com.weldadex.logisticsowner.presenter;

import com.google.gson.Gson;
import com.weldadex.logisticsowner.view.SubAccountView;
import com.weldadex.network.api.AccountApi;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.paramvo.SubAccountEnableParamVo;
import com.weldadex.network.vo.SubAccountVo;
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
 * 子账号列表（每页10条）与启用/停用
 */
public class SubAccountListPresenter extends BasePresenter<SubAccountView, BaseActivity> {

    /**
     * The list loads without a progress dialog. On error, getSubAccountFailure runs before the
     * toast.
     */
    public void getSubAccountList(int pageNo) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", "10");
        ServiceFactory.createService(AccountApi.class)
                .getSubAccountList(params)
                .map(new LogisStatusFunc<SubAccountVo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new SubscriberListener<SubAccountVo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(SubAccountVo subAccountVo) {
                        mView.getSubAccountSuccess(subAccountVo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) return;
                        mView.getSubAccountFailure();
                        showError(e, R.string.company_sub_account_get_failure);
                    }

                    @Override
                    public void onCompleted() {
                    }
                }, mActivity).showProgress(false));
    }

    /**
     * enable："1" 启用，"0" 停用；pos 为列表位置，成功后回传给界面
     */
    public void enableSubAccount(final String accountId, String enable, final int pos) {
        // accountId and pos are final so the callbacks can send them back; enable is only written
        // into the request.
        SubAccountEnableParamVo paramVo = new SubAccountEnableParamVo();
        paramVo.setAccountId(accountId);
        paramVo.setEnable(enable);
        Map<String, String> params = new HashMap<>();
        params.put("json", new Gson().toJson(paramVo));
        ServiceFactory.createService(AccountApi.class)
                .enableSubAccount(params)
                .map(new LogisStatusFunc<String>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new SubscriberListener<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(String s) {
                        mView.enableSubAccountSuccess(accountId, pos);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A DATE_IS_NULL error is treated as success, so the view still gets
                        // accountId and pos. Other errors toast.
                        if (mView != null && e instanceof LogisApiException
                                && ((LogisApiException) e).getCode() == LogisStatusFunc.DATE_IS_NULL) {
                            mView.enableSubAccountSuccess(accountId, pos);
                            return;
                        }
                        showError(e, R.string.company_sub_account_role_add_failure);
                    }

                    @Override
                    public void onCompleted() {
                    }
                }, mActivity));
    }

    /**
     * Returns at once for a detached view. Otherwise it shows the server message when the error
     * carries one, else defaultMsg, so every other error ends in a toast.
     */
    private void showError(Throwable e, int defaultMsg) {
        if (mView == null) return;
        if (e instanceof LogisApiException) {
            LogisStatusVo logisStatusVo = ((LogisApiException) e).getLogisStatusVo();
            if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                mView.showToast(logisStatusVo.getMsg());
                return;
            }
        }
        mView.showToast(defaultMsg);
    }
}
