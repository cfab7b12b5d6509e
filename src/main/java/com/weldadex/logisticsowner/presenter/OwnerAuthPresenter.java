package com.weldadex.logisticsowner.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lljjcoder.citywheel.CityParseHelper;
import com.lljjcoder.style.citylist.utils.CityListLoader;
import com.weldadex.logisticsowner.view.OwnerInfoView;
import com.weldadex.network.api.AccountApi;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.paramvo.DriverAuthParamVo;
import com.weldadex.network.vo.CityInfoBeanVo;
import com.weldadex.network.vo.IdCardVo;
import com.weldadex.network.vo.LoginVo;
import com.weldadex.network.vo.OwnerDetailVo;
import com.weldadex.network.vo.UploadVo;
import com.winspread.base.BaseActivity;
import com.winspread.base.BasePresenter;
import com.winspread.base.api.network.ServiceFactory;
import com.winspread.base.http.progress.OnProgressListener;
import com.winspread.base.http.progress.ProgressRequestBody;
import com.winspread.base.rx.subscriber.ProgressSubscriber;
import com.winspread.base.rx.subscriber.SubscriberListener;
import com.winspread.base.utils.CommonUtils;
import com.winspread.base.widget.ProgressImageView;
import com.ys.logisticsownerys.R;
import com.zxy.tiny.Tiny;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 企业认证：企业详情、注册地、证件照片上传与识别、头像、提交审核
 */
public class OwnerAuthPresenter extends BasePresenter<OwnerInfoView, BaseActivity> {

    public void getCompanyDetail(String companyId) {
        Map<String, String> params = new HashMap<>();
        params.put("companyId", companyId);
        request(ServiceFactory.createService(AccountApi.class).getCompanyDetail(params), R.string.owner_auth_detail_failure,
                new Success<OwnerDetailVo>() {
                    @Override
                    public void run(OwnerDetailVo ownerDetailVo) {
                        if (ownerDetailVo != null) {
                            mView.getCompanyDetailSuccess(ownerDetailVo);
                        }
                    }
                });
    }

    /**
     * 城市字典已加载时直接回调，否则先加载到两个城市选择器
     */
    public void getCityDatas() {
        if (!CityListLoader.getInstance().getProListData().isEmpty()) {
            mView.getCityDatasSuccess();
            return;
        }
        request(ServiceFactory.createService(AccountApi.class).getCityDict(), R.string.owner_auth_city_failure,
                new Success<List<CityInfoBeanVo>>() {
                    @Override
                    public void run(List<CityInfoBeanVo> cityInfoBeanVos) {
                        CityListLoader.getInstance().loadCityData(cityInfoBeanVos);
                        CityParseHelper.getInstance().initData(cityInfoBeanVos);
                        mView.getCityDatasSuccess();
                    }
                });
    }

    /**
     * 压缩后上传证件照片，requestCode 原样回传以区分照片
     */
    public void uploadPic(String path, ProgressImageView imageView, final int requestCode) {
        upload(path, imageView, new Success<List<UploadVo>>() {
            @Override
            public void run(List<UploadVo> uploadVos) {
                mView.uploadPicSuccess(uploadVos, requestCode);
            }
        });
    }

    public void uploadAvatar(String path, ProgressImageView imageView) {
        upload(path, imageView, new Success<List<UploadVo>>() {
            @Override
            public void run(List<UploadVo> uploadVos) {
                if (uploadVos == null || uploadVos.isEmpty()) return;
                final String url = uploadVos.get(0).getPath();
                request(ServiceFactory.createService(AccountApi.class).uploadOwnerAvatar(url), R.string.owner_auth_avatar_update_failure,
                        new Success<String>() {
                            @Override
                            public void run(String s) {
                                mView.getAvatarSuccess(url);
                            }
                        });
            }
        });
    }

    private void upload(String path, ProgressImageView imageView, final Success<List<UploadVo>> success) {
        final WeakReference<ProgressImageView> imageRef = new WeakReference<>(imageView);
        imageView.showProgress(true);
        Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
        options.quality = 60;
        options.isKeepSampling = false;
        options.size = 1000 * 1000 * 4;
        Tiny.getInstance().source(path).asFile().withOptions(options).compress((isSuccess, outfile, t) -> {
            File file = new File(outfile);
            ProgressRequestBody requestBody = new ProgressRequestBody(RequestBody.create(MediaType.parse("application/otcet-stream"), file),
                    new OnProgressListener() {
                        @Override
                        public void onProgress(long progress, long total) {
                            if (imageRef.get() != null) {
                                imageRef.get().setCurrentPercent((float) progress / total);
                            }
                        }
                    });
            Map<String, RequestBody> params = new HashMap<>();
            params.put("files\";filename=\"" + file.getName(), requestBody);
            mRequestBodies.add(requestBody);
            request(ServiceFactory.createService(AccountApi.class).upload(params), R.string.owner_auth_upload_pic_failure,
                    new Success<List<UploadVo>>() {
                        @Override
                        public void run(List<UploadVo> uploadVos) {
                            success.run(uploadVos);
                        }

                        @Override
                        void done() {
                            if (imageRef.get() != null) {
                                imageRef.get().showProgress(false);
                            }
                        }
                    });
        });
    }

