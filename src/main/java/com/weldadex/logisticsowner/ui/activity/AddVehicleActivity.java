/*
 * Builds one AddVehicleParamVo from several sources and submits it: the truckId extra, a loaded
 * vehicle detail, the type and driver pickers returned through onActivityResult, four photo
 * uploads, and recognition of the first driving-license photo. The "type" extra sets the mode:
 * detail loads read-only, modify loads with the plate locked, and any other value adds. Each photo
 * goes from click through camera or album to onActivityResult, uploadPic and uploadPicSuccess,
 * carrying its request code so imageViewOf finds the view. In add mode, a typed plate of 7 or more
 * characters is looked up, and a match switches the page to detail mode.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cjt2325.cameralibrary.c_2;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.logisticsowner.app.AppConstants;
import com.weldadex.logisticsowner.presenter.VehicleAddPresenter;
import com.weldadex.logisticsowner.utils.ImageLoader2;
import com.weldadex.logisticsowner.utils.PopupHelper;
import com.weldadex.logisticsowner.view.VehicleAddView;
import com.weldadex.network.paramvo.AddVehicleParamVo;
import com.weldadex.network.vo.DictVo;
import com.weldadex.network.vo.SearchDriverVo;
import com.weldadex.network.vo.UploadVo;
import com.weldadex.network.vo.VehicleDetailVo;
import com.weldadex.network.vo.VehicleLicenseVo;
import com.winspread.base.app.App;
import com.winspread.base.utils.FileUtils;
import com.winspread.base.widget.ProgressImageView;
import com.ys.logisticsownerys.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 添加车辆；type为detail时查看（只读），modify时修改（车牌号不可改）。
 * 车辆管理页以REQUEST_ADD_VEHICLE打开，RESULT_OK时刷新列表。
 */
@Route(path = "/logiso_app/AddVehicleActivity")
public class AddVehicleActivity extends MBaseActivity<VehicleAddPresenter> implements VehicleAddView, View.OnClickListener {

    EditText etPlateNum;
    TextView tvPlateColor;
    TextView tvVehicleType;
    TextView tvDriver;
    TextView tvRejectReason;
    /**
     * The title bar's tvRight, used as the submit button; hiding it is what removes saving in
     * detail mode.
     */
    TextView tvSave;
    ProgressImageView ivDriveLicensePhoto;
    ProgressImageView ivDriveLicenseSecondPhoto;
    ProgressImageView ivTransCertiPhoto;
    ProgressImageView ivVehiclePhoto;

