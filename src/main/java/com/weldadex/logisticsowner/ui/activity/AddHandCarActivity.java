/*
 * Runs a trailer form screen in three modes chosen by pageType: "detail" is read-only, "modify"
 * edits a loaded record, and any other value adds a new one. All loaded data, uploaded photo
 * paths, OCR results and user choices collect in one AddVehicleParamVo, addVehicleParam, which the
 * presenter submits when the title-bar right text is tapped. Each photo slot follows one loop: a
 * click opens a take/choose menu carrying a camera and an album request code, onActivityResult
 * passes the chosen path and that code to mPresenter.uploadPic, and uploadPicSuccess uses the code
 * to pick the view and param field to fill. Server detail reaches getDetailSuccess either by
 * trailerId in detail and modify modes or by plate number once seven characters are typed in add
 * mode.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cjt2325.cameralibrary.c_2;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.logisticsowner.app.AppConstants;
import com.weldadex.logisticsowner.presenter.AddVehiclePresenter;
import com.weldadex.logisticsowner.view.HandCarAddView;
import com.weldadex.logisticsowner.utils.ImageLoader2;
import com.weldadex.logisticsowner.utils.PopupHelper;
import com.weldadex.logisticsowner.utils.m.IoLetterFilter;
import com.weldadex.logisticsowner.utils.m.NoSpaceFilter;
import com.weldadex.logisticsowner.widget.NoAutoSlideScrollView;
import com.weldadex.network.paramvo.AddVehicleParamVo;
import com.weldadex.network.vo.HandCarDetailVo;
import com.weldadex.network.vo.SearchDriverVo;
import com.weldadex.network.vo.UploadVo;
import com.weldadex.network.vo.VehicleLicenseVo;
import com.weldadex.network.vo.VehicleVo;
import com.winspread.base.app.App;
import com.winspread.base.utils.FileUtils;
import com.winspread.base.utils.CommonUtils;
import com.winspread.base.widget.ProgressImageView;
import com.ys.logisticsownerys.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加挂车
 */
@Route(path = "/logiso_app/AddHandCarActivity")
public class AddHandCarActivity extends MBaseActivity<AddVehiclePresenter> implements HandCarAddView {
    @BindView(R.id.etPlateNum)
    EditText etPlateNum;
    @BindView(R.id.llPlateColor)
    LinearLayout llPlateColor;
    @BindView(R.id.tvPlateColor)
    TextView tvPlateColor;
    /**
     * Bound to the shared tvRight title-bar view; tapping it submits the form, and detail mode
     * hides it.
     */
    @BindView(R.id.tvRight)
    TextView tvSave;
    @BindView(R.id.llRelateDriver)
    LinearLayout llRelateDriver;
    @BindView(R.id.tvRelateDriver)
    TextView tvRelateDriver;
    @BindView(R.id.llRelateCar)
    LinearLayout llRelateCar;
    @BindView(R.id.tvRelateCar)
    TextView tvRelateCar;
    @BindView(R.id.tvRejectReason)
    TextView tvRejectReason;
    /**
     * Used as the anchor and parent view for the plate-color popup.
     */
    @BindView(R.id.sv)
    NoAutoSlideScrollView sv;
    /**
     * 行驶证照片
     */
    @BindView(R.id.ivDriveLicensePhoto)
    ProgressImageView ivDriveLicensePhoto;
    /**
     * 道路运输证照片
     */
    @BindView(R.id.ivTransCertiPhoto)
    ProgressImageView ivTransCertiPhoto;
    /**
     * llPicTitle1 is shown in add and modify modes, llPicTitle2 only in detail mode; initView
     * toggles them as a pair.
     */
    @BindView(R.id.llPicTitle1)
    LinearLayout llPicTitle1;
    @BindView(R.id.llPicTitle2)
    LinearLayout llPicTitle2;
    /**
     * 挂车行驶证正本
     */
    @BindView(R.id.ivDriveLicenseThirdPhoto)
    ProgressImageView ivDriveLicenseThirdPhoto;
    /**
     * 行驶证反本
     */
    @BindView(R.id.ivDriveLicenseSecondPhoto)
    ProgressImageView ivDriveLicenseSecondPhoto;
    /**
     * 上牌照
     */
    @BindView(R.id.ivLicencePhoto)
    ProgressImageView ivLicencePhoto;
    /**
     * 从车辆进入，关联司机和车辆列表不显示
     */
    @Autowired(name = "isFromCar")
    boolean isFromCar;
    /**
     * 页面类型：detail 详情，modify 修改，其它为新增
     */
    @Autowired(name = "type")
    String pageType;
    /**
     * Read only in detail and modify modes, where it is passed to mPresenter.getDetail.
     */
    @Autowired(name = "trailerId")
    String trailerId;
    @Autowired(name = "trailerNo")
    String trailerNo;
    /**
     * 添加车辆对象
     */
    private AddVehicleParamVo addVehicleParam;
    /**
     * 这个是记录的司机列表返回的对象，用来给UI赋值
     */
    private SearchDriverVo.ListBean selectedDriver;
    /**
     * 选中的车辆对象
     */
    private ArrayList<VehicleVo.ListBean> selectedVehicles;
    /**
     * 当前车辆详情
     */
    private HandCarDetailVo handCarDetail;

