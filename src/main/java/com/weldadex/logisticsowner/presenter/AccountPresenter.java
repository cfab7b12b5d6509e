/*
 * Loads, edits and uploads the owner's own account data, and reports each result to the
 * AccountView. Each request is built from AccountApi. It runs on the io scheduler, sends its
 * result to the main thread, and passes through LogisStatusFunc before a ProgressSubscriber
 * delivers it. The avatar upload is the longest path: compress the picked image with Tiny, upload
 * the file, then register the returned path as the owner's avatar. The shared avatarUrl field
 * carries that path from the second step to the success callback. Failures go through showError,
 * which prefers the server's message over a fixed string.
 */
package com.weldadex.logisticsowner.presenter;

import android.text.TextUtils;

import com.weldadex.logisticsowner.view.AccountView;
import com.weldadex.network.api.AccountApi;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.vo.AccountVo;
import com.weldadex.network.vo.UploadVo;
import com.winspread.base.BaseActivity;
import com.winspread.base.BasePresenter;
import com.winspread.base.api.network.ServiceFactory;
import com.winspread.base.http.progress.ProgressRequestBody;
import com.winspread.base.rx.subscriber.ProgressSubscriber;
import com.winspread.base.rx.subscriber.SubscriberListener;
import com.winspread.base.widget.ProgressImageView;
import com.ys.logisticsownerys.R;
import com.zxy.tiny.Tiny;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 账户信息：查询、修改姓名性别、上传头像
 */
public class AccountPresenter extends BasePresenter<AccountView, BaseActivity> {
    /**
     * Written inside the flatMap on an io thread and read in onNext on the main thread. It becomes
     * "" when the upload returns no entries, so getAvatarSuccess would then receive "".
     */
    private String avatarUrl = "";

    public void queryAccount() {
        // Takes no arguments and has no guard: the AccountVo goes straight to getAccountSuccess,
        // and any failure shows the server message or the fixed account-load failure text.
        ServiceFactory.createService(AccountApi.class)
                .queryAccount()
                .map(new LogisStatusFunc<AccountVo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new SubscriberListener<AccountVo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(AccountVo accountVo) {
                        mView.getAccountSuccess(accountVo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError(e, R.string.account_owner_account_get_failure);
                    }

                    @Override
                    public void onCompleted() {
                    }
                }, mActivity));
    }

    /**
     * sex：1 男，0 女
     */
    public void updateAccount(String name, int sex) {
        // A null or empty name stops here with the name hint and sends no request.
        if (TextUtils.isEmpty(name)) {
            mView.showToast(R.string.account_name_hint);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("realName", name);
        // The sex flag is sent as text, so 1 becomes "1" and 0 becomes "0".
        params.put("sex", String.valueOf(sex));
        ServiceFactory.createService(AccountApi.class)
                .updateAccount(params)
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
                        mView.updateSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError(e, R.string.account_update_failure);
                    }

                    @Override
                    public void onCompleted() {
                    }
                }, mActivity));
    }

    /**
     * 压缩后上传头像，再把返回的地址设为用户头像
     */
    public void uploadAvatar(String path, ProgressImageView avatarView) {
        // The compress and upload callbacks can outlive the screen, so they hold the view only
        // weakly and check get() for null before each use.
        final WeakReference<ProgressImageView> avatarRef = new WeakReference<>(avatarView);
        // Progress is shown before compression starts; the compress-failure branch, onError and
        // onCompleted each hide it again.
        avatarView.showProgress(true);
        Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
        options.quality = 60;
        options.isKeepSampling = false;
        // 1000 * 1000 * 4 evaluates to 4,000,000.
        options.size = 1000 * 1000 * 4;
        Tiny.getInstance().source(path).asFile().withOptions(options).compress((isSuccess, outfile, t) -> {
            // The throwable t may not be a LogisApiException, or may be null; showError then falls
            // back to the fixed avatar failure text.
            if (!isSuccess || outfile == null) {
                if (avatarRef.get() != null) {
                    avatarRef.get().showProgress(false);
                }
                showError(t, R.string.owner_auth_avatar_update_failure);
                return;
            }
            File file = new File(outfile);
            // The upload callback reports bytes sent against the total. The float cast keeps the
            // ratio fractional: 250 of 1000 gives 0.25, where integer division would give 0.
            ProgressRequestBody body = new ProgressRequestBody(RequestBody.create(MediaType.parse("application/otcet-stream"), file),
                    (progress, total) -> {
                        if (avatarRef.get() != null) {
                            avatarRef.get().setCurrentPercent((float) progress / total);
                        }
                    });
            Map<String, RequestBody> map = new HashMap<>();
            // The part key embeds a filename. For a file named a.jpg the key reads
            // files";filename="a.jpg, so the name ends up inside the part's header text.
            map.put("files\";filename=\"" + file.getName(), body);
            mRequestBodies.add(body);
            ServiceFactory.createService(AccountApi.class).upload(map)
                    .map(new LogisStatusFunc<List<UploadVo>>())
                    .flatMap(uploadVos -> {
                        // Only the first returned entry's path is used; a null or empty list sends
                        // "" to uploadOwnerAvatar.
                        avatarUrl = uploadVos != null && uploadVos.size() > 0 ? uploadVos.get(0).getPath() : "";
                        return ServiceFactory.createService(AccountApi.class).uploadOwnerAvatar(avatarUrl);
                    })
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
                            mView.getAvatarSuccess(avatarUrl);
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (avatarRef.get() != null) {
                                avatarRef.get().showProgress(false);
                            }
                            showError(e, R.string.owner_auth_avatar_update_failure);
                        }

                        @Override
                        public void onCompleted() {
                            if (avatarRef.get() != null) {
                                avatarRef.get().showProgress(false);
                            }
                        }
                    }, mActivity).showProgress(false));
        });
    }

    /**
     * Shows the server message when a LogisApiException carries one, otherwise the given string.
     * Nothing is shown once the view is detached.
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