    /** detail 查看，modify 修改，其它为新增 */
    private String pageType;
    /**
     * Plate of an existing vehicle, taken from the "truckNo" extra; used only to load data in
     * detail and modify mode.
     */
    private String truckNo;
    /**
     * The request body. Pickers, uploads, recognition and detail loading write into it, while
     * plate and plate color are copied from the views only on save.
     */
    private AddVehicleParamVo addVehicleParam;
    /**
     * The last loaded detail. Photo clicks in detail mode show its URLs; before it arrives, they
     * get null.
     */
    private VehicleDetailVo vehicleDetail;
    /** 上次按车牌号查询过的车牌，避免重复查询 */
    private String lastQueriedPlateNo;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_add_vehicle;
    }

    @Override
    public void initPresenter() {
        mPresenter = new VehicleAddPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        pageType = getIntent().getStringExtra("type");
        truckNo = getIntent().getStringExtra("truckNo");
        addVehicleParam = new AddVehicleParamVo();
        // May be null when adding; getDetailSuccess replaces it with the loaded vehicle's id.
        addVehicleParam.setTruckId(getIntent().getStringExtra("truckId"));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        reSizeContent();
        etPlateNum = findViewById(R.id.etPlateNum);
        tvPlateColor = findViewById(R.id.tvPlateColor);
        tvVehicleType = findViewById(R.id.tvVehicleType);
        tvDriver = findViewById(R.id.tvDriver);
        tvRejectReason = findViewById(R.id.tvRejectReason);
        tvSave = findViewById(R.id.tvRight);
        ivDriveLicensePhoto = findViewById(R.id.ivDriveLicensePhoto);
        ivDriveLicenseSecondPhoto = findViewById(R.id.ivDriveLicenseSecondPhoto);
        ivTransCertiPhoto = findViewById(R.id.ivTransCertiPhoto);
        ivVehiclePhoto = findViewById(R.id.ivVehiclePhoto);
        // All eight views share this activity as their listener, and onClick dispatches on the
        // view id.
        for (View view : Arrays.asList(tvSave, tvPlateColor, tvVehicleType, tvDriver, ivDriveLicensePhoto,
                ivDriveLicenseSecondPhoto, ivTransCertiPhoto, ivVehiclePhoto)) {
            view.setOnClickListener(this);
        }
        new wang.relish.widget.vehicleedittext.b_2().bind(etPlateNum);
        setRightText(R.string.driver_auth_submit);
        etPlateNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 输入完整车牌（新增时）查询已有车辆
                String plate = s.toString();
                // Lookups run only in add mode, once the text has at least 7 characters and
                // differs from the last plate queried. Example: typing a 7-character plate queries
                // it, and typing an eighth character queries again because the text changed. A
                // change that leaves the same plate does not query.
                if (plate.length() >= 7 && !plate.equals(lastQueriedPlateNo) && !isDetail() && !"modify".equals(pageType)) {
                    lastQueriedPlateNo = plate;
                    // true marks a lookup by typed plate; the mode loads below pass false.
                    mPresenter.getDetail(plate, true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        if (isDetail()) {
            setTitle(R.string.me_detail_vehicle);
            setReadOnly();
            // Detail and modify load the vehicle the same way; they differ only in what stays
            // editable.
            mPresenter.getDetail(truckNo, false);
        } else if ("modify".equals(pageType)) {
            setTitle(R.string.me_modify_vehicle);
            // With the plate disabled, ocrVehicleLicenseSuccess also leaves it alone, since it
            // writes the plate only into an enabled field.
            etPlateNum.setEnabled(false);
            mPresenter.getDetail(truckNo, false);
        } else {
            setTitle(R.string.me_add_vehicle);
        }
    }

    private boolean isDetail() {
        return "detail".equals(pageType);
    }

    /**
     * Photo views stay clickable in read-only mode; onPhotoClick then shows the stored image
     * instead of offering a new one.
     */
    private void setReadOnly() {
        tvSave.setVisibility(View.GONE);
        etPlateNum.setEnabled(false);
        tvPlateColor.setEnabled(false);
        tvVehicleType.setEnabled(false);
        tvDriver.setEnabled(false);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tvRight) {
            // Only plate and plate color are read from the views here, and the color sent is the
            // displayed text of the chosen option. pageType is passed along with the request.
            addVehicleParam.setTruckNo(etPlateNum.getText().toString().trim());
            addVehicleParam.setLicensePlateColor(tvPlateColor.getText().toString().trim());
            mPresenter.addVehicle(addVehicleParam, pageType);
        } else if (id == R.id.tvPlateColor) {
            // Four fixed color strings from resources; whichever text is chosen is later sent as
            // licensePlateColor.
            List<String> colors = new ArrayList<>();
            colors.add(getString(R.string.me_vehicle_plate_color1));
            colors.add(getString(R.string.me_vehicle_plate_color2));
            colors.add(getString(R.string.me_vehicle_plate_color3));
            colors.add(getString(R.string.me_vehicle_plate_color4));
            ViewGroup content = findViewById(android.R.id.content);
            new PopupHelper().showBottomPops(activity, colors, tvPlateColor.getText().toString().trim(), content, content, null,
                    selectContent -> tvPlateColor.setText(selectContent));
        } else if (id == R.id.tvVehicleType) {
            // Passes the current type value to the type screen; the answer returns under
            // REQUEST_VEHICLE_TYPE.
            ARouter.getInstance().build("/logiso_app/VehicleTypeActivity")
                    .withString("vehicleType", addVehicleParam.getVehicleType())
                    .navigation(activity, AppConstants.REQUEST_VEHICLE_TYPE);
        } else if (id == R.id.tvDriver) {
            ARouter.getInstance().build("/logiso_app/SearchDriverActivity")
                    .withBoolean("isRelateDriver", true)
                    .withString("driverId", addVehicleParam.getDriverId())
                    .navigation(activity, AppConstants.REQUEST_SELECT_DRIVER);
        } else if (id == R.id.ivDriveLicensePhoto) {
            // Each photo has its own album code, camera code and save file; imageViewOf maps
            // either code back to this view when the result arrives.
            onPhotoClick(ivDriveLicensePhoto, vehicleDetail == null ? null : vehicleDetail.getDrivingLicenseFirstPic(),
                    AppConstants.REQUEST_DRIVE_LICENSE_ALBUM, AppConstants.REQUEST_DRIVE_LICENSE_CAMERA, FileUtils.getSaveDriveLisenseFile(App.instance));
        } else if (id == R.id.ivDriveLicenseSecondPhoto) {
            onPhotoClick(ivDriveLicenseSecondPhoto, vehicleDetail == null ? null : vehicleDetail.getDrivingLicenseSecondPic(),
                    AppConstants.REQUEST_DRIVE_LICENSE_SECOND_ALBUM, AppConstants.REQUEST_DRIVE_LICENSE_SECOND_CAMERA, FileUtils.getSaveDriveLisenseSecondFile(App.instance));
        } else if (id == R.id.ivTransCertiPhoto) {
            onPhotoClick(ivTransCertiPhoto, vehicleDetail == null ? null : vehicleDetail.getTransportLicensePic(),
                    AppConstants.REQUEST_TRANS_CERTI_ALBUM, AppConstants.REQUEST_TRANS_CERTI_CAMERA, FileUtils.getSaveTransCertiFile(App.instance));
        } else if (id == R.id.ivVehiclePhoto) {
            onPhotoClick(ivVehiclePhoto, vehicleDetail == null ? null : vehicleDetail.getVehiclePic(),
                    AppConstants.REQUEST_ALBUM_PHOTO_1, AppConstants.REQUEST_CAMERA_PHOTO_1, FileUtils.getSaveAttachmentPhotoFile1(App.instance));
        }
    }

    /** 查看时弹出大图，否则拍照或从相册选择；上传中不可重选 */
    private void onPhotoClick(ProgressImageView imageView, String detailPic, final int requestAlbum, final int requestCamera, java.io.File saveFile) {
        // Clicks are ignored while the view shows upload progress, so a photo cannot be replaced
        // during its upload.
        if (imageView.getShowProgress()) {
            return;
        }
        if (isDetail()) {
            new PopupHelper().showPhotoPop(activity, detailPic);
            return;
        }
        List<String> menu = new ArrayList<>();
        menu.add(getString(R.string.driver_auth_photo_take));
        menu.add(getString(R.string.driver_auth_photo_sel));
        ViewGroup content = findViewById(android.R.id.content);
        // The choice is matched by its text: the take-photo string starts the camera, and anything
        // else opens the album.
        new PopupHelper().showBottomPops(activity, menu, "", content, content, null, selectContent -> {
            if (getString(R.string.driver_auth_photo_take).equals(selectContent)) {
                c_2.createCamera(AddVehicleActivity.this)
                        .setOnSelectListener(() -> openAlbum(requestAlbum))
                        .start(requestCamera, saveFile.getAbsolutePath());
            } else {
                openAlbum(requestAlbum);
            }
        });
    }

    /**
     * Opens the album with the puzzle and clean menus off; its result comes back to
     * onActivityResult under requestAlbum.
     */
    private void openAlbum(int requestAlbum) {
        EasyPhotos.createAlbum(AddVehicleActivity.this, false, com.huantansheng.easyphotos.e.b_2.getInstance())
                .setFileProviderAuthority("com.huantansheng.easyphotos.demo.fileprovider")
                .setPuzzleMenu(false)
                .setCleanMenu(false)
                .start(requestAlbum);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or a result with no data, changes nothing, so the previous photo and
        // values stay.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // The two picker results are handled first and return; every other request code is treated
        // as a photo result.
        if (requestCode == AppConstants.REQUEST_VEHICLE_TYPE) {
            DictVo dictVo = data.getParcelableExtra("dictVo");
            if (dictVo != null) {
                // The dictionary value goes into the request, while its name is what the screen
                // shows.
                addVehicleParam.setVehicleType(dictVo.getDictValue());
                tvVehicleType.setText(dictVo.getDictName());
            }
            return;
        }
        if (requestCode == AppConstants.REQUEST_SELECT_DRIVER) {
            SearchDriverVo.ListBean driver = data.getParcelableExtra("driverBean");
            if (driver != null) {
                addVehicleParam.setDriverId(driver.getDriverId());
                tvDriver.setText(driver.getRealName());
            }
            return;
        }
        // 拍照返回savePath，相册返回照片列表（取第一张）
        String path = data.getStringExtra("savePath");
        ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
        // A camera savePath takes priority. The album list is used only when there is no path, and
        // then only its first photo.
        if (path == null && photos != null && photos.size() > 0) {
            path = photos.get(0).path;
        }
        // An unknown request code yields no view, so the photo is not uploaded.
        ProgressImageView imageView = imageViewOf(requestCode);
        if (path != null && imageView != null) {
            // The request code goes along so uploadPicSuccess can find the same view and field.
            mPresenter.uploadPic(path, imageView, requestCode);
        }
    }

    /**
     * The camera and album codes for the same photo both map to one view; any other code returns
     * null.
     */
    private ProgressImageView imageViewOf(int requestCode) {
        if (requestCode == AppConstants.REQUEST_DRIVE_LICENSE_CAMERA || requestCode == AppConstants.REQUEST_DRIVE_LICENSE_ALBUM) {
            return ivDriveLicensePhoto;
        } else if (requestCode == AppConstants.REQUEST_DRIVE_LICENSE_SECOND_CAMERA || requestCode == AppConstants.REQUEST_DRIVE_LICENSE_SECOND_ALBUM) {
            return ivDriveLicenseSecondPhoto;
        } else if (requestCode == AppConstants.REQUEST_TRANS_CERTI_CAMERA || requestCode == AppConstants.REQUEST_TRANS_CERTI_ALBUM) {
            return ivTransCertiPhoto;
        } else if (requestCode == AppConstants.REQUEST_CAMERA_PHOTO_1 || requestCode == AppConstants.REQUEST_ALBUM_PHOTO_1) {
            return ivVehiclePhoto;
        }
        return null;
    }

    @Override
    public void uploadPicSuccess(List<UploadVo> uploadVos, int requestCode) {
        // A null or empty upload list is ignored; only the first returned path is used.
        if (uploadVos == null || uploadVos.isEmpty()) {
            return;
        }
        String url = uploadVos.get(0).getPath();
        ProgressImageView imageView = imageViewOf(requestCode);
        // The view is compared by identity with the four fields to choose which URL field to set.
        if (imageView == ivDriveLicensePhoto) {
            // Only the first driving-license photo is sent for recognition, right after its URL is
            // stored.
            addVehicleParam.setDrivingLicenseFirstPic(url);
            // 行驶证正本识别
            mPresenter.ocrVehicleLicense(url);
        } else if (imageView == ivDriveLicenseSecondPhoto) {
            addVehicleParam.setDrivingLicenseSecondPic(url);
        } else if (imageView == ivTransCertiPhoto) {
            addVehicleParam.setTransportLicensePic(url);
        } else if (imageView == ivVehiclePhoto) {
            addVehicleParam.setVehiclePic(url);
        }
        if (imageView != null) {
            // The view is reloaded from the uploaded URL, not from the local file.
            ImageLoader2.load(url, imageView);
        }
    }

    /** 识别结果只填写非空的项 */
    @Override
    public void ocrVehicleLicenseSuccess(VehicleLicenseVo vo) {
        if (vo == null) {
            return;
        }
        // In add mode, a recognized plate goes into the field. That fires the plate watcher, which
        // can look the vehicle up and switch the page to detail mode. Other recognized values go
        // only into the request and are not shown.
        if (!TextUtils.isEmpty(vo.getPlateNo()) && etPlateNum.isEnabled())
            etPlateNum.setText(vo.getPlateNo());
        if (!TextUtils.isEmpty(vo.getVehicleCode()))
            addVehicleParam.setVin(vo.getVehicleCode());
        if (!TextUtils.isEmpty(vo.getRegistrationDate()))
            addVehicleParam.setRegistrationDate(vo.getRegistrationDate());
        if (!TextUtils.isEmpty(vo.getIssueDate()))
            addVehicleParam.setIssueDate(vo.getIssueDate());
        if (!TextUtils.isEmpty(vo.getVehicleNature()))
            addVehicleParam.setVehicleNature(vo.getVehicleNature());
        if (!TextUtils.isEmpty(vo.getOwnerName()))
            addVehicleParam.setOwnerName(vo.getOwnerName());
        if (!TextUtils.isEmpty(vo.getBrandModel()))
            addVehicleParam.setBrandModel(vo.getBrandModel());
        if (!TextUtils.isEmpty(vo.getIssuingAuthority()))
            addVehicleParam.setIssuingAuthority(vo.getIssuingAuthority());
    }

    /** 输入的车牌已登记：按详情只读显示 */
    @Override
    public void getDetailByTruckNoSuccess(VehicleDetailVo vo) {
        if (vo != null) {
            // A non-null result means the plate is already registered. The page turns into detail
            // mode, hides save, and reuses getDetailSuccess to fill the form; isDetail is now
            // true, so the watcher stops looking up plates.
            pageType = "detail";
            setReadOnly();
            getDetailSuccess(vo);
        }
    }

    @Override
    public void getDetailSuccess(VehicleDetailVo vo) {
        if (vo == null) {
            return;
        }
        vehicleDetail = vo;
        // Only audit status 3 shows the reason line, using the placeholder string when the reason
        // is empty; any other status hides it.
        if (vo.getAuditStatus() == 3) {
            tvRejectReason.setVisibility(View.VISIBLE);
            tvRejectReason.setText(String.format(getString(R.string.owner_auth_failure_reason_explain),
                    TextUtils.isEmpty(vo.getRejectReason()) ? getString(R.string.placeholder) : vo.getRejectReason()));
        } else {
            tvRejectReason.setVisibility(View.GONE);
        }
        // Recording the plate before setText keeps the watcher from looking up the vehicle that
        // was just loaded.
        lastQueriedPlateNo = vo.getTruckNo();
        etPlateNum.setText(vo.getTruckNo());
        tvPlateColor.setText(vo.getLicensePlateColor());
        tvVehicleType.setText(vo.getVehicleTypeName());
        tvDriver.setText(vo.getDriverName());
        // Existing ids and picture URLs are copied into the request, so a modify resends them
        // unless they are replaced. Plate and color are not copied, because save reads them from
        // the views.
        addVehicleParam.setTruckId(vo.getTruckId());
        addVehicleParam.setVehicleType(vo.getVehicleType());
        addVehicleParam.setDriverId(vo.getDriverId());
        addVehicleParam.setDrivingLicenseFirstPic(vo.getDrivingLicenseFirstPic());
        addVehicleParam.setDrivingLicenseSecondPic(vo.getDrivingLicenseSecondPic());
        addVehicleParam.setTransportLicensePic(vo.getTransportLicensePic());
        addVehicleParam.setVehiclePic(vo.getVehiclePic());
        ImageLoader2.load(vo.getDrivingLicenseFirstPic(), ivDriveLicensePhoto, R.mipmap.no_pic_bg);
        ImageLoader2.load(vo.getDrivingLicenseSecondPic(), ivDriveLicenseSecondPhoto, R.mipmap.no_pic_bg);
        ImageLoader2.load(vo.getTransportLicensePic(), ivTransCertiPhoto, R.mipmap.no_pic_bg);
        ImageLoader2.load(vo.getVehiclePic(), ivVehiclePhoto, R.mipmap.no_pic_bg);
    }

    @Override
    public void addSuccess() {
        showToast(R.string.owner_auth_upload_success);
        // setResult comes before finish, so the result reaches the activity that opened this one.
        setResult(RESULT_OK);
        finish();
    }
}