    /**
     * 上次按车牌号查询过的车牌，避免重复查询
     */
    private String lastQueriedPlateNo;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_add_hand_car;
    }

    /**
     * Creates the single parameter object that every later step writes into; platenoType starts as
     * "1" until getDetailSuccess replaces it with the server value.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        addVehicleParam = new AddVehicleParamVo();
        addVehicleParam.setPlatenoType("1");
    }

    /**
     * Every server call in this class goes through this presenter, and its results come back
     * through the HandCarAddView callbacks below.
     */
    @Override
    public void initPresenter() {
        mPresenter = new AddVehiclePresenter();
        mPresenter.attachView(this, this);
    }

    /**
     * Sizes the five photo views, installs the plate-number watcher, then applies the mode:
     * isFromCar hides the relation rows, and pageType sets title, editability and which photo
     * header shows.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        new wang.relish.widget.vehicleedittext.b_2().bind(etPlateNum);
        setTitle(R.string.hand_car_add);
        setRightText(R.string.driver_auth_submit);

        // Each photo view fills the window width minus 30dp of margin, with height at 43/69 of the
        // width; for example a 1080px window where 30dp is 90px gives width 990 and height
        // (int)(990*43/69) = 616.
        double width = CommonUtils.getWindowWidth(activity);
        width = width - CommonUtils.dp2px(15 + 15);
        ViewGroup.LayoutParams params = ivDriveLicensePhoto.getLayoutParams();
        params.width = (int) width;
        int height = (int) (width * 43d / 69);
        params.height = height;
        ivDriveLicensePhoto.setLayoutParams(params);

        // The same width and height are reused for the remaining four photo views so all five
        // slots match.
        params = ivTransCertiPhoto.getLayoutParams();
        params.width = (int) width;
        params.height = height;
        ivTransCertiPhoto.setLayoutParams(params);

        params = ivDriveLicenseSecondPhoto.getLayoutParams();
        params.width = (int) width;
        params.height = height;
        ivDriveLicenseSecondPhoto.setLayoutParams(params);

        params = ivDriveLicenseThirdPhoto.getLayoutParams();
        params.width = (int) width;
        params.height = height;
        ivDriveLicenseThirdPhoto.setLayoutParams(params);

        params = ivLicencePhoto.getLayoutParams();
        params.width = (int) width;
        params.height = height;
        ivLicencePhoto.setLayoutParams(params);
        etPlateNum.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The listener is removed before setText so the uppercase rewrite does not
                // re-enter onTextChanged, and re-added afterwards.
                etPlateNum.removeTextChangedListener(this);
                etPlateNum.setText(s.toString().toUpperCase());
                // setText moves the cursor, so it is restored to just after the inserted text;
                // typing one character at index 2 gives start 2, count 1, cursor 3.
                etPlateNum.setSelection(start + count);
                etPlateNum.addTextChangedListener(this);
                // The plate lookup fires only outside detail and modify modes, only at exactly
                // seven characters, and only when those seven differ from the last query, so
                // retyping the same plate sends no second request.
                if (s.length() == 7 && !s.toString().equals(lastQueriedPlateNo) && !"detail".equals(pageType) && !"modify".equals(pageType)) {
                    mPresenter.getDetailByTruckNo(s.toString());
                    lastQueriedPlateNo = s.toString();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Entering from a vehicle hides both relation rows regardless of mode.
        if (isFromCar) {
            llRelateDriver.setVisibility(View.GONE);
            llRelateCar.setVisibility(View.GONE);
        }
        // Detail mode locks the plate field and color row, hides save and relation rows, and loads
        // the record by trailerId.
        if (null != pageType && pageType.equals("detail")) {
            setTitle(R.string.me_detail_handcar);
            tvSave.setVisibility(View.GONE);
            etPlateNum.setEnabled(false);
            llPlateColor.setEnabled(false);
            llPicTitle1.setVisibility(View.GONE);
            llPicTitle2.setVisibility(View.VISIBLE);
            llRelateDriver.setVisibility(View.GONE);
            llRelateCar.setVisibility(View.GONE);
            mPresenter.getDetail(trailerId);
        } else if (null != pageType && pageType.equals("modify")) {
            setTitle(R.string.me_modify_handcar);
            mPresenter.getDetail(trailerId);
            etPlateNum.setEnabled(false);
            llPicTitle1.setVisibility(View.VISIBLE);
            llPicTitle2.setVisibility(View.GONE);
        } else {
            setTitle(R.string.hand_car_add);
            llPicTitle1.setVisibility(View.VISIBLE);
            llPicTitle2.setVisibility(View.GONE);
        }
    }

    /**
     * 选择图片或者照相
     *
     * @param requestCodeSelect 相册选择的请求码
     * @param requestCodeCamera 拍照的请求码
     * @param savePathName      拍照保存路径
     */
    private void selectOrCamera(int requestCodeSelect, int requestCodeCamera, String savePathName) {
        // Menu order is take photo first, choose from album second; the callback compares the
        // chosen text with the take-photo string, so any other entry opens the album.
        List<String> mListMenu = new ArrayList<>();
        mListMenu.add(getResources().getString(R.string.driver_auth_photo_take));
        mListMenu.add(getResources().getString(R.string.driver_auth_photo_sel));
        // The popup uses the first child of the window content view as its anchor and parent.
        ViewGroup parent = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);

        new PopupHelper().showBottomPops(activity, mListMenu, "", parent, parent, null, selectContent -> {
            if (getResources().getString(R.string.driver_auth_photo_take).equals(selectContent)) {
                // For take photo, requestCodeCamera and savePathName go to start(), and the
                // listener set through setOnSelectListener opens the album under requestCodeSelect
                // instead.
                c_2.createCamera(AddHandCarActivity.this)
                        .setOnSelectListener(() ->
                                EasyPhotos.createAlbum(AddHandCarActivity.this, false, com.huantansheng.easyphotos.e.b_2.getInstance())
                                        .setFileProviderAuthority("com.huantansheng.easyphotos.demo.fileprovider")
                                        .setPuzzleMenu(false)
                                        .setCleanMenu(false)
                                        .start(requestCodeSelect)).start(requestCodeCamera, savePathName);
            } else {
                // Album results come back under requestCodeSelect; onActivityResult uses only the
                // first photo of the returned list.
                EasyPhotos.createAlbum(AddHandCarActivity.this, false, com.huantansheng.easyphotos.e.b_2.getInstance())
                        .setFileProviderAuthority("com.huantansheng.easyphotos.demo.fileprovider")
                        .setPuzzleMenu(false)
                        .setCleanMenu(false)
                        .start(requestCodeSelect);
            }
        });
    }

    /**
     * Setting pageType to "detail" before getDetailSuccess makes that call load images with the
     * placeholder fallback, stops further plate lookups in the watcher, and turns later photo
     * clicks into previews.
     */
    @Override
    public void getDetailByTruckNoSuccess(HandCarDetailVo data) {
        //挂车详情根据车牌号登陆信息不能再次修改
        pageType = "detail";
        etPlateNum.setEnabled(false);
        llPlateColor.setEnabled(false);
        getDetailSuccess(data);
    }

    /**
     * Null data is ignored. Otherwise the detail is kept for photo previews, the reject reason is
     * shown for audit status 3, the plate field is filled, and server values are copied into
     * addVehicleParam so a later submit resends fields the user did not touch.
     */
    @Override
    public void getDetailSuccess(HandCarDetailVo data) {
        if (data != null) {
            handCarDetail = data;
            // Audit status 3 shows the reject reason line, using the placeholder string when the
            // reason is empty; every other status hides it.
            if (handCarDetail.getAuditStatus() == 3) {
                tvRejectReason.setVisibility(View.VISIBLE);
                tvRejectReason.setText(String.format(getResources().getString(R.string.owner_auth_failure_reason_explain), TextUtils.isEmpty(data.getRejectReason()) ? getResources().getString(R.string.placeholder) : data.getRejectReason()));
            } else {
                tvRejectReason.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(data.getTrailerNo())) {
                // The length filter is set to the loaded plate's length, so a 7-character plate
                // caps further input at 7; setFilters replaces any filters already on the field.
                InputFilter[] filters = {new NoSpaceFilter(), new IoLetterFilter(), new InputFilter.LengthFilter(data.getTrailerNo().length())};
                etPlateNum.setFilters(filters);
                etPlateNum.setText(data.getTrailerNo());
            }
            // Trailer id and number are copied into the parameter only when the server returned an
            // id.
            if (!TextUtils.isEmpty(data.getTrailerId())) {
                etPlateNum.setText(data.getTrailerNo());
                addVehicleParam.setTrailerId(data.getTrailerId());
                addVehicleParam.setTrailerNo(data.getTrailerNo());
            }

            // driverId is copied only when a driver name is present, so a detail without a name
            // leaves any earlier driverId in place.
            if (!TextUtils.isEmpty(data.getDriverName())) {
                addVehicleParam.setDriverId(data.getDriverId());
            }
            // Both values are overwritten unconditionally, so the initData default "1" is replaced
            // even when the server sends nothing.
            addVehicleParam.setPlatenoType(data.getPlatenoType());
            addVehicleParam.setVehicleType(data.getVehicleType());
            tvPlateColor.setText(data.getTrailerNoColor());

            // In detail mode each image loads with no_pic_bg as a fallback; other modes use the
            // two-argument load.
            if (pageType != null && pageType.equals("detail")) {
                //图片
                ImageLoader2.load(data.getDrivingLicenseFirstPic(), ivDriveLicensePhoto, R.mipmap.no_pic_bg);
                ImageLoader2.load(data.getTransportLicensePic(), ivTransCertiPhoto, R.mipmap.no_pic_bg);
                ImageLoader2.load(data.getDrivingLicenseSecondPic(), ivDriveLicenseSecondPhoto, R.mipmap.no_pic_bg);
                ImageLoader2.load(data.getDrivingLicenseThirdPic(), ivDriveLicenseThirdPhoto, R.mipmap.no_pic_bg);
                ImageLoader2.load(data.getLicenceNoPic(), ivLicencePhoto, R.mipmap.no_pic_bg);
            } else {
                //图片
                ImageLoader2.load(data.getDrivingLicenseFirstPic(), ivDriveLicensePhoto);
                ImageLoader2.load(data.getTransportLicensePic(), ivTransCertiPhoto);
                ImageLoader2.load(data.getDrivingLicenseSecondPic(), ivDriveLicenseSecondPhoto);
                ImageLoader2.load(data.getDrivingLicenseThirdPic(), ivDriveLicenseThirdPhoto);
                ImageLoader2.load(data.getLicenceNoPic(), ivLicencePhoto);
            }

            //图片
            addVehicleParam.setTrailerPic(data.getTrailerPic());
            // Server image paths are copied so a submit without new uploads sends the existing
            // pictures back; a later upload overwrites its own field in uploadPicSuccess.
            addVehicleParam.setDrivingLicenseFirstPic(data.getDrivingLicenseFirstPic());
            addVehicleParam.setTransportLicensePic(data.getTransportLicensePic());
            addVehicleParam.setDrivingLicenseSecondPic(data.getDrivingLicenseSecondPic());
            addVehicleParam.setDrivingLicenseThirdPic(data.getDrivingLicenseThirdPic());
            addVehicleParam.setLicenceNoPic(data.getLicenceNoPic());
            addVehicleParam.setLicenceNo(data.getLicenceNo());
            // truckLength goes through String.valueOf, so its string form is sent whatever the
            // getter returns.
            addVehicleParam.setTruckLength(String.valueOf(data.getTruckLength()));
            addVehicleParam.setTrailerNoColor(data.getTrailerNoColor());
            addVehicleParam.setOwnerName(data.getOwnerName());
            addVehicleParam.setBrandModel(data.getBrandModel());
            addVehicleParam.setVin(data.getVin());
            addVehicleParam.setRegistrationDate(data.getRegistrationDate());
            addVehicleParam.setIssueDate(data.getIssueDate());
            addVehicleParam.setIssuingAuthority(data.getIssuingAuthority());
            addVehicleParam.setVehicleNature(data.getVehicleNature());
            addVehicleParam.setVehicleEnergyType(data.getVehicleEnergyType());
            addVehicleParam.setTotalMass(data.getTotalMass());
        }
    }

    /**
     * Returns RESULT_OK to the screen that started this one for a result, then closes.
     */
    @Override
    public void addSuccess() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Arrives after a front driving-license upload requests OCR. Only non-empty recognised fields
     * overwrite addVehicleParam, so blanks keep earlier values. Setting the plate text runs the
     * watcher, which uppercases it and, in add mode with seven characters, may start a plate
     * lookup.
     */
    @Override
    public void ocrVehicleLicenseSuccess(VehicleLicenseVo data) {
        //车牌号
        if (!TextUtils.isEmpty(data.getPlateNo()))
            etPlateNum.setText(data.getPlateNo());
        //车架号
        if (!TextUtils.isEmpty(data.getVehicleCode()))
            addVehicleParam.setVin(data.getVehicleCode());
        //注册日期
        if (!TextUtils.isEmpty(data.getRegistrationDate()))
            addVehicleParam.setRegistrationDate(data.getRegistrationDate());
        //签发日期
        if (!TextUtils.isEmpty(data.getIssueDate()))
            addVehicleParam.setIssueDate(data.getIssueDate());
        //车辆性质
        if (!TextUtils.isEmpty(data.getVehicleNature()))
            addVehicleParam.setVehicleNature(data.getVehicleNature());
        //所有人
        if (!TextUtils.isEmpty(data.getOwnerName()))
            addVehicleParam.setOwnerName(data.getOwnerName());
        //品牌型号
        if (!TextUtils.isEmpty(data.getBrandModel()))
            addVehicleParam.setBrandModel(data.getBrandModel());
        //发证机关
        if (!TextUtils.isEmpty(data.getIssuingAuthority()))
            addVehicleParam.setIssuingAuthority(data.getIssuingAuthority());
    }

    /**
     * Each photo slot has a camera code and an album code. Camera results read the path from the
     * "savePath" extra; album results take the first Photo of the "keyOfEasyPhotosResult" list.
     * Both forward path, target view and the same request code to uploadPic so uploadPicSuccess
     * can route the result. Results other than RESULT_OK, null intents and empty lists are
     * ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String path;
        if (requestCode == AppConstants.REQUEST_DRIVE_LICENSE_CAMERA && resultCode == RESULT_OK) {
            if (data != null) {
                path = data.getStringExtra("savePath");
                mPresenter.uploadPic(path, ivDriveLicensePhoto, AppConstants.REQUEST_DRIVE_LICENSE_CAMERA);
            }
        } else if (requestCode == AppConstants.REQUEST_DRIVE_LICENSE_ALBUM && resultCode == RESULT_OK) {
            /*正面照片选择*/
            if (data != null) {
                ArrayList<Photo> resultList = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                if (resultList != null && resultList.size() > 0) {
                    Photo photo = resultList.get(0);
                    mPresenter.uploadPic(photo.path, ivDriveLicensePhoto, AppConstants.REQUEST_DRIVE_LICENSE_ALBUM);
                }
            }
        } else if (requestCode == AppConstants.REQUEST_DRIVE_LICENSE_THIRD_CAMERA && resultCode == RESULT_OK) {
            if (data != null) {
                path = data.getStringExtra("savePath");
                mPresenter.uploadPic(path, ivDriveLicenseThirdPhoto, AppConstants.REQUEST_DRIVE_LICENSE_THIRD_CAMERA);
            }
        } else if (requestCode == AppConstants.REQUEST_DRIVE_LICENSE_THIRD_ALBUM && resultCode == RESULT_OK) {
            /*挂车行驶证正本照片选择*/
            if (data != null) {
                ArrayList<Photo> resultList = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                if (resultList != null && resultList.size() > 0) {
                    Photo photo = resultList.get(0);
                    mPresenter.uploadPic(photo.path, ivDriveLicenseThirdPhoto, AppConstants.REQUEST_DRIVE_LICENSE_THIRD_ALBUM);
                }
            }
        } else if (requestCode == AppConstants.REQUEST_TRANS_CERTI_CAMERA && resultCode == RESULT_OK) {
            if (data != null) {
                path = data.getStringExtra("savePath");
                mPresenter.uploadPic(path, ivTransCertiPhoto, AppConstants.REQUEST_TRANS_CERTI_CAMERA);
            }
        } else if (requestCode == AppConstants.REQUEST_TRANS_CERTI_ALBUM && resultCode == RESULT_OK) {
            /*道路运输证照片选择*/
            if (data != null) {
                ArrayList<Photo> resultList = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                if (resultList != null && resultList.size() > 0) {
                    Photo photo = resultList.get(0);
                    mPresenter.uploadPic(photo.path, ivTransCertiPhoto, AppConstants.REQUEST_TRANS_CERTI_ALBUM);
                }
            }
        } else if (requestCode == AppConstants.REQUEST_LICENCE_CAMERA && resultCode == RESULT_OK) {
            if (data != null) {
                path = data.getStringExtra("savePath");
                mPresenter.uploadPic(path, ivLicencePhoto, AppConstants.REQUEST_LICENCE_CAMERA);
            }
        } else if (requestCode == AppConstants.REQUEST_LICENCE_ALBUM && resultCode == RESULT_OK) {
            /*上牌照片选择*/
            if (data != null) {
                ArrayList<Photo> resultList = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                if (resultList != null && resultList.size() > 0) {
                    Photo photo = resultList.get(0);
                    mPresenter.uploadPic(photo.path, ivLicencePhoto, AppConstants.REQUEST_LICENCE_ALBUM);
                }
            }
        } else if (requestCode == AppConstants.REQUEST_DRIVE_LICENSE_SECOND_CAMERA && resultCode == RESULT_OK) {
            //副页拍照
            if (data != null) {
                path = data.getStringExtra("savePath");
                mPresenter.uploadPic(path, ivDriveLicenseSecondPhoto, AppConstants.REQUEST_DRIVE_LICENSE_SECOND_CAMERA);
            }
        } else if (requestCode == AppConstants.REQUEST_DRIVE_LICENSE_SECOND_ALBUM && resultCode == RESULT_OK) {
            /*副页照片选择*/
            if (data != null) {
                ArrayList<Photo> resultList = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                if (resultList != null && resultList.size() > 0) {
                    Photo photo = resultList.get(0);
                    mPresenter.uploadPic(photo.path, ivDriveLicenseSecondPhoto, AppConstants.REQUEST_DRIVE_LICENSE_SECOND_ALBUM);
                }
            }
        } else if (requestCode == AppConstants.REQUEST_SELECT_DRIVER && resultCode == RESULT_OK) {
            // The chosen driver fills relationDriverId, a separate field from the driverId copied
            // from server detail; a null real name shows the placeholder.
            if (data != null) {
                selectedDriver = data.getParcelableExtra("driverBean");
                if (null != selectedDriver) {
                    tvRelateDriver.setText(selectedDriver.getRealName() == null ? getResources().getString(R.string.placeholder) : selectedDriver.getRealName());
                    addVehicleParam.setRelationDriverId(selectedDriver.getDriverId());
                }
            }
        } else if (requestCode == AppConstants.REQUEST_SELECT_VEHICLE && resultCode == RESULT_OK) {
            // Only the first returned vehicle is used, for both the label and truckId.
            if (data != null) {
                selectedVehicles = data.getParcelableArrayListExtra("vehicleBeans");
                if (null != selectedVehicles && selectedVehicles.size() > 0) {
                    tvRelateCar.setText(selectedVehicles.get(0).getTruckNo());
                    addVehicleParam.setTruckId(selectedVehicles.get(0).getTruckId());
                }
            }
        }
    }

    /**
     * Photo clicks follow one rule: ignored while that view shows upload progress, a full-size
     * preview in detail mode, otherwise the take/choose menu with that slot's request codes.
     */
    @OnClick({R.id.ivDriveLicensePhoto, R.id.llPlateColor, R.id.tvRight, R.id.llRelateDriver, R.id.llRelateCar, R.id.ivTransCertiPhoto, R.id.ivDriveLicenseThirdPhoto, R.id.ivLicencePhoto, R.id.ivDriveLicenseSecondPhoto, R.id.imgbtnBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgbtnBack:
                finish();
                break;
            case R.id.ivDriveLicensePhoto:
                //正在上传时候，不可重新上传
                if (ivDriveLicensePhoto.getShowProgress()) {
                    // Returning here stops a second upload from starting on the same slot while
                    // one is in progress.
                    return;
                }
                //点击查看详情，则弹出查看大图窗口
                if (null != pageType && pageType.equals("detail")) {
                    // The preview uses the server path kept in handCarDetail, not a path uploaded
                    // on this screen.
                    new PopupHelper().showPhotoPop(activity, handCarDetail.getDrivingLicenseFirstPic());
                    return;
                }
                // 选择拍照或相册
                selectOrCamera(AppConstants.REQUEST_DRIVE_LICENSE_ALBUM, AppConstants.REQUEST_DRIVE_LICENSE_CAMERA, FileUtils.getSaveDriveLisenseFile(App.instance).getAbsolutePath());
                break;
            case R.id.ivTransCertiPhoto:
                //正在上传时候，不可重新上传
                if (ivTransCertiPhoto.getShowProgress()) {
                    return;
                }
                //点击查看详情，则弹出查看大图窗口
                if (null != pageType && pageType.equals("detail")) {
                    new PopupHelper().showPhotoPop(activity, handCarDetail.getTransportLicensePic());
                    return;
                }
                // 选择拍照或相册
                selectOrCamera(AppConstants.REQUEST_TRANS_CERTI_ALBUM, AppConstants.REQUEST_TRANS_CERTI_CAMERA, FileUtils.getSaveTransCertiFile(App.instance).getAbsolutePath());
                break;
            case R.id.ivLicencePhoto:
                //正在上传时候，不可重新上传
                if (ivLicencePhoto.getShowProgress()) {
                    return;
                }
                //点击查看详情，则弹出查看大图窗口
                if (null != pageType && pageType.equals("detail")) {
                    new PopupHelper().showPhotoPop(activity, handCarDetail.getLicenceNoPic());
                    return;
                }
                // 选择拍照或相册
                selectOrCamera(AppConstants.REQUEST_LICENCE_ALBUM, AppConstants.REQUEST_LICENCE_CAMERA, FileUtils.getSaveLicenceNoFile(App.instance).getAbsolutePath());
                break;
            case R.id.ivDriveLicenseSecondPhoto:
                //正在上传时候，不可重新上传
                if (ivDriveLicenseSecondPhoto.getShowProgress()) {
                    return;
                }
                //点击查看详情，则弹出查看大图窗口
                if (null != pageType && pageType.equals("detail")) {
                    new PopupHelper().showPhotoPop(activity, handCarDetail.getDrivingLicenseSecondPic());
                    return;
                }
                // 选择拍照或相册
                selectOrCamera(AppConstants.REQUEST_DRIVE_LICENSE_SECOND_ALBUM, AppConstants.REQUEST_DRIVE_LICENSE_SECOND_CAMERA, FileUtils.getSaveDriveLisenseSecondFile(App.instance).getAbsolutePath());
                break;
            case R.id.ivDriveLicenseThirdPhoto:
                //正在上传时候，不可重新上传
                if (ivDriveLicenseThirdPhoto.getShowProgress()) {
                    return;
                }
                //点击查看详情，则弹出查看大图窗口
                if (null != pageType && pageType.equals("detail")) {
                    new PopupHelper().showPhotoPop(activity, handCarDetail.getDrivingLicenseThirdPic());
                    return;
                }
                // 选择拍照或相册
                selectOrCamera(AppConstants.REQUEST_DRIVE_LICENSE_THIRD_ALBUM, AppConstants.REQUEST_DRIVE_LICENSE_THIRD_CAMERA, FileUtils.getSaveDriveLisenseThirdFile(App.instance).getAbsolutePath());
                break;
            case R.id.tvRight:
                // Plate text and color are read at tap time, so edits made after loading win over
                // the server values copied earlier.
                String plateNum = etPlateNum.getText().toString().trim();
                String plateColor = tvPlateColor.getText().toString().trim();
                addVehicleParam.setLicensePlateColor(plateColor);
                addVehicleParam.setTrailerNo(plateNum);
                // pageType is passed so the presenter receives the current mode along with the
                // form data.
                mPresenter.addVehicle(addVehicleParam, pageType, 7);
                break;
            case R.id.llPlateColor:
                // Four color options are offered with the current label passed as the selected
                // value; a choice updates both the label and trailerNoColor.
                List<String> mListMenu = new ArrayList<>();
                mListMenu.add(getResources().getString(R.string.me_vehicle_plate_color1));
                mListMenu.add(getResources().getString(R.string.me_vehicle_plate_color2));
                mListMenu.add(getResources().getString(R.string.me_vehicle_plate_color3));
                mListMenu.add(getResources().getString(R.string.me_vehicle_plate_color4));
                new PopupHelper().showBottomPops(activity, mListMenu, tvPlateColor.getText().toString().trim(), sv, sv, null, selectContent -> {
                    tvPlateColor.setText(selectContent);
                    addVehicleParam.setTrailerNoColor(selectContent);
                });
                break;
            case R.id.llRelateDriver:
                // Opens driver search in relate mode; the pick returns under REQUEST_SELECT_DRIVER
                // and is handled in onActivityResult.
                ARouter.getInstance().build("/logiso_app/SearchDriverActivity")
                        .withBoolean("isRelateDriver", true)
                        .navigation(activity, AppConstants.REQUEST_SELECT_DRIVER);
                break;
            case R.id.llRelateCar:
                // Opens vehicle selection in single, relate mode; the result returns under
                // REQUEST_SELECT_VEHICLE.
                ARouter.getInstance().build("/logiso_app/SelectVehicleActivity")
                        .withBoolean("isSingle", true)
                        .withBoolean("isRelate", true)
                        .navigation(activity, AppConstants.REQUEST_SELECT_VEHICLE);
                break;
            default:
                break;
        }
    }

    /**
     * Only the first upload entry is used, and a null or empty list does nothing. Camera and album
     * codes for the same slot share a branch, so either source fills the same view and param
     * field.
     */
    @Override
    public void uploadPicSuccess(List<UploadVo> data, int requestCode) {
        UploadVo uploadVo;
        if (null != data && data.size() > 0) {
            uploadVo = data.get(0);
            if (requestCode == AppConstants.REQUEST_DRIVE_LICENSE_CAMERA || requestCode == AppConstants.REQUEST_DRIVE_LICENSE_ALBUM) {
                //行驶证正面
                ImageLoader2.load(uploadVo.getPath(), ivDriveLicensePhoto);
                // Only the front driving-license slot also requests OCR, whose fields arrive in
                // ocrVehicleLicenseSuccess and fill the rest of the form.
                mPresenter.ocrVehicleLicense(uploadVo.getPath());
                addVehicleParam.setDrivingLicenseFirstPic(uploadVo.getPath());
            } else if (requestCode == AppConstants.REQUEST_TRANS_CERTI_CAMERA || requestCode == AppConstants.REQUEST_TRANS_CERTI_ALBUM) {
                //道路运输证
                ImageLoader2.load(uploadVo.getPath(), ivTransCertiPhoto);
                addVehicleParam.setTransportLicensePic(uploadVo.getPath());
            } else if (requestCode == AppConstants.REQUEST_LICENCE_CAMERA || requestCode == AppConstants.REQUEST_LICENCE_ALBUM) {
                //上牌照
                ImageLoader2.load(uploadVo.getPath(), ivLicencePhoto);
                addVehicleParam.setLicenceNoPic(uploadVo.getPath());
            } else if (requestCode == AppConstants.REQUEST_DRIVE_LICENSE_SECOND_CAMERA || requestCode == AppConstants.REQUEST_DRIVE_LICENSE_SECOND_ALBUM) {
                //行驶证反面
                ImageLoader2.load(uploadVo.getPath(), ivDriveLicenseSecondPhoto);
                addVehicleParam.setDrivingLicenseSecondPic(uploadVo.getPath());
            } else if (requestCode == AppConstants.REQUEST_DRIVE_LICENSE_THIRD_CAMERA || requestCode == AppConstants.REQUEST_DRIVE_LICENSE_THIRD_ALBUM) {
                //行驶证正本
                ImageLoader2.load(uploadVo.getPath(), ivDriveLicenseThirdPhoto);
                addVehicleParam.setDrivingLicenseThirdPic(uploadVo.getPath());
            }
        }
    }

}
