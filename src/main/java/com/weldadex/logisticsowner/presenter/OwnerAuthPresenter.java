/*
 * Backs the company certification screen. It loads an existing company record, makes sure the city
 * dictionary is ready, and uploads compressed document photos and the avatar through PicUploader.
 * It also runs ID card recognition on an uploaded image, then validates and submits the form.
 * Every request uses ToastSubscriberListener with its own failure string and reports results to
 * mView from onSuccess, or also from onNoData in submit. submit fills the caller's
 * DriverAuthParamVo in place and picks first submission or update from the login's company audit
 * status.
 */
package com.weldadex.logisticsowner.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lljjcoder.citywheel.CityParseHelper;
import com.lljjcoder.style.citylist.utils.CityListLoader;
import com.weldadex.logisticsowner.view.OwnerInfoView;
import com.weldadex.network.api.AccountApi;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.paramvo.DriverAuthParamVo;
import com.weldadex.network.vo.CityInfoBeanVo;
import com.weldadex.network.vo.IdCardVo;
import com.weldadex.network.vo.LoginVo;
import com.weldadex.network.vo.OwnerDetailVo;
import com.winspread.base.BaseActivity;
import com.winspread.base.BasePresenter;
import com.winspread.base.api.network.ServiceFactory;
import com.winspread.base.rx.subscriber.ProgressSubscriber;
import com.winspread.base.utils.CommonUtils;
import com.winspread.base.widget.ProgressImageView;
import com.ys.logisticsownerys.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;


/**
 * 企业认证：企业详情、注册地、证件照片上传与识别、头像、提交审核
 */
public class OwnerAuthPresenter extends BasePresenter<OwnerInfoView, BaseActivity> {

    /**
     * The company is looked up by companyId alone, and the record goes straight to
     * getCompanyDetailSuccess; the failure text is owner_auth_detail_failure.
     */
    public void getCompanyDetail(String companyId) {
        Map<String, String> params = new HashMap<>();
        params.put("companyId", companyId);
        ServiceFactory.createService(AccountApi.class).getCompanyDetail(params)
                .map(new LogisStatusFunc<OwnerDetailVo>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new ToastSubscriberListener<OwnerDetailVo>(this, R.string.owner_auth_detail_failure) {
                    @Override
                    public void onSuccess(OwnerDetailVo ownerDetailVo) {
                        mView.getCompanyDetailSuccess(ownerDetailVo);
                    }
                }, mContext));
    }

    /**
     * 城市字典已加载时直接回调，否则先加载到两个城市选择器
     */
    public void getCityDatas() {
        // The cache test reads CityListLoader's province list. A fetch loads the dictionary into
        // both CityListLoader and CityParseHelper before the view is told.
        if (!CityListLoader.getInstance().getProListData().isEmpty()) {
            mView.getCityDatasSuccess();
            return;
        }
        ServiceFactory.createService(AccountApi.class).getCityDict()
                .map(new LogisStatusFunc<List<CityInfoBeanVo>>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new ToastSubscriberListener<List<CityInfoBeanVo>>(this, R.string.owner_auth_city_failure) {
                    @Override
                    public void onSuccess(List<CityInfoBeanVo> cityInfoBeanVos) {
                        CityListLoader.getInstance().loadCityData(cityInfoBeanVos);
                        CityParseHelper.getInstance().initData(cityInfoBeanVos);
                        mView.getCityDatasSuccess();
                    }
                }, mContext));
    }

    /**
     * 压缩后上传证件照片，requestCode 原样回传以区分照片
     */
    public void uploadPic(String path, ProgressImageView imageView, int requestCode) {
        // Compression, progress display and the multipart request all happen in PicUploader. This
        // method only relays the returned list and requestCode to the view.
        PicUploader.uploadPic(this, path, imageView, requestCode, (uploadVos, code) -> mView.uploadPicSuccess(uploadVos, code));
    }

    public void uploadAvatar(String path, ProgressImageView imageView) {
        // The avatar reuses the photo upload path with requestCode 0, then makes a second call
        // that stores the first returned path as the avatar. A null or empty result stops here
        // without a toast. The view receives the url captured here, not the second call's
        // response, and only after that call succeeds.
        PicUploader.uploadPic(this, path, imageView, 0, (uploadVos, code) -> {
            if (uploadVos == null || uploadVos.isEmpty()) return;
            final String url = uploadVos.get(0).getPath();
            ServiceFactory.createService(AccountApi.class).uploadOwnerAvatar(url)
                    .map(new LogisStatusFunc<String>())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ProgressSubscriber<>(new ToastSubscriberListener<String>(this, R.string.owner_auth_avatar_update_failure) {
                        @Override
                        public void onSuccess(String s) {
                            mView.getAvatarSuccess(url);
                        }
                    }, mContext));
        });
    }

    /**
     * The server is asked to recognise an ID card at an already uploaded url, with type always
     * idCard, and the parsed IdCardVo goes to ocrIdcardSuccess.
     */
    public void ocrIdCard(String url) {
        Map<String, String> params = new HashMap<>();
        params.put("url", url);
        params.put("type", "idCard");
        ServiceFactory.createService(AccountApi.class).ocrIdCard(params)
                .map(new LogisStatusFunc<IdCardVo>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new ToastSubscriberListener<IdCardVo>(this, R.string.owner_auth_ocr_failure) {
                    @Override
                    public void onSuccess(IdCardVo idCardVo) {
                        mView.ocrIdcardSuccess(idCardVo);
                    }
                }, mContext));
    }

    public void submit(DriverAuthParamVo authParam, LoginVo loginVo, String companyName, String companyAddress, String creditCode,
                       String owner, String contacts, String phone, String idCodeOwner, String contactCard, int authType, String contactEmail) {
        // Checks run in a fixed order and stop at the first problem: company name, province code
        // on authParam, address, credit code, legal person, that person's ID number, contact name,
        // phone presence, phone format via CommonUtils.isMobile, and finally the three required
        // photos. The contact ID card and email are never checked and may be empty.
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
        // The form values are written into the caller's authParam, which keeps them after the
        // call. accountId is set only when the login carries an account.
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
        // authType travels as its own parameter beside the json body, not inside it.
        Map<String, String> params = new HashMap<>();
        params.put("json", new Gson().toJson(authParam));
        params.put("authType", String.valueOf(authType));
        // An update needs a non-null login whose company is present with auditStatus 3; a null
        // login or a null company means a first submission through auth.
        AccountApi api = ServiceFactory.createService(AccountApi.class);
        // 被驳回后重新提交走修改
        boolean resubmit = loginVo != null && loginVo.getCompany() != null && loginVo.getCompany().getAuditStatus() == 3;
        (resubmit ? api.authUpdate(params) : api.auth(params))
                .map(new LogisStatusFunc<Object>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new ToastSubscriberListener<Object>(this, R.string.owner_auth_upload_failure) {
                    @Override
                    public void onSuccess(Object o) {
                        mView.submitSuccess();
                    }

                    // A response without data still counts as a completed submission, so both
                    // paths call submitSuccess.
                    @Override
                    public void onNoData() {
                        mView.submitSuccess();
                    }
                }, mContext));
    }
}
