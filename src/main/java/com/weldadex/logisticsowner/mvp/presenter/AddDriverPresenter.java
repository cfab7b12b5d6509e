/*
 * Backs the driver form. It looks up an existing driver by mobile or ID number, uploads
 * certificate photos and runs OCR on them, then validates the form and adds or modifies the
 * driver. Each request gets a service from ServiceFactory, unwraps the LogisStatusVo response with
 * LogisStatusFunc, and runs on the io scheduler. Results reach mView on the main thread through a
 * ProgressSubscriber. The two lookup modes share one query path and differ only in the view
 * callback, the failure message id and whether progress is shown.
 */
package com.weldadex.logisticsowner.mvp.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.weldadex.logisticsowner.presenter.PicUploader;
import com.weldadex.logisticsowner.presenter.ToastSubscriberListener;
import com.weldadex.logisticsowner.view.DriverDetailView;
import com.weldadex.network.api.AccountApi;
import com.weldadex.network.api.DriverApi;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.paramvo.AddDriverParamVo;
import com.weldadex.network.paramvo.QueryDriverByMobileParamVo;
import com.weldadex.network.vo.DriveLicenseVo;
import com.weldadex.network.vo.DriverListVo;
import com.weldadex.network.vo.IdCardVo;
import com.weldadex.network.vo.UploadVo;
import com.winspread.base.BaseActivity;
import com.winspread.base.BasePresenter;
import com.winspread.base.api.network.ServiceFactory;
import com.winspread.base.rx.subscriber.ProgressSubscriber;
import com.winspread.base.utils.CommonUtils;
import com.winspread.base.widget.ProgressImageView;
import com.ys.logisticsownerys.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加/修改/查看司机：按手机号、身份证号查询司机，证件照片上传与识别，提交
 */
public class AddDriverPresenter extends BasePresenter<DriverDetailView, BaseActivity> {

    /** 查看、修改：按手机号加载司机 */
    public void getDriverDetailByMobile(String mobile) {
        // Plain load: success goes to getDriverDetailSuccess, the failure message id is
        // driver_detail_get_failure, and showProgress receives true.
        query(ServiceFactory.createService(DriverApi.class).queryDriverByMobile(queryParams(mobile, null)), false);
    }

    /** 输入完整手机号后查询已有司机 */
    public void getDriverDetailByMobileSearch(String mobile) {
        // Search mode: the result goes to getDriverDetailSearchSuccess, the message id is 0, and
        // showProgress receives false.
        query(ServiceFactory.createService(DriverApi.class).queryDriverByMobile(queryParams(mobile, null)), true);
    }

    /** 输入完整身份证号后查询已有司机 */
    public void getDriverDetailByIdCode(String idCode) {
        // Calls queryDriverByIdCode with only the ID number set, in search mode.
        query(ServiceFactory.createService(DriverApi.class).queryDriverByIdCode(queryParams(null, idCode)), true);
    }

    /**
     * The callers here pass exactly one of mobile and idCode as non-null. Gson skips null fields
     * by default, so the JSON in the "json" parameter carries only the value that was set.
     */
    private Map<String, String> queryParams(String mobile, String idCode) {
        QueryDriverByMobileParamVo paramVo = new QueryDriverByMobileParamVo();
        paramVo.setMobile(mobile);
        paramVo.setIdentityCard(idCode);
        Map<String, String> params = new HashMap<>();
        params.put("json", new Gson().toJson(paramVo));
        return params;
    }

