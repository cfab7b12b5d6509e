/*
 * Backs the wallet screen with four independent requests: the bound bank card, unbinding it,
 * whether a company payment password exists, and the account balance. Each builds an
 * InvoiceWalletApi call, unwraps the status envelope with LogisStatusFunc, runs on an io thread
 * and reports to the BankCardView on the main thread. Every subscription goes into the shared
 * mCompositeDisposable. All four error handlers follow one pattern: nothing happens if the view is
 * gone, a LogisApiException with a message shows that message, and anything else shows a
 * request-specific string resource.
 */
package com.weldadex.logisticsowner.presenter;

import com.weldadex.logisticsbase.utils.PreferenceUtils;
import com.weldadex.logisticsowner.manager.UserManager;
import com.weldadex.logisticsowner.view.BankCardView;
import com.weldadex.network.api.InvoiceWalletApi;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.vo.BankCardVo;
import com.weldadex.network.vo.LoginVo;
import com.winspread.base.BaseActivity;
import com.winspread.base.BasePresenter;
import com.winspread.base.api.network.ServiceFactory;
import com.winspread.base.rx.subscriber.ProgressSubscriber;
import com.winspread.base.rx.subscriber.SubscriberListener;
import com.ys.logisticsownerys.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class WalletPresenter extends BasePresenter<BankCardView, BaseActivity> {
    /**
     * Reports the card through getBankCardSuccess, which can also receive null from the error
     * path, so the view must treat null as the no-card state.
     */
    public void getBankCard() {
        ServiceFactory.createService(InvoiceWalletApi.class).bankCardDetail()
                .map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new SubscriberListener<BankCardVo>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        mCompositeDisposable.add(disposable);
                    }

                    @Override
                    public void onNext(BankCardVo bankCardVo) {
                        mView.getBankCardSuccess(bankCardVo);
                    }

                    @Override
                    public void onError(Throwable value) {
                        if (mView == null) {
                            return;
                        } else if (value instanceof LogisApiException) {
                            // code -9999: no bank card is bound
                            if (((LogisApiException) value).getCode() == -9999) {
                                // Returning here keeps the no-card case from also showing an error
                                // toast.
                                mView.getBankCardSuccess(null);
                                return;
                            }
                            LogisStatusVo status = ((LogisApiException) value).getLogisStatusVo();
                            if (status != null && status.getMsg() != null) {
                                mView.showToast(status.getMsg());
                            } else {
                                mView.showToast(R.string.wallet_bank_detail_get_failure);
                            }
                        } else {
                            mView.showToast(R.string.wallet_bank_detail_get_failure);
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                }, mActivity, false));
    }

    /**
     * Unbinds the current card. The success path shows a toast and then notifies the view, and the
     * error path makes exactly those two calls for code -9999, so both routes leave the view in
     * the same state.
     */
    public void unbandCard() {
        ServiceFactory.createService(InvoiceWalletApi.class).unbindCard()
                .map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new SubscriberListener<String>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        mCompositeDisposable.add(disposable);
                    }

                    @Override
                    public void onNext(String s) {
                        mView.showToast(R.string.wallet_bind_card_unbind_success);
                        mView.unBankCardSuccess();
                    }

                    @Override
                    public void onError(Throwable value) {
                        if (mView == null) {
                            return;
                        } else if (value instanceof LogisApiException) {
                            // code -9999 is treated as a successful unbind
                            if (((LogisApiException) value).getCode() == -9999) {
                                mView.showToast(R.string.wallet_bind_card_unbind_success);
                                mView.unBankCardSuccess();
                                return;
                            }
                            LogisStatusVo status = ((LogisApiException) value).getLogisStatusVo();
                            if (status != null && status.getMsg() != null) {
                                mView.showToast(status.getMsg());
                            } else {
                                mView.showToast(R.string.wallet_bind_card_unbind_failure);
                            }
                        } else {
                            mView.showToast(R.string.wallet_bind_card_unbind_failure);
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                }, mActivity).setCanceledOnTouchOutside(false));
    }

    /**
     * Passes the server's Boolean unchanged to hasPassword. Unlike the card requests, no error
     * code is turned into a result here, so any failure only produces a toast.
     */
    public void getHasPassword() {
        ServiceFactory.createService(InvoiceWalletApi.class).getHasCompanyPassword()
                .map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new SubscriberListener<Boolean>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        mCompositeDisposable.add(disposable);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        mView.hasPassword(aBoolean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) {
                            return;
                        } else if (e instanceof LogisApiException) {
                            LogisStatusVo status = ((LogisApiException) e).getLogisStatusVo();
                            if (status != null && status.getMsg() != null) {
                                mView.showToast(status.getMsg());
                            } else {
                                mView.showToast(R.string.wallet_pay_pwd_get_failure);
                            }
                        } else {
                            mView.showToast(R.string.wallet_pay_pwd_get_failure);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mActivity, false));
    }

    public void getBalance() {
        // The token is read from shared preferences under "shared_preference_token" and is an
        // empty string when none is stored.
        String token = PreferenceUtils.getStringValue("shared_preference_token", "");
        LoginVo loginVo = UserManager.getInstance().getLoginVo();
        // companyId stays empty when there is no logged-in user or the user has no company; the
        // request is still sent, with an empty id.
        String companyId = "";
        if (loginVo != null && loginVo.getCompany() != null) {
            companyId = loginVo.getCompany().getCompanyId();
        }
        // Token and company id are read once, when the method is called, so a login change after
        // this point does not alter a request already built.
        ServiceFactory.createService(InvoiceWalletApi.class).getBalance(companyId,token)
                .map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new SubscriberListener<String>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        mCompositeDisposable.add(disposable);
                    }

                    @Override
                    public void onNext(String balance) {
                        // The balance arrives as a String and is passed to the view without
                        // parsing or formatting.
                        mView.getPayInfoSuccess(balance);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) {
                            return;
                        } else if (e instanceof LogisApiException) {
                            LogisStatusVo status = ((LogisApiException) e).getLogisStatusVo();
                            if (status != null && status.getMsg() != null) {
                                mView.showToast(status.getMsg());
                            } else {
                                mView.showToast(R.string.wallet_info_get_failure);
                            }
                        } else {
                            mView.showToast(R.string.wallet_info_get_failure);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mActivity, false));
    }
}
