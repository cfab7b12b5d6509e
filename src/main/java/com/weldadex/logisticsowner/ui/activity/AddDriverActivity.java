/*
 * Runs a form for adding, editing or viewing a driver: name, mobile, ID code and five document
 * photos (two ID-card sides, two driving-license sides and one certification card). Route extras
 * choose the mode: detail locks the inputs and hides submit, modify loads an existing driver by
 * mobile, and otherwise the form starts empty. Typing an 11-character mobile or an 18-character ID
 * code asks the presenter for a lookup, and getDriverDetailSearchSuccess then switches the screen
 * into detail mode. Each photo slot goes chooser or camera → onActivityResult → presenter upload →
 * uploadPicSuccess, which stores the returned path in driverParamVo and, for front sides, starts
 * OCR to fill more data. Submit hands driverParamVo and the trimmed text to the presenter.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.e.b_2;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.logisticsowner.app.AppConstants;
import com.weldadex.logisticsowner.mvp.presenter.AddDriverPresenter;
import com.weldadex.logisticsowner.view.DriverDetailView;
import com.weldadex.logisticsowner.utils.ImageLoader2;
import com.weldadex.logisticsowner.utils.PopupHelper;
import com.weldadex.logisticsowner.utils.m.BlankCharFilter;
import com.weldadex.logisticsowner.utils.m.ChineseDotNameFilter;
import com.weldadex.logisticsowner.utils.m.NoSpaceFilter;
import com.weldadex.network.paramvo.AddDriverParamVo;
import com.weldadex.network.vo.DriveLicenseVo;
import com.weldadex.network.vo.DriverListVo;
import com.weldadex.network.vo.IdCardVo;
import com.weldadex.network.vo.UploadVo;
import com.winspread.base.app.App;
import com.winspread.base.utils.FileUtils;
import com.winspread.base.utils.CommonUtils;
import com.winspread.base.widget.ProgressImageView;
import com.ys.logisticsownerys.R;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/logiso_app/AddDriverActivity")
public class AddDriverActivity extends MBaseActivity<AddDriverPresenter> implements DriverDetailView {

    /**
     * Injected from the "detail" extra and also set by a lookup hit. When true, inputs are
     * read-only, lookups stop, and tapping a photo previews it instead of replacing it.
     */
    @Autowired(name = "detail")
    boolean detailMode;

    @Autowired(name = "mobile")
    String initialMobile;

    /**
     * From the "modify" extra; the existing driver is loaded by initialMobile, and the flag goes
     * to the presenter on submit together with accountId and driverId.
     */
    @Autowired(name = "modify")
    boolean modifyMode;

    @Autowired(name = "accountId")
    String accountId;

    @Autowired(name = "driverId")
    String driverId;

    /**
     * Driver from the latest detail or lookup callback. Photo clicks preview its stored URLs in
     * detail mode, and fall back to the chooser while it is still null.
     */
    private DriverListVo.ListBean driverDetail;

    @BindView(R.id.llIdCardTitle1)
    LinearLayout llIdCardTitle1;

    @BindView(R.id.llIdCardTitle2)
    LinearLayout llIdCardTitle2;

    @BindView(R.id.llDriveCardTitle1)
    LinearLayout llDriveCardTitle1;

    @BindView(R.id.llDriveCardTitle2)
    LinearLayout llDriveCardTitle2;

    @BindView(R.id.llCertificationCardTitle1)
    LinearLayout llCertificationCardTitle1;

    @BindView(R.id.llCertificationCardTitle2)
    LinearLayout llCertificationCardTitle2;

    @BindView(R.id.tvIdCodeTitle)
    TextView tvIdCodeTitle;

    @BindView(R.id.tvMobileTitle)
    TextView tvMobileTitle;

    @BindView(R.id.ivIdCardForground)
    ProgressImageView ivIdCardForground;

    @BindView(R.id.ivIdCardBackground)
    ProgressImageView ivIdCardBackground;

    @BindView(R.id.ivDriveCardForground)
    ProgressImageView ivDriveCardForground;

    @BindView(R.id.ivDriveCardBackground)
    ProgressImageView ivDriveCardBackground;

    @BindView(R.id.ivCertificationCardForground)
    ProgressImageView ivCertificationCardForground;

    @BindView(R.id.etName)
    EditText etName;

    @BindView(R.id.etMobile)
    EditText etMobile;

    @BindView(R.id.etIdCode)
    EditText etIdCode;

    /**
     * Bound to the tvRight view that setRightText labels; initView shows or hides it by mode.
     */
    @BindView(R.id.tvRight)
    TextView tvSubmit;

    @BindView(R.id.tvRejectReason)
    TextView tvRejectReason;

    @BindView(R.id.tvNameTitle)
    TextView tvNameTitle;

    /**
     * Both are set before a lookup and again when a loaded driver is written into the inputs, so
     * the watchers never repeat a search for text they have already handled.
     */
    private String lastSearchMobile; //最后一次搜索的手机号
    private String lastSearchIdCode; //最后一次搜索的ID号

    /**
     * Collects picture paths and OCR'd license data; created in initData, filled by the detail,
     * upload and OCR callbacks, and sent whole on submit.
     */
    private AddDriverParamVo driverParamVo;
    /**
     * Stays 1 in this class and is only passed through to the presenter on submit.
     */
    private int submitType = 1;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_add_driver;
    }

    @Override
    public void initPresenter() {
        mPresenter = new AddDriverPresenter();
        mPresenter.attachView(this, this);
    }

    /**
     * Creates the request object and deletes the five capture files the camera writes to, so each
     * slot starts without a file from an earlier capture.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        driverParamVo = new AddDriverParamVo();
        FileUtils.delete(FileUtils.getSaveIdCardForgroundFile(App.instance));
        FileUtils.delete(FileUtils.getSaveIdCardBackgroundFile(App.instance));
        FileUtils.delete(FileUtils.getSaveDriveCardForgroundFile(App.instance));
        FileUtils.delete(FileUtils.getSaveDriveCardBackgroundFile(App.instance));
        FileUtils.delete(FileUtils.getSaveCertificationCardForgroundFile(App.instance));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        reSizeContent();
        setRightText(R.string.driver_auth_submit);

        // Every card is the window width minus 30dp wide with a 69:43 width-to-height shape; e.g.
        // contentWidth 690 px gives height 690*43/69 = 430 px.
        double contentWidth = CommonUtils.getWindowWidth(activity) - CommonUtils.dp2px(30);
        ViewGroup.LayoutParams layoutParams1 = ivIdCardForground.getLayoutParams();
        layoutParams1.width = (int) contentWidth;
        layoutParams1.height = (int) (contentWidth * 43 / 69);
        ivIdCardForground.setLayoutParams(layoutParams1);

        ViewGroup.LayoutParams layoutParams2 = ivIdCardBackground.getLayoutParams();
        layoutParams2.width = (int) contentWidth;
        layoutParams2.height = (int) (contentWidth * 43 / 69);
        ivIdCardBackground.setLayoutParams(layoutParams2);

        ViewGroup.LayoutParams layoutParams3 = ivDriveCardForground.getLayoutParams();
        layoutParams3.width = (int) contentWidth;
        layoutParams3.height = (int) (contentWidth * 43 / 69);
        ivDriveCardForground.setLayoutParams(layoutParams3);

        ViewGroup.LayoutParams layoutParams4 = ivDriveCardBackground.getLayoutParams();
        layoutParams4.width = (int) contentWidth;
        layoutParams4.height = (int) (contentWidth * 43 / 69);
        ivDriveCardBackground.setLayoutParams(layoutParams4);

        ViewGroup.LayoutParams layoutParams5 = ivCertificationCardForground.getLayoutParams();
        layoutParams5.width = (int) contentWidth;
        layoutParams5.height = (int) (contentWidth * 43 / 69);
        ivCertificationCardForground.setLayoutParams(layoutParams5);

        // Name input is capped at 50 characters behind ChineseDotNameFilter; the ID code is capped
        // at 18, the same length that triggers a lookup below.
        etName.setFilters(new InputFilter[]{new ChineseDotNameFilter(), new InputFilter.LengthFilter(50)});
        etIdCode.setFilters(new InputFilter[]{new BlankCharFilter(), new NoSpaceFilter(), new InputFilter.LengthFilter(18)});

        etIdCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The listener is detached while the text is replaced by its upper-case form,
                // since setText would otherwise call onTextChanged again without end. The cursor
                // goes to start + count, e.g. typing one character at position 5 leaves it at 6.
                etIdCode.removeTextChangedListener(this);
                etIdCode.setText(s.toString().toUpperCase());
                etIdCode.setSelection(start + count);
                etIdCode.addTextChangedListener(this);

                // Looks up by ID code only at exactly 18 characters, only when it differs from the
                // last searched or loaded value, and not in detail mode.
                if (s.length() == 18 && !s.toString().equals(lastSearchIdCode) && !detailMode) {
                    mPresenter.getDriverDetailByIdCode(s.toString());
                    lastSearchIdCode = s.toString();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule for the mobile: exactly 11 characters, different from the last value,
                // and not in detail mode; there is no upper-casing here.
                if (s.length() == 11 && !s.toString().equals(lastSearchMobile) && !detailMode) {
                    mPresenter.getDriverDetailByMobileSearch(s.toString());
                    lastSearchMobile = s.toString();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Detail mode fetches the driver by the passed mobile, disables all three inputs, clears
        // the compound drawables on their titles, hides submit and shows the Title2 headers.
        if (detailMode) {
            setTitle(R.string.driver_detail);
            mPresenter.getDriverDetailByMobile(initialMobile);

            etName.setEnabled(false);
            etMobile.setEnabled(false);
            etIdCode.setEnabled(false);

            tvNameTitle.setCompoundDrawables(null, null, null, null);
            tvMobileTitle.setCompoundDrawables(null, null, null, null);
            tvIdCodeTitle.setCompoundDrawables(null, null, null, null);

            tvSubmit.setVisibility(View.GONE);

            setCardTitleVisibility(true);
        } else {
            // Modify loads the same detail by mobile but leaves the inputs editable; plain add
            // starts blank. Both show submit and the Title1 headers.
            if (modifyMode) {
                setTitle(R.string.driver_modify);
                mPresenter.getDriverDetailByMobile(initialMobile);
            } else {
                setTitle(R.string.me_vehicle_manager_add);
            }

            tvSubmit.setVisibility(View.VISIBLE);
            setCardTitleVisibility(false);
        }
    }

    /**
     * A lookup hit turns the screen into detail mode before filling it. The inputs are then
     * locked, both watchers stop searching, and the photos load with the read-only placeholder.
     */
    @Override
    public void getDriverDetailSearchSuccess(DriverListVo.ListBean detail) {
        detailMode = true;

        etName.setEnabled(false);
        etMobile.setEnabled(false);
        etIdCode.setEnabled(false);

        getDriverDetailSuccess(detail);
    }

    /**
     * Fills the form from a loaded driver; a null detail changes nothing.
     */
    @Override
    public void getDriverDetailSuccess(DriverListVo.ListBean detail) {
        if (null != detail) {
            driverDetail = detail;

            tvRejectReason.setVisibility(View.GONE);

            // Status 1 or 2 shows the Title2 headers, 3 shows Title1 plus the rejection text, and
            // any other value shows Title1. In detail mode setCardTitleVisibility still forces
            // Title2.
            if (detail.getAuditStatus() == 1) {
                setCardTitleVisibility(true);
            } else if (detail.getAuditStatus() == 2) {
                setCardTitleVisibility(true);
            } else if (detail.getAuditStatus() == 3) { //审核不通过
                setCardTitleVisibility(false);

                // The reason suffix is added only when the server sent one; otherwise only the
                // generic failure text is shown.
                String reason = "";
                if (!TextUtils.isEmpty(detail.getRejectReason())) {
                    reason = String.format(getResources().getString(R.string.driver_auth_failure_reason_explain), detail.getRejectReason());
                }

                tvRejectReason.setVisibility(View.VISIBLE);
                tvRejectReason.setText(getResources().getString(R.string.driver_auth_failure_explain) + reason);
            } else {
                setCardTitleVisibility(false);
            }

            if (!TextUtils.isEmpty(detail.getRealName()))
                etName.setText(detail.getRealName());
            // The last-search value is set before setText so the watcher sees an unchanged value
            // and does not search again for the driver just loaded.
            if (!TextUtils.isEmpty(detail.getMobile())) {
                lastSearchMobile = detail.getMobile();
                etMobile.setText(detail.getMobile());
            }
            if (!TextUtils.isEmpty(detail.getIdentityCard())) {
                lastSearchIdCode = detail.getIdentityCard();
                etIdCode.setText(detail.getIdentityCard());
            }

            // Stored picture paths are copied into the request so that an edit replacing no photo
            // still submits them; an empty value leaves the earlier entry in place.
            if (!TextUtils.isEmpty(detail.getIdcardFrontPic()))
                driverParamVo.setIDcardFrontPic(detail.getIdcardFrontPic());
            if (!TextUtils.isEmpty(detail.getIdcardObversePic()))
                driverParamVo.setIDcardObversePic(detail.getIdcardObversePic());
            if (!TextUtils.isEmpty(detail.getDriverLicenseOriginalPic()))
                driverParamVo.setDriverLicenseOriginalPic(detail.getDriverLicenseOriginalPic());
            if (!TextUtils.isEmpty(detail.getDriverLicenseSecondaryPic()))
                driverParamVo.setDriverLicenseSecondaryPic(detail.getDriverLicenseSecondaryPic());
            if (!TextUtils.isEmpty(detail.getQualificationPic()))
                driverParamVo.setQualificationPic(detail.getQualificationPic());


            // Read-only screens use the generic no-picture placeholder; editable ones show each
            // slot's sample card until the picture loads.
            if (detailMode) {
                ImageLoader2.load(detail.getIdcardFrontPic(), ivIdCardForground, R.mipmap.no_pic_bg);
                ImageLoader2.load(detail.getIdcardObversePic(), ivIdCardBackground, R.mipmap.no_pic_bg);
                ImageLoader2.load(detail.getDriverLicenseOriginalPic(), ivDriveCardForground, R.mipmap.no_pic_bg);
                ImageLoader2.load(detail.getDriverLicenseSecondaryPic(), ivDriveCardBackground, R.mipmap.no_pic_bg);
                ImageLoader2.load(detail.getQualificationPic(), ivCertificationCardForground, R.mipmap.no_pic_bg);
            } else {
                ImageLoader2.load(detail.getIdcardFrontPic(), ivIdCardForground, R.mipmap.id_card_forground);
                ImageLoader2.load(detail.getIdcardObversePic(), ivIdCardBackground, R.mipmap.id_card_background);
                ImageLoader2.load(detail.getDriverLicenseOriginalPic(), ivDriveCardForground, R.mipmap.id_card_forground);
                ImageLoader2.load(detail.getDriverLicenseSecondaryPic(), ivDriveCardBackground, R.mipmap.drive_card_background);
                ImageLoader2.load(detail.getQualificationPic(), ivCertificationCardForground, R.mipmap.certification_card_forground);
            }
        }
    }

    /**
     * Ignored while the slot shows upload progress. In detail mode with a loaded driver it
     * previews the stored front picture; otherwise it opens the chooser with this slot's album
     * code, camera code and capture file.
     */
    @OnClick(R.id.ivIdCardForground)
    public void onIdCardForgroundClick(View view) {
        if (ivIdCardForground.getShowProgress()) {
            return;
        }

        if (detailMode && null != driverDetail) {
            new PopupHelper().showPhotoPop(activity, driverDetail.getIdcardFrontPic());
        } else {
            selectOrCamera(AppConstants.IMAGE_REQUEST_ID_CARD_ALBUM_FORGROUND, AppConstants.FORGROUND_REQUEST_ID_CARD, FileUtils.getSaveIdCardForgroundFile(App.instance).getAbsolutePath());
        }
    }

    /**
     * Same flow as the front-side click, for the ID-card back: preview of the obverse picture or
     * the chooser with the back codes.
     */
    @OnClick(R.id.ivIdCardBackground)
    public void onIdCardBackgroundClick(View view) {
        if (ivIdCardBackground.getShowProgress()) {
            return;
        }

        if (detailMode && null != driverDetail) {
            new PopupHelper().showPhotoPop(activity, driverDetail.getIdcardObversePic());
        } else {
            selectOrCamera(AppConstants.IMAGE_REQUEST_ID_CARD_ALBUM_BACKGROUND, AppConstants.BACKGROUND_REQUEST_ID_CARD, FileUtils.getSaveIdCardBackgroundFile(App.instance).getAbsolutePath());
        }
    }

    /**
     * Same flow for the driving-license front, using the original license picture and the
     * license-front codes.
     */
    @OnClick(R.id.ivDriveCardForground)
    public void onDriveCardForgroundClick(View view) {
        if (ivDriveCardForground.getShowProgress()) {
            return;
        }

        if (detailMode && null != driverDetail) {
            new PopupHelper().showPhotoPop(activity, driverDetail.getDriverLicenseOriginalPic());
        } else {
            selectOrCamera(AppConstants.IMAGE_REQUEST_DRIVE_CARD_ALBUM_FORGROUND, AppConstants.FROGROUND_REQUEST_DRIVE_CARD, FileUtils.getSaveDriveCardForgroundFile(App.instance).getAbsolutePath());
        }
    }

    /**
     * Same flow for the driving-license back, using the secondary license picture and the
     * license-back codes.
     */
    @OnClick(R.id.ivDriveCardBackground)
    public void onDriveCardBackgroundClick(View view) {
        if (ivDriveCardBackground.getShowProgress()) {
            return;
        }

        if (detailMode && null != driverDetail) {
            new PopupHelper().showPhotoPop(activity, driverDetail.getDriverLicenseSecondaryPic());
        } else {
            selectOrCamera(AppConstants.IMAGE_REQUEST_DRIVE_CARD_ALBUM_BACKGROUND, AppConstants.BACKGROUND_REQUEST_DRIVE_CARD, FileUtils.getSaveDriveCardBackgroundFile(App.instance).getAbsolutePath());
        }
    }

    /**
     * Same flow for the certification card, its only slot, using the qualification picture.
     */
    @OnClick(R.id.ivCertificationCardForground)
    public void onCertificationCardForgroundClick(View view) {
        if (ivCertificationCardForground.getShowProgress()) {
            return;
        }

        if (detailMode && null != driverDetail) {
            new PopupHelper().showPhotoPop(activity, driverDetail.getQualificationPic());
        } else {
            selectOrCamera(AppConstants.IMAGE_REQUEST_CERTIFICATION_CARD_ALBUM_FORGROUND, AppConstants.FROGROUND_REQUEST_CERTIFICATION_CARD, FileUtils.getSaveCertificationCardForgroundFile(App.instance).getAbsolutePath());
        }
    }

    /**
     * Passes trimmed text plus every mode and id field to the presenter; no checks are made here,
     * and submitSuccess is the callback when saving succeeds.
     */
    @OnClick(R.id.tvSubmit)
    public void onSubmitClick(View view) {
        String name = etName.getText().toString().trim();
        String mobile = etMobile.getText().toString().trim();
        String idCode = etIdCode.getText().toString().trim();

        mPresenter.submit(driverParamVo, name, mobile, idCode, modifyMode, accountId, driverId, submitType);
    }

    /**
     * RESULT_OK tells the opening screen the driver was saved before this one closes.
     */
    @Override
    public void submitSuccess() {
        showToast(getResources().getString(R.string.owner_auth_upload_success));
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Only the first UploadVo is used, and a null or empty list is ignored. The camera and album
     * codes of one slot map to the same field, so requestCode must be the code that
     * onActivityResult passed to uploadPic.
     */
    @Override
    public void uploadPicSuccess(List<UploadVo> vo, int requestCode) {
        if (null != vo && vo.size() > 0) {
            UploadVo uploadVo = vo.get(0);

            if (requestCode == AppConstants.BACKGROUND_REQUEST_ID_CARD || requestCode == AppConstants.IMAGE_REQUEST_ID_CARD_ALBUM_BACKGROUND) {
                driverParamVo.setIDcardObversePic(uploadVo.getPath());
                ImageLoader2.load(uploadVo.getPath(), ivIdCardBackground, R.mipmap.no_pic_bg);
            } else if (requestCode == AppConstants.FORGROUND_REQUEST_ID_CARD || requestCode == AppConstants.IMAGE_REQUEST_ID_CARD_ALBUM_FORGROUND) {
                driverParamVo.setIDcardFrontPic(uploadVo.getPath());
                // The ID-card front is also sent for OCR; ocrIdcardSuccess then fills the name and
                // ID code.
                mPresenter.ocrIdCard(uploadVo.getPath());
                ImageLoader2.load(uploadVo.getPath(), ivIdCardForground, R.mipmap.no_pic_bg);
            } else if (requestCode == AppConstants.BACKGROUND_REQUEST_DRIVE_CARD || requestCode == AppConstants.IMAGE_REQUEST_DRIVE_CARD_ALBUM_BACKGROUND) {
                driverParamVo.setDriverLicenseSecondaryPic(uploadVo.getPath());
                ImageLoader2.load(uploadVo.getPath(), ivDriveCardBackground, R.mipmap.no_pic_bg);
            } else if (requestCode == AppConstants.FROGROUND_REQUEST_DRIVE_CARD || requestCode == AppConstants.IMAGE_REQUEST_DRIVE_CARD_ALBUM_FORGROUND) {
                driverParamVo.setDriverLicenseOriginalPic(uploadVo.getPath());
                // The driving-license front is also sent for OCR; ocrDrivingLicenseSuccess copies
                // the result into the request.
                mPresenter.ocrDrivingLicense(uploadVo.getPath());
                ImageLoader2.load(uploadVo.getPath(), ivDriveCardForground, R.mipmap.no_pic_bg);
            } else if (requestCode == AppConstants.FROGROUND_REQUEST_CERTIFICATION_CARD || requestCode == AppConstants.IMAGE_REQUEST_CERTIFICATION_CARD_ALBUM_FORGROUND) {
                driverParamVo.setQualificationPic(uploadVo.getPath());
                ImageLoader2.load(uploadVo.getPath(), ivCertificationCardForground, R.mipmap.no_pic_bg);
            }
        }
    }

    /**
     * Overwrites the name and ID code only with non-empty OCR values. Setting an 18-character ID
     * code runs the ID watcher, which can start a lookup by that code.
     */
    @Override
    public void ocrIdcardSuccess(IdCardVo vo) {
        if (null != vo) {
            String name = null;
            String idCode = null;

            if (null != vo.getName()) {
                name = vo.getName();
            }

            if (null != vo.getIdentityCard()) {
                idCode = vo.getIdentityCard();
            }

            if (!TextUtils.isEmpty(name)) {
                etName.setText(name);
            }

            if (!TextUtils.isEmpty(idCode)) {
                etIdCode.setText(idCode);
            }
        }
    }

    /**
     * Copies each non-empty OCR field into the request only, not into any visible input; the end
     * date goes to setDrivingLimit.
     */
    @Override
    public void ocrDrivingLicenseSuccess(DriveLicenseVo vo) {
        if (null != vo) {
            if (!TextUtils.isEmpty(vo.getQuasiDriving())) driverParamVo.setQuasiDriving(vo.getQuasiDriving());
            if (!TextUtils.isEmpty(vo.getDrivingLimitStart())) driverParamVo.setDrivingLimitStart(vo.getDrivingLimitStart());
            if (!TextUtils.isEmpty(vo.getDrivingLimitEnd())) driverParamVo.setDrivingLimit(vo.getDrivingLimitEnd());
            if (!TextUtils.isEmpty(vo.getIssuingAuthority())) driverParamVo.setIssuingAuthority(vo.getIssuingAuthority());
        }
    }

    /**
     * Each slot has a camera code and an album code. A camera result carries the capture path
     * under "savePath"; an album result holds a Photo list under "keyOfEasyPhotosResult", and only
     * its first photo is uploaded. Results that aren't RESULT_OK, and null data, are ignored. The
     * slot's view and code go to the presenter, and uploadPicSuccess matches that code later.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AppConstants.FORGROUND_REQUEST_ID_CARD && resultCode == Activity.RESULT_OK) { //身份证正面
            if (null != data) {
                String resultPath = data.getStringExtra("savePath");
                mPresenter.uploadPic(resultPath, ivIdCardForground, AppConstants.FORGROUND_REQUEST_ID_CARD);
            }
        } else if (requestCode == AppConstants.IMAGE_REQUEST_ID_CARD_ALBUM_FORGROUND && resultCode == Activity.RESULT_OK) { //相册身份证正面
            if (null != data) {
                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                if (null != resultPhotos && resultPhotos.size() > 0) {
                    Photo photo = resultPhotos.get(0);
                    mPresenter.uploadPic(photo.path, ivIdCardForground, AppConstants.IMAGE_REQUEST_ID_CARD_ALBUM_FORGROUND);
                }
            }
        } else if (requestCode == AppConstants.BACKGROUND_REQUEST_ID_CARD && resultCode == Activity.RESULT_OK) { //身份证背面
            if (null != data) {
                String resultPath = data.getStringExtra("savePath");
                mPresenter.uploadPic(resultPath, ivIdCardBackground, AppConstants.BACKGROUND_REQUEST_ID_CARD);
            }
        } else if (requestCode == AppConstants.IMAGE_REQUEST_ID_CARD_ALBUM_BACKGROUND && resultCode == Activity.RESULT_OK) {//相册身份证背面
            if (null != data) {
                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                if (null != resultPhotos && resultPhotos.size() > 0) {
                    Photo photo = resultPhotos.get(0);
                    mPresenter.uploadPic(photo.path, ivIdCardBackground, AppConstants.IMAGE_REQUEST_ID_CARD_ALBUM_BACKGROUND);
                }
            }
        } else if (requestCode == AppConstants.FROGROUND_REQUEST_DRIVE_CARD && resultCode == Activity.RESULT_OK) { //驾驶证正面
            if (null != data) {
                String resultPath = data.getStringExtra("savePath");
                mPresenter.uploadPic(resultPath, ivDriveCardForground, AppConstants.FROGROUND_REQUEST_DRIVE_CARD);
            }
        } else if (requestCode == AppConstants.IMAGE_REQUEST_DRIVE_CARD_ALBUM_FORGROUND && resultCode == Activity.RESULT_OK) { //相册驾驶证正面
            if (null != data) {
                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                if (null != resultPhotos && resultPhotos.size() > 0) {
                    Photo photo = resultPhotos.get(0);
                    mPresenter.uploadPic(photo.path, ivDriveCardForground, AppConstants.IMAGE_REQUEST_DRIVE_CARD_ALBUM_FORGROUND);
                }
            }
        } else if (requestCode == AppConstants.BACKGROUND_REQUEST_DRIVE_CARD && resultCode == Activity.RESULT_OK) { //驾驶证反面
            if (null != data) {
                String resultPath = data.getStringExtra("savePath");
                mPresenter.uploadPic(resultPath, ivDriveCardBackground, AppConstants.BACKGROUND_REQUEST_DRIVE_CARD);
            }
        } else if (requestCode == AppConstants.IMAGE_REQUEST_DRIVE_CARD_ALBUM_BACKGROUND && resultCode == Activity.RESULT_OK) { //相册驾驶证反面
            if (null != data) {
                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                if (null != resultPhotos && resultPhotos.size() > 0) {
                    Photo photo = resultPhotos.get(0);
                    mPresenter.uploadPic(photo.path, ivDriveCardBackground, AppConstants.IMAGE_REQUEST_DRIVE_CARD_ALBUM_BACKGROUND);
                }
            }
        } else if (requestCode == AppConstants.FROGROUND_REQUEST_CERTIFICATION_CARD && resultCode == Activity.RESULT_OK) { //从业资格证
            if (null != data) {
                String resultPath = data.getStringExtra("savePath");
                mPresenter.uploadPic(resultPath, ivCertificationCardForground, AppConstants.FROGROUND_REQUEST_CERTIFICATION_CARD);
            }
        } else if (requestCode == AppConstants.IMAGE_REQUEST_CERTIFICATION_CARD_ALBUM_FORGROUND && resultCode == Activity.RESULT_OK) { //相册从业资格证
            if (null != data) {
                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                if (null != resultPhotos && resultPhotos.size() > 0) {
                    Photo photo = resultPhotos.get(0);
                    mPresenter.uploadPic(photo.path, ivCertificationCardForground, AppConstants.IMAGE_REQUEST_CERTIFICATION_CARD_ALBUM_FORGROUND);
                }
            }
        }
    }

    /**
     * Swaps each card between its Title1 and Title2 header rows; detailMode overrides
     * enable=false, so a read-only screen always shows Title2.
     */
    private void setCardTitleVisibility(boolean enable) {
        if (enable || detailMode) {
            llIdCardTitle1.setVisibility(View.GONE);
            llIdCardTitle2.setVisibility(View.VISIBLE);

            llDriveCardTitle1.setVisibility(View.GONE);
            llDriveCardTitle2.setVisibility(View.VISIBLE);

            llCertificationCardTitle1.setVisibility(View.GONE);
            llCertificationCardTitle2.setVisibility(View.VISIBLE);
        } else {
            llIdCardTitle1.setVisibility(View.VISIBLE);
            llIdCardTitle2.setVisibility(View.GONE);

            llDriveCardTitle1.setVisibility(View.VISIBLE);
            llDriveCardTitle2.setVisibility(View.GONE);

            llCertificationCardTitle1.setVisibility(View.VISIBLE);
            llCertificationCardTitle2.setVisibility(View.GONE);
        }
    }

    /**
     * 从相册选择或拍照
     *
     * @param requestAlbum  相册功能请求标志
     * @param requestCamera 拍照功能请求标志
     */
    private void selectOrCamera(final int requestAlbum, final int requestCamera, String saveFilePath) {
        // Offers take-photo and choose-from-album in a bottom popup; the tapped item is identified
        // by comparing its label text.
        List<String> itemList = new ArrayList<>();
        itemList.add(getResources().getString(R.string.driver_auth_photo_take));
        itemList.add(getResources().getString(R.string.driver_auth_photo_sel));

        ViewGroup parentView = (ViewGroup) activity.findViewById(android.R.id.content);
        ViewGroup mainView = (ViewGroup) parentView.getChildAt(0);

        // ID-card and driving-license slots get an example header image; the certification codes
        // match neither branch, so that popup has no header (null).
        View headerView = null;
        if ((requestAlbum == AppConstants.IMAGE_REQUEST_ID_CARD_ALBUM_FORGROUND || requestAlbum == AppConstants.FORGROUND_REQUEST_ID_CARD) ||
                (requestAlbum == AppConstants.IMAGE_REQUEST_ID_CARD_ALBUM_BACKGROUND || requestAlbum == AppConstants.BACKGROUND_REQUEST_ID_CARD)) {

            headerView = LayoutInflater.from(activity).inflate(R.layout.logis_view_upload_id_card, null);
            ImageView image = (ImageView) headerView.findViewById(R.id.image);
            ViewGroup.LayoutParams layoutParams = image.getLayoutParams();
            // The example image is the window width minus 48dp wide with a 654:528 shape; e.g.
            // contentWidth 654 px gives height 654*528/654 = 528 px.
            double contentWidth = CommonUtils.getWindowWidth(activity) - CommonUtils.dp2px(48);
            layoutParams.height = (int) (contentWidth * 528 / 654);
            image.setLayoutParams(layoutParams);
        } else if ((requestAlbum == AppConstants.IMAGE_REQUEST_DRIVE_CARD_ALBUM_FORGROUND || requestAlbum == AppConstants.FROGROUND_REQUEST_DRIVE_CARD) ||
                (requestAlbum == AppConstants.IMAGE_REQUEST_DRIVE_CARD_ALBUM_BACKGROUND || requestAlbum == AppConstants.BACKGROUND_REQUEST_DRIVE_CARD)) {

            headerView = LayoutInflater.from(activity).inflate(R.layout.logis_view_upload_driver_card, null);
            ImageView image = (ImageView) headerView.findViewById(R.id.image);
            ViewGroup.LayoutParams layoutParams = image.getLayoutParams();
            double contentWidth = CommonUtils.getWindowWidth(activity) - CommonUtils.dp2px(48);
            layoutParams.height = (int) (contentWidth * 528 / 654);
            image.setLayoutParams(layoutParams);
        }

        PopupHelper popupHelper = new PopupHelper();
        popupHelper.showBottomPops(activity, itemList, "", mainView, mainView, headerView, new PopupHelper.OnItemClickListener() {
            @Override
            public void onItemClick(String key) {
                // The camera writes to saveFilePath and returns under requestCamera; its select
                // callback opens the album instead, which returns under requestAlbum.
                if (getResources().getString(R.string.driver_auth_photo_take).equals(key)) {
                    com.cjt2325.cameralibrary.c_2.createCamera(AddDriverActivity.this).setOnSelectListener(new com.cjt2325.cameralibrary.a_2.c_2() {
                        @Override
                        public void onSelect() {
                            EasyPhotos.createAlbum(AddDriverActivity.this, false, b_2.getInstance())
                                    .setFileProviderAuthority("com.huantansheng.easyphotos.demo.fileprovider")
                                    .setPuzzleMenu(false).setCleanMenu(false)
                                    .start(requestAlbum);
                        }
                    }).start(requestCamera, saveFilePath);
                } else {
                    // Any other item opens the album directly with the puzzle and clean menus off;
                    // its result reaches onActivityResult under requestAlbum.
                    EasyPhotos.createAlbum(AddDriverActivity.this, false, b_2.getInstance())
                            .setFileProviderAuthority("com.huantansheng.easyphotos.demo.fileprovider")
                            .setPuzzleMenu(false).setCleanMenu(false)
                            .start(requestAlbum);
                }
            }
        });
    }
}