    /** 查询没有结果时不提示：新司机 */
    private void query(Observable<LogisStatusVo<DriverListVo.ListBean>> observable, final boolean search) {
        // map turns the LogisStatusVo wrapper into the ListBean. The search flag then picks the
        // message id given to ToastSubscriberListener: 0 for searches, driver_detail_get_failure
        // for a plain load.
        observable.map(new LogisStatusFunc<DriverListVo.ListBean>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new ToastSubscriberListener<DriverListVo.ListBean>(this, search ? 0 : R.string.driver_detail_get_failure) {
                    @Override
                    public void onSuccess(DriverListVo.ListBean bean) {
                        if (search) {
                            mView.getDriverDetailSearchSuccess(bean);
                        } else {
                            mView.getDriverDetailSuccess(bean);
                        }
                    }
                }, mActivity).showProgress(!search));
    }

    /**
     * requestCode is passed to PicUploader and handed back unchanged, so the view can tell which
     * photo slot the returned UploadVo list belongs to.
     */
    public void uploadPic(String path, ProgressImageView imageView, int requestCode) {
        PicUploader.uploadPic(this, path, imageView, requestCode, new PicUploader.Callback() {
            @Override
            public void uploadPicSuccess(List<UploadVo> uploadVos, int requestCode) {
                mView.uploadPicSuccess(uploadVos, requestCode);
            }
        });
    }

    public void ocrIdCard(String url) {
        // Sends the uploaded picture's URL with type "idCard", passing message id 0 for failures.
        ServiceFactory.createService(AccountApi.class).ocrIdCard(ocrParams(url, "idCard"))
                .map(new LogisStatusFunc<IdCardVo>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new ToastSubscriberListener<IdCardVo>(this, 0) {
                    @Override
                    public void onSuccess(IdCardVo idCardVo) {
                        mView.ocrIdcardSuccess(idCardVo);
                    }
                }, mActivity));
    }

    /**
     * Same flow as ocrIdCard, with type "driverLicense" and a DriveLicenseVo result.
     */
    public void ocrDrivingLicense(String url) {
        ServiceFactory.createService(AccountApi.class).ocrDriveLicense(ocrParams(url, "driverLicense"))
                .map(new LogisStatusFunc<DriveLicenseVo>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new ToastSubscriberListener<DriveLicenseVo>(this, 0) {
                    @Override
                    public void onSuccess(DriveLicenseVo driveLicenseVo) {
                        mView.ocrDrivingLicenseSuccess(driveLicenseVo);
                    }
                }, mActivity));
    }

    /**
     * Builds the two-entry map shared by both OCR calls: the URL and the document type string.
     */
    static Map<String, String> ocrParams(String url, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("url", url);
        params.put("type", type);
        return params;
    }

    /**
     * 校验后新增司机；modify为true时按accountId、driverId修改
     */
    public void submit(AddDriverParamVo paramVo, String name, String mobile, String idCode, boolean modify,
                       String accountId, String driverId, int submitType) {
        // The checks run in this order and stop at the first failure with one toast, so nothing is
        // sent. For example, a one-letter name shows driver_auth_name_too_short and the mobile is
        // never checked.
        if (TextUtils.isEmpty(name)) {
            mView.showToast(R.string.driver_auth_name_isnull);
            return;
        }
        if (name.length() < 2) {
            mView.showToast(R.string.driver_auth_name_too_short);
            return;
        }
        if (TextUtils.isEmpty(mobile)) {
            mView.showToast(R.string.driver_auth_mobile_isnull);
            return;
        }
        if (!CommonUtils.isMobile(mobile)) {
            mView.showToast(R.string.driver_auth_mobile_is_wrong_format);
            return;
        }
        if (TextUtils.isEmpty(idCode)) {
            mView.showToast(R.string.driver_auth_id_code_isnull);
            return;
        }
        // The four picture fields must already be set on paramVo; this only checks that each is
        // non-empty.
        if (TextUtils.isEmpty(paramVo.getIDcardFrontPic())) {
            mView.showToast(R.string.driver_auth_id_card_forground_pic_isnull);
            return;
        }
        if (TextUtils.isEmpty(paramVo.getIDcardObversePic())) {
            mView.showToast(R.string.driver_auth_id_card_background_pic_isnull);
            return;
        }
        if (TextUtils.isEmpty(paramVo.getDriverLicenseOriginalPic())) {
            mView.showToast(R.string.driver_auth_drive_card_forground_pic_isnull);
            return;
        }
        if (TextUtils.isEmpty(paramVo.getDriverLicenseSecondaryPic())) {
            mView.showToast(R.string.driver_auth_drive_card_background_pic_isnull);
            return;
        }
        // Typed values are copied into paramVo only after every check passes, overwriting any
        // earlier values.
        paramVo.setRealName(name);
        paramVo.setMobile(mobile);
        paramVo.setIdentityCard(idCode);
        // In add mode, accountId and driverId stay as paramVo already holds them.
        if (modify) {
            paramVo.setAccountId(accountId);
            paramVo.setDriverId(driverId);
        }
        Map<String, String> params = new HashMap<>();
        params.put("json", new Gson().toJson(paramVo));
        // submitType goes out as its decimal string, so 2 becomes "2".
        params.put("type", String.valueOf(submitType));
        // modify selects modifyDriver or addDriver, and both take the same params map. The
        // progress dialog is set not to cancel on an outside touch while the submission runs.
        DriverApi api = ServiceFactory.createService(DriverApi.class);
        (modify ? api.modifyDriver(params) : api.addDriver(params))
                .map(new LogisStatusFunc<String>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new ToastSubscriberListener<String>(this, R.string.driver_auth_upload_failure) {
                    @Override
                    public void onSuccess(String s) {
                        mView.submitSuccess();
                    }

                    // The no-data outcome is treated as success too, so submitSuccess runs in both
                    // cases.
                    @Override
                    public void onNoData() {
                        mView.submitSuccess();
                    }
                }, mActivity).setCanceledOnTouchOutside(false));
    }
}