    public void ocrIdCard(String url) {
        Map<String, String> params = new HashMap<>();
        params.put("url", url);
        params.put("type", "idCard");
        request(ServiceFactory.createService(AccountApi.class).ocrIdCard(params), R.string.owner_auth_ocr_failure,
                new Success<IdCardVo>() {
                    @Override
                    public void run(IdCardVo idCardVo) {
                        mView.ocrIdcardSuccess(idCardVo);
                    }
                });
    }

    public void submit(DriverAuthParamVo authParam, LoginVo loginVo, String companyName, String companyAddress, String creditCode,
                       String owner, String contacts, String phone, String idCodeOwner, String contactCard, int authType, String contactEmail) {
        if (TextUtils.isEmpty(companyName)) {
            mView.showToast(R.string.owner_auth_company_name_isnull);
            return;
        }
        if (TextUtils.isEmpty(authParam.getProvinceCode())) {
            mView.showToast(R.string.owner_auth_city_isnull);
            return;
        }
        if (TextUtils.isEmpty(companyAddress)) {
            mView.showToast(R.string.owner_auth_company_address_isnull);
            return;
        }
        if (TextUtils.isEmpty(creditCode)) {
            mView.showToast(R.string.owner_auth_credit_code_isnull);
            return;
        }
        if (TextUtils.isEmpty(owner)) {
            mView.showToast(R.string.owner_auth_name_isnull);
            return;
        }
        if (TextUtils.isEmpty(idCodeOwner)) {
            mView.showToast(R.string.owner_auth_id_code_isnull);
            return;
        }
        if (TextUtils.isEmpty(contacts)) {
            mView.showToast(R.string.owner_auth_contacts_isnull);
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            mView.showToast(R.string.owner_auth_contacts_phone_isnull);
            return;
        }
        if (!CommonUtils.isMobile(phone)) {
            mView.showToast(R.string.owner_auth_contacts_phone_wrong_format);
            return;
        }
        if (TextUtils.isEmpty(authParam.getIDcardFrontPic()) || TextUtils.isEmpty(authParam.getIDcardObversePic())
                || TextUtils.isEmpty(authParam.getBusinessLicensePic())) {
            mView.showToast(R.string.owner_auth_pic_isnull);
            return;
        }
        authParam.setCompanyName(companyName);
        authParam.setCompanyAddress(companyAddress);
        authParam.setCreditCode(creditCode);
        authParam.setLegalPerson(owner);
        authParam.setLegalPersonId(idCodeOwner);
        authParam.setContactsName(contacts);
        authParam.setContactsMobile(phone);
        authParam.setContactsIdcard(contactCard);
        authParam.setContactsEmail(contactEmail);
        if (loginVo != null && loginVo.getAccount() != null) {
            authParam.setAccountId(loginVo.getAccount().getAccountId());
        }
        Map<String, String> params = new HashMap<>();
        params.put("json", new Gson().toJson(authParam));
        params.put("authType", String.valueOf(authType));
        AccountApi api = ServiceFactory.createService(AccountApi.class);
        // 被驳回后重新提交走修改
        boolean resubmit = loginVo != null && loginVo.getCompany() != null && loginVo.getCompany().getAuditStatus() == 3;
        request(resubmit ? api.authUpdate(params) : api.auth(params), R.string.owner_auth_upload_failure, new Success<Object>() {
            @Override
            public void run(Object o) {
                mView.submitSuccess();
            }

            @Override
            void noData() {
                mView.submitSuccess();
            }
        });
    }

    private abstract class Success<T> {
        abstract void run(T t);

        /**
         * -9999：成功但无数据
         */
        void noData() {
        }

        void done() {
        }
    }

    private <T> void request(Observable<LogisStatusVo<T>> observable, final int failure, final Success<T> success) {
        observable.map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new SubscriberListener<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(T t) {
                        success.run(t);
                    }

                    @Override
                    public void onError(Throwable e) {
                        success.done();
                        if (mView == null) return;
                        if (e instanceof LogisApiException) {
                            LogisApiException apiException = (LogisApiException) e;
                            if (apiException.getCode() == -9999) {
                                success.noData();
                                return;
                            }
                            if (apiException.getLogisStatusVo() != null && apiException.getLogisStatusVo().getMsg() != null) {
                                mView.showToast(apiException.getLogisStatusVo().getMsg());
                                return;
                            }
                        }
                        mView.showToast(failure);
                    }

                    @Override
                    public void onCompleted() {
                        success.done();
                    }
                }, mContext));
    }
}
